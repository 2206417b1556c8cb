/*
 * Shift master list screen. It chooses a phone or tablet layout from the screen width, reads the
 * global ids and the user type, requests the shift list with ApiCallback(this, 8), and reads the
 * add, edit and delete flags from AppConfig.employeeConfig. showPage shows ten shifts per page
 * from allShifts, and buildPagination draws previous, numbered and next buttons. Both read
 * currentPage and totalPages, and they are also the entry points for the page listeners. Search
 * filters shifts by name and swaps in an adapter over the matches, bypassing paging.
 */
package com.example.retailapllication.masters.shiftmaster;

import app.dispatch.ShiftActionRouter;

import app.util.ViewInflater;

import handlers.NextPageListener;
import handlers.PageClickListener;
import handlers.PrevPageListener;

import base.BaseActivity;

import config.AppConfig;

import app.api.RetailApiRetrofit;

import callbacks.ApiCallback;

import fonts.FontLoader;

import app.serial.PayloadDispatcher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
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
import com.example.retailapllication.bean.ShiftMasterResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.ArrayList;
import java.util.List;

public class ShiftMasterMainAct extends BaseActivity {

    public SharedPreferences prefs;
    public Toolbar toolbar;
    public ImageView searchOpenButton;
    public LinearLayout searchCloseLayout;
    public EditText searchField;
    public TextView titleText;
    public int appId, companyId, branchId, userId;
    public String userType;
    public LinearLayout addButton;


    /**
     * The list the search filters, kept separate from allShifts, which paging slices.
     */
    public List<ShiftMasterResponse> shifts = new ArrayList<>();
    /**
     * Null until the first search edit; closing the search shows whatever list it holds.
     */
    public ArrayList filteredShifts;
    public String addPermission, editPermission, deletePermission, module;
    public RecyclerView recyclerView;
    public ArrayList allShifts = new ArrayList();
    /**
     * Pages are numbered from 1.
     */
    public int currentPage = 1;
    public int totalPages = 1;

    /**
     * Clamps the page into 1..totalPages, stores it, then shows that slice of allShifts. For
     * example, a request for page 0 becomes 1, and with 5 pages a request for page 7 becomes 5.
     */
    public static void showPage(ShiftMasterMainAct activity, int page) {
        if (page < 1) page = 1;
        if (page > activity.totalPages) {
            page = activity.totalPages;
        }
        activity.currentPage = page;
        // ten shifts per page
        int start = (page - 1) * 10;
        // Example: page 3 with 25 shifts gives start 20 and end min(30, 25) = 25, so five rows.
        int end = Math.min(start + 10, activity.allShifts.size());

        // With no shifts, page 1 gives start 0 and end 0, so this returns and the old adapter
        // stays; currentPage has still been updated.
        if (start >= end || start >= activity.allShifts.size()) return;

        // The adapter indexes into this slice, so row positions run 0..9 within the page, not
        // across all shifts.
        List pageList = activity.allShifts.subList(start, end);
        ShiftMasterAdapter adapter = new ShiftMasterAdapter(activity,
                pageList,
                new ShiftActionRouter(activity, 5),
                activity.module,  activity.editPermission, activity.deletePermission,activity.userType);

        activity.recyclerView.setHasFixedSize(true);
        PayloadDispatcher.setLinearLayout(LinearLayoutManager.VERTICAL, activity.recyclerView);
        activity.recyclerView.setAdapter(adapter);
    }
    /**
     * Clears and redraws the pagination bar, so it must be called again after each page change.
     * Nothing is drawn when there is at most one page.
     */
    public static void buildPagination(ShiftMasterMainAct activity) {
        ViewGroup pagination = activity.findViewById(R.id.ll_pagination);
        pagination.removeAllViews();

        if (activity.totalPages <= 1) {
            return;
        }

        LinearLayout prevContainer = new LinearLayout(activity);
        prevContainer.setOrientation(LinearLayout.HORIZONTAL);
        prevContainer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        prevContainer.setBackgroundResource(R.drawable.item_border);
        ImageView prevButton = new ImageView(activity);
        prevButton.setImageResource(R.drawable.left_nav);
        prevButton.setPadding(10, 10, 10, 10);
        ViewGroup.MarginLayoutParams prevParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        prevParams.setMargins(5, 5, 5, 5);
        prevButton.setLayoutParams(prevParams);

        prevContainer.addView(prevButton);
        prevButton.setOnClickListener(new PrevPageListener(activity));
        pagination.addView(prevContainer);

        // The window starts as the current page plus or minus two, clamped to the valid range; for
        // example, page 6 of 20 gives 4..8.
        int start = Math.max(1, activity.currentPage - 2);
        int end = Math.min(activity.totalPages, activity.currentPage + 2);

        // Near the last page the start moves back to keep five pages; for example current 12 of
        // 12 pages gives 8..12.
        if (end == activity.totalPages) {
            start = Math.max(1, end - 4);
        }
        // Near the first page the end moves forward to keep five pages; for example current 1 of
        // 20 gives pages 1..5.
        if (start == 1) {
            end = Math.min(activity.totalPages, start + 4);
        }

        for (int i = start; i <= end; i++) {
            TextView pageBtn = new TextView(activity);
            pageBtn.setText(String.valueOf(i));
            pageBtn.setPadding(20, 10, 20, 10);
            pageBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            pageBtn.setTypeface(FontLoader.getFont(activity, R.font.poppins_regular));
            pageBtn.setTextColor(Color.parseColor("#000000"));
            pageBtn.setGravity(Gravity.CENTER);
            pageBtn.setBackgroundColor(Color.WHITE);

            // Only the current page's button gets the active background, and it replaces the white
            // colour set above.
            if (i == activity.currentPage) {
                pageBtn.setBackgroundResource(R.drawable.btn_round_active);
            } else {
                pageBtn.setBackgroundResource(R.drawable.item_border);
            }

            // Each numbered button carries its own page number for PageClickListener.
            pageBtn.setOnClickListener(new PageClickListener(activity, i));
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(5, 5, 5, 5);
            pageBtn.setLayoutParams(params);

            pagination.addView(pageBtn);
        }





        LinearLayout nextContainer = new LinearLayout(activity);
        nextContainer.setOrientation(LinearLayout.HORIZONTAL);
        nextContainer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        nextContainer.setBackgroundResource(R.drawable.item_border);
        ImageView nextButton = new ImageView(activity);
        nextButton.setImageResource(R.drawable.right_nav);
        nextButton.setPadding(10, 10, 10, 10);
        // The next button reuses the previous button's layout params, so it gets the same 5-pixel
        // margins.
        nextButton.setLayoutParams(prevParams);
        nextContainer.addView(nextButton);
        nextButton.setOnClickListener(new NextPageListener(activity));
        pagination.addView(nextContainer);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ShiftMasterMainAct.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;

        // Screens narrower than the configured threshold get the shiftmodule layout, and wider
        // ones get act_shift_master. Both layouts must supply every view id looked up below.
        int threshold = AppConfig.getTabletWidthThreshold(getApplicationContext());

        if (deviceWidth < threshold) {
            setContentView(R.layout.shiftmodule);
        } else {
            setContentView(R.layout.act_shift_master);
        }


        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        companyId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        userId = prefs.getInt("userId", 0);
        // The "" default keeps the later equalsIgnoreCase calls from failing when no user type is
        // saved.
        userType = prefs.getString("userType", "");


        toolbar = findViewById(R.id.toolbar);
        searchOpenButton = findViewById(R.id.search_open_button);
        searchCloseLayout = findViewById(R.id.search_close_button);
        searchField = findViewById(R.id.search_field);
        titleText = findViewById(R.id.title_text);
        addButton = findViewById(R.id.fab);
        RetailApiRetrofit.getInstance();
        // The request is enqueued before recyclerView is looked up. Retrofit delivers callbacks on
        // the main thread after onCreate returns, so recyclerView is assigned by the time the
        // callback runs.
        RetailApiRetrofit.createService().getShiftMasterMain(appId, companyId, branchId).enqueue(new ApiCallback(this, 8));
        recyclerView = findViewById(R.id.recycler_view);

        // employeeConfig must have at least four '|'-separated parts or the indexing below throws.
        // For example, "Shift|Y|N|Y" gives module Shift, add Y, edit N and delete Y.
        String[] action = AppConfig.employeeConfig.split("\\|");
        module = action[0].trim();  //Shift Master
        addPermission = action[1].trim();  //Add Permission
        editPermission = action[2].trim(); //Edit Permission
        deletePermission = action[3].trim();  //Delete Permission

        //add access
        if (userType.equalsIgnoreCase("Employee") && module.equalsIgnoreCase("Shift")) {


            // As in the adapter, non-Employee users keep the add button's layout default.
            if (addPermission.equalsIgnoreCase("Y")) {
                addButton.setEnabled(true);
            } else {
                addButton.setEnabled(false);
            }
        }

        addButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // ShiftMasterPost gets send set to add and ProductAdmin set to Admin.
                Intent intent = new Intent(ShiftMasterMainAct.this, ShiftMasterPost.class);
                intent.putExtra("ProductAdmin", "Admin");
                intent.putExtra("send", "add");
                startActivity(intent);
            }
        });

        // Unlike the back key, this starts the dashboard without calling super.onBackPressed,
        // leaving the finishing of this screen to the dashboard launch.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShiftMasterMainAct.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));

            }
        });
        searchField.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(java.lang.CharSequence s, int i, int i1, int i2) {
            }

            public void onTextChanged(java.lang.CharSequence s, int i, int i1, int i2) {

            }

            // Each edit filters shifts, not allShifts, and replaces the whole adapter. The matches
            // are shown unpaged, and the pagination bar is left as it was.
            public void afterTextChanged(android.text.Editable editable) {

                filteredShifts = new ArrayList();
                for (com.example.retailapllication.bean.ShiftMasterResponse catlog : shifts) {
                    java.lang.String s = catlog.getShiftName();
                    // A null shift name would throw on toLowerCase; only the name is lowercased
                    // before the comparison.
                    boolean b = ViewInflater.containsText(editable, s.toLowerCase());
                    if (b) {
                        filteredShifts.add(catlog);
                    }
                }
                int l = filteredShifts.size();
                ShiftMasterAdapter adapter = new ShiftMasterAdapter(ShiftMasterMainAct.this, filteredShifts, new ShiftActionRouter(ShiftMasterMainAct.this, 5), module, editPermission, deletePermission,userType);
                recyclerView.setAdapter(adapter);
            }
        });

        searchOpenButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Unlike the quick-add screen, opening the search keeps the title visible next to
                // the field.
                titleText.setVisibility(View.VISIBLE);
                searchField.setVisibility(View.VISIBLE);
                searchCloseLayout.setVisibility(View.VISIBLE);
                searchOpenButton.setVisibility(View.GONE);
            }
        });

        searchCloseLayout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                titleText.setVisibility(View.VISIBLE);
                searchField.setVisibility(View.GONE);
                searchField.setText("");
                searchCloseLayout.setVisibility(View.GONE);
                searchOpenButton.setVisibility(View.VISIBLE);
                InputMethodManager imgr = (android.view.inputmethod.InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard, using the token of the window the tapped view belongs
                // to.
                imgr.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                // The setText("") above has already fired the watcher, so filteredShifts has been
                // rebuilt for an empty query before this adapter uses it.
                ShiftMasterAdapter adapter = new ShiftMasterAdapter(ShiftMasterMainAct.this, filteredShifts, new ShiftActionRouter(ShiftMasterMainAct.this, 5), module, editPermission, deletePermission,userType);
                recyclerView.setAdapter(adapter);
            }
        });
    }



}
