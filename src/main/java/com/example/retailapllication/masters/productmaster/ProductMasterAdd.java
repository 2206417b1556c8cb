/*
 * Drives one screen that creates a new product master record or, when started with the "send"
 * extra "edit", edits a record passed in through intent extras and a stored response. onCreate
 * binds the views, wires the yes/no flag radios, the date and time pickers, the collapsible
 * sections and the add popups, and fires Retrofit lookups whose callbacks fill the parallel name
 * and id lists behind the spinners. Variant rows are built in code as twelve-child LinearLayouts,
 * and both save paths read them back by child position, so every builder and reader must keep the
 * same order. Picked or searched images are uploaded, then previewed on the view that pickerTarget
 * names.
 */
package com.example.retailapllication.masters.productmaster;

import app.api.ImageApiServiceRetrofit;
import app.api.RetailApiRetrofit;
import com.example.retailapllication.R;
import config.AppConfig;
import device.DeviceTypeHelper;
import app.productmaster.listeners.ProductEditTimeSetListener;
import app.productmaster.listeners.BrandImageClickListener;
import app.productmaster.listeners.ProductMasterSubCatSpinnerListener;
import app.productmaster.listeners.ProductDialogDismissClickListener;
import app.productmaster.listeners.CategoryPopupImageClickListener;
import app.productmaster.listeners.ConfigSubmitClickListener;
import app.productmaster.listeners.TaxDialogDismissClickListener;
import app.productmaster.listeners.EffectiveDateClickListener;
import app.productmaster.listeners.MainImageUploadCallback;
import app.productmaster.listeners.ProductAddDateSetListener;
import app.productmaster.listeners.ProductAddTimeSetListener;
import app.productmaster.listeners.ProductDateSetListener;
import app.productmaster.listeners.ProductImageSetCallback;
import app.productmaster.listeners.ProductMasterAltDismissClickListener;
import app.productmaster.listeners.ProductMasterAddCallback;
import app.productmaster.listeners.ProductMasterDismissClickListener;
import app.productmaster.listeners.ProductMasterFirstClickListener;
import app.productmaster.listeners.ProductMasterResponseCallback;
import app.productmaster.listeners.ProductMasterSecondClickListener;
import app.productmaster.listeners.ProductMasterTaxSpinnerListener;
import app.productmaster.listeners.ProductResponseCallback;
import app.productmaster.listeners.ProductMasterDismissClickListenerTwo;
import app.productmaster.listeners.SubCategoryImageClickListener;
import app.productmaster.listeners.SpinnerSelectionListener;
import app.productmaster.listeners.AddConfigClickListener;
import app.productmaster.listeners.SupplierSubmitClickListener;
import app.productmaster.listeners.ProductMasterDismissClickListenerThree;
import app.productmaster.listeners.SupplierFormClickListener;
import app.productmaster.listeners.TaxSubmitClickListener;
import app.printing2.NetworkUtils;
import app.dispatch.ServiceFactory;
import app.dispatch.ServiceRegistrar;
import base.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.ConfigTypeProductMainget;
import com.example.retailapllication.bean.ProdVariantPriceDetail;
import com.example.retailapllication.bean.ProductImageMainRes;
import com.example.retailapllication.bean.ProductMasterResponse;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the image adapter's selection callback, so a result tapped in the product search
 * dialog arrives at onImageSelected. Most state lives in public fields that the separate listener
 * and callback classes receive as this activity, so renaming or retyping a field can break them.
 */
public class ProductMasterAdd extends BaseActivity implements ProductImageAdapter.OnImageSelectListener {
  public static final int DEFAULT_POSITION = 0;
  public int selectedCount;
  public int selectedTypeId;
  public String inwardDate;
  public MaterialSpinner productNameSpinner;
  public String availableFromRaw;
  private com.squareup.picasso.Target imageTarget;
  public MaterialSpinner categorySpinner;
  public String availableToRaw;
  public Button toggleVariantsButton;
  public MaterialSpinner subCategorySpinner;
  public MaterialSpinner brandSpinner;
  /**
   * Brand id sent as "Brand" in both payloads; edit mode reads it from the "Brand" extra when that
   * extra is present and not the text "null", and the create payload leaves the key out while it
   * is 0.
   */
  public int brandId;
  public String prodLogo;
  public LinearLayout variantContainer;
  public MaterialSpinner uomSpinner;
  public String manufDateText;
  public LinearLayout variantSection;
  public TextInputEditText inwardDateInput;
  public String expDateText;
  public Button addVariantButton;
  public TextInputEditText remarksInput;
  public String stockAvailableText;
  public TextInputEditText variantNameInput;
  public TextInputEditText extraInput;
  public int uomSelection;
  /**
   * Product key from the "ProdId" extra in edit mode; it is sent as "ProdId" in the update payload
   * so the server can find the record.
   */
  public String prodId;
  public TextInputEditText variantMrpInput;
  public TextInputEditText sizeInput;
  public String taxIdText;
  public TextInputEditText variantSellPriceInput;
  public TextInputEditText rackInput;
  public String cessText;
  public TextInputEditText variantWholesaleInput;
  public TextInputEditText batchRefInput;
  public String uniqueId;
  public TextInputEditText variantOfferInput;
  public TextInputEditText modelNumberInput;
  public String inwardDtlId;
  public TextInputEditText variantSpecialInput;
  public TextInputEditText imei1Input;
  public String referenceText;
  public RadioButton onePcsNoRadio;
  public ImageView categorySectionArrow;
  public TextInputEditText imei2Input;
  public String mrpText;
  public RadioButton onePcsYesRadio;
  public ImageView brandSectionArrow;
  public TextInputEditText serialNumberInput;
  /**
   * Sent unchanged as "TaxId" in both the create and the update payload.
   */
  public String taxId;
  public String sellPriceText;
  public RadioButton autoQrSingleNoRadio;
  public ImageView taxSectionArrow;
  public TextInputEditText macIdInput;
  public String wholesalePriceText;
  public RadioButton autoQrSingleYesRadio;
  public ImageView productSectionArrow;
  public TextInputEditText partNumberInput;
  public Button saveButton;
  public String offerPriceText;
  public ImageView subCategorySectionArrow;
  public TextInputEditText hsnCodeInput;
  public String manufDate;
  public String specialPriceText;
  public MaterialSpinner taxSpinner;
  public TextInputEditText qtyBasedPriceInput;
  public LinearLayout backButton;
  public String autoGenerateQrText;
  public TextInputEditText noOfPcsInput;
  public MaterialSpinner unitSpinner;
  public TextInputEditText qrCodeInput;
  public LinearLayout searchProductButton;
  public String tokenAvailableText;
  public TextInputEditText onePcsPriceInput;
  public TextInputEditText cessInput;
  public TextInputEditText wholesalePriceInput;
  /**
   * Bitmap decoded from the last picked image; uploadImage places it on whichever preview view
   * pickerTarget names.
   */
  public Bitmap selectedBitmap;
  public String variantDetailsJson;
  public TextInputEditText onePcQrInput;
  public TextInputEditText specialPriceInput;
  public TextInputEditText retailPriceInput;
  public RadioButton autoQrNoRadio;
  public LinearLayout variantStockSection;
  public LinearLayout categoryContent;
  public TextInputEditText mrpInput;
  public ImageView mainImageView;
  public RadioButton autoQrYesRadio;
  public LinearLayout singlePcSection;
  public LinearLayout brandContent;
  public TextInputEditText offerPriceInput;
  public ProgressBar progressBar;
  public RadioButton tokenYesRadio;
  public LinearLayout stockQtySection;
  public LinearLayout taxSection;
  public TextInputEditText productNameInput;
  public RadioButton tokenNoRadio;
  public LinearLayout taxDetailsSection;
  public AlertDialog productSearchDialog;
  public String onePcsPriceText;
  public LinearLayout productSection;
  public RadioButton stockNoRadio;
  /**
   * Image URL of the search result last chosen in the product search dialog, which onImageSelected
   * downloads through Picasso.
   */
  public String imageUrl;
  public String autoQrSingleText;
  public LinearLayout subCategorySection;
  public RadioButton stockYesRadio;
  public ImageView categoryPopupImage;
  public LinearLayout categoryFooter;
  public LinearLayout priceSlabContainer;
  public TextView variantNameTextView;
  public String noOfPcsText;
  public LinearLayout brandFooter;
  public TextInputEditText manufDateInput;
  public LinearLayout qrSection;
  public String inwardDtlIdText;
  public String supplierId;
  public LinearLayout taxFooter;
  public TextInputEditText expDateInput;
  public String prodTypeExtra;
  public TextView inwardDtlIdTextView;
  public LinearLayout productFooter;
  public TextInputEditText availableFromInput;
  public String uomText;
  public TextView emptyTextView;
  public LinearLayout subCategoryFooter;
  public TextInputEditText availableToInput;
  /**
   * Edit-mode unit id parsed from the "UOMId" extra and sent as "UOM" on update; the create
   * payload sends uomSelection from the UOM spinner instead.
   */
  public int uomId;
  public TextView variantMrpTextView;
  public TextView toggleLabel;
  /**
   * Edit-mode product type id from the "ProdTypeId" extra, sent as "ProdType" on update; create
   * sends prodTypeSelection instead.
   */
  public int prodTypeSelectedId;
  public TextView variantSpecialTextView;
  public LinearLayout categoryAddButton;
  /**
   * Edit-mode sub-category id from "ProdSubCatId", sent as "ProdSubCat" on update; it stays 0 when
   * the extra is missing or the text "null".
   */
  public int prodSubCatIdSelected;
  public TextView variantOfferTextView;
  public LinearLayout subCategoryAddButton;
  /**
   * Product type id taken from productIds at the spinner position the user picked; it is sent as
   * "ProdType" on create.
   */
  public int prodTypeSelection;
  /**
   * Edit-mode category id from "ProdCatId", sent as "ProdCat" on update; create sends
   * prodCatIdSelected instead.
   */
  public int prodCatId;
  public TextView variantWholesaleTextView;
  public LinearLayout brandAddButton;
  public String prodSubCat;
  public TextView variantSellTextView;
  public String deviceId;
  public String prodName;
  public LinearLayout variantsContainer;
  public LinearLayout taxAddButton;
  public String sizeText;
  public TextInputEditText receivedQtyInput;
  public int appId;
  public String hsnCodeText;
  public TextInputEditText acceptedQtyInput;
  public int branchId;
  public int editSubCategoryId;
  public TextInputEditText balanceQtyInput;
  public int compId;
  /**
   * Category id from the category spinner. It is sent as "ProdCat" on create, drives
   * loadSubCategories, and is the category whose sub-categories the brand popup fetches, which is
   * 0 if no category has been picked yet.
   */
  public int prodCatIdSelected;
  public String partNumberText;
  public TextInputEditText issuedQtyInput;
  public int userId;
  /**
   * Type id of the first entry returned by the sub-category config lookup in loadMasterConfigs.
   */
  public int subCatIdSelected;
  public String rackString;
  public TextInputEditText balanceQtyText;
  /**
   * Type id of the first entry returned by the brand config lookup in loadMasterConfigs.
   */
  public int brandIdSelected;
  public String batchRefText;
  public ProductMasterResponse productMasterResponse;
  public String modelNumberText;
  public String selectedType;
  public String imei1Text;
  public AlertDialog productDialog;
  public ImageView backImageButton;
  public String imei2Text;
  public ImageView subCategoryPopupImage;
  public String serialNumberText;
  public ImageView brandImage;
  public LinearLayout brandAddLayout;
  public String macIdText;
  /**
   * App preferences opened in onCreate; the app, company, branch and user ids come from here and
   * default to 0 when absent.
   */
  public SharedPreferences pref;
  public int selectedPosition;
  public String supplierIdText;
  public int pendingIndex;
  /**
   * Sub-category id from the sub-category spinner; it triggers loadBrands and is sent as
   * "ProdSubCat" on create only when it is non-zero.
   */
  public int subCategoryId;
  public String qtyBasedPriceText;
  public String qrCodeValue;
  /**
   * Names shown by the tax type spinner in the tax popup; taxIds at the same index holds the
   * matching id.
   */
  public final ArrayList<String> taxNames = new ArrayList<>();
  public final ArrayList<String> taxIds = new ArrayList<>();
  /**
   * Chooses the view that uploadImage fills with the picked bitmap. The compared values are
   * "MainImageSet", "Categorypopup", "subCategoryImageUpload" and "brandImageUpload", matched
   * ignoring case; any other value uploads the image but shows no preview.
   */
  public String pickerTarget = "";
  /**
   * Value of the "send" extra. Only "edit" selects the edit setup and the update request; null or
   * any other value leads to create.
   */
  public String sendMode = "";
  /**
   * Parallel to productIds: the spinner position indexes both lists, so they must be filled and
   * cleared together or the lookup picks the wrong id or throws.
   */
  public final ArrayList<String> productNames = new ArrayList<>();
  public final ArrayList<String> productIds = new ArrayList<>();
  public String prodTypeName = "";
  /**
   * Category names, ids and codes are three parallel lists indexed by the category spinner
   * position.
   */
  public final ArrayList<String> categoryNames = new ArrayList<>();
  public final ArrayList<String> categoryIds = new ArrayList<>();
  public final ArrayList<String> categoryCodes = new ArrayList<>();
  /**
   * Indexed by the sub-category spinner position and parsed as an int on every selection, so it
   * must stay in step with subCategoryNameList and subCategoryIds.
   */
  public final ArrayList<String> subCategoryCodes = new ArrayList<>();
  public String categoryText = "";
  /**
   * "Y" or "N" mirror of the stock radios; sent as "StockAvailable" and, when "Y" together with
   * one-piece pricing, makes the number of pieces mandatory on save.
   */
  public String stockAvailableFlag = "N";
  /**
   * Sub-category names and ids for the main sub-category spinner; a new category selection empties
   * both and resets the spinner before reloading.
   */
  public final ArrayList<String> subCategoryNameList = new ArrayList<>();
  /**
   * Items for the sub-category spinner inside the brand popup.
   */
  public final ArrayList<String> brandNameList = new ArrayList<>();
  public final ArrayList<String> subCategoryIds = new ArrayList<>();
  public final ArrayList<String> brandIds = new ArrayList<>();
  public String subCategoryText = "";
  /**
   * Brand names for the main brand spinner, paired with brandIdList; both are emptied when the
   * category or sub-category changes, and loadBrands returns this list.
   */
  public final ArrayList<String> brandNameListSelected = new ArrayList<>();
  public final ArrayList<String> brandIdList = new ArrayList<>();
  public String brandText = "";
  public final ArrayList<String> uomNames = new ArrayList<>();
  public final ArrayList<String> uomIds = new ArrayList<>();
  public String uomNameText = "";
  /**
   * Returned by loadSubCategoryList as the list stands when the call is made.
   */
  public final ArrayList<String> taxNameList = new ArrayList<>();
  public final ArrayList<String> taxIdList = new ArrayList<>();
  /**
   * Tax rates behind the tax spinner; while it is empty, touching the spinner shows "Tax Not
   * Available". loadTaxList returns it.
   */
  public final ArrayList<String> taxRates = new ArrayList<>();
  public final ArrayList<String> taxCodeList = new ArrayList<>();
  public final ArrayList<String> unitCodes = new ArrayList<>();
  public String selectedTaxText = "";
  /**
   * Sent as "ProdLogo"; edit mode starts it from the "ProdLogo" extra so an unchanged logo is sent
   * back as it was.
   */
  public String prodLogoPath = "";
  /**
   * Received, accepted and issued quantities kept as text and parsed by the quantity watchers;
   * they start at "0" so parsing succeeds before anything is typed.
   */
  public String receivedQtyValue = "0";
  public String acceptedQty = "0";
  public String issuedQtyValue = "0";
  public String qrCodeText;
  public String tokenAvailableFlag;
  public String autoGenerateQrFlag;
  /**
   * Selects which config-type lookup loadMasterConfigs sends. Each add popup sets it to its own
   * label just before calling that method; the initial empty string matches no branch.
   */
  public String configType;
  /**
   * Starts at 1 and goes up by one for each added variant row.
   */
  public int variantCounter;
  /**
   * Items for the category spinner inside the sub-category popup.
   */
  public final ArrayList<String> subCategoryNames;
  public final ArrayList<String> subCategoryPopupIds;
  /** The popup category picked (SpinnerSelectionListener), sent as NumFId of a new config. */
  public String onePcQrFlag = "";
  /** The brand picked in the supplier popup (ProductMasterSubCatSpinnerListener), sent as NumFId. */
  public int spinnerSelection;
  /** Year of the last date picked (the date listeners; month and day go to selectedPosition and pendingIndex). */
  public int selectedIndex;
  public final ArrayList<String> categoryConfigIds = new ArrayList<>();
  /**
   * Row under edit, with -1 meaning none.
   */
  public int editingIndex;
  public String onePcsAvailableFlag;
  public String autoGenerateSingleQrFlag;
  public String onePcsAvailableText;
  public String onePcQrValue;

  /**
   * Sets the defaults that differ from Java's: every yes/no flag starts at "N", so each option
   * stays off until a radio or an edit-mode extra turns it on, and editingIndex starts at -1.
   */
  public ProductMasterAdd() {
    new HashMap<>();
    qrCodeText = "";
    tokenAvailableFlag = "N";
    new ArrayList<>();
    autoGenerateQrFlag = "N";
    configType = "";
    variantCounter = 1;
    subCategoryNames = new ArrayList<>();
    subCategoryPopupIds = new ArrayList<>();
    editingIndex = -1;
    onePcsAvailableFlag = "N";
    autoGenerateSingleQrFlag = "N";
    onePcsAvailableText = "";
    onePcQrValue = "";
  }

  /**
   * Width 0 plus a weight makes the parent LinearLayout share its width by weight. In a row with
   * weight sum 10, a cell of weight 2 gets 2/10 of the width, a fifth.
   */
  public static LinearLayout.LayoutParams weightedLayoutParams(float weight) {
    return new LinearLayout.LayoutParams(
      0, // Width will be 0
      ViewGroup.LayoutParams.WRAP_CONTENT,
      weight // This is the weight
    );
  }

  /**
   * Half-weight cell with a 5dp top margin turned into pixels by the screen density: at density
   * 2.0 the margin is 10px. It needs getResources, so it cannot be static like
   * weightedLayoutParams.
   */
  public final LinearLayout.LayoutParams halfWeightLayoutParams() {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
    params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics());
    return params;
  }

  /**
   * Writes the six variant inputs back into the row at rowIndex, then empties the inputs and
   * returns the button to "Add". An index outside the container, or a null row, only clears the
   * inputs. The two paths attach different listener classes to the Add button.
   */
  public static void updateVariantRow(ProductMasterAdd productMasterAdd, int rowIndex) {
    if (rowIndex >= 0 && rowIndex < productMasterAdd.variantContainer.getChildCount()){
      LinearLayout rowLayout = (LinearLayout) productMasterAdd.variantContainer.getChildAt(rowIndex);
      if (rowLayout == null) {
        productMasterAdd.clearVariantInputs();
        productMasterAdd.addVariantButton.setText("Add");
        productMasterAdd.addVariantButton.setOnClickListener(new ProductMasterFirstClickListener(productMasterAdd));
      }else {
        // Children 1 to 6 are the name and the five price cells, in the order addVariantRow adds
        // them.
        TextView variantNameTextView = (TextView) rowLayout.getChildAt(1);
        TextView variantMrpTextView = (TextView) rowLayout.getChildAt(2);
        TextView variantSellTextView = (TextView) rowLayout.getChildAt(3);
        TextView variantWholesaleText = (TextView) rowLayout.getChildAt(4);
        TextView variantOfferTextView = (TextView) rowLayout.getChildAt(5);
        TextView variantSpecialTextView = (TextView) rowLayout.getChildAt(6);
        // If any cell is missing the method returns early, leaving the inputs filled and the
        // button as it was.
        if (variantNameTextView == null || variantMrpTextView == null || variantSellTextView == null || variantWholesaleText == null || variantOfferTextView == null || variantSpecialTextView == null){
          return;
        }
        variantNameTextView.setText(productMasterAdd.variantNameInput.getText().toString());
        variantMrpTextView.setText(productMasterAdd.variantMrpInput.getText().toString());
        variantSellTextView.setText(productMasterAdd.variantSellPriceInput.getText().toString());
        variantWholesaleText.setText(productMasterAdd.variantWholesaleInput.getText().toString());
        variantOfferTextView.setText(productMasterAdd.variantOfferInput.getText().toString());
        variantSpecialTextView.setText(productMasterAdd.variantSpecialInput.getText().toString());
        // Clear input fields
        productMasterAdd.variantNameInput.getText().clear();
        productMasterAdd.variantMrpInput.getText().clear();
        productMasterAdd.variantSellPriceInput.getText().clear();
        productMasterAdd.variantWholesaleInput.getText().clear();
        productMasterAdd.variantOfferInput.getText().clear();
        productMasterAdd.variantSpecialInput.getText().clear();
        // Enable input fields for new entry
        productMasterAdd.variantNameInput.setFocusable(true);
        productMasterAdd.variantNameInput.setFocusableInTouchMode(true);
        productMasterAdd.variantNameInput.setClickable(true);
        // Revert button back to "Add"
        productMasterAdd.addVariantButton.setText("Add");
        productMasterAdd.addVariantButton.setOnClickListener(new ProductMasterSecondClickListener(productMasterAdd));
      }
    } else{
      productMasterAdd.clearVariantInputs();
      productMasterAdd.addVariantButton.setText("Add");
      productMasterAdd.addVariantButton.setOnClickListener(new ProductMasterFirstClickListener(productMasterAdd));
    }
  }

  /**
   * Shows a long error snackbar at the top of the content view. The margins are raw pixels, not
   * dp. The cast to FrameLayout params means the snackbar view must carry FrameLayout layout
   * params or a ClassCastException follows.
   */
  public static void showErrorSnackbar(ProductMasterAdd context, String message) {
    Snackbar snackbar = Snackbar.make(context.getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

    // Customize Snackbar layout
    android.view.View layout = snackbar.getView();
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();

    // Set the top margin
    params.topMargin = 50;
    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP; // Align at the top
    params.leftMargin = 10;
    params.rightMargin = 10;

    layout.setLayoutParams(params);

    // Set the custom background drawable
    layout.setBackground(ContextCompat.getDrawable(context, R.drawable.snackbar_background));

    // Customize the text color
    TextView textView = (TextView) layout.findViewById(R.id.snackbar_text);
    // The snackbar's own text view is reached through its standard id so its color and icon can be
    // changed.
    textView.setTextColor(ContextCompat.getColor(context, R.color.snackbar_text_color));

    // Set an icon to the left side of the Snackbar text
    Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_snackbar_error);
    icon.setTint(Color.RED); // Set the color of the icon to red
    textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

    // Adjust padding between text and icon
    textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.PX5));

    snackbar.show();
  }

  /**
   * Same top placement as the error snackbar, but with the toast background drawable, black text
   * and no side margins.
   */
  public static void showWarningSnackbar(ProductMasterAdd productMasterAdd, String s) {
    Snackbar snackbar = Snackbar.make(productMasterAdd.findViewById(android.R.id.content), s, Snackbar.LENGTH_LONG);

    // Customize Snackbar layout
    ColorStateList colorStateList = ColorStateList.valueOf(Color.WHITE); // White background
    android.view.View layout = snackbar.getView();
    layout.setBackgroundTintList(colorStateList); // Set the background color

    // Set the top margin
    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
    params.topMargin = 50; // Set top margin to create space from status bar
    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP; // Align at the top
    layout.setLayoutParams(params);

    // Set the custom background drawable
    layout.setBackground(ContextCompat.getDrawable(productMasterAdd, R.drawable.toast_background));

    // Customize the text color
    TextView textView = (TextView) layout.findViewById(R.id.snackbar_text);
    textView.setTextColor(Color.BLACK);

    // Set an icon to the left side of the Snackbar text
    Drawable icon = ContextCompat.getDrawable(productMasterAdd, R.drawable.ic_snackbar_error);
    icon.setTint(Color.RED); // Set the color of the icon to red
    textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

    // Adjust padding between text and icon
    textView.setCompoundDrawablePadding(productMasterAdd.getResources().getDimensionPixelSize(R.dimen.PX5)); // Set padding

    snackbar.show();
  }

  /**
   * super.onBackPressed runs first, then the product master list screen is started with the
   * "ProductAdmin" extra set to "Admin", as the back button and back image do.
   */
  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    Intent intent = new Intent(this, ProductMasterMain.class).putExtra("ProductAdmin", "Admin");
    startActivity(intent);

  }

  /**
   * Turns a 24-hour time into 12-hour text: "14:30" becomes "02:30 PM" with the default locale's
   * AM/PM marker. Text after the minutes is ignored, so "14:30:00" gives the same result.
   * Unparseable text returns an empty string; null input is kept out by the callers' null checks.
   */
  public static String formatTimeDisplay(String time24h) {
    try {
      SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
      Date date = inputFormat.parse(time24h);
      SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
      return outputFormat.format(date);
    } catch (ParseException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Turns yyyy-MM-dd text into dd-MM-yyyy for display. Text after the day, such as a time part, is
   * ignored by the parser, and unparseable text returns an empty string.
   */
  public static String formatDateDisplay(String dateStr) {
    try {
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()); // API format
      Date date = inputFormat.parse(dateStr);

      SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()); // Display format
      return outputFormat.format(date);
    } catch (ParseException e) {
      e.printStackTrace();
      return "";
    }
  }

  /**
   * Sets the screen up in this order: layout, session ids, views, radio and picker listeners,
   * popups, startup lookups, spinner bindings, save and watchers, and last the edit-mode prefill.
   * The prefill must come after the listeners, because checking its radios fires them to set the
   * flags and section visibility.
   */
  @SuppressLint({"MissingInflatedId", "WrongViewCast"})
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The pixel width picks the layout: below the AppConfig tablet threshold the mobile layout is
    // used. Both layouts must define every id looked up below, or the later calls on a null view
    // throw.
    DisplayMetrics displayMetrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    int deviceWidth = displayMetrics.widthPixels;
    if (deviceWidth < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
      setContentView(R.layout.activity_product_master_add_mobile);
    } else {
      setContentView(R.layout.activity_product_master_add);
    }

    deviceId = DeviceTypeHelper.getDeviceType(getApplicationContext());
    // Mode 0 is private mode. The app, company, branch and user ids saved for this session are
    // read once here and sent with later requests.
    pref = this.getSharedPreferences("POZO_RETAIL", 0);
    appId = pref.getInt("AppId_GLOBAL", 0);
    compId = pref.getInt("CompId_GLOBAL", 0);
    branchId = pref.getInt("BranchId_GLOBAL", 0);
    userId = pref.getInt("userId", 0);

    // Paper must be initialized before the edit-mode prefill reads "RIGHTS_DATA" from its book.
    Paper.init(this);
    sendMode = this.getIntent().getStringExtra("send");

    // Several fields are bound to ids whose names differ from the field names, for example
    // mrpInput to priceText, cessInput to hsnView, categoryContent to qrCodeView, so go by the id
    // when changing a layout.
    progressBar = findViewById(R.id.progressBar);
    variantContainer = findViewById(R.id.variantContainer);
    variantSection = findViewById(R.id.variantSection);
    LinearLayout variantHeaderLayout = findViewById(R.id.variantHeaderLayout);
    variantsContainer = findViewById(R.id.variantsContainer);
    variantNameInput = findViewById(R.id.variantName);
    variantMrpInput = findViewById(R.id.variantMrpInput);
    variantSellPriceInput = findViewById(R.id.variantSellPriceInput);
    variantWholesaleInput = findViewById(R.id.variantWholesaleInput);
    toggleVariantsButton = findViewById(R.id.toggleVariantsButton);
    variantSpecialInput = findViewById(R.id.variantSpecialInput);
    variantOfferInput = findViewById(R.id.variantOfferInput);
    addVariantButton = findViewById(R.id.addVariantButton);
    LinearLayout stockDetailLayout = findViewById(R.id.stockDetailLayout);
    receivedQtyInput = findViewById(R.id.receivedQtyInput);
    TextInputEditText rejectedQtyInput = findViewById(R.id.rejectedQtyInput);
    TextInputEditText stockQtyInput = findViewById(R.id.stockQtyInput);
    acceptedQtyInput = findViewById(R.id.acceptedQtyInput);
    issuedQtyInput = findViewById(R.id.issuedQtyInput);
    balanceQtyInput = findViewById(R.id.balanceQtyInput);
    balanceQtyText = findViewById(R.id.balanceQtyText);
    RadioGroup autoQrRadioGroup = findViewById(R.id.autoQrRadioGroup);
    tokenYesRadio = findViewById(R.id.tokenYesView);
    tokenNoRadio = findViewById(R.id.tokenNoView);
    RadioGroup tokenRadioGroup = findViewById(R.id.tokenRadioGroup);
    LinearLayout retailPriceLayout = findViewById(R.id.retailPriceLayout);
    autoQrNoRadio = findViewById(R.id.autoGenerateQrNoView);
    autoQrYesRadio = findViewById(R.id.autoGenerateQrYesView);
    productSectionArrow = findViewById(R.id.productSectionArrow);
    searchProductButton = findViewById(R.id.searchProductButton);
    backButton = findViewById(R.id.backButton);
    specialPriceInput = findViewById(R.id.specialPriceInput);
    TextInputEditText rejectedQtyLayoutInput = findViewById(R.id.rejectedQtyLayoutInput);
    TextInputEditText stockQtyLayoutInput = findViewById(R.id.stockQtyLayoutInput);
    TextInputEditText balanceQtyLayoutInput = findViewById(R.id.balanceQtyLayoutInput);
    extraInput = findViewById(R.id.extraInput);
    remarksInput = findViewById(R.id.remarksInput);
    TextInputEditText acceptedQtyLayoutInput = findViewById(R.id.acceptedQtyLayoutInput);
    TextInputEditText receivedQtyLayoutInput = findViewById(R.id.receivedQtyLayoutInput);
    TextInputEditText referenceInput = findViewById(R.id.referenceInput);
    unitSpinner = findViewById(R.id.unitSpinner);
    inwardDateInput = findViewById(R.id.inwardDateInput);
    ImageView productImageView = findViewById(R.id.productImageView);
    brandAddLayout = findViewById(R.id.brandAddLayout);
    LinearLayout stockSectionLayout = findViewById(R.id.stockSectionLayout);
    brandAddButton = findViewById(R.id.llCancelView);
    ImageView hsnImageView = findViewById(R.id.hsnImageView);
    rackInput = findViewById(R.id.rackInput);
    batchRefInput = findViewById(R.id.batchRefInput);
    modelNumberInput = findViewById(R.id.modelNumberInput);
    imei1Input = findViewById(R.id.imei1Input);
    imei2Input = findViewById(R.id.imei2Input);
    serialNumberInput = findViewById(R.id.serialNumberInput);
    macIdInput = findViewById(R.id.macIdInput);
    TextInputEditText openingQtyInput = findViewById(R.id.openingQtyInput);
    partNumberInput = findViewById(R.id.partNumberInput);
    hsnCodeInput = findViewById(R.id.hsnCodeInput);
    qrCodeInput = findViewById(R.id.qrCodeInput);
    mainImageView = findViewById(R.id.mainImageView);
    productNameSpinner = findViewById(R.id.productNameSpinner);
    subCategorySpinner = findViewById(R.id.subCategorySpinner);
    categorySpinner = findViewById(R.id.categorySpinner);
    brandSpinner = findViewById(R.id.brandSpinner);
    productNameInput = findViewById(R.id.productNameInput);
    uomSpinner = findViewById(R.id.uomSpinner);
    sizeInput = findViewById(R.id.qtyInput);
    wholesalePriceInput = findViewById(R.id.wholesalePriceInput);
    retailPriceInput = findViewById(R.id.retailPriceInput);
    mrpInput = findViewById(R.id.priceText);
    offerPriceInput = findViewById(R.id.offerPriceInput);
    qtyBasedPriceInput = findViewById(R.id.qtyBasedPriceInput);
    TextInputEditText inwardPriceInput = findViewById(R.id.inwardPriceInput);
    TextInputEditText adjCommentInput = findViewById(R.id.adjCommentInput);
    taxSpinner = findViewById(R.id.taxSpinner);
    cessInput = findViewById(R.id.hsnView);
    subCategorySectionArrow = findViewById(R.id.subCategorySectionArrow);
    productSection = findViewById(R.id.productSection);
    subCategorySection = findViewById(R.id.subCategorySection);
    productFooter = findViewById(R.id.productFooter);
    subCategoryFooter = findViewById(R.id.subCategoryFooter);
    categorySectionArrow = findViewById(R.id.categorySectionArrow);
    taxDetailsSection = findViewById(R.id.taxDetailsSection);
    taxSection = findViewById(R.id.taxSection);
    taxFooter = findViewById(R.id.taxFooter);
    taxSectionArrow = findViewById(R.id.taxSectionArrow);
    categoryContent = findViewById(R.id.qrCodeView);
    categoryFooter = findViewById(R.id.viewBorderView);
    categoryAddButton = findViewById(R.id.checkSameNameView);
    subCategoryAddButton = findViewById(R.id.subCategoryAddButton);
    brandSectionArrow = findViewById(R.id.brandSectionArrow);
    brandFooter = findViewById(R.id.brandFooter);
    brandContent = findViewById(R.id.brandContent);
    toggleLabel = findViewById(R.id.tvCategoryView);
    saveButton = findViewById(R.id.submit);
    qrSection = findViewById(R.id.layoutQrScannerView);
    taxAddButton = findViewById(R.id.taxAddButton);
    backImageButton = findViewById(R.id.backImageButton);
    manufDateInput = findViewById(R.id.manufDateInput);
    expDateInput = findViewById(R.id.expDateInput);
    availableFromInput = findViewById(R.id.availableFromInput);
    availableToInput = findViewById(R.id.availableToInput);
    priceSlabContainer = findViewById(R.id.priceSlabContainer);
    Button addPriceSlabButton = findViewById(R.id.addPriceSlabButton);
    onePcsNoRadio = findViewById(R.id.amountPerPieceNoView);
    onePcsYesRadio = findViewById(R.id.amountPerPieceYesView);
    autoQrSingleNoRadio = findViewById(R.id.onePieceQrCodeNoView);
    autoQrSingleYesRadio = findViewById(R.id.onePieceQrCodeYesView);
    noOfPcsInput = findViewById(R.id.noOfPcsInput);
    onePcsPriceInput = findViewById(R.id.barcodeView);
    onePcQrInput = findViewById(R.id.onePcQrInput);
    variantStockSection = findViewById(R.id.checkedOnePieceView);
    singlePcSection = findViewById(R.id.autoGenerateCheckedView);
    stockQtySection = findViewById(R.id.stockQtySection);
    RadioGroup stockRadioGroup = findViewById(R.id.stockRadioGroup);
    stockNoRadio = findViewById(R.id.stockNoView);
    stockYesRadio = findViewById(R.id.stockYesView);

    // configType is still the empty string at this point, so this call matches no branch and sends
    // no request.
    loadMasterConfigs();

    toggleLabel.setPaintFlags(toggleLabel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    // Starts the request for the supplier-wise product list; the callback is given 0 as its
    // integer argument.
    loadProductCategories();

    // The yes/no pairs are kept exclusive by hand: checking one radio sets the flag and unchecks
    // its partner. The partner's listener then fires with false, which does nothing, so the two
    // listeners do not loop.
    onePcsYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          onePcsAvailableFlag = "Y";
          onePcsNoRadio.setChecked(false);
          // The one-piece stock section is shown only while one-piece pricing is "Y".
          variantStockSection.setVisibility(View.VISIBLE);
        }
      }
    });

    onePcsNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          onePcsAvailableFlag = "N";
          onePcsYesRadio.setChecked(false);
          variantStockSection.setVisibility(View.GONE);
        }
      }
    });

    // The two single-QR radios work inversely: "Y" means the code is generated, so the manual
    // one-piece QR section is hidden, while "N" shows it for typing.
    autoQrSingleYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          autoGenerateSingleQrFlag = "Y";
          autoQrSingleNoRadio.setChecked(false);
          singlePcSection.setVisibility(View.GONE);
        }
      }
    });

    autoQrSingleNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          autoGenerateSingleQrFlag = "N";
          autoQrSingleYesRadio.setChecked(false);
          singlePcSection.setVisibility(View.VISIBLE);
        }
      }
    });

    tokenYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          tokenAvailableFlag = "Y";
          tokenNoRadio.setChecked(false);
        }
      }
    });

    tokenNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          tokenAvailableFlag = "N";
          tokenYesRadio.setChecked(false);
        }
      }
    });

    // Same inverse rule for the main QR: auto-generate "Y" hides qrSection, "N" shows it so a code
    // can be entered or scanned.
    autoQrYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          autoGenerateQrFlag = "Y";
          qrSection.setVisibility(View.GONE);
          autoQrNoRadio.setChecked(false);
        }
      }
    });

    autoQrNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          autoGenerateQrFlag = "N";
          qrSection.setVisibility(View.VISIBLE);
          autoQrYesRadio.setChecked(false);
        }
      }
    });

    // Stock "Y" shows the stock quantity section; "N" hides it.
    stockYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          stockAvailableFlag = "Y";
          stockNoRadio.setChecked(false);
          stockQtySection.setVisibility(View.VISIBLE);
        }
      }
    });

    stockNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          stockAvailableFlag = "N";
          stockYesRadio.setChecked(false);
          stockQtySection.setVisibility(View.GONE);
        }
      }
    });

    // Opens the product master list without finishing this screen, the same target that
    // onBackPressed uses.
    backImageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ProductMasterAdd.this, ProductMasterMain.class).putExtra("ProductAdmin", "Admin");
        startActivity(intent);
      }
    });

    // Toggles only between VISIBLE and GONE; a container left INVISIBLE would match neither branch
    // and stay as it is.
    toggleVariantsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (variantsContainer.getVisibility() == View.VISIBLE) {
          variantsContainer.setVisibility(View.GONE); // Collapse
        } else if (variantsContainer.getVisibility() == View.GONE) {
          variantsContainer.setVisibility(View.VISIBLE); // Expand
        }
      }
    });

    // Prefilled name for the first variant to be added; addVariantRow falls back to the same name
    // whenever the field is empty.
    variantNameInput.setText("Variant 2");

    // Add Variant Button Click
    addVariantButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String mrp = variantMrpInput.getText().toString();
        String price = variantSellPriceInput.getText().toString();


        if (mrp.isEmpty()) {
          Toast.makeText(ProductMasterAdd.this, "Variant MRP is required", Toast.LENGTH_SHORT).show();
          variantMrpInput.setError("Variant MRP is required");
          variantSellPriceInput.setError(null);
        } else if (price.isEmpty()) {
          Toast.makeText(ProductMasterAdd.this, "Variant Retail Price is required", Toast.LENGTH_SHORT).show();
          variantSellPriceInput.setError("Variant Retail Price is required");
          variantMrpInput.setError(null);
        } else {
          variantMrpInput.setError(null);
          variantSellPriceInput.setError(null);
          variantSection.setVisibility(View.VISIBLE);
          addVariantRow(ProductMasterAdd.this);
        }
      }
    });

    // Opens on today's date; the listener is given the field so it can write the picked date into
    // it.
    manufDateInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TextInputEditText textInputEditText = manufDateInput;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(ProductMasterAdd.this, new ProductAddDateSetListener(ProductMasterAdd.this, textInputEditText), year, month, day).show();
      }
    });
    // Today's date as the default inward date (dd-MM-yyyy)
    Object[] dateParts = new Object[3];
    Calendar today = Calendar.getInstance();
    Locale locale = Locale.getDefault();
    dateParts[0] = today.get(Calendar.DAY_OF_MONTH);
    // Calendar.MONTH counts from 0, so 1 is added; month index 0 prints as "01". The result is
    // day-month-year, the same dd-MM-yyyy form the edit save expects for its date fields.
    dateParts[1] = today.get(Calendar.MONTH) + 1;
    dateParts[2] = today.get(Calendar.YEAR);
    String inwardTodayDate = String.format(locale, "%02d-%02d-%04d", dateParts);
    inwardDateInput.setText(inwardTodayDate);

    inwardDateInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TextInputEditText textInputEditText = inwardDateInput;

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(ProductMasterAdd.this, new ProductDateSetListener(ProductMasterAdd.this, textInputEditText), year, month, day).show();
      }
    });


    expDateInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TextInputEditText textInputEditText = expDateInput;

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Show a DatePickerDialog for Expiry Date
        DatePickerDialog datePickerDialog = new DatePickerDialog(ProductMasterAdd.this, new ProductDateSetListener(ProductMasterAdd.this, textInputEditText), year, month, day);

        // Past dates cannot be picked
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

        datePickerDialog.show();
      }
    });

    availableFromInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TextInputEditText textInputEditText = availableFromInput;

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // The pickers open in 12-hour mode; the save paths convert the field text with
        // toTwentyFourHour, which expects "hh:mm a".
        new TimePickerDialog(ProductMasterAdd.this,
                new ProductAddTimeSetListener(ProductMasterAdd.this, textInputEditText), hour, minute, false).show();
      }
    });


    availableToInput.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        TextInputEditText textInputEditText = availableToInput;

        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        new TimePickerDialog(ProductMasterAdd.this,
                new ProductEditTimeSetListener(ProductMasterAdd.this, textInputEditText), hour, minute, false).show();
      }
    });

    // Each collapsible section pairs a content layout with a footer: collapsing hides both and
    // shows the right arrow, expanding shows both with the down arrow.
    productSectionArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (productSection.getVisibility() == View.VISIBLE) {
          productSectionArrow.setImageResource(R.drawable.ic_arrow_right);
          productSection.setVisibility(View.GONE);
          productFooter.setVisibility(View.GONE);
        } else if (productSection.getVisibility() == View.GONE) {
          productSection.setVisibility(View.VISIBLE);
          productFooter.setVisibility(View.VISIBLE);
          productSectionArrow.setImageResource(R.drawable.ic_arrow_down);
        }
      }
    });

    subCategorySectionArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (subCategorySection.getVisibility() == View.VISIBLE) {
          subCategorySectionArrow.setImageResource(R.drawable.ic_arrow_right);
          subCategorySection.setVisibility(View.GONE);
          subCategoryFooter.setVisibility(View.GONE);
        } else if (subCategorySection.getVisibility() == View.GONE) {
          subCategorySection.setVisibility(View.VISIBLE);
          subCategoryFooter.setVisibility(View.VISIBLE);
          subCategorySectionArrow.setImageResource(R.drawable.ic_arrow_down);
        }
      }
    });

    taxSectionArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (taxDetailsSection.getVisibility() == View.VISIBLE) {
          taxSectionArrow.setImageResource(R.drawable.ic_arrow_right);
          taxDetailsSection.setVisibility(View.GONE);
          taxFooter.setVisibility(View.GONE);
        } else if (taxDetailsSection.getVisibility() == View.GONE) {
          taxDetailsSection.setVisibility(View.VISIBLE);
          taxFooter.setVisibility(View.VISIBLE);
          taxSectionArrow.setImageResource(R.drawable.ic_arrow_down);
        }
      }
    });

    // This label toggles taxSection but shares taxFooter with the tax arrow, so the footer follows
    // whichever of the two controls was pressed last.
    toggleLabel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (taxSection.getVisibility() == View.VISIBLE) {
          taxSection.setVisibility(View.GONE);
          taxFooter.setVisibility(View.GONE);
        } else if (taxSection.getVisibility() == View.GONE) {
          taxSection.setVisibility(View.VISIBLE);
          taxFooter.setVisibility(View.VISIBLE);
        }
      }
    });

    categorySectionArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (categoryContent.getVisibility() == View.VISIBLE) {
          categorySectionArrow.setImageResource(R.drawable.ic_arrow_right);
          categoryContent.setVisibility(View.GONE);
          categoryFooter.setVisibility(View.GONE);
        } else if (categoryContent.getVisibility() == View.GONE) {
          categoryContent.setVisibility(View.VISIBLE);
          categoryFooter.setVisibility(View.VISIBLE);
          categorySectionArrow.setImageResource(R.drawable.ic_arrow_down);
        }
      }
    });

    brandSectionArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (brandContent.getVisibility() == View.VISIBLE) {
          brandSectionArrow.setImageResource(R.drawable.ic_arrow_right);
          brandContent.setVisibility(View.GONE);
          brandFooter.setVisibility(View.GONE);
        } else if (brandContent.getVisibility() == View.GONE) {
          brandContent.setVisibility(View.VISIBLE);
          brandFooter.setVisibility(View.VISIBLE);
          brandSectionArrow.setImageResource(R.drawable.ic_arrow_down);
        }
      }
    });

    // Sets configType before loadMasterConfigs so the lookup fetches the category type id. The
    // dialog is stored in productDialog, where the dismiss and submit listeners can reach it
    // through the activity.
    categoryAddButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        configType = "Product Category";
        loadMasterConfigs();
        AlertDialog.Builder builder = new AlertDialog.Builder(ProductMasterAdd.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_category_add, null);
        builder.setView(dialogView);
        productDialog = builder.create();

        TextInputEditText categoryPopupName = dialogView.findViewById(R.id.categoryInputView);
        Button submitButton = dialogView.findViewById(R.id.saveButton);
        LinearLayout submitButtonLayout = dialogView.findViewById(R.id.addView);
        LinearLayout closePopup = dialogView.findViewById(R.id.closeLayout);
        // Kept in a field because uploadImage writes the picked bitmap here when pickerTarget is
        // "Categorypopup".
        categoryPopupImage = dialogView.findViewById(R.id.closeView);
        categoryPopupImage.setOnClickListener(new CategoryPopupImageClickListener(ProductMasterAdd.this));
        submitButton.setOnClickListener(new ConfigSubmitClickListener(ProductMasterAdd.this, categoryPopupName));

        closePopup.setOnClickListener(new ProductDialogDismissClickListener(ProductMasterAdd.this));

        productDialog.show();
      }
    });

    // The sub-category popup first fetches the type id for "Product Sub-Category", then requests
    // the categories for its spinner.
    subCategoryAddButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        configType = "Product Sub-Category";
        loadMasterConfigs();
        AlertDialog.Builder builder = new AlertDialog.Builder(ProductMasterAdd.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_sub_category_select, null);
        builder.setView(dialogView);
        productDialog = builder.create();

        // Load components from dialogView
        LinearLayout close = dialogView.findViewById(R.id.closeLayout);
        MaterialSpinner categorySpinner = dialogView.findViewById(R.id.subCategorySpinnerView);
        // Kept in a field so uploadImage can show the bitmap here when pickerTarget is
        // "subCategoryImageUpload".
        subCategoryPopupImage = dialogView.findViewById(R.id.subCategoryPopupImage);
        LinearLayout buttonLayout = dialogView.findViewById(R.id.saveButton);
        TextInputEditText editText = dialogView.findViewById(R.id.subCategoryInputView);

        // Add listener for closing the dialog
        close.setOnClickListener(new ProductMasterDismissClickListenerTwo(ProductMasterAdd.this));
        NetworkUtils.showProgress(ProductMasterAdd.this);
        RetailApiRetrofit.getInstance();
        // The callback for this request is given 2. setItems below runs at once, before the reply,
        // so the spinner shows subCategoryNames as it stands at this moment.
        RetailApiRetrofit.createService().getProductCatspinner("Product Category", appId).enqueue(new ProductResponseCallback(ProductMasterAdd.this, 2));
        categorySpinner.setItems(subCategoryNames);
        categorySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(ProductMasterAdd.this));

        // Set up listener for submit button
        buttonLayout.setOnClickListener(new AddConfigClickListener(ProductMasterAdd.this, editText, categorySpinner));

        subCategoryPopupImage.setOnClickListener(new SubCategoryImageClickListener(ProductMasterAdd.this));
        productDialog.show();
      }
    });

    // Opens the address form dialog. The pin code watcher is given the two layouts and the
    // district, state and taluk fields, and the submit listener receives every text field of the
    // form.
    taxAddButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProductMasterAdd.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_address_add, null);
        builder.setView(dialogView);
        productDialog = builder.create();

        Button submitButton = dialogView.findViewById(R.id.submitButton);

        TextInputEditText editText = dialogView.findViewById(R.id.taxNameInput);
        TextInputEditText editText1 = dialogView.findViewById(R.id.addressText);
        TextInputEditText editText2 = dialogView.findViewById(R.id.zipCodeText);
        TextView variantTaxLayoutTextView = dialogView.findViewById(R.id.variantTaxLayoutTextView);


        TextInputEditText district = dialogView.findViewById(R.id.district);
        TextInputEditText state = dialogView.findViewById(R.id.state);
        TextInputEditText taluk = dialogView.findViewById(R.id.taluk);
        LinearLayout view = dialogView.findViewById(R.id.taxTypeLayout1);
        LinearLayout view1 = dialogView.findViewById(R.id.taxTypeLayout2);
        LinearLayout close = dialogView.findViewById(R.id.closeLayout);
        editText2.addTextChangedListener(new PincodeTextWatcher(view, view1, district, state, taluk));

        submitButton.setOnClickListener(new SupplierFormClickListener(ProductMasterAdd.this, editText, editText1, editText2, district, state, taluk));

        close.setOnClickListener(new ProductMasterDismissClickListenerThree(ProductMasterAdd.this));

        productDialog.show();
      }
    });


    // The brand popup fetches the sub-categories of prodCatIdSelected, with 3 given to the
    // callback, and binds brandNameList to its spinner before the reply arrives.
    brandAddButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        configType = "Product Brand";
        loadMasterConfigs();
        AlertDialog.Builder builder = new AlertDialog.Builder(ProductMasterAdd.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_product_brand_add, null);
        builder.setView(dialogView);
        productDialog = builder.create();

        MaterialSpinner subCategorySpinner = dialogView.findViewById(R.id.llSubCategoryView);
        LinearLayout close = dialogView.findViewById(R.id.closeLayout);
        LinearLayout buttonSubmit = dialogView.findViewById(R.id.saveButton);
        TextInputEditText brandNameEditText = dialogView.findViewById(R.id.brandNameEditText);
        // Kept in a field so uploadImage can show the bitmap here when pickerTarget is
        // "brandImageUpload".
        brandImage = dialogView.findViewById(R.id.brandImage);

        int prodCatId_ = prodCatIdSelected;
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getProductSubCatSpinnerMain("Product Sub-Category", "M", prodCatId_).enqueue(new ProductMasterResponseCallback(ProductMasterAdd.this, 3));

        subCategorySpinner.setItems(brandNameList);
        subCategorySpinner.setOnItemSelectedListener(new ProductMasterSubCatSpinnerListener(ProductMasterAdd.this));

        brandImage.setOnClickListener(new BrandImageClickListener(ProductMasterAdd.this));
        buttonSubmit.setOnClickListener(new SupplierSubmitClickListener(ProductMasterAdd.this, brandNameEditText));

        close.setOnClickListener(new ProductMasterDismissClickListener(ProductMasterAdd.this));

        productDialog.show();
      }
    });


    // The tax popup keeps its dialog in a local variable rather than productDialog and passes it
    // straight to the submit and dismiss listeners. Tax types come from the "Product Tax" request,
    // whose callback is given 4.
    brandAddLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ProductMasterAdd.this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_product_brand_tax, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        TextView brandAddLayoutTextView = dialogView.findViewById(R.id.variantTaxLayoutTextView);
        MaterialSpinner taxTypeSpinner = dialogView.findViewById(R.id.taxTypeSpinner);
        TextInputEditText brandTaxCodeInput = dialogView.findViewById(R.id.brandTaxCodeInput);
        TextInputEditText brandTaxPercentageInput = dialogView.findViewById(R.id.brandTaxPercentageInput);
        TextInputEditText effectiveDateInput = dialogView.findViewById(R.id.effectiveDateInput);
        Button saveButton222 = dialogView.findViewById(R.id.saveButton222);
        LinearLayout dismissButton = dialogView.findViewById(R.id.closeLayout);

        NetworkUtils.showProgress(ProductMasterAdd.this);
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getPopupTax("Product Tax", appId).enqueue(new ProductMasterResponseCallback(ProductMasterAdd.this, 4));

        effectiveDateInput.setOnClickListener(new EffectiveDateClickListener(ProductMasterAdd.this, effectiveDateInput));

        taxTypeSpinner.setItems(taxNames);
        taxTypeSpinner.setOnItemSelectedListener(new ProductMasterTaxSpinnerListener(ProductMasterAdd.this));

        saveButton222.setOnClickListener(new TaxSubmitClickListener(
          ProductMasterAdd.this, effectiveDateInput, taxTypeSpinner, brandTaxCodeInput, brandTaxPercentageInput, dialog));

        dismissButton.setOnClickListener(new TaxDialogDismissClickListener(dialog));

        dialog.show();
      }
    });


    searchProductButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Searching needs a product name; ServiceRegistrar.textLength gives the length of the
        // field's text, and an empty field only shows a warning.
        if (ServiceRegistrar.textLength(productNameInput) > 0) {
          AlertDialog.Builder builder = new AlertDialog.Builder(ProductMasterAdd.this);
          View dialogView = getLayoutInflater().inflate(R.layout.dialog_product_list, null);
          builder.setView(dialogView);
          productSearchDialog = builder.create();


          LinearLayout close = dialogView.findViewById(R.id.closeLayout);


          RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);


          String name = productNameInput.getText().toString().trim();
          RetailApiRetrofit.getInstance();
          // Images matching the trimmed name fill the dialog's list; tapping one ends in
          // onImageSelected.
          RetailApiRetrofit.createService().getImageByName(name).enqueue(new AddImageGridCallback(ProductMasterAdd.this, recyclerView));

          close.setOnClickListener(new ProductMasterAltDismissClickListener(ProductMasterAdd.this));

          productSearchDialog.show();
        } else {
          showWarningSnackbar(ProductMasterAdd.this, "Please enter Product Name");
        }
      }
    });

    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(ProductMasterAdd.this, ProductMasterMain.class).putExtra("ProductAdmin", "Admin");
        startActivity(intent);

      }
    });

    qrCodeInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        String code = s.toString();
        // Any text of two or more characters starts a lookup, so typing "ABC" sends two requests,
        // for "AB" and then "ABC".
        if (code.length() > 1) {
          RetailApiRetrofit.getInstance();
          RetailApiRetrofit.createService().getBarcodeScannerGetMain(code).enqueue(new BarcodeLookupCallback(ProductMasterAdd.this));
        }
      }
    });


    // Startup lookups. Callback classes are shared between several requests and each call passes a
    // different integer, so keep those numbers unchanged when editing.
    loadProductTypes();
    NetworkUtils.showProgress(this);
    RetailApiRetrofit.getInstance();
    RetailApiRetrofit.createService().getProductCatspinner("Product Category", appId).enqueue(new ProductMasterAddCallback(this, 2));
    loadUnits();
    loadSubCategoryList();
    loadTaxList();

    // The empty-list warnings on touch return false, so the spinner still gets the touch and
    // opens.
    productNameSpinner.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (productNames.isEmpty()) {
          showErrorSnackbar(ProductMasterAdd.this, "No Product Name Found");
        }
        return false; // Allow the event to continue to the spinner
      }
    });


    productNameSpinner.setItems(productNames);
    productNameSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
      @Override
      public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
        // The position indexes productIds and productNames together; a non-numeric id makes
        // parseInt throw.
        prodTypeSelection = Integer.parseInt(productIds.get(position));
        prodTypeName = productNames.get(position);
      }
    });

    // prodTypeName starts as "", so this shows empty text until the edit prefill sets a name.
    productNameSpinner.setText("" + prodTypeName);


    categorySpinner.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (categoryNames.isEmpty()) {
          showErrorSnackbar(ProductMasterAdd.this, "No Data Found in Category");
        }
        return false; // Allow the event to continue to the spinner
      }
    });

    categorySpinner.setItems(categoryNames);
    categorySpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
      @Override
      public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
        // A new category makes the old sub-category and brand choices invalid, so both lists and
        // spinners are emptied before the sub-categories of the new category are requested.
        prodCatIdSelected = Integer.parseInt(categoryIds.get(position));
        int productCategoryCode = Integer.parseInt(categoryIds.get(position));
        categoryText = categoryNames.get(position);
        if (!subCategoryNameList.isEmpty()) {
          subCategoryNameList.clear();
          subCategoryIds.clear();
          subCategorySpinner.setItems(subCategoryNameList); // Set empty list to the adapter
        }
        if (!brandNameListSelected.isEmpty()) {
          brandNameListSelected.clear();
          brandIdList.clear();
          brandSpinner.setItems(brandNameListSelected); // Set empty list to the adapter
        }
        loadSubCategories(ProductMasterAdd.this, prodCatIdSelected);
      }
    });

    categorySpinner.setText("" + categoryText);


    brandSpinner.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (brandNameListSelected.isEmpty()) {
          showErrorSnackbar(ProductMasterAdd.this, "No Data Found in Brand");
        }
        return false; // Allow the event to continue to the spinner
      }
    });


    taxSpinner.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (taxRates.isEmpty()) {
          showErrorSnackbar(ProductMasterAdd.this, "Tax Not Available");
        }
        return false; // Allow the event to continue to the spinner
      }
    });

    subCategorySpinner.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (subCategoryNameList.isEmpty()) {
          showErrorSnackbar(ProductMasterAdd.this, "No Data Found in Sub-Category");
        }
        return false; // Allow the event to continue to the spinner
      }
    });

    subCategorySpinner.setItems(subCategoryNameList);
    subCategorySpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
      @Override
      public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
        // The same position indexes subCategoryIds, subCategoryNameList and subCategoryCodes, so
        // all three must have the same length.
        subCategoryId = Integer.parseInt(subCategoryIds.get(position));
        subCategoryText = subCategoryNameList.get(position);
        int productSubCategoryCode = Integer.parseInt(subCategoryCodes.get(position));
        if (!brandNameListSelected.isEmpty()) {
          brandNameListSelected.clear();
          brandIdList.clear();
          brandSpinner.setItems(brandNameListSelected); // Set empty list to the adapter
        }
        // Brands belong to a sub-category, so the brand list is emptied and reloaded for the new
        // selection.
        loadBrands(subCategoryId);
      }
    });


    subCategorySpinner.setText("" + subCategoryText);

    uomSpinner.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        if (uomNames.isEmpty()) {
          showErrorSnackbar(ProductMasterAdd.this, "No Data Found in UOM");
        }
        return false; // Allow the event to continue to the spinner
      }
    });


    uomSpinner.setItems(uomNames);
    uomSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
      @Override
      public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {
        // The unit id is taken from uomIds at the picked position and sent as "UOM" on create.
        uomSelection = Integer.parseInt(uomIds.get(position));

        uomNameText = uomNames.get(position);
      }
    });

    uomSpinner.setText("" + uomNameText);

    saveButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The "send" extra is read again on every click, so the choice between create and update
        // follows the intent as it is now.
        sendMode = getIntent().getStringExtra("send");

        TextView outputTextView = findViewById(R.id.outputTextView);

        String productName = productNameInput.getText().toString().trim();
        String size = sizeInput.getText().toString();
        String mrp = mrpInput.getText().toString();
        String retailPrice = retailPriceInput.getText().toString();
        String category = categorySpinner.getText().toString();
        String onePcsAmountText = onePcsPriceInput.getText().toString();
        String NoOfPcsText = noOfPcsInput.getText().toString();
        // The checks run in order and the first failure stops the save. With both the name and the
        // MRP empty, only the name gets an error. The piece amount is needed when one-piece
        // pricing is "Y", the piece count only when stock is "Y" as well.
        if (productName.isEmpty()) {
          showWarningSnackbar(ProductMasterAdd.this, "Please enter Product Name");
          productNameInput.setError("Please enter Product Name");
        } else if (size.isEmpty()) {
          showWarningSnackbar(ProductMasterAdd.this, "Please enter Quantity");
          sizeInput.setError("Please enter Quantity");
        } else if (mrp.isEmpty()) {
          showWarningSnackbar(ProductMasterAdd.this, "Please enter MRP");
          mrpInput.setError("Please enter MRP");
        } else if (retailPrice.isEmpty()) {
          showWarningSnackbar(ProductMasterAdd.this, "Please enter Retail");
          retailPriceInput.setError("Please enter Retail");
        } else if (category.isEmpty()) {
          showWarningSnackbar(ProductMasterAdd.this, "Please select Category");
          categorySpinner.setError("Please select Category");
        } else if (onePcsAvailableFlag.equalsIgnoreCase("Y") && onePcsAmountText.isEmpty()) {
          showWarningSnackbar(ProductMasterAdd.this, "Please Enter Amount Per Piece");
          onePcsPriceInput.setError("Please enter one piece Amount");
        } else if (onePcsAvailableFlag.equalsIgnoreCase("Y") && stockAvailableFlag.equalsIgnoreCase("Y") && NoOfPcsText.isEmpty()) {
          showWarningSnackbar(ProductMasterAdd.this, "Please Enter  Nos of Piece");
          noOfPcsInput.setError("Please Enter Nos of Piece");
        } else if ("edit".equals(sendMode)) {
          JSONArray prodVariantDetails1 = new JSONArray();
          try {
            // The rows are read back by child position: 1 is the name, 2 to 6 the prices, 10 the
            // active icon whose tag holds the status, 11 the hidden inward detail id.
            for (int i = 0; i < variantContainer.getChildCount(); i++) {
              if (variantContainer.getChildAt(i) instanceof LinearLayout) {
                LinearLayout variantLayout = (LinearLayout) variantContainer.getChildAt(i);
                TextView variantNameTextView = (TextView) variantLayout.getChildAt(1);
                TextView variantMrpTextView = (TextView) variantLayout.getChildAt(2);
                TextView variantSellTextView = (TextView) variantLayout.getChildAt(3);
                TextView variantWholesaleText = (TextView) variantLayout.getChildAt(4);
                TextView variantOfferTextView = (TextView) variantLayout.getChildAt(5);
                TextView variantSpecialTextView = (TextView) variantLayout.getChildAt(6);
                TextView emptyTextView = (TextView) variantLayout.getChildAt(7);
                ImageView activeImageView = (ImageView) variantLayout.getChildAt(10); // Active icon holding the status tag
                TextView inwardDtlIdTextView = (TextView) variantLayout.getChildAt(11);
                JSONObject prodVariantDetail = new JSONObject();

                if (variantNameTextView != null && variantMrpTextView != null
                  && variantSellTextView != null && variantWholesaleText != null && variantOfferTextView != null
                  && variantSpecialTextView != null && inwardDtlIdTextView != null) {

                  prodVariantDetail.put("ProdVariantName", variantNameTextView.getText().toString());
                  prodVariantDetail.put("MRP", variantMrpTextView.getText().toString());
                  prodVariantDetail.put("SellPrice", variantSellTextView.getText().toString());
                  prodVariantDetail.put("WhSalePrice", variantWholesaleText.getText().toString());
                  prodVariantDetail.put("OfferPrice", variantOfferTextView.getText().toString());
                  prodVariantDetail.put("SpecialPrice", variantSpecialTextView.getText().toString());
                  String variantinward = inwardDtlIdTextView.getText().toString();
                  // An empty inward detail id, as on rows added in this session, is sent as JSON
                  // null; a filled one keeps the link to an existing row.
                  if (variantinward.isEmpty()) {
                    prodVariantDetail.put("InwardDtlId", JSONObject.NULL);
                  } else {
                    prodVariantDetail.put("InwardDtlId", variantinward);
                  }
                  String statusTag = (String) activeImageView.getTag();
                  // A row marked deleted has tag "D". Rows from addVariantRow carry no tag, and a
                  // missing, empty or "null" tag is sent as "A".
                  if (statusTag != null && !statusTag.isEmpty() && !statusTag.equalsIgnoreCase("null")) {
                    prodVariantDetail.put("ActiveStatus", statusTag);
                  } else {
                    prodVariantDetail.put("ActiveStatus", "A");
                  }

                  prodVariantDetails1.put(prodVariantDetail);
                }
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }


          // Build JSONObject for the Edit mode request (with ProdId)
          JSONObject myobject = new JSONObject();

          try {
            myobject.put("ProdName", productNameInput.getText().toString());
            myobject.put("Size", sizeInput.getText().toString());
            // Update sends the ids loaded from the intent extras (uomId, prodCatId,
            // prodSubCatIdSelected, brandId, prodTypeSelectedId), not the spinner selections,
            // since those spinners are locked in edit mode.
            myobject.put("UOM", uomId);
            myobject.put("MRP", mrpInput.getText().toString());
            myobject.put("SellPrice", retailPriceInput.getText().toString());
            myobject.put("ProdCat", prodCatId);
            myobject.put("ProdSubCat", prodSubCatIdSelected);
            myobject.put("Brand", brandId);
            myobject.put("QRCode", qrCodeInput.getText().toString());
            myobject.put("ProdType", prodTypeSelectedId);
            myobject.put("TaxId", taxId);
            try {
              // Rack is parsed before Cess, so if Rack is empty or not a number both keys are left
              // out; if only Cess fails, Rack is still sent.
              myobject.put("Rack", Double.parseDouble(rackInput.getText().toString()));
              myobject.put("Cess", Double.parseDouble(cessInput.getText().toString()));
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
            myobject.put("HSNCode", hsnCodeInput.getText().toString());
            myobject.put("PartNumber", partNumberInput.getText().toString());
            myobject.put("BatchRef", batchRefInput.getText().toString());
            myobject.put("ModelNumber", modelNumberInput.getText().toString());
            myobject.put("IMEI1", imei1Input.getText().toString());
            myobject.put("IMEI2", imei2Input.getText().toString());
            myobject.put("SerialNumber", serialNumberInput.getText().toString());
            myobject.put("MacId", macIdInput.getText().toString());
            myobject.put("SuppId", supplierIdText);
            // "02:30 PM" is sent as "14:30:00"; text that does not parse, including an empty
            // field, is sent unchanged.
            myobject.put("AvailableFrom", ProductMasterAdd.toTwentyFourHour(availableFromInput.getText().toString()));
            myobject.put("AvailableTo", ProductMasterAdd.toTwentyFourHour(availableToInput.getText().toString()));
            myobject.put("CompId", compId);
            myobject.put("BranchId", branchId);
            myobject.put("AppId", appId);
            myobject.put("ProdLogo", "" + prodLogoPath);
            myobject.put("StockAvailable", "" + stockAvailableFlag);
            myobject.put("AutoGenerateQr", autoGenerateQrFlag);
            myobject.put("TokenAvailable", tokenAvailableFlag);
            myobject.put("UpdatedBy", userId);
            myobject.put("ProdVariantDetails", prodVariantDetails1);
            myobject.put("ProdId", prodId);
            myobject.put("UniqueId", uniqueId);
            myobject.put("InwardDtlId", inwardDtlId);
            myobject.put("OnePcsPrice", onePcsPriceInput.getText().toString());
            myobject.put("NoOfPcs", noOfPcsInput.getText().toString());
            myobject.put("OnePcsAvailable", onePcsAvailableFlag);
            myobject.put("AutoGenerateSingleQr", autoGenerateSingleQrFlag);
            myobject.put("OnePcQR", onePcQrInput.getText().toString());

            // A dd-MM-yyyy field becomes yyyy-MM-dd'T'HH:mm:ss with a 00:00:00 time. If the
            // manufacturing date fails to parse, the expiry date is skipped too.
            DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
            DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            try {
              myobject.put("ManufDate", outputFormat.format(inputFormat.parse(manufDateInput.getText().toString())));
              myobject.put("ExpDate", outputFormat.format(inputFormat.parse(expDateInput.getText().toString())));
            } catch (ParseException e) {
              e.printStackTrace();
            }
          } catch (Exception e) {
            e.toString();
          }


          myobject.toString();

          NetworkUtils.showProgress(ProductMasterAdd.this);
          RetailApiRetrofit.getInstance();
          // The update result goes to ProductMasterAddCallback, which is given 1.
          RetailApiRetrofit.createService().updateProduct(myobject.toString()).enqueue(new ProductMasterAddCallback(ProductMasterAdd.this, 1));
          JSONArray priceSlabDetails = new JSONArray();

          try {
            for (int i = 0; i < priceSlabContainer.getChildCount(); i++) {
              priceSlabContainer.getChildCount();
              if (priceSlabContainer.getChildAt(i) instanceof LinearLayout) {
                LinearLayout priceSlabLayout = (LinearLayout) priceSlabContainer.getChildAt(i);
                if (priceSlabLayout.getChildCount() - 1 >= 4) {
                  TextView indexTextView = (TextView) priceSlabLayout.getChildAt(0);
                  TextView fromValueTextView = (TextView) priceSlabLayout.getChildAt(1);
                  TextView toValueTextView = (TextView) priceSlabLayout.getChildAt(2);
                  TextView priceTextView = (TextView) priceSlabLayout.getChildAt(3);
                  TextView qtyIdTextView = (TextView) priceSlabLayout.getChildAt(6);
                  TextView rateIdTextView = (TextView) priceSlabLayout.getChildAt(7);
                  String fromValue = fromValueTextView.getText().toString();
                  String toValue = toValueTextView.getText().toString();
                  String price = priceTextView.getText().toString();
                  String qtyId = qtyIdTextView.getText().toString();
                  String rateId = rateIdTextView.getText().toString();
                  JSONObject priceSlabDetail = new JSONObject();
                  priceSlabDetail.put("FromQty", fromValue);
                  priceSlabDetail.put("ToQty", toValue);
                  priceSlabDetail.put("SellPrice", price);
                  priceSlabDetail.put("ProdId", prodId);
                  priceSlabDetail.put("QtyId", qtyId);
                  priceSlabDetail.put("RateId", rateId);
                  priceSlabDetails.put(priceSlabDetail);
                }
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }

        } else {
          // Any mode other than "edit" builds and sends a create request.
          submitProduct(ProductMasterAdd.this);
        }

        productNameSpinner.getText().toString();
        categorySpinner.getText().toString();
        subCategorySpinner.getText().toString();
        uomSpinner.getText().toString();
        inwardDateInput.getText().toString();
        unitSpinner.getText().toString();
        remarksInput.getText().toString();
        extraInput.getText().toString();
      }
    });
    // Handle image selection for main image
    mainImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Setting pickerTarget first makes the uploaded bitmap land on the main image view.
        pickerTarget = "MainImageSet";
        new ProgressDialog(ProductMasterAdd.this.getApplicationContext());
        // Permission is requested only when both storage permissions are denied, and both branches
        // ask for the same pair with request code 100. If either permission is granted, the picker
        // opens at once.
        if (ContextCompat.checkSelfPermission(ProductMasterAdd.this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
          && ContextCompat.checkSelfPermission(ProductMasterAdd.this.getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
          if (!ActivityCompat.shouldShowRequestPermissionRationale(ProductMasterAdd.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            || !ActivityCompat.shouldShowRequestPermissionRationale(ProductMasterAdd.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(ProductMasterAdd.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
          } else {
            ActivityCompat.requestPermissions(ProductMasterAdd.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
          }
        } else {
          openImagePicker(ProductMasterAdd.this);
        }
      }
    });

    mrpInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Both the MRP watcher and the retail watcher re-run the same check, so the error follows
        // whichever field changed last.
        validateRetailPrice(ProductMasterAdd.this);

      }
    });

    retailPriceInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        validateRetailPrice(ProductMasterAdd.this);

      }
    });

    receivedQtyInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The text is stored on every change. issuedQtyValue starts at "0" and the issued watcher
        // stores only non-empty text, so the reset below runs only after issued text that trims to
        // empty has been stored. Clearing this field from inside its own watcher fires the watcher
        // again with empty text.
        receivedQtyValue = s.toString();
        if (issuedQtyValue.trim().isEmpty()) {
          receivedQtyInput.setText("");
          acceptedQtyInput.setText("");
          balanceQtyInput.setText("");
          issuedQtyInput.setText("");
          balanceQtyText.setText("");
        }
        s.toString();
      }
    });

    acceptedQtyInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
          acceptedQty = s.toString();
          // Balance is received minus accepted, as a double: received 10 and accepted 4 show
          // "6.0". Accepted 12 against received 10 shows "0" with an error, and an empty accepted
          // field does the same. A blank received value counts as 0.
          double receivedQty = receivedQtyValue.trim().isEmpty() ? 0 : Double.parseDouble(receivedQtyValue);
          double balanceQty = receivedQty - Double.parseDouble(acceptedQty);
          if (Double.parseDouble(acceptedQty) > receivedQty) {
            balanceQtyInput.setText("0");
            acceptedQtyInput.setError("Accepted Quantity cannot be greater than Received Quantity");
          } else {
            balanceQtyInput.setText(String.valueOf(balanceQty));
          }
          s.toString();
        } else {
          balanceQtyInput.setText("0");
          acceptedQtyInput.setError("Accepted Quantity cannot be greater than Received Quantity");
        }
      }
    });

    issuedQtyInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        int manage = s.toString().length();
        if (manage > 0) {
          issuedQtyValue = s.toString();
          // acceptedQty holds the last non-empty accepted text and starts at "0". Accepted 6 with
          // issued 2 shows "4.0"; issued above accepted shows "0" with an error, and a valid value
          // clears that error.
          double acceptedQtyValue = Double.parseDouble(acceptedQty);
          double issuedQtyValue_ = Double.parseDouble(issuedQtyValue);
          double balanceQty2 = acceptedQtyValue - issuedQtyValue_;
          if (issuedQtyValue_ > acceptedQtyValue) {
            balanceQtyText.setText("0");
            issuedQtyInput.setError("Issued Quantity cannot be greater than Accepted Quantity");
          } else {
            balanceQtyText.setText(String.valueOf(balanceQty2));
            issuedQtyInput.setError(null);
          }
          s.toString();
        } else {
          balanceQtyText.setText("0");
          issuedQtyInput.setError("Issued Quantity cannot be greater than Accepted Quantity");
        }
      }
    });

    variantMrpInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Either variant price change re-runs the variant MRP-versus-retail check.
        validateVariantPrice(ProductMasterAdd.this);
      }
    });

    variantSellPriceInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        validateVariantPrice(ProductMasterAdd.this);
      }
    });


    if ("edit".equals(sendMode)) {
      // The stored response supplies the variant rows rebuilt at the end of this block; the
      // remaining values come from intent extras.
      productMasterResponse = (ProductMasterResponse) Paper.book().read("RIGHTS_DATA");
      prodTypeExtra = this.getIntent().getStringExtra("ProdType");
      prodTypeName = prodTypeExtra;
      uomText = this.getIntent().getStringExtra("UOM");
      // "UOMId" and "ProdTypeId" are parsed without a null guard, so an edit intent must carry
      // both as numbers. The id extras below are skipped when missing or the text "null".
      uomId = Integer.parseInt(this.getIntent().getStringExtra("UOMId"));
      prodTypeSelectedId = Integer.parseInt(this.getIntent().getStringExtra("ProdTypeId"));
      String ProdSubCatIdstring = getIntent().getStringExtra("ProdSubCatId");
      if (ProdSubCatIdstring != null && !ProdSubCatIdstring.equals("null")) {
        prodSubCatIdSelected = Integer.parseInt(ProdSubCatIdstring);
      }
      String ProdCatIdstring = getIntent().getStringExtra("ProdCatId");
      if (ProdCatIdstring != null && !ProdCatIdstring.equals("null")) {
        prodCatId = Integer.parseInt(ProdCatIdstring);
      }
      uomNameText = uomText;
      categoryText = this.getIntent().getStringExtra("ProdCat");
      prodName = this.getIntent().getStringExtra("ProdName");
      String brandstring = getIntent().getStringExtra("Brand");
      if (brandstring != null && !brandstring.equals("null")) {
        brandId = Integer.parseInt(brandstring);
      }
      String subcategorystring = getIntent().getStringExtra("ProdSubCatId");
      if (subcategorystring != null && !subcategorystring.equals("null")) {
        editSubCategoryId = Integer.parseInt(subcategorystring);
      }
      // Starts the brand request for the product's own sub-category while the other fields are
      // filled.
      loadBrands(editSubCategoryId);

      sizeText = this.getIntent().getStringExtra("Size");
      hsnCodeText = this.getIntent().getStringExtra("HSNCode");
      rackString = this.getIntent().getStringExtra("Rack");
      batchRefText = this.getIntent().getStringExtra("BatchRef");
      modelNumberText = this.getIntent().getStringExtra("ModelNumber");
      imei1Text = this.getIntent().getStringExtra("IMEI1");
      imei2Text = this.getIntent().getStringExtra("IMEI2");
      serialNumberText = this.getIntent().getStringExtra("SerialNumber");
      macIdText = this.getIntent().getStringExtra("MacId");
      supplierIdText = this.getIntent().getStringExtra("supplierid");
      this.getIntent().getStringExtra("OpeningQty");
      qtyBasedPriceText = this.getIntent().getStringExtra("QtyBasedPrice");
      availableFromRaw = this.getIntent().getStringExtra("AvailableFrom");
      availableToRaw = this.getIntent().getStringExtra("AvailableTo");
      inwardDate = this.getIntent().getStringExtra("InwardDate");

      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
      try {
        // The stored yyyy-MM-dd inward date is shown as dd-MM-yyyy. The field is locked again
        // after the try, so it stays read-only even when parsing fails.
        String formattedDate = outputFormat.format(inputFormat.parse(inwardDate));
        inwardDateInput.setText(formattedDate);
        inwardDateInput.setFocusable(false);
        inwardDateInput.setClickable(false);
        inwardDateInput.setEnabled(false);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      inwardDateInput.setFocusable(false);
      inwardDateInput.setClickable(false);
      inwardDateInput.setEnabled(false);
      prodLogo = this.getIntent().getStringExtra("ProdLogo");
      prodLogoPath = prodLogo;

      if (prodLogo != null && !prodLogo.isEmpty()) {
        // Picasso loads the existing remote logo into the main image.
        com.squareup.picasso.Picasso.get().load(prodLogo).into(mainImageView);
      }

      manufDateText = this.getIntent().getStringExtra("ManufDate");
      expDateText = this.getIntent().getStringExtra("ExpDate");
      taxIdText = this.getIntent().getStringExtra("TaxId");
      cessText = this.getIntent().getStringExtra("Cess");
      uniqueId = this.getIntent().getStringExtra("UniqueId");
      prodId = this.getIntent().getStringExtra("ProdId");
      partNumberText = this.getIntent().getStringExtra("PartNumber");
      inwardDtlId = this.getIntent().getStringExtra("InwardDtlId");
      mrpText = this.getIntent().getStringExtra("MRP");
      wholesalePriceText = this.getIntent().getStringExtra("WhSalePrice");
      offerPriceText = this.getIntent().getStringExtra("OfferPrice");
      specialPriceText = this.getIntent().getStringExtra("SpecialPrice");
      referenceText = this.getIntent().getStringExtra("Reference");
      this.getIntent().getStringExtra("ReceivedQty");
      this.getIntent().getStringExtra("AcceptedQty");
      sellPriceText = this.getIntent().getStringExtra("SellPrice");
      this.getIntent().getStringExtra("RejectedQty");
      this.getIntent().getStringExtra("RejectionReason");
      this.getIntent().getStringExtra("IssuedQty");
      this.getIntent().getStringExtra("BalanceQty");
      this.getIntent().getStringExtra("InwardPrice");
      this.getIntent().getStringExtra("AdjComment");
      this.getIntent().getStringExtra("ProdQtywisePriceDetails");
      variantDetailsJson = this.getIntent().getStringExtra("ProdVariantDetails");
      autoGenerateQrText = this.getIntent().getStringExtra("AutoGenerateQr");
      stockAvailableText = this.getIntent().getStringExtra("StockAvailable");
      tokenAvailableText = this.getIntent().getStringExtra("TokenAvailable");
      this.getIntent().getStringExtra("SuppId");
      onePcsAvailableText = this.getIntent().getStringExtra("OnePcsAvailable");
      onePcsPriceText = this.getIntent().getStringExtra("OnePcsPrice");
      autoQrSingleText = this.getIntent().getStringExtra("AutoGenerateSingleQr");
      onePcQrValue = this.getIntent().getStringExtra("OnePcQR");
      noOfPcsText = this.getIntent().getStringExtra("NoOfPcs");

      // Checking a radio fires its listener set up above, which sets the matching flag and section
      // visibility. The "OnePcsAvailable" and "AutoGenerateSingleQr" extras must be present,
      // because equalsIgnoreCase is called on them.
      if (onePcsAvailableText.equalsIgnoreCase("Y")) {
        onePcsYesRadio.setChecked(true);
      } else {
        onePcsNoRadio.setChecked(true);
      }

      if (autoQrSingleText.equalsIgnoreCase("Y")) {
        autoQrSingleYesRadio.setChecked(true);
      } else {
        autoQrSingleNoRadio.setChecked(true);
      }
      if (stockAvailableText.equals("Y")) {
        stockYesRadio.setChecked(true);
      } else {
        if (stockAvailableText.equals("Y")) {
          stockNoRadio.setChecked(true);
        }
      }
      // Only exactly "Y" checks stock yes; anything else, null included, checks stock no.
      if ("Y".equals(stockAvailableText)) {
        stockYesRadio.setChecked(true);
      } else {
        stockNoRadio.setChecked(true);
      }

      if ("Y".equals(tokenAvailableText)) {
        tokenYesRadio.setChecked(true);
      } else {
        tokenNoRadio.setChecked(true);
      }


      if ("Y".equals(autoGenerateQrText)) {
        autoQrYesRadio.setChecked(true);
      } else {
        autoQrNoRadio.setChecked(true);
      }

      // An existing one-piece QR is shown read-only and its generate radios are disabled. The text
      // "null" empties the field, and an empty value leaves a single space.
      if (onePcQrValue != null && !onePcQrValue.equalsIgnoreCase("null") && !onePcQrValue.equalsIgnoreCase("")) {
        autoQrSingleYesRadio.setFocusable(false);
        autoQrSingleYesRadio.setFocusable(false);
        autoQrSingleNoRadio.setClickable(false);
        autoQrSingleNoRadio.setClickable(false);

        onePcQrInput.setText(onePcQrValue);
        onePcQrInput.setTextColor(Color.BLACK);
        singlePcSection.setVisibility(View.VISIBLE);
        onePcQrInput.setFocusable(false);
        onePcQrInput.setClickable(false);
        onePcQrInput.setEnabled(false);
        autoQrSingleNoRadio.setEnabled(false);
        autoQrSingleYesRadio.setEnabled(false);
      } else if (onePcQrValue.equals("null")) {
        onePcQrInput.setText("");
      } else {
        onePcQrInput.setText(" ");
      }

      onePcsPriceInput.setText(onePcsPriceText);
      noOfPcsInput.setText(noOfPcsText);

      qrCodeText = this.getIntent().getStringExtra("QRCode");
      // An existing main QR is shown read-only with qrSection visible and its radios disabled. The
      // text "null" empties the field, and an empty value leaves a single space.
      if (qrCodeText != null && !qrCodeText.equalsIgnoreCase("null") && !qrCodeText.equalsIgnoreCase("")) {
        autoQrNoRadio.setFocusable(false);
        autoQrYesRadio.setFocusable(false);
        autoQrNoRadio.setClickable(false);
        autoQrYesRadio.setClickable(false);
        autoQrYesRadio.setEnabled(false);
        autoQrNoRadio.setEnabled(false);
        qrCodeInput.setText(qrCodeText);
        qrCodeInput.setTextColor(Color.BLACK);
        qrCodeInput.setEnabled(false);
        qrSection.setVisibility(View.VISIBLE);
      } else if (qrCodeText.equals("null")) {
        qrCodeInput.setText("");
      } else {
        qrCodeInput.setText(" ");
      }
      // Prices that arrive as "0.0" are shown as "0"; offer and special price also show the text
      // "null" as empty, and a missing extra gives an empty field.
      if (wholesalePriceText != null) {
        if ("0.0".equals(wholesalePriceText)) {
          wholesalePriceInput.setText("0");
        } else {
          wholesalePriceInput.setText(wholesalePriceText);
        }
      } else {
        wholesalePriceInput.setText("");
      }

      if (offerPriceText != null) {
        if ("0.0".equals(offerPriceText)) {
          offerPriceInput.setText("0");
        } else if (offerPriceText.equals("null")) {
          offerPriceInput.setText("");
        } else {
          offerPriceInput.setText(offerPriceText != null ? offerPriceText : "");
        }
      } else {
        offerPriceInput.setText("");
      }
      if (specialPriceText != null) {
        if ("0.0".equals(specialPriceText)) {
          specialPriceInput.setText("0");
        } else if (specialPriceText.equals("null")) {
          specialPriceInput.setText("");
        } else {
          specialPriceInput.setText(specialPriceText != null ? specialPriceText : "");
        }
      } else {
        specialPriceInput.setText("");
      }

      productNameSpinner.setText(prodTypeName);
      categorySpinner.setText(categoryText);
      uomSpinner.setText(uomNameText);
      productNameInput.setText(prodName);
      retailPriceInput.setText(sellPriceText);
      sizeInput.setText(sizeText);

      // These text fields follow the same "0.0" and "null" rules, but equals is called on the
      // value, so each of these extras must be present.
      if ("0.0".equals(hsnCodeText)) {
        hsnCodeInput.setText("0");
      } else if (hsnCodeText.equals("null")) {
        hsnCodeInput.setText("");
      } else {
        hsnCodeInput.setText(hsnCodeText != null ? hsnCodeText : "");
      }
      if ("0.0".equals(partNumberText)) {
        partNumberInput.setText("0");
      } else if (partNumberText.equals("null")) {
        partNumberInput.setText("");
      } else {
        partNumberInput.setText(partNumberText != null ? partNumberText : "");
      }

      if ("0.0".equals(cessText)) {
        cessInput.setText("0");
      } else if (cessText.equals("null")) {
        cessInput.setText("");
      } else {
        cessInput.setText(cessText != null ? cessText : "");
      }
      if ("0.0".equals(rackString)) {
        rackInput.setText("0");
      } else if (rackString.equals("null")) {
        rackInput.setText("");
      } else {
        rackInput.setText(rackString != null ? rackString : "");
      }
      if ("0.0".equals(batchRefText)) {
        batchRefInput.setText("0");
      } else if (batchRefText.equals("null")) {
        batchRefInput.setText("");
      } else {
        batchRefInput.setText(batchRefText != null ? batchRefText : "");
      }
      if ("0.0".equals(modelNumberText)) {
        modelNumberInput.setText("0");
      } else if (modelNumberText.equals("null")) {
        modelNumberInput.setText("");
      } else {
        modelNumberInput.setText(modelNumberText != null ? modelNumberText : "");
      }
      if ("0.0".equals(imei1Text)) {
        imei1Input.setText("0");
      } else if (imei1Text.equals("null")) {
        imei1Input.setText("");
      } else {
        imei1Input.setText(imei1Text != null ? imei1Text : "");
      }
      if ("0.0".equals(imei2Text)) {
        imei2Input.setText("0");
      } else if (imei2Text.equals("null")) {
        imei2Input.setText("");
      } else {
        imei2Input.setText(imei2Text != null ? imei2Text : "");
      }
      if ("0.0".equals(serialNumberText)) {
        serialNumberInput.setText("0");
      } else if (serialNumberText.equals("null")) {
        serialNumberInput.setText("");
      } else {
        serialNumberInput.setText(serialNumberText != null ? serialNumberText : "");
      }
      if ("0.0".equals(macIdText)) {
        macIdInput.setText("0");
      } else if (macIdText.equals("null")) {
        macIdInput.setText("");
      } else {
        macIdInput.setText(macIdText != null ? macIdText : "");
      }

      // "N" means no quantity-based price and leaves the field empty; any other value is shown.
      // The extra must be present.
      if (!qtyBasedPriceText.equals("N")) {
        qtyBasedPriceInput.setText(qtyBasedPriceText);
      } else {
        qtyBasedPriceInput.setText("");
      }


      // Stored 24-hour times are shown in 12-hour form, for example "14:30" as "02:30 PM".
      if (availableFromRaw != null) {
        availableFromInput.setText(formatTimeDisplay(availableFromRaw));
      }
      if (availableToRaw != null) {
        availableToInput.setText(formatTimeDisplay(availableToRaw));
      }

      if (manufDateText != null) {
        // Stored yyyy-MM-dd dates are shown as dd-MM-yyyy, the form the update save parses back.
        manufDateInput.setText(formatDateDisplay(manufDateText));
      }
      if (expDateText != null) {
        expDateInput.setText(formatDateDisplay(expDateText));
      }

      mrpInput.setText(mrpText);
      // Unit, sub-category, category and product type are locked for an existing product; their
      // spinners only show the text set from the extras.
      uomSpinner.setClickable(false);
      uomSpinner.setFocusable(false);
      subCategorySpinner.setFocusable(false);
      subCategorySpinner.setClickable(false);
      categorySpinner.setClickable(false);
      categorySpinner.setFocusable(false);
      productNameSpinner.setClickable(false);
      productNameSpinner.setFocusable(false);
      prodSubCat = this.getIntent().getStringExtra("ProdSubCat");

      // Set the subcategory name if it exists
      if (prodSubCat != null && !prodSubCat.isEmpty()) {
        subCategoryText = prodSubCat;
      }

      // Shows the sub-category name from the "ProdSubCat" extra, leaving out the literal "null".
      if (subCategoryText != null && !subCategoryText.equalsIgnoreCase("null")) {
        subCategorySpinner.setText(subCategoryText);
      }

      String Brand = getIntent().getStringExtra("Brand");
      // brandText takes the raw "Brand" extra, which is the same value parsed into brandId above.
      if (Brand != null) {
        brandText = Brand;
      }

      // Variant rows are rebuilt only when both the stored response and the "ProdVariantDetails"
      // extra exist. The variant section and list open so the rows are visible.
      if (productMasterResponse != null && variantDetailsJson != null) {
        variantSection.setVisibility(View.VISIBLE);
        variantsContainer.setVisibility(View.VISIBLE);
        List<ProdVariantPriceDetail> prodVariantDetails1 = productMasterResponse.getProdVariantPriceDetails();
        if (prodVariantDetails1 != null) {
          prodVariantDetails1.size();
          for (ProdVariantPriceDetail productMasterRes : prodVariantDetails1) {
            String variantname = String.valueOf(productMasterRes.getProdVariantName());
            String mrpPrice = String.valueOf(productMasterRes.getMrp());
            String sellPrice = String.valueOf(productMasterRes.getSellPrice());
            String wholesalePrice = String.valueOf(productMasterRes.getWhSalePrice());
            String variantOffer = String.valueOf(productMasterRes.getOfferPrice());
            String variantSpecial = String.valueOf(productMasterRes.getSpecialPrice());
            productMasterRes.getActiveStatus();
            // String.valueOf turns a null inward detail id into the text "null", which is what the
            // hidden cell then holds.
            inwardDtlIdText = String.valueOf(productMasterRes.getInwardDtlId());

            // The child count before adding is the row's displayed number, so the first rebuilt
            // row shows 0.
            int index = variantContainer.getChildCount();
            LinearLayout rowLayout = new LinearLayout(this);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rowParams.setMargins(15, 15, 15, 0);
            rowLayout.setLayoutParams(rowParams);
            // Visible weights are 1 + 2 + 5 × 1 + 1 + 0.5 + 0.5 = 10, which fills this sum
            // exactly. The active icon starts GONE and takes no width, and the hidden id cell
            // takes no space.
            rowLayout.setWeightSum(10f);

            // Row number
            TextView sub_catTextView = new TextView(this);
            sub_catTextView.setText(String.valueOf(index));
            sub_catTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
            sub_catTextView.setGravity(Gravity.CENTER);

            variantNameTextView = new TextView(this);
            variantNameTextView.setText(variantname);
            variantNameTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(2f));
            variantNameTextView.setGravity(Gravity.CENTER);

            variantMrpTextView = new TextView(this);
            variantMrpTextView.setText(mrpPrice);
            variantMrpTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
            variantMrpTextView.setGravity(Gravity.CENTER);
            String textValue = variantMrpTextView.getText().toString();

            // Prices are rounded to whole numbers for display: "12.6" shows 13 and "12.4" shows
            // 12. Empty text or "null" shows "0".
            if (textValue != null && !textValue.isEmpty() && !textValue.equals("null")) {
              int roundedValue = (int) Math.round(Double.parseDouble(textValue));
              variantMrpTextView.setText(String.valueOf(roundedValue));
            } else if (textValue == null) {
              variantMrpTextView.setText("-");
            } else {
              variantMrpTextView.setText("0");
            }


            variantSellTextView = new TextView(this);
            variantSellTextView.setText(sellPrice);
            variantSellTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
            variantSellTextView.setGravity(Gravity.CENTER);
            String retrievedText = variantSellTextView.getText().toString();
            if (retrievedText != null && !retrievedText.isEmpty() && !retrievedText.equals("null")) {
              int roundedValue = (int) Math.round(Double.parseDouble(retrievedText));
              variantSellTextView.setText(String.valueOf(roundedValue));
            } else if (retrievedText == null) {
              variantSellTextView.setText("-");
            } else {
              variantSellTextView.setText("0");
            }

            variantWholesaleTextView = new TextView(this);
            variantWholesaleTextView.setText(wholesalePrice);
            variantWholesaleTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
            variantWholesaleTextView.setGravity(Gravity.CENTER);
            String wholeSaleTextValue = variantWholesaleTextView.getText().toString();

            if (wholeSaleTextValue != null && !wholeSaleTextValue.isEmpty() && !wholeSaleTextValue.equals("null")) {
              int roundedValue = (int) Math.round(Double.parseDouble(wholeSaleTextValue));
              variantWholesaleTextView.setText(String.valueOf(roundedValue));
            } else if (wholeSaleTextValue == null) {
              variantWholesaleTextView.setText("-");
            } else {
              variantWholesaleTextView.setText("0");
            }

            variantOfferTextView = new TextView(this);
            variantOfferTextView.setText(variantOffer);
            variantOfferTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
            variantOfferTextView.setGravity(Gravity.CENTER);
            String retrievedOfferText = variantOfferTextView.getText().toString();
            if (retrievedOfferText != null && !retrievedOfferText.isEmpty() && !retrievedOfferText.equals("null")) {
              int roundedValue = (int) Math.round(Double.parseDouble(retrievedOfferText));
              variantOfferTextView.setText(String.valueOf(roundedValue));
            } else if (retrievedOfferText == null) {
              variantOfferTextView.setText("-");
            } else {
              variantOfferTextView.setText("0");
            }


            variantSpecialTextView = new TextView(this);
            variantSpecialTextView.setText(variantSpecial);
            variantSpecialTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
            variantSpecialTextView.setGravity(Gravity.CENTER);
            String retrievedSpecialText = variantSpecialTextView.getText().toString();
            if (retrievedSpecialText != null && !retrievedSpecialText.isEmpty() && !retrievedSpecialText.equals("null")) {
              int roundedValue = (int) Math.round(Double.parseDouble(retrievedSpecialText));
              variantSpecialTextView.setText(String.valueOf(roundedValue));
            } else if (retrievedSpecialText == null) {
              variantSpecialTextView.setText("-");
            } else {
              variantSpecialTextView.setText("0");
            }

            emptyTextView = new TextView(this);
            emptyTextView.setText("");
            emptyTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
            emptyTextView.setGravity(Gravity.CENTER);

            ImageView editVariantImageView = new ImageView(this);
            ImageView deleteVariantImageView = new ImageView(this);
            ImageView activeImageView = new ImageView(this);  // Active icon

            editVariantImageView.setImageResource(R.drawable.ic_row_edit);
            editVariantImageView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(0.5f));
            editVariantImageView.setVisibility(View.VISIBLE);

            deleteVariantImageView.setImageResource(R.drawable.ic_row_delete);
            deleteVariantImageView.setLayoutParams(halfWeightLayoutParams());
            deleteVariantImageView.setVisibility(View.VISIBLE);

            activeImageView.setImageResource(R.drawable.ic_row_active);
            activeImageView.setLayoutParams(halfWeightLayoutParams());
            activeImageView.setVisibility(View.GONE);
            // Rebuilt rows start tagged "A", so they are saved as active unless the delete icon
            // changes the tag.
            activeImageView.setTag("A");

            inwardDtlIdTextView = new TextView(this);
            inwardDtlIdTextView.setText(inwardDtlIdText);
            inwardDtlIdTextView.setGravity(Gravity.CENTER);
            inwardDtlIdTextView.setVisibility(View.GONE);

            rowLayout.addView(sub_catTextView);
            rowLayout.addView(variantNameTextView);
            rowLayout.addView(variantMrpTextView);
            rowLayout.addView(variantSellTextView);
            rowLayout.addView(variantWholesaleTextView);
            rowLayout.addView(variantOfferTextView);
            rowLayout.addView(variantSpecialTextView);
            rowLayout.addView(emptyTextView);
            rowLayout.addView(editVariantImageView);
            rowLayout.addView(deleteVariantImageView);
            rowLayout.addView(activeImageView);
            rowLayout.addView(inwardDtlIdTextView);

            variantContainer.addView(rowLayout);

            // Re-attach the row listeners for every row in the container
            for (int i = 0; i < variantContainer.getChildCount(); i++) {
              if (variantContainer.getChildAt(i) instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) variantContainer.getChildAt(i);

                TextView rowNameTextView = (TextView) row.getChildAt(1);
                TextView rowMrpTextView = (TextView) row.getChildAt(2);
                TextView rowSellTextView = (TextView) row.getChildAt(3);
                TextView rowWholesaleTextView = (TextView) row.getChildAt(4);
                TextView rowOfferTextView = (TextView) row.getChildAt(5);
                TextView rowSpecialTextView = (TextView) row.getChildAt(6);
                ImageView editImage = (ImageView) row.getChildAt(8);
                ImageView deleteImage = (ImageView) row.getChildAt(9);
                ImageView activeImage = (ImageView) row.getChildAt(10);
                TextView rowInwardDtlIdTextView = (TextView) row.getChildAt(11);

                if (editImage != null && deleteImage != null && activeImage != null) {
                  editImage.setOnClickListener(new EditRowClickListener(this, rowNameTextView, rowMrpTextView, rowSellTextView,
                    rowWholesaleTextView, rowOfferTextView, rowSpecialTextView, i));

                  deleteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // Deleting only marks the row: the tag becomes "D", edit and delete hide,
                      // and the active icon appears. The row stays in the container and is saved
                      // with status "D".
                      if (v.getParent() != null) {
                        activeImage.setTag("D"); // Mark as deleted
                        deleteImage.setVisibility(View.GONE);
                        editImage.setVisibility(View.GONE);
                        activeImage.setVisibility(View.VISIBLE); // Show active button

                        variantNameInput.getText().clear();
                        variantMrpInput.getText().clear();
                        variantSellPriceInput.getText().clear();
                        variantWholesaleInput.getText().clear();
                        variantOfferInput.getText().clear();
                        variantSpecialInput.getText().clear();
                        addVariantButton.setText("Add");
                        // After a delete, the Add button calls addVariantRow directly, without the
                        // MRP and retail checks of the original listener, and empty prices are
                        // then shown as "0".
                        addVariantButton.setOnClickListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View view) {
                            addVariantRow(ProductMasterAdd.this);
                          }
                        });
                      }
                    }
                  });

                  activeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      // Restores a deleted row: tag "A" and the edit and delete icons are back.
                      activeImage.setTag("A");
                      deleteImage.setVisibility(View.VISIBLE);
                      editImage.setVisibility(View.VISIBLE);
                      activeImage.setVisibility(View.GONE);
                    }
                  });
                }
              }
            }
          }
        }
      }
    }
  }


  /**
   * Builds 12-hour text from picker values: hour 13, minute 5 gives "01:05 PM"; hour 0 gives 12
   * AM; hour 12 gives 12 PM. The literal markers "AM" and "PM" are used whatever the locale.
   */
  public static String formatTime(ProductMasterAdd productMasterAdd, int hour, int minute) {
    int realHour = hour % 12;
    if (realHour == 0) {
      realHour = 12;
    }
    String amPm = "";
    if (hour == 12) {
      amPm = "PM";
    } else {
      if (hour >= 12) {
        amPm = "PM";
      } else {
        amPm = "AM";
      }
    }
    return String.format(Locale.getDefault(), "%02d:%02d %s", realHour, minute, amPm);
  }

  /**
   * Reverses the display format: "02:30 PM" becomes "14:30:00". Both formats use the default
   * locale, so the AM/PM marker must match it. On a parse failure the input is returned as it was,
   * so the server then receives the raw text.
   */
  public static String toTwentyFourHour(String time) {
    DateFormat inputFormat = new SimpleDateFormat("hh:mm a");
    DateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");
    try {
      Date date = inputFormat.parse(time);
      if (date != null) {
        return outputFormat.format(date);
      }
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return time;
  }

  /**
   * Requests the sub-categories of one category with the "M" argument; the callback is given 2.
   */
  public static void loadSubCategories(ProductMasterAdd productMasterAdd, int prodCatId) {
    RetailApiRetrofit.getInstance();
    RetailApiRetrofit.createService().getProductSubCatSpinnerMain("Product Sub-Category", "M", prodCatId).enqueue(new ProductMasterResponseCallback(productMasterAdd, 2));
  }


  /**
   * The request is asynchronous, so the returned list is brandNameListSelected as it stands when
   * the call is made, usually just emptied by a spinner change.
   */
  public final ArrayList loadBrands(int subCategoryId) {

    RetailApiRetrofit.getInstance();
    RetailApiRetrofit.createService().getProductBrandByConfigId("Product Brand", "M", subCategoryId).enqueue(new BrandListCallback(ProductMasterAdd.this));

    return brandNameListSelected;
  }

  /**
   * Sends one config-type lookup chosen by configType and stores the type id of the first returned
   * entry. An empty data list makes get(0) throw. On failure, ServiceFactory handles the shared
   * progress dialog with the error and call, and a toast is shown.
   */
  public final void loadMasterConfigs() {
    RetailApiRetrofit.getInstance();
    if (configType.equals("Product Category")) {
      RetailApiRetrofit.createService().getConfigTypeProducts("Product Category").enqueue(new Callback<ConfigTypeProductMainget>() {
        @Override
        public void onResponse(Call<ConfigTypeProductMainget> call, Response<ConfigTypeProductMainget> response) {
          if (response.isSuccessful()) {
            // selectedTypeId is the type id of the first category config entry.
            selectedTypeId = response.body().getData().get(0).getTypeId();
            int prodCatId = selectedTypeId;
          } else {
            response.message();
            Toast.makeText(ProductMasterAdd.this, "something Went Wrong", Toast.LENGTH_SHORT).show();
          }
        }

        @Override
        public void onFailure(Call<ConfigTypeProductMainget> call, Throwable t) {
          ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
          Toast.makeText(ProductMasterAdd.this, "something Went Wrong", Toast.LENGTH_SHORT).show();
        }
      });
    } else if (configType.equals("Product Sub-Category")) {
      RetailApiRetrofit.createService().getConfigTypeProducts("Product Sub-Category").enqueue(new Callback<ConfigTypeProductMainget>() {
        @Override
        public void onResponse(Call<ConfigTypeProductMainget> call, Response<ConfigTypeProductMainget> response) {
          if (response.isSuccessful()) {
            // subCatIdSelected takes the first sub-category config entry's type id.
            subCatIdSelected = response.body().getData().get(0).getTypeId();
            int subCatId = subCatIdSelected;
          } else {
            response.message();
            Toast.makeText(ProductMasterAdd.this, "something Went Wrong", Toast.LENGTH_SHORT).show();
          }
        }

        @Override
        public void onFailure(Call<ConfigTypeProductMainget> call, Throwable t) {
          ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
          Toast.makeText(ProductMasterAdd.this, "something Went Wrong", Toast.LENGTH_SHORT).show();
        }
      });
    } else if (configType.equals("Product Brand")) {
      RetailApiRetrofit.createService().getConfigTypeProducts("Product Brand").enqueue(new Callback<ConfigTypeProductMainget>() {
        @Override
        public void onResponse(Call<ConfigTypeProductMainget> call, Response<ConfigTypeProductMainget> response) {
          if (response.isSuccessful()) {
            // brandIdSelected takes the first brand config entry's type id.
            brandIdSelected = response.body().getData().get(0).getTypeId();
            int brandId = brandIdSelected;
          } else {
            response.message();
            Toast.makeText(ProductMasterAdd.this, "something Went Wrong", Toast.LENGTH_SHORT).show();
          }
        }

        @Override
        public void onFailure(Call<ConfigTypeProductMainget> call, Throwable t) {
          ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
          Toast.makeText(ProductMasterAdd.this, "something Went Wrong", Toast.LENGTH_SHORT).show();
        }
      });
    }


  }


  /**
   * Requests the "Product Type" list behind the product type spinner; the callback is given 1.
   */
  public final void loadProductTypes() {
    NetworkUtils.showProgress(ProductMasterAdd.this);
    RetailApiRetrofit.getInstance();
    RetailApiRetrofit.createService().getProductactiveStatusspinner("Product Type").enqueue(new ProductMasterResponseCallback(ProductMasterAdd.this, 1));
  }


  /**
   * Requests the master list for this app, company and branch, with 3 given to the callback; the
   * returned list is taxNameList as it stands now.
   */
  public final ArrayList loadSubCategoryList() {
    NetworkUtils.showProgress(ProductMasterAdd.this);
    RetailApiRetrofit.getInstance();
    RetailApiRetrofit.createService().getMasterList(appId, compId, branchId).enqueue(new ProductMasterAddCallback(ProductMasterAdd.this, 3));

    return taxNameList;
  }



  /**
   * Requests taxes with status "A" for this company and app; the returned list is taxRates as it
   * stands when the call returns.
   */
  public final ArrayList loadTaxList() {
    NetworkUtils.showProgress(ProductMasterAdd.this);
    RetailApiRetrofit.getInstance();
    String status = "A";
    RetailApiRetrofit.createService().getProductTaxSpinner(status, compId, appId).
      enqueue(new TaxSpinnerCallback(ProductMasterAdd.this));

    return taxRates;
  }



  /**
   * Requests the "Unit Of Measure" list; the callback is given 3.
   */
  public final void loadUnits() {
    NetworkUtils.showProgress(ProductMasterAdd.this);
    RetailApiRetrofit.getInstance();
    String configType = "Unit Of Measure";
    RetailApiRetrofit.createService().getProductuomStatusspinner(configType).enqueue(new ProductResponseCallback(ProductMasterAdd.this, 3));
  }


  /**
   * Requests the supplier-wise product list for this app, company and branch, with 0 given to the
   * callback.
   */
  public final void loadProductCategories() {
    RetailApiRetrofit.getInstance();
    RetailApiRetrofit.createService().getProductSpinnerSupplierMain(appId, compId, branchId).enqueue(new ProductMasterResponseCallback(ProductMasterAdd.this, 0));
  }

  /**
   * Opens a chooser for any image type; request code 1 is the value onActivityResult checks.
   */
  public static void openImagePicker(ProductMasterAdd productMasterAdd) {
    Intent intent = new Intent();
    intent.setType("image/*");
    intent.setAction(Intent.ACTION_GET_CONTENT);
    productMasterAdd.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
  }

  // Handles the result of the image picker
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result for request code 1 that carries a URI is handled; a cancel or empty
    // result is ignored.
    if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
      uploadImage(data.getData());
    }
  }

  // Uploads the selected image and shows it in the target image view
  public final void uploadImage(Uri uri) {
    try {
      // Resolve the file path from the URI
      String filePath = resolveFilePath(uri);
      if (filePath != null) {
        File imageFile = new File(filePath);
        String.valueOf(imageFile);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile);
        Objects.toString(body);
        ImageApiServiceRetrofit.getInstance();
        // The reply goes to ProductImageSetCallback. The bitmap is decoded after the request is
        // queued, so an IOException while decoding skips the preview but not the upload.
        ImageApiServiceRetrofit.createService().uploadImageWithToken(body, "YOUR_SECRET_KEY")
          .enqueue(new ProductImageSetCallback(ProductMasterAdd.this));

        // Update the image preview in the UI
        selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);

        if (pickerTarget.equalsIgnoreCase("Categorypopup")) {
          categoryPopupImage.setImageBitmap(selectedBitmap);
        } else if (pickerTarget.equalsIgnoreCase("MainImageSet")) {
          mainImageView.setImageBitmap(selectedBitmap);
          Objects.toString(mainImageView);
        } else if (pickerTarget.equalsIgnoreCase("subCategoryImageUpload")) {
          subCategoryPopupImage.setImageBitmap(selectedBitmap);
        } else if (pickerTarget.equalsIgnoreCase("brandImageUpload")) {
          brandImage.setImageBitmap(selectedBitmap);
        }

      } else {
        Toast.makeText(this, "No image selected", Toast.LENGTH_LONG).show();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  /**
   * Maps a picker URI to a file path. External-storage documents join the part after the colon to
   * the primary storage root, so "primary:Pictures/a.jpg" gives root + "/Pictures/a.jpg".
   * Downloads use the document id as a row number, media documents use the part after the colon as
   * the image row _ID, and content and file URIs are handled directly. Anything else gives null.
   */
  public final String resolveFilePath(Uri uri) {
    if (DocumentsContract.isDocumentUri(this, uri)) {
      String docId = DocumentsContract.getDocumentId(uri);
      if (uri.getAuthority().equals("com.android.externalstorage.documents")) {
        String[] split = docId.split(":");
        if (split.length > 1) {
          String type = split[0];
          return Environment.getExternalStorageDirectory() + "/" + split[1];
        }
      } else {
        if (uri.getAuthority().equals("com.android.providers.downloads.documents")) {
          // A download document id that is not a plain number gives no path.
          try {
            // A download id that is not a plain number throws NumberFormatException here, and that
            // case returns null.
            Uri contentUri = ContentUris.withAppendedId(
              Uri.parse("content://downloads/public_downloads"),
              Long.valueOf(docId)
            );
            return getDataColumnPath(this, contentUri, null, null);
          } catch (NumberFormatException e) {
            return null;
          }
        }
        if (uri.getAuthority().equals("com.android.providers.media.documents")) {
          String type = docId.split(":")[0];
          String[] selectionArgs = new String[]{docId.split(":")[1]};
          return getDataColumnPath(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", selectionArgs);
        }
      }
    } else {
      if ("content".equalsIgnoreCase(uri.getScheme())) {
        return getDataColumnPath(this, uri, null, null);
      }
      if ("file".equalsIgnoreCase(uri.getScheme())) {
        return uri.getPath();
      }
    }

    return null;
  }

  /**
   * Reads the DATA column of the first matching row, or returns null when nothing matches. The
   * finally block closes the cursor whether a value was found or not.
   */
  public static String getDataColumnPath(ProductMasterAdd productMasterAdd, Uri uri, String selection, String[] selectionArgs) {
    Cursor cursor = null;
    String column = MediaStore.Images.Media.DATA; // Get file path from DATA column
    String[] projection = {column};

    try {
      cursor = productMasterAdd.getContentResolver().query(uri, projection, selection, selectionArgs, null);
      if (cursor != null && cursor.moveToFirst()) {
        int column_index = cursor.getColumnIndexOrThrow(column);
        return cursor.getString(column_index);
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Builds the create payload from the spinner-driven ids and the form fields, then sends it to
   * createProduct with ProductResponseCallback given 1. Every variant row is sent with status "A"
   * and its inward detail id as plain text, which is empty for rows added here.
   */
  public static void submitProduct(ProductMasterAdd productMasterAdd) {
    JSONArray prodVariantDetails1 = new JSONArray();
    try {
      for (int i = 0; i < productMasterAdd.variantContainer.getChildCount(); i++) {
        if (productMasterAdd.variantContainer.getChildAt(i) instanceof LinearLayout) {
          LinearLayout variantLayout = (LinearLayout) productMasterAdd.variantContainer.getChildAt(i);
          TextView variantNameTextView = (TextView) variantLayout.getChildAt(1);
          TextView variantMrpTextView = (TextView) variantLayout.getChildAt(2);
          TextView variantSellTextView = (TextView) variantLayout.getChildAt(3);
          TextView variantWholesaleText = (TextView) variantLayout.getChildAt(4);
          TextView variantOfferTextView = (TextView) variantLayout.getChildAt(5);
          TextView variantSpecialTextView = (TextView) variantLayout.getChildAt(6);
          TextView emptyTextView = (TextView) variantLayout.getChildAt(7);
          TextView inwardDtlIdTextView = (TextView) variantLayout.getChildAt(11);

          if (variantNameTextView != null && variantMrpTextView != null
            && variantSellTextView != null && variantWholesaleText != null && variantOfferTextView != null
            && variantSpecialTextView != null && inwardDtlIdTextView != null) {

            JSONObject prodVariantDetail = new JSONObject();
            prodVariantDetail.put("ProdVariantName", variantNameTextView.getText().toString());
            prodVariantDetail.put("MRP", variantMrpTextView.getText().toString());
            prodVariantDetail.put("SellPrice", variantSellTextView.getText().toString());
            prodVariantDetail.put("WhSalePrice", variantWholesaleText.getText().toString());
            prodVariantDetail.put("OfferPrice", variantOfferTextView.getText().toString());
            prodVariantDetail.put("SpecialPrice", variantSpecialTextView.getText().toString());
            prodVariantDetail.put("InwardDtlId", inwardDtlIdTextView.getText().toString());
            prodVariantDetail.put("ActiveStatus", "A");
            prodVariantDetails1.put(prodVariantDetail);
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Build JSONObject for the Submit mode (without ProdId)
    JSONObject myobject = new JSONObject();
    try {
      myobject.put("ProdName", productMasterAdd.productNameInput.getText().toString());
      myobject.put("Size", productMasterAdd.sizeInput.getText().toString());
      myobject.put("UOM", productMasterAdd.uomSelection);
      myobject.put("MRP", productMasterAdd.mrpInput.getText().toString());
      myobject.put("SellPrice", productMasterAdd.retailPriceInput.getText().toString());
      myobject.put("ProdCat", productMasterAdd.prodCatIdSelected);
      // Sub-category and brand are optional: a 0 id leaves the key out of the payload.
      if (productMasterAdd.subCategoryId != 0) {
        myobject.put("ProdSubCat", productMasterAdd.subCategoryId);
      }
      if (productMasterAdd.brandId != 0) {
        myobject.put("Brand", productMasterAdd.brandId);
      }
      myobject.put("ProdType", productMasterAdd.prodTypeSelection);
      myobject.put("TaxId", productMasterAdd.taxId);
      myobject.put("Cess", productMasterAdd.cessInput.getText().toString());
      myobject.put("HSNCode", productMasterAdd.hsnCodeInput.getText().toString());
      myobject.put("PartNumber", productMasterAdd.partNumberInput.getText().toString());
      myobject.put("Rack", productMasterAdd.rackInput.getText().toString());
      myobject.put("BatchRef", productMasterAdd.batchRefInput.getText().toString());
      myobject.put("ModelNumber", productMasterAdd.modelNumberInput.getText().toString());
      myobject.put("IMEI1", productMasterAdd.imei1Input.getText().toString());
      myobject.put("IMEI2", productMasterAdd.imei2Input.getText().toString());
      myobject.put("SerialNumber", productMasterAdd.serialNumberInput.getText().toString());
      myobject.put("MacId", productMasterAdd.macIdInput.getText().toString());
      myobject.put("SuppId", productMasterAdd.supplierId);
      myobject.put("ManufDate", productMasterAdd.manufDate);
      myobject.put("ExpDate", productMasterAdd.manufDate);
      // Times go out as "HH:mm:ss" when the field parses, otherwise as typed.
      myobject.put("AvailableFrom", ProductMasterAdd.toTwentyFourHour(productMasterAdd.availableFromInput.getText().toString()));
      myobject.put("AvailableTo", ProductMasterAdd.toTwentyFourHour(productMasterAdd.availableToInput.getText().toString()));
      myobject.put("CompId", productMasterAdd.compId);
      myobject.put("BranchId", productMasterAdd.branchId);
      myobject.put("AppId", productMasterAdd.appId);
      myobject.put("CreatedBy", productMasterAdd.userId);
      myobject.put("ProdLogo", "" + productMasterAdd.prodLogoPath);
      myobject.put("ProdVariantDetails", prodVariantDetails1);
      myobject.put("OnePcsPrice", productMasterAdd.onePcsPriceInput.getText().toString());
      myobject.put("NoOfPcs", productMasterAdd.noOfPcsInput.getText().toString());
      myobject.put("OnePcsAvailable", productMasterAdd.onePcsAvailableFlag);
      myobject.put("AutoGenerateSingleQr", productMasterAdd.autoGenerateSingleQrFlag);
      myobject.put("StockAvailable", "" + productMasterAdd.stockAvailableFlag);
      myobject.put("TokenAvailable", productMasterAdd.tokenAvailableFlag);
      myobject.put("AutoGenerateQr", productMasterAdd.autoGenerateQrFlag);
      myobject.put("QRCode", productMasterAdd.qrCodeInput.getText().toString());
      myobject.put("OnePcQR", productMasterAdd.onePcQrInput.getText().toString());

    } catch (Exception e) {
      e.toString();
    }
    myobject.toString();

    NetworkUtils.showProgress(productMasterAdd);
    RetailApiRetrofit.getInstance();
    RetailApiRetrofit.createService().createProduct(myobject.toString()).enqueue(new ProductResponseCallback(productMasterAdd, 1));


    JSONArray priceSlabDetails = new JSONArray();

    try {
      for (int i = 0; i < productMasterAdd.priceSlabContainer.getChildCount(); i++) {
        productMasterAdd.priceSlabContainer.getChildCount();
        if (productMasterAdd.priceSlabContainer.getChildAt(i) instanceof LinearLayout) {
          LinearLayout priceSlabLayout = (LinearLayout) productMasterAdd.priceSlabContainer.getChildAt(i);
          if (priceSlabLayout.getChildCount() - 1 >= 4) {
            TextView fromValueTextView = (TextView) priceSlabLayout.getChildAt(1);
            TextView toValueTextView = (TextView) priceSlabLayout.getChildAt(2);
            TextView priceEditText = (TextView) priceSlabLayout.getChildAt(3);
            String fromValue = fromValueTextView.getText().toString();
            String toValue = toValueTextView.getText().toString();
            String price = priceEditText.getText().toString();
            JSONObject priceSlabDetail = new JSONObject();
            priceSlabDetail.put("FromQty", fromValue);
            priceSlabDetail.put("ToQty", toValue);
            priceSlabDetail.put("SellPrice", price);
            priceSlabDetails.put(priceSlabDetail);
          }
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  /**
   * Errors when the variant retail price is above its MRP: MRP 100 with retail 120 is flagged, and
   * an equal price is accepted. While either field is empty, any earlier error stays as it was.
   */
  public static void validateVariantPrice(ProductMasterAdd productMasterAdd) {
    // Flags the variant retail price when it is above the variant MRP
    String variantMrpStr = productMasterAdd.variantMrpInput.getText().toString();
    String variantSellPriceStr = productMasterAdd.variantSellPriceInput.getText().toString();

    if (!variantMrpStr.isEmpty() && !variantSellPriceStr.isEmpty()) {
      double variantMrp = Double.parseDouble(variantMrpStr);

      if (Double.parseDouble(variantSellPriceStr) > variantMrp) {
        productMasterAdd.variantSellPriceInput.setError("Retail price must be less than MRP");
      } else {
        productMasterAdd.variantSellPriceInput.setError(null); // Clear error if valid
      }
    }
  }

  /**
   * The main-form version of the check. Text that does not parse returns without touching the
   * error, so an earlier error can remain after a non-numeric edit.
   */
  public static void validateRetailPrice(ProductMasterAdd productMasterAdd) {
    // Flags the retail price when it is above the MRP
    String mrpStr = productMasterAdd.mrpInput.getText().toString();
    String sellPriceStr = productMasterAdd.retailPriceInput.getText().toString();

    if (!mrpStr.isEmpty() && !sellPriceStr.isEmpty()) {
      double mrp, sellPrice;
      try {
        mrp = Double.parseDouble(mrpStr);
        sellPrice = Double.parseDouble(sellPriceStr);
      } catch (NumberFormatException e) {
        return;
      }

      if (sellPrice > mrp) {
        productMasterAdd.retailPriceInput.setError("Retail price must be less than MRP");
      } else {
        productMasterAdd.retailPriceInput.setError(null); // Clear error if valid
      }
    }
  }

  /**
   * Empties all six variant inputs and makes the name field editable again.
   */
  public final void clearVariantInputs() {
    variantNameInput.getText().clear();
    variantMrpInput.getText().clear();
    variantSellPriceInput.getText().clear();
    variantWholesaleInput.getText().clear();
    variantOfferInput.getText().clear();
    variantSpecialInput.getText().clear();
    variantNameInput.setFocusable(true);
    variantNameInput.setFocusableInTouchMode(true);
    variantNameInput.setClickable(true);
  }

  /**
   * Builds a variant row from the six inputs, in the same twelve-child order that the save loops
   * and updateVariantRow read by position. It then empties the inputs, wires delete on the new row
   * and rebinds edit on every row.
   */
  public static void addVariantRow(ProductMasterAdd productMasterAdd) {

    String variantName = productMasterAdd.variantNameInput.getText().toString();
    String mrpPrice = productMasterAdd.variantMrpInput.getText().toString();
    String sellPrice = productMasterAdd.variantSellPriceInput.getText().toString();
    String wholesalePrice = productMasterAdd.variantWholesaleInput.getText().toString();
    String offerPrice = productMasterAdd.variantOfferInput.getText().toString();
    String specialPrice = productMasterAdd.variantSpecialInput.getText().toString();

    // An empty name becomes "Variant 2", so the row is never saved without a name.
    if (variantName.isEmpty()) {
      productMasterAdd.variantNameInput.setText("Variant 2");
      variantName = "Variant 2";
    }

    productMasterAdd.variantCounter++;

    // Empty optional prices become "0" before display and save.
    if (wholesalePrice.isEmpty()) {
      wholesalePrice = "0";
    }
    if (offerPrice.isEmpty()) {
      offerPrice = "0";
    }
    if (specialPrice.isEmpty()) {
      specialPrice = "0";
    }


    // The child count before adding gives a 0-based display number: the third row shows 2.
    int index = productMasterAdd.variantContainer.getChildCount();

    LinearLayout rowLayout = new LinearLayout(productMasterAdd);
    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    );
    rowParams.setMargins(15, 15, 15, 0);
    rowLayout.setLayoutParams(rowParams);
    // The visible weights add up to 10, so against this sum of 10.5 the last 0.5/10.5 of the row
    // width stays empty.
    rowLayout.setWeightSum(10.5f);

    TextView sub_catTextView = new TextView(productMasterAdd);
    sub_catTextView.setText(String.valueOf(index));
    sub_catTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
    sub_catTextView.setGravity(Gravity.CENTER);

    TextView variantNameTextView = new TextView(productMasterAdd);
    variantNameTextView.setText(variantName);
    variantNameTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(2f));
    variantNameTextView.setGravity(Gravity.CENTER);

    TextView variantMrpTextView = new TextView(productMasterAdd);
    variantMrpTextView.setText(mrpPrice);
    variantMrpTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
    variantMrpTextView.setGravity(Gravity.CENTER);
    String textValue = variantMrpTextView.getText().toString();

    // Rounds to a whole number for display: "99.5" shows 100.
    if (textValue != null && !textValue.isEmpty() && !textValue.equals("null")) {
      int roundedValue = (int) Math.round(Double.parseDouble(textValue));
      variantMrpTextView.setText(String.valueOf(roundedValue));
    } else if (textValue == null) {
      variantMrpTextView.setText("-");
    } else {
      variantMrpTextView.setText("0");
    }

    TextView variantSellTextView = new TextView(productMasterAdd);
    variantSellTextView.setText(sellPrice);
    variantSellTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
    variantSellTextView.setGravity(Gravity.CENTER);

    String retrievedText = variantSellTextView.getText().toString();
    if (retrievedText != null && !retrievedText.isEmpty() && !retrievedText.equals("null")) {
      int roundedValue = (int) Math.round(Double.parseDouble(retrievedText));
      variantSellTextView.setText(String.valueOf(roundedValue));
    } else if (retrievedText == null) {
      variantSellTextView.setText("-");
    } else {
      variantSellTextView.setText("0");
    }


    TextView variantWholesaleText = new TextView(productMasterAdd);
    variantWholesaleText.setText(wholesalePrice);
    variantWholesaleText.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
    variantWholesaleText.setGravity(Gravity.CENTER);
    String wholeSaleTextValue = variantWholesaleText.getText().toString();

    if (wholeSaleTextValue != null && !wholeSaleTextValue.isEmpty() && !wholeSaleTextValue.equals("null")) {
      int roundedValue = (int) Math.round(Double.parseDouble(wholeSaleTextValue));
      variantWholesaleText.setText(String.valueOf(roundedValue));
    } else if (wholeSaleTextValue == null) {
      variantWholesaleText.setText("-");
    } else {
      variantWholesaleText.setText("0");
    }


    TextView variantOfferTextView = new TextView(productMasterAdd);
    variantOfferTextView.setText(offerPrice);
    variantOfferTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
    variantOfferTextView.setGravity(Gravity.CENTER);
    String retrievedOfferText = variantOfferTextView.getText().toString();

    if (retrievedOfferText != null && !retrievedOfferText.isEmpty() && !retrievedOfferText.equals("null")) {
      int roundedValue = (int) Math.round(Double.parseDouble(retrievedOfferText));
      variantOfferTextView.setText(String.valueOf(roundedValue));
    } else if (retrievedOfferText == null) {
      variantOfferTextView.setText("-");
    } else {
      variantOfferTextView.setText("0");
    }


    TextView variantSpecialTextView = new TextView(productMasterAdd);
    variantSpecialTextView.setText(specialPrice);
    variantSpecialTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
    variantSpecialTextView.setGravity(Gravity.CENTER);
    String retrievedSpecialText = variantSpecialTextView.getText().toString();
    if (retrievedSpecialText != null && !retrievedSpecialText.isEmpty() && !retrievedSpecialText.equals("null")) {
      int roundedValue = (int) Math.round(Double.parseDouble(retrievedSpecialText));
      variantSpecialTextView.setText(String.valueOf(roundedValue));
    } else if (retrievedOfferText == null) {
      variantSpecialTextView.setText("-");
    } else {
      variantSpecialTextView.setText("0");
    }

    TextView emptyTextView = new TextView(productMasterAdd);
    emptyTextView.setText("");
    emptyTextView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(1f));
    emptyTextView.setGravity(Gravity.CENTER);

    ImageView editVariantImageView = new ImageView(productMasterAdd);
    editVariantImageView.setImageResource(R.drawable.ic_row_edit);
    editVariantImageView.setLayoutParams(ProductMasterAdd.weightedLayoutParams(0.5f));

    ImageView deleteVariantImageView = new ImageView(productMasterAdd);
    deleteVariantImageView.setImageResource(R.drawable.ic_row_delete);
    deleteVariantImageView.setLayoutParams(productMasterAdd.halfWeightLayoutParams());

    ImageView activeImageView = new ImageView(productMasterAdd);
    activeImageView.setImageResource(R.drawable.ic_row_active);
    activeImageView.setLayoutParams(productMasterAdd.halfWeightLayoutParams());
    // No tag is set here, so the edit save sends this row as "A" until delete tags it.
    activeImageView.setVisibility(View.GONE);

    TextView inwardDtlIdTextView = new TextView(productMasterAdd);
    // A blank inward detail id marks the row as new; the edit save sends it as JSON null.
    inwardDtlIdTextView.setText("");
    inwardDtlIdTextView.setGravity(Gravity.CENTER);
    inwardDtlIdTextView.setVisibility(View.GONE);
    rowLayout.addView(sub_catTextView);
    rowLayout.addView(variantNameTextView);
    rowLayout.addView(variantMrpTextView);
    rowLayout.addView(variantSellTextView);
    rowLayout.addView(variantWholesaleText);
    rowLayout.addView(variantOfferTextView);
    rowLayout.addView(variantSpecialTextView);
    rowLayout.addView(emptyTextView);
    rowLayout.addView(editVariantImageView);
    rowLayout.addView(deleteVariantImageView);
    rowLayout.addView(activeImageView);
    rowLayout.addView(inwardDtlIdTextView);

    if (productMasterAdd.variantMrpInput.equals(0) && productMasterAdd.variantSellPriceInput.equals(0)) {
      productMasterAdd.addVariantButton.setFocusable(false);
    }
    productMasterAdd.variantContainer.addView(rowLayout);

    // The name field is left empty, so the next Add without a typed name falls back to "Variant 2"
    // again.
    productMasterAdd.variantNameInput.getText().clear();

    if (variantName.isEmpty()) {
      String variantName2 = "Variant " + (productMasterAdd.variantCounter + 1); // Next variant name
      productMasterAdd.variantNameInput.setText(variantName2);
    }

    productMasterAdd.variantMrpInput.getText().clear();
    productMasterAdd.variantSellPriceInput.getText().clear();
    productMasterAdd.variantWholesaleInput.getText().clear();
    productMasterAdd.variantOfferInput.getText().clear();
    productMasterAdd.variantSpecialInput.getText().clear();

    // Only the new row gets this delete listener; rows added earlier keep the ones they already
    // have.
    deleteVariantImageView.setOnClickListener(new VariantRemoveClickListener(productMasterAdd));


    // Edit listeners are rebound on every row with its current index, so those indexes stay in
    // step with the container.
    for (int i = 0; i < productMasterAdd.variantContainer.getChildCount(); i++) {
      if (productMasterAdd.variantContainer.getChildAt(i) instanceof LinearLayout) {
        LinearLayout rowLayout_ = (LinearLayout) productMasterAdd.variantContainer.getChildAt(i);

        TextView variantNameTextView_ = (TextView) rowLayout_.getChildAt(1);
        TextView variantMrpTextView_ = (TextView) rowLayout_.getChildAt(2);
        TextView variantSellTextView_ = (TextView) rowLayout_.getChildAt(3);
        TextView variantWholesale_Text = (TextView) rowLayout_.getChildAt(4);
        TextView variantOffer_TextView = (TextView) rowLayout_.getChildAt(5);
        TextView variantSpecial_TextView = (TextView) rowLayout_.getChildAt(6);
        ImageView editImage = (ImageView) rowLayout_.getChildAt(8);
        ImageView deleteImage = (ImageView) rowLayout_.getChildAt(9);
        TextView textViewstatus = (TextView) rowLayout_.getChildAt(11);

        if (editImage != null && deleteImage != null) {
          // Pass the current row's TextViews and index
          editImage.setOnClickListener(new EditRowClickListener(productMasterAdd, variantNameTextView_, variantMrpTextView_, variantSellTextView_, variantWholesale_Text, variantOffer_TextView, variantSpecial_TextView, i));
        }
      }
    }

  }

  /**
   * Downloads the chosen search image. The Picasso target is kept in a field because Picasso holds
   * targets weakly, and a target held only by this call could be collected before the image
   * arrives.
   */
  @Override
  public final void onImageSelected(ProductImageMainRes res) {
    imageUrl = res.getImage();
    com.squareup.picasso.Picasso.get().load(imageUrl).into(imageTarget = new com.squareup.picasso.Target() {
      @Override
      public final void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom loadedFrom) {
        // Save the loaded image locally, then upload it
        File file = new File(getFilesDir(), "local_image.png");
        try {
          FileOutputStream stream = new FileOutputStream(file);
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
          stream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part.createFormData("file", file.getName(), body);
        // uploadImage resolves the file URI to its path, sends it to the token upload endpoint and
        // previews it on the view pickerTarget names.
        uploadImage(Uri.fromFile(file));
        // For a file URI, resolveFilePath returns the path itself, so this is the same saved file.
        // It is sent again to the plain upload endpoint, whose reply goes to
        // MainImageUploadCallback.
        File localFile = new File(resolveFilePath(Uri.fromFile(file)));
        RequestBody localBody = RequestBody.create(MediaType.parse("image/*"), localFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", localFile.getName(), localBody);
        Objects.toString(part);
        ImageApiServiceRetrofit.getInstance();
        ImageApiServiceRetrofit.createService().uploadImage(part).enqueue(new MainImageUploadCallback(ProductMasterAdd.this));
      }

      // A failed download is ignored: no preview, no upload and no message.
      @Override
      public final void onBitmapFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
      }

      @Override
      public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
      }
    });
  }

}
