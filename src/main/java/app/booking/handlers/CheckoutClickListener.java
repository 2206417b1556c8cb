/*
 * Runs checkout from the booking page. It first records on the page whether a paired Bluetooth
 * printer and a USB printer connection are found, then validates the cart and hands off to the
 * matching payment or save routine. Both printer checks catch their exceptions and set the flag
 * false, so a failing lookup does not stop checkout. The validation and dispatch chain is the same
 * whichever way the USB flag is set, and the page's afterCheckoutAttempt hook runs after the
 * branch taken.
 */
package app.booking.handlers;

import android.hardware.usb.UsbManager;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Objects;

import bluetooth.PairedDeviceFinder;
import device.DeviceTypeHelper;
import usb.UsbConnection;

public final class CheckoutClickListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public CheckoutClickListener(MainBookingPageNew page2) {
        this.page = page2;
    }

    @Override
    public final void onClick(View view) {
        MainBookingPageNew pageliked = this.page;
        try {
            if (new PairedDeviceFinder().findPairedDevice() != null) {
                pageliked.bluetoothPrinterAvailable = true;
            } else {
                pageliked.bluetoothPrinterAvailable = false;
            }
        } catch (Exception e) {
            pageliked.bluetoothPrinterAvailable = false;
            e.getLocalizedMessage();
        }
        try {
            UsbConnection usbConnection = DeviceTypeHelper.getUsbConnection(pageliked);
            UsbManager usbManager = (UsbManager) pageliked.getSystemService("usb");
            Objects.toString(usbManager);
            Objects.toString(usbConnection);
            // USB counts as available only when both the connection helper and the system USB
            // service return non-null.
            if (usbConnection != null && usbManager != null) {
                pageliked.usbPrinterAvailable = true;
            } else {
                pageliked.usbPrinterAvailable = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            pageliked.usbPrinterAvailable = false;
            e.getLocalizedMessage();
        }

        if (pageliked.usbPrinterAvailable) {
            // Checks run in a fixed order, and the first that fails shows a short toast and ends
            // dispatch, though the hook below still runs. The order is: a total equal to either
            // zero literal, then no payment option chosen (0).
            if (pageliked.totalAmountView.getText().toString().equals("\u20b90") || pageliked.totalAmountView.getText().toString().equals("\u20b90.00")) {
                Toast.makeText(pageliked, "Please Select Any Product", 0).show();
            } else if (pageliked.selectedPaymentOption == 0) {
                Toast.makeText(pageliked, "Please Select Payment Options", 0).show();
            } else if (pageliked.quickSaveFlag.equalsIgnoreCase("Y")) {
                pageliked.saveBill("S", "A");
            } else if (pageliked.orderType.equalsIgnoreCase("DineIn")) {
                // For dine-in, the payment flag picks the route. Y means UPI and also needs the
                // UPI option set to Y, and creY means credit using the page's credit detail.
                // Otherwise cashCardMode C sends the whole amount as cash-card, and any other mode
                // splits it into cashPart and cardPart.
                if (pageliked.paymentFlag.equals("Y")) {
                    if (pageliked.upiOptionSelected.equalsIgnoreCase("Y")) {
                        MainBookingPageNew.startUpiPayment(pageliked);
                    } else {
                        Toast.makeText(pageliked, "Please Select UPI Option", 0).show();
                    }
                } else if (pageliked.paymentFlag.equals("creY")) {
                    MainBookingPageNew.startCreditPayment(pageliked, pageliked.creditDetail);
                } else if (pageliked.cashCardMode.equals("C")) {
                    MainBookingPageNew.startCashCardPayment(pageliked, "CashCard");
                } else {
                    MainBookingPageNew.startSplitCashCardPayment(pageliked, "CashCard", pageliked.cashPart, pageliked.cardPart);
                }
            } else if (pageliked.paymentFlag.equals("Y")) {
                if (pageliked.upiOptionSelected.equalsIgnoreCase("Y")) {
                    MainBookingPageNew.startUpiPayment(pageliked);
                } else {
                    Toast.makeText(pageliked, "Please Select UPI Option", 0).show();
                }
            } else if (pageliked.paymentFlag.equals("creY")) {
                MainBookingPageNew.startCreditPayment(pageliked, pageliked.creditDetail);
            } else if (pageliked.orderType.equals("Take")) {
                MainBookingPageNew.startOrderPayment(pageliked, "N");
            } else {
                MainBookingPageNew.startOrderPayment(pageliked, "N");
            }
        } else if (pageliked.totalAmountView.getText().toString().equals("\u20b90")
                || pageliked.totalAmountView.getText().toString().equals
                ("\u20b90.00")) {
            Toast.makeText(pageliked, "Please Select Any Product", 0).show();
        } else if (pageliked.selectedPaymentOption == 0) {
            Toast.makeText(pageliked, "Please Select Payment Options", 0).show();
        } else if (pageliked.quickSaveFlag.equalsIgnoreCase("Y")) {
            pageliked.saveBill("S", "A");
        } else if (pageliked.orderType.equalsIgnoreCase("DineIn")) {
            if (pageliked.paymentFlag.equals("Y")) {
                if (pageliked.upiOptionSelected.equalsIgnoreCase("Y")) {
                    MainBookingPageNew.startUpiPayment(pageliked);
                } else {
                    Toast.makeText(pageliked, "Please Select UPI Option", 0).show();
                }
            } else if (pageliked.paymentFlag.equals("creY")) {
                MainBookingPageNew.startCreditPayment(pageliked, pageliked.creditDetail);
            } else if (pageliked.cashCardMode.equals("C")) {
                MainBookingPageNew.startCashCardPayment(pageliked, "CashCard");
            } else {
                MainBookingPageNew.startSplitCashCardPayment(pageliked, "CashCard", pageliked.cashPart, pageliked.cardPart);
            }
        } else if (pageliked.paymentFlag.equals("Y")) {
            if (pageliked.upiOptionSelected.equalsIgnoreCase("Y")) {
                MainBookingPageNew.startUpiPayment(pageliked);
            } else {
                Toast.makeText(pageliked, "Please Select UPI Option", 0).show();
            }
        } else if (pageliked.paymentFlag.equals("creY")) {
            MainBookingPageNew.startCreditPayment(pageliked, pageliked.creditDetail);
        } else if (pageliked.orderType.equals("Take")) {
            MainBookingPageNew.startOrderPayment(pageliked, "N");
        } else {
            MainBookingPageNew.startOrderPayment(pageliked, "N");
        }
        // Called after every outcome above, including the toast-only ones.
        page.afterCheckoutAttempt();
    }
}
