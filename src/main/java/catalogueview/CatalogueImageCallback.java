/*
 * Handles the Retrofit reply to an image request for the catalogue screen and works only through
 * the screen object it was built with. On success it stores the returned link on that screen,
 * hides the progress bar that matches the screen's image source, and rebuilds the three-column
 * grid with a new adapter made from the screen's product counts, selection, template and link. It
 * then loads the image into the selected-image view. An error status or a network failure hides
 * progress where needed and shows a short toast instead.
 */
package catalogueview;

import images.ImageLoader;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.retailapllication.bean.ImageResponse;
import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CatalogueImageCallback implements Callback<ImageResponse> {
    public final ProductCatlogue catalogue;

    public CatalogueImageCallback(ProductCatlogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public void onResponse(Call<ImageResponse> call, Response<ImageResponse> response) {
        if (response.isSuccessful()) {
            // A successful reply is expected to carry a body. The link is stored on the screen
            // before the adapter below reads it.
            String imageLink = response.body().getImage();
            catalogue.imageUrl = imageLink;
            // The source is compared ignoring case. "Online" closes the dialog and its progress
            // bar, while any other source only hides the page progress bar. The null checks let
            // either bar be absent.
            if(catalogue.imageSource.equalsIgnoreCase("Online")) {
                catalogue.alertDialog.dismiss();
                if (catalogue.dialogProgress != null) catalogue.dialogProgress.setVisibility(View.GONE);
            }
            else{
                if (catalogue.pageProgress != null) catalogue.pageProgress.setVisibility(View.GONE);
            }
            // Each success creates a new layout manager and adapter, which replace whatever the
            // grid showed before.
            GridLayoutManager manager = new GridLayoutManager(catalogue, 3);
            catalogue.catalogueGrid.setLayoutManager(manager);
            catalogue.catalogueAdapter = new ProductCatalogueAdapter(catalogue, catalogue.productCounts, catalogue.selectedItems, catalogue.selectedCatalogue, catalogue.imageUrl);
            catalogue.catalogueGrid.setAdapter(catalogue.catalogueAdapter);
            ImageLoader.get().load(catalogue.imageUrl).into(catalogue.selectedImageView);
        } else {
            response.code();
            if (catalogue.dialogProgress != null) catalogue.dialogProgress.setVisibility(View.GONE);
            if (catalogue.pageProgress != null) catalogue.pageProgress.setVisibility(View.GONE);
            Toast.makeText(catalogue, "Unable to load image", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ImageResponse> call, Throwable t) {
        Toast.makeText(catalogue, "Unable to submit post", Toast.LENGTH_SHORT).show();
        t.getMessage();
        t.getMessage();
    }
}
