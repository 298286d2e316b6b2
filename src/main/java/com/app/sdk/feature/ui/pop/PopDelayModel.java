package com.app.sdk.feature.ui.pop;

/**
 * Set as a pop-up's ad container tag: the ad is shown delay seconds after it has rendered.
 */
public class PopDelayModel {
    public int delay;
}
