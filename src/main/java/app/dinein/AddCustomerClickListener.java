/*
 * Switches the dine-in payment screen from the customer search panel to the add-customer form, and
 * empties the phone, remarks and amount fields so the form starts blank.
 */
package app.dinein;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

public final class AddCustomerClickListener implements View.OnClickListener {

    public final LinearLayout searchCustomerLayout;
    public final LinearLayout formLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final TextView titleView;
    public final DineInMaster master;

    /**
     * Arguments come in the order search, form, info, header, footer, title, host; swapping two
     * layouts at a call site would hide the wrong panel without any error.
     */
    public AddCustomerClickListener(LinearLayout searchCustomerLayout, LinearLayout formLayout,
                                   LinearLayout infoLayout, LinearLayout headerLayout,
                                   LinearLayout footerLayout, TextView titleView,
                                   DineInMaster master) {
        this.master = master;
        this.searchCustomerLayout = searchCustomerLayout;
        this.formLayout = formLayout;
        this.infoLayout = infoLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.footerLayout = footerLayout;
    }

    @Override
    public final void onClick(View v) {
        // Acts only while the search panel is visible, so a second click after the switch changes
        // nothing.
        if (searchCustomerLayout.getVisibility() != View.VISIBLE)
            return;

        // Shows the host's discount, card and customer sections and the header, and hides the
        // form, info, search and footer panels.
        master.layoutDiscount.setVisibility(View.VISIBLE);
        master.layoutCard.setVisibility(View.VISIBLE);
        formLayout.setVisibility(View.GONE);
        infoLayout.setVisibility(View.GONE);
        searchCustomerLayout.setVisibility(View.GONE);
        master.layoutCustomer.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.VISIBLE);
        titleView.setText("Add Customer");
        footerLayout.setVisibility(View.GONE);
        // Each field is set to empty text, so values typed for an earlier customer do not carry
        // over to the new one.
        master.actvPhone.setText("");
        master.actvPhone.setText("");
        master.etRemarks.setText("");
        master.etCashAmount.setText("");
        master.etUpiAmount.setText("");
        master.etTipAmount.setText("");
        master.etCardAmount.setText("");
        master.etCreditAmount.setText("");
        master.etDiscount.setText("");
        master.etRoundOff.setText("");
    }
}
