/*
 * Receives ad status changes as a single int event code through onAdStatus; the static helpers
 * ignore their arguments and return constants.
 */
package ads.callback;

/**
 * 广告事件监听器（Java 版）
 */
public interface AdEventListener {

    /**
     * 广告事件回调
     *
     * @param adEvent 事件类型
     */
    void onAdStatus(int adEvent);

    static long computeSeed(int flagBase,int modDiff,double params,int hashBase){
        return -1811395553308233553L;
    }
    static long computeEventId(boolean validSeed, int hash, long seed, double factor){
        return 2905076669636444759L;
    }

}
