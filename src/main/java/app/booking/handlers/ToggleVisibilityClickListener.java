/*
 * Shows or hides four views together: the container, the page's tax input, the panel and the icon.
 * The container alone decides: if it is visible, all four are hidden, otherwise all four are
 * shown. The constructor takes the icon first and the page last, an order different from the field
 * order.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

/**
 * Listener for toggling visibility of views.
 */
public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;
    public final LinearLayout container;
    public final ImageView icon;
    public final LinearLayout panel;

    public ToggleVisibilityClickListener(ImageView icon, LinearLayout container,
            LinearLayout panel, MainBookingPageNew activity) {
        this.activity = activity;
        this.container = container;
        this.icon = icon;
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as shown, so a container that is INVISIBLE or GONE makes all four
        // views VISIBLE on the next click.
        int visibility = (container.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE;
        container.setVisibility(visibility);
        activity.taxInput.setVisibility(visibility);
        panel.setVisibility(visibility);
        icon.setVisibility(visibility);
    }
}
