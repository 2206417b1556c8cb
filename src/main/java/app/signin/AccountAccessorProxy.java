/*
 * Keeps the binder of an accessor that lives in another process, together with its interface
 * descriptor; asBinder returns that very binder, as IInterface requires.
 */
package app.signin;

import android.os.IBinder;

/** An account accessor that lives in another process: the binder it talks to and its descriptor. */
public class AccountAccessorProxy implements RemoteAccountAccessor {
    public final IBinder remote;
    public final String descriptor;

    public AccountAccessorProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
