/*
 * Defines a one-way cross-process call that hands a possibly null ParcelFileDescriptor to a Binder
 * service. Stub.asInterface gives callers either the local Stub or a Proxy. The Proxy's Connect
 * writes the interface token, a 1/0 presence flag and the descriptor in the same order that
 * Stub.onTransact reads them back, and onTransact then calls the service's Connect. A transaction
 * that is not handled falls back to a default implementation shared across the process.
 */
package com.priveto.xr.sdk;

public interface IFFalconXrTube extends android.os.IInterface
{
  /**
   * Local-side IPC implementation stub class.
   */
  public static abstract class Stub extends android.os.Binder implements com.priveto.xr.sdk.IFFalconXrTube
  {
    private static final java.lang.String DESCRIPTOR = "com.priveto.xr.sdk.IFFalconXrTube";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.priveto.xr.sdk.IFFalconXrTube interface,
     * generating a proxy if needed.
     */
    public static com.priveto.xr.sdk.IFFalconXrTube asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // In the same process the binder returns the Stub itself, so calls reach it directly without
      // parceling; otherwise a Proxy wraps the remote binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.priveto.xr.sdk.IFFalconXrTube))) {
        return ((com.priveto.xr.sdk.IFFalconXrTube)iin);
      }
      return new com.priveto.xr.sdk.IFFalconXrTube.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Lets the binder framework ask which interface this object serves, by replying with the
        // descriptor string.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_Connect:
        {
          // Fails the call unless the sender wrote this interface's token first, as Proxy.Connect
          // does.
          data.enforceInterface(descriptor);
          android.os.ParcelFileDescriptor _arg0;
          // Reads the 1/0 presence flag written by Proxy.Connect; 0 means the caller passed null.
          if ((0!=data.readInt())) {
            _arg0 = android.os.ParcelFileDescriptor.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          // Connect is one-way, so nothing is written to reply.
          this.Connect(_arg0);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.priveto.xr.sdk.IFFalconXrTube
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void Connect(android.os.ParcelFileDescriptor pfd) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((pfd!=null)) {
            _data.writeInt(1);
            pfd.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // FLAG_ONEWAY sends without waiting for the service, so no reply Parcel is used; a false
          // result routes the call to the default implementation if one is set.
          boolean _status = mRemote.transact(Stub.TRANSACTION_Connect, _data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().Connect(pfd);
            return;
          }
        }
        finally {
          // Returns the pooled Parcel even when writing the descriptor or the transaction throws.
          _data.recycle();
        }
      }
      /**
       * Static, so one fallback is shared by every Proxy in the process.
       */
      public static com.priveto.xr.sdk.IFFalconXrTube sDefaultImpl;
    }
    /**
     * Both sides must agree on this code; onTransact passes unknown codes to Binder.
     */
    static final int TRANSACTION_Connect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /**
     * Throws if a default is already set, even when the argument is null; a null argument leaves
     * it unset and returns false.
     */
    public static boolean setDefaultImpl(com.priveto.xr.sdk.IFFalconXrTube impl) {
      if (Stub.Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static com.priveto.xr.sdk.IFFalconXrTube getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void Connect(android.os.ParcelFileDescriptor pfd) throws android.os.RemoteException;
  /** Default implementation for IFFalconXrTube. */
  public static class Default implements com.priveto.xr.sdk.IFFalconXrTube
  {
    @Override public void Connect(android.os.ParcelFileDescriptor pfd) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
}
