/*
 * Names the integer resource ids of the array resources that code reads for day, month, number,
 * font, color and bullet lists.
 */
package app.unicode.binding;

public final class ArrayIds {
    public static final int day_names = 0x7f030004;

    public static final int month_names = 0x7f03000d;

    public static final int numbers = 0x7f03000f;

    public static final int urdu_numbers = 0x7f030011;

    public static final int arabic_numbers = 0x7f030001;

    public static final int arabic_fonts = 0x7f030000;

    public static final int progress_colors = 0x7f030010;

    /**
     * These two are assigned in the static block, so they are not compile-time constants. Their
     * values are not copied into calling classes, reading them runs this class's initializer
     * first, and they cannot be switch case labels.
     */
    public static final int bullets_alphabets;

    public static final int bullets_roman_numbers;

    public static final int islamic_month_names = 0x7f030006;

    public static final int islamic_month_names_en = 0x7f030009;

    public static final int islamic_month_names_hi = 0x7f03000b;

    public static final int islamic_month_names_ur = 0x7f03000c;

    public static final int islamic_month_names_bn = 0x7f030008;

    public static final int islamic_month_names_gu = 0x7f03000a;

    public static final int month_names_MMM = 0x7f03000e;

    public static final int day_names_ur = 0x7f030005;

    public static final int islamic_month_names_ar = 0x7f030007;

    static {
        bullets_alphabets = 0x7f030002;
        bullets_roman_numbers = 0x7f030003;
    }
}
