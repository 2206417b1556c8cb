package s6;

import android.content.Context;

/** Library version details that the platform reports. */
public final class JHVSL {

    private JHVSL() {
    }

    /** Reads one detail (device kind, target SDK, installer) from the context. */
    public interface ZRJWC {
        String TLZEC(Context context);
    }
}
