/*
 * Click handler that puts the page into Edit mode: it sets pageMode to Edit, gives editTab the
 * selected background and newTab the plain one, and then calls updateModeView once both are in
 * place.
 */
package app.booking.handlers;

import android.view.View;
import com.example.retailapllication.R;

import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

public final class EditModeListener implements View.OnClickListener {
    public final MainBookingPageNew page;

    public EditModeListener(MainBookingPageNew page) {
        this.page = page;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MainBookingPageNew page = this.page;
        page.pageMode = "Edit";
        page.editTab.setBackgroundResource(R.drawable.mode_tab_selected_background);
        page.newTab.setBackgroundResource(R.drawable.mode_tab_background);
        page.updateModeView();
    }
}
