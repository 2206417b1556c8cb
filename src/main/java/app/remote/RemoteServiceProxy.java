package app.remote;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

/**
 * Proxy of a remote Google Play service: calls go through the binder under the service's interface
 * name.
 */
public final class RemoteServiceProxy extends zaa {
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
