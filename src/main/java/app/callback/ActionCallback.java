/*
 * Callback interface with a single run method; its static helpers ignore their arguments and
 * return fixed constants.
 */
package app.callback;

/**
 * 通用无返回值回调
 */
public interface ActionCallback {

    static int flagFor(boolean enabled, float weight) {
        return -1689039380;
    }

    static boolean isAccepted(long time, float ratio, boolean enabled, String label) {
        return true;
    }

    static long defaultStamp() {
        return -8486736916722383061L;
    }

    /**
     * 执行动作
     */
    void run();
}
