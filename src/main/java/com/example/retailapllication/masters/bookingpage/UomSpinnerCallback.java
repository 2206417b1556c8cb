/*
 * Fills the booking page's UOM dropdown from a UOM config reply. It rebuilds the parallel id and
 * name lists and sets the default selection to the entry named "PCS". A later pick stores that
 * entry's id in selectedUomId and clears the UOM field's error. Failures are ignored and leave the
 * previous lists.
 */
package com.example.retailapllication.masters.bookingpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.UOMSpinnerMainBooking;
import com.example.retailapllication.bean.UOMSpinnerResBooking;

import app.printing2.ReceiptBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UomSpinnerCallback implements Callback<UOMSpinnerMainBooking> {

    public final MainBookingPageNew bookingPage;

    public UomSpinnerCallback(MainBookingPageNew bookingPage) {
        this.bookingPage = bookingPage;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onResponse(Call<UOMSpinnerMainBooking> call, Response<UOMSpinnerMainBooking> response) {
        if (response.isSuccessful()) {
            MainBookingPageNew bp = bookingPage;
            bp.uomIdList.clear();
            bp.uomNameList.clear();
            UOMSpinnerMainBooking tokenHoder = response.body();
            // The body and its data are read without null checks on a successful reply.
            for (int i = 0; i < response.body().getData().size(); i++) {
                bp.uomIdList.add(response.body().getData().get(i).getConfigId());
                bp.uomNameList.add(response.body().getData().get(i).getConfigName());
            }
            // The loop does not stop at a match, so with several names equal to "PCS" (ignoring
            // case) the last one wins. With none, selectedUomId keeps its earlier value while the
            // field still reads "PCS".
            for (UOMSpinnerResBooking itemp : tokenHoder.getData()) {
                if (itemp.getConfigName().equalsIgnoreCase("PCS")) {
                    bp.selectedUomId = itemp.getConfigId();
                }
            }
            bp.uomDropdown.setText("PCS");
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(bp, R.layout.list_item, R.id.txt_item, bp.uomNameList);
            bp.uomDropdown.setAdapter(adapter);
            bp.uomDropdown.setOnItemClickListener((parent, view1, position, id) -> {
                String itemaa = adapter.getItem(position);
                // indexOf returns the first match, so duplicate names map to the first id.
                int index = bp.uomNameList.indexOf(itemaa);
                InputMethodManager imm = (InputMethodManager) bp.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(bp.uomDropdown.getWindowToken(), 0);
                if (index != -1 && index < bp.uomIdList.size()) {
                    // The id goes through toString and parseInt, so an id that is not a whole
                    // number throws NumberFormatException here.
                    bp.selectedUomId = Integer.parseInt(bp.uomIdList.get(index).toString());
                    ReceiptBuilder.clearError(bp.uomLayout);

                }
            });
        }
    }

    @Override
    public void onFailure(Call<UOMSpinnerMainBooking> call, Throwable t) {
    }
}
