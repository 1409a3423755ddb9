/*
 * Defines the Binder callback that the event bus uses to reach a listener: it asks for the
 * listener's event type and delivers BusEvents to it. IEventListenerStub is the receiving side,
 * which the forwarders extend, and onTransact decodes each call into getEventType or onEvent.
 * IEventListenerProxy is the calling side, used when asInterface gets a binder that is not local.
 * Both sides share the descriptor, the two transaction codes, and the nullable-Parcelable layout
 * of a marker int followed by the fields.
 */
package com.sydarix.miwanland.event.bus;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IEventListener extends IInterface {
    /**
     * Serves as the interface token on every call and as the key for queryLocalInterface, so both
     * processes must use this exact string.
     */
    public static final String DESCRIPTOR = "com.sydarix.miwanland.event.bus.IEventListener";

    /**
     * A local stub answers directly. Through the proxy, getEventType is a blocking round trip to
     * the listener's process.
     */
    int getEventType() throws RemoteException;

    void onEvent(BusEvent busEvent) throws RemoteException;

    /**
     * Same marker-then-fields encoding as the service's helper. Writes and reads must stay paired
     * because Parcel keeps no field markers.
     */
    public static class IEventListenerParcelHelper {
        public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
            return readNullableParcelableFromParcel(parcel, creator);
        }

        public static void writeNullableParcelable(Parcel parcel, Parcelable value, int flags) {
            writeNullableParcelableToParcel(parcel, value, flags);
        }

        public static <T> T readNullableParcelableFromParcel(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        public static <T extends Parcelable> void writeNullableParcelableToParcel(Parcel parcel, T value, int flags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }

    /**
     * A no-op listener: it reports event type 0, ignores events, and returns a null binder.
     */
    public static class IEventListenerDefaultImpl implements IEventListener {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.sydarix.miwanland.event.bus.IEventListener
        public int getEventType() throws RemoteException {
            return 0;
        }

        @Override // com.sydarix.miwanland.event.bus.IEventListener
        public void onEvent(BusEvent busEvent) throws RemoteException {
        }
    }

    public static abstract class IEventListenerStub extends Binder implements IEventListener {
        /**
         * These codes must match between this stub and the proxy. Both fall in the call range, so
         * their tokens are checked.
         */
        public static final int TRANSACTION_getEventType = 1;
        public static final int TRANSACTION_onEvent = 2;

        public static class IEventListenerProxy implements IEventListener {
            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.sydarix.miwanland.event.bus.IEventListener
            public int getEventType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventListener.DESCRIPTOR);
                    // Flags 0 make the call synchronous, so the caller waits while the listener
                    // computes the value.
                    this.remote.transact(TRANSACTION_getEventType, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventListener
            public void onEvent(BusEvent busEvent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventListener.DESCRIPTOR);
                    // The event is written with flag 0 as an outgoing argument.
                    IEventListenerParcelHelper.writeNullableParcelable(data, busEvent, 0);
                    this.remote.transact(TRANSACTION_onEvent, data, reply, 0);
                    reply.readException();
                    // A nonzero marker means the listener wrote the event back, and its fields are
                    // copied into the caller's object. For example, the stub writes 1 and the
                    // fields after onEvent returns.
                    if (reply.readInt() != 0) {
                        busEvent.readFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return IEventListener.DESCRIPTOR;
            }

            public IEventListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder remote;
        }

        public IEventListenerStub() {
            // Registers this object so that asInterface in the same process returns it directly
            // instead of a proxy.
            attachInterface(this, IEventListener.DESCRIPTOR);
        }

        public static IEventListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IEventListener.DESCRIPTOR);
            // Any binder without a matching local interface, such as one from another process, is
            // wrapped in a new proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IEventListener)) {
                return new IEventListenerProxy(iBinder);
            }
            return (IEventListener) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The token is checked only for call codes. The descriptor query below is outside that
            // range.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(IEventListener.DESCRIPTOR);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(IEventListener.DESCRIPTOR);
                return true;
            } else if (code != TRANSACTION_getEventType) {
                if (code != TRANSACTION_onEvent) {
                    return super.onTransact(code, data, reply, flags);
                }
                // With marker 0, busEvent is null and onEvent receives null, which the forwarders'
                // onEvent methods accept as @Nullable.
                BusEvent busEvent = (BusEvent) IEventListenerParcelHelper.readNullableParcelable(data, BusEvent.CREATOR);
                onEvent(busEvent);
                reply.writeNoException();
                // Written after the header so the proxy can call readException before reading the
                // marker.
                IEventListenerParcelHelper.writeNullableParcelable(reply, busEvent, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            } else {
                int eventType = getEventType();
                reply.writeNoException();
                // Header first, then the int, matching the proxy's reads.
                reply.writeInt(eventType);
                return true;
            }
        }
    }
}
