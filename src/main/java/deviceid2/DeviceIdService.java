/*
 * Defines a Binder IPC contract with three calls that each return a device identifier string, plus
 * a server-side stub and a client-side proxy that carry those calls between processes. A caller
 * passes an IBinder to asInterface, which returns the in-process implementation when the binder
 * has one registered under DESCRIPTOR, and otherwise wraps the binder in a proxy. Each proxy
 * method writes the interface token and any argument into a parcel, sends it with a transaction
 * code, then reads an exception marker followed by the result string. onTransact on the receiving
 * stub reads the same fields in the same order and writes the reply, so both sides must agree on
 * DESCRIPTOR and every transaction code.
 */
package deviceid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    public String getDeviceId() throws RemoteException;

    public String getAppDeviceId(String packageName) throws RemoteException;

    public String getDeviceIdForPackage(String packageName) throws RemoteException;

    public abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {
        /**
         * Interface token written at the head of every request and checked by enforceInterface; a
         * request carrying a different token is rejected with a SecurityException.
         */
        public static final java.lang.String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

        /**
         * onTransact matches codes by number, not by name: getDeviceIdForPackage is 2 and
         * getAppDeviceId is 3, so renumbering breaks calls to a service that uses the existing
         * values.
         */
        public static final int TRANSACTION_getDeviceId = 1;
        public static final int TRANSACTION_getDeviceIdForPackage = 2;
        public static final int TRANSACTION_getAppDeviceId = 3;

        public DeviceIdServiceStub() {
            // Registering under the descriptor is what lets queryLocalInterface in asInterface
            // hand back this object directly to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static DeviceIdService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder lives in this process and was attached under
            // DESCRIPTOR; calls on that object then skip parceling entirely.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof DeviceIdService))) {
                return ((DeviceIdService) iin);
            }
            // Otherwise every call goes through a proxy transaction on the given binder.
            return new DeviceIdServiceProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case checks the token, reads arguments in the order the matching proxy wrote
            // them, and writes the no-exception marker before the result so that the proxy's
            // readException passes.
            switch (code) {
                case TRANSACTION_getDeviceId: {
                    data.enforceInterface(DESCRIPTOR);
                    String r0 = this.getDeviceId();
                    reply.writeNoException();
                    reply.writeString(r0);
                    return true;
                }
                case TRANSACTION_getDeviceIdForPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String r = data.readString();
                    String r0 = this.getDeviceIdForPackage(r);
                    reply.writeNoException();
                    reply.writeString(r0);
                    return true;
                }
                case TRANSACTION_getAppDeviceId: {
                    data.enforceInterface(DESCRIPTOR);
                    String r = data.readString();
                    String r0 = this.getAppDeviceId(r);
                    reply.writeNoException();
                    reply.writeString(r0);
                    return true;
                }
                // Answers the framework's descriptor query without any token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class DeviceIdServiceProxy implements DeviceIdService {
            /**
             * Binder of the service side; asBinder returns it and every call transacts on it.
             */
            public IBinder remote;

            public DeviceIdServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a synchronous call that blocks until the reply parcel is
                    // filled.
                    remote.transact(TRANSACTION_getDeviceId, data, reply, 0);
                    // Rethrows an exception the service reported, so the string is read only after
                    // a successful call.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    // Both pooled parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public String getDeviceIdForPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null packageName is written as a null string, and the stub's readString
                    // gives it back as null.
                    _data.writeString(packageName);
                    remote.transact(TRANSACTION_getDeviceIdForPackage, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getAppDeviceId(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    remote.transact(TRANSACTION_getAppDeviceId, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
