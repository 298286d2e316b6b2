/*
 * Shows a one-time guide screen for setting a call show and reports back to the activity that
 * opened it through the activity result. startDetailGuideIfNeeded launches it only while the
 * stored flag is not 1, and initContent writes that flag as soon as the screen opens. Tapping the
 * first button loads an A/B test. Depending on the result, the screen either closes with RESULT_OK
 * or switches to a second step. On that step a remote config may start a five-second countdown
 * that also closes with RESULT_OK. The back key is swallowed, so the screen closes only through
 * the skip view, the second button, the A/B result or the countdown.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app_dialer.library.R;

import org.json.JSONObject;

import app.withdraw2.WithdrawConfig;

import config.AbTestLoader;

import app.ads3.ApiHolder;

import abtest.AbTestConfig;

import app.config6.AdConfigManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class ShowDetailGuideActivity extends BaseStatusBarActivity {

    private TextView skipTv;
    private TextView tipsTv;
    private CountDownTimer timer;
    private long remainCountDownTime = 0;
    private String tips = "点击下方按钮，设为来电秀吧";

    /**
     * 启动活动（用于判定一次性引导动画显示）
     */
    public static boolean startDetailGuideIfNeeded(Activity activity, int requestCode) {
        // The flag becomes 1 in initContent, so the guide opens at most once per stored
        // preference. The method returns false when it launched the guide, in which case the
        // caller gets its result under requestCode, and true when the guide was already seen.
        int flag = QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0);
        if (flag != 1) {
            Intent intent = new Intent(activity, ShowDetailGuideActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The exit has no animation, unlike the fade used when the guide is launched.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here and leaving onBackPressed empty removes the system way out
        // of the guide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling keeps remainCountDownTime at the last tick's value, and onResume restarts the
        // timer from it. A countdown paused with 2300 ms left therefore resumes with 2300 ms.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (remainCountDownTime > 0) {
            startCountDown();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_detail_guide;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        skipTv = findViewById(R.id.tv_skip);
        tipsTv = findViewById(R.id.tv_tips);
        // 设置过标识位,仅显示一次
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> {
            checkGuideAbTest();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> {
            onSecondButtonClick();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), () -> {
            onSkipClick();
        });
    }

    private void onSkipClick() {
        // Finishing without setResult leaves the caller with RESULT_CANCELED, unlike
        // finishWithResult.
        finish();
    }

    /*
     * 处理引导 AB 测试结果
     */
    private void onGuideAbTestResult(JSONObject jsonObject) {
        // A null result and a "twoPages" parameters value both lead to the second step. Any other
        // parameters value closes the guide with RESULT_OK.
        if (jsonObject != null && !"twoPages".equals(jsonObject.optString("parameters"))) {
            finishWithResult();
        } else {
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            checkSettingDialerState();
        }
    }

    /**
     * 查询引导 AB 测试配置
     */
    private void checkGuideAbTest() {
        // When windowShown is false, the guide closes without loading the test and without setting
        // a result.
        if (WithdrawConfig.windowShown) {
            new AbTestLoader().loadAbTest(AbTestConfig.getInstance().getInt("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE"), (json) -> {
                onGuideAbTestResult(json);
            });
        } else {
            finish();
        }
    }

    /**
     * 拉取配置
     */
    private void checkSettingDialerState() {
        // With no turns left, the skip view appears at once and no config is fetched, so no
        // countdown runs.
        if (!ApiHolder.getRewardApi().hasTurns()) {
            skipTv.setVisibility(View.VISIBLE);
            return;
        }
        AdConfigManager.getInstance().fetchConfig((jsonObject) -> {
            onSettingDialerResult(jsonObject);
        });
    }

    /**
     * 处理设置来电秀配置结果
     */
    private void onSettingDialerResult(JSONObject jsonObject) {
        if (jsonObject != null) {
            if (jsonObject.optBoolean("isHelpSettingDialer")) {
                // During the 5000 ms countdown the skip view is hidden. The user can tap the
                // second button or wait for onFinish, and both end with RESULT_OK.
                remainCountDownTime = 5000;
                startCountDown();
                skipTv.setVisibility(View.INVISIBLE);
            } else {
                skipTv.setVisibility(View.VISIBLE);
            }
        } else {
            skipTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 第二个按钮点击
     */
    private void onSecondButtonClick() {
        finishWithResult();
    }


    /**
     * 设为来电秀引导倒计时
     */
    private void startCountDown() {
        // The timer starts from remainCountDownTime rather than a fixed value, so the same method
        // both starts the countdown and resumes it after onPause.
        timer = new CountDownTimer(remainCountDownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainCountDownTime = millisUntilFinished;
                // Integer division rounds down, so the +1 keeps the label from reading 0s. For
                // example, 4300 ms left gives 4300 / 1000 = 4, then 4 + 1, shown as "(5s)".
                tipsTv.setText(tips + "(" + (remainCountDownTime / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                finishWithResult();
            }
        };
        try {
            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishWithResult() {
        // RESULT_OK goes to the activity that called startForResult through
        // startDetailGuideIfNeeded.
        setResult(RESULT_OK);
        finish();
    }

}
