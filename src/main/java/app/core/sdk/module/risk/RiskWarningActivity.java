/*
 * Shows a full-screen risk notice for the ad SDK and, by default, ends the app when the notice is
 * dismissed. The static show methods pass a numeric risk type, optional tip text and two flags to
 * startRiskActivity, which packs them into Intent extras together with an error code kept in MMKV.
 * onCreate reads those extras back, sends a "risk_dialog" analytics event, fills the text views
 * and may load a feed ad. While the notice exists it listens to application lifecycle callbacks,
 * so creating any other activity except BrowserActivity opens the local-risk notice again. finish
 * sends the user home and kills the processes when quitOnExit is set.
 */
package app.core.sdk.module.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.core.sdk.AppResources;
import app.sdk.core.ad.ui.BrowserActivity;
import app.sdk.core.ad.ui.base.OrientationFixActivity;
import sdk.ads.core.net.model.AdParams;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.AdConstants;
import app.ads.DisplayUtil;

import app.ads2.AdSdkManager;

import app.ads3.AdHelper;
import app.ads3.SensorsAnalytics;

import app.ads4.AdManager2;
import app.ads4.AdProvider;

public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    
    /**
     * Risk type codes sent as the "TYPE" extra. getRiskDesc maps 1 to 10, except 6, to a
     * description. Type 0 is the default when the extra is missing, and it makes onCreate finish
     * at once.
     */
    private static final int AD_SHOW_TOO_MANY = 2;
    private static final int LOCAL_RISK = 7;
    private static final int API_RISK = 9;
    private static final int CLICK_RATE_HIGH = 4;
    private static final int AD_CLICK_TOO_MANY = 3;
    private static final int HIGH_ECPM_ALERT = 8;
    private static final int AD_RISK = 1;
    private static final int HIGH_ECPM = 5;
    private static final int PLAY_TIME_LIMIT = 10;
    
    /**
     * These defaults match the extra defaults read in onCreate. quitOnExit decides whether finish
     * also exits the app and whether the feedback link is visible.
     */
    private boolean quitOnExit = true;
    private boolean showFeed = true;
    
    private String tips;

    private int riskType;
    private String errCode;

    /**
     * checkFlag here, like stepMark, logValue and traceMarker everywhere in this class, only
     * returns a constant, and every caller ignores the result.
     */
    public RiskWarningActivity() {
        checkFlag(true, 3713582963511027271L, -212286484);
        checkFlag(true, -2364415055212406007L, -273492856);
    }

    /**
     * Sends type 1 with the feed ad shown; like every startRisk caller, it exits the app on
     * dismissal.
     */
    public static void showAdRisk(final Context context) {
        startRisk(context, true, null, RiskWarningActivity.AD_RISK);
        logValue(-445533347, 0.9405589768666613, 0.66278905f, -607042375);
    }

    /**
     * The only entry point that passes quitOnExit false, so dismissing it just closes the notice
     * and the feedback link is hidden. It sends type 10 with its own fixed tip text and no feed
     * ad.
     */
    public static void showTooFrequentClick(final Context context) {
        RiskWarningActivity.startRiskActivity(context, false, "\u70b9\u51fb\u592a\u9891\u7e41\uff0c\u8bf7\u6b47\u4e00\u4f1a\u5427\uff01", RiskWarningActivity.PLAY_TIME_LIMIT, false);
    }

    public static void showClickRateHigh(final Context context) {
        startRisk(context, false, null, RiskWarningActivity.CLICK_RATE_HIGH);
        stepMark(-259809615714905577L);
    }

    public static void showLocalRisk(final Context context) {
        startRisk(context, false, null, RiskWarningActivity.LOCAL_RISK);
        stepMark(5395881397905709128L);
    }

    /**
     * Does nothing when context is null. A context that isn't an Activity has no task to launch
     * into, so FLAG_ACTIVITY_NEW_TASK is added; without it Android rejects startActivity from such
     * a context.
     */
    private static void startRiskActivity(final Context context, final boolean showFeed, final String tips, final int type, final boolean quitOnExit) {
        if (context == null) {
            logValue(-1875030291, 0.6749096838186863, 0.41706288f, 1806654144);
            return;
        }
        final Intent intent = new Intent(context, RiskWarningActivity.class);
        if (!(context instanceof Activity)) {
            logValue(-741910914, 0.08175334254594424, 0.3395821f, 893600438);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        stepMark(7402183574648819694L);
        intent.putExtra("TYPE", type);
        // The error code is generated once and then reused
        String s = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        // An empty stored value is treated as missing. Because the UUID is saved under
        // RISK_ERR_CODE, every later notice on this install shows and reports the same code until
        // that key is cleared.
        if (TextUtils.isEmpty(s)) {
            s = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", s);
        }
        traceMarker();
        intent.putExtra("ERR_CODE", s);
        intent.putExtra("QUIT", quitOnExit);
        context.startActivity(intent);
    }

    public static long traceMarker() {
        return 2725876851558399630L;
    }

    public static void showAdClickTooMany(final Context context) {
        startRisk(context, false, null, RiskWarningActivity.AD_CLICK_TOO_MANY);
        logValue(-184639811, 0.5561427632075694, 0.10546875f, 955348474);
    }

    /**
     * Gives the fixed description for a risk type, used only as risk_desc in the analytics event.
     * Unknown types, including 0 and 6, return null.
     */
    private String getRiskDesc(final int n) {
        switch (n) {
            case 9: {
                stepMark(9072971492671139743L);
                return "\u4eca\u65e5\u5e7f\u544a\u5c55\u793a\u6b21\u6570\u5230\u8fbe\u4e0a\u9650";
            }
            case 10: {
                return "\u540c\u4e00\u4e2a\u5e7f\u544a\u70b9\u51fb\u6b21\u6570\u8fc7\u591a";
            }
            case 8: {
                return "\u63a5\u53e3\u68c0\u6d4b\u6709\u98ce\u9669";
            }
            case 7: {
                return "\u672c\u5730\u68c0\u6d4b\u6709\u98ce\u9669";
            }
            case 5: {
                checkFlag(false, 2317886238822060481L, -316199459);
                return "\u9ad8\u9891\u51fa\u73b0\u9ad8ecpm\u503c";
            }
            case 3: {
                stepMark(-3214854753377093516L);
                return "\u5e7f\u544a\u70b9\u51fb\u6b21\u6570\u8fc7\u591a";
            }
            case 2: {
                return "\u5e7f\u544a\u5c55\u793a\u6b21\u6570\u8fc7\u591a";
            }
            case 4: {
                return "\u70b9\u51fb\u7387\u8fc7\u9ad8";
            }
            case 1: {
                checkFlag(true, -4778262286519014790L, 974763497);
                return "\u963f\u91cc\u76fe\u68c0\u6d4b\u6709\u98ce\u9669";
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Always passes quitOnExit true. b is the show-feed flag and s the tip text; a null s makes
     * onCreate fall back to its default text.
     */
    private static void startRisk(final Context context, final boolean b, final String s, final int n) {
        RiskWarningActivity.startRiskActivity(context, b, s, n, true);
        traceMarker();
    }

    /**
     * Sends type 8, the value of HIGH_ECPM_ALERT, without a feed ad.
     */
    public static void showApiRisk(final Context context) {
        startRisk(context, false, null, RiskWarningActivity.HIGH_ECPM_ALERT);
        traceMarker();
    }

    /**
     * Passes the literal 5, the value of HIGH_ECPM, without a feed ad.
     */
    public static void showHighEcpmAlert(final Context context) {
        startRisk(context, false, null, 5);
        stepMark(-2887111729389841609L);
    }

    /**
     * Sends type 9 with its own fixed tip text and no feed ad, and exits the app when dismissed.
     */
    public static void showPlayTimeLimit(final Context context) {
        startRisk(context, false, "\u3010\u5065\u5eb7\u7cfb\u7edf\u3011\u60a8\u4eca\u65e5\u7684\u6e38\u620f\u65f6\u95f4\u5df2\u7ecf\u5f88\u957f\u4e86\uff0c\u4e3a\u4e86\u60a8\u7684\u8eab\u5fc3\u5065\u5eb7\uff0c\u8bf7\u5408\u7406\u5b89\u6392\u6e38\u620f\u65f6\u95f4\uff0c\u66f4\u591a\u5956\u52b1\u7b49\u60a8\u660e\u65e5\u6765\u9886\u54e6\u3002", 9);
        checkFlag(false, -4800048488033508470L, 148719719);
    }

    public static void showAdShowTooMany(final Context context) {
        startRisk(context, false, null, RiskWarningActivity.AD_SHOW_TOO_MANY);
    }

    /**
     * super.finish runs first, so the activity is already finishing before any exit steps. Only
     * when quitOnExit is set does it bring the home screen to the front and then kill every pid
     * that getRunningAppProcesses lists. System.exit(0) then ends the current process if it is
     * still running.
     */
    @Override
    public void finish() {
        super.finish();
        traceMarker();
        if (this.quitOnExit) {
            // Go to the home screen and terminate the app's processes
            final Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            stepMark(-5158043704797457732L);
            this.startActivity(intent);
            final ActivityManager activityManager = this.getSystemService(ActivityManager.class);
            if (activityManager != null) {
                traceMarker();
                final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    for (final ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                        android.os.Process.killProcess(runningAppProcessInfo.pid);
                        stepMark(7916541685195865775L);
                    }
                }
            }
            logValue(141168758, 0.7929736680032446, 0.2877543f, -2131587381);
            System.exit(0);
        }
    }
    
    /**
     * While registered, this receives the creation of every activity in the application. Classes
     * are compared by name, so a subclass of either allowed class still counts as another
     * activity. Any other activity opens a new type-7 notice through the SDK manager's context, so
     * the app can't be used past the notice while it is shown.
     */
    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle bundle) {
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName()) && !BrowserActivity.class.getName().equals(activity.getClass().getName())) {
            showLocalRisk(AdSdkManager.getInstance().getContext());
            logValue(1345927732, 0.9003423620347514, 0.6010599f, 1802434986);
        }
        else {
            traceMarker();
        }
    }
    
    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
    }
    
    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
    }
    
    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
    }
    
    @Override
    public void onActivityStopped(@NonNull final Activity activity) {
    }
    
    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle bundle) {
    }
    
    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {
    }

    public static float stepMark(final long n) {
        return 0.75568295f;
    }

    public static long logValue(final int n, final double n2, final float n3, final int n4) {
        return 4780096640918578304L;
    }
    
    /**
     * When extras are missing, the feed is shown, the app quits on exit, the type is 0, and the
     * tips and error code are null.
     */
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(AppResources.layout.qfq_activity_risk);
        checkFlag(false, 4335383986580156832L, -1820230145);
        final Intent intent = this.getIntent();
        if (intent != null) {
            this.showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            this.tips = intent.getStringExtra("TIPS");
            traceMarker();
            this.errCode = intent.getStringExtra("ERR_CODE");
            this.riskType = intent.getIntExtra("TYPE", 0);
            this.quitOnExit = intent.getBooleanExtra("QUIT", true);
        }
        // Null or empty tips are replaced by a fixed default text, so the tips view is never
        // blank.
        if (TextUtils.isEmpty(this.tips)) {
            checkFlag(true, 7983134685719442843L, -513471803);
            this.tips = "\u7cfb\u7edf\u68c0\u6d4b\u5f02\u5e38\u7528\u6237";
        }
        // In org.json, putting a null value removes the key. So a missing device key in MMKV, or a
        // null description for an unknown type, leaves that field out of the event.
        final JSONObject jsonObject = new JSONObject();
        try {
            stepMark(1778108274362889258L);
            jsonObject.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            jsonObject.put("risk_code", this.errCode);
            jsonObject.put("risk_type", this.riskType);
            jsonObject.put("risk_desc", this.getRiskDesc(this.riskType));
            checkFlag(false, 3540211161465478954L, 1877609122);
        }
        catch (Exception ex) {
            // the event is still sent with the fields set so far
        }
        SensorsAnalytics.trackEvent2("risk_dialog", jsonObject);
        // The action button only calls finish, so whether it exits the app depends on quitOnExit.
        this.findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                RiskWarningActivity.this.finish();
            }

            public static boolean isDisabled() {
                return false;
            }

            public static boolean isAllowedClick(final float a) {
                return true;
            }
        });
        stepMark(6703938255209547787L);
        final TextView textView = this.findViewById(AppResources.id.tv_tips);
        textView.setText(this.tips);
        if (this.showFeed) {
            stepMark(-6057611558944370534L);
            // The ad's accepted width is the screen width minus 76 dp converted to pixels, and its
            // height is 0.
            final int n = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 76.0f);
            final AdParams build = new AdParams.Builder().adCode("risk_feed").adViewAcceptedSize(n, 0).userId(AdHelper.getMemberId()).build();
            traceMarker();
            final AdProvider provider = AdManager2.getLoaderFactory().createNative(build, this);
            // When the factory returns null no ad is requested, and the container keeps its
            // layout. All ad callbacks are empty, so clicks, impressions and load errors are
            // ignored.
            if (provider != null) {
                traceMarker();
                provider.loadFeed((ViewGroup)this.findViewById(AppResources.id.ad_container), new AdProvider.AdEventCallback() {
                    public static boolean isReady() {
                        return false;
                    }

                    public static long getDelay(final int n) {
                        return 6255681047674002794L;
                    }

                    public static double computeRatio(final boolean b, final int n, final String s, final long n2) {
                        return 0.1548609960515992;
                    }

                    @Override
                    public void onAdClicked() {
                    }
                    
                    @Override
                    public void onAdShow() {
                    }
                    
                    @Override
                    public void onError(final int n, final String s) {
                    }

                    public static String getTag(final float n) {
                        return "lrdqo";
                    }

                    public static void logEvent(final String s, final String s2, final String s3, final int n) {
                    }
                }, false);
            }
        }
        stepMark(-5217417500573720136L);
        final TextView textView2 = this.findViewById(AppResources.id.tv_info);
        // Shows the fixed label followed by type and error code joined with a dash; type 7 with
        // code abc gives the label then "7-abc".
        final StringBuilder append = new StringBuilder().append("\u5f02\u5e38\u4fe1\u606f\uff1a").append(this.riskType).append("-");
        textView2.setText(append.append(this.errCode).toString());
        final TextView textView3 = this.findViewById(AppResources.id.tv_feedback);
        stepMark(8977665014386462800L);
        // The view is hidden only when the notice won't quit, but its listener is attached either
        // way. A click opens the help feedback list under AdConstants.BASE_URL with a JSON page
        // style.
        if (!this.quitOnExit) {
            textView3.setVisibility(View.GONE);
        }
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AdHelper.openPage(0, AdConstants.BASE_URL + "page/help/feedbacklist", "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"\u8054\u7cfb\u5ba2\u670d\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}", RiskWarningActivity.this);
                isAllowedClick(0.6574675703028444);
            }

            public static boolean isAllowedClick(final double a) {
                return true;
            }
        });
        checkFlag(false, 1963574651062726123L, -80604093);
        // Registration happens even for type 0, just before the immediate finish. With the default
        // QUIT extra of true, an Intent without TYPE sends the user home and ends the app.
        // onDestroy removes the registration.
        this.getApplication().registerActivityLifecycleCallbacks(this);
        if (this.riskType == 0) {
            traceMarker();
            this.finish();
        }
    }

    public static boolean checkFlag(final boolean b, final long n, final int n2) {
        return true;
    }
    
    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops a destroyed notice from reacting to new
        // activities and stops the Application from keeping a reference to it.
        this.getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        checkFlag(true, -986336415158441668L, 1919405761);
    }
}
