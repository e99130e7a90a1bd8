/*
 * Robolectric tests of the launch path. SplashScreen waits about three seconds on its own thread,
 * then starts Main with the fadein transition and finishes. A touch cuts the wait short, and back
 * pressed during the wait leaves nothing started.
 */
package com.code.rousseau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The launcher: SplashScreen spins its image, then hands on to Main's menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * mSplashThread is private, so reflection reads it; the tests need the thread itself so they
	 * can wait on it and join it.
	 */
	private static Thread splashThread(SplashScreen splash) throws Exception {
		Field f = SplashScreen.class.getDeclaredField("mSplashThread");
		f.setAccessible(true);
		return (Thread) f.get(splash);
	}

	@Test
	public void touchEndsTheWaitAndMainShowsTheMenu() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		assertTrue(splash.loading.getAnimation() instanceof RotateAnimation);

		Thread thread = splashThread(splash);
		// Polling until the thread is in a timed wait makes sure the touch lands inside the wait,
		// not before it starts.
		while (thread.getState() != Thread.State.TIMED_WAITING) {
			Thread.sleep(10);
		}
		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The 2 s bound makes a touch that did not end the wait fail the assertion instead of
		// hanging the test.
		thread.join(2000);
		assertFalse("a touch ends the 3 s wait", thread.isAlive());

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertEquals(R.anim.fadein, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
		assertTrue(splash.isFinishing());

		Main main = Robolectric.buildActivity(Main.class, next).setup().get();
		assertEquals(21, main.list.getAdapter().getCount());
	}

	@Test
	public void backDuringTheWaitOpensNothing() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		splash.onBackPressed();
		splashThread(splash).join(5000);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void withoutTouchMainStartsAfterThreeSeconds() throws Exception {
		// The clock is read before setup, so the measured time covers the whole wait.
		long start = System.currentTimeMillis();
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		splashThread(splash).join(5000);
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertEquals(Main.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
