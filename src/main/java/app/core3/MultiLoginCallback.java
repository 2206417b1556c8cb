/*
 * Handles the reply to a multi-login check for LoginActivity. On a successful reply with status
 * code 1 and at least one record, the first record's user, branch, company and user-type values
 * are copied into the activity's fields and the option views are hidden. Branch, company and user
 * values are then written to two preference stores before a new session is requested. A failed
 * call only dismisses the shared progress dialog, and so does a reply with another status or no
 * records.
 */
package app.core3;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.printing2.NetworkUtils;
import app.serial.ResultHandler;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.bean.MultiLoginCheckResponse;
import com.example.retailapllication.bean.MutliLoginData;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiLoginCallback implements Callback<MultiLoginCheckResponse> {
    public final LoginActivity activity;

    public MultiLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<MultiLoginCheckResponse> call, Response<MultiLoginCheckResponse> response) {
        if (response.isSuccessful()) {
            Objects.toString(response.raw());
            // The dialog is dismissed before the status check, so every successful reply closes it
            // whether or not login data came back.
            NetworkUtils.progressDialog.dismiss();
            // Status 1 with a non-empty list is the only case that signs the user in, and get(0)
            // is reached only after the emptiness check.
            if (response.body().getStatusCode().intValue() == 1 && response.body().getData() != null && !response.body().getData().isEmpty()) {
                Integer userId = ((MutliLoginData) response.body().getData().get(0)).getUserId();
                // The record's user id is kept in selectedCompanyId, which later goes out as the
                // userId preference and to requestOtp.
                this.activity.selectedCompanyId = userId;
                ((MutliLoginData) response.body().getData().get(0)).getUserId();
                this.activity.progressLayout.setVisibility(View.GONE);
                this.activity.moreOptionsText.setVisibility(View.GONE);
                this.activity.optionsLayout.setVisibility(View.GONE);
                this.activity.branchId = ((MutliLoginData) response.body().getData().get(0)).getBranchId();
                this.activity.branchName = ((MutliLoginData) response.body().getData().get(0)).getBrName();
                this.activity.groupId = ((MutliLoginData) response.body().getData().get(0)).getCompId();
                this.activity.selectedAppName = ((MutliLoginData) response.body().getData().get(0)).getCompName();
                this.activity.selectedUserName = ((MutliLoginData) response.body().getData().get(0)).getUserName();
                this.activity.selectedRoleName = ((MutliLoginData) response.body().getData().get(0)).getPassword();
                this.activity.selectedLabel = String.valueOf(((MutliLoginData) response.body().getData().get(0)).getPin());
                this.activity.selectedTitle = ((MutliLoginData) response.body().getData().get(0)).getUserTypeName();
                // BranchId_GLOBAL is written to the private file only when the id is non-null,
                // because putInt takes a primitive and unboxing null would throw.
                this.activity.prefsEditor = this.activity.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).edit();
                Integer num = this.activity.branchId;
                if (num != null) {
                    this.activity.prefsEditor.putInt("BranchId_GLOBAL", num);
                }
                this.activity.prefsEditor.commit();
                this.activity.prefsEditor.apply();
                // A second editor on the activity's prefs repeats the branch id and adds company,
                // user and type values, again skipping null ids.
                SharedPreferences.Editor editorEdit = this.activity.prefs.edit();
                Integer num2 = this.activity.branchId;
                if (num2 != null) {
                    editorEdit.putInt("BranchId_GLOBAL", num2);
                }
                Integer num3 = this.activity.groupId;
                if (num3 != null) {
                    editorEdit.putInt("CompId_GLOBAL", num3);
                }
                editorEdit.putString("userName", this.activity.selectedUserName);
                // loginType is not set by this callback, so the value saved is whatever the
                // activity already held.
                editorEdit.putString("Mobile_Number_Login", this.activity.loginType);
                editorEdit.putInt("userId", this.activity.selectedCompanyId);
                editorEdit.putString("userType", this.activity.selectedTitle);
                editorEdit.putString("CompName_GLOBAL", this.activity.selectedAppName);
                editorEdit.apply();
                editorEdit.commit();
                // The new session is asked now; its own reply (ChangeCallback kind 18) stores it
                // and opens the user type's next screen, as the PIN and password logins do.
                LoginActivity.requestOtp(this.activity, this.activity.selectedCompanyId, this.activity.selectedTitle);
                String str = this.activity.selectedRoleName;
                String str2 = this.activity.selectedLabel;
            }
        } else {
            NetworkUtils.progressDialog.dismiss();
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<MultiLoginCheckResponse> call, Throwable t) {
        // Network or conversion failures close the dialog and pass the call and error to
        // ResultHandler.logFailure.
        NetworkUtils.progressDialog.dismiss();
        ResultHandler.logFailure(call, t);
    }
}
