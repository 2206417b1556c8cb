/*
 * Undoes the add-customer switch: while the form panel is visible, a click brings back the search
 * panel and its results, hides the host's discount and customer sections, and clears the remarks
 * and amount fields.
 */
package app.dinein;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

public final class SearchCustomerClickListener implements View.OnClickListener {

    public final DineInMaster master;
    public final LinearLayout formLayout;
    public final LinearLayout searchLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout hiddenLayout;
    public final LinearLayout resultLayout;
    public final TextView titleView;

    public SearchCustomerClickListener(LinearLayout formLayout, LinearLayout searchLayout, LinearLayout headerLayout,
                 LinearLayout hiddenLayout, LinearLayout resultLayout, TextView titleView,
                 DineInMaster master) {
        this.master = master;
        this.formLayout = formLayout;
        this.searchLayout = searchLayout;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.hiddenLayout = hiddenLayout;
        this.resultLayout = resultLayout;
    }

    @Override
    public final void onClick(View v) {
        int mFlag = DineInMaster.DEFAULT_FLAG;
        // Clicks while the form is hidden do nothing, so the fields are emptied only on a real
        // switch back.
        if (formLayout.getVisibility() == View.VISIBLE) {
            master.layoutDiscount.setVisibility(View.GONE);
            searchLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            master.layoutCustomer.setVisibility(View.GONE);
            formLayout.setVisibility(View.GONE);
            titleView.setText("Search Customer");
            hiddenLayout.setVisibility(View.GONE);
            resultLayout.setVisibility(View.VISIBLE);
            // Unlike the add-customer switch, this branch leaves the phone field as it is, so a
            // number typed earlier stays for the next search.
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
}
