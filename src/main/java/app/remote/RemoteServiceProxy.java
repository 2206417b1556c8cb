/*
 * Wraps a binder for a remote service. Callers take a parcel from obtainData, write the call's
 * arguments into it, then pass it to transact with the call's code.
 */
package app.remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;

/**
 * Proxy of a remote Google Play service: calls go through the binder under the service's interface
 * name.
 */
public final class RemoteServiceProxy extends zaa {
    /**
     * Both arguments go straight to the superclass constructor.
     */
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /** A new parcel holding this service's interface token, for a call's arguments. */
    public Parcel obtainData() {
        return zaa();
    }

    /** Sends the parcel as transaction code, waits for the reply and rethrows the service's exception. */
    public void transact(int code, Parcel data) throws RemoteException {
        zac(code, data);
    }
}
