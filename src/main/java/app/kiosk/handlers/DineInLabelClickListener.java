/*
 * On click, sets the kiosk's order mode to dine-in by storing "D". It tints the first icon pair,
 * dine-in opaque green (ARGB 0xFF00FF00) and take-away opaque black, then calls saveOrderMode.
 */
package app.kiosk.handlers;

import android.content.res.ColorStateList;
import android.view.View;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

/**
 * Handler para el click en el label de DineIn.
 */
public final class DineInLabelClickListener implements View.OnClickListener {
    public final CatogoryKiosk kiosk;

    public DineInLabelClickListener(CatogoryKiosk kiosk) {
        this.kiosk = kiosk;
    }

    @Override
    public void onClick(View v) {
        // The mode is stored first, so it is already in place when saveOrderMode runs at the end.
        kiosk.dineInTakeAway = "D";
        kiosk.dineInIcon.setImageTintList(ColorStateList.valueOf(0xFF00FF00));
        kiosk.takeAwayIcon.setImageTintList(ColorStateList.valueOf(0xFF000000));
        kiosk.saveOrderMode();
    }
}
