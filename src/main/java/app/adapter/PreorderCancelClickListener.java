/*
 * Opens a small confirmation popup above a tapped preorder row button. Its close button dismisses
 * the popup through PopupCloseListener. Its confirm button hands the order and the popup to the
 * booking page to cancel the preorder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PreorderpendingResponce;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class PreorderCancelClickListener implements View.OnClickListener {
    public final PreorderOrderAdapter adapter;
    public final PreorderpendingResponce order;

    public PreorderCancelClickListener(PreorderOrderAdapter adapter, PreorderpendingResponce order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        View popupView = LayoutInflater.from(adapter.context).inflate(R.layout.popup_preorder_cancel, null);
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2);
        // Measuring with an unspecified size gives the popup's natural height before it is shown,
        // and the offset below needs that height.
        popupView.measure(0, 0);
        int popupHeight = popupView.getMeasuredHeight();
        Button btnClose = (Button) popupView.findViewById(R.id.cancelButton_2);
        Button btnConfirm = (Button) popupView.findViewById(R.id.removeButton);
        // Show the popup just above the clicked view
        int yOffset = -popupHeight - view.getHeight();
        btnClose.setOnClickListener(new PopupCloseListener(popupWindow));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PreorderOrderAdapter orderAdapter = PreorderCancelClickListener.this.adapter;
                PreorderOrderAdapter.OrderActionCallback orderActionCallback = orderAdapter.callback;
                PreorderpendingResponce pendingOrder = order;
                // The callback must be a MainBookingPageNew, or this cast throws. The popup is
                // passed on and is not dismissed here.
                MainBookingPageNew bookingPage = (MainBookingPageNew) orderActionCallback;
                bookingPage.cancelStatus = "Y";
                bookingPage.cancelPreorder("Y", popupWindow, pendingOrder);
            }
        });
        popupWindow.showAsDropDown(view, 0, yOffset);
    }
}
