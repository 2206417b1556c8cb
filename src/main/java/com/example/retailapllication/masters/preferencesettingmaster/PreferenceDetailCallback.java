/*
 * Handles the preference-detail response for EditPrefActivity. Once the call succeeds, it builds a
 * PreferenceSettingAdapter over the activity's rightsData setting list and attaches it to the
 * activity's settings RecyclerView. The adapter reports back to the activity through mCallback,
 * which SettingTextWatcher later casts to EditPrefActivity.
 */
package com.example.retailapllication.masters.preferencesettingmaster;

import app.serial.PayloadDispatcher;

import androidx.annotation.NonNull;

import com.example.retailapllication.bean.PreferenceMain;
import com.example.retailapllication.bean.PreferenceSettingDtlDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PreferenceDetailCallback implements Callback<PreferenceMain> {
    public final EditPrefActivity activity;

    public PreferenceDetailCallback(EditPrefActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<PreferenceMain> call,
                           @NonNull Response<PreferenceMain> response) {

        // A non-2xx response leaves the recycler as it was, and neither path reads the response
        // body.
        if (!response.isSuccessful()) return;

        List<PreferenceSettingDtlDetail> settingsList = activity.rightsData.getSettingDtlDetails();
        PreferenceSettingAdapter settingsAdapter = new PreferenceSettingAdapter();
        // Each new adapter starts unchecked with an empty id list, so selection state from an
        // earlier adapter is not carried over.
        settingsAdapter.isChecked = false;
        settingsAdapter.settingIds = new ArrayList<>();
        settingsAdapter.context = activity;
        settingsAdapter.settingData = settingsList;
        settingsAdapter.mCallback = activity;
        activity.settingsRecycler.setHasFixedSize(true);
        PayloadDispatcher.setLinearLayout(1, activity.settingsRecycler);
        activity.settingsRecycler.setAdapter(settingsAdapter);
    }

    @Override
    public void onFailure(@NonNull Call<PreferenceMain> call, @NonNull Throwable t) {
    }
}
