/*
 * Shows a booking's bill lines as cards. The constructor turns each product-to-quantity entry of a
 * primary and a secondary map into a TemplateSummaryData row, and onCreateViewHolder picks one
 * card layout for all rows from comboType and template. BillingItemViewHolder looks the layout's
 * views up once. onBindViewHolder then sizes text for mobile, colours the card, shows or hides
 * columns by visibleColumns, and builds the name. It fills quantity, prices and amount from the
 * first stock entry of the first variant of the first detail, and attaches listeners given the
 * bind-time quantity, the row and this adapter.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import images.ImageLoader;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// ── Adapter ──────────────────────────────────────────────────────────────────
public final class ComboBillingItemAdapter extends RecyclerView.Adapter<ComboBillingItemAdapter.BillingItemViewHolder> {
    public CardView cardView;
    /**
     * Used as the Context for resource colours in onBindViewHolder.
     */
    public final MainBookingPageNew bookingPage;
    public final MainBookingPageNew bookingOwner;
    /**
     * Read only for Billing7 rows, where it is compared case-insensitively with "Edit" and
     * "Delete", so it must be non-null there.
     */
    public final String action;
    /**
     * Compared through a string switch, equals and contains, so it must be non-null, because a
     * switch on a null string throws NullPointerException.
     */
    public final String template;
    public final String alternateColor;
    /**
     * Column labels are matched with exact, case-sensitive contains: "Sl.No", "MRP", "Discount",
     * "Quantity", "Rate", "Amount", "Delete" and "Edit". A label spelled differently hides its
     * column.
     */
    public final ArrayList visibleColumns;
    /**
     * Any value beginning with "Combo" selects the combo layouts and the *_combo containers.
     * startsWith is called on it, so it must be non-null.
     */
    public final String comboType;
    /**
     * equals is called on it in every bind, so it must be non-null.
     */
    public final String deviceType;
    /**
     * Holds one TemplateSummaryData per map entry, built once in the constructor, and position
     * indexes it directly.
     */
    public final ArrayList summaries;
    public final int serialOffset;

    /**
     * The constructor replaces this default with the caller's set without copying it, so keys
     * added to that set later take effect on the next bind. A null set makes contains throw during
     * bind.
     */
    public HashSet highlightedKeys = new HashSet();

    /**
     * One row per summary, and this class never changes that count after construction.
     */
    @Override
    public int getItemCount() {
        return summaries.size();
    }

    /**
     * Builds one row per map entry. All primary entries come first, flagged "N", then all
     * secondary entries, flagged "Y"; adapter positions follow that order. Within each map, the
     * order is whatever the map's entry iteration yields.
     */
    public ComboBillingItemAdapter(MainBookingPageNew bookingPageNew, HashMap primaryMap, HashMap secondaryMap,
                           String template, String alternateColor, ArrayList visibleCols, String comboType, String deviceType,
                           MainBookingPageNew bookingOwner, String action, HashSet highlightedKeys, int serialOffset) {
        super();
        // Rows are copied out of the maps here, so adding or removing map entries after
        // construction does not change the adapter's rows.
        ArrayList summaries = new ArrayList();
        // The local variable and the field are the same list, so the loops below fill the field.
        this.summaries = summaries;
        this.bookingPage = bookingPageNew;
        this.template = template;
        this.alternateColor = alternateColor;
        this.visibleColumns = visibleCols;
        this.comboType = comboType;
        this.deviceType = deviceType;
        this.bookingOwner = bookingOwner;
        this.action = action;
        this.highlightedKeys = highlightedKeys;
        this.serialOffset = serialOffset;

        // Each key's value is the row quantity; unboxing to int means a null value throws here.
        for (Map.Entry<ProductNewCardRes, Integer> entry : (Set<Map.Entry<ProductNewCardRes, Integer>>) primaryMap.entrySet()) {
            // Keys are products. A product present in both maps gets two rows, one per flag.
            ProductNewCardRes prod = entry.getKey();
            int qty = entry.getValue();
            String name = prod.getProdName();
            List<ProductDetail> details = prod.getProductDetail();
            summaries.add(new TemplateSummaryData(name, details, prod.getBrandName(), "N", qty));
        }

        // Secondary entries are stored with availability "Y". onBindViewHolder then prices them
        // from the one-piece price instead of MRP and sell price.
        for (Map.Entry<ProductNewCardRes, Integer> entry : (Set<Map.Entry<ProductNewCardRes, Integer>>) secondaryMap.entrySet()) {
            // Secondary rows come after all primary rows, so a primary map of 3 entries puts the
            // first secondary row at position 3.
            ProductNewCardRes prod = entry.getKey();
            int qty = entry.getValue();
            String name = prod.getProdName();
            List<ProductDetail> details = prod.getProductDetail();
            summaries.add(new TemplateSummaryData(name, details, prod.getBrandName(), "Y", qty));
        }
    }

    @NonNull
    @Override
    public BillingItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BillingItemViewHolder holder;
        String billing;
        // viewType is not read. The layout depends only on comboType and template, so every row of
        // one adapter gets the same layout family.
        if (comboType.startsWith("Combo")) {
            billing = template;
            // A string switch compares with equals, so case must match exactly, and "billing1"
            // goes to default.
            switch (billing) {
                // Under a combo type, Billing1, 3, 4 and 6 share one group layout, while Billing2
                // uses the same billing_row_2 as the non-combo path.
                case "Billing1":
                case "Billing3":
                case "Billing4":
                case "Billing6":
                    // The cardView field is overwritten on every inflation, so it always holds the
                    // most recently created row, not any particular position.
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_combo_group, parent, false);
                    // The holder receives comboType and template so it can decide whether to look
                    // up the *_combo containers.
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                case "Billing2":
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_2, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                case "Billing5":
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_combo_5, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                // Billing7 and any unrecognised template name land here and use the combo default
                // layout.
                default:
                    // Each layout's root must be a CardView, or this cast throws
                    // ClassCastException. attachToRoot is false because RecyclerView attaches the
                    // row itself.
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_combo_default, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
            }
        } else {
            billing = template;
            switch (billing) {
                case "Billing1":
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_1, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                case "Billing2":
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_2, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                case "Billing3":
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_3, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                case "Billing4":
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_4, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                case "Billing5":
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_5, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                case "Billing6":
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_6, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
                // Billing7 and any unknown name get billing_row_7. Bind compares the name with
                // "Billing7" exactly, so an unknown name looks like Billing7 but gets the delete
                // and edit wiring of the other templates.
                default:
                    cardView = (CardView) LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_row_7, parent, false);
                    holder = new BillingItemViewHolder(cardView, comboType, billing);
                    break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BillingItemViewHolder holder, int position) {
        TemplateSummaryData data = (TemplateSummaryData) summaries.get(position);
        // Only the "Mobile" device type shrinks text to 12. Other device types keep the sizes from
        // the layout.
        if (deviceType.equals("Mobile")) {
            // This test uses contains, while the checks further down use equals. A name that
            // merely contains "Billing2" shrinks text here but is not treated as Billing2 later.
            if (template.contains("Billing2")) {
                // setTextSize(float) takes sp, so 12 means 12sp.
                holder.quantityText.setTextSize(12f);
                holder.mrpText.setTextSize(12f);
                holder.sellPriceText.setTextSize(12f);
                holder.amountText.setTextSize(12f);
                holder.nameText.setTextSize(12f);
            } else if (template.contains("Billing7")) {
                // Billing7 also shrinks the serial and discount text, which the Billing2 branch
                // leaves alone.
                holder.serialText.setTextSize(12f);
                holder.nameText.setTextSize(12f);
                holder.mrpText.setTextSize(12f);
                holder.discountText.setTextSize(12f);
                holder.quantityText.setTextSize(12f);
                holder.sellPriceText.setTextSize(12f);
                holder.amountText.setTextSize(12f);
            } else {
                // For every other template, deleteButton is not null-checked here, unlike in the
                // click wiring below. On mobile these layouts must therefore contain delete_lay as
                // well as the serial and discount views.
                holder.quantityText.setTextSize(12f);
                holder.mrpText.setTextSize(12f);
                holder.sellPriceText.setTextSize(12f);
                holder.amountText.setTextSize(12f);
                holder.discountText.setTextSize(12f);
                holder.serialText.setTextSize(12f);
                holder.nameText.setTextSize(12f);
                // The minimum size is 14 pixels, because setMinimumWidth and setMinimumHeight take
                // pixels, not dp.
                holder.deleteButton.setMinimumWidth(14);
                holder.deleteButton.setMinimumHeight(14);
            }
        }

        // Highlight selected stock rows, otherwise alternate the row background
        if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()
                && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails() != null
                && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
            // The highlight key joins the first stock entry's inward detail id with the row's
            // availability flag. For example, id "A7" with flag "N" gives "A7N". The same inward
            // id in a secondary row gives "A7Y", so the two rows highlight independently.
            StockdetailNew stock = (StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0);
            String stockKey = stock.getInwardDtlId() + data.getOnePcsAvailable();
            // The highlight check runs first and wins over the alternating colours. Even positions
            // use one fixed colour. Odd positions use alternateColor when it is non-empty,
            // otherwise a fixed colour. If the first stock entry is missing, none of these runs
            // and the background is left as it was.
            if (highlightedKeys.contains(stockKey)) {
                // bookingPage serves as the Context for all three resource colours used here.
                holder.rowCard.setBackgroundColor(ContextCompat.getColor(bookingPage, R.color.icon_active_color));
            } else if (position % 2 == 0) {
                // For example, positions 0, 2 and 4 are white. With serialOffset 1, these are the
                // rows numbered 1, 3 and 5.
                holder.rowCard.setBackgroundColor(ContextCompat.getColor(bookingPage, R.color.white));
            } else if (alternateColor != null && !alternateColor.isEmpty()) {
                // Color.parseColor throws IllegalArgumentException if alternateColor is not a
                // valid colour string such as "#RRGGBB".
                holder.rowCard.setBackgroundColor(Color.parseColor(alternateColor));
            } else {
                holder.rowCard.setBackgroundColor(ContextCompat.getColor(bookingPage, R.color.row_alternate_background));
            }
        }

        // The displayed serial number is the offset plus the zero-based position. An offset of 1
        // shows 1, 2, 3 and so on. An offset of 11 starts the numbering at 11.
        int serialNo = this.serialOffset + position;
        // serialText is set without a null check, so every layout must contain txt_serial_number.
        holder.serialText.setText(String.valueOf(serialNo));
        LinearLayout deleteIcon = holder.deleteButton;
        // Unlike deleteIcon, editOrSummary is used without a null check, so every layout must
        // contain edit_lay.
        LinearLayout editOrSummary = holder.editButton;
        ArrayList columns = this.visibleColumns;
        // This condition must match the one in BillingItemViewHolder. The *_combo layout fields
        // are looked up only under it and are null otherwise.
        if (comboType.startsWith("Combo") && !template.equals("Billing2")) {
            // Every column follows the same rule: a listed label shows its container, and an
            // absent one sets it to GONE so it takes no space.
            if (columns.contains("Sl.No")) {
                holder.slNoLayout.setVisibility(View.VISIBLE);
            } else {
                holder.slNoLayout.setVisibility(View.GONE);
            }
            // The delete_layout_combo container is shown whatever the columns say. Only the delete
            // icon inside it follows the "Delete" column.
            holder.actionLayout.setVisibility(View.VISIBLE);
            if (columns.contains("MRP")) {
                holder.mrpLayout.setVisibility(View.VISIBLE);
            } else {
                holder.mrpLayout.setVisibility(View.GONE);
            }
            if (columns.contains("Discount")) {
                holder.discountLayout.setVisibility(View.VISIBLE);
            } else {
                holder.discountLayout.setVisibility(View.GONE);
            }
            if (columns.contains("Quantity")) {
                holder.quantityLayout.setVisibility(View.VISIBLE);
            } else {
                holder.quantityLayout.setVisibility(View.GONE);
            }
            if (columns.contains("Rate")) {
                holder.rateLayout.setVisibility(View.VISIBLE);
            } else {
                holder.rateLayout.setVisibility(View.GONE);
            }
            if (columns.contains("Amount")) {
                holder.amountLayout.setVisibility(View.VISIBLE);
            } else {
                holder.amountLayout.setVisibility(View.GONE);
            }
            if (!template.equals("Billing7")) {
                // Delete and Edit visibility is skipped for Billing7. Those rows get their click
                // behaviour from the action field further down.
                if (columns.contains("Delete")) {
                    if (deleteIcon != null) {
                        deleteIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (deleteIcon != null) {
                        deleteIcon.setVisibility(View.GONE);
                    }
                }
                // Edit stays visible whether or not the column is listed. It is only made
                // unfocusable and unclickable when the column is absent.
                if (columns.contains("Edit")) {
                    editOrSummary.setFocusable(true);
                    editOrSummary.setClickable(true);
                } else {
                    editOrSummary.setFocusable(false);
                    editOrSummary.setClickable(false);
                }
            }
        }

        // The combo block above toggles the column containers. This block toggles the text views
        // inside them, and it applies to combo and non-combo rows alike.
        if (!template.equals("Billing2")) {
            // For Billing2 neither visibility block runs, so its views keep the visibility set in
            // billing_row_2.
            if (columns.contains("Sl.No")) {
                holder.serialText.setVisibility(View.VISIBLE);
            } else {
                holder.serialText.setVisibility(View.GONE);
            }
            // The name is always shown, and no column label hides it.
            holder.nameText.setVisibility(View.VISIBLE);
            if (columns.contains("MRP")) {
                holder.mrpText.setVisibility(View.VISIBLE);
            } else {
                holder.mrpText.setVisibility(View.GONE);
            }
            if (columns.contains("Discount")) {
                holder.discountText.setVisibility(View.VISIBLE);
            } else {
                holder.discountText.setVisibility(View.GONE);
            }
            if (columns.contains("Quantity")) {
                holder.quantityText.setVisibility(View.VISIBLE);
            } else {
                holder.quantityText.setVisibility(View.GONE);
            }
            // The "Rate" label drives the sell price text, whose view id is rate.
            if (columns.contains("Rate")) {
                holder.sellPriceText.setVisibility(View.VISIBLE);
            } else {
                holder.sellPriceText.setVisibility(View.GONE);
            }
            if (columns.contains("Amount")) {
                holder.amountText.setVisibility(View.VISIBLE);
            } else {
                holder.amountText.setVisibility(View.GONE);
            }
            if (!template.equals("Billing7")) {
                if (columns.contains("Delete")) {
                    if (deleteIcon != null) {
                        deleteIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (deleteIcon != null) {
                        deleteIcon.setVisibility(View.GONE);
                    }
                }
                if (columns.contains("Edit")) {
                    editOrSummary.setFocusable(true);
                    editOrSummary.setClickable(true);
                } else {
                    editOrSummary.setFocusable(false);
                    editOrSummary.setClickable(false);
                }
            }
        }

        // Display name: product name, brands and variant size/unit per detail
        List productDetails = data.getProductDetail();
        // For example, name "Tea", row brand "Leaf" and one detail with brand "Leaf", variant
        // "Green", size 250.0 and unit "g" build "Tea   Leaf(Green 250 g)". The variant branch
        // adds no space before the bracket, but the fallback branch does.
        StringBuilder sb = new StringBuilder();
        String mainBrand = data.getBrandName();
        sb.append(data.getProdName());
        // With a null row brand, brand.equals(null) is false, so every non-empty detail brand is
        // appended.
        if (mainBrand != null && !mainBrand.isEmpty()) {
            sb.append("   ").append(mainBrand);
        }

        // Throws if getProductDetail returns null, even though the stock checks elsewhere allow
        // for it. It also throws when a detail has an empty variant list or a null size.
        for (Object o : productDetails) {
            // Every detail adds one bracketed part, so a row with two details shows two, for
            // example "Tea   Leaf(Green 250 g)(Black 100 g)".
            ProductDetail product = (ProductDetail) o;
            String brand = product.getBrandName();
            // A detail's brand is appended only when it differs from the row brand, so a brand
            // shared by all details appears once.
            if (brand != null && !brand.isEmpty() && !brand.equals(mainBrand)) {
                sb.append("   ").append(brand);
            }

            // Only the first variant of each detail supplies the variant name, and a detail's
            // other variants are not shown.
            String variantName = product.getProdVariantDetails().get(0).getProdVariantName();
            String uomName = product.getUomName();
            // The size is truncated to a whole number before display. A size of 2.75 prints as
            // "2", and 0.4 becomes 0, which counts as having no size.
            double sizeValue = product.getSize().intValue();
            // displaySize comes from the whole-number value, so it reads "250", never "250.0".
            String displaySize = String.valueOf((int) sizeValue);

            if (variantName != null && !variantName.isEmpty() && uomName != null && !uomName.isEmpty() && sizeValue != 0.0D) {
                // Variant names starting with "variant" in any letter case are treated as
                // placeholders. Only size and unit are shown, on a new line, for example "\n(500
                // ml)". Otherwise the output looks like "(Red 500 ml)".
                if (variantName.toLowerCase().startsWith("variant")) {
                    sb.append("\n(").append(displaySize).append(" ").append(uomName).append(")");
                } else {
                    sb.append("(").append(variantName).append(" ").append(displaySize).append(" ").append(uomName).append(")");
                }
            } else {
                // When the variant name, the unit or the size is missing, only the unit is shown.
                // If the unit is null, this prints " (null)".
                sb.append(" (").append(uomName).append(")");
            }
        }

        // Without a first stock entry, the built name is never shown, and nameText keeps whatever
        // text the recycled view last had.
        if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()
                && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails() != null
                && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
            // The chained casts need the first detail, variant and stock entry to be
            // ProductDetail, ProdVariantDetail and StockdetailNew. The guard above has already
            // made sure each list is non-empty.
            StockdetailNew stock = (StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0);
            // A null inward id becomes the text "null" in this key, so such a row gets the full
            // name.
            String stockKey = stock.getInwardDtlId() + data.getOnePcsAvailable();
            // Keys starting with "CDT" show the bare product name
            if (stockKey.startsWith("CDT")) {
                // For CDT rows, the brands and variant brackets built above are dropped.
                holder.nameText.setText(data.getProdName());
            } else {
                holder.nameText.setText(sb.toString().trim());
            }
        }

        // The availability flag is "Y" only for rows built from the secondary map. It must not be
        // null, because equalsIgnoreCase is called on it.
        String availabilityKey = data.getOnePcsAvailable();
        // qty is read once here and reused for the quantity text, for the amounts before the final
        // pass, and for the listeners.
        int qty = data.getCount();
        boolean available = data.getOnePcsAvailable().equalsIgnoreCase("Y");
        // Only the Billing2 branches load an image into it. For other templates, bind never
        // touches it.
        ImageView logoImg = holder.logoImage;
        // "Y" rows show the first stock entry's one-piece price as both MRP and rate. Other rows
        // use MRP and sell price.
        if (available) {
            // Billing2 rows, whatever their flag, also get a name with the first variant in
            // brackets and a logo. Other templates keep the name built above.
            if (template.equals("Billing2")) {
                // This Billing2 check does not test the stock list, so the get(0) on stock details
                // below throws if that list is empty.
                if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                        && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                        && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()) {
                    // For Billing2, this replaces the name built earlier with the product name
                    // plus the first variant name in brackets. CDT keys get the bare name.
                    String stockId = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                    String nameStr = stockId + data.getOnePcsAvailable();
                    String displayName = data.getProdName();
                    // A null variant name shows as "(null)", for example "Tea (null)".
                    String variantName = ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getProdVariantName();
                    if (nameStr.startsWith("CDT")) {
                        holder.nameText.setText(displayName);
                    } else {
                        // For example, "Tea" with variant "Green" shows "Tea (Green)", with a
                        // space before the bracket, unlike the built name.
                        holder.nameText.setText(displayName + " (" + variantName + ")");
                    }
                    // The logo comes from the first detail only.
                    String logoUrl = ((ProductDetail) data.getProductDetail().get(0)).getProdLogo();
                    // A logo of the literal text "null" is treated as missing, and the placeholder
                    // is shown instead.
                    if (logoUrl != null && !logoUrl.isEmpty() && !logoUrl.equals("null")) {
                        ImageLoader.get().load(logoUrl).into(logoImg);
                    } else {
                        ImageLoader.get().load(R.drawable.product_image_placeholder).into(logoImg);
                    }
                }

                // This second, full guard covers quantity and prices, and reads the same first
                // stock entry as the name step.
                if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                        && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                        && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()
                        && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails() != null
                        && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
                    // Quantities above 10000 are capped in the display only. Exactly 10000 still
                    // prints as "10000". The amounts below always use the real quantity.
                    if (qty > 10000) {
                        holder.quantityText.setText("10000+");
                    } else {
                        holder.quantityText.setText(String.valueOf(qty));
                    }
                    holder.mrpText.setText(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice()));
                    holder.sellPriceText.setText(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice()));
                    // The amount is the one-piece price times the quantity, for example 12.5 × 3 =
                    // 37.5. Unboxing throws if that price is null.
                    double amount = Double.parseDouble(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice().doubleValue() * (double) qty));
                    // Turning the product into text and parsing it back gives the same double.
                    // String.valueOf then shows it raw: for example, 0.1 × 3 shows
                    // "0.30000000000000004" until the final pass rounds it to "0.3".
                    holder.amountText.setText(String.valueOf(amount));
                }
            } else {
                // In this check, the stock list is tested before the variant list's emptiness, so
                // get(0) on an empty variant list throws before the emptiness test is reached.
                if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                        && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                        && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails() != null
                        && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().isEmpty()
                        && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()) {
                    // Apart from the name and logo step, this non-Billing2 "Y" fill matches the
                    // Billing2 one above.
                    if (qty > 10000) {
                        holder.quantityText.setText("10000+");
                    } else {
                        holder.quantityText.setText(String.valueOf(qty));
                    }
                    holder.mrpText.setText(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice()));
                    holder.sellPriceText.setText(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice()));
                    double amount = Double.parseDouble(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice().doubleValue() * (double) qty));
                    holder.amountText.setText(String.valueOf(amount));
                }
            }
        } else if (template.equals("Billing2")) {
            if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                    && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                    && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()) {
                // As in the "Y" branch, this reads the first stock entry directly, so the step
                // needs a non-empty stock list even though its test stops at the variant list.
                String stockId = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                String nameStr = stockId + data.getOnePcsAvailable();
                String displayName = data.getProdName();
                String variantName = ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getProdVariantName();
                if (nameStr.startsWith("CDT")) {
                    holder.nameText.setText(displayName);
                } else {
                    holder.nameText.setText(displayName + " (" + variantName + ")");
                }
                String logoUrl = ((ProductDetail) data.getProductDetail().get(0)).getProdLogo();
                if (logoUrl != null && !logoUrl.isEmpty() && !logoUrl.equals("null")) {
                    ImageLoader.get().load(logoUrl).into(logoImg);
                } else {
                    ImageLoader.get().load(R.drawable.product_image_placeholder).into(logoImg);
                }
            }
            // Quantity and prices for non-"Y" Billing2 rows read MRP and sell price from the first
            // stock entry, under a guard that tests every list.
            if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                    && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                    && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()
                    && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails() != null
                    && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {
                if (qty > 10000) {
                    holder.quantityText.setText("10000+");
                } else {
                    holder.quantityText.setText(String.valueOf(qty));
                }
                // Rows not marked "Y" show MRP and sell price separately. The amount uses the sell
                // price, for example 40.0 × 2 = 80.0.
                holder.mrpText.setText(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getMrp()));
                // String.valueOf prints the boxed price, so a whole price shows as "40.0" until
                // the final pass formats it as "40".
                holder.sellPriceText.setText(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getSellPrice()));
                double amount = Double.parseDouble(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getSellPrice().doubleValue() * (double) qty));
                holder.amountText.setText(String.valueOf(amount));
            }
        } else {
            // Non-Billing2 rows not flagged "Y" use the same test order, stock list before variant
            // emptiness, as the non-Billing2 "Y" branch.
            if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                    && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                    && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails() != null
                    && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().isEmpty()
                    && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()) {
                if (qty > 10000) {
                    holder.quantityText.setText("10000+");
                } else {
                    holder.quantityText.setText(String.valueOf(qty));
                }
                holder.mrpText.setText(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getMrp()));
                holder.sellPriceText.setText(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getSellPrice()));
                double amount = Double.parseDouble(String.valueOf(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getSellPrice().doubleValue() * (double) qty));
                holder.amountText.setText(String.valueOf(amount));
            }
        }

        // This final pass overwrites the MRP, rate and amount texts set above with "#.##"
        // formatting. At most two decimals are kept and trailing zeros are dropped, so 80.0 shows
        // as "80" and 3.456 shows as "3.46". The quantity text set earlier is kept.
        if (data.getOnePcsAvailable().equalsIgnoreCase("Y")) {
            // Rows whose flag equals "Y" ignoring case, "y" included, take this one-piece-price
            // pass.
            if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                    && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                    && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails() != null
                    && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().isEmpty()
                    && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()) {
                // onePrice is read once and used for both MRP and rate, so the two texts always
                // match on "Y" rows.
                Double onePrice = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice();
                // A null one-piece price is shown as "0" here instead of throwing. The earlier
                // passes for the same row still unbox it.
                double mrp = onePrice != null ? onePrice : 0.0D;
                double sellPrice = onePrice != null ? onePrice : 0.0D;
                // quantity equals the qty read earlier, and the amount uses the real count, not
                // the "10000+" display.
                int quantity = data.getCount();
                // DecimalFormat uses the default locale's symbols, so the decimal separator may be
                // a comma. It rounds half-even, so an exact 0.125 shows as "0.12".
                DecimalFormat df = new DecimalFormat("#.##");
                String mrpFmt = df.format(mrp);
                String sellFmt = df.format(sellPrice);
                // For example, quantity 3 at 0.333 gives 0.999, which shows as "1".
                double amount = quantity * sellPrice;
                String amufmt = df.format(amount);
                holder.mrpText.setText(mrpFmt);
                holder.sellPriceText.setText(sellFmt);
                holder.amountText.setText(amufmt);
            }
        } else if (data.getProductDetail() != null && !data.getProductDetail().isEmpty()
                && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails() != null
                && ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails() != null
                && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0).getStockDetails().isEmpty()
                && !((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().isEmpty()) {
            // Unboxing MRP and sell price throws if either is null. There is no zero fallback as
            // there is for the one-piece price.
            double mrp = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getMrp();
            double sellPrice = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getSellPrice();
            int quantity = data.getCount();
            DecimalFormat df = new DecimalFormat("#.##");
            String mrpFmt = df.format(mrp);
            String sellFmt = df.format(sellPrice);
            // Non-"Y" amounts use the sell price, never the MRP: MRP 50 and sell price 45.5 at
            // quantity 3 give "136.5".
            double amount = quantity * sellPrice;
            String amufmt = df.format(amount);
            holder.mrpText.setText(mrpFmt);
            holder.sellPriceText.setText(sellFmt);
            holder.amountText.setText(amufmt);
        }

        // Billing7 rows wire only the edit area, and the action field decides the listener. "Edit"
        // gets ActionClickListener and "Delete" gets SummaryClickListener, with case ignored. Any
        // other action leaves the listener unchanged.
        if (template.equals("Billing7")) {
            // action must be non-null here, since equalsIgnoreCase is called on it.
            if (this.action.equalsIgnoreCase("Edit")) {
                // Focus and click are enabled here, which the column rules skip for Billing7.
                holder.editButton.setFocusable(true);
                holder.editButton.setClickable(true);
                // Listeners capture the quantity and summary row as they were at bind time. A
                // change in quantity is picked up only after the row is bound again.
                holder.editButton.setOnClickListener(new ActionClickListener(qty, data, this));
            } else if (this.action.equalsIgnoreCase("Delete")) {
                holder.editButton.setFocusable(true);
                holder.editButton.setClickable(true);
                // A "Delete" action is wired to the edit area, not to delete_lay, for Billing7
                // rows.
                holder.editButton.setOnClickListener(new SummaryClickListener(qty, data, this));
            }
        } else {
            // delete_lay is null-checked because findViewById returns null when the inflated
            // layout lacks that view.
            if (deleteIcon != null) {
                // All other templates, including unknown names that share the Billing7 layout,
                // wire both the delete icon and the edit area. The delete listener is attached
                // even when the "Delete" column has set the icon to GONE, and a GONE view receives
                // no taps.
                deleteIcon.setOnClickListener(new DeleteOrEditClickListener(qty, data, this));
            }
            // The edit listener also gets the holder, which the other listeners do not.
            holder.editButton.setOnClickListener(new EditFocusClickListener(this, holder, data, qty));
        }

        // Only Billing2 and Billing5 rows wire increment and decrement. Their layouts must contain
        // both buttons, or the listener call fails on null.
        if (template.equals("Billing2") || template.equals("Billing5")) {
            ImageView incrementBtn = holder.incrementButton;
            // Increment goes to ComboStockCheckClickListener and decrement to
            // QuantityDecrementClickListener, both with the bind-time quantity.
            incrementBtn.setOnClickListener(new ComboStockCheckClickListener(qty, data, this));
            ImageView decrementBtn = holder.decrementButton;
            decrementBtn.setOnClickListener(new QuantityDecrementClickListener(qty, data, this));
        }
    }
    /**
     * Caches the views of one row. The *_combo container fields are set only for combo layouts
     * other than Billing2 and stay null otherwise. Any other view the inflated layout lacks is
     * also null.
     */
    public static final class BillingItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout slNoLayout;
        public LinearLayout actionLayout;
        /**
         * In combo layouts each container wraps one column, and bind shows or hides the whole
         * container by column label.
         */
        public LinearLayout mrpLayout;
        public LinearLayout discountLayout;
        public LinearLayout quantityLayout;
        public LinearLayout rateLayout;
        public LinearLayout amountLayout;
        /**
         * Looked up for every layout. The field is final, so a holder's views never change after
         * construction.
         */
        public final TextView nameText;
        public final TextView quantityText;
        /**
         * Shows the MRP, or the one-piece price on "Y" rows.
         */
        public final TextView mrpText;
        /**
         * Shows price times the real quantity, as formatted by the final pass.
         */
        public final TextView amountText;
        /**
         * The delete area is a whole LinearLayout that bind makes visible, hides and gives a click
         * listener.
         */
        public final LinearLayout deleteButton;
        /**
         * Also a LinearLayout, and it carries either the edit listener or the Billing7 action
         * listener.
         */
        public final LinearLayout editButton;
        /**
         * Filled only for Billing2 rows, from the first detail's logo.
         */
        public final ImageView logoImage;
        /**
         * The card found by id inside the row, and the view whose background bind colours.
         */
        public final CardView rowCard;
        public final TextView serialText;
        public final TextView sellPriceText;
        /**
         * Bind only sizes this text and toggles its visibility.
         */
        public final TextView discountText;
        /**
         * Only Billing2 and Billing5 rows read these two.
         */
        public final ImageView incrementButton;
        public final ImageView decrementButton;

        /**
         * comboType and template only decide whether the containers are looked up, and neither is
         * stored.
         */
        public BillingItemViewHolder(View itemView, String comboType, String template) {
            super(itemView);
            // This must stay in step with the combo check in onBindViewHolder, which is the only
            // place these containers are used.
            if (comboType.startsWith("Combo") && !template.equals("Billing2")) {
                this.slNoLayout = (LinearLayout) itemView.findViewById(R.id.slNo_layout_combo);
                // The action container is the layout with id delete_layout_combo.
                this.actionLayout = (LinearLayout) itemView.findViewById(R.id.delete_layout_combo);
                this.mrpLayout = (LinearLayout) itemView.findViewById(R.id.mrp_layout_combo);
                this.discountLayout = (LinearLayout) itemView.findViewById(R.id.discount_layout_combo);
                this.quantityLayout = (LinearLayout) itemView.findViewById(R.id.quantity_layout_combo);
                this.rateLayout = (LinearLayout) itemView.findViewById(R.id.rate_layout_combo);
                this.amountLayout = (LinearLayout) itemView.findViewById(R.id.amount_layout_combo);
            }
            // These lookups run for every layout. A view the layout lacks comes back null, and
            // bind uses several of them without checks.
            this.nameText = (TextView) itemView.findViewById(R.id.prdname);
            this.quantityText = (TextView) itemView.findViewById(R.id.qntTv);
            this.mrpText = (TextView) itemView.findViewById(R.id.mrptv);
            this.amountText = (TextView) itemView.findViewById(R.id.amttv);
            this.deleteButton = (LinearLayout) itemView.findViewById(R.id.delete_lay);
            this.editButton = (LinearLayout) itemView.findViewById(R.id.edit_lay);
            this.logoImage = (ImageView) itemView.findViewById(R.id.brandLogo);
            this.rowCard = (CardView) itemView.findViewById(R.id.cardViewRowAdapter);
            this.serialText = (TextView) itemView.findViewById(R.id.txt_serial_number);
            // The rate column's text view has id rate, and bind writes the sell price or one-piece
            // price into it.
            this.sellPriceText = (TextView) itemView.findViewById(R.id.rate);
            this.discountText = (TextView) itemView.findViewById(R.id.discount);
            // Looked up for every layout but used only when the template is Billing2 or Billing5.
            this.incrementButton = (ImageView) itemView.findViewById(R.id.incrementBTn);
            this.decrementButton = (ImageView) itemView.findViewById(R.id.decrementBtn);
        }
    }

}
