/*
 * Takes the confirmed selection of a Material date picker and routes it by selector. With 0 it
 * passes the raw selection on to a MultiValueCallback. Any other value treats the selection as a
 * date range for a DashBoardReport screen. For that screen it formats the range for the API, hides
 * three panels and enqueues a by-date report request whose reply goes to a
 * DashBoardFeatureCallback. It then shows the range day-first on the range button.
 */
package app.callbacks;

import android.graphics.Color;

import app.serial.ResultHandler;

import app.api.RetailApiRetrofit;

import app.dashboard.DashBoardFeatureCallback;

import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DashboardDateRangeCallback implements MaterialPickerOnPositiveButtonClickListener {
    public final int selector;
    /**
     * Its type must match the selector: a MultiValueCallback for 0 and a DashBoardReport
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object owner;

    public DashboardDateRangeCallback(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        switch (selector) {
            case 0: {
                int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
                ((MultiValueCallback) owner).invoke(selection);
                return;
            }
            default: {
                Pair selector = (Pair) selection;
                int i = DashBoardReport.DEFAULT_INDEX;
                DashBoardReport screen = (DashBoardReport) owner;
                screen.getClass();
                // The range picker's pair holds the UTC-midnight epoch millis of the start day and
                // the end day.
                Long l = (Long) selector.first;
                Long l2 = (Long) selector.second;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Dates are sent to the API as yyyy-MM-dd in UTC, matching the picker's selection.
                String date1 = simpleDateFormat.format(new Date(l));
                String date2 = simpleDateFormat.format(new Date(l2));
                String dateRange = ResultHandler.concatThree(date1, " - ", date2);
                // Visibility 8 is View.GONE, so the filter, options and branch dropdown panels are
                // hidden and take no space.
                screen.filterPanel.setVisibility(8);
                screen.optionsPanel.setVisibility(8);
                screen.branchDropdownLayout.setVisibility(8);
                RetailApiRetrofit.getInstance();
                // The request runs asynchronously, and the range text below is updated without
                // waiting for the reply.
                RetailApiRetrofit.createService().getDashboardReportByDate(screen.appId, screen.companyId, screen.branchId, date1, date2).enqueue(new DashBoardFeatureCallback(screen, 1));
                // Show the chosen range as dd-MM-yyyy
                String[] split = dateRange.split(" - ");
                // The year-first text is parsed again and written day-first, both in the default
                // zone; doing both in the same zone keeps the same day.
                SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("dd-MM-yyyy");
                try {
                    Date parse = simpleDateFormat3.parse(split[0]);
                    Date parse2 = simpleDateFormat3.parse(split[1]);
                    String formatted1 = simpleDateFormat4.format(parse);
                    String formatted2 = simpleDateFormat4.format(parse2);
                    screen.lastRangeText = formatted1 + " - " + formatted2;
                } catch (Exception e) {
                    // A failed parse, or a split that gives fewer than two parts, leaves
                    // lastRangeText unchanged, and the button then shows that earlier text.
                    e.printStackTrace();
                }
                screen.dateRangeButton.setText(screen.lastRangeText);
                screen.dateRangeButton.setTextColor(Color.BLACK);
                return;
            }
        }
    }
}
