/*
 * On click, sets the kiosk's order mode to dine-in ("D") and tints the numbered-1 icons, dine-in
 * opaque green and take-away opaque black. It then calls saveOrderMode.
 */
package app.kiosk.handlers;

import android.content.res.ColorStateList;
import android.view.View;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

/**
 * Handler para el click en el icono de navegación de DineIn.
 */
public final class DineInNavClickListener implements View.OnClickListener {
    public final CatogoryKiosk kiosk;

    public DineInNavClickListener(CatogoryKiosk kiosk) {
        this.kiosk = kiosk;
    }

    @Override
    public void onClick(View v) {
        // Only the numbered-1 icon pair is retinted here; the label and tab listeners each handle
        // their own pair.
        kiosk.dineInTakeAway = "D";
        kiosk.dineInIcon1.setImageTintList(ColorStateList.valueOf(0xFF00FF00));
        kiosk.takeAwayIcon1.setImageTintList(ColorStateList.valueOf(0xFF000000));
        kiosk.saveOrderMode();
    }
}
