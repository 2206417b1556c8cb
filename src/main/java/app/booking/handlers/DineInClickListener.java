/*
 * Switches the booking page to dine-in. It records the choice in shared preferences, hides both
 * option layouts and opens the dine-in screen with admin and DineIn extras. Afterwards it marks
 * the first item list with N and the second with Y.
 */
package app.booking.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Listener for DineIn button click.
 */
public final class DineInClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;

    public DineInClickListener(MainBookingPageNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 is private mode, and commit writes synchronously, so the DineIn entry is stored
        // before the dine-in screen is started.
        SharedPreferences prefs = activity.getSharedPreferences("MySharedPref", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("DineIn", "DineIn");
        editor.commit();

        activity.optionsLayout.setVisibility(View.GONE);
        activity.extraOptionsLayout.setVisibility(View.GONE);

        Intent intent = new Intent(activity, DineInMaster.class);
        intent.putExtra("ProductAdmin", "Admin");
        intent.putExtra("BookType", "DineIn");
        activity.startActivity(intent);

        activity.markItems(activity.firstItemList, "N");
        activity.markItems(activity.secondItemList, "Y");
    }
}
