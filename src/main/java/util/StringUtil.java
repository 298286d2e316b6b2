package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class StringUtil {

    /**
     * Base64 of the text's UTF-8 bytes, on one line; null stays null.
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
