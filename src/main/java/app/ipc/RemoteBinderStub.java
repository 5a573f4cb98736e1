package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for server-side binder stubs that attach themselves under a descriptor.
 */
public abstract class RemoteBinderStub extends Binder implements IInterface {

    public final int kind;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (kind) {
            case 1:
                // Codes above 0x00FFFFFF lie outside the application range of 1..0x00FFFFFF.
                // Binder gets the first chance at them, and handleTransaction sees one only if
                // Binder declines it.
                if (code > 0x00FFFFFF) {
                    // System/framework transactions — handle dump/ping directly
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Application transactions — verify interface token
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Handles a transaction not consumed by the default handling; returns false unless overridden.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public RemoteBinderStub(String descriptor) {
        // kind is always 1 here, so every instance takes the first switch branch.
        kind = 1;
        attachInterface(this, descriptor);
    }
}
