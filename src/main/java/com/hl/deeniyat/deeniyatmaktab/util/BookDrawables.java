/*
 * Maps each book code from BookType to drawable resource ids for a cover, a top image and a bottom
 * image, filling three static maps once when the class loads. Every BookType constant has a cover
 * entry, but only ISLAMIC_NAMES, DEEN_SEEKHNA_SEKHAANA, TOFHA_E_WALEEMA and ORGANIZED_MAKTAB have
 * top and bottom entries. Each getter falls back to R.drawable.ic_primary_tr_1 when the code has
 * no entry.
 */
package com.hl.deeniyat.deeniyatmaktab.util;

import com.hl.deeniyat.deeniyatmaktab.R;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BookDrawables {

    /**
     * Keys are BookType codes, not constants, so callers holding only a string code can look up
     * drawables. ConcurrentHashMap rejects null keys, so a getter called with null throws
     * NullPointerException instead of returning the fallback.
     */
    private static final Map<String, Integer> coverResIds = new ConcurrentHashMap<>();

    private static final Map<String, Integer> bottomResIds = new ConcurrentHashMap<>();

    private static final Map<String, Integer> topResIds = new ConcurrentHashMap<>();

    static {

        coverResIds.put(BookType.QURAN_LINE_11.getCode(), R.drawable.quran_11_lines);
        coverResIds.put(BookType.QURAN_LINE_13.getCode(), R.drawable.quran_13_line);
        coverResIds.put(BookType.QURAN_LINE_15.getCode(), R.drawable.quran_15_lines);
        coverResIds.put(BookType.QURAN_KA_PAIGAAM.getCode(), R.drawable.quraan_ka_paigaam);
        coverResIds.put(BookType.SURAH_YASEEN.getCode(), R.drawable.yaseen);
        coverResIds.put(BookType.MANZIL.getCode(), R.drawable.manzil);
        coverResIds.put(BookType.HIFAZAT_KI_DUA.getCode(), R.drawable.hifazat_ki_dua);
        coverResIds.put(BookType.PAUCH_MINUTE_KA_MADRASSA.getCode(), R.drawable.sirf_pauch_minute_ka_madrassa);
        coverResIds.put(BookType.HAJ_AND_UMRAH.getCode(), R.drawable.haj_and_umrah);
        coverResIds.put(BookType.TOFHA_E_NIKAAH.getCode(), R.drawable.tohfa_e_nikaah);
        coverResIds.put(BookType.ISLAMIC_NAMES.getCode(), R.drawable.islamic_name);
        coverResIds.put(BookType.DEEN_SEEKHNA_SEKHAANA.getCode(), R.drawable.deen_seekhna_sikhaana);
        coverResIds.put(BookType.TOFHA_E_WALEEMA.getCode(), R.drawable.tohfa_e_walima);
        coverResIds.put(BookType.ORGANIZED_MAKTAB.getCode(), R.drawable.organized_maktab);

        // Top and bottom maps cover only these four books. A new book that needs them must be
        // added to both maps.
        topResIds.put(BookType.ISLAMIC_NAMES.getCode(), R.drawable.bachon_ke_islami_naam_top);
        topResIds.put(BookType.DEEN_SEEKHNA_SEKHAANA.getCode(), R.drawable.deen_seekhna_seekhana_top);
        topResIds.put(BookType.TOFHA_E_WALEEMA.getCode(), R.drawable.tohfae_walima_top);
        topResIds.put(BookType.ORGANIZED_MAKTAB.getCode(), R.drawable.munazzam_maktab_top);

        bottomResIds.put(BookType.ISLAMIC_NAMES.getCode(), R.drawable.bachon_ke_islami_naam_bottom);
        bottomResIds.put(BookType.DEEN_SEEKHNA_SEKHAANA.getCode(), R.drawable.deen_seekhna_seekhana_bottom);
        bottomResIds.put(BookType.TOFHA_E_WALEEMA.getCode(), R.drawable.tohfae_walima_bottom);
        bottomResIds.put(BookType.ORGANIZED_MAKTAB.getCode(), R.drawable.munazzam_maktab_bottom);

    }

    public static int getCoverResId(String bookCode) {
        Integer coverResId = coverResIds.get(bookCode);
        // For example, getCoverResId("MANZIL") returns R.drawable.manzil, while
        // getTopResId("MANZIL") returns the fallback because MANZIL has no top entry.
        return coverResId != null ? coverResId : R.drawable.ic_primary_tr_1;
    }

    public static int getBottomResId(String bookCode) {
        Integer bottomResId = bottomResIds.get(bookCode);
        return bottomResId != null ? bottomResId : R.drawable.ic_primary_tr_1;
    }

    public static int getTopResId(String bookCode) {
        Integer topResId = topResIds.get(bookCode);
        return topResId != null ? topResId : R.drawable.ic_primary_tr_1;
    }

}
