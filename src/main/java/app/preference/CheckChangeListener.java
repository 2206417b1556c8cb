/*
 * Keeps a setting's value in step with its checkbox. Checked writes "Y" and unchecked writes "N"
 * into the detail it was bound with, which is the copy that SaveClickListener later serializes.
 */
package app.preference;

import android.widget.CompoundButton;

import com.example.retailapllication.bean.PreferenceSettingDtlDetail;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The detail of the row at bind time.
     */
    public final PreferenceSettingDtlDetail detail;
    public final PreferenceDetailAdapter.DetailViewHolder holder;

    public CheckChangeListener(PreferenceDetailAdapter.DetailViewHolder holder, PreferenceSettingDtlDetail detail) {
        this.holder = holder;
        this.detail = detail;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.holder.checkBox.setChecked(true);
            detail.setSettingValue("Y");
            return;
        }
        this.holder.checkBox.setChecked(false);
        detail.setSettingValue("N");
    }
}
