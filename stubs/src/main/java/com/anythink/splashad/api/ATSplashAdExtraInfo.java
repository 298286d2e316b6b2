// Stand-in for TopOn (AnyThink ad SDK): details of how a splash ad ended (the code reads none).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
