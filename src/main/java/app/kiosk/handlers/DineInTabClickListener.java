/*
 * On click, sets the kiosk's order mode to dine-in ("D") and tints the numbered-2 icons, dine-in
 * green and take-away black. It then calls saveOrderMode.
 */
package app.kiosk.handlers;

import android.content.res.ColorStateList;
import android.view.View;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

/**
 * Handler para el click en el tab de DineIn.
 */
public final class DineInTabClickListener implements View.OnClickListener {
    public final CatogoryKiosk kiosk;

    public DineInTabClickListener(CatogoryKiosk kiosk) {
        this.kiosk = kiosk;
    }

    @Override
    public void onClick(View v) {
        // The mode is set before saveOrderMode is called, so that call runs with "D" already
        // stored.
        kiosk.dineInTakeAway = "D";
        kiosk.dineInIcon2.setImageTintList(ColorStateList.valueOf(0xFF00FF00));
        kiosk.takeAwayIcon2.setImageTintList(ColorStateList.valueOf(0xFF000000));
        kiosk.saveOrderMode();
    }
}
