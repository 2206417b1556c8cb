/*
 * Lists payment records in a RecyclerView. Each row shows the payment mode, the app name, a
 * success label, the net price as a whole number and the purchase time. A receipt area on each row
 * opens PaymentReceiptClickListener. The caller sets context, payments and host directly. Host is
 * read only by that listener, and a null payments list shows no rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.MyAppsPaymentStatusMainRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class PaymentStatusAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MyAppsPaymentStatusMainRes> payments;
    /**
     * Read by PaymentReceiptClickListener, which casts it to MyApplications.
     */
    public PaymentHost host;

    @Override
    public int getItemCount() {
        List list = this.payments;
        return list != null ? list.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);

        View v = inflater.inflate(R.layout.row_payment_status, parent, false);
        PaymentStatusAdapter.PaymentViewHolder holder = new PaymentStatusAdapter.PaymentViewHolder(v);
        TextView textView = (TextView)v.findViewById(R.id.paidDate);
        holder.timeView = textView;
        textView = (TextView)v.findViewById(R.id.appNameView_2);
        holder.appNameView = textView;
        textView = (TextView)v.findViewById(R.id.amountView);
        holder.amountView = textView;
        textView = (TextView)v.findViewById(R.id.paymentModeView);
        holder.paymentModeView = textView;
        textView = (TextView)v.findViewById(R.id.statusView);
        holder.statusView = textView;
        LinearLayout layout = (LinearLayout)v.findViewById(R.id.receiptLayout);
        holder.receiptLayout = layout;
        return (RecyclerView.ViewHolder)holder;
    }

    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentStatusAdapter.PaymentViewHolder holder = (PaymentStatusAdapter.PaymentViewHolder)viewHolder;
        TextView paymentModeView = holder.paymentModeView;
        List<MyAppsPaymentStatusMainRes> list = this.payments;
        // Payment mode name and status are converted with toString, so both must be non-null for
        // the row to bind.
        String paymentMode = list.get(position).getPaymentModeName().toString();
        paymentModeView.setText(paymentMode);
        String appName = list.get(position).getAppName();
        holder.appNameView.setText(appName);

        // Status "S", in any case, shows as Success; any other status clears the status view, so
        // a recycled holder keeps no earlier text.
        if (list.get(position).getPaymentStatus().toString().equalsIgnoreCase("S")) {
            TextView statusView = holder.statusView;
            statusView.setText("Success");
            statusView.setTextColor(Color.parseColor("#52C41A"));
        } else {
            holder.statusView.setText("");
        }

        // The net price goes through its string form and is truncated to an int, so 499.75 shows
        // as 499.
        String netPrice = String.valueOf(list.get(position).getNetPrice());
        // Stays empty if the date fails to parse, so a recycled row then shows no old time.
        String timeText = "";
        int amount = (int) Double.parseDouble("" + netPrice);
        holder.amountView.setText(String.valueOf(amount));
        String txDate = list.get(position).getPurDate();

        SimpleDateFormat isoParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // The device locale formats the time, then AM and PM markers are lower-cased, so a 3:05 PM
        // time reads 3:05 pm; markers in other locales stay as formatted.
        SimpleDateFormat displayFormatter = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.getDefault());

        try {
            Date date = isoParser.parse(txDate);
            String formatted = displayFormatter.format(date);
            timeText = formatted.replace("AM", "am").replace("PM", "pm");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.timeView.setText(timeText);
        // A new listener is made per bind; it looks up the row's position itself when clicked.
        PaymentReceiptClickListener receiptClickListener = new PaymentReceiptClickListener(this, holder);
        LinearLayout receiptLayout = holder.receiptLayout;
        receiptLayout.setOnClickListener(receiptClickListener);
    }

    /**
     * Marker type for the adapter's host; it declares no methods.
     */
    public interface PaymentHost {
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView appNameView;
        public TextView amountView;
        public TextView paymentModeView;
        public TextView statusView;
        public LinearLayout receiptLayout;

        public PaymentViewHolder(View v) {
            super(v);
        }
    }
}
