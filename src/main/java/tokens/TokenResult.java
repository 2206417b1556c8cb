/*
 * An abstract pair of a token string and an Exception, each read through a getter that subclasses
 * supply.
 */
package tokens;

/**
 * The result of asking for an App Check token: the token, and the error met on the way (null when
 * none; the token is then a placeholder).
 */
public abstract class TokenResult {
    public abstract String getToken();

    public abstract Exception getError();
}
