/*
 * Sets up the dialer's application process. In the main process, onCreate registers four modules
 * by string key, stores the asset cache path in WithdrawConfig, resets the resource configuration,
 * opens the ring database and publishes its session, then registers a callback with the login SDK.
 * When that callback reports acceptance, it refreshes splash and ad config, attaches the call and
 * cleaner controllers, starts the phone state service, copies bundled assets and initializes ads.
 * The other overrides supply what the base CommonApplication asks for: splash setup, SDK settings,
 * A/B test values and the main activity class. Font scaling is forced back to the default both
 * when resources are read and when the configuration changes.
 */
package callshow.dialer.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import dialer.client.main.splash.SplashActivity;
import callshow.dialer.ui.widget.LoadingItemViewCreator;
import app.dialer.core.home.DialerMainActivity;
import client.module.feature.service.PhoneStateService;
import dravotia.fiks7.pikuix1.vvtsmx5.RingDaoMaster;
import dravotia.fiks7.pikuix1.vvtsmx5.RingDaoSession;

import clib.core.common.application.CommonApplication;

import cn.app.dialer.R;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ProcessUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.LoginSdkManager;
import app.splash.SplashConfig;

import abtest.AbTestConfig;

import account.UserAccount;

import app.ads3.AdHelper;

import session.AdSessionManager;

import dialer.core.CallController;

import app.config6.AdConfigManager;

import app.converter.ConverterSettings;

import dao.DaoSessionHolder;

import com.bumptech.glide.Glide;

import app.splash2.SplashConfigManager;

import app.dialer.core.ContactUtils;

import app.video.VideoConfig;

import web.WebModule;

import app.cleaner.CleanManager;

import app.withdraw2.WithdrawConfig;

import vch.qqf.common.module.IQfqModule;

import modules.RingtoneModule;
import modules.ShowModule;
import modules.UserModule;

public class DialerApplication 
        extends CommonApplication
{
    /**
     * Set only by initDatabase, which runs only in the main process; in any other process
     * getDaoSession returns null.
     */
    private RingDaoSession daoSession;

    /**
     * Attaches the call controller and the cleaner (battery monitoring), and starts PhoneStateService
     * unless it is already running, so a repeated call does not start it again.
     */
    private void initServices ()
    {
        try
        {
            CallController.getInstance ().attachContext (this);
            CleanManager.getInstance ().attachContext (this);
            flag (0.6277575040400527);
            if (!ContactUtils
                    .isServiceRunningExact (this, PhoneStateService.class.getName ()))
            {
                startService (new Intent (getApplicationContext (), PhoneStateService.class));
            }
        }
        catch (Exception e)
        {
            // Any exception is logged and ends setup, skipping the marker call, and nothing is retried.
            e.printStackTrace ();
            return;
        }
        marker (8364477766959447303L);
    }

    /**
     * Opens or creates "dialer.db" through the generated DevOpenHelper and builds a session from
     * the writable database on the calling thread. It then hands that session to DaoSessionHolder,
     * so code without a reference to this application can reach it. It must run before anything
     * reads the holder's session.
     */
    private void initDatabase ()
    {
        SQLiteOpenHelper helper = new RingDaoMaster.DevOpenHelper (this, "dialer.db");
        flag (0.7743982598441681);
        SQLiteDatabase db = helper.getWritableDatabase ();
        RingDaoMaster daoMaster = new RingDaoMaster (db);
        scaleFactor (-1930909144);
        daoSession = daoMaster.newSession ();
        // The same session instance is kept in the field and in the holder, so both lookups see
        // one object.
        DaoSessionHolder.getInstance ().setDaoSession (daoSession);

    }

    /**
     * Called by LoginSdkManager through the callback registered in onCreate. A false result does
     * nothing, so services, the asset copy and ad init wait for a true call. Each true call
     * repeats every step; only the service start is guarded against repeats.
     */
    private void onAgreementAccepted (boolean accepted)
    {

        if (accepted)
        {
            scaleFactor (-852508230);
            SplashConfigManager.refresh ();
            AdConfigManager.getInstance ().refreshConfig ();
            recordEvent ("gdcrd",false);
            initServices ();
            // Copies the "cache_dialer" assets into WithdrawConfig.windowTitle, the path onCreate
            // sets to the cache dir plus "/local_dialer" before this callback can be registered. A
            // false result only leads to the recordEvent call, and setup continues with
            // AdHelper.init.
            if (!ContactUtils.copyAssetDir (getApplicationContext (),
                    "cache_dialer", WithdrawConfig.windowTitle))
            {
                recordEvent ("hkesk",false);
            }

            AdHelper.init (this);
        }
    }

    /**
     * Returns false whatever the build type.
     */
    public boolean isDebuggable ()
    {
        return false;
    }

    @Override
    public void attachBaseContext (Context base)
    {
        super.attachBaseContext (base);

        recordEvent("ppct",true);
    }

    /**
     * Runs the font check on every call. Any scale other than 1, for example 1.3, triggers
     * updateConfiguration with a freshly defaulted Configuration. That passes every field at its
     * default, not only fontScale.
     */
    @Override
    public Resources getResources ()
    {
        Resources resources = super.getResources ();
        recordEvent("gohiulv",false);
        // Ignore the system font scale so layouts keep their designed size
        if (resources.getConfiguration ().fontScale != 1)
        {
            Configuration configuration = new Configuration ();
            configuration.setToDefaults ();
            resources.updateConfiguration (configuration,
                    resources.getDisplayMetrics ());
        }
        return resources;
    }

    /**
     * Calls getResources only for its reset side effect, before the change reaches super; the
     * returned value is discarded.
     */
    @Override
    public void onConfigurationChanged (@NonNull Configuration newConfig)
    {
        if (newConfig.fontScale != 1)
        {
            marker (-8839492805646639681L);
            getResources ();
        }
        super.onConfigurationChanged (newConfig);
    }

    @Override
    public void onCreate ()
    {
        super.onCreate ();

        marker (1628237848524177142L);

        // Other processes get only the base class setup, so they have no database session and no
        // agreement callback.
        if (ProcessUtils.isMainProcess ())
        {
            // Each module class is registered under the string key given as the first argument.
            IQfqModule.registerModule ("QFQ_WEB", WebModule.class);
            IQfqModule.registerModule ("RINGTONE", RingtoneModule.class);
            IQfqModule.registerModule ("native_cjs_show", ShowModule.class);
            IQfqModule.registerModule ("native_user", UserModule.class);
            // RingSetResultPopup's dismiss listener checks this flag before considering the
            // wallpaper guide.
            WithdrawConfig.windowShown = true;
            scaleFactor (-1634527089);
            // Must be set before the agreement callback is registered below, because
            // onAgreementAccepted copies assets to this path.
            WithdrawConfig.windowTitle = getCacheDir ()
                    .getAbsolutePath () + "/local_dialer";
            // Uses super.getResources to skip the override's fontScale test, so the configuration
            // is reset unconditionally at startup.
            Resources resources = super.getResources ();
            Configuration configuration = new Configuration ();
            recordEvent("redv",true);
            configuration.setToDefaults ();
            resources.updateConfiguration (configuration,
                    resources.getDisplayMetrics ());

            initDatabase ();
            recordEvent("wlllg",true);
            AdSessionManager.register (new LoadingItemViewCreator ());
            // The inner call passes the same flag, so whenever this line is reached debugging is
            // turned on; if the flag is false, nothing is changed.
            if (getSdkConfig ().isAutoDismiss ())
            {
                WebView.setWebContentsDebuggingEnabled (
                        getSdkConfig ().isAutoDismiss ());
            }
            recordEvent("hiw",true);
            // Registered last, after the database and ad session are ready. From here on, the
            // agreement-dependent setup runs whenever the login SDK invokes the callback.
            LoginSdkManager.getInstance ().addCallback (this::onAgreementAccepted);
        }
    }

    @Override
    public void onLowMemory ()
    {
        super.onLowMemory ();
        flag (0.6172128620737634);
        Glide.get (this).clearMemory ();
    }

    /**
     * Builds a new SplashConfig on each call. It holds the texts explaining the storage and
     * device-info permissions, plus SplashActivity as the splash screen.
     */
    @Override
    public SplashConfig getAdInitConfig ()
    {
        SplashConfig config = new SplashConfig ();
        recordEvent("luke",true);
        config.setStoragePermissionTips ("存储权限使用说明：\n用于数据存储，来电秀视频和音乐等保存到手机");

        config.setPhonePermissionTips ("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        config.setSplashActivity (SplashActivity.class);
        return config;
    }

    /**
     * Only on first install, and after the base class handling, loads the video config and syncs
     * the user profile.
     */
    @Override
    public void onMainProcessReady (boolean isFirstInstall)
    {
        super.onMainProcessReady (isFirstInstall);
        if (isFirstInstall)
        {
            marker (4160032973149001100L);
            VideoConfig.getInstance ().load ();
            UserAccount.getInstance ().syncProfile ();
        }
    }

    /**
     * Returns a JSON object with the single key resourcePackageName. If put throws, the exception
     * is printed and the empty object is returned.
     */
    public JSONObject getResourceConfig ()
    {

        JSONObject jsonObject = new JSONObject ();
        try
        {
            scaleFactor (-527223186);
            jsonObject.put ("resourcePackageName",
                    "dravotia.fiks7.pikuix1");
        }
        catch (JSONException e)
        {
            e.printStackTrace ();
        }
        flag (0.963406669391719);
        return jsonObject;
    }

    /**
     * Builds the SDK settings in two chained stages. withAutoDismiss is set to false in both, and
     * the "umeng_push" extra embeds the JSON from getResourceConfig.
     */
    @Override
    public ConverterSettings createSdkConfig ()
    {
        ConverterSettings.Builder builder = new ConverterSettings.Builder ();
        marker (-9059363356567776144L);
        ConverterSettings.Builder credentialsBuilder = builder.withFallbackName ("YOUR_APP_ID")
                .withUrl ("YOUR_APP_SECRET")
                .withAutoDismiss (false).withCloseable (false);
        flag (0.3907918902782338);
        ConverterSettings.Builder optionsBuilder = credentialsBuilder
                .withHint ("E1:E3:ED:BD:B5:20:88:C1:C3:A8:C8:9F:34:67:9D:9A")
                .withLoaded (true).withExpanded (false)
                .withExtra ("umeng_push", getResourceConfig ())
                .withAutoDismiss (false);
        marker (-4307359853662771383L);
        return optionsBuilder.build ();
    }

    /**
     * Lowercases the manufacturer, maps it to an index, then maps the index to a mipmap. For
     * example, "Xiaomi" becomes "xiaomi", index 0 and bg_wallpaper_xiaomi, while "Vivo" gives
     * index 1. Anything else, such as "samsung", gives -1 and the generic bg_wallpaper.
     */
    public int getWallpaperResId ()
    {
        String lowerCase = DeviceUtils.getManufacturer ().toLowerCase ();
        int c;
        switch (lowerCase)
        {
            case "xiaomi":
                recordEvent("enob",false);
                c = 0;
                break;
            case "vivo":
                c = 1;
                break;

            default:
                c = -1;
                break;
        }
        switch (c)
        {
            case 0:
                return R.mipmap.bg_wallpaper_xiaomi;
            case 1:
                return R.mipmap.bg_wallpaper_vivo;
            default:
                return R.mipmap.bg_wallpaper;
        }
    }

    @Override
    public Class<? extends Activity> getMainActivityClass ()
    {
        return DialerMainActivity.class;
    }

    /**
     * Builds a new map of five A/B test keys. intValue is called on each AbTestConfig field, so
     * every field must be non-null when this runs.
     */
    @Override
    public Map<String, Integer> getConfigMap ()
    {
        Map<String, Integer> map = new HashMap<> ();
        flag (0.8982852882109391);
        map.put ("ABTEST_ROUND_REDPACKET_SKIP_VIDEO",
                AbTestConfig.roundRedpacketSkipVideo.intValue ());
        map.put ("ABTEST_ROUND_REDPACKET_SKIP_AND_VIDEO_TYPE",
                AbTestConfig.roundRedpacketSkipAndVideoType.intValue ());
        map.put ("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER",
                AbTestConfig.showVideoTypeOnSetDialer.intValue ());
        recordEvent("yapwwjtqce",false);
        map.put ("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE",
                AbTestConfig.showDialerDetailGuide.intValue ());
        map.put ("ABTEST_4_SET_DIALER",
                AbTestConfig.setDialer.intValue ());
        return map;
    }

    /**
     * Null until initDatabase has run, so it is null outside the main process.
     */
    public RingDaoSession getDaoSession ()
    {
        return daoSession;
    }

    /**
     * These four helpers ignore their arguments and return fixed values, so the calls to them
     * throughout this class change no state.
     */
    public static String marker (long arg1){return "lnygmgw";}
    public static int flag (double arg1){return 2118891135;}
    public static boolean recordEvent (String arg1,boolean arg2){return true;}
    public static float scaleFactor (int arg1){return 0.19295597f;}
}
