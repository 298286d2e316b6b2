// Stand-in for GroMore (mediation SDK): callback for the mediation config being loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
