/*
 * Maps the progress-dialog layout to its binding class for the data-binding framework in both
 * directions: from a layout id and root view to a ProgressDialogBinding, and from the root view's
 * tag back to the layout id.
 */
package app.modules.common;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.belteza.common.R;

import app.ui.progressdialog.ProgressDialogBinding;

/**
 * The common module's mapper: it owns layout_progress_dialog.
 */
public class CommonBinderMapper extends DataBinderMapperImpl {
    private static final String TAG_PROGRESS_DIALOG = "layout/layout_progress_dialog_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.layout_progress_dialog) {
            // The root's tag must equal the expected one; any other tag, null included, throws
            // instead of binding.
            if (!TAG_PROGRESS_DIALOG.equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for layout_progress_dialog is invalid. Received: " + view.getTag());
            }
            return new ProgressDialogBinding(component, view);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_PROGRESS_DIALOG.equals(tag) ? R.layout.layout_progress_dialog : 0;
    }
}
