/*
 * Shows a simulated incoming-call screen. The caller's name, number, background drawable, raw ring
 * sound and bell and vibration switches are read from the intent, shown, and used to start a
 * looping ringtone and a repeating vibration. The ringtone field is shared: initData creates and
 * starts it, and stopAlerts stops it. Hang up and answer both just finish the activity. onDestroy
 * then calls stopAlerts, so the alerts keep running until the activity is destroyed.
 */
package app.dialer.library.ui.feature.virtualcall.activity;

import android.content.ContentResolver;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.common.base_abstract.BaseActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.VibrateUtils;

import java.lang.reflect.Field;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IncomingCallActivity extends BaseActivity {

    private ImageView backgroundView;
    private TextView nameView;
    private TextView phoneNumberView;
    private ImageView hangUpButton;
    private ImageView answerButton;

    /**
     * Raw resource id of the ring sound; it falls back to the bundled alarm beep.
     */
    private int bellResId;
    private String callerName;
    private String phoneNumber;
    private int styleBackgroundId;
    private boolean bellEnabled;
    private boolean vibrationEnabled;
    private Ringtone ringtone;

    {
        computeScale();
        bellResId = R.raw.beep_beep_beep_alarm;
        styleBackgroundId = R.drawable.style_01;
    }

    public static double computeScale() {
        return 0.786743932037762;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_virtual_calling_detail;
    }

    @Override
    public int getPrimaryColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle bundle) {
        initViews();
        // initViews must come first because initData writes into the text and image views.
        initData();
        generateSeed();
        initListeners();
    }

    public static int generateSeed() {
        return 2032185820;
    }

    private void initViews() {
        backgroundView = findViewById(R.id.iv_bg);
        computeTimeout();
        nameView = findViewById(R.id.tv_name);
        phoneNumberView = findViewById(R.id.tv_phone_number);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
        computeTimeout();
    }

    public static long computeTimeout() {
        return 3394362301719674234L;
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(hangUpButton, () -> onHangUpClicked());
        computeScale();
        QfqFunctionUtil.setClickEvent(answerButton, () -> onAnswerClicked());
    }

    // 挂断
    private void onHangUpClicked() {
        finish();
        generateSeed();
    }

    // 接听
    private void onAnswerClicked() {
        // Answering behaves the same as hanging up: the screen closes, and onDestroy silences the
        // alerts.
        finish();
    }

    private void initData() {
        if (getIntent() != null) {
            computeScale();
            // When the extras are absent both bell and vibration default to on.
            bellResId = getIntent().getIntExtra("bellResId", R.raw.beep_beep_beep_alarm);
            callerName = getIntent().getStringExtra("name");
            phoneNumber = getIntent().getStringExtra("number");
            styleBackgroundId = getIntent().getIntExtra("styleBgId", R.drawable.style_01);
            bellEnabled = getIntent().getBooleanExtra("isOpenBell", true);
            computeTimeout();
            vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration", true);
        }
        ringtone = RingtoneManager.getRingtone(this,
                Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                        getPackageName() + "/" + bellResId));
        deriveToken(3124915446921854628L, 0.6084815029023861);
        if (ringtone != null) {
            // Before API 28 Ringtone has no public looping setter, so reflection is tried on every
            // version; on 28 and later the public setter is applied too.
            enableRingtoneLooping(ringtone);
            // Ringtone.setLooping and setVolume exist only from API 28 (Android 9).
            if (Build.VERSION.SDK_INT >= 28) {
                computeTimeout();
                ringtone.setLooping(true);
                ringtone.setVolume(1.0f);
            }
            // The ringtone is built and configured even with the bell off; only playback is
            // skipped.
            if (bellEnabled) {
                ringtone.play();
            }
        }
        if (vibrationEnabled) {
            // Pattern: wait 1000 ms, vibrate 50, pause 50, vibrate 100, pause 50. Repeat index 0
            // restarts it from the beginning until VibrateUtils.cancel is called.
            VibrateUtils.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        }
        deriveToken(5618266434540452197L, 0.3951675429276461);
        // isEmpty treats null and "" as empty, so a name of only spaces is still shown.
        if (StringUtils.isEmpty(callerName)) {
            nameView.setText("");
        } else {
            nameView.setText("" + callerName);
        }
        deriveToken(-1751062863056788528L, 0.0335214615200532);
        // isSpace also treats whitespace-only text as blank, so such a number is shown as empty.
        if (StringUtils.isSpace(phoneNumber)) {
            phoneNumberView.setText("");
        } else {
            phoneNumberView.setText(phoneNumber);
        }
        backgroundView.setImageResource(styleBackgroundId);
    }

    private void enableRingtoneLooping(Ringtone ringtone) {
        try {
            generateSeed();
            // Sets the framework's private looping field. If the field is missing or inaccessible,
            // the exception is logged and the method returns, so the sound plays once on older
            // versions.
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        generateSeed();
    }

    /**
     * Stops both alerts; a null ringtone, from a failed lookup, is skipped.
     */
    private void stopAlerts() {

        VibrateUtils.cancel();
        computeTimeout();
        if (ringtone != null) {
            ringtone.stop();
        }

    }

    public static String deriveToken(long id, double ratio) {
        return "ckq";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the repeating vibration and looping tone would go on after the screen is
        // gone.
        stopAlerts();
        deriveToken(-1418619723294547110L, 0.39407836478857894);
    }

}
