/*
 * Checks the first of two radio buttons, clears the second and stores Y on the purchase entry
 * activity. Action 0 sets stockAvailable and any other action sets tokenAvailable. Both values
 * later go into the product JSON body that PurchaseAddClickListener builds.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;
import app.util.ValueHolder;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

public final class StockRadioClickListener implements View.OnClickListener {

    public final int action;
    public final ValueHolder yesButton;
    public final ValueHolder noButton;
    public final Purchaseentryadd activity;

    public StockRadioClickListener(ValueHolder valueHolder, ValueHolder valueHolder2, Purchaseentryadd purchaseentryadd, int i) {
        this.action = i;
        this.yesButton = valueHolder;
        this.noButton = valueHolder2;
        this.activity = purchaseentryadd;
    }

    @Override
    public final void onClick(View view) {
        ValueHolder valueHolder = yesButton;
        ValueHolder valueHolder2 = noButton;
        Purchaseentryadd purchaseentryadd = activity;

        // Neither case ever stores N, so a repeat tap just keeps Y and checks the same button
        // again.
        switch (action) {
            case 0:
                int i = Purchaseentryadd.REQUEST_ID;
                // These checks throw at once if a holder or the activity was passed as null,
                // before any button changes.
                Intrinsics.checkNotNullParameter(valueHolder, "$stockYes");
                Intrinsics.checkNotNullParameter(valueHolder2, "$stockNo");
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                RadioButton radioButton = (RadioButton) valueHolder.value;
                // Unchecking the partner button by hand keeps the pair mutually exclusive even
                // when they are not in one RadioGroup.
                radioButton.setChecked(true);
                RadioButton radioButton2 = (RadioButton) valueHolder2.value;
                radioButton2.setChecked(false);
                purchaseentryadd.stockAvailable = "Y";
                return;
            default:
                int i2 = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(valueHolder, "$tokenYes");
                Intrinsics.checkNotNullParameter(valueHolder2, "$tokenNo");
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                RadioButton radioButton3 = (RadioButton) valueHolder.value;
                radioButton3.setChecked(true);
                RadioButton radioButton4 = (RadioButton) valueHolder2.value;
                radioButton4.setChecked(false);
                purchaseentryadd.tokenAvailable = "Y";
                return;
        }
    }
}
