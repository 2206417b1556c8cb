/*
 * Runs the kitchen order ticket screen. It picks a phone or tablet layout, reads the branch,
 * company and app IDs from the POZO_RETAIL preferences, and shows the order list for one status
 * code (O, P, S or C). It also sends four further requests, one per status code, for the same
 * user. loadOrders hands each list to OrderListCallback, which stores it in allOrders and installs
 * a new OrderAdapter; the search box filters allOrders, and the status cards switch orderStatus
 * and reload. orderStatus and selectedUserId are the shared state every reload reads, so the
 * cards, the waiter spinner and the first load in onCreate all fetch with the current pair. A
 * one-second handler keeps the clock text current until onDestroy removes it.
 */
package com.example.retailapllication.masters.kot;

import base.BaseActivity;

import api.ApiService;
import app.api.RetailApiRetrofit;
import app.customer.BlockCipher;
import device.DeviceTypeHelper;
import app.kot.ProductCountCallback;
import app.kot.UserSpinnerCallback;
import compat.ResourceHelper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.KOTGetMain;
import com.example.retailapllication.bean.KOTGetRes;
import com.example.retailapllication.masters.dashboardreport.DashBoardReport;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * Implements OrderActionListener so it can be handed to each OrderAdapter;
 * TableDetailsClickListener casts that listener back to this class to reach its fields.
 */
public class KOTMainActivity extends BaseActivity implements OrderAdapter.OrderActionListener {
    public SharedPreferences prefs;
    /**
     * Holds the list last delivered by OrderListCallback for the current status and user; the
     * search box filters only this list, so a search never reaches orders of other statuses.
     */
    public List<KOTGetRes> allOrders = new ArrayList<>();
    /**
     * Also read by TableDetailsClickListener to choose between the phone and tablet dialog
     * layouts.
     */
    public String deviceType;
    public MaterialSpinner userSpinner;
    public TextView clockText;
    public RecyclerView ordersList;
    public TextInputEditText searchInput;
    public LinearLayout orderedContainer;
    public LinearLayout preparedContainer;
    public LinearLayout servedContainer;
    public LinearLayout cancelledContainer;
    public CardView orderedCard;
    public CardView preparedCard;
    public CardView servedCard;
    public CardView cancelledCard;
    public TextView totalLabel;
    public TextView pendingLabel;
    public TextView preparedLabel;
    public TextView servedLabel;
    /**
     * Rebuilt from scratch on every text change, so it never keeps matches from an earlier query.
     */
    public ArrayList<KOTGetRes> filteredOrders;
    /**
     * Read once in onCreate, with 0 when a key is missing, and passed unchanged to every
     * getKOTFilter call below.
     */
    public int appId, companyId, branchId;

    /**
     * Static, so each card listener can call it with the activity. The chosen card gets
     * colorReleased, the headerBorder dimension as elevation and the highlight drawable. The other
     * three are reset to colorPrimary, the bodyText1 dimension and the bordered drawable, so only
     * the tapped card stays marked.
     */
    public static void highlightSelectedCard(KOTMainActivity activity, CardView selectedCard) {
        // Prepare arrays of all cards
        CardView[] allCards = {
                activity.orderedCard,
                activity.preparedCard,
                activity.servedCard,
                activity.cancelledCard
        };

        // Release color, elevation, highlighted background, default background
        int releaseColor = ResourceHelper.getColor(activity, R.color.colorReleased);
        int nonSelectedColor = ResourceHelper.getColor(activity, R.color.colorPrimary);
        float releaseElevation = activity.getResources().getDimension(R.dimen.headerBorder);
        float nonSelectedElevation = activity.getResources().getDimension(R.dimen.bodyText1);

        Drawable highlightBg = ResourceHelper.getDrawable(activity, R.drawable.bg_lately_added_quotations);
        Drawable defaultBg = ResourceHelper.getDrawable(activity, R.drawable.cardview_border);

        // Cards are compared by reference, so selectedCard must be one of the four card fields for
        // anything to be highlighted.
        for (CardView card : allCards) {
            if (card == selectedCard) {
                card.setCardBackgroundColor(releaseColor);
                card.setCardElevation(releaseElevation);
                card.setBackground(highlightBg);
            } else {
                card.setCardBackgroundColor(nonSelectedColor);
                card.setCardElevation(nonSelectedElevation);
                card.setBackground(defaultBg);
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceType = DeviceTypeHelper.getDeviceType(getApplicationContext());
        // deviceType must be known before setContentView. "Mobile", in any case, gets kotmain, and
        // every other value gets the tablet layout kotmain_tab.
        if (deviceType .equalsIgnoreCase("Mobile")) {
            setContentView(R.layout.kotmain);
        }else {
            setContentView(R.layout.kotmain_tab);
        }
        // These IDs scope every request made on this screen; a missing key quietly becomes 0.
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        appId = prefs.getInt("AppId_GLOBAL", 0);
        companyId = prefs.getInt("CompId_GLOBAL", 0);
        branchId = prefs.getInt("BranchId_GLOBAL", 0);
        // The phone's status tile and waiter (KotMainActivityMobScreen), when it opened this screen.
        if (getIntent().hasExtra("orderStatus")) {
            orderStatus = getIntent().getStringExtra("orderStatus");
        }
        // Passing the current value as the default keeps 0, the admin choice, when the extra is
        // absent.
        selectedUserId = getIntent().getIntExtra("selectedUserId", selectedUserId);
        prefs.getString("userType", "");
        prefs.getString("APP_NAME", "");
        prefs.getString("CompName_GLOBAL", "");
        prefs.getString("BranchName_GLOBAL", "");
        /**
         * Views
         * */
        userSpinner = findViewById(R.id.userSpinner);
        clockText = findViewById(R.id.clockText);

        orderedCard = findViewById(R.id.orderedCard);
        preparedCard = findViewById(R.id.preparedCard);
        servedCard = findViewById(R.id.servedCard);
        cancelledCard = findViewById(R.id.cancelledCard);

        searchInput = findViewById(R.id.ed_search_product);
        ordersList = findViewById(R.id.ordersList);

        orderedContainer = findViewById(R.id.orderedContainer);
        preparedContainer = findViewById(R.id.preparedContainer);
        servedContainer = findViewById(R.id.servedContainer);
        cancelledContainer = findViewById(R.id.cancelledContainer);

        totalLabel = findViewById(R.id.totalLabel);
        pendingLabel = findViewById(R.id.pendingLabel);
        preparedLabel = findViewById(R.id.preparedLabel);
        servedLabel = findViewById(R.id.servedLabel);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        // Tapping the toolbar opens DashBoardReport with ProductAdmin set to Admin, the same
        // target the back button uses.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KOTMainActivity.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
            }
        });

        RetailApiRetrofit.getInstance();
        ApiService usrapiService = RetailApiRetrofit.createService();
        // enqueue returns before the reply arrives, so userNames is still empty when it is handed
        // to setItems on the next line.
        usrapiService.getKOTUserSpinnerMain(branchId, "A", companyId, "W").enqueue(new UserSpinnerCallback(KOTMainActivity.this, 1));
        userSpinner.setItems(userNames);
        userSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // outletIds, userNames and userIdTexts are parallel lists read at the same spinner
                // position. A position outside any of them returns early, so lists of uneven
                // length cannot throw here.
                if (position < 0 || position >= outletIds.size() || position >= userNames.size() || position >= userIdTexts.size()) {
                    return;
                }
                String selectedOutletId;
                String selectedUserName;
                // The choice is read from the spinner text. "Admin User", in any case, maps to
                // user 0, the same ID the first load uses. Any other entry needs a numeric
                // userIdTexts value, because Integer.parseInt throws NumberFormatException
                // otherwise.
                if (userSpinner.getText().toString().equalsIgnoreCase("Admin User")) {
                    selectedOutletId = outletIds.get(position);
                    selectedUserName = userNames.get(position);
                    selectedUserId = 0;
                } else {
                    selectedOutletId = outletIds.get(position);
                    selectedUserName = userNames.get(position);
                    String ids = userIdTexts.get(position);
                    selectedUserId = Integer.parseInt(ids);
                }
                // The reload keeps the status of the last tapped card, so switching waiter stays
                // on that card's list.
                String status = orderStatus;
                loadOrders(selectedUserId, status);
                // The four requests below repeat the block at the end of onCreate for the newly
                // chosen user: O with BlockCipher code 9, P with ProductCountCallback 0, S with
                // UserSpinnerCallback 0 and C with ProductCountCallback 1. A change to one block
                // belongs in the other too.
                int l_orderStatus = selectedUserId;
                RetailApiRetrofit.getInstance();
                ApiService apiServiceo = RetailApiRetrofit.createService();
                Call<KOTGetMain> assigncallO = apiServiceo.getKOTFilter(branchId, "O", companyId, appId, l_orderStatus);
                assigncallO.enqueue(new BlockCipher(KOTMainActivity.this, 9));
                int l_orderStatusp = selectedUserId;
                RetailApiRetrofit.getInstance();
                ApiService apiServiceP = RetailApiRetrofit.createService();
                Call<KOTGetMain> assigncallP = apiServiceP.getKOTFilter(branchId, "P", companyId, appId, l_orderStatusp);
                assigncallP.enqueue(new ProductCountCallback(KOTMainActivity.this, 0));
                int l_orderStatuss = selectedUserId;
                RetailApiRetrofit.getInstance();
                ApiService apiServiceS = RetailApiRetrofit.createService();
                Call<KOTGetMain> assigncallS = apiServiceS.getKOTFilter(branchId, "S", companyId, appId, l_orderStatuss);
                assigncallS.enqueue(new UserSpinnerCallback(KOTMainActivity.this, 0));
                int l_orderStatusc = selectedUserId;
                RetailApiRetrofit.getInstance();
                ApiService apiServiceC = RetailApiRetrofit.createService();
                Call<KOTGetMain> assigncallC = apiServiceC.getKOTFilter(branchId, "C", companyId, appId, l_orderStatusc);
                assigncallC.enqueue(new ProductCountCallback(KOTMainActivity.this, 1));
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Each change builds a fresh adapter instead of updating the old one. A match is a
                // prefix test on the lowercased booking type name or on the full order ID, not the
                // shortened number the row shows. Typing "din" keeps a booking type "Dine In",
                // "12" keeps an ID starting "12", and clearing the box keeps every order.
                filteredOrders = new ArrayList<>();
                final String query = s.toString().toLowerCase();
                for (KOTGetRes order : allOrders) {
                    if (order.getBookingTypeName().toLowerCase().startsWith(query) || String.valueOf(order.getOrderId()).startsWith(query)) {
                        filteredOrders.add(order);
                    }
                }
                int ordercount = filteredOrders.size();
                OrderAdapter adapter = new OrderAdapter(KOTMainActivity.this, filteredOrders, adapterItems, KOTMainActivity.this);
                ordersList.setAdapter(adapter);
            }
        });

        // Start the clock update
        final Handler handler = new Handler();
        // The runnable reposts itself every 1000 ms on the thread that created the handler, so the
        // clock shows day name, month name, day and 24-hour time to the second. The handler and
        // runnable are kept in clockHandler and clockRunnable so onDestroy can end the chain.
        final long delay = 1000;
        Runnable updateTimeRunnable = new Runnable() {
            public void run() {
                // Set up a date format
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM d 'at' HH:mm:ss", Locale.getDefault());
                // Get current date and time
                Date currentDate = new Date();
                // Format the date and time
                String formattedDate = dateFormat.format(currentDate);
                // Set the formatted date and time to the TextView
                clockText.setText(formattedDate);
                // Schedule the next update in 1000 milliseconds (1 second)
                handler.postDelayed(this, delay);
            }
        };
        handler.post(updateTimeRunnable); // Start the periodic update
        clockHandler = handler;
        clockRunnable = updateTimeRunnable;

        // selectedUserId is 0 at this point unless the phone handed on its waiter, so the initial
        // counts and list are fetched as for the admin user.
        int l_orderStatusO = selectedUserId;
        RetailApiRetrofit.getInstance();
        ApiService apiServiceO = RetailApiRetrofit.createService();
        // Each status uses its own callback and code, paired exactly as in the spinner listener:
        // BlockCipher 9 for O, ProductCountCallback 0 for P, UserSpinnerCallback 0 for S and
        // ProductCountCallback 1 for C.
        Call<KOTGetMain> assigncallO = apiServiceO.getKOTFilter(branchId, "O", companyId, appId, l_orderStatusO);
        assigncallO.enqueue(new BlockCipher(KOTMainActivity.this, 9));
        int l_orderStatusP = selectedUserId;
        RetailApiRetrofit.getInstance();
        ApiService apiServiceP = RetailApiRetrofit.createService();
        Call<KOTGetMain> assigncallP = apiServiceP.getKOTFilter(branchId, "P", companyId, appId, l_orderStatusP);
        assigncallP.enqueue(new ProductCountCallback(KOTMainActivity.this, 0));
        int l_orderStatusS = selectedUserId;
        RetailApiRetrofit.getInstance();
        ApiService apiServiceS = RetailApiRetrofit.createService();
        Call<KOTGetMain> assigncallS = apiServiceS.getKOTFilter(branchId, "S", companyId, appId, l_orderStatusS);
        assigncallS.enqueue(new UserSpinnerCallback(KOTMainActivity.this, 0));
        int l_orderStatusC = selectedUserId;
        RetailApiRetrofit.getInstance();
        ApiService apiServiceC = RetailApiRetrofit.createService();
        Call<KOTGetMain> assigncallC = apiServiceC.getKOTFilter(branchId, "C", companyId, appId, l_orderStatusC);
        assigncallC.enqueue(new ProductCountCallback(KOTMainActivity.this, 1));
        String status = orderStatus;
        // orderStatus starts as "O" (or the phone tile's status), so that list is shown first.
        loadOrders(selectedUserId, status);

        // Each card stores its code in orderStatus before reloading, so a later waiter change
        // reloads the same status. It then highlights itself. The four listeners differ only in
        // the code and the card.
        orderedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "O";
                loadOrders(selectedUserId, orderStatus);
                highlightSelectedCard(KOTMainActivity.this, orderedCard);
            }
        });

        preparedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "P";
                loadOrders(selectedUserId, orderStatus);
                highlightSelectedCard(KOTMainActivity.this, preparedCard);
            }
        });
        servedCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "S";
                loadOrders(selectedUserId, orderStatus);
                highlightSelectedCard(KOTMainActivity.this, servedCard);
            }
        });
        cancelledCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "C";
                loadOrders(selectedUserId, orderStatus);
                highlightSelectedCard(KOTMainActivity.this, cancelledCard);
            }
        });
    }

    public final ArrayList<KOTGetRes> adapterItems = new ArrayList<>();
    /**
     * Parallel to userIdTexts and userNames: the entries at one spinner position in the three
     * lists describe the same waiter.
     */
    public final ArrayList<String> outletIds = new ArrayList<>();
    public final ArrayList<String> userIdTexts = new ArrayList<>();
    public final ArrayList<String> userNames = new ArrayList<>();
    /**
     * Always one of O, P, S or C. It starts at O unless the opening intent supplies another code.
     */
    public String orderStatus = "O";
    /**
     * 0 stands for the Admin User choice; any other value is a waiter ID parsed from userIdTexts.
     */
    public int selectedUserId = 0;
    public String q2Placeholder;

    /**
     * Fetches the orders for one status and user with the stored branch, company and app IDs.
     * OrderListCallback then replaces allOrders and the list adapter, so the list and the search
     * follow the latest reply.
     */
    public final void loadOrders(int userId, String status) {
        RetailApiRetrofit.getInstance();
        ApiService apiService = RetailApiRetrofit.createService();
        Call<KOTGetMain> call = apiService.getKOTFilter(branchId, status, companyId, appId, userId);
        call.enqueue(new OrderListCallback(KOTMainActivity.this));
    }

    public ArrayList<Object> unusedItems;
    /** The product search of the table details dialog: the products whose names match. */
    public ArrayList<com.example.retailapllication.bean.KOTGetProductDetail> pendingOrders;
    public final ArrayList<Object> itemList = new ArrayList<>();
    /**
     * Kept so onDestroy can remove the pending tick; otherwise the runnable would keep reposting
     * itself after the screen closes.
     */
    private Handler clockHandler;
    private Runnable clockRunnable;

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before onCreate reached the clock setup.
        if (clockHandler != null) {
            clockHandler.removeCallbacks(clockRunnable);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then the dashboard is started with the same extra
        // the toolbar click uses.
        super.onBackPressed();
        startActivity(new Intent(KOTMainActivity.this, DashBoardReport.class).putExtra("ProductAdmin", "Admin"));
    }
}
