/*
 * Checks the button in the first holder, unchecks the one in the second, makes the layout in the
 * third visible and stores a flag on the purchase entry activity. Action 0 sets onePcsAvailable to
 * Y; any other action sets autoGenerateSingleQr to N. MultiActionClickListener action 1 and
 * QrRadioClickListener's default action hide these same layouts and store the opposite values, so
 * the visible layout follows the current choice.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;
import app.util.ValueHolder;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

public final class PerPieceRadioClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Holds the button that gets checked; in the default action this is the one labelled No, so
     * the field name fits only action 0.
     */
    public final ValueHolder yesButton;
    public final ValueHolder noButton;
    public final ValueHolder layout;
    public final Purchaseentryadd activity;

    public PerPieceRadioClickListener(ValueHolder valueHolder, ValueHolder valueHolder2,ValueHolder valueHolder3, Purchaseentryadd purchaseentryadd, int i) {
        this.action = i;
        this.yesButton = valueHolder;
        this.noButton = valueHolder2;
        this.layout = valueHolder3;
        this.activity = purchaseentryadd;
    }

    @Override
    public final void onClick(View view) {

        Purchaseentryadd purchaseentryadd = activity;
        ValueHolder valueHolder = layout;
        ValueHolder valueHolder2 = noButton;
        ValueHolder valueHolder3 = yesButton;

        switch (action) {
            case 0:

                int i = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(valueHolder3, "$amountperpieceYes");
                Intrinsics.checkNotNullParameter(valueHolder2, "$amoutperpieceNo");
                Intrinsics.checkNotNullParameter(valueHolder, "$checkedonepiece");
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                RadioButton radioButton = (RadioButton) valueHolder3.value;
                radioButton.setChecked(true);
                RadioButton radioButton2 = (RadioButton) valueHolder2.value;
                radioButton2.setChecked(false);
                LinearLayout linearLayout = (LinearLayout) valueHolder.value;
                // 0 is View.VISIBLE, so the layout held by the third holder is shown for this
                // choice.
                linearLayout.setVisibility(0);
                purchaseentryadd.onePcsAvailable = "Y";
                return;

            default:

                int i2 = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(valueHolder3, "$onepieceqrcodeNo");
                Intrinsics.checkNotNullParameter(valueHolder2, "$onepieceqrcodeYes");
                Intrinsics.checkNotNullParameter(valueHolder, "$autogeneratechecked");
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                RadioButton radioButton3 = (RadioButton) valueHolder3.value;
                radioButton3.setChecked(true);
                RadioButton radioButton4 = (RadioButton) valueHolder2.value;
                radioButton4.setChecked(false);
                LinearLayout linearLayout2 = (LinearLayout) valueHolder.value;
                linearLayout2.setVisibility(0);
                // Stored as the string N, matching the Y/N strings that PurchaseAddClickListener
                // sends in the product JSON.
                purchaseentryadd.autoGenerateSingleQr = "N";
                return;
        }
    }
}
