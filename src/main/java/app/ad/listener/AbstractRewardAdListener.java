/*
 * Gives reward-video ad events default implementations so subclasses override only the events they
 * need. Each handler either builds a log-style string in a local or calls one of the static
 * helpers at the bottom of the class, and discards the result; onInstalled does nothing. Those
 * helpers ignore their arguments and return fixed values, so no default here changes any state.
 */
package app.ad.listener;

import java.util.Locale;
import app.ads4.RewardAdCallback;


public abstract class AbstractRewardAdListener implements RewardAdCallback.RewardAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        getChannel();
    }

    @Override
    public void onRewardVerify() {
        getCost("jwbop", -224942024, "sqcxub");
    }

    @Override
    public void onSkippedVideo() {
        getSource(0.70655674f, true, 1932374941121277606L, 0.27315223f);
    }

    @Override
    public void onAdVideoBarClick() {
        getSource(0.41020054f, true, 6907205159660735511L, 0.112821996f);
    }

    @Override
    public void onDownloadFinished() {
        getCost("haq", -1834970896, "rdhblcjb");
    }

    @Override
    public void onInstalled() {

    }

    @Override
    public void onDownloadFailed(int percent, String apkName) {
        // The text labels percent as code and apkName as msg.
        String message = "onDownloadFailed:[code=" + percent + ",msg=" + apkName + "]";
        getChannel();
    }

    @Override
    public void onAdClose(String ecpm) {
        getChannel();
    }

    @Override
    public void onError(int code, String msg, String codeId, String adnPlatform) {
        // String.format uses the device's default locale for the %d field. For code 3 and msg
        // "timeout" it yields "onError:[code=3,msg=timeout,errChannel=…,backupChannel=…]", where
        // codeId fills errChannel and adnPlatform fills backupChannel.
        String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, codeId, adnPlatform);
        getPriority(1008200397, 0.92316663f, -5766978102086390977L, -659174830);
    }

    /**
     * Returns the same literal on every call, whatever the handler that calls it.
     */
    public static String getChannel() {
        return "pkadm";
    }

    public static String getSource(float progressRatio, boolean progressResult, long swapCount, float swapMapMapResult) {
        return "hwpl";
    }

    public static double getCost(String name, int number, String address) {
        return 0.17751911603833315;
    }

    public static float getPriority(int i, float s, long minDif, int score) {
        return 0.17001402f;
    }

    public static int getRetryCount(float time, boolean isSuccess) {
        return -1152592089;
    }
}
