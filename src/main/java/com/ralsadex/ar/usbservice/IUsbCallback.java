/*
 * Defines a Binder callback interface that carries two kinds of string messages, command responses
 * and events, from one process to a listener. Stub is the receiving side: it unpacks incoming
 * transactions and calls the two methods on itself. Proxy is the sending side: it writes the
 * string into a parcel and sends it as a one-way transaction, so the caller never waits for or
 * reads a reply. asInterface chooses between a direct local object and a Proxy, and Default is a
 * do-nothing implementation.
 */
package com.ralsadex.ar.usbservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUsbCallback extends IInterface {
    void commandResp(String json) throws RemoteException;
    void sensorEvent(String event) throws RemoteException;
    abstract class Stub extends Binder implements IUsbCallback {

        private static final String DESCRIPTOR = "com.ralsadex.ar.usbservice.IUsbCallback";
        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, which is how
            // asInterface avoids a proxy for same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.ralsadex.ar.usbservice.IUsbCallback interface,
         * generating a proxy if needed.
         */
        public static IUsbCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // Non-null only when the binder is a Stub in this process; calls then go straight to
            // the object with no parceling.
            IInterface iin = (IInterface) obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IUsbCallback))) {
                return ((IUsbCallback) iin);
            }
            // A remote binder gets a new Proxy on each call; nothing is cached.
            return new IUsbCallback.Stub.Proxy(obj);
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
                // Answers descriptor queries so a peer can check which interface this binder
                // implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_sensorEvent: {
                    // Throws SecurityException if the parcel's interface token, written by the
                    // Proxy, names a different interface.
                    data.enforceInterface(descriptor);
                    String _arg0;
                    _arg0 = data.readString();
                    // No reply is written: the Proxy sends this call one-way, so no caller is
                    // waiting to read one.
                    this.sensorEvent(_arg0);
                    return true;
                }
                case TRANSACTION_commandResp: {
                    data.enforceInterface(descriptor);
                    String _arg01;
                    _arg01 = data.readString();
                    this.commandResp(_arg01);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * These codes are the wire contract; both processes must map each method to the same
         * number, or a call reaches the wrong method.
         */
        static final int TRANSACTION_sensorEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_commandResp = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public static boolean setDefaultImpl(IUsbCallback impl) {
            // Throws once a default is set, even if the new argument is null; a null argument on
            // the first call returns false and leaves none set.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IUsbCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IUsbCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        private static class Proxy implements IUsbCallback {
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
             * Shared by every Proxy of this interface; it is the fallback used when transact
             * returns false.
             */
            public static IUsbCallback sDefaultImpl;
            @Override
            public void sensorEvent(String event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    // Flag 1 is FLAG_ONEWAY: transact returns without waiting for the remote
                    // method to run, and no reply parcel is passed.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_sensorEvent, _data, null, 1);
                    // transact returns false when the remote did not handle the code; only then is
                    // the call handed to the default implementation.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sensorEvent(event);
                        return;
                    }
                } finally {
                    // The parcel goes back to the pool on every path, including after a thrown
                    // RemoteException.
                    _data.recycle();
                }
            }
            @Override
            public void commandResp(String json) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(json);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_commandResp, _data, null, 1);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().commandResp(json);
                        return;
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
    /**
     * Do-nothing implementation; asBinder returns null, so it has no Binder to pass across
     * processes.
     */
    class Default implements IUsbCallback {

        @Override
        public void commandResp(String json) throws RemoteException {
        }

        @Override
        public void sensorEvent(String event) throws RemoteException {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

}
