/*
 * Reverses the last step of ColorSelectConfirmListener, bringing the options panel back and hiding
 * the details panel, with no change to any stored value.
 */
package app.kiosk.listeners;

import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

/** Shows the options panel and hides the details panel. */
public final class ShowPanelListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public ShowPanelListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
                a.optionsPanelLayout.setVisibility(View.VISIBLE);
                a.detailsPanelLayout.setVisibility(View.GONE);
    }
}
