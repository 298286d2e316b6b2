// Stand-in for the WeChat app's entry activity, which receives the requests of the WeChat open SDK (served, used for
// real). The app can't be had: this one answers a sign-in request (SendAuth.Req) the way WeChat does, with a
// SendAuth.Resp carrying a fresh authorization code, delivered through the SDK's own channel to the requesting app's
// wxapi.WXEntryActivity. The system property wechat.answer=denied|cancel makes the user refuse or cancel instead.
// packageInfo() is what the host installs so that the SDK sees WeChat as present.
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXEntryActivity extends Activity {

    public static PackageInfo packageInfo() {
        PackageInfo info = new PackageInfo();
        info.packageName = MMessageActV2.MM_ENTRY_PACKAGE_NAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        ActivityInfo entry = new ActivityInfo();
        entry.packageName = info.packageName;
        entry.name = WXEntryActivity.class.getName();
        entry.exported = true;
        entry.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[] {entry};
        return info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle request = getIntent().getExtras();
        String app = request == null ? null : request.getString("_mmessage_appPackage");
        if (app != null && request.getInt("_wxapi_command_type") == 1) {
            SendAuth.Req req = new SendAuth.Req(request);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.transaction = req.transaction;
            resp.state = req.state;
            String answer = System.getProperty("wechat.answer", "ok");
            resp.errCode = "denied".equals(answer) ? BaseResp.ErrCode.ERR_AUTH_DENIED
                    : "cancel".equals(answer) ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                resp.code = UUID.randomUUID().toString().replace("-", "");
            }
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = app;
            args.targetClassName = entryClass(app);
            args.token = "com.tencent.mm.openapi.token";
            args.bundle = bundle;
            MMessageActV2.send(this, args);
        }
        finish();
    }

    /** The app's wxapi.WXEntryActivity, or the activity that this alias names. */
    private String entryClass(String app) {
        ComponentName entry = new ComponentName(app, app + MMessageActV2.DEFAULT_ENTRY_CLASS_NAME);
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(entry, 0);
            return info.targetActivity != null ? info.targetActivity : info.name;
        } catch (Exception e) {
            return entry.getClassName();
        }
    }
}
