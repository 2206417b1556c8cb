/*
 * Handles the save click on PreferenceMainActivity by sending every setting held by the
 * PreferenceSelectAdapter in one addSettings request. The adapter's settings JSON is parsed into
 * an array and wrapped with the company, branch, user and app ids read from the activity. On a
 * successful response the main screen is started again; any other outcome is shown as a toast.
 */
package com.example.retailapllication.masters.preferencesettingmaster;

import app.preference.PreferenceSelectAdapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveSettingsClickListener implements View.OnClickListener {
    public final PreferenceMainActivity activity;
    public final PreferenceSelectAdapter settingsSource;
    public SaveSettingsClickListener(PreferenceMainActivity activity, PreferenceSelectAdapter settingsSource) {
        this.activity = activity;
        this.settingsSource = settingsSource;
    }
    @Override
    public final void onClick(View view) {
        PreferenceMainActivity activity = this.activity;
        JSONObject requestBody = new JSONObject();

        // If this text is not a valid JSON array, the trace is printed and the empty array made
        // below is sent instead.
        String json = settingsSource.getSettingsJson();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            requestBody.put("CompId", activity.companyId);
            requestBody.put("BranchId", activity.branchId);
            requestBody.put("CreatedBy", activity.userId);
            requestBody.put("AppId", activity.appId);
            requestBody.put("SettingDtlDetails", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        app.api.ApiHelpers.retailService(requestBody)
                .addSettings(requestBody.toString())
                .enqueue(new Callback<CommonData>() {
            @Override
            public void onResponse(Call<CommonData> call, Response<CommonData> response) {
                // Only HTTP success codes reach this branch. The body's response text is shown and
                // PreferenceMainActivity is started anew.
                if (response.isSuccessful()) {
                    Toast.makeText(activity, response.body().getResponse(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, PreferenceMainActivity.class);
                    activity.startActivity(intent);


                } else {
                    Toast.makeText(activity, "Response Not Successful", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<CommonData> call, Throwable t) {
                // Failures that return no HTTP response, such as a network error, land here and
                // only show their message; nothing is retried.
                Toast.makeText(activity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
