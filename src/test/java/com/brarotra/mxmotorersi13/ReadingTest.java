/*
 * Tests reading single items in InfoContentActivity and the resumable reader in
 * ProgressiveActivity. The static helpers text, click and share are shared with CollectionTest.
 * Share also checks that the share button wraps a plain-text intent in a chooser.
 */
package com.brarotra.mxmotorersi13;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reading one item, and progressive reading. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	/** Taps share and returns the intent offered in the chooser, which must be plain text. */
	static Intent share(Activity screen) {
		click(screen, R.id.btnShareIt);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The real share intent travels inside the chooser as its EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", share.getType());
		return share;
	}

	@Test
	public void itemStepsSharesAndIsCollectedOnce() {
		InfoContentActivity item = Robolectric.buildActivity(InfoContentActivity.class,
				new Intent().putExtra("id", 2)).setup().get();
		assertEquals("第2题", text(item, R.id.txtTitle));
		assertEquals("答案：第2题的答案", text(item, R.id.txtContent));
		click(item, R.id.buttonNext);
		assertEquals("第3题", text(item, R.id.txtTitle));
		click(item, R.id.buttonPrev);
		click(item, R.id.buttonPrev);
		assertEquals("答案：第1题的答案", text(item, R.id.txtContent));
		// Stepping back from id 1 stays on id 1 and shows a toast instead.
		click(item, R.id.buttonPrev);
		assertEquals("您好，现在是第一篇", ShadowToast.getTextOfLatestToast());
		assertEquals("第1题", text(item, R.id.txtTitle));

		// The shared text is the bare answer, without the answer prefix shown on screen.
		assertEquals("第1题的答案", share(item).getStringExtra(Intent.EXTRA_TEXT));

		click(item, R.id.btnCollection);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		// A second tap on the same item is refused with a different toast, so an item is collected
		// only once.
		click(item, R.id.btnCollection);
		assertEquals("此记录已经收藏", ShadowToast.getTextOfLatestToast());

		InfoContentActivity last = Robolectric.buildActivity(InfoContentActivity.class,
				new Intent().putExtra("id", 6008)).setup().get();
		// 6008 is the last id, so stepping forward stays put.
		click(last, R.id.buttonNext);
		assertEquals("您好，现在是最后一篇", ShadowToast.getTextOfLatestToast());
		assertEquals("第6008题", text(last, R.id.txtTitle));
	}

	@Test
	public void progressiveReadingResumesAndStoresThePosition() {
		Context app = RuntimeEnvironment.getApplication();
		// Seeds the stored position before the reader is created, since the reader picks it up on
		// start; commit writes synchronously.
		app.getSharedPreferences("users", Context.MODE_PRIVATE).edit().putInt("id", 100).commit();
		ProgressiveActivity reader = Robolectric.buildActivity(ProgressiveActivity.class).setup().get();
		assertEquals("第100题", text(reader, R.id.txtTitle));
		assertEquals("100/6008", text(reader, R.id.txtNumber));

		click(reader, R.id.buttonNext);
		assertEquals("答案：第101题的答案", text(reader, R.id.txtContent));
		assertEquals("101/6008", text(reader, R.id.txtNumber));
		// The progress bar holds the current id, counted against 6008 as the counter shows.
		assertEquals(101, ((ProgressBar) reader.findViewById(R.id.progressJoke)).getProgress());
		// The new position is already stored right after the step, while the screen is still open.
		assertEquals(101, app.getSharedPreferences("users", Context.MODE_PRIVATE).getInt("id", -1));
		assertEquals("第101题的答案", share(reader).getStringExtra(Intent.EXTRA_TEXT));
	}
}
