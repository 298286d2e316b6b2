/*
 * Single-string callback interface; ratioFor ignores its arguments and returns a fixed float.
 */
package app.callback;

/**
 * 通用单值回调接口
 */
public interface ValueListener {

    static float ratioFor(String first, boolean flag, double amount, String second) {
        return 0.4962092F;
    }

    /**
     * 接收结果值
     * @param value 结果字符串
     */
    void onValue(String value);
}
