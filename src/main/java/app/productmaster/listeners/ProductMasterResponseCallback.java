/*
 * A single Retrofit callback class handles several product master lookups, chosen by the kind
 * given at construction. Kind 0 looks for the active supplier named Self, kind 1 fills the product
 * type lists, kind 2 the sub-category lists, kind 3 the brand lists, and any other kind the tax
 * lists. Each list branch keeps only rows with status A and writes the results into list fields on
 * the owner activity, which the spinner listeners later read by position. Several branches close
 * the shared progress dialog held in NetworkUtils, so that dialog must exist when those branches
 * run.
 */
package app.productmaster.listeners;

import android.widget.Toast;

import com.example.retailapllication.bean.PopuptaxMain;
import com.example.retailapllication.bean.PopuptaxResponse;
import com.example.retailapllication.bean.ProductSpinnerMain;
import com.example.retailapllication.bean.ProductSpinnerResponse;
import com.example.retailapllication.bean.ProductSpinnerSupplierMain;
import com.example.retailapllication.bean.ProductSpinnerSupplierResponse;
import com.example.retailapllication.bean.ProductSubCatSpinnerMain;
import com.example.retailapllication.bean.ProductSubCatSpinnerResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;

import java.util.Objects;

import app.printing2.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductMasterResponseCallback implements Callback {
    /**
     * The kind selects the branch in both onResponse and onFailure; 0 to 3 have their own cases,
     * and any other value takes the tax-list path.
     */
    public final int kind;
    public final ProductMasterAdd owner;

    public ProductMasterResponseCallback(ProductMasterAdd owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            // The default case covers every kind other than 0 to 3 and loads the tax list; an
            // unsuccessful HTTP status only closes the progress dialog and is otherwise ignored.
            default:
                NetworkUtils.progressDialog.dismiss();
                if (response.isSuccessful()) {
                    PopuptaxMain popuptaxMain = (PopuptaxMain) response.body();
                    if (popuptaxMain != null) {
                        // Both lists are cleared together and filled in step, so index i of
                        // taxNames names the id at index i of taxIds, which
                        // ProductMasterTaxSpinnerListener relies on.
                        this.owner.taxNames.clear();
                        this.owner.taxIds.clear();
                        for (PopuptaxResponse popuptaxResponse : popuptaxMain.getData()) {
                            if (popuptaxResponse.getActiveStatus().equalsIgnoreCase("A")) {
                                this.owner.taxNames.add(popuptaxResponse.getConfigName());
                                this.owner.taxIds.add(String.valueOf(popuptaxResponse.getConfigId()));
                            }
                        }
                        return;
                    }
                    Toast.makeText(this.owner, "Error in Type List", 1).show();
                    return;
                }
                return;
            // Kind 0 neither closes the progress dialog nor shows any message, whether the call
            // succeeds or fails.
            case 0:
                // The status message is read but not used, so an unsuccessful reply leaves
                // supplierId unchanged.
                if (!response.isSuccessful()) {
                    response.message();
                    return;
                }
                ProductSpinnerSupplierMain productSpinnerSupplierMain = (ProductSpinnerSupplierMain) response.body();
                if (productSpinnerSupplierMain != null) {
                    // Remember the id of the active "Self" supplier
                    for (ProductSpinnerSupplierResponse productSpinnerSupplierResponse : productSpinnerSupplierMain.getData()) {
                        // Each row that does not match resets supplierId to a single space, and
                        // the loop stops at the first active Self row. With rows Other then active
                        // Self, the id of Self is kept; with no match the result is a space; an
                        // empty list leaves supplierId as it was.
                        if (!productSpinnerSupplierResponse.getSuppName().equalsIgnoreCase("Self") || !productSpinnerSupplierResponse.getActiveStatus().equalsIgnoreCase("A")) {
                            this.owner.supplierId = " ";
                        } else {
                            this.owner.supplierId = String.valueOf(productSpinnerSupplierResponse.getSuppId());
                            ProductMasterAdd productMasterAdd = this.owner;
                            productMasterAdd.supplierId = productMasterAdd.supplierId;
                            break;
                        }
                    }
                    return;
                }
                return;
            case 1:
                // Kind 1 closes the progress dialog before any status check, so it closes on both
                // success and error replies.
                NetworkUtils.progressDialog.dismiss();
                ProductSpinnerMain productSpinnerMain = (ProductSpinnerMain) response.body();
                if (productSpinnerMain != null) {
                    Objects.toString(productSpinnerMain.getData());
                }
                Objects.toString(response.raw());
                if (response.isSuccessful()) {
                    ProductSpinnerMain productSpinnerMain2 = (ProductSpinnerMain) response.body();
                    if (productSpinnerMain2 != null) {
                        // Names and ids are rebuilt in step from active rows only, so positions in
                        // the two lists line up.
                        this.owner.productNames.clear();
                        this.owner.productIds.clear();
                        for (ProductSpinnerResponse productSpinnerResponse : productSpinnerMain2.getData()) {
                            if (productSpinnerResponse.getActiveStatus().equalsIgnoreCase("A")) {
                                this.owner.productNames.add(String.valueOf(productSpinnerResponse.getConfigName()));
                                this.owner.productIds.add(String.valueOf(productSpinnerResponse.getConfigId()));
                            }
                        }
                    }
                    // This loop runs only when the body is not null, and the last row named "Product"
                    // sets prodTypeSelection.
                    if (productSpinnerMain2 != null) {
                        // The match on Product ignores case and runs over all rows, inactive ones
                        // included.
                        for (ProductSpinnerResponse productSpinnerResponse2 : productSpinnerMain2.getData()) {
                            if (productSpinnerResponse2.getConfigName().equalsIgnoreCase("Product")) {
                                this.owner.prodTypeSelection = productSpinnerResponse2.getConfigId();
                            }
                            this.owner.prodCatIdSelected = this.owner.prodCatIdSelected;
                        }
                    }
                    // The spinner text is set to Product after every successful reply, whether or
                    // not such a row was found.
                    this.owner.productNameSpinner.setText("Product");
                    return;
                }
                Toast.makeText(this.owner, "Error in Type List", 1).show();
                return;
            // On a reply, kind 2 leaves the progress dialog open; only its failure path closes it.
            case 2:
                ProductSubCatSpinnerMain subCategoryBody = (ProductSubCatSpinnerMain) response.body();
                if (subCategoryBody != null) {
                    Objects.toString(subCategoryBody.getData());
                }
                Objects.toString(response.raw());
                if (response.isSuccessful()) {
                    ProductSubCatSpinnerMain productSubCatSpinnerMain = (ProductSubCatSpinnerMain) response.body();
                    if (productSubCatSpinnerMain != null) {
                        if (productSubCatSpinnerMain.getData().isEmpty()) {
                            this.owner.subCategoryNameList.clear();
                            this.owner.subCategoryIds.clear();
                        }
                        // Clearing before the loop replaces the earlier sub-categories instead of
                        // adding to them.
                        this.owner.subCategoryNameList.clear();
                        this.owner.subCategoryIds.clear();
                        for (ProductSubCatSpinnerResponse productSubCatSpinnerResponse : productSubCatSpinnerMain.getData()) {
                            if (productSubCatSpinnerResponse.getActiveStatus().equalsIgnoreCase("A")) {
                                // An active row with an empty name is shown by its id instead, so
                                // the name list still gets one entry per id and positions stay
                                // aligned.
                                if (!productSubCatSpinnerResponse.getConfigName().equalsIgnoreCase("")) {
                                    this.owner.subCategoryNameList.add(String.valueOf(productSubCatSpinnerResponse.getConfigName()));
                                } else {
                                    this.owner.subCategoryNameList.add(String.valueOf(productSubCatSpinnerResponse.getConfigId()));
                                }
                                this.owner.subCategoryIds.add(String.valueOf(productSubCatSpinnerResponse.getConfigId()));
                                this.owner.subCategoryCodes.add(String.valueOf(productSubCatSpinnerResponse.getConfigId()));
                            }
                        }
                        return;
                    } else {
                        // A successful reply with no body empties both lists, so nothing from an
                        // earlier load remains.
                        this.owner.subCategoryNameList.clear();
                        this.owner.subCategoryIds.clear();
                        return;
                    }
                } else {
                    Toast.makeText(this.owner, "Error in Type List", 1).show();
                    return;
                }
            // Kind 3 reads the same sub-category body type but fills the brand lists, which
            // ProductMasterSubCatSpinnerListener reads by position; like kind 2, it does not close
            // the progress dialog on a reply.
            case 3:
                ProductSubCatSpinnerMain brandBody = (ProductSubCatSpinnerMain) response.body();
                if (brandBody != null) {
                    Objects.toString(brandBody.getData());
                }
                Objects.toString(response.raw());
                if (response.isSuccessful()) {
                    ProductSubCatSpinnerMain productSubCatSpinnerMain2 = (ProductSubCatSpinnerMain) response.body();
                    if (productSubCatSpinnerMain2 != null) {
                        if (productSubCatSpinnerMain2.getData().isEmpty()) {
                            this.owner.brandNameList.clear();
                            this.owner.brandIds.clear();
                        }
                        this.owner.brandNameList.clear();
                        this.owner.brandIds.clear();
                        for (ProductSubCatSpinnerResponse productSubCatSpinnerResponse2 : productSubCatSpinnerMain2.getData()) {
                            if (productSubCatSpinnerResponse2.getActiveStatus().equalsIgnoreCase("A")) {
                                // Unlike kind 2, there is no fallback for an empty name, so each
                                // active row adds its name as given.
                                this.owner.brandNameList.add(String.valueOf(productSubCatSpinnerResponse2.getConfigName()));
                                this.owner.brandIds.add(String.valueOf(productSubCatSpinnerResponse2.getConfigId()));
                            }
                        }
                        return;
                    } else {
                        this.owner.brandNameList.clear();
                        this.owner.brandIds.clear();
                        return;
                    }
                } else {
                    Toast.makeText(this.owner, "Error in Type List", 1).show();
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Every kind except 0 closes the progress dialog and shows the throwable's localized
        // message as a long toast; kind 0 fails without any message.
        switch (this.kind) {
            case 1:
                NetworkUtils.progressDialog.dismiss();
                String localizedMessage = th.getLocalizedMessage();
                Toast.makeText(this.owner, localizedMessage, 1).show();
                th.getLocalizedMessage();
                return;
            case 0:
                th.getLocalizedMessage();
                return;
            case 2:
                NetworkUtils.progressDialog.dismiss();
                String localizedMessage2 = th.getLocalizedMessage();
                Toast.makeText(this.owner, localizedMessage2, 1).show();
                th.getLocalizedMessage();
                return;
            case 3:
                NetworkUtils.progressDialog.dismiss();
                String localizedMessage3 = th.getLocalizedMessage();
                Toast.makeText(this.owner, localizedMessage3, 1).show();
                th.getLocalizedMessage();
                return;
            default:
                NetworkUtils.progressDialog.dismiss();
                String localizedMessage5 = th.getLocalizedMessage();
                Toast.makeText(this.owner, localizedMessage5, 1).show();
                th.getLocalizedMessage();
                return;
        }
    }
}
