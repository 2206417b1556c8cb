package app.core2;

import android.os.Handler;
import android.os.Looper;

/**
 * The measurement client's link to its registry and the handler its calls are posted to.
 */
public class ClientChecks {
    public final ComponentRegistry registry;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ClientChecks(ComponentRegistry registry) {
        this.registry = registry;
    }

    /** The handler that logging calls are posted to. */
    public Handler zzl() {
        return handler;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
