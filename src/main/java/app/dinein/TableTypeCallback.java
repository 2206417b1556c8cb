/*
 * Fills the dine-in screen's table-type list from a table-type request. A successful reply with
 * data shows rvOrders and hides tvTitle. It then attaches a new TableTypeAdapter that holds the
 * list and uses the screen as both activity and callback. A successful reply with a null or empty
 * list does the reverse, and failed calls or unsuccessful replies leave the views unchanged.
 */
package app.dinein;

import android.view.View;

import app.adapter.TableTypeAdapter;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.bean.DiningTableTypeMainGet;
import com.example.retailapllication.bean.DiningTableTypeMainRes;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import app.api.ApiHelpers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TableTypeCallback implements Callback<DiningTableTypeMainGet> {
	private final DineInMaster master;

	public TableTypeCallback(DineInMaster master) {
		this.master = master;
	}

	@Override
	public final void onFailure(Call<DiningTableTypeMainGet> call, Throwable e) {
		e.getLocalizedMessage();
	}

	@Override
	public final void onResponse(Call<DiningTableTypeMainGet> call, Response<DiningTableTypeMainGet> response) {
		if (response.isSuccessful()) {
			if (ApiHelpers.getBody(response) != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
				master.rvOrders.setVisibility(View.VISIBLE);
				master.tvTitle.setVisibility(View.GONE);
				List<DiningTableTypeMainRes> tableTypes = response.body().getData();
				TableTypeAdapter adapter = new TableTypeAdapter();
				DineInMaster master = this.master;
				adapter.tableTypes = tableTypes;
				adapter.activity = master;
				adapter.masterCallback = master;
				// The adapter is set last, after the fixed-size flag and the layout manager from
				// PayloadDispatcher are in place.
				master.rvOrders.setHasFixedSize(true);
				PayloadDispatcher.setLinearLayout(0, master.rvOrders);
				master.rvOrders.setAdapter(adapter);
			} else {
				this.master.rvOrders.setVisibility(View.GONE);
				this.master.tvTitle.setVisibility(View.VISIBLE);
			}
		}

	}
}
