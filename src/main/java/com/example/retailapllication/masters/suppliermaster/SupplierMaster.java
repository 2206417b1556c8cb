/*
 * Shows a supplier list on one of two layouts, chosen by screen width. It reads company, branch,
 * app and user type from shared preferences, and requests suppliers through SupplierCallback only
 * when a network is available; otherwise it shows the no-internet screen. The typed search filters
 * the suppliers list, while the static showPage and buildPagination work on supplierItems,
 * currentPage and totalPages. These are public fields of the activity instance they are passed,
 * and that instance is also handed to SupplierCallback and the page listeners. Each search or page
 * change builds a new SupplierAdapter that carries the menu permissions parsed from
 * AppConfig.supplierConfig.
 */
package com.example.retailapllication.masters.suppliermaster;

import base.BaseActivity;

import app.callbacks.SupplierCallback;
import app.callbacks.NextPageListener;
import app.callbacks.PageClickListener;
import app.callbacks.PrevPageListener;
import app.callbacks.SupplierAdapter;
import app.api.RetailApiRetrofit;
import app.printing2.NetworkUtils;
import app.serial.PayloadDispatcher;

import config.AppConfig;

import app.fonts.TypefaceUtils;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.SupplierMaterGetResponse;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing suppliers with a search filter and a 10-per-page pagination strip; permission
 * strings come from AppConfig.supplierConfig.
 */
public class SupplierMaster extends BaseActivity {



    /**
     * The source list that showPage cuts into slices of ten. It is separate from suppliers, which
     * the search reads.
     */
    public ArrayList supplierItems = new ArrayList();

    public int currentPage = 1; // To keep track of the current page
    /**
     * showPage clamps every requested page into 1..totalPages, and buildPagination draws nothing
     * while this is 1 or less.
     */
    public int totalPages = 1;  // Total number of pages

    public RecyclerView recyclerView;
    public LinearLayout addButton;

    public int compId,branchId,appId;
    public SharedPreferences prefs;

    /**
     * The list the search filters. onCreate replaces it with a new empty list before the supplier
     * request is sent.
     */
    public List<SupplierMaterGetResponse>suppliers = new ArrayList<>();
    /**
     * Null until the first text change. After that, each edit replaces it with a new list of the
     * matches.
     */
    public ArrayList filteredList;
    public ImageView searchIcon;
    public LinearLayout closeSearchLayout;
    public EditText searchEditText;
    public TextView headerText;
    public Toolbar toolbar;
    public String menuType, addAllowed, viewAllowed,deleteAllowed, userType;



    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;

        // The raw pixel width of the default display is compared with the threshold to choose
        // between the small and the regular layout.
        if (screenWidth < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            setContentView(R.layout.activity_supmaster_small);
        } else {
            setContentView(R.layout.activity_supmaster);
        }

        recyclerView = findViewById(R.id.rcv_Supplier);
        addButton = findViewById(R.id.btn_add_in_bottom_scroll);

        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        compId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL",0);
         userType = prefs.getString("userType" , "" );
        String appname = prefs.getString("APP_NAME", "");
        String compname = prefs.getString("CompName_GLOBAL", "");
        String branchname = prefs.getString("BranchName_GLOBAL", "");

        suppliers = new ArrayList<>();
        searchIcon = findViewById(R.id.search_icon);
        closeSearchLayout = findViewById(R.id.close_search_icon);
        searchEditText = findViewById(R.id.search_plan);
        headerText = findViewById(R.id.headerplan);
        toolbar = findViewById(R.id.toolbar5);

        addButton.setVisibility(View.VISIBLE);

        // The supplier request goes out only when a network is available.
        // NetworkUtils.showNoInternet receives this class along with the context.
        if (NetworkUtils.isNetworkAvailable(getBaseContext())){
            RetailApiRetrofit.getInstance().createService().getReceiptVoucherSupplierMain(compId, branchId, appId)
                    .enqueue(new SupplierCallback(this, 9));
        }
        else{
            NetworkUtils.showNoInternet(SupplierMaster.this, SupplierMaster.class);
        }



        // Menu permissions in the form "menuType|add|view|delete"
        String menuConfig = AppConfig.supplierConfig;

        // Splitting the string into an array
        String[] permissions = menuConfig.split("\\|");

        // Assigning values to variables
         menuType = permissions[0].trim();
         // split takes a regular expression, so the pipe is escaped. A config string with fewer
         // than four parts makes these index reads throw ArrayIndexOutOfBoundsException.
         addAllowed = permissions[1].trim();
         viewAllowed = permissions[2].trim();
         deleteAllowed = permissions[3].trim();

        // Checking if menuType is "Supplier" and userType is "Employee"
        if (userType.equalsIgnoreCase("Employee") && menuType.equalsIgnoreCase("Supplier")) {
            // The check ignores case, so "y" also enables the button. For other user or menu types
            // the button is left in its enabled state from the layout.
            if (addAllowed.equalsIgnoreCase("Y")) {
                addButton.setEnabled(true);
            } else {
                addButton.setEnabled(false);
            }
        }

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit rebuilds the match list from the full suppliers list, so deleting
                // characters widens the results again.
                filteredList = new ArrayList<>();

                for (SupplierMaterGetResponse plan : suppliers) {
                    // The name and the typed text are matched lowered; an empty query matches
                    // every supplier. A null name throws here.
                    if (plan.getSuppName().toLowerCase().contains(s.toString().toLowerCase())) {
                        filteredList.add(plan);
                    }
                }

                filteredList.size();

                // Each keystroke gets a fresh adapter over the matches, and it carries the same
                // permission strings as the paged adapter.
                SupplierAdapter adapterClass = new SupplierAdapter(SupplierMaster.this, filteredList, menuType, viewAllowed,deleteAllowed,userType);
                recyclerView.setAdapter(adapterClass);
            }


        });



        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header stays visible while the search field and the close icon take the
                // place of the search icon.
                headerText.setVisibility(View.VISIBLE);
                searchEditText.setVisibility(View.VISIBLE);
                closeSearchLayout.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.GONE);
            }
        });
        closeSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerText.setVisibility(View.VISIBLE);
                searchEditText.setVisibility(View.GONE);
                // Clearing the text fires afterTextChanged with an empty query. That rebuilds
                // filteredList with every supplier, so the adapter below shows the full unpaged
                // list.
                searchEditText.setText("");
                closeSearchLayout.setVisibility(View.GONE);
                searchIcon.setVisibility(View.VISIBLE);
                Context context = SupplierMaster.this;
                SupplierAdapter adapterClass = new SupplierAdapter(context, filteredList, menuType, viewAllowed, deleteAllowed,userType);
                recyclerView.setAdapter(adapterClass);
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Context context = SupplierMaster.this;
                // The "send" extra is "add" here, which is the value passed to SupplierAddMaster
                // for a new supplier.
                Intent intent = new Intent(context, SupplierAddMaster.class);
                intent.putExtra("ProductAdmin", "Admin");
                intent.putExtra("send", "add");
                context.startActivity(intent);
            }
        });

        // Setting any click listener makes the header clickable, so taps on it are taken here and
        // do nothing.
        headerText.setOnClickListener(new NoOpClickListener());
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = SupplierMaster.this;
                // Tapping the toolbar leaves this screen for the dashboard report, with "name" set
                // to "add".
                Intent intent = new Intent(context, DashBoardReport.class);
                intent.putExtra("name", "add");
                context.startActivity(intent);
            }
        });



    }



    /**
     * Moves to the given page and shows its ten items. With 25 items and page 3, startIndex is 20
     * and endIndex is min(30, 25) = 25, so items 20 to 24 are shown.
     */
    public static void showPage(SupplierMaster master, int page) {
        if (page < 1) page = 1;
        // The upper clamp runs second. If totalPages is 0, a page of 1 becomes 0, which makes
        // startIndex -10, and the guard below then skips the update.
        if (page > master.totalPages) page = master.totalPages;

        master.currentPage = page;

        // Calculate start and end index of items to display
        int startIndex = (master.currentPage - 1) * 10;
        int endIndex = Math.min(startIndex + 10, master.supplierItems.size());



        // An empty supplierItems gives startIndex 0 and endIndex 0, so no adapter is set and
        // whatever the RecyclerView showed before stays on screen.
        if(startIndex>=0 && startIndex<endIndex && startIndex<master.supplierItems.size()) {
            // Get the sublist of items for the current page
            List currentPageItems = master.supplierItems.subList(startIndex, endIndex);

            // Initialize or update the RecyclerView adapter


            SupplierAdapter adapter = new SupplierAdapter(master, currentPageItems, master.menuType, master.viewAllowed,master.deleteAllowed,master.userType);



            master.recyclerView.setHasFixedSize(true);
            PayloadDispatcher.setLinearLayout(1, master.recyclerView);

            master.recyclerView.setAdapter(adapter);
        }
    }


    // Function to build the pagination UI dynamically
    public static void buildPagination(SupplierMaster master) {
        // Rebuilds the page strip from currentPage and totalPages, so it must run again after
        // either of them changes.
        LinearLayout paginationLayout = master.findViewById(R.id.paginationLayout);
        paginationLayout.removeAllViews();  // Clear existing pagination buttons

        if (master.totalPages > 1) {

            LinearLayout pageLayout = new LinearLayout(master);
            pageLayout.setOrientation(LinearLayout.HORIZONTAL);
            pageLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            pageLayout.setBackgroundResource(R.drawable.page_cycle_background); // Optional background for the whole layout



            // Add "Previous" button
            ImageView prevButton = new ImageView(master);
            prevButton.setImageResource(R.drawable.nav_before); // Use nav_before.png for previous button
            prevButton.setPadding(10, 10, 10, 10);
            LinearLayout.LayoutParams prevParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            prevParams.setMargins(5, 5, 5, 5);
            prevButton.setLayoutParams(prevParams);

            pageLayout.addView(prevButton);
            prevButton.setOnClickListener(new PrevPageListener(master)); // Custom listener class
            // The previous arrow sits in its own wrapper layout, but the page numbers are added
            // directly to paginationLayout. The order is arrow, page numbers, arrow.
            paginationLayout.addView(pageLayout);

            // Calculate the range of pages to display
            int startPage = Math.max(1, master.currentPage - 2);
            int endPage = Math.min(master.totalPages, master.currentPage + 2);

            // A window reaching the last page starts earlier, so it keeps five buttons.
            if (endPage == master.totalPages) {
                startPage = Math.max(1, endPage - 4);
            }

            // A window starting at page 1 ends later: with 20 pages and currentPage 1, endPage
            // becomes 5.
            if (startPage == 1) {
                endPage = Math.min(master.totalPages, startPage + 4);
            }

            // Add buttons dynamically for the range of pages
            for (int i = startPage; i <= endPage; i++) {
                TextView pageButton = new TextView(master);
                pageButton.setText(String.valueOf(i));
                pageButton.setPadding(20, 10, 20, 10);
                pageButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                Typeface typeface = TypefaceUtils.getTypeface(master, R.font.roboto_regular);
                pageButton.setTypeface(typeface);
                pageButton.setTextColor(Color.parseColor("#000000"));
                pageButton.setGravity(Gravity.CENTER);

                pageButton.setBackgroundColor(Color.WHITE);

                // Set background for active page
                if (i == master.currentPage) {
                    // Only the button for currentPage gets the active background, so the strip
                    // shows the page last set by showPage.
                    pageButton.setBackgroundResource(R.drawable.page_active_background);

                } else {
                    pageButton.setBackgroundResource(R.drawable.page_cycle_background);
                }

                // Set the click listener to switch pages using an external listener
                pageButton.setOnClickListener(new PageClickListener(master, i));



                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                params.setMargins(5, 5, 5, 5);
                pageButton.setLayoutParams(params);

                paginationLayout.addView(pageButton);
            }

            // Add "Next" button
            LinearLayout pageLayout1 = new LinearLayout(master);
            pageLayout1.setOrientation(LinearLayout.HORIZONTAL);
            pageLayout1.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            pageLayout1.setBackgroundResource(R.drawable.page_cycle_background); // Optional background for the whole layout

            ImageView nextButton = new ImageView(master);
            nextButton.setImageResource(R.drawable.nav_after); // Use nav_after.png for next button
            nextButton.setPadding(10, 10, 10, 10);
            // The next arrow reuses prevParams, so both arrows share one LayoutParams object and
            // its 5-pixel margins.
            nextButton.setLayoutParams(prevParams);

            pageLayout1.addView(nextButton);
            nextButton.setOnClickListener(new NextPageListener(master)); // Custom listener class

            paginationLayout.addView(pageLayout1);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity before DashBoardReport is started.
        Intent i=new Intent(SupplierMaster.this, DashBoardReport.class);
        i.putExtra("ProductAdmin", "Admin");
        startActivity(i);
    }

    /**
     * A static nested class, so it holds no reference to the activity. It gives a view an inert
     * click handler.
     */
    public static class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // No operation, this listener does nothing when the view is clicked.
        }
    }





}
