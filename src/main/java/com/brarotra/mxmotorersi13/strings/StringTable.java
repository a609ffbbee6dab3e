package com.brarotra.mxmotorersi13.strings;

import android.util.Base64;

public final class StringTable
{
	public static String emptyText = "";
	
	public static String text01 = decodeText("");
	public static String text02 = decodeText("");
	public static String text03 = decodeText("");
	public static String text04 = decodeText("");
	public static String text05 = decodeText("");
	public static String text06 = decodeText("");
	public static String text07 = decodeText("");
	public static String text08 = decodeText("");
	public static String text09 = decodeText("");
	public static String text10 = decodeText("");
	public static String text11 = decodeText("");
	public static String text12 = decodeText("");
	public static String text13 = decodeText("");
	public static String text14 = decodeText("");
	public static String text15 = decodeText("");
	public static String text16 = decodeText("");
	public static String text17 = decodeText("");
	public static String text18 = decodeText("");
	public static String text19 = decodeText("");
	public static String text20 = decodeText("");
	public static String text21 = decodeText("");
	public static String text22 = decodeText("");
	public static String text23 = decodeText("");
	
	private static StringBuffer encodedBuffer = new StringBuffer()
			.append("")
			.append("")
			.append("")
			.append("")
			.append("");
	public static byte[] encodedBytes = Base64.decode(encodedBuffer.toString(), Base64.DEFAULT);
	
	
	// Base64-decodes the input, then runs the bytes through ByteDecoder
	private static String decodeText(String str)
	{
		byte[] encrypted = Base64.decode(str, Base64.DEFAULT);
		byte[] decoded = ByteDecoder.decode(encrypted);
		return new String(decoded);
	}
}
