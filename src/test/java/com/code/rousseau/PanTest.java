/*
 * Opens Pan with the very intent Main sends for its last row, position 20. It checks the title and
 * that the named asset decodes to a bitmap 320 pixels wide.
 */
package com.code.rousseau;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The road-sign screen. */
@RunWith(RobolectricTestRunner.class)
public class PanTest {

	@Test
	public void showsTitleAndPicture() {
		Pan pan = Flow.start(Pan.class, Flow.pick(Flow.start(Main.class, null), 20));
		assertEquals("إشارات المرور", ((TextView) pan.findViewById(R.id.title)).getText().toString());
		BitmapDrawable picture = (BitmapDrawable) ((ImageView) pan.findViewById(R.id.img)).getDrawable();
		assertEquals(320, picture.getBitmap().getWidth());
	}
}
