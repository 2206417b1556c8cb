/*
 * Reacts to the USB permission broadcast for the printer by building a dine-in bill and sending it
 * to the device. The receipt content comes from DineInMaster fields read when the broadcast
 * arrives. The job runs through a PrintTask over a UsbConnection to the device named in the
 * intent.
 */
package com.example.retailapllication.masters.DineInNewActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.example.retailapllication.bean.PaymentTransactionResponse;

import printing.PrintJob;
import printing.PrintTask;
import printing.PrintTaskEvents;
import app.printing2.ReceiptBuilder;
import usb.UsbConnection;

// Prints the dine-in bill once USB permission for the printer has been granted.
public final class UsbPermissionReceiver extends BroadcastReceiver {

    public final DineInMaster master;

    public UsbPermissionReceiver(DineInMaster master, PaymentTransactionResponse data) {
        this.master = master;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        // Broadcasts with any other action are ignored.
        if ("com.android.example.USB_PERMISSION".equals(intentAction)) {
            synchronized (this) {
                final PrintJob printJob;
                UsbManager usbManager = (UsbManager) master.getSystemService(Context.USB_SERVICE);
                UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // A denied request, or an intent without the extra, counts as not granted, and
                // nothing is printed or retried.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if (usbManager != null && usbDevice != null) {
                        // Both task callbacks are empty, so neither success nor failure of the
                        // print is reported.
                        PrintTask printTask = new PrintTask(context, new PrintTaskEvents.TaskCallback() {
                            @Override
                            public void onError(PrintJob printJob) {

                            }

                            @Override
                            public void onSuccess(PrintJob printJob) {

                            }
                        });
                        // pendingTables, orderReference, paidFlag and paymentMethod are read at
                        // this moment, so changes made between the request and the grant are
                        // printed.
                        printJob = ReceiptBuilder.buildDineInBill(
                                master,
                                new UsbConnection(usbManager, usbDevice),
                                master.pendingTables,
                                master.orderReference,
                                master.paidFlag,
                                master.paymentMethod);
                        printTask.execute(printJob);
                    }
                }
            }
        }
    }
}
