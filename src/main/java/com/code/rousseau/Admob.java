package com.code.rousseau;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Admob class for both interstitial and banner
 */
public class Admob extends Application {

	/**
	 * The interstitial is built once here and shared by every activity that calls
	 * displayInterstitial.
	 */
	InterstitialAd interstitial;
	static Integer counter; // interstitial counter
	static Integer adLoadCount; // to track the amount of time the ad are being
								// inserted
	AdView adView;

	public void onCreate() {
		super.onCreate();
		counter = 0; // initialize the counter
		adLoadCount = 0;

		/*
		 * Intialize banner ad
		 */
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getString(R.string.admob_banner));

		/*
		 * Initialize interstitial ad
		 */
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_interstitial));

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading both ads
		adView.loadAd(adRequest);
		interstitial.loadAd(adRequest);

		// Add the intersititialLister
		interstitial.setAdListener(new AdListener() {
			// Requesting a new ad on close keeps one loaded for the next displayInterstitial call;
			// without it the ad shows only once per process.
			public void onAdClosed() {
				interstitial.loadAd(new AdRequest.Builder().build());
			}
		});
	}

	/**
	 * Attach an ad to the main linear layout
	 * 
	 * @param layAd
	 */
	public void loadAd(LinearLayout layAd) {
		// Detach the adView from its current parent, if any, before adding it
		// to the new layout
		if (adView.getParent() != null) {
			((ViewGroup) adView.getParent()).removeView(adView);
		}

		// A view can have only one parent, so the detach above is what lets each activity reuse
		// this single banner in its own layout.
		layAd.addView(adView);

		// Increment the amount of time the ad are being request
		adLoadCount++;
	}
	
	/**
	 * Display the interstitial ad
	 */
	public void displayInterstitial() {
		// Showing only when loaded makes the call a no-op while the first or next request is still
		// pending.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
