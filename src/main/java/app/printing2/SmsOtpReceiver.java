/*
 * Handles incoming SMS broadcasts: each message part has every non-digit character removed, and
 * the digits are written into the shared PinView. A message split into several parts leaves only
 * the last part's digits in the view.
 */
package app.printing2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.chaos.view.PinView;

public final class SmsOtpReceiver extends BroadcastReceiver {
    /**
     * Shared static view; while it is null, received digits are dropped.
     */
    public static PinView pinView;

    @Override
    public void onReceive(Context context, Intent intent) {

        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            String sms = message.getMessageBody();
            // keep only the digits of the message as the OTP
            String sms2 = sms.replaceAll("[^0-9]", "");

            if (sms2 != null) {
                if (pinView != null) {
                    pinView.setText(sms2);
                }
            }
        }
    }
}
