/*
 * Handles clicks on the booking page's tab buttons and related controls, with one listener
 * instance per action code. Actions 0 and 3 each show one tab, hide the other two layouts, give
 * their own button the rounded background and give the others the orange one. Action 2 opens a
 * date picker whose result goes to a DateSetListener built with mode 1. Action 1, and any code not
 * listed, calls handleExistingItems only when at least one of the eight item lists holds
 * something. All state lives on the page, which these branches read and change directly.
 */
package app.booking.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import app.callbacks3.DateSetListener;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Listener for the booking page tabs and related actions.
 */
public final class BookingTabClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;
    /**
     * Fixed at construction, so each button needs its own listener instance carrying its own code.
     */
    public final int action;

    public BookingTabClickListener(MainBookingPageNew activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Show the first tab
                activity.firstTabLayout.setVisibility(View.VISIBLE);
                activity.secondTabLayout.setVisibility(View.GONE);
                activity.thirdTabLayout.setVisibility(View.GONE);
                activity.firstTabButton.setBackgroundResource(R.drawable.rounded_background);
                activity.secondTabButton.setBackgroundResource(R.drawable.orangewebsitecolor);
                activity.thirdTabButton.setBackgroundResource(R.drawable.orangewebsitecolor);
                break;
            case 1:
                // Handle the items already selected, if there are any
                if (!activity.firstItemList.isEmpty() || !activity.secondItemList.isEmpty() || !activity.thirdItemList.isEmpty() ||
                        !activity.fourthItemList.isEmpty() || !activity.fifthItemList.isEmpty() || !activity.sixthItemList.isEmpty() ||
                        !activity.seventhItemList.isEmpty() || !activity.eighthItemList.isEmpty()) {
                    activity.handleExistingItems();
                }
                break;
            case 2:
                // Pick a date, starting from today
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(v.getContext(),
                        new DateSetListener(activity, 1),
                        year, month, day);
                datePickerDialog.show();
                break;
            case 3:
                // Show the third tab
                activity.firstTabLayout.setVisibility(View.GONE);
                activity.secondTabLayout.setVisibility(View.GONE);
                activity.thirdTabLayout.setVisibility(View.VISIBLE);
                activity.thirdTabButton.setBackgroundResource(R.drawable.rounded_background);
                activity.firstTabButton.setBackgroundResource(R.drawable.orangewebsitecolor);
                activity.secondTabButton.setBackgroundResource(R.drawable.orangewebsitecolor);
                // Both date fields are cleared just before the check below, so at that check the
                // range is empty and opening this tab loads today's entries.
                activity.thirdTabFromDateInput.getText().clear();
                activity.thirdTabToDateInput.getText().clear();
                activity.thirdTabDetailsView.setVisibility(View.GONE);

                // Without a date range, load today's entries
                if (activity.thirdTabFromDateInput.getText().length() == 0 && activity.thirdTabToDateInput.getText().length() == 0) {
                    Calendar calendar = Calendar.getInstance();
                    // The pattern gives a four-digit year, two-digit month and two-digit day
                    // joined by hyphens, using the default locale and time zone; the same string
                    // becomes both ends of the range, so exactly one day is loaded.
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                    activity.thirdTabFromDate = currentDate;
                    activity.thirdTabToDate = currentDate;
                    activity.loadThirdTabEntries(currentDate, currentDate);
                }
                // Registers a search watcher on the third tab's search field each time this branch
                // runs.
                activity.thirdTabSearchInput.addTextChangedListener(new com.example.retailapllication.masters.bookingpage.SearchTextWatcher(activity));
                break;
            // Every code other than 0, 2 and 3 behaves exactly like 1.
            default:
                // Handle the items already selected, if there are any
                if (!activity.firstItemList.isEmpty() || !activity.secondItemList.isEmpty() || !activity.thirdItemList.isEmpty() ||
                        !activity.fourthItemList.isEmpty() || !activity.fifthItemList.isEmpty() || !activity.sixthItemList.isEmpty() ||
                        !activity.seventhItemList.isEmpty() || !activity.eighthItemList.isEmpty()) {
                    activity.handleExistingItems();
                }
                break;
        }
    }
}
