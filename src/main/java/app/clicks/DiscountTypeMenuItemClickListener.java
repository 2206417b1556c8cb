/*
 * Applies the discount type picked from the popup to one combo row: it clears the amount field,
 * shows the chosen type on the label, and attaches a matching FixedDiscountWatcher or
 * PercentDiscountWatcher built from the captured base price and the row's detail. replaceWatcher
 * keeps a single watcher stored on the holder by removing the stored one from the field before
 * storing and adding the new one.
 */
package app.clicks;

import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.example.retailapllication.bean.ComboInwardDetail;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountTypeMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ComboInwardAdapter.ComboInwardViewHolder holder;

    public final double basePrice;
    public final ComboInwardDetail detail;

    /** The row's earlier discount watcher (of this menu or of its Fixed label) goes first. */
    private static void replaceWatcher(ComboInwardAdapter.ComboInwardViewHolder holder, TextWatcher watcher) {
        if (holder.getDiscountWatcher() != null) {
            holder.getDiscountAmountInput().removeTextChangedListener(holder.getDiscountWatcher());
        }
        holder.setDiscountWatcher(watcher);
        holder.getDiscountAmountInput().addTextChangedListener(watcher);
    }

    public DiscountTypeMenuItemClickListener(double captured, ComboInwardAdapter.ComboInwardViewHolder holder, ComboInwardDetail items) {
        this.holder = holder;
        this.basePrice = captured;
        this.detail = items;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ComboInwardAdapter.ComboInwardViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        ComboInwardDetail detail = this.detail;
        Intrinsics.checkNotNullParameter(detail, "$items");
        CharSequence title = item.getTitle();

        if (Intrinsics.areEqual(title, "Fixed")) {
            // The field is cleared while the old watcher is still attached, so that watcher sees
            // the empty text before it is removed.
            holder.getDiscountAmountInput().getText().clear();
            holder.getFixedCb().setText("Fixed");
            // The watcher added here replaces the row's previous discount watcher.
            replaceWatcher(holder,
                    new FixedDiscountWatcher(basePrice, holder, detail)
            );

        } else if (Intrinsics.areEqual(title, "Percentage")) {
            holder.getDiscountAmountInput().getText().clear();
            holder.getFixedCb().setText("Percentage");
            replaceWatcher(holder,
                    new PercentDiscountWatcher(basePrice, holder, detail)
            );
        }
        // Returns true for every item, so the click counts as handled; a title other than the two
        // leaves the row unchanged.
        return true;
    }
}
