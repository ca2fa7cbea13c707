package app.modules.locale;

/** The theme attributes of the locale preferences. */
public final class AttrIds {
    /**
     * Taken from the preference library's R, not the app's.
     */
    public static final int dialogPreferenceStyle = androidx.preference.R.attr.dialogPreferenceStyle;
}
