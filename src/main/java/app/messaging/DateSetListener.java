/*
 * Opens the private preferences file com.google.firebase.messaging through the application
 * context, and falls back to the given context when that is null.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The messaging settings stored on the device.
 */
public final class DateSetListener {
    private DateSetListener() {
    }

    public static SharedPreferences getPreferences(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
