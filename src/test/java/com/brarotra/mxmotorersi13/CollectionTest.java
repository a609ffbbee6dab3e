/*
 * Checks the collection from end to end. Items are collected from the item screen, listed in the
 * order they were saved, opened, stepped through, and removed until the collection is empty. The
 * text, click and share helpers come from ReadingTest.
 */
package com.brarotra.mxmotorersi13;

import static com.brarotra.mxmotorersi13.ReadingTest.click;
import static com.brarotra.mxmotorersi13.ReadingTest.share;
import static com.brarotra.mxmotorersi13.ReadingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The collection list and a collected item. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

	@Test
	public void collectedItemsAreListedReadAndRemoved() {
		// Collecting 5 before 9 fixes the list order, since rows follow the order of saving.
		for (int id : new int[] { 5, 9 }) {
			click(Robolectric.buildActivity(InfoContentActivity.class, new Intent().putExtra("id", id))
					.setup().get(), R.id.btnCollection);
		}
		CollectionSubActivity list = Robolectric.buildActivity(CollectionSubActivity.class).setup().get();
		ListView rows = list.findViewById(R.id.listInfo);
		assertEquals(2, rows.getAdapter().getCount());
		assertEquals("第5题", ((Map<?, ?>) rows.getAdapter().getItem(0)).get("info"));
		assertEquals("第9题", ((Map<?, ?>) rows.getAdapter().getItem(1)).get("info"));
		rows.performItemClick(null, 1, 1);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(CollectionContentActivity.class.getName(), open.getComponent().getClassName());

		CollectionContentActivity item = Robolectric.buildActivity(CollectionContentActivity.class, open)
				.setup().get();
		assertEquals("第9题", text(item, R.id.txtTitle));
		click(item, R.id.buttonPrev);
		assertEquals("答案：第5题的答案", text(item, R.id.txtContent));
		// For an item already collected, the same button is labelled to remove it.
		assertEquals("取消收藏", text(item, R.id.btnCollection));
		assertEquals("第5题的答案", share(item).getStringExtra(Intent.EXTRA_TEXT));
		// Removing item 5 leaves item 9, which the screen shows next.
		click(item, R.id.btnCollection);
		assertEquals("第9题", text(item, R.id.txtTitle));
		// Removing the last item empties the collection: the screen shows a toast, starts the menu
		// and finishes.
		click(item, R.id.btnCollection);
		assertEquals("您好，收藏夹已经没有内容。", ShadowToast.getTextOfLatestToast());
		assertEquals(MenuActivity.class.getName(),
				shadowOf(item).getNextStartedActivity().getComponent().getClassName());
		assertTrue(item.isFinishing());
	}
}
