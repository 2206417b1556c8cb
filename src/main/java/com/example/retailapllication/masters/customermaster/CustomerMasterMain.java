/*
 * Lists the customers of the company, branch and app whose ids are read from the POZO_RETAIL
 * preferences, picking a phone or tablet layout by screen width and enqueuing
 * getCustomerMasterList with a MultiCallback for the reply. Typing in the search field filters
 * MasterResponseGets by name prefix into filteredList and rebinds the RecyclerView, while the
 * search icon and close button swap which controls are shown. A '|'-separated module config
 * decides whether Employee users can use Add. The static showPage and buildPaginationBar work on
 * the activity's public pageItems, pageCount and currentPage, slicing ten rows per page and
 * drawing arrows and page numbers whose listeners receive the activity.
 */
package com.example.retailapllication.masters.customermaster;

import base.BaseActivity;

import config.AppConfig;

import fonts.FontLoader;

import app.api.RetailApiRetrofit;
import app.callbacks5.MultiCallback;
import app.customer.CustomerListAdapter;
import app.customer.DecrementClickListener;
import app.customer.IncrementClickListener;
import app.customer.PageNumberClickListener;
import app.printing2.NetworkUtils;
import app.extensions.RecyclerViewUtils;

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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.CustomerMasterResponseGet;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.ArrayList;
import java.util.List;

public class CustomerMasterMain extends BaseActivity {

    /**
     * Rows per page in showPage; page p covers pageItems indexes (p - 1) * 10 up to but not
     * including p * 10.
     */
    private static final int PAGE_SIZE = 10;

    public RecyclerView customers;
    public ImageView searchIcon;
    public TextView Tittle;
    public LinearLayout AddButton, searchClose;
    public EditText SearchText;
    public Toolbar toolbar;
    public int AppId = 0;
    public int companyId, branchId;
    public String UserType, ModulName, ModuleAccessRights, ModuleSettings, ModuleExtraFeatures;
    /**
     * Full list that the search watcher scans; it starts empty, so typing before it is filled
     * matches nothing and shows the no-customer toast.
     */
    public List<CustomerMasterResponseGet> MasterResponseGets = new ArrayList<>();
    /**
     * Result of the last search, rebuilt on each text change; it is null until the first change,
     * and the close button rebinds the RecyclerView with it.
     */
    public ArrayList<CustomerMasterResponseGet> filteredList;

    /**
     * 1-based page last shown by showPage, which clamps it into 1..pageCount; buildPaginationBar
     * centres its page range on it.
     */
    public int currentPage = 1;
    public int pageCount = 1;

    public SharedPreferences mPrefs;


    /**
     * List that showPage slices into pages; showPage reads it together with pageCount, so both
     * need to be set before a page is shown.
     */
    public ArrayList<CustomerMasterResponseGet> pageItems = new ArrayList<>();


    /**
     * Runs the default back handling first, then opens DashBoardReport with ProductAdmin set to
     * Admin.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(CustomerMasterMain.this, DashBoardReport.class)
                .putExtra("ProductAdmin", "Admin"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // A pixel width under the AppConfig threshold picks the phone layout; an equal or wider
        // screen picks the sw600 layout.
        int density = AppConfig.getTabletWidthThreshold(getApplicationContext());
        if (width < density) {
            setContentView(R.layout.customer_master_main);
        } else {
            setContentView(R.layout.customer_master_main_sw600);
        }


        // The ids default to 0 and userType to an empty string when they are not stored, so the
        // request below then goes out with zeros and the Employee check later never matches.
        mPrefs = getSharedPreferences("POZO_RETAIL", 0);

        AppId = mPrefs.getInt("AppId_GLOBAL", 0);
         companyId = mPrefs.getInt("CompId_GLOBAL", 0);
        branchId = mPrefs.getInt("BranchId_GLOBAL", 0);

        UserType = mPrefs.getString("userType", "");
        customers = findViewById(R.id.customer_recycle);
        searchIcon = findViewById(R.id.search);
        searchClose = findViewById(R.id.close);
        SearchText = findViewById(R.id.search_edit);
        Tittle = findViewById(R.id.style);
        AddButton = findViewById(R.id.add);

        toolbar = findViewById(R.id.toolbar);

        // The list request is made only when a network is available; otherwise no call is made and
        // MasterResponseGets stays empty.
        if (NetworkUtils.isNetworkAvailable(getBaseContext())) {
            NetworkUtils.showProgress(this);

            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().getCustomerMasterList(companyId, branchId, AppId)
                    .enqueue(new MultiCallback(this, 16));

        } else {
            NetworkUtils.showNoInternet(this, CustomerMasterMain.class);
        }
        // Filter the customer list as the search text changes
        SearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filteredList = new ArrayList<>();

                // Get the search text and convert it to lowercase
                String searchText = s.toString().toLowerCase();

                // Iterate over all CustomerMasterResponseGet objects
                for (CustomerMasterResponseGet data : MasterResponseGets) {
                    // Get the CustName and convert it to lowercase
                    String custName = data.getCustName();
                    // Case-insensitive prefix match on the customer name, with null names skipped:
                    // "ra" keeps "Ravi" but not "Mira", and an empty search keeps every named
                    // customer.
                    if (custName != null && custName.toLowerCase().startsWith(searchText)) {
                        filteredList.add(data);
                    }
                }

                // Handle the case when the filtered list is empty
                if (filteredList.size() == 0) {
                    // The toast shows on every text change that leaves no match, so each further
                    // keystroke after a miss shows it again.
                    Toast.makeText(CustomerMasterMain.this, "No customer found", Toast.LENGTH_SHORT).show();
                }

                // Create a new CustomerListAdapter with the filtered list
                CustomerListAdapter adapter = new CustomerListAdapter(
                        CustomerMasterMain.this,
                        filteredList,
                        UserType,
                        ModuleSettings,
                        ModuleExtraFeatures,
                        ModulName
                );

                // Set the adapter to your RecyclerView
                customers.setAdapter(adapter);
            }
        });


        // Search icon click listener
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening search shows the field and the close button and hides the icon, so only
                // one of icon and close is visible at a time.
                Tittle.setVisibility(View.VISIBLE);
                SearchText.setVisibility(View.VISIBLE);
                searchClose.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
            }
        });
        // Close button click listener
        searchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tittle.setVisibility(View.VISIBLE);
                SearchText.setVisibility(View.GONE);
                // Clearing the text runs the watcher, which rebuilds filteredList with every
                // customer whose name is not null, so the adapter set below shows the unfiltered
                // list again.
                SearchText.setText("");
                searchClose.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);

                CustomerListAdapter adapter = new CustomerListAdapter(
                        CustomerMasterMain.this,
                        filteredList,
                        UserType,
                        ModuleSettings,
                        ModuleExtraFeatures,
                        ModulName
                );

                // Set the adapter to your RecyclerView
                customers.setAdapter(adapter);
            }
        });


        // customerConfig must hold at least four '|'-separated parts for module name, access
        // rights, settings and extra features; fewer parts throw ArrayIndexOutOfBoundsException,
        // and each part is trimmed before the comparisons below.
        String[] parts = AppConfig.customerConfig.split("\\|");
        ModulName = parts[0].trim();
        ModuleAccessRights = parts[1].trim();
        ModuleSettings = parts[2].trim();
        ModuleExtraFeatures = parts[3].trim();

        // Only an Employee on the Customer module has Add toggled, enabled just for access right
        // "Y" in any letter case; other users keep the state the layout gives the button.
        if (UserType.equalsIgnoreCase("Employee")) {
            if (ModulName.equalsIgnoreCase("Customer")) {
                if (ModuleAccessRights.equalsIgnoreCase("Y")) {
                    AddButton.setEnabled(true);
                } else {
                    AddButton.setEnabled(false);
                }
            }
        }
        // A disabled view receives no clicks, so the access check above also stops this from
        // opening CustomerMasterAdd in add mode.
        AddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerMasterMain.this, CustomerMasterAdd.class);
                intent.putExtra("send", "add");
                intent.putExtra("ProductAdmin", "Admin");
                startActivity(intent);
            }
        });
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the back key, the toolbar opens the dashboard without the ProductAdmin
                // extra.
                Intent dashboard = new Intent(CustomerMasterMain.this, DashBoardReport.class);
                startActivity(dashboard);
            }
        });
    }
    /**
     * Shows one page through a new adapter over a slice of pageItems, clamping out-of-range pages
     * first: with 25 items and pageCount 3, page 7 becomes 3, start is 20 and end is min(30, 25) =
     * 25, so five customers show. An empty slice leaves the current adapter in place.
     */
    public static void showPage(CustomerMasterMain activity, int page) {
        if (page < 1) page = 1;
        if (page > activity.pageCount) page = activity.pageCount;
        activity.currentPage = page;
        int start = (page - 1) * PAGE_SIZE;
        int end = Math.min(start   + PAGE_SIZE, activity.pageItems.size());
        if (start < end && start < activity.pageItems.size()) {
            // subList returns a view backed by pageItems, so pageItems must not be resized while
            // this adapter shows the page.
            List<CustomerMasterResponseGet> pageData = activity.pageItems.subList(start,     end);
            CustomerListAdapter adapter = new CustomerListAdapter(
                    activity, pageData, activity.UserType,
                    activity.ModuleSettings, activity.ModuleExtraFeatures, activity.ModulName);
            activity.customers.setHasFixedSize(true);
            RecyclerViewUtils.setLinearLayout(1, activity.customers);
            activity.customers.setAdapter(adapter);
        }
    }
    /**
     * Rebuilds the pagination row as a back arrow, up to five numbered pages around currentPage
     * and a forward arrow. Clearing the container first keeps repeated calls from stacking rows,
     * and with one page or fewer the row stays empty.
     */
    public static void buildPaginationBar(CustomerMasterMain activity) {
        LinearLayout layout = activity.findViewById(R.id.pagination_container);
        layout.removeAllViews();

        if (activity.pageCount <= 1) return;

        // Decrement button
        LinearLayout decrementLayout = new LinearLayout(activity);
        decrementLayout.setOrientation(LinearLayout.HORIZONTAL);
        decrementLayout.setLayoutParams(new LinearLayout.LayoutParams(  LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        decrementLayout.setBackgroundResource(R.drawable.black_border);

        ImageView decrementImage = new ImageView(activity);
        decrementImage.setImageResource(R.drawable.backward);
        decrementImage.setPadding(10, 10, 10, 10);
        LinearLayout.LayoutParams decrementParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        decrementParams.setMargins(5, 5, 5, 5);
        decrementImage.setLayoutParams(decrementParams);
        decrementLayout.addView(decrementImage);

        decrementImage.setOnClickListener(new DecrementClickListener(activity));
        layout.addView(decrementLayout);

        // Visible page range around the current page, kept at up to 2 * window + 1 pages near either end
        int paginationSize = 2;
        int window = paginationSize;
        int start = Math.max(1, activity.currentPage - window);
        int end = Math.min(activity.pageCount, activity.currentPage + window);

        // When the range touches the last page, start is moved back to keep the full width.
        if (end == activity.pageCount) {
            start = Math.max(1, end - 2 * window);
        }

        // When the range touches the first page, end is moved forward to keep the full width.
        // With pageCount 20 and currentPage 1, end goes from 3 to 5.
        if (start == 1) {
            end = Math.min(activity.pageCount, start + 2 * window);
        }

        for (int i = start; i <= end; i++) {
            TextView pageView = new TextView(activity);
            pageView.setText(String.valueOf(i));
            pageView.setPadding(20, 10, 20, 10);
            pageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            pageView.setTypeface(FontLoader.getFont(activity, R.font.roboto_semibold));
            pageView.setTextColor(Color.parseColor("#000000"));
            pageView.setGravity(Gravity.CENTER);
            pageView.setBackgroundColor(Color.WHITE);

            // Only the current page gets current_page_border; either resource replaces the white
            // background set just above.
            if (i == activity.currentPage) {
                pageView.setBackgroundResource(R.drawable.current_page_border);
            } else {
                pageView.setBackgroundResource(R.drawable.black_border);
            }

            // Each page view's listener is given that view's own page number i.
            pageView.setOnClickListener(new PageNumberClickListener(activity, i));

            LinearLayout.LayoutParams pageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            pageParams.setMargins(5, 5, 5, 5);
            pageView.setLayoutParams(pageParams);
            layout.addView(pageView);
        }

        // Increment button
        LinearLayout incrementLayout = new LinearLayout(activity);
        incrementLayout.setOrientation(LinearLayout.HORIZONTAL);
        incrementLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        incrementLayout.setBackgroundResource(R.drawable.black_border);

        ImageView incrementImage = new ImageView(activity);
        incrementImage.setImageResource(R.drawable.forword);
        incrementImage.setPadding(10, 10, 10, 10);
        // Reuses decrementParams, so the forward image gets the same 5-pixel margins as the back
        // image.
        incrementImage.setLayoutParams(decrementParams);
        incrementLayout.addView(incrementImage);

        incrementImage.setOnClickListener(new IncrementClickListener(activity));
        layout.addView(incrementLayout);
    }


}
