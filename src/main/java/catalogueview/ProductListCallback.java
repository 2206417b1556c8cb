/*
 * Handles the Retrofit reply that lists product images for the catalogue screen. A successful
 * reply fills the given RecyclerView with a three-column grid, whose adapter is built from the
 * reply's data and receives the catalogue screen twice. An error status or a network failure shows
 * the same short toast, and failures are also passed to ResultHandler.logFailure.
 */
package catalogueview;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.serial.ResultHandler;

import com.example.retailapllication.bean.ProductImageMainGet;
import com.example.retailapllication.masters.productmaster.ProductImageAdapter;
import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ProductListCallback implements Callback<ProductImageMainGet> {
    public final ProductCatlogue catalogue;
    public final RecyclerView recyclerView;

    public ProductListCallback(ProductCatlogue catalogue, RecyclerView recyclerView) {
        this.catalogue = catalogue;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onResponse(Call<ProductImageMainGet> call, Response<ProductImageMainGet> response) {
        if (response.isSuccessful()) {
            int columns = 3;
            GridLayoutManager layoutManager = new GridLayoutManager(catalogue, columns);
            // The body is read without a check, so a successful reply is expected to carry one.
            ProductImageAdapter adapter = new ProductImageAdapter(catalogue, response.body().getData(), catalogue);

            // This tells RecyclerView that adapter changes do not alter the list view's own size,
            // so it can skip relayout of the view itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            Objects.toString(response.raw());

        } else {
            response.message();
            Toast.makeText(catalogue, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ProductImageMainGet> call, Throwable t) {
        ResultHandler.logFailure(call, t);
        Toast.makeText(catalogue, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
