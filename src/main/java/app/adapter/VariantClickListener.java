/*
 * Handles a tap on a product variant in the variant picker. If the pricing flag is Y and the first
 * stock entry has no per-piece price, it closes the picker and shows a red snackbar at the top
 * asking for the pieces per box. Otherwise it closes the picker and branches on the variant's
 * stock entries. With a single entry it requests the product card, first asking for confirmation
 * in a popup if the variant is flagged as expired. With any other count it opens a dialog that
 * lists the entries through StockAdapter.
 */
package app.adapter;

import compat.ResourceHelper;
import app.booking.handlers.HidePopupOnClickListener;
import app.booking.handlers.ClosePopupListener;
import app.booking.handlers.DismissAlertOnClickListener;
import app.booking.handlers.PopupDismissOnTouchListener;
import app.booking.handlers.ProductResponseCallback;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.ProductCardClickListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import app.api.RetailApiRetrofit;

import java.util.List;

public final class VariantClickListener implements View.OnClickListener {
    public final VariantListAdapter adapter;
    public final VariantListAdapter.VariantViewHolder holder;
    /**
     * Position given at creation; it selects the stock list read below, while the branch choices
     * use the holder's current adapter position.
     */
    public final int position;
    public final ProdVariantDetail variant;

    public VariantClickListener(VariantListAdapter adapter, ProdVariantDetail variant, VariantListAdapter.VariantViewHolder holder, int position) {
        this.adapter = adapter;
        this.variant = variant;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        ProdVariantDetail thisVarinatObject=variant;

        String varinatName= variant.getProdVariantName();

        // Box pricing needs the number of pieces per box to be set
        if (adapter.pricingFlag.equalsIgnoreCase("Y") && (thisVarinatObject.getStockDetails().get(0).getOnePcsPrice() == null || thisVarinatObject.getStockDetails().get(0).getOnePcsPrice() == 0)) {

            // The picker is closed before the message appears, so the message shows over the
            // booking page.
            adapter.activity.dismiss();

            MainBookingPageNew bkp = adapter.bookingPage;

            // Anchored to the activity's content view, so the snackbar belongs to the booking page
            // window and not to the dismissed dialog.
            @SuppressLint("WrongViewCast") Snackbar snack = Snackbar.make(bkp.getWindow().getDecorView().findViewById(android.R.id.content), "Please Add No.of.pieces Inside the box in Product Master", Snackbar.LENGTH_LONG);

            View snackView = snack.getView();

            // The cast requires the snackbar's parent to use FrameLayout.LayoutParams. The params
            // are then changed to pin the bar near the top, centred horizontally, with small side
            // margins.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackView.getLayoutParams();

            params.topMargin = 50; // Margin from top
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.leftMargin = 10;
            params.rightMargin = 10;
            snackView.setLayoutParams(params);

            // The background drawable, white text and a red-tinted icon to the left of the text
            // with 4dp padding give the bar its alert look.
            Drawable icon1 = ResourceHelper.getDrawable(bkp, R.drawable.alert_bgr);

            snackView.setBackground(icon1);

            TextView textView = snackView.findViewById(com.google.android.material.R.id.snackbar_text);
            textView.setTextColor(ResourceHelper.getColor(bkp, R.color.white));
            Drawable icon2 = ResourceHelper.getDrawable(bkp, R.drawable.retail_raw_variant_alert_icon);

            icon2.setTint(Color.RED);
            textView.setCompoundDrawablesWithIntrinsicBounds(icon2, null, null, null);
            textView.setCompoundDrawablePadding(bkp.getResources().getDimensionPixelSize(R.dimen.space_4dp));

            snack.show();

        } else {

            RecyclerView.ViewHolder variantHolder = this.holder;

            int adapterPosition = variantHolder.getAdapterPosition();

            String stockInwardDtlId = this.variant.getStockDetails().get(0).getInwardDtlId();
            String productName = this.adapter.productCard.getProdName();
            // -1 means the row is no longer bound to a position, and the tap then does nothing.
            if (adapterPosition != -1) {

                // From here on the secondary booking page hosts the popup, the request and the
                // stock dialog, while the snackbar above used bookingPage.
                MainBookingPageNew bkp = adapter.secondaryBookingPage;

                int varientPosition= holder.getAdapterPosition();

                String inWardDtlId = variant.getStockDetails().get(0).getInwardDtlId();

                List varientList = adapter.variants;

                ProductNewCardRes pCard = adapter.productCard;

                androidx.appcompat.app.AppCompatDialog alert = adapter.activity;

                List stockList= adapter.variants.get(position).getStockDetails();

                String pricingFlag = adapter.pricingFlag;

                // The picker closes before any popup, request or stock dialog is started.
                alert.dismiss();

                for (int i = 0; i < varientList.size(); ++i) {

                    ProdVariantDetail prod = (ProdVariantDetail) varientList.get(i);
                    prod.getStockDetails().size();
                }

                // The stock count of the variant at the holder's current position picks the flow:
                // exactly one entry goes on to the card, and any other count opens the stock list.
                if (((ProdVariantDetail) varientList.get(varientPosition)).getStockDetails().size() == 1) {

                    // An overall expiry status of Y, in any letter case, needs confirmation. The
                    // confirm button passes the inward detail id, the pricing flag and the popup
                    // to ProductCardClickListener.
                    if (variant.getOverAllExpStatus().equalsIgnoreCase("Y")) {

                        LayoutInflater inflater ;

                        View customView;

                        if (bkp.deviceType.equals("Mobile")) {
                            inflater = bkp.getLayoutInflater();
                            customView = inflater.inflate(R.layout.layout_popup_alert_msg, null);
                        } else {
                            inflater = bkp.getLayoutInflater();
                            customView = inflater.inflate(R.layout.tablet_popup_alert_msg, null);
                        }

                        // -2 is WRAP_CONTENT for both width and height, and true makes the popup
                        // focusable so it receives key and touch input.
                        PopupWindow popupWindow= new PopupWindow(customView, -2, -2, true);

                        popupWindow.setWidth(-2);
                        popupWindow.setHeight(-2);
                        // A color of 0 is fully transparent, so only the inflated layout is
                        // visible.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                        View popUpMainLayout=(LinearLayout) customView.findViewById(R.id.backLayoutBtn);
                        Button confirmButton = customView.findViewById(R.id.confirmButton);
                        Button cancelButton = customView.findViewById(R.id.cancelPopup);
                        TextView alertMsg = customView.findViewById(R.id.alertMsg);
                        alertMsg.setText("Varient Expires!");
                        customView.measure(0, 0);


                        // The popup is centred over the booking page's root view.
                        popupWindow.showAtLocation(bkp.getWindow().getDecorView().getRootView(), Gravity.CENTER, 0, 0);
                        confirmButton.setOnClickListener(new ProductCardClickListener(bkp, inWardDtlId,pricingFlag,popupWindow));
                        // The cancel button, the back area and touches on the popup view each get
                        // a handler that receives the popup.
                        cancelButton.setOnClickListener(new HidePopupOnClickListener(popupWindow));
                        popUpMainLayout.setOnClickListener(new ClosePopupListener(popupWindow));
                        customView.setOnTouchListener(new PopupDismissOnTouchListener(popupWindow, 2));

                    } else {
                        RetailApiRetrofit.getInstance();
                        // The variant is not expired, so the card is requested at once by inward
                        // detail id, with the pricing flag and the value 1 passed to
                        // ProductResponseCallback.
                        RetailApiRetrofit.createService().getProductCardByInwardDetail(inWardDtlId).enqueue(new ProductResponseCallback(bkp, pricingFlag, 1));
                    }
                } else  {

                    // Zero or several stock entries open a dialog that lists them. The variant at
                    // the holder's current position supplies both the name and the list.
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(bkp);
                    View dialogView;

                    if (bkp.deviceType.equals("Mobile")) {
                        dialogView = bkp.getLayoutInflater().inflate(R.layout.dialog_raw_variant, null);
                    } else {
                        dialogView = bkp.getLayoutInflater().inflate(R.layout.tab_dialog_row_variant, null);
                    }

                    builder.setView(dialogView);
                    RecyclerView stocksRecyclerView = dialogView.findViewById(R.id.rvAllStocks);
                    TextView productWithSizeName = dialogView.findViewById(R.id.product_name_with_size);
                    TextView productNameText = dialogView.findViewById(R.id.product_name);
                    productNameText.setText(pCard.getProdName());
                    String varName = ((ProdVariantDetail) varientList.get(varientPosition)).getProdVariantName();
                    // The heading shows the product followed by the variant in brackets, so
                    // product Rice with variant 5 kg reads "Rice (5 kg)".
                    productWithSizeName.setText(pCard.getProdName() + " (" + varName + ")");
                    LinearLayout backBtn = dialogView.findViewById(R.id.backLayoutBtn);
                    stocksRecyclerView.setLayoutManager(new LinearLayoutManager(stocksRecyclerView.getContext(), 1, false));
                    androidx.appcompat.app.AlertDialog dialog = builder.create();
                    // The dialog is created and shown before the list adapter is attached, and
                    // StockAdapter is given this same dialog.
                    dialog.show();
                    bkp.onDialogShown();
                    backBtn.setOnClickListener(new DismissAlertOnClickListener(dialog));
                    // bkp is cast to StockAdapter.StockSelectListener, so MainBookingPageNew must
                    // implement that interface or this throws ClassCastException. The stock
                    // adapter receives the pricing flag as its tag.
                    stocksRecyclerView.setAdapter(new StockAdapter(((ProdVariantDetail) varientList.get(varientPosition)).getProdVariantName(), ((ProdVariantDetail) varientList.get(varientPosition)).getStockDetails(), pCard, dialog, (StockAdapter.StockSelectListener) bkp, pricingFlag));
                }
            }
        }
    }
}
