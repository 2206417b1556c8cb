/*
 * Serves as one Retrofit callback for several product-master requests, with the integer mode
 * choosing how a reply is read. Modes 0 and 1 treat the body as a CommonData message. Modes 2 and
 * 3 refill the sub-category and unit-of-measure lists, and any other value reloads brands. Mode 0
 * chains a mode 2 request after it, and results go into fields of the ProductMasterAdd it holds.
 */
package app.productmaster.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.ProductCatSpinnerMain;
import com.example.retailapllication.bean.ProductCatSpinnerResponse;
import com.example.retailapllication.bean.ProductSpinnerUOMMain;
import com.example.retailapllication.bean.ProductSpinnerUOMResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;

import java.util.Objects;

import app.api.RetailApiRetrofit;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.printing2.NetworkUtils;

public final class ProductResponseCallback implements Callback {
    /**
     * Values 0 to 3 select the named branches below; any other value takes the default branch.
     */
    public final int mode;
    public final ProductMasterAdd activity;

    private void logFailure(Call call, Throwable th) {
    }

    public ProductResponseCallback(ProductMasterAdd activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Modes 0 to 3 dismiss the shared loading dialog on failure, so one must be
        // showing for those modes.
        switch (mode) {
            case 0:
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText(activity, " there is something wrong", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText(activity, "something Went wrong", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                NetworkUtils.progressDialog.dismiss();
                String errorInfo = t.getLocalizedMessage();
                Toast.makeText(activity, errorInfo, Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            case 3:
                NetworkUtils.progressDialog.dismiss();
                String failureMessage = t.getLocalizedMessage();
                Toast.makeText(activity, failureMessage, Toast.LENGTH_LONG).show();
                t.getLocalizedMessage();
                break;
            // Failures in other modes are silent.
            default:
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                // The shared loading dialog is dismissed before the success check, so it closes on
                // both outcomes.
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // On success the body must be non-null; its getResponse text is shown as is.
                    CommonData responseData = (CommonData) response.body();
                    String serverMessage = responseData.getResponse();
                    Toast.makeText(activity, serverMessage, Toast.LENGTH_SHORT).show();
                    // After a successful save, NetworkUtils.showProgress runs before the chained
                    // category request. That request's mode 2 handler dismisses
                    // NetworkUtils.progressDialog.
                    activity.productDialog.dismiss();
                    NetworkUtils.showProgress(activity);

                    RetailApiRetrofit.getInstance();
                    Call productCatCall = RetailApiRetrofit.createService()
                            .getProductCatspinner("Product Category", activity.appId);
                    productCatCall.enqueue(new ProductResponseCallback(activity, 2));
                } else {
                    Toast.makeText(activity, "Response Not Successful", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    CommonData commonData = (CommonData) response.body();
                    String commonMessage = commonData.getResponse();
                    Toast.makeText(activity, commonMessage, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, ProductMasterMain.class);
                    // The "ProductAdmin" extra of "Admin" is passed to ProductMasterMain when the
                    // save succeeds.
                    intent.putExtra("ProductAdmin", "Admin");
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, "response not Success", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                NetworkUtils.progressDialog.dismiss();
                ProductCatSpinnerMain data = (ProductCatSpinnerMain) response.body();
                Objects.toString(data != null ? data.getData() : null);
                Objects.toString(response.raw());

                if (response.isSuccessful()) {
                    ProductCatSpinnerMain parentCatResponse = (ProductCatSpinnerMain) response.body();
                    // A successful reply with no body leaves the existing lists untouched.
                    if (parentCatResponse != null) {
                        activity.subCategoryPopupIds.clear();
                        activity.subCategoryNames.clear();

                        // Both lists are cleared and filled together, so index i of
                        // subCategoryNames pairs with index i of subCategoryPopupIds. Only status
                        // "A", in any case, is kept. For entries A, I, a, the lists get the first
                        // and third at indices 0 and 1.
                        for (ProductCatSpinnerResponse catData : parentCatResponse.getData()) {
                            if (catData.getActiveStatus().equalsIgnoreCase("A")) {
                                activity.subCategoryNames.add(String.valueOf(catData.getConfigName()));
                                activity.subCategoryPopupIds.add(String.valueOf(catData.getConfigId()));
                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 3: {
                NetworkUtils.progressDialog.dismiss();
                ProductSpinnerUOMMain data = (ProductSpinnerUOMMain) response.body();
                Objects.toString(data != null ? data.getData() : null);
                Objects.toString(response.raw());

                if (response.isSuccessful()) {
                    ProductSpinnerUOMMain parentUomResponse = (ProductSpinnerUOMMain) response.body();
                    if (parentUomResponse != null) {
                        activity.uomNames.clear();
                        activity.uomIds.clear();

                        // Same rule as mode 2: only active entries are kept, with uomNames and
                        // uomIds index-aligned.
                        for (ProductSpinnerUOMResponse uomData : parentUomResponse.getData()) {
                            if (uomData.getActiveStatus().equalsIgnoreCase("A")) {
                                activity.uomNames.add(String.valueOf(uomData.getConfigName()));
                                activity.uomIds.add(String.valueOf(uomData.getConfigId()));
                            }
                        }

                        // Scans every entry, active or not, and the last name equal to PCS in any
                        // case wins. For Box with id 4 and pcs with id 7, uomSelection becomes 7.
                        // With no match it keeps its previous value.
                        for (ProductSpinnerUOMResponse uomData : parentUomResponse.getData()) {
                            if (uomData.getConfigName().equalsIgnoreCase("PCS")) {
                                activity.uomSelection = uomData.getConfigId();
                            }
                        }

                        activity.sendMode = activity.getIntent().getStringExtra("send");
                        // Any "send" extra other than "edit", or none at all, presets the spinner
                        // text to PCS; edit mode leaves the spinner text alone.
                        if (!"edit".equals(activity.sendMode)) {
                            activity.uomSpinner.setText("PCS");
                        }
                    }
                } else {
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                // This branch does not touch NetworkUtils.progressDialog, unlike modes 0 to 3.
                if (response.isSuccessful()) {
                    CommonData commonData = (CommonData) response.body();
                    String commonMessage = commonData.getResponse();
                    Toast.makeText(activity, commonMessage, Toast.LENGTH_SHORT).show();
                    activity.productDialog.dismiss();
                    // On success the brand list is reloaded for the current subCategoryId.
                    activity.loadBrands(activity.subCategoryId);
                } else {
                    Toast.makeText(activity, " there is something wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
