/*
 * Entry screen that, when opened with Manual_Logout set to "Yes", clears both preference files and
 * the Paper store before anything else. It then checks connectivity once. When online it hides the
 * status text and starts a background thread running MultiRunnable with this activity and selector
 * 16; when offline it shows a message instead. A NetworkChangeReceiver for connectivity broadcasts
 * is registered in onCreate and unregistered in onDestroy. The back key restarts this screen
 * instead of leaving it.
 */
package com.example.retailapllication;

import app.dispatch.MultiRunnable;

import base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.paperdb.Paper;

import app.core3.NetworkChangeReceiver;

public class TokenActivity extends BaseActivity {

    public String first_value,second_value,fouth_value,third_value;
    public Integer compId, branchId, appId;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public TextView statusText;
    public NetworkChangeReceiver connectivityReceiver;
    // Session of the registered device, filled by TokenResponseCallback.
    public SharedPreferences sessionPrefs;
    public SharedPreferences.Editor sessionEditor;
    public Integer userId;
    public String compName, userName, mobileNo, userTypeName;
    public static int DEFAULT_FLAG, launchMode;

    @Override
    public final void onBackPressed() {
        // Back replaces this screen with a new instance of itself: the default handling runs, a
        // fresh TokenActivity starts and this one finishes.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), TokenActivity.class);
        startActivity(intent);
        finish();  // Finish current activity
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_token);

        statusText = findViewById(R.id.statusText);
        String isManualLogout = getIntent().getStringExtra("Manual_Logout");


        // Comparing from the literal side keeps a normal launch safe, since the extra is then
        // null.
        if ("Yes".equals(isManualLogout)) {

            SharedPreferences sharedPreferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().apply(); // clears all values

            SharedPreferences sp = getSharedPreferences("API_DATA", Context.MODE_PRIVATE);
            sp.edit().clear().apply();

            Paper.book().destroy();
        }
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A link still being set up already counts as online; with no active network the result is
        // false.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {
            // ✅ Internet is available
            statusText.setVisibility(View.GONE);
            new Thread(new MultiRunnable(this, 16)).start();

        } else {
            // ❌ No internet
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("No internet connection. Please check your network.");
        }

        // The receiver holds this activity, so it must be unregistered in onDestroy to avoid
        // outliving it.
        connectivityReceiver = new NetworkChangeReceiver(this);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The null check skips unregistering when onCreate ended before the receiver was created.
        if (connectivityReceiver != null) {
            unregisterReceiver(connectivityReceiver);
        }
    }


}
