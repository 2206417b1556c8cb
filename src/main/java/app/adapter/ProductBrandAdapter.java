/*
 * Shows a product list grouped by brand inside a dialog. The constructor groups products by brand
 * name and flattens the groups into one list in which each brand name is followed by its products,
 * and getItemViewType marks the brand positions as headers. Product rows show a logo, the size and
 * the selling price of the first stock entry. Tapping a product with more than one variant opens a
 * variant picker backed by VariantListAdapter; with a single variant it requests the product card
 * for that variant's first stock entry. In either case the hosting dialog is then dismissed.
 */
package app.adapter;

import app.booking.handlers.DismissConfirmOnClickListener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import app.booking.handlers.ProductResponseCallback;
import images.ImageLoader;
import app.api.RetailApiRetrofit;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProductBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Mixed list: String entries are brand headers and ProductDetail entries are product rows.
     * onBindViewHolder casts by holder type, so each position's entry must match the view type
     * reported for it.
     */
    public final ArrayList items = new ArrayList();

    public final ProductNewCardRes productCard;
    public final MainBookingPageNew bookingPage;
    public final AlertDialog dialog;
    public final String sourceTag;

    /**
     * Used only to locate header positions. It must iterate its groups in the same order as the
     * map that was flattened into items, so that headers and products line up.
     */
    public final HashMap brandMap;

    public ProductBrandAdapter(List productList, ProductNewCardRes productCard, AlertDialog dialog, MainBookingPageNew bookingPage, String sourceTag) {
        HashMap<String, List<ProductDetail>> brandWiseMap = groupByBrand(productList);
        Iterator entryIterator = brandWiseMap.entrySet().iterator();

        // Flatten: each brand name is followed by its products
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            // Example: brand A with products p1 and p2, and brand B with p3, give items [A, p1,
            // p2, B, p3], which is five rows.
            this.items.add(entry.getKey());
            this.items.addAll((Collection) entry.getValue());
        }

        this.bookingPage = bookingPage;
        this.productCard = productCard;
        this.brandMap = groupByBrand(productList);
        this.dialog = dialog;
        this.sourceTag = sourceTag;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // index always holds the position of the current group's header, and each group takes its
        // size plus one slot for the header. With groups of sizes 2 and 1, the headers sit at 0
        // and 3, so position 3 returns 1 and position 4 returns 0.
        int index = 0;
        Iterator groupIterator = this.brandMap.values().iterator();

        while (groupIterator.hasNext()) {
            List group = (List) groupIterator.next();
            if (position == index) {
                return 1;
            }

            index += group.size() + 1;
        }

        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // View type 1 builds a brand header; every other value builds a product row.
        if (viewType == 1) {
            view = inflater.inflate(R.layout.row_product_brand, parent, false);
            ProductBrandAdapter.BrandHeaderHolder brandHeaderHolder = new ProductBrandAdapter.BrandHeaderHolder(view);
            brandHeaderHolder.brandText = (TextView) view.findViewById(R.id.title);
            return brandHeaderHolder;
        } else {
            view = inflater.inflate(R.layout.row_product_brand_card, parent, false);
            ProductBrandAdapter.ProductItemHolder productItemHolder = new ProductBrandAdapter.ProductItemHolder(view);
            productItemHolder.sizeText = (TextView) view.findViewById(R.id.qtyInput);
            productItemHolder.priceText=(TextView)view.findViewById(R.id.priceTextProductDetail);
            productItemHolder.clickArea = (LinearLayout) view.findViewById(R.id.addLayout);
            productItemHolder.logoImage=(ImageView)view.findViewById(R.id.Imagelogo);

            return productItemHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductBrandAdapter.BrandHeaderHolder) {
            ProductBrandAdapter.BrandHeaderHolder headerHolder = (ProductBrandAdapter.BrandHeaderHolder) holder;
            // Products whose brand name is null are grouped under a null key, which HashMap
            // allows. That header's entry is therefore null, and the title is hidden instead of
            // shown empty.
            if ((String) this.items.get(position) != null) {
                headerHolder.brandText.setVisibility(View.VISIBLE);
                String brand = (String) this.items.get(position);
                headerHolder.brandText.setText(brand);
            } else {
                headerHolder.brandText.setVisibility(View.GONE);
            }
        } else if (holder instanceof ProductItemHolder) {
            ProductItemHolder productHolder = (ProductItemHolder) holder;
            ProductDetail product=(ProductDetail) this.items.get(position);
            String logoUrl= product.getProdLogo();
            // A logo that is null, empty or the literal text "null" falls back to the bundled user
            // drawable. Loading an image in both branches also replaces any logo left over from a
            // recycled row.
            if (!TextUtils.isEmpty(logoUrl) && !"null".equals(logoUrl)){
                ImageLoader.get().load(logoUrl).into(productHolder.logoImage);
            }else{
                ImageLoader.get().load(R.drawable.user).into(productHolder.logoImage);
            }
            // Size and unit name are joined with no space, so size 500 and unit ml show as
            // "500ml".
            String size=product.getSize()+product.getUomName();
            productHolder.sizeText.setText(size);
            if (product.getProdVariantDetails().isEmpty()){
                productHolder.priceText.setText("-");
            }else {
                // The price comes from the first stock entry of the first variant, so a non-empty
                // variant list needs at least one stock entry.
                Double sellingPrice=product.getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice();
                // "0.##" keeps at most two decimals, e.g. 45.0 shows as "45" and 45.25 as "45.25".
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                String formatePrice= decimalFormat.format(sellingPrice);
                productHolder.priceText.setText("\u20B9"+formatePrice);
            }
            productHolder.clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 means the row was removed or rebound after the listener was set; the tap
                    // then only dismisses the dialog.
                    if (productHolder.getAdapterPosition() != -1){
                        // Several variants: let the user pick one, otherwise load the single stock entry
                        if (!product.getProdVariantDetails().isEmpty() && product.getProdVariantDetails().size() > 1) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(bookingPage);
                            View dialogView;
                            // deviceType chooses between the mobile layout and the other picker
                            // layout; both must contain the view ids looked up below.
                            if (bookingPage.deviceType.equals("Mobile")) {
                                dialogView = bookingPage.getLayoutInflater().inflate(R.layout.dialog_variant_pick_mobile, null);
                            } else {
                                dialogView = bookingPage.getLayoutInflater().inflate(R.layout.dialog_variant_pick, null);
                            }
                            builder.setView(dialogView);
                            RecyclerView variantsRecyclerView = (RecyclerView) dialogView.findViewById(R.id.variantsRecyclerView);
                            TextView sizeNameText = (TextView) dialogView.findViewById(R.id.sizeNameText);
                            TextView productNameText = (TextView) dialogView.findViewById(R.id.productNameText);
                            View backBtn = (LinearLayout) dialogView.findViewById(R.id.closeLayout);
                            productNameText.setText(product.getProdName());
                            sizeNameText.setText(product.getSize() + product.getUomName());
                            variantsRecyclerView.setLayoutManager(new LinearLayoutManager(variantsRecyclerView.getContext(), 1, false));
                            AlertDialog variantDialog = builder.create();
                            // The picker's own dialog is handed to VariantListAdapter, and the tag
                            // this adapter received is passed on unchanged.
                            variantsRecyclerView.setAdapter(new VariantListAdapter(bookingPage, productCard, bookingPage, product.getProdVariantDetails(), variantDialog, sourceTag));
                            variantDialog.show();
                            bookingPage.onDialogShown();
                            backBtn.setOnClickListener(new DismissConfirmOnClickListener(variantDialog));
                        } else if (!product.getProdVariantDetails().isEmpty()) {
                            RetailApiRetrofit.getInstance();
                            // The card is requested by the inward detail id of the single
                            // variant's first stock entry. ProductResponseCallback receives the
                            // booking page, the source tag and the value 1.
                            RetailApiRetrofit.createService()
                                    .getProductCardByInwardDetail(product.getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId())
                                    .enqueue(new ProductResponseCallback(bookingPage, sourceTag, 1));
                        }
                    }

                    // Runs on every tap, including stale taps and products without variants, so
                    // the brand list dialog always closes.
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Groups products by getBrandName and keeps input order within each brand; brand order follows
     * HashMap iteration, not input order. The loop's update clause adds each product only after
     * the body has found or created its group, so a brand's first product creates the list and is
     * then added to it. An empty input gives an empty map, and the adapter then has no rows.
     */
    public static HashMap<String, List<ProductDetail>> groupByBrand(List<ProductDetail> products) {
        HashMap<String, List<ProductDetail>> brandMap = new HashMap();

        ProductDetail product;
        List group;
        for (Iterator productIterator = products.iterator(); productIterator.hasNext(); group.add(product)) {
            product = (ProductDetail) productIterator.next();
            String brandName = product.getBrandName();
            group = (List) brandMap.get(brandName);
            if (group == null) {
                group = new ArrayList();
                brandMap.put(brandName, group);
            }
        }

        return brandMap;
    }

    public static final class BrandHeaderHolder extends RecyclerView.ViewHolder {
        public TextView brandText;

        public BrandHeaderHolder(View view) {
            super(view);
        }
    }

    public static final class ProductItemHolder extends RecyclerView.ViewHolder {
        public TextView sizeText;
        public TextView priceText;
        public LinearLayout clickArea;
        public ImageView logoImage;

        public ProductItemHolder(View view) {
            super(view);
        }
    }
}
