/*
 * Defines the event-bus service contract over Binder, with both its client and service sides. A
 * caller gets an IEventBusService from asInterface, which returns the local object in the same
 * process or an IEventBusServiceProxy otherwise. The proxy writes the interface token and
 * arguments into a Parcel and transacts with a numeric code. IEventBusServiceStub.onTransact
 * checks the token, reads the arguments in the same order, calls the matching abstract method, and
 * writes a no-exception header followed by any results. A parcel helper encodes nullable
 * Parcelables behind a leading int marker, and a default implementation does nothing.
 */
package com.sydarix.miwanland.event.bus;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IEventBusService extends IInterface {
    /**
     * Every proxy call writes this string as its interface token, the stub enforces it, and
     * asInterface uses it as the key for queryLocalInterface. Both sides must therefore use the
     * identical string.
     */
    public static final String DESCRIPTOR = "com.sydarix.miwanland.event.bus.IEventBusService";

    /**
     * Acts as an in-out call: the proxy sends the event and copies any state the service returns
     * back into the same object.
     */
    void postEvent(BusEvent busEvent) throws RemoteException;

    /**
     * Takes a listener binder that the service can call back into across processes.
     */
    void registerListener(IEventListener iEventListener) throws RemoteException;

    void socketDevices() throws RemoteException;

    void socketEvent(String str) throws RemoteException;

    void socketExitDevices(int value) throws RemoteException;

    /**
     * socketOpen is the only method here that returns a value: an int read after the no-exception
     * header.
     */
    int socketOpen() throws RemoteException;

    void socketRemove() throws RemoteException;

    void socketStartNow() throws RemoteException;

    void socketStartState(int state) throws RemoteException;

    void socketStopNow() throws RemoteException;

    void unregisterListener(IEventListener iEventListener) throws RemoteException;

    /**
     * Shared encoding for nullable Parcelables: a 1 followed by the object's own fields, or a lone
     * 0 for null. Parcel keeps no field markers, so each read must match the write at the same
     * position.
     */
    public static class IEventBusParcelHelper {
        /**
         * Untyped overload, so the caller must cast, as onTransact does for BusEvent.
         */
        public static Object readNullableParcelable(Parcel parcel, Parcelable.Creator creator) {
            return readNullableParcelableFromParcel(parcel, creator);
        }

        public static void writeNullableParcelable(Parcel parcel, Parcelable value, int flags) {
            writeNullableParcelableToParcel(parcel, value, flags);
        }

        public static <T> T readNullableParcelableFromParcel(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any nonzero marker means an object follows. For example, marker 1 makes
            // createFromParcel read the BusEvent fields from the current position. Marker 0 reads
            // nothing more and yields null.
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
     * A no-op implementation: every call returns at once, socketOpen gives 0, and asBinder gives
     * null, so no Binder transport can carry it.
     */
    public static class IEventBusServiceDefaultImpl implements IEventBusService {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void postEvent(BusEvent busEvent) throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void registerListener(IEventListener iEventListener) throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void socketDevices() throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void socketEvent(String str) throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void socketExitDevices(int value) throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public int socketOpen() throws RemoteException {
            return 0;
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void socketRemove() throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void socketStartNow() throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void socketStartState(int state) throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void socketStopNow() throws RemoteException {
        }

        @Override // com.sydarix.miwanland.event.bus.IEventBusService
        public void unregisterListener(IEventListener iEventListener) throws RemoteException {
        }
    }

    /**
     * Service-side base class: a subclass implements the abstract methods, and this class turns
     * incoming transactions into calls on them.
     */
    public static abstract class IEventBusServiceStub extends Binder implements IEventBusService {
        /**
         * The proxy and onTransact must agree on each code, and a peer built with other numbers
         * would reach the wrong method. Codes 1 through 11 all fall in the FIRST_CALL_TRANSACTION
         * to LAST_CALL_TRANSACTION range, so each one has its token checked.
         */
        public static final int TRANSACTION_postEvent = 3;
        public static final int TRANSACTION_registerListener = 1;
        public static final int TRANSACTION_socketDevices = 7;
        public static final int TRANSACTION_socketEvent = 4;
        public static final int TRANSACTION_socketExitDevices = 8;
        public static final int TRANSACTION_socketOpen = 11;
        public static final int TRANSACTION_socketRemove = 5;
        public static final int TRANSACTION_socketStartNow = 10;
        public static final int TRANSACTION_socketStartState = 6;
        public static final int TRANSACTION_socketStopNow = 9;
        public static final int TRANSACTION_unregisterListener = 2;

        public static class IEventBusServiceProxy implements IEventBusService {
            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void postEvent(BusEvent busEvent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    // The flag 0 marks this as an outgoing argument, unlike the stub's reply
                    // write.
                    IEventBusParcelHelper.writeNullableParcelable(data, busEvent, 0);
                    this.remote.transact(TRANSACTION_postEvent, data, reply, 0);
                    // readException throws whatever exception the service reported, so the result
                    // reads below only run after a clean reply.
                    reply.readException();
                    // The stub writes the event back after postEvent. A nonzero marker means
                    // updated fields follow, and they are read into the caller's own object. If
                    // the event sent was null, the stub writes 0 and this branch is skipped.
                    if (reply.readInt() != 0) {
                        busEvent.readFromParcel(reply);
                    }
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void registerListener(IEventListener iEventListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    // Sends the listener's binder object, which the stub turns back into an
                    // IEventListener through asInterface.
                    data.writeStrongInterface(iEventListener);
                    this.remote.transact(TRANSACTION_registerListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void socketDevices() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_socketDevices, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void socketEvent(String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    // writeString also accepts null, which readString on the service side reads
                    // back as null.
                    data.writeString(str);
                    this.remote.transact(TRANSACTION_socketEvent, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void socketExitDevices(int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    data.writeInt(value);
                    this.remote.transact(TRANSACTION_socketExitDevices, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public int socketOpen() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_socketOpen, data, reply, 0);
                    reply.readException();
                    // The int is read before finally runs, so the parcels are still recycled after
                    // the value is taken.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void socketRemove() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_socketRemove, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void socketStartNow() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_socketStartNow, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void socketStartState(int state) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    data.writeInt(state);
                    this.remote.transact(TRANSACTION_socketStartState, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void socketStopNow() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    this.remote.transact(TRANSACTION_socketStopNow, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.sydarix.miwanland.event.bus.IEventBusService
            public void unregisterListener(IEventListener iEventListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(IEventBusService.DESCRIPTOR);
                    data.writeStrongInterface(iEventListener);
                    this.remote.transact(TRANSACTION_unregisterListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return IEventBusService.DESCRIPTOR;
            }

            public IEventBusServiceProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            /**
             * Binder to the service; every proxy method transacts on it.
             */
            public IBinder remote;
        }

        public IEventBusServiceStub() {
            // Registers this object under the descriptor, so queryLocalInterface on it returns the
            // object itself. That lets asInterface skip the proxy inside one process.
            attachInterface(this, IEventBusService.DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local binder that implements the interface is returned as
         * is, and calls go straight to it without marshalling. Any other binder, such as one from
         * another process, gets a new proxy on every call.
         */
        public static IEventBusService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(IEventBusService.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IEventBusService)) {
                return new IEventBusServiceProxy(iBinder);
            }
            return (IEventBusService) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The token is checked only for call codes.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                // enforceInterface throws SecurityException when the token at the start of data is
                // not this descriptor, so a mismatched caller never reaches a method.
                data.enforceInterface(IEventBusService.DESCRIPTOR);
            }
            // INTERFACE_TRANSACTION answers a descriptor query. Its code lies above
            // LAST_CALL_TRANSACTION, so the token check above skipped it.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(IEventBusService.DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_registerListener:
                    // A null binder in the parcel reaches registerListener as a null listener,
                    // because asInterface returns null for it.
                    registerListener(IEventListener.IEventListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterListener:
                    unregisterListener(IEventListener.IEventListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_postEvent:
                    // Mirrors the proxy's write: the marker, then the event fields if the marker
                    // is nonzero.
                    BusEvent busEvent = (BusEvent) IEventBusParcelHelper.readNullableParcelable(data, BusEvent.CREATOR);
                    postEvent(busEvent);
                    reply.writeNoException();
                    // Written after the header because the proxy calls readException before it
                    // reads the marker. Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which marks this
                    // as a return value.
                    IEventBusParcelHelper.writeNullableParcelable(reply, busEvent, 1);
                    return true;
                case TRANSACTION_socketEvent:
                    socketEvent(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_socketRemove:
                    socketRemove();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_socketStartState:
                    // The int passes to socketStartState unchecked, so any range rules belong to
                    // the implementation.
                    socketStartState(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_socketDevices:
                    socketDevices();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_socketExitDevices:
                    socketExitDevices(data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_socketStopNow:
                    socketStopNow();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_socketStartNow:
                    socketStartNow();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_socketOpen:
                    int socketOpen = socketOpen();
                    reply.writeNoException();
                    // Order matches socketOpen in the proxy: header first, then the int.
                    reply.writeInt(socketOpen);
                    return true;
                default:
                    // Unknown codes go to Binder's own handling, which returns false for codes it
                    // does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
