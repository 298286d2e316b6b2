package com.app.sdk.feature.ui.pop;

/**
 * The take-reward pop-up (PopupRouter.openPopWindowByType types 4 and 5): the red packet's content
 * and actions.
 */
public class TakePopActivity extends PackRewardActivity {
}
