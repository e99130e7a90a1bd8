/*
 * Robolectric tests of Main's menu: its 21 rows, the banner placed in its layAd beside a list that
 * still has height, and what onItemClick does for each kind of row. Series rows start TestParent
 * and the last row starts Pan, each with their extras. An "info" row does nothing, and an unknown
 * category shows a toast.
 */
package com.code.rousseau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The menu and where each row leads. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	private static Main menu() {
		return Flow.start(Main.class, null);
	}

	/**
	 * Rows are appended after the 21 built-in ones, so the first added row sits at position 21 and
	 * the second at 22.
	 */
	private static void addRow(Main main, String cat) {
		ListModel item = new ListModel();
		item.setCat(cat);
		main.CustomListViewValuesArr.add(item);
	}

	@Test
	public void menuListsEveryEntryByNameWithTheBanner() {
		Main main = menu();
		assertEquals(21, main.list.getAdapter().getCount());
		// A null convertView makes getView inflate a fresh row, so the text comes straight from
		// the item's getCatName().
		assertEquals("السلسلة 1", ((TextView) main.adapter.getView(0, null, main.list)).getText().toString());
		assertEquals("إشارات المرور", ((TextView) main.adapter.getView(20, null, main.list)).getText().toString());
		assertSame(main.layAd, main.app.adView.getParent());
		// The banner is a strip, and the list has the room below it.
		int window = main.getWindow().getDecorView().getHeight();
		assertTrue(main.list.getHeight() > 0);
		assertTrue(main.app.adView.getHeight() < window / 4);
	}

	@Test
	public void serieAndPanRowsStartTheirScreens() {
		Main main = menu();
		// Position 6 is the seventh row; its intent carries id 7, one more than the position.
		Intent serie = Flow.pick(main, 6);
		assertEquals(TestParent.class.getName(), serie.getComponent().getClassName());
		assertEquals("السلسلة 7", serie.getStringExtra("title"));
		assertEquals(7, serie.getIntExtra("id", 0));

		Intent pan = Flow.pick(main, 20);
		assertEquals(Pan.class.getName(), pan.getComponent().getClassName());
		assertEquals("إشارات المرور", pan.getStringExtra("title"));
		assertEquals("panneaux.png", pan.getStringExtra("id_name"));
	}

	@Test
	public void infoDoesNothingAndAnotherCategoryToasts() {
		Main main = menu();
		addRow(main, "info");
		addRow(main, "video");
		main.onItemClick(21);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertNull(ShadowToast.getLatestToast());
		main.onItemClick(22);
		assertNull(shadowOf(main).getNextStartedActivity());
		assertEquals("this item are not valide 'video'", ShadowToast.getTextOfLatestToast());
	}
}
