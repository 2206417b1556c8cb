/*
 * Handles the reply to the split-payment status update sent by PaymentConfirmListener, which
 * passes in the same table or chair details that built the request. On an accepted response it
 * replaces the screen's pending order list and order reference with the paid table's or chair's
 * orders. It then registers the UPI receiver, closes the popup and dialog, and starts DineInMaster
 * again. A failure only shows a short toast with the error message.
 */
package app.dinein;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OrderSaveCallback implements Callback<CommonData> {
	private final DineInMaster master;
	private final String tableType;
	private final DiningTableChairMainRes tableDetails;
	private final ChairLevelSerDetails chairDetails;
	private final PopupWindow popup;
	private final AlertDialog dialog;

	public OrderSaveCallback(DineInMaster master, String tableType, DiningTableChairMainRes tableDetails,
			ChairLevelSerDetails chairDetails, PopupWindow popup, AlertDialog dialog) {
		this.master = master;
		this.tableType = tableType;
		this.tableDetails = tableDetails;
		this.chairDetails = chairDetails;
		this.popup = popup;
		this.dialog = dialog;
	}

	@Override
	public final void onFailure(Call<CommonData> call, Throwable e) {
		// 0 is Toast.LENGTH_SHORT.
		Toast.makeText(master, "Payment update failed: " + e.getMessage(), 0).show();
	}

	@Override
	public final void onResponse(Call<CommonData> call, Response<CommonData> response) {
		if (ResultHandler.isSuccessfulResponse(response)) {
			DineInMaster master = this.master;
			// Cleared first so the list holds only the orders of the table or chair just settled.
			master.pendingTables.clear();
			Toast.makeText(master, response.body().getResponse(), 0).show();
			// Any type other than "Table", compared case-insensitively, reads the chair details,
			// so the matching details object must be non-null with a non-empty order list.
			if (tableType.equalsIgnoreCase("Table")) {
				DiningTableChairMainRes tableDetails = this.tableDetails;
				master.orderReference = tableDetails.getTableLevelSerDetails().get(0).getOrderDetails().get(0).getOrderId();
				master.pendingTables.addAll(tableDetails.getTableLevelSerDetails().get(0).getOrderDetails());
			} else {
				ChairLevelSerDetails chairDetails = this.chairDetails;
				master.orderReference = chairDetails.getOrderDetails().get(0).getOrderId();
				master.pendingTables.addAll(chairDetails.getOrderDetails());
			}

			DineInMaster.registerUpiReceiver(master, master.paymentResponse);
			popup.dismiss();
			dialog.dismiss();
			master.startActivity(new Intent(master, DineInMaster.class));
		}

	}
}
