/*
 * Declares a ViewPager subclass that adds no behaviour; its two constructors pass straight to the
 * superclass.
 */
package com.belteza.localemanager.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LocaleViewPager extends ViewPager {

  public LocaleViewPager(Context context) {
    super(context);
  }

  public LocaleViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
