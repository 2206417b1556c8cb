/*
 * Handles the USB permission broadcast for DateWiseSalesReport: once permission is granted for a
 * device, it builds a date-wise sales receipt over a UsbConnection from the activity's date
 * fields, order items, report rows and branch name, runs it through a PrintTask and finishes the
 * activity.
 */
package com.example.retailapllication.masters.datewisesalesreport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.printing2.ReceiptBuilder;

import usb.UsbConnection;

import printing.PrintTask;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final DateWiseSalesReport activity;

    public UsbPermissionReceiver(DateWiseSalesReport act) {
        super();
        this.activity = act;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("com.android.example.USB_PERMISSION".equals(intent.getAction())) {
            synchronized (this) {
                UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
                // "device" and "permission" are the string values of UsbManager.EXTRA_DEVICE and
                // EXTRA_PERMISSION_GRANTED.
                UsbDevice device = intent.getParcelableExtra("device");
                if (intent.getBooleanExtra("permission", false)) {
                    if (usbManager != null && device != null) {
                        new PrintTask(ctx, new UsbPermissionTaskCallback()).execute(
                                ReceiptBuilder.buildDateWiseReport(new UsbConnection(usbManager, device),
                                        activity.fromDateEdit.getText().toString(),
                                        activity.toDateEdit.getText().toString(), activity.orderItems,
                                        activity.reportRows, activity.branchName));

                            // The activity finishes only on this path; a denied permission or
                            // missing device leaves it open.
                            activity.finish();
                    }
                }
            }
        }
    }
}
