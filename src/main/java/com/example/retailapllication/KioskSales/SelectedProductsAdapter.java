/*
 * Lists the products picked for an order, one row per key of a map from a (product, tag) pair to
 * its quantity, with a row layout chosen by pageType. Each bind copies the map keys into a list
 * and takes the key at the row position, so positions follow the map's key order. A row shows the
 * name, size, quantity and a price equal to quantity times the value from getSellPrice; OrderPage2
 * rows also load the product logo. Plus, minus and row clicks go to external listener objects that
 * get this adapter, the pair and the position, and the pair's tag picks the visible status icon.
 */
package com.example.retailapllication.KioskSales;

import app.click.DispatchingClickListener;
import app.kiosk.handlers.QuantityDecrementListener;
import app.kiosk.handlers.QuantityIncrementListener;

import com.squareup.picasso.Picasso;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SelectedProductsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Key order gives row positions, so the map must keep the same iteration order between binds
     * for a position to name the same product; the value is the quantity shown on that row.
     */
    public Map<Pair<ProductNewCardRes, String>, Integer> selectedProducts;
    public OnSelectionChangedListener listener;
    public LinearLayout checkoutLayout;
    public String pageType;

    /**
     * The price is plain double concatenation: quantity 3 at 45.5 shows "₹136.5", not a
     * two-decimal figure; a zero or negative quantity shows "₹0.00" and "0".
     */
    public static void updateQuantityViews(SelectedProductViewHolder holder, double sellPrice, int quantity) {
        // Update quantity and price text
        if(quantity>0){
            holder.priceText.setText("₹" + (quantity * sellPrice));
            holder.quantityText.setText(String.valueOf(quantity));
        }
        else {
            holder.priceText.setText("₹0.00");
            holder.quantityText.setText("0");
        }
    }
    // Takes the first positive price of each variant; a later variant's price replaces an earlier one
    public static double getSellPrice(Pair product) {
        double sellPrice = 0.0;
        for (int prodDetailInt = 0; prodDetailInt < ((ProductNewCardRes)product.first).getProductDetail().size(); ++prodDetailInt) {
            ProductDetail productDetail = (ProductDetail)((ProductNewCardRes)product.first).getProductDetail().get(prodDetailInt);
            Iterator<ProdVariantDetail> variantIterator = productDetail.getProdVariantDetails().iterator();

            while(variantIterator.hasNext()) {
                ProdVariantDetail variant = variantIterator.next();

                // break only leaves this stock loop, so every variant is still visited. With
                // variant A stocks [0, 50, 60] and variant B [40], A yields 50, then B yields 40,
                // and 40 is returned. Null stocks are skipped, and 0.0 comes back if no stock has
                // a positive price.
                for (StockdetailNew stock : variant.getStockDetails()) {
                    if (stock != null && stock.getSellPrice() > 0.0) {
                        sellPrice = stock.getSellPrice();
                        break;
                    }
                }
            }
        }

        return sellPrice;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        // "OrderPage3" and "OrderPage2" get their own row layouts; any other value uses
        // kiosk_item_selected_product3. pageType must be non-null because equals is called on it.
        if (this.pageType.equals("OrderPage3")) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.kiosk_item_selected_product, parent, false);
        } else if (this.pageType.equals("OrderPage2")) {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.kiosk_item_selected_product2, parent, false);
        } else {
            itemView = LayoutInflater.from(this.context).inflate(R.layout.kiosk_item_selected_product3, parent, false);
        }

        // Views are looked up here once per inflated row and stored in the holder, so bind makes
        // no findViewById calls; bind checks productImage for null but uses the other views
        // directly.
        SelectedProductsAdapter.SelectedProductViewHolder holder = new SelectedProductViewHolder(itemView);
        holder.nameText = itemView.findViewById(R.id.tvPosProdName);
        holder.priceText = itemView.findViewById(R.id.tvPosProdPrice);
        holder.quantityText = itemView.findViewById(R.id.textViewNumber1);

        holder.sizeText = itemView.findViewById(R.id.tvPosProdsize);
        holder.minusButton = (Button)itemView.findViewById(R.id.minus1);
        holder.plusButton = (Button)itemView.findViewById(R.id.button1);
        holder.rowLayout = itemView.findViewById(R.id.cardView31);
        holder.productImage = itemView.findViewById(R.id.ivPosProdImage);
        LinearLayout summaryLayout = itemView.findViewById(R.id.layoutSummary12);
        holder.checkedIcon = itemView.findViewById(R.id.ivOrderStatusLeft);
        holder.uncheckedIcon = itemView.findViewById(R.id.ivOrderStatusRight);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        SelectedProductViewHolder holder = (SelectedProductViewHolder)viewHolder;
        // A fresh key list is built on every bind, so binding n rows copies the key set n times.
        ArrayList productList = new ArrayList(this.selectedProducts.keySet());
        final Pair product = (Pair)productList.get(position);
        if (product != null) {
            final double sellPrice = getSellPrice(product);

            // getOrDefault gives 0 when the pair is missing, which updateQuantityViews shows as
            // ₹0.00 and 0.
            int initialQuantity = (Integer)this.selectedProducts.getOrDefault(product, 0);
            updateQuantityViews(holder, sellPrice, initialQuantity);

            String prodName = ((ProductNewCardRes)product.first).getProdName();

            holder.nameText.setText(prodName);


            // Only OrderPage2 loads the remote logo; an image URL that is null, empty or the
            // literal text "null" falls back to the food drawable.
            if (pageType.equals("OrderPage2") && holder.productImage != null) {
                List productDetailList = ((ProductNewCardRes)product.first).getProductDetail();
                if (productDetailList != null && !productDetailList.isEmpty()) {
                    ProductDetail productDetail = (ProductDetail)productDetailList.get(0);
                    String imageUrl = productDetail.getProdLogo();
                    if (imageUrl != null && !imageUrl.equals("null") && !imageUrl.isEmpty()) {
                        Picasso.get().load(imageUrl).into(holder.productImage);
                    } else {
                        Picasso.get().load(R.drawable.food).into(holder.productImage);
                    }
                } else {
                    Picasso.get().load(R.drawable.food).into(holder.productImage);
                }
            } else {
                // Other page types always show the food drawable; a layout without the image view
                // is skipped.
                if (holder.productImage != null) {
                    holder.productImage.setImageResource(R.drawable.food);

                }
            }

            // Size and unit come from the first product detail, so each product needs at least one
            // detail with a non-null size; a size printing as 500 with unit "g" shows " 500 g".
            String uomName=((ProductDetail)((ProductNewCardRes)product.first).getProductDetail().get(0)).getUomName();
            String sizeText=" " +((ProductDetail)((ProductNewCardRes)product.first).getProductDetail().get(0)).getSize().toString() + " "+uomName;
            holder.sizeText.setText(sizeText);

            // New listeners are set on each bind because holders are reused; they capture this
            // row's pair, price and position, replacing those of the row the holder showed before.
            QuantityIncrementListener listener = new QuantityIncrementListener(this, product, holder, sellPrice, position, 0);
            holder.plusButton.setOnClickListener(listener);

            QuantityDecrementListener decrementListener = new QuantityDecrementListener(this, product, holder, position, 0);
            holder.minusButton.setOnClickListener(decrementListener);

            DispatchingClickListener rowListener = new DispatchingClickListener(this, product, position, 7);
            holder.rowLayout.setOnClickListener(rowListener);

            // For OrderPage3 the checkout area appears as soon as any row binds, so checkoutLayout
            // must be set for that page.
            if(pageType.equals("OrderPage3")){
                checkoutLayout.setVisibility(View.VISIBLE);
            }

            // The tag is compared ignoring case, so "d" and "D" both show the checked icon, and a
            // null tag would fail here. Each branch sets both icons, so a recycled row never keeps
            // the other state.
            boolean isDelivery=((String)product.second).equalsIgnoreCase("D");
            if(isDelivery){
                holder.checkedIcon.setVisibility(View.VISIBLE);
                holder.uncheckedIcon.setVisibility(View.GONE);
                holder.checkedIcon.setImageTintList(ColorStateList.valueOf(Color.GREEN));
            }else {
                holder.checkedIcon.setVisibility(View.GONE);
                holder.uncheckedIcon.setVisibility(View.VISIBLE);
                holder.uncheckedIcon.setImageTintList(ColorStateList.valueOf(Color.GREEN));
            }
        }
    }

    @Override
    public int getItemCount() {
        // selectedProducts must be non-null whenever the RecyclerView asks for the count.
        return this.selectedProducts.size();
    }

    /**
     * Receives the whole selection map after a change, keyed the same way as selectedProducts.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(Map<Pair<ProductNewCardRes, String>, Integer> selected);
    }

    /**
     * The constructor leaves every field null; onCreateViewHolder fills them in right after
     * constructing the holder.
     */
    public static final class SelectedProductViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView priceText;
        public TextView quantityText;
        public Button minusButton;
        public Button plusButton;
        public LinearLayout rowLayout;
        public ImageView productImage;
        public TextView sizeText;

        public ImageView checkedIcon;
        public ImageView uncheckedIcon;

        public SelectedProductViewHolder(View itemView) {
            super(itemView);
        }
    }
}
