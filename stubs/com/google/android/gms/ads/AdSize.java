// Stand-in for the ad service's banner sizes (Google's ads library is not served here): only what Admob calls.
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * Carries no dimensions, unlike the library's banner size.
	 */
	public static final AdSize SMART_BANNER = new AdSize();
}
