/*
 * Opens a small edit/cancel popup above a preorder summary row and removes that row's product from
 * the cart on request. Each click inflates its own popup, and cancel just dismisses it. Remove
 * deletes matching cart entries on the adapter's secondary booking page, refreshes its items,
 * totals and summary, and then closes the popup.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import app.booking.handlers.BookingMatchPredicate;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class PopupMenuClickListener implements View.OnClickListener {

    public final PreorderSummaryAdapter owner;

    public final TemplateSummaryData product;


    public PopupMenuClickListener(PreorderSummaryAdapter adapter, TemplateSummaryData s) {
        this.owner = adapter;
        this.product = s;
    }

    @Override
    public void onClick(View v) {
        View popupView = LayoutInflater.from(owner.bookingPage).inflate(R.layout.popup_edit_cancel, null);
        // The one-element array lets the anonymous listeners below reach the popup.
        final PopupWindow[] popupWindow = {new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)};
        // Measuring with UNSPECIFIED gives the popup's natural height before it is shown, which
        // the offset below needs.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        Button cancelBtn = popupView.findViewById(R.id.cancelButton);
        Button removeBtn = popupView.findViewById(R.id.removeButton);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                popupWindow[0].dismiss();
            }
        });
        // show the popup above the clicked view
        popupWindow[0].showAsDropDown(v, 0, -popupHeight - v.getHeight());
        removeBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MainBookingPageNew outr = owner.secondaryBookingPage;
                TemplateSummaryData s = product;
                // Every entry that the predicate built from this product matches is removed, not
                // only the first; the three refreshes follow so lists, totals and summary reflect
                // the smaller cart.
                outr.cartItems.entrySet().removeIf(new BookingMatchPredicate(s, 0));
                outr.refreshItems();
                outr.refreshTotals();
                outr.refreshSummary();
                popupWindow[0].dismiss();
            }
        });
    }

}
