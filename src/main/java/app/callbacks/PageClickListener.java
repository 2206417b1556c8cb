/*
 * Handles a click on one pagination button of the supplier list, with its page number fixed at
 * construction.
 */
package app.callbacks;

import android.view.View;

import com.example.retailapllication.masters.suppliermaster.SupplierMaster;

public final class PageClickListener implements View.OnClickListener {
    public final int value;

    public final SupplierMaster master;

    public PageClickListener(SupplierMaster supplierMaster, int i) {
        this.master = supplierMaster;
        this.value = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.value;
        // Page numbers outside 1 to totalPages are ignored; for example, with 5 pages a value of 0
        // or 6 does nothing. currentPage is updated before the page is shown and the buttons are
        // rebuilt.
        if (i >= 1 && i <= this.master.totalPages) {
            SupplierMaster supplierMaster = this.master;
            supplierMaster.currentPage = i;
            SupplierMaster.showPage(supplierMaster, i);
            SupplierMaster.buildPagination(supplierMaster);
        }
    }
}
