/*
 * Keeps one process-wide instance and sends OneWayMessage requests to Google Play services as a
 * broadcast. send first checks that a service resolves the registration intent. If none does, it
 * returns a task already failed with IOException. Otherwise it broadcasts the message's what, id
 * and data with oneWay set, and returns a task already completed with null, without waiting for
 * the service to act.
 */
package app.cloudmessaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Sends requests to the Google Play services messaging service; one client per process. Where that
 * service cannot be reached, the request fails with SERVICE_NOT_AVAILABLE.
 */
public final class MessengerClient {
    private static MessengerClient instance;

    public final Context context;
    public int nextRequestId;

    private MessengerClient(Context context) {
        this.context = context;
    }

    public static synchronized MessengerClient getInstance(Context context) {
        if (instance == null) {
            // Storing the application context keeps a caller's Activity from being held by the
            // singleton.
            instance = new MessengerClient(context.getApplicationContext());
        }
        return instance;
    }

    public Task<Void> send(OneWayMessage message) {
        Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        if (this.context.getPackageManager().resolveService(intent, 0) == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        Intent request = new Intent("com.google.android.gms.iid.MESSENGER_IPC").setPackage("com.google.android.gms");
        request.putExtra("what", message.what);
        request.putExtra("id", message.requestId);
        request.putExtra("data", message.data);
        request.putExtra("oneWay", true);
        this.context.sendBroadcast(request);
        return Tasks.forResult(null);
    }
}
