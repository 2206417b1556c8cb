/*
 * Builds a raw SMS by hand, hands it straight to SmsOtpReceiver.onReceive and checks that the
 * digits of its text land in the PinView held in the receiver's static pinView field. The field is
 * set before the call and cleared after every test.
 */
package app.printing2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Telephony;

import com.chaos.view.PinView;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OTP screen's SMS autofill: an incoming SMS fills the attached PinView with its digits. */
@RunWith(RobolectricTestRunner.class)
public class SmsOtpReceiverTest {

    @After
    public void detach() {
        // pinView is static, so without this reset the next test would start with this test's view
        // still attached.
        SmsOtpReceiver.pinView = null;
    }

    @Test
    public void incomingSmsFillsThePinViewWithItsDigits() {
        PinView pin = new PinView(RuntimeEnvironment.getApplication());
        SmsOtpReceiver.pinView = pin;

        new SmsOtpReceiver().onReceive(RuntimeEnvironment.getApplication(),
                smsIntent("Your OTP is 4821. Do not share it."));

        assertEquals("4821", pin.getText().toString());
    }

    /** An SMS_RECEIVED intent holding one GSM SMS-DELIVER PDU with the text in the 7-bit alphabet. */
    private static Intent smsIntent(String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                                   // no service centre address
        pdu.write(0x04);                                   // SMS-DELIVER
        pdu.write(4);                                      // sender: 4 digits, unknown type
        pdu.write(0x81);
        pdu.write(0x21);                                   // "1234", semi-octets swapped
        pdu.write(0x43);
        pdu.write(0x00);                                   // protocol id
        pdu.write(0x00);                                   // 7-bit default alphabet
        byte[] stamp = {0x62, 0x21, 0x41, 0x21, 0x00, 0x00, 0x00};
        pdu.write(stamp, 0, stamp.length);
        // For the 7-bit alphabet the length counts septets, not octets, so this 34-character text
        // gives 34.
        pdu.write(text.length());
        // acc holds the bits not yet written and bits counts them; each character adds 7 bits, and
        // every full 8 goes out as one octet, lowest bits first.
        int acc = 0;
        int bits = 0;
        for (char c : text.toCharArray()) {                // pack septets, low bits first
            // Example: 'Y' (0x59) and then 'o' (0x6F) give acc = 0x59 | 0x6F << 7 = 0x37D9 with 14
            // bits, so 0xD9 is written and 0x37 stays with 6 bits. For the letters, digits, spaces
            // and full stops used here the GSM default alphabet has the same codes as ASCII.
            acc |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xff);
                acc >>= 8;
                bits -= 8;
            }
        }
        // 34 characters make 238 bits: the loop writes 29 octets and leaves 6 bits over, which
        // this last octet carries, for 30 octets in all.
        if (bits > 0) {
            pdu.write(acc & 0xff);
        }
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // pdus and format are the extras of Android's SMS_RECEIVED broadcast: an array with one
        // PDU per message part, and 3gpp for the GSM encoding built here.
        intent.putExtra("pdus", new Object[] {pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        return intent;
    }
}
