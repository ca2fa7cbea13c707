/*
 * Wraps an inflated progress dialog view and looks up its title and message TextViews once, at
 * construction, so callers read them as final fields. The public constructor maps the view tree
 * into an array, then the private one takes the two views from that array and tags the root.
 */
package app.ui.progressdialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belteza.common.R;

/**
 * A binding for layout_progress_dialog with no variables: it only resolves the title and message
 * views.
 */
public class ProgressDialogBinding extends ViewDataBinding {
    /**
     * Slot 0 of the mapped array holds the root, so these ids land at 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_title, 1);
        sViewsWithIds.put(R.id.progress_message, 2);
    }

    @NonNull
    public final TextView progressTitle;

    @NonNull
    public final TextView progressMessage;

    public ProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus both ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressTitle = (TextView) bindings[1];
        this.progressMessage = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
