/*
 * Retrofit callback for one customer's advance-amount request, writing straight into
 * MainBookingPageNew's fields and views. A successful response with status 1 stores the returned
 * list, sets advanceCustId and fills the id, mobile, name and balance texts from the first record.
 * Any other status starts a second request for the customer list of the activity's company,
 * location and user. That path fills the same texts from records whose id matches customerId and
 * hides the balance text. A non-successful HTTP response changes nothing, and a failed call is
 * only passed to ResultHandler.logFailure.
 */
package com.example.retailapllication.masters.bookingpage;

import app.serial.ResultHandler;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.AddCustomerMain;
import com.example.retailapllication.bean.AddCustomerResponse;
import com.example.retailapllication.bean.AdvanceAmountMainGet;
import com.example.retailapllication.bean.AdvanceAmountMainRes;

import app.api.RetailApiRetrofit;
import compat.ResourceHelper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the advance or outstanding balance for one customer. If the status is not 1, it looks the
 * customer up in the full customer list instead.
 */
public final class CustomerBalanceCallback implements Callback<AdvanceAmountMainGet> {
    /**
     * Used only by the customer-list path to match records. The status-1 path shows the id
     * returned by the server.
     */
    public final String customerId;
    public final MainBookingPageNew activity;

    public CustomerBalanceCallback(MainBookingPageNew mainBookingPageNew, String str) {
        this.activity = mainBookingPageNew;
        this.customerId = str;
    }

    @Override
    public final void onResponse(Call<AdvanceAmountMainGet> call, Response<AdvanceAmountMainGet> response) {
        if (response.isSuccessful()) {
            if (((AdvanceAmountMainGet) app.api.ApiHelpers.getBody(response)).getStatusCode() == 1) {
                this.activity.advanceAmountList = response.body().getData();
                // A status of 1 is taken to mean at least one record exists; an empty list would
                // throw here.
                AdvanceAmountMainRes advanceAmountMainRes = this.activity.advanceAmountList.get(0);
                this.activity.advanceCustId = advanceAmountMainRes.getCustId();
                // A null type throws NullPointerException here, so none of the texts below are
                // set.
                Objects.requireNonNull(advanceAmountMainRes.getType());
                advanceAmountMainRes.getCredit();
                String custId = advanceAmountMainRes.getCustId();
                // Only the part after the last '-' is shown, e.g. "C-12-345" shows " : 345". An id
                // with no '-' is shown whole.
                String[] splitStr = custId.split("-");
                int length = splitStr.length;
                String lastWord = splitStr[length - 1];
                this.activity.custIdText.setText(" : " + lastWord);
                String mobileNo = advanceAmountMainRes.getMobileNo();
                // A null mobile clears the text instead of leaving the previous customer's number.
                if (mobileNo != null) {
                    this.activity.mobileText.setText(" : " + mobileNo);
                } else {
                    this.activity.mobileText.setText("");
                }
                String custName = advanceAmountMainRes.getCustName();
                if (custName != null) {
                    this.activity.custNameText.setText(" : " + custName);
                } else {
                    // 8 is View.GONE. Nothing in this callback makes the row visible again.
                    this.activity.custNameRow.setVisibility(8);
                }
                // The server can send the literal text "null" as a name, so that case also hides
                // the name row.
                if (((AdvanceAmountMainRes) response.body().getData().get(0)).getCustName() == null || ((AdvanceAmountMainRes) response.body().getData().get(0)).getCustName().equals("null")) {
                    this.activity.custNameRow.setVisibility(8);
                }
                // The balance is a boxed Double, so it is null-checked before unboxing.
                Double overAllBal = advanceAmountMainRes.getOverAllBal();
                if (overAllBal != null) {
                    // The sign picks the label and the absolute value is shown, e.g. -250.0 shows
                    // "Outstanding Amount :250.0". A balance of exactly 0 shows N/A. A null
                    // balance leaves the old text as it is.
                    String valueOf = String.valueOf(Math.abs(overAllBal.doubleValue()));
                    if (overAllBal.doubleValue() > 0.0d) {
                        this.activity.balanceText.setText("Advance Amount :" + valueOf);
                        this.activity.balanceText.setTextColor(ResourceHelper.getColor(this.activity, R.color.remaining_amount_color));
                    } else if (overAllBal.doubleValue() < 0.0d) {
                        this.activity.balanceText.setText("Outstanding Amount :" + valueOf);
                        this.activity.balanceText.setTextColor(ResourceHelper.getColor(this.activity, R.color.payable_amount_color));
                    } else {
                        // The N/A case keeps whatever text color the label had before.
                        this.activity.balanceText.setText("Advance Amount : N/A");
                    }
                }
            } else {
                // No advance data for this customer: fall back to the customer list
                RetailApiRetrofit.getInstance();
                // The customer list is fetched for the whole company, location and user, then
                // searched here for the id.
                RetailApiRetrofit.createService().getAddCustomerList(this.activity.companyId, this.activity.locationId, this.activity.userId).enqueue(new Callback<AddCustomerMain>() {
                    @Override
                    public void onResponse(Call<AddCustomerMain> call, Response<AddCustomerMain> response) {
                        // An unsuccessful response leaves the screen untouched.
                        if (response.isSuccessful()) {
                            Objects.toString(response.raw());
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                // The id match ignores case; every matching record overwrites the
                                // fields, so the last match wins.
                                if (((AddCustomerResponse) response.body().getData().get(i)).getCustId().equalsIgnoreCase(CustomerBalanceCallback.this.customerId)) {
                                    // Unlike the status-1 path, the mobile number is shown without
                                    // the " : " prefix.
                                    CustomerBalanceCallback.this.activity.mobileText.setText(((AddCustomerResponse) response.body().getData().get(i)).getMobileNo());
                                    String[] split = ((AddCustomerResponse) response.body().getData().get(i)).getCustId().split("-");
                                    // Shows only the part after the last '-', as the status-1 path
                                    // does.
                                    CustomerBalanceCallback.this.activity.custIdText.setText(" : " + split[split.length - 1]);
                                    CustomerBalanceCallback.this.activity.advanceCustId = ((AddCustomerResponse) response.body().getData().get(i)).getCustId();
                                    // The balance text is hidden for these customers, and the
                                    // status-1 path above never sets it visible again.
                                    CustomerBalanceCallback.this.activity.balanceText.setVisibility(8);
                                    if (((AddCustomerResponse) response.body().getData().get(i)).getCustName() == null || ((AddCustomerResponse) response.body().getData().get(i)).getCustName().equals("null")) {
                                        CustomerBalanceCallback.this.activity.custNameRow.setVisibility(8);
                                    }
                                    // The name text is still set when the name row is hidden.
                                    CustomerBalanceCallback.this.activity.custNameText.setText(((AddCustomerResponse) response.body().getData().get(i)).getCustName());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddCustomerMain> call, Throwable th) {
                        // A failure of the list request leaves the screen as it was.
                        th.getLocalizedMessage();
                    }
                });
            }
        }
    }

    @Override
    public void onFailure(Call<AdvanceAmountMainGet> call, Throwable th) {
        // No fallback request is made when the advance call itself fails.
        ResultHandler.logFailure(call, th);
    }
}
