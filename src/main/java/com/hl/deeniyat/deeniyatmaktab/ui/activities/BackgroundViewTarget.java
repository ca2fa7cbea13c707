/*
 * Glide target that loads a drawable for one view but paints the result as the background of a
 * second view, backgroundView. The bound view is handed to the superclass, so Glide measures that
 * view to size the request, while only backgroundView is ever changed.
 */
package com.hl.deeniyat.deeniyatmaktab.ui.activities;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

class BackgroundViewTarget extends CustomViewTarget<View, Drawable> {
    
    final OtherBooksDescriptionActivity activity;
    final View backgroundView;

    BackgroundViewTarget(OtherBooksDescriptionActivity activity, View view, View backgroundView) {
        super(view);
        this.activity = activity;
        this.backgroundView = backgroundView;
    }

    /**
     * On clear the placeholder replaces the background, so the cleared drawable is no longer drawn;
     * on failure nothing is reset.
     */
    @Override
    protected void onResourceCleared(@Nullable Drawable errorDrawable) {
        backgroundView.setBackground(errorDrawable);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable placeholder) {

    }

    /**
     * Each successful load replaces backgroundView's background outright; the transition argument
     * is ignored, so no cross-fade runs.
     */
    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        backgroundView.setBackground(resource);
    }
}
