/*
 * Lists catalogue products as checkable rows, each showing a serial number, name, first-variant
 * price, size and logo. Which rows are checked is kept in a position-keyed SparseBooleanArray.
 * onCreateViewHolder caches the row views, and onBindViewHolder fills them from items and attaches
 * per-row listeners for the check box, the details area (online images) and the pick area (offline
 * picker). selectAll and clearSelection rewrite every checked state, add each product to or remove
 * it from the ProductCatlogue host, and redraw all rows. A shared select-all CheckBox gets a
 * SwitchCheckListener at construction and again on each bind.
 */
package com.example.retailapllication.masters.produtcatlogue;

import images.ImageLoader;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.SwitchCheckListener;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProdVariantDetailCatlouge;
import com.example.retailapllication.bean.ProductCatlougeMainRes;
import com.example.retailapllication.bean.ProductDetailCatlouge;
import com.example.retailapllication.bean.StockDetailCatlouge;

import java.util.List;

public final class ProductCatlogueAdapter extends RecyclerView.Adapter {
    /**
     * Keyed by adapter position, not by product, so a state matches its product only while items
     * keeps its order. A position never stored reads as false.
     */
    public final SparseBooleanArray checkedStates;

    /**
     * Overwritten on each bind that has product details, so it holds the logo of the last such row
     * bound.
     */
    public String logoUrl;
    /**
     * The click listeners and selection methods cast this to ProductCatlogue, so it must be that
     * type or those casts throw.
     */
    public final CatalogueHost catalogueHost;
    public final List<ProductCatlougeMainRes> items;
    public final CheckBox selectAllBox;
    public interface CatalogueHost {
    }

    /**
     * The list is raw, and each element is read as ProductCatlougeMainRes at bind time, so any
     * other element type throws ClassCastException there.
     */
    public ProductCatlogueAdapter(List list, CatalogueHost catalogueHost, CheckBox checkBox) {
        this.items = list;
        this.catalogueHost = catalogueHost;
        this.checkedStates = new SparseBooleanArray();
        this.selectAllBox = checkBox;
        // The select-all box gets its select-all listener now; every bind below sets it again.
        checkBox.setOnCheckedChangeListener(new SwitchCheckListener(this, 4));
    }

    @Override
    public final int getItemCount() {
        List<ProductCatlougeMainRes> list = this.items;
        // A null items list counts as zero rows rather than throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflateView = PayloadDispatcher.inflateView(viewGroup, R.layout.item_product_catalogue, viewGroup, false);
        ProductViewHolder productViewHolder = new ProductViewHolder(inflateView);
        productViewHolder.serialNo = (TextView) inflateView.findViewById(R.id.serialNo);
        productViewHolder.priceText = (TextView) inflateView.findViewById(R.id.priceText);
        productViewHolder.productImage = (ImageView) inflateView.findViewById(R.id.productImage);
        productViewHolder.nameText = (TextView) inflateView.findViewById(R.id.nameText);
        productViewHolder.sizeText = (TextView) inflateView.findViewById(R.id.sizeText);
        productViewHolder.checkBox = (CheckBox) inflateView.findViewById(R.id.checkBox);
        productViewHolder.emptyImage = (ImageView) inflateView.findViewById(R.id.emptyImage);
        productViewHolder.placeholderLayout = (LinearLayout) inflateView.findViewById(R.id.placeholderLayout);
        productViewHolder.detailsLayout = (LinearLayout) inflateView.findViewById(R.id.detailsLayout);
        productViewHolder.pickLayout = (LinearLayout) inflateView.findViewById(R.id.pickLayout);
        return productViewHolder;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) final int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        List<ProductCatlougeMainRes> list = this.items;
        ProductCatlougeMainRes producttListModel = list.get(i);
        // Serial numbers are 1-based, so position 0 shows 1.
        productViewHolder.serialNo.setText("" + (i + 1));
        // Prefixing "" turns a null name into the text "null". The name is set again further down
        // with the raw value.
        String prodName = "" + list.get(i).getProdName();
        TextView textView = productViewHolder.nameText;
        textView.setText(prodName);
        // The price is cleared first so that a recycled row never keeps another product's price
        // when this product has none.
        productViewHolder.priceText.setText("");
        // The price comes from product detail 0, then variant 0, then stock 0. Any null or empty
        // level leaves the price blank.
        if (i < list.size()) {
            List<ProductDetailCatlouge> productDetail = list.get(i).getProductDetail();
            if (productDetail != null && !productDetail.isEmpty()) {
                List<ProdVariantDetailCatlouge> details = productDetail.get(0).getProdVariantDetails();
                if (details != null && !details.isEmpty()) {
                    ProdVariantDetailCatlouge prodDetail = details.get(0);
                    if (prodDetail != null) {
                        List<StockDetailCatlouge> stockDetails = prodDetail.getStockDetails();
                        if (stockDetails != null && !stockDetails.isEmpty() && stockDetails.get(0).getSellPrice() != null) {
                            // The price is cut, not rounded, to an int: 99.9 shows as 99. A null
                            // sell price leaves the price empty.
                            int sellPrice = (int) stockDetails.get(0).getSellPrice().doubleValue();
                            productViewHolder.priceText.setText(String.valueOf(sellPrice));
                        }
                    }
                }
            }
        }
        CheckBox checkBox = productViewHolder.checkBox;
        // The listener is detached before setChecked, so restoring the saved state doesn't fire
        // the previous bind's listener and change the wrong position.
        checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        checkBox.setChecked(this.checkedStates.get(i));
        checkBox.setOnCheckedChangeListener(new catalogueview.ProductCheckListener(i, producttListModel, productViewHolder, this));
        ProductCheckListener pCL = new ProductCheckListener(i, producttListModel, productViewHolder, this);
        // The shared box keeps the select-all listener; each bind sets it again.
        this.selectAllBox.setOnCheckedChangeListener(new SwitchCheckListener(this, 4));
        List<ProductDetailCatlouge> productDetail2 = producttListModel.getProductDetail();
        if (productDetail2 != null && !productDetail2.isEmpty()) {
            ProductDetailCatlouge product = productDetail2.get(0);
            // The size is cut to an int and joined to the unit name with no space, so size 500.0
            // with unit ml gives (500ml).
            String str = "(" + product.getSize().intValue() + product.getUomName() + ")";
            productViewHolder.sizeText.setText(str);
        }
        textView.setText(producttListModel.getProdName());
        // Without product details, any pending load into this view is cancelled so that a late
        // result for a recycled row can't replace the default drawable.
        if (producttListModel.getProductDetail() == null || producttListModel.getProductDetail().isEmpty()) {
            ImageLoader.get().cancelRequest(productViewHolder.productImage);
            productViewHolder.productImage.setImageResource(R.drawable.restanrant_ic);
        } else {
            String prodLogo = producttListModel.getProductDetail().get(0).getProdLogo();
            this.logoUrl = prodLogo;
            ImageView imageView = productViewHolder.productImage;
            View view = productViewHolder.placeholderLayout;
            // The literal text "null" counts as no logo, as do null and empty. In that case the
            // placeholder layout is shown and no load starts.
            if (TextUtils.isEmpty(prodLogo) || "null".equals(this.logoUrl)) {
                view.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.get().load(this.logoUrl).into(imageView);
                view.setVisibility(View.GONE);
            }
        }
        // Both listeners are rebuilt on each bind to carry this row's position, product and
        // holder.
        OnlineImageClickListener onlineImageClickListener = new OnlineImageClickListener(i, producttListModel, productViewHolder, this);
        productViewHolder.detailsLayout.setOnClickListener(onlineImageClickListener);
        OfflineImageClickListener offlineImageClickListener = new OfflineImageClickListener(i, producttListModel, productViewHolder, this);
        productViewHolder.pickLayout.setOnClickListener(offlineImageClickListener);
        ImageView imageView2 = productViewHolder.emptyImage;
        // findViewById returns null if the layout has no such id. When it does exist, the image is
        // shown only while items is empty and hidden otherwise.
        if (imageView2 != null) {
            if (list.isEmpty()) {
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setImageResource(R.drawable.no_cust_found);
                return;
            }
            imageView2.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every checked state and stores false for each index, so every position has an entry.
     * It removes each product from the host one at a time, then redraws all rows once.
     */
    public final void clearSelection() {
        SparseBooleanArray sparseBooleanArray = this.checkedStates;
        sparseBooleanArray.clear();
        for (int i = 0; i < this.items.size(); i++) {
            sparseBooleanArray.put(i, false);
            ProductCatlougeMainRes models = this.items.get(i);
            String.valueOf(this.selectAllBox.isChecked());
            ((ProductCatlogue) this.catalogueHost).removeProduct(models);
        }
        notifyDataSetChanged();
    }

    /**
     * Marks every position checked, passes each product to the host's addProduct, then checks the
     * select-all box before one redraw. Each call passes every product again, including ones
     * already added.
     */
    public final void selectAll() {
        SparseBooleanArray sparseBooleanArray = this.checkedStates;
        sparseBooleanArray.clear();
        for (int i = 0; i < this.items.size(); i++) {
            sparseBooleanArray.put(i, true);
            ProductCatlougeMainRes model = this.items.get(i);
            ((ProductCatlogue) this.catalogueHost).addProduct(model);
        }
        // CompoundButton calls its listener only when the state changes, so the select-all
        // listener fires here only if the box was unchecked.
        this.selectAllBox.setChecked(true);
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled by onCreateViewHolder, not by the constructor.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView emptyImage;
        public LinearLayout detailsLayout;
        public TextView nameText;
        public LinearLayout pickLayout;
        public LinearLayout placeholderLayout;
        public ImageView productImage;
        public TextView serialNo;
        public TextView priceText;
        public TextView sizeText;

        public ProductViewHolder(View view) {
            super(view);
        }
    }
}
