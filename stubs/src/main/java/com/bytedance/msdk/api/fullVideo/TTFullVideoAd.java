// Stand-in for GroMore (mediation SDK): v1 full-screen video ad (the code only names the type).
package com.bytedance.msdk.api.fullVideo;

public class TTFullVideoAd {
}
