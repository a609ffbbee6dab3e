// Stand-in for the hidden-string decoder, which is not written: decode returns its bytes unchanged.
package com.brarotra.mxmotorersi13.strings;

public final class ByteDecoder {
	public static byte[] decode(byte[] bytes) {
		return bytes;
	}
}
