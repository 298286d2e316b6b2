/*
 * A Parcelable snapshot of session and device data. create gathers values from the app config, the
 * session settings, the user session and an encoded Android ID. The Parcel constructor and
 * writeToParcel move the fields across a Parcel. live and visible are stored as ints, 1 for true
 * and 0 for false, and read back by comparing with 1. All fields are public and mutable.
 */
package com.valdanor.info;

import android.os.Parcel;
import android.os.Parcelable;

import bridge.AdBridge;

import config.AppConfig;

import app.ads.SystemUtils;

import reporting.UserSession;

import search.SearchRepository;

import session.SessionSettings;

import util.StringUtil;

public class SessionInfo implements Parcelable {
    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor and size arrays
     * for bulk unparceling.
     */
    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel source) {
            return new SessionInfo(source);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public String sessionId;
    public String appVersion;
    public String deviceId;
    public String token;
    public String userId;
    public String appKey;
    public int live;
    public int visible;
    public int type;
    public long timestamp;

    /**
     * Reads in exactly the order writeToParcel writes: three ints, one long, then six strings.
     * Changing either order without the other shifts every later field.
     */
    public SessionInfo(Parcel in) {
        live = in.readInt();
        visible = in.readInt();
        type = in.readInt();
        timestamp = in.readLong();
        sessionId = in.readString();
        appVersion = in.readString();
        deviceId = in.readString();
        token = in.readString();
        userId = in.readString();
        appKey = in.readString();
    }

    public SessionInfo(String sessionId, String appVersion, String deviceId, String token, String userId, String appKey, boolean live, boolean visible, int type, long timestamp) {
        // Example: live true and visible false give live 1 and visible 0.
        this.live = live ? 1 : 0;
        this.visible = visible ? 1 : 0;
        this.type = type;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.token = token;
        this.userId = userId;
        this.appKey = appKey;
    }

    public static SessionInfo create(final String version, final String channel, final String sessionId) {
        final AppConfig androidHelper = AdBridge.getInstance().getConfig();
        final SessionSettings sessionSettings = SearchRepository.getInstance().getSessionSettings();
        final String deviceId = StringUtil.encode(SystemUtils.getAndroidId(AdBridge.getInstance().getContext()));
        // type and timestamp come from the session settings queried with argument 1. The channel
        // argument ends up in appKey and version in appVersion.
        return new SessionInfo(sessionId, version, deviceId, androidHelper.getToken(), UserSession.getInstance().getUserId(), channel, androidHelper.isLive(), androidHelper.isVisible(), sessionSettings.getType(1), sessionSettings.getTimestamp(1));
    }

    public boolean isVisible() {
        // Any stored value other than 1, which a Parcel or a direct field write could carry, reads
        // as false.
        return visible == 1;
    }

    public boolean isLive() {
        return live == 1;
    }
    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getAppKey() {
        return appKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(live);
        dest.writeInt(visible);
        dest.writeInt(type);
        dest.writeLong(timestamp);
        dest.writeString(sessionId);
        dest.writeString(appVersion);
        dest.writeString(deviceId);
        dest.writeString(token);
        dest.writeString(userId);
        dest.writeString(appKey);
    }
}
