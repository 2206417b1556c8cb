/*
 * Fills SupplierMaster from the supplier list reply and shows page 1 with its page strip. A
 * failure of any kind shows one toast and leaves the screen's lists as they were.
 */
package app.callbacks;

import android.widget.Toast;

import com.example.retailapllication.bean.SupplierMasterMainGet;
import com.example.retailapllication.masters.suppliermaster.SupplierMaster;

import java.util.ArrayList;

import app.serial.ResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The supplier list of the supplier master (kind 9): it becomes the screen's suppliers, the search
 * list and the paged source (10 a page); the first page and the page strip are shown.
 */
public final class SupplierCallback implements Callback<SupplierMasterMainGet> {
    public final SupplierMaster master;
    public final int kind;

    public SupplierCallback(SupplierMaster master, int kind) {
        this.master = master;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<SupplierMasterMainGet> call, Response<SupplierMasterMainGet> response) {
        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
            Toast.makeText(master, "Failed to load suppliers", Toast.LENGTH_SHORT).show();
            return;
        }
        master.suppliers = response.body().getData();
        // filteredList and supplierItems are separate copies of the reply, so changing one changes
        // neither the other nor suppliers.
        master.filteredList = new ArrayList<>(master.suppliers);
        master.supplierItems = new ArrayList<>(master.suppliers);
        // An integer ceiling of size over 10: 25 suppliers give 3 pages, 10 give 1, and 0 give 0.
        master.totalPages = (master.supplierItems.size() + 9) / 10;
        SupplierMaster.showPage(master, 1);
        // Built after the first page is shown, using the totalPages set above.
        SupplierMaster.buildPagination(master);
    }

    @Override
    public void onFailure(Call<SupplierMasterMainGet> call, Throwable t) {
        ResultHandler.logFailure(call, t);
        Toast.makeText(master, "Failed to load suppliers", Toast.LENGTH_SHORT).show();
    }
}
