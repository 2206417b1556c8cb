/*
 * A click listener for a dine-in tile that holds its master and a kind, and forwards each tap to
 * the master's order popup.
 */
package dinein;

import android.view.View;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

/**
 * A tap on a dine-in payment tile that settles on account (kind 3, credit): the order popup opens.
 */
public final class DineInItemListener implements View.OnClickListener {
    public final DineInMaster master;
    public final int kind;

    public DineInItemListener(DineInMaster master, int kind) {
        this.master = master;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is not read; every tap goes to the same master.
        this.master.showOrderPopup();
    }
}
