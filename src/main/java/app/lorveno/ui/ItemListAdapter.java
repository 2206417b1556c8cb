/*
 * Binds a list of LorveNoMainResponse rows into a RecyclerView, one inflated row per item. Each
 * row shows its one-based position, tax name, percentage, effective-from date and reference. Views
 * are looked up once in onCreateViewHolder and cached on the holder, so binding only sets their
 * content. A null list counts as zero rows.
 */
package app.lorveno.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.serial.PayloadDispatcher;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.LorveNoMainResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.TaxViewHolder> {
    public final List<LorveNoMainResponse> items;

    public ItemListAdapter(List<LorveNoMainResponse> items) {
        this.items = items;
    }

    @Override
    public TaxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = PayloadDispatcher.inflateView(parent, R.layout.list_view_tax_master, parent, false);
        ItemListAdapter.TaxViewHolder holder = new ItemListAdapter.TaxViewHolder(view);
        // Each findViewById runs once per holder; emptyImage is null-checked later during binding.
        holder.indexText = view.findViewById(R.id.index_text);
        holder.taxNameText = view.findViewById(R.id.tax_name_text);
        holder.percentageText = view.findViewById(R.id.percentage_text);
        holder.effectiveFromText = view.findViewById(R.id.dateTextView);
        holder.referenceText = view.findViewById(R.id.referenceText);
        holder.emptyImage = view.findViewById(R.id.emptyImage);
        return holder;
    }

    @Override
    public void onBindViewHolder(TaxViewHolder holder, int position) {
        // Positions are zero-based, so the first row shows 1.
        holder.indexText.setText(position + 1 + "");
        // Concatenating an empty string turns a number or a null into text; a null becomes the
        // word null.
        String taxName = items.get(position).getTaxIdName() + "";
        holder.taxNameText.setText(taxName);
        String taxPercentage = items.get(position).getTaxPercentage() + "";
        holder.percentageText.setText(taxPercentage);
        String effectiveFrom = items.get(position).getEffectiveFrom();
        // An empty date clears the cell; otherwise year-month-day text is reordered to
        // day-month-year.
        if (!effectiveFrom.isEmpty()) {
            try {
                // Original format of the date string (e.g., "yyyy-MM-dd")
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                // DateFormat.parse(String) reads only the leading part it can match, so trailing
                // text after the day is ignored.
                Date date = originalFormat.parse(effectiveFrom);

                // Desired format (e.g., "dd-MM-yyyy")
                SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                String formattedDate = newFormat.format(date);

                holder.effectiveFromText.setText(formattedDate);
            } catch (ParseException e) {
                e.printStackTrace();
                // If parsing fails, display the original string
                holder.effectiveFromText.setText(effectiveFrom);
            }
        } else {
            holder.effectiveFromText.setText("");
        }

        // A missing reference, or one that is literally the text null, shows as a plain dash; the
        // block below then sets this same view again, so its result is what shows.
        if (items.get(position).getReference() == null || items.get(position).getReference().equals("null")) {
            holder.referenceText.setText("-");
        } else {
            holder.referenceText.setText(items.get(position).getReference() + "");
        }

        // Concatenation turns a null reference into the four-letter text null, which the equals
        // test below catches.
        String reference = items.get(position).getReference() + "";

        // Empty or null-valued references get a 20dp bold dash instead of the plain dash set
        // above.
        if (reference == null || reference.isEmpty() || reference.equals("null")) {
            // Create the hyphen as a "pseudo-dash" span
            String dash = "-";
            SpannableStringBuilder spannable = new SpannableStringBuilder(dash); // Build the text

            // Increase text size of the dash
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
            spannable.setSpan(sizeSpan, 0, dash.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Apply bold styling to the dash
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(boldSpan, 0, dash.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Set the custom spannable as the text
            holder.referenceText.setText(spannable);
        } else {
            holder.referenceText.setText(reference);
        }



        ImageView emptyImageView = holder.emptyImage;
        // Shows the empty-list picture only when the list is empty and hides it otherwise; rows
        // whose holder found no emptyImage view are skipped.
        if (emptyImageView != null) {
            if (items.isEmpty()) {
                emptyImageView.setVisibility(View.VISIBLE);
                emptyImageView.setImageResource(R.drawable.list_empty);
            } else {
                emptyImageView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked to read from it.
        return items != null ? items.size() : 0;
    }

    /**
     * The constructor only wraps the row view; onCreateViewHolder fills the view fields
     * afterwards.
     */
    public final class TaxViewHolder extends RecyclerView.ViewHolder {
        public TextView indexText;
        public TextView taxNameText;
        public TextView percentageText;
        public TextView effectiveFromText;
        public TextView referenceText;
        public ImageView emptyImage;

        public TaxViewHolder(View itemView) {
            super(itemView);
        }
    }
}
