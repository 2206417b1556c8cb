/*
 * Shows a test toast and then writes a fixed name into optionTwoText, replacing whatever it held;
 * TestOrderHereClickListener writes a different fixed name to the same view.
 */
package app.kiosk.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

/** Sets the option-two label to James Bond (placeholder). */
public final class TestNameClickListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public TestNameClickListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
                Toast.makeText(a, "Testing skipWaiting clicked", Toast.LENGTH_SHORT).show();
                a.optionTwoText.setText("James Bond");
    }
}
