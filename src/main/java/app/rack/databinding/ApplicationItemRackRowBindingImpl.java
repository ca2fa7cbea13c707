/*
 * Concrete binding for application_item_rack_row. The public constructor lets mapBindings walk the
 * root once and collect six views into an array. Slot 0 holds the root layout, and slots 1 to 5
 * hold the views listed in sViewsWithIds. The private constructor casts those slots into the
 * superclass fields. The layout binds no variables, so the dirty flag only records that a rebind
 * was requested, and executeBindings clears it without touching any view.
 */
package app.rack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belteza.localemanager.ui.views.LocaleTextView;
import com.hl.deeniyat.deeniyatmaktab.R;

public class ApplicationItemRackRowBindingImpl extends ApplicationItemRackRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an array slot: app_row goes to 1 and becomes appRow, app_course_title to
        // 2 and courseTitle, app_book_row to 3 and bookRow, 4 to bookRowText, and 5 to
        // bookTitleRow. Changing a slot here without changing the matching cast below assigns the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_row, 1);
        sViewsWithIds.put(R.id.app_course_title, 2);
        sViewsWithIds.put(R.id.app_book_row, 3);
        sViewsWithIds.put(R.id.app_book_row_text, 4);
        sViewsWithIds.put(R.id.app_book_title_row, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ApplicationItemRackRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: one slot for the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApplicationItemRackRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LocaleTextView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root layout's tag was only needed for the mapper's layout check, so it is cleared
        // before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending rebind, and requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the same lock, so an invalidateAll on another thread
        // cannot slip in between. No view work follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
