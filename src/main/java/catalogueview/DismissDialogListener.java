/*
 * Click handler that only closes the alert dialog held by the catalogue screen it was built with.
 */
package catalogueview;

import android.view.View;

import com.example.retailapllication.masters.produtcatlogue.ProductCatlogue;

public final class DismissDialogListener implements View.OnClickListener {
    public final ProductCatlogue catalogue;

    public DismissDialogListener(ProductCatlogue catalogue) {
        this.catalogue = catalogue;
    }

    @Override
    public void onClick(View v) {
        catalogue.alertDialog.dismiss();
    }
}
