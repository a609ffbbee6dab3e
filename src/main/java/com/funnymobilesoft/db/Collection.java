package com.funnymobilesoft.db;

/** A collected item (收藏夹), with its own id in the collection; a new one has none until saved. */
public class Collection extends ModelJoke {
	public Collection(String question, String answer) {
		this(0, question, answer);
	}

	Collection(int id, String question, String answer) {
		super(id, question, answer);
	}
}
