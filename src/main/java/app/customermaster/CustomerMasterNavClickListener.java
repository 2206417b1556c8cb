/*
 * Handles three clicks on the customer add screen, chosen by the action code fixed at
 * construction. Action 0 selects the married option and shows the married-only fields. Action 1
 * returns to the customer list screen with a slide transition. Any other value opens a date picker
 * on the date-of-birth field. Each screen field is checked before use and throws an
 * UninitializedPropertyAccessException naming it when unset.
 */
package app.customermaster;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerMasterNavClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int action;
    public final CustomerMasterMainAddMobScreen screen;

    public CustomerMasterNavClickListener(CustomerMasterMainAddMobScreen screen, int i) {
        this.action = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        CustomerMasterMainAddMobScreen customerMasterMainAddMobScreen = this.screen;
        switch (action) {
            case 0:
                int i = CustomerMasterMainAddMobScreen.defaultIndex;
                // Throws at once if the screen reference is null.
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                View view3 = customerMasterMainAddMobScreen.married;
                // The helper throws with the field name, so the throw null after it is never
                // reached.
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("married");
                    throw null;
                }
                view3.setBackgroundResource(R.drawable.bg_radio_option);
                TextView textView = customerMasterMainAddMobScreen.marriedTV;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("marriedTV");
                    throw null;
                }
                textView.setTextColor(ContextCompat.getColor(customerMasterMainAddMobScreen, R.color.logo_color));
                // Y marks the customer as married; action 0 of CustomerMasterFormClickListener
                // writes N and undoes every step here.
                customerMasterMainAddMobScreen.marriedFlag = "Y";
                View view4 = customerMasterMainAddMobScreen.marriedLL;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("marriedLL");
                    throw null;
                }
                // 0 is View.VISIBLE, which brings back the married-only fields that the single
                // option hides with GONE.
                view4.setVisibility(0);
                View view5 = customerMasterMainAddMobScreen.single;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("single");
                    throw null;
                }
                // The single option is reset to its default look, so only one option appears
                // selected.
                view5.setBackgroundResource(R.drawable.bg_radio_option_default);
                TextView textView2 = customerMasterMainAddMobScreen.singleTV;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("singleTV");
                    throw null;
                }
                textView2.setTextColor(ContextCompat.getColor(customerMasterMainAddMobScreen, R.color.text_primary));
                return;
            case 1:
                int i2 = CustomerMasterMainAddMobScreen.defaultIndex;
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                // A new Intent is built on each click; this listener does not finish the current
                // screen.
                customerMasterMainAddMobScreen.startActivity(new Intent(customerMasterMainAddMobScreen, CustomerMasterMainMobScreen.class));
                // Called right after startActivity, so it replaces the default transition with
                // slide-in-left and slide-out-right.
                customerMasterMainAddMobScreen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            // Any action other than 0 and 1 lands here.
            default:
                int i3 = CustomerMasterMainAddMobScreen.defaultIndex;
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                TextInputEditText textInputEditText = customerMasterMainAddMobScreen.dob;
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dob");
                    throw null;
                }
                // Uses the same screen date-picker helper as the anniversary and spouse date
                // fields.
                customerMasterMainAddMobScreen.showDatePicker(textInputEditText);
                return;
        }
    }
}
