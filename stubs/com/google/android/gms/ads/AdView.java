// Stand-in for the ad service's banner (Google's ads library is not served here): an empty strip of a
// banner's height that shows no ad, so that Admob can move it from layout to layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	/** The width it is given, and 50dp high: a SMART_BANNER's height on a phone. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				Math.round(50 * getResources().getDisplayMetrics().density));
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Requests and shows nothing, unlike the library's banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
