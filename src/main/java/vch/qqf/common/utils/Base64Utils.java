package vch.qqf.common.utils;

import java.nio.charset.StandardCharsets;

/**
 * The code calls decode only on a string it hides from readers; that string is not decoded here,
 * so decode hands the text's own bytes back unchanged.
 */
public class Base64Utils {

    public static byte[] decode(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }
}
