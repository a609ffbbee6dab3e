/*
 * Robolectric tests for browsing a type: the group list of InfoMainActivity, the item list of
 * InfoSubActivity, the search bar on the reading screens, and the id ranges in Constants. Screens
 * are started through start, which runs the full create-to-resume setup. List rows are read back
 * through row, which expects each adapter item to be a map holding its label under "info". Clicks
 * are checked by the next intent the screen started, not by running the target screen.
 */
package com.brarotra.mxmotorersi13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.funnymobilesoft.db.Collection;
import com.funnymobilesoft.db.DataProvider;
import com.funnymobilesoft.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** A type's groups, a group's items and the search bar. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Intent type(int iJokeType) {
		return new Intent().putExtra("iJokeType", iJokeType);
	}

	private static Object row(ListView list, int position) {
		return ((Map<?, ?>) list.getAdapter().getItem(position)).get("info");
	}

	@Test
	public void typeListsItsGroups() {
		InfoMainActivity main = start(InfoMainActivity.class, type(2));
		assertEquals("分类3", ((TextView) main.findViewById(R.id.txtTitleContent)).getText().toString());
		ListView list = main.findViewById(R.id.listInfo);
		// 495 items in groups of 80 make 6 full groups plus one of 15, so 7 rows; count/80+1 only
		// gives this because 495 is not a multiple of 80.
		assertEquals(495 / 80 + 1, list.getAdapter().getCount());
		// Row 6 is the seventh group: the label joins the type name with a 1-based group number.
		assertEquals("分类3第7组", row(list, 6));

		list.performItemClick(null, 6, 6);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(InfoSubActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("iJokeType", -1));
		assertEquals(6, intent.getIntExtra("iJokeList", -1));

		main.findViewById(R.id.btnReturn2).performClick();
		assertEquals(MenuActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// The back key both finishes this screen and starts the menu, so the menu intent is
		// checked a second time.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
		assertEquals(MenuActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void lastGroupListsTheItemsLeftOver() {
		// type 2 starts at id 1131 and holds 495 items: its 7th group holds ids 1611..1625
		InfoSubActivity sub = start(InfoSubActivity.class, type(2).putExtra("iJokeList", 6));
		assertEquals("分类3第7组", ((TextView) sub.findViewById(R.id.txtTitleContent)).getText().toString());
		ListView list = sub.findViewById(R.id.listInfo);
		// The last group holds what is left after six groups of 80: 495 - 480 = 15.
		assertEquals(15, list.getAdapter().getCount());
		assertEquals("第1611题", row(list, 0));
		assertEquals("第1625题", row(list, 14));

		list.performItemClick(null, 14, 14);
		Intent intent = shadowOf(sub).getNextStartedActivity();
		assertEquals(InfoContentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1625, intent.getIntExtra("id", -1));
	}

	@Test
	public void searchBarOpensTheEncodedKeywordOnEveryScreen() {
		// Saves one item first, so the collection screens open on a collection that is not empty.
		new DataProvider(RuntimeEnvironment.getApplication()).saveCollection(new Collection("q", "a"));
		Activity[] screens = { start(InfoMainActivity.class, type(0)),
				start(InfoSubActivity.class, type(0).putExtra("iJokeList", 0)),
				start(InfoContentActivity.class, new Intent()),
				start(ProgressiveActivity.class, new Intent()),
				start(CollectionSubActivity.class, new Intent()),
				start(CollectionContentActivity.class, new Intent().putExtra("id", 0)) };
		for (Activity screen : screens) {
			// The search bar's ids come from a different package's R class than the rest of the
			// screen.
			EditText keyword = screen.findViewById(com.brarotra.mxiaomama.R.id.txtBDKeyword);
			screen.findViewById(com.brarotra.mxiaomama.R.id.btnBDSearch).performClick();
			// An empty keyword starts nothing.
			assertNull(shadowOf(screen).getNextStartedActivity());

			keyword.setText("问答 大全");
			screen.findViewById(com.brarotra.mxiaomama.R.id.btnBDSearch).performClick();
			Intent intent = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			// The keyword is percent-encoded as UTF-8, with its space turned into '+' as form
			// encoding does.
			assertEquals("http://m.baidu.com/s?from=0&word=%E9%97%AE%E7%AD%94+%E5%A4%A7%E5%85%A8",
					intent.getDataString());
		}
	}

	@Test
	public void typesCoverEveryIdOnceAndMatchTheMenuLabels() {
		Activity menu = start(MenuActivity.class, new Intent());
		int next = 1;
		for (int t = 0; t <= 10; t++) {
			assertEquals(next, Constants.getModelJokeId(t));
			// No count is a multiple of 80, so every type's last group is partial and count/80+1
			// never counts an empty group.
			assertTrue(Constants.getModelJokeCount(t) % 80 != 0);
			next += Constants.getModelJokeCount(t);
			int label = menu.getResources().getIdentifier("name" + t, "string", menu.getPackageName());
			assertEquals(menu.getString(label), Constants.getModelJokeName(t));
		}
		// The eleven counts add up to 6008, so ids 1..6008 are each covered once, with no gap or
		// overlap.
		assertEquals(6009, next);
	}
}
