/*
 * Retrofit callback that fills four dashboard summary lines on the booking page from the first
 * record of a report response. An unsuccessful response, a null or empty data list, or a null
 * first record each fall back to the page's empty-dashboard display.
 */
package app.booking.handlers;

import android.widget.TextView;

import com.example.retailapllication.bean.DashBoardReportMainGet;
import com.example.retailapllication.bean.DashBoardReportMainRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Objects;

import app.dispatch.ServiceFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DashboardReportCallback implements Callback<DashBoardReportMainGet> {
    public final MainBookingPageNew page;
    public final TextView salesCountView;
    public final TextView dineInView;
    public final TextView takeAwayView;
    public final TextView netAmountView;

    public DashboardReportCallback(MainBookingPageNew page2, TextView salesCountView2, TextView dineInView2, TextView takeAwayView2, TextView netAmountView2) {
        this.page = page2;
        this.salesCountView = salesCountView2;
        this.dineInView = dineInView2;
        this.takeAwayView = takeAwayView2;
        this.netAmountView = netAmountView2;
    }

    @Override
    public final void onResponse(Call<DashBoardReportMainGet> call, Response<DashBoardReportMainGet> response) {
        MainBookingPageNew pageliked = this.page;
        if (response.isSuccessful()) {
            // Stored before the empty check, so the page's dashboardReports holds the latest
            // successful reply even when it is empty.
            pageliked.dashboardReports = response.body().getData();
            if (pageliked.dashboardReports == null || pageliked.dashboardReports.isEmpty()) {
                MainBookingPageNew.showEmptyDashboard(pageliked);
                return;
            }
            DashBoardReportMainRes rep = pageliked.dashboardReports.get(0);
            Objects.toString(response.raw());
            if (rep != null) {
                int i = 0;
                // Each missing figure shows as 0, and intValue drops any fraction when the value
                // is a decimal type, so an amount of 1234.75 is shown as 1234.
                int salesCount = rep.getOverAllOrderCount() != null ? rep.getOverAllOrderCount().intValue() : 0;
                int dineIn = rep.getDineInAmount() != null ? rep.getDineInAmount().intValue() : 0;
                int takeAway = rep.getTakeAwayAmount() != null ? rep.getTakeAwayAmount().intValue() : 0;
                if (rep.getOverAllSalesAmt() != null) {
                    i = rep.getOverAllSalesAmt().intValue();
                }
                // The sales line goes through the ServiceFactory helper, while the other three
                // lines use plain concatenation, for example Dine In : 350.
                String str = ServiceFactory.appendIntToString(salesCount, "Sales Count : ");
                salesCountView.setText(str);
                String str2 = "Dine In : " + dineIn;
                dineInView.setText(str2);
                rep.getTakeAwayAmount();
                String str3 = "Take Away : " + takeAway;
                takeAwayView.setText(str3);
                String str4 = "Net Amt : " + i;
                netAmountView.setText(str4);
                return;
            }
            MainBookingPageNew.showEmptyDashboard(pageliked);
            return;
        }
        MainBookingPageNew.showEmptyDashboard(pageliked);
    }

    @Override
    public final void onFailure(Call<DashBoardReportMainGet> call, Throwable t) {
    }
}
