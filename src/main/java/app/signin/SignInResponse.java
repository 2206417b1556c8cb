package app.signin;

import app.common.ConnectionStatus;

import com.google.android.gms.common.internal.y_2;

/**
 * The answer to a sign-in: its outcome and, on success, the account response.
 */
public final class SignInResponse {
    public final ConnectionStatus result;
    public final y_2 accountResponse;

    public SignInResponse(ConnectionStatus result, y_2 accountResponse) {
        this.result = result;
        this.accountResponse = accountResponse;
    }
}
