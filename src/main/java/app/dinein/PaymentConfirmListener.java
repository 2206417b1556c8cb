/*
 * Click handler that marks a dine-in order as paid. It builds a JSON request for the first order
 * of the chosen table or chair and sends it through updateSplitPaymentStatus. The reply goes to
 * OrderSaveCallback along with the same details, popup and dialog, so that callback can update the
 * screen and close both.
 */
package app.dinein;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import app.api.ApiHelpers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentConfirmListener implements View.OnClickListener {
	private final DineInMaster master;
	/**
	 * Chooses between table and chair details. This is separate from master.paymentType, which is
	 * the value sent as the PaymentType field.
	 */
	private final String paymentType;
	private final DiningTableChairMainRes tableDetails;
	private final ChairLevelSerDetails chairDetails;
	private final String customerSuppId;
	private final PopupWindow popup;
	private final AlertDialog dialog;

	public PaymentConfirmListener(DineInMaster master, String paymentType, DiningTableChairMainRes tableDetails,
			ChairLevelSerDetails chairDetails, String customerSuppId, PopupWindow popup,
			AlertDialog dialog) {
		this.master = master;
		this.paymentType = paymentType;
		this.tableDetails = tableDetails;
		this.chairDetails = chairDetails;
		this.customerSuppId = customerSuppId;
		this.popup = popup;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		String paymentType = this.paymentType;
		DineInMaster master = this.master;
		JSONObject params = new JSONObject();
		DiningTableChairMainRes tableDetails = this.tableDetails;
		ChairLevelSerDetails chairDetails = this.chairDetails;
		try {
			params.put("CompId", master.compId);
			params.put("BranchId", master.branchId);
			params.put("AppId", master.appId);
			boolean isTable = paymentType.equalsIgnoreCase("Table");
			// Only the first table-level service detail and its first order are used; empty lists
			// throw IndexOutOfBoundsException.
			if (isTable) {
				params.put("OrderId", tableDetails.getTableLevelSerDetails().get(0).getOrderDetails().get(0).getOrderId());
				params.put("Amount", tableDetails.getTableLevelSerDetails().get(0).getOrderDetails().get(0).getNetAmount());
			} else {
				params.put("OrderId", chairDetails.getOrderDetails().get(0).getOrderId());
				params.put("Amount", chairDetails.getOrderDetails().get(0).getNetAmount());
			}

			String customerSuppId = this.customerSuppId;
			// org.json drops a key put with a null value, so a null id leaves CustSuppId out of
			// the request.
			params.put("CustSuppId", customerSuppId==null ? null : customerSuppId);
			params.put("PaymentStatus", "S");
			params.put("UpdatedBy", master.userId);
			params.put("PaymentType", master.paymentType);
			params.put("PaymentOptionType", "PC");
			params.put("AccountDtl", new JSONArray());
			// Credit repeats the order's net amount and Debit is fixed at 0, so a net amount of
			// 450 gives a body with Credit 450 and Debit 0.
			if (paymentType.equalsIgnoreCase("Table")) {
				params.put("Credit", tableDetails.getTableLevelSerDetails().get(0).getOrderDetails().get(0).getNetAmount());
			} else {
				params.put("Credit", chairDetails.getOrderDetails().get(0).getNetAmount());
			}

			params.put("Debit", 0);
		} catch (JSONException e) {
			// A JSONException is rethrown unchecked, so the click fails instead of sending a
			// partial body.
			throw new RuntimeException(e);
		}

		ApiHelpers.retailService(params).updateSplitPaymentStatus(params.toString()).enqueue(new OrderSaveCallback(master, paymentType, tableDetails, chairDetails, popup, dialog));
	}
}
