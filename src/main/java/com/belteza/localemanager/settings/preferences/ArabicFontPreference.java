/*
 * Defines a dialog preference that shows its dialog from a fixed layout and has no positive
 * button. All three constructors end in the four-argument one. That constructor looks up a typed
 * array of fonts through the resource id stored in a styled attribute, then clears the positive
 * button text. The summary is a constant string, and the default value is read as a string.
 */
package com.belteza.localemanager.settings.preferences;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import app.modules.locale.AttrIds;
import app.modules.locale.LayoutIds;
import app.modules.locale.StyleableIds;

/**
 * A {@link DialogPreference} that shows a dialog for choosing an Arabic font.
 */
public class ArabicFontPreference extends DialogPreference {

  /**
   * Typed array of fonts that the constructor loads from the array resource named by the
   * arabicFonts styleable attribute.
   */
  private TypedArray arabicFonts;

  public ArabicFontPreference(Context context, AttributeSet attrs) {
    // Uses the dialog preference style attribute as the default, so the theme's dialog preference
    // styling applies.
    this(context, attrs, AttrIds.dialogPreferenceStyle);
  }

  public ArabicFontPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    // The same value serves as both the default style attribute and the default style resource.
    this(context, attrs, defStyleAttr, defStyleAttr);
  }

  public ArabicFontPreference(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    // Load the font array referenced by the arabicFonts attribute
    TypedArray a = context.obtainStyledAttributes(
        attrs, StyleableIds.arabicFontPreference,
        defStyleAttr, 0);
    try {
      int arrayResId = a.getResourceId(StyleableIds.arabicFontPreference_arabicFonts, -1);
      arabicFonts = getContext().getResources().obtainTypedArray(arrayResId);
    } finally {
      // Recycling in finally returns the pooled attribute array even if loading the font array
      // throws; the font array itself stays in the field.
      a.recycle();
    }

    // the dialog has no positive button
    setPositiveButtonText(null);
  }

  @Override
  public int getDialogLayoutResource() {
    return LayoutIds.layout_arabic_font;
  }

  @Override
  public CharSequence getSummary() {
    return "Select Arabic Font";
  }

  @Override
  protected void onSetInitialValue(Object defaultValue) {
  }

  @Override
  protected Object onGetDefaultValue(TypedArray a, int index) {
    // Reads the default value as a string from the attribute index the framework passes in.
    return a.getString(index);
  }
}
