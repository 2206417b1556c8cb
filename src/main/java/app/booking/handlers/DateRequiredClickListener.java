package app.booking.handlers;

import android.view.View;
import android.widget.Toast;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Enables the {@link MainBookingPageNew#toDateInput} field only once a
 * from-date has been entered; until then tapping shows a "please select
 * a date" toast.
 */
public final class DateRequiredClickListener implements View.OnClickListener {

    public final MainBookingPageNew page;

    public DateRequiredClickListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // The to-date field stays unclickable while from-date is empty. Once from-date has text,
        // each tap here enables to-date and sets a fresh picker listener on it.
        if (PayloadDispatcher.isTextEmpty(page.fromDateInput)) {
            page.toDateInput.setClickable(false);
            Toast.makeText(view.getContext(), "Please select a date first.", 0).show();
        } else {
            page.toDateInput.setClickable(true);
            page.toDateInput.setOnClickListener(new ToDateClickListener(page));
            String uncommittedPickerKey = page.pickerKey;
        }
    }
}
