/*
 * Lists the UPI detail records of the current company and branch, with text search, ten-per-page
 * navigation and a button that opens the add form. onCreate picks a layout by screen width, reads
 * the company, branch, app ids and user type from the POZO_RETAIL preferences, and applies add
 * rights from a pipe-separated config string. It then wires the search and add controls and queues
 * the fetch, whose reply goes to CallbackHandler with code 11. setPage and buildPagination share
 * currentPage, pageCount and pageItems on the activity. Every page click calls setPage and then
 * buildPagination, so the list and the highlighted number change together.
 */
package com.example.retailapllication.masters.upimaster;

import app.util.ViewInflater;

import app.callbacks.CallbackHandler;

import base.BaseActivity;

import evbetra.EvbeTraAdapter;

import config.AppConfig;

import app.api.RetailApiRetrofit;

import app.serial.PayloadDispatcher;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.UPIResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.ArrayList;
import java.util.List;

public class UpiMasterMain extends BaseActivity {
    /**
     * Source list for search: each text change filters the whole of this list again, so deleting
     * characters widens the results instead of narrowing an earlier result.
     */
    public List<UPIResponse> allItems = new ArrayList<>();
    /**
     * The list that setPage slices into pages; pageCount must match its size for the last page to
     * come out right.
     */
    public ArrayList<UPIResponse> pageItems = new ArrayList<>();
    /**
     * One-based page number; setPage clamps it to the range 1 to pageCount before storing it.
     */
    public int currentPage = 1;
    public int pageCount = 1;
    /**
     * Page n covers indexes (n-1)*10 up to (n-1)*10+9, so page 3 shows items 20 to 29.
     */
    private static final int ITEMS_PER_PAGE = 10;
    public TextView titleText;
    public EditText searchEditText;
    public ImageView searchIcon;
    public LinearLayout searchLayout;
    /**
     * Stays null until the first text change; closing the search passes whatever it holds to a new
     * adapter.
     */
    public ArrayList<UPIResponse> filteredItems;
    public int compId, branchId, appId;
    public String userType;
    public RecyclerView recyclerView;
    public SharedPreferences prefs;
    /**
     * Filled from the four fields of the config string and passed to every adapter built here.
     */
    public String screenName, addAccess, editAccess, deleteAccess;
    public LinearLayout addLayout;
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the dashboard is started with the
        // ProductAdmin extra.
        super.onBackPressed();
        Intent intent = new Intent(UpiMasterMain.this, DashBoardReport.class)
                .putExtra("ProductAdmin", "Admin");
        startActivity(intent);
    }
    @SuppressLint({"WrongViewCast", "MissingInflatedId"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthInDp = (int) (displayMetrics.widthPixels);
        int breakpoint = (AppConfig.getTabletWidthThreshold(getApplicationContext()));
        // The pixel width is compared directly with the threshold: below it the narrow layout is
        // used, at or above it the wide one.
        if (widthInDp < breakpoint) {
            setContentView(R.layout.newactivityupimaster);
        } else {
            setContentView(R.layout.activityupimaster);
        }
        recyclerView = findViewById(R.id.recycle_view);
        addLayout = (LinearLayout)findViewById(R.id.addUser);

        // Missing keys fall back to 0 for the ids and to an empty string for the names and user
        // type.
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        compId = prefs.getInt("CompId_GLOBAL",0);
        branchId = prefs.getInt("BranchId_GLOBAL",0);
        userType = prefs.getString("userType","");
        String appName = prefs.getString("APP_NAME", "");
        String compName = prefs.getString("CompName_GLOBAL","");
        String branchName = prefs.getString("BranchName_GLOBAL","");
        searchIcon= findViewById(R.id.searchIcon);
        searchLayout = findViewById(R.id.searchLayout);
        searchEditText = findViewById(R.id.searchEditText);
        titleText = findViewById(R.id.title);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A tap on the toolbar opens the dashboard like back does, but without finishing this
        // screen.
        toolbar.setOnClickListener(view -> {
            Intent intent = new Intent(UpiMasterMain.this, DashBoardReport.class)
                    .putExtra("ProductAdmin", "Admin");
            startActivity(intent);
        });

// 1. Get the raw string
        String userAccess = AppConfig.upiDetailsConfig;
        // The pipe is escaped because split takes a regular expression. Four fields are read in
        // order: screen name, add, edit and delete. Fewer fields make the indexing below throw
        // ArrayIndexOutOfBoundsException.
        String[] userAccessArr = userAccess.split("\\|");

        screenName = userAccessArr[0].trim();
        addAccess = userAccessArr[1].trim();
        editAccess = userAccessArr[2].trim();
        deleteAccess = userAccessArr[3].trim();

        // Only an Employee on the Upi Details screen has the add button switched on or off. All
        // other user types keep the state set by the layout. The comparisons ignore case, so "y"
        // also grants add.
        if (userType.equalsIgnoreCase("Employee")){
            if (screenName.equalsIgnoreCase("Upi Details")) {
                if (addAccess.equalsIgnoreCase("Y")) {
                    addLayout.setEnabled(true);
                } else {
                    addLayout.setEnabled(false);
                }
            }
        }
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // ViewInflater.containsText decides each match from the typed text and the
                // record's lower-cased name. The new adapter shows every match at once, replacing
                // the current page.
                filteredItems = new ArrayList<>();
                for (UPIResponse data : allItems) {
                    if (ViewInflater.containsText(editable,data.getName().toLowerCase())) {
                        filteredItems.add(data);
                    }
                }
                int itemCount = filteredItems.size();
                EvbeTraAdapter adapter = new EvbeTraAdapter(UpiMasterMain.this, filteredItems,userType,screenName,editAccess,deleteAccess);
                recyclerView.setAdapter(adapter);
            }
        });

        searchIcon.setOnClickListener(view -> {
            titleText.setVisibility(View.VISIBLE);
            searchEditText.setVisibility(View.VISIBLE);
            searchLayout.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
        });
        // Closing the search hides the field and clears it. The cleared text runs the watcher
        // again, so filteredItems is rebuilt before the adapter below receives it.
        searchLayout.setOnClickListener(view -> {

            titleText.setVisibility(View.VISIBLE);
            searchEditText.setVisibility(View.GONE);
            searchEditText.setText("");
            searchLayout.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            InputMethodManager inputManager = (InputMethodManager) UpiMasterMain.this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard that the search field may have opened.
            inputManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            EvbeTraAdapter adapter = new EvbeTraAdapter(UpiMasterMain.this, filteredItems,userType,screenName,editAccess,deleteAccess);
            recyclerView.setAdapter(adapter);
        });
        // The post screen compares the send value exactly, so "Add" selects its create path.
        addLayout.setOnClickListener(view -> {
            Intent intent = new Intent(UpiMasterMain.this, UpiMasterPost.class)
                    .putExtra("send", "Add");
            startActivity(intent);
        });

        RetailApiRetrofit.getInstance();
        // The request runs asynchronously; onCreate returns before the list arrives, and the reply
        // is handled with code 11.
        RetailApiRetrofit.createService().getUpi(compId, branchId, appId)
                .enqueue((retrofit2.Callback) new CallbackHandler(this, 11));
    }
    public static void setPage(UpiMasterMain activity, int page) {
        // Clamping runs low bound first, then high. With pageCount 3, a request for page 5 becomes
        // 3 and a request for page 0 becomes 1.
        if (page < 1) page = 1;
        if (page > activity.pageCount) page = activity.pageCount;
        activity.currentPage = page;

        // With 25 items on page 3, startIndex is 20 and endIndex is min(30, 25) = 25, so five rows
        // are shown.
        int startIndex = (page - 1) * ITEMS_PER_PAGE;
        int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, activity.pageItems.size());

        // An empty slice, such as when pageItems is empty, leaves the current adapter in place,
        // although currentPage has already been updated.
        if (startIndex >= endIndex || startIndex >= activity.pageItems.size()) return;

        // subList is a view backed by pageItems, so the adapter reads those same elements.
        List<UPIResponse> itemsForPage = activity.pageItems.subList(startIndex, endIndex);

        EvbeTraAdapter adapter = new EvbeTraAdapter(
                activity,
                itemsForPage,
                activity.userType,
                activity.screenName,
                activity.editAccess,
                activity.deleteAccess
        );

        activity.recyclerView.setHasFixedSize(true);
        PayloadDispatcher.setLinearLayout(LinearLayoutManager.VERTICAL, activity.recyclerView);
        activity.recyclerView.setAdapter(adapter);
    }

    public static void buildPagination(final UpiMasterMain activity) {
        LinearLayout paginationContainer = activity.findViewById(R.id.pagination_container);
        // Old buttons are removed first so that repeated calls do not stack copies. With one page
        // or none the container is left empty.
        paginationContainer.removeAllViews();

        if (activity.pageCount <= 1) return;

        // Previous arrow
        LinearLayout prevButtonContainer = new LinearLayout(activity);
        prevButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
        prevButtonContainer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        prevButtonContainer.setBackgroundResource(R.drawable.circular_curve);

        ImageView prevButton = new ImageView(activity);
        prevButton.setImageResource(R.drawable.previos2);
        prevButton.setPadding(10, 10, 10, 10);

        LinearLayout.LayoutParams prevParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        prevParams.setMargins(5, 5, 5, 5);
        prevButton.setLayoutParams(prevParams);

        prevButtonContainer.addView(prevButton);
        // On page 1 the click does nothing; otherwise the list moves back a page and the bar is
        // rebuilt so the highlight follows.
        prevButton.setOnClickListener(v -> {
            if (activity.currentPage > 1) {
                setPage(activity, activity.currentPage - 1);
                buildPagination(activity);
            }
        });
        paginationContainer.addView(prevButtonContainer);

        // Range of page numbers shown around the current page
        int windowSize = 5;
        // The half-width is 5/2 = 2, so current page 6 of 12 gives 4..8, and neither adjustment
        // below changes it.
        int startPage = Math.max(1, activity.currentPage - windowSize / 2);
        int endPage = Math.min(activity.pageCount, activity.currentPage + windowSize / 2);

        // Near either end the range is moved to keep five numbers. Example: current 1 of 12
        // becomes 1..5, and current 12 of 12 becomes 8..12.
        if (endPage == activity.pageCount) startPage = Math.max(1, endPage - (windowSize - 1));
        if (startPage == 1) endPage = Math.min(activity.pageCount, startPage + (windowSize - 1));

        for (int i = startPage; i <= endPage; i++) {
            TextView pageButton = new TextView(activity);
            pageButton.setText(String.valueOf(i));
            pageButton.setPadding(20, 10, 20, 10);
            pageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            Typeface typeface = FontLoader.getFont(activity, R.font.roboto_medium);
            pageButton.setTypeface(typeface);
            pageButton.setTextColor(Color.parseColor("#000000"));
            pageButton.setGravity(Gravity.CENTER);
            pageButton.setBackgroundColor(Color.WHITE);
            // Only the current page gets the selected background; every other number gets the
            // plain one.
            if (i == activity.currentPage) {
                pageButton.setBackgroundResource(R.drawable.circular_curve_selected);
            } else {
                pageButton.setBackgroundResource(R.drawable.circular_curve);
            }

            // The lambda needs an effectively final copy of the loop counter, so each button keeps
            // its own page number.
            final int pageNum = i;
            pageButton.setOnClickListener(v -> {
                setPage(activity, pageNum);
                buildPagination(activity);
            });

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 5, 5, 5);
            pageButton.setLayoutParams(params);
            paginationContainer.addView(pageButton);
        }
        LinearLayout nextButtonContainer = new LinearLayout(activity);
        nextButtonContainer.setOrientation(LinearLayout.HORIZONTAL);
        nextButtonContainer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nextButtonContainer.setBackgroundResource(R.drawable.circular_curve);

        ImageView nextButton = new ImageView(activity);
        nextButton.setImageResource(R.drawable.next2);
        nextButton.setPadding(10, 10, 10, 10);

        LinearLayout.LayoutParams nextParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nextParams.setMargins(5, 5, 5, 5);
        nextButton.setLayoutParams(nextParams);

        nextButtonContainer.addView(nextButton);
        nextButton.setOnClickListener(v -> {
            // On the last page the click does nothing; otherwise the list moves forward one page
            // and the bar is redrawn.
            if (activity.currentPage < activity.pageCount) {
                setPage(activity, activity.currentPage + 1);
                buildPagination(activity);
            }
        });
        paginationContainer.addView(nextButtonContainer);
    }
}
