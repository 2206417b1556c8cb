/*
 * Carries tax and brand replies into the product master screen's option lists: type 0 for taxes, 1
 * for brands, and any other type for building optionListM. The default branch reads only lists
 * filled elsewhere. It takes optionListF from the sub-category reply in ProductMasterMainCallback,
 * and brandOptions, optionListL and optionListN from this class's brand branch, so both must have
 * arrived first for its output to reflect them. It turns them into one JSON array of brands per
 * sub-category id. Only the tax branch touches the progress dialog, and only on failure.
 */
package app.productmaster.listeners;

import android.widget.Toast;

import com.example.retailapllication.bean.ProductBrandSpinnerMain;
import com.example.retailapllication.bean.ProductBrandSpinnerResponse;
import com.example.retailapllication.bean.ProductTaxSpinnerMain;
import com.example.retailapllication.bean.ProductTaxSpinnerResponse;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.printing2.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.serial.ResultHandler;

public final class ProductMasterSpinnerCallback implements Callback {

    public final int type;
    public final ProductMasterMain activity;

    public ProductMasterSpinnerCallback(ProductMasterMain productMasterMain, int i) {
        this.type = i;
        this.activity = productMasterMain;
    }

    private final void ignoreFailure(Call call, Throwable t) {}

    private final void ignoreError(Call call, Throwable t) {}

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Only tax failures close the progress dialog and show the throwable's message; brand and
        // default failures are silent.
        switch (this.type) {
            case 0:
                NetworkUtils.progressDialog.dismiss();
                Toast.makeText(this.activity, t.getLocalizedMessage(), 1).show();
                t.getLocalizedMessage();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                ProductTaxSpinnerMain taxBody = (ProductTaxSpinnerMain) response.body();
                Objects.toString(taxBody != null ? taxBody.getData() : null);
                Objects.toString(response.raw());
                // Any reply that is unsuccessful, or has no body, changes nothing and shows no
                // message.
                if (response.isSuccessful()) {
                    ProductTaxSpinnerMain productTaxSpinnerMain = (ProductTaxSpinnerMain) response.body();
                    if (productTaxSpinnerMain != null) {
                        this.activity.productOptions.clear();
                        this.activity.optionListC.clear();
                        for (ProductTaxSpinnerResponse tax : productTaxSpinnerMain.getData()) {
                            // Each active tax adds a label and its id at the same index; the label
                            // joins the tax name, a hyphen, the percentage value and a percent
                            // sign.
                            if (tax.getActiveStatus().equalsIgnoreCase("A")) {
                                this.activity.productOptions.add(tax.getTaxIdName() + "-" + tax.getTaxPercentage() + "%");
                                this.activity.optionListC.add(String.valueOf(tax.getTaxId()));
                            }
                        }
                        for (ProductTaxSpinnerResponse tax : productTaxSpinnerMain.getData()) {
                            if ((tax.getTaxIdName() + "-" + tax.getTaxPercentage() + "%").equalsIgnoreCase("NIL-0%")) {
                                tax.getTaxId();
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Success is judged by ResultHandler.isSuccessfulResponse; a null body after that
                // leaves the brand lists as they were.
                if (ResultHandler.isSuccessfulResponse(response)) {
                    ProductBrandSpinnerMain productBrandSpinnerMain = (ProductBrandSpinnerMain) response.body();
                    if (productBrandSpinnerMain != null) {
                        this.activity.brandOptions.clear();
                        this.activity.optionListL.clear();
                        this.activity.optionListN.clear();
                        for (ProductBrandSpinnerResponse brand : productBrandSpinnerMain.getData()) {
                            // Each active brand appends its name, id and NumFId at one shared
                            // index. The default branch relies on this alignment when it reads
                            // brandIds and brandNames at the index where a NumFId matched.
                            if (brand.getActiveStatus().equalsIgnoreCase("A")) {
                                this.activity.brandOptions.add(String.valueOf(brand.getConfigName()));
                                this.activity.optionListL.add(String.valueOf(brand.getConfigId()));
                                this.activity.optionListN.add(String.valueOf(brand.getNumFId()));
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                if (ResultHandler.isSuccessfulResponse(response)) {
                    ProductBrandSpinnerMain productBrandSpinnerMain2 = (ProductBrandSpinnerMain) response.body();
                    if (productBrandSpinnerMain2 != null) {
                        this.activity.optionListM.clear();
                        // optionListM is cleared once per reply. The build below runs once for
                        // every active brand in this reply, and each run appends one entry per
                        // parseable sub-category id.
                        for (ProductBrandSpinnerResponse brand : productBrandSpinnerMain2.getData()) {
                            if (brand.getActiveStatus().equalsIgnoreCase("A")) {
                                ArrayList subCategoryIds = this.activity.optionListF;
                                ArrayList brandNumFIds = this.activity.optionListN;
                                ArrayList brandIds = this.activity.optionListL;
                                ArrayList brandNames = this.activity.brandOptions;
                                new HashMap<>();
                                Objects.toString(brandNumFIds);
                                Objects.toString(subCategoryIds);
                                // one JSON array of matching brands per sub-category id
                                for (int i = 0; i < subCategoryIds.size(); i++) {
                                    JSONArray jsonArray;
                                    try {
                                        // A sub-category id that is not an integer is skipped with
                                        // no entry, so from that point optionListM's indexes no
                                        // longer match optionListF's.
                                        int parseInt = Integer.parseInt((String) subCategoryIds.get(i));
                                        jsonArray = new JSONArray();
                                        for (int j = 0; j < brandNumFIds.size(); j++) {
                                            try {
                                                // A brand whose NumFId is not an integer is skipped;
                                                // a JSONException from put is rethrown unchecked.
                                                if (Integer.parseInt((String) brandNumFIds.get(j)) == parseInt) {
                                                    String brandId = (String) brandIds.get(j);
                                                    String brandName = (String) brandNames.get(j);
                                                    JSONObject jsonObject = new JSONObject();
                                                    jsonObject.put("brandid", brandId);
                                                    jsonObject.put("brandname", brandName);
                                                    jsonArray.put(jsonObject);
                                                }
                                            } catch (NumberFormatException ignored) {
                                            } catch (JSONException e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    } catch (NumberFormatException ignored) {
                                        continue;
                                    }
                                    // Each sub-category id adds one entry: the matches as compact
                                    // JSON text, or [] when none matched. For example, F [3, 4], N
                                    // [3, 3], L [10, 11] and names [A, B] add
                                    // [{"brandid":"10","brandname":"A"},{"brandid":"11","brandname":"B"}]
                                    // for 3 and [] for 4.
                                    if (jsonArray.length() > 0) {
                                        this.activity.optionListM.add(String.valueOf(jsonArray));
                                        Objects.toString(this.activity.optionListM);
                                    } else {
                                        this.activity.optionListM.add("[]");
                                    }
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
