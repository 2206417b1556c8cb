/*
 * Lists the variants of one product, showing each variant's name and a price taken from its stock
 * entries. Each row's click goes to an ActionClickListener built from this adapter, the variant
 * and the holder. The product, dialog, cart map and two CatogoryKiosk references are public fields
 * on the adapter, not arguments to the listener.
 */
package app.kiosk.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.buyxgety.ActionClickListener;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class VariantAdapter extends RecyclerView.Adapter {
    public final class VariantViewHolder extends RecyclerView.ViewHolder {
        public TextView variantName;
        public  TextView variantPrice;

        public VariantViewHolder(@NonNull View view) {
            super(view);

        }
    }

    public final CatogoryKiosk context;

    /**
     * Stored by reference; its size is the row count, so it must not be null once RecyclerView
     * asks for items.
     */
    public final List<ProdVariantDetail> variants;

    public final ProductNewCardRes product;

    public final Dialog dialog;

    /**
     * Cart map keyed by a product and a string; this class only stores it.
     */
    public final Map<Pair<ProductNewCardRes, String>, Integer> cartQuantities;

    public final CatogoryKiosk kioskContext;

    public VariantAdapter(CatogoryKiosk context, List variants, ProductNewCardRes product, Dialog dialog, Map cartQuantities, CatogoryKiosk kioskContext) {
        this.context = context;
        this.variants = variants;
        this.product = product;
        this.dialog = dialog;
        this.cartQuantities = cartQuantities;
        this.kioskContext = kioskContext;
    }

    @Override
    public final int getItemCount() {
        return this.variants.size();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the stored context rather than the parent's, so rows take on that
        // context's theme.
        final View view = LayoutInflater.from(context).inflate(R.layout.row_kiosk_variant, parent, false);
        final VariantAdapter.VariantViewHolder holder = new VariantAdapter.VariantViewHolder(view);
        holder.variantName = view.findViewById(R.id.variantName);
        holder.variantPrice = view.findViewById(R.id.variantPrice);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VariantAdapter.VariantViewHolder viewHolder = (VariantAdapter.VariantViewHolder) holder;
        if (this.variants != null && !this.variants.isEmpty()) {
            ProdVariantDetail variant = (ProdVariantDetail) this.variants.get(position);
            // A null or empty name falls back to a 1-based label, e.g. position 0 shows "Variant
            // 1".
            if (variant.getProdVariantName() != null && !variant.getProdVariantName().isEmpty()) {
                viewHolder.variantName.setText(variant.getProdVariantName());
            } else {
                viewHolder.variantName.setText("Variant " + (position + 1));
            }

            double variantPrice = 0.0D;
            if (variant.getStockDetails() != null && !variant.getStockDetails().isEmpty()) {
                Iterator iterator = variant.getStockDetails().iterator();

                // first stock entry with a positive sell price
                while (iterator.hasNext()) {
                    StockdetailNew stockDetail = (StockdetailNew) iterator.next();
                    // Null entries and entries priced at 0 or below are skipped; for example,
                    // prices [0.0, 45.5, 60.0] give 45.5.
                    if (stockDetail != null && stockDetail.getSellPrice() > 0.0D) {
                        variantPrice = stockDetail.getSellPrice();
                        break;
                    }
                }
            }

            // A positive price prints in Double's default form, so 45.5 shows "₹45.5" and 45.0
            // shows "₹45.0"; with no positive price the row shows "₹0".
            viewHolder.variantPrice.setText("₹" + (variantPrice > 0.0D ? (Object) variantPrice : "0"));

            ActionClickListener listener = new ActionClickListener(this, variant, viewHolder, 8);
            // The whole row is the click target, not just the name or price view.
            viewHolder.itemView.setOnClickListener(listener);
        } else {
            viewHolder.variantName.setText("No Variant Available");
            viewHolder.variantPrice.setText("₹0");
        }
    }
}
