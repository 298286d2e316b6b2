/*
 * Binder glue for a remote interface named by a fixed descriptor. asInterface returns null for a
 * null binder. It returns the in-process object when the binder carries a local implementation of
 * this interface, and otherwise a Proxy2 that wraps the binder and offers only asBinder.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DidAidlInterface extends IInterface {
    abstract class Stub extends Binder implements DidAidlInterface {

        public static DidAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIf = obj.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (iIf == null || !(iIf instanceof DidAidlInterface)) {
                return new Proxy2(obj);
            }
            return (DidAidlInterface) iIf;
        }

        public static class Proxy2 implements DidAidlInterface {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
