/*
 * Shows catalogue products in a RecyclerView grid. The constructor copies the keys of the given
 * ordered map into a list in iteration order, and that list fixes both the item count and each
 * position's product. onCreateViewHolder builds a vertical container, inflates one of six item
 * layouts chosen by the template name, and caches the name, logo and price views in a holder.
 * onBindViewHolder fills those views from the product at the position, taking price and logo only
 * from the first nested entries and falling back to an empty price or a placeholder image.
 */
package catalogueview;

import images.ImageLoader;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProdVariantDetailCatlouge;
import com.example.retailapllication.bean.ProductCatlougeMainRes;
import com.example.retailapllication.bean.ProductDetailCatlouge;
import com.example.retailapllication.bean.StockDetailCatlouge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductCatalogueAdapter extends RecyclerView.Adapter {
    public final LayoutInflater layoutInflater;
    /**
     * Filled only by the constructor with the map's keys, so grid positions follow the map's
     * insertion order.
     */
    public final ArrayList products = new ArrayList();
    /**
     * Picks the item layout. A null or unmatched name inflates nothing, which leaves the holder's
     * views null, and binding then fails on setText.
     */
    public final String template;
    public final Context context;

    /**
     * Keeps the views found once at creation, so binding does not search the view tree again.
     */
    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView priceView;
        public TextView nameView;

        public ProductViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders only come from onCreateViewHolder, so this cast holds.
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        ArrayList productList = this.products;
        ProductCatlougeMainRes product = (ProductCatlougeMainRes) productList.get(position);
        product.getProdName();
        holder.nameView.setText(product.getProdName());
        // The price is cleared first so that a recycled holder does not keep the previous
        // product's price when the chain below finds none.
        holder.priceView.setText("");
        if (position < productList.size()) {
            List<ProductDetailCatlouge> details = ((ProductCatlougeMainRes) productList.get(position)).getProductDetail();
            if (details != null && !details.isEmpty()) {
                List<ProdVariantDetailCatlouge> variants = details.get(0).getProdVariantDetails();
                if (variants != null && !variants.isEmpty()) {
                    ProdVariantDetailCatlouge variant = variants.get(0);
                    if (variant != null) {
                        List stockDetails = variant.getStockDetails();
                        if (stockDetails != null && !stockDetails.isEmpty() && ((StockDetailCatlouge) stockDetails.get(0)).getSellPrice() != null) {
                            // Only the first stock entry of the first variant of the first detail
                            // sets the price; the fraction is dropped, so 199.99 shows as ₹199.
                            // When any level is missing, the price view is left empty.
                            int sellPrice = (int) ((StockDetailCatlouge) stockDetails.get(0)).getSellPrice().doubleValue();
                            String priceText = String.valueOf("₹" + sellPrice);
                            holder.priceView.setText(priceText);
                        }
                    }
                }
            }
        }

        // The logo comes from the first detail only. An empty URL or the literal text "null" loads
        // the placeholder through the loader. With no details at all, any pending request on the
        // view is cancelled before the placeholder is set directly.
        List<ProductDetailCatlouge> productDetails = product.getProductDetail();
        ImageView logoView = holder.logoView;
        if (productDetails != null && !productDetails.isEmpty()) {
            String logoUrl = productDetails.get(0).getProdLogo();
            if (!TextUtils.isEmpty(logoUrl) && !"null".equals(logoUrl)) {
                ImageLoader.get().load(logoUrl).into(logoView);
            } else {
                ImageLoader.get().load(R.drawable.product_image_placeholder).into(logoView);
            }
        } else {
            ImageLoader.get().cancelRequest(logoView);
            logoView.setImageResource(R.drawable.product_image_placeholder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        products.size();
        // Each item gets its own vertical LinearLayout that is match_parent wide and wrap_content
        // tall (-1 and -2). The chosen layout is attached into it, and the container becomes the
        // holder's root.
        LinearLayout container = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);

        container.setLayoutParams(layoutParams);
        container.setOrientation(LinearLayout.VERTICAL);
        // each catalogue template has its own item layout
        if (template != null) {
            // Matching ignores case, so "catalogue 3" also picks item layout 3.
            if (template.equalsIgnoreCase("Catalogue 1")) {
                layoutInflater.inflate(R.layout.catalogue_item_1, container, true);
            } else if (template.equalsIgnoreCase("Catalogue 2")) {
                layoutInflater.inflate(R.layout.catalogue_item_2, container, true);
            } else if (template.equalsIgnoreCase("Catalogue 3")) {
                layoutInflater.inflate(R.layout.catalogue_item_3, container, true);
            } else if (template.equalsIgnoreCase("Catalogue 4")) {
                layoutInflater.inflate(R.layout.catalogue_item_4, container, true);
            } else if (template.equalsIgnoreCase("Catalogue 5")) {
                layoutInflater.inflate(R.layout.catalogue_item_5, container, true);
            } else if (template.equalsIgnoreCase("Catalogue 6")) {
                layoutInflater.inflate(R.layout.catalogue_item_6, container, true);
            }
        }


        ProductViewHolder viewHolder = new ProductViewHolder(container);
        // All six layouts are searched for the same three ids. A layout lacking an id leaves that
        // holder field null.
        View nameView = container.findViewById(R.id.tv_ProdName);
        viewHolder.nameView = (TextView) nameView;
        View logoView = container.findViewById(R.id.tv_logo);
        viewHolder.logoView = (ImageView) logoView;
        View priceView = container.findViewById(R.id.prod_price);
        viewHolder.priceView = (TextView) priceView;
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.products.size();
    }

    /**
     * Products are the keys of postList, taken in the LinkedHashMap's insertion order. Each value
     * is cast and unboxed, so it must be a non-null Integer or the constructor throws.
     */
    public ProductCatalogueAdapter(Context context, LinkedHashMap postList,
                                   ArrayList cartList, String template, String imageUrl) {
        this.context = context;

        new HashMap();
        new ArrayList();
        new ArrayList();

        this.layoutInflater = LayoutInflater.from(context);

        this.template = template;

        Iterator iterator = ((Set) postList.entrySet()).iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ProductCatlougeMainRes product = (ProductCatlougeMainRes) entry.getKey();
            ((Integer) entry.getValue()).intValue();
            this.products.add(product);
        }

    }
}
