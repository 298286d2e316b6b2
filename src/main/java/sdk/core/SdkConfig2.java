/*
 * Plain mutable holder for SDK settings such as credentials, identifiers, naming, channel, version
 * and region. Every field starts unset (null, or 0 for version) and is filled through setters.
 * Getters return the stored value unchanged, except getTags, and no value is checked on the way
 * in.
 */
package sdk.core;

import java.util.ArrayList;
import java.util.List;

public class SdkConfig2 {

    private String url;
    private String key;
    private String secret;
    private String label;

    private String device;

    private String uid;

    private List<String> tags;

    private String name;

    /**
     * 渠道
     */
    private String channel;

    /**
     * 版本
     */
    private int version;

    private String packageName;

    private String sdkName;

    private String region;
    private String appName;

    /**
     * Never returns null. When no list is stored, it hands out a fresh empty list, so elements
     * added to that list are not kept; otherwise it returns the very list given to setTags.
     */
    public List<String> getTags() {
        if (tags == null) {
            return new ArrayList<>();
        }
        return tags;
    }

    public int getVersion() {
        return version;
    }

    public String getLabel() {
        return label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDevice() {
        return device;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Stores the given list by reference, so later changes to it show through getTags. Passing
     * null brings back the empty-list default.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getName() {
        return name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getKey() {
        return key;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSecret() {
        return secret;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSdkName(String name) {
        this.sdkName = name;
    }
}
