/*
 * Receiver for the USB permission reply that prints an order receipt once permission is granted.
 * It first unregisters the kiosk's current usbReceiver, so one broadcast leads to at most one
 * print. It reads the first order and the first address from the lists given to the constructor,
 * and builds centred and left-aligned lines holding the branch name, address, mobile, bill number,
 * date, net amount and order number. The text goes to one PrintJob over a UsbConnection, and
 * PrintTask runs it with a listener that ignores the outcome.
 */
package com.example.retailapllication.KioskSales;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.example.retailapllication.bean.KioskSalesOrderDetail;
import com.example.retailapllication.bean.kioskSalesAddressDetail;

import printing.PrintJob;
import printing.PrintTask;
import usb.UsbConnection;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final CatogoryKiosk kiosk;
    /**
     * Only element 0 of orders and of addresses is read, so both lists must be non-empty when
     * permission is granted.
     */
    public final List orders;
    public final List details;
    public final List addresses;

    public UsbPermissionReceiver(CatogoryKiosk kiosk, List orders, List details, List addresses) {
        this.kiosk = kiosk;
        this.orders = orders;
        this.details = details;
        this.addresses = addresses;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        CatogoryKiosk kiosk = this.kiosk;

        // Unregistering a receiver that is no longer registered throws IllegalArgumentException.
        // That case is swallowed, so a repeated broadcast still gets through to the checks below.
        try {
            if (kiosk.usbReceiver != null) {
                kiosk.unregisterReceiver(kiosk.usbReceiver);
                kiosk.usbReceiver = null;
            }
        } catch (IllegalArgumentException e) {
        }

        if ("com.android.example.USB_PERMISSION".equals(intent.getAction())) {
            UsbManager usbManager = (UsbManager) kiosk.getSystemService("usb");
            UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra("device");
            // Printing happens only when the USB service exists, the broadcast carries the device,
            // and the "permission" extra is true. A denied request prints nothing.
            if (usbManager != null && usbDevice != null && intent.getBooleanExtra("permission", false)) {
                PrintTask printTask = new PrintTask(context, new EmptyPrintListener());
                final UsbConnection usbConnection = new UsbConnection(usbManager, usbDevice);
                int usbType = CatogoryKiosk.DEFAULT_MODE;
                String orderId = ((KioskSalesOrderDetail) this.orders.get(0)).getOrderId();
                // The text after the last "-" becomes the bill number, so "AB-12-345" gives "345".
                // An ID with no "-" gives lastIndexOf -1, start index 0, and the whole ID.
                final String BillNo = orderId.substring(orderId.lastIndexOf("-") + 1);
                String salesId = ((KioskSalesOrderDetail) this.orders.get(0)).getSalesId();
                final String orderNo = salesId.substring(salesId.lastIndexOf("-") + 1);
                final String dateTimeOrder = ((KioskSalesOrderDetail) this.orders.get(0)).getCreatedDate();
                String formattedDate = "N/A"; // Default value
                if (dateTimeOrder != null && !dateTimeOrder.isEmpty()) {
                    try {
                        // An ISO-like timestamp with milliseconds is re-rendered as day/month/year
                        // with a 12-hour clock, so a time of 14:05 prints as 02:05 PM. On a parse
                        // failure, or when the date is missing, "N/A" is printed.
                        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a");

                        Date date = inputFormat.parse(dateTimeOrder); // Parse the date
                        formattedDate = outputFormat.format(date); // Format to desired output
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                String branchName = ((KioskSalesOrderDetail) this.orders.get(0)).getBrName();
                final String mobileNumber = ((KioskSalesOrderDetail) this.orders.get(0)).getBrMobile();

                final Double netAmount = ((KioskSalesOrderDetail) this.orders.get(0)).getNetAmount();

                String address = ((kioskSalesAddressDetail) this.addresses.get(0)).getAddress1();
                final String city = ((kioskSalesAddressDetail) this.addresses.get(0)).getCity();
                final Integer zip = ((kioskSalesAddressDetail) this.addresses.get(0)).getZip();
                // The branch name is cut into centred big lines of at most 15 characters, at the
                // last space before that limit. For example, "Green Valley Food Court" has its
                // last space at or before index 15 at index 12, so it prints as "Green Valley" and
                // then "Food Court". A word with no earlier space is cut at exactly 15.
                int maxLineLength = 15;
                StringBuilder shopNameBuilder = new StringBuilder();

                while (branchName.length() > maxLineLength) {
                    int splitIndex = branchName.lastIndexOf(" ", maxLineLength); // Find the last space before maxLineLength

                    if (splitIndex == -1) {
                        splitIndex = maxLineLength; // If no space is found, forcefully split at maxLineLength
                    }

                    shopNameBuilder.append("[C]<b><font size='big'>")
                            .append(branchName.substring(0, splitIndex)) // Add the first part before splitIndex
                            .append("</font></b>\n");

                    branchName = branchName.substring(splitIndex).trim(); // Remove added part
                }

                if (!branchName.isEmpty()) {
                    shopNameBuilder.append("[C]<b><font size='big'>")
                            .append(branchName)  // Add the remaining part of the name
                            .append("</font></b>\n");
                }

                if (!address.isEmpty()) {
                    // An address longer than 25 characters is wrapped the same way at 25. Any
                    // final remainder of 25 characters or fewer becomes the last line, with a
                    // trailing comma, as does an address that is short from the start.
                    if (address.length() > 25) { // Check if address is too long
                        while (address.length() > 25) { // Loop until all parts are printed
                            int splitIndex = address.lastIndexOf(" ", 25); // Find last space before 25 chars

                            if (splitIndex == -1) {
                                splitIndex = 25; // If no space found, force split at 25 characters
                            }

                            shopNameBuilder.append("[C]<font size='small'>")
                                    .append(address.substring(0, splitIndex)) // Add first part
                                    .append("</font>\n");

                            address = address.substring(splitIndex).trim(); // Remove the added part
                        }

                        if (!address.isEmpty()) {
                            shopNameBuilder.append("[C]<font size='small'>")
                                    .append(address) // Add the remaining part
                                    .append(",</font>\n");
                        }
                    } else {
                        // If address is short, add it with a comma at the end
                        shopNameBuilder.append("[C]<font size='small'>")
                                .append(address)
                                .append(",</font>\n");
                    }
                }
                // The city line is printed as city, "-", zip, and only when the city is non-empty
                // and the zip is not 0.
                if (!city.isEmpty() && zip != 0) {
                    shopNameBuilder.append("[C]<font size='small'>")
                            .append(city)
                            .append("-")
                            .append(zip)
                            .append("</font>\n");
                }

                // The [C] and [L] prefixes and the b and font tags are passed as they are inside
                // the single string given to setTextToPrint. The order number is printed last, in
                // big bold text.
                String printTextJob = shopNameBuilder.append("[C]Mobile: " + mobileNumber + "\n\n")
                        .append("[L]  BillNo: " + BillNo + "\n")
                        .append("[L]  Date: " + formattedDate + "\n")
                        .append("[L]  Net Amount: " + netAmount + "\n\n")
                        .append("[C]<b><font size='big'>Your Order Number</font></b>\n")
                        .append("[C]<b><font size='big'>#" + orderNo + "</font></b>\n").toString();
                // The receipt becomes one PrintJob over the permitted device, and that array is
                // what PrintTask.execute receives.
                PrintJob[] printJobs = new PrintJob[1];
                (printJobs[0] = new PrintJob(usbConnection)).setTextToPrint(printTextJob);
                printTask.execute(printJobs);
            }
        }

    }
}
