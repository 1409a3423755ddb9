/*
 * Binder IPC interface for querying a device-ID service in another process, in the usual AIDL
 * layout. Callers pass the service's IBinder to Stub.asInterface and get either the local object
 * or a Proxy2. Proxy2 writes each call into a Parcel and sends it with a transaction code. On the
 * serving side, Stub.onTransact reads the code, checks the interface token, calls the matching
 * method and writes the reply. Both sides must agree on DESCRIPTOR, the codes and the order of
 * values in each Parcel.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements DeviceIdService {
        /**
         * Interface token that every proxy call writes first and onTransact checks; it must equal
         * the remote service's descriptor, or enforceInterface rejects the call.
         */
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // returns it directly to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.zui.deviceidservice.IDeviceidInterface
         * interface, generating a proxy if needed.
         */
        public static DeviceIdService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null local interface means the binder lives in this process, so calls skip
            // marshalling; otherwise a Proxy2 wraps the remote binder.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof DeviceIdService))) {
                return ((DeviceIdService) iin);
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches an incoming transaction by its code. Each handled case writes
         * writeNoException and then the result before returning true, which is the order in which
         * the proxy's readException and read calls consume them.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the system's descriptor query without an interface-token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getDeviceId: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getOaid: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getOaid();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isSupported: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isSupported();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false; the proxy reads any
                    // non-zero value as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getIdByName: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // The argument is read from the same position the proxy wrote it, right after
                    // the token.
                    _arg0 = data.readString();
                    String _result = this.getIdByName(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getIdByKey: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    String _result = this.getIdByKey(_arg0);
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_isLimitAdTracking: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    _arg0 = data.readString();
                    boolean _result = this.isLimitAdTracking(_arg0);
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            // Unknown codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in a fixed sequence. The remote service must
         * use the same numbering, because a shifted value would run a different method.
         */
        public static final int TRANSACTION_getDeviceId = (IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_getOaid = (IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_isSupported = (IBinder.FIRST_CALL_TRANSACTION + 2);
        /**
         * getIdByName takes offset 3 and getIdByKey offset 4, the reverse of their declaration
         * order below; the codes decide which method runs, not the declaration order.
         */
        public static final int TRANSACTION_getIdByName = (IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_getIdByKey = (IBinder.FIRST_CALL_TRANSACTION + 4);
        public static final int TRANSACTION_isLimitAdTracking = (IBinder.FIRST_CALL_TRANSACTION + 5);

        /**
         * Client-side implementation that forwards each call over the wrapped remote binder; it
         * holds no other state.
         */
        public static class Proxy2 implements DeviceIdService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                // Both parcels come from the pool and are recycled in the finally block even when
                // transact or readException throws, so each call returns them.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // The token must come before any argument, because onTransact checks it before
                    // reading data.
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags 0 makes this a blocking two-way call, so the reply parcel is filled by
                    // the time transact returns.
                    remote.transact(Stub.TRANSACTION_getDeviceId, _data, _reply, 0);
                    // Rethrows an exception that the service recorded in the reply; without this
                    // step, the result read would start at the wrong position.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getOaid, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isSupported, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int reads as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getIdByKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // key is the only argument and must follow the token, matching the read order
                    // in onTransact.
                    _data.writeString(key);
                    remote.transact(Stub.TRANSACTION_getIdByKey, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getIdByName(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(key);
                    remote.transact(Stub.TRANSACTION_getIdByName, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isLimitAdTracking(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(key);
                    remote.transact(Stub.TRANSACTION_isLimitAdTracking, _data, _reply, 0);
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }


    }


    public String getDeviceId() throws RemoteException;

    public String getOaid() throws RemoteException;

    public boolean isSupported() throws RemoteException;

    public String getIdByKey(String key) throws RemoteException;

    public String getIdByName(String key) throws RemoteException;

    public boolean isLimitAdTracking(String key) throws RemoteException;
}
