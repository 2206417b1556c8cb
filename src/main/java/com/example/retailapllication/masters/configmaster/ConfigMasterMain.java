/*
 * Shows config master records ten per page, filtered by a search box and a type spinner. onCreate
 * chooses a layout by device type and reads the user type from shared preferences. It then
 * requests the records and the spinner's types, and wires the controls. applyFilter rebuilds
 * filteredItems from allItems, recomputes pageCount, then calls goToPage and renderPagination.
 * Those two share currentPage, pageCount and filteredItems: goToPage puts one page's slice into a
 * fresh adapter, and renderPagination rebuilds the previous, numbered and next buttons. The four
 * access fields read from AppConfig are handed to each adapter.
 */
package com.example.retailapllication.masters.configmaster;

import app.callbacks.CallbackHandler;

import base.BaseActivity;

import app.configmaster.ui.ConfigMasterMainAdapter;
import app.configmaster.ui.NextPageClickListener;
import app.configmaster.ui.PreviousPageClickListener;
import app.configmaster.ui.SelectPageClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.RecyclerViewUtils;

import app.api.RetailApiRetrofit;

import app.callbacks5.MultiCallback;

import app.printing2.NetworkUtils;

import device.DeviceTypeHelper;

import config.AppConfig;

import fonts.FontLoader;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ConfigMasterMainRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.gson.JsonArray;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ConfigMasterMain extends BaseActivity {
    /**
     * Labels and values are read by the same spinner position, so both lists must stay in the same
     * order and length.
     */
    public final ArrayList spinnerLabels = new ArrayList();
    public final ArrayList spinnerValues = new ArrayList();
    public String menuName;
    public String menuFlag;
    public String menuOption3;
    public String menuOption4;
    public RecyclerView configList;
    public LinearLayout addLayout, paginationLayout;
    public Toolbar toolbar;
    public ImageView searchIcon, emptyImage;
    public EditText searchBox;
    /**
     * allItems is the full set that every filter starts from; filteredItems holds the result of
     * the last applyFilter and is the list goToPage slices into pages.
     */
    public List<ConfigMasterMainRes> allItems = new ArrayList<>();
    public ArrayList<ConfigMasterMainRes> filteredItems = new ArrayList<>();
    public LinearLayout closeSearchLayout;
    public TextView titleText;
    public SharedPreferences prefs;
    public int appId;
    public String userType;
    /**
     * One-based page number; goToPage keeps it within 1..pageCount before storing it.
     */
    public int currentPage = 1;
    public int pageCount = 1;
    public MaterialSpinner typeSpinner;
    public String selectedType = "";

    public ConfigMasterMain() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The compare is exact and case-sensitive, so any device type other than "Mobile" gets the
        // wider layout.
        String deviceType = DeviceTypeHelper.getDeviceType(getApplicationContext());
        if (deviceType.equals("Mobile")) {
            setContentView(R.layout.activity_config_master_main_mobile);
        } else {
            setContentView(R.layout.activity_config_master_main);
        }

        configList = findViewById(R.id.pos_category_list);
        addLayout = findViewById(R.id.pos_category_add_layout);
        toolbar = findViewById(R.id.menu_toolbar);

        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        prefs.getInt("CompId_GLOBAL", 0);
        prefs.getInt("BranchId_GLOBAL", 0);
        userType = prefs.getString("userType", "");
        searchIcon = findViewById(R.id.search_icon);
        closeSearchLayout = findViewById(R.id.pos_category_close_layout);
        searchBox = findViewById(R.id.search_editbox);
        titleText = findViewById(R.id.menu_title);
        typeSpinner = findViewById(R.id.pos_category_spinner);
        emptyImage = findViewById(R.id.empty_image);
        paginationLayout = findViewById(R.id.pagination_layout);
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            NetworkUtils.showProgress(ConfigMasterMain.this);
            RetailApiRetrofit.getInstance();
            // The response goes to MultiCallback with request code 11, the same pair used when the
            // spinner's All entry is chosen.
            Call call = RetailApiRetrofit.createService().getConfigMasterByType("A");
            call.enqueue(new MultiCallback(ConfigMasterMain.this, 11));
        } else {
            NetworkUtils.showNoInternet(this, ConfigMasterMain.class);
        }

        // The config string must split on "|" into at least four fields, or the reads below throw
        // ArrayIndexOutOfBoundsException. Each field is trimmed, so "Common Master | Y | a | b"
        // gives menuFlag "Y".
        String[] access = AppConfig.commonMasterConfig.split("\\|");

        menuName = access[0].trim();
        menuFlag = access[1].trim();
        menuOption3 = access[2].trim();
        menuOption4 = access[3].trim();

        // Add is switched on or off only for an Employee on the "Common Master" menu. For any
        // other user type or menu name, the layout keeps whatever enabled state it already had.
        if (userType.equalsIgnoreCase("Employee") && menuName.equalsIgnoreCase("Common Master")) {
            if (menuFlag.equalsIgnoreCase("Y")) {
                addLayout.setEnabled(true);
            } else {
                addLayout.setEnabled(false);
            }
        }

        toolbar.setOnClickListener(v -> {
            startActivity(new Intent(ConfigMasterMain.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
        });

        searchBox.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, using the whole current text as a case-insensitive
                // prefix.
                applyFilter(ConfigMasterMain.this, s.toString());
            }
        });

        RetailApiRetrofit.getInstance();
        Call call = RetailApiRetrofit.createService().getConfigTypeSpinnerMain("A");
        // Request code 26 is what CallbackHandler receives to tell this response apart.
        call.enqueue((retrofit2.Callback) new CallbackHandler(this, 26));

        typeSpinner.setItems(spinnerLabels);

        typeSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinnerView, int position, long spinnerRowId, Object item) {

                String value = (String) spinnerValues.get(position);
                // The label, not the value, is what filtering matches. Choosing All fetches the
                // full list again instead of filtering locally, while any other label becomes a
                // prefix query over type and config names.
                selectedType = (String) spinnerLabels.get(position);

                if (selectedType.equalsIgnoreCase("All")) {
                    NetworkUtils.showProgress(ConfigMasterMain.this);
                    RetailApiRetrofit.getInstance();
                    Call call = RetailApiRetrofit.createService().getConfigMasterByType("A");
                    call.enqueue(new MultiCallback(ConfigMasterMain.this, 11));
                } else {
                    applyFilter(ConfigMasterMain.this, selectedType);
                }
            }
        });


        searchIcon.setOnClickListener(view -> {
            titleText.setVisibility(View.VISIBLE);
            searchBox.setVisibility(View.VISIBLE);
            closeSearchLayout.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
        });

        closeSearchLayout.setOnClickListener(view -> {
            titleText.setVisibility(View.VISIBLE);
            searchBox.setVisibility(View.GONE);
            // Clearing the text fires the watcher, which already calls applyFilter with an empty
            // query; the call below runs it again, and an empty prefix matches every item.
            searchBox.setText("");
            closeSearchLayout.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            applyFilter(ConfigMasterMain.this, "");

        });

        addLayout.setOnClickListener(v -> startActivity(new Intent(ConfigMasterMain.this, ConfigMasterAdd.class).putExtra("ProductAdmin", "Admin")));
    }

    public ArrayList pendingList = new ArrayList();



    /**
     * Keeps an item when its type name or its config name starts with the query, ignoring case, so
     * an empty query keeps all of allItems. The result replaces filteredItems as a new list
     * instead of being added to the old one, then the page and the buttons are redrawn.
     */
    public static void applyFilter(ConfigMasterMain act, String query) {
        ArrayList<ConfigMasterMainRes> filtered = new ArrayList<>();

        for (ConfigMasterMainRes user : act.allItems) {
            if (user.getTypeName().toLowerCase().startsWith(query.toLowerCase())
                    || user.getConfigName().toLowerCase().startsWith(query.toLowerCase())) {
                filtered.add(user);
            }
            if (filtered.isEmpty()) {
                act.emptyImage.setVisibility(View.VISIBLE);
                act.configList.setVisibility(View.GONE);
                act.paginationLayout.setVisibility(View.GONE);
            } else {
                act.emptyImage.setVisibility(View.GONE);
                act.configList.setVisibility(View.VISIBLE);
                act.paginationLayout.setVisibility(View.VISIBLE);
            }
        }
            act.filteredItems = filtered;
            // Ceiling of size/10 with a floor of one: 23 items gives (23+9)/10 = 3 pages, 20 gives
            // 2, and 0 gives 1.
            act.pageCount = Math.max(1, (filtered.size() + 9) / 10);
            // Re-renders the current page rather than page 1; pageCount is recomputed first, so
            // goToPage clamps currentPage to the last filled page.
            act.goToPage(act.currentPage);
            renderPagination(act);
    }

    /**
     * Clamps the page into 1..pageCount and stores it in currentPage. It then shows that page's
     * slice of at most ten items in a new adapter, which also gets the user type and the menu
     * flags.
     */
    public final void goToPage(int page) {
        if (page < 1) page = 1;
        if (page > pageCount) page = pageCount;
        currentPage = page;

        // Page 3 of 23 items: startIndex 20, endIndex min(30, 23) = 23, so items 20 to 22 are
        // shown.
        int startIndex = (page - 1) * 10;
        int endIndex = Math.min(startIndex + 10, filteredItems.size());

        // When filteredItems is empty, startIndex 0 is not below size 0, so no adapter is set and
        // the list keeps its previous one.
        if (startIndex <= endIndex && startIndex < filteredItems.size()) {
            // subList is a view over filteredItems; applyFilter assigns a new list rather than
            // changing this one, so the view keeps matching what it was cut from.
            List<ConfigMasterMainRes> pageItems = filteredItems.subList(startIndex, endIndex);
            ConfigMasterMainAdapter adapter = new ConfigMasterMainAdapter();
            String usertype = userType;
            String menuTypeName = menuName;
            String menuOptionName3 = menuOption3;
            String menuOptionName4 = menuOption4;
            adapter.activity = ConfigMasterMain.this;
            adapter.items = pageItems;
            adapter.userRole = usertype;
            adapter.masterType = menuTypeName;
            adapter.firstActionFlag = menuOptionName3;
            adapter.secondActionFlag = menuOptionName4;
            configList.setHasFixedSize(true);
            RecyclerViewUtils.setLinearLayout(1, configList);
            configList.setAdapter(adapter);
        }
    }

    /**
     * Clears the layout, then adds buttons only when there are two or more pages: a previous
     * arrow, up to five numbered pages around currentPage, and a next arrow. With one page the
     * layout is left empty.
     */
    public static void renderPagination(ConfigMasterMain act) {
        act.paginationLayout.removeAllViews();

        if (act.pageCount > 1) {
            // Previous button
            LinearLayout leftButton = new LinearLayout(act);
            leftButton.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            leftButton.setLayoutParams(params);
            leftButton.setBackgroundResource(R.drawable.rectangle_border_black);

            ImageView leftIcon = new ImageView(act);
            leftIcon.setImageResource(R.drawable.retail_arrow_left);
            leftIcon.setPadding(10, 10, 10, 10);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            iconParams.setMargins(5, 5, 5, 5);
            leftIcon.setLayoutParams(iconParams);
            leftButton.addView(leftIcon);
            leftIcon.setOnClickListener(new PreviousPageClickListener(act));
            act.paginationLayout.addView(leftButton);

            // Page numbers
            int start = Math.max(1, act.currentPage - 2);
            int end = Math.min(act.pageCount, act.currentPage + 2);

            // Near either end the window is moved to keep five pages: on page 1 of 20 it is 1..5,
            // on page 20 it is 16..20.
            if (end == act.pageCount) start = Math.max(1, end - 4);
            if (start == 1) end = Math.min(act.pageCount, start + 4);

            // Each numbered button gets its own SelectPageClickListener carrying its page number.
            for (int i = start; i <= end; i++) {
                final int pageNum = i;
                ViewGroup pagination = act.paginationLayout;
                TextView pageButton = new TextView(act);
                pageButton.setText(String.valueOf(pageNum));
                pageButton.setPadding(20, 10, 20, 10);
                pageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                Typeface typeface = FontLoader.getFont(act, R.font.roboto);
                pageButton.setTypeface(typeface);
                pageButton.setTextColor(Color.parseColor("#000000"));  // Black text
                pageButton.setGravity(Gravity.CENTER);
                pageButton.setBackgroundColor(Color.WHITE);

                // Highlight current page with border
                if (pageNum == act.currentPage) {
                    pageButton.setBackgroundResource(R.drawable.text_background);  // use border drawable
                } else {
                    pageButton.setBackgroundResource(R.drawable.rectangle_border_black);  // white with black border
                }

                pageButton.setOnClickListener(new SelectPageClickListener(act, pageNum));

                LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                pageParams.setMargins(5, 5, 5, 5);
                pageButton.setLayoutParams(pageParams);

                pagination.addView(pageButton);
            }

            // Next button
            LinearLayout rightButton = new LinearLayout(act);
            rightButton.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rightButton.setLayoutParams(nextParams);
            rightButton.setBackgroundResource(R.drawable.rectangle_border_black); // same border style

            ImageView rightIcon = new ImageView(act);
            rightIcon.setImageResource(R.drawable.retail_arrow_right);
            rightIcon.setPadding(10, 10, 10, 10);
            // The right icon reuses the left icon's LayoutParams object, so both carry the same
            // 5-pixel margins.
            rightIcon.setLayoutParams(iconParams);
            rightButton.addView(rightIcon);
            rightIcon.setOnClickListener(new NextPageClickListener(act));
            act.paginationLayout.addView(rightButton);
        }
    }
    }
