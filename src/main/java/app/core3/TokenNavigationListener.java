/*
 * Click handler in LoginActivity that dismisses the given dialog and opens TokenActivity with an
 * added intent flag, followed by overridePendingTransition(0, 0), which suppresses the transition
 * animation.
 */
package app.core3;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.TokenActivity;

public final class TokenNavigationListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public TokenNavigationListener(LoginActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, TokenActivity.class);
        intent.addFlags(65536);
        this.activity.startActivity(intent);
        // overridePendingTransition has to follow startActivity to apply to that transition.
        this.activity.overridePendingTransition(0, 0);
    }
}
