// Stand-in for GroMore (mediation SDK): v1 reward ad (the code only names the type).
package com.bytedance.msdk.api.reward;

public class TTRewardAd {
}
