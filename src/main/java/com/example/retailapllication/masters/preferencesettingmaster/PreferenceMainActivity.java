/*
 * Shows the preference list with a search filter and lets the user open a dialog to pick employees
 * for a preference. onCreate picks a mobile or tablet layout, reads ids from SharedPreferences,
 * then enqueues three Retrofit calls, handing this activity to each callback. The search watcher
 * rebuilds a filtered copy of preferences on every edit and swaps in a fresh PreferenceAdapter.
 * The add button builds the employee dialog from selectedEmployees and selectedValue as they are
 * at the moment it is tapped.
 */
package com.example.retailapllication.masters.preferencesettingmaster;

import app.util.ViewInflater;

import base.BaseActivity;

import app.callbacks5.MultiCallback;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import compat.ResourceHelper;
import app.retail.callback.ApiCallback;
import app.preference.PreferenceAdapter;
import app.preference.PreferenceMainCallback;
import app.preference.PreferenceSelectAdapter;
import app.preference.CancelClickListener;

import device.DeviceTypeHelper;
import config.AppConfig;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmployeeAddResponse;
import com.example.retailapllication.bean.PreferenceResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class PreferenceMainActivity extends BaseActivity {

    public static final int INITIAL_INDEX = 0;
    public int appId, companyId, branchId, userId;
    public RecyclerView recyclerView;
    public ImageView emptyView;
    public AlertDialog dialog;
    public ArrayList filteredPrefs;

    /**
     * This is the full, unfiltered list the search works from. It starts empty, so typing before
     * it is filled leaves filteredPrefs empty and shows the error image.
     */
    public List<PreferenceResponse> preferences = new ArrayList<>();
    public String selectedValue = "";
    public List<EmployeeAddResponse> employees = new ArrayList<>();
    /**
     * The field is final, so every dialog's PreferenceSelectAdapter is handed this same list
     * object.
     */
    public final ArrayList selectedEmployees = new ArrayList<>();

    public String firstSegment, thirdSegment, userType, deviceType;
    public Toolbar toolbar;
    public SharedPreferences prefs;
    public Button addButton;
    public TextInputEditText searchField;

    @Override
    public final void onBackPressed() {
        // Runs the default back handling first, then opens DashBoardReport with ProductAdmin set
        // to Admin, the same target the toolbar click uses.
        super.onBackPressed();
        startActivity(new Intent(this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceType = DeviceTypeHelper.getDeviceType(getApplicationContext());
        // The match ignores case, so "mobile" or "MOBILE" also selects the mobile layout, and any
        // other value gets the tablet one.
        int layoutResId = deviceType.equalsIgnoreCase("Mobile") ? R.layout.activity_preference_main_mobile : R.layout.activity_preference_main_tablet;
        setContentView(layoutResId);

        // Bind views
        recyclerView = findViewById(R.id.prefRecycler);
        FloatingActionButton fabBack = findViewById(R.id.back_floating_button);
        LinearLayout emptyData = findViewById(R.id.emptyData);
        toolbar = findViewById(R.id.toolbar);
        searchField = findViewById(R.id.searchField);
        emptyView = findViewById(R.id.errorImage);
        addButton = findViewById(R.id.addPrefButton);

        // Load SharedPreferences
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        // Each id defaults to 0 and userType to an empty string when the key is missing; the three
        // ids go straight into getPreferenceMain below.
        appId = prefs.getInt("AppId_GLOBAL", 0);
        companyId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        userType = prefs.getString("userType", "");
        userId = prefs.getInt("userId", 0);

        // The config string must hold at least three pipe-separated parts, or reading index 2
        // throws. For example, "a | b | c" gives firstSegment "a" and thirdSegment "c", and the
        // middle part is not kept.
        String[] creAndPermArr = AppConfig.preferenceConfig.split("\\|");
        firstSegment = creAndPermArr[0].trim();
        thirdSegment = creAndPermArr[2].trim();

        // Search functionality
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke first restores the list; afterTextChanged hides it again if
                // nothing matches.
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Initialize filtered list
                filteredPrefs = new ArrayList();

                for (PreferenceResponse pref : preferences) {
                    // Only the name is lowercased here. A match on mixed-case input depends on how
                    // containsText treats the query (it lowercases it).
                    String name = pref.getAppName().toLowerCase();

                    if (ViewInflater.containsText(s, name)) {
                        filteredPrefs.add(pref);
                    }
                }

                // There is no else branch because onTextChanged has already made the list visible
                // for this edit.
                if (filteredPrefs.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

                // A new adapter is built on each edit and given the segments and userType read in
                // onCreate.
                PreferenceAdapter adapter = new PreferenceAdapter(PreferenceMainActivity.this, filteredPrefs, deviceType, firstSegment, thirdSegment, userType);

                recyclerView.setAdapter(adapter);
            }
        });

        // Toolbar returns to the dashboard
        toolbar.setOnClickListener(v -> startActivity(new Intent(PreferenceMainActivity.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin")));

        // API call to get data
        RetailApiRetrofit.getInstance();
        // The three calls run concurrently, and their callbacks may complete in any order.
        RetailApiRetrofit.createService().getPreferenceMain(
                branchId, companyId, appId).enqueue(new PreferenceMainCallback(this));

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getEmployeeAddConfig("Preference").enqueue(new ApiCallback(this, 9));

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService().getPrefEditSpinner("A").enqueue(new MultiCallback(this, 23));

        addButton.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view;
            // This check is case-sensitive, unlike the layout choice, so "mobile" gets the mobile
            // screen layout but the tablet dialog.
            if (deviceType.equals("Mobile")) {
                view = inflater.inflate(R.layout.select_employee_alert_box_mobile, null);
            } else {
                view = inflater.inflate(R.layout.select_employee_alert_box_tablet, null);
            }


            dialogBuilder.setView(view);
            dialog = dialogBuilder.create();

            RecyclerView recyclerView = view.findViewById(R.id.empListRecycler);
            LinearLayout btnSubmit = view.findViewById(R.id.submitOption);
            LinearLayout btnCancel = view.findViewById(R.id.cancelOption);
            TextInputLayout spinnerInputLayout = view.findViewById(R.id.spinnerInputLayout);
            AutoCompleteTextView spinner = view.findViewById(R.id.spinner);
            // The field only displays selectedValue. Disabling click, focus and input makes it
            // read-only, and the text is set to black rather than left in the disabled colour.
            spinner.setText(selectedValue);
            spinner.setClickable(false);
            spinner.setFocusable(false);
            spinner.setEnabled(false);
            spinnerInputLayout.setClickable(false);
            spinnerInputLayout.setFocusable(false);
            spinner.setTextColor(ResourceHelper.getColor(this, R.color.black));
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Each tap builds a fresh dialog and adapter, while selectedEmployees is the same list
            // every time.
            PreferenceSelectAdapter empListAdapter = new PreferenceSelectAdapter(this, selectedEmployees, dialog);
            recyclerView.setAdapter(empListAdapter);
            dialog.show();

            // Handle submit button click
            btnSubmit.setOnClickListener(new SaveSettingsClickListener(this, empListAdapter));
            btnCancel.setOnClickListener(new CancelClickListener(this));
        });

    }
}
