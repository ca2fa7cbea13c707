/*
 * Fills this LinearLayout with one inflated row per token of a list string. Each row holds a
 * marker and the token text. The text comes from the listContent attribute, or from a ViewItem
 * given to setBulletListContent, whose text then replaces it. The XML constructors call
 * readAttributes, which reads styling, the splitter and the marker arrays and then builds rows at
 * once; setBulletListContent builds them again. bulletType picks the marker: 2 an image, 1 fixed
 * text, 3 and 4 roman numerals, 5 a count from 1, 6 and 7 letters, with 4 and 7 in lower case.
 */
package com.belteza.unicodeviewer.views;

import android.annotation.TargetApi;
import android.os.Build;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.font.FontManager;
import app.unicode.binding.ArrayIds;
import app.core.ui.DimenIds;
import app.unicode.binding.ViewIds;
import unicode.ui.TextViewBinder;
import app.unicode.binding.LayoutIds;
import app.core.ui.StyleableIds;
import unicode.model.ViewItem;

import java.util.StringTokenizer;

public class BulletListView extends LinearLayout {

    private int bulletType;
    private String bulletText;
    private Drawable bulletImage;
    private int bulletColor;
    private float bulletSize;

    private String listContent;
    private String textSplitter;

    private int textColor;
    private float textSize;

    private String[] alphabets;
    private String[] romanNumbers;


    private Context context;
    private ViewItem content;

    /**
     * Reads no attributes and builds no rows, so bulletType stays 0 and the splitter and marker
     * arrays stay null.
     */
    public BulletListView(Context context) {
        super(context);
        this.context = context;
    }

    public BulletListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
    }

    public BulletListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BulletListView(Context context, AttributeSet attrs, int defStyleAttr,
                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        readAttributes(context, attrs);
    }

    /**
     * Appends one row per token after any children already present and removes none. A ViewItem's
     * text first replaces listContent. Empty or null text adds no rows.
     */
    private void populateRows() {

        if (content != null) {
            listContent = content.getText();
        }

        if (!TextUtils.isEmpty(listContent)) {

            // Every character of textSplitter is a delimiter, and runs of delimiters yield no
            // empty tokens: "a;b;;c" split on ";" gives a, b and c, with count 0, 1 and 2.
            StringTokenizer tokens = new StringTokenizer(listContent, textSplitter);
            int count = 0;
            while (tokens.hasMoreTokens()) {
                // Each row shows its own token, bound like the item's text.
                String token = tokens.nextToken();
                LayoutInflater inflater = LayoutInflater.from(context);
                View row = inflater.inflate(LayoutIds.bulletlistview_row, this, false);

                // Type 2 makes only the image view visible and skips the text marker and its
                // scaling; every other type makes only the text view visible.
                if (bulletType == 2) {
                    ImageView bulletImageView = row.findViewById(ViewIds.bullet_image);
                    bulletImageView.setVisibility(VISIBLE);
                    bulletImageView.setImageDrawable(bulletImage);
                } else {
                    TextView bulletTextView = row.findViewById(ViewIds.bullet_text);
                    bulletTextView.setTextColor(bulletColor);
                    // getDimension already returned pixels, so the pixel unit keeps the size as it
                    // was read.
                    bulletTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bulletSize);
                    bulletTextView.setVisibility(VISIBLE);
                    if (bulletType == 1) {
                        // keeps the bullet text read from the attributes
                    } else if (bulletType == 3 || bulletType == 4) {

                        // count indexes the marker array, so the list may hold at most as many
                        // tokens as the array has entries. Each chosen marker overwrites the
                        // bulletText field, which ends up holding the last row's marker.
                        if (bulletType != 4) {
                            bulletText = romanNumbers[count];
                        } else {
                            bulletText = romanNumbers[count].toLowerCase();
                        }
                    } else if (bulletType == 5) {
                        // count + 1 numbers the first row 1 rather than 0.
                        bulletText = FontManager.localizeNumber(context, count + 1);
                        FontManager.applyFont(bulletTextView);
                    } else if (bulletType == 6 || bulletType == 7) {
                        if (bulletType != 7) {
                            bulletText = alphabets[count];
                        } else {
                            bulletText = alphabets[count].toLowerCase();
                        }
                    }
                    // A list built only from the listContent attribute has no ViewItem, so it is
                    // not scaled.
                    if (content != null && content.isScalable()) {
                        SharedPreferences preferences = PreferenceManager
                                .getDefaultSharedPreferences(context);
                        float scaleFactor = preferences.getFloat("PREF_FONT_SCALE_FACTOR",
                                1.0f);
                        // The size already set from bulletSize is the base: 30 px with a stored
                        // factor of 1.5 becomes 45 px, and 30 is kept under the keyed tag.
                        float currentTextSize = bulletTextView.getTextSize();
                        float scaledTextSize = currentTextSize * scaleFactor;
                        bulletTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize);
                        bulletTextView.setTag(ViewIds.tag_original_view_font_size, currentTextSize);
                        // The plain tag is a slot apart from the keyed one above, so both values
                        // stay on the view.
                        bulletTextView.setTag("ZOOMABLE");
                    }
                    bulletTextView.setText(bulletText);
                }

                TextView bulletRowTextView = row.findViewById(ViewIds.bullet_row_text);
                bulletRowTextView.setTextColor(textColor);
                bulletRowTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                // bindText takes the ViewItem, so its text is swapped to this token for the call.
                // It is then set back to the full list, which later rows and later callers still
                // read.
                if (content != null) {
                    content.setText(token);
                    TextViewBinder.bindText(bulletRowTextView, content);
                    content.setText(listContent);
                } else {
                    bulletRowTextView.setText(token);
                }

                // Scales the row text the same way as the marker, with textSize as the base.
                if (content != null && content.isScalable()) {
                    SharedPreferences preferences = PreferenceManager
                            .getDefaultSharedPreferences(context);
                    float scaleFactor = preferences.getFloat("PREF_FONT_SCALE_FACTOR",
                            1.0f);
                    float currentTextSize = bulletRowTextView.getTextSize();
                    float scaledTextSize = currentTextSize * scaleFactor;
                    bulletRowTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledTextSize);
                    bulletRowTextView.setTag(ViewIds.tag_original_view_font_size, currentTextSize);
                    bulletRowTextView.setTag("ZOOMABLE");
                }
                count++;
                addView(row);
            }

        }
    }


    /**
     * Reads in the view attributes
     *
     * @param context The current context
     * @param attrs   the set of attributes to read
     */
    private void readAttributes(Context context,
                                AttributeSet attrs) {
        final Resources.Theme theme = context.getTheme();
        // take the attribute set and apply the theme
        TypedArray a = theme.obtainStyledAttributes(attrs,
                StyleableIds.BulletListView, 0, 0);
        try {
            // Both default style arguments are 0, so the defStyle given to a constructor plays no
            // part; only attrs and the theme do. Missing values fall back to type 1, black and the
            // default text size dimension, and missing strings stay null.
            bulletType = a.getInt(StyleableIds.BulletListView_bulletType, 1);
            bulletText = a.getString(StyleableIds.BulletListView_bulletText);
            bulletImage = a.getDrawable(StyleableIds.BulletListView_bulletImage);
            bulletColor = a.getColor(StyleableIds.BulletListView_bulletColor,
                    ContextCompat.getColor(getContext(), android.R.color.black));
            bulletSize = a.getDimension(StyleableIds.BulletListView_bulletSize,
                    getResources().getDimension(DimenIds.unicode_default_text_size));
            listContent = a.getString(StyleableIds.BulletListView_listContent);
            textSplitter = a.getString(StyleableIds.BulletListView_textSplitter);
            textColor = a.getColor(StyleableIds.BulletListView_textColor,
                    ContextCompat.getColor(getContext(), android.R.color.black));
            textSize = a.getDimension(StyleableIds.BulletListView_textSize,
                    getResources().getDimension(DimenIds.unicode_default_text_size));
            alphabets = context.getResources().getStringArray(ArrayIds.bullets_alphabets);
            romanNumbers = context.getResources().getStringArray(ArrayIds.bullets_roman_numbers);
            // Runs while content is still null, so these first rows come from the listContent
            // attribute.
            populateRows();
        } finally {
            // Redraw, layout and recycling happen even when populateRows throws; the TypedArray
            // must not be used after recycle.
            invalidate();
            requestLayout();
            a.recycle();
        }
    }


    @Override
    public Drawable getDividerDrawable() {
        // Only delegates to LinearLayout.
        return super.getDividerDrawable();
    }

    /**
     * Rows from the attribute pass stay, and the new rows are added after them. A null item keeps
     * listContent, so its rows are built a second time.
     */
    public void setBulletListContent(ViewItem content) {
        this.content = content;
        populateRows();
        invalidate();
        requestLayout();
    }
}
