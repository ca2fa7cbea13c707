/*
 * Concrete binding for the video row. The public constructor resolves the views of an inflated
 * layout into an array, and the private one passes ten of those entries to VideoItemBindingBase
 * while keeping slot 0 as the root LinearLayout. No binding variables or observed fields are
 * declared, so the only state is dirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock.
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

public class VideoItemBindingImpl extends VideoItemBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
   * root, so the indices here start at 1.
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
    viewIdToIndex.put(ViewIds.expand_collapse_toggle_icon, 10);
  }

  public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 is one root slot plus the ten mapped ids. It must exceed the largest index in
    // viewIdToIndex, which is 10, or that view would get no slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
        includedLayouts, viewIdToIndex));
  }

  private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast pairs an array slot with a base-class parameter using the indices from the static
    // block; for example, slot 10 (expand_collapse_toggle_icon) becomes the first argument. A view
    // of a different class in that slot would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag, and setRootTag then associates this binding with root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1 with a rebind requested, so hasPendingBindings reports work straight
    // after construction.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and reset inside the lock, so a concurrent invalidateAll either happens
    // before the copy or leaves a fresh nonzero value for the next pass. No view is written, since
    // there are no variables.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction (first -1, then 1) until executeBindings sets the flags to
      // 0.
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
    // With a local field count of 0 nothing is observed, so every change callback is reported as
    // not handled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id and does not store the value anywhere.
    return true;
  }
}
