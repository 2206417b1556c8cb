/*
 * Shows the offer list in a RecyclerView and lets rows be edited or switched between active ("A")
 * and inactive ("D"). onBindViewHolder fills each row from offers, gates the edit and toggle
 * buttons by the employee permission strings, and formats the amount and the validity dates. It
 * then attaches an activate or deactivate listener according to the row's status. Those listeners
 * call back into the static toggleOfferStatus and showSuccessDialog, which read userId and
 * activity from this adapter. All of these fields must therefore be set before rows are bound or
 * clicked.
 */
package app.offers2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.RetailApiRetrofit;
import app.callbacks.MultiCallback;
import app.serial.PayloadDispatcher;
import app.ui.ShowMessageRunnable;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.OfferMainRes;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OfferMainAdapter extends RecyclerView.Adapter {


    /**
     * Null counts as zero rows in getItemCount, but onBindViewHolder indexes the list directly.
     */
    public List<OfferMainRes> offers;
    public OfferMainActivity activity;
    /**
     * userType and moduleType are read on every bind and must be non-null. canEdit and canToggle
     * are read only for an Employee on the Offer module, where "Y" enables the matching button.
     */
    public String userType;
    public String moduleType;
    public String canEdit;
    public String canToggle;
    public int userId;


    /**
     * The new status depends on the current one: "A" becomes "D", and any other value, including
     * "D", becomes "A". The offer id and the user id are sent as strings.
     */
    public static final void toggleOfferStatus(OfferMainAdapter adapter, OfferMainRes offer) {
        String newStatus = offer.getActiveStatus().equals("A") ? "D" : "A";
        RetailApiRetrofit.getInstance();
        // The reply is handled by MultiCallback using code 14 to pick its handling path.
        RetailApiRetrofit.createService().deleteOffer(offer.getOfferId().toString(), newStatus, String.valueOf(adapter.userId)).enqueue(new MultiCallback(adapter, 14));
    }


    public static final void showSuccessDialog(OfferMainAdapter adapter, String message) {
        // The dialog is tied to activity. new Handler() binds to the calling thread's looper, and
        // after 700 ms it runs ShowMessageRunnable with code 1 for this adapter and dialog.
        Dialog dialog = new Dialog(adapter.activity);

        ImageView imageView = (ImageView) app.api.ApiHelpers.setUpStatusDialog(dialog, R.layout.dialog_success,
                "Success", R.id.successIcon);

        TextView messageText = (TextView) dialog.findViewById(R.id.alertProceed);
        imageView.setImageResource(R.drawable.ui_coreui_cds_svgs_free_icons_cil_check_circle);
        messageText.setText(message);
        dialog.show();
        new Handler().postDelayed(new ShowMessageRunnable(1, adapter, dialog), 700L);
    }

    @Override
    public int getItemCount() {
        List<OfferMainRes> list = this.offers;
        return list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each child view is looked up once here and cached on the holder, so binding does not
        // repeat findViewById calls.
        View view = PayloadDispatcher.inflateView(parent, R.layout.custom_offer_view, parent, false);
        OfferViewHolder offerViewHolder = new OfferViewHolder(view);
        offerViewHolder.indexText = (TextView) view.findViewById(R.id.txtIndexNo);
        offerViewHolder.nameText = (TextView) view.findViewById(R.id.txtOfferName);
        offerViewHolder.amountText = (TextView) view.findViewById(R.id.txtAmount);
        offerViewHolder.fromDateText = (TextView) view.findViewById(R.id.txtOfferValidFrom);
        offerViewHolder.toggleButton = (ImageView) view.findViewById(R.id.iv_toggle);
        offerViewHolder.editButton = (ImageView) view.findViewById(R.id.iv_Offeredit);
        offerViewHolder.toDateText = (TextView) view.findViewById(R.id.txtOfferValidTo);
        offerViewHolder.usageText = (TextView) view.findViewById(R.id.txtOftenUsable);
        offerViewHolder.emptyView = (ImageView) view.findViewById(R.id.ivEmptyView);
        return offerViewHolder;
    }

    @Override
    @SuppressLint({"RecyclerView"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OfferViewHolder holder = (OfferViewHolder) viewHolder;
        // The index is 1-based: position 0 shows "1".
        holder.indexText.setText("" + (position + 1));

        List<OfferMainRes> offerList = this.offers;
        // Concatenating with "" turns a null name or usage limit into the text "null" instead of
        // throwing.
        String offerName = "" + offerList.get(position).getOfferName();
        holder.nameText.setText(offerName);
        String limitUsage = "" + offerList.get(position).getLimitUsage();
        holder.usageText.setText(limitUsage);
        String offerType = offerList.get(position).getOfferType();
        Double offerAmt = offerList.get(position).getOfferAmt();
        // A null amount unboxes to zero here; the fixed and percent types format the boxed value.
        double adjustedAmount = offerAmt != null ? offerAmt : 0.0;

        ImageView editButton = holder.editButton;
        // The permission check runs only for an Employee on the Offer module; for other users the
        // button's enabled state is left as it was.
        if (userType.equalsIgnoreCase("Employee") && moduleType.equalsIgnoreCase("Offer")) {
            if (canEdit.equalsIgnoreCase("Y")) {
                editButton.setEnabled(true);
            } else {
                editButton.setEnabled(false);
            }
        }

        ImageView toggleButton = holder.toggleButton;
        if (userType.equalsIgnoreCase("Employee") && moduleType.equalsIgnoreCase("Offer")) {
            if (canToggle.equalsIgnoreCase("Y")) {
                toggleButton.setEnabled(true);
            } else {
                toggleButton.setEnabled(false);
            }
        }


        TextView amountText = holder.amountText;
        // Worked examples: type "F" with 12.5 shows "13" (Formatter rounds half up), type "P" with
        // 15.0 shows "15%", and any other type with 7.5 shows "7.5".
        if ("F".equals(offerType)) {
            amountText.setText(String.format(Locale.getDefault(), "%.0f", offerAmt));
        } else if ("P".equals(offerType)) {
            amountText.setText(String.format(Locale.getDefault(), "%.0f%%", offerAmt));
        } else {
            amountText.setText(String.valueOf(adjustedAmount));
        }

        // Dates arrive as year-month-day and are shown as day-month-year; a null or empty string
        // leaves that text view unchanged.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        try {
            String offerFrom = offerList.get(position).getOfferFrom();
            String offerTo = offerList.get(position).getOfferTo();
            if (offerFrom != null && !offerFrom.isEmpty()) {
                Date fromDate = inputFormat.parse(offerFrom);
                holder.fromDateText.setText(outputFormat.format(fromDate));
            }

            if (offerTo != null && !offerTo.isEmpty()) {
                Date toDate = inputFormat.parse(offerTo);
                holder.toDateText.setText(outputFormat.format(toDate));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A new listener is attached on each bind, so the captured position matches the row being
        // shown.
        editButton.setOnClickListener(new EditOfferClickListener(this, position));

        String activeStatus = offerList.get(position).getActiveStatus();
        // activeStatus must be non-null. "D" rows get the activate listener and the outline icon;
        // every other status gets the deactivate listener and the filled icon.
        if (activeStatus.equals("D")) {
            toggleButton.setOnClickListener(new OfferActivateListener(this, position));
            toggleButton.setImageResource(R.drawable.ic_outline_check_line);
        } else {
            toggleButton.setOnClickListener(new OfferDeactivateListener(this, position));
            toggleButton.setImageResource(R.drawable.ic_check_circle_black_shape);
        }

        // The edit button is visible (0) for "A" and hidden but still taking space for "D"; any
        // other status keeps the button's previous visibility.
        if (activeStatus.equals("A")) {
            editButton.setVisibility(0);
        } else if (activeStatus.equals("D")) {
            editButton.setVisibility(View.INVISIBLE);
        }

        // The row layout may lack this view, hence the null check before it is used.
        ImageView emptyView = holder.emptyView;
        if (emptyView != null) {
            if (offerList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setImageResource(R.drawable.whatsapp_image_2025_06_20_at_41356_pm);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Holds the row's child views; onCreateViewHolder fills its fields, not the constructor.
     */
    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText;
        public TextView nameText;
        public TextView amountText;
        public TextView fromDateText;
        public TextView toDateText;
        public TextView usageText;
        public ImageView emptyView;
        public ImageView editButton;
        public ImageView toggleButton;


        public OfferViewHolder(View view) {
            super(view);
        }
    }
}
