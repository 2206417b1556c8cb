/*
 * Retrofit callback that finishes the LoginActivity login flow when the overall-access request
 * returns, dismissing the shared NetworkUtils progress dialog on every response. With status code
 * 1 and data, it copies branch, company and app details from the first entry into activity fields
 * and two preference editors, validates the session, opens a screen chosen by the user type held
 * in selectedTitle, then requests the branch dropdown. A failure or a status other than 1 clears
 * the PIN and shows the login controls, and a non-1 status also toasts the server's message.
 */
package app.core3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import app.api.CommonApiRetrofit;
import config.AppConfig;
import app.printing2.NetworkUtils;
import app.printing2.ReceiptBuilder;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.MyApplications;
import com.example.retailapllication.bean.OverallAccessMain;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OverallAccessCallback implements Callback<OverallAccessMain> {
    public final LoginActivity activity;

    public OverallAccessCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<OverallAccessMain> call, Throwable throwable) {
        // Clears the typed PIN and makes the more-options text and progress layout visible.
        NetworkUtils.progressDialog.dismiss();
        this.activity.pinInput.getText().clear();
        this.activity.moreOptionsText.setVisibility(View.VISIBLE);
        this.activity.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Call<OverallAccessMain> call, Response<OverallAccessMain> response) {
        // Unsuccessful HTTP responses dismiss the progress dialog and return without further
        // handling.
        if (!response.isSuccessful()) {
            NetworkUtils.progressDialog.dismiss();
            return;
        }
        NetworkUtils.progressDialog.dismiss();
        Objects.toString(response.raw());
        if (response.body().getStatusCode() == 1) {
            if (response.body().getData() != null && !response.body().getData().isEmpty()) {
                this.activity.branchId = response.body().getData().get(0).getBranchId();
                this.activity.groupId = response.body().getData().get(0).getCompId();
                this.activity.parentId = response.body().getData().get(0).getAppId();
                // String.valueOf turns a null app name or URL into the text "null", which is then
                // saved to preferences as is.
                this.activity.selectedClientName = String.valueOf(response.body().getData().get(0).getAppName());
                this.activity.selectedCompanyName = String.valueOf(response.body().getData().get(0).getAppUrl());
                // Mode 0 is private mode; the fresh editor is kept on the activity, and a null
                // branch id leaves the stored BranchId_GLOBAL value unchanged.
                SharedPreferences prefs = this.activity.getSharedPreferences("POZO_RETAIL", 0);
                this.activity.prefsEditor = prefs.edit();
                Integer num = this.activity.branchId;
                if (num != null) {
                    this.activity.prefsEditor.putInt("BranchId_GLOBAL", num);
                }
                this.activity.prefsEditor.commit();
                this.activity.prefsEditor.apply();
                // The same ids also go to the activity's own preferences, together with app name,
                // URL and app id; a null branch or company id leaves that key as it was.
                SharedPreferences preferences = this.activity.prefs;
                SharedPreferences.Editor edit = preferences.edit();
                if (this.activity.branchId != null) {
                    edit.putInt("BranchId_GLOBAL", this.activity.branchId);
                }
                if (this.activity.groupId != null) {
                    edit.putInt("CompId_GLOBAL", this.activity.groupId);
                }
                edit.putString("APP_NAME", this.activity.selectedClientName);
                edit.putString("APP_URL", this.activity.selectedCompanyName);
                edit.putInt("AppId_GLOBAL", this.activity.parentId);
                edit.apply();
                edit.commit();
                String str = AppConfig.lastResponse;
                // selectedCompanyId holds the value VerifyCallback took from getUserId; it is
                // passed here with the last stored response.
                ReceiptBuilder.validateUserSession(this.activity.selectedCompanyId, str, this.activity);
                // Employee users get a dashboard chosen by display width, Admin users the
                // MyApplications screen, and any other user type opens nothing, though the branch
                // request below still runs.
                if (this.activity.selectedTitle.equalsIgnoreCase("Employee")) {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int TABLET = displayMetrics.widthPixels;
                    if (TABLET < AppConfig.getTabletWidthThreshold(this.activity.getApplicationContext())) {
                        this.activity.startActivity(new Intent(this.activity, DashboardScreenMobile.class));
                    } else {
                        this.activity.startActivity(new Intent(this.activity, DashBoardReport.class));
                    }
                } else if (this.activity.selectedTitle.equalsIgnoreCase("Admin")) {
                    this.activity.startActivity(new Intent(this.activity, MyApplications.class));
                }
                CommonApiRetrofit.getInstance();
                // Runs after navigation on every status-1 path with data, using the user id, app
                // id and company id just stored; BranchDropdownCallback receives this activity.
                CommonApiRetrofit.createService().getBranchDropdown(this.activity.selectedCompanyId, this.activity.parentId, this.activity.groupId).enqueue(new BranchDropdownCallback(this.activity));
                return;
            }
            // Status 1 with no data keeps the PIN and only shows the login controls.
            this.activity.moreOptionsText.setVisibility(View.VISIBLE);
            this.activity.progressLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.pinInput.getText().clear();
        this.activity.moreOptionsText.setVisibility(View.VISIBLE);
        this.activity.progressLayout.setVisibility(View.VISIBLE);
        response.body().getResponse();
        // The server's response text is shown as a short toast.
        Toast.makeText(this.activity, response.body().getResponse(), 0).show();
    }
}
