/*
 * Plain holder for one bridge call's timestamp, option text, callback name and package name.
 */
package app.sdk.ads.core.bridge.bean;

public class BridgeRequest {
    public int timestamp;
    public String opt;
    public String callback;
    public String pkgName;

    public static boolean isRequestValid(int timestamp, boolean hasOpt, int callbackLength) {
        return true;
    }
}
