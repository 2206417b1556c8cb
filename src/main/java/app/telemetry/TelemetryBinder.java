package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;

/**
 * Binder proxy that passes the given IBinder and name to its base class.
 */
public final class TelemetryBinder extends zaa {
    public TelemetryBinder(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    /** A new parcel holding this service's interface token, for a call's arguments. */
    public Parcel obtainData() {
        return zaa();
    }

    /** Sends the parcel one-way (no reply is awaited) and recycles it. */
    public void sendOneway(int code, Parcel data) throws RemoteException {
        zad(code, data);
    }
}
