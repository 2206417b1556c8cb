/*
 * Selects the paid price mode "P": the first tab gets the gray selected look, the second goes
 * transparent, and the price input is shown in place of the hidden input.
 */
package app.kiosk.listeners;

import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.R;

import compat.ResourceHelper;

/** Switches to the paid-price tab. */
public final class PaidModeClickListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public PaidModeClickListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        // UnpaidModeClickListener sets "F" and reverses each of these steps, so only one input
        // layout is visible at a time.
        a.priceMode = "P";
                a.firstTabLayout.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_gray));
                a.secondTabLayout.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_transparent));
                a.hiddenInputLayout.setVisibility(View.GONE);
                a.priceInputLayout.setVisibility(View.VISIBLE);
    }
}
