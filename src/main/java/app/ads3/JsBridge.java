package app.ads3;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads.PopupRouter;
import app.ads.SystemUtils;

public class JsBridge {

    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        this.activityRef=new WeakReference<>(activity);
        initState();
    }

    public void callMethod(final String funName, JSONObject param, final JsStringCallback callback) {
        if (SystemUtils.isNullOrEmpty(funName)){
            describeCode(-851643767);
            throw new IllegalArgumentException("funName is null");
        }
        if (activityRef==null||activityRef.get()==null){
            describeCode(-1605177621);
            throw new IllegalArgumentException("activity is null");
        }
        recordCall(1497307269116070003L,992396174805951030L,true);
        if (funName.equals("writeData")) {
            PopupRouter.handleLink(activityRef.get(), param.optString("arg1"), param.optString("arg2"));
        } else if (funName.equals("readData")) {
            String value = PopupRouter.resolveUrl(activityRef.get(), param.optString("arg1"));
            callback.onCallback(value);
        } else {
            describeCode(1675305567);
            if (funName.equals("sign")) {
                callback.onCallback(PopupRouter.getUserKey(param.optString("arg1")));
            } else if (funName.equals("getToken")) {
                callback.onCallback(PopupRouter.getToken());
            } else if (funName.equals("getMemberId")) {
                callback.onCallback(PopupRouter.getModelId());
            } else {
                isValid(-648846628);
                if (funName.equals("openWechatMicrApp")) {
                    PopupRouter.reportEvent(param.optString("arg1"), param.optString("arg2"));
                } else if (funName.equals("openInnerUrl")) {
                    PopupRouter.openNativeWebPage(activityRef.get(), param.optString("arg1"), param.optString("arg2"), param.optString("arg3"));
                }
            }
        }
        recordCall(3473519414120682249L,3129066677589959569L,false);
    }

    public static int computeScore(double d, long j, long j2, long j3) {
        return 1020400615;
    }

    public static long recordCall(long j, long j2, boolean z) {
        return -2697835202006704407L;
    }

    public interface JsCallback {

        void success();

        void onFailure();

        static boolean isEnabled() {
            return false;
        }

        static long getDelay() {
            return -3714297680106057268L;
        }

        static double getWeight(float f, double d, float f2) {
            return 0.5420308419037092d;
        }
    }

    public interface JsStringCallback {

        void onCallback(String str);

        static void reportResult(long j, long j2, float f, String str) {
        }

        static boolean isEmpty() {
            return false;
        }

        static String getLabel(double d) {
            return "rbmshaoj";
        }

        static long getElapsed(float f) {
            return 6931737562156715671L;
        }

        static String formatValue(int i, float f) {
            return "smkq";
        }
    }


    public static boolean isValid(int i) {
        return true;
    }

    public static void initState() {
    }

    public static String describeCode(int i) {
        return "sgewyxs";
    }
}
