/*
 * Runs when an option is tapped in a payment popup list built with showSelection "Y". It moves the
 * adapter's selection to the tapped row and saves the chosen option to the "PaymentGateway"
 * preferences. It then updates the title, icon and layouts that the adapter holds from the hosting
 * screen; which views change depends on the option's name.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PaymentOptionDetail;

public final class PaymentDeviceClickListener implements View.OnClickListener {

    public final int position;
    public final PaymentOptionDetail option;
    public final PaymentOptionAdapter owner;

    public PaymentDeviceClickListener(PaymentOptionAdapter owner, int position, PaymentOptionDetail option) {
        this.owner = owner;
        this.position = position;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        PaymentOptionAdapter adapter = owner;
        // Both fields are set because onBindViewHolder highlights by selectedIndex, while the
        // saved position comes from selectedPosition. notifyDataSetChanged rebinds every row, so
        // the old highlight clears.
        adapter.selectedPosition = position;
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();

        PaymentOptionDetail option = this.option;
        int optionId = option.getPaymentOptionId();
        String optionName = option.getOptionName();

        // Mode 0 is a private file. apply writes to disk asynchronously, but the in-memory values
        // update at once.
        SharedPreferences prefs = adapter.context.getSharedPreferences("PaymentGateway", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SelectedModeName", optionName);
        editor.putInt("PaymentdetaildId", optionId);
        editor.putInt("selectedposition", adapter.selectedPosition);
        editor.apply();

        // Names are matched after lowercasing, so "Payment Gateway" and "PAYMENT GATEWAY" both
        // take the first case.
        switch (optionName.toLowerCase()) {
            case "payment gateway":
                adapter.titleView.setTextSize(12.0F);
                adapter.iconView.setImageResource(R.drawable.ic_payment_gateway);
                adapter.titleView.setCompoundDrawablePadding(adapter.columnCount);

                // Gateway and device both close the popup, hide the device layout, keep the
                // label's space by making it INVISIBLE, and show the UPI layout.
                adapter.popupWindow.dismiss();
                adapter.deviceLayout.setVisibility(View.GONE);
                adapter.deviceLabel.setVisibility(View.INVISIBLE);
                adapter.upiLayout.setVisibility(View.VISIBLE);
                break;

            case "payment device":
                adapter.titleView.setTextSize(12.0F);
                adapter.iconView.setImageResource(R.drawable.ic_payment_device);
                adapter.titleView.setCompoundDrawablePadding(adapter.columnCount);

                adapter.popupWindow.dismiss();
                adapter.deviceLayout.setVisibility(View.GONE);
                adapter.deviceLabel.setVisibility(View.INVISIBLE);
                adapter.upiLayout.setVisibility(View.VISIBLE);
                break;

            // Default UPI leaves the popup open and shows all three layouts, with an up-arrow icon
            // and no change of text size.
            case "default upi":

                adapter.deviceLabel.setVisibility(View.VISIBLE);
                adapter.upiLayout.setVisibility(View.VISIBLE);
                adapter.deviceLayout.setVisibility(View.VISIBLE);

                adapter.iconView.setImageResource(R.drawable.ic_arrow_up);
                adapter.titleView.setCompoundDrawablePadding(adapter.columnCount);
                break;

            default:
                adapter.titleView.setTextSize(12.0F);
                adapter.iconView.setImageResource(R.drawable.product_image_placeholder);
                adapter.titleView.setCompoundDrawablePadding(adapter.columnCount);

                adapter.popupWindow.dismiss();
                break;
        }
    }
}
