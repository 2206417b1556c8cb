/*
 * Handles two clicks on the customer add screen, chosen by the action code fixed at construction.
 * Action 0 opens a date picker on the anniversary field. Any other value picks a phone number from
 * contacts, first asking for the contacts permission if it is missing.
 */
package app.customermaster;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerMasterContactClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int action;
    public final CustomerMasterMainAddMobScreen screen;

    public CustomerMasterContactClickListener(CustomerMasterMainAddMobScreen screen, int i) {
        this.action = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        CustomerMasterMainAddMobScreen customerMasterMainAddMobScreen = this.screen;
        switch (action) {
            case 0:
                int i = CustomerMasterMainAddMobScreen.defaultIndex;
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                TextInputEditText textInputEditText = customerMasterMainAddMobScreen.anniversyDate;
                // An unset field makes the helper throw with the field name, so the throw null
                // after it is never reached.
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("anniversyDate");
                    throw null;
                }
                customerMasterMainAddMobScreen.showDatePicker(textInputEditText);
                return;
            default:
                int i2 = CustomerMasterMainAddMobScreen.defaultIndex;
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                // A result of 0 means PERMISSION_GRANTED; only then is the contact picker
                // launched, and its result returns to the screen under contactPickRequestCode.
                if (ContextCompat.checkSelfPermission(customerMasterMainAddMobScreen, "android.permission.READ_CONTACTS") == 0) {
                    customerMasterMainAddMobScreen.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI), customerMasterMainAddMobScreen.contactPickRequestCode);
                    return;
                } else {
                    // Without the permission, the picker is not started. The request uses the
                    // screen's locationRequestCode, so the permission result comes back under that
                    // code rather than contactPickRequestCode.
                    ActivityCompat.requestPermissions(customerMasterMainAddMobScreen, new String[]{"android.permission.READ_CONTACTS"}, customerMasterMainAddMobScreen.locationRequestCode);
                    return;
                }
        }
    }
}
