/*
 * Puts the down-arrow icon back on a combo row's discount-type label when its popup menu closes,
 * undoing the up arrow shown while the menu was open.
 */
package app.clicks;

import android.widget.PopupMenu;
import com.example.retailapllication.R;

import kotlin.jvm.internal.Intrinsics;

public final class ArrowResetOnDismissListener implements PopupMenu.OnDismissListener {
    public final ComboInwardAdapter.ComboInwardViewHolder holder;

    public ArrowResetOnDismissListener(ComboInwardAdapter.ComboInwardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        Intrinsics.checkNotNullParameter(this.holder, "$holder");
        holder.getFixedCb().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
    }
}
