/*
 * Runs one of four dine-in actions, chosen by the mode fixed at construction. Mode 0 opens the
 * table dropdown with every entry, mode 1 builds the waiter selection dialog, and mode 2 checks
 * the ten-character mobile field, sends the customer payload and reloads table orders. Any other
 * value opens the order popup. Every branch reads and writes the shared DineInMaster fields
 * directly, so views such as actvTable must already be set up when a click arrives.
 */
package app.dinein;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WaiterListAdapter;
import app.callbacks.AutoCompleteListener3;
import app.serial.PayloadDispatcher;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.SelectwaiterResponse;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;
import app.api.ApiHelpers;

import java.util.List;

import org.json.JSONObject;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Click handler shared by several dine-in buttons; the int passed at construction picks which
 * action runs, so each mode value must match the view it was attached to.
 */
public final class ModeClickListener implements View.OnClickListener {
	/**
	 * The screen whose views and fields every branch reads and writes.
	 */
	private final DineInMaster master;
	/**
	 * Fixed per listener: 0, 1 and 2 select their own branches, and any other value falls to the
	 * order popup.
	 */
	private final int mode;

	public ModeClickListener(DineInMaster master, int mode) {
		this.mode = mode;
		this.master = master;
	}

	@Override
	public final void onClick(View view) {
		DineInMaster master = this.master;
		switch (mode) {
			// Threshold 1 together with clearing the text makes the table dropdown list every
			// entry as soon as it opens.
			case 0:
				master.actvTable.setThreshold(1);
				master.actvTable.getText().clear();
				master.actvTable.showDropDown();
				master.actvTable.requestFocus();
				break;
			case 1: {
				// Shows the waiter selection dialog
				AlertDialog.Builder builder = new AlertDialog.Builder(master);
				// The resource IDs used in this branch are raw integers, so they must match the
				// inflated layout exactly or findViewById returns null and the casts or later
				// calls fail.
				View dialogView = LayoutInflater.from(master).inflate(R.layout.dialog_waiter_payment, null);
				// The created dialog is stored in master.creditDialog and shown before its views
				// are looked up.
				builder.setView(dialogView);
				(master.creditDialog = builder.create()).show();
				// These lookups overwrite the master fields each time the dialog opens, so the
				// fields refer to the latest dialog's views.
				master.layoutTableList = (LinearLayout) dialogView.findViewById(R.id.llCloseDialog);
				master.ivSearch = (ImageView) dialogView.findViewById(R.id.ivLogo);
				master.ivClear = (ImageView) dialogView.findViewById(R.id.ivClose);
				master.dineInRecyclerView = (RecyclerView) dialogView.findViewById(R.id.rvPayments);
				master.tvTableName = (TextView) dialogView.findViewById(R.id.tvCashLabel);
				master.etSearch = (EditText) dialogView.findViewById(R.id.etWaiterSearch);
				List<SelectwaiterResponse> waiterList = master.waiterList;
				// A null or empty waiter list shows the label instead of the list, so no adapter
				// is ever built over an empty or null list.
				if (waiterList != null && !waiterList.isEmpty()) {
					// The list and the label always switch visibility together, so exactly one of
					// them shows.
					master.dineInRecyclerView.setVisibility(View.VISIBLE);
					master.tvTableName.setVisibility(View.GONE);
					WaiterListAdapter waiterAdapter = new WaiterListAdapter(master, master.waiterList, master);
					// setHasFixedSize tells RecyclerView that adapter changes do not alter its own
					// size, which spares it a full layout pass.
					master.dineInRecyclerView.setHasFixedSize(true);
					PayloadDispatcher.setLinearLayout(1, master.dineInRecyclerView);
					master.dineInRecyclerView.setAdapter(waiterAdapter);
				} else {
					master.dineInRecyclerView.setVisibility(View.GONE);
					master.tvTableName.setVisibility(View.VISIBLE);
				}
				// A new watcher is added each time the dialog opens, but it sits on the newly
				// inflated search field, so watchers do not pile up on one view.
				master.etSearch.addTextChangedListener(new WaiterSearchWatcher(master));
				// Tapping the llCloseDialog layout goes to DismissClickListener with mode 2.
				master.layoutTableList.setOnClickListener(new DismissClickListener(master, 2));
				break;
			}
			case 2:
				// Mode 2 needs exactly 10 characters in the table field before any request is
				// sent; length() counts characters, so a 10-character entry passes even if it is
				// not all digits.
				if (master.actvTable.getText().toString().isEmpty()) {
					Toast.makeText(master, "Please enter Mobile Number", Toast.LENGTH_SHORT).show();
				} else if (master.actvTable.length() != 10) {
					Toast.makeText(master, "Mobile Number should be in 10 digits", Toast.LENGTH_SHORT).show();
				} else {

					// The form fields are read at click time, so the payload carries whatever text
					// they hold at that moment.
					EditText etMobile = master.actvTable;
					TextInputEditText etCustomer = master.etRemarks;
					TextInputEditText etUpiAmount = master.etUpiAmount;
					TextInputEditText etCashAmount = master.etCashAmount;
					TextInputEditText etTipAmount = master.etTipAmount;
					TextInputEditText etCardAmount = master.etCardAmount;
					TextInputEditText etCreditAmount = master.etCreditAmount;
					TextInputEditText etDiscount = master.etDiscount;
					TextInputEditText etRoundOff = master.etRoundOff;
					final JSONObject jsonParam = new JSONObject();
					try {
						// Both branches build the same payload; the only difference is that UserId
						// is added when selectedTableId is "DataFound". selectedTableId must not
						// be null here.
						if (master.selectedTableId.equals("DataFound")) {
							jsonParam.put("CompId", master.compId);
							jsonParam.put("BranchId", master.branchId);
							jsonParam.put("CustName", etCustomer.getText().toString());
							jsonParam.put("CustGSTIN", etCashAmount.getText().toString());
							jsonParam.put("CustEmail", etUpiAmount.getText().toString());
							jsonParam.put("CustMobile", etMobile.getText().toString());
							jsonParam.put("CreatedBy", master.userId);
							jsonParam.put("Address1", etTipAmount.getText().toString());
							jsonParam.put("Address2", "");
							jsonParam.put("Zip", etCardAmount.getText().toString());
							jsonParam.put("City", etCreditAmount.getText().toString());
							jsonParam.put("Dist", etDiscount.getText().toString());
							jsonParam.put("State", etRoundOff.getText().toString());
							jsonParam.put("AppId", master.appId);
							jsonParam.put("UserId", master.userId);
						} else {
							jsonParam.put("CompId", master.compId);
							jsonParam.put("BranchId", master.branchId);
							jsonParam.put("CustName", etCustomer.getText().toString());
							jsonParam.put("CustGSTIN", etCashAmount.getText().toString());
							jsonParam.put("CustEmail", etUpiAmount.getText().toString());
							jsonParam.put("CustMobile", etMobile.getText().toString());
							jsonParam.put("CreatedBy", master.userId);
							jsonParam.put("Address1", etTipAmount.getText().toString());
							jsonParam.put("Address2", "");
							jsonParam.put("Zip", etCardAmount.getText().toString());
							jsonParam.put("City", etCreditAmount.getText().toString());
							jsonParam.put("Dist", etDiscount.getText().toString());
							jsonParam.put("State", etRoundOff.getText().toString());
							jsonParam.put("AppId", master.appId);
						}
					} catch (Exception e) {
						// If a put throws, the exception is swallowed and the request below is
						// still sent with the keys added so far.
						e.toString();
					}
					// The call is asynchronous; its reply goes to AutoCompleteListener3 with the
					// customer and mobile fields and the value 5.
					ApiHelpers.retailService(jsonParam).addCustomer(jsonParam.toString()).enqueue(new AutoCompleteListener3(master, etCustomer, etMobile,5));
					// The table reload starts right after the add-customer call is queued, without
					// waiting for its response.
					master.tableFlag = "Y";
					// tableFlag is set to Y before the reload, which passes Y and the current
					// defaultFlag.
					master.loadTableOrders(master.rvTables, "Y", master.defaultFlag);
				}
				break;
			default:
				// Every mode other than 0, 1 or 2 ends here, negative values included.
				master.showOrderPopup();
				break;
		}
	}
}
