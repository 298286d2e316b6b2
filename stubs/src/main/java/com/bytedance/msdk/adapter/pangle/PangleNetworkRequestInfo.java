// Stand-in for GroMore (mediation SDK): the fallback (bottom) slot of a splash request (not used by the stand-in).
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String codeId) {
    }
}
