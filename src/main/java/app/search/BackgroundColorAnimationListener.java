/*
 * Sets the host toolbar's background to the colour SearchMenuHelper.getThemeColor gives for
 * colorPrimary when a view Animation ends. Start and repeat events do nothing.
 */
package app.search;

import com.hl.deeniyat.deeniyatmaktab.R;

import android.view.animation.Animation;

class BackgroundColorAnimationListener implements Animation.AnimationListener  {
	/**
	 * Shared helper whose toolbar and activity fields this listener reads when the animation ends.
	 */
	final SearchMenuHelper host;
	
	BackgroundColorAnimationListener(SearchMenuHelper host) {
		this.host = host;
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		host.toolbar.setBackgroundColor(SearchMenuHelper.getThemeColor(host.activity, R.attr.colorPrimary));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
