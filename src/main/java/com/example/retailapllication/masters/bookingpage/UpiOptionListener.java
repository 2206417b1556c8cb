/*
 * Finds the chosen UPI option by the first position of its name in upiModeNames and stores the
 * matching transaction and detail id on the page. It then replaces the submit, confirm and save
 * handlers with UPI ones.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public final class UpiOptionListener
        implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;

    public final UpiMethodListener parent;

    public UpiOptionListener(UpiMethodListener upiMethodListener, ArrayAdapter adapter) {
        this.parent = upiMethodListener;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int n, long l) {
        String selected = this.adapter.getItem(n).toString();
        // If two options share a name, the first one's transaction and id are picked.
        int index = this.parent.parent.bookingPage.upiModeNames.indexOf(selected);
        if (index == -1) return;
        // The bound is checked against upiIcons, while the reads below index paymentTransactions
        // and upiDetailIds; UpiMethodListener fills all three to the same length.
        if (index >= this.parent.parent.bookingPage.upiIcons.size()) return;
        this.parent.parent.bookingPage.selectedTransaction = this.parent.parent.bookingPage.paymentTransactions.get(index);
        this.parent.parent.bookingPage.selectedUpiDetailId = (String) this.parent.parent.bookingPage.upiDetailIds.get(index);
        this.parent.parent.bookingPage.submitButton.setOnClickListener(new UpiSubmitListener(this));
        this.parent.parent.bookingPage.confirmButton.setOnClickListener(new UpiConfirmListener(this));
        this.parent.parent.bookingPage.saveButton.setOnClickListener(new UpiDetailsCheckListener(this));
    }
}
