package com.funnymobilesoft.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.brarotra.mxmotorersi13.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the items and keeps the collection in one SQLite database. The database ships cut into
 * five raw parts; on first use they are joined, in order, into the app's database path.
 */
public class DataProvider {
	private static final String DB_NAME = "joke.db";
	private static final int[] PARTS = { R.raw.joke_0, R.raw.joke_1, R.raw.joke_2, R.raw.joke_3,
			R.raw.joke_4 };

	private final SQLiteDatabase db;

	public DataProvider(Context context) {
		File file = context.getDatabasePath(DB_NAME);
		if (!file.exists()) {
			join(context, file);
		}
		db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	private static void join(Context context, File file) {
		file.getParentFile().mkdirs();
		byte[] buffer = new byte[8192];
		try (OutputStream out = new FileOutputStream(file)) {
			for (int part : PARTS) {
				try (InputStream in = context.getResources().openRawResource(part)) {
					for (int n; (n = in.read(buffer)) > 0;) {
						out.write(buffer, 0, n);
					}
				}
			}
		} catch (IOException e) {
			file.delete();
			throw new IllegalStateException("cannot write " + file, e);
		}
	}

	public ModelJoke getModelJokeById(int id) {
		return getModelJokeList(id, 1).get(0);
	}

	/** The items with ids start..start+count-1, in id order. */
	public List<ModelJoke> getModelJokeList(int start, int count) {
		List<ModelJoke> list = new ArrayList<ModelJoke>();
		Cursor c = db.rawQuery("SELECT id, question, answer FROM joke WHERE id >= ? AND id < ? ORDER BY id",
				new String[] { String.valueOf(start), String.valueOf(start + count) });
		try {
			while (c.moveToNext()) {
				list.add(new ModelJoke(c.getInt(0), c.getString(1), c.getString(2)));
			}
		} finally {
			c.close();
		}
		return list;
	}

	/** The collected items, in the order they were saved. */
	public List<Collection> findCollection() {
		List<Collection> list = new ArrayList<Collection>();
		Cursor c = db.rawQuery("SELECT id, question, answer FROM collection ORDER BY id", null);
		try {
			while (c.moveToNext()) {
				list.add(new Collection(c.getInt(0), c.getString(1), c.getString(2)));
			}
		} finally {
			c.close();
		}
		return list;
	}

	public void saveCollection(Collection coll) {
		ContentValues values = new ContentValues();
		values.put("question", coll.getQuestion());
		values.put("answer", coll.getAnswer());
		db.insert("collection", null, values);
	}

	/** How many collected items have the same question and answer. */
	public int countCollByAll(Collection coll) {
		return (int) DatabaseUtils.longForQuery(db,
				"SELECT COUNT(*) FROM collection WHERE question = ? AND answer = ?",
				new String[] { coll.getQuestion(), coll.getAnswer() });
	}

	public void delCollectionByID(int id) {
		db.delete("collection", "id = ?", new String[] { String.valueOf(id) });
	}
}
