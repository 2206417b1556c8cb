package app.offers.buyxgety;

import android.view.View;

import app.api.RetailApiRetrofit;

import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.MultiCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * With kind 0 the offer is built and sent. With any other kind the listener only warns when
 * product Y has no data.
 */
public final class SubmitClickListener implements View.OnClickListener {
    // 0: submit the offer; otherwise: check that product Y has data
    public final int kind;
    public final BuyXandGetXorY owner;

    public SubmitClickListener(BuyXandGetXorY buyXandGetXorY, int kind) {
        this.kind = kind;
        this.owner = buyXandGetXorY;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = BuyXandGetXorY.initFlag;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                JSONObject payload = new JSONObject();
                try {
                    payload.put("AppId", this.owner.appId);
                    payload.put("CompId", this.owner.companyId);
                    payload.put("BranchId", this.owner.branchId);
                    JSONArray array = new JSONArray();
                    //是否获得X
                    if (this.owner.productType.equals("X")) {
                        // "Y" marks a new offer. The same flag later chooses createOffers over
                        // updateOffers, so the user field and the call always agree.
                        if (this.owner.noXOffers.equals("Y")) {
                            payload.put("CreatedBy", this.owner.userId);
                        } else {
                            payload.put("UpdatedBy", this.owner.userId);
                        }
                        BuyXOffersAdapter productGetAdapter = this.owner.productGetAdapterX;
                        if (productGetAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productGetAdapterX");
                            throw null;
                        }
                        //增长创建JSON格式的字符串
                        String itemsToJson = productGetAdapter.toJsonPayload();
                        // Elements are copied one by one, so ProdDetails is a single flat array
                        // holding the get rows first, then the add rows.
                        JSONArray array2 = new JSONArray(itemsToJson);
                        int length = array2.length();
                        int next = 0;
                        while (next < length) {
                            int index = next++;
                            array.put(array2.get(index));
                        }
                        BuyXGetAdapter xGetAdapter = this.owner.productAddAdapterX;
                        if (xGetAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productAddAdapterX");
                            throw null;
                        }
                        String payload22 = xGetAdapter.itemsToJson();
                        JSONArray array3 = new JSONArray(payload22);
                        int addLength = array3.length();
                        int addNext = 0;
                        while (addNext < addLength) {
                            int index = addNext++;
                            array.put(array3.get(index));
                        }
                    }
                    if (this.owner.productType.equals("XY")) {
                        if (this.owner.noXYOffers.equals("Y")) {
                            payload.put("CreatedBy", this.owner.userId);
                        } else {
                            payload.put("UpdatedBy", this.owner.userId);
                        }
                        CategoryAdapter categoryAdapter = this.owner.productGetAdapterXY;
                        if (categoryAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productGetAdapterXY");
                            throw null;
                        }
                        // Same layout as the X branch, built from the XY adapters.
                        String itemsToJson = categoryAdapter.toJsonPayload();
                        JSONArray array4 = new JSONArray(itemsToJson);
                        int length = array4.length();
                        int next = 0;
                        while (next < length) {
                            int index = next++;
                            array.put(array4.get(index));
                        }
                        BuyXProductAdapter productAdapter = this.owner.productAddAdapterXY;
                        if (productAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productAddAdapterXY");
                            throw null;
                        }
                        String payload33 = productAdapter.toJson();
                        JSONArray array5 = new JSONArray(payload33);
                        int addLength = array5.length();
                        int addNext = 0;
                        while (addNext < addLength) {
                            int index = addNext++;
                            array.put(array5.get(index));
                        }
                    }
                    payload.put("ProdDetails", array);
                } catch (JSONException me) {
                    me.printStackTrace();
                }
                payload.toString();
                if (Intrinsics.areEqual(this.owner.productType, "X")) {
                    if (this.owner.noXOffers.equals("Y")) {
                        String body = payload.toString();
                        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().addBuyXGetXOfferBuy(body).enqueue(new MultiCallback(this.owner, 6));
                    } else {
                        String body = payload.toString();
                        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().addBuyXGetXOfferMain(body).enqueue(new MultiCallback(this.owner, 6));
                    }
                } else if (Intrinsics.areEqual(this.owner.productType, "XY")) {
                    if (this.owner.noXYOffers.equals("Y")) {
                        String body = payload.toString();
                        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().addBuyXGetXOfferBuy(body).enqueue(new MultiCallback(this.owner, 6));
                    } else {
                        String body = payload.toString();
                        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                        RetailApiRetrofit.getInstance();
                        RetailApiRetrofit.createService().addBuyXGetXOfferMain(body).enqueue(new MultiCallback(this.owner, 6));
                    }
                }
                // Runs as soon as the request is queued, before any reply. It also runs when
                // offerType matched neither branch.
                this.owner.finishSubmit();
                return;
            }
            default: {
                int i = BuyXandGetXorY.initFlag;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Only a message is shown. Nothing else changes.
                if (this.owner.productYData.isEmpty()) {
                    this.owner.showMessage("No Data Found in Product Y");
                }
                return;
            }
        }
    }
}
