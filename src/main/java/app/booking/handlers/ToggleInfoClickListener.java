/*
 * Toggles the extra info panel on each tap. A visible panel becomes gone and the label reads "More
 * info open", while a gone or invisible panel becomes visible and the label reads "More info
 * close".
 */
package app.booking.handlers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows or hides the extra info panel and updates the toggle label. */
public final class ToggleInfoClickListener implements View.OnClickListener {

    public final TextView toggleLabel;
    public final LinearLayout detailsPanel;

    public ToggleInfoClickListener(LinearLayout detailsPanel, TextView toggleLabel) {
        this.detailsPanel = detailsPanel;
        this.toggleLabel = toggleLabel;
    }

    @Override
    public final void onClick(View view) {
        View panel = this.detailsPanel;
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
            toggleLabel.setText("More info open");
        } else {
            panel.setVisibility(View.VISIBLE);
            toggleLabel.setText("More info close");
        }
    }
}
