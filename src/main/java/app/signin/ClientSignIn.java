/*
 * Holds one client's sign-in state, meaning the accessor, the scopes and a connected flag, all set
 * from outside. onSignInFailed only forwards the status to the RemoteClient given at construction.
 */
package app.signin;

import java.util.Set;

import app.common.ConnectionStatus;

/**
 * A client's side of a sign-in: the account accessor and scopes it was given; once connected is
 * set it asks its client for the remote service with them; onSignInFailed reports a failed
 * sign-in to the client.
 */
public class ClientSignIn {
    public final RemoteClient client;
    public RemoteAccountAccessor accountAccessor;
    public Set scopes;
    public boolean connected;

    public ClientSignIn(RemoteClient client) {
        this.client = client;
    }

    public interface RemoteClient {
        void getRemoteService(RemoteAccountAccessor accessor, Set scopes);

        void onSignInFailed(ConnectionStatus status);
    }

    public void onSignInFailed(ConnectionStatus status) {
        client.onSignInFailed(status);
    }
}
