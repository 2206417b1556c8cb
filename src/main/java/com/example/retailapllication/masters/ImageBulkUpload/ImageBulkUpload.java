/*
 * Screen that starts a bulk image upload over the product master list. onCreate picks a narrow or
 * wide layout from the display width and reads the app, company, branch and user ids from shared
 * preferences. It then asynchronously requests the product master list for that company, branch
 * and app, and hands the result to a BulkUploadCallback built on this activity. Clicks on the
 * toolbar, the first option area and the upload area go to listener objects that also receive this
 * activity, so later steps can reach its public fields such as images and imageLoads.
 */
package com.example.retailapllication.masters.ImageBulkUpload;

import base.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import bulkupload.BulkUploadCallback;
import bulkupload.ImageBulkAdapter;
import config.AppConfig;
import app.actions.ActionClickListener;
import app.sales.listeners.ClickDispatcher;
import app.sales.listeners.MultiActionClickListener;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProductMasterResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.ArrayList;

public class ImageBulkUpload extends BaseActivity {


    public RecyclerView imageRecyclerView;
    public LinearLayout firstOptionLayout, uploadLayout;
    public SharedPreferences preferences;
    public static final int DEFAULT_INDEX = 0;

    // Variable to hold screen width
    public int screenWidth;
    /**
     * Ids are read once in onCreate; each is 0 when its key is absent from the preferences.
     */
    public int appId, userId;
    public int compId;
    public int branchId;
    public ImageBulkAdapter imageAdapter;
    /**
     * Final, so any adapter or callback holding this list keeps seeing the same object as its
     * contents change.
     */
    public final ArrayList<ProductMasterResponse> images = new ArrayList();
    /** The image loads in progress (Picasso holds their targets only weakly). */
    public final ArrayList<com.squareup.picasso.Target> imageLoads = new ArrayList<>();


    @Override
    public void onBackPressed() {
        // super finishes this screen first; the dashboard is then opened as a new activity instead
        // of returning to whatever was below.
        super.onBackPressed();
        Intent intent = new Intent(this, DashBoardReport.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Get screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        int requiredWidth = AppConfig.getTabletWidthThreshold(getApplicationContext());

        // Example: with a threshold of 1000 px, a 720 px wide display gets the portrait layout and
        // a 1280 px one gets the landscape layout.
        if (screenWidth < requiredWidth) {

            // Set the portrait layout
            setContentView(R.layout.activity_image_bulk_upload_portrait);
        } else {
            // Set the landscape layout (default)
            setContentView(R.layout.activity_image_bulk_upload);
        }



         preferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = preferences.getInt("AppId_GLOBAL", 0);
        compId = preferences.getInt("CompId_GLOBAL", 0);
        branchId = preferences.getInt("BranchId_GLOBAL", 0);
        userId = preferences.getInt("userId", 0);
        preferences.getString("userType", "");


        // Both layouts must define these ids, since the listeners set below are attached without
        // null checks.
        imageRecyclerView = findViewById(R.id.imageRecyclerView);
        firstOptionLayout = findViewById(R.id.firstOptionLayout);
        uploadLayout = findViewById(R.id.uploadLayout);

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getProductmasterget(compId, branchId, appId).enqueue(new BulkUploadCallback(this));

        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar1);

        // Install the toolbar as the support action bar
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new MultiActionClickListener(this, 13));

        firstOptionLayout.setOnClickListener(new ActionClickListener(this, 9));

        uploadLayout.setOnClickListener(new ClickDispatcher(this, 17));


    }




}
