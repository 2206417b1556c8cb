/*
 * Runs one of three actions chosen by the code fixed at construction: 0 starts a takeaway order on
 * the booking page, 1 closes the payment popup, and any other value opens the order popup.
 */
package app.dinein;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class DineInActionClickListener implements View.OnClickListener {

    public final int actionType;
    public final DineInMaster master;

    public DineInActionClickListener(DineInMaster master, int actionType) {
        this.actionType = actionType;
        this.master = master;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            // Sets the host's flags to takeaway and saves the takeaway flag and order type "Take"
            // in the "Takeaway" preferences; apply() writes them without blocking the click.
            case 0: 
                master.dineInChecked = "Y";
                master.takeawayChecked = "Y";
                master.orderType = "Take";
                SharedPreferences.Editor takeawayEditor = master.getSharedPreferences("Takeaway", 0).edit();
                takeawayEditor.putString("takeawaycheckedindinein", master.takeawayChecked);
                takeawayEditor.putString("typeCheck", master.orderType);
                takeawayEditor.apply();
                
                // Removes every entry in the "positionbilling" preferences before the booking page
                // opens.
                SharedPreferences.Editor positionEditor = master.getSharedPreferences("positionbilling", 0).edit();
                positionEditor.clear().apply();

                // The booking page gets the dine-in flag, which is always "Y" at this point, under
                // the "takeaway" extra.
                master.startActivity(
                    new Intent(master, MainBookingPageNew.class).putExtra("takeaway", master.dineInChecked)
                );
                break;

            case 1: 
                master.paymentPopup.dismiss();
                break;

            default: 
                int mFlag = DineInMaster.DEFAULT_FLAG;
                master.showOrderPopup();
                break;
        }
    }
}
