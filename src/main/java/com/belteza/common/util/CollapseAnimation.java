/*
 * Shrinks a view's layout height linearly from a start height toward zero, requesting layout on
 * each frame, and sets the view to GONE on the final frame. CommonApp.collapse builds and starts
 * it.
 */
package com.belteza.common.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class CollapseAnimation extends Animation {
    final View view;
    final int initialHeight;

    CollapseAnimation(View view, int initialHeight) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            // E.g. a start height of 200 at interpolated time 0.25 gives 200 - 50 = 150 px.
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
