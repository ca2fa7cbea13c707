/*
 * Abstract binding type for the plain rack row, holding five non-null view fields that
 * RackBookAdapter fills with covers and titles. Its shape matches the application row binding,
 * except that the last field is row.
 */
package app.rack.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belteza.localemanager.ui.views.LocaleTextView;

public abstract class ItemRackRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookRow;

  @NonNull
  public final RelativeLayout bookRowText;

  @NonNull
  public final LinearLayout bookTitleRow;

  @NonNull
  public final LocaleTextView courseTitle;

  @NonNull
  public final RelativeLayout row;

  /**
   * The view arguments arrive already cast from the Impl's mapped array, and the constructor only
   * stores them.
   */
  protected ItemRackRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bookRow, RelativeLayout bookRowText, LinearLayout bookTitleRow,
      LocaleTextView courseTitle, RelativeLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRow = bookRow;
    this.bookRowText = bookRowText;
    this.bookTitleRow = bookTitleRow;
    this.courseTitle = courseTitle;
    this.row = row;
  }
}
