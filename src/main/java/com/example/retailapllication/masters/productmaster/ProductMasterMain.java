/*
 * Lists product master records ten per page with numbered paging, filters them as the user types,
 * and turns a picked spreadsheet into an editable grid inside a popup. onCreate reads session ids
 * from shared preferences, sends the spinner-list requests and the product list request, and wires
 * the add, toolbar, filter, search and clear controls. Each request is handed to a callback object
 * that receives this activity and a small mode number. showPage and buildPagination read allItems,
 * currentPage and totalPages from the activity. A spreadsheet comes back to onActivityResult with
 * request code 42, and a picked catalogue image goes through onImageSelected, which saves it as a
 * local PNG and uploads it as multipart data.
 */
package com.example.retailapllication.masters.productmaster;

import app.util.ViewInflater;

import images.ImageLoader;
import com.squareup.picasso.Target;

import spreadsheet.CellUtils;
import spreadsheet.SheetReader;
import spreadsheet.SheetReaderFactory;
import spreadsheet.SheetRow;

import app.view.model.AbstractDataItem;

import permission.PermissionHelper;

import fonts.FontLoader;

import config.AppConfig;

import device.DeviceTypeHelper;

import app.printing2.NetworkUtils;

import usb.UsbConnection;

import base.BaseActivity;

import bluetooth.PairedDeviceFinder;

import app.api.RetailApiRetrofit;

import app.offers.buyxgety.ActionClickListener;

import app.productmaster.listeners.ClearAndDismissListener;
import app.productmaster.listeners.CategoryPopupClickListener;
import app.productmaster.listeners.DismissPopupListener;
import listeners.ExportClickListener;
import app.productmaster.listeners.ImagePickClickListener;
import app.productmaster.listeners.LoadDataClickListener;
import app.productmaster.listeners.NextPageClickListener;
import listeners.PageClickListener;
import app.productmaster.listeners.PopupDismissClickListener;
import app.productmaster.listeners.PreviousPageClickListener;
import app.productmaster.listeners.ProductMainImageUploadCallback;
import app.productmaster.listeners.ProductMasterLoadClickListener;
import app.productmaster.listeners.ProductMasterMainCallback;
import app.productmaster.listeners.ProductMasterSpinnerCallback;
import app.productmaster.listeners.SaveProductClickListener;
import app.productmaster.listeners.SpinnerLoadCallback;

import app.serial.PayloadDispatcher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.bean.ProductImageMainRes;
import com.example.retailapllication.bean.ProductMasterResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * As ProductActionListener the activity is passed to every ProductMasterAdapter it builds; as
 * OnImageSelectListener it receives onImageSelected. Its fields are public so listener and
 * callback classes that are given the activity can read and change them.
 */
public class ProductMasterMain extends BaseActivity implements ProductMasterAdapter.ProductActionListener, ProductImageAdapter.OnImageSelectListener {
    public RecyclerView productRecycler;
    public Toolbar toolbar;
    public LinearLayout addButton;
    public ImageView menuIcon, closeIcon, searchIcon;
    public LinearLayout filterButton, itemRows, clearSearchButton;
    public EditText searchInput;
    public TextView titleText;
    /**
     * The search watcher scans this list on every text change, matching the product name or the
     * category name.
     */
    public List<ProductMasterResponse> allProducts = new ArrayList<>();
    public String searchText = "";
    /**
     * Replaced by a fresh list on every search text change; the clear button re-shows whatever
     * this list holds at that moment.
     */
    public ArrayList filteredProducts;

    /**
     * Read from shared preferences in onCreate, defaulting to 0 when a key is missing, and passed
     * as ids to the API requests.
     */
    public int
            appId,
            compId,
            branchId,
            userId;
    /**
     * Each fetch method returns one of these lists as soon as its request is enqueued and before
     * any response arrives, so a caller reading it at once sees only what it already held.
     */
    public final ArrayList unitOptions = new ArrayList<String>();
    public final ArrayList optionListB = new ArrayList<String>();
    public final ArrayList productOptions = new ArrayList<String>();
    public final ArrayList optionListC = new ArrayList<String>();
    public final ArrayList categoryOptions = new ArrayList<String>();
    public final ArrayList optionListD = new ArrayList<String>();
    public final ArrayList optionListE = new ArrayList<String>();
    public final ArrayList subCategoryOptions = new ArrayList<String>();
    public final ArrayList optionListF = new ArrayList<>();
    public final ArrayList optionListG = new ArrayList<>();
    public final ArrayList optionListH = new ArrayList<>();
    public final ArrayList optionListI = new ArrayList<>();
    public final ArrayList optionListJ = new ArrayList<>();
    public final ArrayList optionListK = new ArrayList<>();
    public final ArrayList brandOptions = new ArrayList<String>();
    public final ArrayList optionListL = new ArrayList<String>();
    public final ArrayList optionListM = new ArrayList<>();
    public final ArrayList optionListN = new ArrayList<>();
    public final ArrayList itemOptions = new ArrayList<>();
    public final ArrayList optionListO = new ArrayList<String>();
    /**
     * deviceType is compared with "Mobile" to pick layouts and popup sizes; itemCode and itemName
     * are overwritten by each imported row; moduleName, permissionFlag, featureName and
     * accessLevel come from splitting AppConfig.productConfig.
     */
    public String deviceType, itemCode, itemName, accessLevel, moduleName,
            userType, permissionFlag, imageUrl, featureName;
    public LinearLayout closeButton;
    public AlertDialog dialog;
    public SharedPreferences prefs;
    public RecyclerView secondaryList;
    public FrameLayout frameContainer;
    /** The image search dialog's header (CategoryPopupClickListener); a tap closes the dialog. */
    public View headerLayout;
    public static final int DEFAULT_POSITION = 0;

    public String activeFlag = "N";
    /**
     * The base class handles back first; then DashBoardReport is started with the extra
     * "ProductAdmin" set to "Admin", the same intent a toolbar tap sends.
     */
    @SuppressLint({"WrongViewCast", "MissingInflatedId"})
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
    }

    /**
     * The full list that showPage slices ten at a time; currentPage is 1-based and totalPages
     * starts at 1.
     */
    public ArrayList allItems = new ArrayList();
    public int currentPage = 1;
    public int totalPages = 1;
    private List filteredList = new ArrayList();
    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, and a target
     * referenced only by the call could be collected before the bitmap arrives.
     */
    private Target imageTarget;
    /**
     * Clamps the requested page into 1..totalPages, stores it as currentPage and shows that slice
     * in a new adapter. With 23 items and page 3, start is 20 and end is min(30, 23) = 23, so
     * three rows are shown.
     */
    public static void showPage(ProductMasterMain activity, int page) {
        if (page < 1) page = 1;
        if (page > activity.totalPages) page = activity.totalPages;
        activity.currentPage = page;
        // ten products per page
        int start = (page - 1) * 10;
        int end = Math.min(start + 10, activity.allItems.size());

        // When the slice is empty, for example with no items, the recycler keeps the adapter it
        // already had.
        if (start < end  && start < activity.allItems.size()) {

            // subList is a view backed by allItems, not a copy.
            List pageItems = activity.allItems.subList(start, end);
            ProductMasterAdapter adapter = new ProductMasterAdapter(
                    activity,
                    pageItems,
                    activity,
                    activity.userType,
                    activity.moduleName,
                    activity.accessLevel,
                    activity.featureName
            );

            PayloadDispatcher.setLinearLayout(1, activity.productRecycler);
            activity.productRecycler.setAdapter(adapter);
        }
    }


    /**
     * Rebuilds the pagination row from scratch on each call: previous arrow, up to five numbered
     * buttons, next arrow. With one page or none, the row is only cleared and stays empty.
     */
    public static void buildPagination(ProductMasterMain activity) {
        LinearLayout paginationLayout = activity.findViewById(R.id.paginationLayout);
        paginationLayout.removeAllViews();

        if (activity.totalPages > 1) {
            // Previous Arrow
            LinearLayout prevArrowContainer = new LinearLayout(activity);
            prevArrowContainer.setOrientation(LinearLayout.HORIZONTAL);
            prevArrowContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            prevArrowContainer.setBackgroundResource(R.drawable.white_with_black_border);

            ImageView prevArrow = new ImageView(activity);
            prevArrow.setImageResource(R.drawable.circle_chevron_left);
            prevArrow.setPadding(10, 10, 10, 10);

            // The same params object is reused for the next arrow below, so both arrows get 5 px
            // margins.
            LinearLayout.LayoutParams arrowParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
            arrowParams.setMargins(5, 5, 5, 5);
            prevArrow.setLayoutParams(arrowParams);

            prevArrowContainer.addView(prevArrow);

            // The listener gets the whole activity so it can move from its current page.
            prevArrow.setOnClickListener(new PreviousPageClickListener(activity));

            paginationLayout.addView(prevArrowContainer);

            // The window starts as two pages either side of the current page and is then moved
            // near either end. With 10 pages and current page 1 it shows 1 to 5. With current page
            // 10 it shows 6 to 10.
            int startPage = Math.max(1, activity.currentPage - 2);
            int endPage = Math.min(activity.totalPages, activity.currentPage + 2);

            // A window that reaches the last page starts earlier, so it still shows five pages.
            if (endPage == activity.totalPages) {
                startPage = Math.max(1, endPage - 4);
            }

            // A window that starts at page 1 ends later, so it still shows five pages.
            if (startPage == 1) {
                endPage = Math.min(activity.totalPages, startPage + 4);
            }

            // With 3 pages and current page 2 the window is 1 to 3; with 10 pages and current page
            // 5 it is 3 to 7 and neither adjustment applies.
            for (int i = startPage; i <= endPage; i++) {
                TextView pageNumber = new TextView(activity);
                pageNumber.setText(String.valueOf(i));
                pageNumber.setPadding(20, 10, 20, 10);
                pageNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                pageNumber.setTypeface(FontLoader.getFont(activity, R.font.montserrat_medium));
                pageNumber.setTextColor(Color.parseColor("#000000"));
                pageNumber.setGravity(Gravity.CENTER);
                pageNumber.setBackgroundColor(Color.WHITE);

                // setBackgroundResource replaces the white color set just above, so the current
                // page shows the orange drawable and the others a bordered white one.
                if (i == activity.currentPage) {
                    pageNumber.setBackgroundResource(R.drawable.orange_with_orange_corner);
                } else {
                    pageNumber.setBackgroundResource(R.drawable.white_with_black_border);
                }

                final int page = i;
                // Each button carries its own page number into its listener.
                pageNumber.setOnClickListener(new PageClickListener(activity, page));

                LinearLayout.LayoutParams numParams =
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                numParams.setMargins(5, 5, 5, 5);
                pageNumber.setLayoutParams(numParams);

                paginationLayout.addView(pageNumber);
            }

            // Next Arrow
            LinearLayout nextArrowContainer = new LinearLayout(activity);
            nextArrowContainer.setOrientation(LinearLayout.HORIZONTAL);
            nextArrowContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            nextArrowContainer.setBackgroundResource(R.drawable.white_with_black_border);

            ImageView nextArrow = new ImageView(activity);
            nextArrow.setImageResource(R.drawable.circle_chevron_right);
            nextArrow.setPadding(10, 10, 10, 10);

            nextArrow.setLayoutParams(arrowParams);

            nextArrowContainer.addView(nextArrow);

            nextArrow.setOnClickListener(new NextPageClickListener(activity));

            paginationLayout.addView(nextArrowContainer);
        }
    }


    /**
     * Shows the progress indicator and requests the "Unit Of Measure" list; the response goes to
     * ProductMasterMainCallback in mode 0.
     */
    public final ArrayList fetchUnitsOfMeasure() {

        NetworkUtils.showProgress(this);

        // Each request in this class calls getInstance before createService.
        RetailApiRetrofit.getInstance();
        Call call = RetailApiRetrofit.createService().getProductuomStatusspinner("Unit Of Measure");

        call.enqueue(new ProductMasterMainCallback(this, 0));
        return unitOptions;
    }

    /**
     * Requests the "Product Category" list for appId with a progress indicator;
     * SpinnerLoadCallback handles it in mode 0.
     */
    public final ArrayList fetchCategories() {

        NetworkUtils.showProgress(this);

        RetailApiRetrofit.getInstance();
        Call call = RetailApiRetrofit.createService().getProductCatspinner("Product Category", appId);

        call.enqueue(new SpinnerLoadCallback(this, 0));
        return categoryOptions;
    }
    /**
     * Sub-category, brand and active-product requests show no progress indicator of their own.
     * This one uses ProductMasterMainCallback mode 1.
     */
    public final ArrayList fetchSubCategories() {

        RetailApiRetrofit.getInstance();
        Call call = RetailApiRetrofit.createService().getSubCategorySpi("Product Sub-Category", appId);

        call.enqueue(new ProductMasterMainCallback(this, 1));
        return subCategoryOptions;
    }
    /**
     * Requests "Product Brand" for appId; the same callback class that handles active products
     * takes it, but in mode 1.
     */
    public final ArrayList fetchBrands() {

        RetailApiRetrofit.getInstance();
        Call call = RetailApiRetrofit.createService().getProductSubCatspinner("Product Brand", appId);

        call.enqueue(new ProductMasterSpinnerCallback(this, 1));
        return brandOptions;
    }
    /**
     * Requests the product list scoped by appId, compId and branchId; SpinnerLoadCallback handles
     * it in mode 1.
     */
    public final ArrayList fetchProducts() {

        NetworkUtils.showProgress(this);

        RetailApiRetrofit.getInstance();
        Call call = RetailApiRetrofit.createService().getProductSpinnerSupplierMain(appId,compId, branchId);

        call.enqueue(new SpinnerLoadCallback(this, 1));
        return itemOptions;
    }

    /**
     * Sends the literal "A" with compId and appId; ProductMasterSpinnerCallback handles it in mode
     * 0.
     */
    public final ArrayList fetchActiveProducts() {
        RetailApiRetrofit.getInstance();
        Call call = RetailApiRetrofit.createService().getProductTaxSpinner("A",compId, appId);

        call.enqueue(new ProductMasterSpinnerCallback(this, 0));
        return productOptions;
    }

    //Final Import Excelshet
    @SuppressLint("Range")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PopupWindow popupWindow;
        if (requestCode == 42 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    try {

                        InputStream inputStream = getContentResolver().openInputStream(uri);
                        SheetReader workbook = SheetReaderFactory.open(inputStream);

                        View popupView;
                        // The rows are read once, in the loop below, after the popup and its
                        // listeners are in place.
                        Iterable<SheetRow> rows = workbook.rows();
                        boolean isFirstRow1 = true;

                        // Phones get a full-screen popup; other devices get one 800 px wide that
                        // wraps its height.
                        if (deviceType.equals("Mobile")) {
                            ViewGroup parent = null;
                            popupView = getLayoutInflater().inflate(R.layout.products_models_excelsheetpopupmobile, parent);
                            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

                        } else {
                            ViewGroup parent = null;
                            popupView = getLayoutInflater().inflate(R.layout.products_module_excelsheetpopupweb, parent);
                            popupWindow = new PopupWindow(popupView, 800, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        }
                        // The popup is created focusable, and with outside touches off, only its
                        // own close controls dismiss it.
                        popupWindow.setOutsideTouchable(false);

                        // Show the popup window
                        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);

                        // Access the views within the popup layout
                        LinearLayout close = popupView.findViewById(R.id.closeImg);
                        LinearLayout saveModels = popupView.findViewById(R.id.saveDetails);
                        LinearLayout loadBtn1 = popupView.findViewById(R.id.loadModels);
                        LinearLayout innerLayout = popupView.findViewById(R.id.innerLayout);
                        LinearLayout Close = popupView.findViewById(R.id.closeConstraintLayout);
                        LinearLayout closeI = popupView.findViewById(R.id.closeI);
                        ImageView addProductButton = popupView.findViewById(R.id.headerRow);
                        // Stored in the public field, so it points at this popup's row container
                        // until the next import replaces it.
                        itemRows = popupView.findViewById(R.id.itemRows);


                        close.setOnClickListener(new DismissPopupListener(popupWindow));
                        saveModels.setOnClickListener(new SaveProductClickListener(ProductMasterMain.this));
                        loadBtn1.setOnClickListener(new LoadDataClickListener(ProductMasterMain.this, popupWindow));
                        Close.setOnClickListener(new ClearAndDismissListener(ProductMasterMain.this, popupWindow));
                        // The six lists are requested again on every import, not only in onCreate.
                        fetchUnitsOfMeasure();
                        fetchCategories();
                        fetchSubCategories();
                        fetchBrands();
                        fetchProducts();
                        fetchActiveProducts();

                        // Emptied before filling so rows from an earlier import do not stay.
                        itemRows.removeAllViews();

                        for (SheetRow row : rows) {

                            // the first row holds the column headers
                            if (isFirstRow1) {
                                isFirstRow1 = false;
                                continue;
                            }

                            LinearLayout rowLayout = new LinearLayout(this);
                            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            ));

                            // Every data row gets 27 cells, columns 0 to 26; columns past the
                            // row's cellCount get an empty string, so short rows still line up.
                            for (int i = 0; i < 27; i++) {
                                String cellValue = (i < row.cellCount()) ? formatCell(row.cell(i)) : "";
                                EditText editText = new EditText(this);
                                editText.setTextSize(12);
                                editText.setText(cellValue);
                                editText.setBackground(null);
                                editText.setGravity(Gravity.CENTER);

                                if (i == 0) {
                                    String itemCodeInput = editText.getText().toString();
                                    if (itemCodeInput != null && !itemCodeInput.isEmpty()) {

                                    }
                                }
                                // Column 5 goes into itemName and column 2 into itemCode, with
                                // empty cells giving "". Each row overwrites them, so after the
                                // loop they hold the last data row's values.
                                if (i == 5) {
                                    String itemNameInput = editText.getText().toString();
                                    if (itemNameInput != null && !itemNameInput.isEmpty()) {
                                        itemName = itemNameInput;
                                    } else {
                                        itemName = "";
                                    }
                                }

                                if (i == 2) {
                                    String itemCodeInput = editText.getText().toString();
                                    if (itemCodeInput != null && !itemCodeInput.isEmpty()) {
                                        itemCode = itemCodeInput;
                                    } else {
                                        itemCode = "";
                                    }
                                }

                                // Column 26 also gets the image widgets. They are appended before
                                // that column's EditText, so the row's children are columns 0 to
                                // 25 at indexes 0 to 25, the frame at 26, selectImg at 27,
                                // invisibleImg at 28 and the column-26 EditText at 29.
                                if (i == 26) {
                                    FrameLayout frameLayout = new FrameLayout(this);

                                    // ImageView with plus circle
                                    ImageView selectImgIcon = new ImageView(this);
                                    selectImgIcon.setImageResource(R.drawable.baseline_add_circle_24);
                                    FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()),
                                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())
                                    );

                                    iconParams.gravity = Gravity.CENTER;
                                    selectImgIcon.setLayoutParams(iconParams);
                                    frameLayout.addView(selectImgIcon);

                                    // Cloud Upload icon
                                    ImageView uploadIcon = new ImageView(this);
                                    uploadIcon.setImageResource(R.drawable.baseline_cloud_upload_24);
                                    FrameLayout.LayoutParams uploadParams = new FrameLayout.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                    );
                                    uploadParams.gravity = Gravity.CENTER;
                                    uploadIcon.setLayoutParams(uploadParams);
                                    frameLayout.addView(uploadIcon);

                                    // Select image icon
                                    ImageView selectImg = new ImageView(this);
                                    selectImg.setImageResource(R.drawable.bx_image_add);

                                    // 50 dp for the image size and 10 dp for its top margin,
                                    // converted to pixels using the screen density.
                                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                                    int marginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

                                    FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(size, size);
                                    imgParams.gravity = Gravity.CENTER;
                                    imgParams.setMargins(0, marginTop, 0, 0); // Add margin top
                                    selectImg.setLayoutParams(imgParams);

                                    // Hidden ImageView of the same size as selectImg
                                    ImageView invisibleImg = new ImageView(this);
                                    // GONE takes no space in the row; the listeners get it as
                                    // selectImgView.
                                    invisibleImg.setVisibility(View.GONE);
                                    FrameLayout.LayoutParams invisibleParams = new FrameLayout.LayoutParams(size, size);
                                    invisibleParams.gravity = Gravity.CENTER;
                                    invisibleImg.setLayoutParams(invisibleParams);


                                    // Add all views to rowLayout
                                    rowLayout.addView(frameLayout);
                                    rowLayout.addView(selectImg);
                                    rowLayout.addView(invisibleImg);

                                    // Add rowLayout to itemRows
                                    itemRows.addView(rowLayout);

                                    // Loop through all rows in itemRows
                                    for (int j = 0; j < itemRows.getChildCount(); j++) {
                                        View firstChild = itemRows.getChildAt(j);

                                        if (firstChild instanceof LinearLayout) {
                                            LinearLayout rowWithFrame = (LinearLayout) firstChild;

                                            if (rowWithFrame.getChildCount() >= 25 ) {
                                                // Index 0 is the column 0 field, 26 the frame, 27
                                                // the visible selectImg and 28 the hidden image,
                                                // following the order the row was filled in.
                                                EditText editTextInRow = (EditText) rowWithFrame.getChildAt(0);
                                                FrameLayout frameLayoutView = (FrameLayout) rowWithFrame.getChildAt(26);
                                                ImageView selectImgIconView = (ImageView) rowWithFrame.getChildAt(27);
                                                ImageView selectImgView = (ImageView) rowWithFrame.getChildAt(28);


                                                // Add click listeners
                                                selectImgIconView.setOnClickListener(new CategoryPopupClickListener(ProductMasterMain.this, selectImgIconView, selectImgView, frameLayoutView, editTextInRow));
                                                frameLayoutView.setOnClickListener(new ImagePickClickListener(ProductMasterMain.this,selectImgIconView, selectImgView, frameLayoutView));

                                            }
                                        }
                                    }
                                }
                                // Empty cells cannot take focus, so they cannot be typed into.
                                if ((cellValue == null || cellValue.trim().isEmpty())) {
                                    editText.setFocusable(false);
                                }
                                Float[] weights = {2f, 1.5f, 1.5f, 1.2f, 2f, 2f, 2f, 1.5f, 2f,2f, 2f, 2.2f,1.5f, 2f, 2f, 2.5f, 2f,1.2f,1.2f,1.2f,2.5f,1.2f,2.3f, 2f, 2f,2f};

                                {
                                    ArrayList<Float> percentagesList = new ArrayList<Float>();

                                    // Extract the weights and store them in arrayList
                                    for (int j = 0; j < weights.length; j++) {
                                        float weight = weights[j];
                                        percentagesList.add(weight);
                                        percentagesList.toString();
                                    }


                                    int numColumns = percentagesList.size();
                                    for (int j1 = 0; j1 < percentagesList.size(); j1++) {
                                        Float percentage = percentagesList.get(j1);

                                        String floatAsString = Objects.toString(percentage);
                                        // A width of 0 with a weight makes the LinearLayout share
                                        // the row's width among cells in proportion to their
                                        // weights.
                                        LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, percentage);
                                        weightParams.setMargins(0, 5, 0, 5);
                                        editText.setLayoutParams(weightParams);


                                    }
                                    // Added after its layout params are set; for column 26 it
                                    // comes after the three image widgets.
                                    rowLayout.addView(editText);
                                }
                            }

                        }

                        // A one-element array gives ActionClickListener a flag it can change by
                        // reference; it starts false, and mode 6 is passed along.
                        boolean[] checkboxChecked = {false};
                        addProductButton.setOnClickListener(new ActionClickListener(ProductMasterMain.this, checkboxChecked, addProductButton, 6));

                        int rowCount = itemRows.getChildCount();

                        // Closed only after every row has been turned into views.
                        workbook.close();
                        inputStream.close();

                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }
            }
        }
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri selectedImageUri = data.getData();
        }
    }
    /**
     * Turns a cell into display text by switching on the ordinal of getBackground(), so the
     * mapping depends on that enum's declaration order. Ordinal 1 gives a date formatted
     * MM-dd-yyyy, or a number if the cell is not a date; 2 gives the label, 3 the title, 5 "true"
     * or "false"; a null cell or any other ordinal gives "".
     */
    public static String formatCell(spreadsheet.SheetCell cell) {

        if (cell == null) return "";
        String cellValue = "";
        // switch on the ordinal of the cell's type
        int cellType = cell.getBackground().ordinal();

        switch (cellType) {
            case 1:
                if (CellUtils.isDateCell(cell)) {

                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    cellValue = dateFormat.format(cell.getDate());
                } else {
                    cellValue = String.valueOf(cell.getPrice());
                }
                break;
            case 2:
                cellValue = cell.getLabel();
                break;
            case 3:
                cellValue = cell.getTitle();
                break;
            case 5:
                cellValue = String.valueOf(cell.isEnabled());
                break;
            default:
                cellValue = "";
                break;
        }

        return cellValue;
    }

    /**
     * Asks for read storage with request code 123, picks the layout by device type, loads session
     * values and spinner lists, starts the product list request, then binds the views and their
     * listeners.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE};

        PermissionHelper.requestPermissions(this, permissions, 123);
        deviceType = DeviceTypeHelper.getDeviceType(getApplicationContext());

        if (deviceType.equals("Mobile")) {
            setContentView(R.layout.product_module_main_activitypage);
        } else {
            setContentView(R.layout.product_module_main_items_mobile);
        }

        // Keys missing from the POZO_RETAIL file fall back to 0 for ids and "" for strings.
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);

        appId = prefs.getInt("AppId_GLOBAL", 0);
        compId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        userId = prefs.getInt("userId", 0);
        String compName = prefs.getString("CompName_GLOBAL", "");
        String branchName = prefs.getString("BranchName_GLOBAL", "");
        String appName = prefs.getString("APP_NAME", "");
        userType = prefs.getString("userType", "");

        //Load
        fetchUnitsOfMeasure();
        fetchCategories();
        fetchSubCategories();
        RetailApiRetrofit.getInstance();
        Call call3 = RetailApiRetrofit.createService().getSubCategorySpi("Product Sub-Category", appId);
        call3.enqueue(new SpinnerLoadCallback(this, 2));
        fetchBrands();
        RetailApiRetrofit.getInstance();
        Call call4 = RetailApiRetrofit.createService().getProductSubCatspinner("Product Brand", appId);
        call4.enqueue(new ProductMasterSpinnerCallback(this, 2));
        fetchProducts();
        fetchActiveProducts();
        // A failure in the Bluetooth lookup is caught, so the screen still opens.
        try {

            PairedDeviceFinder pairedDeviceFinder = new PairedDeviceFinder();

            pairedDeviceFinder.findPairedDevices();

        } catch (Exception exception) {

            String exceptionMessage = exception.getLocalizedMessage();

        }
        // The USB lookup is wrapped the same way; an exception is printed and startup goes on.
        try {

            UsbConnection usb = DeviceTypeHelper.getUsbConnection(this);

            UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

            Objects.toString(usbManager);
            Objects.toString(usb);

        } catch (Exception exception) {

            exception.printStackTrace();

            String exceptionMessage = exception.getLocalizedMessage();

        }

        // Views are looked up only after setContentView; both layouts must contain these ids, or
        // the listener setup below throws.
        addButton = findViewById(R.id.addProduct);
      toolbar = findViewById(R.id.dashboard);
        productRecycler = findViewById(R.id.productRecycler);
        filterButton = findViewById(R.id.filterButton);
        searchIcon = findViewById(R.id.searchIcon);
        clearSearchButton = findViewById(R.id.clearSearchButton);
        searchInput = findViewById(R.id.searchInput);
        titleText = findViewById(R.id.titleText);

        // Opens ProductMasterAdd with the same "ProductAdmin" extra used for the dashboard.
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProductMasterMain.this, ProductMasterAdd.class).putExtra("ProductAdmin", "Admin"));

            }
        });


        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ProductMasterMain.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));

            }
        });


        // With no connection, the master config load is skipped and NetworkUtils.showNoInternet is
        // called instead.
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            NetworkUtils.showProgress(this);
            RetailApiRetrofit.getInstance();
            Call call = RetailApiRetrofit.createService().getProductmasterget(compId, branchId, appId);
            // The product master list is handled by ProductMasterMainCallback in mode 2.
            call.enqueue(new ProductMasterMainCallback(this, 2));
        } else {

            NetworkUtils.showNoInternet(this, ProductMasterMain.class);
        }
        // The config is split on '|' and must have at least four parts, in order module,
        // permission flag, feature and access level; each part is trimmed.
        String inputn = AppConfig.productConfig;
        String[] partsn = inputn.split("\\|");
        moduleName = partsn[0].trim();
        permissionFlag = partsn[1].trim();
        featureName = partsn[2].trim();
        accessLevel = partsn[3].trim();

        // Only for Employee users on the "Product" module does the flag decide: "Y" in any case
        // enables the add button and any other value disables it. Other users keep the layout's
        // state.
        if (userType.equalsIgnoreCase("Employee")) {
            if (moduleName.equalsIgnoreCase("Product")) {
                if (permissionFlag.equalsIgnoreCase("Y")) {
                    addButton.setEnabled(true);
                } else {
                    addButton.setEnabled(false);
                }
            }
        }


        // Opens the export and import popup, 610 px wide on non-phones, and asks for read and
        // write storage with request code 0 each time it opens.
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                PopupWindow popupWindow;
                View popupView;
                if (deviceType.equals("Mobile")) {
                    ViewGroup parent = null;
                    popupView = inflater.inflate(R.layout.product_module_exportimportpopupwindowmobile, parent);
                    popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

                } else {
                    ViewGroup parent = null;
                    popupView = inflater.inflate(R.layout.products_module_exportimportpopup_window, parent);
                    popupWindow = new PopupWindow(popupView, 610, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                }
                popupWindow.setOutsideTouchable(false);

                // Anchored to the decor view, so it is centred on the whole window.
                popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                String[] permissions1 = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };

                PermissionHelper.requestPermissions(ProductMasterMain.this, permissions1, 0);

                LinearLayout close = popupView.findViewById(R.id.closeImg);
                LinearLayout exportData1 = popupView.findViewById(R.id.exportData1);
                LinearLayout loadBtn = popupView.findViewById(R.id.loadModels);


                exportData1.setOnClickListener(new ExportClickListener(ProductMasterMain.this));
                // The load listener gets the popup so it can act on it when a file is chosen.
                loadBtn.setOnClickListener(new ProductMasterLoadClickListener(ProductMasterMain.this, popupWindow));
                close.setOnClickListener(new PopupDismissClickListener(popupWindow));

            }
        });

        // Builds a new result list from allProducts on every edit, keeping a product whose
        // lowercased name or, when present, lowercased category matches ViewInflater.containsText
        // for the typed text.
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                ArrayList filteredList = new ArrayList();
                filteredProducts = filteredList;

                for (ProductMasterResponse product : allProducts) {
                    String productName = product.getProdName().toLowerCase();
                    // A null category is skipped, so only the name can match that product.
                    String category = product.getCategoryName();

                    if (ViewInflater.containsText(editable, productName) ||
                            (category != null && ViewInflater.containsText(editable, category.toLowerCase()))) {
                        filteredProducts.add(product);
                    }
                }

                filteredProducts.size();
                // A new adapter is set on every change, showing the matches without paging.
                ProductMasterAdapter adapter = new ProductMasterAdapter(ProductMasterMain.this, filteredProducts, ProductMasterMain.this,
                        userType, moduleName, accessLevel, featureName);
                productRecycler.setAdapter(adapter);
            }
        });


        // Reveals the search field and clear button and hides the search icon.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleText.setVisibility(View.VISIBLE);
                searchInput.setVisibility(View.VISIBLE);
                clearSearchButton.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
            }
        });


        // setText("") fires afterTextChanged first, which replaces filteredProducts and sets an
        // adapter; the adapter built below then uses that same new list.
        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleText.setVisibility(View.VISIBLE);
                searchInput.setVisibility(View.GONE);
                searchInput.setText("");
                clearSearchButton.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);
                ProductMasterAdapter adapter = new ProductMasterAdapter(ProductMasterMain.this, filteredProducts, ProductMasterMain.this,
                        userType, moduleName, accessLevel, featureName);
                productRecycler.setAdapter(adapter);
            }
        });

    }

    /**
     * Both calls are in one try, so an exception from either is printed and super.onDestroy still
     * runs.
     */
    @Override
    public final void onDestroy() {
        try {
            unregisterReceiver(null);
            ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.moveTaskToFront(getTaskId(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Keeps the image URL and loads it through ImageLoader into a Target. When the bitmap arrives
     * it is written to local_image.png in the app's files directory, replacing any earlier copy,
     * and uploaded as multipart data; ProductMainImageUploadCallback gets the response.
     */
    @Override
    public final void onImageSelected(ProductImageMainRes image) {
        imageUrl = image.getImage();
        ImageLoader.get().load(imageUrl).into(imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap imageBitmap, com.squareup.picasso.Picasso.LoadedFrom index) {
                File imageFile = new File(getFilesDir(), "local_image.png");

                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
                    // PNG is lossless, so the quality value of 100 does not change the output.
                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("image/*"),
                        imageFile
                );

                MultipartBody.Part filePart = MultipartBody.Part.createFormData(
                        "file",
                        imageFile.getName(),
                        requestBody
                );
                Uri uri = Uri.fromFile(imageFile);

                RetailApiRetrofit.getInstance();
                Call<ImageResponse> call = RetailApiRetrofit.createService().uploadImage(filePart);
                Objects.toString(filePart);
                call.enqueue(new ProductMainImageUploadCallback(ProductMasterMain.this));

            }

            @Override
            public void onPrepareLoad(android.graphics.drawable.Drawable placeHolder) {
            }

            // A failed download ends here with no upload and no message.
            @Override
            public void onBitmapFailed(Exception exception, android.graphics.drawable.Drawable errorDrawable) {

            }
        });

    }

}
