/*
 * Click handler that closes the AlertDialog it was built with, whichever view was clicked; the
 * dialog must not be null.
 */
package app.booking.handlers;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

	private final androidx.appcompat.app.AlertDialog dialog;

	public DialogDismissListener(androidx.appcompat.app.AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
