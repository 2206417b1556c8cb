/*
 * Opens a receipt dialog for the payment row that was clicked. It reads the payment from the
 * adapter's list at the holder's current position. It fills the receipt views from that record,
 * with amounts shown as whole rupees and dates reformatted as day/month/year, and it sizes the
 * dialog to a fixed physical width. The adapter's host is treated as the MyApplications screen:
 * the dialog's reports and sales layouts are stored on its fields. A click on the reports layout
 * is handed to ReceiptPdfClickListener with that screen.
 */
package app.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core3.ReceiptPdfClickListener;

import com.example.retailapllication.MyApplications;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.MyAppsPaymentStatusMainRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PaymentReceiptClickListener implements View.OnClickListener {
    public final PaymentStatusAdapter adapter;
    public final PaymentStatusAdapter.PaymentViewHolder holder;

    public PaymentReceiptClickListener(PaymentStatusAdapter adapter, PaymentStatusAdapter.PaymentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void onClick(View view) {
        // The position is read at click time, not bind time, so it follows moves made after the
        // row was bound.
        this.showReceiptDialog(this.holder.getAdapterPosition());
    }

    private void showReceiptDialog(int position) {
        PaymentStatusAdapter.PaymentHost paymentHost = this.adapter.host;
        MyAppsPaymentStatusMainRes payment = this.adapter.payments.get(position);
        // The host must be a MyApplications instance, or this cast throws ClassCastException.
        MyApplications mainActivity = (MyApplications)paymentHost;

        // Dialog width: 210 mm scaled by the display density.
        int width = (int) (mainActivity.getResources().getDisplayMetrics().density * 160.0F * 210.0F / 25.4F);
        View dialogView = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_payment_receipt, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mainActivity);
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // The current window attributes are copied first so only the width changes, and the rest,
        // height included, stays as the dialog set it.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = width;
        dialog.getWindow().setAttributes(params);
        TextView transactionId = (TextView) dialogView.findViewById(R.id.transactionId);

        TextView paymentMethod = (TextView) dialogView.findViewById(R.id.paymentMethod);
        TextView amountPayable = (TextView) dialogView.findViewById(R.id.amountPayable);
        TextView paidDate = (TextView) dialogView.findViewById(R.id.paidDate);
        TextView storeName = (TextView) dialogView.findViewById(R.id.storeName);
        TextView storeContact = (TextView) dialogView.findViewById(R.id.storeContact);
        TextView userName = (TextView) dialogView.findViewById(R.id.userName);
        TextView mobile = (TextView) dialogView.findViewById(R.id.mobile_2);
        TextView appName = (TextView) dialogView.findViewById(R.id.appName);
        TextView plan = (TextView) dialogView.findViewById(R.id.plan);
        TextView period = (TextView) dialogView.findViewById(R.id.period);
        TextView printedOn = (TextView) dialogView.findViewById(R.id.printedOn);
        TextView validity = (TextView) dialogView.findViewById(R.id.validity);
        TextView subtotal = (TextView) dialogView.findViewById(R.id.amountText);
        TextView tax  = (TextView) dialogView.findViewById(R.id.tax);
        TextView taxAmount = (TextView) dialogView.findViewById(R.id.taxAmount);
        TextView amountPaid = (TextView) dialogView.findViewById(R.id.amountPaid);
        // These screen fields now point into this dialog's views, replacing any from a dialog
        // shown before.
        mainActivity.reportsLayout = (LinearLayout) dialogView.findViewById(R.id.reportsLayout);
        mainActivity.salesLayout = (LinearLayout) dialogView.findViewById(R.id.salesLayout);
        String purDate = payment.getPurDate();
        // Multiplying by 100, truncating to int and then dividing by 100 in integers drops the
        // fraction: 499.5 becomes 49950 and then "499".
        int priceInPaise = (int) (payment.getPrice() * 100.0);
        int taxInPaise = (int) (payment.getTaxAmount() * 100.0);
        String appNameText = payment.getAppName();
        payment.getAppName();
        String pricingName = payment.getPricingName();
        String mobileNo = payment.getMobileNo();
        String userNameText = payment.getUserName();
        String uniqueId = "" + payment.getUniqueId();
        String paymentMode = "" + payment.getPaymentModeName();
        double netPrice = payment.getNetPrice();
        String subtotalText = String.valueOf(priceInPaise / 100);
        String taxText = String.valueOf(taxInPaise / 100);
        transactionId.setText(uniqueId);
        amountPayable.setText(paymentMode);
        // The net price is truncated the same way, so 499.5 shows as 499, and the same text goes
        // to three views.
        String netPriceText = String.valueOf((int)netPrice);
        paymentMethod.setText("₹" + netPriceText);
        amountPaid.setText("₹" + netPriceText);
        subtotal.setText("₹" + netPriceText);
        storeName.setText("RETAILCO");
        storeContact.setText("5550100000");
        userName.setText(userNameText);
        mobile.setText(mobileNo);
        appName.setText(appNameText);
        plan.setText(pricingName);
        period.setText("MONTHLY");
        taxAmount.setText("₹" + taxText);
        tax.setText("₹" + subtotalText);
        // Both formats use the device locale; the parser reads a zoneless value of the form
        // yyyy-MM-dd'T'HH:mm:ss and ignores any text after the seconds.
        SimpleDateFormat isoParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat displayFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        try {
            // If the purchase date does not parse, the exception is printed and both date views
            // keep their layout text.
            String date = displayFormatter.format(isoParser.parse(purDate));
            paidDate.setText(date);
            printedOn.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String validityStart = payment.getValidityStart();
        String validityEnd = payment.getValidityEnd();
        // Validity is shown as "start - end" only when both dates parse; otherwise the validity
        // view is left as laid out.
        try {
            Date startDate = isoParser.parse(validityStart);
            Date endDate = isoParser.parse(validityEnd);
            String finalText = displayFormatter.format(startDate) + " - " + displayFormatter.format(endDate);
            validity.setText(finalText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        mainActivity.reportsLayout.setOnClickListener(new ReceiptPdfClickListener(mainActivity));
        dialog.show();
    }
}
