// Stand-in for TopOn (AnyThink ad SDK): what a download confirmation is about (the stand-in's ads offer no download).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
