/*
 * Shows the kiosk's payment options as a RecyclerView list, one row per entry in options, each
 * inflated from the payment option layout with an icon, a label and a clickable container. Binding
 * fills in the label and icon only for the counter-payment option and gives every row's container
 * a NumberSubmitListener built on categoryKiosk. No constructor sets the fields, so options,
 * context and categoryKiosk must be assigned before the list is attached.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.KioskSales.NumberSubmitListener;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentOptionDetail;

import java.util.ArrayList;

/**
 * Payment option list; the row count follows options.
 */
public final class KioskPaymentOptionAdapter extends RecyclerView.Adapter {
    public CatogoryKiosk categoryKiosk;
    /**
     * This is a raw list whose elements are cast to PaymentOptionDetail on bind, and a null list
     * makes getItemCount throw.
     */
    public ArrayList options;
    public CatogoryKiosk context;

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against viewGroup without attaching, so the parent's layout params
        // apply but RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.payment_option_item, viewGroup, false);
        PaymentOptionViewHolder paymentOptionViewHolder = new PaymentOptionViewHolder(inflate);
        paymentOptionViewHolder.iconImage = (ImageView) inflate.findViewById(R.id.option_icon);
        paymentOptionViewHolder.labelText = (TextView) inflate.findViewById(R.id.option_label);
        paymentOptionViewHolder.container = (LinearLayout) inflate.findViewById(R.id.layPaymentOption);
        return paymentOptionViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PaymentOptionViewHolder paymentOptionViewHolder = (PaymentOptionViewHolder) viewHolder;
        // Only "Pay at the counter", matched case-insensitively, gets label and icon. Other rows
        // stay blank, or keep a recycled row's content, yet still get the click handler.
        if (((PaymentOptionDetail) options.get(i)).getOptionName().equalsIgnoreCase("Pay at the counter")) {
            paymentOptionViewHolder.labelText.setText(((PaymentOptionDetail) options.get(i)).getOptionName());
            paymentOptionViewHolder.iconImage.setImageResource(R.drawable.ic_savenew);
        }
        // Every row submits through the same kiosk handler, regardless of which option was tapped.
        paymentOptionViewHolder.container.setOnClickListener(new NumberSubmitListener(this.categoryKiosk));
    }

    public final class PaymentOptionViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView labelText;
        public LinearLayout container;

        public PaymentOptionViewHolder(View view) {
            super(view);
        }
    }
}
