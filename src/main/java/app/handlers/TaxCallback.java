/*
 * Handles the tax-list reply for the tax master form. It always dismisses the shared progress
 * dialog first. It shows an error toast when the reply is unsuccessful or has no data; otherwise
 * it rebuilds the screen's parallel name and id lists and gives the names to the spinner.
 */
package app.handlers;

import android.widget.Toast;

import com.example.retailapllication.bean.ConfigMasterMainGet;
import com.example.retailapllication.bean.ConfigMasterMainRes;
import com.example.retailapllication.masters.lorveno.LorveNoAdd;

import app.printing2.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the tax master form's tax list (LorveNoAdd, kind 14): the names and ids of the active
 * "Product Tax" configs, index-aligned, then the tax spinner's items, the first (shown) one picked.
 */
public final class TaxCallback implements Callback<ConfigMasterMainGet> {
    public final LorveNoAdd screen;
    public final int kind;

    public TaxCallback(LorveNoAdd screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<ConfigMasterMainGet> call, Response<ConfigMasterMainGet> response) {
        NetworkUtils.progressDialog.dismiss();
        // The checks run left to right, so body() is read further only once it is known to be
        // non-null.
        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
            Toast.makeText(screen, "Error in Tax List", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both lists are cleared together, so after a reload index i still pairs a name with its
        // id.
        screen.taxNames.clear();
        screen.taxIds.clear();
        for (ConfigMasterMainRes tax : response.body().getData()) {
            // The match is case-insensitive and tolerates null. For example, configs with statuses
            // A, I, a and null give two entries.
            if ("A".equalsIgnoreCase(tax.getActiveStatus())) {
                screen.taxNames.add(tax.getConfigName());
                screen.taxIds.add(String.valueOf(tax.getConfigId()));
            }
        }
        screen.taxID.setItems(screen.taxNames);
        // An empty list leaves selectedTaxName null; otherwise it holds the id at index 0.
        screen.selectedTaxName = screen.taxIds.isEmpty() ? null : (String) screen.taxIds.get(0);
    }

    @Override
    public void onFailure(Call<ConfigMasterMainGet> call, Throwable t) {
        NetworkUtils.progressDialog.dismiss();
        Toast.makeText(screen, "something Went Wrong", Toast.LENGTH_SHORT).show();
    }
}
