package app.ads;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppSignatureUtil;

/**
 * Signs what the SDK sends: a payload gets "_ts" (milliseconds) and "_sign", the MD5 of its fields sorted by
 * key as "key=value" joined by "&amp;"; a plain string is signed by its MD5.
 */
public class RequestSigner {

    /**
     * Lowercase hex MD5 of the UTF-8 text; null counts as "".
     */
    public static String md5Hex(String text) {
        return AppSignatureUtil.md5Hex((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The signature of a string, such as a user id handed to a page.
     */
    public static String buildSignedPayload(String payload) {
        return md5Hex(payload);
    }

    /**
     * Signs the object in place and returns its text.
     */
    public static String buildSignedPayload(JSONObject payload) {
        return buildSignedJson(payload).toString();
    }

    /**
     * Signs the object in place (a former "_sign" is replaced) and returns it.
     */
    public static JSONObject buildSignedJson(JSONObject payload) {
        try {
            payload.remove("_sign");
            payload.put("_ts", System.currentTimeMillis());
            List<String> keys = new ArrayList<>();
            for (Iterator<String> it = payload.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            Collections.sort(keys);
            StringBuilder text = new StringBuilder();
            for (String key : keys) {
                text.append(text.length() == 0 ? "" : "&").append(key).append('=').append(payload.opt(key));
            }
            payload.put("_sign", md5Hex(text.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }
}
