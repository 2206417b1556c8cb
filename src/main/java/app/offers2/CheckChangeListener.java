/*
 * Records a checkbox change into one of three adapters, chosen by the kind fixed at construction.
 * Kind 0 stores the checked state by position in CustomerPromoCodeAdapter's checkedStates. Kind 1
 * copies the row's setting id and comments into PreferenceSettingAdapter and reports the selection
 * to its callback, cast to EditPrefActivity. Any other kind writes the flag into ProductAdapter's
 * selectionState. The target must be the adapter type that matches kind, or the cast throws
 * ClassCastException.
 */
package app.offers2;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.ProductAdapter;

import com.example.retailapllication.bean.PreferenceSettingDtlDetail;
import com.example.retailapllication.masters.preferencesettingmaster.EditPrefActivity;
import com.example.retailapllication.masters.preferencesettingmaster.PreferenceSettingAdapter;

import java.util.List;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    public final int position;

    /**
     * The position is captured at bind time and later used as an index into the adapter's data, so
     * it must still be in range when the box is toggled.
     */
    public CheckChangeListener(RecyclerView.Adapter target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                CustomerPromoCodeAdapter bookingSearchView = (CustomerPromoCodeAdapter) target;
                Integer key = this.position;
                Boolean b = isChecked;
                bookingSearchView.checkedStates.put(key, b);
                break;
            case 1:
                final PreferenceSettingAdapter preferenceAdapter = (PreferenceSettingAdapter) target;
                final PreferenceSettingAdapter.AdapterCallback callback = preferenceAdapter.mCallback;

                final List<PreferenceSettingDtlDetail> preferencesList = preferenceAdapter.settingData;

                final int adapterPosition = this.position;
                // Both branches store the same setting id and comments; only the flag passed to
                // updateSelection differs, true when the box is checked and false when it is
                // cleared.
                if (isChecked) {
                    preferenceAdapter.settingId = preferencesList.get(adapterPosition).getSettingId();
                    preferenceAdapter.commentValue = preferencesList.get(adapterPosition).getComments();
                    preferencesList.get(adapterPosition).getSettingIdName();
                    preferenceAdapter.isChecked = true;
                    ((EditPrefActivity)callback).updateSelection(preferenceAdapter.commentValue, adapterPosition, preferenceAdapter.settingId, true);
                    break;

                } else {
                    if (!isChecked) {
                        preferenceAdapter.isChecked = false;
                        preferenceAdapter.settingId = preferencesList.get(adapterPosition).getSettingId();
                        preferenceAdapter.commentValue = preferencesList.get(adapterPosition).getComments();
                        ((EditPrefActivity)callback).updateSelection(preferenceAdapter.commentValue, adapterPosition, preferenceAdapter.settingId, preferenceAdapter.isChecked);
                        break;
                    }
                    else
                        break;
                }
            default:
                ProductAdapter productAdapter = (ProductAdapter) target;
                Boolean selected = isChecked;
                productAdapter.selectionState.set(this.position, selected);
        }
    }
}
