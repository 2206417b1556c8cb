/*
 * Edits the Y/N values and comments of a group of settings and saves them in one update request.
 * onCreate reads ids from shared preferences and asynchronously requests the setting details and
 * the spinner names. In edit mode it fills the name from the intent extras and locks the spinner.
 * PreferenceSettingAdapter and updateSelection write into four parallel lists, one entry per
 * setting, and the save handler turns those lists into the SettingDtlDetails array. Saving and
 * going back both start PreferenceMainActivity.
 */
package com.example.retailapllication.masters.preferencesettingmaster;

import app.api.RetailApiRetrofit;

import app.retail.callback.ApiCallback;

import app.callbacks5.MultiCallback;

import base.BaseActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PreferenceResponse;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditPrefActivity extends BaseActivity implements PreferenceSettingAdapter.AdapterCallback {
    /**
     * These four lists are parallel: index i holds one setting's id, comment, key and checked
     * state. Every path that adds must add to all four, or the save loop reads past the end of a
     * shorter list.
     */
    public final ArrayList<Integer> selectedSettingIds = new ArrayList<>();
    public final ArrayList<String> selectedComments = new ArrayList<>();
    public final ArrayList<Integer> selectedSettingKeys = new ArrayList<>();
    public final ArrayList<Boolean> selectedValues = new ArrayList<>();
    public String sendMode = "";
    public MaterialSpinner preferenceSpinner;
    public final ArrayList<String> preferenceNames = new ArrayList<>();
    public final ArrayList<String> preferenceIds = new ArrayList<>();
    public int compId, branchId, userId;
    public LinearLayout saveLayout;
    public ImageView backImage;
    public SharedPreferences prefs;
    public PreferenceResponse rightsData;
    public RecyclerView settingsRecycler;
    public List<String> settingIdNames = new ArrayList<>(), settingValues = new ArrayList<>();
    public List<String> settingIds;
    public String  appName;
    public int appId;
    public static final int defaultIndex = 0;


    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pref);

        preferenceSpinner = findViewById(R.id.application_spinner);
        settingsRecycler = findViewById(R.id.setting_recycler);
        saveLayout = findViewById(R.id.submit_layout);
        backImage = findViewById(R.id.back_image);

        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        compId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        userId = prefs.getInt("userId", 0);


        RetailApiRetrofit.getInstance();
        // The details response goes to PreferenceDetailCallback with this activity. It is enqueued
        // before the intent is read, so nothing else in onCreate waits on its result.
        RetailApiRetrofit.createService().getPreferenceMain(branchId, compId, appId)
                .enqueue(new PreferenceDetailCallback(EditPrefActivity.this));
        Intent intent = getIntent();
        // A missing send extra leaves sendMode null, and the equals check below then throws.
        sendMode = intent.getStringExtra("send");
        rightsData = Paper.book().read("RIGHTS_DATA");

        intent.getStringExtra("AppName");

        RetailApiRetrofit.getInstance();
        String str1 = "A";
        RetailApiRetrofit.createService().getPrefEditSpinner(str1)
                .enqueue(new ApiCallback(EditPrefActivity.this, 8));

        preferenceSpinner.setFocusable(false);
        preferenceSpinner.setClickable(true);

        preferenceSpinner.setItems(preferenceNames);
        // Choosing an entry replaces the appId read from shared preferences, and the save body
        // sends the new value. The id string must parse as an int, or parseInt throws
        // NumberFormatException.
        preferenceSpinner.setOnItemSelectedListener((spinnerView, position, spinnerRowId, item) -> {
            String selectedPrefId = preferenceIds.get(position);
            String selectedPrefName = preferenceNames.get(position);
            appId = Integer.parseInt(selectedPrefId);
            appName = selectedPrefName;
        });

        if (sendMode.equals("edit")) {
             // The extras are cast unchecked to List<String>. A list holding another element type
             // would only fail when one of its elements is read as a String.
             settingIdNames = (List<String>) intent.getSerializableExtra("SettingIdName");
             settingIds = (List<String>) intent.getSerializableExtra("SettingId");
             settingValues = (List<String>) intent.getSerializableExtra("SettingValue");
             appName = intent.getStringExtra("AppName");
            String comments = intent.getStringExtra("Comments");


            Objects.toString(settingIdNames);
            Objects.toString(settingValues);

            String str2 = appName;

            preferenceSpinner.setText(str2);
            preferenceSpinner.setFocusable(false);
            // In edit mode the spinner shows appName and cannot be opened, so appId keeps the
            // value from shared preferences.
            preferenceSpinner.setClickable(false);

            int settingDtlSize = intent.getIntExtra("SettingDtlDetailsSize", 0);

        } else {
            // Outside edit mode the text is every name the list holds at this point, joined with
            // commas.
            preferenceSpinner.setText(TextUtils.join(", ", preferenceNames));
        }

        saveLayout.setOnClickListener(v -> {
            JSONObject requestBody = new JSONObject();
            JSONArray jsonArray = new JSONArray();

            // Builds one entry per tracked setting. For example, ids [5, 9] with values [true,
            // false] give SettingValue Y for 5 and N for 9.
            for (int j = 0; j < selectedSettingIds.size(); j++) {
                JSONObject settingsJsonObject = null;
                // If a put fails, the stack trace is printed and that entry is left out, while the
                // rest are still sent.
                try {
                    settingsJsonObject = new JSONObject();
                    settingsJsonObject.put("SettingId", selectedSettingIds.get(j));
                    settingsJsonObject.put("Comments", selectedComments.get(j));
                    Objects.toString(selectedComments);
                    settingsJsonObject.put("SettingValue", selectedValues.get(j) ? "Y" : "N");

                    jsonArray.put(settingsJsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            try {
                requestBody.put("CompId", compId);
                requestBody.put("BranchId", branchId);
                requestBody.put("CreatedBy", userId);
                requestBody.put("AppId", appId);
                requestBody.put("SettingDtlDetails", jsonArray);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            String json = requestBody.toString();

            RetailApiRetrofit.getInstance();
            // The request is enqueued and PreferenceMainActivity is started at once, without
            // waiting for MultiCallback to receive the result.
            RetailApiRetrofit.createService().updateSettings(requestBody.toString())
                    .enqueue(new MultiCallback(EditPrefActivity.this, 22));

            Intent mainIntent = new Intent(EditPrefActivity.this, PreferenceMainActivity.class);
            startActivity(mainIntent);
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditPrefActivity.this, PreferenceMainActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Records one setting's latest state under selectKey. An existing key has its id, comment and
     * value overwritten at the same index, while a new key appends to all four lists. For example,
     * with keys [0, 1, 2], updateSelection("x", 2, 15, true) replaces index 2 instead of adding a
     * fourth entry.
     */
    public void updateSelection(String comment, int selectKey, int selectedItem, boolean selValue) {

        if (selectedSettingKeys.contains(selectKey)) {
            int index = selectedSettingKeys.indexOf(selectKey);
            if (index != -1) {
                selectedSettingIds.set(index, selectedItem);
                selectedComments.set(index, comment);
                selectedValues.set(index, selValue);
            }
        } else {
            selectedSettingIds.add(selectedItem);
            selectedComments.add(comment);
            selectedValues.add(selValue);
            selectedSettingKeys.add(selectKey);
        }
    }
}
