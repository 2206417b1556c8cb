/*
 * Shows a mixed list in which String entries become brand header rows and ProductDetail entries
 * become product rows with an image, a size label, a price and add/remove controls.
 * getItemViewType tells the two apart by type, onCreateViewHolder inflates and wires the matching
 * holder, and onBindViewHolder fills it in. A product row shows a price only when the detail has
 * variants, a non-empty stock-available list and stock entries on its first variant; otherwise it
 * shows "-" and hides both controls. No constructor sets the public fields, so items must be
 * assigned before RecyclerView asks for the count, or getItemCount throws.
 */
package app.kiosk.handlers;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.offers.buyxgety.ActionClickListener;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The title view is assigned in onCreateViewHolder, not in this constructor.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public HeaderViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * The constructor leaves these fields null and onCreateViewHolder fills them in; nameText is
     * wired to the view that shows the size and unit label.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView priceText;
        public LinearLayout removeLayout;
        public LinearLayout addLayout;
        public ImageView productImage;

        public ProductViewHolder(@NonNull View view) {
            super(view);

        }
    }

    public ProductNewCardRes selectedProduct;

    /**
     * Raw list that mixes header Strings with ProductDetail objects; any other element type is
     * treated as a product row and fails the cast during binding.
     */
    public ArrayList items;

    public Dialog dialog;

    public CatogoryKiosk context;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object itemObject = this.items.get(position);
        // Returns 1 for String headers and 0 for everything else; for example, ["Dairy", detailA,
        // detailB] gives the types 1, 0, 0.
        return itemObject instanceof String ? 1 : 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder r1;
        View inflate;

        // View type 1 builds a header from row_product_brand; every other type builds a product
        // row.
        if (viewType == 1) {
            inflate = layoutInflater.inflate(R.layout.row_product_brand, parent, false);
            final HeaderViewHolder obj = new HeaderViewHolder(inflate);
            obj.title = inflate.findViewById(R.id.title);
            r1 = obj;
        } else {
            inflate = layoutInflater.inflate(R.layout.row_kiosk_product_detail, parent, false);
            final ProductViewHolder productViewHolder = new ProductViewHolder(inflate);
            productViewHolder.nameText = inflate.findViewById(R.id.qtyInput);
            productViewHolder.priceText = inflate.findViewById(R.id.amountText);
            productViewHolder.addLayout = inflate.findViewById(R.id.addLayout);
            productViewHolder.removeLayout = inflate.findViewById(R.id.removeLayout);
            productViewHolder.productImage = inflate.findViewById(R.id.mainImageView);

            final ImageView imageView = inflate.findViewById(R.id.badgeImage);
            r1 = productViewHolder;
        }

        return r1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder viewHolder;
        int padding = 4;
        String variationName;
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            Object headerItem = this.items.get(position);
            String headerTitle = (String) headerItem;
            headerViewHolder.title.setText(headerTitle);
            ViewGroup.LayoutParams layoutParams = headerViewHolder.itemView.getLayoutParams();

            // Header params get a flex grow of 1 only under a FlexboxLayoutManager, so the header
            // takes up the free space on its flex line; under other layout managers the params are
            // left alone.
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams lp = (FlexboxLayoutManager.LayoutParams) layoutParams;
                lp.setFlexGrow(1.0f);
                lp.setAlignSelf(padding);
            }

        } else if (holder instanceof ProductViewHolder) {
            viewHolder = (ProductViewHolder) holder;
            ProductDetail product = (ProductDetail) this.items.get(position);
            // A null entry binds nothing, so a recycled holder keeps its previous contents.
            if (product == null) return;

            // Both checks must pass before a price is shown. For example, a detail with variants
            // and stock-available entries, but an empty stock list on its first variant, falls to
            // the inner else and shows "-".
            if (product.getProdVariantDetails() != null && !product.getProdVariantDetails().isEmpty() && product.getStockAvailable() != null && !product.getStockAvailable().isEmpty()) {
                if (!(((ProdVariantDetail)product.getProdVariantDetails().get(0)).getStockDetails() == null) && !((ProdVariantDetail)product.getProdVariantDetails().get(0)).getStockDetails().isEmpty() && product.getStockAvailable() != null && !product.getStockAvailable().isEmpty()) {

                    // 0 is View.VISIBLE; both controls must be shown again because a recycled
                    // holder may have hidden them in an earlier binding without a price.
                    viewHolder.addLayout.setVisibility(0);
                    viewHolder.removeLayout.setVisibility(0);

                    final String logoUrl = product.getProdLogo();
                    ImageView imageView = viewHolder.productImage;
                    if (TextUtils.isEmpty(logoUrl) || "null".equals(logoUrl)) {
                        images.ImageLoader.get().load(R.drawable.product_image_placeholder).into(imageView);
                    } else {
                        images.ImageLoader.get().load(logoUrl).into(imageView);
                    }

                    // The label has the form " (size unit)", e.g. size 1 and unit "kg" give " (1
                    // kg)"; nameText shows this label rather than a product name.
                    variationName = " (" + product.getSize() + " " + product.getUomName() + ")";
                    viewHolder.nameText.setText(variationName);
                    // Example: with pattern "0.##", 45.0 shows as "₹45" and 45.25 as "₹45.25".
                    // getSellPrice() must be non-null here, or format throws.
                    final String priceStr = "₹" + new DecimalFormat("0.##").format(((StockdetailNew)((ProdVariantDetail)product.getProdVariantDetails().get(0)).getStockDetails().get(0)).getSellPrice());
                    viewHolder.priceText.setText(priceStr);
                } else {
                    bindNameAndImage(viewHolder, product);
                    viewHolder.priceText.setText("-");
                    viewHolder.addLayout.setVisibility(8);
                    viewHolder.removeLayout.setVisibility(8);
                }
            } else {
                bindNameAndImage(viewHolder, product);
                viewHolder.priceText.setText("-");
                viewHolder.addLayout.setVisibility(8);
                viewHolder.removeLayout.setVisibility(8);
            }

            // The listener is attached in every branch, including rows whose add control was just
            // hidden.
            final ActionClickListener listener = new ActionClickListener(this, viewHolder, product, 7);
            viewHolder.addLayout.setOnClickListener(listener);
        }
    }

    /**
     * Shared fallback for rows without a price: it loads the logo or the placeholder under the
     * same "null"-string rule as the priced branch and writes the same size/unit label.
     */
    private void bindNameAndImage(ProductViewHolder viewHolder, ProductDetail product) {
        final String logoUrl = product.getProdLogo();
        if (TextUtils.isEmpty(logoUrl) || "null".equals(logoUrl)) {
            images.ImageLoader.get().load(R.drawable.product_image_placeholder).into(viewHolder.productImage);
        } else {
            images.ImageLoader.get().load(logoUrl).into(viewHolder.productImage);
        }
        viewHolder.nameText.setText(" (" + product.getSize() + " " + product.getUomName() + ")");
    }
}
