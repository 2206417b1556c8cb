/*
 * Click handler that launches a stored Intent from a stored Context.
 */
package maps.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StartActivityClickListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public StartActivityClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        try {
            // If no activity can handle the intent, the exception is swallowed and the click does
            // nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
