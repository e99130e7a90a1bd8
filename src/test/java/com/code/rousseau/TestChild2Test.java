/*
 * Robolectric tests of TestChild2, the review of one question opened from a mark on Result. It
 * shows the picture and hides buttons beyond the question's answer count. Each answer is drawn
 * green or in its unanswer form according to the digits of the question's Rep value.
 */
package com.code.rousseau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Review of one question, its right answers in green. */
@RunWith(RobolectricTestRunner.class)
public class TestChild2Test {

	/**
	 * Expects the four drawables in button order, answer1 to answer4.
	 */
	private static void assertMarks(TestChild2 review, int... drawables) {
		assertEquals(drawables[0], Flow.resId(review.answer1));
		assertEquals(drawables[1], Flow.resId(review.answer2));
		assertEquals(drawables[2], Flow.resId(review.answer3));
		assertEquals(drawables[3], Flow.resId(review.answer4));
	}

	@Test
	public void reviewShowsPictureRightAnswerAndCloses() {
		// Series 1, question 1: two answers, Rep 200.
		Result result = Flow.firstRightThenBack(1);
		TestChild2 review = Flow.review(result, result.findViewById(R.id.q1));
		assertTrue(review.img.getDrawable() instanceof BitmapDrawable);
		assertEquals(View.GONE, review.answer3.getVisibility());
		assertEquals(R.drawable.unanswer1, Flow.resId(review.answer1));
		assertEquals(R.drawable.green2, Flow.resId(review.answer2));
		review.ok.performClick();
		assertTrue(review.isFinishing());
	}

	@Test
	public void greenMarksForOneToFourDigits() {
		// Series 20: question 24 is Rep 4, question 20 is 34, question 21 is 230, question 28 is 1004.
		Result result = Flow.firstRightThenBack(20);
		// Each Rep digit stands for one button, thousands for answer1 down to units for answer4.
		// So 230 lights answer2 and answer3, and 1004 lights answer1 and answer4.
		assertMarks(Flow.review(result, result.findViewById(R.id.q24)), R.drawable.unanswer1, R.drawable.unanswer2, R.drawable.unanswer3, R.drawable.green4);
		assertMarks(Flow.review(result, result.findViewById(R.id.q20)), R.drawable.unanswer1, R.drawable.unanswer2, R.drawable.green3, R.drawable.green4);
		assertMarks(Flow.review(result, result.findViewById(R.id.q21)), R.drawable.unanswer1, R.drawable.green2, R.drawable.green3, R.drawable.unanswer4);
		assertMarks(Flow.review(result, result.findViewById(R.id.q28)), R.drawable.green1, R.drawable.unanswer2, R.drawable.unanswer3, R.drawable.green4);
	}
}
