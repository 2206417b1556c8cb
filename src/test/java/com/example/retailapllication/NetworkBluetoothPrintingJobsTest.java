/*
 * Two Robolectric tests reprint a saved bill from the booking page to a paired Bluetooth printer.
 * pairBluetoothPrinter grants the Bluetooth permissions, turns the adapter on and bonds one
 * device. It also sends whatever the app writes to that device's socket into a pipe, and the test
 * reads the bill back from that pipe. tapPrintOfTheSavedBill seeds preferences and backend
 * records, opens the page and waits until the page reports a printer. It then goes from the
 * history tab to the first bill's details dialog and presses print there. Pairing must come first,
 * because the page's printer check runs against the bonded devices set up there.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Receipt printing on a paired Bluetooth printer (parts 2-3 of JOBS.md); the USB reprint is in PrintingJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBluetoothPrintingJobsTest {
    /**
     * The harness rule gives launch, await and the backend whose records the screens read and
     * post.
     */
    @Rule public AppHarness app = new AppHarness();

    /** Tablet reprint: a saved bill's print button, with a paired Bluetooth printer, sends the bill's line and total to it. */
    @Test
    public void savedBillIsReprintedOnTheBluetoothPrinter() throws Exception {
        // Paired before the page opens, because tapPrintOfTheSavedBill waits until the page has
        // found this printer.
        PipedInputStream printed = pairBluetoothPrinter();
        tapPrintOfTheSavedBill();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // await re-runs the check until it holds, and each pass drains only what is already in the
        // pipe. The text builds up in sent across passes, so writes that arrive in several chunks
        // still match.
        app.await("the bill on the Bluetooth printer", () -> {
            try {
                // The loop is guarded by available() because read() would block while the app
                // keeps its end of the pipe open.
                while (printed.available() > 0) {
                    sent.write(printed.read());
                }
            } catch (java.io.IOException e) {
                // The lambda cannot throw a checked exception, so a pipe failure becomes a test
                // failure.
                throw new AssertionError(e);
            }
            String text = sent.toString(StandardCharsets.UTF_8);
            // The bill's line and its total must both arrive: one Cola line of 2 × 50.0 paid as
            // 100.0.
            return text.contains("Cola") && text.contains("Cash Payment: 100.0");
        });
    }

    /** Without the permission to scan for Bluetooth devices the print asks for it, and nothing is sent. */
    @Test
    public void reprintAsksForTheBluetoothPermissionFirst() throws Exception {
        PipedInputStream printed = pairBluetoothPrinter();
        // Denied after pairing, because pairBluetoothPrinter grants all four permissions and a
        // later grant would undo this.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.BLUETOOTH_SCAN");
        MainBookingPageNew page = tapPrintOfTheSavedBill();
        // The first permission the page asked for is the scan one.
        assertEquals("android.permission.BLUETOOTH_SCAN", shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // The sleep gives any print started off the main thread time to write. Idling the looper
        // then runs any posted tasks, so an empty pipe afterwards means nothing was sent.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, printed.available());
    }

    /** Signed in; a saved bill of the branch; the booking page's history tab, the bill's details, its print button. */
    private MainBookingPageNew tapPrintOfTheSavedBill() throws Exception {
        // The ids are committed synchronously so that the page reads them when it is created. They
        // match the CompId 3, BranchId 4 and AppId 2 of the seeded records.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 5).commit();
        // One saved bill whose single product line, Cola at rate 50.0 × 2.0, gives TotalAmt and
        // NetAmount 100.0, the figure the first test expects in the printout.
        app.backend.put("reprint", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OrderId\":\"ORD-9\",\"SalesId\":\"S9\",\"BrName\":\"Main Branch\",\"BrMobile\":\"9800000000\","
                + "\"AddressDetails\":[{\"Address1\":\"1 High St\",\"City\":\"Pune\",\"Zip\":411001}],\"PaymentTypeName\":\"Cash\",\"BookingTypeName\":\"Takeaway\","
                + "\"SalesDate\":\"2026-12-14\",\"BillAmount\":100.0,\"TaxAmount\":0.0,\"NetAmount\":100.0,\"TaxDetails\":[],\"ExtraChargeDetails\":[],"
                + "\"productDetails\":[{\"ProdName\":\"Cola\",\"ProdNameQty\":\"Cola\",\"Rate\":50.0,\"SalesQty\":2.0,\"TotalAmt\":100.0}]}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main Branch\",\"City\":\"Pune\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        // The flag set by the page's check for a bonded printer; pressing print before it is set
        // would not exercise the Bluetooth path.
        app.await("the paired printer found", () -> page.bluetoothPrinterAvailable);
        page.historyTab.performClick();
        RecyclerView bills = page.findViewById(R.id.mbp_reprintList);
        app.await("the saved bills", () -> bills.getAdapter() != null);
        // Under Robolectric the list creates no view holders until it is measured and laid out.
        // Here it is laid out 1080 wide and up to 1920 tall.
        bills.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        bills.layout(0, 0, 1080, bills.getMeasuredHeight());
        // The first saved bill's details button opens a dialog, and that dialog holds the print
        // button.
        bills.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.taxDetailsButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tap_for_print_reprint_tax).performClick();
        return page;
    }

    /** Bluetooth on, with one bonded printer-class device; what the app writes to its serial socket is read from the returned stream. */
    private static PipedInputStream pairBluetoothPrinter() throws Exception {
        // Both the older and the newer Bluetooth permissions are granted, so neither kind of check
        // stops the print.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        // BluetoothClass has no public constructor, so its int constructor is called by
        // reflection.
        shadowOf(printer).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, ClassParameter.from(int.class, 0x680)));
        // The bonded set holds only this one device.
        shadowOf(adapter).setBondedDevices(Set.of(printer));
        // Robolectric hands every RFCOMM connect the same socket
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        PipedOutputStream out = new PipedOutputStream();
        // A pipe buffer of 1 << 16 = 65536 bytes keeps the app's writes from blocking while the
        // test is not yet reading. The pipe's default size would be 1024 bytes.
        PipedInputStream in = new PipedInputStream(out, 1 << 16);
        // Every byte the app writes to the socket comes out of in.
        shadowOf(socket).setOutputStream(out);
        return in;
    }
}
