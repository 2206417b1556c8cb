/*
 * Retrofit callback that serves two requests of the stock add screen, chosen by mode. Mode 0 loads
 * the variant list. On success with a body, it replaces variantNames, gives the list to the
 * variant spinner, installs a VariantSelectedListener and shows the stored selected name as the
 * spinner text. Any other mode handles a save. On success it toasts the server's response and
 * opens the stock master main screen with the extra ProductAdmin=Admin. Unsuccessful responses in
 * either mode show a toast.
 */
package stockmaster.ui;

import android.content.Intent;
import android.widget.Toast;

import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.StockVariantSpinMain;
import com.example.retailapllication.bean.StockVariantSpinRes;
import com.example.retailapllication.masters.stockmaster.StockMasterAdd;
import com.example.retailapllication.masters.stockmaster.StockMasterMain;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Iterator;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StockVariantCallback implements Callback {
    public final int mode;
    public final StockMasterAdd stockMasterAdd;

    @Override
    public void onFailure(Call call, Throwable error) {
        // Mode 0 loads variants and reports failures in a long toast. The save mode also
        // reports failures in a long toast.
        switch (mode) {
            case 0:
                Toast.makeText(this.stockMasterAdd, error.getLocalizedMessage(), 1).show();
                error.getLocalizedMessage();
                return;
            default:
                Toast.makeText(this.stockMasterAdd, error.getLocalizedMessage(), 1).show();
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        StockMasterAdd stockMasterAdd;
        switch (mode) {
            case 0:
                StockVariantSpinMain body = (StockVariantSpinMain) response.body();
                Objects.toString(body != null ? body.getData() : null);
                Objects.toString(response.raw());
                if (response.isSuccessful()) {
                    StockVariantSpinMain stockVariantSpinMain = (StockVariantSpinMain) response.body();
                    if (stockVariantSpinMain != null) {
                        // Clearing first leaves only this response's variants. A successful
                        // response with a null body returns without changing the list or the
                        // spinner.
                        this.stockMasterAdd.variantNames.clear();
                        Iterator<StockVariantSpinRes> it = stockVariantSpinMain.getData().iterator();
                        while (it.hasNext()) {
                            this.stockMasterAdd.variantNames.add(String.valueOf(it.next().getProdVariantName()));
                        }
                        // The spinner gets the same list object that VariantSelectedListener
                        // indexes into, so a spinner position maps straight to a name.
                        this.stockMasterAdd.variantSpinner.setItems(this.stockMasterAdd.variantNames);
                        this.stockMasterAdd.variantSpinner.setOnItemSelectedListener(new VariantSelectedListener(this.stockMasterAdd));
                        MaterialSpinner materialSpinner = this.stockMasterAdd.variantSpinner;
                        // Concatenating with "" gives text even when selectedVariantName is null,
                        // which then shows as the word null.
                        materialSpinner.setText("" + this.stockMasterAdd.selectedVariantName);
                    }
                    return;
                }
                stockMasterAdd = this.stockMasterAdd;
                Toast.makeText(stockMasterAdd, "Error in Variant List", 1).show();
                return;
            default:
                // Save path: any non-2xx status gets a short toast, and the screen stays open.
                if (!response.isSuccessful()) {
                    Toast.makeText(this.stockMasterAdd, " there is something wrong", 0).show();
                    return;
                }
                Toast.makeText(this.stockMasterAdd, ((CommonData) response.body()).getResponse(), 0).show();
                // The extra ProductAdmin with value Admin is attached to the intent that opens the
                // main screen.
                this.stockMasterAdd.startActivity(new Intent(this.stockMasterAdd, StockMasterMain.class).putExtra("ProductAdmin", "Admin"));
                return;
        }
    }

    public StockVariantCallback(StockMasterAdd stockMasterAdd, int mode) {
        this.mode = mode;
        this.stockMasterAdd = stockMasterAdd;
    }
}
