/*
 * Retrofit callback shared by three dine-in requests, with the constructor's mode choosing how a
 * response body is cast and which screen state it writes. Mode 0 stores a whole-number credit
 * limit. Mode 1 sets the customerEmail flag from the gateway config status. Any other mode saves
 * the table list and asks the screen to build its grids. Each branch writes only when the response
 * is successful and carries data, and failures change no state.
 */
package app.dinein;

import com.example.retailapllication.bean.AddcreditcustomerResponse;
import com.example.retailapllication.bean.Addcreditcustomermain;
import com.example.retailapllication.bean.DiningTableChairMainGet;
import com.example.retailapllication.bean.DiningTableChairMainRes;
import com.example.retailapllication.bean.PaymentGatewayConfigMain;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import app.api.ApiHelpers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// mode 0: customer credit, mode 1: payment gateway config, otherwise: table list
public final class DineInCallback implements Callback {
	private final DineInMaster master;
	/**
	 * Fixed at construction; a value other than 0 or 1 falls through to the table-list branch.
	 */
	private final int mode;

	public DineInCallback(DineInMaster master, int mode) {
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
			case 1:
				e.getLocalizedMessage();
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
		// Only the first credit entry is read; a null body or an empty data list leaves
		// creditLimit unchanged.
		if (response.isSuccessful() && response.body() != null && ((Addcreditcustomermain)response.body()).getData() != null && !((Addcreditcustomermain)response.body()).getData().isEmpty()) {
			if (((AddcreditcustomerResponse)((Addcreditcustomermain)response.body()).getData().get(0)).getCredit() == 0L) {
				master.creditLimit = 0;
			} else {
				// Rounds the credit to the nearest whole value and narrows it to int before
				// storing it as creditLimit.
				master.creditLimit = (int)Math.round(((AddcreditcustomerResponse)((Addcreditcustomermain)response.body()).getData().get(0)).getCredit());
			}
		}
	}
		else if(mode==1){
		if (response.isSuccessful()) {
			if (response.body() != null && ((PaymentGatewayConfigMain)response.body()).getData() != null) {
				int statusCode = ((PaymentGatewayConfigMain)response.body()).getStatusCode();
				// Status code 1 gives "Y"; any other code gives "N", as long as data is present.
				if (statusCode == 1) {
					master.customerEmail = "Y";
				} else {
					master.customerEmail = "N";
				}
			}
		} else {
			response.code();
		}
			}
	else{
		if (response.isSuccessful() && ApiHelpers.getBody(response) != null && ((DiningTableChairMainGet)response.body()).getData() != null && !((DiningTableChairMainGet)response.body()).getData().isEmpty()) {
			List<DiningTableChairMainRes> tableList = ((DiningTableChairMainGet)response.body()).getData();
			master.tableList = tableList;
			// The same list is kept in tableList and also handed to populateTableGrids to draw the
			// grids.
			master.populateTableGrids(((DiningTableChairMainGet)response.body()).getData());
		}
	}
	}
}
