package app.modules.locale;

/** The theme attributes of the locale preferences. */
public final class AttrRes {
    public static final int dialogPreferenceStyle = androidx.preference.R.attr.dialogPreferenceStyle;
}
