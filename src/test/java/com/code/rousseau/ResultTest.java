/*
 * Robolectric tests of the Result screen, each reached through a series-5 run whose first question
 * is right and whose second is left with back. They cover the score text, the marks for each
 * question, the interstitial, the review of a question and the two buttons.
 */
package com.code.rousseau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The results screen of a series. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	@Test
	public void scoreMarksAndInterstitial() {
		Admob app = (Admob) RuntimeEnvironment.getApplication();
		// The counting interstitial is put in and loaded before the run, so shown[0] counts a show
		// that happens on the way to the Result screen or on it.
		int[] shown = Flow.countShows(app);
		app.interstitial.loadAd(null);

		Result result = Flow.firstRightThenBack(5);
		assertTrue(((TextView) result.findViewById(R.id.res)).getText().toString().endsWith("1 / 40"));
		assertEquals(R.drawable.icon_true, Flow.resId((ImageView) result.findViewById(R.id.q1)));
		// Question 2 was left with back, so its mark is the false icon.
		assertEquals(R.drawable.icon_false, Flow.resId((ImageView) result.findViewById(R.id.q2)));
		assertEquals(1, shown[0]);
	}

	@Test
	public void questionOpensItsReview() {
		Result result = Flow.firstRightThenBack(5);
		// Question 37 was never reached, yet its mark still opens a review for it.
		result.findViewById(R.id.q37).performClick();
		Intent review = shadowOf(result).getNextStartedActivityForResult().intent;
		assertEquals(TestChild2.class.getName(), review.getComponent().getClassName());
		assertEquals(37, review.getIntExtra("qestion", 0));
		assertEquals(5, review.getIntExtra("serie_number", 0));
	}

	@Test
	public void reTestStartsTheSeriesAgainAndReMainCloses() {
		Result result = Flow.firstRightThenBack(5);
		result.re_test.performClick();
		Intent again = shadowOf(result).getNextStartedActivity();
		assertEquals(TestParent.class.getName(), again.getComponent().getClassName());
		assertEquals("السلسلة 5", again.getStringExtra("title"));
		assertEquals(5, again.getIntExtra("id", 0));
		assertTrue(result.isFinishing());

		Result other = Flow.firstRightThenBack(5);
		other.re_main.performClick();
		assertTrue(other.isFinishing());
	}
}
