package com.app.sdk.feature.ui.pop;

/**
 * The half-screen reward pop-up (PopupRouter.openPopWindowByType type 1): the reward pop-up's
 * content and actions.
 */
public class PopWindowHalfActivity extends RewardPopupActivity {
}
