// Stand-in for GroMore (mediation SDK): v1 callback for the mediation config being loaded.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
