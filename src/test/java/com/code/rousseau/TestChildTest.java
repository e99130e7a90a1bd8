/*
 * Robolectric tests of TestChild, one question of a series. Each answer button toggles a weight of
 * 1000, 200, 30 or 4. valider finishes with RESULT_OK and an "r_value" that is true only when the
 * chosen weights add up to the question's Rep value. annuler clears the choice, back gives
 * RESULT_CANCELED, and a 30 s timer ends the question as false. A question whose sound cannot be
 * opened still closes in each of these ways.
 */
package com.code.rousseau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/** One question: picture, sound, answer toggles, verdict, timer. */
@RunWith(RobolectricTestRunner.class)
public class TestChildTest {

	/**
	 * r_value is read with a default of true, so a false verdict shows the extra was sent as
	 * false.
	 */
	private static boolean verdict(TestChild child) {
		assertTrue(child.isFinishing());
		return shadowOf(child).getResultIntent().getBooleanExtra("r_value", true);
	}

	@Test
	public void rightChoiceIsTrueWithPictureAndSound() {
		// Series 12, question 1: four answers, Rep 1034 (answers 1, 3 and 4).
		TestChild child = Flow.question(Flow.series(12));
		assertTrue(child.img.getDrawable() instanceof BitmapDrawable);
		// Flow.question gave every sound source a media info, so the player reaches STARTED.
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(child.player).getState());
		assertEquals(View.VISIBLE, child.answer4.getVisibility());
		int[] at = new int[2];
		child.valider.getLocationInWindow(at);
		// The bottom edge of valider must fall inside the window, so the button is fully on
		// screen.
		assertTrue(at[1] + child.valider.getHeight() <= child.getWindow().getDecorView().getHeight());

		Flow.choose(child, 1034);
		assertEquals(R.drawable.answer1, Flow.resId(child.answer1));
		child.valider.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(child).getResultCode());
		assertTrue(verdict(child));
		// Closing the question stops its sound.
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(child.player).getState());
	}

	@Test
	public void secondPressTakesTheWeightOffAgain() {
		TestChild child = Flow.question(Flow.series(12));
		// A second press removes the 200 again, so the choice is back to empty before 1034 is
		// pressed.
		child.answer2.performClick();
		child.answer2.performClick();
		assertEquals(R.drawable.unanswer2, Flow.resId(child.answer2));
		Flow.choose(child, 1034);
		child.valider.performClick();
		assertTrue(verdict(child));
	}

	@Test
	public void annulerClearsTheChoice() {
		TestChild child = Flow.question(Flow.series(12));
		child.answer2.performClick();
		child.answer1.performClick();
		child.annuler.performClick();
		assertEquals(R.drawable.unanswer1, Flow.resId(child.answer1));
		Flow.choose(child, 1034);
		child.valider.performClick();
		assertTrue(verdict(child));
	}

	@Test
	public void partialChoiceIsFalse() {
		TestChild child = Flow.question(Flow.series(12));
		// 1030 leaves out answer4's weight of 4, so the sum misses 1034 and the verdict is false.
		Flow.choose(child, 1030);
		child.valider.performClick();
		assertFalse(verdict(child));
	}

	@Test
	public void timerRunningOutIsFalse() {
		TestChild child = Flow.question(Flow.series(12));
		Flow.choose(child, 1034);
		// After 29 s the question is still open. The thirtieth second empties the progress bar and
		// ends the question with RESULT_OK and a false verdict, even though 1034 was chosen.
		ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
		assertFalse(child.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(0, child.progressBar.getProgress());
		assertEquals(Activity.RESULT_OK, shadowOf(child).getResultCode());
		assertFalse(verdict(child));
	}

	@Test
	public void questionWithoutSoundStillCloses() {
		// No picture or sound exists for series 0, so the sound cannot be opened.
		Intent none = new Intent().putExtra("serie_number", 0).putExtra("qestion", 1);
		TestChild child = Flow.start(TestChild.class, none);
		// With no sound the player stays null, yet valider, back and the timer each still close
		// the screen.
		assertNull(child.player);
		child.valider.performClick();
		assertTrue(child.isFinishing());
		child = Flow.start(TestChild.class, none);
		child.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(child).getResultCode());
		child = Flow.start(TestChild.class, none);
		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
		assertFalse(verdict(child));
	}

	@Test
	public void answerCountHidesButtons() {
		// Series 1, question 1 has two answers; series 6, question 1 has three.
		TestChild two = Flow.question(Flow.series(1));
		assertEquals(View.VISIBLE, two.answer2.getVisibility());
		assertEquals(View.GONE, two.answer3.getVisibility());
		assertEquals(View.GONE, two.answer4.getVisibility());
		TestChild three = Flow.question(Flow.series(6));
		assertEquals(View.VISIBLE, three.answer3.getVisibility());
		assertEquals(View.GONE, three.answer4.getVisibility());
	}
}
