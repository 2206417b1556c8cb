/*
 * Opens a payment confirmation popup above a preorder row button. On confirm, it marks the order
 * paid and loads it into the booking page as the only selected preorder. The adapter's payment
 * flag and its paid and unpaid layouts are switched, and the page's selection, product and cart
 * lists are cleared and refilled from this order. The page is then asked to rebuild its items,
 * totals and summary. The adapter's callback must be a MainBookingPageNew.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreorderpendingResponce;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;

public final class PreorderConfirmClickListener implements View.OnClickListener {
    public final PreorderOrderAdapter adapter;
    public final PreorderpendingResponce order;

    public PreorderConfirmClickListener(PreorderOrderAdapter adapter, PreorderpendingResponce order,
            int position) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        View popupView = LayoutInflater.from(adapter.context).inflate(R.layout.popup_preorder_confirm, null);
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
        // Uses the same positioning as the cancel popup: the measured height plus the anchor
        // height, negated, so the popup sits above the button.
        popupView.measure(0, 0);
        int popupHeight = popupView.getMeasuredHeight();
        Button btnClose = (Button) popupView.findViewById(R.id.btnClose);
        Button btnConfirm = (Button) popupView.findViewById(R.id.btnConfirm);
        // Show the popup just above the clicked view
        int yOffset = -popupHeight - view.getHeight();
        btnClose.setOnClickListener(new PopupDismissListener(popupWindow));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreorderOrderAdapter orderAdapter = PreorderConfirmClickListener.this.adapter;
                // The flag is set before it is copied into the page below, so the page receives
                // "Y".
                orderAdapter.paymentStatus = "Y";
                popupWindow.dismiss();
                // 0 and 8 are View.VISIBLE and View.GONE, so the paid block appears and the unpaid
                // block is removed from the layout.
                orderAdapter.paidLayout.setVisibility(0);
                orderAdapter.unpaidLayout.setVisibility(8);

                order.getProductDetails().get(0).getTotalAmt();
                order.getPaidAmount();
                PreorderOrderAdapter.OrderActionCallback orderActionCallback = orderAdapter.callback;
                String payStatus = orderAdapter.paymentStatus;
                MainBookingPageNew bookingPage = (MainBookingPageNew) orderActionCallback;
                ArrayList orderList = bookingPage.selectedPreorders;
                // All four page lists are cleared first, so the page holds only this order and its
                // products, with nothing left from an earlier selection or cart.
                orderList.clear();
                ArrayList productList = bookingPage.preorderProducts;
                productList.clear();
                bookingPage.cartItems.clear();
                bookingPage.cartDetails.clear();
                productList.clear();
                bookingPage.preorderPaymentStatus = payStatus;
                PreorderpendingResponce pendingOrder = order;
                orderList.add(pendingOrder);
                String orderId = pendingOrder.getOrderId();
                bookingPage.preorderId = orderId;
                // The offer values are read here but not used
                if (pendingOrder.getProductDetails().get(0).getOfferValue() != null &&
                        pendingOrder.getProductDetails().get(0).getOfferValue().doubleValue() == 0.0d) {
                    pendingOrder.getProductDetails().get(0).getOfferValue();
                }
                if (pendingOrder.getProductDetails().get(0).getOfferAmt() != null &&
                        pendingOrder.getProductDetails().get(0).getOfferAmt().doubleValue() == 0.0d) {
                    pendingOrder.getProductDetails().get(0).getOfferAmt();
                }
                if (pendingOrder.getProductDetails().get(0).getOfferType() != null) {
                    String s = (String) pendingOrder.getProductDetails().get(0).getOfferType();
                }
                pendingOrder.getProductDetails().get(0).getOfferAmt();
                String offerType = (String) pendingOrder.getProductDetails().get(0).getOfferType();
                // The order must have at least one product detail, since the lines above read
                // index 0. Every detail is copied, not just the first.
                productList.addAll(pendingOrder.getProductDetails());
                productList.size();
                // These calls run after the lists, payment status and preorder id are set, in the
                // order items, totals, summary.
                bookingPage.loadPreorderItems();
                bookingPage.updateTotals();
                bookingPage.refreshSummary();
                // The preorder tab gets the selected background, and the billing and history tabs
                // get the plain one.
                bookingPage.preorderTab.setBackgroundResource(R.drawable.screen_tab_background);
                bookingPage.billingTab.setBackgroundResource(R.drawable.booking_tab_background);
                bookingPage.historyTab.setBackgroundResource(R.drawable.booking_tab_background);

            }
        });
        popupWindow.showAsDropDown(view, 0, yOffset);
    }
}
