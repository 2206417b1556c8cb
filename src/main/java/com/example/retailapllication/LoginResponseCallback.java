/*
 * Handles the reply to the multi-login check for LoginActivity. Failed calls, a status other than
 * 1, Super Admin users and users who are not active each stop with a snackbar. Otherwise the first
 * returned user is copied into the activity's fields and two preference editors. That user's
 * password and PIN values then act as Y/N flags that decide which of the details, password, login,
 * resend and more-options controls are shown. The callback writes straight into the activity's
 * public fields and views, so it must run on the main thread after those views exist.
 */
package com.example.retailapllication;

import android.content.SharedPreferences;
import android.view.View;

import compat.ResourceHelper;
import app.printing2.NetworkUtils;
import app.printing2.ReceiptBuilder;
import app.serial.ResultHandler;

import com.example.retailapllication.bean.MultiLoginCheckResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<MultiLoginCheckResponse> {
    /**
     * The activity whose fields, views and preferences every branch below reads and changes.
     */
    public final LoginActivity activity;

    public LoginResponseCallback(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFailure(Call<MultiLoginCheckResponse> call, Throwable throwable) {
        // The dialog is a static in NetworkUtils, and it is closed first so it never stays up
        // after a failed call.
        NetworkUtils.progressDialog.dismiss();
        ResultHandler.logFailure(call, throwable);
    }

    @Override
    public final void onResponse(Call<MultiLoginCheckResponse> call, Response<MultiLoginCheckResponse> response) {
        NetworkUtils.progressDialog.dismiss();
        // An unsuccessful response does nothing beyond closing the dialog: no message, and no
        // control changes.
        if (ResultHandler.isSuccessfulResponse(response)) {
            // Only status 1 means users were found; any other value shows "No Users Available" and
            // hides the resend button (visibility 8 is View.GONE, 0 is View.VISIBLE).
            int intValue = response.body().getStatusCode().intValue();
            LoginActivity loginActivity = this.activity;
            if (intValue != 1) {
                ReceiptBuilder.showSnackbar("No Users Available", loginActivity, ResourceHelper.getDrawable(loginActivity, R.drawable.ic_snackbar_error));
                loginActivity.resendButton.setVisibility(8);
                return;
            }
            // A null or empty user list returns quietly and leaves every control as it was.
            if (response.body().getData() == null || response.body().getData().isEmpty()) {
                return;
            }
            // Only the first entry is checked, and the three spellings are matched without regard
            // to case, so "superadmin" or "SADMIN" is also rejected.
            if (response.body().getData().get(0).getUserTypeName().equalsIgnoreCase("Super Admin") || response.body().getData().get(0).getUserTypeName().equalsIgnoreCase("SuperAdmin") || response.body().getData().get(0).getUserTypeName().equalsIgnoreCase("SAdmin")) {
                ReceiptBuilder.showSnackbar("Super Admin permissions restricted", loginActivity, ResourceHelper.getDrawable(loginActivity, R.drawable.ic_snackbar_error));
                return;
            }
            // Resend is shown before the active check, so an inactive user still sees it next to
            // the denial message.
            loginActivity.resendButton.setVisibility(0);
            // Only an active status of "A" (any case) lets the login go on.
            if (!response.body().getData().get(0).getActiveStatus().equalsIgnoreCase("A")) {
                ReceiptBuilder.showSnackbar("Access Denied Contact Your Administrator", loginActivity, ResourceHelper.getDrawable(loginActivity, R.drawable.ic_snackbar_error));
                return;
            }
            // Values go into fields whose names differ from their sources: the user id goes into
            // selectedCompanyId, the comp id into groupId, the password value into
            // selectedRoleName and the PIN into selectedLabel.
            loginActivity.selectedCompanyId = response.body().getData().get(0).getUserId();
            loginActivity.branchId = response.body().getData().get(0).getBranchId();
            loginActivity.branchName = response.body().getData().get(0).getBrName();
            loginActivity.groupId = response.body().getData().get(0).getCompId();
            loginActivity.selectedAppName = response.body().getData().get(0).getCompName();
            loginActivity.selectedUserName = response.body().getData().get(0).getUserName();
            loginActivity.selectedRoleName = response.body().getData().get(0).getPassword();
            // String.valueOf turns a PIN of 1234 into "1234" and a null PIN into "null", and
            // "null" matches neither "Y" nor "N" below.
            loginActivity.selectedLabel = String.valueOf(response.body().getData().get(0).getPin());
            loginActivity.selectedTitle = response.body().getData().get(0).getUserTypeName();
            loginActivity.statusFlag = response.body().getData().get(0).getSessionId();
            String statusFlag = loginActivity.statusFlag;
            String selectedTitle = loginActivity.selectedTitle;
            // Private mode (0). Only the branch id is written to this store; the other values go
            // through the editor on loginActivity.prefs below.
            loginActivity.prefsEditor = loginActivity.getSharedPreferences("POZO_RETAIL", 0).edit();
            Integer branchId = loginActivity.branchId;
            // A null branch id leaves any BranchId_GLOBAL value stored earlier in place, in both
            // stores.
            if (branchId != null) {
                loginActivity.prefsEditor.putInt("BranchId_GLOBAL", branchId.intValue());
            }
            loginActivity.prefsEditor.commit();
            loginActivity.prefsEditor.apply();
            SharedPreferences.Editor editor = loginActivity.prefs.edit();
            Integer globalBranchId = loginActivity.branchId;
            if (globalBranchId != null) {
                editor.putInt("BranchId_GLOBAL", globalBranchId.intValue());
            }
            Integer groupId = loginActivity.groupId;
            if (groupId != null) {
                editor.putInt("CompId_GLOBAL", groupId.intValue());
            }
            editor.putString("userName", loginActivity.selectedUserName);
            editor.putInt("userId", loginActivity.selectedCompanyId);
            editor.putString("userType", loginActivity.selectedTitle);
            editor.putString("CompName_GLOBAL", loginActivity.selectedAppName);
            // Stores whatever loginType the activity set before the call was made.
            editor.putString("Mobile_Number_Login", loginActivity.loginType);
            editor.apply();
            editor.commit();
            String selectedRoleName = loginActivity.selectedRoleName;
            String selectedLabel = loginActivity.selectedLabel;
            // Any user name that is not exactly 10 characters long hides the details, password and
            // login controls and leaves only resend. The Y/N flags are never checked in that case.
            if (loginActivity.userNameInput.getText().toString().length() != 10) {
                loginActivity.detailsLayout.setVisibility(8);
                loginActivity.passwordLayout.setVisibility(8);
                loginActivity.resendButton.setVisibility(0);
                loginActivity.loginButton.setVisibility(8);
                return;
            }
            // Both flags Y: password entry, the login button and the more-options text are shown,
            // and resend is hidden.
            if (loginActivity.selectedRoleName.equalsIgnoreCase("Y") && loginActivity.selectedLabel.equalsIgnoreCase("Y")) {
                loginActivity.resendButton.setVisibility(8);
                loginActivity.loginButton.setVisibility(0);
                loginActivity.moreOptionsText.setVisibility(0);
                loginActivity.passwordLayout.setVisibility(0);
                return;
            }
            // Both flags N: only resend remains, with the password field, login and more options
            // hidden.
            if (loginActivity.selectedRoleName.equalsIgnoreCase("N") && loginActivity.selectedLabel.equalsIgnoreCase("N")) {
                loginActivity.moreOptionsText.setVisibility(8);
                loginActivity.resendButton.setVisibility(0);
                loginActivity.loginButton.setVisibility(8);
                loginActivity.passwordLayout.setVisibility(8);
                return;
            }
            // Password flag Y with a PIN flag that is not Y: the details layout is shown instead
            // of the password layout. More options toggles a panel that offers the password
            // choice.
            if (loginActivity.selectedRoleName.equalsIgnoreCase("Y")) {
                loginActivity.moreOptionsText.setVisibility(0);
                loginActivity.moreOptionsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Each click toggles the panel: from GONE it is shown, and from any other
                        // state it is hidden. The flag is read again at click time, so a later
                        // response that changes it affects this listener.
                        if (LoginResponseCallback.this.activity.optionsLayout.getVisibility() == 8) {
                            LoginResponseCallback.this.activity.optionsLayout.setVisibility(0);
                            if (LoginResponseCallback.this.activity.selectedRoleName.equalsIgnoreCase("Y")) {
                                LoginResponseCallback.this.activity.passwordRadio.setVisibility(0);
                                return;
                            } else {
                                LoginResponseCallback.this.activity.passwordRadio.setVisibility(8);
                                return;
                            }
                        }
                        LoginResponseCallback.this.activity.optionsLayout.setVisibility(8);
                    }
                });
                loginActivity.resendButton.setVisibility(8);
                loginActivity.loginButton.setVisibility(0);
                loginActivity.passwordLayout.setVisibility(8);
                loginActivity.detailsLayout.setVisibility(0);
                return;
            }
            // PIN flag Y with a password flag that is not Y: the password layout is shown and the
            // details layout is hidden. The listener sets both radios from the current flags. Any
            // other pair falls through every branch and leaves the controls as they were. For
            // example, password "N" with PIN "null" from a null getPin matches none of them.
            if (loginActivity.selectedLabel.equalsIgnoreCase("Y")) {
                loginActivity.moreOptionsText.setVisibility(0);
                loginActivity.moreOptionsText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        if (LoginResponseCallback.this.activity.optionsLayout.getVisibility() == 8) {
                            LoginResponseCallback.this.activity.optionsLayout.setVisibility(0);
                            if (LoginResponseCallback.this.activity.selectedLabel.equalsIgnoreCase("Y")) {
                                LoginResponseCallback.this.activity.pinRadio.setVisibility(0);
                            } else {
                                LoginResponseCallback.this.activity.pinRadio.setVisibility(8);
                            }
                            if (LoginResponseCallback.this.activity.selectedRoleName.equalsIgnoreCase("Y")) {
                                LoginResponseCallback.this.activity.passwordRadio.setVisibility(0);
                                return;
                            } else {
                                LoginResponseCallback.this.activity.passwordRadio.setVisibility(8);
                                return;
                            }
                        }
                        LoginResponseCallback.this.activity.optionsLayout.setVisibility(8);
                    }
                });
                loginActivity.resendButton.setVisibility(8);
                loginActivity.loginButton.setVisibility(0);
                loginActivity.passwordLayout.setVisibility(0);
                loginActivity.detailsLayout.setVisibility(8);
            }
        }
    }
}
