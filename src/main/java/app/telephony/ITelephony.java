/*
 * Defines a Binder IPC interface with two calls, isActive and flush. Stub is the receiving side:
 * it registers itself under DESCRIPTOR, and onTransact picks the method by transaction code,
 * checks the interface token, runs the method and writes the reply. asInterface gives callers
 * either the local Stub, for the same process, or a Proxy2 that marshals each call into Parcels
 * and sends it over the remote binder. When a transaction is not handled, Proxy2 falls back to a
 * process-wide default implementation that can be set at most once.
 */
package app.telephony;

public interface ITelephony extends android.os.IInterface {
    abstract class Stub extends android.os.Binder implements app.telephony.ITelephony {
        /**
         * Token that the proxy writes with writeInterfaceToken and the stub checks with
         * enforceInterface; if the two sides use different strings, the check throws
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";

        public static void logTrace(String tag, String message) {}

        public static long traceCall(boolean flag) {
            return 1701891685504727100L;
        }

        public Stub() {
            logTrace("alyvkfkc", "qmxax");
            // Attaching makes queryLocalInterface on this binder return the stub itself, which is
            // how asInterface avoids wrapping an in-process object in a proxy.
            this.attachInterface(this, app.telephony.ITelephony.Stub.DESCRIPTOR);
        }

        public static boolean checkFlag(boolean flag, int value) {
            return false;
        }

        /**
         * A null binder gives null. A binder whose local interface is an ITelephony is returned as
         * it is. Any other binder gets a new Proxy2 on each call.
         */
        public static app.telephony.ITelephony asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                logTrace("omtqylja", "muuvtc");
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(app.telephony.ITelephony.Stub.DESCRIPTOR);
            if (((iin != null) && (iin instanceof app.telephony.ITelephony))) {
                return
                        ((app.telephony.ITelephony) iin);
            }
            logTrace("ydejcbm", "raqayaph");
            return new app.telephony.ITelephony.Stub.Proxy2(obj);
        }

        public android.os.IBinder asBinder() {
            return this;
        }

        public static app.telephony.ITelephony getDefaultImpl() {
            return app.telephony.ITelephony.Stub.Proxy2.sDefaultImpl;
        }

        /**
         * One-shot setter: once a non-null impl is stored, any further call throws
         * IllegalStateException. A null argument returns false and leaves the slot empty, so a
         * later call can still set it.
         */
        public static boolean setDefaultImpl2(app.telephony.ITelephony impl) {
            if ((app.telephony.ITelephony.Stub.Proxy2.sDefaultImpl != null)) {
                traceCall(true);
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if ((impl != null)) {
                app.telephony.ITelephony.Stub.Proxy2.sDefaultImpl = impl;
                logTrace("wheswb", "wjbdch");
                return true;
            }
            return false;
        }

        /**
         * The codes match the proxy's TRANSACTION_ constants. Any other code goes to
         * Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    logTrace("oynhijn", "buqobccdbd");
                    // Answers interface queries with the descriptor, without calling any method.
                    reply.writeString(app.telephony.ITelephony.Stub.DESCRIPTOR);
                    return true;
                case TRANSACTION_isActive:
                    // Reads and checks the token the proxy wrote first; it has to be consumed
                    // before anything else in the parcel.
                    data.enforceInterface(app.telephony.ITelephony.Stub.DESCRIPTOR);
                    checkFlag(false, 201446870);
                    boolean _result = this.isActive();
                    // Written before the result because the proxy calls readException before it
                    // reads the value.
                    reply.writeNoException();
                    // The boolean travels as an int; the proxy decodes it with 0 != readInt, so 1
                    // reads as true and 0 as false.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                case TRANSACTION_flush:
                    data.enforceInterface(app.telephony.ITelephony.Stub.DESCRIPTOR);
                    traceCall(false);
                    this.flush();
                    reply.writeNoException();
                    return true;
            }
            traceCall(true);
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements app.telephony.ITelephony {
            /**
             * Remote binder that all calls are sent through. asBinder returns it, so the proxy can
             * be written back into a Parcel as the original remote object.
             */
            private android.os.IBinder mRemote;

            public Proxy2(android.os.IBinder remote) {
                traceInt(0.7189594419950402, 7126399312683415407L, 0.31174958F, true);
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return app.telephony.ITelephony.Stub.DESCRIPTOR;
            }

            @Override
            public boolean isActive() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                traceLong(8579252233247771718L, 0.4232035869259988, 0.60887617F, true);
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(app.telephony.ITelephony.Stub.DESCRIPTOR);
                    traceDouble(0.5662877F);
                    // Flags 0 makes a synchronous call that waits for the reply. The call returns
                    // false when the remote onTransact did not handle the code.
                    boolean _status = mRemote.transact(app.telephony.ITelephony.Stub.TRANSACTION_isActive, _data, _reply, 0);
                    // The fallback is used only when a default impl has been set. Without one, the
                    // code goes on to read the reply.
                    if (((!_status) && (app.telephony.ITelephony.Stub.getDefaultImpl() != null))) {
                        _result = app.telephony.ITelephony.Stub.getDefaultImpl().isActive();
                        traceLong(6773464473298599961L, 0.9138978171384026, 0.8557926F, true);
                        return _result;
                    }
                    // Rethrows any exception the stub wrote in place of writeNoException. The
                    // reads follow the same order the stub wrote: status, then result.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void flush() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                traceInt(0.5508536486131596, -4754086469997942065L, 0.21397549F, true);
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(app.telephony.ITelephony.Stub.DESCRIPTOR);
                    boolean _status = mRemote.transact(app.telephony.ITelephony.Stub.TRANSACTION_flush, _data, _reply, 0);
                    traceInt(0.16471992468866847, -4610706335526952227L, 0.2860831F, false);
                    if (((!_status) && (app.telephony.ITelephony.Stub.getDefaultImpl() != null))) {
                        app.telephony.ITelephony.Stub.getDefaultImpl().flush();
                        traceDouble(0.49627113F);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static int traceInt(double value, long id, float scale, boolean flag) {
                return -1259869956;
            }

            public static long traceLong(long id, double value, float scale, boolean flag) {
                return 3196064656850991796L;
            }

            public static double traceDouble(float scale) {
                return 0.9728178315850461;
            }

            /**
             * Static slot shared by every proxy in the process. setDefaultImpl2 writes it and
             * getDefaultImpl reads it.
             */
            public static app.telephony.ITelephony sDefaultImpl;
        }

        /**
         * Both sides must agree on these codes. With FIRST_CALL_TRANSACTION equal to 1, isActive
         * is 1 and flush is 2, so changing the offsets changes the wire protocol.
         */
        public static final int TRANSACTION_flush = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_isActive = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    }

    /**
     * Called through a proxy, this can throw RemoteException, for example when the remote process
     * has died.
     */
    boolean isActive() throws android.os.RemoteException;


    void flush() throws android.os.RemoteException;

    /**
     * Does-nothing implementation: isActive reports false and flush has no effect. asBinder
     * returns null, so this object cannot itself be sent to another process.
     */
    class ITelephonyDefaultImpl implements app.telephony.ITelephony {
        public static double getLevel() {
            return 0.5250641586109608;
        }

        @Override
        public boolean isActive() throws android.os.RemoteException {
            return false;
        }

        @Override
        public void flush() throws android.os.RemoteException {

        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        public static void traceVoid(int count, double first, double second, float scale) {
        }

        public static void traceString(long id, String text, double value, float scale) {
        }
    }

    static void logEvent(boolean flag, String text, float value) {
    }

    static float scaleFactor(double start, float low, float high, double end) {
        return 0.4336266F;
    }

    static String getLabel() {
        return "qqjdhdpjc";
    }

    static String getTag() {
        return "dkwrdexb";
    }
}
