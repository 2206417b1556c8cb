/*
 * Handles the advance-balance lookup for one customer and writes the result into the DineInMaster
 * activity's summary rows. When the call succeeds with status 1, the first returned entry supplies
 * the customer id, name, mobile, address and overall balance. That balance is compared with the
 * bill shown in tvBalance to pick labels, a colour and an optional warning. Any other status falls
 * back to a second request for the full customer list, whose entry matching custId fills the
 * identity rows while rows G and H are hidden. Failures of the first request are only logged.
 */
package com.example.retailapllication.masters.DineInNewActivity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.api.RetailApiRetrofit;
import app.serial.ResultHandler;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.bean.AdvanceAmountMainGet;
import com.example.retailapllication.bean.AdvanceAmountMainRes;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdvanceAmountCallback implements Callback<AdvanceAmountMainGet> {

    /**
     * Read only in the fallback branch, where it selects the customer-list entry to display.
     */
    public final String custId;

    public final DineInMaster master;

    public AdvanceAmountCallback(DineInMaster dineInMaster, String str) {
        this.master = dineInMaster;
        this.custId = str;
    }

    @Override
    public final void onFailure(Call<AdvanceAmountMainGet> call, Throwable th) {
        // Logs and returns; the summary rows keep whatever they showed before.
        ResultHandler.logFailure(call, th);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public final void onResponse(Call<AdvanceAmountMainGet> call, Response<AdvanceAmountMainGet> response) {
        // An unsuccessful HTTP response is ignored altogether, so neither branch runs.
        if (response.isSuccessful()) {

            if (response.body().getStatusCode() == 1) {
                master.advanceAmountList = response.body().getData();
                // Assumes the data list has at least one entry; only the first is used for every
                // row below.
                AdvanceAmountMainRes advanceAmountRes = master.advanceAmountList.get(0);

                // Shows the text after the last hyphen: an id of "C-12-345" splits into [C, 12,
                // 345] and displays " : 345", while an id without a hyphen is shown whole.
                String[] parts = advanceAmountRes.getCustId().split("-");
                String lastSegment = parts[parts.length - 1];
                master.tvRowK.setText(" : " + lastSegment);
                String custName = advanceAmountRes.getCustName();
                if (custName != null) {
                    master.tvRowL.setText(" : " + custName);
                } else {
                    master.layoutRowI.setVisibility(View.GONE);
                }
                String mobileNo = advanceAmountRes.getMobileNo();
                if (mobileNo != null) {
                    master.tvRowJ.setText(" : " + mobileNo);
                } else {
                    master.tvRowJ.setText("");
                }
                // Concatenating with an empty string turns a null address into the text "null",
                // which is why the test rejects that word as well as blank values.
                String address1 = "" + advanceAmountRes.getAddress1();
                if (address1 != null && !address1.trim().isEmpty() && !address1.equalsIgnoreCase("null")) {
                    master.tvRowM.setText(" : " + address1);
                }
                // The raw value is checked again here to hide the whole address row; a blank
                // address keeps the row visible but leaves tvRowM unset.
                if (response.body().getData().get(0).getAddress1() == null || response.body().getData().get(0).getAddress1().equals("null")) {
                    master.layoutRowA.setVisibility(View.GONE);
                }
                if (response.body().getData().get(0).getCustName() == null || response.body().getData().get(0).getCustName().equals("null")) {
                    master.layoutRowI.setVisibility(View.GONE);
                }
                master.tvRowA.setText(" : " + advanceAmountRes.getOverAllBal());
                Objects.toString(master.tvRowA);
                master.tvRowD.setText(" : " + master.tvBalance.getText().toString());
                // tvBalance must hold plain numeric text or parseDouble throws. With an overall
                // balance of 500 and a bill of 750, difference is -250.0, so the rows read
                // "Payable Amount" in the payable colour and amountToPay is 250.0.
                double difference = advanceAmountRes.getOverAllBal() - Double.parseDouble(master.tvBalance.getText().toString());
                master.tvRowE.setText(" : " + difference);
                // A zero balance is labelled outstanding, since only a strictly positive balance
                // counts as advance.
                if (advanceAmountRes.getOverAllBal() > 0.0) {
                    master.tvRowB.setText("Advance Amount");
                } else {
                    master.tvRowB.setText("Outstanding Amount");
                }
                // A difference of exactly zero falls into the remaining case.
                if (difference < 0) {
                    master.tvRowC.setText("Payable Amount");
                    master.tvRowE.setTextColor(ContextCompat.getColor(master, R.color.payable_amount_color));
                } else {
                    master.tvRowC.setText("Remaining Amount");
                    master.tvRowE.setTextColor(ContextCompat.getColor(master, R.color.remaining_amount_color));
                }
                double amountToPay = Math.abs(difference);

                // The warning is written only when a mobile number exists and the bill exceeds the
                // balance; otherwise tvRowF keeps its earlier text.
                if (mobileNo != null && difference < 0) {
                    String mystr = mobileNo + " customer already has an outstanding amount (" + amountToPay + ") to pay."
                            + " \nTherefore, should we proceed with the current bill amount?";
                    master.tvRowF.setText(mystr);
                }

                Objects.toString(response.raw());
            } else {
                RetailApiRetrofit.getInstance();
                // The fallback sends the same app, company and branch ids and fills no balance
                // rows, so tvRowA and tvRowE keep their earlier contents.
                RetailApiRetrofit.createService().getAddCustomerList(master.appId, master.compId, master.branchId).enqueue(new Callback<AddCustomerMain>() {
                    // Failures of the fallback request are dropped without logging.
                    @Override
                    public final void onFailure(Call<AddCustomerMain> call, Throwable th) {
                    }

                    @Override
                    public final void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
                        if (response.isSuccessful()) {
                            Objects.toString(response.raw());
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                // Ids are compared ignoring case, and every matching entry
                                // overwrites the rows, so the last match wins.
                                if (response.body().getData().get(i).getCustId().equalsIgnoreCase(custId)) {
                                    // Mobile, name and address are shown here without the " : "
                                    // prefix used in the status-1 branch.
                                    master.tvRowJ.setText(response.body().getData().get(i).getMobileNo());
                                    String[] parts = response.body().getData().get(i).getCustId().split("-");
                                    String lastSegment = parts[parts.length - 1];
                                    master.tvRowK.setText(" : " + lastSegment);
                                    master.tvRowD.setText(" : " + master.tvBalance.getText().toString());
                                    master.layoutRowH.setVisibility(View.GONE);
                                    master.layoutRowG.setVisibility(View.GONE);
                                    if (response.body().getData().get(i).getAddress1() == null || response.body().getData().get(i).getAddress1().equals("null")) {
                                        master.layoutRowA.setVisibility(View.GONE);
                                    }
                                    if (response.body().getData().get(i).getCustName() == null || response.body().getData().get(i).getCustName().equals("null")) {
                                        master.layoutRowI.setVisibility(View.GONE);
                                    }
                                    master.tvRowL.setText(response.body().getData().get(i).getCustName());
                                    master.tvRowM.setText(response.body().getData().get(i).getAddress1());
                                }
                            }
                        }
                    }
                });
            }
        }
    }
}
