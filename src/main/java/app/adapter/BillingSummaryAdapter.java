/*
 * Turns two product-to-count maps into the rows of a billing-summary RecyclerView and fills each
 * row's serial number, name, logo, MRP, quantity, rate and amount. The constructor merges both
 * maps into summaryItems, tagging each row "N" or "Y". onCreateViewHolder picks a row layout from
 * orderType and billingType, and ItemViewHolder looks up that layout's widgets. onBindViewHolder
 * shrinks text on Mobile, shows or hides columns by the names in columns, builds the display name,
 * and prices "Y" rows at the one-piece price and other rows at MRP and sell price, all from the
 * first stock entry. It then attaches the edit and delete listeners.
 */
package app.adapter;

import compat.ResourceHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import images.ImageLoader;
import text.StringConcat;
import app.util.ViewInflater;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*  Billing‑summary screen list‑adapter.

    Responsibilities
    ----------------
    • Build a flat list of TemplateSummaryData rows for normal items and one‑pc‑only items.
    • Inflate the correct row‑layout for the chosen BillingType / OrderType combination.
    • Populate the row and wire the Edit / Delete buttons.
 */
public final class BillingSummaryAdapter
        extends RecyclerView.Adapter {

    /** Most recent card inflated; null until the first row is created. */
    public CardView currentCard;
    /**
     * Filled once in the constructor and never changed here; getItemCount and onBindViewHolder
     * both index it by adapter position. It holds all normal entries first, then all one-piece
     * entries, each group in HashMap iteration order.
     */
    public final ArrayList<TemplateSummaryData> summaryItems = new  ArrayList<>();
    /**
     * Used as the Context when resolving the row background colour in onBindViewHolder.
     */
    public final MainBookingPageNew bookingPage;
    /**
     * Fixed for the adapter's life, so every row shares one layout and one pricing branch. It is
     * compared with equals everywhere except the Mobile text sizing, which uses contains.
     */
    public final String billingType;
    /**
     * Queried with contains for "Sl.No", "MRP", "Discount", "Quantity", "Rate", "Amount", "Delete"
     * and "Edit". A missing name hides that column, except "Edit", which toggles clickability
     * instead of visibility.
     */
    public final ArrayList  columns;
    /**
     * Only its "Combo" prefix matters, tested with startsWith in the layout choice, the holder
     * lookup and the binding. A null value would throw at the first test.
     */
    public final String orderType;
    /**
     * Only the exact value "Mobile" changes anything: it shrinks row text to 12 in
     * onBindViewHolder.
     */
    public final String platform;
    public final int baseNumber;           // first number shown in the “Sl.No” column

    /** @param normalData  items with their counts, tagged “N”
     *  @param onePcsData  items flagged “one pc only”, tagged “Y”   */
    public BillingSummaryAdapter(MainBookingPageNew bookingPage,
                                 HashMap<ProductNewCardRes, Integer> normalData,
                                 HashMap<ProductNewCardRes, Integer> onePcsData,
                                 String billingType,
                                 String value1,                 // currently unused
                                 ArrayList columns, String orderType,
                                 String platform, int baseNumber) {

        // The maps are read once below and not kept, so later changes to them are not reflected in
        // summaryItems.
        this.bookingPage  = bookingPage;
        this.billingType = billingType;
        this.columns = columns;
        this.orderType = orderType;
        this.platform = platform;
        this.baseNumber = baseNumber;

        // merge maps into a single list, tagging one‑pc rows with “Y”
        for (Map.Entry<ProductNewCardRes, Integer> e : normalData.entrySet()) {
            // Each map value becomes the row's count. Every row gets the same final argument
            // "dinein", whichever map it came from.
            ProductNewCardRes p = e.getKey();
            summaryItems.add(new TemplateSummaryData(
                    p.getProdName(), p.getProductDetail(),
                    p.getBrandName(), "N", e.getValue(), "dinein"));
        }
        // Appended after every normal entry, so a product present in both maps produces two
        // separate rows, one tagged "N" and one "Y".
        for (Map.Entry<ProductNewCardRes, Integer> e : onePcsData.entrySet()) {
            ProductNewCardRes p = e.getKey();
            summaryItems.add(new TemplateSummaryData(
                    p.getProdName(), p.getProductDetail(),
                    p.getBrandName(), "Y", e.getValue(), "dinein"));
        }
    }

    /*
     Row‑view holder caches the widgets touched per row.
    */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        /* -------------- header‑aware columns -------------- */
        public  LinearLayout slNoColumn,
                itemNameLayout,
                mrpColumn,
                discountColumn,
                quantityColumn,
                rateColumn,
                amountColumn;

        /* -------------- visible row widgets -------------- */
        public  final LinearLayout editButton, deleteButton;
        public  final TextView     slNoText, productNameText, discountText,
                mrpText, quantityText, rateText, amountText;
        public  final ImageView    firstActionIcon, secondActionIcon, logoImage;

        /* ------------------------------------------------ */
        public  LinearLayout rowContainer;

        /**
         * The combo test below matches the one in onBindViewHolder. So the seven header containers
         * are assigned exactly when the binding code later sets their visibility. In other layouts
         * those fields stay null.
         */
        public ItemViewHolder(View v, String orderType, String billingType) {
            super(v);

            // header‑aware containers only for combo bills
            if (orderType.startsWith("Combo") && !billingType.equals("Billing2")) {
                slNoColumn     = v.findViewById(R.id.LayoutHeaderSlno);
                itemNameLayout = v.findViewById(R.id.LayoutHeaderItemName);
                mrpColumn      = v.findViewById(R.id.LayoutHeaderMrp);
                discountColumn = v.findViewById(R.id.LayoutHeaderDiscount);
                quantityColumn = v.findViewById(R.id.LayoutHeaderQty);
                rateColumn     = v.findViewById(R.id.LayoutHeaderRate);
                amountColumn   = v.findViewById(R.id.LayoutHeaderAmount);

                // Picks up the row container for combo layouts as part of the header group.
                rowContainer = v.findViewById(R.id.rowContainer);

            }


            productNameText  = v.findViewById(R.id.productNameText);
            quantityText     = v.findViewById(R.id.quantityText);
            mrpText          = v.findViewById(R.id.mrpText);
            amountText       = v.findViewById(R.id.amountText);
            // onBindViewHolder null-checks deleteButton before every use, so a layout without this
            // id is tolerated. editButton is used without a check, so every layout needs the edit
            // id.
            deleteButton     = v.findViewById(R.id.selectedBillSummaryDeleteLayout);
            editButton       = v.findViewById(R.id.selectedBillSummaryEditLayout);
            logoImage        = v.findViewById(R.id.logoImage);
            CardView cardView = v.findViewById(R.id.containerCard);
            slNoText         = v.findViewById(R.id.slNoTitle);
            rateText         = v.findViewById(R.id.rateText);
            discountText     = v.findViewById(R.id.discountText);
            firstActionIcon  = v.findViewById(R.id.selectedBillSummaryEditIcon);
            secondActionIcon = v.findViewById(R.id.selectedBillSummaryDeleteIcon);

           // Assigned for every layout because onBindViewHolder colours it on each bind with no
           // null check.
           rowContainer = v.findViewById(R.id.rowContainer);

        }
    }

    /**
     * Equals the combined size of both maps given to the constructor; zero when both were empty.
     */
    @Override public int getItemCount() { return summaryItems.size(); }

    /* bills card */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /* choose layout id by orderType & billingType */
        int layoutRes = R.layout.item_ticket_selected_container_for_billing_default; // default
        // For Combo orders, Billing1, 3, 4 and 6 share the billing_8 layout, and Billing2 reuses
        // the plain Billing2 layout. Any other value, such as "Billing7", falls to billing_7. For
        // example, orderType "ComboPack" with "Billing3" inflates billing_8.
        if (orderType.startsWith("Combo")) {
            switch (billingType) {
                case "Billing1", "Billing3", "Billing4", "Billing6" -> layoutRes = R.layout.item_ticket_selected_container_for_billing_8;
                case "Billing2"                                     -> layoutRes = R.layout.item_ticket_selected_container_for_billing_2;
                case "Billing5"                                     -> layoutRes = R.layout.item_ticket_selected_container_for_combo_billing_5;
                default                                             -> layoutRes = R.layout.item_ticket_selected_container_for_billing_7;
            }
        } else {
            // Outside Combo orders an unmatched billingType, including "Billing7", keeps the
            // default layout chosen above.
            switch (billingType) {
                case "Billing1" -> layoutRes = R.layout.item_ticket_selected_container_for_billing_1;
                case "Billing2" -> layoutRes = R.layout.item_ticket_selected_container_for_billing_2;
                case "Billing3" -> layoutRes = R.layout.item_ticket_selected_container_for_billing_3;
                case "Billing4" -> layoutRes = R.layout.item_ticket_selected_container_for_billing_4;
                case "Billing5" -> layoutRes = R.layout.item_ticket_selected_container_for_billing_5;
                case "Billing6" -> layoutRes = R.layout.item_ticket_selected_container_for_billing_6;
            }
        }

        // The root of whichever layout is chosen is cast to CardView, so every listed layout must
        // have a CardView root. currentCard is overwritten with each new row, so it only ever
        // refers to the latest one.
        currentCard = (CardView) ViewInflater.inflate(parent, layoutRes, parent, false);
        // The same two type strings are passed so the holder looks up exactly the header widgets
        // that onBindViewHolder will later touch.
        return new ItemViewHolder(currentCard, orderType, billingType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder vh = (ItemViewHolder) holder;
        // Set on every bind, so a recycled row always ends up with the same background whatever it
        // showed before.
        vh.rowContainer.setBackgroundColor(
                ResourceHelper.getColor(
                        bookingPage,
                        R.color.summary_row_selected));

        TemplateSummaryData data = summaryItems.get(position);

        // setTextSize(float) uses scaled-pixel units, so 12 means 12sp. The Billing2 path leaves
        // the serial and discount text at their layout sizes. Only the last path also sets a
        // 14-pixel minimum size on the delete button.
        if (platform.equals("Mobile")){
            if ( billingType.contains("Billing2") ){
                vh.quantityText.setTextSize(12);
                vh.mrpText.setTextSize(12);
                vh.amountText.setTextSize(12);
                vh.rateText.setTextSize(12);
                vh.productNameText.setTextSize(12);

            } else if ( billingType.contains("Billing7") ){
                vh.slNoText.setTextSize(12);
                vh.productNameText.setTextSize(12);
                vh.mrpText.setTextSize(12);
                vh.discountText.setTextSize(12);
                vh.quantityText.setTextSize(12);
                vh.amountText.setTextSize(12);
                vh.rateText.setTextSize(12);
            }else {
                vh.quantityText.setTextSize(12);
                vh.mrpText.setTextSize(12);
                vh.amountText.setTextSize(12);
                vh.rateText.setTextSize(12);
                vh.discountText.setTextSize(12);
                vh.slNoText.setTextSize(12);
                vh.productNameText.setTextSize(12);
                vh.deleteButton.setMinimumWidth(14);
                vh.deleteButton.setMinimumHeight(14);
            }
        }


        // The serial number is set even when the column is later hidden. For example, baseNumber 1
        // at position 4 shows "5".
        vh.slNoText.setText(String.valueOf(baseNumber + position));

        // Handle column visibility for combo products
        if (orderType.startsWith("Combo") && !billingType.equals("Billing2")) {
            // Container-level visibility for Combo layouts other than Billing2, under the same
            // condition as the holder's header lookup, so these fields are non-null here.
            if ( columns.contains("Sl.No")){
                vh.slNoColumn.setVisibility(View.VISIBLE);
            } else {
                vh.slNoColumn.setVisibility(View.GONE);
            }
            // The item-name column is the only one shown regardless of the columns list.
            vh.itemNameLayout.setVisibility(View.VISIBLE);
            if ( columns.contains("MRP")){
                vh.mrpColumn.setVisibility(View.VISIBLE);
            } else {
                vh.mrpColumn.setVisibility(View.GONE);
            }
            if ( columns.contains("Discount")){
                vh.discountColumn.setVisibility(View.VISIBLE);
            } else {
                vh.discountColumn.setVisibility(View.GONE);
            }
            if ( columns.contains("Quantity")){
                vh.quantityColumn.setVisibility(View.VISIBLE);
            } else {
                vh.quantityColumn.setVisibility(View.GONE);
            }
            if ( columns.contains("Rate")){
                vh.rateColumn.setVisibility(View.VISIBLE);
            } else {
                vh.rateColumn.setVisibility(View.GONE);
            }
            if ( columns.contains("Amount")){
                vh.amountColumn.setVisibility(View.VISIBLE);
            } else {
                vh.amountColumn.setVisibility(View.GONE);
            }
            // The null check mirrors the holder: a layout may lack the delete container.
            if ( columns.contains("Delete")){
                if (vh.deleteButton != null)
                    vh.deleteButton.setVisibility(View.VISIBLE);
            } else {
                if (vh.deleteButton != null)
                    vh.deleteButton.setVisibility(View.GONE);
            }
            // Edit keeps the button visible and only changes whether it reacts to focus and
            // clicks.
            if ( columns.contains("Edit")){
                vh.editButton.setFocusable(true);
                vh.editButton.setClickable(true);
            } else {
                vh.editButton.setFocusable(false);
                vh.editButton.setClickable(false);
            }
        }

        // This second pass applies to every non-Billing2 layout, Combo or not. It works on the
        // text widgets, so in Combo layouts both a column's container and its text get the same
        // visibility. Billing2 rows keep whatever visibility their layout declares.
        if ( !billingType.equals("Billing2") ) {
            if ( columns.contains("Sl.No")){
                vh.slNoText.setVisibility(View.VISIBLE);
            } else {
                vh.slNoText.setVisibility(View.GONE);
            }
            vh.productNameText.setVisibility(View.VISIBLE);
            if ( columns.contains("MRP")){
                vh.mrpText.setVisibility(View.VISIBLE);
            } else {
                vh.mrpText.setVisibility(View.GONE);
            }
            if ( columns.contains("Discount")){
                vh.discountText.setVisibility(View.VISIBLE);
            } else {
                vh.discountText.setVisibility(View.GONE);
            }
            if ( columns.contains("Quantity")){
                vh.quantityText.setVisibility(View.VISIBLE);
            } else {
                vh.quantityText.setVisibility(View.GONE);
            }
            if ( columns.contains("Rate")){
                vh.rateText.setVisibility(View.VISIBLE);
            } else {
                vh.rateText.setVisibility(View.GONE);
            }
            if ( columns.contains("Amount")){
                vh.amountText.setVisibility(View.VISIBLE);
            } else {
                vh.amountText.setVisibility(View.GONE);
            }
            if ( columns.contains("Delete")){
                if (vh.deleteButton != null)
                 vh.deleteButton.setVisibility(View.VISIBLE);
            } else {
                if (vh.deleteButton != null)
                    vh.deleteButton.setVisibility(View.GONE);
            }
            if ( columns.contains("Edit")){
                vh.editButton.setFocusable(true);
                vh.editButton.setClickable(true);
            } else {
                vh.editButton.setFocusable(false);
                vh.editButton.setClickable(false);
            }
        }

        /// ********** Product/Variant Name *************


        List<ProductDetail> productDetail = data.getProductDetail();
        // Builds the full display name: product name, then row brand, then, for each detail, a
        // differing brand and a parenthesised variant, size and unit part.
        StringBuilder stringBuilder = new StringBuilder();

        String brandName = data.getBrandName();
        stringBuilder.append(data.getProdName());

        // Three spaces separate the brand from the name; a null or empty brand adds nothing.
        if (brandName != null && !brandName.isEmpty()) {
            stringBuilder.append("   ").append(brandName);
        }

        for (ProductDetail product : productDetail) {

            String prodBrand = product.getBrandName();

            // A detail's brand is added only when it is non-empty and differs from the row brand,
            // so a brand already shown is not repeated.
            if (prodBrand != null && !prodBrand.isEmpty() && !prodBrand.equals(brandName)) {
                stringBuilder.append("   ").append(prodBrand);
            }

            // Only the first variant of each detail supplies the variant name.
            String productVariantName = product.getProdVariantDetails().get(0).getProdVariantName();

            String uoM = product.getUomName();

            // Decimal part should not be shown
            int sizeValue = product.getSize().intValue();
            // intValue truncates toward zero, so 250.75 shows as "250" and 0.5 becomes 0, which
            // then fails the non-zero check below.
            String size = String.valueOf(sizeValue);

            // The variant-and-size part is used only when the variant name and unit are both
            // non-empty and the truncated size is non-zero. Otherwise only the unit is added in
            // parentheses.
            if (productVariantName != null && !productVariantName.isEmpty() && uoM != null && !uoM.isEmpty() && sizeValue != 0) { //Size value = 0 should not be shown

                           // The prefix check is case-insensitive, so "Variant 2" matches.
                           // Matching variants put size and unit on a new line and leave the
                           // variant name out. Other names get the name, size and unit together in
                           // one parenthesis.
                           if (productVariantName.toLowerCase().startsWith("variant")) {
                    app.api.ApiHelpers.appendAll(
                            stringBuilder, "\n(", size, " ", uoM);
                    stringBuilder.append(")");
                } else {
                    app.api.ApiHelpers.appendAll(
                            stringBuilder, "(", productVariantName, " ", size);
                    StringConcat.appendAll(stringBuilder, " ", uoM, ")");
                }

            } else {
                // The unit is passed even when it is null or empty, since this branch is also
                // reached for those cases.
                StringConcat.appendAll(stringBuilder, " (", uoM, ")");
            }

        }


        // The guard walks product detail, then variant, then stock entry, so each get(0) in the
        // nested block is within range.
        if (data.getProductDetail() != null &&
                !data.getProductDetail().isEmpty() &&
                data.getProductDetail().get(0).getProdVariantDetails() != null &&
                !data.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                !data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {



            // The "Y"/"N" flag is appended after the inward id, so only the id's start decides the
            // test. For example, "CDT12" plus "N" gives "CDT12N", which matches. A null id
            // concatenates as "null" and does not match.
            if ((data.getProductDetail().get(0)
                    .getProdVariantDetails().get(0)
                    .getStockDetails().get(0)
                    .getInwardDtlId() + data.getOnePcsAvailable())
                    .startsWith("CDT")) {


                // Rows whose inward id starts with "CDT" show the bare product name, with no brand
                // or variant text.
                vh.productNameText.setText(data.getProdName());


            } else {

                // trim drops whitespace at either end of the built name.
                vh.productNameText.setText(stringBuilder.toString().trim());

            }
        }
        /// *******************************  mrp , quantity , rate , amount **************************


        data.getOnePcsAvailable();
        // The count is the map value the row was built from in the constructor.
        int count = data.getCount(); // add product count

        // "Y" rows, from the one-piece map, are priced at the one-piece price. Any other flag
        // takes the MRP and sell-price path.
        if (data.getOnePcsAvailable().equalsIgnoreCase("Y") ) {

            // Billing2 layouts also get their name and logo set here, with a shorter "name
            // (variant)" form instead of the built name.
            if (billingType.equals("Billing2")){

                if (data.getProductDetail() != null &&
                        !data.getProductDetail().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().isEmpty()) {

                    // Same "CDT" prefix test as above, applied to the id with the flag appended.
                    String stockId = data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId() + data.getOnePcsAvailable();

                    String productName = data.getProdName();
                    String variantName = data.getProductDetail().get(0).getProdVariantDetails().get(0).getProdVariantName();

                    // Set product name based on inwardId
                    vh.productNameText.setText(stockId.startsWith("CDT")
                            ? productName
                            : StringConcat.concat(productName, " (", variantName, ")"));

                    // Logo comes from the product detail
                    String logoImage = data.getProductDetail().get(0).getProdLogo();

                    // A missing logo, an empty one, or the literal text "null" all fall back to
                    // the bundled default drawable. Any other string is handed to ImageLoader as
                    // the image source.
                    if (logoImage == null || logoImage.isEmpty() || logoImage.equals("null")) {
                        ImageLoader.get()
                                .load(R.drawable.defaultproductlogodda)
                                .into(vh.logoImage);
                    } else {
                        ImageLoader.get()
                                .load(logoImage)
                                .into(vh.logoImage);
                    }
                }


                if (data.getProductDetail() != null &&
                        !data.getProductDetail().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()

                ) {

                    // Counts above 10000 display as "10000+"; exactly 10000 still shows "10000".
                    if (count > 10000) {
                        vh.quantityText.setText("10000+");
                    } else {
                        vh.quantityText.setText(String.valueOf(count));
                    }

                    // The one-piece price fills both the MRP and rate fields for "Y" rows.
                    vh.mrpText.setText(data.getProductDetail().get(0)
                            .getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() + "");
                    vh.rateText.setText(data.getProductDetail().get(0)
                            .getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() + "");

                    // The product is turned into text, parsed back to a double and turned into
                    // text again. For example, 12.5 × 3 gives "37.5". A null one-piece price would
                    // throw when unboxed for the multiplication.
                    vh.amountText.setText(Double.parseDouble(data.getProductDetail().get(0)
                            .getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() * count + ""
                    ) + "");
                }


            }else {

                // Same pricing as the Billing2 branch above, but the name and logo set earlier are
                // left as they are.
                if ( data.getProductDetail() != null &&
                        !data.getProductDetail().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty() ){


                    if ( count  > 10000){
                        vh.quantityText.setText("10000+");
                    }else {
                        vh.quantityText.setText(String.valueOf(count));
                    }

                    vh.mrpText.setText(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() + "");
                    vh.rateText.setText(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() + "");

                    vh.amountText.setText(Double.parseDouble(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice() *count + "" ) + "");
                }
            }
        } else {

            // For normal rows in Billing2 layouts, the name and logo are set as in the one-piece
            // branch, then priced from MRP and sell price.
            if ( billingType.equals("Billing2") ) {
                if (data.getProductDetail() != null &&
                        !data.getProductDetail().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().isEmpty()) {

                    String stockId = data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getInwardDtlId() + data.getOnePcsAvailable();

                    String productName = data.getProdName();
                    String variantName = data.getProductDetail().get(0).getProdVariantDetails().get(0).getProdVariantName();

                    // Set product name based on inwardId
                    vh.productNameText.setText(stockId.startsWith("CDT")
                            ? productName
                            : StringConcat.concat(productName, " (", variantName, ")"));

                    // Logo comes from the product detail
                    String logoImage = data.getProductDetail().get(0).getProdLogo();

                    if (logoImage == null || logoImage.isEmpty() || logoImage.equals("null")) {
                        ImageLoader.get()
                                .load(R.drawable.defaultproductlogodda)
                                .into(vh.logoImage);
                    } else {
                        ImageLoader.get()
                                .load(logoImage)
                                .into(vh.logoImage);
                    }
                }



                if ( data.getProductDetail() != null &&
                        !data.getProductDetail().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()){

                    if ( count  > 10000){
                        vh.quantityText.setText("10000+");
                    }else {
                        vh.quantityText.setText(String.valueOf(count));
                    }

                    // MRP shows the stock entry's MRP, while rate and amount both use the sell
                    // price. For example, a sell price of 45.0 with count 2 gives an amount of
                    // "90.0".
                    vh.mrpText.setText(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getMrp() + "");
                    vh.rateText.setText(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice() + "");

                    vh.amountText.setText(Double.parseDouble(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice() *count + "" ) + "");
                }
            }else {

                // Non-Billing2 normal rows get the same quantity and price fields as the Billing2
                // branch, but no name or logo step.
                if ( data.getProductDetail() != null &&
                        !data.getProductDetail().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()
                ) {

                    if (count > 10000) {
                        vh.quantityText.setText("10000+");
                    } else {
                        vh.quantityText.setText(String.valueOf(count));
                    }

                    vh.mrpText.setText(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getMrp() + "");
                    vh.rateText.setText(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice() + "");

                    vh.amountText.setText(Double.parseDouble(data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice() * count + "") + "");
                }
            }
        }

        /// ************************* Formatted mrp , rate and amount ******************************************

        if (data.getOnePcsAvailable().equalsIgnoreCase("Y")) {

            // Whenever the stock chain exists, this step overwrites the MRP, rate and amount text
            // set above with formatted values. That guard is the same one that gated those earlier
            // assignments.
            if (data.getProductDetail() != null &&
                    !data.getProductDetail().isEmpty() &&
                    data.getProductDetail().get(0).getProdVariantDetails() != null &&
                    !data.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                    data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                    !data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {


                // Kept boxed so a null one-piece price can become 0.0 below instead of throwing.
                Double onePcsPrice = data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getOnePcsPrice();

                double onePcsEditPrice = (onePcsPrice != null) ? onePcsPrice : 0.0;
                double rateAndSellPrice = (onePcsPrice != null) ? onePcsPrice : 0.0;

                int cartQuantity = data.getCount();

                // "#.##" shows at most two decimals and drops trailing zeros, so 90.0 shows as
                // "90" and 37.5 as "37.5". The default locale supplies the decimal separator.
                DecimalFormat df = new DecimalFormat("#.##");
                String editMrpPriceFormatted = df.format(onePcsEditPrice);
                String rateAndSellPriceFormatted = df.format(rateAndSellPrice);
                // Amount is the per-piece price times the cart count, e.g. 12.5 × 3 = 37.5,
                // formatted as "37.5".
                String totalPrice = df.format(rateAndSellPrice * cartQuantity);

                // Display
                vh.mrpText.setText(editMrpPriceFormatted);
                vh.rateText.setText(rateAndSellPriceFormatted);
                vh.amountText.setText(totalPrice);

            }


            } else {

                if (data.getProductDetail() != null &&
                        !data.getProductDetail().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                        data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                        !data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty() ){

                    // Both values are assigned to primitive doubles, so the MRP and sell price
                    // must be non-null here or unboxing throws.
                    double editMrp = data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getMrp();
                    double rateAndSellPrice = data.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().get(0).getSellPrice();

                    int cartQuantity = data.getCount();

                    DecimalFormat df = new DecimalFormat("#.##");

                    String editMrpPriceFormatted = df.format(editMrp);
                    String rateAndSellPriceFormatted = df.format(rateAndSellPrice);
                    // The total uses the sell price, not the MRP. For example, sell price 45 with
                    // count 2 gives "90".
                    String totalPrice = df.format(rateAndSellPrice * cartQuantity);

                    // Display
                    vh.mrpText.setText(editMrpPriceFormatted);
                    vh.rateText.setText(rateAndSellPriceFormatted);
                    vh.amountText.setText(totalPrice);

                }
            }

        // Edit , Delete
        if (vh.deleteButton != null) {
            // A fresh listener, given this adapter, is attached on every bind, replacing any left
            // on a recycled row.
            vh.deleteButton.setOnClickListener(new BillingClickListener(this));
        }
        // The edit listener receives both the adapter and this holder. It is attached whether or
        // not "Edit" is in columns.
        vh.editButton.setOnClickListener(new EditPermissionClickListener(this, vh));

            // Action icons for Billing2 / Billing5 layouts

            if (billingType.equals("Billing2") || billingType.equals("Billing5")){
                // Only the Billing2 and Billing5 branches touch the action icons, and new listener
                // instances are attached to both icons on every bind.
                View.OnClickListener firstIconListener  = new PrimaryActionNoOpClickListener();
                vh.firstActionIcon.setOnClickListener(firstIconListener);

                View.OnClickListener secondIconListener  = new SecondaryActionNoOpClickListener();
                vh.secondActionIcon.setOnClickListener(secondIconListener);

            }
        }




}
