/*
 * A raw Retrofit callback that writes one log line per reply under the tag StatusUpdate, naming
 * the kind. Neither method touches the UI.
 */
package app.callbacks;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reply to an active-status switch (kind 6 config type, 10 employee, 11 extra charge): the
 * screen has already shown its result, so the server's answer is only logged.
 */
@SuppressWarnings("rawtypes")
public final class PrintStatusReader implements Callback {

    private static final String TAG = "StatusUpdate";

    public final int kind;

    public PrintStatusReader(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit calls onResponse for error codes too, so the line shows the HTTP code whether
        // the switch succeeded or not.
        Log.i(TAG, "Status update " + kind + ": HTTP " + response.code());
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Network or conversion failures arrive here, with the exception logged in full.
        Log.e(TAG, "Status update " + kind + " failed", t);
    }
}
