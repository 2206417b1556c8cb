/*
 * Runnable queued on a ServiceClient for one app and receiver; kind is only stored.
 */
package app.core2;

import com.google.android.gms.internal.measurement.zzcv;

/**
 * A call to the measurement service for the app, whose answer goes to the receiver.
 */
public final class ServiceCallTask implements Runnable {
    public final ServiceClient client;
    public final AppRecord app;
    public final zzcv receiver;
    public final int kind;

    public ServiceCallTask(ServiceClient client, AppRecord app, zzcv receiver, int kind) {
        this.client = client;
        this.app = app;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        // When the client has no service, run logs an error with the app id and returns, and the
        // receiver gets no answer.
        if (!this.client.isConnected()) {
            this.client.getLogger().errorLog.log("Failed to get app instance id: service not connected", this.app.id);
        }
    }
}
