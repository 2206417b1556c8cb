/*
 * Turns the payment option reply into the lists behind the payment mode strip on the host screen.
 * On success it resets four host lists, walks every "Sales" payment detail and sorts its modes by
 * option name and by host flags. Counter modes go to kotItemsValue, gateway and device UPI options
 * go to billItems and pendingBills, and gateway and device card options go to deviceIds. It then
 * shows either the service-charge text or the list and binds a new horizontal PaymentModeAdapter.
 */
package app.dinein;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.PaymentDetail;
import com.example.retailapllication.bean.PaymentModeDetail;
import com.example.retailapllication.bean.PaymentOptionDetail;
import com.example.retailapllication.bean.PaymentOptionMain;
import com.example.retailapllication.bean.PaymentOptionResponse;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import app.adapter.PaymentModeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentOptionCallback implements Callback<PaymentOptionMain> {

    public final DineInMaster master;
    /**
     * A value of "Y" in any case lets active Credit modes stay among counter modes.
     */
    public final String creditFlag;
    public final RecyclerView recyclerView;
    /**
     * Passed unchanged to the adapter.
     */
    public final String orderSource;

    public PaymentOptionCallback(DineInMaster master, String creditFlag, RecyclerView recyclerView, String orderSource) {
        this.master = master;
        this.creditFlag = creditFlag;
        this.recyclerView = recyclerView;
        this.orderSource = orderSource;
    }

    @Override
    public final void onResponse(Call<PaymentOptionMain> call, Response<PaymentOptionMain> response) {
        // An unsuccessful reply returns before anything is cleared, so the lists and the adapter
        // from the previous load stay in place.
        if (!response.isSuccessful()) {
            response.message();
            return;
        }

        // Reset on each successful reply, even one whose data is null or empty, which then returns
        // with the lists empty and the earlier adapter still attached.
        master.billItems.clear();
        master.deviceIds.clear();
        master.pendingBills.clear();
        master.kotItemsValue.clear();
        master.isPrinted = false;

        if (((PaymentOptionMain) app.api.ApiHelpers.getBody(response)).getData() == null
                || response.body().getData().isEmpty()) {
            return;
        }

        int paymentOptionIdx = 0;
        // Entries are read by index; those with null or empty payment details are skipped, and
        // only details whose flow name is "Sales" in any case are processed.
        while (paymentOptionIdx < response.body().getData().size()) {
            if (((PaymentOptionResponse)response.body().getData().get(paymentOptionIdx)).getPaymentDetails() != null) {
                if (!((PaymentOptionResponse)response.body().getData().get(paymentOptionIdx)).getPaymentDetails().isEmpty()) {
                    for (PaymentDetail paymentDetail : ((PaymentOptionResponse)response.body().getData().get(paymentOptionIdx)).getPaymentDetails()) {
                        if (paymentDetail.getFlowName().equalsIgnoreCase("Sales")) {

                            // isPrinted limits this to once per reply: with customerName "Y", the
                            // host's shared paymentOption is renamed "Default UPI", given id 123
                            // and placed first in billItems, ahead of any option added later.
                            if (!master.isPrinted && master.customerName.equalsIgnoreCase("Y")) {
                                master.paymentOption.setOptionName("Default UPI");
                                master.paymentOption.setPaymentOptionId(123);
                                master.billItems.add(0, master.paymentOption);
                                master.isPrinted = true;
                            }

                            if (paymentDetail.getOptionDetails() != null && !paymentDetail.getOptionDetails().isEmpty()) {
                                for (PaymentOptionDetail option : paymentDetail.getOptionDetails()) {
                                    // Only active modes (status "A") of the counter option can
                                    // enter kotItemsValue.
                                    if (option.getOptionName().equalsIgnoreCase("Pay at the counter")) {
                                        if (option.getModeDetails() != null && !option.getModeDetails().isEmpty()) {
                                            for (PaymentModeDetail mode : option.getModeDetails()) {
                                                if (mode.getModeName().equalsIgnoreCase("Credit")) {
                                                    mode.getModeId();
                                                }

                                                // The flags decide which active counter modes stay:
                                                // both "Y" keeps all, only creditFlag drops UPI,
                                                // only customerName drops Credit, and neither drops
                                                // both; for example, active Cash, UPI and Credit
                                                // with creditFlag "N" and customerName "Y" keep Cash
                                                // and UPI.
                                                if (creditFlag.equalsIgnoreCase("Y")) {
                                                    if (master.customerName.equalsIgnoreCase("Y")) {
                                                        if (mode.getActiveStatus().equalsIgnoreCase("A")) {
                                                            master.kotItemsValue.add(mode);
                                                            if (mode.getModeName().equalsIgnoreCase("Cash")) {
                                                                // paymentType ends as the id of the last active Cash
                                                                // mode kept.
                                                                master.paymentType = mode.getModeId();
                                                            }
                                                        }
                                                    } else if (mode.getActiveStatus().equalsIgnoreCase("A")) {
                                                        if (!mode.getModeName().equalsIgnoreCase("UPI")) {
                                                            master.kotItemsValue.add(mode);
                                                            if (mode.getModeName().equalsIgnoreCase("Cash")) {
                                                                master.paymentType = mode.getModeId();
                                                            }
                                                        }
                                                    }
                                                } else if (master.customerName.equalsIgnoreCase("Y")) {
                                                    if (mode.getActiveStatus().equalsIgnoreCase("A")) {
                                                        if (!mode.getModeName().equalsIgnoreCase("Credit")) {
                                                            master.kotItemsValue.add(mode);
                                                            if (mode.getModeName().equalsIgnoreCase("Cash")) {
                                                                master.paymentType = mode.getModeId();
                                                            }
                                                        }
                                                    }
                                                } else if (mode.getActiveStatus().equalsIgnoreCase("A")) {
                                                    if (!mode.getModeName().equalsIgnoreCase("Credit") && !mode.getModeName().equalsIgnoreCase("UPI")) {
                                                        master.kotItemsValue.add(mode);
                                                        if (mode.getModeName().equalsIgnoreCase("Cash")) {
                                                            master.paymentType = mode.getModeId();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (option.getOptionName().equalsIgnoreCase("Payment Gateway")) {
                                        if (option.getModeDetails() != null && !option.getModeDetails().isEmpty()) {
                                            for (PaymentModeDetail mode : option.getModeDetails()) {
                                                // The whole option, not the mode, is added once per
                                                // matching mode, so an option whose CreditCard and
                                                // DebitCard modes are both active appears twice in
                                                // deviceIds.
                                                if (mode.getActiveStatus().equalsIgnoreCase("A") && mode.getModeName().equalsIgnoreCase("UPI")
                                                        && master.serviceItems.contains("Payment Gateway") && master.customerEmail.equalsIgnoreCase("Y")) {
                                                    master.billItems.add(option);
                                                    master.pendingBills.add(option);
                                                    master.billItems.size();
                                                }
                                                if (mode.getActiveStatus().equalsIgnoreCase("A") && (mode.getModeName().equalsIgnoreCase("Card") ||
                                                        mode.getModeName().equalsIgnoreCase("CreditCard") ||
                                                        mode.getModeName().equalsIgnoreCase("DebitCard")) && master.serviceItems.contains("Payment Gateway") &&
                                                        master.customerEmail.equalsIgnoreCase("Y")) {
                                                    master.deviceIds.add(option);
                                                    master.billItems.size();
                                                }
                                            }
                                        }
                                    } else if (option.getOptionName().equalsIgnoreCase("Payment Device") && option.getModeDetails() != null && !option.getModeDetails().isEmpty()) {
                                        for (PaymentModeDetail mode : option.getModeDetails()) {
                                            if (mode.getActiveStatus().equalsIgnoreCase("A") && mode.getModeName().equalsIgnoreCase("UPI") &&
                                                    master.serviceItems.contains("Payment Device") && master.customerMobile.equalsIgnoreCase("Y")) {
                                                master.billItems.add(option);
                                                master.pendingBills.add(option);
                                                master.billItems.size();
                                            }
                                            if (mode.getActiveStatus().equalsIgnoreCase("A") && (mode.getModeName().equalsIgnoreCase("Card") ||
                                                    mode.getModeName().equalsIgnoreCase("CreditCard") ||
                                                    mode.getModeName().equalsIgnoreCase("DebitCard")) && master.serviceItems.contains("Payment Device") &&
                                                    master.customerMobile.equalsIgnoreCase("Y")) {
                                                master.deviceIds.add(option);
                                                master.billItems.size();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            paymentOptionIdx++;
        }

        // With no counter mode kept, the service-charge text takes the list's place, so any
        // gateway or device options found are not shown even though the adapter below still
        // receives them.
        if (master.kotItemsValue.isEmpty()) {
            master.tvServiceCharge.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            master.tvServiceCharge.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Built anew on each successful reply with data and handed the host's lists, including
        // ones this callback never fills such as voidItems and taxItems.
        PaymentModeAdapter adapter = new PaymentModeAdapter(
                master, master.kotItemsValue, master.billItems, master.deviceIds, master.voidItems,
                master.holdItems, master.paymentList, master.splitItems, master.pendingBills,
                master.mergedItems, master.taxItems, master, orderSource, "Y", master.customerName,
                master.discountItems);
        recyclerView.setHasFixedSize(true);
        // Orientation 0 is horizontal and not reversed, so the modes scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(master, 0, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * A failed call leaves the lists and the current adapter unchanged.
     */
    @Override
    public final void onFailure(Call<PaymentOptionMain> call, Throwable t) {
        return;
    }
}
