/*
 * Handles the reply to a PIN check for LoginActivity. With HTTP success, status code 1 and at
 * least one record, the first record fills the activity's user, branch, company, mobile and type
 * fields, and the token and mobile number go to AppConfig. The same preference keys as the
 * multi-login path are written, then the activity's statusFlag decides between a help dialog and a
 * new session request. Any other status clears the PIN and reports it invalid, and a failed call
 * does the same with a mismatch message.
 */
package app.core3;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import com.example.retailapllication.R;

import compat.ResourceHelper;
import config.AppConfig;
import app.printing2.ReceiptBuilder;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.bean.VerifyData;
import com.example.retailapllication.bean.VerifyGet;

import java.io.IOException;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyPinCallback implements Callback<VerifyGet> {
    public final LoginActivity activity;

    public VerifyPinCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<VerifyGet> call, Response<VerifyGet> response) {
        if (response.isSuccessful()) {
            if (((VerifyGet) app.api.ApiHelpers.getBody(response)).getStatusCode() == 1) {
                ((VerifyGet) app.api.ApiHelpers.getBody(response)).getResponse();
                if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                    this.activity.selectedCompanyId = ((VerifyData) response.body().getData().get(0)).getUserId();
                    this.activity.branchId = ((VerifyData) response.body().getData().get(0)).getBranchId();
                    this.activity.groupId = ((VerifyData) response.body().getData().get(0)).getCompId();
                    this.activity.selectedUserName = ((VerifyData) response.body().getData().get(0)).getUserName();
                    this.activity.loginType = ((VerifyData) response.body().getData().get(0)).getMobileNo();
                    this.activity.selectedTitle = ((VerifyData) response.body().getData().get(0)).getUserTypeName();
                    // The token is held in a static field of AppConfig, so it stays set for the
                    // life of the process until another login replaces it.
                    AppConfig.token = ((VerifyData) response.body().getData().get(0)).getToken();
                    AppConfig.mobileNo = ((VerifyData) response.body().getData().get(0)).getMobileNo();
                    // Preference writes match MultiLoginCallback: BranchId_GLOBAL goes to the
                    // private file only when non-null, and the activity's prefs get branch,
                    // company, user and type values.
                    this.activity.prefsEditor = this.activity.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).edit();
                    Integer num = this.activity.branchId;
                    if (num != null) {
                        this.activity.prefsEditor.putInt("BranchId_GLOBAL", num);
                    }
                    this.activity.prefsEditor.commit();
                    this.activity.prefsEditor.apply();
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
                    editorEdit.putString("Mobile_Number_Login", this.activity.loginType);
                    editorEdit.putInt("userId", this.activity.selectedCompanyId);
                    editorEdit.putString("userType", this.activity.selectedTitle);
                    // selectedAppName is not set by this callback, so the company name saved is
                    // whatever the activity held before.
                    editorEdit.putString("CompName_GLOBAL", this.activity.selectedAppName);
                    editorEdit.apply();
                    editorEdit.commit();
                    // The comparison ignores case, so "y" also opens the help dialog; any other
                    // value requests a session with the user id and type just stored.
                    if (this.activity.statusFlag.equalsIgnoreCase("Y")) {
                        LoginActivity.showHelpDialog(this.activity);
                        return;
                    } else {
                        LoginActivity.requestOtp(this.activity, this.activity.selectedCompanyId, this.activity.selectedTitle);
                        return;
                    }
                }
                // Status 1 with no records ends here, leaving the PIN field and views as they
                // were.
                return;
            }
            ((VerifyGet) app.api.ApiHelpers.getBody(response)).getResponse();
            // A rejected PIN empties the input and makes the options text and progress layout
            // visible again, so the user can retry.
            this.activity.pinInput.getText().clear();
            this.activity.moreOptionsText.setVisibility(View.VISIBLE);
            this.activity.progressLayout.setVisibility(View.VISIBLE);
            ReceiptBuilder.showSnackbar("Enter Valid PIN", this.activity, ResourceHelper.getDrawable(this.activity, R.drawable.ic_snackbar_error));
            response.body().getResponse();
            return;
        }
        // An HTTP error only reads the raw response, error body, code and message; nothing is
        // shown and the views stay unchanged.
        Objects.toString(response.raw());
        try {
            if (response.errorBody() != null) {
                response.errorBody().string();
            }
        } catch (IOException e) {
            // The error body is only read, not used.
        }
        response.code();
        response.message();
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<VerifyGet> call, Throwable t) {
        // Failures reset the same views as a rejected PIN but show a different message.
        this.activity.pinInput.getText().clear();
        this.activity.moreOptionsText.setVisibility(View.VISIBLE);
        this.activity.progressLayout.setVisibility(View.VISIBLE);
        t.getLocalizedMessage();
        Objects.toString(call.request().url());
        ReceiptBuilder.showSnackbar("PIN does not match", this.activity, ResourceHelper.getDrawable(this.activity, R.drawable.ic_snackbar_error));
    }
}
