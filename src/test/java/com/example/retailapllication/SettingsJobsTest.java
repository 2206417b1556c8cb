/*
 * Robolectric tests that drive the settings and master screens through the AppHarness rule: each
 * test seeds backend records with put, launches a screen, waits with await for the asynchronous
 * replies, then works the views and checks both the screen and what the backend recorded through
 * requests, bodies and records. The assertions show that records reflect the writes made, so an
 * edited or deactivated record can be read back. Several tests call signIn first; the ids it sets
 * (company 3, user 7) reappear in the posted bodies. The nested Scale shadow stands in for USB
 * bulk transfers on the weight-scale test only, and layOut gives lists a real size so their rows
 * get bound.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHarness;
import com.example.retailapllication.masters.TalviVo.TalviVoMain;
import com.example.retailapllication.masters.extracharges.ExtraChargesMain;
import com.example.retailapllication.masters.preferencesettingmaster.AddPreference;
import com.example.retailapllication.masters.sales_screen_mobile.tax.TaxPage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain;
import com.example.retailapllication.masters.uicomponentmaster.UiComponentAdd;
import com.example.retailapllication.masters.uicomponentmaster.UiComponentMain;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Settings of part 7 (JOBS.md): the UI component master and the USB weight scale. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * JUnit builds a new test-class instance for each test method, so each test gets a fresh
     * harness and backend with no records left over from another test.
     */
    @Rule
    public AppHarness app = new AppHarness();

    /** UI components: the list from the backend, its options joined, the search, the add screen. */
    @Test
    public void uiComponentsAreListedSearchedAndAdded() throws Exception {
        // Seeded before launch so the screen's first fetch sees both components; the first carries
        // two options for the joined option text, the second carries none.
        app.backend.put("component", "{\"ComponentName\":\"Banner\",\"SessionName\":\"Home\",\"ComponentOptionsDetails\":[{\"OptionName\":\"Left\"},{\"OptionName\":\"Right\"}]}");
        app.backend.put("component", "{\"ComponentName\":\"Grid\",\"SessionName\":\"Cart\"}");
        UiComponentMain screen = app.launch(UiComponentMain.class, new Intent());
        // The adapter is set only when the reply arrives, so the test waits for it rather than
        // reading the list straight after launch.
        app.await("the components", () -> screen.recyclerView.getAdapter() != null);
        RecyclerView list = screen.recyclerView;
        // Both seeded components reach the adapter, and because the list is not empty the empty
        // icon stays GONE.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.emptyIcon).getVisibility());
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Banner", ((TextView) row.findViewById(R.id.componentText)).getText().toString());
        // Option names are joined in reply order with a comma and no space: Left and Right give
        // "Left,Right".
        assertEquals("Left,Right", ((TextView) row.findViewById(R.id.optionsText)).getText().toString());

        screen.searchIcon.performClick();
        // "car" is in neither component name but matches the session "Cart", so the search covers
        // the session and ignores case; the count is checked with no await, so the filter applies
        // while the text is set.
        screen.searchInput.setText("car");
        assertEquals(1, list.getAdapter().getItemCount());
        // Closing the search brings back the full list of two.
        screen.closeSearchLayout.performClick();
        assertEquals(2, list.getAdapter().getItemCount());

        screen.addButton.performClick();
        // Asserts that the add button started UiComponentAdd from this screen.
        app.next(screen, UiComponentAdd.class);
    }

    /** No components: the empty view instead of the list. */
    @Test
    public void noUiComponentsShowsTheEmptyView() throws Exception {
        // Nothing is seeded, so the reply is empty and the screen hides the list instead of
        // filling it.
        UiComponentMain screen = app.launch(UiComponentMain.class, new Intent());
        app.await("the reply", () -> screen.recyclerView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyIcon).getVisibility());
    }

    /** Offline: no call, the no-connection dialog, whose Retry opens the screen again. */
    @Test
    public void offlineUiComponentsOfferRetry() throws Exception {
        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen treats itself as offline and shows the dialog at
        // launch instead of calling the backend.
        shadowOf(net).setActiveNetworkInfo(null);
        UiComponentMain screen = app.launch(UiComponentMain.class, new Intent());
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The retry's work is posted to the main looper, so the looper is idled before checking
        // which screen started.
        ShadowLooper.idleMainLooper();
        // Retry starts UiComponentMain again and finishes the current instance.
        app.next(screen, UiComponentMain.class);
        assertEquals(true, screen.isFinishing());
        // An empty request log proves the offline launch made no backend call.
        assertEquals(List.of(), app.backend.requests());
    }

    /** Weight scale: no scale found; then a scale with a bulk-in endpoint, connected, read (its reading shown), disconnected. */
    @Test
    @Config(shadows = Scale.class)
    public void weightScaleConnectsReadsAndDisconnects() throws Exception {
        // Checked before any device exists: read with no open connection and connect with no scale
        // attached each give their own toast, in that order.
        WeightScale screen = app.launch(WeightScale.class, new Intent());
        screen.readButton.performClick();
        assertEquals("Connection is not open.", ShadowToast.getTextOfLatestToast());
        screen.connectButton.performClick();
        assertEquals("Weight scale not found.", ShadowToast.getTextOfLatestToast());

        // The high bit of the endpoint address marks direction by the USB convention, so 0x81 is
        // the bulk IN endpoint and 0x01 the OUT one.
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        // Interface class 255 is the vendor-specific class in the USB standard; the interface
        // holds the two endpoints with OUT listed first.
        UsbInterface face = new UsbInterface(0, 0, "scale", 255, 0, 0);
        face.setEndpoints(new UsbEndpoint[]{out, in});
        UsbConfiguration config = new UsbConfiguration(1, "scale", 0, 50);
        config.setInterfaces(new UsbInterface[]{face});
        // The device carries the single configuration built above; the serial reader answers a
        // fixed serial for any package.
        UsbDevice scale = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0, "maker", "scale", "1.0",
                new UsbConfiguration[]{config}, "1", false, false, false, false, false).build(new android.hardware.usb.IUsbSerialReader.Stub() {
            @Override
            public String getSerial(String packageName) {
                return "1";
            }
        });
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The second argument grants permission at once, so connect opens the device without
        // waiting for a permission broadcast.
        shadowOf(usb).addOrUpdateUsbDevice(scale, true);

        screen.connectButton.performClick();
        assertEquals("Weight scale connected", ShadowToast.getTextOfLatestToast());
        // The screen keeps the IN endpoint, not the first endpoint of the interface, which is the
        // OUT one.
        assertEquals(in, screen.bulkInEndpoint);
        screen.connection.claimInterface(face, true); // Robolectric's connection carries data only through a claimed interface
        // The read makes two bulk transfers; with the Scale shadow the first is stored as outgoing
        // data and the second returns the reading.
        screen.readButton.performClick();
        byte[] sent = new byte[3];
        shadowOf(screen.connection).readOutgoingData(sent);
        // Exactly three command bytes are expected in the stored outgoing data.
        assertEquals("[4, 5, 6]", java.util.Arrays.toString(sent));
        // The bytes returned by the shadow are shown as text unchanged.
        assertEquals("12.50 kg", screen.weightView.getText().toString());
        screen.disconnectButton.performClick();
        // Disconnect clears the connection field to null.
        assertNull(screen.connection);
    }

    /** On a device that holds a screen's receivers to an export flag, as Android 14 does, the weight scale opens and a refused USB permission reaches it. */
    @Test
    public void weightScaleOpensUnderReceiverExportRules() {
        // Set only for this test; the finally block clears it so later tests in the same JVM run
        // without it.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        try {
            WeightScale screen = app.launch(WeightScale.class, new Intent());
            // The refusal is addressed to the app's own package, with the granted extra false.
            screen.sendBroadcast(new Intent("com.example.retailapplication.USB_PERMISSION").setPackage(screen.getPackageName()).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false));
            // Broadcast delivery is queued on the main looper, so it is idled before the toast is
            // read.
            ShadowLooper.idleMainLooper();
            assertEquals("Permission denied for USB device", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
    }

    /** Phone printer preference: the attached USB printer is asked for and, once allowed, shown connected; the Wi-Fi section closes and opens again to its printer search. */
    @Test
    public void printerPreferenceConnectsTheUsbPrinter() throws Exception {
        // Reuses the USB printer setup of PrintingJobsTest, which returns the attached device for
        // the permission broadcast below.
        UsbDevice printer = PrintingJobsTest.attachUsbPrinter();
        Printerpreferencemain screen = app.launch(Printerpreferencemain.class, new Intent());
        // A different action string from the weight scale's; the grant carries the printer device,
        // and the screen then shows it connected.
        screen.sendBroadcast(new Intent("com.android.example.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, printer).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        ShadowLooper.idleMainLooper();
        assertEquals("USB Connected", screen.usbconnecttext.getText().toString());
        // After the grant the screen's USB printer listener is null.
        assertNull(screen.getUsbPrinterListener());
        screen.findViewById(R.id.wifi_print).performClick(); // the open section closes
        assertEquals(View.GONE, screen.wifiPrinterIconLayout.getVisibility());
        shadowOf((android.net.wifi.WifiManager) screen.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(new android.net.DhcpInfo()); // a device's Wi-Fi has one
        screen.findViewById(R.id.wifi_print).performClick(); // and opens again to search
        assertEquals(View.VISIBLE, screen.wifiPrinterIconLayout.getVisibility());
    }

    /** Phone printer preference on a device without Bluetooth: the screen opens, and its Wi-Fi section closes at a tap. */
    @Test
    public void printerPreferenceOpensWithoutBluetooth() {
        // Robolectric then reports no Bluetooth adapter, and the screen must still open and
        // respond to taps.
        org.robolectric.shadows.ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        Printerpreferencemain screen = app.launch(Printerpreferencemain.class, new Intent());
        screen.findViewById(R.id.wifi_print).performClick();
        assertEquals(View.GONE, screen.wifiPrinterIconLayout.getVisibility());
    }

    /** The second of two extra charges opened from its row's edit icon shows its own type and amounts at its own tax; the PUT carries its id. */
    @Test
    public void secondExtraChargeIsEdited() throws Exception {
        // The signed-in ids are the ones later found in the posted bodies, such as CompId 3.
        AppHarness.signIn();
        // Two charges with different taxes, so the edit screen can only pass by showing the second
        // charge's own values.
        app.backend.put("ExtraCharges", "{\"UniqueId\":81,\"ExtraChargeType\":\"Packing\",\"Price\":200.0,\"TaxId\":61,\"TaxIdName\":\"GST\",\"TaxPercentage\":18.0,"
                + "\"CreatedBy\":7,\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        app.backend.put("ExtraCharges", "{\"UniqueId\":82,\"ExtraChargeType\":\"Delivery\",\"Price\":100.0,\"TaxId\":62,\"TaxIdName\":\"GST 5\",\"TaxPercentage\":5.0,"
                + "\"CreatedBy\":7,\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        // The tax records fill the edit screen's tax dropdown, awaited below.
        app.backend.put("tax", "{\"TaxId\":61,\"TaxIdName\":\"GST\",\"TaxPercentage\":18.0,\"ActiveStatus\":\"A\",\"CompId\":3,\"AppId\":2}");
        app.backend.put("tax", "{\"TaxId\":62,\"TaxIdName\":\"GST 5\",\"TaxPercentage\":5.0,\"ActiveStatus\":\"A\",\"CompId\":3,\"AppId\":2}");
        ExtraChargesMain list = app.launch(ExtraChargesMain.class, new Intent());
        app.await("the charges", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        // Position 1 is the second charge, UniqueId 82.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.edit).performClick();
        // The edit icon opens a new ExtraChargesMain instance holding that charge.
        ExtraChargesMain screen = app.next(list, ExtraChargesMain.class);
        app.await("the taxes", () -> screen.taxDropdown.getAdapter() != null);
        assertEquals("Delivery", screen.typeInput.getText().toString());
        assertEquals("100", screen.amountInput.getText().toString());
        // discountInput shows the charge's TaxPercentage, 5.
        assertEquals("5", screen.discountInput.getText().toString());
        screen.amountInput.setText("300");
        // The net amount follows the typed amount at the charge's tax: 300 less 5 percent of 300
        // (15) gives 285.
        assertEquals("285", screen.netAmountInput.getText().toString());
        screen.submitButton.performClick();
        // Waits until the reply to the update starts the list screen again.
        app.awaitNext(screen, ExtraChargesMain.class);
        JsonObject put = JsonParser.parseString(app.backend.bodies("PUT ExtraCharges").get(0)).getAsJsonObject();
        // The PUT names the edited charge and its own tax, 82 and 62, not the first charge's 81
        // and 61.
        assertEquals(82, put.get("UniqueId").getAsInt());
        assertEquals(62, put.get("TaxId").getAsInt());
        List<JsonObject> charges = app.backend.records("ExtraCharges");
        // Only the second record changes: the first keeps 200 while the second now holds 300 under
        // its own type.
        assertEquals(200.0, charges.get(0).get("Price").getAsDouble(), 0);
        assertEquals(300.0, charges.get(1).get("Price").getAsDouble(), 0);
        assertEquals("Delivery", charges.get(1).get("ExtraChargeType").getAsString());
    }

    /** A preference opened for edit: its comment changed and Yes picked, then update: the PUT carries them with the signed-in ids. */
    @Test
    public void preferenceEditSendsTheEditedValues() throws Exception {
        AppHarness.signIn();
        // The extras open the screen in edit mode with the existing application, preference and
        // comment already filled.
        AddPreference screen = app.launch(AddPreference.class, new Intent().putExtra("send", "edit")
                .putExtra("application", "Retail").putExtra("preference", "Print").putExtra("comment", "Old note"));
        screen.commentsInput.setText("New note");
        // The Yes choice is sent as SettingValue "Y".
        screen.yesRadio.performClick();
        screen.submitButton.performClick();
        // Submit posts asynchronously, so the test waits until a PUT body has been recorded.
        app.await("the update", () -> !app.backend.bodies("PUT settings").isEmpty());
        JsonObject put = JsonParser.parseString(app.backend.bodies("PUT settings").get(0)).getAsJsonObject();
        assertEquals("New note", put.get("Comments").getAsString());
        assertEquals("Y", put.get("SettingValue").getAsString());
        // CompId 3 and UpdatedBy 7 come from signIn, not from the screen's fields.
        assertEquals(3, put.get("CompId").getAsInt());
        assertEquals(7, put.get("UpdatedBy").getAsInt());
    }

    /** A preference added: the application and the preference picked, a comment typed; the POST carries each id under its own name. */
    @Test
    public void preferenceIsAddedUnderItsApplication() throws Exception {
        AppHarness.signIn();
        // One application and one preference config are seeded, so each name list holds exactly
        // one entry once loaded.
        app.backend.put("settings", "{\"AppId\":2,\"AppName\":\"Retail\",\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"TypeName\":\"Preference\",\"ConfigId\":31,\"ConfigName\":\"Print\",\"ActiveStatus\":\"A\"}");
        AddPreference screen = app.launch(AddPreference.class, new Intent().putExtra("send", "add"));
        app.await("the lists", () -> screen.applicationNames.size() == 1 && screen.preferenceNames.size() == 1);
        // Each spinner is expanded and its first row clicked, which selects it as a user's tap
        // would.
        for (com.jaredrummler.materialspinner.MaterialSpinner spinner : new com.jaredrummler.materialspinner.MaterialSpinner[]{screen.applicationSpinner, screen.preferenceSpinner}) {
            spinner.expand();
            spinner.getListView().performItemClick(null, 0, 0);
        }
        screen.commentsInput.setText("Note");
        screen.submitButton.performClick();
        app.await("the preference", () -> !app.backend.bodies("POST Settings").isEmpty());
        JsonObject post = JsonParser.parseString(app.backend.bodies("POST Settings").get(0)).getAsJsonObject();
        // The POST carries ids, not names, as strings: AppId 2 becomes "2" and ConfigId 31 becomes
        // "31".
        assertEquals("2", post.get("Application").getAsString());
        assertEquals("31", post.get("Preference").getAsString());
    }

    /** The second of two extra charges set inactive from its row, once confirmed: that charge only is D. */
    @Test
    public void secondExtraChargeIsDeactivated() throws Exception {
        AppHarness.signIn();
        // Both charges share the same tax and status, so only the row tapped decides which one
        // changes.
        app.backend.put("ExtraCharges", "{\"UniqueId\":81,\"ExtraChargeType\":\"Packing\",\"Price\":200.0,\"TaxId\":61,\"TaxPercentage\":18.0,"
                + "\"CreatedBy\":7,\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        app.backend.put("ExtraCharges", "{\"UniqueId\":82,\"ExtraChargeType\":\"Delivery\",\"Price\":100.0,\"TaxId\":61,\"TaxPercentage\":18.0,"
                + "\"CreatedBy\":7,\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"ActiveStatus\":\"A\"}");
        ExtraChargesMain list = app.launch(ExtraChargesMain.class, new Intent());
        app.await("the charges", () -> list.recyclerView.getAdapter() != null);
        layOut(list.recyclerView);
        // The deactivate icon of position 1 asks for confirmation; its positive button sends the
        // change.
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.deactivate).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The status update is asynchronous, so the test waits for the second record's D; the
        // first must still be A.
        app.await("the status", () -> "D".equals(app.backend.records("ExtraCharges").get(1).get("ActiveStatus").getAsString()));
        assertEquals("A", app.backend.records("ExtraCharges").get(0).get("ActiveStatus").getAsString());
    }

    /** Phone tax: the tax picked from the backend's "Product Tax" configs, its percentage, date and reference reach the backend. */
    @Test
    public void phoneTaxIsAdded() throws Exception {
        AppHarness.signIn();
        // Both configs are of type "Product Tax", so the page's name list holds two entries once
        // loaded.
        app.backend.put("configMaster", "{\"ConfigId\":11,\"ConfigName\":\"GST\",\"TypeName\":\"Product Tax\",\"AppId\":2,\"ActiveStatus\":\"A\"}");
        app.backend.put("configMaster", "{\"ConfigId\":12,\"ConfigName\":\"CESS\",\"TypeName\":\"Product Tax\",\"AppId\":2,\"ActiveStatus\":\"A\"}");
        TaxPage page = app.launch(TaxPage.class, new Intent());
        app.await("the taxes", () -> page.nameList.size() == 2);
        // The add button opens a dialog whose views are then looked up by numeric id.
        page.findViewById(R.id.addNewButton).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        AutoCompleteTextView type = dialog.findViewById(2131361907);
        // Index 1 picks the second config, CESS.
        AppHarness.pick(type, 1);
        assertEquals("CESS", type.getText().toString());
        ((EditText) dialog.findViewById(2131362081)).setText("12");
        ((EditText) dialog.findViewById(2131361859)).setText("20-12-2026");
        ((EditText) dialog.findViewById(2131362010)).setText("Notification 5");
        // After the fields are filled, the click on the view with this id sends the tax, as the
        // wait below shows.
        dialog.findViewById(2131365232).performClick();
        app.await("the tax", () -> !app.backend.records("tax").isEmpty());
        JsonObject tax = app.backend.records("tax").get(0);
        assertEquals("12", tax.get("TaxName").getAsString());
        assertEquals("12", tax.get("TaxPercentage").getAsString());
        // The day-month-year text is posted reordered as year-month-day; startsWith allows for any
        // time part after it.
        assertTrue(tax.get("EffectiveFrom").getAsString().startsWith("2026-12-20"));
        assertEquals("Notification 5", tax.get("Reference").getAsString());
        assertEquals(3, tax.get("CompId").getAsInt());
        // The dialog closes only after the reply, so its closing is awaited too.
        app.await("the dialog closed", () -> !dialog.isShowing());
    }

    /** Payment-device access: the employee picked from the suggestions of a typed name is the one given the device. */
    @Test
    public void deviceAccessGoesToTheSearchedEmployee() throws Exception {
        AppHarness.signIn();
        // One device config with id 12 and two users of the same branch.
        app.backend.put("PaymentDeviceConfig", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"DeviceConfigDetails\":[{\"IMEI\":\"356938035643809\",\"DeviceConfigId\":12}]}");
        app.backend.put("user", "{\"UserId\":8,\"UserName\":\"Ravi\",\"BranchId\":4}");
        app.backend.put("user", "{\"UserId\":9,\"UserName\":\"Meena\",\"BranchId\":4}");
        TalviVoMain screen = app.launch(TalviVoMain.class, new Intent());
        // Both dropdowns get their adapters from separate replies, so the test waits for both.
        app.await("the devices and employees", () -> screen.deviceAutoComplete.getAdapter() != null && screen.modeAutoComplete.getAdapter() != null);
        AppHarness.pick(screen.deviceAutoComplete, 0);
        // Typing "Me" narrows the suggestions to the one user whose name starts with it, so pick 0
        // chooses that user.
        screen.modeAutoComplete.setText("Me");
        app.await("the employees found", () -> screen.modeAutoComplete.getAdapter().getCount() == 1);
        AppHarness.pick(screen.modeAutoComplete, 0);
        assertEquals("Meena", screen.modeAutoComplete.getText().toString());
        screen.findViewById(R.id.add_bttn).performClick();
        app.await("the saved access", () -> app.backend.requests().contains("POST TalviVo"));
        JsonObject access = JsonParser.parseString(app.backend.bodies("POST TalviVo").get(0)).getAsJsonObject();
        // The saved access names the searched user, 9, and the device config, 12.
        assertEquals(9, access.get("UserId").getAsInt());
        assertEquals(12, access.get("DeviceConfigId").getAsInt());
    }

    /** The scale on the USB line: Robolectric keeps each command sent as outgoing data; the transfer after it reads the scale's reading. */
    @Implements(UsbDeviceConnection.class)
    public static class Scale extends ShadowUsbDeviceConnection {
        /**
         * Flips on each bulkTransfer: the 1st, 3rd and other odd calls go to Robolectric as
         * commands, and the even calls return the reading.
         */
        private boolean commanded;

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            commanded = !commanded;
            if (commanded) {
                // Robolectric's own transfer stores the bytes as outgoing data, which the test
                // reads back with readOutgoingData.
                return super.bulkTransfer(endpoint, buffer, length, timeout);
            }
            byte[] reading = "12.50 kg".getBytes(StandardCharsets.UTF_8);
            // The reading is 8 bytes, so the caller's buffer must hold at least 8 or arraycopy
            // throws; the return is the count, 8.
            System.arraycopy(reading, 0, buffer, 0, reading.length);
            return reading.length;
        }
    }

    /**
     * Measures exactly 1080 wide and at most 1920 high, then lays out at the measured height so
     * lists create and bind their visible rows.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
