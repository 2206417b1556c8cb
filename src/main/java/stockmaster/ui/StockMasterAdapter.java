/*
 * Binds a list of stock inward records into RecyclerView rows. Each row shows a serial number, a
 * combined product label, the inward date and price, and five quantity columns. onCreateViewHolder
 * inflates the row layout and caches its views in a StockViewHolder. onBindViewHolder fills them
 * for one position and attaches an EditItemClickListener so the edit icon opens that row. Missing
 * numbers show as "-" and present ones are rounded to whole numbers.
 */
package stockmaster.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewInflater;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.StockMasterResGet;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class StockMasterAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * May be null, in which case the list shows no rows.
     */
    public final List<StockMasterResGet> items;

    public StockMasterAdapter(Context context, List<StockMasterResGet> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the row's views, looked up once in onCreateViewHolder so binding does not repeat
     * findViewById.
     */
    public final class StockViewHolder extends RecyclerView.ViewHolder {
        public TextView serialNumber, productName, inwardDate, inwardPrice, receivedQty,
                 acceptedQty, rejectedQty, issuedQty, balanceQty;
        public ImageView editButton, emptyImage;

        public StockViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewInflater.inflate(viewGroup, R.layout.stockmaster_layout, viewGroup, false);
        StockViewHolder vHolder = new StockViewHolder(view);

        vHolder.serialNumber = view.findViewById(R.id.serial_no);
        vHolder.productName = view.findViewById(R.id.item);
        vHolder.inwardDate = view.findViewById(R.id.inward_date);
        vHolder.inwardPrice = view.findViewById(R.id.inward_price);
        vHolder.receivedQty = view.findViewById(R.id.received_qty);
        vHolder.acceptedQty = view.findViewById(R.id.accepted_qty);
        vHolder.rejectedQty = view.findViewById(R.id.rejected_qty);
        vHolder.issuedQty = view.findViewById(R.id.issued_qty);
        vHolder.balanceQty = view.findViewById(R.id.balance_qty);
        vHolder.editButton = view.findViewById(R.id.edit);
        vHolder.emptyImage = view.findViewById(R.id.emptyimage);

        return vHolder;
    }

    /**
     * The position is captured into the edit listener at bind time, and the annotation silences
     * the lint warning about keeping that fixed position.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Bind data to views
        StockViewHolder vHolder = (StockViewHolder) viewHolder;

        // Serial numbers are 1-based, so position 0 shows "1".
        vHolder.serialNumber.setText(String.valueOf(position + 1));

        // For example, Rice, Basmati, 5 and kg give "Rice (Basmati - 5 kg)"; any null part prints
        // as "null".
        String prodName = items.get(position).getProdName() + " ("
                + items.get(position).getProdVariantName() + " - "
                + items.get(position).getSize() + " "
                + items.get(position).getUomName() + ")";
        vHolder.productName.setText(prodName);

        String dateString = items.get(position).getInwardDate();
        try {
            // Converts the stored yyyy-MM-dd text to dd-MM-yyyy for display by parsing and then
            // reformatting in the default locale.
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = originalFormat.parse(dateString);

            SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String formattedDate = targetFormat.format(date);

            vHolder.inwardDate.setText(formattedDate);
        } catch (ParseException e) {
            // A date that does not parse is rethrown unchecked, so binding that row fails instead
            // of showing a raw value.
            throw new RuntimeException(e);
        }

        if (items.get(position).getInwardPrice() == null) {
            vHolder.inwardPrice.setText("-");
        } else {
            // Math.round gives the nearest whole number, e.g. 99.5 shows as 100.
            vHolder.inwardPrice.setText(String.valueOf(Math.round(items.get(position).getInwardPrice())));
        }

        // Only the received quantity treats zero like null and shows "-"; the other quantities
        // show "0" for zero.
        if (items.get(position).getReceivedQty() != null && items.get(position).getReceivedQty() != 0) {
            vHolder.receivedQty.setText(String.valueOf(Math.round(items.get(position).getReceivedQty())));
        } else {
            vHolder.receivedQty.setText("-");
        }

        if (items.get(position).getAcceptedQty() == null) {
            vHolder.acceptedQty.setText("-");
        } else {
            vHolder.acceptedQty.setText(String.valueOf(Math.round(items.get(position).getAcceptedQty())));
        }

        if (items.get(position).getRejectedQty() == null) {
            vHolder.rejectedQty.setText("-");
        } else {
            vHolder.rejectedQty.setText(String.valueOf(Math.round(items.get(position).getRejectedQty())));
        }

        if (items.get(position).getIssuedQty() == null) {
            vHolder.issuedQty.setText("-");
        } else {
            vHolder.issuedQty.setText(String.valueOf(Math.round(items.get(position).getIssuedQty())));
        }

        if (items.get(position).getBalanceQty() == null) {
            vHolder.balanceQty.setText("-");
        } else {
            vHolder.balanceQty.setText(String.valueOf(Math.round(items.get(position).getBalanceQty())));
        }

        // Edit item on click
        vHolder.editButton.setOnClickListener(new EditItemClickListener(this, position));

        // Handle empty state
        if (vHolder.emptyImage != null) {
            // emptyImage may be absent from the layout, so it is touched only when found. It is
            // shown with the empty-list picture only when items is empty.
            if (items.isEmpty()) {
                vHolder.emptyImage.setVisibility(View.VISIBLE);
                vHolder.emptyImage.setImageResource(R.drawable.emptylist);
            } else {
                vHolder.emptyImage.setVisibility(View.GONE);
            }
        }
    }
}
