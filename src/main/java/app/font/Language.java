package app.font;

/**
 * The app's languages: the code saved as PREF_LANGUAGE and used as the locale, and the name shown
 * to the reader.
 */
public enum Language {
    LANGUAGE_URDU("ur", "اردو"),
    LANGUAGE_ARABIC("ar", "العربية"),
    LANGUAGE_ENGLISH("en", "English"),
    /**
     * Declaration order is the order the language dialog lists them in.
     */
    LANGUAGE_TRANSLITERATION("translit", "Transliteration");

    private final String code;
    private final String displayName;

    Language(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The language of a code, or null for an unknown one. */
    public static Language fromCode(String code) {
        for (Language language : values()) {
            // Calling equals on the constant means a null code returns null, not an exception.
            if (language.code.equals(code)) {
                return language;
            }
        }
        return null;
    }
}
