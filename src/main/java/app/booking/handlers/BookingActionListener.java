/*
 * Handles clicks for several booking-page controls, with the behaviour picked by an integer code
 * stored at construction. The date codes open a DatePickerDialog on today's date and pass the
 * result to FirstDateSetListener or SecondDateSetListener, each built with the page. The filter
 * codes read the page's eight filter fields and call its applyFilters only when at least one is
 * non-empty.
 */
package app.booking.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.example.retailapllication.masters.bookingpage.FirstDateSetListener;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.SecondDateSetListener;

import java.util.Calendar;

public final class BookingActionListener implements View.OnClickListener {
    /**
     * Codes 1 and 2 are the only ones with their own behaviour; 0 and every other value take the
     * same filter path.
     */
    public final int action;
    public final MainBookingPageNew page;

    public BookingActionListener(MainBookingPageNew page, int action) {
        this.action = action;
        this.page = page;
    }

    // 1 and 2 open a date picker; any other action applies the filters when one is set
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainBookingPageNew page;
        Calendar calendar;
        int action = this.action;
        // Stays true unless all eight filters are empty, so a single non-empty eighthFilter is
        // enough to apply.
        boolean hasFilter = true;
        if (action == 0) {
            page = this.page;
            if (page.firstFilter.isEmpty() && page.secondFilter.isEmpty() && page.thirdFilter.isEmpty() && page.fourthFilter.isEmpty() && page.fifthFilter.isEmpty() && page.sixthFilter.isEmpty() && page.seventhFilter.isEmpty() && page.eighthFilter.isEmpty()) {
                hasFilter = false;
            }
            if (!hasFilter) {
                return;
            }
        } else if (action == 1) {
            page = this.page;
            calendar = Calendar.getInstance();
            // Calendar field numbers 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
            // zero-based, which is what DatePickerDialog expects.
            new DatePickerDialog(v.getContext(), new FirstDateSetListener(page), calendar.get(1), calendar.get(2), calendar.get(5)).show();
            return;
        } else if (action == 2) {
            page = this.page;
            calendar = Calendar.getInstance();
            new DatePickerDialog(v.getContext(), new SecondDateSetListener(page), calendar.get(1), calendar.get(2), calendar.get(5)).show();
            return;
        } else {
            page = this.page;
            if (page.firstFilter.isEmpty() && page.secondFilter.isEmpty() && page.thirdFilter.isEmpty() && page.fourthFilter.isEmpty() && page.fifthFilter.isEmpty() && page.sixthFilter.isEmpty() && page.seventhFilter.isEmpty() && page.eighthFilter.isEmpty()) {
                hasFilter = false;
            }
            if (!hasFilter) {
                return;
            }
        }
        // Only the filter paths reach this call, because both date branches return right after
        // showing their dialog.
        page.applyFilters();
    }
}
