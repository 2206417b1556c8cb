/*
 * Pairs the raw binder of the account accessor with the status of resolving it; both are final,
 * set only by the constructor, and neither is checked for null.
 */
package app.signin;

import android.os.IBinder;

import app.common.ConnectionStatus;

/**
 * The answer to resolving the signed-in account (app.signin.SignInResponse): the binder of the
 * account accessor and the outcome.
 */
public final class ResolveAccountResponse {
    public final IBinder accountAccessor;
    public final ConnectionStatus status;

    public ResolveAccountResponse(IBinder accountAccessor, ConnectionStatus status) {
        this.accountAccessor = accountAccessor;
        this.status = status;
    }
}
