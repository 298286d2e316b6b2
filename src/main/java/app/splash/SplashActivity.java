/*
 * Splash screen built on BaseSplashActivity and locked to portrait. Once authorization is
 * reported, it starts the login flow with true. It ignores login-state changes and the
 * login-flow-started notice.
 */
package app.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.app.sdk.splash.ui.BaseSplashActivity;

/**
 * 开屏界面
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAuthorized() {
        beginLoginFlow(true);
    }

    @Override
    public void onLoginStateUpdated(boolean isLogin) {

    }

    @Override
    public void onLoginFlowStarted() {

    }

    @Override
    public int getRequestedOrientation() {
        // Returns portrait regardless of the base class's value.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }


}
