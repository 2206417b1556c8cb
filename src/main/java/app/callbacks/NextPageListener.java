/*
 * Advances a SupplierMaster by one page: it increments currentPage, then calls showPage with the
 * new number and buildPagination, reading and writing the master's fields directly.
 */
package app.callbacks;

import android.view.View;

import com.example.retailapllication.masters.suppliermaster.SupplierMaster;

public final class NextPageListener implements View.OnClickListener {
    public final SupplierMaster master;

    public NextPageListener(final SupplierMaster master) {
        this.master = master;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Stops at totalPages; for example on page 3 of 3 the click does nothing.
        if (this.master.currentPage < this.master.totalPages) {
            SupplierMaster supplierMaster = this.master;
            SupplierMaster supplierMaster2 = this.master;
            int i = supplierMaster2.currentPage + 1;
            supplierMaster2.currentPage = i;
            // currentPage is written before both calls, so showPage and buildPagination see the
            // new page.
            SupplierMaster.showPage(supplierMaster, i);
            SupplierMaster.buildPagination(this.master);
        }
    }
}
