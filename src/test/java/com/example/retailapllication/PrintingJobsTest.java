/*
 * Robolectric tests that drive the bill reprint flows of two screens against canned backend
 * replies and a simulated USB printer, then read back the bytes written to it. attachUsbPrinter
 * registers a printer-class device with the shadow UsbManager. KeptUsbConnection replaces the
 * connection's transfer so every bulk write is appended to one static buffer, which text()
 * decodes. Each test empties that buffer, seeds the login ids, queues two bills, launches its
 * screen, picks the bills in turn and broadcasts a refused then a granted permission answer. It
 * then polls the buffer until the expected receipt appears.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

/**
 * The config installs KeptUsbConnection as the shadow of every UsbDeviceConnection the app opens,
 * so its printer writes land in the shared buffer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrintingJobsTest.KeptUsbConnection.class)
public class PrintingJobsTest {
    /**
     * The rule supplies the backend replies, screen launching and the polling await used by both
     * tests.
     */
    @Rule public AppHarness app = new AppHarness();

    /** The reprint of a saved bill on a USB printer, once the permission is granted: the receipt's bytes hold its line and the total paid (tax included), and a kitchen token of its item follows; an earlier pick whose permission was refused is not what prints. */
    @Test
    public void savedBillIsReprintedOnTheUsbPrinter() throws Exception {
        // The device is attached before the screen launches so that it is already listed when the
        // screen looks for a printer.
        UsbDevice printer = attachUsbPrinter();
        // The buffer is static, so bytes written by an earlier test would remain in it without
        // this reset.
        KeptUsbConnection.sent.reset();
        // These ids match CompId 3, BranchId 4 and AppId 2 in the canned bills.
        login();
        // Bill S8: 2 Tea at 20.0 is 40.0, with no tax; it sits at list position 0 and must never
        // print.
        app.backend.put("reprint", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"ORD-8\",\"SalesId\":\"S8\",\"BrName\":\"Main Branch\",\"BrMobile\":\"9800000000\","
                + "\"AddressDetails\":[{\"Address1\":\"1 High St\",\"City\":\"Pune\",\"Zip\":411001}],\"PaymentTypeName\":\"Cash\",\"BookingTypeName\":\"Takeaway\","
                + "\"SalesDate\":\"2026-12-14T09:00:00\",\"BillAmount\":40.0,\"TaxAmount\":0.0,\"NetAmount\":40.0,\"TaxDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"productDetails\":[{\"ProdName\":\"Tea\",\"ProdNameQty\":\"Tea\",\"Rate\":20.0,\"SalesQty\":2.0,\"TotalAmt\":40.0}]}");
        // Bill S9: 2 Cola at 50.0 is 100.0, which is BillAmount 84.75 plus TaxAmount 15.25, so the
        // receipt must show "Cash Payment: 100.0".
        app.backend.put("reprint", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"ORD-9\",\"SalesId\":\"S9\",\"BrName\":\"Main Branch\",\"BrMobile\":\"9800000000\","
                + "\"AddressDetails\":[{\"Address1\":\"1 High St\",\"City\":\"Pune\",\"Zip\":411001}],\"PaymentTypeName\":\"Cash\",\"BookingTypeName\":\"Takeaway\","
                + "\"SalesDate\":\"2026-12-14T10:00:00\",\"BillAmount\":84.75,\"TaxAmount\":15.25,\"NetAmount\":100.0,\"TaxDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"productDetails\":[{\"ProdName\":\"Cola\",\"ProdNameQty\":\"Cola\",\"Rate\":50.0,\"SalesQty\":2.0,\"TotalAmt\":100.0}]}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        screen.findViewById(R.id.reprint).performClick();
        // Once the adapter exists, the reprint list has been loaded into the dialog.
        app.await("the reprint list", () -> screen.getReprintadapter() != null);
        // The dialog's bill list is looked up under the id progressBar.
        RecyclerView bills = ShadowDialog.getLatestDialog().findViewById(R.id.progressBar);
        // Without a measure and layout pass, no rows are bound and
        // findViewHolderForAdapterPosition returns null.
        layout(bills);
        // bill 8 picked first, its permission refused; then bill 9, granted
        bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_icon).performClick();
        screen.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
        // Draining the main looper lets the refusal be handled before the second bill is picked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        bills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit_icon).performClick();
        // the system's answer to the permission request
        screen.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // Polling is needed because the print may be written off the test thread; both checks
        // refer only to bill S9.
        app.await("the bill's line and total on the printer", () -> KeptUsbConnection.text().contains("Cola") && KeptUsbConnection.text().contains("Cash Payment: 100.0"));
        // then the kitchen token of its item
        app.await("the token on the printer, with its item and bill", () -> KeptUsbConnection.text().contains("Token")
                && KeptUsbConnection.text().substring(KeptUsbConnection.text().indexOf("Token")).contains("Cola")
                && KeptUsbConnection.text().substring(KeptUsbConnection.text().indexOf("Token")).contains("Bill No :9"));
        // Tea belongs only to bill S8, so its absence shows that the refused pick did not print.
        assertTrue(KeptUsbConnection.text(), !KeptUsbConnection.text().contains("Tea"));
    }

    /** Tablet reprint on a USB printer: a bill with taxes picked first, its permission refused; then a bill without taxes, granted: the printer receives that bill alone, with no tax breakup of the first. */
    @Test
    public void tabletReprintPrintsTheBillPickedLast() throws Exception {
        // The same setup as the first test: printer attached, buffer emptied and ids seeded before
        // launch.
        UsbDevice printer = attachUsbPrinter();
        KeptUsbConnection.sent.reset();
        login();
        // The taxed bill at position 0: CGST 7.63 plus SGST 7.62 is 15.25 on a base of 84.75,
        // which gives the "GST Breakup" that must not appear.
        app.backend.put("reprint", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"ORD-9\",\"SalesId\":\"S9\",\"BrName\":\"Main Branch\",\"BrMobile\":\"9800000000\","
                + "\"AddressDetails\":[{\"Address1\":\"1 High St\",\"City\":\"Pune\",\"Zip\":411001}],\"PaymentTypeName\":\"Cash\",\"BookingTypeName\":\"Takeaway\","
                + "\"SalesDate\":\"2026-12-14\",\"BillAmount\":84.75,\"TaxAmount\":15.25,\"NetAmount\":100.0,\"ExtraChargeDetails\":[],"
                + "\"TaxDetails\":[{\"TaxIdName\":\"CGST,SGST\",\"TaxPercentage\":18.0,\"CGST\":7.63,\"SGST\":7.62,\"TaxAmt\":15.25,\"WithOutTaxAmount\":84.75,\"TotalAmt\":100.0}],"
                + "\"productDetails\":[{\"ProdName\":\"Cola\",\"ProdNameQty\":\"Cola\",\"Rate\":50.0,\"SalesQty\":2.0,\"TotalAmt\":100.0}]}");
        // The untaxed bill at position 1: 2 Bun at 20.0 is 40.0, the amount expected on the
        // receipt.
        app.backend.put("reprint", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"ORD-8\",\"SalesId\":\"S8\",\"BrName\":\"Main Branch\",\"BrMobile\":\"9800000000\","
                + "\"AddressDetails\":[{\"Address1\":\"1 High St\",\"City\":\"Pune\",\"Zip\":411001}],\"PaymentTypeName\":\"Cash\",\"BookingTypeName\":\"Takeaway\","
                + "\"SalesDate\":\"2026-12-14\",\"BillAmount\":40.0,\"TaxAmount\":0.0,\"NetAmount\":40.0,\"TaxDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"productDetails\":[{\"ProdName\":\"Bun\",\"ProdNameQty\":\"Bun\",\"Rate\":20.0,\"SalesQty\":2.0,\"TotalAmt\":40.0}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main Branch\",\"City\":\"Pune\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        // The page only offers USB printing once it has found the attached device.
        app.await("the USB printer found", () -> page.usbPrinterAvailable);
        page.historyTab.performClick();
        RecyclerView bills = page.findViewById(R.id.mbp_reprintList);
        app.await("the saved bills", () -> bills.getAdapter() != null);
        // Position 0 is the taxed Cola bill and position 1 is the Bun bill, so only the pass with
        // position 1 grants permission.
        for (int position = 0; position < 2; position++) {
            // The list is laid out again on each pass so that the row at the current position has
            // a bound view holder.
            layout(bills);
            // The row's tax details button opens a dialog whose print button starts the reprint
            // and the permission request.
            bills.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.taxDetailsButton).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tap_for_print_reprint_tax).performClick();
            // the system's answer to the permission request: refused for the first bill, granted for the second
            page.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, position == 1));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // "Visit Again" is taken as the end of a printed bill, so the whole receipt is in the
        // buffer before it is checked.
        app.await("the bill on the printer", () -> KeptUsbConnection.text().contains("Visit Again"));
        String bill = KeptUsbConnection.text();
        // Bun and 40.0 prove the granted bill printed; the missing Cola and GST Breakup prove that
        // nothing of the refused bill did.
        assertTrue(bill, bill.contains("Bun") && bill.contains("Cash Payment: 40.0") && !bill.contains("Cola") && !bill.contains("GST Breakup"));
    }

    /** A USB device with a printer-class interface and a bulk-out endpoint, attached; the app may open it. */
    static UsbDevice attachUsbPrinter() {
        // Address 0x01 has the direction bit clear, so this is an OUT endpoint: bulk transfers
        // with 64-byte packets.
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        // The interface carries the printer class and holds only the bulk-out endpoint.
        UsbInterface port = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        port.setEndpoints(new Parcelable[]{out});
        UsbConfiguration config = new UsbConfiguration(1, "printer", 0, 0);
        config.setInterfaces(new Parcelable[]{port});
        // A null proxy is passed as the serial reader, so every call on that reader returns null
        // or a default.
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "POS", "Printer", "1.0",
                new UsbConfiguration[]{config}, "SN1", false, false, false, false, false).build(ReflectionHelpers.createNullProxy(IUsbSerialReader.class));
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // True marks the device as already permitted in the shadow manager; the tests still
        // broadcast the permission answers the screens wait for.
        shadowOf(usb).addOrUpdateUsbDevice(device, true);
        return device;
    }

    /** Robolectric's USB connection, keeping what the app sends on it (its own pipe drops what is unread when the app closes it). */
    @Implements(UsbDeviceConnection.class)
    public static class KeptUsbConnection extends ShadowUsbDeviceConnection {
        /**
         * Writes come through bulkTransfer and reads through text(); both lock this buffer because
         * the app may print on another thread while the test polls.
         */
        static final ByteArrayOutputStream sent = new ByteArrayOutputStream();

        /**
         * Appends the first length bytes of buffer and reports all of them as sent; the endpoint
         * and timeout are ignored, so a write never fails.
         */
        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            synchronized (sent) {
                sent.write(buffer, 0, length);
            }
            return length;
        }

        /**
         * Decodes everything written so far as UTF-8, which is what the test's text checks search.
         */
        static String text() {
            synchronized (sent) {
                return sent.toString(StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Commit writes the ids synchronously, so they are stored before the screen under test is
     * launched.
     */
    private static void login() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 5).commit();
    }

    /**
     * The width is fixed at 1080 and the height is capped at 1920; only rows that fit within that
     * height get view holders, so positions 0 and 1 must fall inside it.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
