/*
 * Clears the chosen customer and restores the Select Customer hint in the page's text colour, then
 * continues the order flow if items are selected.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.Toast;

import compat.ResourceHelper;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Listener that clears the customer selection and goes on with the selected items.
 */
public final class ClearSelectionClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;

    public ClearSelectionClickListener(MainBookingPageNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int color = ResourceHelper.getColor(activity, R.color.txtcolor);
        activity.customerText.setText("");
        activity.customerText.setHint("Select Customer");
        activity.customerText.setHintTextColor(color);
        activity.optionsLayout.setVisibility(View.GONE);

        // Only the first two of the page's item lists decide here whether any items exist; with
        // both empty the user gets a prompt and the flow stops.
        if (activity.firstItemList.isEmpty() && activity.secondItemList.isEmpty()) {
            Toast.makeText(activity, "Please Select Items!!!", Toast.LENGTH_SHORT).show();
        } else {
            // The comparison ignores case, so y or Y shows the order options with codes P and D;
            // any other value, empty included, goes straight on with the order.
            if (activity.orderPromptFlag.equalsIgnoreCase("Y")) {
                activity.showOrderOptions("P", "D");
            } else {
                activity.proceedWithOrder();
            }
        }
    }
}
