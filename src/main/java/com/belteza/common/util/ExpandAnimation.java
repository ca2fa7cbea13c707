/*
 * Grows a view's layout height from zero toward a target height, following the interpolated time
 * and requesting layout on each frame. CommonApp.expand measures the target height and starts the
 * animation.
 */
package com.belteza.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

final class ExpandAnimation extends Animation {
    final int targetHeight;
    final View view;

    ExpandAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    /**
     * E.g. a target of 200 at interpolated time 0.3 gives 60 px. On the final frame the height
     * becomes WRAP_CONTENT, so later content changes can still resize the view.
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Calculate new height based on interpolated time
        int newHeight = (int) (targetHeight * interpolatedTime);

        // Set the new height
        view.getLayoutParams().height = interpolatedTime == 1 ? LinearLayout.LayoutParams.WRAP_CONTENT : newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
