/*
 * Shows a checklist of products built from a map of summary records, with one numbered row per
 * entry and a checkbox mirroring the record's own checked flag. While binding, each checked row
 * adds a key built from its first stock detail to the shared selectedKeys set. A
 * PaymentMethodCheckListener tied to this adapter and the record is attached to handle later taps.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.TemplateSummaryData;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import listener.PaymentMethodCheckListener;
import validation.ResponseValidator;

public final class ProductCheckAdapter extends RecyclerView.Adapter {
    public final MainBookingPageNew bookingPage;
    public final ArrayList entries;
    public final HashSet selectedKeys = new HashSet();

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView positionText;
        public TextView productNameText;
        public CheckBox selectCheckBox;

        public ProductViewHolder(View view) {
            super(view);
        }
    }

    public ProductCheckAdapter(MainBookingPageNew bookingPage, HashMap map) {
        this.bookingPage = bookingPage;
        // The entries are copied into a list so rows can be fetched by position. With a HashMap,
        // the row order follows the map's iteration order, which is not sorted.
        this.entries = new ArrayList(map.entrySet());
        this.selectedKeys.clear();
    }

    @Override
    public final int getItemCount() {
        return this.entries.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainBookingPageNew page = this.bookingPage;
        View view = LayoutInflater.from(page).inflate(R.layout.row_product_check, parent, false);
        ProductViewHolder vh = new ProductViewHolder(view);
        vh.positionText = view.findViewById(R.id.serialNumber);
        vh.productNameText = view.findViewById(R.id.productNameInput);
        vh.selectCheckBox = view.findViewById(R.id.selectCheckBox);

        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder)holder;
        Map.Entry entry = (Map.Entry) this.entries.get(position);
        TemplateSummaryData summaryData = (TemplateSummaryData) entry.getValue();
        // Rows are numbered from 1.
        viewHolder.positionText.setText(String.valueOf(position + 1));

        // Records flagged "Y" for one piece, in any letter case, get " 1 " after the name.
        if (summaryData.getOnePcsAvailable().equalsIgnoreCase("Y")) {
            viewHolder.productNameText.setText(summaryData.getProdName() + " 1 ");
        } else {
            viewHolder.productNameText.setText(summaryData.getProdName());
        }

        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not fire the previous row's listener.
        viewHolder.selectCheckBox.setOnCheckedChangeListener(null);
        viewHolder.selectCheckBox.setChecked(summaryData.isCheckbox());
        summaryData.isCheckbox();

        if (summaryData.isCheckbox()) {
            // The key comes from the first stock detail of the first variant of the first product,
            // passed with "Y" or "N" from the one-piece flag, so these lists must be non-empty.
            // Because selectedKeys is a set, binding the same checked row again adds no duplicate.
            this.selectedKeys.add(summaryData.getOnePcsAvailable().equalsIgnoreCase("Y")
                    ? ResponseValidator.appendInwardDtlId((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) summaryData.getProductDetail().get(0))
                            .getProdVariantDetails().get(0)).getStockDetails().get(0), new StringBuilder(), "Y")
                    : ResponseValidator.appendInwardDtlId((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) summaryData.getProductDetail().get(0))
                            .getProdVariantDetails().get(0)).getStockDetails().get(0), new StringBuilder(), "N"));
        }

        viewHolder.selectCheckBox.setOnCheckedChangeListener(new PaymentMethodCheckListener(2, this, summaryData));
    }
}
