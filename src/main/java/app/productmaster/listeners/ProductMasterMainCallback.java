/*
 * Carries the product master screen's replies for units of measure (type 0), sub-categories (type
 * 1) and the full product list (any other type) into that screen's fields. The two option branches
 * rebuild parallel lists, so index i in one list matches index i in the other. The product branch
 * stores allProducts, copies it into allItems and works out totalPages. It then asks
 * ProductMasterMain to build the page controls and show page one. Failures dismiss the shared
 * NetworkUtils.progressDialog and show a toast.
 */
package app.productmaster.listeners;

import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProductMasterResponse;
import com.example.retailapllication.bean.ProductSpinnerUOMMain;
import com.example.retailapllication.bean.ProductSpinnerUOMResponse;
import com.example.retailapllication.bean.ProductSubCatSpinnerMain;
import com.example.retailapllication.bean.ProductSubCatSpinnerResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;

import app.dispatch.ServiceFactory;

import java.util.ArrayList;
import java.util.Objects;

import app.printing2.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductMasterMainCallback implements Callback {

    public final int type;
    public final ProductMasterMain activity;

    public ProductMasterMainCallback(ProductMasterMain productMasterMain, int i) {
        this.type = i;
        this.activity = productMasterMain;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Types 0 and 1 show the throwable's message as a long toast; other types hand the dialog,
        // throwable and call to ServiceFactory.dismissWithError before a short toast.
        switch (this.type) {
            case 0:
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText(this.activity, t.getLocalizedMessage(), 1).show();
                t.getLocalizedMessage();
                return;
            case 1:
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText(this.activity, t.getLocalizedMessage(), 1).show();
                t.getLocalizedMessage();
                return;
            default:
                ServiceFactory.dismissWithError(NetworkUtils.progressDialog, t, call);
                Toast.makeText(this.activity, "something Went Wrong", 0).show();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                // The dialog closes before the success check, so it closes on any reply.
                NetworkUtils.progressDialog.dismiss();
                ProductSpinnerUOMMain unitBody = (ProductSpinnerUOMMain) response.body();
                Objects.toString(unitBody != null ? unitBody.getData() : null);
                Objects.toString(response.raw());
                if (response.isSuccessful()) {
                    ProductSpinnerUOMMain productSpinnerUOMMain = (ProductSpinnerUOMMain) response.body();
                    // A successful reply with no body leaves the unit lists as they were and shows
                    // nothing.
                    if (productSpinnerUOMMain != null) {
                        this.activity.unitOptions.clear();
                        this.activity.optionListB.clear();
                        for (ProductSpinnerUOMResponse productSpinnerUOMResponse : productSpinnerUOMMain.getData()) {
                            // Entries with status A, ignoring case, add their name to unitOptions
                            // and their id to optionListB at the same index.
                            if (productSpinnerUOMResponse.getActiveStatus().equalsIgnoreCase("A")) {
                                this.activity.unitOptions.add(String.valueOf(productSpinnerUOMResponse.getConfigName()));
                                this.activity.optionListB.add(String.valueOf(productSpinnerUOMResponse.getConfigId()));
                            }
                        }
                        for (ProductSpinnerUOMResponse productSpinnerUOMResponse2 : productSpinnerUOMMain.getData()) {
                            if (productSpinnerUOMResponse2.getConfigName().equalsIgnoreCase(this.activity.itemCode)) {
                                productSpinnerUOMResponse2.getConfigId().intValue();
                            }
                        }
                        return;
                    }
                    return;
                }
                Toast.makeText(this.activity, "Error in Type List", 1).show();
                return;
            case 1:
                // Unlike the units branch, this reply path does not dismiss the progress dialog.
                ProductSubCatSpinnerMain subCategoryBody = (ProductSubCatSpinnerMain) response.body();
                Objects.toString(subCategoryBody != null ? subCategoryBody.getData() : null);
                Objects.toString(response.raw());
                if (response.isSuccessful()) {
                    ProductSubCatSpinnerMain productSubCatSpinnerMain = (ProductSubCatSpinnerMain) response.body();
                    if (productSubCatSpinnerMain != null) {
                        this.activity.subCategoryOptions.clear();
                        this.activity.optionListF.clear();
                        this.activity.optionListG.clear();
                        for (ProductSubCatSpinnerResponse subCategory : productSubCatSpinnerMain.getData()) {
                            // Each active sub-category appends to three lists at one shared index:
                            // its NumFId to optionListG, its name to subCategoryOptions and its id
                            // to optionListF. For example, one active entry named Snacks with id 7
                            // and NumFId 3 gives G [3], names [Snacks] and F [7].
                            if (subCategory.getActiveStatus().equalsIgnoreCase("A")) {
                                this.activity.optionListG.add(String.valueOf(subCategory.getNumFId()));
                                this.activity.subCategoryOptions.add(String.valueOf(subCategory.getConfigName()));
                                this.activity.optionListF.add(String.valueOf(subCategory.getConfigId()));
                            }
                            for (ProductSubCatSpinnerResponse other : productSubCatSpinnerMain.getData()) {
                                if (other.getConfigName().equalsIgnoreCase(this.activity.itemCode)) {
                                    subCategory.getConfigId().intValue();
                                }
                            }
                            this.activity.optionListI.size();
                            this.activity.optionListH.size();
                        }
                        this.activity.optionListG.size();
                        return;
                    }
                    // A successful reply with no body empties the three lists instead of keeping
                    // earlier entries.
                    this.activity.subCategoryOptions.clear();
                    this.activity.optionListF.clear();
                    this.activity.optionListG.clear();
                    return;
                }
                Toast.makeText(this.activity, "Error in Type List", 1).show();
                return;
            default:
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    // allProducts is replaced by the data list of the body from
                    // ApiHelpers.getBody, so a successful reply needs a body here.
                    this.activity.allProducts = ((com.example.retailapllication.bean.ProductMasterMain) app.api.ApiHelpers.getBody(response)).getData();
                    ArrayList productsWithoutLogo = new ArrayList();
                    for (ProductMasterResponse productMasterResponse : this.activity.allProducts) {
                        if (productMasterResponse.getProdLogo() == null || productMasterResponse.getProdLogo().isEmpty()) {
                            productsWithoutLogo.add(productMasterResponse);
                        }
                    }
                    productsWithoutLogo.size();
                    // An empty list hides the recycler (8 is View.GONE), shows the empty layout (0
                    // is View.VISIBLE) and returns before any paging.
                    if (this.activity.allProducts.isEmpty()) {
                        this.activity.productRecycler.setVisibility(8);
                        this.activity.findViewById(R.id.emptyLayout).setVisibility(0);
                        return;
                    }
                    if (this.activity.allProducts != null) {
                        // ten products per page
                        this.activity.totalPages = (int) Math.ceil(((double) this.activity.allProducts.size()) / 10.0d);
                        // allItems gets a new ArrayList holding the same products. buildPagination
                        // and showPage(1) then use the totalPages set just above; for example, 25
                        // products round up from 2.5 to 3 pages.
                        this.activity.allItems = new ArrayList(this.activity.allProducts);
                        ProductMasterMain.buildPagination(this.activity);
                        ProductMasterMain.showPage(this.activity, 1);
                    }
                    // buildPagination runs once more here whether or not the block above ran, and
                    // then the empty layout is hidden.
                    ProductMasterMain.buildPagination(this.activity);
                    this.activity.findViewById(R.id.emptyLayout).setVisibility(8);
                    return;
                }
                response.message();
                // An unsuccessful reply shows only a short generic toast and leaves the paging
                // state as it was.
                Toast.makeText(this.activity, "something Went Wrong", 0).show();
                return;
        }
    }
}
