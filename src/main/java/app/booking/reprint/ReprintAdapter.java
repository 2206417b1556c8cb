/*
 * Backs a RecyclerView list of past sales for reprinting, with one row per RePrintMainRes in
 * reprints. onCreateViewHolder picks a mobile or wide row layout by comparing the screen width in
 * pixels to a configured threshold, and caches the row's views in a ReprintViewHolder.
 * onBindViewHolder fills in the 1-based serial number, the reformatted sales date and the
 * comma-joined product names. Each row's tax button gets a TaxDetailsClickListener holding this
 * adapter and the row index; that listener reads reprints, taxDetailsList and context from here,
 * and its print row in turn reads selectionListener. context and reprints must be set before the
 * list is shown.
 */
package app.booking.reprint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.RePrintMainRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ReprintAdapter extends RecyclerView.Adapter {

    /**
     * Used to reach the window service when choosing a layout, and read by TaxDetailsClickListener
     * to build its dialog.
     */
    public Context context;

    public List<RePrintMainRes> reprints;

    /**
     * A raw list that TaxDetailsClickListener creates on first use and appends a row's tax details
     * to on each tap.
     */
    public ArrayList taxDetailsList;
    public interface ItemSelectionListener {
    }
   /**
    * ReprintItemClickListener casts this to MainBookingPageNew, so the cast fails for any other
    * implementation.
    */
   public ReprintAdapter.ItemSelectionListener selectionListener;


    @Override
    public final int getItemCount() {
        return reprints.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        DisplayMetrics metrics = new DisplayMetrics();

        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        View itemView = null;
        if (windowManager != null) {
            // widthPixels is the full width in pixels, not density-independent units. For example,
            // a 1080-pixel-wide screen against a threshold of 1200 gets the mobile layout.
            windowManager.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            int width1 = AppConfig.getTabletWidthThreshold(this.context.getApplicationContext());

            // Screens narrower than the threshold get the mobile row layout
            if (width < width1) {
                itemView = PayloadDispatcher.inflateView(viewGroup, R.layout.reprint_recyclerview_mobile, viewGroup, false);
            } else {
                itemView = PayloadDispatcher.inflateView(viewGroup, R.layout.reprint_recyclerview_layout, viewGroup, false);
            }
        }
        ReprintViewHolder myView = new ReprintViewHolder(itemView);
        // Both layouts must contain these ids. The ViewHolder fields are set here once, so binding
        // does not search the view tree again.
        myView.serialNoView = (TextView) itemView.findViewById(R.id.serialNo);

        myView.productNamesView = (TextView) itemView.findViewById(R.id.productNames);
        myView.dateView = (TextView) itemView.findViewById(R.id.date);
        myView.taxDetailsButton = (ImageView) itemView.findViewById(R.id.taxDetailsButton);
        // findViewById returns null when the inflated layout has no view with this id, which
        // onBindViewHolder checks for.
        myView.emptyImage = (ImageView) itemView.findViewById(R.id.emptyImage);
        return myView;

    }

    @SuppressLint("RecyclerView")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        ReprintViewHolder holder = (ReprintViewHolder) viewHolder;
        // Serial numbers are 1-based, so the row at index 0 shows 1.
        holder.serialNoView.setText("" + (index + 1));

        if (reprints.get(index).getSalesDate() != null) {
            String dateString = reprints.get(index).getSalesDate();
            // Dates arrive year-first as yyyy-MM-dd and are shown day-first as dd-MM-yyyy, keeping
            // the dash separators.
            SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

            // Define the destination date format
            SimpleDateFormat targetDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

            // Parse the source date
            Date date = null;
            try {
                date = sourceDateFormat.parse(dateString);
            } catch (ParseException e) {
                // A date that does not parse stops binding with a RuntimeException instead of
                // showing blank text. parse reads only a leading match, so trailing text after the
                // date, such as a time, is ignored.
                throw new RuntimeException(e);
            }

            // Format the date as per the target format
            String targetDateString = targetDateFormat.format(date);


            holder.dateView.setText(targetDateString);
        } else {

            // Clearing the text stops a recycled row from keeping an earlier row's date.
            holder.dateView.setText("");
        }



        if (reprints.get(index).getProductDetails() != null) {

            StringBuilder concatenatedNames = new StringBuilder();

            // Joins product names with commas and no spaces: names A, B and C give A,B,C, because
            // no comma follows the last name.
            for (int i = 0; i < reprints.get(index).getProductDetails().size(); i++) {
                concatenatedNames.append( reprints.get(index).getProductDetails().get(i).getProdName() );
                if (i < reprints.get(index).getProductDetails().size()  - 1) {
                    concatenatedNames.append( "," );
                }
            }
            holder.productNamesView.setText(concatenatedNames.toString());

            // The listener captures this bind's index. The tax button is only wired when the row
            // has product details.
            TaxDetailsClickListener taxDetails = new TaxDetailsClickListener(ReprintAdapter.this,index);
            holder.taxDetailsButton.setOnClickListener(taxDetails);

        }

        // emptyImage is null when the row layout lacks that view, so the visibility change is
        // skipped.
        if (holder.emptyImage != null) {
            List<RePrintMainRes> reprintList = (List<RePrintMainRes>) this.reprints;
            if (reprintList.isEmpty()) {
                holder.emptyImage.setVisibility(View.VISIBLE);
                holder.emptyImage.setImageResource(R.drawable.emptycart); // Set your empty image resource
            } else {
                holder.emptyImage.setVisibility(View.GONE);
            }
        }



        }








    public final class ReprintViewHolder extends RecyclerView.ViewHolder {
        public ReprintViewHolder(View view) {
            super(view);
        }

        public TextView serialNoView;
        public TextView productNamesView;
        public ImageView taxDetailsButton;
        public TextView dateView;

        public ImageView emptyImage;
    }


}
