// Stand-in for the feeds ad SDK (com.valdanor): an ad's data; its SDK info names the template version that renders it.
package model;

public class BaseAdInfo {

    private final SdkInfo sdkInfo = new SdkInfo();

    public SdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public static class SdkInfo {
        private String version = "";

        public String getVersion() {
            return version;
        }
    }
}
