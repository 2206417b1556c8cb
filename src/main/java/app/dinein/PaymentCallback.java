/*
 * Retrofit callback for two payment lookups, picked by mode. Mode 0 rebuilds six parallel lists on
 * the screen from the active payment modes and sets the customerName flag. Any other mode sets the
 * customerMobile flag from the device access status. Failures and unsuccessful responses change no
 * state.
 */
package app.dinein;

import com.example.retailapllication.bean.PaymentTransactionMain;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.PaymentdeviceaccessgetMain;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// mode 0: payment modes, otherwise: payment device access
public final class PaymentCallback implements Callback {
	private final DineInMaster master;
	private final int mode;

	public PaymentCallback(DineInMaster master, int mode) {
		this.mode = mode;
		this.master = master;
	}

	private final void ignoreFailure(Call call, Throwable e) {
	}

	@Override
	public final void onFailure(Call call, Throwable e) {
		switch (mode) {
			case 0:
				break;
			default:
				e.getLocalizedMessage();
				break;
		}
	}

	@Override
	public final void onResponse(Call call, Response response) {
		DineInMaster master = this.master;
		if(mode==0){
			if (response.isSuccessful()) {
				// All six lists are cleared together so that index i in each one describes the
				// same payment mode after the loop.
				master.voidItems.clear();
				master.holdItems.clear();
				master.splitItems.clear();
				master.taxItems.clear();
				master.mergedItems.clear();
				master.discountItems.clear();
				Objects.toString(response.raw());

				// Collects the active payment modes
				for(int i = 0; i < ((PaymentTransactionMain)response.body()).getData().size(); ++i) {
					if (((PaymentTransactionResponse)((PaymentTransactionMain)response.body()).getData().get(i)).getActiveStatus().equalsIgnoreCase("A")) {
						master.voidItems.add(((PaymentTransactionResponse)((PaymentTransactionMain)response.body()).getData().get(i)).getModeName());
						master.holdItems.add(((PaymentTransactionResponse)((PaymentTransactionMain)response.body()).getData().get(i)).getUPIId());
						master.splitItems.add(((PaymentTransactionResponse)((PaymentTransactionMain)response.body()).getData().get(i)).getUPIIcon());
						master.mergedItems.add(((PaymentTransactionResponse)((PaymentTransactionMain)response.body()).getData().get(i)).getName());
						master.taxItems.add(((PaymentTransactionResponse)((PaymentTransactionMain)response.body()).getData().get(i)).getMobile());
						master.discountItems.add(((PaymentTransactionResponse)((PaymentTransactionMain)response.body()).getData().get(i)).getUPIDetailId());
					}
				}

				Objects.toString(response.raw());
				master.holdItems.size();
				((PaymentTransactionMain)response.body()).getStatusCode();
				// "Y" needs status code 1 and at least one active mode; paymentList then keeps the
				// full data list, inactive entries included.
				if (((PaymentTransactionMain)response.body()).getStatusCode() == 1 && !master.holdItems.isEmpty()) {
					master.customerName = "Y";
					master.paymentList = ((PaymentTransactionMain)response.body()).getData();
				} else {
					master.customerName = "N";
				}
			} else {
				response.message();
			}
		}
		else{
			if (response.isSuccessful()) {
				if (response.body() != null && ((PaymentdeviceaccessgetMain)response.body()).getData() != null) {
					int statusCode = ((PaymentdeviceaccessgetMain)response.body()).getStatusCode();
					// Status code 1 gives "Y" and any other gives "N"; a null body or null data
					// leaves customerMobile unchanged.
					if (statusCode == 1) {
						master.customerMobile = "Y";
					} else {
						master.customerMobile = "N";
					}
				}
			} else {
				response.code();
			}
		}
	}
}
