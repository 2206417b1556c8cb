/*
 * Fills the payment option popup with one row per option, each showing a name and an icon chosen
 * by that name. The row whose position equals selectedIndex is highlighted. The adapter also
 * carries the popup and several views owned by the hosting screen. The click listeners it attaches
 * read and change these fields, together with selectedIndex and selectedPosition, so the adapter
 * is the state shared between the list and the screen. The showSelection flag decides which
 * listener, and so which preferences file, handles a tap.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import compat.ResourceHelper;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.PaymentOptionDetail;

import java.util.ArrayList;

public final class PaymentOptionAdapter extends RecyclerView.Adapter {
    public final TextView titleView;
    /**
     * Both click listeners pass this to the title as its compound drawable padding, in pixels.
     */
    public final int columnCount = 3;
    public final ImageView iconView;
    public final ArrayList options;
    /**
     * "Y" routes taps to PaymentDeviceClickListener and "N" to PaymentGatewayClickListener, either
     * in any case. Any other value leaves rows unclickable with the layout's own background, and
     * null throws on bind.
     */
    public final String showSelection;
    public final PopupWindow popupWindow;
    /**
     * Index of the row drawn as selected; it starts at the caller's value and is overwritten with
     * the tapped position.
     */
    public int selectedIndex;
    /**
     * Last tapped position, -1 until a tap; the listeners write it to preferences.
     */
    public int selectedPosition = -1;
    public final Context context;
    public final LinearLayout deviceLayout;
    public final LinearLayout upiLayout;
    public final android.widget.TextView deviceLabel;

    public final class OptionViewHolder extends RecyclerView.ViewHolder {

        public android.widget.ImageView optionIcon;
        public android.widget.LinearLayout optionLayout;
        public TextView optionNameText;

        public OptionViewHolder(View view) {
            super(view);
        }
    }

    public PaymentOptionAdapter(
            Context context,
            ArrayList options,
            PopupWindow popupWindow,
            TextView titleView,
            android.widget.ImageView iconView,
            String showSelection,
            int selectedIndex,
            LinearLayout deviceLayout,
            android.widget.TextView deviceLabel,
            LinearLayout upiLayout) {

        this.context = context;
        this.options = options;
        this.titleView = titleView;
        this.iconView = iconView;
        this.showSelection = showSelection;
        this.popupWindow = popupWindow;
        this.selectedIndex = selectedIndex;
        this.deviceLayout = deviceLayout;

        this.deviceLabel = deviceLabel;
        this.upiLayout = upiLayout;
    }

    @Override
    public final int getItemCount() {
        return options.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_payment_option, parent, false);

        OptionViewHolder holder = new OptionViewHolder(view);
        holder.optionIcon = view.findViewById(R.id.optionimg);
        holder.optionNameText = view.findViewById(R.id.optionname);
        holder.optionLayout = view.findViewById(R.id.option_layout);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionViewHolder holder = (OptionViewHolder) viewHolder;
        PaymentOptionDetail option = (PaymentOptionDetail) options.get(position);

        option.getOptionName();

        holder.optionNameText.setText(option.getOptionName());

        // Lowercased before the switch so the match ignores case; an unknown name shows its text
        // in a toast and sets no icon.
        String optionName = option.getOptionName().toLowerCase();

        switch (optionName) {

            case "default upi":
                holder.optionIcon.setImageResource(R.drawable.ic_default_upi);
                break;

            case "payment gateway":
                holder.optionIcon.setImageResource(R.drawable.ic_payment_gateway);
                break;

            case "payment device":
                holder.optionIcon.setImageResource(R.drawable.ic_payment_device);
                break;

            default:
                Toast.makeText(context, option.getOptionName(), Toast.LENGTH_SHORT).show();
                break;
        }

        String showSelectionFlag = showSelection;

        if (showSelectionFlag.equalsIgnoreCase("Y")) {
            // Both flags use the same highlight rule; e.g. with selectedIndex 1, only the second
            // row gets the selected background and the rest get the plain one.
            if (position == selectedIndex) {
                holder.optionLayout.setBackground(
                        ResourceHelper.getDrawable(context, R.drawable.payment_option_selected_background));
            } else {
                holder.optionLayout.setBackground(
                        ResourceHelper.getDrawable(context, R.drawable.payment_option_background));
            }
            // A new listener is made per bind and captures this row's position and option.
            holder.optionLayout.setOnClickListener(
                    new PaymentDeviceClickListener(this, position, option));

        } else if (showSelectionFlag.equalsIgnoreCase("N")) {
            if (position == selectedIndex) {
                holder.optionLayout.setBackground(
                        ResourceHelper.getDrawable(context, R.drawable.payment_option_selected_background));
            } else {
                holder.optionLayout.setBackground(
                        ResourceHelper.getDrawable(context, R.drawable.payment_option_background));
            }
            holder.optionLayout.setOnClickListener(
                    new PaymentGatewayClickListener(this, position, option));
        }
    }
}
