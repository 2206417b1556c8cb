/*
 * Prints the page's current bill on a USB receipt printer once the USB permission broadcast
 * reports that access was granted for a device. The page's registered receiver is unregistered and
 * its reference cleared on every broadcast, whatever the action, so another request needs a fresh
 * registration. A reprint bill built from billItems, billDetails and billInfo is sent first,
 * followed by at most one token slip. Each print runs as its own PrintTask over a new
 * UsbConnection to the same device.
 */
package com.example.retailapllication.masters.bookingpage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import usb.UsbConnection;

import printing.PrintJob;
import printing.PrintTask;
import printing.PrintTaskEvents;

import app.printing2.ReceiptBuilder;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final MainBookingPageNew bookingPage;

    public UsbPermissionReceiver(MainBookingPageNew bookingPage) {
        this.bookingPage = bookingPage;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        try {
            // Unregistering raises IllegalArgumentException when the receiver is no longer
            // registered; that case is ignored, and finally clears the reference either way.
            if (bookingPage.usbReceiver != null) {
                bookingPage.unregisterReceiver(bookingPage.usbReceiver);
            }
        } catch (IllegalArgumentException ignored) {
        } finally {
            bookingPage.usbReceiver = null;
        }
        // Broadcasts with any other action only trigger the unregistering above.
        if ("com.android.example.USB_PERMISSION".equals(action)) {
            synchronized (this) {
                UsbManager usbManager = (UsbManager) bookingPage.getSystemService(Context.USB_SERVICE);
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                // The default of false treats a missing permission extra as a refusal, so nothing
                // prints.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    // A granted permission still prints nothing when the USB service or the device
                    // extra is missing.
                    if (usbManager != null && usbDevice != null) {
                        PrintTask printTask = new PrintTask(
                                context,
                                new PrintTaskEvents.TaskCallback() {
                                    @Override
                                    public void onError(PrintJob payload) {

                                    }

                                    // The bill items are cleared only when the reprint job reports
                                    // success; an error leaves them for another attempt.
                                    @Override
                                    public void onSuccess(PrintJob payload) {
                                        // Cleaning
                                        bookingPage.billItems.clear();
                                    }
                                }
                        );
                        printTask.execute(
                                ReceiptBuilder.buildRePrintBill(
                                        bookingPage,
                                        new UsbConnection(usbManager, usbDevice),
                                        bookingPage.billItems,
                                        bookingPage.billDetails,
                                        bookingPage.billInfo
                                )
                        );

                        // Print all the tokens
                        for (int i = 0; i < Math.min(1, bookingPage.billItems.size()); i++) {
                            printTask = new PrintTask(context,
                                    new PrintTaskEvents.TaskCallback() {
                                        @Override
                                        public void onError(PrintJob payload) {
                                        }

                                        @Override
                                        public void onSuccess(PrintJob payload) {
                                        }
                                    }
                            );

                            printTask.execute(
                                    ReceiptBuilder.buildSimpleTokenBill(
                                            new UsbConnection(usbManager, usbDevice),
                                            bookingPage.billItems));
                        }
                    }
                }
            }
        }
    }
}
