/*
 * Shows kiosk products as cards in one of four layouts, chosen by a style string. The owner
 * supplies the product list, the style and a cart map keyed by product and a string.
 * onCreateViewHolder inflates the layout for the style. onBindViewHolder reads only the first
 * product detail, its first variant and that variant's first stock entry to fill in the name,
 * image, price, unit label and stock state. In-stock rows get a click listener built from this
 * adapter, the holder, the product and its variant list, and the Card3 style also shows or hides a
 * badge from the cart map.
 */
package app.kiosk.handlers;

import app.booking.handlers.BookingMatchPredicate;
import app.callbacks.DialogClickListener;
import app.purchase.listeners.MultiActionClickListener;
import app.serial.PayloadDispatcher;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProductCardAdapter extends RecyclerView.Adapter {
    /**
     * Looks up the seven card views once per inflation so binding does no lookups; every card
     * layout must contain all seven ids, since findViewById returns null for a missing one and
     * binding then fails on that field.
     */
    public static final class ProductCardViewHolder extends RecyclerView.ViewHolder {
        public final ImageView badgeImage;
        public final TextView nameText;
        public final LinearLayout addButton;
        public final TextView stockText;
        public final TextView unitText;
        public final ImageView productImage;
        public final TextView priceText;

        public ProductCardViewHolder(@NonNull View view) {
            super(view);
            this.nameText = view.findViewById(R.id.sizeNameText);
            this.priceText = view.findViewById(R.id.priceText_2);
            this.addButton = view.findViewById(R.id.addButton);
            this.stockText = view.findViewById(R.id.stockText);
            this.unitText = view.findViewById(R.id.unitText);
            this.productImage = view.findViewById(R.id.productImage_2);
            this.badgeImage = view.findViewById(R.id.badgeImage);
        }
    }

    /**
     * Logo string of whichever row was bound most recently, or an empty string when that product
     * had no details; binding order follows scrolling, so this does not track any fixed position.
     */
    public String lastLogoUrl;

    public final CatogoryKiosk context;

    public final List<ProductNewCardRes> products;

    public final CatogoryKiosk secondaryContext;

    public final String cardStyle;

    /**
     * Cart contents keyed by a product and a string, with quantities as values; this class reads
     * it only to decide the Card3 badge.
     */
    public final Map<Pair<ProductNewCardRes, String>, Integer> cartQuantities;

    /**
     * The caller's list and map are stored by reference, not copied, so changes the owner makes
     * show up on the next bind or notify.
     */
    public ProductCardAdapter(CatogoryKiosk kiosk, List list, CatogoryKiosk context1, String cardStyle, Map map) {
        this.context = kiosk;
        this.products = list;
        this.secondaryContext = context1;
        this.cardStyle = cardStyle;
        this.cartQuantities = map;
    }

    @Override
    public final int getItemCount() {
        final List<ProductNewCardRes> list;
        list = this.products;
        return list.size();
    }

    /**
     * Picks the layout by an exact, case-sensitive match on cardStyle; any other value, e.g.
     * "card2", falls through to the default layout, and every branch builds the same holder type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (this.cardStyle.equals("Card2")) {
            view = LayoutInflater.from(this.context).inflate(R.layout.kiosk_product_card_2, parent, false);
            return new ProductCardAdapter.ProductCardViewHolder(view);
        }
        if (this.cardStyle.equals("Card1")) {
            view = LayoutInflater.from(this.context).inflate(R.layout.kiosk_product_card_1, parent, false);
            return new ProductCardAdapter.ProductCardViewHolder(view);
        }
        if (this.cardStyle.equals("Card3")) {
            view = LayoutInflater.from(this.context).inflate(R.layout.kiosk_product_card_3, parent, false);
            return new ProductCardAdapter.ProductCardViewHolder(view);
        }
        view = LayoutInflater.from(this.context).inflate(R.layout.kiosk_product_card_default, parent, false);
        return new ProductCardAdapter.ProductCardViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String str2;
        ProductCardAdapter.ProductCardViewHolder holder1;
        TextView textView3;
        TextView textView2;

        holder1 = (ProductCardAdapter.ProductCardViewHolder) holder;
        ProductNewCardRes obj = products.get(position);
        List details = obj.getProductDetail();
        // Unit name and size come only from the first product detail; with no details, both stay
        // empty strings.
        str2 = details != null && !details.isEmpty() ? ((ProductDetail)details.get(0)).getUomName() : "";
        String str5 = details != null && !details.isEmpty() ? ((ProductDetail)details.get(0)).getSize().toString() : "";

        holder1.nameText.setText(obj.getProdName());
        // A TextView's marquee scrolling runs only while the view is selected, so if the layout
        // ellipsizes with marquee, long names scroll instead of being cut off.
        holder1.nameText.setSelected(true);

        final String logoUrl;
        List list = obj.getProductDetail();
        final ImageView productImage = holder1.productImage;
        if (list != null && !list.isEmpty()) {
            logoUrl = ((ProductDetail)list.get(0)).getProdLogo();
            // The literal text "null" is treated like a missing URL, so a logo of "null" or ""
            // loads the placeholder drawable instead of making a request.
            if (!TextUtils.isEmpty(logoUrl) && !"null".equals(logoUrl)) {
                images.ImageLoader.get().load(logoUrl).into(productImage);
            } else {
                images.ImageLoader.get().load(R.drawable.product_image_placeholder).into(productImage);
            }
        } else {
            images.ImageLoader.get().load(R.drawable.product_image_placeholder).into(productImage);
            logoUrl = "";
        }
        this.lastLogoUrl = logoUrl;

        // The variant list comes from the first product detail only; later details are ignored for
        // price and stock.
        List list2 = new ArrayList();
        if (list != null && !list.isEmpty()) {
            list2 = ((ProductDetail)list.get(0)).getProdVariantDetails();
        }

        List list3 = new ArrayList();
        // Only the first variant's stock entries count; an empty result marks the whole card out
        // of stock further down.
        if (list2.size() > 0 && ((ProdVariantDetail)list2.get(0)).getStockDetails() != null) {
            list3 = ((ProdVariantDetail)list2.get(0)).getStockDetails();
        }

        textView3 = holder1.unitText;
        textView2 = holder1.priceText;
        if (list3 != null && !list3.isEmpty()) {
            final Double sellPrice = ((StockdetailNew)list3.get(0)).getSellPrice();
            // A null or non-positive price shows "Price: N/A" and hides the unit label (8 is
            // View.GONE). A price of 120.0 shows as "₹120.0", because the Double is appended in
            // its default string form.
            if (sellPrice != null && sellPrice.doubleValue() > 0.0D) {
                textView2.setText("₹" + sellPrice);
            } else {
                textView2.setText("Price: N/A");
                textView3.setVisibility(8);
            }

            // The unit label text is built from the size and unit name read from the first product
            // detail above.
            textView3.setText(PayloadDispatcher.concatFive(" (", str5, " ", str2, ")"));
        } else {
            textView2.setText("Price: N/A");
            textView3.setVisibility(8);
        }

        final ImageView badgeImage2;
        // This check ignores case, while onCreateViewHolder does not, so a style of "card3" gets
        // the default layout but the Card3 binding with its badge.
        boolean card3 = this.cardStyle.equalsIgnoreCase("Card3");
        final TextView stockText3 = holder1.stockText;
        final LinearLayout addButton = holder1.addButton;

        // The Card3 branch restores clickability, alpha and name visibility on in-stock rows, so
        // a recycled holder that showed "Out of Stock" does not keep those states.
        if (card3) {
            final LinearLayout addButton12 = addButton;
            badgeImage2 = holder1.badgeImage;
            // An empty stock list makes the card look disabled: the name is hidden, "Out of Stock"
            // shows, and the add button becomes half transparent and not clickable. The badge is
            // hidden here, but the cart check below can show it again.
            if (list3.isEmpty()) {
                addButton12.setClickable(false);
                badgeImage2.setVisibility(8);
                holder1.nameText.setVisibility(8);
                stockText3.setVisibility(0);
                stockText3.setText("Out of Stock");
                addButton12.setAlpha(0.5f);
            } else {
                holder1.nameText.setVisibility(0);
                stockText3.setVisibility(8);
                addButton12.setClickable(true);
                addButton12.setAlpha(1.0f);
                // Card3 uses a DialogClickListener and the other styles use a
                // MultiActionClickListener; both get the same adapter, holder, product and variant
                // list.
                addButton12.setOnClickListener(new DialogClickListener(this, holder1, obj, list2, 2));
            }

            // badge is shown when a cart key matches this product
            final java.util.Set set = this.cartQuantities.keySet();
            if (set.stream().anyMatch(new BookingMatchPredicate(obj, 3))) {
                badgeImage2.setVisibility(0);
            } else {
                badgeImage2.setVisibility(8);
            }
        } else if (list3.isEmpty()) {
            // Styles other than Card3 never touch badgeImage, so its visibility stays as the
            // layout declares it.
            addButton.setClickable(false);
            holder1.nameText.setVisibility(8);
            stockText3.setVisibility(0);
            stockText3.setText("Out of Stock");
            addButton.setAlpha(0.5f);
        } else {
            holder1.nameText.setVisibility(0);
            stockText3.setVisibility(8);
            addButton.setClickable(true);
            addButton.setAlpha(1.0f);
            addButton.setOnClickListener(new MultiActionClickListener(this, holder1, obj, list2, 2));
        }

    }
}
