package com.code.rousseau;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Walks the app the way it joins its own screens: each screen is built from the intent the app sends. */
final class Flow {

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		// Runs the activity through create, start and resume, as the system would for this intent.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Clicks a menu row and returns the intent Main sends for it. */
	static Intent pick(Main main, int position) {
		// Builds a fresh row rather than finding one on screen. The row's own listener carries the
		// click to Main.onItemClick.
		main.adapter.getView(position, null, main.list).performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	static TestParent series(int serie) {
		// Menu rows count from 0 and series from 1, so series 1 is row 0.
		return start(TestParent.class, pick(start(Main.class, null), serie - 1));
	}

	/** The question TestParent has just asked for; the host plays any sound source. */
	static TestChild question(TestParent parent) {
		// Every source reports 1000 ms long with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return start(TestChild.class, shadowOf(parent).getNextStartedActivityForResult().intent);
	}

	/** Hands the question's result back to TestParent. */
	static void answer(TestParent parent, TestChild child) {
		shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
				shadowOf(child).getResultIntent());
	}

	/** Presses the answers that make up a value of Rep. */
	static void choose(TestChild child, int value) {
		// Each answer adds one place: answer1 1000, answer2 200, answer3 30, answer4 4. For
		// example, 1034 presses answers 1, 3 and 4.
		if (value >= 1000) { child.answer1.performClick(); value -= 1000; }
		if (value >= 200) { child.answer2.performClick(); value -= 200; }
		if (value >= 30) { child.answer3.performClick(); value -= 30; }
		if (value >= 4) child.answer4.performClick();
	}

	/** Result of a series whose first question is right and whose second is left with back. */
	static Result firstRightThenBack(int serie) {
		TestParent parent = series(serie);
		TestChild child = question(parent);
		// rp counts questions from 0, so 0 is question 1.
		choose(child, new Rep().rp(serie, 0));
		child.valider.performClick();
		answer(parent, child);
		child = question(parent);
		// Back on the second question ends the series, and the remaining questions stay
		// unanswered.
		child.onBackPressed();
		answer(parent, child);
		return start(Result.class, shadowOf(parent).getNextStartedActivity());
	}

	/** The review screen that a click on a result's question opens. */
	static TestChild2 review(Result result, View q) {
		q.performClick();
		return start(TestChild2.class, shadowOf(result).getNextStartedActivityForResult().intent);
	}

	/** Puts in an interstitial, not loaded, that counts its shows; the array holds the count. */
	static int[] countShows(Admob app) {
		final int[] shown = new int[1];
		// The replacement has no listener and stays not loaded until loadAd is called on it.
		app.interstitial = new InterstitialAd(app) {
			public void show() {
				shown[0]++;
			}
		};
		return shown;
	}

	static int resId(ImageView view) {
		// The resource id the view's drawable was made from, read through its shadow.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
