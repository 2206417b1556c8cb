/*
 * Shows a tax list screen. On create it picks a tablet or phone layout by screen width, reads the
 * company, app and user type from the POZO_RETAIL preferences, and requests the tax list for that
 * company and app through Retrofit, with a MultiCallback tagged 22 handling the reply. A
 * pipe-separated role entry from AppConfig decides whether an Employee may use the add button.
 * Search filters taxList by name or percentage and shows every match at once. showPage and
 * renderPagination instead page through allItems ten at a time and rebuild the numbered page row,
 * reading and writing the activity's public paging fields through the instance passed in.
 */
package com.example.retailapllication.masters.lorveno;

import app.util.ViewInflater;

import base.BaseActivity;

import app.lorveno.ui.ItemListAdapter;
import app.lorveno.ui.NextPageClickListener;
import app.lorveno.ui.PageNumberClickListener;
import app.lorveno.ui.PreviousPageClickListener;

import config.AppConfig;

import fonts.FontLoader;

import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.printing2.NetworkUtils;
import app.serial.PayloadDispatcher;
import app.api.RetailApiRetrofit;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.LorveNoMainResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import app.callbacks.MultiCallback;

import java.util.ArrayList;
import java.util.List;

public class LorveNoMain extends BaseActivity {

    public RecyclerView recyclerView;
    /**
     * Source list for the search filter; it is public and this class only reads it, so a search
     * over an empty list shows an empty adapter.
     */
    public List<LorveNoMainResponse> taxList=new ArrayList<>();
    public SharedPreferences preferences;
    public int AppId_GLOBAL;
    public int CompId_GLOBAL;
    public EditText searchInput;
    public ImageView searchIcon;
    /**
     * Rebuilt on every search keystroke; stays null until the first text change.
     */
    public ArrayList filteredList;
    public LinearLayout closeSearchLayout;
    public LinearLayout addLayout;
    public TextView title;
    public String userType,moduleName,accessFlag;
    public Toolbar toolbar;

    /**
     * Paging state: allItems is the full list that showPage slices, currentPage is 1-based and
     * pageCount is the last valid page; with the default pageCount of 1 no page row is drawn.
     */
    public ArrayList allItems = new ArrayList<>();
    public int currentPage = 1;
    public int pageCount = 1;
    private static final int NUM_ITEMS_PAGE = 10; //You can change this to change the no of items per page
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width in pixels from the display metrics, compared against the configured tablet
        // threshold to choose between the two layouts.
        int screenWidthDp = displayMetrics.widthPixels;

        // Check if screen width reaches the large-screen threshold
        if (screenWidthDp >= AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            // Layout for tablets or large devices
            setContentView(R.layout.activity_tax_master_main_tab);
        } else {
            // Layout for smaller devices (like smartphones)
            setContentView(R.layout.activity_tax_master_main);
        }recyclerView=findViewById(R.id.recycler_view);

        // shared preference.
        preferences=getSharedPreferences("POZO_RETAIL",Context.MODE_PRIVATE);
        // Missing keys give 0 for the ids and a single space for userType, which never equals
        // Employee, so the role check below is then skipped.
        AppId_GLOBAL=preferences.getInt("AppId_GLOBAL",0);
        CompId_GLOBAL=preferences.getInt("CompId_GLOBAL",0);
        preferences.getInt("BranchId_GLOBAL",0);
        userType=preferences.getString("userType"," ");
        preferences.getString("APP_NAME", "");
        preferences.getString("CompName_GLOBAL","");
        preferences.getString("BranchName_GLOBAL","");


        searchIcon=findViewById(R.id.search_icon);
        closeSearchLayout=findViewById(R.id.close_search_layout);
        searchInput=findViewById(R.id.search_input);
        title=findViewById(R.id.titleTextView);
        addLayout=findViewById(R.id.add_fab);
        toolbar=findViewById(R.id.toolbar);

        // check if netowrk is available or not.
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            NetworkUtils.showProgress(this);
            RetailApiRetrofit.getInstance();
            // Passes the company id, the app id and the literal "A"; MultiCallback receives this
            // activity and request code 22 to handle the reply.
            RetailApiRetrofit.createService().getTaxList(CompId_GLOBAL,AppId_GLOBAL,"A")
                    .enqueue(new MultiCallback(this, 22));
        } else {
            // Offline, no request is made and the no-internet screen is given this class.
            NetworkUtils.showNoInternet(this,
                    LorveNoMain.class);
        }
       // goto Dashboard
        toolbar.setOnClickListener(v -> {
            startActivity(new Intent(LorveNoMain.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
        });

        //as per role local data concept
        String[] values = AppConfig.taxConfig.split("\\|");

        // AppConfig.taxConfig must hold at least four pipe-separated fields, or the index reads
        // here throw ArrayIndexOutOfBoundsException; the pipe is escaped because split takes a
        // regex.
        moduleName=values[0].trim();
        accessFlag=values[1].trim();
        // the role entry also carries the add and view flags
        values[2].trim();
        values[3].trim();

        // Only an Employee on the Tax module has the add button set by the access flag (Y enables,
        // anything else disables); every other user keeps the layout's default state.
        if (userType.equalsIgnoreCase("Employee") && moduleName.equalsIgnoreCase("Tax")) {
            if (accessFlag.equalsIgnoreCase("Y")) {
                addLayout.setEnabled(true);
            } else {
                addLayout.setEnabled(false);
            }
        }



        // search query
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change rebuilds the matches from scratch over taxList, testing the
                // lowercased tax name and the percentage's string form, then installs a fresh
                // adapter with all matches, so results are not split into pages and replace
                // whatever page was shown.
                filteredList=new ArrayList<>();
                for (LorveNoMainResponse lorveNoMainResponse:taxList){

                    if (ViewInflater.containsText(editable, lorveNoMainResponse.getTaxIdName().toLowerCase())||ViewInflater.containsText(editable, lorveNoMainResponse.getTaxPercentage().toString()))
                    {
                        filteredList.add(lorveNoMainResponse);
                    }

                }

                // adapter calisng....
                filteredList.size();
                ItemListAdapter adapter = new ItemListAdapter(filteredList);
                recyclerView.setAdapter(adapter);
            }
        });


        // open search
        searchIcon.setOnClickListener(view -> {
            title.setVisibility(View.VISIBLE);
            searchInput.setVisibility(View.VISIBLE);
            closeSearchLayout.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);

        });

        // clear all search text
        closeSearchLayout.setOnClickListener(view -> {
            title.setVisibility(View.VISIBLE);
            searchInput.setVisibility(View.GONE);
            // Clearing the text runs the watcher above synchronously, so filteredList is rebuilt
            // for the empty query before the adapter below shows it.
            searchInput.setText("");
            closeSearchLayout.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            ItemListAdapter adapter = new ItemListAdapter(filteredList);
            recyclerView.setAdapter(adapter);
        });

        addLayout.setOnClickListener(view -> {
            // A disabled add layout from the role check gets no clicks, so this only runs when it
            // is enabled.
            startActivity(new Intent(LorveNoMain.this, LorveNoAdd.class).putExtra("ProductAdmin","Admin"));

        });

    }

    // get a particular page
    public static void showPage(LorveNoMain main, int page) {

        // Clamps the requested page into 1..pageCount before slicing; with 25 items, page 3 gives
        // startIndex 20 and endIndex min(30, 25) = 25, so five items show, and a request for page
        // 7 with pageCount 3 is treated as page 3.
        if (page < 1)
            page = 1;
        if (page > main.pageCount)
            page = main.pageCount;


        // Stored before the slice check, so renderPagination highlights the clamped page even when
        // no items are shown.
        main.currentPage = page;

        //get items to be displayed on the current page
        int startIndex = (page - 1) * NUM_ITEMS_PAGE;
        int endIndex = Math.min(startIndex + NUM_ITEMS_PAGE, main.allItems.size());


        // When the slice is empty, as with an empty allItems, the previous adapter stays in place.
        if (startIndex < endIndex && startIndex < main.allItems.size()) {
            // subList returns a view backed by allItems, not a copy.
            List currentPageItems = main.allItems.subList(startIndex, endIndex);
            currentPageItems.size();

            ItemListAdapter adapter = new ItemListAdapter(currentPageItems);
            main.recyclerView.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(1, main.recyclerView);

            main.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Rebuilds the page row: a previous arrow, a window of up to five page numbers around
     * currentPage, then a next arrow; with one page the container is left empty.
     */
    public static void renderPagination(LorveNoMain main) {
        LinearLayout paginationContainer = (LinearLayout) main.findViewById(R.id.pagination_container);
        // Clearing first lets this run after every page change without stacking duplicate rows.
        paginationContainer.removeAllViews();
        if (main.pageCount > 1) {
            LinearLayout prevButtonLayout = new LinearLayout(main);
            prevButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
            prevButtonLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            prevButtonLayout.setBackgroundResource(R.drawable.square_frame);

            ImageView prev = new ImageView(main);
            prev.setImageResource(R.drawable.ic_baseline_arrow_back_ios_24);
            prev.setPadding(10, 10, 10, 10);
            ViewGroup.MarginLayoutParams prevParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            prevParams.setMargins(5, 5, 5, 5);
            prev.setLayoutParams(prevParams);
            prevButtonLayout.addView(prev);
            prev.setOnClickListener(new PreviousPageClickListener(main));
            paginationContainer.addView(prevButtonLayout);

            // The window starts as currentPage ± 2 and is then widened to five numbers near either
            // end: with pageCount 10 and currentPage 9, 7..10 becomes 6..10; with currentPage 1,
            // 1..3 becomes 1..5; with pageCount 3 it stays 1..3.
            int startPage = Math.max(1, main.currentPage - 2);
            int endPage = Math.min(main.pageCount, main.currentPage + 2);

            // clamp the visible range of page numbers
            if (startPage > main.pageCount - 4) {
                startPage = Math.max(1, main.pageCount - 4);
            }
            if (endPage < 5) {
                endPage = Math.min(main.pageCount, 5);
            }

            for (int i = startPage; i <= endPage; i++) {
                TextView pageNumber = new TextView(main);
                pageNumber.setText(String.valueOf(i));
                pageNumber.setPadding(20, 10, 20, 10);
                pageNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                Typeface customFont = FontLoader.getFont(main, R.font.jost_semibold);
                pageNumber.setTypeface(customFont);

                pageNumber.setTextColor(Color.parseColor("#000000"));
                pageNumber.setGravity(Gravity.CENTER);
                pageNumber.setBackgroundColor(Color.WHITE);

                if (i == main.currentPage) {
                    pageNumber.setBackgroundResource(R.drawable.black_square_border); // Different background for the current page
                } else {
                    pageNumber.setBackgroundResource(R.drawable.square_frame);
                }

                // Each number button carries its own page value i for its listener.
                pageNumber.setOnClickListener(new PageNumberClickListener(main, i));
                ViewGroup.MarginLayoutParams pageNumberParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                pageNumberParams.setMargins(5, 5, 5, 5);
                pageNumber.setLayoutParams(pageNumberParams);
                paginationContainer.addView(pageNumber);


            }

            LinearLayout nextButtonLayout = new LinearLayout(main);
            nextButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
            nextButtonLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            nextButtonLayout.setBackgroundResource(R.drawable.square_frame);

            ImageView next = new ImageView(main);
            next.setImageResource(R.drawable.ic_baseline_arrow_forward_ios_24);
            next.setPadding(10, 10, 10, 10);
            // Reuses the previous arrow's LayoutParams object, so both arrows share the same
            // 5-pixel margins and changing one changes both.
            next.setLayoutParams(prevParams);
            nextButtonLayout.addView(next);
            next.setOnClickListener(new NextPageClickListener(main));
            paginationContainer.addView(nextButtonLayout);
        }
    }

}
