/*
 * Fills the booking page's customer summary from the reply to an advance-balance lookup for one
 * customer. When the reply has status 1, the first record supplies the id, name, mobile, address
 * and overall balance. The balance is then set against the bill total read from the page's total
 * text, which decides between a remaining and a payable amount. Any other status starts a second
 * request for the full customer list, and the entry whose id matches custId fills the basic fields
 * while the balance and warning sections are hidden. A response that is not successful changes
 * nothing.
 */
package com.example.retailapllication.masters.bookingpage;

import android.annotation.SuppressLint;
import android.view.View;

import app.api.RetailApiRetrofit;
import app.serial.ResultHandler;
import app.dispatch.ServiceFactory;
import com.example.retailapllication.R;
import compat.ResourceHelper;

import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.bean.AdvanceAmountMainGet;
import com.example.retailapllication.bean.AdvanceAmountMainRes;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdvanceAmountCallback implements Callback<AdvanceAmountMainGet> {

    /**
     * Booking page whose views and advanceAmountList both paths write into directly.
     */
    public final MainBookingPageNew bookingPage;
    /**
     * Id compared, ignoring case, against each entry of the fallback customer list; the balance
     * path does not read it.
     */
    public final String custId;

    public AdvanceAmountCallback(MainBookingPageNew mainBookingPageNew, String str) {
        this.bookingPage = mainBookingPageNew;
        this.custId = str;
    }

    @Override
    public final void onFailure(Call<AdvanceAmountMainGet> call, Throwable th) {
        // A failed call is only logged, so the page keeps whatever it showed before.
        ResultHandler.logFailure(call, th);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public final void onResponse(Call<AdvanceAmountMainGet> call, Response<AdvanceAmountMainGet> response) {
        if (response.isSuccessful()) {
            // Only status 1 counts as a balance record; any other status falls through to the
            // customer-list request below.
            if (((AdvanceAmountMainGet) app.api.ApiHelpers.getBody(response)).getStatusCode() == 1) {
                this.bookingPage.advanceAmountList = response.body().getData();
                // Only the last dash-separated piece of the id is shown: "C-12-45" splits into
                // three pieces and "45" is displayed, and an id without a dash is shown whole.
                String[] split = this.bookingPage.advanceAmountList.get(0).getCustId().split("-");
                String string = split[split.length - 1];
                this.bookingPage.custIdText.setText(" : " + string);
                // A null name hides the whole name row instead of showing an empty value.
                String custName = this.bookingPage.advanceAmountList.get(0).getCustName();
                if (custName != null) {
                    this.bookingPage.custNameText.setText(" : ".concat(custName));
                } else {
                    this.bookingPage.custNameRow.setVisibility(View.GONE);
                }
                String mobileNo = this.bookingPage.advanceAmountList.get(0).getMobileNo();
                if (mobileNo != null) {
                    this.bookingPage.mobileNoText.setText(" : ".concat(mobileNo));
                } else {
                    this.bookingPage.mobileNoText.setText("");
                }
                String str = this.bookingPage.advanceAmountList.get(0).getAddress1() + "";
                if (str != null && !str.isEmpty() || !str.equalsIgnoreCase("null")) {
                    this.bookingPage.addressText.setText(app.api.ApiHelpers.concat(" : ", str));
                }
                // Checked on the raw value, so both a missing address and the literal text "null"
                // hide the address row.
                if (((AdvanceAmountMainRes) response.body().getData().get(0)).getAddress1() == null || ((AdvanceAmountMainRes) response.body().getData().get(0)).getAddress1().equals("null")) {
                    this.bookingPage.addressRow.setVisibility(View.GONE);
                }
                if (((AdvanceAmountMainRes) response.body().getData().get(0)).getCustName() == null || ((AdvanceAmountMainRes) response.body().getData().get(0)).getCustName().equals("null")) {
                    this.bookingPage.custNameRow.setVisibility(View.GONE);
                }
                // The signed balance written here is replaced further down by its magnitude.
                this.bookingPage.balanceText.setText(" : " + this.bookingPage.advanceAmountList.get(0).getOverAllBal());
                // Every character other than digits and dots is stripped, so a total shown as
                // "₹1,250.50" becomes "1250.50" for both the display and the subtraction below.
                this.bookingPage.billAmountText.setText(" : " + this.bookingPage.totalAmountText.getText().toString().replaceAll("[^0-9.]", ""));
                // Remaining is overall balance minus bill: a balance of 500 and a bill of 800 give
                // -300, meaning 300 is still owed.
                double parseDouble = Double.parseDouble(this.bookingPage.advanceAmountList.get(0).getOverAllBal() + "") - Double.parseDouble(this.bookingPage.totalAmountText.getText().toString().replaceAll("[^0-9.]", ""));
                this.bookingPage.remainingAmountText.setText(" : " + parseDouble);
                // A positive balance is labelled as advance; zero or negative is labelled as
                // outstanding.
                if (this.bookingPage.advanceAmountList.get(0).getOverAllBal() > 0.0d) {
                    this.bookingPage.balanceLabel.setText("Advance Amount");
                } else {
                    this.bookingPage.balanceLabel.setText("Outstanding Amount");
                }
                // A negative remaining amount switches the label to payable and its colour to the
                // payable colour; zero or more keeps the remaining label and colour.
                if (parseDouble < 0.0d) {
                    this.bookingPage.remainingLabel.setText("Payable Amount");
                    this.bookingPage.remainingAmountText.setTextColor(ResourceHelper.getColor(bookingPage, R.color.payable_amount_color));
                } else {
                    this.bookingPage.remainingLabel.setText("Remaining Amount");
                    this.bookingPage.remainingAmountText.setTextColor(ResourceHelper.getColor(bookingPage, R.color.remaining_amount_color));
                }
                Math.abs(parseDouble);
                // The message depends on the sign of the remaining amount, not of the balance, and
                // quotes the balance's magnitude; without a mobile number the message text is left
                // untouched.
                if (mobileNo != null && parseDouble < 0.0d) {
                    MainBookingPageNew mainBookingPageNew = this.bookingPage;
                    StringBuilder concatToBuilder = ServiceFactory.builderOfTwo(mobileNo, " customer already has an outstanding amount (");
                    concatToBuilder.append(Math.abs(this.bookingPage.advanceAmountList.get(0).getOverAllBal().doubleValue()));
                    concatToBuilder.append(") to pay. \nTherefore, should we proceed with the current bill amount?");
                    mainBookingPageNew.outstandingMessageText.setText(concatToBuilder.toString());
                }
                // Both figures are rewritten as magnitudes because the labels already carry the
                // sign: the -300 above is shown as 300 under "Payable Amount".
                this.bookingPage.balanceText.setText(" : " + Math.abs(this.bookingPage.advanceAmountList.get(0).getOverAllBal().doubleValue()));
                this.bookingPage.remainingAmountText.setText(" : " + Math.abs(parseDouble));
                return;
            }
            // No balance record: fall back to the customer list for the basic details
            RetailApiRetrofit.getInstance();
            // The customer list is requested with the page's company, branch and user ids; a
            // failure of this request is ignored and leaves the page unchanged.
            RetailApiRetrofit.createService().getAddCustomerList(this.bookingPage.companyId, this.bookingPage.branchId, this.bookingPage.userId).enqueue(new Callback<AddCustomerMain>() {
                @Override
                public final void onFailure(Call<AddCustomerMain> call, Throwable th) {
                }

                @Override
                public final void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
                    if (response.isSuccessful()) {
                        Objects.toString(response.raw());
                        String str = custId;
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            // Every matching entry is applied in turn, so if several ids match,
                            // the last one's values remain.
                            if (response.body().getData().get(i).getCustId().equalsIgnoreCase(custId)) {
                                // Unlike the balance path, the mobile, name and address are set
                                // without the " : " prefix, and the bill amount uses the total
                                // text unfiltered.
                                bookingPage.mobileNoText.setText(response.body().getData().get(i).getMobileNo());
                                String[] split = response.body().getData().get(i).getCustId().split("-");
                                String string = split[split.length - 1];
                                bookingPage.custIdText.setText(" : " + string);
                                bookingPage.billAmountText.setText(" : " + bookingPage.totalAmountText.getText().toString());
                                // With no balance record there is nothing to show in the balance
                                // and warning sections, so both are hidden.
                                bookingPage.advanceBalanceLayout.setVisibility(View.GONE);
                                bookingPage.advanceWarningLayout.setVisibility(View.GONE);
                                if (response.body().getData().get(i).getAddress1() == null || response.body().getData().get(i).getAddress1().equals("null")) {
                                    bookingPage.addressRow.setVisibility(View.GONE);
                                }
                                if (response.body().getData().get(i).getCustName() == null || response.body().getData().get(i).getCustName().equals("null")) {
                                    bookingPage.custNameRow.setVisibility(View.GONE);
                                }
                                // Name and address are written even when their rows were just
                                // hidden.
                                bookingPage.custNameText.setText(response.body().getData().get(i).getCustName());
                                bookingPage.addressText.setText(response.body().getData().get(i).getAddress1());
                            }
                        }
                    }
                }
            });
        }
    }
}
