/*
 * Registers as a broadcast receiver that accepts every intent and returns at once, without reading
 * it or changing any state.
 */
package app.core3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NoOpReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts are ignored.
    }
}
