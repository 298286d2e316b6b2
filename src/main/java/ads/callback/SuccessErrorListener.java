package ads.callback;

/**
 * 通用监听器：操作结果监听器（Java 版）
 */
public interface SuccessErrorListener {

    /**
     * 操作成功时的回调
     */
    void onSuccess();

    /**
     * 操作失败时的回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onError(int errorCode, String errorMsg);

    /**
     * Both statics return constants and ignore their arguments.
     */
    static float computeLimit(long seed, String text){
        return 0.16013789F;
    }

    static double computeOffset(long seed, boolean flag, int length, float base){
        return 0.9664161470502688;
    }

}
