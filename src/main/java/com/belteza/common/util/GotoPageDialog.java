/*
 * Shows a Material dialog with a page-number field and passes a valid number to an OnPageListener.
 * Callers build it with create, attach a listener with setPageListener, then call show, which
 * inflates a new view and dialog on each call. Empty, non-digit or out-of-range input produces a
 * toast instead of a callback.
 */
package com.belteza.common.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.belteza.common.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class GotoPageDialog {
    /**
     * Set only by create.
     */
    private Activity activity;
    /**
     * Must be set before the user presses Go, because the Go handler calls it without a null
     * check.
     */
    private OnPageListener pageListener;

    public void show(){
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.gotopage_dialog_view, null);
        EditText input = dialogView.findViewById(R.id.pageno);
        // Focus goes to the field before asking for the keyboard, so the keyboard opens onto this
        // input; the request waits until the field is in the dialog's window.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        input.post(() -> imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setView(dialogView)
                .setPositiveButton("Go", (dialog, which) -> {
                    String text = input.getText().toString();
                    // isDigitsOnly rejects signs and spaces, so "-3" and " 5" get the toast, while
                    // "007" passes and parses as 7.
                    if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)){
                        Toast.makeText(activity, "Please Enter valid Page Number", Toast.LENGTH_SHORT).show();
                    }else{
                        // A digit string past int range, such as "99999999999", gets the same
                        // toast. The listener's boolean result is ignored.
                        try {
                            pageListener.onPageSelected(Integer.parseInt(text));
                        } catch (NumberFormatException e) {
                            Toast.makeText(activity, "Please Enter valid Page Number", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("Back",null)
                .show();
    }

    /**
     * Use this factory rather than the constructor, because it is the only place activity is set.
     */
    public static GotoPageDialog create(Activity activity){
        GotoPageDialog dialog = new GotoPageDialog();
        dialog.activity = activity;
        return dialog;
    }

    public GotoPageDialog setPageListener(OnPageListener listener){
        pageListener = listener;
        return this;
    }

    public interface OnPageListener{
        public boolean onPageSelected(int page);
    }
}
