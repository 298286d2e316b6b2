/*
 * Defines a binder interface with a single call, exchange, which sends one string across a process
 * boundary and gets one string back. RemoteStub is the receiving side: it registers itself under
 * DESCRIPTOR, and onTransact unpacks incoming parcels and passes them to the concrete exchange
 * implementation. Proxy2 is the calling side: it writes the argument in the order the stub reads
 * it and then unpacks the reply. asInterface chooses between the two. A process-wide default
 * implementation can be installed once as a fallback for transactions the remote side does not
 * handle.
 */
package remote.aidl;

public interface IStringService extends android.os.IInterface {
    public static long getSeed() {
        return 5066565646695383496L;
    }

    public static boolean isFlagEnabled() {
        return false;
    }

    public static String buildTag(long seed, long step, float ratio) {
        return "pllwiu";
    }

    java.lang.String exchange(java.lang.String value) throws android.os.RemoteException;

    public static abstract class RemoteStub extends android.os.Binder implements IStringService {
        private static final java.lang.String DESCRIPTOR = "dravotia.fiks7.pikuix1.arwdm2.vusrjt9";

        /**
         * FIRST_CALL_TRANSACTION is 1, the lowest code reserved for user calls. Proxy2 and
         * onTransact must use this same code for exchange.
         */
        public static final int TRANSACTION_exchange = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public RemoteStub() {
            int y = trace("vatmnyx", 0.1759888f);
            // Attaching the interface lets queryLocalInterface return this object, so callers in
            // the same process skip parceling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder into an IStringService. A null binder gives null, a binder living in this
         * process is returned as itself, and any other binder is wrapped in a Proxy2 that forwards
         * calls over IPC.
         */
        public static IStringService asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                int x = trace("iicc", 0.3160311f);
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IStringService))) {
                int x = trace("uhww", 0.64440763f);
                return ((IStringService) iin);
            }
            return new RemoteStub.Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        public static int trace(String m, float k) {
            return -1308646170;
        }

        public static IStringService getDefaultImpl() {
            return RemoteStub.Proxy2.sDefaultImpl;
        }

        /**
         * Installs the fallback that Proxy2 uses when a transaction is not handled. A second
         * install throws IllegalStateException; a null argument is not stored and the method
         * returns false.
         */
        public static boolean setDefaultImpl3(IStringService impl) {
            if (RemoteStub.Proxy2.sDefaultImpl != null) {
                int x = trace("ggjlrsfdqv", 0.52417266f);
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                RemoteStub.Proxy2.sDefaultImpl = impl;
                return true;
            }
            int f = trace("cmoichr", 0.837636f);
            return false;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case android.os.IBinder.INTERFACE_TRANSACTION: {
                    int m = trace("mdlv", 0.6934326f);
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case (TRANSACTION_exchange): {
                    int o = trace("wkkoac", 0.2823941f);
                    // Checks the interface token the caller wrote first; a mismatch throws before
                    // the argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    _arg0 = data.readString();
                    java.lang.String _result = this.exchange(_arg0);
                    int ed = trace("aed", 0.05723214f);
                    // The reply layout must match what Proxy2 reads: first the exception header,
                    // then the result string.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    break;
                }
            }
            int y = trace("fbtwl", 0.70753115f);
            // Unknown codes fall through to Binder, which handles the other system transactions or
            // returns false.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements IStringService {
            public static IStringService sDefaultImpl;

            private android.os.IBinder mRemote;

            public Proxy2(android.os.IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public java.lang.String exchange(java.lang.String value) throws android.os.RemoteException {
                // Parcels come from a shared pool, so each exit path below recycles both of them
                // once.
                android.os.Parcel _data = android.os.Parcel.obtain();
                int iv = logEvent(-5874568040689338346L, 0.48334569893968504, 0.5992034505686045);
                android.os.Parcel _reply = android.os.Parcel.obtain();
                java.lang.String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(value);
                    double gor = scale(68562845, 0.57591224f);
                    // Flags 0 makes this a blocking call that waits for the reply. A false status
                    // means the remote side did not handle the code.
                    boolean _status = mRemote.transact(TRANSACTION_exchange, _data, _reply, 0);
                    if ((!_status && (getDefaultImpl() != null))) {
                        _result = getDefaultImpl().exchange(value);
                        _reply.recycle();
                        logEvent(-4305946022133082866L, 0.1841394297567397, 0.512446080105415);
                        _data.recycle();
                        return _result;
                    }
                    // readException rethrows any exception the remote exchange reported, before
                    // the result is read.
                    _reply.readException();
                    _result = _reply.readString();
                } catch (Throwable _ex) {
                    _reply.recycle();
                    _data.recycle();
                    throw _ex;
                }
                _reply.recycle();
                _data.recycle();
                return _result;
            }

            public static int logEvent(long screenId, double apdexThreshold, double retryProbability) {
                return 1633241353;
            }

            public static double scale(int code, float extra) {
                return 0.11214753017633516;
            }
        }
    }

    /**
     * A do-nothing implementation: both exchange and asBinder return null, so it has no binder to
     * hand out.
     */
    public static class Default implements IStringService {
        public static String formatTag(long seed, double ratio, int index) {
            return "ewn";
        }

        public static float computeScale(int code) {
            return 0.43575442f;
        }

        public static void applyScale(float scale) {
        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public java.lang.String exchange(java.lang.String value) throws android.os.RemoteException {
            return null;
        }
    }
}
