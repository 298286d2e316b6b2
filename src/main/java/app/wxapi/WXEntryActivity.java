/*
 * Receives WeChat SDK callbacks for sign-in, account binding, sharing and one further response
 * type, reports each outcome and closes itself. Each intent, at launch or on re-delivery, goes to
 * the IWXAPI from WxAuthHelper, which calls onReq or onResp. For an authorization response, the
 * returned code is exchanged over HTTP for user info. handleWxUserInfo or onLoginFailed then picks
 * the login flow or the bind flow by the LoginSdkManager config's isEnabled(). Share results go
 * out as a local broadcast, and the type-19 response refreshes the user profile, records a bind
 * statistic and relaunches the app.
 */
package app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.settings.LoginSdkManager;
import app.http.HttpRequest;


import wechat.WechatBindManager;
import wechat.WxAuthHelper;

import app.context.ApiUrls;
import app.context.UserProfile;

import app.util.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * traceStep, traceTag, isTraceEnabled, markStage and markPhase return fixed values whatever
     * their arguments; callers discard them.
     */
    public static double traceStep() {
        return 0.8077067791375283;
    }

    public static String traceTag(double offset, float scale) {
        return "efxdqvhd";
    }

    public static boolean isTraceEnabled(double factor, double multiplier, int line, long step) {
        return true;
    }

    public static double markStage(String label) {
        return 0.7696710395628367;
    }

    public static float markPhase(String checkpoint, int interval) {
        return 0.3061269F;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markPhase("gxvwrwe", -1155440091);
        // When queryWxUser returns null, the intent is not handled, so neither onReq nor onResp
        // runs for it.
        IWXAPI api = WxAuthHelper.queryWxUser(this, LoginSdkManager.getInstance().getWeChatAppId(this));
        if (api != null) {
            api.handleIntent(this.getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first because handleIntent reads getIntent(), which would otherwise
        // still return the launch intent.
        setIntent(intent);
        traceStep();
        IWXAPI api = WxAuthHelper.queryWxUser(this, LoginSdkManager.getInstance().getWeChatAppId(this));
        if (api != null) {
            api.handleIntent(this.getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not processed; the activity only closes.
        this.finish();
        markPhase("bpyhisq", -1782206850);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Diagnostic text; the login branch clears it, so only a rejected or cancelled login
        // produces a toast.
        String result = "rsp type:" + resp.getType() + " "
                + "rsp errCode:" + resp.errCode + " "
                + "rsp msg:" + resp.errStr;
        traceTag(0.5272070624515427, 0.07399154f);
        switch (resp.getType()) {
            case 1: //登陆回调
                markStage("bktoe");
                // Example: ERR_USER_CANCEL calls onLoginCancelled and sets the cancel text, which
                // is toasted before finish(); ERR_OK, ERR_UNSUPPORT and any unlisted code leave
                // result empty, so no toast appears.
                result = "";
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginRejected();
                        result = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        traceTag(0.09696332286657816, 0.9496624f);
                        result = "登陆取消";
                        break;
                    case BaseResp.ErrCode.ERR_OK:
                        // The code is exchanged only for a SendAuth.Resp; otherwise no request is
                        // sent and the activity just finishes.
                        if (resp instanceof SendAuth.Resp) {
                            traceTag(0.4401783327995945, 0.92522836f);
                            String code = ((SendAuth.Resp) resp).code;
                            // Sends the one-time authorization code and the configured app name;
                            // the server answers with the WeChat user info as JSON.
                            HttpRequest httpRequest = HttpRequest.getOf(ApiUrls.getV2Url(), "WeiXin/GetUserInfo")
                                    .addParam("code", code).addParam("appId", LoginSdkManager.getInstance().getConfig().resolveName());
                            HttpRequest.ResponseHandler responseHandler = new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                                // The parsed JSON may lack an openid; handleWxUserInfo deals with
                                // that case.
                                @Override
                                public void onSuccess(JSONObject result) {
                                    handleWxUserInfo(result);
                                }

                                // Errors go to onLoginFailed with the server message, which shows
                                // the bind-failed toast on the bind branch.
                                @Override
                                public void onError2(String msg) {
                                    super.onError2(msg);
                                    userInfoStep();
                                    onLoginFailed(msg);
                                }

                                public static void userInfoFlags(boolean first, boolean second) {}

                                public static double userInfoStep() {
                                    return 0.535856890538338;
                                }

                                public static double userInfoLevel(boolean flag) {
                                    return 0.6228454409481031;
                                }

                                public static double userInfoMix(boolean first, boolean second, String label, boolean third) {
                                    return 0.7105294175994759;
                                }

                                public static float userInfoRatio() {
                                    return 0.61136854F;
                                }
                            };
                            traceStep();
                            httpRequest.execute(responseHandler);
                            traceStep();
                        }
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        break;
                }
                traceTag(0.6506090520853619, 0.13176346f);
                if (!TextUtils.isEmpty(result)) {
                    ToastUtils2.showToast(getApplicationContext(), result);
                }
                // finish() follows execute() directly, so the handlers may run after it; they use
                // the application context for preferences and toasts.
                finish();
                break;
            case 19:
                traceTag(0.9607263323624184, 0.3211066f);
                // The activity finishes first, but the profile request and the relaunch below
                // still go ahead.
                finish();
                HttpRequest.getOf(ApiUrls.getNbBaseUrl(), "v1/getuser")
                        .execute(new HttpRequest.ResponseHandler<UserProfile>(UserProfile.class) {
                            // Records whether the refreshed profile shows WeChat as bound; when it
                            // does not, errStr from the captured resp is attached as bind_fail.
                            @Override
                            public void onSuccess(UserProfile result) {
                                super.onSuccess(result);
                                profileStep();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if(result.isWechatBound()) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    profileCode(0.02151972f, false);
                                    statistics.params("bind_state", "微信绑定失败").params("bind_fail", resp.errStr);
                                }

                                statistics.send();
                                profileStep();
                            }

                            public static long profileCode(float scale, boolean flag) {
                                return -6490868907502099884L;
                            }

                            public static double profileStep() {
                                return 0.664410325860523;
                            }

                            public static int profileCount(float scale, double factor, String first, String second) {
                                return -127845675;
                            }
                        });
                traceTag(0.29758492810174675, 0.48297673f);
                // Null when the package has no launch activity, and then no relaunch happens;
                // otherwise the launch activity starts with NEW_TASK and RESET_TASK_IF_NEEDED.
                Intent intent = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
                if (intent != null) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent);
                        traceStep();
                    } catch (Exception e) {
                        isTraceEnabled(0.25629025874936806, 0.5135574088305968, -1249305948, 7215389263445745698L);
                        // A failed start returns early, skipping only the trailing trace call.
                        return;
                    }
                }
                break;
            case 2://分享回调
                switch (resp.errCode) {
                    // errCode 0 sends 1 through sendShareResult, any other code sends 0, and both
                    // then close the activity.
                    case 0:  //分享成功
                        markPhase("qiq", -2071213373);
                        sendShareResult(1);
                        finish();
                        break;
                    default:  //分享失败
                        traceStep();
                        sendShareResult(0);
                        finish();
                        break;
                }
                break;
            default:
                finish();
                break;
        }
        isTraceEnabled(0.25629025874936806, 0.5135574088305968, -1249305948, 7215389263445745698L);
    }

    /**
     * Branches on isEnabled(). When it is true, the openid goes to the login flow; otherwise it
     * goes to the bind flow. A null result leaves the openid null, which takes the failure branch.
     * Because of this, result.toString() is only reached when result is non-null.
     */
    public void handleWxUserInfo(JSONObject result) {
        // optString returns an empty string when the key is missing, so a null result and a reply
        // without openid both reach the empty-openid branch.
        String wxOpenId = null;
        if (result != null) {
            wxOpenId = result.optString("openid");
        }
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            markPhase("qmrttykvit", 1637206282);
            if (TextUtils.isEmpty(wxOpenId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                LoginSdkManager.getInstance().failInit();
            } else {
                markStage("lpfiq");
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // Both branches save the openid and the full JSON under the same two preference
                // keys before handing off to LoginSdkManager.
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", wxOpenId);
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", result.toString());
                LoginSdkManager.getInstance().loginWithSavedOpenId(getApplicationContext());
            }
        } else {
            // Bind flow: a missing openid notifies WechatBindManager of failure and shows a toast,
            // while success saves the info and calls bindWechatInfo.
            if (TextUtils.isEmpty(wxOpenId)) {
                isTraceEnabled(0.10619373349641126, 0.6753157373910974, 356146153, 8295377620191537405L);
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                WechatBindManager.getInstance().notifyResult(false);
                ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                traceStep();
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", wxOpenId);
                QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", result.toString());
                LoginSdkManager.getInstance().bindWechatInfo(getApplicationContext());
            }

        }
        traceStep();
    }

    /**
     * Same split as handleWxUserInfo. When isEnabled() is true, the initialization is failed;
     * otherwise a false login result is reported.
     */
    public void onLoginRejected() {
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            markStage("icqocq");
            LoginSdkManager.getInstance().failInit();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        } else {
            // No toast here; onResp shows the rejection message itself.
            WechatBindManager.getInstance().notifyResult(false);
        }
    }

    /**
     * The message is appended to the statistics label only on the isEnabled() branch. The other
     * branch shows a fixed toast instead.
     */
    public void onLoginFailed(String message) {
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            isTraceEnabled(0.7126155619979917, 0.4800372662350415, 994335993, 6307992220580900354L);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败" + message).send();
            LoginSdkManager.getInstance().failInit();
        } else {
            WechatBindManager.getInstance().notifyResult(false);
            markPhase("insxpxls", -1038830495);
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        }

    }

    /**
     * Mirrors onLoginRejected for a user cancel: the login branch fails initialization and records
     * a cancel statistic, and the bind branch reports false to WechatBindManager. The cancel toast
     * comes from onResp.
     */
    public void onLoginCancelled() {
        if (LoginSdkManager.getInstance().getConfig().isEnabled()) {
            markPhase("fqvtqobug", -1081860684);
            LoginSdkManager.getInstance().failInit();
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        } else {
            WechatBindManager.getInstance().notifyResult(false);
        }

    }

    /**
     * Broadcasts SHARE_RESULT, 1 for success and 0 for failure, under a fixed action through
     * LocalBroadcastManager, so only receivers registered with it in this process get the result.
     */
    private void sendShareResult(int result) {
        Intent shareResultIntent = new Intent();
        markStage("dtyjd");
        shareResultIntent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        shareResultIntent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(shareResultIntent);
    }

}
