/*
 * Reports the replies to the add-product screen's network requests back onto that screen through
 * one Retrofit callback. The type, fixed at construction, picks the branch in both onResponse and
 * onFailure. Most branches dismiss the static NetworkUtils.progressDialog and show a toast, and
 * the load branches rebuild list fields that the screen holds. The category branch also writes
 * prodCatIdSelected and starts a sub-category load through ProductMasterAdd.loadSubCategories, so
 * one reply can set off another request. Branches that dismiss NetworkUtils.progressDialog need it
 * to be set before the reply arrives.
 */
package app.productmaster.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.PopuptaxMain;
import com.example.retailapllication.bean.PopuptaxResponse;
import com.example.retailapllication.bean.ProductCatSpinnerMain;
import com.example.retailapllication.bean.ProductCatSpinnerResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;

import java.util.Objects;

import app.printing2.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback class serves several requests, and type selects the branch: 0 adds a sub-category,
 * 1 saves a product, 2 loads categories, 3 loads taxes, and any other value saves a supplier.
 */
public final class ProductMasterAddCallback implements Callback {

    /**
     * Read by both callbacks on every call; being final, it never changes after construction.
     */
    public final int type;
    public final ProductMasterAdd activity;

    public ProductMasterAddCallback(ProductMasterAdd productMasterAdd, int i) {
        this.type = i;
        this.activity = productMasterAdd;
    }

    private final void ignoreFailure(Call call, Throwable t) {}

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Only types 1, 2 and 3 dismiss the progress dialog on failure; type 0 fails silently, and
        // the default branch only shows a short toast.
        switch (this.type) {
            case 0:
                return;
            case 1:
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText(this.activity, "something Went wrong", 0).show();
                return;
            case 2:
                NetworkUtils.progressDialog.dismiss();
                // Toast duration 0 is LENGTH_SHORT and 1 is LENGTH_LONG, so the load branches show
                // the throwable's message for longer than the fixed texts.
                Toast.makeText(this.activity, t.getLocalizedMessage(), 1).show();
                t.getLocalizedMessage();
                return;
            case 3:
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText(this.activity, t.getLocalizedMessage(), 1).show();
                t.getLocalizedMessage();
                return;
            default:
                Toast.makeText(this.activity, "Something went wrong", 0).show();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                // On success the dialog closes, the server's message is shown, and the
                // sub-categories of the category in prodCatIdSelected are reloaded; a successful
                // reply must carry a CommonData body for the cast and getResponse call.
                if (response.isSuccessful()) {
                    this.activity.productDialog.dismiss();
                    Toast.makeText(this.activity, ((CommonData) response.body()).getResponse(), 0).show();
                    ProductMasterAdd.loadSubCategories(this.activity, this.activity.prodCatIdSelected);
                    return;
                }
                Toast.makeText(this.activity, " there is something wrong", 0).show();
                return;
            case 1:
                // The progress dialog closes before the success check, so it goes away whether or
                // not the save succeeded; on success the product list screen opens with the
                // ProductAdmin extra set to Admin.
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    Toast.makeText(this.activity, ((CommonData) response.body()).getResponse(), 0).show();
                    this.activity.startActivity(new Intent(this.activity, ProductMasterMain.class).putExtra("ProductAdmin", "Admin"));
                    return;
                }
                Toast.makeText(this.activity, "Response Not successful", 0).show();
                return;
            case 2:
                NetworkUtils.progressDialog.dismiss();
                ProductCatSpinnerMain categoryBody = (ProductCatSpinnerMain) response.body();
                Objects.toString(categoryBody != null ? categoryBody.getData() : null);
                Objects.toString(response.raw());
                // A null body is handled like an unsuccessful response, and an empty list leaves
                // the selected id as it was.
                if (response.isSuccessful() && categoryBody != null && categoryBody.getData() != null) {
                    ProductCatSpinnerMain productCatSpinnerMain = (ProductCatSpinnerMain) response.body();
                    // The first item's typeId becomes the default selection, which a category
                    // named General overrides in the loop further down.
                    if (!productCatSpinnerMain.getData().isEmpty()) {
                        this.activity.prodCatIdSelected = ((ProductCatSpinnerResponse) productCatSpinnerMain.getData().get(0)).getTypeId();
                    }
                    // Only categories whose status is A, ignoring case, are listed; each adds its
                    // name and its id at the same index, so position i in categoryNames matches
                    // position i in categoryIds.
                    this.activity.categoryNames.clear();
                    this.activity.categoryIds.clear();
                    for (ProductCatSpinnerResponse category : productCatSpinnerMain.getData()) {
                        if (category.getActiveStatus().equalsIgnoreCase("A")) {
                            this.activity.categoryNames.add(String.valueOf(category.getConfigName()));
                            this.activity.categoryIds.add(String.valueOf(category.getConfigId()));
                            this.activity.categoryConfigIds.add(String.valueOf(category.getConfigId()));
                        }
                    }
                    // This loop checks every category, active or not; each one named General,
                    // ignoring case, becomes prodCatIdSelected and starts a sub-category load. For
                    // example, data [Food, General] ends with General's configId selected after
                    // one load call; two General entries would start two loads and leave the last
                    // one's id selected.
                    for (ProductCatSpinnerResponse category : productCatSpinnerMain.getData()) {
                        if (category.getConfigName().equalsIgnoreCase("General")) {
                            this.activity.prodCatIdSelected = category.getConfigId();
                            ProductMasterAdd.loadSubCategories(this.activity, this.activity.prodCatIdSelected);
                        }
                    }
                    // The intent's send extra is kept in sendMode; unless it is exactly edit,
                    // including when it is null, the category field is set to show General.
                    String stringExtra = this.activity.getIntent().getStringExtra("send");
                    this.activity.sendMode = stringExtra;
                    if (!"edit".equals(stringExtra)) {
                        this.activity.categorySpinner.setText("General");
                        return;
                    }
                    return;
                }
                Toast.makeText(this.activity, "Error in Type List", 1).show();
                return;
            case 3:
                NetworkUtils.progressDialog.dismiss();
                PopuptaxMain taxBody = (PopuptaxMain) response.body();
                Objects.toString(taxBody != null ? taxBody.getData() : null);
                Objects.toString(response.raw());
                // An unsuccessful reply shows a toast, but a successful reply with no body changes
                // nothing and shows nothing.
                if (response.isSuccessful()) {
                    PopuptaxMain popuptaxMain = (PopuptaxMain) response.body();
                    if (popuptaxMain != null) {
                        // The names and ids of active taxes go into the tax lists, and their
                        // indexes match.
                        this.activity.taxNameList.clear();
                        this.activity.taxIdList.clear();
                        for (PopuptaxResponse popuptaxResponse : popuptaxMain.getData()) {
                            if (popuptaxResponse.getActiveStatus().equalsIgnoreCase("A")) {
                                this.activity.taxNameList.add(String.valueOf(popuptaxResponse.getConfigName()));
                                this.activity.taxIdList.add(String.valueOf(popuptaxResponse.getConfigId()));
                            }
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(this.activity, "Error in Type List", 1).show();
                return;
            default:
                // On success the body's statusCode decides. A code of 1 reloads the sub-category
                // list, closes the dialog and reloads the list again. Any other code shows a toast
                // made of a fixed text and the server's response. statusCode must be non-null for
                // intValue.
                if (response.isSuccessful()) {
                    if (((CommonData) app.api.ApiHelpers.getBody(response)).getStatusCode().intValue() == 1) {
                        int position = ProductMasterAdd.DEFAULT_POSITION;
                        this.activity.loadSubCategoryList();
                        this.activity.productDialog.dismiss();
                        this.activity.loadSubCategoryList();
                        return;
                    }
                    Toast.makeText(this.activity, "Supplier Data Added Successfully" + ((CommonData) response.body()).getResponse(), 0).show();
                    return;
                }
                Toast.makeText(this.activity, "Response Not Successful", 0).show();
                return;
        }
    }
}
