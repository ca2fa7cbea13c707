package com.belteza.pdfviewer.ui.views.pagecurl;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.view.View;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;
import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL renderer that draws the pages on a surface.
 *
 */
public class PageCurlRenderer implements GLSurfaceView.Renderer {

	/** Current view mode: 1 for one page, 2 for two pages **/
	private int viewMode = 1;
	/** Rect for left page **/
	private RectF leftRect;
	/** Rect for right page **/
	private RectF rightRect;
	/** View bounds in GL coordinates **/
	private RectF pageBounds = new RectF();
	/** Margins **/
	private RectF margins = new RectF();
	/** Background color **/
	private int backgroundColor;
	/** Callback **/
	private PageCurlCallback callback;
	/** List of pages to render. **/
	private Vector<CurlPage> pages;
										
	/**
	 * Surface size in pixels, set by onSurfaceChanged; convertPoint divides by these, so points
	 * converted before the first surface change divide by zero.
	 */
	private int viewWidth;
	private int viewHeight;

	/**
	 * Constructor & Setting callback responsible for providing bitmaps used for rendering a page.
	 * @param callback
	 */
	public PageCurlRenderer(PageCurlCallback callback) {
		this.callback = callback;
		pages = new Vector<CurlPage>();
		leftRect = new RectF();
		rightRect = new RectF();
	}

	/**
	 * Recalculates the page rectangles from the bounds and margins.
	 */
	private void updatePageRects() {
		// Before onSurfaceChanged the bounds are empty, so margins or view mode set early only
		// take effect once the surface size is known.
		if (pageBounds.width() == 0 || pageBounds.height() == 0) {
			return;
		}

		if (viewMode == 1) {
			rightRect.set(pageBounds);
			
			// Margins are fractions of the full bounds: with bounds width 2 and margins.left 0.1,
			// the left edge moves in by 0.2 GL units.
			rightRect.left += (pageBounds.width() * margins.left);
			rightRect.right -= (pageBounds.width() * margins.right);
			rightRect.top += (pageBounds.height() * margins.top);
			rightRect.bottom -= (pageBounds.height() * margins.bottom);

			leftRect.set(rightRect);
			// The callback must also be a View, since the locale for the layout direction comes
			// from its context; any other callback fails this cast.
			Locale locale = ((View)callback).getContext().getResources().getConfiguration().locale;
			final boolean isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(locale) == ViewCompat.LAYOUT_DIRECTION_RTL;

			// In one page mode both rects are the same size and the spare one sits just off
			// screen: to the right for right-to-left locales, otherwise to the left.
			if(isRtl) rightRect.offset(rightRect.width(), 0);
			else leftRect.offset(-rightRect.width(), 0);
			
		} else if (viewMode == 2) {
			rightRect.set(pageBounds);
			
			rightRect.left += (pageBounds.width() * margins.left);
			rightRect.right -= (pageBounds.width() * margins.right);
			rightRect.top += (pageBounds.height() * margins.top);
			rightRect.bottom -= (pageBounds.height() * margins.bottom);

			leftRect.set(rightRect);
			// In two page mode the area inside the margins is split at its horizontal midpoint,
			// and the two rects share that edge.
			leftRect.right = (leftRect.right + leftRect.left) / 2;
			rightRect.left = leftRect.right;
		} else {
			return;
		}
		// Converts the page rect back to pixels: a rect 1.6 units wide in bounds 2.0 units wide on
		// a 1000 px view gives an 800 px page.
		int pageWidth = (int) ((rightRect.width() * viewWidth) / pageBounds.width());
		int pageHeight = (int) ((rightRect.height() * viewHeight) / pageBounds.height());
		callback.onPageSizeChanged(pageWidth, pageHeight);
	}

	/**
	 * Returns the rectangle for given page.
	 * @param page 1 for left, 2 for right
	 * @return the page rectangle, or null
	 */
	public RectF getRect(int page) {
		if (page == 1) {
			return leftRect;
		} else if (page == 2) {
			return rightRect;
		}
		// Any page index other than 1 or 2 returns null.
		return null;
	}

	/**
	 * Sets page margins. Give a value of 0.1f for 10% margin.
	 */
	public synchronized void setMargins(float left, float top, float right, float bottom) {
		margins.left = left;
		margins.top = top;
		margins.right = right;
		margins.bottom = bottom;
		updatePageRects();
	}

	/**
	 * Converts a point from view coordinates to GL coordinates.
	 */
	public void convertPoint(PointF point) {
		point.x = pageBounds.left + (pageBounds.width() * point.x) / viewWidth;
		// GL y runs upward while view y runs downward, so view y 0 maps to the top bound and
		// viewHeight maps to the bottom bound.
		point.y = pageBounds.top - (-pageBounds.height() * point.y) / viewHeight;
	}

	/**
	 * Adds a page to be rendered. 
	 * @param page
	 */
	public synchronized void addPage(CurlPage page) {
		// Removing first keeps each page in the list at most once, and moves a re-added page to
		// the end so it is drawn last, on top.
		removePage(page);
		pages.add(page);
	}

	/**
	 * Sets background color. Used whenever the surface area is empty.
	 * @param color
	 *            Color in ARGB format.
	 */
	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	/**
	 * Removes a page from the renderer. If page is not found from the renderer,
	 * does nothing.
	 * @param page
	 */
	public synchronized void removePage(CurlPage page) {
		while (pages.remove(page));
	}

	/**
	 * @param viewMode the viewMode to set, 1 or 2
	 */
	public synchronized void setViewMode(int viewMode) {
		// Values other than 1 or 2 are ignored, and the rects are not recalculated.
		if (viewMode == 1) {
			this.viewMode = viewMode;
		} else if (viewMode == 2) {
			this.viewMode = viewMode;
		} else {
			return;
		}
		updatePageRects();
	}

	/**
	 * Called whenever a new frame should be rendered.
	 * 
	 * @see android.opengl.GLSurfaceView.Renderer#onDrawFrame(javax.microedition.khronos.opengles.GL10)
	 */
	@Override
	public synchronized void onDrawFrame(GL10 gl) {
		callback.onFrameStart();
		gl.glClearColor(Color.red(backgroundColor) / 255f, Color.green(backgroundColor) / 255f, Color.blue(backgroundColor) / 255f, Color.alpha(backgroundColor) / 255f);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glLoadIdentity();
		// Pages are drawn in list order, so later pages cover earlier ones; depth testing is
		// turned off in onSurfaceCreated.
		for (int i = 0; i < pages.size(); i++) {
			pages.get(i).draw(gl);
		}
	}

	/**
	 * Called whenever the surface size is changed.
	 * 
	 * @see android.opengl.GLSurfaceView.Renderer#onSurfaceChanged(javax.microedition.khronos.opengles.GL10,
	 *      int, int)
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		viewWidth = width;
		viewHeight = height;
		// The shorter GL axis always spans -1 to 1 vertically and the width scales with the aspect
		// ratio: 1080x1920 gives x from -0.5625 to 0.5625.
		float ratio = (float) width / height;
		pageBounds.top = 1;
		pageBounds.bottom = -1;
		pageBounds.left = -ratio;
		pageBounds.right = ratio;
		// Rects are recalculated here before the projection is set, so the page size callback
		// already reflects the new surface size.
		updatePageRects();
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluOrtho2D(gl, pageBounds.left, pageBounds.right, pageBounds.bottom, pageBounds.top);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/**
	 * Called whenever a surface is created. Sets states that do not
	 * change during runtime. 
	 * 
	 * @see android.opengl.GLSurfaceView.Renderer#onSurfaceCreated(javax.microedition.khronos.opengles.GL10,javax.microedition.khronos.egl.EGLConfig)
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Called again whenever the GL context is recreated, so all state that must survive a
		// context loss is set here.
		gl.glClearColor(0, 0, 0, 1);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		gl.glHint(GL10.GL_LINE_SMOOTH_HINT, GL10.GL_NICEST);
		gl.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);
		gl.glEnable(GL10.GL_LINE_SMOOTH);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_CULL_FACE);
		callback.onSurfaceReady();
	}

	public interface PageCurlCallback {
 
		/**
		 * Called if size changes.
		 * 
		 * @param width
		 *            Width of a page.
		 * @param height
		 *            Height of a page.
		 */
		public void onPageSizeChanged(int width, int height);

		/**
		 * Called whenever a frame is rendered.
		 */
		public void onFrameStart();
		
		/**
		 * Called when the surface has been created.
		 */
		public void onSurfaceReady();

	}

}
