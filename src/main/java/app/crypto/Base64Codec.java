/*
 * Wraps android.util.Base64: encode emits one unbroken line, while decode with DEFAULT also
 * accepts text that contains line breaks.
 */
package app.crypto;

import android.util.Base64;

/**
 * Plain Base64 (no line breaks) for the RSA key parts and the cipher text.
 */
public class Base64Codec {

    public static String encode(byte[] bytes, int offset, int length) {
        return Base64.encodeToString(bytes, offset, length, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
