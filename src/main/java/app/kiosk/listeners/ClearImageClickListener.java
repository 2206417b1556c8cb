/*
 * Undoes an image pick: the URL becomes empty, the image view is cleared and hidden, and the pick
 * area is shown again so another image can be chosen.
 */
package app.kiosk.listeners;

import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

/** Clears the picked image. */
public final class ClearImageClickListener implements View.OnClickListener {
    public final Kiosk_MainActivity activity;

    public ClearImageClickListener(Kiosk_MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        Kiosk_MainActivity a = activity;
        a.imageUrl = "";
                a.pickedImageView.setImageURI(null);
                a.pickImageLayout.setVisibility(View.VISIBLE);
                a.pickedImageView.setVisibility(View.GONE);
    }
}
