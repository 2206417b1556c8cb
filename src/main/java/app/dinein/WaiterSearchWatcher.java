/*
 * Filters the dine-in screen's waiter list as the user types in the search box and shows the
 * matches. Each text change replaces cartList with a fresh list, toggles the clear and search
 * icons and rebinds their click handlers. It then attaches a new WaiterListAdapter over the
 * matches.
 */
package app.dinein;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.actions.ActionClickListener;
import app.adapter.WaiterListAdapter;
import app.serial.PayloadDispatcher;
import app.sales.listeners.ClickDispatcher;

import com.example.retailapllication.bean.SelectwaiterResponse;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import java.util.ArrayList;
import java.util.Iterator;

public final class WaiterSearchWatcher implements TextWatcher {
	public final DineInMaster master;

	public WaiterSearchWatcher(DineInMaster master) {
		this.master = master;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// Lowercased here and against each name, so matching ignores case.
		String query = editable.toString().toLowerCase();
		ArrayList filtered = new ArrayList();
		DineInMaster master = this.master;
		// A new list on every change, so matches from earlier queries never carry over.
		master.cartList = filtered;
	 if (!query.isEmpty()) {
			master.ivClear.setVisibility(View.VISIBLE);
			master.ivSearch.setVisibility(View.GONE);
		} else {
			master.ivClear.setVisibility(View.GONE);
			master.ivSearch.setVisibility(View.VISIBLE);
		}

		master.ivClear.setOnClickListener(new ActionClickListener(this, 7));
		master.ivSearch.setOnClickListener(new ClickDispatcher(this, 12));
		Iterator iterator = this.master.waiterList.iterator();

		// Keeps waiters whose first or last name starts with the query
		while(true) {
				SelectwaiterResponse tableFound;
			do {
				if (!iterator.hasNext()) {
					// With no matches the list is hidden and tvTableName is shown instead.
					if (master.cartList.isEmpty()) {
						master.dineInRecyclerView.setVisibility(View.GONE);
						master.tvTableName.setVisibility(View.VISIBLE);
					} else {
						master.dineInRecyclerView.setVisibility(View.VISIBLE);
						master.tvTableName.setVisibility(View.GONE);
					}

					WaiterListAdapter orderPrintAdapter = new WaiterListAdapter(master, master.cartList, master);
					master.dineInRecyclerView.setHasFixedSize(true);
					PayloadDispatcher.setLinearLayout(1, master.dineInRecyclerView);
					master.dineInRecyclerView.setAdapter(orderPrintAdapter);
					return;
				}

				tableFound = (SelectwaiterResponse)iterator.next();
			} while(!tableFound.getEmpFirstName().toLowerCase().startsWith(query) && !tableFound.getEmpLastName().toLowerCase().startsWith(query));

			master.cartList.add(tableFound);
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		DineInMaster master = this.master;
		// Shows the list on every change; afterTextChanged then hides it again if nothing matches.
		master.dineInRecyclerView.setVisibility(View.VISIBLE);
		master.tvTableName.setVisibility(View.GONE);
	}
}
