package app.adapter;

import compat.ResourceHelper;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

/**
 * Dropdown adapter for product search; the superclass holds (and filters) the suggestion strings
 * while rendering reads the parallel products list, so names and products must line up by position.
 */
public final class ProductSearchAdapter extends ArrayAdapter<String> {
    public final ProductSelectListener listener;
    public final Context context;
    public final AutoCompleteTextView searchInput;
    /**
     * Holds ProductNewCardRes items; getView casts each entry, so any other element type fails at
     * bind time.
     */
    public final ArrayList products;
    /** All the suggestion strings, unfiltered, in the order of products. */
    public final ArrayList names;
    public String selectionFlag = "N";
    public List<StockdetailNew> stockDetails = new ArrayList<>();

    /**
     * Shows a red, top-anchored warning bar; the context must be an Activity, since it is cast to
     * reach the window's content view.
     */
    public final void showSnackbar(String message) {
        Context context = this.context;
        Snackbar snackbar = Snackbar.make(((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
        layoutParams.topMargin = 50;
        // Gravity 49 is TOP | CENTER_HORIZONTAL (48 + 1), which pins the bar to the top instead of
        // the default bottom.
        layoutParams.gravity = 49;
        layoutParams.leftMargin = 10;
        layoutParams.rightMargin = 10;
        snackbar.getView().setLayoutParams(layoutParams);
        snackbar.getView().setBackground(ResourceHelper.getDrawable(context, R.drawable.round_back_dark_red_10));
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(ResourceHelper.getColor(context, R.color.white));
        Drawable drawable = ResourceHelper.getDrawable(context, R.drawable.ic_warning_yellow);
        drawable.setTint(Color.RED);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.margin_small));
        snackbar.show();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Context context = this.context;
        // Inflates only when no recycled row is passed in, so every branch below must reset both
        // visibility and listeners.
        if (view == null) {
            view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.sample_autocomplete_dropdown_item, viewGroup, false);
        }
        ArrayList products = this.products;
        // Typing in the field filters the superclass's strings, so i counts the names left; the
        // row's product is at the place of its name among all the names, found by walking them in
        // order (a filter keeps or drops equal names together).
        int index = -1;
        for (int j = 0; j <= i && j < getCount(); j++) {
            index = names.subList(index + 1, names.size()).indexOf(getItem(j)) + index + 1;
        }
        // The place is checked against products rather than the adapter's own string count; a
        // row past the end (or a name no longer among them) shows a toast and returns the row
        // unchanged.
        if (index >= 0 && index < products.size()) {
            ProductNewCardRes product = (ProductNewCardRes) products.get(index);
            TextView textView = (TextView) view.findViewById(R.id.autocomplete_item);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.field_layout);
            textView.setText(product.getProdName());
            product.getProdName();
            List emptyList;
            // Calls isEmpty on the detail list directly, so a null product detail list throws here
            // before the later null check is reached.
            if (product.getProductDetail().isEmpty()) {
                emptyList = new ArrayList();
            } else {
                emptyList = product.getProductDetail();
            }
            List arrayList = new ArrayList();
            // Only the first product detail's variants are passed to the click handlers; when
            // there are no details the handlers get an empty list.
            if (emptyList != null && !emptyList.isEmpty()) {
                arrayList = ((ProductDetail) emptyList.get(0)).getProdVariantDetails();
            }
            String onePcsAvailable = product.getOnePcsAvailable();
            // The one-piece option row is shown only for a case-insensitive "Y"; null or any other
            // value hides it.
            if (onePcsAvailable != null && onePcsAvailable.equalsIgnoreCase("Y")) {
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.GONE);
            }
            textView.setOnClickListener(new BookingClickListener(this, arrayList, product, emptyList, index));
            linearLayout.setOnClickListener(new OnePcsClickListener(this, arrayList, product, emptyList, index));
            return view;
        }
        Toast.makeText(context, "Invalid position or empty data list", Toast.LENGTH_SHORT).show();
        return view;
    }

    /** Tells the user why a picked product was not added to the bill. */
    public final void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public interface ProductSelectListener {
    }

    /**
     * The second list is the one rendered; the first only feeds the superclass for filtering and
     * counting.
     */
    public ProductSearchAdapter(Context context, ArrayList arrayList, ArrayList arrayList2, ProductSelectListener itemClickListener, AutoCompleteTextView autoCompleteTextView) {
        super(context, R.layout.sample_autocomplete_dropdown_item, arrayList);
        this.context = context;
        this.listener = itemClickListener;
        this.products = arrayList2;
        this.names = arrayList;
        this.searchInput = autoCompleteTextView;
    }
}
