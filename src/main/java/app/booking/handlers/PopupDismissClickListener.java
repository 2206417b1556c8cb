/*
 * Click handler that closes the PopupWindow it holds, whichever view was clicked, and does nothing
 * when the popup is null or not showing.
 */
package app.booking.handlers;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener {

	private final PopupWindow popup;

	public PopupDismissClickListener(PopupWindow popup) {
		this.popup = popup;
	}

	@Override
	public final void onClick(View view) {
		PopupWindow popupWindow = this.popup;
		if (popupWindow != null) {
			boolean isShowing = popupWindow.isShowing();
			if (isShowing) {
				popupWindow.dismiss();
			}
		}
	}
}
