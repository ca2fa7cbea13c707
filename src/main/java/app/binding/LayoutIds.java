package app.binding;

import com.hl.deeniyat.deeniyatmaktab.R;

/** The layouts of the video list rows. */
public final class LayoutIds {
    /**
     * Each value is the app's R id, so it follows every resource build.
     */
    public static final int item_expandable_video = R.layout.item_expandable_video;
    public static final int item_video = R.layout.item_video;
}
