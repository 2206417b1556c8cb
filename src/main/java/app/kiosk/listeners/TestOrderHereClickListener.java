/*
 * Shows a test toast and then sets optionTwoText to a fixed name; whichever of this and
 * TestNameClickListener is clicked last decides what the view shows.
 */
package app.kiosk.listeners;

import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

/** Sets option-two to Harry Potter (label kept as "orderHere"). */
public final class TestOrderHereClickListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public TestOrderHereClickListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
                Toast.makeText(a, "Testing orderHere clicked", Toast.LENGTH_SHORT).show();
                a.optionTwoText.setText("Harry Potter");
    }
}
