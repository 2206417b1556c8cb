/*
 * Handles item picks from dropdown lists on four screens, and the int kind chosen at construction
 * selects the screen. Each branch casts owner to that screen's activity, then uses the clicked
 * position to read its lists. The fields it sets (barcode, filterMode, orderRef and taxPercentage,
 * shiftId) are left for the activity's own code to use later. The tax and shift branches first
 * look up the picked text in a name list, because a filtered dropdown's positions do not match the
 * full list.
 */
package app.purchase;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.retailapllication.bean.PurchaseVarientDetails;
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage;
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct;
import com.google.android.material.textfield.TextInputLayout;

import app.printing2.ReceiptBuilder;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * owner must be the activity type that kind expects: 0 PurchaseMasterAddPage, 1
 * ReportsMainMobScreenAct, 2 SalesScreenMobile, and any other value EmployeeMaster. Anything else
 * gives a ClassCastException at click time.
 */
public final class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final AppCompatActivity owner;

    public ItemSelectListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (kind) {
            case 0:
                PurchaseMasterAddPage purchaseMasterAddPage = (PurchaseMasterAddPage) owner;
                Intrinsics.checkNotNullParameter(purchaseMasterAddPage, "this$0");
                // Position i indexes the suggestions shown, those the typed text matches.
                purchaseMasterAddPage.barcode = (String) purchaseMasterAddPage.selectvariantname.getAdapter().getItem(i);
                // Finds the first entry in removedItems whose variant name equals the picked text,
                // or null if none matches.
                Iterator iterator = purchaseMasterAddPage.removedItems.iterator();
                Object candidate;
                while (true) {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    if (Intrinsics.areEqual(((PurchaseVarientDetails) candidate).getProdVariantName(), purchaseMasterAddPage.barcode)) {
                        break;
                    }
                }
                PurchaseVarientDetails purchaseVarientDetails = (PurchaseVarientDetails) candidate;
                // Hides the variant-name layout (8 is View.GONE) before adding the picked variant.
                // A null layout throws an uninitialized-property exception, and then nothing is
                // added.
                View variantNameLayout = purchaseMasterAddPage.linearvarientname;
                if (variantNameLayout != null) {
                    variantNameLayout.setVisibility(8);
                    PurchaseMasterAddPage.addProductToList(purchaseMasterAddPage, purchaseMasterAddPage.barcode);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("linearvarientname");
                throw null;
            case 1:
                ReportsMainMobScreenAct reportsMainMobScreenAct = (ReportsMainMobScreenAct) owner;
                Intrinsics.checkNotNullParameter(reportsMainMobScreenAct, "this$0");
                // Unlike the tax and shift branches, the raw position is used directly, so
                // selectedCategories must be in the same order as the items the list shows.
                reportsMainMobScreenAct.filterMode = ((Number) reportsMainMobScreenAct.selectedCategories.get(i)).intValue();
                return;
            case 2:
                SalesScreenMobile salesScreenMobile = (SalesScreenMobile) owner;
                Intrinsics.checkNotNullParameter(salesScreenMobile, "this$0");
                // taxIdList, taxPercentList and taxNameList are parallel lists indexed by the
                // picked name's position (typing filters the dropdown); all three must share one
                // order, or an IndexOutOfBoundsException or a mismatched tax results.
                i = salesScreenMobile.taxNameList.indexOf(adapterView.getItemAtPosition(i));
                salesScreenMobile.orderRef = (String) salesScreenMobile.taxIdList.get(i);
                salesScreenMobile.taxPercentage = (String) salesScreenMobile.taxPercentList.get(i);
                String taxName = (String) salesScreenMobile.taxNameList.get(i);
                AutoCompleteTextView taxField = salesScreenMobile.taxACTV;
                if (taxField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taxACTV");
                    throw null;
                }
                taxField.setText(taxName, false);
                String percentage = salesScreenMobile.taxPercentage;
                // A null percentage throws here. parseDouble then throws NumberFormatException for
                // non-numeric text such as "" or "abc", which stops the handler before clearError,
                // while "18" or "5.5" pass.
                Intrinsics.checkNotNull(percentage);
                Double.parseDouble(percentage);
                TextInputLayout parentTax = salesScreenMobile.parentTax;
                if (parentTax == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("parentTax");
                    throw null;
                }
                // Reached only after a valid pick, so the tax field's error is cleared only once a
                // parsable percentage is stored.
                ReceiptBuilder.clearError(parentTax);
                return;
            default:
                EmployeeMaster employeeMaster = (EmployeeMaster) owner;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                // zipItems and photoItems are used as parallel shift name and shift id lists
                // indexed by the picked name's position (typing filters the dropdown).
                i = employeeMaster.zipItems.indexOf(employeeMaster.shiftnamae.getAdapter().getItem(i));
                // A name that is not in zipItems gives indexOf -1, and get(-1) then throws before
                // shiftId changes.
                String shiftName = (String) employeeMaster.zipItems.get(i);
                String shiftId = (String) employeeMaster.photoItems.get(i);
                AutoCompleteTextView shiftField = employeeMaster.shiftnamae;
                if (shiftField != null) {
                    // Passing false sets the text without filtering, so the dropdown is not
                    // refiltered and reopened by the picked text.
                    shiftField.setText(shiftName, false);
                    employeeMaster.shiftId = shiftId;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("shiftnamae");
                throw null;
        }
    }
}
