/*
 * Shows one billing row per product in a RecyclerView, building the rows from two product-to-count
 * maps: entries of the first map are passed "N" and entries of the second are passed "Y" as the
 * fourth TemplateSummaryData argument. onCreateViewHolder picks a row layout from the template
 * type (whether it starts with "Combo") and the billing type string. BillingViewHolder then looks
 * up that row's views, and it fetches the column containers only for combo templates other than
 * Billing2. onBindViewHolder sizes the text for mobile, shows or hides columns from the selected
 * column names, builds the product name with appendOptionalAttributes, and fills quantity, MRP,
 * rate and amount from the first stock detail of the first variant of the first product detail.
 * When the flag is "Y" those prices come from the one-piece price; otherwise they come from MRP
 * and sell price.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import images.ImageLoader;
import compat.ResourceHelper;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingItemAdapter extends RecyclerView.Adapter 
{

    /**
     * Reassigned on every inflation in onCreateViewHolder, so it refers only to the root of the
     * most recently created row. Each inflated root is cast to CardView, so a layout whose root is
     * another type throws ClassCastException there.
     */
    public CardView cardView;
    /**
     * Passed in as the constructor's first argument. onBindViewHolder uses it as the context for
     * ResourceHelper.getColor when it resets each row's background.
     */
    public final MainBookingPageNew bookingPage;
    /**
     * Chooses the row layout and which bind branches run. "Billing1" to "Billing6" have their own
     * cases, and any other value takes the default layouts. Most checks use equals, but the mobile
     * text-size checks use contains.
     */
    public final String billingType;

    /**
     * Only the exact value "Mobile" changes text sizes. equals is called on it during every bind,
     * so it must not be null.
     */
    public final String deviceType;

    /**
     * Holds one entry per map entry, first-map entries before second-map entries. The adapter
     * position indexes this list directly.
     */
    public final ArrayList<TemplateSummaryData> summaries;
    /**
     * The constructor stores the caller's list as passed, not a copy, so later changes to it show
     * up on the next bind. Labels are matched with exact, case-sensitive contains: "Sl.No", "MRP",
     * "Discount", "Quantity", "Rate", "Amount", "Delete" and "Edit".
     */
    public final ArrayList<String> columnNames;

    /**
     * The case-sensitive prefix "Combo" selects the combo layouts. For billing types other than
     * Billing2 it also enables the column containers in the holder and in onBindViewHolder.
     */
    public final String templateType;
    /**
     * Added to the zero-based adapter position, so position 0 is shown as serial number "1".
     */
    public final int serialOffset= 1;

    /**
     * Copies both maps into summaries. The map value becomes the row's count, and the same product
     * may appear once from each map. For example, two entries in add and one in cave give three
     * rows: positions 0 and 1 from add, and position 2 from cave.
     */
    public BillingItemAdapter(MainBookingPageNew printServeceClasses, HashMap<ProductNewCardRes, Integer> add,
                              HashMap<ProductNewCardRes, Integer> cave, String billingType,
                              String redeemFrom, ArrayList<String> selectedListString,String templateType,
                              String deviceType)
    {

        this.templateType= templateType;
        this.deviceType= deviceType;

        summaries = new ArrayList<>();

        this.bookingPage = printServeceClasses;
        this.billingType = billingType;
        this.columnNames = selectedListString;

        // Entries of add are passed "N" and "dinein". Their order among themselves follows HashMap
        // iteration, which HashMap does not define, so row order within this group is not fixed.
        for (Map.Entry<ProductNewCardRes, Integer> entry : add.entrySet()) {
            TemplateSummaryData tempData = new TemplateSummaryData(entry.getKey().getProdName(),
                    entry.getKey().getProductDetail(),
                    entry.getKey().getBrandName(),
                    "N", entry.getValue(), "dinein");
            summaries.add(tempData);
        }

        // Entries of cave are appended after all entries of add, passed "Y", so they always fill
        // the last positions of the list.
        for (Map.Entry<ProductNewCardRes, Integer> entry : cave.entrySet()) {
            TemplateSummaryData tempData = new TemplateSummaryData(entry.getKey().getProdName(),
                    entry.getKey().getProductDetail(),
                    entry.getKey().getBrandName(),
                    "Y", entry.getValue(), "dinein");
            summaries.add(tempData);
        }
    }

    /**
     * viewType is ignored, so every row of one adapter gets the same layout, fixed by templateType
     * and billingType. For example, templateType "ComboX" with "Billing5" inflates
     * billing_row_combo_5.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view=null;

        // startsWith is case-sensitive, so a template named "combo..." takes the non-combo
        // layouts.
        boolean isComboTemplate = templateType.startsWith("Combo");

        if(isComboTemplate)
        {
            // A string switch compares with equals, so any billingType not listed here, such as
            // "Billing7", falls to the default layout.
            switch (billingType)
            {
                case "Billing1":
                    // Billing1, Billing3, Billing4 and Billing6 share billing_row_combo_group in
                    // the combo branch.
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_combo_group, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing2":
                    // Billing2 inflates billing_row_2 in both branches. This is why the holder and
                    // onBindViewHolder skip the combo column containers for Billing2.
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_2, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing3":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_combo_group, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing4":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_combo_group, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing5":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_combo_5, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing6":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_combo_group, parent, false);
                    cardView = (CardView) view;
                    break;
                default:
                    // Combo templates with an unlisted billing type get billing_row_combo_default.
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_combo_default, parent, false);
                    cardView = (CardView) view;
                    break;
            }
        }
        else
        {
            // In the non-combo branch, each listed type has its own layout, and every other value,
            // including "Billing7", uses billing_row_7.
            switch (billingType)
            {
                case "Billing1":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_1, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing2":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_2, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing3":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_3, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing4":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_4, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing5":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_5, parent, false);
                    cardView = (CardView) view;
                    break;
                case "Billing6":
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_6, parent, false);
                    cardView = (CardView) view;
                    break;
                default:
                    view = PayloadDispatcher.inflateView(parent, R.layout.billing_row_7, parent, false);
                    cardView = (CardView) view;
                    break;
            }
        }

        // Both type strings go to the holder so it looks up the column containers under the same
        // condition that onBindViewHolder later uses to touch them.
        return new BillingViewHolder(view,templateType,billingType);

    }


    /**
     * Appends text to the caller's builder in place, and onBindViewHolder reads that builder
     * afterwards. For each product detail it appends the detail's brand when it differs from the
     * row brand, then a bracketed size, unit and variant suffix. Details are handled in list
     * order, so two details add two suffixes.
     */
    private String appendOptionalAttributes(StringBuilder productNameBuilder,
                                            List<ProductDetail> productDetails,
                                            String brandName) {
        for (ProductDetail productDetail : productDetails) {
            String pdBrandName = productDetail.getBrandName();

            // A detail brand equal to the row brand is skipped so it is not shown twice. For
            // example, row brand "B1" with detail brand "B2" appends "   B2", while detail brand
            // "B1" appends nothing.
            if (pdBrandName != null && !pdBrandName.isEmpty() && !pdBrandName.equals(brandName)) {
                productNameBuilder.append("   ").append(pdBrandName);
            }

            // Only the first variant of each detail is read. A missing or empty variant list
            // gives no variant name.
            String variantName = productDetail.getProdVariantDetails() != null && !productDetail.getProdVariantDetails().isEmpty()
                    ? productDetail.getProdVariantDetails().get(0).getProdVariantName() : null;
            // The unit name is used in every suffix form below.
            String shortName = productDetail.getUomName();
            // size is truncated to a whole number before it is shown or compared
            double originalSize = productDetail.getSize().intValue();
            // Example: a size of 2.75 becomes 2, so sizeStr is "2".
            String sizeStr = String.valueOf((int) originalSize);

            // Any missing piece falls back to the unit alone. A size below 1, such as 0.4,
            // truncates to 0 and also takes this path, giving " (ml)" for unit "ml".
            if (variantName == null || variantName.isEmpty() || shortName == null || shortName.isEmpty() || originalSize == 0.0) {
                productNameBuilder.append(" (").append(shortName).append(")");
            } else {
                // The prefix test is made on the lowercased name, so "Variant 1" and "VARIANT"
                // both match. For size 500 and unit "ml", a matching name starts a new line with
                // "(500 ml)", while a name such as "Red" gives "(Red 500 ml)" directly after the
                // previous text.
                if (variantName.toLowerCase().startsWith("variant")) {
                    productNameBuilder.append("\n(").append(sizeStr).append(" ").append(shortName).append(")");
                } else {
                    productNameBuilder.append("(").append(variantName).append(" ").append(sizeStr).append(" ").append(shortName).append(")");
                }
            }
        }
        // trim removes only leading and trailing whitespace, so a newline inside the text is kept.
        return productNameBuilder.toString().trim();
    }


    /**
     * Every visible property is set again on each bind because RecyclerView reuses holders. The
     * order matters: the name is built first, then the price block may rewrite it, and the final
     * formatted block overwrites the price texts set before it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BillingViewHolder holder1= (BillingViewHolder) holder;

        TemplateSummaryData summary= summaries.get(position);

        // The background is reset to white on every bind, so a reused row does not keep a colour
        // set elsewhere.
        holder1.rowLayout.setBackgroundColor(
                ResourceHelper.getColor(
                        bookingPage,
                        R.color.white
                )
        );

        // TextView.setTextSize(float) takes scaled pixels, so these rows use 12sp only on
        // "Mobile". Other device types keep the sizes from the layout.
        if(deviceType.equals("Mobile"))
        {
            // contains matches "Billing2" as a substring. This branch leaves the serial and
            // discount texts at their layout sizes.
            if(billingType.contains("Billing2"))
            {
                holder1.quantityText.setTextSize(12);
                holder1.mrpText.setTextSize(12);
                holder1.rateText.setTextSize(12);
                holder1.amountText.setTextSize(12);
                holder1.nameText.setTextSize(12);
            }
            else if(billingType.contains("Billing7"))
            {
                // Billing7 rows resize the serial and discount texts too, but leave the delete
                // button untouched.
                holder1.slNoText.setTextSize(12);
                holder1.nameText.setTextSize(12);
                holder1.mrpText.setTextSize(12);
                holder1.discountText.setTextSize(12);
                holder1.quantityText.setTextSize(12);
                holder1.rateText.setTextSize(12);
                holder1.amountText.setTextSize(12);
            }
            else {
                holder1.quantityText.setTextSize(12);
                holder1.mrpText.setTextSize(12);
                holder1.rateText.setTextSize(12);
                holder1.amountText.setTextSize(12);
                holder1.discountText.setTextSize(12);
                holder1.slNoText.setTextSize(12);
                holder1.nameText.setTextSize(12);
                // setMinimumWidth and setMinimumHeight take pixels, not scaled units.
                holder1.deleteButton.setMinimumWidth(14);
                holder1.deleteButton.setMinimumHeight(14);
            }
        }

        // The serial number text is set for every row, and the column checks below decide whether
        // it is shown.
        holder1.slNoText.setText(String.valueOf(position+ serialOffset));

        // This must match the condition in BillingViewHolder. The column containers are looked up
        // only in that case and are null otherwise.
        if(templateType.startsWith("Combo") && !billingType.equals("Billing2"))
        {
            if(columnNames.contains("Sl.No"))
            {
                holder1.slNoColumn.setVisibility(View.VISIBLE);
            }
            else
            {
                holder1.slNoColumn.setVisibility(View.GONE);
            }

            // The spacer stays visible even when "Sl.No" is not selected, which keeps the row's
            // left spacing.
            holder1.slNoSpacer.setVisibility(View.VISIBLE);

            if(columnNames.contains("MRP"))
            {
                holder1.mrpColumn.setVisibility(View.VISIBLE);
            }
            else
            {
                holder1.mrpColumn.setVisibility(View.GONE);
            }

            if(columnNames.contains("Discount"))
            {
                holder1.discountColumn.setVisibility(View.VISIBLE);
            }
            else
            {
                holder1.discountColumn.setVisibility(View.GONE);
            }

            if(columnNames.contains("Quantity"))
            {
                holder1.quantityColumn.setVisibility(View.VISIBLE);
            }
            else
            {
                holder1.quantityColumn.setVisibility(View.GONE);
            }

            if(columnNames.contains("Rate"))
            {
                holder1.rateColumn.setVisibility(View.VISIBLE);
            }
            else
            {
                holder1.rateColumn.setVisibility(View.GONE);
            }

            if(columnNames.contains("Amount"))
            {
                holder1.amountColumn.setVisibility(View.VISIBLE);
            }
            else
            {
                holder1.amountColumn.setVisibility(View.GONE);
            }

            // findViewById returns null when the inflated layout has no btnDelete view, so each
            // use of the delete button is null-checked.
            if(columnNames.contains("Delete"))
            {
                if(holder1.deleteButton!=null)
                    holder1.deleteButton.setVisibility(View.VISIBLE);
            }
            else
            {
                if(holder1.deleteButton!=null)
                    holder1.deleteButton.setVisibility(View.GONE);
            }

            // "Edit" changes only whether the edit view takes focus and clicks. Its visibility is
            // never changed here.
            if(columnNames.contains("Edit"))
            {
                holder1.editButton.setFocusable(true);
                holder1.editButton.setClickable(true);
            }
            else
            {
                holder1.editButton.setFocusable(false);
                holder1.editButton.setClickable(false);
            }
        }

        // Check Bill Template Type
        if(!billingType.equals("Billing2"))
        {
            // This runs for combo and non-combo rows alike, except Billing2. Combo rows therefore
            // get both their container and their text field toggled for the same label.
            if(columnNames.contains("Sl.No"))
            {
                holder1.slNoText.setVisibility(View.VISIBLE);
            }
            else
            {
                holder1.slNoText.setVisibility(View.GONE);
            }

            // The name is always shown, whatever labels are selected.
            holder1.nameText.setVisibility(View.VISIBLE);

            if(columnNames.contains("MRP"))       holder1.mrpText.setVisibility(View.VISIBLE);
            else                                  holder1.mrpText.setVisibility(View.GONE);

            if(columnNames.contains("Discount"))  holder1.discountText.setVisibility(View.VISIBLE);
            else                                  holder1.discountText.setVisibility(View.GONE);

            if(columnNames.contains("Quantity"))  holder1.quantityText.setVisibility(View.VISIBLE);
            else                                  holder1.quantityText.setVisibility(View.GONE);

            if(columnNames.contains("Rate"))      holder1.rateText.setVisibility(View.VISIBLE);
            else                                  holder1.rateText.setVisibility(View.GONE);

            if(columnNames.contains("Amount"))    holder1.amountText.setVisibility(View.VISIBLE);
            else                                  holder1.amountText.setVisibility(View.GONE);

            if(columnNames.contains("Delete"))
            {
                if(holder1.deleteButton!=null)
                    holder1.deleteButton.setVisibility(View.VISIBLE);
            }
            else
            {
                if(holder1.deleteButton!=null)
                    holder1.deleteButton.setVisibility(View.GONE);
            }

            if(columnNames.contains("Edit"))
            {
                holder1.editButton.setFocusable(true);
                holder1.editButton.setClickable(true);
            }
            else
            {
                holder1.editButton.setFocusable(false);
                holder1.editButton.setClickable(false);
            }
        }

        // bind data:
        List<ProductDetail> productDetail = summary.getProductDetail();
        // The name starts as the product name plus the row brand after three spaces. For example,
        // "Tea" with brand "B1" gives "Tea   B1", before any detail attributes are added.
        StringBuilder productNameBuilder = new StringBuilder();
        String brandName = summary.getBrandName();

        productNameBuilder.append(summary.getProdName());

        if (brandName != null && !brandName.isEmpty()) {
            productNameBuilder.append("   ").append(brandName);
        }

        // Call separated logic
        if (productDetail != null) {
            // With no product details the name stays as product name and brand only.
            appendOptionalAttributes(productNameBuilder, productDetail, brandName);
        }
        // Set on every bind, so a reused row never keeps the previous product's name.
        holder1.nameText.setText(productNameBuilder.toString().trim());

        // The following checks walk the chain down to the first stock detail. Each get(0) is
        // guarded by a null and empty check one level up.
        if(summary.getProductDetail()!=null && !summary.getProductDetail().isEmpty())
        {
            if(summary.getProductDetail().get(0).getProdVariantDetails()!=null &&
                    !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty())
            {
                if(summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails()!=null &&
                        !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())
                {
                    String inwardDtlid= summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                            getStockDetails().get(0).getInwardDtlId();
                    // The flag is appended to the inward id before the prefix test. For example,
                    // inward id "CDT12" with flag "N" gives "CDT12N", which starts with "CDT", so
                    // only the bare product name is shown.
                    String firstId= inwardDtlid+summary.getOnePcsAvailable();
                    if(firstId.startsWith("CDT"))
                    {
                        holder1.nameText.setText(summary.getProdName());
                    }
                    else
                    {
                        // Without the prefix, the composed name set above is written again
                        // unchanged.
                        holder1.nameText.setText(productNameBuilder.toString().trim());
                    }
                }
            }
        }

        // The flag is compared with equalsIgnoreCase, so "y" selects the one-piece prices too.
        String onePcsAvaileble= summary.getOnePcsAvailable();
        int count = summary.getCount();


        // With the flag "Y", MRP, rate and amount all come from the one-piece price.
        if (onePcsAvaileble.equalsIgnoreCase("Y"))
        {
            // Only Billing2 rewrites the name to include the variant and loads the logo image.
            if(billingType.equals("Billing2"))
            {
                if(summary.getProductDetail()!=null && !summary.getProductDetail().isEmpty())
                {
                    if(summary.getProductDetail().get(0).getProdVariantDetails()!=null &&
                            !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty())
                    {
                        // The inward id is null when the first variant has no stock details.
                        String inwardDtlid= summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails()!=null &&
                                !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty() ?
                                summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                getStockDetails().get(0).getInwardDtlId() : null;
                        String firstId= inwardDtlid;
                        // Java string concatenation turns a null inward id into "null". "nullY"
                        // does not start with "CDT", so a row without stock details shows the
                        // variant form.
                        String secondId= firstId+summary.getOnePcsAvailable();

                        String prodName= summary.getProdName();
                        String variantName= summary.getProductDetail().get(0).getProdVariantDetails().
                                get(0).getProdVariantName();
                        if(secondId.startsWith("CDT"))
                        {
                            holder1.nameText.setText(prodName);
                        }
                        else
                        {
                            // Example: product "Tea" with variant "Large" shows "Tea (Large)".
                            holder1.nameText.setText(prodName+" ("+variantName+")");
                        }

                        // set image:
                        String image= summary.getProductDetail().get(0).getProdLogo();
                        // The literal text "null" is treated like a missing image, and the
                        // placeholder drawable is loaded instead.
                        if(image!=null
                                && !image.isEmpty()
                                && !image.equals("null") )
                        {
                            ImageLoader.get().
                                    load(image).
                                    into(holder1.logoImage);
                        }
                        else
                        {
                            ImageLoader.get().
                                    load(R.drawable.no_image_available).
                                    into(holder1.logoImage);
                        }
                    }
                }
                // Quantity and prices are filled only when the first stock detail exists.
                // Otherwise these texts keep whatever the reused row showed before.
                if(summary.getProductDetail()!=null && !summary.getProductDetail().isEmpty())
                {
                    if (summary.getProductDetail().get(0).getProdVariantDetails() != null &&
                            !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty())
                    {
                        if (summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                                !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())
                        {
                            // Counts above 10000 are capped in the text. Exactly 10000 still shows
                            // "10000".
                            if (count > 10000) {
                                holder1.quantityText.setText("10000+");
                            } else {
                                holder1.quantityText.setText(String.valueOf(count));
                            }

                            // The MRP, rate and amount written here are replaced by the formatted
                            // values set further down, whose guard is the same chain of checks. So
                            // only the quantity text from this block stays visible.
                            holder1.mrpText.setText("" + summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                    getStockDetails().get(0).getOnePcsPrice());

                            holder1.rateText.setText("" + summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                    getStockDetails().get(0).getOnePcsPrice());

                            // The amount is one-piece price times count. For example, 12.5 × 3
                            // gives "37.5".
                            holder1.amountText.setText("" + Double.parseDouble("" +
                                    summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                            getStockDetails().get(0).getOnePcsPrice() * count));

                        }
                    }
                }
            }
            else
            {
                // Other billing types keep the name built earlier and load no image.
                if(summary.getProductDetail()!=null && !summary.getProductDetail().isEmpty())
                {
                    // This check tests that the variant list is non-empty before reading its
                    // first entry.
                    if (summary.getProductDetail().get(0).getProdVariantDetails() != null &&
                            !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                            summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                            !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())
                    {
                        // The same 10000 cap as in the Billing2 branch applies here.
                        if (count > 10000) {
                            holder1.quantityText.setText("10000+");
                        } else {
                            holder1.quantityText.setText(String.valueOf(count));
                        }

                        holder1.mrpText.setText("" + summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                getStockDetails().get(0).getOnePcsPrice());

                        holder1.rateText.setText("" + summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                getStockDetails().get(0).getOnePcsPrice());

                        holder1.amountText.setText("" + Double.parseDouble("" +
                                summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                        getStockDetails().get(0).getOnePcsPrice() * count));

                    }
                }
            }

        }
        else
        {
            // With any flag other than "Y", MRP comes from getMrp, while rate and amount come from
            // getSellPrice.
            if(billingType.equals("Billing2"))
            {
                if(summary.getProductDetail()!=null && !summary.getProductDetail().isEmpty())
                {
                    if(summary.getProductDetail().get(0).getProdVariantDetails()!=null &&
                            !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty())
                    {
                        String inwardDtlid= summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails()!=null &&
                                !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty() ?
                                summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                getStockDetails().get(0).getInwardDtlId() : null;
                        String firstId= inwardDtlid;
                        String secondId= firstId+summary.getOnePcsAvailable();

                        String prodName= summary.getProdName();
                        String variantName= summary.getProductDetail().get(0).getProdVariantDetails().get(0)
                                .getProdVariantName();
                        // The same "CDT" prefix test as above decides between the bare name and
                        // the name with the variant.
                        if(secondId.startsWith("CDT"))
                        {
                            holder1.nameText.setText(prodName);
                        }
                        else
                        {
                            holder1.nameText.setText(prodName+" ("+variantName+")");
                        }

                        // set image:
                        String image= summary.getProductDetail().get(0).getProdLogo();
                        // The same missing-image rule applies: null, empty or the text "null"
                        // loads the placeholder.
                        if(image!=null
                                && !image.isEmpty()
                                && !image.equals("null") )
                        {
                            ImageLoader.get().
                                    load(image).
                                    into(holder1.logoImage);
                        }
                        else
                        {
                            ImageLoader.get().
                                    load(R.drawable.no_image_available).
                                    into(holder1.logoImage);
                        }
                    }
                }
                if(summary.getProductDetail()!=null && !summary.getProductDetail().isEmpty())
                {
                    if (summary.getProductDetail().get(0).getProdVariantDetails() != null &&
                            !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty())
                    {
                        if (summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                                !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())
                        {
                            // For example, count 2 with MRP 20 and sell price 18 writes "2",
                            // "20.0", "18.0" and "36.0" before the formatting below replaces the
                            // last three.
                            if (count > 10000) {
                                holder1.quantityText.setText("10000+");
                            } else {
                                holder1.quantityText.setText(String.valueOf(count));
                            }

                            holder1.mrpText.setText("" + summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                    getStockDetails().get(0).getMrp());

                            holder1.rateText.setText("" + summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                    getStockDetails().get(0).getSellPrice());

                            holder1.amountText.setText("" + Double.parseDouble("" +
                                    summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                            getStockDetails().get(0).getSellPrice() * count));

                        }
                    }
                }
            }
            else
            {
                // Like the "Y" path, non-Billing2 rows here fill only the quantity and prices.
                if(summary.getProductDetail()!=null && !summary.getProductDetail().isEmpty())
                {
                    if (summary.getProductDetail().get(0).getProdVariantDetails() != null &&
                            !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                            summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails() != null &&
                            !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())
                    {
                        if (count > 10000) {
                            holder1.quantityText.setText("10000+");
                        } else {
                            holder1.quantityText.setText(String.valueOf(count));
                        }

                        holder1.mrpText.setText("" + summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                getStockDetails().get(0).getMrp());

                        holder1.rateText.setText("" + summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                getStockDetails().get(0).getSellPrice());

                        holder1.amountText.setText("" + Double.parseDouble("" +
                                summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                                        getStockDetails().get(0).getSellPrice() * count));

                    }
                }
            }
        }

        // This block runs after the raw texts above and gives the final MRP, rate and amount
        // shown, with the same flag rule as before.
        if(summary.getOnePcsAvailable().equalsIgnoreCase("Y"))
        {
            if(summary.getProductDetail()!=null &&
                    !summary.getProductDetail().isEmpty() &&
                    summary.getProductDetail().get(0).getProdVariantDetails()!=null &&
                    !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                    summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails()!=null &&
                    !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty()) {

                // Under the "Y" flag, the MRP and the rate both show the one-piece price.
                Double mrpValue = summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                        getStockDetails().get(0).getOnePcsPrice();
                // A null one-piece price is treated as 0 here, so it is shown as "0".
                double mrp = mrpValue != null ? mrpValue : 0.0;

                Double sellPriceValue = summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                        getStockDetails().get(0).getOnePcsPrice();
                double sellPrice = sellPriceValue != null ? sellPriceValue : 0.0;

                int quantity = summary.getCount();

                // Format all values to at most 2 decimal places
                DecimalFormat df = new DecimalFormat("#.##");

                String mrpText = df.format(mrp);
                String rateText = df.format(sellPrice);
                String amountText = df.format(sellPrice * quantity);

                holder1.mrpText.setText(mrpText);
                holder1.rateText.setText(rateText);
                holder1.amountText.setText(amountText);
            }
        }
        else
        {
            if(summary.getProductDetail()!=null &&
                    !summary.getProductDetail().isEmpty() &&
                    summary.getProductDetail().get(0).getProdVariantDetails()!=null &&
                    !summary.getProductDetail().get(0).getProdVariantDetails().isEmpty() &&
                    summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails()!=null &&
                    !summary.getProductDetail().get(0).getProdVariantDetails().get(0).getStockDetails().isEmpty())
            {
                // In this branch MRP and sell price are separate fields, so the rate can differ
                // from the MRP.
                double mrp = summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                        getStockDetails().get(0).getMrp();

                double sellPrice = summary.getProductDetail().get(0).getProdVariantDetails().get(0).
                        getStockDetails().get(0).getSellPrice();

                int quantity =  summary.getCount();

                // Format all values to at most 2 decimal places
                DecimalFormat df = new DecimalFormat("#.##");

                String mrpText = df.format(mrp);
                String rateText = df.format(sellPrice);
                // Example: sell price 18.5 with count 2 shows amount "37".
                String amountText = df.format(sellPrice * quantity);

                holder1.mrpText.setText(mrpText);
                holder1.rateText.setText(rateText);
                holder1.amountText.setText(amountText);
            }

        }


        // A new listener is attached on every bind and replaces any listener left from the row
        // this holder showed before.
        if(holder1.deleteButton!=null)
        {
            holder1.deleteButton.setOnClickListener(new BillingDeleteListener(this));
        }

        // The edit listener receives both the adapter and this holder.
        holder1.editButton.setOnClickListener(new EditToggleListener(this, holder1));


        // The two action images get listeners only for Billing2 and Billing5. For other types
        // these views are not touched here.
        if(billingType.equals("Billing2") || billingType.equals("Billing5"))
        {
            holder1.primaryActionButton.setOnClickListener(new PrimaryActionNoOpClickListener());
            holder1.secondaryActionButton.setOnClickListener(new SecondaryActionNoOpClickListener());
        }
    }

    /**
     * The count is the size of summaries, which this class fills only in its constructor.
     */
    @Override
    public final int getItemCount() {
        return summaries.size();
    }

    /**
     * Keeps the row's views, looked up once for each inflated row. Any id missing from the chosen
     * layout leaves its field null, because findViewById returns null.
     */
    public static final class BillingViewHolder extends RecyclerView.ViewHolder
    {
        public TextView slNoText;
        public TextView nameText;
        public TextView quantityText;
        public TextView mrpText;
        public TextView rateText;
        public TextView discountText;
        public TextView amountText;
        public LinearLayout deleteButton;
        public LinearLayout editButton;
        public ImageView logoImage;
        public ImageView primaryActionButton;
        public ImageView secondaryActionButton;
        /**
         * These containers are assigned only for combo templates other than Billing2, and stay
         * null otherwise.
         */
        public LinearLayout  slNoColumn, slNoSpacer,mrpColumn, discountColumn, quantityColumn, rateColumn, amountColumn;
        public LinearLayout  rowLayout;

        public BillingViewHolder(View itemView, String templateType, String billingType)
        {
            super(itemView);

            // This condition must stay the same as the one in onBindViewHolder that shows and
            // hides these containers.
            if(templateType.startsWith("Combo") && !billingType.equals("Billing2")) {
                slNoColumn = itemView.findViewById(R.id.sl_no_column);
                slNoSpacer = itemView.findViewById(R.id.sl_no_spacer);
                mrpColumn = itemView.findViewById(R.id.mrp_column);
                discountColumn = itemView.findViewById(R.id.discount_column);
                quantityColumn = itemView.findViewById(R.id.quantity_column);
                rateColumn = itemView.findViewById(R.id.rate_column);
                amountColumn = itemView.findViewById(R.id.amount_column);
                rowLayout = itemView.findViewById(R.id.linearCaves);
            }

            nameText = itemView.findViewById(R.id.tvname);
            quantityText = itemView.findViewById(R.id.tvquantity);
            mrpText = itemView.findViewById(R.id.tvmrp);
            amountText = itemView.findViewById(R.id.tvamount);
            deleteButton = itemView.findViewById(R.id.btnDelete);
            editButton = itemView.findViewById(R.id.btnEdit);
            logoImage = itemView.findViewById(R.id.imCart);
            CardView cardView = itemView.findViewById(R.id.columnContainer);
            slNoText = itemView.findViewById(R.id.isNo);
            rateText = itemView.findViewById(R.id.tvrate);
            discountText = itemView.findViewById(R.id.tvdiscount);

            primaryActionButton = itemView.findViewById(R.id.btnPrimary);
            secondaryActionButton = itemView.findViewById(R.id.btnSecondary);
            // rowLayout is looked up again here with the same id, so it is set for every layout
            // and not only for combo ones. onBindViewHolder relies on this when it resets the
            // background.
            rowLayout = itemView.findViewById(R.id.linearCaves);
        }
    }

}
