package app.search;

/** The toolbar button widths that the search reveal animation starts from. */
public final class DimenIds {
    /**
     * Taken from androidx.appcompat.R, so the value follows that library's resource table.
     */
    public static final int abc_action_button_min_width_material = androidx.appcompat.R.dimen.abc_action_button_min_width_material;
    public static final int abc_action_button_min_width_overflow_material = androidx.appcompat.R.dimen.abc_action_button_min_width_overflow_material;
}
