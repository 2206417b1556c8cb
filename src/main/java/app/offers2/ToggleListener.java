package app.offers2;
import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

/**
 * Switch listener for a customer row.
 * <p>
 * Writes the switch state into the adapter's {@code checkedStates}
 * map under the row position.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final CouponCustomerAdapter owner;
    public final int position;

    public ToggleListener(CouponCustomerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Null check on the captured adapter before it is used.
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        // Keyed by row position, so the state stays with the position rather than the item if rows
        // shift.
        this.owner.checkedStates.put(Integer.valueOf(this.position), Boolean.valueOf(isChecked));
    }
}
