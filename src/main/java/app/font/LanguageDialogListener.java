package app.font;

import android.content.DialogInterface;

/**
 * Hears the language dialog's answer; the chosen language is saved before onPositiveClick.
 */
public interface LanguageDialogListener {
    /**
     * which is the button clicked, not the chosen list index.
     */
    void onPositiveClick(DialogInterface dialog, int which);

    void onNegativeClick(DialogInterface dialog, int which);
}
