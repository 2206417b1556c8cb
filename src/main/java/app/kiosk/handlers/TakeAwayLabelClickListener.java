/*
 * On click, sets the kiosk's order mode to take-away by storing "T". It tints the first icon pair,
 * take-away opaque green (ARGB 0xFF00FF00) and dine-in opaque black, then calls saveOrderMode.
 */
package app.kiosk.handlers;

import android.content.res.ColorStateList;
import android.view.View;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

/**
 * Handler para el click en el label de TakeAway.
 */
public final class TakeAwayLabelClickListener implements View.OnClickListener {
    public final CatogoryKiosk kiosk;

    public TakeAwayLabelClickListener(CatogoryKiosk kiosk) {
        this.kiosk = kiosk;
    }

    @Override
    public void onClick(View v) {
        // The mode is stored first, so it is already in place when saveOrderMode runs at the end.
        kiosk.dineInTakeAway = "T";
        kiosk.dineInIcon.setImageTintList(ColorStateList.valueOf(0xFF000000));
        kiosk.takeAwayIcon.setImageTintList(ColorStateList.valueOf(0xFF00FF00));
        kiosk.saveOrderMode();
    }
}
