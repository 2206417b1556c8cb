/*
 * Receives the positive-button selection of a Material date picker and routes it by a kind code
 * fixed at construction, casting the stored target to the type that kind expects. Kind 0 passes
 * the selection to a ReportsActionLambda. Kind 1 handles a date range for the dashboard itself,
 * and every other kind passes the selection to a Kotlin Function1. A target of the wrong type for
 * its kind fails with ClassCastException when the button is pressed.
 */
package app.reports;

import com.example.retailapllication.DashBoard;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import kotlin.jvm.functions.Function1;
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.api.RetailApiRetrofit;
import app.core3.DashBoardStatsCallback;
import androidx.core.util.Pair;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ResultCallback implements MaterialPickerOnPositiveButtonClickListener {
    public final int kind;
    /**
     * Held as Object because its type depends on kind: a ReportsActionLambda, a DashBoard or a
     * Function1.
     */
    public final Object target;

    public ResultCallback(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPositiveButtonClick(Object parameter) {
        // kind selects the screen that receives the picked selection
        switch (kind) {
            case 0: {
                int i = ReportsMainMobScreenAct.defaultCode;
                ((ReportsActionLambda) target).invoke(parameter);
                return;
            }
            case 1: {
                Pair selection = (Pair) parameter;
                int i = DashBoard.DEFAULT_FLAG;
                DashBoard this$0 = (DashBoard) target;
                // The range endpoints are the picker's UTC-midnight epoch milliseconds, formatted in
                // UTC so they map to the selected calendar days.
                Long start = (Long) selection.first;
                Long end = (Long) selection.second;
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                String startDate = inputFormat.format(new Date(start.longValue()));
                String endDate = inputFormat.format(new Date(end.longValue()));
                String selectedDateRange = startDate + " - " + endDate;
                RetailApiRetrofit.getInstance();
                // The request runs asynchronously and its response goes to a
                // DashBoardStatsCallback with kind 1, while the period label below is set at once.
                RetailApiRetrofit.createService().getDashboardReportByDate(this$0.appId, this$0.companyId, this$0.branchId, startDate, endDate)
                        .enqueue(new DashBoardStatsCallback(this$0, 1));
                // The formatted days contain hyphens but never the spaced separator, so the split
                // yields exactly two parts.
                String[] parts = selectedDateRange.split(" - ");
                SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat uiFormat = new SimpleDateFormat("dd-MM-yyyy");
                // Each part is read again as year-month-day and rewritten as day-month-year. If
                // parsing fails, selectedPeriod keeps its previous value, which is still shown
                // below.
                try {
                    Date fromDateApi = apiFormat.parse(parts[0]);
                    Date toDateApi = apiFormat.parse(parts[1]);
                    this$0.selectedPeriod = uiFormat.format(fromDateApi) + " - " + uiFormat.format(toDateApi);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                this$0.totalSalesText.setText(this$0.selectedPeriod);
                return;
            }
            default: {
                int i = SalesOfferMainActivity.defaultIndex;
                ((Function1) target).invoke(parameter);
                return;
            }
        }
    }
}
