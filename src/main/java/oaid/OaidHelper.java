/*
 * Wraps the OAID supplier from SupplierFactory behind a lazily created single instance. init
 * starts the supplier's own retrieval with a callback, and getOaidSync reads the current value,
 * waiting briefly only during the first five seconds after this helper was created. With no
 * supplier, init does nothing and getOaidSync returns null.
 */
package oaid;

import android.content.Context;
import android.os.SystemClock;

import android.util.Log;

import supplier.OaidCallback;
import supplier.OaidSupplier;
import supplier.SupplierFactory;

public class OaidHelper {

    private String tag = "Identifier";
    /**
     * Taken when the single instance is built, so the five-second window counts from the first
     * getInstance call.
     */
    private long startTime = SystemClock.elapsedRealtime();
    private OaidSupplier supplier;

    private OaidHelper() {
        supplier = SupplierFactory.getSupplier();
    }

    public static OaidHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The instance is built when this holder class is first used, which the JVM makes happen only
     * once.
     */
    public static class InstanceHolder {
        public static OaidHelper getInstance() {
            return instance;
        }

        private static final OaidHelper instance = new OaidHelper();
    }


    public void init(Context context, OaidCallback callback) {
        if (supplier != null) {
            Log.d(tag, "init supplier");
            supplier.init(context, callback);
        }
    }

    public String getOaidSync() {
        Log.d(tag, "get oaid sync");
        if (supplier == null) {
            return null;
        }
        String oaid = supplier.getOaid();
        // 启动5秒内未取到时，短暂轮询等待
        if (oaid == null && (SystemClock.elapsedRealtime() - startTime <= 5000)) {
            // The remaining wait in milliseconds: starting at 100 and dropping by 50 per pass
            // allows at most two 50 ms sleeps.
            long time = 100;
            while (time > 0) {
                try {
                    // Stops waiting as soon as the supplier reports it has finished, whether or
                    // not it found an id.
                    if (supplier.isDone()) {
                        break;
                    }
                    Thread.sleep(50);
                    oaid = supplier.getOaid();
                    if (oaid != null) {
                        return oaid;
                    }
                } catch (InterruptedException ex) {
                    // Restores the interrupt flag for the caller before giving up the wait.
                    Thread.currentThread().interrupt();
                    break;
                } catch (Throwable ex) {
                }
                time -= 50;
            }
            // One last read after the wait, which may still be null.
            return supplier.getOaid();
        }
        return oaid;
    }

}
