/*
 * Shows product categories as rows of a RecyclerView for the booking page, and starts loading the
 * chosen category's content. onCreateViewHolder picks one of sixteen inflations (twelve distinct
 * layouts) from deviceType, layoutName and categoryStyle. onBindViewHolder sets each row's name,
 * font, colours, icons and click listener, and draws a border on the row at selectedPosition.
 * Binding that row while actionPending is set also runs the category's action once, through the
 * page reached by casting callback to MainBookingPageNew: a Favourites fetch, the Others entry
 * dialog, or a cached or fetched load of sub-categories or products. Apart from fontName,
 * textColor and backgroundColor, every field is read without a null check, so all of them must be
 * set before the adapter is attached.
 */
package adapter;

import androidx.core.content.ContextCompat;
import app.booking.handlers.BookingInputWatcher;
import app.booking.handlers.BookingResponseCallback2;
import app.booking.handlers.BookingTextWatcher;
import app.booking.handlers.BookingTextWatcher2;
import app.booking.handlers.DialogDismissListener;
import app.booking.handlers.ItemSaveClickListener;
import app.booking.handlers.LayoutProductCallback;
import app.api.RetailApiRetrofit;
import callbacks.SubCategoryCallback;
import pricing.ProductPriceCallback;
import app.adapter.CategoryClickListener;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.ItemSearchCallback;
import com.example.retailapllication.masters.bookingpage.ProductListCallback;
import com.example.retailapllication.masters.bookingpage.UomSpinnerCallback;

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
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.CategoryMainRes;
import com.example.retailapllication.bean.SubCategoryMainGet;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Rows to show, one per position. Every element is cast to CategoryMainRes, and the list's
     * size is the row count, so it must be non-null before the RecyclerView asks for the count.
     */
    public ArrayList categories;
    /**
     * Each bind appends the bound holder's card and name views here, and nameViews gets the same.
     * With recycling the same view can appear more than once, so the size counts binds, not rows.
     */
    public ArrayList cardViews;
    public ArrayList nameViews;
    /**
     * Matched with contains in the order Category1, Category2, Category3. A value holding more
     * than one of these picks the first; any other value gets the fourth layout and the fallback
     * bind branch.
     */
    public String categoryStyle; 
    /**
     * Checked with contains for the tokens TextCapitalize, Image and ImageRight. ImageRight only
     * matters when Image is also present.
     */
    public ArrayList displayOptions;
     
    public Context context;
    /**
     * Passed to the font request on every bind, together with that row's CategoryFontCallback.
     */
    public Handler handler;
    /**
     * Name given to the font provider query. When null, no font request is made and the stored
     * last font is left unchanged.
     */
    public String fontName; 
    public String layoutName;
    /**
     * Compared case-sensitively with Mobile, both for the layout choice and for the name padding;
     * any other value takes the non-mobile branches.
     */
    public String deviceType;
    /**
     * Row that gets the border styling and, while actionPending is set, runs its category action
     * when bound. The default 0 makes the first row the selected one.
     */
    public int selectedPosition = 0;
    /**
     * Set until the selected row's category action has run: a new adapter and a tap set it, a
     * rebind of the row (scrolling it back into view, a data refresh) does not.
     */
    public boolean actionPending = true;
    /**
     * Every action path casts this to MainBookingPageNew, so it must hold that page.
     */
    public CategoryClickCallback callback;
    /**
     * Colour string for the name in every row, parsed with Color.parseColor, which throws on text
     * it can't read; null means black.
     */
    public String textColor;
    /**
     * Fill for unselected rows and border for the selected one.
     */
    public  String backgroundColor;
    /**
     * Holds the view inflated by the most recent onCreateViewHolder call and is overwritten on
     * each creation.
     */
    public View currentItemView;

    /**
     * Declares no methods; the adapter only uses it as the declared type of callback, which it
     * then casts to the page.
     */
    public interface CategoryClickCallback {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The item layout depends on three settings. Example: deviceType Mobile, layoutName
        // layout4 (matched ignoring case) and categoryStyle Category2 inflate
        // category_view_item_v2_mob. The same style on a non-mobile device with layoutName Layout1
        // inflates category_view_item_v2.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (deviceType.equals("Mobile")) {
            if (layoutName.equalsIgnoreCase("Layout4") || layoutName.equalsIgnoreCase("Layout5")) {
                if (categoryStyle.contains("Category1")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v1_mob, parent, false);
                } else if (categoryStyle.contains("Category2")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v2_mob, parent, false);
                } else if (categoryStyle.contains("Category3")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v3_mob, parent, false);
                } else {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v4_mob, parent, false);
                }
            } else {
                // Outside Layout4 and Layout5, mobile and non-mobile devices share the same four
                // layouts.
                if (categoryStyle.contains("Category1")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v1, parent, false);
                } else if (categoryStyle.contains("Category2")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v2, parent, false);
                } else if (categoryStyle.contains("Category3")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v3, parent, false);
                } else {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v4, parent, false);
                }
            }
        } else {
            // Non-mobile Layout4 and Layout5 use their own layouts, one to four.
            if (layoutName.equalsIgnoreCase("Layout4") || layoutName.equalsIgnoreCase("Layout5")) {
                if (categoryStyle.contains("Category1")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_one, parent, false);
                } else if (categoryStyle.contains("Category2")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_two, parent, false);
                } else if (categoryStyle.contains("Category3")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_three, parent, false);
                } else {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_four, parent, false);
                }
            } else {
                if (categoryStyle.contains("Category1")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v1, parent, false);
                } else if (categoryStyle.contains("Category2")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v2, parent, false);
                } else if (categoryStyle.contains("Category3")) {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v3, parent, false);
                } else {
                    currentItemView = layoutInflater.inflate(R.layout.category_view_item_v4, parent, false);
                }
            }
        }

        // The holder's constructor only stores the view, so its fields are filled here. Bind calls
        // methods on each of them, so every chosen layout must contain these ids.
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(currentItemView);
        categoryViewHolder.nameText = (TextView) currentItemView.findViewById(R.id.category_name);
        categoryViewHolder.cardView = (CardView) currentItemView.findViewById(R.id.card_view);
        categoryViewHolder.container=currentItemView.findViewById(R.id.container);

        categoryViewHolder.leftIcon = (CircleImageView) currentItemView.findViewById(R.id.category_image);
        categoryViewHolder.rightIcon = (CircleImageView) currentItemView.findViewById(R.id.category_imageRight);
        return categoryViewHolder;

    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        // Every holder comes from onCreateViewHolder, so the cast to CategoryViewHolder holds.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // The font choice is remembered in the FontPreferences file under last_used_font. This
        // method only writes it, and reads it just to skip writing an unchanged name.
        SharedPreferences preferences = context.getSharedPreferences("FontPreferences", Context.MODE_PRIVATE);

        // Retrieve the last applied font from SharedPreferences
        String lastUsedFont = preferences.getString("last_used_font", "");

        // Apply the selected font
        if (fontName != null) {
            if (!fontName.equals(lastUsedFont)) {
                preferences.edit().putString("last_used_font", fontName).apply();
            }

            // The request is sent on every bind of every row while fontName is set, not only when
            // the font changes. It queries the Google Play Services font provider with its
            // certificate array, and the callback receives this row's holder.
            fonts.FontLoader.requestFont(context, new androidx.core.provider.FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontName, R.array.com_google_android_gms_fonts_certs), new app.adapter.CategoryFontCallback(categoryViewHolder), handler);

        }

        CategoryMainRes item = (CategoryMainRes) categories.get(position);

        cardViews.add(categoryViewHolder.cardView);
        nameViews.add(categoryViewHolder.nameText);

        if (layoutName.equalsIgnoreCase("Layout4") || layoutName.equalsIgnoreCase("Layout5")) {
            // In Layout4 and Layout5, names longer than 16 characters are cut: a 20-character name
            // becomes its first 16 characters plus .., 18 in all. The cut survives only under
            // TextCapitalize, because the other naming branches below set the full name again.
            if (((CategoryMainRes) categories.get(position)).getProdCatName().length() > 16) {
                categoryViewHolder.nameText.setText(((CategoryMainRes) categories.get(position)).getProdCatName().substring(0, 16) + "..");
            } else {
                categoryViewHolder.nameText.setText(((CategoryMainRes) categories.get(position)).getProdCatName());
            }

        } else {
            categoryViewHolder.nameText.setText(((CategoryMainRes) categories.get(position)).getProdCatName());
        }
        String Name = ((CategoryMainRes) categories.get(position)).getProdCatName();
        if (Name != null && !Name.isEmpty()) {
            String capitalizedName1 = Name.substring(0, 1).toUpperCase() + Name.substring(1);
        }


        // Binding the selected row does more than style it: while actionPending is set it also
        // starts the action for that category, once; later rebinds of the row only restyle it.
        if (position == selectedPosition) {


            // actionPending guards each branch, so only the first bind of the selected row after a
            // tap or a new adapter runs an action. Favourites is matched ignoring case and loads
            // product cards of type A using the page's company, branch and app ids;
            // LayoutProductCallback gets the page and the name.
            if (actionPending && ((CategoryMainRes) categories.get(position)).getProdCatName().equalsIgnoreCase("Favourites")) {
                String favouritesName = ((CategoryMainRes) categories.get(position)).getProdCatName();
                MainBookingPageNew bookingPageNew = (MainBookingPageNew) this.callback;
                if (favouritesName.equalsIgnoreCase("Favourites")) {
                    RetailApiRetrofit.getInstance().createService().getProductNewCardsByType(bookingPageNew.companyId, bookingPageNew.branchId, bookingPageNew.appId, "A").enqueue(new LayoutProductCallback(bookingPageNew, favouritesName));
                }
            } else if (actionPending && ((CategoryMainRes) categories.get(position)).getProdCatName().equalsIgnoreCase("Others")) {

                MainBookingPageNew bookingPageNew = (MainBookingPageNew) this.callback;
                // The dialog is built on the page itself, and its mobile or standard form is
                // chosen by the page's own deviceType, not this adapter's.
                AlertDialog.Builder builder = new AlertDialog.Builder(bookingPageNew); // MainBookingPageNew is a Context
                View dialogView;
                if (bookingPageNew.deviceType.equals("Mobile")) {
                    dialogView = bookingPageNew.getLayoutInflater().inflate(R.layout.others_booking_dialog_mob, null);
                } else {
                    dialogView = bookingPageNew.getLayoutInflater().inflate(R.layout.others_booking_dialog, null);
                }

                builder.setView(dialogView);

                AlertDialog alertDialog = builder.create();
                // Each opening of Others rebinds these page fields to the new dialog's views,
                // replacing those of any earlier dialog, so the page's callbacks and watchers act
                // on the latest form.
                bookingPageNew.categoryInput = (AutoCompleteTextView) dialogView.findViewById(R.id.category_autoCompltxt_id);

                bookingPageNew.uomInput = (AutoCompleteTextView) dialogView.findViewById(R.id.uom_modal);
                bookingPageNew.rateInput = (TextInputEditText) dialogView.findViewById(R.id.rate_modal);
                bookingPageNew.productInput = (AutoCompleteTextView) dialogView.findViewById(R.id.productSpinner_id);

                bookingPageNew.qtyInput = (TextInputEditText) dialogView.findViewById(R.id.qty_modal);
                bookingPageNew.totalAmountInput = (TextInputEditText) dialogView.findViewById(R.id.total_amt_modal);
                bookingPageNew.cancelButton = (TextView) dialogView.findViewById(R.id.cancelbook_mod);
                bookingPageNew.saveButton = (TextView) dialogView.findViewById(R.id.saveBtn);
                bookingPageNew.addProductButton = (TextView) dialogView.findViewById(R.id.addProdBtn);
                bookingPageNew.saveLayout = (LinearLayout) dialogView.findViewById(R.id.categoryaddprod_id);
                bookingPageNew.cancelLayout = (LinearLayout) dialogView.findViewById(R.id.cancelbtnlinear_id);

                bookingPageNew.categoryInputLayout = (TextInputLayout) dialogView.findViewById(R.id.category_layout);
                bookingPageNew.productInputLayout = (TextInputLayout) dialogView.findViewById(R.id.productSpinner);
                bookingPageNew.uomInputLayout = (TextInputLayout) dialogView.findViewById(R.id.Uom_layout);
                bookingPageNew.rateInputLayout = (TextInputLayout) dialogView.findViewById(R.id.rate);
                bookingPageNew.qtyInputLayout = (TextInputLayout) dialogView.findViewById(R.id.qty);
                bookingPageNew.totalAmountInputLayout = (TextInputLayout) dialogView.findViewById(R.id.total_tie_layout);
                // Tapping the cancel area dismisses the dialog through DialogDismissListener.
                bookingPageNew.cancelLayout.setOnClickListener(new DialogDismissListener(alertDialog));

                // Quantity is set to 1 before the watchers are attached, so setting it does not
                // fire the quantity watcher added below.
                bookingPageNew.qtyInput.setText("1");
                // Four lookups start for the form: the config master list, earlier item names of
                // type O, the getTaxSpinnerMainBooking list for type A, and the Unit Of Measure
                // list. Each callback is handed the page.
                RetailApiRetrofit.getInstance().createService().getConfigMasterList().enqueue(new BookingResponseCallback2(bookingPageNew, 8));
                RetailApiRetrofit.getInstance().createService().getItemNameSearchMain(bookingPageNew.companyId, bookingPageNew.branchId, bookingPageNew.appId, "O").enqueue(new ItemSearchCallback(bookingPageNew));
                RetailApiRetrofit.getInstance().createService().getTaxSpinnerMainBooking(bookingPageNew.companyId, "A", bookingPageNew.appId).enqueue(new ProductListCallback(bookingPageNew));
                RetailApiRetrofit.getInstance().createService().getUOMSpinnerMainMobScreen("Unit Of Measure").enqueue(new UomSpinnerCallback(bookingPageNew));
                // Category and rate share one watcher class with different codes, while quantity
                // and total each use their own; the codes are passed through unchanged.
                bookingPageNew.categoryInput.addTextChangedListener(new BookingTextWatcher(bookingPageNew, 2));
                bookingPageNew.qtyInput.addTextChangedListener(new BookingInputWatcher(bookingPageNew, 3));
                bookingPageNew.totalAmountInput.addTextChangedListener(new BookingTextWatcher2(bookingPageNew, 1));
                bookingPageNew.rateInput.addTextChangedListener(new BookingTextWatcher(bookingPageNew, 3));
                // the save (ItemSaveClickListener) and its reply (BookingResponseCallback 8) read the form under the page's names
                bookingPageNew.itemNameInput = bookingPageNew.itemDetailInput = bookingPageNew.productInput;
                bookingPageNew.otherSizeInput = bookingPageNew.sizeInput = (TextInputEditText) dialogView.findViewById(R.id.size_modal);
                bookingPageNew.otherQtyInput = bookingPageNew.quantityInput = bookingPageNew.qtyInput;
                bookingPageNew.amountInput = bookingPageNew.rateInput;
                bookingPageNew.uomDropdown = bookingPageNew.uomInput; // the units (UomSpinnerCallback) fill the form's unit
                bookingPageNew.itemNameDropdown = bookingPageNew.productInput; // the earlier Others items (ItemSearchCallback): a pick fills the form
                bookingPageNew.priceInput = bookingPageNew.rateInput;
                // Save is wired last, once every field it reads has been assigned, and only then
                // is the dialog shown.
                bookingPageNew.saveLayout.setOnClickListener(new ItemSaveClickListener(bookingPageNew,alertDialog));
                alertDialog.show();


            } else if (actionPending) {
                // A category without a prodCat starts nothing, yet actionPending is still cleared
                // below.
                if (((CategoryMainRes) categories.get(position)).getProdCat() != null) {
                    int prodCat = ((CategoryMainRes) categories.get(position)).getProdCat();
                    MainBookingPageNew bookingPageNew = (MainBookingPageNew) this.callback;
                    SharedPreferences prefs =bookingPageNew.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

                    String layoutN=prefs.getString("layouts", "");
                    // Layout1 and Layout3 are compared case-sensitively on the page's layoutName,
                    // unlike the equalsIgnoreCase checks on this adapter's layoutName. These
                    // layouts show the category's sub-categories; every other layout shows its
                    // products directly.
                    if(bookingPageNew.layoutName.equals("Layout1") || bookingPageNew.layoutName.equals("Layout3"))
                    {
                        if (bookingPageNew.deviceType.equals("Mobile"))
                        {
                            // On mobile, the sub-category panel is made visible and shares space
                            // with the products.
                            bookingPageNew.subCategoryView.setVisibility(View.VISIBLE);
                            bookingPageNew.subCategoryContainer.setVisibility(View.VISIBLE);

                            // Original weights are THROWN AWAY and replaced with new ones.
                            LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) bookingPageNew.subCategoryContainer.getLayoutParams();
                            LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) bookingPageNew.productContainer.getLayoutParams();

                            // Weights 0.25 and 0.75 split the space the parent LinearLayout shares
                            // out by weight one to three, a quarter for sub-categories and three
                            // quarters for products.
                            params7.weight = 0.25f ;
                            params8.weight = 0.75f ;

                            // Apply the simple, new weights.
                            bookingPageNew.subCategoryContainer.setLayoutParams(params7);
                            bookingPageNew.productContainer.setLayoutParams(params8);
                        }

                        // Sub-categories are looked up in the page's cache under the key
                        // subcategories_ plus the id, for example subcategories_12 for prodCat 12.
                        // A hit is shown at once; a miss fetches them, and SubCategoryCallback
                        // gets the id.
                        SubCategoryMainGet mainData = (SubCategoryMainGet) MainBookingPageNew.getCachedResponse("subcategories_" + prodCat, SubCategoryMainGet.class);

                        if (mainData != null) {

                            bookingPageNew.showSubCategories(mainData.getData());
                        } else {
                            RetailApiRetrofit.getInstance().createService().getSubcateoryMainGet(bookingPageNew.companyId, bookingPageNew.branchId, prodCat, bookingPageNew.appId).enqueue(new SubCategoryCallback(bookingPageNew, prodCat));
                        }
                    } else {
                        // Products use the key product_prize_ plus the id in the same way, and a
                        // miss is fetched through ProductPriceCallback with that id.
                        ProductNewCardMain productData = (ProductNewCardMain) MainBookingPageNew.getCachedResponse("product_prize_" + prodCat, ProductNewCardMain.class);

                        if (productData != null) {
                            bookingPageNew.showProducts(productData.getData());
                        } else {
                            RetailApiRetrofit.getInstance().createService().getProdCatGet(bookingPageNew.companyId, bookingPageNew.branchId, bookingPageNew.appId, prodCat).enqueue(new ProductPriceCallback(bookingPageNew, prodCat));
                        }
                    }
                }
            }

            // Cleared after every bind of the selected row, even when no branch ran, so scrolling
            // the row out and back only restyles it.
            actionPending = false;

            // Text color logic
            if (textColor != null)
                categoryViewHolder.nameText.setTextColor(Color.parseColor(textColor));
            else
                categoryViewHolder.nameText.setTextColor(Color.parseColor("#000000"));

            // Border color logic
            int borderColor;
            // Only values starting with "#" are parsed here; anything else falls back to the theme
            // blue (the unselected branch falls back to its own fill).
            if (backgroundColor != null && backgroundColor.startsWith("#")) {
                // Example: backgroundColor #FF0000 draws a red border, while a value without a
                // leading # uses R.color.background_blue.
                borderColor = Color.parseColor(backgroundColor);
            } else {
                borderColor = ContextCompat.getColor(context, R.color.background_blue);
            }

            // The selected background stacks border_drawable with a rectangle stroked 2 pixels
            // wide in borderColor, drawn over it.
            Drawable baseDrawable = ContextCompat.getDrawable(context, R.drawable.border_drawable);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{baseDrawable});

            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            shapeDrawable.getPaint().setColor(borderColor);
            shapeDrawable.getPaint().setStyle(Paint.Style.STROKE);
            shapeDrawable.getPaint().setStrokeWidth(2.0f);

            layerDrawable.addLayer(shapeDrawable);
            // The layered drawable is built anew on each bind of the selected row.
            categoryViewHolder.container.setBackground(layerDrawable);


        } else {
            // Unselected rows get a flat fill; this replaces the layered border a recycled holder
            // may still carry from being the selected row. As for the border, only a value
            // starting with "#" is parsed.
            if (backgroundColor != null && backgroundColor.startsWith("#"))
                categoryViewHolder.container.setBackgroundColor(Color.parseColor(backgroundColor));
            else
                categoryViewHolder.container.setBackgroundColor(Color.parseColor("#fbfafa"));

            // Unselected rows use the same text colour rule as the selected row, so the selection
            // shows only in the background.
            if (textColor != null)
                categoryViewHolder.nameText.setTextColor(Color.parseColor(textColor));
            else
                categoryViewHolder.nameText.setTextColor(Color.parseColor("#000000"));


        }
        // A new listener is made on each bind and carries this bind's position and holder.
        CategoryClickListener categoryClickListener = new CategoryClickListener(this, position, categoryViewHolder);
        categoryViewHolder.cardView.setOnClickListener(categoryClickListener);
// The naming and icon steps repeat for each style. Only Category2 also rounds the card, and
// Category3 never shows icons.
if(categoryStyle.contains("Category1"))
{
    // Under TextCapitalize the text already set is upper-cased, so a cut name stays cut.
    // Favourites, matched in exact case, is set to FAVOURITES directly.
    if (displayOptions.contains("TextCapitalize")) {
        if (((CategoryMainRes) categories.get(position)).getProdCatName().equals("Favourites")) {
            categoryViewHolder.nameText.setText("FAVOURITES");

        } else {
            String inputText = categoryViewHolder.nameText.getText().toString();
            String uppercaseText = inputText.toUpperCase();
            categoryViewHolder.nameText.setText(uppercaseText);

        }
    } else {
        // Without TextCapitalize, the full category name replaces any cut text.
        if (((CategoryMainRes) categories.get(position)).getProdCatName().equals("Favourites")) {
            categoryViewHolder.nameText.setText("Favourites");
        } else {
            categoryViewHolder.nameText.setText(((CategoryMainRes) categories.get(position)).getProdCatName());
        }
    }
    // With both Image and ImageRight, the icon is loaded into leftIcon (R.id.category_image) and
    // rightIcon is hidden.
    if (displayOptions.contains("Image") && displayOptions.contains("ImageRight")) {
        String imgUrl = ((CategoryMainRes) categories.get(position)).getSmallIcon();
        categoryViewHolder.rightIcon.setVisibility(View.GONE);

        // An icon URL is used only when it is non-null, non-empty and not the text null in any
        // case. Otherwise the icon is hidden and the card width and name padding are reset.
        if (imgUrl != null && !imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("null")) {
            com.squareup.picasso.Picasso.get().load(imgUrl).into(categoryViewHolder.leftIcon);
            categoryViewHolder.leftIcon.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.leftIcon.setVisibility(View.GONE);

            // Reset any layout changes that might have been made
            categoryViewHolder.cardView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryViewHolder.cardView.requestLayout();

            // Adjust text padding if needed
            if (deviceType.equals("Mobile")) {
                // Name padding is 5 pixels top and bottom on mobile and 2 elsewhere, in the pixel
                // units setPadding takes.
                categoryViewHolder.nameText.setPadding(0, 5, 0, 5);
            } else {
                categoryViewHolder.nameText.setPadding(0, 2, 0, 2);
            }
        }
    } else if (displayOptions.contains("Image")) {
        // With Image alone, the icon goes into rightIcon (R.id.category_imageRight) and leftIcon
        // is hidden.
        categoryViewHolder.leftIcon.setVisibility(View.GONE);
        String imgUrl = ((CategoryMainRes) categories.get(position)).getSmallIcon();

        if (imgUrl != null && !imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("null")) {
            com.squareup.picasso.Picasso.get().load(imgUrl).into(categoryViewHolder.rightIcon);
            categoryViewHolder.rightIcon.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.rightIcon.setVisibility(View.GONE);

            // Reset any layout changes that might have been made
            categoryViewHolder.cardView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryViewHolder.cardView.requestLayout();

            // Adjust text padding if needed
            if (deviceType.equals("Mobile")) {
                categoryViewHolder.nameText.setPadding(0, 5, 0, 5);
            } else {
                categoryViewHolder.nameText.setPadding(0, 2, 0, 2);
            }
        }
    } else {
        // Without Image both icons are hidden, which also clears icons left on a recycled holder.
        categoryViewHolder.rightIcon.setVisibility(View.GONE);
        categoryViewHolder.leftIcon.setVisibility(View.GONE);
    }
}else if(categoryStyle.contains("Category2"))
{
    if (displayOptions.contains("TextCapitalize")) {
        if (((CategoryMainRes) categories.get(position)).getProdCatName().equals("Favourites")) {
            categoryViewHolder.nameText.setText("FAVOURITES");

        } else {
            String inputText = categoryViewHolder.nameText.getText().toString();
            String uppercaseText = inputText.toUpperCase();
            categoryViewHolder.nameText.setText(uppercaseText);

        }
    } else {
        if (((CategoryMainRes) categories.get(position)).getProdCatName().equals("Favourites")) {
            categoryViewHolder.nameText.setText("Favourites");
        } else {
            categoryViewHolder.nameText.setText(((CategoryMainRes) categories.get(position)).getProdCatName());
        }
    }
    // Category2 cards get a corner radius of 10, set again on each bind.
    categoryViewHolder.cardView.setRadius(10.0f);
    if (displayOptions.contains("Image") && displayOptions.contains("ImageRight")) {
        String imgUrl = ((CategoryMainRes) categories.get(position)).getSmallIcon();
        categoryViewHolder.rightIcon.setVisibility(View.GONE);

        if (imgUrl != null && !imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("null")) {
            com.squareup.picasso.Picasso.get().load(imgUrl).into(categoryViewHolder.leftIcon);
            categoryViewHolder.leftIcon.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.leftIcon.setVisibility(View.GONE);

            // Reset any layout changes that might have been made
            categoryViewHolder.cardView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryViewHolder.cardView.requestLayout();

            // Adjust text padding if needed
            if (deviceType.equals("Mobile")) {
                categoryViewHolder.nameText.setPadding(0, 5, 0, 5);
            } else {
                categoryViewHolder.nameText.setPadding(0, 2, 0, 2);
            }
        }
    } else if (displayOptions.contains("Image")) {
        categoryViewHolder.leftIcon.setVisibility(View.GONE);
        String imgUrl = ((CategoryMainRes) categories.get(position)).getSmallIcon();

        if (imgUrl != null && !imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("null")) {
            com.squareup.picasso.Picasso.get().load(imgUrl).into(categoryViewHolder.rightIcon);
            categoryViewHolder.rightIcon.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.rightIcon.setVisibility(View.GONE);

            // Reset any layout changes that might have been made
            categoryViewHolder.cardView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryViewHolder.cardView.requestLayout();

            // Adjust text padding if needed
            if (deviceType.equals("Mobile")) {
                categoryViewHolder.nameText.setPadding(0, 5, 0, 5);
            } else {
                categoryViewHolder.nameText.setPadding(0, 2, 0, 2);
            }
        }
    } else {
        categoryViewHolder.rightIcon.setVisibility(View.GONE);
        categoryViewHolder.leftIcon.setVisibility(View.GONE);
    }
}else if(categoryStyle.contains("Category3"))
{
    // Category3 only sets the name and hides both icons, whatever displayOptions holds.
    if (displayOptions.contains("TextCapitalize")) {
        if (((CategoryMainRes) categories.get(position)).getProdCatName().equals("Favourites")) {
            categoryViewHolder.nameText.setText("FAVOURITES");

        } else {
            String inputText = categoryViewHolder.nameText.getText().toString();
            String uppercaseText = inputText.toUpperCase();
            categoryViewHolder.nameText.setText(uppercaseText);

        }
    } else {
        if (((CategoryMainRes) categories.get(position)).getProdCatName().equals("Favourites")) {
            categoryViewHolder.nameText.setText("Favourites");
        } else {
            categoryViewHolder.nameText.setText(((CategoryMainRes) categories.get(position)).getProdCatName());
        }
    }
    categoryViewHolder.leftIcon.setVisibility(View.GONE);
    categoryViewHolder.rightIcon.setVisibility(View.GONE);
}else{
    // Any style other than Category1 to Category3 is bound the same way as Category1.
    if (displayOptions.contains("TextCapitalize")) {
        if (((CategoryMainRes) categories.get(position)).getProdCatName().equals("Favourites")) {
            categoryViewHolder.nameText.setText("FAVOURITES");

        } else {
            String inputText = categoryViewHolder.nameText.getText().toString();
            String uppercaseText = inputText.toUpperCase();
            categoryViewHolder.nameText.setText(uppercaseText);

        }
    } else {
        if (((CategoryMainRes) categories.get(position)).getProdCatName().equals("Favourites")) {
            categoryViewHolder.nameText.setText("Favourites");
        } else {
            categoryViewHolder.nameText.setText(((CategoryMainRes) categories.get(position)).getProdCatName());
        }
    }
    if (displayOptions.contains("Image") && displayOptions.contains("ImageRight")) {
        String imgUrl = ((CategoryMainRes) categories.get(position)).getSmallIcon();
        categoryViewHolder.rightIcon.setVisibility(View.GONE);

        if (imgUrl != null && !imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("null")) {
            com.squareup.picasso.Picasso.get().load(imgUrl).into(categoryViewHolder.leftIcon);
            categoryViewHolder.leftIcon.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.leftIcon.setVisibility(View.GONE);

            // Reset any layout changes that might have been made
            categoryViewHolder.cardView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryViewHolder.cardView.requestLayout();

            // Adjust text padding if needed
            if (deviceType.equals("Mobile")) {
                categoryViewHolder.nameText.setPadding(0, 5, 0, 5);
            } else {
                categoryViewHolder.nameText.setPadding(0, 2, 0, 2);
            }
        }
    } else if (displayOptions.contains("Image")) {
        categoryViewHolder.leftIcon.setVisibility(View.GONE);
        String imgUrl = ((CategoryMainRes) categories.get(position)).getSmallIcon();

        if (imgUrl != null && !imgUrl.isEmpty() && !imgUrl.equalsIgnoreCase("null")) {
            com.squareup.picasso.Picasso.get().load(imgUrl).into(categoryViewHolder.rightIcon);
            categoryViewHolder.rightIcon.setVisibility(View.VISIBLE);
        } else {
            categoryViewHolder.rightIcon.setVisibility(View.GONE);

            // Reset any layout changes that might have been made
            categoryViewHolder.cardView.setMinimumWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            categoryViewHolder.cardView.requestLayout();

            // Adjust text padding if needed
            if (deviceType.equals("Mobile")) {
                categoryViewHolder.nameText.setPadding(0, 5, 0, 5);
            } else {
                categoryViewHolder.nameText.setPadding(0, 2, 0, 2);
            }
        }
    } else {
        categoryViewHolder.rightIcon.setVisibility(View.GONE);
        categoryViewHolder.leftIcon.setVisibility(View.GONE);
    }
}


        // For Category1, Category2 and Category4, the Favourites and Others rows put a bundled
        // drawable in the same left or right slot the image options choose. A fallback style value
        // that lacks Category4 skips this step.
        if (categoryStyle.contains("Category1") || categoryStyle.contains("Category2") || categoryStyle.contains("Category4")) {
            // Matched ignoring case here, while the naming steps above use exact case, so a row
            // named favourites gets the icon but keeps its own text.
            if (((CategoryMainRes) categories.get(position)).getProdCatName().equalsIgnoreCase("Favourites")) {
                if (displayOptions.contains("Image") && displayOptions.contains("ImageRight")) {
                    categoryViewHolder.leftIcon.setImageResource(R.drawable.favourite);
                    categoryViewHolder.leftIcon.setVisibility(View.VISIBLE);
                    categoryViewHolder.rightIcon.setVisibility(View.GONE);
                } else if (displayOptions.contains("Image")) {
                    categoryViewHolder.rightIcon.setImageResource(R.drawable.favourite);
                    categoryViewHolder.rightIcon.setVisibility(View.VISIBLE);
                    categoryViewHolder.leftIcon.setVisibility(View.GONE);
                } else {
                    categoryViewHolder.leftIcon.setVisibility(View.GONE);
                    categoryViewHolder.rightIcon.setVisibility(View.GONE);
                }

            }

            // Others follows the same slot rule, using others_icon.
            if (((CategoryMainRes) categories.get(position)).getProdCatName().equalsIgnoreCase("Others")) {
                if (displayOptions.contains("Image") && displayOptions.contains("ImageRight")) {
                    categoryViewHolder.leftIcon.setImageResource(R.drawable.others_icon);
                    categoryViewHolder.leftIcon.setVisibility(View.VISIBLE);
                    categoryViewHolder.rightIcon.setVisibility(View.GONE);
                } else if (displayOptions.contains("Image")) {
                    categoryViewHolder.rightIcon.setImageResource(R.drawable.others_icon);
                    categoryViewHolder.rightIcon.setVisibility(View.VISIBLE);
                    categoryViewHolder.leftIcon.setVisibility(View.GONE);
                } else {
                    categoryViewHolder.leftIcon.setVisibility(View.GONE);
                    categoryViewHolder.rightIcon.setVisibility(View.GONE);
                }


            }
        }

    }

    @Override
    public int getItemCount() {

        // Reads categories directly, so a list changed in place shows only after the adapter is
        // notified.
        return categories.size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter. Its fields stay
     * null until onCreateViewHolder looks them up.
     */
    public  final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public LinearLayout container;
        public CircleImageView leftIcon;
        public CircleImageView rightIcon;

        public CardView cardView;

        public CategoryViewHolder(View view) {
            super(view);
        }
    }
}
