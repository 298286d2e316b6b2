/*
 * Builds the base-info JSON object for reports from the given identifiers plus two flags read from
 * the shared AdBridge config.
 */
package com.valdanor.report;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import bridge.AdBridge;

public class BaseInfoPayload implements Serializable {
    public static JSONObject buildBaseInfo(String bundleId, String platform, String version, String buildNo, String channel, String internalNo, String subType, String userId, String appId, String appKey, JSONObject otherData) {
        JSONObject baseInfo = new JSONObject();
        // On a JSONException the stack trace is printed and the partly filled object is still
        // returned, so callers may get missing keys rather than an exception.
        try {
            baseInfo.put("bundleId", bundleId);
            baseInfo.put("platform", platform);
            baseInfo.put("version", version);
            baseInfo.put("buildNo", buildNo);
            baseInfo.put("channel", channel);
            baseInfo.put("internalNo", internalNo);
            baseInfo.put("subType", subType);
            baseInfo.put("userId", userId);
            baseInfo.put("appId", appId);
            baseInfo.put("appKey", appKey);
            baseInfo.put("otherData", otherData);
            // The config flag is inverted: pullLiveSign is true when pull-live is not disabled.
            baseInfo.put("pullLiveSign", !AdBridge.getInstance().getConfig().isPullLiveDisabled());
            baseInfo.put("userActionSign", AdBridge.getInstance().getConfig().getUserActionSign());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseInfo;
    }
}
