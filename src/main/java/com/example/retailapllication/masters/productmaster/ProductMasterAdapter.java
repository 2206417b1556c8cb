/*
 * Shows the product master list in a RecyclerView, one product_master_list row per product.
 * onCreateViewHolder finds each row's views once and stores them in the holder, and
 * onBindViewHolder fills them from the product at that position. Missing text values become a bold
 * 20dp "-". Employees in the Product module get edit and delete enabled or disabled by the edit
 * and delete flags. Each row gets click listeners that keep the adapter and position and read the
 * product back from the shared list. Static helpers send an active-status flip to the server and
 * show a success dialog that closes itself after a short delay.
 */
package com.example.retailapllication.masters.productmaster;

import app.tasks.DialogDismisser;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;

import callbacks.SharedCallback;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.ProductMasterResponse;

import io.paperdb.Paper;

import java.util.List;

public final class ProductMasterAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The click listeners keep an index into this list, so a click acts on whatever item sits at
     * that index when it happens.
     */
    public final List<ProductMasterResponse> products;
    public final ProductActionListener actionListener;

    /**
     * userType and moduleName must be non-null, since every bind calls equalsIgnoreCase on them.
     * The edit and delete flags are read only for an Employee in the Product module, and are then
     * compared with "Y" ignoring case.
     */
    public final String userType,moduleName,editFlag,deleteFlag;




    /**
     * Declares no methods, so the adapter only stores the instance.
     */
    public interface ProductActionListener {

    }
    public ProductMasterAdapter(Context context, List<ProductMasterResponse> products, ProductActionListener actionListener,String userType,String moduleName,String editFlag,String deleteFlag) {
        this.context = context;
        this.products = products;
        this.actionListener = actionListener;
        this.userType = userType;
        this.moduleName = moduleName;
        this.editFlag = editFlag;
        this.deleteFlag = deleteFlag;
        // Initialises Paper storage with the given context when the adapter is built.
        Paper.init(context);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are looked up here once per holder, so bind only sets their contents and does no
        // further lookups through the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_master_list, parent, false);
        ProductViewHolder productViewHolder = new ProductViewHolder(view);
        // Initialize views in ProductViewHolder
        productViewHolder.serialNumberText = view.findViewById(R.id.srNo);
        productViewHolder.categoryText = view.findViewById(R.id.catre);
        productViewHolder.prodNameText = view.findViewById(R.id.prodname);
        productViewHolder.sizeText = view.findViewById(R.id.size);
        productViewHolder.uomText = view.findViewById(R.id.uom);
        productViewHolder.mrpText = view.findViewById(R.id.mrp);
        productViewHolder.qrCodeText = view.findViewById(R.id.QRCODE);
        productViewHolder.qrCodeLayout = view.findViewById(R.id.qrcodeLayout);
        productViewHolder.qrCodeFallbackText = view.findViewById(R.id.emptyText);

        productViewHolder.statusIcon = view.findViewById(R.id.statusicon);
        productViewHolder.deleteLayout = view.findViewById(R.id.deleteCSlayer);
        productViewHolder.editLayout = view.findViewById(R.id.editSClayer);
        productViewHolder.deleteIcon = view.findViewById(R.id.deleticon);

        productViewHolder.stockText = view.findViewById(R.id.avlStock);
        productViewHolder.emptyIcon= view.findViewById(R.id.listEmptyImage);


        return productViewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;

        // Set serial number
        productViewHolder.serialNumberText.setText("" + (position + 1));





        // Non-employees and other modules skip this block, so they keep the layout's default
        // enabled state. Note that "Y" enables the delete icon while any other value disables the
        // surrounding delete layout.
        if (userType.equalsIgnoreCase("Employee") && moduleName.equalsIgnoreCase("Product")) {

            if (deleteFlag.equalsIgnoreCase("Y")) {
                productViewHolder.deleteIcon.setEnabled(true);
            } else {
                productViewHolder.deleteLayout.setEnabled(false);
            }

        }


        if (userType.equalsIgnoreCase("Employee") && moduleName.equalsIgnoreCase("Product")) {

            if (editFlag.equalsIgnoreCase("Y")) {
                productViewHolder.editLayout.setEnabled(true);
            } else {
                productViewHolder.editLayout.setEnabled(false);
            }

        }

        // Set product details

        String uomName = products.get(position).getUomName();
        // Null and empty names are both shown as the same bold 20dp dash, so a row never has a
        // blank unit cell.
        if (uomName == null || uomName.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder("-");
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(20, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            productViewHolder.uomText.setText(builder);
        } else {
            productViewHolder.uomText.setText(uomName);
        }


        // The string concatenation never yields null, and a null size becomes the text "null". So
        // the dash appears only when getSize() gives an empty string.
        String size = products.get(position).getSize() + "";
        if (size == null || size.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder("-");
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(20, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            productViewHolder.sizeText.setText(builder);
        } else {
            productViewHolder.sizeText.setText(size);
        }

        String categoryName = products.get(position).getCategoryName();
        if (categoryName == null || categoryName.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder("-");
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(20, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            productViewHolder.categoryText.setText(builder);
        } else {
            productViewHolder.categoryText.setText(categoryName);
        }

        // Set QR code or barcode details
        String qrOrBarCode = products.get(position).getQRCode();
        // A missing code is written as a dash into the code text, even though the second block
        // below then hides the layout that holds it.
        if (qrOrBarCode == null || qrOrBarCode.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder("-");
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(20, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            productViewHolder.qrCodeText.setText(builder);
            holder.itemView.findViewById(R.id.qrcodeLayout).setVisibility(View.INVISIBLE);
        } else {
            productViewHolder.qrCodeText.setText(qrOrBarCode);
            holder.itemView.findViewById(R.id.qrcodeLayout).setVisibility(View.VISIBLE);
        }

        // Fallback text when there is no QR code

        if (qrOrBarCode == null || qrOrBarCode.isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder("-");
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(20, true), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            productViewHolder.qrCodeFallbackText.setVisibility(View.VISIBLE);
            productViewHolder.qrCodeFallbackText.setText(builder);
            holder.itemView.findViewById(R.id.qrcodeLayout).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.qrcodeLayout).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.emptyText).setVisibility(View.GONE); // Hide the fallback text
        }

        // Set product name
        String prodname = "" + products.get(position).getProdName();
        productViewHolder.prodNameText.setText(prodname);

        // Set MRP
        String mrp = "" + products.get(position).getMrp();
        productViewHolder.mrpText.setText(mrp);

        // stock

        String stock = "" + products.get(position).getStockAvailable();
        productViewHolder.stockText.setText(stock);

        // Set click listeners for actions

        productViewHolder.deleteLayout.setOnClickListener(new EditIntentClickListener(this, position));


        String acStatus = products.get(position).getActiveStatus();



        // activeStatus must be non-null here. Status "D" gets an ActivateClickListener and the
        // tick icon, and any other value gets a DeactivateClickListener and the deactive icon.
        if (acStatus.equals("D")) {
            productViewHolder.editLayout.setOnClickListener(new ActivateClickListener(this, position));
            productViewHolder.statusIcon.setImageResource(R.drawable.tick);
        } else {
            productViewHolder.editLayout.setOnClickListener(new DeactivateClickListener(this, position));
            productViewHolder.statusIcon.setImageResource(R.drawable.deactive);
        }


        // Only "A" and "D" change the delete icon's visibility. Any other status keeps whatever
        // visibility the recycled holder had from its last bind.
        if(acStatus.equals("A")){

            productViewHolder.deleteIcon.setVisibility(View.VISIBLE);

        }
        else if(acStatus.equals("D")){

            productViewHolder.deleteIcon.setVisibility(View.INVISIBLE);



        }


        productViewHolder.qrCodeLayout.setOnClickListener(new QrCodeClickListener(this, position));

        if (productViewHolder.emptyIcon != null) {

            if (products.isEmpty()) {
                productViewHolder.emptyIcon.setVisibility(View.VISIBLE);
                productViewHolder.emptyIcon.setImageResource(R.drawable.no_product);
            } else {
                productViewHolder.emptyIcon.setVisibility(View.GONE);

            }

        }



    }

    /**
     * Fields are set by onCreateViewHolder, not by this constructor. emptyIcon is null-checked on
     * bind because its lookup may not find the view.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView serialNumberText, categoryText, prodNameText, sizeText, uomText, mrpText, qrCodeText, qrCodeFallbackText,stockText;
        public LinearLayout deleteLayout, editLayout, qrCodeLayout;
        public ImageView statusIcon, deleteIcon,emptyIcon;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Flips the status: "A" becomes "D", and any other value becomes "A". The product id, new
     * status and creator are sent as strings through deleteProduct. The reply goes to a
     * SharedCallback constructed with 7.
     */
    public static void toggleActiveStatus(ProductMasterAdapter adapter, ProductMasterResponse product) {

        String newStatus = product.getActiveStatus().equals("A") ? "D" : "A";

        RetailApiRetrofit.getInstance();
        RetailApiRetrofit.createService()
                .deleteProduct(product.getProdId().toString(), newStatus, product.getCreatedBy() + "")
                .enqueue(new SharedCallback(7));
    }

    /**
     * Shows success_layout with the message and the success icon. Because new Handler() binds to
     * the calling thread's looper, this must run on a thread that has one. A DialogDismisser
     * posted with a 700 ms delay then handles closing.
     */
    public static void showSuccessDialog(ProductMasterAdapter adapter, String message) {
        Dialog dialog = new Dialog(adapter.context);
        dialog.setContentView(R.layout.success_layout);
        dialog.setTitle("Success");



        ImageView okButton = dialog.findViewById(R.id.okButton);

        TextView updateText= dialog.findViewById(R.id.updatetext);

        okButton.setImageResource(R.drawable.ic_dialog_success);

        updateText.setText(message);

        dialog.show();

        new Handler().postDelayed(new DialogDismisser(adapter, dialog,17,false), 700);



    }


}
