/*
 * Runs the sales screens in Robolectric until a sale is printed, then checks the bytes that reach
 * a fake printer. Each test seeds the AppHarness backend with branch, product and payment records.
 * It then prepares a printer: a loopback ServerSocket saved in the HBR_ID preferences, a shadowed
 * Bluetooth socket piped to a stream, or the KeptUsbConnection shadow. Next it runs
 * sellTwoColasAndPrint or ringUpTableSale and polls with app.await until the expected text
 * appears. Network and Bluetooth bytes collect in the shared printed buffer.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import backend.AppHarness;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The print of a fresh phone sale (part 2 of JOBS.md) on a network, a Bluetooth and a USB printer, and the tablet's network printer and the print of its fresh sale there and on a USB printer (part 3); reprints are in PrintingJobsTest and NetworkBluetoothPrintingJobsTest. */
@RunWith(RobolectricTestRunner.class)
public class FreshSalePrintingJobsTest {
    /**
     * The harness gives each test its fake backend: put seeds records, while records, requests and
     * bodies report what the app sent. It also supplies launch and await.
     */
    @Rule public AppHarness app = new AppHarness();
    /**
     * Shared sink for printer bytes. The network reader thread and the USB poll write it while
     * locked on it, and printed() reads it under the same lock.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /** The network printer picked (HBR_ID IP/PORT): after the sale, print sends the bill (branch, line, order number) to it, then the kitchen token of its item. */
    @Test
    public void freshSaleIsPrintedOnTheNetworkPrinter() throws Exception {
        // Try-with-resources closes the server socket at the end, which makes accept throw in the
        // reader thread and so ends that thread.
        try (ServerSocket printer = networkPrinter()) {
            // Seeded before the sale, next to the records sellTwoColasAndPrint adds, so the token
            // print after the bill has its item.
            app.backend.put("product", "{\"ProdId\":100,\"ProdName\":\"Cola\",\"TokenAvailable\":\"Y\"}");
            sellTwoColasAndPrint();
            app.await("the bill on the network printer", this::billPrinted);
            app.await("the token on the network printer, with its line", () -> {
                // Keeps everything from the first Token onward. Before the token arrives indexOf
                // gives -1, Math.max turns that into 0, the whole text is taken, and startsWith
                // fails until the token is really there.
                String token = printed().substring(Math.max(0, printed().indexOf("Token")));
                // 2.0 is the quantity of the two Colas, as the token lays it out.
                return token.startsWith("Token") && token.contains("Cola") && token.contains("2.0");
            });
        }
    }

    /** A paired Bluetooth printer: after the sale, print sends the bill through it. */
    @Test
    public void freshSaleIsPrintedOnTheBluetoothPrinter() throws Exception {
        // Pairing comes before the sale so that the bonded device and its piped socket exist when
        // print looks for a printer.
        PipedInputStream in = pairBluetoothPrinter();
        sellTwoColasAndPrint();
        app.await("the bill on the Bluetooth printer", () -> {
            try {
                // available() does not block, so each poll copies only the bytes already buffered
                // and then rechecks the bill.
                while (in.available() > 0) {
                    printed.write(in.read());
                }
            } catch (java.io.IOException e) {
                // A read failure fails the test at once instead of being retried by the next poll.
                throw new AssertionError(e);
            }
            return billPrinted();
        });
    }

    /** A USB printer: print after the cash sale (no payment reply, as for every sale but UPI) asks for its permission; once granted, the printer receives the bill. */
    @Test
    @Config(shadows = PrintingJobsTest.KeptUsbConnection.class)
    public void freshSaleIsPrintedOnTheUsbPrinter() throws Exception {
        // The USB printer is attached and its sent buffer emptied before the sale, so only this
        // sale's bytes are checked.
        UsbDevice printer = PrintingJobsTest.attachUsbPrinter();
        PrintingJobsTest.KeptUsbConnection.sent.reset();
        SalesScreenMobile screen = sellTwoColasAndPrint();
        // broadcastReceiver becomes non-null once the screen registers for the permission answer;
        // a broadcast sent earlier would reach no receiver.
        app.await("the permission request", () -> screen.broadcastReceiver != null);
        // Plays the system's answer: the action the screen listens for, the attached device and
        // granted set to true.
        screen.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        app.await("the bill on the USB printer", () -> {
            synchronized (printed) {
                // Each poll replaces the buffer with the full text the USB shadow holds so far, so
                // billPrinted sees one copy rather than appended repeats.
                printed.reset();
                printed.writeBytes(PrintingJobsTest.KeptUsbConnection.text().getBytes(StandardCharsets.UTF_8));
            }
            return billPrinted();
        });
    }

    /** Without the permission to scan for Bluetooth devices the print asks for it, and nothing is sent. */
    @Test
    public void bluetoothPrintAsksForThePermissionFirst() throws Exception {
        // The printer is paired with every Bluetooth permission granted first; the denial below
        // then withdraws only BLUETOOTH_SCAN.
        PipedInputStream in = pairBluetoothPrinter();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.BLUETOOTH_SCAN");
        SalesScreenMobile screen = sellTwoColasAndPrint();
        // The permission request is already recorded when sellTwoColasAndPrint returns, right
        // after the print click.
        assertEquals("android.permission.BLUETOOTH_SCAN", shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Waits and drains the main looper to give any print that starts anyway time to write;
        // zero bytes available afterwards shows nothing reached the socket.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, in.available());
    }

    /** Tablet: the network printer the printer pick saved (HBR_ID IP/PORT) is the one its printer button offers. */
    @Test
    public void tabletOffersTheSavedNetworkPrinter() throws Exception {
        // Sign-in values the booking page reads: company 3, branch 4, app 2, user 5.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 5).commit();
        // The saved printer pick that the button is expected to list.
        RuntimeEnvironment.getApplication().getSharedPreferences("HBR_ID", 0).edit().putString("IP", "192.168.1.50").putInt("PORT", 9100).commit();
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main Branch\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent());
        page.findViewById(R.id.mbp_printerButton).performClick();
        // The printer list is the first child of the AlertDialog's custom view container.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ListView printers = (ListView) custom.getChildAt(0);
        // Row 0 is the saved printer, formatted as IP, a colon, then PORT from the two HBR_ID
        // values.
        assertEquals("192.168.1.50:9100", printers.getAdapter().getItem(0));
    }

    /** Tablet: a table sale paid at the proceed button is printed on the saved network printer when the booking's reply is in: the bill (line, total, order number), then the kitchen token. */
    @Test
    public void tabletSaleIsPrintedOnTheNetworkPrinter() throws Exception {
        // The loopback printer overwrites the saved HBR_ID address, so the page prints to this
        // test's server.
        try (ServerSocket printer = networkPrinter()) {
            ringUpTableSale();
            // The UniqueId of the one posted booking is the order number the bill must carry.
            String order = app.backend.records("booking").get(0).get("UniqueId").getAsString();
            app.await("the bill on the network printer", () -> printed().contains("YOUR ORDER NO:" + order));
            String bill = printed();
            // Column text is matched exactly, spaces included: 2 at 59 gives 118, printed on the
            // bill as whole numbers.
            assertTrue(bill, bill.contains("Main Branch") && bill.contains("Rice                    2       59     118") && bill.contains("Cash Payment: 118.0") && bill.contains("Ravi"));
            // the kitchen token of the line (its own layout: quantity, rate and amount as decimals)
            app.await("the token on the network printer", () -> printed().contains("Token") && printed().contains("Rice                2.0  59.0  118.0"));
        }
    }

    /** Tablet with a USB printer: once its permission is granted after the booking's reply, the printer receives the bill (line, total, the reply's bill number). */
    @Test
    @Config(shadows = PrintingJobsTest.KeptUsbConnection.class)
    public void tabletSaleIsPrintedOnTheUsbPrinter() throws Exception {
        // As on the phone, the printer is attached and its buffer emptied before the sale.
        UsbDevice printer = PrintingJobsTest.attachUsbPrinter();
        PrintingJobsTest.KeptUsbConnection.sent.reset();
        MainBookingPageNew page = ringUpTableSale();
        String order = app.backend.records("booking").get(0).get("UniqueId").getAsString();
        // usbReceiver is set when the page asks for the USB permission. The permission broadcast
        // must wait until then.
        app.await("the permission request", () -> page.usbReceiver != null);
        // the system's answer to the permission request
        page.sendBroadcast(new Intent("com.android.example.USB_PERMISSION")
                .putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        // Polls the USB shadow's text until the posted booking's order number shows up.
        app.await("the bill on the USB printer", () -> PrintingJobsTest.KeptUsbConnection.text().contains("YOUR ORDER NO:" + order));
        String bill = PrintingJobsTest.KeptUsbConnection.text();
        // The bill number must be followed directly by the escape character, so a longer or padded
        // number would not match.
        assertTrue(bill, bill.contains("Rice                    2       59     118") && bill.contains("Payment: 118.0") && bill.contains("Bill No :" + order + "\u001b"));
    }

    /** Tablet: a sale of a product taxed CGST,SGST (18 % in its price) prints the booking's GST breakup: the taxable amount, the tax's CGST and SGST halves and the total. */
    @Test
    public void tabletSalePrintsItsGstBreakup() throws Exception {
        try (ServerSocket printer = networkPrinter()) {
            // A tax named CGST,SGST at 18 % with id T1, the tax of the seeded Rice stock, so the
            // bill can split it.
            app.backend.put("tax", "{\"TaxId\":\"T1\",\"TaxIdName\":\"CGST,SGST\",\"TaxPercentage\":18.0,\"ActiveStatus\":\"A\",\"CompId\":3,\"AppId\":2}");
            ringUpTableSale();
            // Worked breakup: 118 includes 18 % tax, so the taxable amount is 118 / 1.18 = 100.0.
            // The tax of 18 splits into 9.0 CGST and 9.0 SGST, and the total is 118.0.
            app.await("the GST breakup on the network printer", () -> printed().contains("GST Breakup Details") && printed().contains("100.0       9.0         9.0         118.0"));
        }
    }

    /** Signed in at branch 4 (Main Branch), Rice at 59 (tax T1) and cash seeded; on the tablet page of table TB-9 two Rice scanned, then proceed, and the booking posted. */
    private MainBookingPageNew ringUpTableSale() throws Exception {
        // Sign-in comes from the harness here, not from the POZO_RETAIL values the phone flow
        // writes itself.
        AppHarness.signIn();
        // One variant with one stock entry, at SellPrice 59 with MRP 60, under tax T1 at 18 %.
        app.backend.put("productCardList", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"ProdName\":\"Rice\",\"ProdId\":\"P1\",\"ProductDetail\":["
                + "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"Size\":1,\"UomName\":\"kg\",\"TaxPercentage\":18.0,\"TaxId\":\"T1\",\"ProdVariantDetails\":[{\"ProdVariantName\":\"Variant 1\",\"StockDetails\":[{\"InwardDtlId\":\"IW1\",\"SellPrice\":59.0,\"MRP\":60.0}]}]}]}");
        app.backend.put("product", "{\"ProdId\":\"P1\",\"ProdName\":\"Rice\",\"TokenAvailable\":\"Y\"}");
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main Branch\",\"BrMobile\":\"9800000000\"}");
        // The user's UserId 21 matches the Waiterid passed to the page below.
        app.backend.put("user", "{\"UserId\":21,\"UserName\":\"Ravi\"}");
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\","
                + "\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\"}]}]}]}");
        app.backend.put("configMaster", "{\"TypeName\":\"Booking Type\",\"ConfigId\":32,\"ConfigName\":\"Dine In\",\"ActiveStatus\":\"A\"}");
        RetailApiRetrofit.getInstance(); // built by the screens that open the booking page
        // Waiterid 21 and a table list holding only TB-9 open the page as a table sale.
        MainBookingPageNew page = app.launch(MainBookingPageNew.class, new Intent().putExtra("Waiterid", "21").putExtra("mapString", "Table")
                .putStringArrayListExtra("tableIdList", new ArrayList<>(List.of("TB-9"))));
        // Scanning waits for the GET appAccess request the page makes when it opens.
        app.await("the expiry check", () -> app.backend.requests().contains("GET appAccess"));
        // Two scans give a quantity of 2. Each scan waits for the field to clear, which is how the
        // page shows it took the scan, before typing the next.
        for (int i = 0; i < 2; i++) {
            page.scanEditText.setText("Rice");
            app.await("the scanned product", () -> page.scanEditText.getText().length() == 0);
        }
        page.remainingDays = 30; // behind the booking expiry check
        // The ticked customer box is set before proceed, so it is part of the submitted sale.
        page.customerCheckBox.setChecked(true);
        page.proceedButton.performClick();
        // The booking record appears once the app posts it; callers read its UniqueId.
        app.await("the booking", () -> !app.backend.records("booking").isEmpty());
        return page;
    }

    /** A network printer on 127.0.0.1, saved as the picked one (HBR_ID IP/PORT); what it receives is read into printed. */
    private ServerSocket networkPrinter() throws Exception {
        // Port 0 lets the system pick a free port, with a backlog of 2, bound only to loopback;
        // getLocalPort later reads the port chosen.
        ServerSocket printer = new ServerSocket(0, 2, InetAddress.getLoopbackAddress());
        // Reader thread: accepts one connection after another until close() makes accept throw.
        new Thread(() -> {
            try {
                while (true) {
                    // one connection a print (bill, then token), read in turn; the app keeps it open: a print is done when it goes quiet
                    try (Socket client = printer.accept(); InputStream in = client.getInputStream()) {
                        // A connection ends in one of two ways. Read returns -1 when the app
                        // closes it; 500 ms of silence raises SocketTimeoutException, caught
                        // inside the loop so the next connection is accepted.
                        client.setSoTimeout(500);
                        for (int b; (b = in.read()) >= 0; ) {
                            // Each byte is written under the lock, so printed() never decodes the
                            // buffer in the middle of a write.
                            synchronized (printed) {
                                printed.write(b);
                            }
                        }
                    } catch (java.net.SocketTimeoutException quiet) {
                    }
                }
            } catch (java.io.IOException closed) {
            }
        }).start();
        // The printer is saved after the thread starts. A connection made before accept runs waits
        // in the backlog.
        RuntimeEnvironment.getApplication().getSharedPreferences("HBR_ID", 0).edit()
                .putString("IP", "127.0.0.1").putInt("PORT", printer.getLocalPort()).commit();
        return printer;
    }

    /** Bluetooth on, with one bonded printer-class device (as in NetworkBluetoothPrintingJobsTest); what the app writes to its serial socket is read from the returned stream. */
    private static PipedInputStream pairBluetoothPrinter() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        // The shadowed default adapter; enabling it and setting its bonded devices is what the
        // app's look-up of paired devices sees.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // BluetoothClass has no public constructor, so reflection builds one from the int.
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, ClassParameter.from(int.class, 0x680)));
        shadowOf(adapter).setBondedDevices(Set.of(device));
        // Creating the socket for this UUID here lets its shadow's output stream be redirected
        // into the pipe.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        PipedOutputStream out = new PipedOutputStream();
        shadowOf(socket).setOutputStream(out);
        // A pipe buffer of 1 << 16 = 65536 bytes holds a whole bill, so the writer does not block
        // before the poll drains it.
        return new PipedInputStream(out, 1 << 16);
    }

    /**
     * Decodes the bytes so far as UTF-8, under the lock the writers use.
     */
    private String printed() {
        synchronized (printed) {
            return printed.toString(StandardCharsets.UTF_8);
        }
    }

    /** The receipt so far holds the branch, the line (2 Cola at 50.0: 100.0) and the sale's order number. */
    private boolean billPrinted() {
        String text = printed();
        // Takes the booking at index 1, so two booking records must exist by the time the bill is
        // checked.
        String order = app.backend.records("booking").get(1).get("UniqueId").getAsString();
        // 2.0 × 50.0 = 100.0 in the line's columns; here the order number follows a space after
        // the colon.
        return text.contains("Main Branch") && text.contains("Cola") && text.contains("2.0    50.0   100.0") && text.contains("YOUR ORDER NO: " + order);
    }

    /** Signed in at branch 4 (Main Branch), Cola at 50 and cash seeded; two Colas, cash, submit; then the print button. */
    private SalesScreenMobile sellTwoColasAndPrint() throws Exception {
        // Sign-in values written straight to preferences. The seeded records carry the same
        // company, branch and app ids, so they belong to this session.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).putInt("userId", 5).commit();
        app.backend.put("Branch", "{\"BrId\":4,\"BrName\":\"Main Branch\",\"BrMobile\":\"9800000000\"}");
        app.backend.put("productCat", "{\"ProdCat\":10,\"ProdCatName\":\"Drinks\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        app.backend.put("productSubCat", "{\"ProdCat\":10,\"ProdSubCat\":20,\"ProdSubCatName\":\"Cold\",\"CompId\":3,\"BranchId\":4,\"AppId\":2}");
        // One product card, Cola at 50 with no tax, so the card list holds exactly one row.
        app.backend.put("productCardList", "{\"ProdId\":100,\"ProdName\":\"Cola\",\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"OverAllExpStatus\":\"N\","
                + "\"ProductDetail\":[{\"ProdId\":100,\"ProdName\":\"Cola\",\"TaxPercentage\":0.0,\"ProdVariantDetails\":[{\"ProdId\":100,\"StockDetails\":[{\"InwardDtlId\":7,\"SellPrice\":50.0}]}]}]}");
        app.backend.put("PaymentOptions", "{\"CompId\":3,\"BranchId\":4,\"AppId\":2,\"PaymentDetails\":[{\"FlowName\":\"Sales\",\"ActiveStatus\":\"A\","
                + "\"OptionDetails\":[{\"OptionName\":\"Pay at the counter\",\"ActiveStatus\":\"A\",\"ModeDetails\":[{\"ModeId\":1,\"ModeName\":\"Cash\",\"ActiveStatus\":\"A\"}]}]}]}");
        SalesScreenMobile screen = app.launch(SalesScreenMobile.class, new Intent());
        RecyclerView cards = screen.findViewById(R.id.productRecyclerviewSM2);
        // Waits for both the single card and the cash modes, because the payment popup lists those
        // modes.
        app.await("the product cards", () -> cards.getAdapter().getItemCount() == 1 && !screen.getCashModes().isEmpty());
        // Robolectric does not lay out the list itself; without this step
        // findViewHolderForAdapterPosition returns null.
        layout(cards);
        View add = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addButton);
        // Two clicks add two Colas.
        add.performClick();
        add.performClick();
        screen.findViewById(R.id.paymentModeLayout).performClick();
        // The payment mode popup the click opened; row 0 of its list is the seeded Cash mode.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView modes = popup.getContentView().findViewById(R.id.selectCustomerList);
        layout(modes);
        modes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the mode books the order. getBookingSaved, keyed by the current selectedKey,
        // turns Yes when the booking is done.
        app.await("the booked order", () -> "Yes".equals(screen.getBookingSaved().get(screen.selectedKey)));
        screen.findViewById(R.id.ssm_submit).performClick();
        // Submit completes the sale, and billStatuses for the key turns Transaction Completed;
        // only then is print clicked.
        app.await("the sale", () -> "Transaction Completed".equals(screen.billStatuses.get(screen.selectedKey)));
        // In these tests this one button prints the bill on whichever printer is set up.
        screen.findViewById(R.id.ssm_printer_usb).performClick();
        return screen;
    }

    /**
     * Measures exactly 1080 wide and at most 1920 tall, then lays out at the measured height so
     * the adapter binds its visible rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
