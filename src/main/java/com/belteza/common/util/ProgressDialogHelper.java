package com.belteza.common.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.belteza.common.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.progressdialog.ProgressDialogBinding;

/**
 * Helper for showing a progress dialog.
 * It also keeps the Dialog instance so it can be checked and dismissed.
 */
public class ProgressDialogHelper {
    /**
     * Defaults below apply unless the setters are called before show().
     */
    private Activity activity;
    private AlertDialog dialog;
    private String title = "Loading Progress...";
    private String message = "Preparing...";
    private boolean cancelable = true;

    /**
     * Creating Progress Dialog Helper Instance
     *
     * @param activity Activity
     * @return ProgressDialogHelper instance
     */
    public static ProgressDialogHelper create(Activity activity) {
        ProgressDialogHelper helper = new ProgressDialogHelper();
        helper.activity = activity;
        return helper;
    }


    /**
     * Dismissing a Dialog
     *
     * @return THis instance
     */
    public ProgressDialogHelper dismiss() {
        // Throws if show() has not run yet, because dialog is only assigned there.
        dialog.dismiss();
        return this;
    }

    /**
     * Sets the Message Content
     *
     * @param content Content
     * @return This Instance
     */
    public ProgressDialogHelper setMessage(String content) {
        message = content;
        return this;
    }

    /**
     * Set boolean value to Cancelable property
     *
     * @param value boolean value to Cancelable property
     * @return This Instance
     */
    public ProgressDialogHelper setCancelable(boolean value) {
        cancelable = value;
        return this;
    }

    /**
     * Sets the Title Text
     *
     * @param titleText Title Text
     * @return THis instance
     */
    public ProgressDialogHelper setTitle(String titleText) {
        title = titleText;
        return this;
    }

    /**
     * This method return the status of progress bar instance is visible or not
     *
     * @return true if showing ,false otherwise
     */
    public boolean isShowing() {
        // Also needs a prior show(); before that, dialog is null.
        return dialog.isShowing();
    }

    /**
     * Showing Progress Dialog on Screen
     */
    public ProgressDialogHelper show() {
        // Title, message and cancelable are read only here, so setters called after show() do not
        // change the open dialog.
        ProgressDialogBinding progressDialogBinding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_progress_dialog, null, false);
        progressDialogBinding.progressTitle.setText(title);
        progressDialogBinding.progressMessage.setText(message);
        // Each call builds a new dialog and replaces the reference, leaving an earlier one
        // unreachable from this helper.
        dialog = new MaterialAlertDialogBuilder(activity)
                .setView(progressDialogBinding.getRoot())
                .setCancelable(cancelable)
                .show();
        return this;
    }
}
