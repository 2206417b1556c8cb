/*
 * Turns two product-to-quantity maps into a list of billing rows and binds each row into a card
 * layout chosen by layout type and billing template name. The constructor flattens both maps into
 * items, marking full-unit entries "N" and one-piece entries "Y". onCreateViewHolder inflates the
 * layout, ItemViewHolder looks up its views, and onBindViewHolder sets text size, background,
 * column visibility, product name, quantity, prices and click listeners. Prices are written twice
 * in every bind: raw text first, then formatted text. The highlight set is shared with the caller,
 * and each listener gets this adapter together with the bound item and count.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import compat.ResourceHelper;
import images.ImageLoader;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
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
 * The raw RecyclerView.Adapter type means onBindViewHolder must cast each holder to
 * ItemViewHolder, which every holder created here is.
 */
public final class TemplateBillingItemAdapter extends RecyclerView.Adapter {

    /**
     * Filled only by the constructor: all completeMap entries first, then all onePcsMap entries,
     * each group in HashMap iteration order, which is not fixed. Row positions index into this
     * list.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Column names are matched exactly and case-sensitively against "Sl.No", "MRP", "Discount",
     * "Quantity", "Rate", "Amount", "Delete" and "Edit". Leaving a name out hides or disables that
     * column.
     */
    public final ArrayList visibleColumns;
    /**
     * Passed to ResourceHelper.getColor when choosing row background colors.
     */
    public final MainBookingPageNew bookingPage;
    public final MainBookingPageNew secondaryBookingPage;
    /**
     * Compared with "Billing1" through "Billing7". Any other value falls back to the "7" layouts
     * when inflating.
     */
    public final String billingTemplate;
    /**
     * Read only for Billing7 rows, where it is compared with "Edit" and "Delete" ignoring case.
     */
    public final String actionType;
    /**
     * A color string for odd, non-highlighted rows, passed to Color.parseColor only when it is
     * non-empty.
     */
    public final String alternateRowColor;
    /**
     * Only the exact value "Mobile" shrinks the row text.
     */
    public final String deviceType;
    /**
     * Holds keys made of an inward detail id followed by "Y" or "N". After construction this is
     * the caller's own set.
     */
    public HashSet<String> highlightedPositions = new HashSet<>();
    /**
     * Only its "Combo" prefix is tested, both when picking a layout and when looking up column
     * layouts.
     */
    public final String layoutType;
    /**
     * The serial number shown at position 0; each later position adds one.
     */
    public final int startIndex;
    public CardView cardView;

    /**
     * Each map value becomes the row's count. A product present in both maps yields two rows, one
     * "N" and one "Y". For example, two products in completeMap and one in onePcsMap give three
     * items: positions 0 and 1 are "N" and position 2 is "Y".
     */
    public TemplateBillingItemAdapter(MainBookingPageNew mainBookingPage,
                               HashMap<ProductNewCardRes, Integer> completeMap,
                               HashMap<ProductNewCardRes, Integer> onePcsMap,
                               String billingTemplate,
                               String alternateRowColor,
                               ArrayList<String> visibleColumns,
                               String layoutType,
                               String deviceType,
                               MainBookingPageNew secondaryBookingPage,
                               String actionType,
                               HashSet<String> highlightedPositions,
                               int startIndex) {

        // This clears the adapter's own fresh set, which is about to be replaced. The caller's set
        // is stored as given, so any later change the caller makes to it shows up in this adapter.
        this.highlightedPositions.clear();

        this.bookingPage = mainBookingPage;
        this.billingTemplate = billingTemplate;
        this.alternateRowColor = alternateRowColor;
        this.visibleColumns = visibleColumns;
        this.layoutType = layoutType;
        this.deviceType = deviceType;
        this.secondaryBookingPage = secondaryBookingPage;
        this.actionType = actionType;
        this.highlightedPositions = highlightedPositions;
        this.startIndex = startIndex;

        // Convert completeMap → TemplateSummaryData
        for (Map.Entry entry : completeMap.entrySet()) {
            ProductNewCardRes prod = (ProductNewCardRes) entry.getKey();
            // A null quantity in either map throws here when it is unboxed.
            int qty = (Integer) entry.getValue();
            items.add(new TemplateSummaryData(
                    prod.getProdName(),
                    prod.getProductDetail(),
                    prod.getBrandName(),
                    "N", // onePcsAvailable
                    qty
            ));
        }

        // Convert onePcsMap → TemplateSummaryData
        for (Map.Entry entry : onePcsMap.entrySet()) {
            ProductNewCardRes prod = (ProductNewCardRes) entry.getKey();
            int qty = (Integer) entry.getValue();
            // One-piece rows are added after all full-unit rows, so their positions, serial
            // numbers and stripe colors follow those rows.
            items.add(new TemplateSummaryData(
                    prod.getProdName(),
                    prod.getProductDetail(),
                    prod.getBrandName(),
                    "Y", // onePcsAvailable
                    qty
            ));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup viewGroup;
        LayoutInflater layoutInflater;
        View view;

        // A combo layout uses the template's combo item view, with Billing1, 3, 4 and 6 sharing
        // one. Any other layout uses a per-template card. Unknown templates fall back to the "7"
        // layouts. Every layout chosen here must have a CardView as its root, because of the cast.
        if (layoutType.startsWith("Combo")) {
            switch (billingTemplate) {
                case "Billing1":
                case "Billing3":
                case "Billing4":
                case "Billing6":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_item_1, viewGroup, false);
                    // This field holds only the most recently created card, not the card for any
                    // one row.
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                // Billing2 inflates template_billing_item_2 under either layout type, so its views
                // are the same in both branches.
                case "Billing2":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_item_2, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                // Billing5 has its own combo layout here and uses template_billing_item_5 in the
                // card branch. Both must hold the plus and minus views that binding wires for
                // Billing5.
                case "Billing5":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_combo_item_5, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                default:
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_combo_item_7, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);
            }
        } else {
            switch (billingTemplate) {
                // In the card branch, Billing1 uses template_billing_card_1 rather than the item_1
                // layout it shares in the combo branch.
                case "Billing1":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_card_1, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                case "Billing2":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_item_2, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                case "Billing3":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_item_3, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                case "Billing4":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_item_4, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                case "Billing5":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_item_5, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                case "Billing6":
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_item_6, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);

                default:
                    viewGroup = parent;
                    layoutInflater = LayoutInflater.from(parent.getContext());
                    view = layoutInflater.inflate(R.layout.template_billing_item_7, viewGroup, false);
                    cardView = (CardView) view;
                    return new ItemViewHolder(cardView, layoutType, billingTemplate);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        TemplateSummaryData item = (TemplateSummaryData) this.items.get(position);
        // These locals always point at the holder's own delete and edit views. The branches below
        // reassign them only to those same fields, and the listener step at the end uses them.
        LinearLayout deleteButton = holder.deleteButton;
        LinearLayout editButton = holder.editButton;
        TextView quantityText;
        TextView mrpText;
        TextView rateText;
        TextView amountText;

        // On a Mobile device every template shrinks its text to 12sp. Billing2 skips the serial
        // and discount views, so its layout may lack them.
        if (deviceType.equals("Mobile")) {
            if (billingTemplate.contains("Billing2")) {
                holder.quantityText.setTextSize(12.0F);
                holder.mrpText.setTextSize(12.0F);
                holder.rateText.setTextSize(12.0F);
                holder.amountText.setTextSize(12.0F);
                holder.productNameText.setTextSize(12.0F);
            } else if (billingTemplate.contains("Billing7")) {
                // Billing7 shrinks the same text views as the default branch but leaves the delete
                // view's minimum size alone.
                holder.serialNoText.setTextSize(12.0F);
                holder.productNameText.setTextSize(12.0F);
                holder.mrpText.setTextSize(12.0F);
                holder.discountText.setTextSize(12.0F);
                holder.quantityText.setTextSize(12.0F);
                holder.rateText.setTextSize(12.0F);
                holder.amountText.setTextSize(12.0F);
            } else {
                holder.quantityText.setTextSize(12.0F);
                holder.mrpText.setTextSize(12.0F);
                holder.rateText.setTextSize(12.0F);
                holder.amountText.setTextSize(12.0F);
                holder.discountText.setTextSize(12.0F);
                holder.serialNoText.setTextSize(12.0F);
                holder.productNameText.setTextSize(12.0F);
                // The 14px minimum size is applied only in this branch. If a template without a
                // delete button reaches it, this call throws.
                deleteButton = holder.deleteButton;
                deleteButton.setMinimumWidth(14);
                deleteButton.setMinimumHeight(14);
            }
        }

        // Row background color
        if (item.getProductDetail() != null && !item.getProductDetail().isEmpty() &&
                item.getProductDetail().get(0).getProdVariantDetails() != null &&
                !item.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {

            // Read only after the guard has confirmed that the first detail, variant and stock
            // entries exist.
            String inwardDtlId = item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId();
            // The highlight key joins the inward detail id with the "Y"/"N" one-piece flag. This
            // means the same stock line can be highlighted separately as a full unit and as a
            // single piece. The entries in highlightedPositions must be built the same way.
            String combinedPosition = inwardDtlId+item.getOnePcsAvailable();

            // A highlight takes priority over striping. Even rows use the "back" color. Odd rows
            // use alternateRowColor when it is set, and otherwise cursorColor. Color.parseColor
            // throws if the string is not a valid color.
            if (this.highlightedPositions.contains(combinedPosition)) {
                // saffrondark marks a highlighted row. With the key "ID7Y" in the set, only the
                // one-piece row of that stock line is colored, not its "N" row.
                holder.itemCard.setBackgroundColor(ResourceHelper.getColor(bookingPage, R.color.saffrondark));
            } else if (position % 2 == 0) {
                holder.itemCard.setBackgroundColor(ResourceHelper.getColor(bookingPage, R.color.back));
            } else if (alternateRowColor != null && !alternateRowColor.isEmpty()) {
                // Accepts forms such as "#RRGGBB", and the same parsed color goes on every odd row
                // that is not highlighted.
                holder.itemCard.setBackgroundColor(Color.parseColor(alternateRowColor));
            } else {
                holder.itemCard.setBackgroundColor(ResourceHelper.getColor(bookingPage, R.color.cursorColor));
            }
        }

        TextView serialNoText;
        TextView discountText;
        View slNoLayout;
        View mrpLayout;
        View discountLayout;
        View quantityLayout;
        View rateLayout;
        View amountLayout;
        // Serial numbers continue from startIndex. For example, a startIndex of 11 makes position
        // 0 show "11".
        int serialNumber = startIndex + position;

        // The serial text is set regardless of the chosen columns; the visibility pass below may
        // then hide it.
        holder.serialNoText.setText(String.valueOf(serialNumber));

        // The column layouts are filled in only for combo layouts that are not Billing2, as in
        // ItemViewHolder. Outside that case the layout fields stay null.
        if (layoutType.startsWith("Combo") && !billingTemplate.equals("Billing2")) {
            // Each column switches its container between VISIBLE and GONE, and a GONE container
            // also takes no space in the row.
            if (visibleColumns.contains("Sl.No")) {
                slNoLayout = holder.slNoLayout;
                slNoLayout.setVisibility(View.VISIBLE);
            } else {
                slNoLayout = holder.slNoLayout;
                slNoLayout.setVisibility(View.GONE);
            }

            // The leading layout is always shown, so visibleColumns cannot remove it.
            holder.leadingLayout.setVisibility(View.VISIBLE);
            if (visibleColumns.contains("MRP")) {
                mrpLayout = holder.mrpLayout;
                mrpLayout.setVisibility(View.VISIBLE);
            } else {
                mrpLayout = holder.mrpLayout;
                mrpLayout.setVisibility(View.GONE);
            }

            if (visibleColumns.contains("Discount")) {
                discountLayout = holder.discountLayout;
                discountLayout.setVisibility(View.VISIBLE);
            } else {
                discountLayout = holder.discountLayout;
                discountLayout.setVisibility(View.GONE);
            }

            if (visibleColumns.contains("Quantity")) {
                quantityLayout = holder.quantityLayout;
                quantityLayout.setVisibility(View.VISIBLE);
            } else {
                quantityLayout = holder.quantityLayout;
                quantityLayout.setVisibility(View.GONE);
            }

            if (visibleColumns.contains("Rate")) {
                rateLayout = holder.rateLayout;
                rateLayout.setVisibility(View.VISIBLE);
            } else {
                rateLayout = holder.rateLayout;
                rateLayout.setVisibility(View.GONE);
            }

            if (visibleColumns.contains("Amount")) {
                amountLayout = holder.amountLayout;
                amountLayout.setVisibility(View.VISIBLE);
            } else {
                amountLayout = holder.amountLayout;
                amountLayout.setVisibility(View.GONE);
            }

            // Billing7 rows skip this step. Their edit view is set up later from actionType, and
            // their delete view is not touched.
            if (!billingTemplate.equals("Billing7")) {
                if (visibleColumns.contains("Delete")) {
                    deleteButton = holder.deleteButton;
                    // Some templates have no delete button, so the null check is needed.
                    // editButton is used without one, which means every template outside Billing7
                    // must have the edit layout.
                    if (deleteButton != null) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteButton = holder.deleteButton;
                    if (deleteButton != null) {
                        deleteButton.setVisibility(View.GONE);
                    }
                }

                // Edit only changes focus and click state, so the edit view stays visible even
                // when the column is absent.
                if (visibleColumns.contains("Edit")) {
                    editButton = holder.editButton;
                    editButton.setFocusable(true);
                    editButton.setClickable(true);
                } else {
                    editButton = holder.editButton;
                    editButton.setFocusable(false);
                    editButton.setClickable(false);
                }
            }
        }

        // Visibility is also set on the text views themselves, for every template except Billing2.
        // Under a combo layout this repeats the column choice on both the layout and its text.
        if (!billingTemplate.equals("Billing2")) {
            if (visibleColumns.contains("Sl.No")) {
                serialNoText = holder.serialNoText;
                serialNoText.setVisibility(View.VISIBLE);
            } else {
                serialNoText = holder.serialNoText;
                serialNoText.setVisibility(View.GONE);
            }

            // The product name is always shown, like the leading layout above.
            holder.productNameText.setVisibility(View.VISIBLE);
            if (visibleColumns.contains("MRP")) {
                mrpText = holder.mrpText;
                mrpText.setVisibility(View.VISIBLE);
            } else {
                mrpText = holder.mrpText;
                mrpText.setVisibility(View.GONE);
            }

            if (visibleColumns.contains("Discount")) {
                discountText = holder.discountText;
                discountText.setVisibility(View.VISIBLE);
            } else {
                discountText = holder.discountText;
                discountText.setVisibility(View.GONE);
            }

            if (visibleColumns.contains("Quantity")) {
                quantityText = holder.quantityText;
                quantityText.setVisibility(View.VISIBLE);
            } else {
                quantityText = holder.quantityText;
                quantityText.setVisibility(View.GONE);
            }

            if (visibleColumns.contains("Rate")) {
                rateText = holder.rateText;
                rateText.setVisibility(View.VISIBLE);
            } else {
                rateText = holder.rateText;
                rateText.setVisibility(View.GONE);
            }

            if (visibleColumns.contains("Amount")) {
                amountText = holder.amountText;
                amountText.setVisibility(View.VISIBLE);
            } else {
                amountText = holder.amountText;
                amountText.setVisibility(View.GONE);
            }

            // Delete and edit are set up again here for every template except Billing7. Under a
            // combo layout this repeats the settings above and gives the same result.
            if (!billingTemplate.equals("Billing7")) {
                if (visibleColumns.contains("Delete")) {
                    deleteButton = holder.deleteButton;
                    if (deleteButton != null) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    deleteButton = holder.deleteButton;
                    if (deleteButton != null) {
                        deleteButton.setVisibility(View.GONE);
                    }
                }

                if (visibleColumns.contains("Edit")) {
                    editButton = holder.editButton;
                    editButton.setFocusable(true);
                    editButton.setClickable(true);
                } else {
                    editButton = holder.editButton;
                    editButton.setFocusable(false);
                    editButton.setClickable(false);
                }
            }
        }

        // The name text starts as the product name plus the item brand, and each detail then adds
        // its own brand when it differs, followed by a size part. Example: name "Soap", brand
        // "B1", and one detail with brand "B1", variant "Rose", size 100 and unit "g" give "Soap
        // B1(Rose 100 g)", with no space before the inline parenthesis.
        List<ProductDetail> prodDetailList = item.getProductDetail();
        StringBuilder prodName = new StringBuilder();
        String lowerCase;
        String brandName = item.getBrandName();
        prodName.append(item.getProdName());

        if (brandName != null && !brandName.isEmpty()) {
            prodName.append("   ").append(brandName);
        }

        // Details are walked in list order, so several details put their size parts one after
        // another, as in "Soap(Rose 100 g)(Lily 200 g)".
        for (ProductDetail prodDetail : prodDetailList) {
            String brand = prodDetail.getBrandName();
            // A detail brand is added only when it differs from the item's own brand, so the same
            // brand is not printed twice.
            if (brand != null && !brand.isEmpty() && !brand.equals(brandName)) {
                prodName.append("   ").append(brand);
            }

            // This reads variant index 0 without a check, so a detail with an empty or null
            // variant list throws here.
            String prodVariant = prodDetail.getProdVariantDetails().get(0).getProdVariantName();
            String uomName = prodDetail.getUomName();
            // The size is truncated to an int before it is printed. A size of 2.5 therefore shows
            // as "2", and any size below 1 counts as 0 and takes the unit-only branch.
            double size = prodDetail.getSize().intValue();
            String sizeString = String.valueOf((int) size);

            if (prodVariant != null && !prodVariant.isEmpty() && uomName != null && !uomName.isEmpty() && size != 0) {
                lowerCase = prodVariant.toLowerCase();
                // A variant whose name starts with "variant" (in any case) is left out of the text
                // and shown only as size and unit on a new line, for example "\n(500 g)". Other
                // variants show inline, as in "(Red 500 g)".
                if (lowerCase.startsWith("variant")) {
                    prodName.append("\n(").append(sizeString).append(" ").append(uomName);
                    prodName.append(")");
                } else {
                    prodName.append("(").append(prodVariant).append(" ").append(sizeString);
                    prodName.append(" ").append(uomName).append(")");
                }
            } else {
                // When the variant, unit or size is missing, only the unit is added. A null unit
                // prints as " (null)".
                prodName.append(" (").append(uomName).append(")");
            }

            // This guard tests the item's first detail rather than the detail of the current pass,
            // so it gives the same result on every pass.
            if (item.getProductDetail() != null && !item.getProductDetail().isEmpty() &&
                    item.getProductDetail().get(0).getProdVariantDetails() != null &&
                    !item.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                    item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                    !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {

                // The display key is the inward detail id followed by the "Y"/"N" flag. Only its
                // "CDT" prefix is checked, so the flag never changes the result.
                String displayProdName = item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId() + item.getOnePcsAvailable();
                // A "CDT" id shows only the bare product name; any other id shows the built text
                // with brand and size. This text is set again on every pass of the loop, so the
                // last detail's pass decides what shows. For Billing2 it is then overwritten
                // further down.
                String cleanProdName = displayProdName.startsWith("CDT") ? item.getProdName() : prodName.toString().trim();
                holder.productNameText.setText(cleanProdName);
            }
        }

        item.getProdName();
        item.getOnePcsAvailable();
        // This count is what the quantity text shows and what every listener set below captures.
        int count = item.getCount();

        // A "Y" flag, in any case, prices the row by the one-piece price for both MRP and rate.
        // Any other flag uses the stock's MRP and sell price.
        if (item.getOnePcsAvailable().equalsIgnoreCase("Y")) {
            // Only Billing2 rows also rewrite the product name, replacing the loop's text, and
            // load the product logo.
            if (billingTemplate.equals("Billing2")) {
                if (item.getProductDetail() != null && !item.getProductDetail().isEmpty()) {
                    if (item.getProductDetail().get(0).getProdVariantDetails() != null &&
                            !item.getProductDetail().get(0).getProdVariantDetails().isEmpty()) {
                        // This reads stock index 0 without checking for null or an empty list,
                        // unlike the full guard that follows. An item whose stock list is null or
                        // empty fails here on the Billing2 template.
                        String inwardDtlId = item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId();
                        String displayProdName = inwardDtlId+item.getOnePcsAvailable();
                        String prodNameTxt = item.getProdName();
                        // Billing2 takes the variant from the first detail only, whatever the loop
                        // built from the others, giving for example "Soap (Rose)".
                        String variant = item.getProductDetail().get(0).getProdVariantDetails().get(0).getProdVariantName();
                        // An id that starts with "CDT" shows only the product name. Any other id
                        // gets the variant name added in parentheses.
                        String displayText = displayProdName.startsWith("CDT")? prodNameTxt :prodNameTxt + " " + "(" + variant + ")";
                        holder.productNameText.setText(displayText);

                        String logoUrl = item.getProductDetail().get(0).getProdLogo();
                        // A logo value of "null", empty or null shows the out_of_stock placeholder
                        // instead of loading an image.
                        if (logoUrl != null && !logoUrl.isEmpty() && !logoUrl.equals("null")) {
                            // Every bind starts a load into the logo view, using either the logo
                            // value or the placeholder.
                            ImageLoader.get().load(logoUrl).into(holder.productLogo);
                        } else {
                            ImageLoader.get().load(R.drawable.out_of_stock).into(holder.productLogo);
                        }
                    }
                }

                // Quantity and raw prices need the full guard, including the stock list, unlike
                // the name and logo step above.
                if (item.getProductDetail() != null && !item.getProductDetail().isEmpty() &&
                        item.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !item.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {

                    // Counts above 10000 show as "10000+"; any other count, including zero or a
                    // negative one, shows as it is.
                    if (count > 10000) {
                        holder.quantityText.setText("10000+");
                    } else {
                        holder.quantityText.setText(String.valueOf(count));
                    }
                    // getOnePcsPrice returns a Double, so concatenation prints 10 as "10.0". The
                    // second pass later rewrites it as "10".
                    holder.mrpText.setText(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() + "");
                    holder.rateText.setText(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() + "");
                    // This builds the line total as price times count, turns it into a string and
                    // parses it straight back into a double. When the guard at 585 also holds,
                    // this value is replaced by the formatted amount.
                    double totalAmount = Double.parseDouble(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() * count + "");
                    // Price 12.5 with count 3 shows "37.5". Price 10 with count 3 shows "30.0",
                    // which the second pass changes to "30".
                    holder.amountText.setText(totalAmount + "");
                }
            } else {
                if (item.getProductDetail() != null && !item.getProductDetail().isEmpty() &&
                        item.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !item.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {

                    if (count > 10000) {
                        holder.quantityText.setText("10000+");
                    } else {
                        holder.quantityText.setText(String.valueOf(count));
                    }
                    holder.mrpText.setText(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() + "");
                    holder.rateText.setText(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() + "");
                    double totalAmount = Double.parseDouble(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() * count + "");
                    holder.amountText.setText(totalAmount + "");
                }
            }
        } else {
            // Regular rows on Billing2 go through the same name and logo steps as the one-piece
            // branch above.
            if (billingTemplate.equals("Billing2")) {
                if (item.getProductDetail() != null && !item.getProductDetail().isEmpty()) {
                    if (item.getProductDetail().get(0).getProdVariantDetails() != null &&
                            !item.getProductDetail().get(0).getProdVariantDetails().isEmpty()) {
                        String inwardDtlId = item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId();
                        String displayProdName = inwardDtlId+item.getOnePcsAvailable();
                        String prodNameTxt = item.getProdName();
                        String variant = item.getProductDetail().get(0).getProdVariantDetails().get(0).getProdVariantName();
                        String displayText = displayProdName.startsWith("CDT")? prodNameTxt :prodNameTxt + " " + "(" + variant + ")";
                        holder.productNameText.setText(displayText);

                        String logoUrl = item.getProductDetail().get(0).getProdLogo();
                        if (logoUrl != null && !logoUrl.isEmpty() && !logoUrl.equals("null")) {
                            ImageLoader.get().load(logoUrl).into(holder.productLogo);
                        } else {
                            ImageLoader.get().load(R.drawable.out_of_stock).into(holder.productLogo);
                        }
                    }
                }

                if (item.getProductDetail() != null && !item.getProductDetail().isEmpty() &&
                        item.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !item.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {

                    if (count > 10000) {
                        holder.quantityText.setText("10000+");
                    } else {
                        holder.quantityText.setText(String.valueOf(count));
                    }
                    // MRP and rate come from different fields here, so a row can show MRP 20 and
                    // rate 18. The amount uses the sell price, so 18 times count 2 gives 36.
                    holder.mrpText.setText(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getMrp() + "");
                    holder.rateText.setText(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice() + "");

                    // The amount is the sell price times count before formatting, the same product
                    // the second pass formats.
                    double totalAmount = Double.parseDouble(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice() * count + "");
                    holder.amountText.setText(totalAmount + "");
                }
            } else {
                if (item.getProductDetail() != null && !item.getProductDetail().isEmpty() &&
                        item.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !item.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {

                    if (count > 10000) {
                        holder.quantityText.setText("10000+");
                    } else {
                        holder.quantityText.setText(String.valueOf(count));
                    }
                    holder.mrpText.setText(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getMrp() + "");
                    holder.rateText.setText(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice() + "");

                    double totalAmount = Double.parseDouble(item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice() * count + "");
                    holder.amountText.setText(totalAmount + "");
                }
            }
        }

        // This second pass runs after the raw price texts have been set, and it overwrites MRP,
        // rate and amount with the formatted values. Whenever this guard holds, the formatted text
        // is what the row finally shows.
        if (item.getOnePcsAvailable().equalsIgnoreCase("Y")) {
            // This check reads index 0 of the variant list before it tests whether that list is
            // empty. An empty list therefore fails on get(0) before the isEmpty test is reached.
            if (item.getProductDetail() != null && !item.getProductDetail().isEmpty() &&
                    item.getProductDetail().get(0).getProdVariantDetails() != null &&
                    item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                    !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty() &&
                    !item.getProductDetail().get(0).getProdVariantDetails().isEmpty()) {

                // A null one-piece price counts as 0.0 here, so MRP, rate and amount all read "0"
                // instead of throwing.
                Double mrpValue = item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice();
                // MRP and net rate are the same one-piece value, so a one-piece row always shows
                // equal MRP and rate.
                double mrp = mrpValue != null ? mrpValue.doubleValue() : 0.0;
                double netRate = (mrpValue != null) ? mrpValue.doubleValue() : 0.0;
                int quantity = item.getCount();

                DecimalFormat df = new DecimalFormat("#.##");
                // Both the one-piece and the regular branch end up at the same formatting: "#.##"
                // keeps at most two decimals and drops trailing zeros. For example, a rate of 12.5
                // with a count of 3 shows "12.5" for MRP and rate and "37.5" for amount.
                String formattedMRP = df.format(mrp);
                String formattedNetRate = df.format(netRate);
                // The amount is computed in double from the item's count, the same value as count
                // above.
                double amountValue = quantity * netRate;
                String formattedAmount = df.format(amountValue);

                holder.mrpText.setText(formattedMRP);
                holder.rateText.setText(formattedNetRate);
                holder.amountText.setText(formattedAmount);
            }
        } else {
            // The regular branch of the second pass repeats the one-piece guard but reads MRP and
            // sell price.
            if (item.getProductDetail() != null && !item.getProductDetail().isEmpty() &&
                    item.getProductDetail().get(0).getProdVariantDetails() != null &&
                    item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                    !item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty() &&
                    !item.getProductDetail().get(0).getProdVariantDetails().isEmpty()) {

                // These calls unbox the prices with no null check, so a null MRP or sell price
                // throws here. The one-piece branch above guards against that case.
                double mrp = item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getMrp();
                double netRate = item.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice();
                int quantity = item.getCount();

                DecimalFormat df = new DecimalFormat("#.##");
                String formattedMRP = df.format(mrp);
                String formattedNetRate = df.format(netRate);
                // For MRP 20, sell price 18 and count 2, the row ends up showing "20", "18" and
                // "36", replacing the raw texts written earlier.
                double amountValue = quantity * netRate;
                String formattedAmount = df.format(amountValue);

                holder.mrpText.setText(formattedMRP);
                holder.rateText.setText(formattedNetRate);
                holder.amountText.setText(formattedAmount);
            }
        }

        // Billing7 rows use the edit view as their single action. Whether it opens the item or
        // deletes it depends on actionType. Any other actionType leaves any click listener from a
        // previous bind in place.
        if (!billingTemplate.equals("Billing7")) {
            // Only rows other than Billing7 get a delete listener, and only when the layout has a
            // delete view.
            if (deleteButton != null) {
            deleteButton.setOnClickListener(new ConditionalDeleteClickListener(count, item, this));
            }
            // Every listener captures the count and item of this bind. They are rebuilt on each
            // bind so that a recycled holder does not act on stale data.
            editButton.setOnClickListener(new TemplateEditClickListener(this, (ItemViewHolder) holder, item, count));
        } else {
            // actionType is compared ignoring case. Edit mode gets a TemplateViewClickListener and
            // Delete mode a TemplateDeleteClickListener, each built with this bind's count and
            // item.
            if (actionType.equalsIgnoreCase("Edit")) {
                editButton.setFocusable(true);
                editButton.setClickable(true);
                editButton.setOnClickListener(new TemplateViewClickListener(count, item,  this));
            } else if (actionType.equalsIgnoreCase("Delete")) {
                editButton.setFocusable(true);
                editButton.setClickable(true);
                editButton.setOnClickListener(new TemplateDeleteClickListener(count, item, this));
            }
        }

        // Only Billing2 and Billing5 rows wire the plus and minus buttons, so those layouts must
        // contain both image views.
        if (billingTemplate.equals("Billing2") || billingTemplate.equals("Billing5")) {
            // The increase and decrease listeners take the same count and item as the other
            // listeners, along with this adapter.
            StockCheckClickListener stockCheckClickListener = new StockCheckClickListener(count, item, this);
            holder.increaseButton.setOnClickListener(stockCheckClickListener);

            QuantityDecrementListener quantityDecrementListener = new QuantityDecrementListener(count, item, this);
            holder.decreaseButton.setOnClickListener(quantityDecrementListener);
        }
    }

    /**
     * The view lookups use the same layout and template rules as onCreateViewHolder. A view that
     * is missing from the chosen layout is left null.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView productNameText;
        public final TextView quantityText;
        public final TextView mrpText;
        public final TextView amountText;
        /**
         * Null in layouts without deleteLinearLayout, which is why binding checks it before use.
         */
        public final LinearLayout deleteButton;
        public final LinearLayout editButton;
        /**
         * Loaded only by the Billing2 branches of onBindViewHolder.
         */
        public final ImageView productLogo;
        /**
         * Found by the bookingIdCard id inside the inflated view; row background colors are set on
         * this card.
         */
        public final CardView itemCard;
        public final TextView serialNoText;
        public final TextView rateText;
        public final TextView discountText;
        /**
         * Wired only for Billing2 and Billing5 rows, together with decreaseButton.
         */
        public final ImageView increaseButton;
        public final ImageView decreaseButton;
        /**
         * Not final, because only the combo branch for templates other than Billing2 assigns
         * these; in every other case they stay null.
         */
        public LinearLayout slNoLayout;
        public LinearLayout leadingLayout;
        public LinearLayout mrpLayout;
        public LinearLayout discountLayout;
        public LinearLayout quantityLayout;
        public LinearLayout rateLayout;
        public LinearLayout amountLayout;

        /**
         * findViewById returns null for an id the layout lacks, and casting null succeeds, so
         * absent views stay null here. A view found under an id but of a different type throws
         * ClassCastException instead.
         */
        public ItemViewHolder(View view, String layoutType, String billingTemplate) {
            super(view);

            // Column layouts exist only in the combo templates
            if (layoutType.startsWith("Combo") && !billingTemplate.equals("Billing2")) {
                this.slNoLayout = (LinearLayout) view.findViewById(R.id.slNoLayout);
                this.leadingLayout = (LinearLayout) view.findViewById(R.id.leadingLayout);
                this.mrpLayout = (LinearLayout) view.findViewById(R.id.mrpLayout);
                this.discountLayout = (LinearLayout) view.findViewById(R.id.discountLayout);
                this.quantityLayout = (LinearLayout) view.findViewById(R.id.quantityLayout);
                this.rateLayout = (LinearLayout) view.findViewById(R.id.rateLayout);
                this.amountLayout = (LinearLayout) view.findViewById(R.id.amountLayout);
            }

            // serialNoText is written on every bind, so every layout used by this adapter needs
            // the slNo id.
            this.productNameText = (TextView) view.findViewById(R.id.productName);
            this.quantityText = (TextView) view.findViewById(R.id.quantityValue);
            this.mrpText = (TextView) view.findViewById(R.id.mrpValue);
            this.amountText = (TextView) view.findViewById(R.id.amountValue);
            this.deleteButton = (LinearLayout) view.findViewById(R.id.deleteLinearLayout);
            this.editButton = (LinearLayout) view.findViewById(R.id.editLinearLayout);
            this.productLogo = (ImageView) view.findViewById(R.id.product_logo_image);
            this.itemCard = (CardView) view.findViewById(R.id.bookingIdCard);
            this.serialNoText = (TextView) view.findViewById(R.id.slNo);
            this.rateText = (TextView) view.findViewById(R.id.rateValue);
            this.discountText = (TextView) view.findViewById(R.id.discountValue);
            this.increaseButton = (ImageView) view.findViewById(R.id.increaseQuantity);
            this.decreaseButton = (ImageView) view.findViewById(R.id.decreaseQuantity);
        }
    }
}
