/*
 * Moves a SupplierMaster screen back one page on click. When currentPage is above 1, it decrements
 * the page, shows that page and rebuilds the pagination controls. For example, page 3 becomes page
 * 2. On page 1 the click does nothing.
 */
package app.callbacks;

import android.view.View;

import com.example.retailapllication.masters.suppliermaster.SupplierMaster;

public final class PreviousPageListener implements View.OnClickListener {
    public final SupplierMaster master;

    public PreviousPageListener(final SupplierMaster master) {
        this.master = master;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.master.currentPage > 1) {
            SupplierMaster supplierMaster = this.master;
            SupplierMaster supplierMaster2 = this.master;
            // The field is written before showPage and buildPagination run, so both calls see the
            // new page number.
            int i = supplierMaster2.currentPage - 1;
            supplierMaster2.currentPage = i;
            SupplierMaster.showPage(supplierMaster, i);
            SupplierMaster.buildPagination(this.master);
        }
    }
}
