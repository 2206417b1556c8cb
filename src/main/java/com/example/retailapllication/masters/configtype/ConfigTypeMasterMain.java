/*
 * Lists config types fetched from the server and lets the user narrow them with a search box.
 * onCreate requests the full list, whose response goes to ConfigTypeResponseHandler, and wires the
 * toolbar, search, close-search and add controls. allItems is the list the search reads from. Each
 * text change rebuilds filteredItems from it and puts a new ConfigTypeAdapter on the RecyclerView.
 * Closing the search clears the box and shows filteredItems again.
 */
package com.example.retailapllication.masters.configtype;

import app.util.ViewInflater;

import base.BaseActivity;

import app.printing2.NetworkUtils;

import app.configtype.ConfigTypeAdapter;
import app.configtype.ConfigTypeResponseHandler;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ConfigTypeMainRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ConfigTypeMasterMain extends BaseActivity {
    public RecyclerView configList;
    public LinearLayout addLayout;
    public Toolbar toolbar;
    public ImageView searchIcon;
    public EditText searchBox;
    public ArrayList<ConfigTypeMainRes> filteredItems;
    public List<ConfigTypeMainRes> allItems = new ArrayList<>();
    public LinearLayout closeSearchLayout;
    public TextView titleText;
    public SharedPreferences prefs;

    @SuppressLint("WrongViewCast")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_config_type_master_main);

        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        prefs.getInt("AppId_GLOBAL", 0);
        prefs.getInt("CompId_GLOBAL", 0);
        prefs.getInt("BranchId_GLOBAL", 0);

        configList = findViewById(R.id.pos_category_list);
        searchIcon = findViewById(R.id.search_icon);
        closeSearchLayout = findViewById(R.id.pos_category_close_layout);
        searchBox = findViewById(R.id.search_editbox);
        titleText = findViewById(R.id.menu_title);
        addLayout = findViewById(R.id.pos_category_add_layout);
        toolbar = findViewById(R.id.menu_toolbar);

        // Without a network the request is not sent, and showNoInternet is called with this class
        // instead.
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            NetworkUtils.showProgress(ConfigTypeMasterMain.this);
            RetailApiRetrofit.getInstance();
            Call call = RetailApiRetrofit.createService().getConfigTypeMainGet();
            call.enqueue(new ConfigTypeResponseHandler(ConfigTypeMasterMain.this));
        } else {
            NetworkUtils.showNoInternet(this, ConfigTypeMasterMain.class);
        }

        toolbar.setOnClickListener(v -> {
            startActivity(new Intent(ConfigTypeMasterMain.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // filteredItems is replaced on each change. Each test passes the raw edited text
                // and the lowercased type name to containsText.
                filteredItems = new ArrayList<>();
                for (ConfigTypeMainRes cust : allItems) {
                    if (ViewInflater.containsText(editable, cust.getTypeName().toLowerCase()))
                        filteredItems.add(cust);
                }

                // A new adapter is attached on every change rather than updating the old one.
                ConfigTypeAdapter adapter = new ConfigTypeAdapter(ConfigTypeMasterMain.this, filteredItems);
                configList.setAdapter(adapter);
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
            // setText("") fires afterTextChanged before the next lines run, so filteredItems has
            // just been rebuilt from allItems for empty text when the adapter below uses it.
            searchBox.setText("");
            closeSearchLayout.setVisibility(View.GONE);
            searchIcon.setVisibility(View.VISIBLE);
            ConfigTypeAdapter adapter = new ConfigTypeAdapter(ConfigTypeMasterMain.this, filteredItems);
            configList.setAdapter(adapter);
        });

        addLayout.setOnClickListener(v -> startActivity(new Intent(ConfigTypeMasterMain.this, ConfigTypeMasterAdd.class).putExtra("ProductAdmin", "Admin")));
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this screen, then the dashboard is started with the same
        // ProductAdmin extra the toolbar uses.
        super.onBackPressed(); // Call the superclass method to handle default behavior

        // Navigate back to DashboardReport activity
        startActivity(new Intent(ConfigTypeMasterMain.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));

    }
}
