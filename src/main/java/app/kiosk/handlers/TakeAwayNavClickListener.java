/*
 * On click, sets the kiosk's order mode to take-away ("T") and tints the numbered-1 icons,
 * take-away opaque green and dine-in opaque black. It then calls saveOrderMode.
 */
package app.kiosk.handlers;

import android.content.res.ColorStateList;
import android.view.View;

import com.example.retailapllication.KioskSales.CatogoryKiosk;

/**
 * Handler para el click en el icono de navegación de TakeAway.
 */
public final class TakeAwayNavClickListener implements View.OnClickListener {
    public final CatogoryKiosk kiosk;

    public TakeAwayNavClickListener(CatogoryKiosk kiosk) {
        this.kiosk = kiosk;
    }

    @Override
    public void onClick(View v) {
        // Only the numbered-1 icon pair is retinted here; the label and tab listeners each handle
        // their own pair.
        kiosk.dineInTakeAway = "T";
        kiosk.dineInIcon1.setImageTintList(ColorStateList.valueOf(0xFF000000));
        kiosk.takeAwayIcon1.setImageTintList(ColorStateList.valueOf(0xFF00FF00));
        kiosk.saveOrderMode();
    }
}
