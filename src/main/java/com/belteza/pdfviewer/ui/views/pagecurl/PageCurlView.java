/*
 * Shows the current page as a CurlPage through a PageCurlRenderer, drawing only when asked to. A
 * swipe longer than a fifth of the view's width moves one page within the document: a left swipe
 * goes forward and a right swipe goes back. The toolbar counter updates at once, while the page
 * swap is queued onto the GL thread. No page is built until the renderer has reported a positive
 * width through onPageSizeChanged.
 */
package com.belteza.pdfviewer.ui.views.pagecurl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.belteza.pdfviewer.ui.activities.PDFViewerActivity;

/**
 * The page-curl reading mode: a GL surface that draws the current page through PageCurlRenderer
 * and turns to the next or previous page on a horizontal swipe.
 */
public class PageCurlView extends GLSurfaceView implements PageCurlRenderer.PageCurlCallback {
    private PageCurlRenderer renderer;
    private PDFViewerActivity activity;
    private CurlPage page;
    private int index;
    private int pageWidth;
    private float downX;

    public PageCurlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts drawing the activity's document at the given page. */
    public void show(PDFViewerActivity activity, int index) {
        this.activity = activity;
        this.index = index;
        renderer = new PageCurlRenderer(this);
        setRenderer(renderer);
        // Frames are drawn only after requestRender.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float moved = event.getX() - downX;
            // On a 1080 px wide view the threshold is 216 px, so moving -300 px turns to the next
            // page.
            if (Math.abs(moved) > getWidth() / 5f) {
                turnTo(index + (moved < 0 ? 1 : -1));
            }
        }
        return true;
    }

    private void turnTo(int next) {
        // Turns past the first or last page are ignored.
        if (next >= 0 && next < activity.getPageCount()) {
            index = next;
            activity.showPageNumber(index);
            queueEvent(this::updatePage);
            requestRender();
        }
    }

    /**
     * The old page leaves the renderer before the new one is added, so only the current page is
     * drawn.
     */
    private void updatePage() {
        if (page != null) {
            renderer.removePage(page);
        }
        if (pageWidth > 0) {
            page = new CurlPage(activity.renderPage(index), renderer.getRect(2));
            renderer.addPage(page);
        }
    }

    @Override
    public void onPageSizeChanged(int width, int height) {
        // The width is kept so that later page turns can build a page.
        pageWidth = width;
        updatePage();
        requestRender();
    }

    @Override
    public void onFrameStart() {
    }

    @Override
    public void onSurfaceReady() {
    }
}
