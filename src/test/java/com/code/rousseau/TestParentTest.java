/*
 * Robolectric tests of TestParent, which asks for forty questions of its series one at a time. It
 * then starts Result with the title, the id and a boolean array "reps" of each verdict, and
 * finishes itself. Back on a question ends the series early.
 */
package com.code.rousseau;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A series: forty questions, then the results. */
@RunWith(RobolectricTestRunner.class)
public class TestParentTest {

	@Test
	public void fortyQuestionsThenResultWithEachAnswer() {
		TestParent parent = Flow.series(3);
		Rep rep = new Rep();
		boolean[] expected = new boolean[40];
		for (int q = 1; q <= 40; q++) {
			TestChild child = Flow.question(parent);
			assertEquals(q, child.q);
			assertEquals(3, child.serie_num);
			// Every third question is answered right, so q = 3, 6 up to 39 give 13 true entries
			// and the rest stay false.
			expected[q - 1] = q % 3 == 0;
			if (expected[q - 1]) {
				// rp takes the question index from zero, so question q uses q - 1.
				Flow.choose(child, rep.rp(3, q - 1));
			}
			child.valider.performClick();
			Flow.answer(parent, child);
		}
		Intent result = shadowOf(parent).getNextStartedActivity();
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		assertEquals("السلسلة 3", result.getStringExtra("title"));
		assertEquals(3, result.getIntExtra("id", 0));
		assertArrayEquals(expected, result.getBooleanArrayExtra("reps"));
		assertTrue(parent.isFinishing());
	}

	@Test
	public void backOnAQuestionOpensResultWithTheAnswersSoFar() {
		TestParent parent = Flow.series(2);
		TestChild child = Flow.question(parent);
		Flow.choose(child, new Rep().rp(2, 0));
		child.valider.performClick();
		Flow.answer(parent, child);
		child = Flow.question(parent);
		// The press on answer2 before back does not count: the canceled question stays false and
		// no later question is asked.
		child.answer2.performClick();
		child.onBackPressed();
		Flow.answer(parent, child);

		Intent result = shadowOf(parent).getNextStartedActivity();
		assertEquals(Result.class.getName(), result.getComponent().getClassName());
		boolean[] expected = new boolean[40];
		expected[0] = true;
		assertArrayEquals(expected, result.getBooleanArrayExtra("reps"));
		assertTrue(parent.isFinishing());
	}
}
