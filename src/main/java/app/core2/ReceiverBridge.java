/*
 * Wraps a value in a Bundle and passes it to the receiver, logging a warning instead of throwing
 * when the remote call fails.
 */
package app.core2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcv;

/**
 * Hands values back to a waiting receiver of the measurement service.
 */
public final class ReceiverBridge {
    public final ServiceComponent logger;

    public ReceiverBridge(ServiceComponent logger) {
        this.logger = logger;
    }

    public void deliverLong(zzcv receiver, long value) {
        Bundle bundle = new Bundle();
        // The Bundle holds only this one entry, under key "r".
        bundle.putLong("r", value);
        try {
            receiver.zza(bundle);
        } catch (RemoteException e) {
            this.logger.warnLog.log("Error returning long value to wrapper", e);
        }
    }
}
