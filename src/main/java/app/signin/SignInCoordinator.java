/*
 * Ties one sign-in together: the ClientSignIn passed as callback, which hears the result, the
 * requested scopes, which may be replaced, and the connection whose disconnect closes it.
 */
package app.signin;

import java.util.Set;

/**
 * Coordinates one sign-in: the client side that hears of its outcome (clientSignIn), the scopes
 * asked for and the sign-in connection, which is closed once the answer is handled.
 */
public class SignInCoordinator {
    public final ClientSignIn clientSignIn;
    public Set scopes;
    public final SignInConnection connection;

    public SignInCoordinator(ClientSignIn callback, Set scopes, SignInConnection connection) {
        this.clientSignIn = callback;
        this.scopes = scopes;
        this.connection = connection;
    }

    public interface SignInConnection {
        void disconnect();
    }
}
