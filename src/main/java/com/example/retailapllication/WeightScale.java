/*
 * Drives a USB weight scale from an Android screen. The connect button takes the first device in
 * the USB manager's list and asks for USB permission if it is not yet held; once permission is
 * granted, either directly or through the permission broadcast, openScaleDevice opens the device
 * and finds bulk endpoints on interface 0. The read button writes a fixed three-byte command to
 * the bulk OUT endpoint and shows the bulk IN reply as UTF-8 text. The connection and both
 * endpoint fields are shared state: openScaleDevice fills them, disconnect clears them, and
 * reading needs all three set.
 */
package com.example.retailapllication;

import base.BaseActivity;
import permission.PermissionHelper;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class WeightScale extends BaseActivity {



    public UsbManager usbManager;
    public TextView weightView;
    public Button connectButton, disconnectButton, readButton;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Null until openDevice succeeds, and null again after disconnect.
     */
    public UsbDeviceConnection connection;
    public UsbEndpoint bulkInEndpoint;
    public UsbEndpoint bulkOutEndpoint;




    /**
     * Uses only the first non-null device in the map and then returns; HashMap iteration order is
     * unspecified, so when several USB devices are attached, which one is chosen is not defined.
     */
    public final void connectScale() {
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        for (UsbDevice device : deviceList.values()) {
            if (device != null ) {




                device.getVendorId();
                device.getProductId();
                device.getDeviceName();

                device.getDeviceClass();
                device.getDeviceProtocol();
                device.getDeviceSubclass();
                device.getInterfaceCount();

                device.getDeviceName();
                device.getVendorId();
                device.getProductId();

                // Targets this package with the same action the receiver filters on. From Android
                // 12 a mutability flag is required, and mutable lets the system add the device and
                // grant extras.
                PendingIntent permissionIntent = PendingIntent.getBroadcast(
                        this,
                        0,
                        new Intent("com.example.retailapplication.USB_PERMISSION").setPackage(getPackageName()),
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0
                );

                if (usbManager.hasPermission(device)) {
                    // Already has permission, connect directly
                    openScaleDevice(device);

                    Toast.makeText(this, "Weight scale connected", Toast.LENGTH_SHORT).show();
                } else {
                    String[] PERMISSIONS = {


                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };

                    // Returns at once; the answer arrives later as the broadcast handled by
                    // permissionReceiver, which opens the device on a grant.
                    usbManager.requestPermission(device, permissionIntent);

                }
                // Because of this return, the not-found toast appears only when the list is empty
                // or holds only nulls.
                return;
            }
        }
        Toast.makeText(this, "Weight scale not found.", Toast.LENGTH_SHORT).show();
    }



    public final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if ("com.example.retailapplication.USB_PERMISSION".equals(intent.getAction())) {
                synchronized (this) {
                    // Checked for null below before opening, since the extra may be absent.
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                    // Check if permission was granted
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device != null) {
                            openScaleDevice(device);

                        }
                    } else {
                        // Handle permission denial here
                        Toast.makeText(context, "Permission denied for USB device", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };














    /**
     * Claims interface 0 with force set to true, which detaches any kernel driver bound to it.
     * Then it keeps the last bulk OUT endpoint and the first bulk IN endpoint of that interface.
     */
    public final void openScaleDevice(UsbDevice device) {
        // Open connection to the device
        connection = usbManager.openDevice(device);
        if (connection != null) {
            // Get the first USB interface
            UsbInterface usbInterface = device.getInterface(0);
            connection.claimInterface(usbInterface, true);
            // Cleared so that an OUT endpoint from an earlier open does not survive if this
            // interface has none.
            bulkOutEndpoint = null;
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(i);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK &&
                        endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    bulkOutEndpoint = endpoint;
                }
            }
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(i);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK &&
                        endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                    bulkInEndpoint = endpoint;
                    // Returning here skips the not-found toast below.
                    return;
                }
            }

            Toast.makeText(this, "Bulk input endpoint not found", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Failed to open USB device", Toast.LENGTH_SHORT).show();
        }
    }





    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_scale);

        // Must be set before any button can call connectScale or openScaleDevice.
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);

        // Initialize views
        weightView = findViewById(R.id.txtScaleData);
        connectButton = findViewById(R.id.btnConnect);
        disconnectButton = findViewById(R.id.btnDisconnect);
        readButton = findViewById(R.id.btnRead);


        connectButton.setOnClickListener(v -> connectScale());
        // Clearing all three fields makes the read button refuse until the next successful open.
        disconnectButton.setOnClickListener(v -> {
            if (connection != null) {
                connection.close();
                connection = null;
                bulkInEndpoint = null;
                bulkOutEndpoint = null;
                weightView.setText("");

            }
        });

        readButton.setOnClickListener(v -> {
            // All three are needed because each read is a write followed by a read.
            if (connection == null || bulkInEndpoint == null || bulkOutEndpoint == null) {
                Toast.makeText(this, "Connection is not open.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Send command to the device
            byte[] command = {0x04, 0x05, 0x06};
            // bulkTransfer returns the byte count, or a negative value on failure or after the
            // 1000 ms timeout.
            int transferredBytes = connection.bulkTransfer(bulkOutEndpoint, command, command.length, 1000);
            if (transferredBytes < 0) {
                Toast.makeText(this, "Error sending command to the device.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Read response from the device
            byte[] buffer = new byte[64];
            transferredBytes = connection.bulkTransfer(bulkInEndpoint, buffer, buffer.length, 1000);
            if (transferredBytes < 0) {
                Toast.makeText(this, "Error reading data from the device.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Decodes only the received bytes. For example, a 7-byte ASCII reply yields 7
            // characters, and a zero-byte reply yields an empty string.
            String data = new String(buffer, 0, transferredBytes, StandardCharsets.UTF_8);
            weightView.setText(data);
        });

        // Action matches the PendingIntent built in connectScale, so permission replies reach
        // permissionReceiver.
        IntentFilter filter = new IntentFilter("com.example.retailapplication.USB_PERMISSION");

        // From Android 13 a runtime receiver must declare whether it is exported. Not exported is
        // enough here, because the reply comes through this app's package-targeted PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(permissionReceiver, filter);
        }

    }










    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(permissionReceiver);
    }






    // Override onRequestPermissionsResult

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is acted on. If the first permission is granted, the whole connect
        // flow runs again.
        if (requestCode==100){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                connectScale();
            } else {
                Toast.makeText(this, "Permission denied for USB device", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
