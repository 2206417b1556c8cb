/*
 * Retrofit callback that serves two requests of the stock add screen, chosen by mode. Mode 0
 * handles a save. A successful response toasts the server's response text and opens the stock
 * master main screen; any other response toasts a fixed error. Other modes handle the product
 * list. They refill three parallel lists (names, ids and unit names) with active products only, so
 * index i in each list refers to the same product. A network failure in either mode shows the
 * error message.
 */
package stockmaster.ui;

import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.StockSpinnerMain;
import com.example.retailapllication.bean.StockSpinnerResponse;
import com.example.retailapllication.masters.stockmaster.StockMasterAdd;
import com.example.retailapllication.masters.stockmaster.StockMasterMain;

import java.util.Iterator;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StockProductCallback implements Callback {
    public final int mode;
    public final StockMasterAdd stockMasterAdd;

    @Override
    public void onFailure(Call call, Throwable error) {
        // Every mode shows the error text in a long toast
        // (duration 1).
        switch (mode) {
            case 0:
                Toast.makeText(this.stockMasterAdd, error.getLocalizedMessage(), 1).show();
                break;
            default:
                Toast.makeText(this.stockMasterAdd, error.getLocalizedMessage(), 1).show();
                error.getLocalizedMessage();
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // On success the body is read as CommonData. Only its response text is shown
                // before leaving for the main screen.
                if (response.isSuccessful()) {
                    Toast.makeText(this.stockMasterAdd, ((CommonData) response.body()).getResponse(), 0).show();
                    this.stockMasterAdd.startActivity(new Intent(this.stockMasterAdd, StockMasterMain.class));
                    return;
                }
                Toast.makeText(this.stockMasterAdd, " there is something wrong", 0).show();
                response.code();
                return;
            default:
                StockSpinnerMain body = (StockSpinnerMain) response.body();
                Objects.toString(body != null ? body.getData() : null);
                Objects.toString(response.raw());
                if (response.isSuccessful()) {
                    StockSpinnerMain stockSpinnerMain = (StockSpinnerMain) response.body();
                    if (stockSpinnerMain != null) {
                        // The three lists are cleared together, and only when a body is present. A
                        // null body therefore keeps the old, still-aligned lists.
                        this.stockMasterAdd.productNames.clear();
                        this.stockMasterAdd.productIds.clear();
                        this.stockMasterAdd.uomNames.clear();
                        Iterator<StockSpinnerResponse> it = stockSpinnerMain.getData().iterator();
                        while (it.hasNext()) {
                            StockSpinnerResponse next = it.next();
                            // The match ignores case, so "a" also counts as active. Any other
                            // status is left out of all three lists.
                            if (next.getActiveStatus().equalsIgnoreCase("A")) {
                                // The label joins name, size and unit. Name "Rice", size "5" and
                                // unit "kg" give "Rice(5 kg)".
                                this.stockMasterAdd.productNames.add(String.valueOf(next.getProdName() + "(" + next.getSize() + " " + next.getUomName() + ")"));
                                this.stockMasterAdd.productIds.add(String.valueOf(next.getProdId()));
                                this.stockMasterAdd.uomNames.add(String.valueOf(next.getUomName()));
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    // An unsuccessful HTTP status leaves the existing lists untouched and shows a
                    // long toast.
                    Toast.makeText(this.stockMasterAdd, "Error in Type List", 1).show();
                    return;
                }
        }
    }

    public StockProductCallback(StockMasterAdd stockMasterAdd, int mode) {
        this.mode = mode;
        this.stockMasterAdd = stockMasterAdd;
    }
}
