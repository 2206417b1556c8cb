/*
 * Click handler for the reports screen that dispatches on an integer code given at construction.
 * Code 0 opens a calendar-mode date range picker, and its confirmed selection reaches a
 * ReportsActionLambda that carries a day.month.year formatter. Code 1 opens the share sheet in SMS
 * mode. Any other code starts a phone contact pick, or first asks for the contacts permission,
 * with the results coming back to the activity under its two request codes.
 */
package app.reports;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct;
import com.google.android.material.datepicker.MaterialDatePicker;

import permission.PermissionHelper;
import compat.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ReportsClickListener implements View.OnClickListener {
    /**
     * Dispatch code; every value other than 0 and 1 falls to the contact branch.
     */
    public final int action;
    public final ReportsMainMobScreenAct act;

    public ReportsClickListener(ReportsMainMobScreenAct act, int action) {
        this.action = action;
        this.act = act;
    }


    @Override
    public final void onClick(View view) {
        // 0 picks a date range, 1 shares by SMS, anything else picks a contact's phone number
        switch (action) {
            case 0: {
                ReportsMainMobScreenAct this$0 = act;
                int i = ReportsMainMobScreenAct.defaultCode;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
                builder.setTitleText("Select Date Range");
                builder.setInputMode(0);
                MaterialDatePicker build = builder.build();
                // ResultCallback kind 0 passes the picked range unchanged to the lambda, which
                // gets this activity and the formatter.
                build.addOnPositiveButtonClickListener(new ResultCallback(new ReportsActionLambda(0, this$0, new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())), 0));
                build.show(this$0.getSupportFragmentManager(), "DATE_PICKER");
                return;
            }
            case 1: {
                ReportsMainMobScreenAct act = this.act;
                int i = ReportsMainMobScreenAct.defaultCode;
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.showShareSheet("SMS");
                return;
            }
            default: {
                ReportsMainMobScreenAct act = this.act;
                int i = ReportsMainMobScreenAct.defaultCode;
                Intrinsics.checkNotNullParameter(act, "this$0");
                // A result of 0 leads straight to the pick. Otherwise only the permission request
                // is made, so the user must tap again after granting it.
                if (ResourceHelper.checkSelfPermission(act, "android.permission.READ_CONTACTS") == 0) {
                    act.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), act.requestCodeSecondary);
                } else {
                    PermissionHelper.requestPermissions(act, new String[]{"android.permission.READ_CONTACTS"}, act.requestCodeContacts);
                }
                return;
            }
        }
    }
}
