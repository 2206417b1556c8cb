/*
 * Handles the broadcast that answers a USB permission request for the receipt printer. It first
 * unregisters itself from the booking page and clears usbReceiver. For the permission action with
 * permission granted, it queues one PrintTask for the booking bill and one more PrintTask for each
 * product whose token flag is "Y". Only the bill's success callback resets the page: it empties
 * both order lists, sets printFlag to "N", re-enables the customer inputs that match sourceScreen
 * and then calls refreshBookingScreen.
 */
package com.example.retailapllication.masters.bookingpage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import com.example.retailapllication.R;

import printing.PrintJob;
import printing.PrintTask;
import printing.PrintTaskEvents;
import app.printing2.ReceiptBuilder;
import compat.ResourceHelper;
import usb.UsbConnection;

import com.example.retailapllication.bean.PostBookingOrderDetails;
import com.example.retailapllication.bean.PostBookingProductDetails;

import java.util.ArrayList;

/**
 * Handles the USB permission result: prints the booking bill, then one token slip per product
 * marked for a token.
 */
public final class PostBookingUsbPermissionReceiver extends android.content.BroadcastReceiver {

    /**
     * The page whose usbReceiver, order lists, receipt header, print flag and customer views this
     * receiver reads and resets.
     */
    public final MainBookingPageNew bookingPage;

    public PostBookingUsbPermissionReceiver(MainBookingPageNew mainBookingPageNew) {
        this.bookingPage = mainBookingPageNew;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The receiver unregisters itself first so it handles only one permission result; an
        // IllegalArgumentException for an already unregistered receiver is ignored.
        try {
            // Null once any broadcast has been handled, because every run clears the field below;
            // in that case nothing is unregistered.
            BroadcastReceiver broadcastReceiver = this.bookingPage.usbReceiver;
            if (broadcastReceiver != null) {
                this.bookingPage.unregisterReceiver(broadcastReceiver);
            }
        } catch (IllegalArgumentException unused) {
        } catch (Throwable th) {
            // The field is cleared even when an unexpected error is rethrown.
            this.bookingPage.usbReceiver = null;
            throw th;
        }
        // Runs for every action, not only the permission one, so any delivered broadcast ends this
        // receiver's use.
        this.bookingPage.usbReceiver = null;
        // Uses equals on the literal, so a null action skips printing without throwing.
        if ("com.android.example.USB_PERMISSION".equals(action)) {
            // Locks on this receiver instance, so two onReceive calls on it cannot interleave the
            // task setup.
            synchronized (this) {
                MainBookingPageNew mainBookingPageNew = this.bookingPage;
                UsbManager usbManager = (UsbManager) mainBookingPageNew.getSystemService(Context.USB_SERVICE);
                // "device" and "permission" are the values of UsbManager.EXTRA_DEVICE and
                // UsbManager.EXTRA_PERMISSION_GRANTED; a missing permission extra counts as
                // denied.
                UsbDevice usbDevice = intent.getParcelableExtra("device");
                // Printing happens only when permission was granted and both the manager and the
                // device exist.
                if (intent.getBooleanExtra("permission", false) && usbManager != null && usbDevice != null) {
                    // The callback reaches bookingPage through the outer instance, so it acts on
                    // the same page once the bill has printed.
                    PrintTask printTask = new PrintTask(context, new PrintTaskEvents.TaskCallback() {
                        @Override
                        public final void onSuccess(PrintJob printJob) {
                            // Runs after the bill has printed; clearing the order lists here is
                            // why the token loop below must read them before then.
                            PostBookingUsbPermissionReceiver.this.bookingPage.orderDetailsList.clear();
                            PostBookingUsbPermissionReceiver.this.bookingPage.receiptItemList.clear();
                            // Changed only after printing; the bill itself was built with the
                            // printFlag value read before execute.
                            bookingPage.printFlag = "N";
                            int iconColor = ResourceHelper.getColor(bookingPage, R.color.icon_active_color);
                            int hintColor = ResourceHelper.getColor(bookingPage, R.color.color_tertiary);
                            // Resets and re-enables whichever customer input this screen came
                            // from.
                            if (bookingPage.sourceScreen.contains("AddCustomer")) {
                                bookingPage.customerField.setText("");
                                bookingPage.customerField.setHint("Select Customer");
                                bookingPage.customerField.setHintTextColor(hintColor);
                                bookingPage.customerField.setFocusable(true);
                                bookingPage.customerField.setEnabled(true);
                                bookingPage.customerFieldIcon.setFocusable(true);
                                bookingPage.customerFieldIcon.setEnabled(true);
                                bookingPage.customerFieldIcon.setColorFilter(iconColor);
                            } else {
                                bookingPage.searchCustomerField.setText("");
                                bookingPage.searchCustomerField.setHint("Select Customer");
                                bookingPage.searchCustomerField.setHintTextColor(hintColor);
                                bookingPage.searchCustomerField.setFocusable(true);
                                bookingPage.searchCustomerField.setEnabled(true);
                                bookingPage.searchCustomerButton.setFocusable(true);
                                bookingPage.searchCustomerButton.setEnabled(true);
                                bookingPage.customerPickerView.setFocusable(true);
                                bookingPage.customerPickerView.setEnabled(true);
                                bookingPage.searchCustomerIcon.setFocusable(true);
                                bookingPage.searchCustomerIcon.setEnabled(true);
                                bookingPage.searchCustomerIcon.setColorFilter(iconColor);
                            }
                            // Called last, after the lists are empty and the inputs re-enabled, so
                            // the refresh runs on the cleared order.
                            bookingPage.refreshBookingScreen();
                        }

                        // Empty, so a failed bill leaves the lists, printFlag and customer inputs
                        // as they were.
                        @Override
                        public final void onError(PrintJob printJob) {
                        }
                    });
                    // execute takes an array of jobs; this one holds only the bill.
                    PrintJob[] printJobs = new PrintJob[1];
                    UsbConnection usbConnection = new UsbConnection(usbManager, usbDevice);
                    // The print task runs asynchronously, so the order list passed here is still
                    // filled while the token loop iterates.
                    printJobs[0] = ReceiptBuilder.buildPostBookingBill(this.bookingPage, usbConnection, this.bookingPage.orderDetailsList, this.bookingPage.receiptHeader, this.bookingPage.receiptItemList, bookingPage.printFlag);
                    printTask.execute(printJobs);
                    // Each product that carries a token gets its own token slip
                    for (PostBookingOrderDetails next : (ArrayList<PostBookingOrderDetails>) this.bookingPage.orderDetailsList) {
                        // Slips are queued after the bill's task, in order sequence and then
                        // product sequence within each order.
                        for (PostBookingProductDetails product : next.getProductDetails()) {
                            // Only an exact "Y" gets a slip; a null value throws.
                            if (product.getTokenAvailable().equals("Y")) {
                                // Slip tasks get an EmptyTaskCallback instead of the reset
                                // callback, so only the bill's success resets the page.
                                PrintTask printTask2 =
                                        new PrintTask(context, new EmptyTaskCallback());
                                // Every token slip uses its own connection to the same device.
                                printTask2.execute(new PrintJob[]{ReceiptBuilder.buildTokenReceipt(new UsbConnection(usbManager, usbDevice), product, next.getBrName(), this.bookingPage.receiptHeader)});
                            }
                        }
                    }
                }
            }
        }
    }
}
