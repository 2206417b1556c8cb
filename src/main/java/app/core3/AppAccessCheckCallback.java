/*
 * Retrofit callback that decides where a MyApplications user goes after an app-access check. For
 * an Admin user whose first app access has a validity end in the past, it only shows a snackbar
 * and stops. Otherwise it counts the active branches of the first company returned: one active
 * branch, or at most one among several, is saved as the global branch through the activity's
 * preferences editor and the sales screen is opened, chosen by display width. Two or more active
 * branches open LoginActivity with a branch dropdown instead.
 */
package app.core3;

import android.content.Intent;
import android.util.DisplayMetrics;

import compat.ResourceHelper;
import config.AppConfig;
import app.printing2.ReceiptBuilder;

import com.example.retailapllication.LoginActivity;
import com.example.retailapllication.MyApplications;
import com.example.retailapllication.bean.AppAccessCheckMainGet;
import com.example.retailapllication.bean.AppAccessCheckMainRes;
import com.example.retailapllication.bean.BranchDeatil;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Iterator;
import java.util.List;

import app.api.ApiHelpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppAccessCheckCallback implements Callback<AppAccessCheckMainGet> {
    public final MyApplications activity;
    public final int appId;

    public AppAccessCheckCallback(MyApplications activity, int appId) {
        this.activity = activity;
        this.appId = appId;
    }

    @Override
    public void onFailure(Call<AppAccessCheckMainGet> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<AppAccessCheckMainGet> call, Response<AppAccessCheckMainGet> response) {
        if (response.isSuccessful() && response.body().getData() != null && !((AppAccessCheckMainGet) ApiHelpers.getBody(response)).getData().isEmpty()) {
            List<AppAccessCheckMainRes> list2 = response.body().getData();
            // Needs activity.appAccesses to hold at least one entry, as AppAccessCallback stores
            // it; only the first entry's validity end is checked.
            String endDate = this.activity.appAccesses.get(0).getValidityEnd();
            if (this.activity.userType.equalsIgnoreCase("Admin")) {
                // Accepts a date and time with optional three-digit milliseconds; an end date that
                // fails to parse leaves expired false, so the check lets the user through.
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[.SSS]");
                boolean expired = false;
                try {
                    LocalDateTime endDateTime = LocalDateTime.parse(endDate, formatter);
                    endDateTime.toString();
                    LocalDateTime now = LocalDateTime.now();
                    now.toString();
                    expired = endDateTime.isBefore(now);
                } catch (DateTimeParseException ignored) {
                }
                if (expired) {
                    // Expired admin access stops here, with no navigation and no preference
                    // writes.
                    ReceiptBuilder.showSnackbar("Please Create an Organization To Further Process", this.activity, ResourceHelper.getDrawable(this.activity, 2131231039));
                    return;
                }
            }
            // Branches come only from the first data entry; a missing or empty list ends handling
            // with no navigation.
            List<BranchDeatil> branchDetails = list2.get(0).getBranchDeatils();
            if (branchDetails == null || branchDetails.isEmpty()) {
                return;
            }
            branchDetails.size();
            int activeCount = 0;
            // Counts branches whose status is exactly "A"; any other value, including lowercase,
            // counts as inactive.
            for (BranchDeatil detail : branchDetails) {
                detail.getBrName();
                detail.getActiveStatus();
                if (detail.getActiveStatus().equals("A")) {
                    activeCount++;
                }
            }
            // Single active branch: the company id comes from the top-level data entry rather than
            // from the branch, and the screen follows the same width test as AppAccessCallback.
            if (branchDetails.size() == 1 && activeCount == 1) {
                this.activity.prefsEditor.putInt("BranchId_GLOBAL", branchDetails.get(0).getBrId());
                this.activity.prefsEditor.putString("BranchName_GLOBAL", branchDetails.get(0).getBrName());
                this.activity.prefsEditor.putInt("CompId_GLOBAL", list2.get(0).getCompId());
                this.activity.prefsEditor.apply();
                this.activity.prefsEditor.commit();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int TABLET = displayMetrics.widthPixels;
                if (TABLET < AppConfig.getTabletWidthThreshold(this.activity.getApplicationContext())) {
                    Intent intent = new Intent(this.activity, SalesScreenMobile.class);
                    intent.putExtra("appAccess", "No");
                    this.activity.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(this.activity, MainBookingPageNew.class);
                intent.putExtra("appAccess", "No");
                this.activity.startActivity(intent);
                return;
            }
            if (activeCount <= 1) {
                Iterator<BranchDeatil> iterator = branchDetails.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    BranchDeatil detail = iterator.next();
                    if (detail.getActiveStatus().equals("A")) {
                        this.activity.prefsEditor.putInt("CompId_GLOBAL", detail.getCompId());
                        this.activity.prefsEditor.putInt("BranchId_GLOBAL", detail.getBrId());
                        this.activity.prefsEditor.putString("BranchName_GLOBAL", detail.getBrName());
                        this.activity.prefsEditor.apply();
                        this.activity.prefsEditor.commit();
                        detail.getBrName();
                        // Stops at the first active branch, so later branches never overwrite the
                        // saved ids.
                        break;
                    }
                }
                DisplayMetrics displayMetrics = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int TABLET2 = displayMetrics.widthPixels;
                if (TABLET2 < AppConfig.getTabletWidthThreshold(this.activity.getApplicationContext())) {
                    Intent intent2 = new Intent(this.activity, SalesScreenMobile.class);
                    intent2.putExtra("appAccess", "No");
                    this.activity.startActivity(intent2);
                    return;
                }
                Intent intent = new Intent(this.activity, MainBookingPageNew.class);
                intent.putExtra("appAccess", "No");
                this.activity.startActivity(intent);
                return;
            }
            // Two or more active branches: only the first branch's company id is saved, and
            // LoginActivity opens with showBranchesDropdown set to true, this callback's appId and
            // the activity's user id.
            this.activity.prefsEditor.putInt("CompId_GLOBAL", branchDetails.get(0).getCompId());
            this.activity.prefsEditor.commit();
            this.activity.prefsEditor.apply();
            this.activity.startActivity(new Intent(this.activity, LoginActivity.class)
                    .putExtra("appAccess", "Yes")
                    .putExtra("ProductAdmin", "Admin")
                    .putExtra("showBranchesDropdown", true)
                    .putExtra("AppId", this.appId)
                    .putExtra("UserId", this.activity.userId)
                    .putExtra("CompId", branchDetails.get(0).getCompId()));
        }
    }
}
