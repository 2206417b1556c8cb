/*
 * Handles a pick in the UPI method dropdown. For "Default", it shows the UPI option area and
 * rebuilds three parallel page lists (mode names, icons and detail ids) from the page's payment
 * transactions. It then installs the names as a new option dropdown whose clicks go to
 * UpiOptionListener.
 */
package com.example.retailapllication.masters.bookingpage;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentTransactionResponse;

import java.util.Iterator;

public final class UpiMethodListener
        implements AdapterView.OnItemClickListener {
    public final ArrayAdapter adapter;

    public final PaymentModeSelectListener parent;

    public UpiMethodListener(PaymentModeSelectListener paymentModeSelectListener, ArrayAdapter adapter) {
        this.parent = paymentModeSelectListener;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int n, long l) {
        String selected = this.adapter.getItem(n).toString();
        // Any other value returns early and leaves the option area and lists unchanged; the
        // comparison ignores case.
        if (!selected.equalsIgnoreCase("Default")) return;
        this.parent.bookingPage.upiOptionLayout.setVisibility(View.VISIBLE);
        // Clearing all three lists first keeps each as long as paymentTransactions, so position i
        // in every list refers to transaction i, which UpiOptionListener relies on.
        this.parent.bookingPage.upiModeNames.clear();
        this.parent.bookingPage.upiIcons.clear();
        this.parent.bookingPage.upiDetailIds.clear();
        // Each transaction adds one entry to each list, so three transactions give three names,
        // three icons and three ids.
        Iterator<PaymentTransactionResponse> iterator = this.parent.bookingPage.paymentTransactions.iterator();
        while (iterator.hasNext()) {
            PaymentTransactionResponse response = iterator.next();
            this.parent.bookingPage.upiModeNames.add(response.getModeName());
            this.parent.bookingPage.upiIcons.add(response.getUPIIcon());
            this.parent.bookingPage.upiDetailIds.add(response.getUPIDetailId());
        }
        final ArrayAdapter optionAdapter = new ArrayAdapter<>(this.parent.bookingPage, R.layout.autocomplete_text_item,
                this.parent.bookingPage.upiModeNames);
        this.parent.bookingPage.upiOptionField.setAdapter(optionAdapter);
        this.parent.bookingPage.upiOptionField.setOnItemClickListener(new UpiOptionListener(this, optionAdapter));
    }
}
