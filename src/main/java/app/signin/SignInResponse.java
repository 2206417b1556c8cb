/*
 * Pairs the sign-in outcome with the account response in final fields; nothing here checks that
 * they agree, and neither is checked for null.
 */
package app.signin;

import app.common.ConnectionStatus;

/**
 * The answer to a sign-in: its outcome and, on success, the account response.
 */
public final class SignInResponse {
    public final ConnectionStatus result;
    public final ResolveAccountResponse accountResponse;

    public SignInResponse(ConnectionStatus result, ResolveAccountResponse accountResponse) {
        this.result = result;
        this.accountResponse = accountResponse;
    }
}
