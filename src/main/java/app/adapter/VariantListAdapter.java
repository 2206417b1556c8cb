/*
 * Lists the variants of one product, showing each variant's name, a price and its overall
 * quantity. The price is the first stock entry's one-piece price when pricingFlag is "Y" in any
 * letter case, and its sell price otherwise. Each bind attaches a VariantClickListener that is
 * given this adapter, the variant, its holder and its position.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public final class VariantListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainBookingPageNew bookingPage;
    public final androidx.appcompat.app.AlertDialog activity;
    public final List<ProdVariantDetail> variants;
    public final MainBookingPageNew secondaryBookingPage;
    public final ProductNewCardRes productCard;
    public final String pricingFlag;


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VariantViewHolder holder = new VariantViewHolder(
                PayloadDispatcher.inflateView(parent, R.layout.sample_variant_item, parent, false)
        );
        View view = holder.itemView;
        holder.nameView = view.findViewById(R.id.variant_name);
        holder.priceView = view.findViewById(R.id.variant_price);
        holder.quantityView = view.findViewById(R.id.variant_qty);
        holder.container = view.findViewById(R.id.container);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VariantViewHolder viewHolder = (VariantViewHolder) holder;
        // variants comes from the constructor's raw list, which is expected to hold
        // ProdVariantDetail items; the generic read casts each one.
        ProdVariantDetail variant = variants.get(position);

        viewHolder.nameView.setText(variant.getProdVariantName());
        DecimalFormat decimalFormat = new DecimalFormat("0.#");
        // pricingFlag must be non-null; a null flag throws NullPointerException here. Both prices
        // use the pattern "0.##", so 12.0 shows as "12" and 9.5 as "9.5".
        if (pricingFlag.equalsIgnoreCase("Y")) {
            // Only the first stock entry is read; a variant with no stock entries throws
            // IndexOutOfBoundsException.
            viewHolder.priceView.setText(new DecimalFormat("0.##").format(((StockdetailNew) variant.getStockDetails().get(0)).getOnePcsPrice()));
        } else {
            viewHolder.priceView.setText(new DecimalFormat("0.##").format(((StockdetailNew) variant.getStockDetails().get(0)).getSellPrice()));
        }
        double quantity = variant.getOverAllQty();
        // A quantity of exactly zero shows "Stock Not Maintained" rather than "0". Any other
        // value, negative included, is formatted with "0.#", so 4.0 shows "4" and 2.5 shows "2.5".
        if (quantity == 0.0 || quantity == 00) {
            viewHolder.quantityView.setText("Stock Not Maintained");
        } else {
            viewHolder.quantityView.setText(decimalFormat.format(quantity));
        }
        // A new listener per bind captures this row's variant and position, so it matches the data
        // the view was last bound to.
        viewHolder.container.setOnClickListener(new VariantClickListener(this, variant, viewHolder, position));

    }

    @Override
    public final int getItemCount() {
        return this.variants.size();
    }


    public static final class VariantViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView priceView;
        public TextView quantityView;
        public LinearLayout container;

        public VariantViewHolder(View itemView) {
            super(itemView);
        }
    }

    public VariantListAdapter(MainBookingPageNew bookingPage,
                              ProductNewCardRes productCard,
                              MainBookingPageNew secondaryBookingPage,
                              List variantList,
                              androidx.appcompat.app.AlertDialog activity,
                              String pricingFlag) {
        super();
        new HashMap<>();
        this.variants = variantList;
        this.activity = activity;
        this.productCard = productCard;
        this.secondaryBookingPage = secondaryBookingPage;
        this.bookingPage = bookingPage;
        this.pricingFlag = pricingFlag;
    }
}
