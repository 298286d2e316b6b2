/*
 * Turns the inherited WeChat login callbacks into a WeChat binding flow whenever the login SDK
 * config is disabled, and otherwise defers to the parent activity's handling. Each callback reads
 * LoginSdkManager's config at the moment it is called, so the branch follows the current config
 * rather than one cached earlier. Rejection, cancellation and failure all report false to
 * WechatBindManager, and failure also shows a toast. A user-info result with a non-empty openid is
 * saved to preferences and handed to bindWechatInfo.
 */
package clib.core.common.ui.wxapi;

import android.text.TextUtils;

import org.json.JSONObject;

import app.settings.LoginSdkManager;

import wechat.WechatBindManager;

import app.util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends app.wxapi.WXEntryActivity {

    @Override
    public void onLoginRejected() {
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            super.onLoginRejected();
        } else {
            WechatBindManager.getInstance().notifyResult(false);
        }
    }

    @Override
    public void handleWxUserInfo(JSONObject jsonObject) {
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            super.handleWxUserInfo(jsonObject);
        } else {
            // optString returns an empty string when the key is absent, so the isEmpty check
            // covers a null object, a missing key and an empty value alike.
            String openid = null;
            if (jsonObject != null) {
                openid = jsonObject.optString("openid");
            }
            if (TextUtils.isEmpty(openid)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                WechatBindManager.getInstance().notifyResult(false);
                ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                // Both preference values are written before bindWechatInfo is called, so they are
                // in place when it runs.
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openid);
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", jsonObject.toString());
                // Unlike the failure paths, no result is sent to WechatBindManager here.
                LoginSdkManager.getInstance().bindWechatInfo(getApplicationContext());
            }
        }
    }

    @Override
    public void onLoginFailed(String errorMsg) {
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            super.onLoginFailed(errorMsg);
        } else {
            WechatBindManager.getInstance().notifyResult(false);
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        }
    }

    @Override
    public void onLoginCancelled() {
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            super.onLoginCancelled();
        } else {
            WechatBindManager.getInstance().notifyResult(false);
        }
    }
}
