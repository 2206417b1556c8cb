/*
 * Click handler that dismisses one of the dine-in screen's popups, chosen by the mode passed in: 1
 * closes the order popup, 2 closes the credit dialog, and every other value closes the payment
 * popup.
 */
package app.dinein;

import android.view.View;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

public final class DismissClickListener implements View.OnClickListener {
	private final DineInMaster master;
	private final int mode;

	public DismissClickListener(DineInMaster master, int mode) {
		this.mode = mode;
		this.master = master;
	}

	@Override
	public final void onClick(View view) {
		DineInMaster master = this.master;
		switch (mode) {
			case 0:
				master.paymentPopup.dismiss();
				break;
			case 1:
				master.orderPopup.dismiss();
				break;
			case 2:
				master.creditDialog.dismiss();
				break;
			case 3:
				master.paymentPopup.dismiss();
				break;
			default:
				master.paymentPopup.dismiss();
				break;
		}
	}
}
