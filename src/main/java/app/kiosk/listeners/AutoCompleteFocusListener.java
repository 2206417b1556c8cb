/*
 * Reacts to a view gaining focus on one of two screens, chosen by kind: kind 0 swaps two preview
 * labels on the kiosk setup screen, and any other kind opens the table suggestions on the dine-in
 * screen. Losing focus does nothing in either case.
 */
package app.kiosk.listeners;

import android.view.View;

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

import base.BaseActivity;

/** Shared focus listener for the kiosk setup and dine-in screens. */
public final class AutoCompleteFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch in onFocusChange; owner must be a Kiosk_MainActivity when this is 0 and a
     * DineInMaster for any other value, or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity owner;

    public AutoCompleteFocusListener(BaseActivity owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0: {
                Kiosk_MainActivity activity = (Kiosk_MainActivity) owner;
                if (hasFocus) {
                    activity.previewLabelThree.setVisibility(View.VISIBLE);
                    activity.previewLabelTwo.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                DineInMaster activity = (DineInMaster) owner;
                if (hasFocus) {
                    // A threshold of 1 lets suggestions appear after one typed character, and
                    // clearing the text first means the dropdown shown next is not narrowed by old
                    // input.
                    activity.actvTable.setThreshold(1);
                    activity.actvTable.getText().clear();
                    activity.actvTable.showDropDown();
                    activity.actvTable.requestFocus();
                }
                break;
            }
        }
    }
}
