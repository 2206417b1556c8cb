/*
 * Carries a request id, a what code and a Bundle for MessengerClient.send, which copies each of
 * them into the broadcast's extras.
 */
package app.cloudmessaging;

import android.os.Bundle;

/**
 * A request to the messaging service that expects no answer beyond delivery.
 */
public final class OneWayMessage {
    public final int requestId;
    public final int what;
    public final Bundle data;

    public OneWayMessage(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }
}
