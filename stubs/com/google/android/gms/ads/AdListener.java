// Stand-in for the ad service's listener (Google's ads library is not served here): only what Admob calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
