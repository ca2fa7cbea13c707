/*
 * Abstract data-binding base for a video row that keeps ten view references as public final
 * fields, so callers reach each view directly without searching the view hierarchy. It does no
 * lookup itself: VideoItemBindingImpl finds the views in the inflated layout and passes them to
 * the constructor. The constructor only forwards the root and field count to ViewDataBinding and
 * assigns the fields.
 */
package app.ui.res.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView expandCollapseToggleIcon;

  @NonNull
  public final TextView readBookLink;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final AppCompatImageView verticalDots;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final RelativeLayout videoDetails;

  @NonNull
  public final TextView videoDurationText;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final RelativeLayout videoThumbnailDetails;

  @NonNull
  public final TextView videoTitle;

  /**
   * Arguments are matched by position, and several share a type (three RelativeLayout, four
   * TextView, two AppCompatImageView). A subclass that swaps two arguments of the same type still
   * compiles but wires those fields to the wrong views.
   */
  protected VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView expandCollapseToggleIcon, TextView readBookLink, RelativeLayout row,
      AppCompatImageView verticalDots, TextView videoDescription, RelativeLayout videoDetails,
      TextView videoDurationText, ImageView videoThumbnail, RelativeLayout videoThumbnailDetails,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseToggleIcon = expandCollapseToggleIcon;
    this.readBookLink = readBookLink;
    this.row = row;
    this.verticalDots = verticalDots;
    this.videoDescription = videoDescription;
    this.videoDetails = videoDetails;
    this.videoDurationText = videoDurationText;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailDetails = videoThumbnailDetails;
    this.videoTitle = videoTitle;
  }
}
