/*
 * Re-exports the app's generated font resource ids as constants in this package, so font code can
 * name each bundled font without importing the app's R class.
 */
package app.font;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The font resource ids that FontManager loads. */
public final class FontIds {
    /**
     * Each value is the int id from R.font, a resource handle that still has to be resolved into a
     * Typeface before it can be applied to text. A font missing from the resources would not
     * compile here.
     */
    public static final int alqalam_quran = R.font.alqalam_quran;
    public static final int alqalam_quran_majeed2 = R.font.alqalam_quran_majeed2;
    public static final int bismellah_2 = R.font.bismellah_2;
    public static final int din_bold = R.font.din_bold;
    public static final int din_condensed_bold = R.font.din_condensed_bold;
    public static final int din_medium = R.font.din_medium;
    public static final int din_regular = R.font.din_regular;
    public static final int jameel_noori_nastaleeq = R.font.jameel_noori_nastaleeq;
    public static final int manzar_indian_naskh = R.font.manzar_indian_naskh;
    public static final int muhammadi_quranic = R.font.muhammadi_quranic;
    public static final int noorehidayat = R.font.noorehidayat;
    public static final int noorehira = R.font.noorehira;
    public static final int noorehuda = R.font.noorehuda;
    public static final int opensans_bold = R.font.opensans_bold;
    public static final int opensans_regular = R.font.opensans_regular;
    public static final int pdms_saleem_quran_font = R.font.pdms_saleem_quran_font;
    public static final int roboto_light = R.font.roboto_light;
    public static final int scheherazade_regular = R.font.scheherazade_regular;
    public static final int usman_taha_naskh = R.font.usman_taha_naskh;
}
