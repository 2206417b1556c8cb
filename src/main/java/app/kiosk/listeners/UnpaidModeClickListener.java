/*
 * Selects the free price mode "F": the second tab gets the gray selected look, the first goes
 * transparent, and the hidden input replaces the price input.
 */
package app.kiosk.listeners;

import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.R;

import compat.ResourceHelper;

/** Switches to the free/unpaid tab. */
public final class UnpaidModeClickListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public UnpaidModeClickListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        // Mirrors PaidModeClickListener, which sets "P"; each click overwrites priceMode, so the
        // last tab tapped wins.
        a.priceMode = "F";
                a.secondTabLayout.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_gray));
                a.firstTabLayout.setBackground(ResourceHelper.getDrawable(a, R.drawable.tab_background_transparent));
                a.priceInputLayout.setVisibility(View.GONE);
                a.hiddenInputLayout.setVisibility(View.VISIBLE);
    }
}
