/*
 * Handles the buttons of a product action dialog on SalesScreenMobile. Mode 0 opens the variant
 * dialog for the product, and any other mode asks the user to confirm removing it; both pass the
 * same label. Each then dismisses the action dialog.
 */
package app.sales.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;

public final class ProductActionClickListener implements View.OnClickListener {

    private final SalesScreenMobile activity;
    private final int mode;
    /**
     * The product the dialog was opened for, passed unchanged to the activity.
     */
    private final ProductNewCardRes data;
    private final String label;
    /**
     * The dialog holding the clicked button; it closes after the next step has been started.
     */
    private final AlertDialog dialog;

    public ProductActionClickListener(SalesScreenMobile activity, ProductNewCardRes data, String label, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.data = data;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String $label = this.label;
        AlertDialog $dialog = this.dialog;
        ProductNewCardRes $data = this.data;
        SalesScreenMobile _this$0 = this.activity;
        switch (this.mode) {
            case 0:
        int i = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        Intrinsics.checkNotNullParameter($data, "$data");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        // label is not null-checked like the other captured values, so a null label reaches the
        // activity as is.
        _this$0.showVariantDialog($data, $label);
        $dialog.dismiss();
        break;
            default:
        int i2 = SalesScreenMobile.MAX_VALUE_R7;
        Intrinsics.checkNotNullParameter(_this$0, "this$0");
        Intrinsics.checkNotNullParameter($data, "$data");
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        _this$0.confirmRemoveProduct($data, $label);
        $dialog.dismiss();
        break;
        }
    }
}
