/*
 * Lists offers ten per page, with a numbered page bar and a search by offer name. onCreate picks
 * the phone or tablet layout and reads the app, company and branch ids and the user type from the
 * POZO_RETAIL preferences. It then sends the offer request when a network is available and splits
 * AppConfig.offerConfig into four permission fields. showPage slices offerList for one page and
 * hands that slice, with the permission fields and the user id, to a new OfferMainAdapter, while
 * buildPagination redraws the page bar from currentPage and pageCount. The search watcher rebuilds
 * offerList and pageCount from offers before calling both, so pageCount must match offerList
 * whenever either runs.
 */
package com.example.retailapllication.masters.Offers.OffersMain;

import app.offers2.OfferMainAdapter;
import app.offers2.PreviousPageListener;
import app.offers2.NextPageListener;
import app.offers2.PageSelectListener;

import base.BaseActivity;

import app.printing2.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.OfferMainRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.MultiCallback;
import device.DeviceTypeHelper;
import config.AppConfig;
import fonts.FontLoader;
import app.api.RetailApiRetrofit;

public class OfferMainActivity extends BaseActivity {
    public LinearLayout addButton;
    public SharedPreferences preferences;
    public int appId, companyId, branchId;
    public String userType, moduleName, enabledFlag, accessLevel, reportMode;
    public RecyclerView recyclerView;
    /**
     * The complete offer list that the search reads from; the search watcher treats a null value
     * as an empty list.
     */
    public List<OfferMainRes> offers = new ArrayList<>();
    /**
     * The raw list that showPage slices. Each text change in the search replaces it with a new
     * list of matches, so offers itself is never changed.
     */
    public ArrayList offerList = new ArrayList<>();
    /**
     * The page shown last, counted from 1; showPage clamps any request before storing it here.
     */
    public int currentPage = 1;
    /**
     * The number of pages of ten. A search with no matches sets it to 0, and buildPagination then
     * draws no bar.
     */
    public int pageCount = 1;
    public Toolbar toolbar;
    public TextInputEditText searchInput;
    /**
     * The names of the matching offers, cleared and refilled on each search; it is final, so the
     * same list object is reused.
     */
    public final ArrayList filteredOffers = new ArrayList<>();

    // Shows the given page (10 offers per page) of the loaded offer list
    public static void showPage(OfferMainActivity activity, int page) {
        // Out-of-range requests are clamped: page 0 becomes 1, and page 7 with pageCount 5 becomes
        // 5.
        if (page < 1) {
            page = 1;
        }
        if (page > activity.pageCount) {
            page = activity.pageCount;
        }
        activity.currentPage = page;
        // Page p covers indices (p-1)*10 up to but not including min(p*10, size). With 23 offers,
        // page 3 gives start 20 and end 23, which is three items.
        int start = (page - 1) * 10;
        int end = Math.min(start + 10, activity.offerList.size());
        // A slice is drawn only when start falls inside the list; otherwise the previous adapter
        // stays on screen.
        if (start <= end && start < activity.offerList.size()) {
            List pageItems = activity.offerList.subList(start, end);
            // A new adapter is built on every page change. It carries the page slice, the user
            // type, the module name and the access level and report mode read in onCreate.
            OfferMainAdapter adapter = new OfferMainAdapter();
            adapter.activity = activity;
            adapter.offers = pageItems;
            adapter.userType = activity.userType;
            adapter.moduleType = activity.moduleName;
            adapter.canEdit = activity.accessLevel;
            adapter.canToggle = activity.reportMode;
            // The user id is read fresh from the same POZO_RETAIL preferences and defaults to 0
            // when absent.
            adapter.userId = activity.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getInt("userId", 0);
            activity.recyclerView.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(1, activity.recyclerView);
            activity.recyclerView.setAdapter(adapter);
        }
    }

    // Rebuilds the page bar: previous button, page numbers, next button
    public static void buildPagination(OfferMainActivity activity) {
        // The layout is emptied first, so each call replaces the old bar instead of appending to
        // it.
        LinearLayout paginationLayout = activity.findViewById(R.id.paginationLayout);
        paginationLayout.removeAllViews();
        // With one page or none, nothing is added and the bar stays empty.
        if (activity.pageCount > 1) {
            LinearLayout previousLayout = new LinearLayout(activity);
            previousLayout.setOrientation(LinearLayout.HORIZONTAL);
            previousLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            previousLayout.setBackgroundResource(R.drawable.page_button_background);
            ImageView previousButton = new ImageView(activity);
            previousButton.setImageResource(R.drawable.ic_page_previous);
            previousButton.setPadding(10, 10, 10, 10);
            // buttonParams is shared by the previous and next arrows, so both get the same 5-pixel
            // margins.
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            buttonParams.setMargins(5, 5, 5, 5);
            previousButton.setLayoutParams(buttonParams);
            previousLayout.addView(previousButton);
            previousButton.setOnClickListener(new PreviousPageListener(activity));
            paginationLayout.addView(previousLayout);

            // The window spans up to two pages on either side of currentPage. With pageCount 20
            // and currentPage 10, first is 8 and last is 12, neither edge rule applies, and
            // buttons 8..12 are drawn.
            int first = Math.max(1, activity.currentPage - 2);
            int last = Math.min(activity.pageCount, activity.currentPage + 2);
            // A window that reaches the last page begins earlier, so it keeps five buttons. With
            // pageCount 20 and currentPage 20, buttons 16..20 are drawn.
            int startPage = last == activity.pageCount ? Math.max(1, last - 4) : first;
            // A window that begins at page 1 ends later. With pageCount 20 and currentPage 1,
            // buttons 1..5 are drawn.
            int endPage = startPage == 1 ? Math.min(activity.pageCount, startPage + 4) : last;
            for (int page = startPage; page <= endPage; page++) {
                TextView pageButton = new TextView(activity);
                pageButton.setText(String.valueOf(page));
                pageButton.setPadding(20, 10, 20, 10);
                pageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
                pageButton.setTypeface(FontLoader.getFont(activity, R.font.offer_page_font));
                pageButton.setTextColor(Color.parseColor("#000000"));
                pageButton.setGravity(Gravity.CENTER);
                pageButton.setBackgroundColor(Color.WHITE);
                // setBackgroundResource replaces the white colour set just above, so only the
                // drawable for the current or another page remains.
                if (page == activity.currentPage) {
                    pageButton.setBackgroundResource(R.drawable.page_button_current_background);
                } else {
                    pageButton.setBackgroundResource(R.drawable.page_button_background);
                }
                // Each page button's listener is built with that button's own page number.
                pageButton.setOnClickListener(new PageSelectListener(activity, page));
                LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pageParams.setMargins(5, 5, 5, 5);
                pageButton.setLayoutParams(pageParams);
                paginationLayout.addView(pageButton);
            }

            LinearLayout nextLayout = new LinearLayout(activity);
            nextLayout.setOrientation(LinearLayout.HORIZONTAL);
            nextLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            nextLayout.setBackgroundResource(R.drawable.page_button_background);
            ImageView nextButton = new ImageView(activity);
            nextButton.setImageResource(R.drawable.ic_arrow_right);
            nextButton.setPadding(10, 10, 10, 10);
            nextButton.setLayoutParams(buttonParams);
            nextLayout.addView(nextButton);
            nextButton.setOnClickListener(new NextPageListener(activity));
            paginationLayout.addView(nextLayout);
        }
    }

    @Override
    public final void onBackPressed() {
        // Runs the default back handling, then opens DashBoardReport with the ProductAdmin extra
        // and finishes this screen.
        super.onBackPressed();
        startActivity(new Intent(this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any device type string other than exactly "Mobile" gets the tablet layout.
        if (DeviceTypeHelper.getDeviceType(getApplicationContext()).equals("Mobile")) {
            setContentView(R.layout.activity_offer_main);
        } else {
            setContentView(R.layout.activity_offer_main_tablet);
        }

        // Missing ids default to 0 and a missing user type to an empty string, which fails the
        // Employee check below.
        preferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = preferences.getInt("AppId_GLOBAL", 0);
        companyId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        userType = preferences.getString("userType", "");
        String BRANCHNAME_GLOBAL = preferences.getString("BranchName_GLOBAL", "");
        String APP_NAME = preferences.getString("APP_NAME", "");
        String COMPNAME_GLOBAL = preferences.getString("CompName_GLOBAL", "");

        recyclerView = findViewById(R.id.offer_recycler_view);
        addButton = findViewById(R.id.add_offer_plus_btn);
        toolbar = findViewById(R.id.toolBarSet);
        searchInput = findViewById(R.id.searchInputAreaList);

        // The request is sent only when a network is available, and its result is handed to a
        // MultiCallback built with this activity and 13. Without a network,
        // NetworkUtils.showNoInternet receives this class instead.
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            NetworkUtils.showProgress(this);
            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().getOfferMainGet(
                    appId, companyId, branchId
            ).enqueue(new MultiCallback(this, 13));
        } else {
            NetworkUtils.showNoInternet(this, OfferMainActivity.class);
        }

        // offerConfig is split on a literal | (escaped because split takes a regex) into module
        // name, enabled flag, access level and report mode, each trimmed. A value with fewer than
        // four parts throws ArrayIndexOutOfBoundsException.
        String[] permissions = AppConfig.offerConfig.split("\\|");
        moduleName = permissions[0].trim();
        enabledFlag = permissions[1].trim();
        accessLevel = permissions[2].trim();
        reportMode = permissions[3].trim();

        // The flag is applied only for Employee users (in any case) when the module name is Offer;
        // only "Y" enables the button. For every other user the button keeps the state it has in
        // the layout.
        if (userType.equalsIgnoreCase("Employee")) {
            if (moduleName.equals("Offer")) {
                if (enabledFlag.equals("Y")) {
                    addButton.setEnabled(true);
                } else {
                    addButton.setEnabled(false);
                }
            }
        }

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts OfferMainActivityAdd without a send extra, so that screen opens blank
                // instead of in edit mode.
                startActivity(new Intent(OfferMainActivity.this, OfferMainActivityAdd.class).putExtra("ProductAdmin", "Admin"));
            }
        });

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the toolbar leaves for the dashboard and finishes this screen, the same
                // as back.
                startActivity(new Intent(OfferMainActivity.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
                finish();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String user = s.toString();
                // The filtered list is cleared before the loop, and the loop then matches the names
                // of the loaded offers; the matching offers are paged as the load pages them.
                filteredOffers.clear();
                // A fresh list object replaces offerList, so page slices held by earlier adapters
                // keep their old backing list.
                offerList = new ArrayList<>();

                // A null offers is read as empty. Matching is a case-insensitive substring test on
                // the name, so an empty query matches every offer and restores the full list.
                for (OfferMainRes allOffers : offers != null ? offers : new ArrayList<OfferMainRes>()) {
                    if (String.valueOf(allOffers.getOfferName()).toLowerCase().contains(user.toLowerCase())) {
                        filteredOffers.add(allOffers.getOfferName());
                        offerList.add(allOffers);
                    }
                }
                filteredOffers.toString();
                // Pages are rounded up: 23 matches give ceil(2.3) = 3 pages, and zero matches give
                // 0.
                pageCount = (int) Math.ceil(offerList.size() / 10.0);
                buildPagination(OfferMainActivity.this);
                // With no matches the adapter is removed instead of paging, because showPage would
                // draw nothing and leave the old rows visible.
                if (offerList.isEmpty()) {
                    recyclerView.setAdapter(null);
                } else {
                    showPage(OfferMainActivity.this, 1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }
}
