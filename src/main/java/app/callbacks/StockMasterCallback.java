/*
 * Loads the stock list into StockMasterMain and shows its first page. The full list is kept as
 * stockMasters and as a separate copy in allItems. The page count is derived from the list size,
 * and paging starts at page 1.
 */
package app.callbacks;

import android.widget.Toast;

import com.example.retailapllication.bean.StockMasterMainGet;
import com.example.retailapllication.masters.stockmaster.StockMasterMain;

import java.util.ArrayList;

import app.printing2.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The stock list (inward headers) of StockMasterMain (kind 11): ten to a page, from page 1.
 */
public final class StockMasterCallback implements Callback<StockMasterMainGet> {
    public final StockMasterMain activity;
    public final int kind;

    public StockMasterCallback(StockMasterMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<StockMasterMainGet> call, Response<StockMasterMainGet> response) {
        // The shared progress dialog is dismissed first on both paths, so it closes whether the
        // load works or not.
        NetworkUtils.progressDialog.dismiss();
        StockMasterMainGet body = response.body();
        // A null data list counts as no data, but an empty list passes.
        if (!response.isSuccessful() || body == null || body.getData() == null) {
            Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.stockMasters = body.getData();
        // A separate copy, so changes to allItems do not touch stockMasters.
        activity.allItems = new ArrayList<>(body.getData());
        // The ceiling of size over 10, with a minimum of 1: 25 items give 3 pages, and 0 items
        // give 1.
        activity.pageCount = Math.max(1, (int) Math.ceil(body.getData().size() / 10.0));
        StockMasterMain.showPage(activity, 1);
        StockMasterMain.buildPagination(activity);
    }

    @Override
    public void onFailure(Call<StockMasterMainGet> call, Throwable t) {
        NetworkUtils.progressDialog.dismiss();
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
