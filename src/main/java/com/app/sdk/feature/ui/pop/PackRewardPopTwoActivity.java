package com.app.sdk.feature.ui.pop;

/**
 * The second red-packet pop-up (PopupRouter.openPopWindowByType type 3): the red packet's content
 * and actions.
 */
public class PackRewardPopTwoActivity extends PackRewardActivity {
}
