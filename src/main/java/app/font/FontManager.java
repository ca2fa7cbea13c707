/*
 * Supplies fonts, text spans and locale handling for the whole app through static methods. Each
 * font getter loads its resource once into a static field through loadFont, which falls back to
 * Typeface.DEFAULT. getTypefaceForLanguage picks a font per language and keeps it in fontCache,
 * keyed by the language code that is stored in default shared preferences. formatText feeds
 * formatArabic, which gives listed phrases a font span, and then applySpans, which adds caller
 * spans between delimiters. createLocalizedContext builds a context for the saved language, and
 * localizeDigits swaps digits for entries of a string array.
 */
package app.font;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import app.binding.StringResources;
import app.unicode.binding.ArrayIds;

import com.belteza.common.util.CommonApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FontManager {

    /**
     * Preference key read by getSavedLanguage and getCurrentLanguage and written by saveLanguage;
     * both readers fall back to StringResources.languageDefault when no value is stored.
     */
    private static final String PREF_LANGUAGE = "PREF_LANGUAGE";

    /**
     * Each font field stays null until its getter first runs; after that it holds the loaded font,
     * or Typeface.DEFAULT if loading threw, so a failed load is not tried again.
     */
    private static Typeface jameelNooriFont;
    private static Typeface noorehudaFont;
    private static Typeface alqalamQuranFont;
    private static Typeface alqalamMajeedFont;
    private static Typeface dinRegularFont;
    private static Typeface pdmsSaleemFont;
    private static Typeface muhammadiFont;
    private static Typeface dinBoldFont;
    private static Typeface dinMediumFont;
    private static Typeface opensansRegularFont;
    private static Typeface opensansBoldFont;
    private static Typeface robotoLightFont;
    private static Typeface bismellahFont;
    private static Typeface manzarNaskhFont;
    private static Typeface dinCondensedBoldFont;
    private static Typeface noorehidayatFont;
    private static Typeface noorehiraFont;
    private static Typeface usmanTahaNaskhFont;
    private static Typeface scheherazadeFont;

    /**
     * ConcurrentHashMap rejects null keys, so getTypefaceForLanguage(null) throws
     * NullPointerException.
     */
    private static final Map<Language, Typeface> fontCache = new ConcurrentHashMap<>();

    /**
     * Also changes the process-wide default Locale, not only the returned context. From API 24 it
     * returns a new context built from the changed configuration; on older versions it updates the
     * passed context's resources in place and returns that same object.
     */
    private static Context withLocale(Context context, String language, String country) {
        Locale locale = new Locale(language, country);
        Configuration cfg = context.getResources().getConfiguration();
        Locale.setDefault(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cfg.setLocales(new LocaleList(locale));
            context = context.createConfigurationContext(cfg);
        } else {
            cfg.setLocale(locale);
            context.getResources().updateConfiguration(cfg, context.getResources().getDisplayMetrics());
        }
        return context;
    }

    public static Typeface getAlqalamMajeedFont() {
        if (alqalamMajeedFont == null) {
            alqalamMajeedFont = loadFont(FontIds.alqalam_quran_majeed2);
        }
        return alqalamMajeedFont;
    }

    /**
     * Any exception gives Typeface.DEFAULT instead of a crash, so callers always get a usable
     * typeface. The app context is used, so the result does not depend on any localized context.
     */
    public static Typeface loadFont(int fontId) {
        try {
            return ResourcesCompat.getFont(CommonApp.getAppContext(), fontId);
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }

    /**
     * The first call for a language picks and stores a font; later calls return the stored one.
     * Example: LANGUAGE_URDU gets getJameelNooriFont, LANGUAGE_ARABIC gets getAlqalamMajeedFont,
     * and every other language gets Typeface.DEFAULT.
     */
    public static Typeface getTypefaceForLanguage(Language language) {
        Typeface cached = fontCache.get(language);
        if (cached == null) {
            if (language == Language.LANGUAGE_URDU) {
                cached = getJameelNooriFont();
            } else if (language == Language.LANGUAGE_ARABIC) {
                cached = getAlqalamMajeedFont();
            } else {
                cached = Typeface.DEFAULT;
            }
            cacheTypeface(language, cached);
        }
        return cached;
    }

    /**
     * opening and closing are compiled as regex fragments, not literals, and the lazy group pairs
     * each opening with the nearest following closing. The range from mat.start() to mat.end()
     * includes both delimiters, which stay in the text. Example: with "<" and ">", "x<ab>y<c>"
     * gets spans over "<ab>" and "<c>". The builder is changed in place and returned.
     */
    public static SpannableStringBuilder applySpans(SpannableStringBuilder sb, String opening, String closing, Object... spans) {
        Pattern pat = Pattern.compile(opening + "(.*?)" + closing);
        Matcher mat = pat.matcher(sb);
        while (mat.find()) {
            for (Object span : spans) {
                try {
                    // Each span goes through SpanHelper.copySpan for every match; an exception is
                    // printed and skipped, so the other spans and later matches are still applied.
                    sb.setSpan(SpanHelper.copySpan(span), mat.start(), mat.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sb;
    }

    public static SpannableStringBuilder formatArabic(String text) {
        // Each replace swaps one char for one char, so the length stays the same, and the builder
        // made from this text has the same indexes that indexOf later finds in text.
        text = text.replace('\u0606', '\uFDDF')
                .replace('\u0607', '\uFDE1')
                .replace('\u0605', '\uFDDD')
                .replace('\u0604', '\uFDDB')
                .replace('\u0608', '\uFDE3')
                .replace('\uE001', '\uFDE4');
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // honorific phrases and symbols are always drawn with the Urdu font
        List<String> strings = new ArrayList<>();
        strings.add("\u0635\u0644\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0644\u06cc\u06c1 \u0648\u0633\u0644\u0645");
        strings.add("\u0635\u0644\u06cc \u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc\u0670 \u0639\u0644\u06cc\u06c1 \u0648\u0633\u0644\u0645");
        strings.add("\u0631\u0636\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0646\u06c1\u0645\u0627");
        strings.add("\u0631\u0636\u06cc \u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc\u0670 \u0639\u0646\u06c1\u0645\u0627");
        strings.add("\u0631\u0636\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0646\u06c1\u0645");
        strings.add("\u0631\u0636\u06cc \u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc\u0670 \u0639\u0646\u06c1\u0645");
        strings.add("\u0631\u0636\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0646\u06c1\u0627");
        strings.add("\u0631\u0636\u06cc \u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc\u0670 \u0639\u0646\u06c1\u0627");
        strings.add("\u0631\u0636\u06cc \u0627\u0644\u0644\u06c1 \u0639\u0646\u06c1");
        strings.add("\u0631\u0636\u06cc \u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc\u0670 \u0639\u0646\u06c1");
        strings.add("\u0631\u062d\u0645\u062a \u0627\u0644\u0644\u06c1 \u0639\u0644\u06cc\u06c1");
        strings.add("\u0639\u0644\u06cc\u06c1 \u0627\u0644\u0633\u0644\u0627\u0645");
        strings.add("\u0639\u0644\u06cc\u06c1\u0645 \u0627\u0644\u0633\u0644\u0627\u0645");
        strings.add("\uFDFA");
        strings.add("\uFDDF");
        strings.add("\uFDE0");
        strings.add("\uFDE1");
        strings.add("\uFDE2");
        strings.add("\uFDDD");
        strings.add("\uFDDE");
        strings.add("\uFDDB");
        strings.add("\uFDDC");
        strings.add("\uFDEB");
        strings.add("\uFDEC");
        strings.add("\uFDE3");
        strings.add("\uFDE4");
        strings.add("\uFDE6");
        strings.add("\uFDE7");
        strings.add("\uFDE8");
        // Each entry is searched for separately, so if one entry occurs inside another, both
        // ranges get spans with the same font.
        for (String honorific : strings) {
            int start = text.indexOf(honorific);
            while (start >= 0) {
                int end = start + honorific.length();
                // A new span object is made for each occurrence, because calling setSpan again
                // with the same object moves it rather than adding a second range.
                sb.setSpan(new CustomTypefaceSpan(getJameelNooriFont()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes at the end of the match, so a repeat starting right after it
                // gets its own span too.
                start = text.indexOf(honorific, end);
            }
        }
        return sb;
    }

    public static SpannableStringBuilder formatText(String originalText, Object... additionalSpansOnBrackets) {
        // Turns the two-character sequence backslash and n into a real line break before any spans
        // are placed, so every index refers to the final text.
        String text = originalText.replace("\\n", "\n");
        final String open = "\u2019\u2019";
        final String closing = "\u2018\u2018";
        // Font spans come first, then the bracket spans are added on the same builder; the
        // delimiter pair is matched as regex text.
        SpannableStringBuilder sb = formatArabic(text);
        applySpans(sb, open, closing, additionalSpansOnBrackets);
        return sb;
    }

    /**
     * Reads the preferences through the given context, unlike getCurrentLanguage, which uses the
     * app context.
     */
    public static String getSavedLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(PREF_LANGUAGE, context.getString(StringResources.languageDefault));
    }

    /**
     * Example: -5 becomes "-" plus numbers[5], because the minus sign is not a digit and is kept.
     */
    public static String localizeNumber(Context context, int number) {
        return localizeDigits(context, String.valueOf(number));
    }

    /**
     * Works one char at a time and needs the numbers array to hold at least ten entries, indexed
     * by digit value. Example: "Page 12" gives "Page " plus numbers[1] plus numbers[2]; empty text
     * gives "".
     */
    public static String localizeDigits(Context context, String text) {
        Resources r = context.getResources();
        StringBuilder b = new StringBuilder();
        String[] numbers = r.getStringArray(ArrayIds.numbers);
        for (int i = 0; i < text.length(); i++) {
            String num = text.substring(i, i + 1);
            // isDigitsOnly relies on Character.isDigit, so non-ASCII decimal digits also match,
            // and Integer.valueOf parses them to their digit value as well.
            if (TextUtils.isDigitsOnly(num)) {
                num = numbers[Integer.valueOf(num)];
            }
            b.append(num);
        }
        return b.toString();
    }

    /**
     * The span covers the whole title, and the inclusive flags let text inserted at either end
     * take the same font.
     */
    public static void applyMenuFont(MenuItem item) {
        SpannableString mNewTitle = new SpannableString(item.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan(getCurrentTypeface()), 0, mNewTitle.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(mNewTitle);
    }

    /**
     * Looks up the saved language on every call, so a font applied earlier does not change after
     * the language is switched.
     */
    public static void applyFont(TextView view) {
        view.setTypeface(getCurrentTypeface());
    }

    /**
     * Public, so a caller can replace the font for a language; entries are only put here, never
     * removed.
     */
    public static void cacheTypeface(Language language, Typeface typeface) {
        fontCache.put(language, typeface);
    }

    public static Context createLocalizedContext(Context context) {
        return createLocalizedContext(context, getSavedLanguage(context));
    }

    /**
     * Example: the transliteration code becomes language English with country "IN"; any other code
     * is used as given with an empty country. A null language throws at equals.
     */
    public static Context createLocalizedContext(Context context, String language) {
        String country = "";
        if (language.equals(Language.LANGUAGE_TRANSLITERATION.getCode())) {
            language = Language.LANGUAGE_ENGLISH.getCode();
            country = "IN";
        }
        context = withLocale(context, language, country);
        return context;
    }

    public static Typeface getAlqalamQuranFont() {
        if (alqalamQuranFont == null) {
            alqalamQuranFont = loadFont(FontIds.alqalam_quran);
        }
        return alqalamQuranFont;
    }

    /**
     * commit writes to disk synchronously and its boolean result is ignored. Existing contexts
     * keep their locale; the new value takes effect on the next createLocalizedContext or
     * getCurrentTypeface call.
     */
    public static void saveLanguage(String language) {
        PreferenceManager.getDefaultSharedPreferences(CommonApp.getAppContext())
                .edit()
                .putString(PREF_LANGUAGE, language)
                .commit();
    }

    public static Typeface getBismellahFont() {
        if (bismellahFont == null) {
            bismellahFont = loadFont(FontIds.bismellah_2);
        }
        return bismellahFont;
    }

    public static Typeface getDinBoldFont() {
        if (dinBoldFont == null) {
            dinBoldFont = loadFont(FontIds.din_bold);
        }
        return dinBoldFont;
    }

    public static Typeface getDinCondensedBoldFont() {
        if (dinCondensedBoldFont == null) {
            dinCondensedBoldFont = loadFont(FontIds.din_condensed_bold);
        }
        return dinCondensedBoldFont;
    }

    public static Typeface getDinMediumFont() {
        if (dinMediumFont == null) {
            dinMediumFont = loadFont(FontIds.din_medium);
        }
        return dinMediumFont;
    }

    public static Typeface getDinRegularFont() {
        if (dinRegularFont == null) {
            dinRegularFont = loadFont(FontIds.din_regular);
        }
        return dinRegularFont;
    }

    public static Typeface getJameelNooriFont() {
        if (jameelNooriFont == null) {
            jameelNooriFont = loadFont(FontIds.jameel_noori_nastaleeq);
        }
        return jameelNooriFont;
    }

    public static String getCurrentLanguage() {
        return PreferenceManager.getDefaultSharedPreferences(CommonApp.getAppContext())
                .getString(PREF_LANGUAGE, CommonApp.getAppContext().getString(StringResources.languageDefault));
    }

    /**
     * Reads the preference on each call, while the font itself comes from fontCache after the
     * first lookup for that language.
     */
    public static Typeface getCurrentTypeface() {
        return getTypefaceForLanguage(Language.fromCode(getCurrentLanguage()));
    }

    public static Typeface getManzarNaskhFont() {
        if (manzarNaskhFont == null) {
            manzarNaskhFont = loadFont(FontIds.manzar_indian_naskh);
        }
        return manzarNaskhFont;
    }

    public static Typeface getMuhammadiFont() {
        if (muhammadiFont == null) {
            muhammadiFont = loadFont(FontIds.muhammadi_quranic);
        }
        return muhammadiFont;
    }

    public static Typeface getNoorehudaFont() {
        if (noorehudaFont == null) {
            noorehudaFont = loadFont(FontIds.noorehuda);
        }
        return noorehudaFont;
    }

    public static Typeface getNoorehidayatFont() {
        if (noorehidayatFont == null) {
            noorehidayatFont = loadFont(FontIds.noorehidayat);
        }
        return noorehidayatFont;
    }

    public static Typeface getNoorehiraFont() {
        if (noorehiraFont == null) {
            noorehiraFont = loadFont(FontIds.noorehira);
        }
        return noorehiraFont;
    }

    public static Typeface getOpenSansBoldFont() {
        if (opensansBoldFont == null) {
            opensansBoldFont = loadFont(FontIds.opensans_bold);
        }
        return opensansBoldFont;
    }

    public static Typeface getOpenSansRegularFont() {
        if (opensansRegularFont == null) {
            opensansRegularFont = loadFont(FontIds.opensans_regular);
        }
        return opensansRegularFont;
    }

    public static Typeface getPdmsSaleemFont() {
        if (pdmsSaleemFont == null) {
            pdmsSaleemFont = loadFont(FontIds.pdms_saleem_quran_font);
        }
        return pdmsSaleemFont;
    }

    public static Typeface getRobotoLightFont() {
        if (robotoLightFont == null) {
            robotoLightFont = loadFont(FontIds.roboto_light);
        }
        return robotoLightFont;
    }

    public static Typeface getScheherazadeFont() {
        if (scheherazadeFont == null) {
            scheherazadeFont = loadFont(FontIds.scheherazade_regular);
        }
        return scheherazadeFont;
    }

    /**
     * Each getter touches only its own field, so loading one font never loads another.
     */
    public static Typeface getUsmanTahaNaskhFont() {
        if (usmanTahaNaskhFont == null) {
            usmanTahaNaskhFont = loadFont(FontIds.usman_taha_naskh);
        }
        return usmanTahaNaskhFont;
    }
}
