/*
 * Handles the reply to a branch request for LoginActivity. When ResultHandler.isSuccessfulResponse
 * accepts the response and at least one branch comes back, the first entry's branch name is saved
 * to the activity's private preferences file under BranchName_GLOBAL. Empty, null or failed
 * replies leave the stored name unchanged.
 */
package app.core3;

import android.content.Context;

import app.serial.ResultHandler;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.bean.BranchDropdownResponse;
import com.example.retailapllication.bean.BranchGropdownMain;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BranchDropdownCallback implements Callback<BranchGropdownMain> {
    public final LoginActivity activity;

    public BranchDropdownCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<BranchGropdownMain> call, Response<BranchGropdownMain> response) {
        // Each check guards the next (body, then list, then non-empty), so get(0) is reached only
        // when an element exists.
        if (ResultHandler.isSuccessfulResponse(response) && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
            activity.prefsEditor = activity.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).edit();
            activity.prefsEditor.putString("BranchName_GLOBAL", ((BranchDropdownResponse) response.body().getData().get(0)).getBrName());
            activity.prefsEditor.apply();
        }
    }

    @Override
    public final void onFailure(Call<BranchGropdownMain> call, Throwable t) {
        t.getLocalizedMessage();
    }
}
