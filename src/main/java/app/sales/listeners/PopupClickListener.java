/*
 * Handles taps inside the sales screen's popups by reading and writing fields of SalesScreenMobile
 * directly, so each click assumes the screen's views are already bound. Any kind other than 0 or 1
 * runs the split-payment path, which the two-argument constructor selects.
 */
package app.sales.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import kotlin.jvm.internal.Intrinsics;
import app.text.NumberParser;
import text.StringUtils;

import java.util.ArrayList;

/**
 * Handles clicks inside the sales screen's payment popups: kinds 0 and 1 close the popup, kind 2
 * switches to split payment when the total is above zero.
 */
public final class PopupClickListener implements View.OnClickListener {
    /**
     * Kinds 0 and 1 run the same close-and-rotate steps; every other value runs the split-payment
     * branch.
     */
    public final int kind;
    public final PopupWindow popup;
    public final SalesScreenMobile screen;

    public PopupClickListener(PopupWindow popup, SalesScreenMobile screen, int kind) {
        this.kind = kind;
        this.popup = popup;
        this.screen = screen;
    }

    /**
     * Shorthand constructor that fixes kind to 2, the split-payment branch.
     */
    public PopupClickListener(SalesScreenMobile screen, PopupWindow popup) {
        kind = 2;
        this.screen = screen;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popup = this.popup;
        SalesScreenMobile screen = this.screen;
        if (kind == 0) {
            int maxValue = SalesScreenMobile.MAX_VALUE;
            Intrinsics.checkNotNullParameter(screen, "this$0");
            popup.dismiss();
            ImageView imageView = screen.closeIcon;
            if (imageView != null) {
                // Turns the payment list icon from 180 degrees back to 0 once the popup is
                // dismissed.
                SalesScreenMobile.rotateIcon(imageView, 180.0f, 0.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentviewListImg");
                throw null;
            }
        }
        if (kind == 1) {
            int maxValue = SalesScreenMobile.MAX_VALUE;
            Intrinsics.checkNotNullParameter(screen, "this$0");
            popup.dismiss();
            ImageView closeImage = screen.closeIcon;
            if (closeImage != null) {
                SalesScreenMobile.rotateIcon(closeImage, 180.0f, 0.0f);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentviewListImg");
                throw null;
            }
        }
        int maxValue = SalesScreenMobile.MAX_VALUE;
        Intrinsics.checkNotNullParameter(screen, "this$0");
        TextView textView = screen.totalAmountText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalAmountTextView");
            throw null;
        }
        // Strips the rupee sign before parsing; for example, "₹250.50" gives 250.5, and text that
        // fails to parse counts as 0, which blocks the split.
        Double parsedTotal = NumberParser.toDoubleOrNull(StringUtils.replace(textView.getText().toString(), "\u20b9", ""));
        double totalAmount = parsedTotal != null ? parsedTotal.doubleValue() : 0.0d;
        if (!(totalAmount > 0.0d)) {
            screen.showPopup(R.drawable.ic_alert_warning, "Select Any Products for appling Split Payment");
            return;
        }
        // Sets all three flags to N before the split dialog opens.
        screen.splitEnabledFlag = "N";
        screen.paymentModeFlag = "N";
        screen.balanceEnabledFlag = "N";
        ArrayList splitAmounts = screen.splitAmounts;
        // The list is emptied first, so the loop below adds nothing and splitTotal is set to 0.
        splitAmounts.clear();
        double sum = 0.0d;
        for (Object amount : splitAmounts) {
            Double parsedAmount = NumberParser.toDoubleOrNull((String) amount);
            sum += parsedAmount != null ? parsedAmount.doubleValue() : 0.0d;
        }
        screen.splitTotal = (int) sum;
        TextView paymentModeText = screen.paymentMode;
        if (paymentModeText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentmode");
            throw null;
        }
        paymentModeText.setText("Payment");
        ImageView paymentModeImage = screen.paymentModeImage;
        if (paymentModeImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentmodeimage");
            throw null;
        }
        paymentModeImage.setVisibility(View.GONE);
        // The split dialog is shown before this popup is dismissed.
        screen.showSplitDialog();
        popup.dismiss();
    }
}
