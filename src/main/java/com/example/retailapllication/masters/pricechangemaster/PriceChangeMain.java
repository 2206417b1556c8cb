/*
 * Runs the price change screen. It picks a compact or full layout by screen width, loads app,
 * company, branch and user ids from shared preferences, and wires the search box, the All/Selected
 * radio filter, the department filter button and the save button. PriceChangeAdapter and
 * PriceTextWatcher report row prices back through setSelectedItems and the public id lists, which
 * this class holds as shared state. Saving asks for confirmation, then posts priceChangeData's
 * product list; a successful reply shows the server's message and starts a fresh instance of this
 * screen. The initial spinner data is requested last in onCreate and handled by
 * ProductSpinnerCallback.
 */
package com.example.retailapllication.masters.pricechangemaster;

import base.BaseActivity;

import config.AppConfig;

import com.google.gson.Gson;

import app.api.RetailApiRetrofit;

import pricing.PriceChangeData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.PriceChangespinnerResponce;
import com.example.retailapllication.bean.PriceChangestockspinner;
import app.api.ApiHelpers;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PriceChangeMain extends BaseActivity implements PriceChangeAdapter.PriceListener {
    public static final int DEFAULT_FLAG = 0;
    public PriceChangeData priceChangeData;
    public int appId, compId, branchId, userId;
    public String userName,userRole,branchName,branchCode,companyCode,appName,companyName,yearCode,userToken,userType;
    public CoordinatorLayout rootLayout;
    public LinearLayout headerLayout, filterOptionOne,filterOptionTwo,selectedPanel,allPanel,actionPanel,footerLayout;
    public RecyclerView  stockRecycler,selectedRecycler;
    public AutoCompleteTextView searchInput;
    public TextInputLayout filterInputLayout;
    public Button cancelButton , confirmButton;
    public TextView titleText, dateText, countText, totalText,emptyText,summaryText;
    public EditText searchEdit;
    public RadioButton radioAll,radioSelected;
    public SharedPreferences prefs;
    /**
     * Holds ids picked through the department filter. This class only appends to it, and the list
     * goes to the tree selection screen as an extra.
     */
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public List<PriceChangespinnerResponce> priceResponses = new ArrayList<>();
    public final ArrayList<String> productIds = new ArrayList<>();
    public final ArrayList<String> priceValues = new ArrayList<>();
    public final ArrayList<String> productIdList = new ArrayList<>();
    public final ArrayList<String> labelList = new ArrayList<>();
    /**
     * setSelectedItems replaces this list wholesale with the adapter's price texts. The department
     * filter joins it to extract a selected id.
     */
    public final ArrayList<String> selectedValues = new ArrayList<>();
    /**
     * Holds at most one entry: the position from the latest setSelectedItems call.
     */
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Holds the searchable text for each product row, matched by index against
     * productListContainer's children in the search filter.
     */
    public final ArrayList<String> originalValues = new ArrayList<>();
    /**
     * Only its emptiness is read here, to choose the save dialog's message.
     */
    public final ArrayList<PriceChangestockspinner> changedValues = new ArrayList<>();
    public LinearLayout productListContainer;
    public Button saveButton;

    /**
     * Set to "No" or "Selected" by the radio buttons. It is sent in the department URL and decides
     * which branch the filter button takes.
     */
    public String filterMode = "No";
    public final String defaultMode = "No";
    public final ArrayList<String> inwardIdList = new ArrayList<>();
    public String sellerName, sellerCode;

    public static void styleHeader(TextView tv, String title) {
        tv.setText(title);
        // Zero width with weight 1 makes every header styled this way take an equal share of the
        // row.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tv.setPadding(5, 5, 5, 5);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Serializes priceChangeData's product list with Gson and reparses it, so it can sit inside an
     * org.json object next to the company and branch ids. Any failure while building the object is
     * rethrown unchecked.
     */
    public final void submitPriceChanges() throws JSONException {
        List<PriceChangeData.PriceProductItem> productList = priceChangeData.getPriceProductList();
        JSONArray productArray = new JSONArray(new Gson().toJson(productList));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("CompId", compId);
            jsonObject.put("BranchId", branchId);
            jsonObject.put("ProductDetails", productArray);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The request body is the whole object as a string; the same object is also handed to
        // ApiHelpers.retailService.
        Call<CommonData> call = ApiHelpers.retailService(jsonObject).putInwardPriceUpdate(jsonObject.toString());
        call.enqueue(new Callback<CommonData>() {
            @Override
            public void onResponse(Call<CommonData> call, Response<CommonData> response) {
                // Only a successful HTTP status is handled, and other statuses show nothing. A
                // successful reply with no body makes requireNonNull throw.
                if (response.isSuccessful()) {
                    String status = Objects.requireNonNull(response.body()).getResponse();
                    Toast.makeText(PriceChangeMain.this, status, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(PriceChangeMain.this, PriceChangeMain.class);
                    // Starting a new copy of this screen reloads its data after the update.
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<CommonData> call, Throwable t) {
                Toast.makeText(PriceChangeMain.this, "Error while Updating", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the update request from the rows in productListContainer rather than from
     * priceChangeData. It adds UpdatedBy and AppId to the company and branch ids.
     */
    public final void savePriceUpdates() {
        JSONArray productDetailsArray = new JSONArray();
        // Each LinearLayout child is one row and other children are skipped. Rows hidden by the
        // search filter are still included. Every row needs TextViews at indexes 4, 7 and 8, or
        // the cast or text read fails.
        for (int i = 0; i < productListContainer.getChildCount(); i++) {
            int ii = productListContainer.getChildCount();
            View child = productListContainer.getChildAt(i);
            if (child instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) child;
                // Row columns 7, 4 and 8 hold the product id, the new price and the inward detail id
                TextView productIdTextView = (TextView) row.getChildAt(7);
                TextView updatedPriceTextView = (TextView) row.getChildAt(4);
                TextView inwardDtlIdTextView = (TextView) row.getChildAt(8);
                String productId = productIdTextView.getText().toString();
                String updatedPrice = updatedPriceTextView.getText().toString();
                String inwardDtlId = inwardDtlIdTextView.getText().toString();
                JSONObject productDetailJson = new JSONObject();
                try {
                    productDetailJson.put("ProdId", productId);
                    // Values are sent as the strings shown, so a price cell reading 12.50 goes out
                    // as "12.50" and an empty cell as "".
                    productDetailJson.put("SellPrice", updatedPrice);
                    productDetailJson.put("AdjComment", "");
                    productDetailJson.put("InwardDtlId", inwardDtlId);
                    productDetailsArray.put(productDetailJson);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        JSONObject outerJson = new JSONObject();
        try {
            outerJson.put("CompId", compId);
            outerJson.put("BranchId", branchId);
            outerJson.put("UpdatedBy", userId);
            outerJson.put("AppId", appId);
            outerJson.put("ProductDetails", productDetailsArray);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The reply is handled as in submitPriceChanges: a success shows the server message and
        // restarts the screen, and a failure toasts an error.
        Call<CommonData> call = ApiHelpers.retailService(outerJson).updateInwardPrice(outerJson.toString());
        call.enqueue(new Callback<CommonData>() {
            @Override
            public void onResponse(Call<CommonData> call, Response<CommonData> response) {
                if (response.isSuccessful()) {
                    String status = Objects.requireNonNull(response.body()).getResponse();
                    Toast.makeText(PriceChangeMain.this, status, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(PriceChangeMain.this, PriceChangeMain.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Call<CommonData> call, Throwable t) {
                Toast.makeText(PriceChangeMain.this, "Error while Updating", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The parameter shadows the field, hence this. Each call replaces the state instead of adding
     * to it. labelList gets a single entry holding the whole list's text, so ["12.5", "30"]
     * becomes "[12.5, 30]". selectedPositions keeps only the given position.
     */
    public final void setSelectedItems(ArrayList<String> selectedValues, int selectedPosition) {
        this.selectedValues.clear();
        labelList.clear();
        selectedPositions.clear();
        labelList.add(String.valueOf(selectedValues));
        this.selectedValues.addAll(selectedValues);
        selectedPositions.add(selectedPosition);
    }

    @Override
    @SuppressLint("MissingInflatedId")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Uses the same width test as the adapter, so the screen and its rows use matching compact
        // or full layouts.
        if (width < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            setContentView(R.layout.activity_price_change_main_pos);
        } else {
            setContentView(R.layout.activity_price_change_main);
        }
        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        // Missing keys default to 0 for ids and to "" for strings.
        appId = prefs.getInt("AppId_GLOBAL", 0);
        compId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        userId = prefs.getInt("userId", 0);
        prefs.getString("APP_NAME","");
        prefs.getString("CompName_GLOBAL", "");
        prefs.getString("BranchName_GLOBAL", "");
        userType = prefs.getString("userType", "");
        searchInput = findViewById(R.id.search_view);
        productListContainer = findViewById(R.id.product_list_container);
        saveButton = findViewById(R.id.save_button);
        titleText = findViewById(R.id.title);
        dateText = findViewById(R.id.date_text);
        countText = findViewById(R.id.count_text);
        totalText = findViewById(R.id.total_text);
        searchEdit = findViewById(R.id.search_edit);
        rootLayout = findViewById(R.id.root);
        headerLayout = findViewById(R.id.header);
        filterOptionOne = findViewById(R.id.filter_option_one);
        filterOptionTwo =findViewById(R.id.filter_option_two);
        radioAll = findViewById(R.id.radio_all);
        radioSelected = findViewById(R.id.radio_selected);
        selectedPanel = findViewById(R.id.selected_panel);
        allPanel = findViewById(R.id.all_panel);
        selectedRecycler = findViewById(R.id.selected_recycler);
        filterInputLayout = findViewById(R.id.filterInputLayout);
        actionPanel = findViewById(R.id.action_panel);
        cancelButton = findViewById(R.id.cancel_btn);
        emptyText = findViewById(R.id.empty_text);
        summaryText = findViewById(R.id.summary_text);
        stockRecycler = findViewById(R.id.stock_recycler);
        confirmButton = findViewById(R.id.confirm_btn);
        footerLayout = findViewById(R.id.footer);

        String[] data = AppConfig.priceChangeConfig.split("\\|"); // "|", need to escape
        // The config string must have at least four |-separated parts. Parts 0, 2 and 3 are used
        // after trimming.
        companyCode = data[0].trim();
        branchCode = data[2].trim();
        yearCode = data[3].trim();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                String filterText = s.toString();
                // Row i is matched against originalValues entry i, so both must be in the same
                // order. The loop stops at the shorter of the two, and rows beyond that keep their
                // current visibility.
                ArrayList<String> filterValues = originalValues;
                String filterQuery = filterText.toLowerCase();
                int itemCount = productListContainer.getChildCount();
                int valueCount = filterValues.size();
                int loopLimit = Math.min(itemCount, valueCount);
                for (int i = 0; i < loopLimit; i++) {
                    View child = productListContainer.getChildAt(i);
                    if (child instanceof LinearLayout) {
                        LinearLayout row = (LinearLayout) child;
                        String data = filterValues.get(i);
                        String normalizedData = data.toLowerCase().trim();
                        // Matching is a case-insensitive substring test on trimmed row text, so
                        // typing "ri" shows a row for "Rice 1kg". An empty query matches every
                        // row, so clearing the box shows all rows again.
                        if (normalizedData.contains(filterQuery)) {
                            row.setVisibility(View.VISIBLE);
                        } else {
                            row.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        filterOptionOne.setOnClickListener(v -> {

        });


        filterOptionTwo.setOnClickListener(v -> {
            // The two ids fill the %d slots and filterMode fills the %s slot.
            String finalUrl = String.format(
                    app.api.ApiHost.url("http://retail.example/control/deptfetch.php?appid=%d&userid=%d&devicetype=Web&filtermode=%s"),
                    appId, userId, filterMode
            );
            // In Selected mode the extracted id is added to selectedIds and the screen restarts.
            // Otherwise the tree selection screen opens.
            if (Objects.equals(filterMode, "Selected")) {
                // Takes the text after the first colon of the joined selection and before the
                // first "(", e.g. "Dept:12 (Food)" gives "12"; a selection with no colon gives an
                // empty id.
                String[] selectedParts = String.join(",", selectedValues).split(":");
                String selectedId = selectedParts.length > 1 ? selectedParts[1] : "";
                String finalId = selectedId.split("\\(")[0].trim();
                if(!finalId.isEmpty()) {
                    // Passing false stops the AutoCompleteTextView from filtering or showing its
                    // dropdown for the cleared text.
                    searchInput.setText("", false);
                    selectedIds.add(finalId);
                    Intent intent = new Intent(PriceChangeMain.this, PriceChangeMain.class);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(PriceChangeMain.this, "No items selected", Toast.LENGTH_SHORT).show();
                }
            } else {

                // The tree screen receives the built URL, the accumulated ids and the last bound
                // position as extras.
                Intent selectionIntent = new Intent(this, TreeViewActivity.TestTreefragment.class);
                selectionIntent.putExtra("apiUrl", finalUrl);
                selectionIntent.putExtra("selectedItems", selectedIds);
                selectionIntent.putExtra("selectedpositions", selectedPositions);
                startActivity(selectionIntent);
            }

        });


        saveButton.setOnClickListener(v -> {
            String message = "No Changes found";
            if (!changedValues.isEmpty()) {
                message = "Are you sure to Save";
            }

            new AlertDialog.Builder(PriceChangeMain.this)
                    .setTitle("Save changes")
                    .setMessage(message)
                    .setPositiveButton("Yes", (dialogInterface, which) -> savePriceUpdates())
                    .setNegativeButton("No", null)
                    .show();
            selectedIds.add("");
        });



        // Asks for confirmation and, on Yes, posts priceChangeData through submitPriceChanges. Yes
        // is offered even when changedValues is empty; only the message differs. A JSON error is
        // rethrown unchecked.
        saveButton.setOnClickListener(v -> {
            String message = "No Changes found";
            if (!changedValues.isEmpty()) {
                message = "Are you sure you want to Submit?";
            }

            new AlertDialog.Builder(PriceChangeMain.this)
                    .setTitle("Save changes")
                    .setMessage(message)
                    .setPositiveButton("Yes", (dialogInterface, which) -> {
                        try {
                            submitPriceChanges();
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        });

        // Checking All shows the all panel and sets filterMode to "No". Unchecking only resets the
        // panels, so filterMode changes only when a button becomes checked.
        radioAll.setOnCheckedChangeListener((buttonView, isCheckedAll) -> {
            if (isCheckedAll) {
                allPanel.setVisibility(View.VISIBLE);
                selectedPanel.setVisibility(View.GONE);
                filterMode = "No";
           } else {
                selectedPanel.setVisibility(View.GONE);
                allPanel.setVisibility(View.VISIBLE);
            }
        });

        // Checking Selected swaps to the selected panel and sets filterMode to "Selected" for the
        // filter button.
        radioSelected.setOnCheckedChangeListener((buttonView, isCheckedSel) -> {
            if (isCheckedSel) {
                selectedPanel.setVisibility(View.VISIBLE);
                allPanel.setVisibility(View.GONE);
                filterMode = "Selected";
            } else {
                allPanel.setVisibility(View.VISIBLE);
                selectedPanel.setVisibility(View.GONE);
            }
        });

        RetailApiRetrofit.getInstance();
        // Fetches the spinner list for this app, company and branch asynchronously.
        // ProductSpinnerCallback receives this activity so it can handle the reply.
        RetailApiRetrofit.createService().getPriceChangespinnerMain(appId, compId, branchId).enqueue(new ProductSpinnerCallback(this));


    }
}
