/*
 * Handles the two QR radio choices on the purchase entry activity. It checks the button in the
 * first holder, clears the one in the second, toggles the layout in the third and records the
 * choice on the activity. Action 0 records autoGenerateQr as N and shows its layout; any other
 * action records autoGenerateSingleQr as Y and hides its layout.
 */
package app.purchase.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;
import app.util.ValueHolder;

import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;

public final class QrRadioClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Holds the button to check; in action 0 this is the one labelled No, so the field name fits
     * only the default action.
     */
    public final ValueHolder yesButton;
    public final ValueHolder noButton;
    public final ValueHolder layout;
    public final Purchaseentryadd activity;


    public QrRadioClickListener(ValueHolder valueHolder, ValueHolder valueHolder2,ValueHolder valueHolder3, Purchaseentryadd purchaseentryadd, int i) {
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
                Intrinsics.checkNotNullParameter(valueHolder3, "$autoGenerateQrNo");
                Intrinsics.checkNotNullParameter(valueHolder2, "$autoGenerateQrYes");
                Intrinsics.checkNotNullParameter(valueHolder, "$layoutqrscanner");
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                RadioButton radioButton = (RadioButton) valueHolder3.value;
                radioButton.setChecked(true);
                RadioButton radioButton2 = (RadioButton) valueHolder2.value;
                radioButton2.setChecked(false);
                LinearLayout linearLayout = (LinearLayout) valueHolder.value;
                // 0 is View.VISIBLE; MultiActionClickListener action 0 hides this same layout and
                // stores Y, so the layout shows only while autoGenerateQr is N.
                linearLayout.setVisibility(0);
                purchaseentryadd.autoGenerateQr = "N";
                return;

            default:

                int i2 = Purchaseentryadd.REQUEST_ID;
                Intrinsics.checkNotNullParameter(valueHolder3, "$onepieceqrcodeYes");
                Intrinsics.checkNotNullParameter(valueHolder2, "$onepieceqrcodeNo");
                Intrinsics.checkNotNullParameter(valueHolder, "$autogeneratechecked");
                Intrinsics.checkNotNullParameter(purchaseentryadd, "this$0");
                RadioButton radioButton3 = (RadioButton) valueHolder3.value;
                radioButton3.setChecked(true);
                RadioButton radioButton4 = (RadioButton) valueHolder2.value;
                radioButton4.setChecked(false);
                LinearLayout linearLayout2 = (LinearLayout) valueHolder.value;
                // 8 is View.GONE; PerPieceRadioClickListener's default action shows this layout
                // again and stores N.
                linearLayout2.setVisibility(8);
                purchaseentryadd.autoGenerateSingleQr = "Y";
        }
    }
}
