/*
 * Shows the employee access list screen. It picks a phone or tablet layout by screen width, reads
 * company, branch and product ids from shared preferences, and requests the employee access list
 * with them, passing the result to EmployeeListCallback. It also reads a pipe-separated access
 * config to decide whether an Employee user may add, and wires the add button, toolbar and search
 * box. Search filters the employees list on every text change and replaces the recycler's adapter
 * with a new EmployeeAdapter over the matches.
 */
package com.example.retailapllication.masters.employeeaccess;

import app.access.listener.EmployeeAdapter;
import app.access.listener.EmployeeListCallback;

import app.api.RetailApiRetrofit;

import base.BaseActivity;

import config.AppConfig;

import app.printing2.NetworkUtils;

import app.util.ViewInflater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class EmployeeAccessMainActivity extends BaseActivity {
    public int companyId, branchId, productId;
    public RecyclerView recyclerView;
    /**
     * Starts empty; search filters whatever this list holds when the text changes.
     */
    public List<EmployeeResponse> employees = new ArrayList<>();
    public Button addButton;
    public TextInputEditText searchInput;
    public ImageView emptyIllustration;
    public ArrayList<EmployeeResponse> filteredList;

    /**
     * After the default back handling, opens DashBoardReport with the ProductAdmin extra set to
     * Admin, the same target the toolbar opens.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
    }
    public SharedPreferences preferences;
    public String userType;
    public Toolbar toolbar;
    public String menu_delete, submenu, sub_sub_menu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Widths below the threshold from AppConfig get the phone layout; equal or wider screens
        // get the tablet layout.
        if (displayMetrics.widthPixels < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            setContentView(R.layout.activity_employee_access);
        } else {
            setContentView(R.layout.activity_employee_access_tab);
        }


        preferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        // Missing ids fall back to 0 and are sent as they are in the request below.
        productId = preferences.getInt("AppId_GLOBAL", 0);
        companyId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        preferences.getInt("userId", 0);
        userType = preferences.getString("userType", "");
        preferences.getString("APP_NAME", "");
        preferences.getString("CompName_GLOBAL", "");
        preferences.getString("BranchName_GLOBAL", "");

        addButton = findViewById(R.id.add_btn);
        searchInput = findViewById(R.id.search_edit_text);
        toolbar = findViewById(R.id.tool_bar_id);
        recyclerView = findViewById(R.id.employee_recycler_view);
        emptyIllustration = findViewById(R.id.empty_illustration);

        NetworkUtils.showProgress(EmployeeAccessMainActivity.this);

        // Initialize Retrofit Service
        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getEmployeeAccessList(companyId, branchId, productId)
                .enqueue(new EmployeeListCallback(this));

        String v = AppConfig.employeeConfig;
        // split takes a regex, so the pipe is escaped; the string needs at least four fields, or
        // the indexing below throws ArrayIndexOutOfBoundsException.
        String[] p = v.split("\\|");
        menu_delete = p[0].trim();
        submenu = p[1].trim();
        sub_sub_menu = p[2].trim();
        String menuIDs = (p[3].trim());

        // The second field decides the add button only for Employee users whose first field is
        // Employee Access: Y enables it, and anything else disables it. Other users keep the
        // layout's default state.
        if (userType.equalsIgnoreCase("Employee")) {

            if (menu_delete.equalsIgnoreCase("Employee Access")) {
                if (submenu.equalsIgnoreCase("Y")) {
                    addButton.setEnabled(true);
                } else {
                    addButton.setEnabled(false);

                }
            }
        }


        addButton.setOnClickListener(v1 -> {
            startActivity(new Intent(this, EmployeeAccessAdd.class));
        });
        toolbar.setOnClickListener(v12 -> {
            startActivity(new Intent(this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
        });

//      --------SEARCH EMPLOYEE -----------------
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke first shows the list again, so afterTextChanged hides it only
                // when the new filter finds nothing.
                emptyIllustration.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {
                filteredList = new ArrayList<>();

                for (EmployeeResponse data : employees) {
                    // An employee matches if ViewInflater.containsText accepts the search text
                    // against either the lowercased first name or the lowercased designation.
                    if (ViewInflater.containsText(s, data.getEmpFirstName().toLowerCase()) ||
                            ViewInflater.containsText(s, data.getEmpDesignationName().toLowerCase())) {
                        filteredList.add(data);
                    }


                }
                if (filteredList.isEmpty()) {
                    emptyIllustration.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                // A new adapter is built on every change rather than the old one being updated,
                // and it receives userType, menu_delete and sub_sub_menu.
                EmployeeAdapter adapter = new EmployeeAdapter(EmployeeAccessMainActivity.this, filteredList, userType, menu_delete, sub_sub_menu);
                recyclerView.setAdapter(adapter);

            }
        });


    }
}
