/*
 * Closes the dialog held by PreferenceMainActivity when the attached view is clicked; the
 * activity's dialog field must be set before any click.
 */
package app.preference;

import android.view.View;

import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final PreferenceMainActivity activity;

    public CancelClickListener(PreferenceMainActivity preferenceMainActivity) {
        this.activity = preferenceMainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dialog.dismiss();
    }
}
