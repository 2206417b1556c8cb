/*
 * Home screen of a signed-in user. It picks a phone or tablet layout by screen width, writes the
 * takeaway flags and reads the user's id, type and mobile number from shared preferences. With a
 * stored session token it validates the session, admins also get a multi-login check, and three
 * requests fetch app access, payment status and notification logs, each answered by a callback
 * that receives this activity. The adapter interfaces let list items call back into it. Logout
 * wipes local API data and the Paper store, then restarts at TokenActivity with a manual-logout
 * flag.
 */
package com.example.retailapllication;

import base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.AppAccessMainRes;
import com.example.retailapllication.bean.MyAppsNotificationMainRes;
import com.example.retailapllication.bean.MyAppsPaymentStatusMainRes;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import app.core3.AppAccessCallback;
import app.core3.NotificationCallback;
import app.core3.PaymentStatusCallback;

import app.adapter.ActiveSubscriptionAdapter;
import app.adapter.PaymentStatusAdapter;

import config.AppConfig;
import app.customer.BlockCipher;
import app.printing2.ReceiptBuilder;
import app.api.CommonApiRetrofit;

public class MyApplications extends BaseActivity implements ActiveSubscriptionAdapter.SubscriptionItemListener, PaymentStatusAdapter.PaymentHost{
    /**
     * appAccesses starts empty while paymentStatuses and notifications start null, so code that
     * reads the latter two before their callbacks run must handle null.
     */
    public List<AppAccessMainRes> appAccesses = new ArrayList<>();

    public List<MyAppsPaymentStatusMainRes> paymentStatuses;
    public List<MyAppsNotificationMainRes> notifications;

    public String userType, mobileNumber;
    public int userId;

    public RecyclerView ordersRecycler, paymentsRecycler, notificationsRecycler;

    public TextView emptyText;

    public LinearLayout logoutLay,nextCusLyt;
    public LinearLayout kitchenLay;
    // The receipt dialog's layouts, set by PaymentReceiptClickListener for the PDF export.
    public LinearLayout reportsLayout, salesLayout;
    public SharedPreferences.Editor prefsEditor;

    public int columnCount = 2;
    public static int DEFAULT_FLAG;

    public SharedPreferences loginPrefs, posPrefs;

    public androidx.appcompat.app.AlertDialog progressDialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // Paper.init must run before Paper.book() is used; the logout handler below depends on it.
        Paper.init(this);

        // widthPixels is raw pixels and is compared directly with AppConfig's threshold. Narrower
        // screens get the phone layout, equal or wider the tablet layout. Both layouts need every
        // id looked up below, since findViewById returns null for a missing one.
        if (screenWidth < AppConfig.getTabletWidthThreshold(getApplicationContext())) {
            // Phone layout
            setContentView(R.layout.activity_myapp_phone);
        } else {
            // Tablet layout
            setContentView(R.layout.activity_my_applications);
        }


        ordersRecycler = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.noDataText);
        paymentsRecycler = findViewById(R.id.recyclerPayHistory);
        notificationsRecycler = findViewById(R.id.recyclerNotification);
        LinearLayout upgradeLyt = findViewById(R.id.upgradeLyt);
        logoutLay = findViewById(R.id.logout);

        // The takeaway flags are rewritten on every start, and apply() saves them asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences("Takeaway", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("takeawaycheckedindinein", "Y");
        editor.putString("typeCheck", "Take");

        editor.apply();
        loginPrefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        posPrefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);

        // Fetching saved user data
        int compId = posPrefs.getInt("CompId_GLOBAL", 0);
        userId = posPrefs.getInt("userId", 0);
        userType = posPrefs.getString("userType", "");
        // A missing mobile number defaults to the string "null", which the check below treats as
        // signed out. userType defaults to "", so that check only excludes a stored literal
        // "null".
        mobileNumber = loginPrefs.getString("Mobile_Number_Login", "null");
        String token =  getSharedPreferences("POZO_RETAIL", MODE_PRIVATE).getString("logOutSessionID", null);
        if(token!=null && !mobileNumber.equals("null") && !userType.equals("null")){
            ReceiptBuilder.validateUserSession(userId,token,MyApplications.this);
        }

       // Any capitalisation of "Admin" triggers the multi-login check with "A", handled by
       // BlockCipher with selector 16.
       if (userType.equalsIgnoreCase("Admin")){
           CommonApiRetrofit.getInstance();
           CommonApiRetrofit.createService()
                   .getMultiLoginCheck(userId, "A")
                   .enqueue(new BlockCipher(this, 16));
       }
        // These three requests are queued together and may complete in any order.
        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService()
                .getAppAccessMain(userId)
                .enqueue(new AppAccessCallback(this));

        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService()
                .getMyAppsPaymentStatus(userId, "P")
                .enqueue(new PaymentStatusCallback(this));

        CommonApiRetrofit.getInstance();
        CommonApiRetrofit.createService()
                .getNotificationLogs(userId)
                .enqueue(new NotificationCallback(this));

        // The device log-out with "N" is requested first, then API_DATA and the Paper book are
        // cleared. The login preferences are left for TokenActivity, which clears them on
        // Manual_Logout "Yes". NEW_TASK with CLEAR_TASK drops this screen from history, and
        // NO_ANIMATION with overridePendingTransition(0, 0) removes the transition.
        logoutLay.setOnClickListener(v -> {
            ReceiptBuilder.requestDeviceLogOut(userId, "N");

            SharedPreferences.Editor apiEditor = getSharedPreferences("API_DATA", Context.MODE_PRIVATE).edit();
            apiEditor.clear();
            apiEditor.apply();

            Paper.book().destroy();
            Intent intent = new Intent(this, TokenActivity.class);
            intent.putExtra("Manual_Logout", "Yes");
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(0, 0);
        });
    }

}
