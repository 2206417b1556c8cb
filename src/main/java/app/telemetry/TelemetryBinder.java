package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/**
 * Binder proxy that passes the given IBinder and name to its base class.
 */
public final class TelemetryBinder extends zaa {
    public TelemetryBinder(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
