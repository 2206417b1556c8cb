/*
 * Receives the replies for the product master's dropdown lists, with position choosing the
 * response type: 0 for categories, 1 for suppliers, and any other value for sub-categories.
 * Categories and suppliers refill parallel name and id lists on the activity, keeping only entries
 * whose active status is "A" in any case. Sub-category replies rebuild optionListE from lists the
 * activity already holds, grouping sub-categories under each category id. Only positions 0 and 1
 * dismiss the shared progress dialog.
 */
package app.productmaster.listeners;

import android.widget.Toast;

import com.example.retailapllication.bean.ProductCatSpinnerMain;
import com.example.retailapllication.bean.ProductCatSpinnerResponse;
import com.example.retailapllication.bean.ProductSpinnerSupplierMain;
import com.example.retailapllication.bean.ProductSpinnerSupplierResponse;
import com.example.retailapllication.bean.ProductSubCatSpinnerMain;
import com.example.retailapllication.bean.ProductSubCatSpinnerResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;
import app.api.ApiHelpers;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.printing2.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final  class SpinnerLoadCallback implements Callback {
    public final int position;
    public final ProductMasterMain activity;
    public SpinnerLoadCallback(ProductMasterMain activity, int position) {
        this.position = position;
        this.activity = activity;
    }
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Positions other than 0 and 1 ignore failures: no dialog dismissal and no message.
        switch (position){
            case 0:
                NetworkUtils.progressDialog.dismiss();

                String msg = throwable.getLocalizedMessage();
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();

                throwable.getLocalizedMessage();
                break;
            case 1:
                NetworkUtils.progressDialog.dismiss();

                String msg1 = throwable.getLocalizedMessage();
                Toast.makeText(activity, msg1, Toast.LENGTH_LONG).show();

                throwable.getLocalizedMessage();
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (position){
            case 0:
                NetworkUtils.progressDialog.dismiss();
                response.raw();
                if (response.isSuccessful()) {
                    ProductCatSpinnerMain res = (ProductCatSpinnerMain) response.body();
                    if (res != null) {
                        // Both lists are cleared together and filled in the same order, so a name
                        // and its config id share an index.
                        activity.categoryOptions.clear();
                        activity.optionListD.clear();
                        for (ProductCatSpinnerResponse data1 : res.getData()) {
                            if (data1.getActiveStatus().equalsIgnoreCase("A")) {
                                activity.categoryOptions.add(data1.getConfigName() + "");
                                activity.optionListD.add(data1.getConfigId() + "");
                                String w = String.valueOf(activity.optionListD.size());
                            }
                        }

                        for (ProductCatSpinnerResponse data : res.getData()) {
                            if (data.getConfigName().equalsIgnoreCase(activity.itemName)) {
                                int intType = data.getConfigId();
                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                NetworkUtils.progressDialog.dismiss();
                response.raw();

                if (response.isSuccessful()) {
                    // The supplier body is read through ApiHelpers.getBody rather than response.body().
                    ProductSpinnerSupplierMain res = (ProductSpinnerSupplierMain) ApiHelpers.getBody(response);
                    if (res != null) {
                        // Supplier names and ids fill the same index in itemOptions and
                        // optionListO.
                        activity.itemOptions.clear();
                        activity.optionListO.clear();
                        for (@SuppressWarnings("ConstantConditions") ProductSpinnerSupplierResponse data1 : res.getData()) {
                            if (data1.getActiveStatus().equalsIgnoreCase("A")) {
                                activity.itemOptions.add(data1.getSuppName() + "");
                                activity.optionListO.add(data1.getSuppId() + "");
                            }
                        }
                    }
                } else {
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                // This branch does not touch the progress dialog.
                response.raw();

                if (response.isSuccessful()) {
                    ProductSubCatSpinnerMain res =  (ProductSubCatSpinnerMain) response.body();
                    if (res != null) {

                        // With no active entry in the reply, optionListE is left empty after this
                        // clear.
                        activity.optionListE.clear();
                        for (ProductSubCatSpinnerResponse data : res.getData()) {
                            if (data.getActiveStatus().equalsIgnoreCase("A")) {
                                // The rebuild runs once for each active entry and clears first
                                // each time. It reads only the activity's lists, never the reply
                                // entry, so repeated passes give the same result.
                                activity.optionListE.clear();
                                // These four lists are read as parallel columns: index j gives a
                                // sub-category's parent category id, its name and its own id.
                                ArrayList parentIds = activity.optionListG;
                                ArrayList categoryIds = activity.optionListD;
                                ArrayList names = activity.subCategoryOptions;
                                ArrayList subCatIds = activity.optionListF;
                                Objects.toString(parentIds);
                                Objects.toString(categoryIds);
                                // for every category id, collect its sub-categories as a JSON array string
                                for (int i = 0; i < categoryIds.size(); i++) {
                                    String catId = (String) categoryIds.get(i);
                                    // A category id that is null, the text "null" or not a number
                                    // is skipped and adds nothing to optionListE.
                                    if (catId == null || catId.equalsIgnoreCase("null")) {
                                        continue;
                                    }
                                    try {
                                        int parsedCatId = Integer.parseInt(catId);
                                        JSONArray subCats = new JSONArray();
                                        for (int j = 0; j < parentIds.size(); j++) {
                                            try {
                                                String parentId = (String) parentIds.get(j);
                                                // A null, "null" or non-numeric parent id, or one
                                                // for another category, leaves that sub-category
                                                // out.
                                                if (parentId == null || parentId.equalsIgnoreCase("null")
                                                        || parsedCatId != Integer.parseInt(parentId)) {
                                                    continue;
                                                }
                                                String name = (String) names.get(j);
                                                String subCatId = (String) subCatIds.get(j);
                                                JSONObject subCat = new JSONObject();
                                                subCat.put("subcatId", subCatId);
                                                subCat.put("subcatname", name);
                                                subCats.put(subCat);
                                                subCat.toString();
                                            } catch (NumberFormatException | JSONException e) {
                                            }
                                        }
                                        // An empty group is stored as the literal "[]", so each
                                        // valid category id still gets exactly one entry.
                                        if (subCats.length() > 0) {
                                            activity.optionListE.add(String.valueOf(subCats));
                                            Objects.toString(activity.optionListE);
                                        } else {
                                            activity.optionListE.add("[]");
                                        }
                                    } catch (NumberFormatException e) {
                                    }
                                }
                                activity.optionListE.toString();
                            }
                            for (ProductSubCatSpinnerResponse data1 : res.getData()) {
                                if (data1.getConfigName().equalsIgnoreCase(activity.itemCode)) {
                                    int intItem = data.getConfigId();
                                }
                            }
                            activity.optionListI.size();
                            activity.optionListH.size();
                        }
                        activity.optionListG.size();
                    } else {
                        // A successful reply with no body clears optionListE.
                        activity.optionListE.clear();
                    }
                } else {
                    Toast.makeText(activity, "Error in Type List", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
