/*
 * When the task succeeds, writes retainProxy under proxy_retention in the messaging preferences
 * from DateSetListener and ignores the task's result. apply() saves in the background, so the
 * value is in memory at once but may not be on disk yet when onSuccess returns.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stores the proxy retention setting once the messaging service has taken it.
 */
public final class DialogConfirmListener implements OnSuccessListener<Object> {
    public final Context context;
    public final boolean retainProxy;

    public DialogConfirmListener(Context context, boolean retainProxy) {
        this.context = context;
        this.retainProxy = retainProxy;
    }

    @Override
    public void onSuccess(Object result) {
        SharedPreferences.Editor editor = DateSetListener.getPreferences(this.context).edit();
        editor.putBoolean("proxy_retention", this.retainProxy);
        editor.apply();
    }
}
