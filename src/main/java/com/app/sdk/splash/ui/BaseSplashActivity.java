/*
 * Runs a launch screen that starts login through the login SDK singleton, animates a progress bar
 * while it waits, and then shows a splash ad through SplashManager. onCreate binds the views and
 * reads the launch code. Once the privacy check passes, beginLoginFlow registers the login
 * callback and starts or re-initialises login. Login results come back through onLoginCallback to
 * handleLoginResult on the UI thread. Success loads the splash ad, whose dismiss callback opens
 * the main activity and finishes this one; failure shows the WeChat button, a login-failed message
 * or a tap-to-retry error. Subclasses supply the orientation and three hooks.
 */
package com.app.sdk.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;
import app.home.AppResources;
import app.sdk.home.SdkApplication;
import app.settings.LoginSdkManager;

import listener.BaseAdAdapter;

import app.converter.Callback;
import app.converter.ConverterSettings;

import app.ads3.AdHelper;

import app.util.AppInitHelper;
import app.util.ToastUtils2;
import app.ads.StatusBarUtil;

import wechat.WxAuthHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页
 */
public abstract class BaseSplashActivity extends FragmentActivity {

    public final String tag = "QfqSplashActivity";
    /**
     * Set true in onCreate and false in onDestroy, so other code can check whether a splash screen
     * is currently alive.
     */
    public static boolean active = false;

    /**
     * Counts retry taps. Once it is above zero, beginLoginFlow re-initialises the SDK instead of
     * starting login, and the progress text switches to the retry wording.
     */
    private int reloadCount;
    /**
     * The "code" extra, or "splash" when it is missing or empty. "splash" means the progress
     * animation runs and the container padding is kept; any other value skips the animation and
     * zeroes the padding.
     */
    public String launchCode;
    public ViewGroup splashContainer;
    private View progressContainer;
    private TextView statusText;
    private ProgressBar progressBar;
    private ImageView wxLoginButton;
    private Callback loginStateListener;
    /**
     * Set only by a retry tap and cleared by the next beginLoginFlow, so the SDK re-initialisation
     * happens once per tap.
     */
    private boolean loginPending;
    /**
     * Once true, the animator's end callback no longer shows the load error, even if the ad is
     * still loading.
     */
    private boolean loginSucceeded = false;
    public ValueAnimator progressAnimator;
    /**
     * Marks that the current animator was cancelled rather than run out. Because an Android cancel
     * also fires onAnimationEnd, this flag stops that end callback from showing the load error.
     */
    private boolean cancelled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar is made translucent before super.onCreate and before the layout is set.
        StatusBarUtil.setTranslucentStatusBar(this, 0);
        super.onCreate(savedInstanceState);

        // getRequestedOrientation is abstract here, so this applies the orientation the subclass
        // returns.
        setRequestedOrientation(getRequestedOrientation());
        active = true;

        setContentView(getLayoutResId());

        initViews();
        if (getIntent() != null) {
            launchCode = getIntent().getStringExtra("code");
        }
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }

        // Login and the progress animation start only when this returns true. Otherwise nothing
        // starts here, and the activity-result path for request code 70 later calls onAuthorized.
        if (PrivacyActivity.ensurePrivacyShown(this)) {
            beginLoginFlow(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    public abstract void onLoginFlowStarted();

    public abstract void onLoginStateUpdated(boolean state);

    public abstract void onAuthorized();

    /**
     * 启动页布局
     */
    public int getLayoutResId() {
        return AppResources.layout.activity_qfq_splash;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallowing the back key, together with the empty onBackPressed, keeps the user on the
        // splash screen until it finishes itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initViews() {
        splashContainer = findViewById(AppResources.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);
        initLoginViews();
    }

    /**
     * 重载启动页
     */
    public void reloadSplash() {
        // By default this is the same as loadSplashAd; subclasses that override isAdEnabled can
        // also override it.
        loadSplashAd();
    }

    public boolean isAdEnabled() {
        // Returning false sends handleLoginResult straight to loadSplashAd.
        return false;
    }

    private void loadSplashAd() {
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0,0,0,0);
        }
        // Every call adds a new listener to the singleton. onCallback hides the progress and
        // briefly shows the user label; onDismiss ends the screen.
        SplashManager.getInstance().addListener(new BaseAdAdapter() {
            @Override
            public void onCallback(String sdkName, String adId, String adTitle) {
                hideProgress();
                showUserInfo();
            }

            @Override
            public void onDismiss(int stayTime) {
                showUserInfo();
                // The splash that opened the app (the task's root) hands on to the home screen.
                if (isTaskRoot()) {
                    // Only the task root opens the main activity; a splash shown on top of other
                    // screens just finishes. The cast assumes the application class is
                    // SdkApplication.
                    startActivity(new Intent(BaseSplashActivity.this, ((SdkApplication) getApplication()).getMainActivityClass()));
                }
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // The last argument is true for any launch code other than "splash".
        SplashManager.getInstance().showSplash(this, splashContainer, launchCode,!"splash".equals(launchCode));
    }

    private void exitApp() {
        // 退出程序
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }

    public boolean isWechatLoginEnabled() {
        // True only when the UMENG_CHANNEL meta-data is "0" and the login config is enabled. This
        // decides whether the protocol checkbox is shown and whether it must be ticked.
        return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL"))
                && LoginSdkManager.getInstance().getConfig().isEnabled();
    }

    public void beginLoginFlow(boolean isDanger) {

        if ("splash".equals(launchCode)) {
            startLoadingAnimation();
        } else {
            showUserInfo();
        }

        // The listener is created and registered only once per activity, so retries do not add
        // more SDK callbacks.
        if (loginStateListener == null) {
            loginStateListener = success -> onLoginCallback(success);
            LoginSdkManager.getInstance().addCallback(loginStateListener);
        }
        // After a retry, the SDK is re-initialised with the application. Otherwise login is
        // started only if the SDK state is not already active.
        if (loginPending || reloadCount > 0) {
            loginPending = false;
            LoginSdkManager.getInstance().initSdk(getApplication());
        } else if (!LoginSdkManager.getInstance().isStateActive()) {
            LoginSdkManager.getInstance().initLogin(this);
        }

        onLoginFlowStarted();
    }

    private void onLoginCallback(boolean state) {
        // The SDK may call back on any thread, and the views touched next need the UI thread.
        runOnUiThread(() -> handleLoginResult(state));
    }

    private void handleLoginResult(boolean state) {
        if (state) {
            loginSucceeded = true;
            if (isAdEnabled()) {
                reloadSplash();
            } else {
                loadSplashAd();
            }
            LoginSdkManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            // If the login state is still active, the progress is hidden and the WeChat button is
            // shown, with the failure text only for state 3; otherwise the button is hidden.
            if (wxLoginButton != null) {
                if (LoginSdkManager.getInstance().isStateActive()) {
                    hideProgress();
                    if (3 == LoginSdkManager.getInstance().getState()) {
                        showWechatLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // The subclass hook runs after both the success and the failure branch.
        onLoginStateUpdated(state);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // For request 70, RESULT_CANCELED (0) exits the app and RESULT_OK (-1) initialises the
        // application and then calls onAuthorized. Other codes are ignored.
        if (requestCode == 70) {
            if (resultCode == 0) {
                exitApp();
            } else {
                if (resultCode == -1) {
                    AppInitHelper.initApplication(getApplication());
                    onAuthorized();
                }
            }
        }
    }

    private void onLoginRetryClick(View v) {
        // The listener is removed so extra taps cannot start parallel attempts; showLoadError adds
        // it back on the next failure. For example, the first tap makes reloadCount 1, and the
        // text then shows retry number 1.
        progressContainer.setOnClickListener(null);
        loginPending = true;
        reloadCount++;
        beginLoginFlow(true);
    }

    private void onWechatLoginClick(boolean wechatLoginEnabled, CheckBox cbProtocol, View v) {

        // State 2 is set below before authorisation, so a second tap while state is 2 does
        // nothing.
        if (LoginSdkManager.getInstance().getState() == 2) {
            return;
        }

        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // The checkbox must be ticked only when WeChat login is enabled and the layout has the
        // checkbox.
        if (wechatLoginEnabled && cbProtocol != null && !cbProtocol.isChecked()) {
            ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }

        LoginSdkManager.getInstance().setState((byte) 2);

        // A missing WeChat app id calls failInit and aborts with a toast.
        if (TextUtils.isEmpty(LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginSdkManager.getInstance().failInit();
            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();

            return;
        }

        //没有安装微信时取消登录
        if (WxAuthHelper.queryWxUser(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            LoginSdkManager.getInstance().failInit();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        //如果账号已注销
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtils2.showToast(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }

        // The button is hidden while WeChat authorisation runs. The animation is restarted only if
        // it is not already running.
        wxLoginButton.setVisibility(View.GONE);
        WxAuthHelper.startWxAuth(getApplicationContext(), LoginSdkManager.getInstance().getWeChatAppId(getApplicationContext()));

        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startLoadingAnimation();
        }
    }

    private void initLoginViews() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);

        boolean wechatLoginEnabled = isWechatLoginEnabled();

        CheckBox cbProtocol = findViewById(AppResources.id.cb_privacy);
        if (wechatLoginEnabled && cbProtocol != null) {
            cbProtocol.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWechatLoginClick(wechatLoginEnabled, cbProtocol, v));
        }

        // A one-shot preference forces the login config on, and it is removed so it affects only
        // this launch.
        if (MMKV.defaultMMKV().decodeBool("login_with_wx_once")) {
            LoginSdkManager.getInstance().getConfig().setEnabled(true);
            MMKV.defaultMMKV().remove("login_with_wx_once");
        }

        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void startLoadingAnimation() {
        // Cancelling the old animator sets cancelled, so its end callback does not show the load
        // error; the flag is reset after the new start.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // The values run from 1 to 99, so the bar never reaches 100 by itself; only
        // showWechatLoginFailed sets it full.
        progressAnimator = ValueAnimator.ofInt(1, 99);

        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the animation ends while login is still active, the failure text appears
                // only for state 3. Otherwise the load error appears only if the animation was
                // neither cancelled nor followed by a login success.
                if (LoginSdkManager.getInstance().isStateActive()) {
                    showWechatLoginFailed();
                } else if (!cancelled && !loginSucceeded) {
                    showLoadError();
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The default is 15000 ms; a positive config timeout, such as 8000, replaces it.
        long duration = 15 * 1000;
        if (config != null && config.getLoadSplashTimeout() > 0) {
            duration = config.getLoadSplashTimeout();
        }
        progressAnimator.setDuration(duration);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        cancelled = false;
    }

    private void showWechatLoginFailed() {
        // The failure text is shown only in state 3; any other state leaves the screen unchanged.
        if (LoginSdkManager.getInstance().getState() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    private void showUserInfo() {
        ConverterSettings settings = LoginSdkManager.getInstance().getConfig();

        // The label needs loaded settings and a non-empty member id. It shows the id and the
        // getTurn2 value for 500 ms.
        if (settings == null || !settings.isLoaded()) {
            return;
        }
        String userId = AdHelper.getMemberId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        TextView textView = findViewById(AppResources.id.tv_user);
        textView.setVisibility(View.VISIBLE);
        textView.setText(QfqStringUtil.format("【%s + %d】", userId, AdHelper.getTurn2()));
        textView.postDelayed(() -> textView.setVisibility(View.GONE), 500);
    }

    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);

        String msg;
        // The config tips are used as format strings. A tip with wrong specifiers, or a null
        // config, throws inside the try, and the built-in text is used. For example, with
        // reloadCount 2 at 40, the default shows retry 2 and 40%.
        if (LoginSdkManager.getInstance().isStateActive()) {
            msg = String.format("微信登录中…%d%%", value);
        } else if (reloadCount > 0) {
            try {
                msg = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), reloadCount, value);
            } catch (Exception e) {
                msg = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", reloadCount, value);
            }
        } else {
            try {
                msg = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ? "正在加载资源…%d%%" : config.getLoadSplashTips(), value);
            } catch (Exception e) {
                msg = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
            }
        }
        statusText.setText(msg);
    }

    private void hideProgress() {
        // Cancelling here sets cancelled, so the animator's end callback shows no error.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String text = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(text)) {
            // Tapping the container after this text appears calls onLoginRetryClick.
            text = "加载失败，点击重试";
        }
        statusText.setText(text);
        progressContainer.setOnClickListener(this::onLoginRetryClick);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // The animator is cancelled so its callbacks stop updating views after the activity is
        // destroyed.
        active = false;
        hideProgress();
        super.onDestroy();
    }

    /**
     * Declared abstract so each subclass must supply the orientation that onCreate applies.
     */
    @Override
    public abstract int getRequestedOrientation();
}
