/*
 * Debug screen that shows app, account and SDK details as one copyable text block and three JSON
 * lists: reward template, ad info and function config. onCreate fills each view once, and tapping
 * the text block or any list value sends that text to the clipboard through copyToClipboard. The
 * function list fills only when the config request's callback runs, so it can appear empty at
 * first. The tap counter fields are the only state kept between calls, and they drive a hidden
 * seven-tap reset of WeChat login info.
 */
package app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.component.debug.widget.InfoListView;
import ixnovel.xicqottdoo8.upttioqyet2.fkpkq1.wibsmidds3.jsonviewer.JsonItemView;
import app.home.AppResources;
import app.settings.LoginSdkManager;

import app.splash2.SplashConfigManager;

import app.util.ToastUtils2;

import app.ads3.AdHelper;

import app.ads3.ApiHolder;

import app.ads2.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class DebugInfoActivity extends AppCompatActivity {

    public static void start(Context context) {
        // A null context is ignored instead of throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DebugInfoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context,
        // start this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_test);

        TextView tvAppInfo = findViewById(AppResources.id.tv_app_info);
        // Each line is a label and value joined by newlines, so one tap copies the whole block. A
        // missing stored ev string prints as "null".
        tvAppInfo.setText("应用信息:\nappId: " + AdHelper.getUserName() + "\n"
                + "packageName: " + getPackageName() + "\n"
                + "channelId: " + LoginSdkManager.getInstance().getConfig().getValue() + "\n"
                + "memberId: " + AdHelper.getMemberId() + "\n"
                + "token: " + AdHelper.getToken() + "\n"
                + "sdkVersion: " + AdHelper.getSdkVersion() + "\n"
                + "componentVersion: " + "ixnovel.xicqottdoo8.upttioqyet2" + "-" + "5.0.8" + "\n"
                + "ExAdVersion: " + getStoredEv() + "\n"
                + "hasDaemon: " + hasDaemonClass() + "\n"
                + "oaid: " + AdSdkManager.getInstance().getOaid() + "\n"
                + "_gmMediationAdSdk: " + GMMediationAdSdk.getSdkVersion());
        bindCopyListener(tvAppInfo);

        InfoListView rvTemplate = findViewById(AppResources.id.rv_template_info);
        rvTemplate.setTextSize(16);
        String template = QfqStringUtil.toJson(ApiHolder.getRewardApi().getTemplate2());
        // An empty template leaves the list unbound, but its value click listener is still
        // attached below.
        if (!TextUtils.isEmpty(template)) {
            rvTemplate.bindJson(template);
        }
        bindValueClick(rvTemplate);

        InfoListView rvAdInfo = findViewById(AppResources.id.rv_ad_info);
        rvAdInfo.setTextSize(16);
        String adInfo = AdHelper.getAdInfo();
        if (!TextUtils.isEmpty(adInfo)) {
            rvAdInfo.bindJson(adInfo);
        }
        bindValueClick(rvAdInfo);

        InfoListView rvFunctionInfo = findViewById(AppResources.id.rv_function_info);
        rvFunctionInfo.setTextSize(16);
        // The list fills whenever the config arrives. bindValueClick runs right away, so values
        // become copyable as soon as they show.
        SplashConfigManager.requestConfig(config -> {
            String functionInfo = QfqStringUtil.toJson(config);
            if (!TextUtils.isEmpty(functionInfo)) {
                rvFunctionInfo.bindJson(functionInfo);
            }
        });
        bindValueClick(rvFunctionInfo);

        initToggleView();
    }

    /**
     * Reports whether the named class can be loaded. Any exception, including
     * ClassNotFoundException, yields false.
     */
    private boolean hasDaemonClass() {
        try {
            Class.forName("androidx.tool.kit.cp");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void bindValueClick(InfoListView listView) {
        listView.setOnValueClickListener((item) -> {
            copyRightText(item);
        });
    }

    private void copyRightText(JsonItemView item) {
        copyToClipboard(item.getRightText());
    }

    private void initToggleView() {
        View view = findViewById(AppResources.id.toogle_wechat_tv);
        view.setOnClickListener(this::onWechatToggleClick);
    }

    private String getStoredEv() {
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * Tap count and last tap time for the hidden reset. Both live only as long as this activity
     * instance.
     */
    private int clickCount;
    private long lastClickTime;

    // Seven quick taps clear the WeChat login info
    private void onWechatToggleClick(View v) {
        // A gap over 800 ms restarts the count at 1. For example, taps 500 ms apart count 1
        // through 7, and the seventh clears the info and resets the count to 0. A 900 ms pause at
        // any point restarts the count at 1.
        if (System.currentTimeMillis() - lastClickTime > 800L) {
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                clickCount = 0;
                LoginSdkManager.getInstance().clearWechatInfo(getApplicationContext());
                // After clearing, stores true under login_with_wx_once, and the toast asks the
                // user to reopen the app.
                MMKV.defaultMMKV().encode("login_with_wx_once", true);
                ToastUtils2.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        // This is updated on every tap, so the 800 ms window is measured between consecutive taps,
        // not from the first tap.
        lastClickTime = System.currentTimeMillis();
    }

    private void bindCopyListener(TextView name) {
        name.setOnClickListener((v) -> {
            copyViewText(name, v);
        });
    }

    private void copyViewText(TextView name, View v) {
        copyToClipboard(name.getText());
    }

    private void copyToClipboard(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service, nothing is copied and no toast shows.
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the same fixed value whatever the arguments.
     */
    public static double constantDouble(float seed, int salt, int offset) {
        return 0.2447441984242661;
    }

}
