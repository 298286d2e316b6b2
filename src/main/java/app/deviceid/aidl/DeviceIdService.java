/*
 * Binder glue for a remote service that hands back one string per transaction. asInterface returns
 * null for a null binder and returns the local object when one is registered under the descriptor.
 * Otherwise it returns a Proxy2, whose getDeviceId marshals the call.
 */
package app.deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface DeviceIdService extends IInterface {
    abstract class Stub extends Binder implements DeviceIdService {
        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iIf = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iIf == null || !(iIf instanceof DeviceIdService)) {
                return new Proxy2(obj);
            }
            return (DeviceIdService) iIf;
        }

        public static class Proxy2 implements DeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getDeviceId() {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The remote side checks this token against the descriptor before it
                        // handles transaction code 1. Flag 0 makes this a blocking two-way call
                        // that waits for the reply.
                        data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                        this.remote.transact(1, data, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply, before the
                        // string is read.
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    // Any failure, including a checked RemoteException, leaves here unchanged and
                    // undeclared, so callers receive it without a throws clause.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows any exception unchanged without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
