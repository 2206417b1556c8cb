/*
 * Fills PreferenceMainActivity from the list reply. It replaces the activity's preferences and
 * shows or hides the add button by the status code. It then switches between the empty view and
 * the list and attaches a new PreferenceAdapter. An unsuccessful HTTP reply shows a toast, and a
 * transport failure does nothing.
 */
package app.preference;

import android.widget.Toast;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.PreferenceMain;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PreferenceMainCallback implements Callback<PreferenceMain> {
    public final PreferenceMainActivity activity;

    public PreferenceMainCallback(PreferenceMainActivity preferenceMainActivity) {
        this.activity = preferenceMainActivity;
    }

    @Override
    public final void onResponse(Call<PreferenceMain> call, Response<PreferenceMain> response) {
        boolean isSuccessful = response.isSuccessful();
        PreferenceMainActivity preferenceMainActivity = this.activity;
        if (isSuccessful) {
            // The old list is emptied before the field is pointed at the new data.
            preferenceMainActivity.preferences.clear();
            preferenceMainActivity.preferences = ((PreferenceMain) response.body()).getData();
            response.raw().toString();
            preferenceMainActivity.preferences.size();
            // Status code 0 shows the add button (visibility 0 is VISIBLE); any other code hides
            // it (8 is GONE).
            if (((PreferenceMain) response.body()).getStatusCode().intValue() == 0) {
                preferenceMainActivity.addButton.setVisibility(0);
            } else {
                preferenceMainActivity.addButton.setVisibility(8);
            }

            // Exactly one of the empty view and the list is visible afterwards.
            if (preferenceMainActivity.preferences.isEmpty()) {
                preferenceMainActivity.emptyView.setVisibility(0);
                preferenceMainActivity.recyclerView.setVisibility(8);
            } else {
                preferenceMainActivity.emptyView.setVisibility(8);
                preferenceMainActivity.recyclerView.setVisibility(0);
            }
            // Argument order matters: deviceType becomes the platform, firstSegment the module,
            // thirdSegment the enabled flag and userType the role.
            PreferenceAdapter adapter = new PreferenceAdapter(this.activity, ((PreferenceMain) response.body()).getData(), preferenceMainActivity.deviceType, preferenceMainActivity.firstSegment, preferenceMainActivity.thirdSegment, preferenceMainActivity.userType);
            PayloadDispatcher.setLinearLayout(1, preferenceMainActivity.recyclerView);
            preferenceMainActivity.recyclerView.setAdapter(adapter);

        }

        else
        {
            Toast.makeText(preferenceMainActivity, "Something went wrong", 0).show();
        }
    }

    @Override
    public final void onFailure(Call<PreferenceMain> call, Throwable th) {
    }
}
