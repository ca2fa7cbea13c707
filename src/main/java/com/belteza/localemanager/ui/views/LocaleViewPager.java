package com.belteza.localemanager.ui.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Subclass that only forwards the two standard view constructors.
 */
public class LocaleViewPager extends b.b.a.c_2 {

  public LocaleViewPager(Context context) {
    super(context);
  }

  public LocaleViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
