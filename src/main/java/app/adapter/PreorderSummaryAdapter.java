/*
 * Shows the booking summary as a list of cards. The constructor flattens two product-to-count maps
 * into TemplateSummaryData rows. Each bind fills a card with serial number, a name line built from
 * brand, variant, size and unit, the quantity, unit price, line total and offer price, and then
 * reports the row's count to secondaryBookingPage through syncItemQuantity. A set of unique ids
 * that persists across binds detects two rows sharing a product id. Each bind also attaches a
 * quantity TextWatcher plus increment and remove click handlers built on the adapter.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import compat.ResourceHelper;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Row adapter for the booking summary: one row per selected product, regular items first, then
 * one-piece items, each with its price, quantity, line total and offer price.
 */
public final class PreorderSummaryAdapter extends RecyclerView.Adapter {

    public final int serialOffset;

    /**
     * Receives syncItemQuantity on every bind that has stock data, and may be a different page
     * from bookingPage.
     */
    public final MainBookingPageNew secondaryBookingPage;

    /**
     * Supplies the context for toasts and row colours.
     */
    public final MainBookingPageNew bookingPage;

    /**
     * Overwritten by each onCreateViewHolder, so it refers to the most recently inflated card, not
     * to any particular row.
     */
    public CardView cardView;

    public final ArrayList<TemplateSummaryData> summaries;

    /**
     * Ids seen so far; nothing in this class clears it, so it grows with every distinct id bound.
     */
    public final HashSet<String> uniqueIds = new HashSet<>();

    /**
     * Id of the most recently bound row, overwritten on every bind.
     */
    public String lastUniqueId;

    /**
     * Maps each id to the first row seen with it, so a later bind can tell a rebind of that row
     * from a second row with the same id.
     */
    private final HashMap<String, TemplateSummaryData> uniqueIdRows = new HashMap<>();

    /**
     * Builds the row list from two maps of product to count. Regular entries are tagged "N" and
     * one-piece entries "Y", and the tag later picks the one-piece price over MRP and sell price.
     * Rows follow HashMap iteration order, so their order can change between builds.
     */
    public PreorderSummaryAdapter(MainBookingPageNew mainBookingPageNew, HashMap<ProductNewCardRes, Integer> hashMap, HashMap<ProductNewCardRes, Integer> hashMap2, String str, String str2, MainBookingPageNew mainBookingPageNew2, int i) {
        this.summaries = new ArrayList<>();
        this.bookingPage = mainBookingPageNew;
        this.secondaryBookingPage = mainBookingPageNew2;
        this.serialOffset = i;
        for (Map.Entry<ProductNewCardRes, Integer> entry : hashMap.entrySet()) {
            ProductNewCardRes key = entry.getKey();
            // Unboxing throws NullPointerException if a map holds a null count.
            int intValue = entry.getValue();
            summaries.add(new TemplateSummaryData(key.getProdName(), key.getProductDetail(), key.getBrandName(), "N", intValue));
        }
        for (Map.Entry<ProductNewCardRes, Integer> entry2 : hashMap2.entrySet()) {
            ProductNewCardRes key2 = entry2.getKey();
            int intValue2 = entry2.getValue();
            summaries.add(new TemplateSummaryData(key2.getProdName(), key2.getProductDetail(), key2.getBrandName(), "Y", intValue2));
        }
    }

    @Override
    public final int getItemCount() {
        return summaries.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        cardView = (CardView) PayloadDispatcher.inflateView(viewGroup, R.layout.row_product_summary, viewGroup, false);
        SummaryViewHolder summaryViewHolder = new SummaryViewHolder(cardView);
        summaryViewHolder.nameText = cardView.findViewById(R.id.nameText_3);
        summaryViewHolder.quantityInput = cardView.findViewById(R.id.qtyInput);
        summaryViewHolder.priceView = cardView.findViewById(R.id.priceText);
        summaryViewHolder.totalAmountView = cardView.findViewById(R.id.amountView);
        summaryViewHolder.rowBackground = cardView.findViewById(R.id.rowBackground);
        summaryViewHolder.serialNumberView = cardView.findViewById(R.id.serialNumberView);
        summaryViewHolder.offerPriceView = cardView.findViewById(R.id.offerText);
        summaryViewHolder.removeButton = cardView.findViewById(R.id.moreButton);
        summaryViewHolder.incrementButton = cardView.findViewById(R.id.incrementButton);
        return summaryViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        SummaryViewHolder summaryViewHolder = (SummaryViewHolder) viewHolder;
        // Detaching the old watcher before the quantity setText below keeps that programmatic text
        // change from firing the previous row's watcher.
        if (summaryViewHolder.priceWatcher != null) {
            summaryViewHolder.quantityInput.removeTextChangedListener(summaryViewHolder.priceWatcher);
        }
        TemplateSummaryData templateSummaryData = summaries.get(i);
        templateSummaryData.getCount();
        templateSummaryData.getProdName();
        // Assumes a non-empty detail list; an empty one throws here, before the guarded price
        // checks further down.
        ProductDetail productDetail = templateSummaryData.getProductDetail().get(0);
        // "Duplicate Data" is reported only when another row carries the same id; rebinding the
        // same row after a scroll or refresh does not report it.
        lastUniqueId = productDetail.getUniqueId();
        if (!uniqueIds.contains(lastUniqueId)) {
            uniqueIds.add(lastUniqueId);
            uniqueIdRows.put(lastUniqueId, templateSummaryData);
            uniqueIds.size();
        } else if (uniqueIdRows.get(lastUniqueId) != templateSummaryData) {
            // Rows are compared by reference, so a distinct row object holding the same id is
            // reported even if it compares equal.
            Toast.makeText(bookingPage, "Duplicate Data", 0).show();
        }
        // Rows alternate background colour by position: even positions get one colour, odd
        // positions the other.
        if (i % 2 == 0) {
            summaryViewHolder.rowBackground.setBackgroundColor(ResourceHelper.getColor(bookingPage, R.color.white));
        } else {
            summaryViewHolder.rowBackground.setBackgroundColor(ResourceHelper.getColor(bookingPage, R.color.row_alternate_background));
        }
        // The serial number is the adapter position plus the offset given by the caller. For
        // example, offset 1 at position 0 shows "1".
        summaryViewHolder.serialNumberView.setText(String.valueOf(serialOffset + i));
        List<ProductDetail> details = templateSummaryData.getProductDetail();
        StringBuilder stringBuilder = new StringBuilder();
        String brandName = templateSummaryData.getBrandName();
        stringBuilder.append(templateSummaryData.getProdName());
        // For example, name "Rice" with brand "BrandA" gives "Rice   BrandA"; a null or empty
        // brand adds nothing.
        if (brandName != null && !brandName.isEmpty()) {
            stringBuilder.append("   ").append(brandName);
        }
        // Each product detail appends its own brand and one label group to the same name line, so
        // two details give two parenthesised groups.
        for (ProductDetail productDetailDetail : details) {
            String detailBrandName = productDetailDetail.getBrandName();
            // A detail's brand is appended only when it is non-empty and differs from the row
            // brand, so the same brand is not printed twice.
            if (detailBrandName != null && !detailBrandName.isEmpty() && !detailBrandName.equals(brandName)) {
                stringBuilder.append("   ").append(detailBrandName);
            }
            // Only the first variant of each detail is used for its label, and an empty variant
            // list throws here.
            ProdVariantDetail variantDetail = productDetailDetail.getProdVariantDetails().get(0);
            String productVarianceName = variantDetail.getProdVariantName();
            String uomName = productDetailDetail.getUomName();
            // The size is truncated to a whole number before formatting, so a size of 2.5 is shown
            // as "2".
            double size = productDetailDetail.getSize().intValue();
            String unsizeStr = String.valueOf((int) size);
            // The variant label is used only when the variant name and unit are present and the
            // size is non-zero. Otherwise only the unit is shown, which prints "(null)" when the
            // unit is null.
            if (productVarianceName != null && !productVarianceName.isEmpty() && uomName != null && !uomName.isEmpty() && size != 0.0) {
                // Names starting with "variant" are generic labels, so the size and unit go on a
                // new line in place of the name, for example "\n(500 g)". Other names print as
                // "(Red 500 g)".
                if (productVarianceName.toLowerCase().startsWith("variant")) {
                    app.api.ApiHelpers.appendAll(stringBuilder, "\n(", unsizeStr, " ", uomName);
                    stringBuilder.append(")");
                } else {
                    app.api.ApiHelpers.appendAll(stringBuilder, "(", productVarianceName, " ", unsizeStr);
                    stringBuilder.append(" ").append(uomName).append(")");
                }
            } else {
                stringBuilder.append(" (").append(uomName).append(")");
            }
        }
        summaryViewHolder.nameText.setText(stringBuilder);
        // Both arms of the conditional apply the same test, so "Y" and "N" rows need the same
        // non-empty detail, variant and stock lists before prices are shown. The variants' isEmpty
        // check runs after get(0), so an empty variant list throws rather than failing the check.
        if (templateSummaryData.getOnePcsAvailable().equalsIgnoreCase("Y") ? !(templateSummaryData.getProductDetail() == null || templateSummaryData.getProductDetail().isEmpty() || templateSummaryData.getProductDetail().get(0).getProdVariantDetails() == null || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() == null || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty() || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().isEmpty()) : !(templateSummaryData.getProductDetail() == null || templateSummaryData.getProductDetail().isEmpty() || templateSummaryData.getProductDetail().get(0).getProdVariantDetails() == null || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() == null || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty() || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().isEmpty())) {
            // The tag compare ignores case, so "y" also takes the one-piece path.
            if (templateSummaryData.getOnePcsAvailable().equalsIgnoreCase("Y")) {
                // The one-piece price comes from the first stock line of the first variant of the
                // first detail, the same path the guard above checks.
                Double stockPrice1 = templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice();
                // A missing one-piece price is treated as 0, so the price and line total show 0
                // instead of throwing.
                double price1 = stockPrice1 != null ? stockPrice1 : 0.0;
                if (stockPrice1 == null) {
                    stockPrice1 = 0.0;
                }
                int quantity = templateSummaryData.getCount();
                // Counts above 10000 are shown as "10000+" in place of the exact number.
                if (quantity > 10000) {
                    summaryViewHolder.quantityInput.setText("10000+");
                } else {
                    summaryViewHolder.quantityInput.setText(String.valueOf(quantity));
                }
                // Pattern "#.##" rounds to at most two decimals and drops trailing zeros, so 37.50
                // prints "37.5" and 40.0 prints "40".
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                String s = decimalFormat.format(price1);
                String onePcsPrice = decimalFormat.format(stockPrice1);
                // The line total is price times count, trimmed to at most two decimals. For
                // example, 12.5 × 3 gives "37.5".
                String total = decimalFormat.format(stockPrice1 * quantity);
                // The unit price goes through String.valueOf, not the formatter, so 12.5 shows
                // "12.5" and 40 shows "40.0".
                summaryViewHolder.priceView.setText(String.valueOf(stockPrice1));
                summaryViewHolder.totalAmountView.setText(total);
            } else {
                double purchasePrice = templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getMrp();
                double sellPrice = templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice();
                int quantity = templateSummaryData.getCount();
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                String formattedPurchasePrice = decimalFormat.format(purchasePrice);
                String formattedSellPrice = decimalFormat.format(sellPrice);
                if (quantity > 10000) {
                    summaryViewHolder.quantityInput.setText("10000+");
                } else {
                    summaryViewHolder.quantityInput.setText(String.valueOf(quantity));
                }
                // Non-one-piece rows use the sell price for the line total, while the MRP is
                // formatted but never displayed.
                String total = decimalFormat.format(quantity * sellPrice);
                // For example, a sell price of 20 and a count of 3 show a price of "20.0" and a
                // total of "60".
                summaryViewHolder.priceView.setText(String.valueOf(sellPrice));
                summaryViewHolder.totalAmountView.setText(total);
                templateSummaryData.getCount();
            }
        }
        // Missing stock data, or a null or zero offer price, shows "-", and any other offer price
        // is truncated to an integer.
        Double offerPrice = null;
        if (!(templateSummaryData.getProductDetail() == null || templateSummaryData.getProductDetail().isEmpty() || templateSummaryData.getProductDetail().get(0).getProdVariantDetails() == null || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().isEmpty() || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() == null || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())) {
            offerPrice = templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOfferPrice();
        }
        if (offerPrice != null && offerPrice != 0.0) {
            // For example, an offer price of 99.9 shows "99".
            summaryViewHolder.offerPriceView.setText(String.valueOf(offerPrice.intValue()));
        } else {
            summaryViewHolder.offerPriceView.setText("-");
        }
        // The count is read again because the quantity variables in the price branches exist only
        // inside their blocks.
        int quantity = templateSummaryData.getCount();
        if (!(templateSummaryData.getProductDetail() == null || templateSummaryData.getProductDetail().isEmpty() || templateSummaryData.getProductDetail().get(0).getProdVariantDetails() == null || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().isEmpty() || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() == null || templateSummaryData.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())) {
            // Pushes this row's count back to the booking page on every bind, but only when the
            // stock data is present.
            secondaryBookingPage.syncItemQuantity(templateSummaryData, quantity);
        }
        // The previous watcher is removed at the start of each bind, so a recycled holder keeps
        // only the watcher for its current row.
        summaryViewHolder.priceWatcher = new PriceUpdateTextWatcher(this, templateSummaryData, summaryViewHolder);
        summaryViewHolder.quantityInput.addTextChangedListener(summaryViewHolder.priceWatcher);
        // New click handlers are created on every bind: the increment handler holds only the
        // adapter, while the remove handler also holds this row's data.
        AddImageDialogClickListener addImageDialogClickListener = new AddImageDialogClickListener(this);
        summaryViewHolder.incrementButton.setOnClickListener(addImageDialogClickListener);
        PopupMenuClickListener popupMenuClickListener = new PopupMenuClickListener(this, templateSummaryData);
        summaryViewHolder.removeButton.setOnClickListener(popupMenuClickListener);
    }

    /**
     * Its views are assigned by onCreateViewHolder, not by this constructor, and priceWatcher
     * stays null until the holder's first bind.
     */
    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public EditText quantityInput;

        public TextView priceView;

        public TextView totalAmountView;

        public ImageView incrementButton;

        public ImageView removeButton;

        public CardView rowBackground;

        public TextView serialNumberView;

        public TextView offerPriceView;

        public PriceUpdateTextWatcher priceWatcher;

        public SummaryViewHolder(View view) {
            super(view);
        }
    }
}
