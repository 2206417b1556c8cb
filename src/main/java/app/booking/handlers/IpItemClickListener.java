/*
 * Handles a tap in the IP address list dialog. In select mode it reads the tapped entry's address
 * and port and builds an endpoint on the page. When the connection state is 3 it also connects the
 * page's connector. It then stores the address and port on the page and in the "HBR_ID"
 * preferences. Outside select mode it only shows a usage hint. The dialog is dismissed on every
 * path.
 */
package app.booking.handlers;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Click listener for IP address list items.
 * Connects to the selected address and stores it in the preferences.
 */
public final class IpItemClickListener implements AdapterView.OnItemClickListener {
    public final MainBookingPageNew bookingPage;
    /**
     * Select mode flag: true makes a tap pick and save an address, false makes it show the click
     * and long-press hint.
     */
    public final boolean hasSelection;
    public final androidx.appcompat.app.AlertDialog dialog;

    public IpItemClickListener(MainBookingPageNew activity, 
                                 boolean isSelectMode, androidx.appcompat.app.AlertDialog dialogInstance) {
        this.bookingPage = activity;
        this.hasSelection = isSelectMode;
        this.dialog = dialogInstance;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        boolean isSelectMode = this.hasSelection;
        MainBookingPageNew activity = this.bookingPage;
        
        if (isSelectMode) {
            // Connect to selected IP from list
            String ipAddress = activity.ipList.get(position).ip;
            int port = activity.ipList.get(position).port;
            activity.selectedIp = new connection.IpEndpoint(ipAddress, port);
            
            if (activity.connectionState != 4 && Integer.parseInt(String.valueOf(1)) == -1) {
                String errorMsg = activity.getString(R.string.printer_not_connected);
                activity.runOnUiThread(new MessageDialogTask(activity, errorMsg));
            } else if (activity.connectionState == 3) {
                new portoptions.PortOption(1);
                // The network settings carry the chosen endpoint and are attached to the connector
                // before connect is called with that same endpoint.
                portsettings.PortSettings request = new portsettings.NetworkPortSettings();
                request.endpoint = activity.selectedIp;
                connectors.PortConnector connector = activity.connector;
                connector.settings = request;
                try {
                    connector.connect(activity.selectedIp);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Connection failed", Toast.LENGTH_SHORT).show();
                    this.dialog.dismiss();
                    return;
                }
            }
            // Runs after a connect that did not throw and also when no connect was tried, so the
            // "Connected!!!" toast shows in both cases.
            activity.ipAddress = ipAddress;
            activity.portNumber = port;
            // Written under IP and PORT in the private HBR_ID file; the editor is also kept on the
            // page in prefsEditor.
            SharedPreferences prefs = activity.getSharedPreferences("HBR_ID", Context.MODE_PRIVATE);
            activity.prefsEditor = prefs.edit();
            activity.prefsEditor.putString("IP", ipAddress);
            activity.prefsEditor.putInt("PORT", port);
            activity.prefsEditor.commit();
            activity.prefsEditor.apply();
            Toast.makeText(activity, "Connected!!!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Click[select Ip],long press[input Ip] ", Toast.LENGTH_SHORT).show();
        }
        this.dialog.dismiss();
    }
}
