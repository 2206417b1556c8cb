/*
 * Handles the print tap for one reprint row. It stores the row's sale and tax details on the
 * booking page as the current selection, then starts printing over USB or Bluetooth depending on
 * which printer the page found. The USB path requests permission and hands off to a new
 * UsbPermissionReceiver. The Bluetooth path asks for one missing permission per tap and prints
 * only once every needed permission is granted. Last, it dismisses the page's add-customer sheet
 * if one exists.
 */
package app.booking.reprint;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.os.Build;
import android.view.View;

import permission.PermissionHelper;
import printing.PrintJob;
import printing.PrintTask;
import app.printing2.NoOpPrinterListener;
import app.printing2.ReceiptBuilder;
import compat.ResourceHelper;

import com.example.retailapllication.bean.RePrintMainRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.UsbPermissionReceiver;

import java.util.Objects;

public final class ReprintItemClickListener implements View.OnClickListener {
    public final ReprintAdapter adapter;
    public final int position;

    public ReprintItemClickListener(ReprintAdapter reprintAdapter, int i) {
        this.adapter = reprintAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ReprintAdapter reprintAdapter = this.adapter;
        // The cast to MainBookingPageNew below means this listener only works when the adapter was
        // given that page as its selectionListener.
        ReprintAdapter.ItemSelectionListener itemSelectionListener = reprintAdapter.selectionListener;
        int i = this.position;
        RePrintMainRes rePrintMainRes = reprintAdapter.reprints.get(i);
        MainBookingPageNew mainBookingPageNew = (MainBookingPageNew) itemSelectionListener;
        // Each tap replaces the earlier pick and its taxes (the print takes the first): this row's own.
        mainBookingPageNew.selectedReprints.clear();
        mainBookingPageNew.selectedReprints.add(rePrintMainRes);
        mainBookingPageNew.selectedTaxDetails.clear();
        mainBookingPageNew.selectedTaxDetails.addAll(rePrintMainRes.getTaxDetails());
        // The page keeps which printers it found (BookingInitTask, CheckoutClickListener) in its
        // usbPrinterAvailable and bluetoothPrinterAvailable.
        if (mainBookingPageNew.usbPrinterAvailable) {
            Objects.toString(mainBookingPageNew.usbReceiver);
            // A fresh receiver replaces any stored one and goes with the permission request. On
            // this path, printing continues from that receiver, not from here.
            mainBookingPageNew.usbReceiver = new UsbPermissionReceiver(mainBookingPageNew);
            ReceiptBuilder.requestUsbPermission(mainBookingPageNew, mainBookingPageNew.usbReceiver);
        } else if (mainBookingPageNew.bluetoothPrinterAvailable) {
            // Each missing Bluetooth permission is requested before printing starts
            if (ResourceHelper.checkSelfPermission(mainBookingPageNew, "android.permission.BLUETOOTH") != 0) {
                // Only the first missing permission is requested, and this tap does not print.
                // Request codes 1 to 4 tell the four requests apart when their results come back.
                PermissionHelper.requestPermissions(mainBookingPageNew, new String[]{"android.permission.BLUETOOTH"}, 1);
            } else if (ResourceHelper.checkSelfPermission(mainBookingPageNew, "android.permission.BLUETOOTH_ADMIN") != 0) {
                PermissionHelper.requestPermissions(mainBookingPageNew, new String[]{"android.permission.BLUETOOTH_ADMIN"}, 2);
            } else if (Build.VERSION.SDK_INT >= 31 && ResourceHelper.checkSelfPermission(mainBookingPageNew, "android.permission.BLUETOOTH_CONNECT") != 0) {
                PermissionHelper.requestPermissions(mainBookingPageNew, new String[]{"android.permission.BLUETOOTH_CONNECT"}, 3);
            } else if (Build.VERSION.SDK_INT < 31 || ResourceHelper.checkSelfPermission(mainBookingPageNew, "android.permission.BLUETOOTH_SCAN") == 0) {
                // The queued bills, as the USB path prints them (UsbPermissionReceiver); a job
                // without a connection goes to the paired Bluetooth printer (PrintTask).
                new PrintTask(mainBookingPageNew, new NoOpPrinterListener())
                        .execute(new PrintJob[]{ReceiptBuilder.buildRePrintBill(mainBookingPageNew, null, mainBookingPageNew.billItems,
                                mainBookingPageNew.billDetails, mainBookingPageNew.billInfo)});
            } else {
                PermissionHelper.requestPermissions(mainBookingPageNew, new String[]{"android.permission.BLUETOOTH_SCAN"}, 4);
            }
        }
        // This runs on every path, including right after a permission request, so the sheet closes
        // even when nothing prints yet.
        BottomSheetDialog addCustomerSheet = mainBookingPageNew.addCustomerSheet;
        if (addCustomerSheet != null) {
            addCustomerSheet.dismiss();
        }
    }
}
