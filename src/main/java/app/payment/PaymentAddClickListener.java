/*
 * Click handler for the payment details add page. Action 0 switches the page to its Payment Device
 * section, and any other action opens the payment details main page with the extra ProductAdmin
 * set to Admin.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAddClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentDetailsAddPage page;

    public PaymentAddClickListener(PaymentDetailsAddPage paymentDetailsAddPage, int action) {
        this.action = action;
        this.page = paymentDetailsAddPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PaymentDetailsAddPage paymentDetailsAddPage = this.page;
                int i = PaymentDetailsAddPage.DEFAULT_INDEX;
                // Throws if the page is null, before anything else runs.
                Intrinsics.checkNotNullParameter(paymentDetailsAddPage, "this$0");
                paymentDetailsAddPage.onSectionSelected("Payment Device");
                return;
            default:
                PaymentDetailsAddPage paymentDetailsAddPage2 = this.page;
                int i2 = PaymentDetailsAddPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentDetailsAddPage2, "this$0");
                // The page itself serves as the Context for the Intent and starts the new
                // activity; the page is not finished here.
                paymentDetailsAddPage2.startActivity(new Intent(paymentDetailsAddPage2, PaymentDetailsMain.class).putExtra("ProductAdmin", "Admin"));
                return;
        }
    }
}
