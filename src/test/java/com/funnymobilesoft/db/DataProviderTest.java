/*
 * Tests DataProvider against the joined database: id ranges, matching in the collection, and a
 * collection that lasts across providers.
 */
package com.funnymobilesoft.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void listHoldsExactlyTheIdsAskedForUpToTheLast() {
		DataProvider data = new DataProvider(app);
		// Start 10 with count 3 asks for ids 10 to 12; the upper bound 13 is excluded.
		List<ModelJoke> list = data.getModelJokeList(10, 3);
		assertEquals(3, list.size());
		assertEquals(10, list.get(0).getId());
		assertEquals(12, list.get(2).getId());
		// Ids 6000..6079 are asked for, but the last id is 6008, so only 9 rows come back.
		assertEquals(9, data.getModelJokeList(6000, 80).size());
	}

	@Test
	public void countMatchesQuestionAndAnswerTogether() {
		DataProvider data = new DataProvider(app);
		data.saveCollection(new Collection("q", "a"));
		// A match needs both question and answer; either one alone counts zero.
		assertEquals(1, data.countCollByAll(new Collection("q", "a")));
		assertEquals(0, data.countCollByAll(new Collection("q", "b")));
		assertEquals(0, data.countCollByAll(new Collection("p", "a")));
	}

	@Test
	public void collectionOutlivesANewProvider() {
		new DataProvider(app).saveCollection(new Collection("q", "a"));
		// The second provider finds the file already there and skips joining, so it reads the row
		// the first one wrote.
		List<Collection> kept = new DataProvider(app).findCollection();
		assertEquals(1, kept.size());
		assertEquals("a", kept.get(0).getAnswer());
	}
}
