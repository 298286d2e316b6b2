/*
 * Declares one callback that receives an Intent, plus two static helpers that ignore their
 * arguments and return fixed longs.
 */
package service.intent;

import android.content.Intent;

public interface IntentHandler {
    static long mixHash(String text, long length, String salt, float ratio) {
        return -90304337169468796L;
    }

    static long mixBits(long value, boolean flag, boolean inverted) {
        return 2411664341718381880L;
    }

    /**
     * 处理intent
     * @param intent 待处理的intent对象
     */
    void handleIntent(Intent intent);
}
