/*
 * Robolectric tests of the Admob application's shared ads. Its one banner view moves into the
 * layAd of whichever screen is in front, and its interstitial is shown only when isLoaded() is
 * true.
 */
package com.code.rousseau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The one banner and the interstitial, shared by every screen. */
@RunWith(RobolectricTestRunner.class)
public class AdmobTest {

	@Test
	public void eachScreenTakesTheOneBanner() {
		ActivityController<Main> menu = Robolectric.buildActivity(Main.class).setup();
		Main main = menu.get();
		TestChild child = Flow.question(Flow.series(1));
		// A view has one parent, so while the question is open the menu's layAd is empty; pausing
		// and resuming the menu takes the banner back.
		assertSame(child.layAd, main.app.adView.getParent());
		assertEquals(0, main.layAd.getChildCount());
		menu.pause().resume();
		assertSame(main.layAd, main.app.adView.getParent());
		assertTrue(main.app.interstitial.isLoaded());
	}

	@Test
	public void interstitialShowsOnlyWhenLoadedAndLoadsAgainAfterClosing() {
		Admob app = (Admob) RuntimeEnvironment.getApplication();
		// InterstitialAd.show() clears the loaded flag, so isLoaded() being true afterwards means
		// the close callback loaded a new ad.
		app.displayInterstitial();
		assertTrue("loaded again after it closed", app.interstitial.isLoaded());

		int[] shown = Flow.countShows(app);
		app.displayInterstitial();
		assertEquals("not loaded: not shown", 0, shown[0]);
		app.interstitial.loadAd(null);
		app.displayInterstitial();
		assertEquals(1, shown[0]);
	}
}
