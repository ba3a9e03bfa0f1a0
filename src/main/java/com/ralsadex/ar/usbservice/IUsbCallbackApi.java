/*
 * Defines the Binder interface a client calls to send a command string and to add or remove a
 * listener that receives messages through IUsbCallback. Stub unpacks transactions and calls its
 * own methods; Proxy packs arguments into parcels and sends them to the remote binder. sendCommand
 * is fire-and-forget, while the two listener calls block until the remote method returns and
 * rethrow any exception it reported. Listeners travel as binders and are turned back into
 * IUsbCallback objects by IUsbCallback.Stub.asInterface on the receiving side.
 */
package com.ralsadex.ar.usbservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUsbCallbackApi extends IInterface {
    void sendCommand(String json) throws RemoteException;
    void registerListener(IUsbCallback rsd) throws RemoteException;
    void unRegisterListener(IUsbCallback rsd) throws RemoteException;
    abstract class Stub extends Binder implements IUsbCallbackApi {

        private static final String DESCRIPTOR = "com.ralsadex.ar.usbservice.IUsbCallbackApi";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Attaching the descriptor lets asInterface return this object directly to callers in
            // the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ralsadex.ar.usbservice.IUsbCallbackApi interface,
         * generating a proxy if needed.
         */
        public static IUsbCallbackApi asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only for a local Stub, so same-process callers skip parceling; otherwise a
            // new Proxy wraps the remote binder.
            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IUsbCallbackApi))) {
                return ((IUsbCallbackApi) iin);
            }
            return new IUsbCallbackApi.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                  int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_sendCommand: {
                    // Rejects a parcel whose interface token was not written for this descriptor.
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    // The Proxy sends this call one-way, so no reply is written.
                    this.sendCommand(_arg0);
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(descriptor);
                    IUsbCallback _arg0;
                    // A null binder gives a null listener; a binder from another process becomes
                    // an IUsbCallback Proxy, so calls made through it cross back to the client.
                    _arg0 = (IUsbCallback.Stub.asInterface(data.readStrongBinder()));
                    this.registerListener(_arg0);
                    // Writes the success marker that the Proxy's readException expects before it
                    // returns normally.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterListener: {
                    data.enforceInterface(descriptor);
                    IUsbCallback _arg0;
                    _arg0 = (IUsbCallback.Stub.asInterface(data.readStrongBinder()));
                    this.unRegisterListener(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Wire contract: both processes must map each method to the same code, or calls reach the
         * wrong method.
         */
        static final int TRANSACTION_sendCommand = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerListener = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_unRegisterListener = (IBinder.FIRST_CALL_TRANSACTION + 2);

        public static boolean setDefaultImpl(IUsbCallbackApi impl) {
            // Throws on a second set even when the argument is null; a null first argument returns
            // false and sets nothing.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IUsbCallbackApi.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IUsbCallbackApi getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IUsbCallbackApi {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * One fallback shared by all Proxy instances, used only when transact returns false.
             */
            public static IUsbCallbackApi sDefaultImpl;
            @Override
            public void sendCommand(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    // Flag 1 is FLAG_ONEWAY, so the caller does not wait for the command to run
                    // and gets no reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_sendCommand, _data, null, 1);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendCommand(json);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
            @Override
            public void registerListener(IUsbCallback rsd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Sends the listener's binder, or null, so the receiver can call back into it
                    // while the listener object itself stays in this process.
                    _data.writeStrongBinder((((rsd != null)) ? (rsd.asBinder()) : (null)));
                    // Flag 0 makes this a blocking call that waits for the remote registerListener
                    // to finish and fill the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerListener, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().registerListener(rsd);
                        return;
                    }
                    // Rethrows an exception that the remote side wrote into the reply; after
                    // writeNoException it returns normally.
                    _reply.readException();
                } finally {
                    // Both parcels go back to the pool on every path, including the early return
                    // to the default implementation.
                    _reply.recycle();
                    _data.recycle();
                }
            }
            @Override
            public void unRegisterListener(IUsbCallback rsd) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((rsd != null)) ? (rsd.asBinder()) : (null)));
                    // Blocking call, like registerListener, with the same null handling for rsd.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_unRegisterListener, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().unRegisterListener(rsd);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
    /**
     * No-op implementation whose asBinder returns null.
     */
    class Default implements IUsbCallbackApi {

        @Override
        public void sendCommand(String json) throws RemoteException {
        }

        @Override
        public void registerListener(IUsbCallback rsd) throws RemoteException {
        }

        @Override
        public void unRegisterListener(IUsbCallback rsd) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
