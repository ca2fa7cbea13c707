/*
 * Abstract data-binding base for a locale-aware video row that keeps nine view references as
 * public final fields. Title, description and duration are typed as LocaleTextView, and there is
 * no expand/collapse icon field. VideoItemLocaleBindingImpl resolves the views and passes them in,
 * and the constructor forwards the root and field count to ViewDataBinding before assigning the
 * fields.
 */
package app.ui.res.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.belteza.localemanager.ui.views.LocaleTextView;

public abstract class VideoItemLocaleBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView readBookLink;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final AppCompatImageView verticalDots;

  @NonNull
  public final LocaleTextView videoDescription;

  @NonNull
  public final RelativeLayout videoDetails;

  @NonNull
  public final LocaleTextView videoDurationText;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final RelativeLayout videoThumbnailDetails;

  @NonNull
  public final LocaleTextView videoTitle;

  /**
   * Parameters are matched by position and repeat types (three RelativeLayout, three
   * LocaleTextView), so swapping two of the same type still compiles but binds the wrong views.
   * readBookLink is the only plain TextView among them.
   */
  protected VideoItemLocaleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readBookLink, RelativeLayout row, AppCompatImageView verticalDots,
      LocaleTextView videoDescription, RelativeLayout videoDetails,
      LocaleTextView videoDurationText, ImageView videoThumbnail,
      RelativeLayout videoThumbnailDetails, LocaleTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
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
