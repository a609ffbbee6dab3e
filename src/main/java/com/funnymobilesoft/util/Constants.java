package com.funnymobilesoft.util;

/**
 * The types of the item bank: type i holds a run of ids right after type i-1's, so that the
 * types together hold ids 1..6008. Names are the same text as strings name0..name10.
 */
public class Constants {
	private static final String[] NAMES = { "分类1", "分类2", "分类3", "分类4", "分类5", "分类6",
			"分类7", "分类8", "分类9", "分类10", "分类11" };
	private static final int[] COUNTS = { 520, 610, 495, 570, 545, 600, 530, 515, 580, 505, 538 };

	public static String getModelJokeName(int type) {
		return NAMES[type];
	}

	public static int getModelJokeCount(int type) {
		return COUNTS[type];
	}

	/** The first id of a type. */
	public static int getModelJokeId(int type) {
		int id = 1;
		for (int i = 0; i < type; i++) {
			id += COUNTS[i];
		}
		return id;
	}

	/** The label of group i (0-based) of 80 items. */
	public static String getModelJokeNumber(int group) {
		return "第" + (group + 1) + "组";
	}

	public static String getAnswerInfo(String answer) {
		return "答案：" + answer;
	}
}
