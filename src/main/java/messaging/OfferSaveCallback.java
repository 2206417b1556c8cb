/*
 * Holder that cannot be created, around Request. Request pairs an intent with a
 * TaskCompletionSource; whoever finishes processing the intent completes the source, and its task
 * tells waiters when that happened.
 */
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Intents handed to the messaging service: each request completes its task when the service has
 * processed the intent (or took too long to).
 */
public final class OfferSaveCallback {
    private OfferSaveCallback() {
    }

    /** An intent waiting for the service, and the task completed once it is processed. */
    public static final class Request {
        public final Intent intent;
        public final TaskCompletionSource<Void> taskSource = new TaskCompletionSource<>();

        public Request(Intent intent) {
            this.intent = intent;
        }
    }
}
