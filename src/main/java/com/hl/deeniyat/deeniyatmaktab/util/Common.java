/*
 * Application class that installs MultiDex before anything else runs. On startup it registers the
 * regular DIN font for both transliteration and English text and creates the shared resource
 * cache.
 */
package com.hl.deeniyat.deeniyatmaktab.util;

import android.content.Context;

import androidx.multidex.MultiDex;

import app.font.FontManager;
import app.font.Language;

import com.belteza.common.util.CommonApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Common extends CommonApp {

    /**
     * Stays null until onCreate runs, so code that runs earlier cannot use it.
     */
    public static Map<String, Integer> resourceCache;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here in attachBaseContext, before any class from a secondary
        // dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FontManager.cacheTypeface(Language.LANGUAGE_TRANSLITERATION, FontManager.getDinRegularFont());
        FontManager.cacheTypeface(Language.LANGUAGE_ENGLISH, FontManager.getDinRegularFont());
        resourceCache = new ConcurrentHashMap<>();
    }
}
