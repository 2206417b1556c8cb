/*
 * Keeps one process-wide dispatcher that maps receivers and intent actions to receiver entries and
 * holds a queue of pending broadcasts. dispatch looks up the entries registered for an intent's
 * action, while a handler on the main thread drains the pending queue in batches. Both paths lock
 * on the receivers map, which also guards filtersByAction and pendingBroadcasts, so all three
 * collections must only be touched while holding that monitor.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;


/**
 * Dispatches broadcasts to receivers registered by action.
 */
public final class BroadcastDispatcher {
    /**
     * Guards lazy creation of instance so that concurrent first calls to getInstance build only
     * one dispatcher.
     */
    public static final Object instanceLock = new Object();
    public static BroadcastDispatcher instance;

    /**
     * Gets the singleton BroadcastDispatcher instance.
     */
    public static BroadcastDispatcher getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                // The application context is stored rather than the caller's, so the singleton
                // does not keep an activity or other short-lived context alive.
                instance = new BroadcastDispatcher(context.getApplicationContext());
            }
            return instance;
        }
    }

    public final Context context;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverEntry>> receivers = new HashMap<>();
    /**
     * Keyed by intent action string; dispatch reads it with the intent's action, and a null action
     * only matches if a null key was stored.
     */
    public final HashMap<String, ArrayList<ReceiverEntry>> filtersByAction = new HashMap<>();
    public final ArrayList<PendingBroadcast> pendingBroadcasts = new ArrayList<>();

    public BroadcastDispatcher(Context context) {
        this.context = context;
        // The handler is bound to the main looper, so queued broadcasts are handled on the main
        // thread no matter which thread queued them.
        new Handler(this.context.getMainLooper()) {

            @Override
            public final void handleMessage(Message message) {
                // Only message code 1 means the queue should be drained; any other code goes to
                // the default Handler handling.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }

                while (true) {
                    int size;
                    PendingBroadcast[] array;
                    synchronized (BroadcastDispatcher.this.receivers) {
                        size = BroadcastDispatcher.this.pendingBroadcasts.size();
                        // An empty queue ends handling of this message.
                        if (size <= 0) {
                            return;
                        }

                        // The queue is copied into an array and cleared while the lock is held, so
                        // the snapshot can be worked on after the lock is released while other
                        // threads keep queuing.
                        array = new PendingBroadcast[size];
                        BroadcastDispatcher.this.pendingBroadcasts.toArray(array);
                        BroadcastDispatcher.this.pendingBroadcasts.clear();
                    }

                    if (size <= 0) {
                        break;
                    }

                    PendingBroadcast pendingBroadcast = array[0];
                    throw null;
                }
            }
        };
    }

    /**
     * Dispatches a broadcast to receivers registered for the specified action.
     */
    public final void dispatch(Intent intent) {
        synchronized (this.receivers) {
            intent.getAction();
            intent.resolveTypeIfNeeded(this.context.getContentResolver());
            intent.getData();
            intent.getScheme();
            intent.getCategories();
            // The bit with value 8 in the intent flags turns on the extra debug steps below.
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                intent.toString();
            }

            ArrayList<ReceiverEntry> entries = this.filtersByAction.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    entries.toString();
                }

                if (entries.size() > 0) {
                    ReceiverEntry entry = entries.get(0);
                    if (debug) {
                        entry.getClass();
                    }

                    throw null;
                }
            }
        }
    }

    /**
     * Stores information describing a broadcast pending to a registered receiver.
     */
    public static final class PendingBroadcast {

    }

    /**
     * Stores information describing a receiver.
     */
    public static final class ReceiverEntry {

        @Override
        public final String toString() {
            // Builds the fixed text Receiver{null filter=null}, with no per-instance data.
            return new StringBuilder(128)
                    .append("Receiver").append("{")
                    .append("null").append(" ")
                    .append("filter").append("=")
                    .append("null")
                    .append("}")
                    .toString();
        }
    }
}
