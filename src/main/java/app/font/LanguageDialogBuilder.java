/*
 * Shows a non-cancelable single-choice dialog that lists every Language by display name. create
 * binds the activity, and the optional setters replace the default OK and Cancel labels and set
 * the listener. show preselects the row whose code equals the saved one and tracks taps; on OK it
 * writes the tapped language's code before calling the listener.
 */
package app.font;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The language dialog: a single choice of the app's languages, the saved one checked. OK saves
 * the choice (FontManager.saveLanguage) and then tells the listener; Cancel only tells it.
 */
public class LanguageDialogBuilder {
    private Activity activity;
    private int positiveButtonText = android.R.string.ok;
    private int negativeButtonText = android.R.string.cancel;
    /**
     * Has no default, and both button handlers call it without a null check, so setListener has to
     * run before show.
     */
    private LanguageDialogListener listener;

    public static LanguageDialogBuilder create(Activity activity) {
        LanguageDialogBuilder builder = new LanguageDialogBuilder();
        builder.activity = activity;
        return builder;
    }

    public LanguageDialogBuilder setPositiveButtonText(int textRes) {
        positiveButtonText = textRes;
        return this;
    }

    public LanguageDialogBuilder setNegativeButtonText(int textRes) {
        negativeButtonText = textRes;
        return this;
    }

    public LanguageDialogBuilder setListener(LanguageDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Language[] languages = Language.values();
        String[] names = new String[languages.length];
        // A one-slot array so the click lambdas can update it. It starts at 0, so when no code
        // matches the saved one, the first row (Urdu) is checked.
        int[] chosen = {0};
        for (int i = 0; i < languages.length; i++) {
            names[i] = languages[i].getDisplayName();
            if (languages[i].getCode().equals(FontManager.getSavedLanguage(activity))) {
                chosen[0] = i;
            }
        }
        new MaterialAlertDialogBuilder(activity)
                .setSingleChoiceItems(names, chosen[0], (dialog, which) -> chosen[0] = which)
                .setPositiveButton(positiveButtonText, (dialog, which) -> {
                    FontManager.saveLanguage(languages[chosen[0]].getCode());
                    listener.onPositiveClick(dialog, which);
                })
                .setNegativeButton(negativeButtonText, (dialog, which) -> listener.onNegativeClick(dialog, which))
                .setCancelable(false)
                .show();
    }
}
