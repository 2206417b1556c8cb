/*
 * When the customer dropdown popup closes while the customer label still reads "Customer", puts
 * the ledger screen back into filter "A". It restores the all and customer button styling, reloads
 * the ledger and resets the label. MonthOrCustomerClickListener switches the screen to filter "C"
 * before it shows the popup, so closing the popup with the label unchanged undoes that switch.
 */
package app.callbacks;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerPopupDismissListener implements PopupWindow.OnDismissListener {

    /**
     * The same screen that opened the popup; its fields are read and changed on dismiss.
     */
    public final LedgerMainActivityMobScreen screen;

    public CustomerPopupDismissListener(LedgerMainActivityMobScreen activity) {
        this.screen = activity;
    }

    @Override
    public final void onDismiss() {
        int defaultFilter = LedgerMainActivityMobScreen.DEFAULT_FILTER;
        LedgerMainActivityMobScreen activity = this.screen;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Each view field is null-checked before use, and a null one raises Kotlin's
        // UninitializedPropertyAccessException instead of going on.
        TextView tv2 = activity.customerNameTV;
        if (tv2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerTV");
            throw null;
        }
        // Any other label text leaves the filter and the styling as they are.
        if (Intrinsics.areEqual(tv2.getText(), "Customer")) {
            activity.filterType = "A";

            View view = activity.allLL;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allLL");
                throw null;
            }
            view.setBackgroundResource(R.drawable.selected_button_outline);

            activity.totalTV.setTextColor(Color.parseColor("#1E8F74"));

            TextView customerNameTV = activity.customerNameTV;
            if (customerNameTV == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customerTV");
                throw null;
            }
            customerNameTV.setTextColor(Color.parseColor("#ffffff"));

            activity.customerLL.setBackgroundResource(R.drawable.buttons_selected);
            activity.backImage.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);

            // filterType is already "A" when the reload starts.
            activity.loadLedger();

            TextView tv22 = activity.customerNameTV;
            if (tv22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customerTV");
                throw null;
            }
            tv22.setText("Customer");
        }
    }
}
