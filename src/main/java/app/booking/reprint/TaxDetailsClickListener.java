/*
 * Shows a dialog with one reprint row's products and wires up its print and close rows. It picks
 * the mobile or laptop tax layout by device type and adds one inflated line per product to the
 * list container. The print row is hooked to a ReprintItemClickListener for the same adapter and
 * position, so printing from the dialog follows the same selection and permission steps. The row's
 * tax details are also appended to the adapter's taxDetailsList.
 */
package app.booking.reprint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import device.DeviceTypeHelper;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.RePrintMainRes;
import com.example.retailapllication.bean.RePrintTaxDetails;

import java.util.ArrayList;
import java.util.List;

public final class TaxDetailsClickListener implements View.OnClickListener {
    public final ReprintAdapter adapter;
    public final int position;

    public TaxDetailsClickListener(ReprintAdapter reprintAdapter, int i) {
        this.adapter = reprintAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ReprintAdapter reprintAdapter = this.adapter;
        List<RePrintMainRes> list = reprintAdapter.reprints;
        int i = this.position;
        RePrintMainRes rePrintMainRes = list.get(i);
        List<RePrintTaxDetails> taxDetails = reprintAdapter.reprints.get(i).getTaxDetails();
        // The list is created lazily on the first tap; later taps append to the same list.
        if (reprintAdapter.taxDetailsList == null) {
            reprintAdapter.taxDetailsList = new ArrayList();
        }
        reprintAdapter.taxDetailsList.addAll(taxDetails);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(reprintAdapter.context);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(reprintAdapter.context);
        // equals is case-sensitive, so only the exact value Mobile gets the mobile layout; any
        // other value gets the laptop layout.
        View view2 = DeviceTypeHelper.getDeviceType(reprintAdapter.context.getApplicationContext()).equals("Mobile")
                ? layoutInflaterFrom.inflate(R.layout.pozo_tax_details_mobile_layout, (ViewGroup) null)
                : layoutInflaterFrom.inflate(R.layout.pozo_tax_details_laptop_layout, (ViewGroup) null);
        LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.taxDetailsSalesTransactionPage);
        LinearLayout linearLayout2 = (LinearLayout) view2.findViewById(R.id.closeDialog);
        LinearLayout linearLayout3 = (LinearLayout) view2.findViewById(R.id.tap_for_print_reprint_tax);
        dialogBuilder.setView(view2);
        // The dialog is created before the product lines are added. This works because the dialog
        // holds view2 itself, so lines added to its container still show.
        AlertDialog dialog = dialogBuilder.create();
        linearLayout3.setOnClickListener(new ReprintItemClickListener(reprintAdapter, i));
        // Assumes getProductDetails is non-null, which holds because ReprintAdapter only attaches
        // this listener when it is.
        for (int i2 = 0; i2 < rePrintMainRes.getProductDetails().size(); i2++) {
            View viewInflate = layoutInflaterFrom.inflate(R.layout.pozo_print_selected_products_layout, (ViewGroup) null);
            TextView textView = (TextView) viewInflate.findViewById(R.id.serialNumberGoodsReceipt);
            TextView textView2 = (TextView) viewInflate.findViewById(R.id.product_name_TaxPage);
            TextView textView3 = (TextView) viewInflate.findViewById(R.id.quantity_TaxPage);
            TextView textView4 = (TextView) viewInflate.findViewById(R.id.rate_TaxPage);
            TextView textView5 = (TextView) viewInflate.findViewById(R.id.amount_TaxPage);
            textView.setText(String.valueOf(i2 + 1));
            textView2.setText(rePrintMainRes.getProductDetails().get(i2).getProdName());
            textView4.setText(String.valueOf(rePrintMainRes.getProductDetails().get(i2).getRate()));
            // Math.round on the double total rounds half up, and its long result is cast to int:
            // 12.5 shows 13 and 12.49 shows 12.
            textView5.setText(String.valueOf((int) Math.round(rePrintMainRes.getProductDetails().get(i2).getTotalAmt().doubleValue())));
            textView3.setText(String.valueOf(rePrintMainRes.getProductDetails().get(i2).getSalesQty()));
            linearLayout.addView(viewInflate);
        }
        // Closing only dismisses the dialog; the print row does not close it.
        linearLayout2.setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
    }
}
