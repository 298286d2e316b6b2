/*
 * Provides the device OAID, checking first the in-memory value, then the value saved in SPUtils,
 * then a single synchronous fetch through OaidHelper off the main thread. requestOaid starts an
 * asynchronous fetch whose callback saves the id to SPUtils only, so the memory field picks it up
 * on the next getOaid call that finds it empty. persistOaid is the only writer of the saved value
 * and ignores empty ids.
 */
package oaid;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import supplier.OaidCallback;

public class OaidStore {

    /**
     * volatile makes the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile OaidStore instance;

    private OaidStore() {

    }

    public static OaidStore getInstance() {
        if (null == instance) {
            synchronized (OaidStore.class) {
                if (null == instance) {
                    instance = new OaidStore();
                }
            }
        }
        return instance;
    }

    private volatile String oaid;
    /**
     * Allows at most one synchronous fetch; after it, misses return an empty string.
     */
    private boolean changed = true;

    /**
     * The result arrives through the supplier's callback and is saved, not returned.
     */
    public void requestOaid(Context context) {
        OaidHelper.getInstance().init(context, new OaidCallback() {
            @Override
            public void onResult(String id) {
                persistOaid(id);
            }
        });
    }

    public String getOaid() {
        if (!TextUtils.isEmpty(oaid)) {
            // 如果oaid有值，优先返回值
            return oaid;
        }
        // Reading from SPUtils picks up an id saved earlier by the requestOaid callback or by a
        // previous run.
        oaid = SPUtils.getInstance().getString("identifier_oaid", "");
        if (!TextUtils.isEmpty(oaid)) {
            return oaid;
        }
        // Never blocks the main thread. Later misses return "" until a callback stores a value,
        // which the SPUtils read above then picks up.
        if (changed && Looper.getMainLooper() != Looper.myLooper()) {
            changed = false;
            // getOaidSync can return null when no supplier exists, and that null is returned as
            // is.
            oaid = OaidHelper.getInstance().getOaidSync();
            if (!TextUtils.isEmpty(oaid)) {
                persistOaid(oaid);
            }
            return oaid;
        }
        return "";
    }

    private void persistOaid(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        SPUtils.getInstance().put("identifier_oaid", id);
    }
}
