/*
 * Binder client for a remote open-ID service: asInterface turns an IBinder into an OpenIdService,
 * and the proxy marshals each request into a Parcel, sends it and unpacks the reply.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface OpenIdService extends IInterface {

  public static abstract class OpenIdStub extends Binder implements OpenIdService {

    /**
     * A null binder gives null; a binder whose local interface matches the descriptor is returned
     * as is, otherwise it is wrapped in a proxy.
     */
    public static OpenIdService asInterface(IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
      if (((iin != null) && (iin instanceof OpenIdService))) {
        return ((OpenIdService) iin);
      }
      return new OpenIdProxy(obj);
    }

  }

  public static class OpenIdProxy implements OpenIdService {

    public IBinder remote;

    public OpenIdProxy(IBinder binder) {
      this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
      return this.remote;
    }

    /**
     * Sends transaction code 1 with the descriptor token followed by the three strings; any
     * failure, including a remote exception rethrown by readException, is printed and yields null.
     */
    public String requestOpenId(String appId, String secret, String requestId) {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
        data.writeInterfaceToken("com.heytap.openid.IOpenID");
        data.writeString(appId);
        data.writeString(secret);
        data.writeString(requestId);
        this.remote.transact(1, data, reply, 0);
        reply.readException();
        return reply.readString();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        data.recycle();
        reply.recycle();
      }
      return null;
    }
  }
}
