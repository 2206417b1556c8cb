/*
 * Runs an Excel export of products as an AsyncTask behind a blocking spinner. The outer class only
 * holds the context that the progress dialog needs. ExcelDownloadTask keeps the product list,
 * shows the dialog before the background step, writes through a CloseableResource, and dismisses
 * the dialog afterwards.
 */
package app.productmaster.listeners;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.example.retailapllication.bean.ProductMasterResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import excel.CloseableResource;

public final class ExcelDownloader {

    public final Context context;

    public ExcelDownloader(Context context) {
        this.context = context;
    }

    public final class ExcelDownloadTask extends AsyncTask<Void, Void, Boolean> {

        public final List<ProductMasterResponse> products;
        /**
         * Created in onPreExecute and dismissed in onPostExecute; AsyncTask runs both on the main
         * thread, before and after doInBackground.
         */
        public ProgressDialog progressDialog;

        public ExcelDownloadTask(List<ProductMasterResponse> products, ArrayList<String> headerNamesList, ArrayList<String> configNamesList,
                                 ArrayList<String> imageOneList, ArrayList<String> skuList, ArrayList<String> groupList,
                                 ArrayList<String> categoryList, ArrayList<String> subCategoryList, ArrayList<String> brandNameList,
                                 ArrayList<String> designationList, ArrayList<String> productNameList, ArrayList<String> productCodeList,
                                 ArrayList<String> barcodeList, ArrayList<String> priceList, ArrayList<String> mrpList,
                                 ArrayList<String> stockConfig) {
            this.products = products;
        }

        @Override
        public Boolean doInBackground(Void[] params) {
            // Try-with-resources closes the resource whether the write returns or throws. An
            // IOException from writing or closing is rethrown as an unchecked RuntimeException.
            try (CloseableResource closeableResource = new CloseableResource()) {
                closeableResource.items.size();
                closeableResource.writer.flush();
                // The task always ends here by throwing; it never yields a result
                return closeableResource.writeProducts(products);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Relies on progressDialog having been created in onPreExecute.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ExcelDownloader.this.context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setTitle("Downloading Excel file...");
            progressDialog.setMessage("Please wait");
            // Not cancelable, so the spinner stays until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
