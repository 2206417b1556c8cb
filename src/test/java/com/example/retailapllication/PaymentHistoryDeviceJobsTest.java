/*
 * Tests for payment history with its PDF receipt, payment-device access and OTP login by SMS, run
 * under Robolectric with the AppHarness rule. Each test seeds records into `app.backend` and
 * values into the "POZO_RETAIL" shared preferences, launches a screen and uses `app.await` to wait
 * for its asynchronous loads. It then drives the views and checks their text, or the requests and
 * bodies the backend recorded. The receipt test swaps PdfDocument's writer for the nested
 * `PdfWriter` shadow so the saved file can be read back as text. The OTP test delivers an SMS
 * built by `sms()`.
 */
package com.example.retailapllication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Looper;
import android.os.Environment;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.AppHarness;
import com.example.retailapllication.masters.TalviVo.TalviVoMain;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;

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
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Payment history with its PDF receipt and SMS autofill (part 1), payment-device access (part 7) of JOBS.md. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryDeviceJobsTest {
    @Rule
    public AppHarness app = new AppHarness();

    /**
     * MyApplications lists the user's payment history (userAppMap of Type P); a row opens its
     * receipt, which is saved as a PDF in Downloads.
     */
    @Test
    @Config(shadows = PdfWriter.class)
    public void paymentHistoryListsAPaymentAndSavesItsReceiptAsPdf() throws Exception {
        // `commit()` writes synchronously, so the user id and type are stored before the activity
        // below is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("userId", 8).putString("userType", "Employee").commit();
        // The row's expected text comes from here: NetPrice 2999.0 is shown as "2999",
        // PaymentStatus "S" as "Success", UniqueId 77 as the transaction id, and the two validity
        // dates as the range "05/03/2026 - 05/03/2027".
        app.backend.put("userAppMap", "{\"UserId\":8,\"UniqueId\":77,\"AppName\":\"Retail\",\"PricingName\":\"Gold\","
                + "\"PaymentModeName\":\"UPI\",\"PaymentStatus\":\"S\",\"NetPrice\":2999.0,\"Price\":2541.5,\"TaxAmount\":457.5,\"UserName\":\"Asha\","
                + "\"MobileNo\":\"9123456780\",\"PurDate\":\"2026-03-05T15:07:00\",\"ValidityStart\":\"2026-03-05T00:00:00\","
                + "\"ValidityEnd\":\"2027-03-05T00:00:00\"}");
        MyApplications apps = app.launch(MyApplications.class, new Intent());
        // The adapter is only set once the history has loaded, so reading rows before this would
        // find an empty list.
        app.await("the history", () -> apps.paymentsRecycler.getAdapter() != null);
        RecyclerView list = apps.paymentsRecycler;
        // A RecyclerView binds no view holders until it is measured and laid out. It gets 1080 px
        // of exact width and up to 1920 px of height, so the holder for position 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Retail", ((TextView) row.findViewById(R.id.appNameView_2)).getText().toString());
        assertEquals("2999", ((TextView) row.findViewById(R.id.amountView)).getText().toString());
        assertEquals("Success", ((TextView) row.findViewById(R.id.statusView)).getText().toString());

        row.findViewById(R.id.receiptLayout).performClick();
        // Running the main looper for 100 ms lets the dialog opened by the click be shown before
        // `getLatestDialog` is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The receipt's fields sit in the dialog's window, not in the activity, so they are looked
        // up from its decor view.
        View receipt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("77", ((TextView) receipt.findViewById(R.id.transactionId)).getText().toString());
        assertEquals("05/03/2026 - 05/03/2027", ((TextView) receipt.findViewById(R.id.validity)).getText().toString());
        apps.reportsLayout.performClick();
        // Only files named with the "Payment_Receipt" prefix in public Downloads are counted, and
        // exactly one must appear after the single save click.
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles((d, n) -> n.startsWith("Payment_Receipt"));
        assertEquals(1, saved.length);
        String pdf = new String(Files.readAllBytes(saved[0].toPath()));
        // The header and the "page WxH" line come from `PdfWriter`. Matching the width to
        // `salesLayout` shows the PDF page is sized from that view.
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("page " + apps.salesLayout.getWidth() + "x"));
        assertEquals("PDF saved to: " + saved[0].getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, apps.reportsLayout.getVisibility());
    }

    /** Payment-device access: its add button checks the form, the device first, then the employee, and saves the device's access for the employee. */
    @Test
    public void deviceAccessNeedsDeviceThenEmployee() throws Exception {
        // These global ids (company 3, branch 4, app 2) match the ids on every record seeded
        // below.
        RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).edit()
                .putInt("CompId_GLOBAL", 3).putInt("BranchId_GLOBAL", 4).putInt("AppId_GLOBAL", 2).commit();
        // The only device has IMEI 356938035643809 and DeviceConfigId 12. Picking position 0 must
        // fill in that IMEI and set `pageIndex` to 12.
        app.backend.put("PaymentDeviceConfig", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"DeviceConfigDetails\":[{\"IMEI\":\"356938035643809\",\"DeviceConfigId\":12}]}");
        app.backend.put("TalviVo", "{\"AppId\":2,\"CompId\":3,\"BranchId\":4,\"IMEI\":\"356938035643810\",\"UserName\":\"Ravi\"}");
        app.backend.put("user", "{\"UserId\":8,\"UserName\":\"Meena\",\"BranchId\":4}");
        TalviVoMain screen = app.launch(TalviVoMain.class, new Intent());
        // Both dropdowns need adapters before the first click; otherwise the pick calls below
        // would find no items.
        app.await("the devices and employees", () -> screen.deviceAutoComplete.getAdapter() != null && screen.modeAutoComplete.getAdapter() != null);
        View add = screen.findViewById(R.id.add_bttn);
        // With nothing picked, only the device error appears and the employee field stays without
        // an error. This shows the check stops at the first missing field.
        add.performClick();
        assertEquals("Please select device Type", screen.deviceInputLayout.getError().toString());
        assertNull(screen.modeInputLayout.getError());

        AppHarness.pick(screen.deviceAutoComplete, 0);
        assertEquals("356938035643809", screen.deviceAutoComplete.getText().toString());
        assertEquals(12, screen.pageIndex);
        assertNull(screen.deviceInputLayout.getError());
        // The device is now set but no employee has been picked, so this click must give the
        // employee error and send no POST.
        add.performClick();
        assertEquals("Please select employee name", screen.modeInputLayout.getError().toString());
        assertFalse(app.backend.requests().contains("POST TalviVo"));

        AppHarness.pick(screen.modeAutoComplete, 0);
        add.performClick();
        // The save is posted asynchronously, so the test waits until the request is recorded
        // before reading its body.
        app.await("the saved access", () -> app.backend.requests().contains("POST TalviVo"));
        // UserId 8 comes from the "user" record picked at position 0, DeviceConfigId 12 from the
        // picked device, and BranchId 4 from the stored global branch.
        JsonObject access = JsonParser.parseString(app.backend.bodies("POST TalviVo").get(0)).getAsJsonObject();
        assertEquals(8, access.get("UserId").getAsInt());
        assertEquals(12, access.get("DeviceConfigId").getAsInt());
        assertEquals(4, access.get("BranchId").getAsInt());
    }

    /** The login OTP screen: the SMS that brings the OTP fills the OTP field, which logs in. */
    @Test
    public void otpSmsFillsTheOtpAndLogsIn() throws Exception {
        app.backend.put("user", "{\"UserId\":9,\"MobileNo\":\"9000000009\",\"UserTypeName\":\"Admin\",\"ActiveStatus\":\"A\",\"CompId\":3}");
        // The SMS permission is granted through the application's shadow before launch, so the
        // screen's access to incoming SMS is already allowed when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        LoginActivity login = app.launch(LoginActivity.class, new Intent());
        login.userNameInput.setText("9000000009");
        // Typing the mobile number brings up the resend button once the matching user (UserId 9)
        // is found.
        app.await("the OTP offer", () -> login.resendButton.getVisibility() == View.VISIBLE);
        login.resendButton.performClick();
        app.await("the OTP sent", () -> login.alternateLayout.getVisibility() == View.VISIBLE);
        // The message carries `login.otp`, the code the screen generated. It is broadcast on the
        // application so that every registered receiver gets it.
        RuntimeEnvironment.getApplication().sendBroadcast(sms("Your login OTP is " + login.otp + ". Do not share it."));
        // Broadcast delivery runs on the main looper, so idling it hands the SMS to the receiver
        // before the field is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(login.otp), login.otpInput.getText().toString());
        // The filled OTP leads on to MyApplications. The login's user id 9 must then be stored in
        // preferences.
        app.awaitNext(login, MyApplications.class);
        assertEquals(9, RuntimeEnvironment.getApplication().getSharedPreferences("POZO_RETAIL", 0).getInt("userId", 0));
    }

    /**
     * PdfDocument's writer is native, which Robolectric lacks: this stand-in draws each page on a
     * bitmap and writes a PDF header with one line for each finished page (its size).
     */
    @Implements(PdfDocument.class)
    public static class PdfWriter {
        /**
         * Robolectric makes one shadow per PdfDocument, so each document collects only the lines
         * of its own finished pages.
         */
        private final StringBuilder pages = new StringBuilder();

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // A real bitmap the page's size backs the Canvas, so drawing code in the app runs
            // normally on it.
            Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            // Page has no accessible constructor, so it is built by reflection from the canvas and
            // the page info.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            // Each finished page adds a PDF comment line. For example, a 595 x 842 page adds "%
            // page 595x842".
            pages.append("% page ").append(page.getInfo().getPageWidth()).append('x').append(page.getInfo().getPageHeight()).append('\n');
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            // The output is the header, every collected page line in order, then the end marker,
            // all written in one piece. A document with no finished pages still gets the header
            // and the end marker.
            out.write(("%PDF-1.4\n" + pages + "%%EOF\n").getBytes());
        }

        /**
         * There is no native handle behind this shadow, so closing has nothing to release.
         */
        @Implementation
        protected void close() {
        }
    }

    /** An SMS_RECEIVED broadcast of one GSM SMS-DELIVER PDU (7-bit alphabet) from "1234". */
    private static Intent sms(String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The last header byte is the message's length in characters, which tells a reader how
        // many 7-bit characters to unpack from the bytes that follow.
        byte[] head = {0x00, 0x04, 4, (byte) 0x81, 0x21, 0x43, 0x00, 0x00, 0x62, 0x21, 0x41, 0x21, 0x00, 0x00, 0x00, (byte) text.length()};
        pdu.write(head, 0, head.length);
        // `acc` holds the bits not yet written, starting at the lowest bit; `bits` counts how many
        // of them are valid.
        int acc = 0;
        int bits = 0;
        for (char c : text.toCharArray()) {
            // Each character's low 7 bits are placed just above the bits still pending, so
            // characters pack end to end with no gaps.
            acc |= (c & 0x7f) << bits;
            // Whenever 8 or more bits are pending, the lowest byte is written and shifted out. For
            // "Yo": 'Y' (0x59) leaves 7 bits. 'o' (0x6F << 7 = 0x3780) makes acc 0x37D9 with 14
            // bits, so 0xD9 is written and 0x37 is left with 6 bits.
            for (bits += 7; bits >= 8; bits -= 8, acc >>= 8) {
                pdu.write(acc & 0xff);
            }
        }
        // Leftover bits (6 in the "Yo" example) are written as a final byte, so 2 characters take
        // 2 bytes and 8 characters take 7.
        if (bits > 0) {
            pdu.write(acc & 0xff);
        }
        // SMS_RECEIVED carries an array of PDUs under "pdus" and their encoding under "format".
        // "3gpp" marks a GSM PDU for `SmsMessage.createFromPdu`.
        return new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp");
    }
}
