/*
 * Either hides the coupon-generation screen's container or builds and sends the customer-coupon
 * request, depending on the mode fixed at construction. In a non-zero mode it reads the recycler
 * view's adapter and keeps the customers whose check state is TRUE. It then serializes them with
 * the coupon id and user id into one JSON string and posts it through the Retrofit service,
 * handing the reply to CallbackHandler. All inputs come from GenerateCoupons fields at click time,
 * so the adapter's checkedStates must line up by position with its customers list.
 */
package app.coupons.ui;

import retrofit2.Callback;

import app.api.RetailApiRetrofit;
import app.callbacks.CallbackHandler;
import app.offers2.CouponCustomerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.CouponWiseOfferCustomerMainRes;
import com.example.retailapllication.masters.Offers.CouponsOffer.GenerateCoupons;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GenerateCouponsClickListener implements View.OnClickListener {
    public final int mode;
    public final GenerateCoupons coupons;

    public GenerateCouponsClickListener(GenerateCoupons coupons, int mode) {
        this.mode = mode;
        this.coupons = coupons;
    }

    @Override
    public final void onClick(View view) {
        GenerateCoupons coupons = this.coupons;
        switch (mode) {
            case 0: {
                int defaultInt = GenerateCoupons.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(coupons, "this$0");
                View containerLayout = coupons.containerLayout;
                if (containerLayout != null) {
                    // Unlike the radio-driven toggle, mode 0 here only hides the container (8 is
                    // View.GONE) and does nothing when the container is null.
                    containerLayout.setVisibility(8);
                }
                return;
            }
            default: {
                int defaultInt = GenerateCoupons.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(coupons, "this$0");
                RecyclerView recyclerView = coupons.recyclerView;
                CouponCustomerAdapter adapter = null;
                // A null recycler view, a missing adapter or an adapter of another type all leave
                // adapter null, and then the whole send is skipped.
                RecyclerView.Adapter currentAdapter = recyclerView != null ? recyclerView.getAdapter() : null;
                if (currentAdapter instanceof CouponCustomerAdapter) {
                    adapter = (CouponCustomerAdapter) currentAdapter;
                }
                if (adapter != null) {
                    List<CouponWiseOfferCustomerMainRes> customers = adapter.customers;
                    List<CouponWiseOfferCustomerMainRes> selectedCustomers;
                    if (customers != null) {
                        // keep only the customers whose row is checked in the adapter
                        selectedCustomers = new ArrayList<>();
                        // index pairs each customer with the check state at the same position.
                        // Three customers with states false, true and null keep only the second.
                        int index = 0;
                        for (CouponWiseOfferCustomerMainRes customer : customers) {
                            int nextIndex = index + 1;
                            // The counter can only go negative after int overflow, which is
                            // reported as an index overflow.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // areEqual against TRUE treats a null or FALSE state as unchecked.
                            if (Intrinsics.areEqual(adapter.checkedStates.get(index), Boolean.TRUE)) {
                                selectedCustomers.add(customer);
                            }
                            index = nextIndex;
                        }
                    } else {
                        // A null customers list gives an empty selection, but the request below is
                        // still built and sent.
                        selectedCustomers = CollectionsKt.emptyList();
                    }

                    // BrEmail and BrName come from the first selected customer only, and they
                    // become empty strings below when nothing is selected.
                    CouponWiseOfferCustomerMainRes firstForEmail = (CouponWiseOfferCustomerMainRes) CollectionsKt.firstOrNull(selectedCustomers);
                    String brEmail = firstForEmail != null ? firstForEmail.getBrEmail() : null;
                    
                    CouponWiseOfferCustomerMainRes firstForName = (CouponWiseOfferCustomerMainRes) CollectionsKt.firstOrNull(selectedCustomers);
                    String brName = firstForName != null ? firstForName.getBrName() : null;
                    
                    Integer couponId = coupons.uniqueId;

                    GsonBuilder builder = new GsonBuilder();
                    // With serializeNulls, null values such as a missing CustEmail or a null
                    // CouponId are written as JSON null instead of being dropped.
                    builder.serializeNulls();
                    Gson serializer = builder.create();

                    // The list is presized to the selection's size, since the selection is a
                    // collection.
                    List<Map<String, Object>> couponDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedCustomers, 10));
                    Iterator<CouponWiseOfferCustomerMainRes> iterator = selectedCustomers.iterator();
                    while (iterator.hasNext()) {
                        CouponWiseOfferCustomerMainRes couponWiseOfferCustomerMainRes = iterator.next();
                        Pair<String, Object>[] customerPairs = new Pair[5];
                        customerPairs[0] = new Pair<String, Object>("CouponCode", couponWiseOfferCustomerMainRes.getCouponCode());
                        customerPairs[1] = new Pair<String, Object>("CustId", couponWiseOfferCustomerMainRes.getCustId());
                        customerPairs[2] = new Pair<String, Object>("CustName", couponWiseOfferCustomerMainRes.getCustName());
                        customerPairs[3] = new Pair<String, Object>("CustEmail", couponWiseOfferCustomerMainRes.getCustEmail());
                        customerPairs[4] = new Pair<String, Object>("CustMobile", couponWiseOfferCustomerMainRes.getCustMobile());
                        // Each selected customer becomes one map with five keys, so two ticked
                        // rows give a CouponDetails array of two objects.
                        couponDetails.add(MapsKt.mapOf(customerPairs));
                    }

                    Pair<String, Object>[] requestPairs = new Pair[5];
                    requestPairs[0] = new Pair<String, Object>("BrName", brName !=  null ? brName : "");
                    requestPairs[1] = new Pair<String, Object>("BrEmail", brEmail != null ? brEmail : "");
                    requestPairs[2] = new Pair<String, Object>("CouponId", couponId);
                    requestPairs[3] = new Pair<String, Object>("CouponDetails", couponDetails);
                    requestPairs[4] = new Pair<String, Object>("CreatedBy", Integer.valueOf(coupons.userId));

                    // Yields one object with the keys BrName, BrEmail, CouponId, CouponDetails and
                    // CreatedBy. With no selection, BrName and BrEmail are "" and CouponDetails is
                    // an empty array.
                    String json = serializer.toJson(MapsKt.mapOf(requestPairs));

                    RetailApiRetrofit.getInstance();
                    // The request runs asynchronously, and a CallbackHandler built from the screen
                    // and code 3 receives the response.
                    RetailApiRetrofit.createService().getCustomerCouponMainPost(json).enqueue((Callback) new CallbackHandler(coupons, 3));
                }
                return;
            }
        }
    }
}
