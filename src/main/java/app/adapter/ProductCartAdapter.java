/*
 * Shows cart rows from a map of (product, flag) pairs to quantities, one row per key. Each row
 * shows an image, size and unit, name, line total and quantity, plus a veg or non-veg marker
 * chosen by the flag. The row at a position is the key at that index in a copy of the map's key
 * set, so row order follows the map's own iteration order. Each row's plus, minus and add controls
 * get listeners holding this adapter, the pair and the position. The computed unit price feeds the
 * line total.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.DispatchingClickListener;
import images.ImageLoader;
import app.kiosk.handlers.QuantityDecrementListener;
import app.kiosk.handlers.QuantityIncrementListener;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProductCartAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Selects the row layout: an exact "OrderCart1" or "OrderCart2" picks its own layout and
     * anything else the default; a null key throws on inflation.
     */
    public final String priceKey;
    public final PriceChangeListener changeListener;
    /**
     * Row source and row count: each key is one row and its value is the quantity shown; the
     * caller's map is used in place.
     */
    public final Map<Pair<ProductNewCardRes, String>, Integer> quantities;

    public interface PriceChangeListener {

    }

    public ProductCartAdapter(Context context,
                              Map quantityMap,
                              String key,
                              PriceChangeListener listener) {
        this.context = context;
        this.priceKey = key;
        this.changeListener = listener;
        this.quantities = quantityMap;
    }

    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public final TextView sizeText;
        public final ImageView increaseButton;
        public final ImageView decreaseButton;
        public final LinearLayout addContainer;
        public final ImageView productImage;
        public final TextView nameText;
        public final TextView quantityText;
        public final TextView priceText;

        public final ImageView vegIcon;
        public final ImageView nonVegIcon;

        public ProductViewHolder(View view) {
            super(view);
            LinearLayout root = view.findViewById(R.id.ProdAddLayout);
            nameText = view.findViewById(R.id.tv_product_name);
            decreaseButton = view.findViewById(R.id.decrease_quantity_1);
            increaseButton = view.findViewById(R.id.increase_quantity_1);
            addContainer = view.findViewById(R.id.linearLayout_add_1);
            priceText = view.findViewById(R.id.tv_product_price);
            quantityText = view.findViewById(R.id.quantity_text_1);
            productImage = view.findViewById(R.id.item_img);

            vegIcon = view.findViewById(R.id.veg_img);
            nonVegIcon = view.findViewById(R.id.non_veg_img);

            sizeText = view.findViewById(R.id.size_text);
        }
    }

    // Takes the first positive sell price of each variant; the last one found wins.
    public static double computeSellPrice(Pair pair) {
        double total = 0.0;

        // getProductDetail() is called again on every pass of the loop; a null detail list gives
        // 0, a null variant list throws here.
        for (int i = 0; ((ProductNewCardRes) pair.first).getProductDetail() != null && i < ((ProductNewCardRes) pair.first).getProductDetail().size(); i++) {

            List<ProdVariantDetail> variants =
                    ((ProductNewCardRes) pair.first).getProductDetail().get(i).getProdVariantDetails();

            for (ProdVariantDetail variant : variants) {

                for (StockdetailNew detail : variant.getStockDetails()) {
                    // Null entries and non-positive prices are skipped. break leaves only the
                    // stock loop, so e.g. variants whose first positive prices are 40 and 55
                    // return 55.
                    if (detail != null && detail.getSellPrice() > 0.0) {
                        total = detail.getSellPrice();
                        break;
                    }
                }
            }
        }
        // Stays 0.0 when no stock entry has a positive price.
        return total;
    }

    /**
     * Shows qty times price; e.g. 3 and 49.5 give "₹148.5". Concatenating a double gives no fixed
     * decimals, so 2 and 50.0 give "₹100.0".
     */
    public static void bindTotals(ProductViewHolder viewHolder, double price, int qty) {
        if (qty > 0) {
            viewHolder.priceText.setText("₹" + (qty * price));
            viewHolder.quantityText.setText(String.valueOf(qty));
        } else {
            viewHolder.priceText.setText("₹0.00");
            viewHolder.quantityText.setText("0");
        }
    }

    @Override
    public final int getItemCount() {
        return quantities.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (priceKey.equals("OrderCart1")) {
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.kiosk_cart_row_1, parent, false);
            return new ProductViewHolder(v);

        } else if (priceKey.equals("OrderCart2")) {

            View v = LayoutInflater.from(context)
                    .inflate(R.layout.kiosk_cart_row_2, parent, false);
            return new ProductViewHolder(v);

        } else {
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.kiosk_cart_row_default, parent, false);
            return new ProductViewHolder(v);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) holder;

        Map map = quantities;

        // A fresh key list is built on every bind, so each bind costs time linear in the cart
        // size.
        List<Pair<ProductNewCardRes, String>> keyList =
                new ArrayList<>(map.keySet());

        Pair<ProductNewCardRes, String> currentPair =
                keyList.get(position);

        // Every shown field except the name and price comes from the first product detail.
        List<ProductDetail> detailList =
                currentPair.first.getProductDetail();

        // These fall back to empty text when the detail list is empty or the size is missing.
        boolean hasDetail = detailList != null && !detailList.isEmpty();
        String unitName =
                hasDetail ? detailList.get(0).getUomName() : "";

        String sizeValue =
                hasDetail && detailList.get(0).getSize() != null
                        ? detailList.get(0).getSize().toString() : "";

        if (detailList != null && !detailList.isEmpty()) {
            String logoUrl = detailList.get(0).getProdLogo();

            // A literal "null" string is treated like a missing URL and gets the placeholder.
            if (logoUrl != null && !logoUrl.equals("null") && !logoUrl.isEmpty()) {
                ImageLoader.get()

                        .load(logoUrl)
                        .into(viewHolder.productImage);

            } else {
                ImageLoader.get()

                        .load(R.drawable.product_image_placeholder)
                        .into(viewHolder.productImage);
            }

        } else {
            ImageLoader.get()

                    .load(R.drawable.product_image_placeholder)
                    .into(viewHolder.productImage);
        }

        // Gives e.g. " 500 g"; with no detail, both parts are empty and the text is two spaces.
        viewHolder.sizeText.setText(" " + sizeValue + " " + unitName);

        double sellPrice = computeSellPrice(currentPair);
        int qty = (Integer) map.getOrDefault(currentPair, 0);
        bindTotals(viewHolder, sellPrice, qty);


        viewHolder.nameText.setText(currentPair.first.getProdName());

        // Only the increment listener is given the unit price; both quantity listeners are passed
        // 1.
        QuantityIncrementListener increment =
                new QuantityIncrementListener(this, currentPair, viewHolder, sellPrice, position, 1);
        viewHolder.increaseButton.setOnClickListener(increment);

        QuantityDecrementListener decrement =
                new QuantityDecrementListener(this, currentPair, viewHolder, position, 1);
        viewHolder.decreaseButton.setOnClickListener(decrement);

        // The add area's listener is passed 10; the pair and position tie it to this row.
        DispatchingClickListener clickListener =
                new DispatchingClickListener(this, currentPair, position, 10);
        viewHolder.addContainer.setOnClickListener(clickListener);

        // A flag of "D" in any case shows nonVegIcon and hides vegIcon, and any other flag does
        // the reverse; a null flag throws. The shown icon is tinted green either way.
        boolean isNonVeg = currentPair.second.equalsIgnoreCase("D");

        ImageView vegView = viewHolder.vegIcon;
        ImageView nonVegView = viewHolder.nonVegIcon;

        if (isNonVeg) {
            nonVegView.setVisibility(View.VISIBLE);
            vegView.setVisibility(View.GONE);
            nonVegView.setImageTintList(ColorStateList.valueOf(Color.GREEN));
        } else {
            nonVegView.setVisibility(View.GONE);
            vegView.setVisibility(View.VISIBLE);
            vegView.setImageTintList(ColorStateList.valueOf(Color.GREEN));
        }
    }
}
