/*
 * Confirms the color dialog: both picks must be set, then they become the accent and background
 * colors, the views are tinted, the popup header and footer are colored, and the details panel
 * replaces the options panel.
 */
package app.kiosk.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

/** Commits light/dark selections and reveals the details panel. */
public final class ColorSelectConfirmListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public ColorSelectConfirmListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
                // Null and empty both count as not picked; the method returns with the dialog
                // still open.
                if (a.fontColor == null || a.fontColor.isEmpty() || a.iconColor == null || a.iconColor.isEmpty()) {
                    Toast.makeText(a, "Please select both Light and Dark colors.", Toast.LENGTH_SHORT).show();
                    return;
                }

                a.accentColor = a.fontColor;
                a.backgroundColor = a.iconColor;

                a.applyColorTints();

                a.colorDialog.dismiss();
                Toast.makeText(a, "Colors selected successfully!", Toast.LENGTH_SHORT).show();

                // Color.parseColor throws IllegalArgumentException on text that is neither a hex
                // form such as "#FF5722" nor a known color name.
                a.popupHeaderView.setBackgroundColor(Color.parseColor(a.backgroundColor));
                a.popupFooterView.setBackgroundColor(Color.parseColor(a.accentColor));

                a.optionsPanelLayout.setVisibility(View.GONE);
                a.detailsPanelLayout.setVisibility(View.VISIBLE);
    }
}
