/*
 * Broadcast receiver that tracks connectivity for TokenActivity. On each broadcast it queries the
 * connectivity service: with no active network, or one that is neither connected nor connecting,
 * it shows a warning in statusText; otherwise it hides that text and runs MultiRunnable with the
 * activity and 16 on a new thread.
 */
package app.core3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import app.dispatch.MultiRunnable;

import com.example.retailapllication.TokenActivity;

public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final TokenActivity activity;

    public NetworkChangeReceiver(TokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int DEFAULT_FLAG = TokenActivity.DEFAULT_FLAG;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.activity.getSystemService("connectivity");
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
            this.activity.statusText.setVisibility(View.VISIBLE);
            this.activity.statusText.setText("No internet connection. Please check your network.");
        } else {
            this.activity.statusText.setVisibility(View.GONE);
            // A new thread starts on every broadcast that reports a connection, so repeated
            // broadcasts run the task again each time.
            new Thread(new MultiRunnable(this.activity, 16)).start();
        }

    }
}
