/*
 * Drives the booking page's tab actions, one listener instance per action code. Action 1 switches
 * to the second tab, resets its date range, reloads today's entries and attaches the order search
 * watcher once. Actions 0, 2 and 3 hand any already selected items to the page's
 * handleExistingItems, and other codes dismiss actionDialog. All state lives on the page and is
 * read at click time, except the watcher, which this instance keeps.
 */
package app.booking.handlers;

import android.view.View;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Generic listener for various booking actions.
 */
public final class BookingTabActionClickListener implements View.OnClickListener {
    /**
     * Owning booking page whose tab views, lists and dialog this listener drives.
     */
    public final MainBookingPageNew activity;
    /**
     * Selects the branch: 1 shows the second tab, 0, 2 and 3 handle already selected items,
     * anything else dismisses the action dialog.
     */
    public final int action;
    /**
     * Search watcher attached to the second tab's search input by this listener, if any.
     */
    private com.example.retailapllication.masters.bookingpage.OrderIdSearchWatcher searchWatcher;

    /**
     * action is fixed for the listener's life, so one page can hold several listeners with
     * different codes.
     */
    public BookingTabActionClickListener(MainBookingPageNew activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // With all eight item lists empty the click does nothing; a single non-empty list is
            // enough to call handleExistingItems.
            case 0:
                // Handle the items already selected, if there are any
                if (!activity.firstItemList.isEmpty() || !activity.secondItemList.isEmpty() || !activity.thirdItemList.isEmpty() ||
                        !activity.fourthItemList.isEmpty() || !activity.fifthItemList.isEmpty() || !activity.sixthItemList.isEmpty() ||
                        !activity.seventhItemList.isEmpty() || !activity.eighthItemList.isEmpty()) {
                    activity.handleExistingItems();
                }
                break;
            case 1:
                // Show the second tab
                activity.firstTabLayout.setVisibility(View.GONE);
                // Exactly one of the three tab layouts is left visible.
                activity.secondTabLayout.setVisibility(View.VISIBLE);
                activity.thirdTabLayout.setVisibility(View.GONE);
                // The selected tab button gets the rounded background and the other two the orange
                // one, matching the layout now shown.
                activity.secondTabButton.setBackgroundResource(R.drawable.rounded_background);
                activity.firstTabButton.setBackgroundResource(R.drawable.orangewebsitecolor);
                activity.thirdTabButton.setBackgroundResource(R.drawable.orangewebsitecolor);
                // Clearing the date fields means the empty-range check below always holds, so
                // showing the tab reloads today's entries.
                activity.secondTabToDateInput.getText().clear();
                activity.secondTabFromDateInput.getText().clear();
                // The details view is hidden along with the reset, so the tab opens on the list
                // alone.
                activity.secondTabDetailsView.setVisibility(View.GONE);
                // Previous results are dropped before the reload so entries from an earlier range
                // do not stay in the list.
                activity.secondTabEntries.clear();

                // Without a date range, load today's entries
                if (activity.secondTabFromDateInput.getText().length() == 0 && activity.secondTabToDateInput.getText().length() == 0) {
                    Calendar calendar = Calendar.getInstance();
                    // Pattern "yyyy-MM-dd" turns the 5th of March 2024 into "2024-03-05", used as
                    // both the from and to date.
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                    // Stored on the page as well as passed to the load, so the page's range fields
                    // match what was loaded.
                    activity.secondTabFromDate = currentDate;
                    activity.secondTabToDate = currentDate;
                    activity.loadSecondTabEntries(currentDate, currentDate);
                }
                // The OrderIdSearchWatcher is attached only the first time this branch runs.
                if (searchWatcher == null) {
                    // Held by this listener, so another listener instance for action 1 would
                    // attach its own watcher.
                    searchWatcher = new com.example.retailapllication.masters.bookingpage.OrderIdSearchWatcher(activity);
                    activity.secondTabSearchInput.addTextChangedListener(searchWatcher);
                }
                break;
            case 2:
                // Handle the items already selected, if there are any
                if (!activity.firstItemList.isEmpty() || !activity.secondItemList.isEmpty() || !activity.thirdItemList.isEmpty() ||
                        !activity.fourthItemList.isEmpty() || !activity.fifthItemList.isEmpty() || !activity.sixthItemList.isEmpty() ||
                        !activity.seventhItemList.isEmpty() || !activity.eighthItemList.isEmpty()) {
                    activity.handleExistingItems();
                }
                break;
            case 3:
                // Handle the items already selected, if there are any
                if (!activity.firstItemList.isEmpty() || !activity.secondItemList.isEmpty() || !activity.thirdItemList.isEmpty() ||
                        !activity.fourthItemList.isEmpty() || !activity.fifthItemList.isEmpty() || !activity.sixthItemList.isEmpty() ||
                        !activity.seventhItemList.isEmpty() || !activity.eighthItemList.isEmpty()) {
                    activity.handleExistingItems();
                }
                break;
            default:
                // Only action values outside 0 to 3 reach this branch.
                activity.actionDialog.dismiss();
                break;
        }
    }
}
