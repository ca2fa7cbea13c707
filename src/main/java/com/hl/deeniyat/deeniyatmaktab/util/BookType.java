/*
 * Enumerates the books, each with a string code and a title resource. fromCode turns a stored code
 * back into its constant through a static map that is built once when the enum is initialised.
 */
package com.hl.deeniyat.deeniyatmaktab.util;

import com.hl.deeniyat.deeniyatmaktab.R;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Book identifiers, each paired with the string resource for its title.
 */
public enum BookType {

    /**
     * Every code here is spelled the same as its constant name. fromCode matches on this string,
     * so changing a code changes which stored values resolve.
     */
    QURAN_LINE_11("QURAN_LINE_11",R.string.other_book_quran_line_11),
    QURAN_LINE_13("QURAN_LINE_13",R.string.other_book_quran_line_13),
    QURAN_LINE_15("QURAN_LINE_15",R.string.other_book_quran_line_15),
    QURAN_KA_PAIGAAM("QURAN_KA_PAIGAAM",R.string.other_book_quran_ka_paigaam),
    SURAH_YASEEN("SURAH_YASEEN",R.string.other_book_surah_yaseen),
    MANZIL("MANZIL",R.string.other_book_manzil),
    HIFAZAT_KI_DUA("HIFAZAT_KI_DUA",R.string.other_book_hifazt_dua),
    HAJ_AND_UMRAH("HAJ_AND_UMRAH",R.string.other_book_haj_umrah),
    PAUCH_MINUTE_KA_MADRASSA("PAUCH_MINUTE_KA_MADRASSA",R.string.other_book_paanch_minute_madrassa),
    TOFHA_E_NIKAAH("TOFHA_E_NIKAAH",R.string.other_book_tofa_nikha),

    ISLAMIC_NAMES("ISLAMIC_NAMES",R.string.other_book_islamic_name),
    DEEN_SEEKHNA_SEKHAANA("DEEN_SEEKHNA_SEKHAANA",R.string.other_book_deen_sekhna_seekhana),
    TOFHA_E_WALEEMA("TOFHA_E_WALEEMA",R.string.other_book_tofah_walima),
    ORGANIZED_MAKTAB("ORGANIZED_MAKTAB",R.string.other_book_organized_maktab);

    /**
     * This map is declared after the constants, so it does not exist while they are being
     * constructed. It is filled only in the static block below, once every constant is available.
     */
    private static final Map<String, BookType> byCode = new HashMap<>();

    static {
        for (BookType e : EnumSet.allOf(BookType.class)) {
            byCode.put(e.getCode(), e);
        }
    }

    String code;
    int titleRes;

    BookType(String code, int titleRes) {
        this.code = code;
        this.titleRes = titleRes;
    }

    /**
     * Returns null for a code that matches no constant, and also for a null code, since HashMap
     * accepts null as a lookup key.
     */
    public static BookType fromCode(String code) {
        return byCode.get(code);
    }

    public String getCode() {
        return code;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
