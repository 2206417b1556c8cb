/*
 * Routes a CompoundButton check change to one of several screens and adapters, picked by the type
 * number given at construction. target is cast to the class that type expects, and a target of the
 * wrong class throws ClassCastException before any state changes. Most branches copy the checked
 * state into flags or selection sets on the target and then refresh its views. They cover
 * select-all switches for promo codes, chairs and catalogue products, show/hide logic on the price
 * change and product master screens, and plain "Y"/"N" flags.
 */
package app.dialog;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChairAdapter;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.SelectableProductAdapter;
import app.offers2.CustomerPromoCodeAdapter;
import com.example.retailapllication.bean.ChairLevelSerDetails;
import com.example.retailapllication.bean.EmployeeAddResponse;
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd;
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeGeneration;
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain;
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.CatalogueMainActivity;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged; values 0 to 6 have their own case and every other
     * value takes the default.
     */
    public final int type;
    public final Object target;

    public SwitchCheckListener(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean state) {
        switch (this.type) {
            case 0:
                int defaultIndex = AddOrEditProdcutMaster.DEFAULT_INDEX;
                AddOrEditProdcutMaster addOrEditProdcutMaster = (AddOrEditProdcutMaster) target;
                Intrinsics.checkNotNullParameter(addOrEditProdcutMaster, "this$0");
                // Checking hides the QR-code input layout and unchecking shows it, while
                // autoGenerateQrFlag records the switch. A null layout throws
                // UninitializedPropertyAccessException after the flag is already set.
                if (state) {
                    addOrEditProdcutMaster.autoGenerateQrFlag = "Y";
                    View view = addOrEditProdcutMaster.autoGenerateQrCodeLayout;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoGenerateQrCodeLL");
                        throw null;
                    } else {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    addOrEditProdcutMaster.autoGenerateQrFlag = "N";
                    View view2 = addOrEditProdcutMaster.autoGenerateQrCodeLayout;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoGenerateQrCodeLL");
                        throw null;
                    } else {
                        view2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                int promoDefault = PromoCodeGeneration.DEFAULT_VALUE;
                PromoCodeGeneration promoCodeGeneration = (PromoCodeGeneration) target;
                Intrinsics.checkNotNullParameter(promoCodeGeneration, "this$0");
                RecyclerView recyclerView = promoCodeGeneration.promoRecyclerView;
                // A missing RecyclerView, or an adapter of another class, leaves promoCodeAdapter2
                // null, and the branch then does nothing.
                RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                CustomerPromoCodeAdapter promoCodeAdapter2 = adapter instanceof CustomerPromoCodeAdapter ? (CustomerPromoCodeAdapter) adapter : null;
                if (promoCodeAdapter2 != null) {
                    LinkedHashMap linkedHashMap = promoCodeAdapter2.checkedStates;
                    // Only keys already present in checkedStates are overwritten, so rows that
                    // have no entry yet get none here.
                    Iterator it = linkedHashMap.keySet().iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        linkedHashMap.put(Integer.valueOf(intValue), state);
                    }
                    // Called once, after every value has been set, so the list redraws a single
                    // time.
                    promoCodeAdapter2.refreshItems();
                    break;
                }
                break;
            case 2:
                EmployeeAddResponse responsedata = (EmployeeAddResponse) target;
                Intrinsics.checkNotNullParameter(responsedata, "$responsedata");
                // Only stores the switch state on the response bean; nothing is redrawn here.
                responsedata.setPreferencecheck(state);
                break;
            case 3:
                PriceChangeMain priceChangeMain = (PriceChangeMain) target;
                // Checking switches to the all-items view: the selected-only radio is cleared, and
                // its panel, cancel button and list are hidden.
                if (state) {
                    priceChangeMain.radioSelected.setChecked(false);
                    priceChangeMain.allPanel.setVisibility(View.VISIBLE);
                    priceChangeMain.filterInputLayout.setVisibility(View.VISIBLE);
                    priceChangeMain.selectedPanel.setVisibility(View.GONE);
                    priceChangeMain.cancelButton.setVisibility(View.GONE);
                    priceChangeMain.selectedRecycler.setVisibility(View.GONE);
                    // filterMode must be non-null. The match ignores case, so "YES" or "yes" also
                    // shows the action panel, and any other value hides it.
                    if (priceChangeMain.filterMode.equalsIgnoreCase("Yes")) {
                        priceChangeMain.actionPanel.setVisibility(View.VISIBLE);
                    } else {
                        priceChangeMain.actionPanel.setVisibility(View.GONE);
                    }
                } else {
                    int priceDefaultFlag = PriceChangeMain.DEFAULT_FLAG;
                    // Unchecking changes no state or views in this branch.
                    priceChangeMain.getClass();
                }
                break;
            case 4:
                com.example.retailapllication.masters.produtcatlogue.ProductCatlogueAdapter productCatlogueAdapter = (com.example.retailapllication.masters.produtcatlogue.ProductCatlogueAdapter) target;
                if (state) {
                    // Selecting and clearing are left to the adapter's own selectAll and
                    // clearSelection.
                    productCatlogueAdapter.selectAll();
                } else {
                    productCatlogueAdapter.clearSelection();
                    break;
                }
                break;
            case 5:
                ChairAdapter chairLevelAdapter = (ChairAdapter) target;
                SparseBooleanArray checked = chairLevelAdapter.selectedStates;
                HashSet<String> tableGroup = chairLevelAdapter.selectedGroups;
                HashSet<String> selectedChairIds = chairLevelAdapter.selectedChairs;
                List<ChairLevelSerDetails> chairList = chairLevelAdapter.chairs;
                if (state) {
                    // Each row index is marked and its "tableId / chairId" key is added, so table
                    // T1 with chair C2 gives "T1 / C2". Groups are keyed by chair id alone, and
                    // both sets ignore duplicates.
                    for (int i = 0; i < chairList.size(); i++) {
                        checked.put(i, true);
                        selectedChairIds.add(chairList.get(i).getTableId() + " / " + chairList.get(i).getChairId());
                        tableGroup.add(chairList.get(i).getChairId());
                    }
                } else {
                    // Unchecking removes the same keys and chair ids. Entries in the sets that
                    // match no row in chairList stay.
                    for (int i = 0; i < chairList.size(); i++) {
                        checked.put(i, false);
                        selectedChairIds.remove(chairList.get(i).getTableId() + " / " + chairList.get(i).getChairId());
                        tableGroup.remove(chairList.get(i).getChairId());
                    }
                }
                // The host receives the sets after they have changed, and then every row is
                // rebound.
                chairLevelAdapter.host.updateSelectedTables(selectedChairIds, tableGroup);
                chairLevelAdapter.notifyDataSetChanged();
                break;
            case 6:
                int searchMode = CatalogueMainActivity.defaultSearchMode;
                CatalogueMainActivity catalogueMainActivity = (CatalogueMainActivity) target;
                Intrinsics.checkNotNullParameter(catalogueMainActivity, "this$0");
                // The activity's selectedProducts and the adapter's selected set follow the same
                // rule, each filled from its own product list or cleared, so both stay in step.
                Set selectedItems = catalogueMainActivity.selectedProducts;
                if (state) {
                    selectedItems.clear();
                    selectedItems.addAll((Collection) catalogueMainActivity.products);
                } else {
                    selectedItems.clear();
                }
                SelectableProductAdapter catalogueAdapter = catalogueMainActivity.productAdapter;
                // If the adapter is not set yet, this throws after selectedProducts has already
                // changed.
                if (catalogueAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productCatlougeAdapter");
                    throw null;
                }

                Set checked2 = catalogueAdapter.getSelected();
                if (state) {
                    checked2.clear();
                    checked2.addAll((Collection) catalogueAdapter.getProductList());
                } else {
                    checked2.clear();
                }
                catalogueAdapter.notifyDataSetChanged();
                break;
            // Every type not handled above falls here and is cast to RaldaNiaActivityAdd; the
            // flag is stored as "Y" or "N".
            default:
                int comboDefault = RaldaNiaActivityAdd.DEFAULT_VALUE;
                RaldaNiaActivityAdd raldaNiaActivityAdd = (RaldaNiaActivityAdd) target;
                Intrinsics.checkNotNullParameter(raldaNiaActivityAdd, "this$0");
                if (state) {
                    raldaNiaActivityAdd.flagR = "Y";
                } else {
                    raldaNiaActivityAdd.flagR = "N";
                    break;
                }
                break;
        }
    }
}
