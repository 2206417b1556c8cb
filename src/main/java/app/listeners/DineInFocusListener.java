/*
 * Routes focus changes to one of two targets picked by kind, casting the stored target on each
 * call so the object given to the constructor must match the kind. Kind 0 animates a clear icon in
 * or out, and any other kind readies the dine-in phone field for a customer lookup when it gains
 * focus.
 */
package app.listeners;

import android.view.View;

import com.example.retailapllication.masters.DineInNewActivity.CustomerSearchHandler;
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster;

public final class DineInFocusListener implements View.OnFocusChangeListener {

    /**
     * Selects the branch in onFocusChange: 0 expects a ClearIconHolder target, and every other
     * value expects a CustomerSearchHandler.
     */
    public final int kind;

    public final Object target;

    public DineInFocusListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z7) {
        switch (this.kind) {
            case 0:
                ClearIconHolder holder = (ClearIconHolder) this.target;
                holder.animateIcon(holder.shouldShowIcon());
                return;
            default:
                CustomerSearchHandler phoneHandler = (CustomerSearchHandler) this.target;
                if (z7) {
                    DineInMaster dineInMaster = phoneHandler.activity;
                    // A threshold of 1 with the text cleared and showDropDown called opens the
                    // suggestion list as soon as the field is focused, before any typing.
                    dineInMaster.actvPhone.setThreshold(1);
                    dineInMaster.actvPhone.getText().clear();
                    dineInMaster.actvPhone.showDropDown();
                    dineInMaster.actvPhone.requestFocus();
                } else {
                    phoneHandler.getClass();
                }
                return;
        }
    }
}
