/*
 * Builds one row view from a ViewItem. createView finds the parent container, inflates the
 * subclass layout into it and attaches it. It then applies the item's size, padding, layout rules,
 * background, audio listeners and zoom tag, and finally lets the subclass bind content. Subclasses
 * supply the layout id and the binding step, and may override attachView or createView.
 */
package app.ui.builders;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.unicode.binding.ViewIds;

import com.belteza.common.util.CommonApp;

import unicode.model.ViewItem;

public abstract class ViewBuilder {

    public abstract int getLayoutId();

    /**
     * Runs after attachView, so the view already holds layout params generated by groupView and is
     * its child. Width and height then change those params in place.
     */
    private void applyAttributes(Activity activity, ViewItem item,
                                 ViewGroup groupView, View view) {
        view.setId(item.getRowId());

        // Read on every call under PREF_FONT_SCALE_FACTOR, defaulting to 1.0 when unset. It
        // multiplies only the pixel sizes of scalable items.
        float scaleFactor = PreferenceManager.getDefaultSharedPreferences(activity)
                .getFloat("PREF_FONT_SCALE_FACTOR", 1.0f);

        // -1 means wrap content, 9999 means match parent, other values are in dp
        if (!TextUtils.isEmpty(item.getWidth())) {
            // Integer.valueOf throws NumberFormatException on a non-numeric width, so the string
            // must hold an integer.
            int width = Integer.valueOf(item.getWidth());
            if (width == -1) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (width == 9999) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // Example: if dpToPx turns 100 into 200 px and the scale is 1.5, a scalable view
                // gets 300 px wide while the tag keeps the unscaled 200.
                width = CommonApp.dpToPx(width);
                if (item.isScalable()) {
                    view.setTag(ViewIds.tag_original_view_width, width);
                    view.getLayoutParams().width = (int) (width * scaleFactor);
                } else {
                    view.getLayoutParams().width = width;
                }
            }
        }

        if (!TextUtils.isEmpty(item.getHeight())) {
            int height = Integer.valueOf(item.getHeight());
            if (height == -1) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (height == 9999) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // The unscaled pixel height goes under its own tag key, as in the width branch.
                // The int cast truncates any fraction, so 201 px at scale 1.25 gives 251.
                height = CommonApp.dpToPx(height);
                if (item.isScalable()) {
                    view.getLayoutParams().height = (int) (height * scaleFactor);
                    view.setTag(ViewIds.tag_original_view_height, height);
                    view.getLayoutParams().height = (int) (height * scaleFactor);
                } else {
                    view.getLayoutParams().height = height;
                }
            }
        }

        // Weight applies only inside a LinearLayout and only when getParentId is non-zero.
        if (!TextUtils.isEmpty(item.getWeight()) && item.getParentId() != 0 &&
                view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The weight is a plain ratio, so it is not scaled with screen density.
            layoutParams.weight = Integer.valueOf(item.getWeight());
            // updateViewLayout needs the view to already be a child of groupView, which is why
            // createView calls attachView before applyAttributes.
            groupView.updateViewLayout(view, layoutParams);
        }

        // a padding of 0 keeps the view's current padding on that side
        view.setPadding(
                item.getPaddingStart() != 0 ? CommonApp.dpToPx(item.getPaddingStart()) : view.getPaddingLeft(),
                item.getPaddingTop() != 0 ? CommonApp.dpToPx(item.getPaddingTop()) : view.getPaddingTop(),
                item.getPaddingEnd() != 0 ? CommonApp.dpToPx(item.getPaddingEnd()) : view.getPaddingRight(),
                item.getPaddingBottom() != 0 ? CommonApp.dpToPx(item.getPaddingBottom()) : view.getPaddingBottom());

        // Relative rules apply only inside a RelativeLayout and only when getParentId is non-zero.
        if (item.getParentId() != 0 && view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Matched case-insensitively; any value other than START, CENTER or END adds no rule.
            if (!TextUtils.isEmpty(item.getAlignParent())) {
                if (item.getAlignParent().equalsIgnoreCase("START")) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_START);
                } else if (item.getAlignParent().equalsIgnoreCase("CENTER")) {
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                } else if (item.getAlignParent().equalsIgnoreCase("END")) {
                    params.addRule(RelativeLayout.ALIGN_PARENT_END);
                }
            }
            // The stored value is used directly as the id of the sibling to sit before; 0 means no
            // rule is added.
            if (item.getToStartOf() != 0) {
                params.addRule(RelativeLayout.START_OF, item.getToStartOf());
            }
            if (item.getToEndOf() != 0) {
                params.addRule(RelativeLayout.END_OF, item.getToEndOf());
            }
            groupView.updateViewLayout(view, params);
        }

        // Both type and value must be non-empty. The type match is case-sensitive, unlike
        // alignParent, and Color.parseColor throws IllegalArgumentException on an unrecognized
        // color string.
        if (!TextUtils.isEmpty(item.getBackgroundType()) && !TextUtils.isEmpty(item.getBackground())) {
            if (item.getBackgroundType().equals("COLOR")) {
                view.setBackgroundColor(Color.parseColor(item.getBackground()));
            } else if (item.getBackgroundType().equals("RESOURCE")) {
                // getIdentifier returns 0 when no drawable has that name, and
                // setBackgroundResource(0) then clears the background.
                int backgroundId = activity.getResources().getIdentifier(
                        item.getBackground(), "drawable", activity.getPackageName());
                view.setBackgroundResource(backgroundId);
            }
        }

        ItemClickListener itemClickListener = new ItemClickListener(this, activity, item);
        // Tap audio and long-press audio are independent, so an item can get either listener, both
        // or neither.
        if (item.isAudioSupported()) {
            view.setOnClickListener(itemClickListener);
        }
        if (item.isLongAudioSupported()) {
            view.setOnLongClickListener(new ItemLongClickListener(this, activity, item));
        }
        if (item.isScalable()) {
            // This sets the view's untyped tag, which is separate from the keyed size tags set
            // above.
            view.setTag("ZOOMABLE");
        }
    }

    /**
     * Order matters: inflate, attach, apply attributes, then bind. applyAttributes relies on the
     * view being attached, and bindContent sees the final size and listeners.
     */
    public View createView(Activity activity, ViewItem item, ViewGroup rootView) {
        // getParentId names the container id; if no view has that id, the unicode_rows container is
        // used instead.
        ViewGroup groupView = rootView.findViewById(item.getParentId());
        if (groupView == null) {
            groupView = rootView.findViewById(ViewIds.unicode_rows);
        }
        // Because attachToRoot is false, the root gets layout params generated by groupView
        // without being added to it; attachView does the adding.
        final View view = LayoutInflater.from(activity).
                inflate(getLayoutId(), groupView, false);

        attachView(activity, item, groupView, view);
        applyAttributes(activity, item, groupView, view);
        bindContent(activity, item, groupView, view);
        return view;
    }

    /**
     * The default attach step appends the view as the last child of groupView.
     */
    public void attachView(Activity activity, ViewItem item, ViewGroup groupView, View view) {
        groupView.addView(view);
    }

    /**
     * The last step of createView, called once the view is sized, attached and wired for audio.
     */
    public abstract void bindContent(Activity activity, ViewItem item, ViewGroup groupView, View view);
}
