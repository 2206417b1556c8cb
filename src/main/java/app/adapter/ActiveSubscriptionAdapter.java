/*
 * Shows a list of subscription records as cards in a RecyclerView. Each card has a shortened name,
 * the remaining day count, the record's first image or a fallback drawable, a status pill chosen
 * from the days left, and a colored pricing label. onCreateViewHolder inflates a row and caches
 * its child views in a SubscriptionViewHolder, and onBindViewHolder reads the record at the
 * position and fills those views. The context and subscriptions fields must be set before the
 * RecyclerView asks for rows, because both methods read them directly.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.bean.AppAccessImageLink;
import com.example.retailapllication.bean.AppAccessMainRes;

import java.util.List;

import images.ImageLoader;
import config.AppConfig;

public final class ActiveSubscriptionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list may be null, in which case the adapter reports no rows. It is read on every bind,
     * so after replacing it the adapter must be notified before the rows change.
     */
    public List<AppAccessMainRes> subscriptions;
    public SubscriptionItemListener itemListener;

    public final class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameText, statusText;
        public LinearLayout statusBackground;
        public ImageView statusIcon;
        public TextView daysText, pricingText;

        public SubscriptionViewHolder(View view) {
            super(view);
        }
    }

    public interface SubscriptionItemListener {
    }

    @Override
    public final int getItemCount() {
        List<AppAccessMainRes> list = this.subscriptions;
        return list != null ? list.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        Context context = this.context;
        // Both branches inflate the same layout, so the width test does not change which row is
        // built.
        if (context.getResources().getDisplayMetrics().widthPixels < AppConfig.getTabletWidthThreshold(context)) {
            view = LayoutInflater.from(this.context).inflate(2131559002, parent, false);
        } else {
            view = LayoutInflater.from(this.context).inflate(2131559002, parent, false);
        }

        // Child views are looked up once here and kept in the holder, so each bind can set them
        // without searching the view tree again.
        SubscriptionViewHolder holder = new SubscriptionViewHolder(view);
        holder.pricingText = view.findViewById(2131362347);
        holder.daysText = view.findViewById(2131362348);
        holder.imageView = view.findViewById(2131362338);
        holder.nameText = view.findViewById(2131362341);
        holder.statusText = view.findViewById(2131362344);
        holder.statusBackground=view.findViewById(2131363734);
        holder.statusIcon = view.findViewById(2131362345);
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        SubscriptionViewHolder viewHolder = (SubscriptionViewHolder)holder;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        AppConfig.getTabletWidthThreshold(context);

        String prodUrl = null;
        // Names longer than 14 characters are cut to their first 14 and given "..". A 20-character
        // name therefore shows as 14 characters plus the two dots.
        if (subscriptions.get(position).getAppName().length()>14) {
            String subscriptionlength=subscriptions.get(position).getAppName().substring(0,14)+"..";

            viewHolder.nameText.setText(subscriptionlength);
        }else {
            viewHolder.nameText.setText(subscriptions.get(position).getAppName());
        }
        viewHolder.daysText.setText(subscriptions.get(position).getRemainingDays().toString());

        // Only the first image link is used. A null or empty list, a null first entry or an empty
        // link all fall through to the placeholder drawable.
        List<AppAccessImageLink> imageList = subscriptions.get(position).getImageData();
        if (imageList != null && !imageList.isEmpty()) {
            AppAccessImageLink link = imageList.get(0);
            if (link != null) {
                prodUrl = link.getImageLink();
            }
        }

        if (TextUtils.isEmpty(prodUrl)) {
            viewHolder.imageView.setImageResource(2131231414);
        } else {
            ImageLoader.get().load(prodUrl).into(viewHolder.imageView);
        }


        // Status by days left: below 0 gives Expired and 0 gives Expires Today. Exactly 5 and 1 to
        // 4 both give "Expires in N days" with the orange pill, and anything above 5 gives Active
        // with the green pill. For 3 the row reads "Expires in 3 days", and for 6 it reads
        // "Active".
        int remainingDays=subscriptions.get(position).getRemainingDays();
        if (remainingDays < 0) {
            viewHolder.statusText.setText("Expired");
            viewHolder.statusBackground.setBackgroundResource(2131230865);

            viewHolder.statusIcon.setImageResource(2131230862);
            viewHolder.statusIcon.setColorFilter(Color.parseColor("#FF8400"));
        }  else if (remainingDays == 0) {
            viewHolder.statusText.setText("Expires Today");

            viewHolder.statusBackground.setBackgroundResource(2131230865);

            viewHolder.statusIcon.setImageResource(2131230862);
            viewHolder.statusIcon.setColorFilter(Color.parseColor("#FF8400"));
        }else if (remainingDays==5) {
            viewHolder.statusText.setText("Expires in 5 days");
            viewHolder.statusBackground.setBackgroundResource(2131230865);

            viewHolder.statusIcon.setImageResource(2131230862);
            viewHolder.statusIcon.setColorFilter(Color.parseColor("#FF8400"));
        }else if(remainingDays<5){
            viewHolder.statusText.setText("Expires in " + remainingDays + " days");
            viewHolder.statusBackground.setBackgroundResource(2131230865);

            viewHolder.statusIcon.setImageResource(2131230862);
            viewHolder.statusIcon.setColorFilter(Color.parseColor("#FF8400"));
        }
        else {
            viewHolder.statusText.setText("Active");
            viewHolder.statusBackground.setBackgroundResource(2131230864);

            viewHolder.statusIcon.setImageResource(2131230861);
            viewHolder.statusIcon.setColorFilter(Color.parseColor("#52C41A"));

        }
        // The text color uses the same cut-off as the pill. It is green only above 5 days and
        // orange for 5 or fewer, including expired rows.
        if (remainingDays>5){
            viewHolder.statusText.setTextColor(Color.parseColor("#52C41A"));
        }else {
            viewHolder.statusText.setTextColor(Color.parseColor("#FF8400"));

        }
        // A pricing name equal to "Ultimate" in any letter case is drawn in black. Any other name,
        // or none, is drawn in green.
        if (subscriptions.get(position).getPricingName()!=null){
            if (subscriptions.get(position).getPricingName().equalsIgnoreCase("Ultimate")){
                viewHolder.pricingText.setTextColor(Color.BLACK);
            }else {
                viewHolder.pricingText.setTextColor(Color.parseColor("#52C41A"));

            }
        }else {
            viewHolder.pricingText.setTextColor(Color.parseColor("#52C41A"));

        }
        viewHolder.pricingText.setText(subscriptions.get(position).getPricingName());

        // A tap on the status pill is handed to AppSelectListener together with this adapter and
        // the bound holder. A new listener is set on every bind, so a recycled row gets one built
        // for its new bind.
        viewHolder.statusBackground.setOnClickListener(new AppSelectListener(this,viewHolder));
    }
}
