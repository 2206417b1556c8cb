/*
 * Retrofit callback for the credential check in LoginActivity. With status code 1 and data, it
 * copies the first user record into activity fields and into the static token and mobile number in
 * AppConfig, saves them to preferences, then either shows the help dialog or requests an OTP,
 * depending on statusFlag. A failure or any status other than 1 clears the password field and
 * shows the login controls, while a non-success HTTP response does nothing.
 */
package app.core3;

import android.content.SharedPreferences;
import android.view.View;

import config.AppConfig;
import app.serial.ResultHandler;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.bean.VerifyGet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyCallback implements Callback<VerifyGet> {
    public final LoginActivity activity;

    public VerifyCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<VerifyGet> call, Throwable throwable) {
        this.activity.passwordInput.getText().clear();
        this.activity.progressLayout.setVisibility(View.VISIBLE);
        this.activity.moreOptionsText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<VerifyGet> call, Response<VerifyGet> response) {
        // Unlike onFailure, a non-success response leaves the password field and login controls
        // untouched.
        if (!ResultHandler.isSuccessfulResponse(response)) {
            return;
        }
        if (response.body().getStatusCode() == 1) {
            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                // selectedCompanyId receives the user id and loginType the mobile number;
                // OverallAccessCallback later reads selectedCompanyId and selectedTitle.
                this.activity.selectedCompanyId = response.body().getData().get(0).getUserId();
                this.activity.branchId = response.body().getData().get(0).getBranchId();
                this.activity.groupId = response.body().getData().get(0).getCompId();
                this.activity.selectedUserName = response.body().getData().get(0).getUserName();
                this.activity.loginType = response.body().getData().get(0).getMobileNo();
                this.activity.selectedTitle = response.body().getData().get(0).getUserTypeName();
                // These are static fields, so the token and mobile number are shared with all code
                // that reads AppConfig.
                AppConfig.token = response.body().getData().get(0).getToken();
                AppConfig.mobileNo = response.body().getData().get(0).getMobileNo();
                SharedPreferences prefs = this.activity.getSharedPreferences("POZO_RETAIL", 0);
                this.activity.prefsEditor = prefs.edit();
                Integer num = this.activity.branchId;
                if (num != null) {
                    this.activity.prefsEditor.putInt("BranchId_GLOBAL", num);
                }
                this.activity.prefsEditor.commit();
                this.activity.prefsEditor.apply();
                SharedPreferences preferences = this.activity.prefs;
                SharedPreferences.Editor edit = preferences.edit();
                if (this.activity.branchId != null) {
                    edit.putInt("BranchId_GLOBAL", this.activity.branchId);
                }
                if (this.activity.groupId != null) {
                    edit.putInt("CompId_GLOBAL", this.activity.groupId);
                }
                edit.putString("userName", this.activity.selectedUserName);
                edit.putInt("userId", this.activity.selectedCompanyId);
                edit.putString("Mobile_Number_Login", this.activity.loginType);
                edit.putString("userType", this.activity.selectedTitle);
                // CompName_GLOBAL is written from selectedAppName, which this callback does not
                // set, so it stores whatever the activity already held.
                edit.putString("CompName_GLOBAL", this.activity.selectedAppName);
                edit.apply();
                edit.commit();
                // Only Y, in either case, shows the help dialog; any other value requests an OTP
                // with the user id and user type.
                if (this.activity.statusFlag.equalsIgnoreCase("Y")) {
                    LoginActivity.showHelpDialog(this.activity);
                    return;
                } else {
                    LoginActivity.requestOtp(this.activity, this.activity.selectedCompanyId, this.activity.selectedTitle);
                    return;
                }
            }
            // Status 1 with a null or empty data list ends here with no UI change.
            return;
        }
        this.activity.passwordInput.getText().clear();
        this.activity.progressLayout.setVisibility(View.VISIBLE);
        this.activity.moreOptionsText.setVisibility(View.VISIBLE);
    }
}
