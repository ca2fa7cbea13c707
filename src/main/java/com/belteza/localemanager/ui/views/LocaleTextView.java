/*
 * Sets a text view's typeface from an integer fontName attribute declared in XML. Codes 1 to 19
 * each map to one FontManager getter. Any other value, including the 0 read when the attribute is
 * absent, hands the view to FontManager.applyFont instead. Only the constructors that take
 * attributes run this lookup, so a view built with just a Context keeps the typeface it inherits.
 */
package com.belteza.localemanager.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.modules.locale.StyleableIds;
import app.font.FontManager;

public class LocaleTextView extends AppCompatTextView {

  /**
   * initFont compares these codes with the integer read from fontName, and each one selects the
   * FontManager getter paired with it there.
   */
  private static int jameelNooriFont = 1;
  private static int noorehudaFont = 2;
  private static int alqalamQuranFont = 3;
  private static int alqalamMajeedFont = 4;
  private static int pdmsSaleemFont = 5;
  private static int dinRegularFont = 6;
  private static int dinBoldFont = 7;
  private static int openSansRegularFont = 8;
  private static int openSansBoldFont = 9;
  private static int robotoLightFont = 10;
  private static int bismellahFont = 11;
  private static int manzarNaskhFont = 12;
  private static int dinMediumFont = 13;
  private static int muhammadiFont = 14;
  private static int dinCondensedBoldFont = 15;
  private static int noorehidayatFont = 16;
  private static int noorehiraFont = 17;
  private static int usmanTahaNaskhFont = 18;
  private static int scheherazadeFont = 19;

  /**
   * Skips initFont, so no font attribute is read and no typeface is set here.
   */
  public LocaleTextView(Context context) {
    super(context);
  }

  public LocaleTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initFont(context, attrs);
  }

  public LocaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initFont(context, attrs);
  }

  private void initFont(Context context, AttributeSet attrs) {

    // No default style attribute or resource is given, so fontName comes only from the XML
    // attributes and the theme.
    TypedArray attributes = context.getTheme()
        .obtainStyledAttributes(attrs, StyleableIds.LocaleTextView, 0, 0);
    // Yields 0 when fontName is not set; 0 matches no code below and falls through to
    // FontManager.applyFont.
    int fontName = attributes.getInt(StyleableIds.LocaleTextView_fontName, 0);
    // Recycled at once because only the int is needed afterwards.
    attributes.recycle();

    Typeface typeface;

    // Example: fontName 6 fails the first five tests and picks getDinRegularFont. The codes are
    // all distinct, so dinMediumFont (13) being tested before openSansRegularFont (8) does not
    // change any result.
    if (fontName == jameelNooriFont) {
      typeface = FontManager.getJameelNooriFont();
    } else if (fontName == noorehudaFont) {
      typeface = FontManager.getNoorehudaFont();
    } else if (fontName == alqalamQuranFont) {
      typeface = FontManager.getAlqalamQuranFont();
    } else if (fontName == alqalamMajeedFont) {
      typeface = FontManager.getAlqalamMajeedFont();
    } else if (fontName == pdmsSaleemFont) {
      typeface = FontManager.getPdmsSaleemFont();
    } else if (fontName == dinRegularFont) {
      typeface = FontManager.getDinRegularFont();
    } else if (fontName == dinBoldFont) {
      typeface = FontManager.getDinBoldFont();
    } else if (fontName == dinMediumFont) {
      typeface = FontManager.getDinMediumFont();
    } else if (fontName == openSansRegularFont) {
      typeface = FontManager.getOpenSansRegularFont();
    } else if (fontName == openSansBoldFont) {
      typeface = FontManager.getOpenSansBoldFont();
    } else if (fontName == robotoLightFont) {
      typeface = FontManager.getRobotoLightFont();
    } else if (fontName == bismellahFont) {
      typeface = FontManager.getBismellahFont();
    } else if (fontName == manzarNaskhFont) {
      typeface = FontManager.getManzarNaskhFont();
    } else if (fontName == muhammadiFont) {
      typeface = FontManager.getMuhammadiFont();
    } else if (fontName == dinCondensedBoldFont) {
      typeface = FontManager.getDinCondensedBoldFont();
    } else if (fontName == noorehidayatFont) {
      typeface = FontManager.getNoorehidayatFont();
    } else if (fontName == noorehiraFont) {
      typeface = FontManager.getNoorehiraFont();
    } else if (fontName == usmanTahaNaskhFont) {
      typeface = FontManager.getUsmanTahaNaskhFont();
    } else if (fontName == scheherazadeFont) {
      typeface = FontManager.getScheherazadeFont();
    } else {
      // no matching font name: let the font manager style the view
      FontManager.applyFont(this);
      // Returns early because typeface is never assigned on this path and setTypeface must not
      // run.
      return;
    }

    setTypeface(typeface);
  }


}
