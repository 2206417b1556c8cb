/*
 * Waits for the USB permission broadcast that the report screen requests and, once permission is
 * granted, prints that screen's loaded report on the device, then closes the screen.
 */
package com.example.retailapllication.masters.itemwisesalesreport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.printing2.ReceiptBuilder;

import usb.UsbConnection;

import printing.PrintTask;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    /**
     * Source of the dates, lists, mode and branch name read at print time.
     */
    public final ItemWiseSalesReport report;

    public UsbPermissionReceiver(ItemWiseSalesReport report) {
        this.report = report;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("com.android.example.USB_PERMISSION".equals(intent.getAction())) {
            synchronized (this) {
                UsbManager usbManager = (UsbManager) report.getSystemService(Context.USB_SERVICE);

                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                // Prints only when permission is granted and both the manager and the device are
                // present; a denial does nothing.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false) && usbManager != null && device != null) {

                    new PrintTask(context, new ReportTaskCallback())
                            .execute(ReceiptBuilder.buildReport(
                                    new UsbConnection(usbManager, device),
                                    report.fromDateEdit.getText().toString(),
                                    report.toDateEdit.getText().toString(),
                                    report.itemsAll,
                                    report.categoriesAll,
                                    report.reportMode,
                                    report.branchName));

                    // Closes the report screen after the print task starts.
                    report.finish();
                }
            }
        }
    }
}
