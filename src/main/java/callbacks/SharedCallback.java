/*
 * Only reports problems for a request whose result the screen has already shown. An unsuccessful
 * reply is logged as a warning with the kind and the HTTP code, and a failure goes to
 * ResultHandler.logFailure. A successful reply does nothing.
 */
package callbacks;

import app.serial.ResultHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a request whose screen has already shown its result (kind 7: a product's status
 * change from the tablet product list); an unsuccessful reply or a failure is logged.
 */
public final class SharedCallback implements Callback {
    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!ResultHandler.isSuccessfulResponse(response)) {
            android.util.Log.w("SharedCallback", "kind " + kind + ": " + response.code());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ResultHandler.logFailure(call, t);
    }
}
