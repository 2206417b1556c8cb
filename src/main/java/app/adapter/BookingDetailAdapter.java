/*
 * Shows one row per order detail, with a running serial, the booking type, a product label built
 * from name, size and unit, and a whole-number quantity and amount. The master screen is the
 * inflater's context. The detail list is read in place, so changes to it appear only after the
 * adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.OrderDtlDetail;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.ArrayList;

public final class BookingDetailAdapter
        extends RecyclerView.Adapter {

    /**
     * Raw list shared with the caller; every element must be an OrderDtlDetail or binding throws a
     * ClassCastException.
     */
    public final ArrayList details;
    public final DineInMaster master;

    public final class BookingDetailViewHolder extends RecyclerView.ViewHolder {
        public TextView bookingTypeText;
        public TextView serialText;
        public TextView itemText;
        public TextView quantityText;
        public TextView totalAmountText;

        public BookingDetailViewHolder(View view) {
            super(view);
        }
    }

    public BookingDetailAdapter(DineInMaster activity, ArrayList detailList) {

        this.details = detailList;
        this.master = activity;
    }

    @Override
    public final int getItemCount() {
        return details.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(master)
                .inflate(R.layout.row_booking_detail, parent, false);

        BookingDetailViewHolder viewHolder = new BookingDetailViewHolder(view);
        // Views are looked up once here and cached on the holder, so binding does no lookups.
        viewHolder.serialText = view.findViewById(R.id.srNotv);
        viewHolder.itemText = view.findViewById(R.id.proditemName);
        viewHolder.quantityText = view.findViewById(R.id.quantinyQty);
        viewHolder.totalAmountText = view.findViewById(R.id.proAmount);
        viewHolder.bookingTypeText = view.findViewById(R.id.bookingTypeTxt);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookingDetailViewHolder viewHolder = (BookingDetailViewHolder) holder;
        OrderDtlDetail detail = (OrderDtlDetail) details.get(position);

        // Serials start at 1, so the row at position 0 shows "1".
        int serialNumber = position + 1;
        viewHolder.serialText.setText(String.valueOf(serialNumber));

        String bookingType = detail.getBookingTypeName();
        viewHolder.bookingTypeText.setText(bookingType);

        String itemName;
        // A flag of "Y" in any case gives e.g. "Paneer(6Pic)"; any other flag appends the unit
        // name, e.g. "Rice(500g)". A null flag throws.
        if (detail.getSinglePc().equalsIgnoreCase("Y")) {
            itemName = detail.getProdName() + "(" + detail.getSize() + "Pic)";
        } else {
            itemName = detail.getProdName() + "(" + detail.getSize()
                    + detail.getUOMName() + ")";
        }
        viewHolder.itemText.setText(itemName);

        // intValue drops the fraction, so a quantity of 2.75 shows as "2" and an amount of 149.9
        // shows as "149".
        String quantityStr = String.valueOf(detail.getOrderQty().intValue());
        viewHolder.quantityText.setText(quantityStr);

        String amountStr = String.valueOf(detail.getTotalAmt().intValue());
        viewHolder.totalAmountText.setText(amountStr);
    }
}
