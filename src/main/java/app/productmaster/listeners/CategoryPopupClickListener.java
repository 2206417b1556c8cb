/*
 * Opens a search dialog for images when clicked. The click first records which views a later
 * upload belongs to, then builds the dialog, queues an asynchronous lookup by the search text, and
 * shows the dialog. MainImageGridCallback handles the lookup's results. Fields on
 * ProductMasterMain carry this shared state between the listener and the callbacks.
 */
package app.productmaster.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.productmaster.MainImageGridCallback;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;

import app.api.RetailApiRetrofit;
import retrofit2.Call;

public final class CategoryPopupClickListener implements View.OnClickListener {

    public final ProductMasterMain activity;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final FrameLayout imageContainer;
    public final EditText searchField;

    public CategoryPopupClickListener(ProductMasterMain activity, ImageView firstImageView, ImageView secondImageView, FrameLayout imageContainer, EditText searchField) {
        this.activity = activity;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.imageContainer = imageContainer;
        this.searchField = searchField;
    }

    @Override
    public final void onClick(View v) {
        ProductMasterMain activity = this.activity;
        // The "Y" flag tells ProductMainImageUploadCallback to dismiss this dialog once an upload
        // succeeds.
        activity.activeFlag = "Y";
        activity.closeIcon = firstImageView;
        activity.menuIcon = secondImageView;
        activity.frameContainer = imageContainer;

        String searchQuery = searchField.getText().toString();
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        android.view.LayoutInflater inflater = activity.getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.dialog_search_list, null);
        builder.setView(dialogLayout);
        // The dialog and its header and list views are stored on the activity before the request
        // is queued, so the callback can reach them when the results arrive.
        activity.dialog = builder.create();

        activity.headerLayout = dialogLayout.findViewById(R.id.llTypeSearchHead);
        activity.secondaryList = dialogLayout.findViewById(R.id.rvheaderlist);

        RetailApiRetrofit.getInstance();
        Call call = RetailApiRetrofit.createService().getImageByName(searchQuery);
        call.enqueue(new MainImageGridCallback(activity));

        // Tapping the header closes the dialog through the activity's dialog field.
        activity.headerLayout.setOnClickListener(new DialogDismissClickListener(activity));
        activity.dialog.show();
    }
}
