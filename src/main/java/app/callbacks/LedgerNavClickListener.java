/*
 * Handles two clicks on the ledger screen, chosen by mode. Mode 0 opens DashboardScreenMobile with
 * the slide_in_left and slide_out_right animations. Any other mode sets periodType to "D" and
 * opens a Material date range picker. A confirmed range reaches a MultiValueCallback built from
 * the screen, by way of a DashboardDateRangeCallback with selector 0.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;
import com.google.android.material.datepicker.UtcDatesAccess;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.internal.Intrinsics;

public final class LedgerNavClickListener implements View.OnClickListener {

    public final int mode;
    public final LedgerMainActivityMobScreen screen;

    public LedgerNavClickListener(LedgerMainActivityMobScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        LedgerMainActivityMobScreen context = this.screen;
        switch (mode) {
            case 0: {
                int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, DashboardScreenMobile.class));
                // This call comes right after startActivity so the animations apply to that
                // transition.
                context.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            }
            default: {
                int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.periodType = "D";
                com.google.android.material.datepicker.CalendarConstraints.Builder constraintsBuilder = new com.google.android.material.datepicker.CalendarConstraints.Builder();
                // Days after the time returned by getTodayCalendar are disabled, so a range can
                // only end at or before it.
                long timeInMillis = UtcDatesAccess.getTodayCalendar().getTimeInMillis();
                constraintsBuilder.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(timeInMillis));
                MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.dateRangePicker();
                pickerBuilder.setTitleText("Select Date Range");
                // Input mode 0 is the calendar view, not text entry.
                pickerBuilder.setInputMode(0);
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                MaterialDatePicker picker = pickerBuilder.build();
                picker.show(context.getSupportFragmentManager(), "DATE_RANGE_PICKER");
                MultiValueCallback rangeCallback = new MultiValueCallback(context, 0);
                // The listener is added after show(); the confirm click can only arrive later on
                // the main thread, so it is still received.
                picker.addOnPositiveButtonClickListener(new DashboardDateRangeCallback(rangeCallback, 0));
                break;
            }
        }
    }
}
