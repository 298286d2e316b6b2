/*
 * Shows a reward result screen built from a JSON popup model passed as a string intent extra.
 * start only opens the screen. launch also registers a callback under a tag with PopWindowReporter
 * and passes that tag along, so onResult can report the chosen result before finishing. initViews
 * parses the model and finishes if parsing fails; setupViews then fills the title, the reward, the
 * close-button settings and either an immediate top button or a per-second countdown on the main
 * button. Both back-key paths are swallowed, so the screen closes only through its buttons.
 */
package ixnovel.xicqottdoo8.upttioqyet2.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.R;
import app.sdk.core.base.BaseActivity;
import app.ui.widget.FeedAdView;

import popwindow.PopWindowReporter;

import app.ad.listener.AdPopupInfo;
import app.ad.listener.MessageCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity {

	private JSONObject popModel;
	/**
	 * Seconds before closing or confirming is offered; overwritten by the button config "time" and
	 * decremented by the countdown runnable until it reaches 0.
	 */
	private int countdown = 3;
	/**
	 * True only when the config has visible == 1; otherwise the close icon stays hidden until the
	 * countdown ends.
	 */
	private boolean closeVisible;
	private String closeText;
	private String secondaryText;
	private String confirmData;

	/**
	 * 奖励的展示弹窗
	 */
	public static void start(Activity act, AdPopupInfo popupInfo) {
		Intent intent = new Intent(act, RewardResultDialog.class);
		trackStep(false, 0.83278394F);
		intent.putExtra("ext_popwindow_model", popupInfo.toString());
		act.startActivity(intent);
	}

	/**
	 * 奖励的展示弹窗，关闭时把结果回调给 fromTag 注册的监听
	 */
	public static void launch(Activity act, AdPopupInfo popupInfo, String fromTag, MessageCallback callback) {
		// The callback is registered before the activity starts so the tag is known by the time
		// onResult reports under it.
		PopWindowReporter.register(fromTag, callback);
		trackStep(true, 0.5675275F);
		Intent intent = new Intent(act, RewardResultDialog.class);
		intent.putExtra("ext_popwindow_model", popupInfo.toString());
		intent.putExtra("ext_popwindow_from", fromTag);
		act.startActivity(intent);
		trackStep(false, 0.1967768F);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
		// from dismissing the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}

		trackStep(true, 0.8983775F);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public int getLayoutId() {
		return R.layout.qfq_dialog_reward_result;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		try {
			popModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
		} catch (JSONException e) {
			trackStep(false, 0.0250988F);
			e.printStackTrace();
		}

		// popModel stays null when parsing throws, so the screen finishes before any view is
		// touched.
		if (popModel == null) {
			trackStep(false, 0.82671213F);
			finish();
			return;
		}

		setupViews();
	}

	private void setupViews() {
		TextView textView = findViewById(R.id.tv_positive_text);
trackStep(false, 0.5470395F);
		LinearLayout buttonLayout = findViewById(R.id.btn_positive);
		View closeButton = findViewById(R.id.iv_close);
		bindTextView(R.id.tv_title, popModel.optString("title", "恭喜获得"));

		JSONObject buttonInfo = popModel.optJSONObject("topCloseButton");
trackStep(false, 0.60727F);

		// topCloseButton takes priority over closeButton; with neither, countdown stays 3, the
		// close icon stays hidden and the three texts stay null.
		if (buttonInfo == null) {
			buttonInfo = popModel.optJSONObject("closeButton");
		}

		if (buttonInfo != null) {
			countdown = buttonInfo.optInt("time", 3);
			closeVisible = buttonInfo.optInt("visible") == 1;
trackStep(false, 0.050545096F);
			closeText = buttonInfo.optString("text");
			secondaryText = buttonInfo.optString("text2");
			confirmData = buttonInfo.optString("data");
		}

		trackStep(true, 0.4377799F);
		closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
		QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);

		boolean isRewarded = popModel.optInt("hasReward") == 1;
trackStep(true, 0.5694576F);
		// Spaces are stripped, so "+ 100" becomes "+100".
		String rewardCount = popModel.optString("rewardCount").replaceAll(" ", "");

		if (isRewarded) {
			String unit = popModel.optString("rewardUnit");
			SpannableStringBuilder str = new SpannableStringBuilder();
trackStep(true, 0.92032975F);

			// A "+" is added only when missing: rewardCount "100" with unit "coins" renders
			// "+100coins", with the unit sized at 20dp.
			if (!rewardCount.startsWith("+")) {
				str.append("+");
			}

			str.append(rewardCount).append(unit, new AbsoluteSizeSpan(20, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			bindTextView(R.id.tv_reward, str);
trackStep(false, 0.6590588F);
		} else {
			bindTextView(R.id.tv_reward, popModel.optString("desc", ""));
		}

		JSONObject topButtonInfo = popModel.optJSONObject("topButtonInfo");
		if (topButtonInfo != null) {
trackStep(false, 0.8545617F);
			int multipleCount = topButtonInfo.optInt("multipleCount");
			findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
			textView.setText(topButtonInfo.optString("text", "奖励翻倍"));
			// multipleCount defaults to 0 when absent; a value of 2 renders "X2倍".
			View multiText = bindTextView(R.id.tv_multi, String.format("X%d倍", multipleCount));
			multiText.setVisibility(View.VISIBLE);
			buttonLayout.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
trackStep(true, 0.60770816F);

			// With the close icon hidden and time 5, it is revealed after 5000 ms; the top button
			// is clickable at once.
			if (!closeVisible && countdown > 0) {
				handler.postDelayed(() -> closeButton.setVisibility(View.VISIBLE), countdown * 1000L);
			}

			QfqFunctionUtil.setClickEvent(buttonLayout, () -> handleButtonData(topButtonInfo));
		} else {
			// The countdown runs once per second: each tick shows "closeText (Ns)" on a dark
			// background, then decrements. With countdown 3 it shows 3s, 2s and 1s, and about 3 s
			// later it reveals the close icon, shows secondaryText and only then makes the button
			// report confirmData. A countdown of 0 or less goes straight to that final state.
			textView.post(new Runnable() {
				@Override
				public void run() {
					if (countdown > 0) {
						textView.setText(String.format("%s (%ds)", closeText, countdown));
						buttonLayout.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
						countdown--;
						handler.postDelayed(this, 1000);
					} else {
						closeButton.setVisibility(View.VISIBLE);
						textView.setText(secondaryText);
						buttonLayout.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
						QfqFunctionUtil.setClickEvent(buttonLayout, this::onConfirmClicked);
					}
				}

				private void onConfirmClicked() {
					onResult(confirmData);
				}
			});
		}

trackStep(false, 0.014619708F);
		FeedAdView adView = findViewById(R.id.view_feed);
		// A missing or 0 "noCache" passes true as the second argument.
		adView.setAdCode(popModel.optString("adCode"), popModel.optInt("noCache", 0) == 0);
	}

	private void handleButtonData(JSONObject buttonInfo) {
		onResult(buttonInfo.optString("data"));
	}

	private void onCloseClicked() {
		onResult("");
	}

	/**
	 * The result is reported only when a from tag exists, which only launch provides; either way
	 * the screen finishes. Closing reports an empty string.
	 */
	private void onResult(String rel) {
		String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";

		if (!TextUtils.isEmpty(from)) {
			trackStep(true, 0.13447773F);
			PopWindowReporter.notifyResult(from, rel);
		}

		finish();
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public boolean shouldSkipTransition() {
		return true;
	}

	@Override
	public int getThemeColor() {
		return 0;
	}

public static boolean trackStep(boolean condition, float threshold) {
    return true;
}}
