/*
 * Handles a click by asking the product master screen to fetch its units, active products,
 * categories, sub-categories, brands and products. It then starts an ExcelDownloadTask that is
 * handed sixteen of the screen's list fields.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

public final class ProductMasterLoadClickListener implements View.OnClickListener {

    public final ProductMasterMain activity;

    public ProductMasterLoadClickListener(ProductMasterMain activity, PopupWindow popupWindow) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // ExcelDownloadTask is an inner class, so it is created through this downloader instance,
        // which is bound to the activity.
        ExcelDownloader downloader = new ExcelDownloader(this.activity);
        int position = ProductMasterMain.DEFAULT_POSITION;
        this.activity.fetchUnitsOfMeasure();
        this.activity.fetchActiveProducts();
        this.activity.fetchCategories();
        this.activity.fetchSubCategories();
        this.activity.fetchBrands();
        this.activity.fetchProducts();
        // The lists are passed as the activity's fields stand when this line runs, after the six
        // fetch calls have returned.
        downloader.new ExcelDownloadTask(
                this.activity.allProducts,
                this.activity.unitOptions,
                this.activity.categoryOptions,
                this.activity.optionListD,
                this.activity.optionListE,
                this.activity.optionListJ,
                this.activity.optionListK,
                this.activity.subCategoryOptions,
                this.activity.optionListF,
                this.activity.optionListG,
                this.activity.optionListN,
                this.activity.brandOptions,
                this.activity.optionListL,
                this.activity.optionListM,
                this.activity.itemOptions,
                this.activity.productOptions
        ).execute(new Void[0]);
    }
}
