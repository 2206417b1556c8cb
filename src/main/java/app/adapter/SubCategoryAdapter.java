/*
 * Renders the booking page's sub-category strip and loads products for the selected sub-category
 * while binding. A row layout is chosen from deviceType, layoutStyle and subCategoryStyle. The row
 * at selectedIndex gets a layered border while the others get a flat background color. The
 * selected row's products reach bookingPage either from MainBookingPageNew's response cache or
 * through an enqueued Retrofit call whose callback holds bookingPage. Each bound row gets a tap
 * listener built with its position and an asynchronous font request.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import app.booking.handlers.ProductCardsCallback;
import app.booking.handlers.ProductResponseCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;

import fonts.FontLoader;
import androidx.core.provider.FontRequest;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.SubCategoryMainRes;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Adapter for the sub-category strip on the booking page. Binding the selected row also loads that
 * row's products once a selection, from the response cache when present and otherwise from the
 * server.
 */
public final class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemCount returns this list's size, so it must be set before the adapter is attached.
     */
    public List<SubCategoryMainRes> subCategories;
    /**
     * Matched with contains, and "SubCategory1" is tested before "SubCategory2", both here and in
     * onBindViewHolder.
     */
    public String subCategoryStyle;
    /**
     * Hex color for Color.parseColor, used for both selected and unselected text; null gives
     * black.
     */
    public String textColor;
    /**
     * Parsed only when it starts with "#": it colors unselected rows and the selected row's
     * stroke.
     */
    public String backgroundColor;
    /**
     * Font family name requested from the Google Fonts provider; while null, no font request is
     * made on bind.
     */
    public String fontName;
    /**
     * Compared with equals, so only the exact value "Mobile" reaches the branch that distinguishes
     * Layout1.
     */
    public String deviceType;
    /**
     * Receives the loaded products and supplies compId, branchId and appId for both product
     * requests.
     */
    public MainBookingPageNew bookingPage;
    /**
     * The position that is highlighted and that triggers product loading when bound.
     */
    public int selectedIndex;
    /**
     * Set until the selected row's products have been loaded: a new adapter and a tap set it, a
     * rebind of the row (scrolling it back into view, a data refresh) does not.
     */
    public boolean productsPending = true;
    /**
     * Passed to FontLoader.requestFont together with the TypefaceCallback.
     */
    public Handler handler;
    /**
     * Rebuilt on every bind for the row being bound, so it only holds the last bound row's
     * formatted name.
     */
    public String displayName;
    /**
     * Cast to Context for preferences, the font request and resource lookups, so it must be a
     * Context.
     */
    public MainBookingPageNew hostPage;
    /**
     * Only its "TextCapitalize" entry is checked, to pick upper- or lowercase text.
     */
    public ArrayList textOptions;
    /**
     * Compared ignoring case with "Layout1" and "Layout3"; any other value takes the default
     * layouts.
     */
    public String layoutStyle;

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Mobile with Layout1 uses options/options2, Layout3 on any device uses options3/options5,
        // and every other combination uses options1/options4. In each pair the first layout is for
        // SubCategory1 and the second for SubCategory2.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // A non-mobile device with Layout1 falls to the default options1/options4 layouts.
        if (deviceType.equals("Mobile")) {
            if (layoutStyle.equalsIgnoreCase("Layout1")) {
                if (subCategoryStyle.contains("SubCategory1")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options, parent, false);
                    return new SubCategoryViewHolder(itemView);
                } else if (subCategoryStyle.contains("SubCategory2")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options2, parent, false);
                    return new SubCategoryViewHolder(itemView);
                }
            } else if (layoutStyle.equalsIgnoreCase("Layout3")) {
                if (subCategoryStyle.contains("SubCategory1")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options3, parent, false);
                    return new SubCategoryViewHolder(itemView);
                } else if (subCategoryStyle.contains("SubCategory2")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options5, parent, false);
                    return new SubCategoryViewHolder(itemView);
                }
            } else {
                if (subCategoryStyle.contains("SubCategory1")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options1, parent, false);
                    return new SubCategoryViewHolder(itemView);
                } else if (subCategoryStyle.contains("SubCategory2")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options4, parent, false);
                    return new SubCategoryViewHolder(itemView);
                }
            }
        } else {
            if (layoutStyle.equalsIgnoreCase("Layout3")) {
                if (subCategoryStyle.contains("SubCategory1")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options3, parent, false);
                    return new SubCategoryViewHolder(itemView);
                } else if (subCategoryStyle.contains("SubCategory2")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options5, parent, false);
                    return new SubCategoryViewHolder(itemView);
                }
            } else {
                if (subCategoryStyle.contains("SubCategory1")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options1, parent, false);
                    return new SubCategoryViewHolder(itemView);
                } else if (subCategoryStyle.contains("SubCategory2")) {
                    View itemView = layoutInflater.inflate(R.layout.item_sub_category_options4, parent, false);
                    return new SubCategoryViewHolder(itemView);
                }
            }
        }
        // Reached only when subCategoryStyle contains neither "SubCategory1" nor "SubCategory2".
        return null;
    }

    /**
     * Selection highlight, product loading and name formatting all happen during binding; the
     * products are loaded only while productsPending is set, so a rebind of the selected row does
     * not repeat the cache lookup or request.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // onCreateViewHolder only creates SubCategoryViewHolder instances, so this cast holds for
        // every holder it returns.
        SubCategoryViewHolder subCategoryViewHolder = (SubCategoryViewHolder) holder;


        //----------------------global font change-----------------------------//
        Context context = (Context) this.hostPage;
        // The last applied font is stored, and the font load runs on every bind so each bound row
        // receives the font.
        SharedPreferences prefs = context.getSharedPreferences("FontPreferences", Context.MODE_PRIVATE);
        String lastUsedFont = prefs.getString("last_used_subcategory_font", "");
        if (this.fontName != null) {
            // The name is stored with apply before the request, and the request is made again on
            // each bind for as long as fontName is non-null.
            prefs.edit().putString("last_used_subcategory_font", this.fontName).apply();
            FontRequest fontRequest = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", this.fontName, R.array.com_google_android_gms_fonts_certs);
            // The callback is given this adapter and this holder, tying the loaded typeface to the
            // row being bound.
            TypefaceCallback fontLoadCallback = new TypefaceCallback(this, subCategoryViewHolder);
            FontLoader.requestFont(context, fontRequest, fontLoadCallback, this.handler);
        }

        String subCategoryName = subCategories.get(position).getProdSubCatName();
        // The literal text "null" counts as missing. For example, "drinks" becomes "Drinks", while
        // null, "" or "null" become "General".
        if (subCategoryName != null && !subCategoryName.isEmpty() && !subCategoryName.equalsIgnoreCase("null")) {
            displayName = subCategoryName.substring(0, 1).toUpperCase() + subCategoryName.substring(1);
        } else {
            displayName = "General";
        }
        if (position == selectedIndex) {
            // A row whose sub-category id is null stands for its whole category: products are
            // keyed by the category id, so category 12 uses the cache key "null_product_12" and
            // goes to showCategoryProducts.
            if (productsPending && subCategories.get(position).getProdSubCat() == null) {
                Integer categoryId = subCategories.get(position).getProdCat();
                // The cache lookup is typed by ProductNewCardMain.class and returns null on a
                // miss, which sends the code to the network branch.
                ProductNewCardMain cachedCards = (ProductNewCardMain) MainBookingPageNew.getCachedResponse(
                        "null_product_" + categoryId, ProductNewCardMain.class);
                if (cachedCards != null) {
                    bookingPage.showCategoryProducts(cachedCards.getData());
                } else {
                    // nothing cached for this category yet, load it from the server
                    RetailApiRetrofit.getInstance();
                    // ProductResponseCallback is given bookingPage and the category id. The
                    // response arrives after this bind has returned, so the row's display does not
                    // wait for it.
                    RetailApiRetrofit.createService().getProdCatGet(bookingPage.compId, bookingPage.branchId,
                            bookingPage.appId, categoryId).enqueue(new ProductResponseCallback(bookingPage, categoryId, 0));
                }
            } else if (productsPending) {
                // This branch runs only when getProdSubCat is non-null, so the unboxing has a
                // value; sub-category 7 uses the cache key "product_cards_7".
                int subCategoryId = subCategories.get(position).getProdSubCat();
                ProductNewCardMain cachedCards = (ProductNewCardMain) MainBookingPageNew.getCachedResponse(
                        "product_cards_" + subCategoryId, ProductNewCardMain.class);
                if (cachedCards != null) {
                    bookingPage.showSubCategoryProducts(cachedCards.getData());
                } else {
                    // nothing cached for this sub category yet, load it from the server
                    RetailApiRetrofit.getInstance();
                    Call call = RetailApiRetrofit.createService().getProductProdSubcate(bookingPage.compId, bookingPage.branchId,
                            bookingPage.appId, subCategoryId);
                    // The callback is configured through its fields: storage is the page that
                    // receives the cards, and position carries the sub-category id rather than a
                    // list position.
                    ProductCardsCallback productCardsCallback = new ProductCardsCallback(0);
                    productCardsCallback.storage = bookingPage;
                    productCardsCallback.position = subCategoryId;
                    call.enqueue(productCardsCallback);
                }
            }
            // Cleared whether the products came from the cache or a request was sent, so later
            // rebinds of this row skip loading.
            productsPending = false;
            // This text is replaced further down whenever subCategoryStyle contains SubCategory1
            // or SubCategory2.
            if (subCategories.get(selectedIndex) == null || subCategories.get(selectedIndex).getProdSubCatName() == null) {
                subCategoryViewHolder.nameText.setText("General");
            } else {
                subCategoryViewHolder.nameText.setText(subCategories.get(selectedIndex).getProdSubCatName());
            }
            // Color.parseColor throws IllegalArgumentException on text it cannot parse; only null
            // is handled here.
            int selectedTextColor = (textColor != null) ?
                    Color.parseColor(textColor) : Color.parseColor("#000000");
            subCategoryViewHolder.nameText.setTextColor(selectedTextColor);

            // With no usable "#" value, the stroke falls back to the blackColor resource.
            int strokeColor = (this.backgroundColor != null && this.backgroundColor.startsWith("#")) ?
                    Color.parseColor(this.backgroundColor) :
                    ContextCompat.getColor(context, R.color.blackColor);
            // The add_border drawable is the bottom layer, and a 2-pixel stroked rectangle in
            // strokeColor is added on top, so the selected row shows both.
            Drawable originalDrawable = ContextCompat.getDrawable(context, R.drawable.add_border);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{originalDrawable});
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            shapeDrawable.getPaint().setColor(strokeColor);
            shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
            shapeDrawable.getPaint().setStrokeWidth(2.0f);

            layerDrawable.addLayer(shapeDrawable);
            // Unselected rows replace the background with a flat color in the else branch, so a
            // recycled holder does not keep the border.
            subCategoryViewHolder.backgroundLayout.setBackground(layerDrawable);
        } else {
            // As in the border check, only a value starting with "#" is parsed; anything else
            // falls back to white.
            int unSelectedBackgroundColor = (this.backgroundColor != null && this.backgroundColor.startsWith("#")) ?
                    Color.parseColor(this.backgroundColor) : Color.parseColor("#ffffff");
            subCategoryViewHolder.backgroundLayout.setBackgroundColor(unSelectedBackgroundColor);
            int unselectedTextColor = (textColor != null) ?
                    Color.parseColor(textColor) : Color.parseColor("#000000");
            subCategoryViewHolder.nameText.setTextColor(unselectedTextColor);
        }

        // A new listener is built on every bind so that it carries the position this holder now
        // shows.
        subCategoryViewHolder.itemLayout.setOnClickListener(new IndexClickListener(this, position));

        // The style check is repeated here because the text rules differ: SubCategory1 ends with
        // displayName cut to 14 characters, while SubCategory2 keeps the full name with its case
        // changed.
        if (subCategoryStyle.contains("SubCategory1")) {
            if (subCategories.get(position).getProdSubCatName() == null ||
                    subCategories.get(position).getProdSubCatName().isEmpty() ||
                    subCategories.get(position).getProdSubCatName().equalsIgnoreCase("null")) {
                subCategoryViewHolder.nameText.setText("General");
            } else {
                subCategoryViewHolder.nameText.setText("" + subCategories.get(position).getProdSubCatName());
            }
            if (textOptions.contains("TextCapitalize")) {
                subCategoryViewHolder.nameText.setText(subCategoryViewHolder.nameText.getText().toString().toUpperCase());
                // The final text is displayName. For example, "Cold beverages and drinks" (25
                // characters) becomes "Cold beverages..", while a name of 14 characters or fewer
                // is shown whole.
                if (displayName.length() > 14) {
                    subCategoryViewHolder.nameText.setText(displayName.substring(0, 14) + "..");
                } else {
                    subCategoryViewHolder.nameText.setText(displayName);
                }
            } else {
                subCategoryViewHolder.nameText.setText(subCategoryViewHolder.nameText.getText().toString().toLowerCase());
                // The same 14-character cut applies here, so in this style the text that stays on
                // screen is displayName either way.
                if (displayName.length() > 14) {
                    subCategoryViewHolder.nameText.setText(displayName.substring(0, 14) + "..");
                } else {
                    subCategoryViewHolder.nameText.setText(displayName);
                }
            }
        } else if (subCategoryStyle.contains("SubCategory2")) {
            // Null, empty and "null" names show "General", as in the SubCategory1 branch.
            if (subCategories.get(position).getProdSubCatName() == null ||
                    subCategories.get(position).getProdSubCatName().isEmpty() ||
                    subCategories.get(position).getProdSubCatName().equalsIgnoreCase("null")) {
                subCategoryViewHolder.nameText.setText("General");
            } else {
                subCategoryViewHolder.nameText.setText("" + subCategories.get(position).getProdSubCatName());
            }
            // The case change is applied to the full name already set on the view, with no length
            // limit.
            if (textOptions.contains("TextCapitalize")) {
                subCategoryViewHolder.nameText.setText(subCategoryViewHolder.nameText.getText().toString().toUpperCase());
            } else {
                subCategoryViewHolder.nameText.setText(subCategoryViewHolder.nameText.getText().toString().toLowerCase());
            }
        }
    }

    /**
     * Holds the three views that binding updates.
     */
    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final LinearLayout itemLayout;
        public final LinearLayout backgroundLayout;

        public SubCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each item_sub_category_options layout needs these ids, because findViewById returns
            // null for an id it does not find.
            nameText = itemView.findViewById(R.id.sub_category_name);
            itemLayout = itemView.findViewById(R.id.subCategoryLayout);
            backgroundLayout = itemView.findViewById(R.id.mainCardLayout);
            LinearLayout border = itemView.findViewById(R.id.imageBorder);
        }
    }
}
