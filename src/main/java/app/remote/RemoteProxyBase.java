/*
 * Client-side helper for calling a remote binder: newRequestParcel starts a request with the
 * interface token, and the transact methods send it over the stored IBinder. Every transact method
 * recycles the request parcel, so it must not be reused after sending. Only transactForReply and
 * transactUnchecked return the reply, which the caller then owns and must recycle.
 */
package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxyBase implements IInterface {

    public final String descriptor;
    public final int kind;
    public final IBinder remote;

    public RemoteProxyBase(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * The token written first is what the receiving stub checks with enforceInterface before it
     * reads any arguments.
     */
    public final Parcel newRequestParcel() {
        switch (this.kind) {
            case 0:
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(this.descriptor);
                return _data;
            default:
                Parcel _data2 = Parcel.obtain();
                _data2.writeInterfaceToken(this.descriptor);
                return _data2;
        }
    }

    /**
     * readException rethrows an exception that the remote side wrote into the reply. On a runtime
     * failure the reply is recycled before rethrowing; on success it goes to the caller.
     */
    public Parcel transactForReply(Parcel data, int transactCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(transactCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public void transactOneway(Parcel data) throws RemoteException {
        try {
            // Always sends transaction code 2 with no reply parcel; the one-way flag makes
            // transact return without waiting for the remote side.
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    /**
     * Works like transactForReply, except that a checked RemoteException escapes through
     * sneakyThrow without a throws clause.
     */
    public Parcel transactUnchecked(Parcel data, int transactCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(transactCode, data, reply, 0);
                reply.readException();
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            return reply;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the request and surfaces any remote exception, but discards the reply, recycling both
     * parcels in every case.
     */
    public void transactAndCheck(Parcel data, int transactCode) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(transactCode, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            default:
                return this.remote;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged
        // and nothing is ever returned.
        throw (T) thrown;
    }
}
