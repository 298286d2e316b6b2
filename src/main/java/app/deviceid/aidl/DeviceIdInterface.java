/*
 * Binder glue for a remote interface named by a fixed descriptor. asInterface returns null for a
 * null binder. It returns the in-process object when the binder carries a local implementation of
 * this interface, and otherwise a Proxy2 that wraps the binder and offers only asBinder.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
    abstract class Stub extends Binder implements DeviceIdInterface {

        public static DeviceIdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIf = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (iIf == null || !(iIf instanceof DeviceIdInterface)) {
                return new Proxy2(obj);
            }
            return (DeviceIdInterface) iIf;
        }

        public static class Proxy2 implements DeviceIdInterface {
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
