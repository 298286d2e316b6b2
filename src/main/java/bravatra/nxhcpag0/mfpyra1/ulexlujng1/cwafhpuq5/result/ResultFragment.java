/*
 * Routes activity results to callbacks keyed by request code in the shared
 * ResultRegistry.callbacks SparseArray, using a framework android.app.Fragment. The four-argument
 * startActivityForResult stores the callback before launching. onActivityResult looks it up by the
 * same code, invokes it once and removes it, so each registration fires at most once.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import activity.ResultCallback;
import activity.ResultRegistry;

public class ResultFragment extends Fragment {
    public static boolean isDebug() {
        return false;
    }

    public static int computeKey(String label, long timeMs, long seed, float angle) {
        return 1483233900;
    }

    public static float trackEvent(String eventName, float thresholdBase, float effectMultiplier) {
        return 0.737066F;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        trackEvent("qbmowyi", 0.12968314F, 0.78806686F);
        // Hand the result to the callback registered for this request code, then drop it.
        final SparseArray<ResultCallback> callbacks = ResultRegistry.callbacks;
        // Results for codes with no registered callback, such as launches made through the
        // three-argument framework method, are ignored after the super call.
        final ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            trackEvent("eggmsf", 0.7187295F, 0.00062572956F);
            callback.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public static boolean isTracking() {
        return false;
    }

    /**
     * The callback is stored before the launch so it is in place when the result comes back.
     * Reusing a request code replaces the earlier callback in the shared array.
     */
    public void startActivityForResult(int requestCode, Intent data, Bundle option, final ResultCallback callback) {
        final SparseArray<ResultCallback> callbacks = ResultRegistry.callbacks;
        callbacks.put(requestCode, callback);

        isTracking();
        ResultFragment.this.startActivityForResult(data, requestCode, option);
    }
}
