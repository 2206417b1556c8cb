/*
 * Moves the LorveNoMain activity back one page when clicked, then shows it and redraws the
 * pagination. On page 1 the click is ignored, so this listener never takes currentPage below 1.
 */
package app.lorveno.ui;

import android.view.View;

import com.example.retailapllication.masters.lorveno.LorveNoMain;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final LorveNoMain activity;

    public PreviousPageClickListener(LorveNoMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LorveNoMain activity = this.activity;
        if (activity.currentPage > 1) {
            activity.currentPage--;
            LorveNoMain.showPage(this.activity, activity.currentPage);
            LorveNoMain.renderPagination(this.activity);
        }

    }
}
