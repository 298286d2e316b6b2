package supplier;

import android.content.Context;

import app.oaid.OaidListener;
import app.oaid.OaidSdk;

/**
 * Gives the OAID supplier of this device: the OAID helper library (app.oaid.OaidSdk), which reads
 * the identifier that the device's vendor publishes.
 */
public class SupplierFactory {

    public static OaidSupplier getSupplier() {
        return new HelperSupplier();
    }

    static class HelperSupplier implements OaidSupplier {
        private volatile String oaid;
        private volatile boolean done;

        @Override
        public void init(Context context, final OaidCallback callback) {
            OaidSdk.fetchOaid(context, new OaidListener() {
                @Override
                public void onOAIDGetComplete(String id) {
                    oaid = id;
                    done = true;
                    if (callback != null) {
                        callback.onResult(id);
                    }
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    done = true;
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            });
        }

        @Override
        public String getOaid() {
            return oaid;
        }

        @Override
        public boolean isDone() {
            return done;
        }
    }
}
