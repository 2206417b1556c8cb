/*
 * Handles a tap on an image card. It moves the owning adapter's single selection to this card and
 * rebinds the old and new rows. It then hands the card's drawable id to the kiosk set-up screen,
 * both as a pending index and as an android.resource URI.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;

public final class KioskSetUpClickListener implements View.OnClickListener {

    public final int imageResId;
    public final int position;
    public final ImageCardAdapter owner;

    public KioskSetUpClickListener(ImageCardAdapter owner, int position, int imageResId) {
        this.owner = owner;
        this.position = position;
        this.imageResId = imageResId;
    }

    @Override
    public final void onClick(View view) {

        ImageCardAdapter adapter = owner;
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;

        if (previousPosition != -1) {
            adapter.notifyItemChanged(previousPosition);
        }
        adapter.notifyItemChanged(adapter.selectedPosition);

        // Throws ClassCastException unless the adapter's listener is the kiosk main activity.
        Kiosk_MainActivity activity = (Kiosk_MainActivity) adapter.listener;
        activity.pendingIndex = imageResId;

        Uri resourceUri = Uri.parse(
                "android.resource://" + activity.getPackageName() + "/" + activity.pendingIndex);
        activity.pickedImageUri = resourceUri;
    }
}
