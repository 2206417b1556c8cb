/*
 * Handles the combo-offer network reply. On a successful reply with status code 1 and at least one
 * combo, it replaces the stored ComboWithDetails rows. It then rebuilds the activity's combo
 * labels, inward-detail ids and offers, and binds them to the combo search field. The three lists
 * are filled in step, so one position names the same combo in each. ComboOfferItemClickListener
 * receives the adapter to resolve picks.
 */
package com.example.retailapllication.masters.bookingpage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.ArrayAdapter;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.ComboofferpackResponce;
import com.example.retailapllication.bean.ComboofferpackbeanMain;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ComboOfferCallback implements Callback<ComboofferpackbeanMain> {

    public final MainBookingPageNew activity;

    public ComboOfferCallback(MainBookingPageNew mainBookingPageNew) {
        this.activity = mainBookingPageNew;
    }

    @Override
    public final void onFailure(Call<ComboofferpackbeanMain> call, Throwable t) {
        // A failed call changes nothing: the stored rows, the lists and the dropdown all stay as
        // they were.
        Objects.toString(call.request().url());
    }

    @Override
    public final void onResponse(Call<ComboofferpackbeanMain> call, Response<ComboofferpackbeanMain> response) {
        MainBookingPageNew mbpn = this.activity;
        // Any failed check returns before anything is touched, the count view included. For
        // example, a body with status code 0 or an empty data list leaves the previous combos in
        // place.
        if (!ResultHandler.isSuccessfulResponse(response)
                || response.body() == null
                || response.body().getStatusCode() != 1
                || response.body().getData() == null
                || response.body().getData().isEmpty()) {
            return;
        }
        // The list object held so far is emptied before the field is pointed at the response's
        // list below.
        mbpn.comboOfferList.clear();
        int comboCount = response.body().getData().size();
        final int MINIMUM_COMBO_COUNT = 1;
        final int VISIBLE = View.VISIBLE;
        final int GONE = View.GONE;
        // Past the guard, data holds at least one combo, so the count view becomes VISIBLE; with 3
        // combos, 3 >= 1 gives VISIBLE.
        mbpn.comboCountView.setVisibility(comboCount >= MINIMUM_COMBO_COUNT ? VISIBLE : GONE);
        mbpn.comboOfferList = response.body().getData();

        SQLiteOpenHelper sqLiteOpenHelper = mbpn.dbHelper;
        List<ComboofferpackResponce> comboList = response.body().getData();

        // Replace the stored combos with the ones from the response
        SQLiteDatabase writableDatabase = sqLiteOpenHelper.getWritableDatabase();
        // All old rows go first, so the table mirrors only this reply.
        writableDatabase.execSQL("DELETE FROM ComboWithDetails");
        // Removing the table's sqlite_sequence entry restarts AUTOINCREMENT ids from 1 for the
        // rows inserted next.
        writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name = 'ComboWithDetails'");
        writableDatabase.close();
        // Each combo with at least one inward detail becomes one row built from its first detail
        // only. Active status is stored but not filtered on here, so inactive combos are saved
        // too.
        for (ComboofferpackResponce combo : comboList) {
            if (combo.getComboInwardDetails() != null && !combo.getComboInwardDetails().isEmpty()) {
                SQLiteDatabase comboDatabase = sqLiteOpenHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("ComboId", combo.getComboId());
                values.put("ComboName", combo.getComboName());
                values.put("ActiveStatus", combo.getActiveStatus());
                values.put("OverallQuantity", combo.getOverallQuantity());
                // DummyQuantity starts as a copy of OverallQuantity.
                values.put("DummyQuantity", combo.getOverallQuantity());
                values.put("ComboInwardDtlId",
                        combo.getComboInwardDetails().get(0).getComboInwardDtlId());
                values.put("TotalSellPrice",
                        combo.getComboInwardDetails().get(0).getTotalSellPrice());
                comboDatabase.insert("ComboWithDetails", null, values);
                comboDatabase.close();
            }
        }

        // All three lists are cleared together so their positions stay aligned after refilling.
        mbpn.comboNames.clear();
        mbpn.comboInwardIds.clear();
        mbpn.comboOffers.clear();

        final String ACTIVE_STATUS = "A";
        for (ComboofferpackResponce combo : mbpn.comboOfferList) {
            // Only active combos with non-empty details reach the dropdown, since get(0) is read
            // below.
            if (ACTIVE_STATUS.equalsIgnoreCase(combo.getActiveStatus())
                    && combo.getComboInwardDetails() != null
                    && !combo.getComboInwardDetails().isEmpty()) {
                StringBuilder combinedProdDetail = new StringBuilder();
                combo.getComboInwardDetails().forEach(detail ->
                        combinedProdDetail.append(detail)
                );
                // Details are appended by their string form with no separator. Combo "Festive"
                // with details d1 and d2 gives "Festive (d1d2)".
                String name = combo.getComboName() + " (" + combinedProdDetail + ")";
                mbpn.comboNames.add(name); // Add combo name
                mbpn.comboInwardIds.add(
                        combo.getComboInwardDetails().get(0).getComboInwardDtlId()
                );
                mbpn.comboOffers.add(combo); // Store the corresponding offer


            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                mbpn,
                android.R.layout.simple_dropdown_item_1line,
                mbpn.comboNames
        );
        mbpn.comboSearchField.setAdapter(adapter);
        // The click listener is set again on every successful reply.
        mbpn.comboSearchField.setOnClickListener(
                new ComboFieldClickListener(this));

        // List sizes, and the names printed for debugging
        int namesSize = mbpn.comboNames.size();
        int idsSize = mbpn.comboInwardIds.size();
        int offersSize = mbpn.comboOffers.size();


        // Each label is printed to standard output.
        for (String s : mbpn.comboNames) {
            System.out.println(s);
        }
        mbpn.comboSearchField.setOnItemClickListener(
                new ComboOfferItemClickListener(this,adapter));
    }
}
