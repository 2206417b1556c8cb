/*
 * Counts down 30 seconds in 1-second ticks, writing the remaining seconds into a text view and
 * then "Re-Send".
 */
package evbetra;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class ResendTimer extends CountDownTimer {
    public final TextView timerText;

    public ResendTimer(TextView timerText) {
        super(30000, 1000);
        this.timerText = timerText;
    }

    @Override
    public final void onFinish() {
        timerText.setText("Re-Send");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so 29500 ms shows "29 Sec".
        String timeText = millisUntilFinished / 1000 + " Sec";
        timerText.setText(timeText);
    }
}
