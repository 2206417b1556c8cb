/*
 * Keeps the context and an RPC link built from it, and offers two steps around notification
 * delegation. shouldRetainProxyNotifications is true only on API 29 or later when the notification
 * manager names the Google Play services package as delegate. handleProxiedNotificationData takes
 * the next request id from the shared MessengerClient under its lock and sends a one-way message
 * with an empty bundle.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.cloudmessaging.CloudMessagingRpc;
import app.cloudmessaging.MessengerClient;
import app.cloudmessaging.OneWayMessage;

/**
 * The app's messaging instance as its start-up step uses it (app.listeners.DispatchRunnable kind
 * 17): its context, the link to the Google Play services messaging service, whether that service
 * posts the app's notifications, and the request for the notifications it held meanwhile.
 */
public final class FirebaseMessaging {
    public final Context context;
    public final GmsRpc gmsRpc;

    public FirebaseMessaging(Context context) {
        this.context = context;
        this.gmsRpc = new GmsRpc(new CloudMessagingRpc(context));
    }

    /** The RPC link to the messaging service. */
    public static final class GmsRpc {
        public final CloudMessagingRpc rpc;

        GmsRpc(CloudMessagingRpc rpc) {
            this.rpc = rpc;
        }
    }

    /** On API 29 and above, whether Google Play services is the delegate that posts the app's notifications. */
    public boolean shouldRetainProxyNotifications() {
        // getNotificationDelegate exists only from API 29, so older versions answer false before
        // calling it.
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The constant is on the left, so a null delegate gives false.
        return manager != null && "com.google.android.gms".equals(manager.getNotificationDelegate());
    }

    /** Asks the messaging service for the notifications it held for the app while it posted them (request 5). */
    public void handleProxiedNotificationData() {
        MessengerClient client = MessengerClient.getInstance(context);
        int requestId;
        // Reading and incrementing nextRequestId under the client's lock gives distinct ids to
        // callers that lock the same client; the send runs outside the lock.
        synchronized (client) {
            requestId = client.nextRequestId++;
        }
        client.send(new OneWayMessage(requestId, 5, new Bundle()));
    }
}
