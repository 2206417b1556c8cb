/*
 * Handles a tap on the server list. In the settings flow it takes the tapped device's IP and port,
 * may replace the live TCP connection target, saves both values to SharedPreferences, and then
 * closes every activity and ends the process. Outside that flow it only dismisses the dialog.
 */
package app.sales.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import address.ServerAddress;
import config.ConnectionConfig;
import target.ConnectionTarget;
import target.TcpConnectionTarget;

/**
 * Item click listener for the server address list. When {@code fromSettings} is set, the chosen
 * IP and port are stored and the app is closed; otherwise the dialog is dismissed.
 */
public final class ServerSelectItemListener implements AdapterView.OnItemClickListener {
    public final boolean fromSettings;
    public final SalesScreenMobile activity;
    public final AlertDialog dialog;

    public ServerSelectItemListener(boolean fromSettings, SalesScreenMobile activity, AlertDialog dialog) {
        this.fromSettings = fromSettings;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        SalesScreenMobile activity = this.activity;
        if (this.fromSettings) {
            // The tapped row's index i is used directly on printerDevices, so that list must be in
            // the same order as the adapter's rows.
            activity.ipAddress = activity.printerDevices.get(i).ip;
            activity.port = activity.printerDevices.get(i).port;
            ServerAddress newips = new ServerAddress(activity.ipAddress, activity.port);
            // Only when columnCount is 3 is the live connection target replaced with a TCP target
            // for the new address.
            if (activity.columnCount == 3) {
                new ConnectionConfig(1);
                ConnectionTarget ipbean = new TcpConnectionTarget();
                ipbean.address = newips;
                activity.connectionHolder.target = ipbean;
            }
            // Stored under the keys IP and PORT in the HBR_ID preferences, opened in private mode
            // (0).
            SharedPreferences preferences = activity.getSharedPreferences("HBR_ID", 0);
            activity.editor = preferences.edit();
            activity.editor.putString("IP", activity.ipAddress);
            activity.editor.putInt("PORT", activity.port);
            activity.editor.apply();
            // finish and finishAffinity close the activity stack before System.exit ends the
            // process.
            activity.finish();
            activity.finishAffinity();
            System.exit(0);
            // Reached only if System.exit returns.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } else {
            dialog.dismiss();
        }
    }
}
