/*
 * Click handler that asks the common API to send a payment link. It posts the stored link with
 * master.paymentId as the MobileNo field and a "PaymentLink" header, and the reply goes to
 * DineInRequestCallback in mode 0.
 */
package app.dinein;

import android.view.View;

import app.api.CommonApiRetrofit;

import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentLinkClickListener implements View.OnClickListener {
	private final DineInMaster master;
	private final String link;

	public PaymentLinkClickListener(DineInMaster master, String text, String link) {
		this.master = master;
		this.link = link;
	}

	@Override
	public final void onClick(View v) {
		String link = this.link;
		DineInMaster master = this.master;
		String mobileNo = master.paymentId;
		JSONObject jsonParam = new JSONObject();
		try {
			 jsonParam.put("MobileNo", mobileNo);
			jsonParam.put("MessageHeader", "PaymentLink");
			jsonParam.put("Link", link);
		} catch (JSONException e) {
			// A JSONException is rethrown unchecked, so nothing is sent when the body cannot be
			// built.
			throw new RuntimeException(e);
		}

		jsonParam.toString();
		CommonApiRetrofit.getInstance();
		CommonApiRetrofit.createService().sendPaymentLink(jsonParam.toString()).enqueue(new DineInRequestCallback(master,0));
	}
}
