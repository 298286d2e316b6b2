// Stand-in for GroMore (mediation SDK): v1 Baidu video options (not used by the stand-in).
package com.bytedance.msdk.api;

public class BaiduExtraOptions {
    public static class Builder {
        public Builder setGDTExtraOption(int option) { return this; }
        public Builder setCacheVideoOnlyWifi(boolean onlyWifi) { return this; }

        public BaiduExtraOptions build() {
            return new BaiduExtraOptions();
        }
    }
}
