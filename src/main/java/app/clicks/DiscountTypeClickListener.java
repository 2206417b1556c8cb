/*
 * Opens the Fixed/Percentage popup for a combo row's discount type, anchored on the row's type
 * label.
 */
package app.clicks;

import android.view.View;
import android.widget.PopupMenu;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.ComboInwardDetail;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountTypeClickListener implements View.OnClickListener {
    public final ComboInwardAdapter.ComboInwardViewHolder holder;
    public final ComboInwardDetail detail;
    public final ComboInwardAdapter adapter;

    /**
     * Price captured at bind time and handed to the menu listener, which passes it on to the
     * discount watchers.
     */
    public final double basePrice;

    public DiscountTypeClickListener(ComboInwardAdapter adapter, ComboInwardAdapter.ComboInwardViewHolder holder, double captured, ComboInwardDetail detail) {
        this.adapter = adapter;
        this.holder = holder;
        this.basePrice = captured;
        this.detail = detail;
    }

    @Override
    public final void onClick(View v) {
        ComboInwardAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ComboInwardAdapter.ComboInwardViewHolder holder = this.holder;
        ComboInwardDetail detail = this.detail;
        // A new menu is built on every click, so no state carries over between openings.
        PopupMenu popupMenu = new PopupMenu(adapter.getContext(), holder.getFixedCb());
        popupMenu.getMenu().add("Fixed");
        popupMenu.getMenu().add("Percentage");
        // The arrow points up while the menu is open; ArrowResetOnDismissListener turns it back
        // down when the menu closes, whether or not an item was picked.
        holder.getFixedCb().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
        popupMenu.setOnDismissListener(new ArrowResetOnDismissListener(holder));
        popupMenu.setOnMenuItemClickListener(
                new DiscountTypeMenuItemClickListener(basePrice, holder, detail)
        );
        popupMenu.show();
    }
}
