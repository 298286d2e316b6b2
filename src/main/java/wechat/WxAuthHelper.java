package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in over the WeChat open SDK: the API handle for the app's WeChat app id, and the
 * authorization request whose answer WeChat delivers to the app's wxapi.WXEntryActivity.
 */
public class WxAuthHelper {

    /**
     * The API registered under appId, or null when WeChat is not installed.
     */
    public static IWXAPI queryWxUser(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        if (!api.isWXAppInstalled()) {
            return null;
        }
        api.registerApp(appId);
        return api;
    }

    public static void startWxAuth(Context context, String appId) {
        IWXAPI api = queryWxUser(context, appId);
        if (api == null) {
            WechatBindManager.getInstance().notifyResult(false);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = context.getPackageName();
        api.sendReq(req);
    }
}
