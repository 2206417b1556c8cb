/*
 * Shows the dine-in tables for the stored company, branch and app, with a text search, an add
 * button gated by employee access, and a numbered pager. onCreate picks a layout by screen width,
 * reads the ids and access flags, queues the table request and wires the search, add and
 * navigation views. The search rebuilds the grid from tables, while showPage shows ten-item slices
 * of allTables and buildPagination draws buttons from currentPage and pageCount. Both static
 * helpers take the activity and work on its public fields, so they must run on the UI thread after
 * onCreate has set the content view and tableGrid.
 */
package com.example.retailapllication.masters.dinein;

import base.BaseActivity;

import app.retail.callback.AutoCompleteListener;
import app.retail.callback.DineInAdapter;
import app.retail.callback.PageClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import app.printing2.NetworkUtils;
import app.callbacks5.MultiCallback;
import app.api.RetailApiRetrofit;
import config.AppConfig;
import app.util.ViewInflater;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.DineInResponseGet;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.ArrayList;
import java.util.List;

public class DineInMainActivity extends BaseActivity {

    public RecyclerView tableGrid;
    public Toolbar toolbar;

    public EditText searchInput;
    public ImageView searchIcon;
    public TextView titleText;
    public LinearLayout addButton, searchBar;

    public SharedPreferences prefs;

    /**
     * Read from the POZO_RETAIL preferences in onCreate, each defaulting to 0 when not stored, and
     * sent as they are with the table request.
     */
    public int appId, companyId, branchId;
    /**
     * Empty when not stored; only the value Employee, in any letter case, makes the add button
     * depend on addAccess.
     */
    public String userType;


    /**
     * Filled from the pipe-separated AppConfig.dineInConfig in the order menu name, add, update,
     * delete; the menu name and the update and delete flags are also handed to every DineInAdapter
     * built here.
     */
    public String menuName;
    public String addAccess,updateAccess,
            deleteAccess;
    /**
     * allTables is the raw list that showPage slices; filteredTables holds the latest search
     * result and stays null until the search text first changes.
     */
    public ArrayList allTables = new ArrayList<>(), filteredTables;

    /**
     * Both start at 1, so buildPagination draws nothing until pageCount grows past 1; showPage
     * clamps a requested page into 1..pageCount.
     */
    public int currentPage = 1;
    public int pageCount = 1;
    /**
     * The list the search filters, separate from allTables; a search shows every match at once
     * instead of a ten-item page.
     */
    public List<DineInResponseGet> tables = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        // Screens narrower than the configured tablet threshold get the extra-small layout; both
        // layouts must hold every view id looked up below.
        if (localDisplayMetrics.widthPixels < AppConfig.getTabletWidthThreshold(getApplicationContext()))
            setContentView(R.layout.activity_dine_in_main_xsmall);
        else
            setContentView(R.layout.activity_dine_in_main);

        tableGrid = (RecyclerView) findViewById(R.id.tableGrid);
        prefs  = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        companyId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        String appName = prefs.getString("APP_NAME", "");
        String comName = prefs.getString("CompName_GLOBAL", "");
        String brName = prefs.getString("BranchName_GLOBAL", "");
        userType = prefs.getString("userType", "");
        searchIcon = findViewById(R.id.searchIcon);
        searchBar = findViewById(R.id.searchBar);
        searchInput = findViewById(R.id.searchInput);
        titleText = findViewById(R.id.titleText);
        addButton = findViewById(R.id.addButton);
        toolbar = findViewById(R.id.toolbar);
        // The config must have at least four |-separated parts or the indexing below throws; each
        // part is trimmed, so spaces around the bars are ignored.
        String[] accessValue = AppConfig.dineInConfig.split("\\|");
        menuName = accessValue[0].trim();
        addAccess = accessValue[1].trim();
        updateAccess = accessValue[2].trim();
        deleteAccess = accessValue[3].trim();

        // Only Employee users on the menu named exactly Dine In are restricted: the add button is
        // enabled just when the add flag is Y, and for any other user type it keeps its layout
        // state.
        if (userType.equalsIgnoreCase("Employee")){
            if (menuName.equals("Dine In")){
                if (addAccess.equals("Y")){
                    addButton.setEnabled(true);
                }else {
                    addButton.setEnabled(false);
                }
            }
        }

        // Tapping the toolbar opens the dashboard report with the same ProductAdmin extra that the
        // back key sends.
        toolbar.setOnClickListener(view -> {
            startActivity(new Intent(DineInMainActivity.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
        });

        // With a network, a progress view is shown and the tables for this company, branch and app
        // are fetched asynchronously, the reply going to MultiCallback with code 20; without one,
        // the no-internet screen is shown with this class to return to.
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            NetworkUtils.showProgress(DineInMainActivity.this);
            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().getDiningTables(companyId, branchId, appId).enqueue(new MultiCallback(this, 20));

        }else {
            NetworkUtils.showNoInternet(DineInMainActivity.this,DineInMainActivity.class);
        }
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                DineInAdapter adapter = null;
                filteredTables = new ArrayList<>();
                // A table matches when the query is found in its lower-cased name or in its chair
                // count as text; getChairCount must not return null, since toString is called on
                // it.
                for (DineInResponseGet order : tables) {
                    String namePart = order.getTableName().toLowerCase();
                    String numberPart = order.getChairCount().toString();

                    if (ViewInflater.containsText(editable, namePart) || ViewInflater.containsText(editable, numberPart)) {
                        filteredTables.add(order);
                    }
                }
                filteredTables.size();

                // A new adapter over every match replaces the grid's adapter on each edit, so
                // search results are not cut into pages by showPage.
                adapter = new DineInAdapter
                        (DineInMainActivity.this, filteredTables, userType, menuName, updateAccess, deleteAccess);
                tableGrid.setAdapter(adapter);

            }
        });

        // Opens search mode: the input and its bar appear, and the icon hides until the bar is
        // tapped.
        searchIcon.setOnClickListener(view -> {
            titleText.setVisibility(View.VISIBLE);
            searchInput.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
        });

        // Closing search clears the text, which runs the watcher above and rebuilds filteredTables
        // for the empty query before the adapter below shows it.
        searchBar.setOnClickListener(view -> {
            titleText.setVisibility(View.VISIBLE);
            searchInput.setVisibility(View.GONE);
            searchInput.setText("");
            searchBar.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            DineInAdapter adapter = new DineInAdapter
                    (DineInMainActivity.this, filteredTables, userType, menuName, updateAccess, deleteAccess);
            tableGrid.setAdapter(adapter);
        });

        // Opens DineInAdd with send set to add and the same ProductAdmin extra used elsewhere on
        // this screen.
        addButton.setOnClickListener(view -> {
                    Intent intent1 = new Intent(DineInMainActivity.this, DineInAdd.class);
                    intent1.putExtra("ProductAdmin", "Admin");
                    intent1.putExtra("send", "add");
                    startActivity(intent1);
                }
        );

    }



    /**
     * Rebuilds the pager in paginationContainer as a previous icon, up to five numbered pages
     * around currentPage, and a next icon. The container is cleared first so repeated calls don't
     * stack buttons. Example: page 2 of 3 gives buttons 1 to 3 with 2 highlighted.
     */
    public static void buildPagination(DineInMainActivity activity) {
        LinearLayout container = activity.findViewById(R.id.paginationContainer);
        container.removeAllViews();

        // One page or none leaves the container empty, with no arrows either.
        if (activity.pageCount <= 1)
            return;

        LinearLayout prevButton = new LinearLayout(activity);
        prevButton.setOrientation(LinearLayout.HORIZONTAL);
        prevButton.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        prevButton.setBackgroundResource(R.drawable.pagination_ellipse);

        ImageView prevIcon = new ImageView(activity);
        prevIcon.setImageResource(R.drawable.previous);
        prevIcon.setPadding(10, 10, 10, 10);
        LinearLayout.LayoutParams prevIconParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        prevIconParams.setMargins(5, 5, 5, 5);
        prevIcon.setLayoutParams(prevIconParams);
        prevButton.addView(prevIcon);

        // The previous and next icons each get a listener built with the activity, while each
        // number gets a PageClickListener holding its own page.
        prevIcon.setOnClickListener(new AutoCompleteListener(activity));

        container.addView(prevButton);

        // Before the adjustments below, the window is currentPage plus or minus 2 clipped to
        // 1..pageCount; e.g. page 10 of 20 gives 8 to 12, which neither adjustment changes.
        int start = Math.max(1, activity.currentPage - 2);
        int end = Math.min(activity.pageCount, activity.currentPage + 2);

        // A window reaching the last page is moved to start earlier; e.g. page 20 of 20 gives
        // start 18, moved to 16.
        if (end == activity.pageCount) {
            start = Math.max(1, end - 4);
        }
        // A window starting at page 1 is stretched to five pages; e.g. page 1 of 20 gives end 3,
        // stretched to 5.
        if (start == 1) {
            end = Math.min(activity.pageCount, start + 4);
        }

        for (int page = start; page <= end; page++) {
            TextView pageButton = new TextView(activity);
            pageButton.setText(String.valueOf(page));
            pageButton.setPadding(20, 10, 20, 10);
            pageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(activity, R.font.ubuntu_medium);
            pageButton.setTypeface(typeface);
            pageButton.setTextColor(Color.parseColor("#000000"));
            pageButton.setGravity(Gravity.CENTER);
            pageButton.setBackgroundColor(Color.WHITE);

            // Only the current page gets the selected background; either drawable replaces the
            // white colour set just above.
            if (page == activity.currentPage) {
                pageButton.setBackgroundResource(R.drawable.pagination_ellipse_selected);
            } else {
                pageButton.setBackgroundResource(R.drawable.pagination_ellipse);
            }

            pageButton.setOnClickListener(new PageClickListener(activity, page));

            LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            pageParams.setMargins(5, 5, 5, 5);
            pageButton.setLayoutParams(pageParams);

            container.addView(pageButton);
        }

        LinearLayout nextButton = new LinearLayout(activity);
        nextButton.setOrientation(LinearLayout.HORIZONTAL);
        nextButton.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        nextButton.setBackgroundResource(R.drawable.pagination_ellipse);

        ImageView nextIcon = new ImageView(activity);
        nextIcon.setImageResource(R.drawable.ic_next);
        nextIcon.setPadding(10, 10, 10, 10);
        nextIcon.setLayoutParams(prevIconParams); // Reuse same params
        nextButton.addView(nextIcon);

        nextIcon.setOnClickListener(new app.retail.callback.NextPageListener(activity));


        container.addView(nextButton);

    }

    // Shows the requested page of tables, clamped to the valid page range
    public static void showPage(DineInMainActivity activity, int page) {
        if (page < 1) page = 1;
        if (page > activity.pageCount) page = activity.pageCount;

        // currentPage is updated before the range check, so even when the slice is empty and the
        // grid is left as it was, the pager state moves to the new page.
        activity.currentPage = page;

        // Example: page 3 with 25 tables gives start 20 and end 25, showing the last five; with no
        // tables, start and end are both 0 and the method returns with the grid unchanged.
        int start = (page - 1) * activity.itemsPerPage;
        int end = Math.min(start + activity.itemsPerPage, activity.allTables.size());

        if (start >= end || start >= activity.allTables.size())
            return;

        // subList is a view backed by allTables, so allTables must not be structurally changed
        // while this adapter uses it; the raw list is cast unchecked, so it must hold only
        // DineInResponseGet items.
        List<DineInResponseGet> pageItems = activity.allTables.subList(start, end);

        DineInAdapter adapter = new DineInAdapter(activity, pageItems, activity.userType, activity.menuName, activity.updateAccess, activity.deleteAccess);

        activity.tableGrid.setHasFixedSize(true);

        PayloadDispatcher.setLinearLayout(1, activity.tableGrid);

        activity.tableGrid.setAdapter(adapter);
    }


    /**
     * Page size for showPage; page n covers indexes (n-1)*10 up to n*10-1 of allTables.
     */
    private final int itemsPerPage = 10;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes this screen, the dashboard report is opened, as
        // the toolbar does.
        startActivity(new Intent(DineInMainActivity.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
    }
}
