/*
 * The Animator-based counterpart: when the animator ends, it sets the host toolbar's background to
 * the colour getThemeColor returns for colorPrimary.
 */
package app.search;

import com.hl.deeniyat.deeniyatmaktab.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BackgroundColorAnimatorListener extends AnimatorListenerAdapter {
	final SearchMenuHelper host;
	BackgroundColorAnimatorListener(SearchMenuHelper host) {
		this.host = host;
	}
	@Override
	public void onAnimationEnd(Animator animation) {
		// AnimatorListenerAdapter's own callbacks are empty, so this call only keeps the adapter
		// chain intact.
		super.onAnimationEnd(animation);
		host.toolbar.setBackgroundColor(SearchMenuHelper.getThemeColor(host.activity, R.attr.colorPrimary));
	}
}
