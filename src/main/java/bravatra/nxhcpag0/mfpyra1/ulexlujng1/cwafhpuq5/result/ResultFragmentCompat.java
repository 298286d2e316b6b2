/*
 * Does the same result routing as the framework version but on an androidx Fragment. Both fragment
 * types share the ResultRegistry.callbacks array, so a request code registered by one can replace
 * a callback registered by the other.
 */
package bravatra.nxhcpag0.mfpyra1.ulexlujng1.cwafhpuq5.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import activity.ResultCallback;
import activity.ResultRegistry;

public class ResultFragmentCompat extends Fragment {
    public static int trackEvent(String eventName) {
        return -68792824;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        trackEvent("hskpwgax");
        // Hand the result to the callback registered for this request code, then drop it.
        final SparseArray<ResultCallback> callbacks = ResultRegistry.callbacks;
        final ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            trackEvent("aqxfmu");
            callback.onResult(resultCode, data);
            // Removing the entry after the call makes each callback one-shot; a second result with
            // the same code finds nothing and is dropped.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle activityOptions, ResultCallback callback) {
        final SparseArray<ResultCallback> callbacks = ResultRegistry.callbacks;
        // The callback is registered before the launch below, so the lookup in onActivityResult
        // can find it.
        callbacks.put(requestCode, callback);

        trackEvent("kfjxlr");
        ResultFragmentCompat.this.startActivityForResult(intent, requestCode, activityOptions);
    }
}
