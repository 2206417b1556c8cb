/*
 * Counterpart of the device listener, for the list built with showSelection "N". It moves the
 * adapter's selection, then saves the option under pluralised keys in a separate
 * "PaymentGatewayCard" preferences file, so the two choices are stored apart. It closes the popup
 * and restyles the title and icon by option name, and never touches the device, label or UPI
 * layouts.
 */
package app.adapter;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.PaymentOptionDetail;

public final class PaymentGatewayClickListener implements View.OnClickListener {

    public final int position;
    public final PaymentOptionDetail option;
    public final PaymentOptionAdapter owner;

    public PaymentGatewayClickListener(PaymentOptionAdapter owner, int position, PaymentOptionDetail option) {
        this.owner = owner;
        this.position = position;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        PaymentOptionAdapter adapter = owner;
        // onBindViewHolder compares against selectedIndex, so both fields must move for the
        // highlight to follow the tap.
        adapter.selectedPosition = position;
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();

        PaymentOptionDetail optionDetail = option;
        int optionId = optionDetail.getPaymentOptionId();
        String optionName = optionDetail.getOptionName();

        SharedPreferences prefs = adapter.context.getSharedPreferences("PaymentGatewayCard", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SelectedModeNames", optionName);
        editor.putInt("PaymentdetaildIds", optionId);
        editor.putInt("selectedpositions", adapter.selectedPosition);
        editor.apply();

        // Dismissed before the switch, so the popup closes for every option, including default
        // UPI.
        adapter.popupWindow.dismiss();

        int iconRes;
        int titleSize;
        int padding = adapter.columnCount;
        TextView titleView = adapter.titleView;

        switch (optionName.toLowerCase()) {
            case "payment gateway":
                titleSize = 12;
                // setTextSize with a plain number uses scaled pixels, so 12 means 12sp; the
                // padding is the adapter's columnCount of 3 pixels.
                titleView.setTextSize(titleSize);
                iconRes = R.drawable.ic_payment_gateway;
                adapter.iconView.setImageResource(iconRes);
                titleView.setCompoundDrawablePadding(padding);
                break;

            case "payment device":
                titleSize = 12;
                titleView.setTextSize(titleSize);
                iconRes = R.drawable.ic_payment_device;
                adapter.iconView.setImageResource(iconRes);
                titleView.setCompoundDrawablePadding(padding);
                break;

            case "default upi":
                // Default UPI changes nothing beyond the selection, the saved values and the
                // popup.
                break;

            default:
                titleSize = 12;
                titleView.setTextSize(titleSize);
                iconRes = R.drawable.product_image_placeholder;
                adapter.iconView.setImageResource(iconRes);
                titleView.setCompoundDrawablePadding(padding);
                break;
        }
    }
}
