/*
 * Concrete binding for the locale-aware video row. The public constructor maps the inflated
 * layout's views into an array, and the private one passes nine entries to
 * VideoItemLocaleBindingBase while keeping slot 0 as the root LinearLayout. No variables or
 * observed fields exist, so dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package app.ui.res.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewIds;

public class VideoItemLocaleBindingImpl extends VideoItemLocaleBindingBase {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its array slot, from 1 to 9, leaving slot 0 for the root. Unlike
   * VideoItemBindingImpl, it has no slot 10.
   */
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1L;

  static {
    viewIdToIndex.put(ViewIds.row, 1);
    viewIdToIndex.put(ViewIds.video_thumbnail_details, 2);
    viewIdToIndex.put(ViewIds.video_thumbnail, 3);
    viewIdToIndex.put(ViewIds.video_duration_text, 4);
    viewIdToIndex.put(ViewIds.video_details, 5);
    viewIdToIndex.put(ViewIds.video_title, 6);
    viewIdToIndex.put(ViewIds.video_description, 7);
    viewIdToIndex.put(ViewIds.read_book_link, 8);
    viewIdToIndex.put(ViewIds.vertical_dots, 9);
  }

  public VideoItemLocaleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 10 is one root slot plus nine mapped ids, and it must exceed the highest index in
    // viewIdToIndex, which is 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
        includedLayouts, viewIdToIndex));
  }

  private VideoItemLocaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast by the static-block indices; for example, slot 8 (read_book_link) becomes the
    // first argument as a TextView. Slots 4, 6 and 7 must hold LocaleTextView instances in the
    // layout, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (com.belteza.localemanager.ui.views.LocaleTextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.belteza.localemanager.ui.views.LocaleTextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.belteza.localemanager.ui.views.LocaleTextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag, and setRootTag then associates this binding with root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 and requests a rebind, so a binding pass is pending as soon as
    // construction ends.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Reads and zeroes the flags under the lock, so an invalidateAll racing with this pass leaves
    // a nonzero value for the next one. Nothing is written to the views.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings resets the flags to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, since the local field count is 0, so every change is reported
    // as not handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and keeps no reference to the value.
    return true;
  }
}
