// Stand-in for the ad service's request (Google's ads library is not served here): only what Admob calls.
package com.google.android.gms.ads;

public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
