/*
 * Steps the supplier list back one page, then redraws that page and the page strip.
 */
package app.callbacks;

import android.view.View;

import com.example.retailapllication.masters.suppliermaster.SupplierMaster;

/** The "previous" control of the supplier list's page strip: goes back one page from page 2 on. */
public final class PrevPageListener implements View.OnClickListener {
    public final SupplierMaster master;

    public PrevPageListener(final SupplierMaster master) {
        this.master = master;
    }

    @Override
    public void onClick(View v) {
        // On page 1 the click does nothing, so currentPage never drops below 1 through this
        // control.
        if (master.currentPage > 1) {
            master.currentPage = master.currentPage - 1;
            SupplierMaster.showPage(master, master.currentPage);
            // Built after currentPage has changed, so it sees the new page.
            SupplierMaster.buildPagination(master);
        }
    }
}
