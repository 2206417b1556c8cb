/*
 * Handles clicks on the product add/edit screen, with clickType choosing the action, and reads and
 * writes fields on the AddOrEditProdcutMaster activity it holds. The actions are: start the
 * main-image permission check, open the product list, request storage permission, dismiss a
 * dialog, toggle the price section, show fetched product images, pick a time, add a sub-category
 * and, by default, pick an effective date. Case 7 stores its dialog in master.progressDialog and
 * wires that dialog's back button to a type-3 instance, whose only job is to dismiss
 * progressDialog. Network results arrive later through callbacks, after the dialogs are already
 * shown.
 */
package app.dialog;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.offers.buyxgety.MultiClickListener;
import app.util.ViewInflater;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Objects;

public final class ProductMasterClickListener implements View.OnClickListener{

    /**
     * Values 0 to 7 select a named case; any other value opens the effective-date picker.
     */
    public final int clickType;
    public final AddOrEditProdcutMaster master;

    public ProductMasterClickListener(AddOrEditProdcutMaster master,int type)
    {
        this.clickType = type;
        this.master = master;
    }

    @Override
    public void onClick(View v) {

        switch (clickType){

            //main image upload
            case 0:
                // The target tag is set before checkStoragePermission, so it is already in place
                // for any code that reads imageUploadTarget after the check.
                master.imageUploadTarget="MainImageSet";
                master.checkStoragePermission();
                break;
            //open product list
            case 1:
                master.startActivity(new Intent(master, ProductMasterMainMobileScreen.class));
                break;
            //request storage permission
            case 2:
                // The result arrives in the activity's permission-result handler under
                // master.permissionRequestCode, so that code is how the answer is matched to this
                // request.
                ActivityCompat.requestPermissions(master,  new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, master.permissionRequestCode);
                break;
            //dismiss dialog
            case 3:
                // Dismisses whatever dialog is in progressDialog at click time; case 7 puts the
                // sub-category dialog there.
                master.progressDialog.dismiss();
                break;
            //price expand/collapse
            case 4:
                // The layout's current visibility serves as the toggle state. Visible collapses it
                // and turns the arrow back to 0 degrees; otherwise it expands and turns the arrow
                // to 180 degrees, each over 200 ms.
                if(master.expandableLayout.getVisibility()==View.VISIBLE){
                    LinearLayout expandableLayout = master.expandableLayout;
                    AddOrEditProdcutMaster.collapseLayout(expandableLayout);
                    master.priceArrowImage.animate().rotation(0f).setDuration(200).start();

                }else{
                    LinearLayout expandableLayout = master.expandableLayout;
                    AddOrEditProdcutMaster.expandLayout(expandableLayout);
                    master.priceArrowImage.animate().rotation(180f).setDuration(200).start();

                }
                break;
            //data fetch
            case 5:
                // requireNonNull throws if the name field is missing. An empty name shows an alert
                // popup instead of opening the image dialog.
                if (ViewInflater.textLength(Objects.requireNonNull(master.productNameEditText)) > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(master);
                    View dialogLayout = master.getLayoutInflater().inflate(R.layout.dialog_product_images, null);

                    builder.setView(dialogLayout);
                    master.storagePermissionDialog = builder.create();

                    LinearLayout permissionCancel = dialogLayout.findViewById(R.id.prompt_cancel_ll);
                    RecyclerView recyclerview = dialogLayout.findViewById(R.id.imageListRecyclerView);

                    // String.valueOf turns a null text into "null". Trimming means a name typed as
                    // "  Rice " is sent as "Rice".
                    String productName = String.valueOf(master.productNameEditText.getText());
                    productName = productName.trim();
                    RetailApiRetrofit.getInstance();
                    // The lookup is asynchronous: ProductImageCallback gets the recycler view to
                    // fill, while the dialog is shown at once, so the list can fill in after the
                    // dialog appears.
                    RetailApiRetrofit
                            .createService().
                            getImageByName(productName)
                            .enqueue(new ProductImageCallback(master,recyclerview));

                    permissionCancel.setOnClickListener(new ProductMasterClickListener2(master, 5));

                    master.storagePermissionDialog.show();
                } else {
                    master.showPopupMessage(R.drawable.ic_alert, "Enter Product Name");
                }
            break;
            //time picker dialog
            case 6:
                int hour;
                int minute;
                // The picker opens on the current hour and minute. The false argument selects
                // 12-hour display, and the chosen time goes to TimeSetListener with
                // availableTimeEditText as its target.
                Calendar calendar = Calendar.getInstance();
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);

                new TimePickerDialog(master, new TimeSetListener(master,master.availableTimeEditText), hour, minute, false).show();

                break;
            //subCat add
            case 7:
                // masterType is set and sub-categories are loaded before the dialog is built.
                master.masterType = "Product Sub-Category";
                master.loadSubCategories();

                AlertDialog.Builder builder = new AlertDialog.Builder(master);
                View dialogView = master.getLayoutInflater().inflate(R.layout.dialog_product_subcat_add, null);
                builder.setView(dialogView);
                // The dialog goes into progressDialog, the same field case 3 dismisses, which is
                // why the back button below uses type 3.
                master.progressDialog = builder.create();

                LinearLayout backBtn = dialogView.findViewById(R.id.prompt_cancel_ll);
                // The upload row and image view are kept on master, so they remain reachable after
                // this method returns.
                master.subCatAddUploadLayout = (LinearLayout) dialogView.findViewById(R.id.productMasterSubCat_Image_upload_ll);
                master.subCatAddImageView = (ImageView) dialogView.findViewById(R.id.productMasterSubCat_Image_imageView);
                AutoCompleteTextView categoryNameSpinner = dialogView.findViewById(R.id.dialog_sub_cat_category_spinner);
                TextInputLayout spinnerLayout = dialogView.findViewById(R.id.add_sub_cat_category_spinner_layout);
                LinearLayout addBtn = dialogView.findViewById(R.id.prompt_add_ll);
                TextInputEditText addSubCatET = dialogView.findViewById(R.id.dialog_sub_cat_name_ET);

                backBtn.setOnClickListener(new ProductMasterClickListener(master,3));

                RetailApiRetrofit.getInstance();
                // Categories are fetched asynchronously under master.appId. The callback fills the
                // spinner and its layout after the dialog is already shown.
                RetailApiRetrofit
                        .createService()
                        .getProductCatspinner("Product Category",master.appId)
                        .enqueue(new ProductCategoryDropdownCallback(master, categoryNameSpinner, spinnerLayout));

                // Adding is delegated to MultiClickListener type 4, which gets the name field, the
                // activity and the category spinner.
                addBtn.setOnClickListener(new MultiClickListener(addSubCatET, master, categoryNameSpinner, 4));

                master.subCatAddUploadLayout.setOnClickListener(new ProductMasterClickListener2(master,4));

                master.progressDialog.show();

                break;

            //efective date
            default:
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March is passed as
                // 2.
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);

                // The listener receives the same Calendar and lorveNoEffectiveDate as its target.
                DatePickerDialog datePickerDialog = new DatePickerDialog(master, new DatePickerListener(master,c,master.lorveNoEffectiveDate,0), year, month, day);


                // Disable previous dates
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());

                // The minimum is the current moment, so any date before today cannot be chosen.
                datePickerDialog.show();
                break;


        }
    }
};
