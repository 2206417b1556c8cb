/*
 * Handles the two clicks on the preference screen: type 0 opens the dashboard with a slide
 * transition, and any other type dismisses the activity's dialog.
 */
package app.click;

import android.content.Intent;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity;

import androidx.appcompat.app.AlertDialog;

// Click handler for the preference screen; type 0 goes back to the dashboard, any other closes the sheet.
public final class PreferenceClickListener implements View.OnClickListener {

    public final int type;
    /**
     * The listener reads the activity's dialog field at click time, not when the listener is
     * built.
     */
    public final PreferenceMainActivity activity;

    public PreferenceClickListener(PreferenceMainActivity preferenceMainActivity, int i) {
        this.type = i;
        this.activity = preferenceMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PreferenceMainActivity preferenceActivity = this.activity;
        switch (this.type) {
            case 0:
                // Starts the dashboard without finishing this activity; the slide-in-right and
                // slide-out-left animations replace the default transition.
                preferenceActivity.startActivity(new Intent(preferenceActivity, DashboardScreenMobile.class));
                preferenceActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            default:
                AlertDialog objectOfPreference = preferenceActivity.dialog;
                objectOfPreference.dismiss();
                return;
        }
    }
}
