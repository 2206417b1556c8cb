/*
 * Handles clicks in a payment popup on SalesScreenMobile; the mode is fixed by which constructor
 * is used. Mode 0 reads the bill total from totalAmountTextView. If the total is above zero, it
 * resets the activity's split state, sets the payment mode label and hides its icon, opens the
 * split dialog and closes the popup; otherwise it shows a warning popup. Mode 1 only closes the
 * popup and turns viewListImg back from 180 to 0 degrees.
 */
package app.sales.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SplitPaymentClickListener implements View.OnClickListener {

    private final SalesScreenMobile activity;
    private final int mode;
    private final PopupWindow popupWindow;

    /**
     * Argument order alone selects the mode: popup first gives mode 1, and activity first gives
     * mode 0.
     */
    public SplitPaymentClickListener(PopupWindow popupWindow, SalesScreenMobile activity) {
        this.mode = 1;
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    public SplitPaymentClickListener(SalesScreenMobile activity, PopupWindow popupWindow) {
        this.mode = 0;
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        SalesScreenMobile _thiS$0 = this.activity;
        PopupWindow $popupWindow = this.popupWindow;
        switch (this.mode) {
            case 0:
                int i = SalesScreenMobile.MAX_VALUE_R7;
                Intrinsics.checkNotNullParameter(_thiS$0, "this$0");
                TextView textView = _thiS$0.totalAmountTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("totalAmountTextView");
                    textView = null;
                }
                // Only the rupee sign is stripped, and any other extra character makes the parse
                // fail, so the amount becomes 0. For example, "₹250.50" gives 250.5, while
                // "₹1,250" gives 0 and leads to the warning.
                String originalAmountText = StringsKt.replace(textView.getText().toString(), "₹", "", false);
                String formattedAmount = originalAmountText;
                Double Totalamountvalue = StringsKt.toDoubleOrNull(formattedAmount);
                double amountOrZero = (Totalamountvalue != null) ? Totalamountvalue : 0.0;
                double Totalamount = amountOrZero;
                // A zero total, or text that does not parse, counts as an empty bill, and the
                // warning popup is shown instead.
                if (Totalamount > 0.0) {
                    // All three flags are reset to "N" before the split dialog opens.
                    _thiS$0.splitEnabledFlag = "N";
                    _thiS$0.valueF6 = "N";
                    _thiS$0.balanceEnabledFlag = "N";
                    ArrayList<String> arrayList = _thiS$0.listV5b;
                    arrayList.clear();
                    double sum = 0.0;
                    // The list was cleared just before this loop, so the loop adds nothing and
                    // indexG6 ends as 0.
                    for (String element : _thiS$0.listV5b) {
                        Double valueOrZero = StringsKt.toDoubleOrNull(element);
                        sum += (valueOrZero != null) ? valueOrZero : 0.0;
                    }
                        // The int cast drops any fractional part of the sum.
                        _thiS$0.indexG6 = (int) sum;

                        TextView textView2 = _thiS$0.paymentmode;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentmode");
                            textView2 = null;
                        }
                        TextView textView3 = textView2;
                        textView3.setText("Payment");

                        ImageView imageView = _thiS$0.paymentmodeimage;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentmodeimage");
                            imageView = null;
                        }
                        ImageView imageView2 = imageView;
                        // 8 is View.GONE, so the icon also gives up its layout space.
                        imageView2.setVisibility(8);

                        _thiS$0.showSplitDialog();
                        $popupWindow.dismiss();
                } else {
                    _thiS$0.showPopup(R.drawable.ic_warning, "Select Any Products for appling Split Payment");
                }
                break;
            default:
                 i = SalesScreenMobile.MAX_VALUE_R7;
                 Intrinsics.checkNotNullParameter(_thiS$0, "this$0");
                // The popup closes first, then viewListImg rotates from 180 back to 0 degrees.
                $popupWindow.dismiss();
                ImageView imageView3 = _thiS$0.viewListImg;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewListImg");
                    imageView3 = null;
                }
                SalesScreenMobile.rotateIcon(imageView3, 180.0F, 0.0F);
                break;
        }
    }

}
