/*
 * Shows a numbered summary of products and their counts. The constructor flattens two
 * product-to-count maps into TemplateSummaryData rows: first the entries of the first map with
 * flag "N", then those of the second with flag "Y". Binding reads those rows by position and shows
 * a line total computed from the first stock price of each product. Within each map the order
 * follows the HashMap's iteration, which is unspecified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ProductSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainBookingPageNew bookingPage;
    public final ArrayList summaries;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.bookingPage).inflate(R.layout.product_card_layout_summery, parent, false);
        SummaryViewHolder holder = new SummaryViewHolder(view);
        holder.indexView = view.findViewById(R.id.index);
        holder.productNameView = view.findViewById(R.id.product_name);
        holder.countView = view.findViewById(R.id.count);
        holder.totalView = view.findViewById(R.id.total);
        TextView descriptionView = (TextView) view.findViewById(R.id.descriptionView);

        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SummaryViewHolder viewHolder = (SummaryViewHolder) holder;
        TemplateSummaryData data = (TemplateSummaryData) this.summaries.get(i);
        // The shown index is one-based: the first row reads "1".
        viewHolder.indexView.setText(String.valueOf(i + 1));
        String productName = data.getProdName().toString();
        viewHolder.productNameView.setText(productName);
        TextView countView = viewHolder.countView;
        String countText = String.valueOf(data.getCount());
        countView.setText(countText);
        double quantity = data.getCount().intValue();
        // The price comes from the first product detail, its first variant and that variant's
        // first stock entry; an empty list at any of these levels throws
        // IndexOutOfBoundsException.
        double price = ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) data.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getSellPrice();
        // The line total is sell price times count: a sell price of 12.5 with count 3 gives 37.5,
        // shown as "37.5".
        price *= quantity;
        double amount = Double.parseDouble(price + "");
        data.getCount();
        Objects.toString(data.getProductDetail().get(0));
        String priceText = String.valueOf(amount);
        viewHolder.totalView.setText(priceText);
    }

    @Override
    public final int getItemCount() {
        return this.summaries.size();
    }

    public static final class SummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView indexView;
        public TextView productNameView;
        public TextView countView;
        public TextView totalView;

        public SummaryViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both maps are expected to map ProductNewCardRes keys to Integer counts; other types fail the
     * casts inside the loops.
     */
    public ProductSummaryAdapter(MainBookingPageNew bookingPage, HashMap modifiedProducts1, HashMap modifiedProducts2) {
        super();
        this.summaries = new ArrayList();
        this.bookingPage = bookingPage;
        Iterator firstIterator = modifiedProducts1.entrySet().iterator();

        Map.Entry entry;
        TemplateSummaryData summary;
        // The add runs in the loop's update clause, after each body, so every entry yields exactly
        // one summary row.
        for (; firstIterator.hasNext(); this.summaries.add(summary)) {
            entry = (Map.Entry) firstIterator.next();
            ProductNewCardRes product = (ProductNewCardRes) entry.getKey();
            // Unboxing the Integer value throws NullPointerException if a map holds null for a
            // product.
            int count = (Integer) entry.getValue();
            String prodName = product.getProdName();
            List productDetail = product.getProductDetail();
            String brandName = product.getBrandName();
            // Rows from the first map are flagged "N" and, below, rows from the second map "Y";
            // the flag is passed into TemplateSummaryData unchanged.
            String flag = "N";
            summary = new TemplateSummaryData(prodName, (List<ProductDetail>) productDetail, brandName, flag, count);
        }

        Iterator secondIterator = modifiedProducts2.entrySet().iterator();

        for (; secondIterator.hasNext(); this.summaries.add(summary)) {
            entry = (Map.Entry) secondIterator.next();
            ProductNewCardRes product = (ProductNewCardRes) entry.getKey();
            int count = (Integer) entry.getValue();
            String prodName = product.getProdName();
            List productDetail = product.getProductDetail();
            String brandName = product.getBrandName();
            String flag = "Y";
            summary = new TemplateSummaryData(prodName, (List<ProductDetail>) productDetail, brandName, flag, count);
        }
    }
}
