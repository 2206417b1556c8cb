/*
 * Opens the dashboard report screen from the booking page's home image, calling the page's static
 * prepareDashboardNavigation before the activity starts.
 */
package app.booking.handlers;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

public final class HomeImageClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public HomeImageClickListener(MainBookingPageNew page2) {
        this.page = page2;
    }

    @Override
    public final void onClick(View view) {
        int i = MainBookingPageNew.pageState;
        MainBookingPageNew page2 = this.page;
        page2.getClass();
        MainBookingPageNew.prepareDashboardNavigation();
        Intent intent = new Intent(page2, DashBoardReport.class);
        // Tags the intent with source set to homeimage, a value the receiving screen can read.
        intent.putExtra("source", "homeimage");
        page2.startActivity(intent);
    }
}
