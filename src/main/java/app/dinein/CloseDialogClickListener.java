/*
 * Click handler that closes the UPI dialog held by the dine-in screen, keeping only a reference to
 * that screen.
 */
package app.dinein;

import android.view.View;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

public final class CloseDialogClickListener implements View.OnClickListener {
	private final DineInMaster master;

	public CloseDialogClickListener(DineInMaster master) {
		this.master = master;
	}

	@Override
	public final void onClick(View view) {
		this.master.upiDialog.dismiss();
	}
}
