/*
 * On click, asks the activity to fetch units, categories, sub-categories, brands and products. It
 * then builds an ExcelDownloadTask from sixteen of the activity's option lists and starts it.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.example.retailapllication.masters.productmaster.ProductMasterMain;

public   final class LoadDataClickListener implements View.OnClickListener {
    public final ProductMasterMain activity;

    public LoadDataClickListener(final ProductMasterMain activity, final PopupWindow popup) {
        this.activity = activity;

    }

    @Override
    public final void onClick(final View view) {
        // ExcelDownloadTask is an inner class, so each task is bound to this downloader, which is
        // created anew on every click.
        var downloader = new ExcelDownloader(activity);

        // All six fetch calls are made before the task is built, and the task receives whatever
        // list objects the activity holds at that moment.
        activity.fetchUnitsOfMeasure();
        activity.fetchCategories();
        activity.fetchSubCategories();
        activity.fetchBrands();
        activity.fetchProducts();
        activity.fetchActiveProducts();

        // The argument order is positional and must match the ExcelDownloadTask constructor.
        var downloadTask = downloader.new ExcelDownloadTask(
                activity.allProducts,
                activity.unitOptions,
                activity.categoryOptions,
                activity.optionListD,
                activity.optionListE,
                activity.optionListJ,
                activity.optionListK,
                activity.subCategoryOptions,
                activity.optionListF,
                activity.optionListG,
                activity.optionListN,
                activity.brandOptions,
                activity.optionListL,
                activity.optionListM,
                activity.itemOptions,
                activity.productOptions
        );

        downloadTask.execute();
    }
}
