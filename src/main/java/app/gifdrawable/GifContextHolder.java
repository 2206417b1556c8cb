package app.gifdrawable;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds a shared static {@link Context}.
 */
public final class GifContextHolder {

    /**
     * Holding an application context here avoids keeping an activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
}
