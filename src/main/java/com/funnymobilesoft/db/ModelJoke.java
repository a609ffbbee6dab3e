package com.funnymobilesoft.db;

/** One item of the bank: its id, question and answer. */
public class ModelJoke {
	private final int id;
	private final String question;
	private final String answer;

	public ModelJoke(int id, String question, String answer) {
		this.id = id;
		this.question = question;
		this.answer = answer;
	}

	public int getId() {
		return id;
	}

	public String getQuestion() {
		return question;
	}

	public String getAnswer() {
		return answer;
	}
}
