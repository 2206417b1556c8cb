/*
 * An activity that shows stock master records in a list, with a text search and a numbered page
 * bar. onCreate picks a layout by screen width and reads the app, company and branch ids from
 * shared preferences. When a network is available, it then sends an asynchronous getInwardHeaders
 * request handled by StockMasterCallback with code 11. Search rebuilds the list from stockMasters,
 * while the static showPage and buildPagination helpers read allItems, pageCount and currentPage.
 * onCreate never fills those lists or pageCount, so they must be set before either helper is
 * called.
 */
package com.example.retailapllication.masters.stockmaster;

import app.util.ViewInflater;

import app.callbacks.StockMasterCallback;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import stockmaster.ui.QuantityDecrementListener;
import stockmaster.ui.NextPageListener;
import stockmaster.ui.StockMasterAdapter;
import stockmaster.ui.StockMasterSelectListener;

import app.printing2.NetworkUtils;

import config.AppConfig;

import fonts.FontLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.StockMasterResGet;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class StockMasterMain extends AppCompatActivity {
    /**
     * Ids read in onCreate, 0 when a key is missing; they go to getInwardHeaders in the order
     * company, branch, app.
     */
    public int appId, companyId, branchId;

    public LinearLayout addButton;
    public SharedPreferences sharedPreferences;
    /**
     * Source list for the search filter; each entry's product name is lowercased and matched
     * against the typed text.
     */
    public List<StockMasterResGet> stockMasters =new ArrayList<>();

    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;

    /**
     * One-based page shown by showPage, which keeps it within 1 and pageCount.
     */
    public int currentPage = 1;
    public int pageCount = 1;
    /**
     * Full list that showPage slices into pages of ten items.
     */
    public ArrayList<StockMasterResGet> allItems = new ArrayList<>();
    public RecyclerView stockRecyclerView;

    public ImageView searchIcon;
    public LinearLayout searchCloseLayout;
    public EditText searchEditText;
    public TextView titleText;

    /**
     * Null until the search text first changes, then rebuilt from stockMasters on every edit.
     */
    public ArrayList<StockMasterResGet> filteredStocks;

    @Override
    public final void onBackPressed() {
        // Default back handling runs first, then the dashboard is opened with ProductAdmin set to
        // Admin, the same extra the toolbar tap sends.
        super.onBackPressed();
        Intent intent = new Intent(this, DashBoardReport.class)
                .putExtra("ProductAdmin", "Admin");
        startActivity(intent);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;

        // Screens narrower than the configured threshold get h_activity_addstockmaster, others get
        // stockmastermain. Both layouts must hold every id looked up below, or the listener calls
        // on the found views fail.
        if (widthPixels < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            setContentView(R.layout.h_activity_addstockmaster);
        }
        else {
            setContentView(R.layout.stockmastermain);
        }

        // The same preferences file and keys hold the global ids; any missing key yields 0.
        sharedPreferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = sharedPreferences.getInt("AppId_GLOBAL", 0);
        companyId = sharedPreferences.getInt("CompId_GLOBAL", 0);
        branchId = sharedPreferences.getInt("BranchId_GLOBAL", 0);

        addButton = findViewById(R.id.add_button);
        stockRecyclerView = findViewById(R.id.stockRecyclerView);
        Toolbar ordersToolbar = findViewById(R.id.mainToolbar);
        // A tap anywhere on the toolbar leaves for the dashboard, not only a tap on a back icon.
        ordersToolbar.setOnClickListener(view -> {
            // Navigate to the DashBoardReport activity with the ProductAdmin extra set to Admin
            Intent intent = new Intent(StockMasterMain.this, DashBoardReport.class)
                    .putExtra("ProductAdmin", "Admin");
            startActivity(intent);

        });

        addButton.setOnClickListener(view -> {
            // The add screen gets the same ProductAdmin extra as the dashboard.
            Intent intenttoadd=new Intent(StockMasterMain.this,StockMasterAdd.class).putExtra("ProductAdmin", "Admin");
            startActivity(intenttoadd);
        });

            //Drawer Strat
            drawerLayout = findViewById(R.id.drawerLayout);
            NavigationView navigationView = findViewById(R.id.navigationView);
            // syncState runs after the listener is added, so the drawer indicator matches the
            // drawer's current open or closed state.
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();

            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        //Drawer end

        searchIcon = findViewById(R.id.searchIcon);
        searchCloseLayout = findViewById(R.id.searchCloseLayout);
        searchEditText = findViewById(R.id.searchEditText);
        titleText = findViewById(R.id.titleText);

        // Load the stock masters when a network is available
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            // The progress indicator is shown before the call is enqueued, and the request returns
            // at once. The response arrives later in StockMasterCallback.
            NetworkUtils.showProgress(StockMasterMain.this);
            RetailApiRetrofit.getInstance();
            Call call = RetailApiRetrofit.createService()
                    .getInwardHeaders(companyId,branchId,appId,"Y");
            call.enqueue(new StockMasterCallback(StockMasterMain.this, 11));
        }else {
                // Offline, no request is made, and this activity's class is handed to the
                // no-internet screen.
                NetworkUtils.showNoInternet(StockMasterMain.this,StockMasterMain.class);
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                filteredStocks = new ArrayList<>();
                for (StockMasterResGet stock : stockMasters) {
                    if (ViewInflater.containsText(editable, stock.getProdName().toLowerCase())) {
                        filteredStocks.add(stock);
                    }
                }

                int size=filteredStocks.size();
                StockMasterAdapter adapter = new StockMasterAdapter(StockMasterMain.this, filteredStocks);
                stockRecyclerView.setAdapter(adapter);



            }
        });
        // Opening search shows the field and its close control and hides the icon; the title stays
        // visible.
        searchIcon.setOnClickListener(view-> {
            titleText.setVisibility(View.VISIBLE);

                    searchEditText.setVisibility(View.VISIBLE);
                    searchCloseLayout.setVisibility(View.VISIBLE);
                    searchIcon.setVisibility(View.GONE);

        });

        searchCloseLayout.setOnClickListener(view->{
            titleText.setVisibility(View.VISIBLE);
            searchEditText.setVisibility(View.GONE);
            // Clearing the text fires afterTextChanged, so filteredStocks is rebuilt for the empty
            // query before the adapter below is made from it.
            searchEditText.setText("");
            searchCloseLayout.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            StockMasterAdapter adapter = new StockMasterAdapter(StockMasterMain.this, filteredStocks);
            stockRecyclerView.setAdapter(adapter);

        });
    }

    /**
     * Clamps the page, stores it as currentPage and shows ten items starting at (page - 1) * 10.
     * With 25 items and page 3, fromIndex is 20 and toIndex is min(30, 25) = 25, so five items
     * show.
     */
    public static void showPage(StockMasterMain mainActivity, int page) {
        if (page < 1) page = 1;
        if (page > mainActivity.pageCount) page = mainActivity.pageCount;
        mainActivity.currentPage = page;

        int fromIndex = (page - 1) * 10;
        int toIndex = Math.min(fromIndex + 10, mainActivity.allItems.size());

        // When the slice is empty, such as with an empty allItems, the current adapter stays in
        // place.
        if (fromIndex < toIndex && fromIndex < mainActivity.allItems.size()) {
            // subList returns a view backed by allItems, so the adapter shows those same elements.
            List<StockMasterResGet> pageItems = mainActivity.allItems.subList(fromIndex, toIndex);
            StockMasterAdapter adapter = new StockMasterAdapter(mainActivity, pageItems);
            mainActivity.stockRecyclerView.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(1, mainActivity.stockRecyclerView); // always reset
            mainActivity.stockRecyclerView.setAdapter(adapter);
        }
    }
    /**
     * Clears the page bar and refills it only when there is more than one page. It adds a previous
     * arrow, up to five numbered buttons around currentPage and a next arrow; with a single page
     * the bar stays empty.
     */
    public static void buildPagination(StockMasterMain mainActivity) {
        LinearLayout paginationLayout = mainActivity.findViewById(R.id.paginationLayout);
        paginationLayout.removeAllViews();

        if (mainActivity.pageCount > 1) {
            LinearLayout previousLayout = new LinearLayout(mainActivity);
            previousLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            previousLayout.setLayoutParams(layoutParams);
            previousLayout.setBackgroundResource(R.drawable.h_page_no_background);
            ImageView previousIcon = new ImageView(mainActivity);
            previousIcon.setImageResource(R.drawable.h_prev_arrow_red);
            previousIcon.setPadding(10, 10, 10, 10);
            LinearLayout.LayoutParams previousParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            previousParams.setMargins(5, 5, 5, 5);
            previousIcon.setLayoutParams(previousParams);
            previousLayout.addView(previousIcon);

            // The previous arrow is wired to QuantityDecrementListener with the activity.
            previousIcon.setOnClickListener(new QuantityDecrementListener(mainActivity));
            paginationLayout.addView(previousLayout);

            // The window is currentPage plus or minus range, clipped to 1 and pageCount. For page
            // 5 of 10 it covers 3 to 7.
            int range = 2;
            int fromPage = Math.max(1, mainActivity.currentPage - range);
            int toPage = Math.min(mainActivity.pageCount, mainActivity.currentPage + range);

            // When the window reaches the last page, its start moves back to keep five pages. With
            // currentPage 9 of 10, fromPage goes from 7 to 6.
            if (toPage == mainActivity.pageCount) {
                fromPage = Math.max(1, toPage - 2 * range);
            }

            // When the window starts at the first page, its end moves forward to keep five pages.
            // With 10 pages and currentPage 1, toPage goes from 3 to 5.
            if (fromPage == 1) {
                toPage = Math.min(mainActivity.pageCount, fromPage + 2 * range);
            }

            // With fewer than five pages the window covers them all. With 3 pages and currentPage
            // 2, fromPage is 1 and toPage is 3; the last-page step gives max(1, -1) = 1, and the
            // first-page step gives min(3, 5) = 3.
            int[] pageRange = {fromPage, toPage};

            for (int i = pageRange[0]; i <= pageRange[1]; i++) {
                TextView pageButton = new TextView(mainActivity);
                pageButton.setText(String.valueOf(i));
                pageButton.setPadding(20, 10, 20, 10);
                pageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                // Each button loads its font through FontLoader.
                pageButton.setTypeface(FontLoader.getFont(mainActivity, R.font.helvetica_medium));

                pageButton.setTextColor(Color.parseColor("#000000"));
                pageButton.setGravity(Gravity.CENTER);
                pageButton.setBackgroundColor(Color.WHITE);

                if (i == mainActivity.currentPage) {
                    // setBackgroundResource replaces the white color set above, so only the
                    // current page gets h_selected_page.
                    pageButton.setBackgroundResource(R.drawable.h_selected_page);

                } else {
                    pageButton.setBackgroundResource(R.drawable.h_page_no_background);
                }

                // Each listener is built with its own page number i, so a tap on a button passes
                // that exact page.
                pageButton.setOnClickListener(new StockMasterSelectListener(mainActivity, i));
                LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                spaceParams.setMargins(5, 5, 5, 5);
                pageButton.setLayoutParams(spaceParams);
                paginationLayout.addView(pageButton);
            }
            LinearLayout nextLayout = new LinearLayout(mainActivity);
            nextLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams nextLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            nextLayout.setLayoutParams(nextLayoutParams);


            nextLayout.setBackgroundResource(R.drawable.h_page_no_background);
            ImageView nextIcon = new ImageView(mainActivity);
            nextIcon.setImageResource(R.drawable.h_next_arrow_red);
            nextIcon.setPadding(10, 10, 10, 10);
            // The next arrow reuses previousParams, so both arrows get the same wrap-content size
            // and 5-pixel margins.
            nextIcon.setLayoutParams(previousParams);
            nextLayout.addView(nextIcon);
            // The next arrow is wired to NextPageListener with the activity.
            nextIcon.setOnClickListener(new NextPageListener(mainActivity));
            paginationLayout.addView(nextLayout);


        }
    }
}
