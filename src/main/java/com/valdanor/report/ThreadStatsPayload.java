/*
 * Builds a thread-statistics report by passing an empty JSON object as the extra data to the
 * inherited build, then adds the threadBases array.
 */
package com.valdanor.report;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reporting.BasePayload;

public class ThreadStatsPayload extends BasePayload implements Serializable {
    public static JSONObject buildThreadStats(String bundleId, JSONObject baseInfo,
                                              JSONObject deviceInfo, JSONObject appInfo,
                                              JSONArray threadBases) {
        JSONObject payload = build(bundleId, baseInfo, deviceInfo, appInfo, new JSONObject());

        try {
            // If this put fails, the error is only printed and the payload is returned without
            // threadBases.
            payload.put("threadBases", threadBases);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }
}
