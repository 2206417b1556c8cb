/*
 * Handles four clicks on the customer add screen, chosen by the action code fixed at construction.
 * Action 0 selects the single marital option. Action 1 fetches the device's last known location
 * after checking permission and location services. Action 2 toggles the more-info section with a
 * height and icon animation. Any other value opens a date picker on the spouse date-of-birth
 * field. Every branch reads views and fields owned by the screen, each of which must be set before
 * the click, or the branch throws an UninitializedPropertyAccessException.
 */
package app.customermaster;

import app.dispatch.ShiftActionRouter;

import app.offers.buyxgety.ActionHandler;

import app.callbacks2.AnimationTargetListener;

import app.sales.listeners.HeightAnimatorListener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerMasterFormClickListener implements View.OnClickListener {

    // Selects which click action this listener performs.
    public final int action;
    public final CustomerMasterMainAddMobScreen screen;

    public CustomerMasterFormClickListener(CustomerMasterMainAddMobScreen screen, int i) {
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
                View view3 = customerMasterMainAddMobScreen.single;
                // Each view field is checked before use; when it is unset, the helper throws
                // naming the field, and the throw null after it is never reached.
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("single");
                    throw null;
                }
                // Highlights the single option with the selected background and logo-colour text.
                view3.setBackgroundResource(R.drawable.bg_radio_option);
                TextView textView = customerMasterMainAddMobScreen.singleTV;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("singleTV");
                    throw null;
                }
                textView.setTextColor(ContextCompat.getColor(customerMasterMainAddMobScreen, R.color.logo_color));
                // N marks the customer as not married; action 0 of CustomerMasterNavClickListener
                // writes Y and is the mirror image of this branch.
                customerMasterMainAddMobScreen.marriedFlag = "N";
                View view4 = customerMasterMainAddMobScreen.marriedLL;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("marriedLL");
                    throw null;
                }
                // 8 is View.GONE, so the married-only fields vanish and take no layout space.
                view4.setVisibility(8);
                View view5 = customerMasterMainAddMobScreen.married;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("married");
                    throw null;
                }
                // Resets the married option to the default background and primary text colour, so
                // only one option looks selected.
                view5.setBackgroundResource(R.drawable.bg_radio_option_default);
                TextView textView2 = customerMasterMainAddMobScreen.marriedTV;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("marriedTV");
                    throw null;
                }
                textView2.setTextColor(ContextCompat.getColor(customerMasterMainAddMobScreen, R.color.text_primary));
                return;
            case 1:
                int i2 = CustomerMasterMainAddMobScreen.defaultIndex;
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                // Any result other than 0 (PERMISSION_GRANTED) requests fine location through the
                // screen's launcher instead of reading a location; nothing is fetched on this
                // click.
                if (ContextCompat.checkSelfPermission(customerMasterMainAddMobScreen, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    customerMasterMainAddMobScreen.activityResultLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                } else if (customerMasterMainAddMobScreen.isLocationEnabled()) {
                    FusedLocationProviderClient fusedLocationProviderClient = customerMasterMainAddMobScreen.fusedLocationClient;
                    if (fusedLocationProviderClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                        throw null;
                    }
                    // getLastLocation is asynchronous; the success listener built here receives
                    // the result later, so nothing after this line sees the location.
                    fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new ShiftActionRouter(new ActionHandler(customerMasterMainAddMobScreen, 10), 24));
                } else {
                    // Duration 1 is Toast.LENGTH_LONG; the settings screen then opens so the user
                    // can turn location on.
                    Toast.makeText(customerMasterMainAddMobScreen, "Please enable location services", 1).show();
                    customerMasterMainAddMobScreen.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                }
                return;
            case 2:
                int i3 = CustomerMasterMainAddMobScreen.defaultIndex;
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                // The exception messages in this branch name moreInfoChildLL, mi_IV and
                // moreInfoOpenTV rather than the field names the code reads.
                LinearLayout linearLayout = customerMasterMainAddMobScreen.moreInfoCloseLayout;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                    throw null;
                }
                // 0 is View.VISIBLE: a visible section is collapsed, and any other visibility is
                // expanded.
                if (linearLayout.getVisibility() == 0) {
                    LinearLayout linearLayout2 = customerMasterMainAddMobScreen.moreInfoCloseLayout;
                    if (linearLayout2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                        throw null;
                    }
                    // Collapse animates from the current measured height down to 0 over 300 ms
                    // with ease-in-out. For example, a 240 px section is at about 120 px halfway
                    // through.
                    ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{linearLayout2.getMeasuredHeight(), 0});
                    // Each animation frame is passed to HeightAnimatorListener for this layout.
                    ofInt.addUpdateListener(new HeightAnimatorListener(linearLayout2, 1));
                    ofInt.setDuration(300L);
                    ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
                    ofInt.start();
                    // Adding this after start still works, because the end callback fires only
                    // when the animation finishes; LayoutHideListener receives that end event.
                    ofInt.addListener(new LayoutHideListener(linearLayout2));
                    TextView textView3 = customerMasterMainAddMobScreen.moreInfoText;
                    if (textView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moreInfoOpenTV");
                        throw null;
                    }
                    // After collapsing, the label reads Open, and after expanding it reads Close.
                    textView3.setText("More Info Open");
                    View view6 = customerMasterMainAddMobScreen.moreInfoIcon;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mi_IV");
                        throw null;
                    }
                    // animate() and each chained call are null-checked one by one; any null just
                    // ends the click without rotating the icon.
                    ViewPropertyAnimator animate = view6.animate();
                    if (animate != null) {
                        ViewPropertyAnimator rotation = animate.rotation(0.0f);
                        if (rotation != null) {
                            ViewPropertyAnimator duration = rotation.setDuration(200L);
                            if (duration != null) {
                                duration.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                TextView textView4 = customerMasterMainAddMobScreen.moreInfoText;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moreInfoOpenTV");
                    throw null;
                }
                textView4.setText("More Info Close");
                LinearLayout linearLayout3 = customerMasterMainAddMobScreen.moreInfoCloseLayout;
                if (linearLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                    throw null;
                }
                // measure(0, 0) passes UNSPECIFIED specs, so the section reports its full natural
                // height before it is shown.
                linearLayout3.measure(0, 0);
                int measuredHeight = linearLayout3.getMeasuredHeight();
                // Height is forced to 0 before the section is made visible, so it does not flash
                // at full size before the first animation frame.
                linearLayout3.getLayoutParams().height = 0;
                linearLayout3.setVisibility(0);
                // Expands from 0 to the measured height over 300 ms, with each frame handled by
                // AnimationTargetListener.
                ValueAnimator ofInt2 = ValueAnimator.ofInt(new int[]{0, measuredHeight});
                ofInt2.addUpdateListener(new AnimationTargetListener(linearLayout3, 6));
                ofInt2.setDuration(300L);
                ofInt2.setInterpolator(new AccelerateDecelerateInterpolator());
                ofInt2.start();
                View view7 = customerMasterMainAddMobScreen.moreInfoIcon;
                if (view7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mi_IV");
                    throw null;
                }
                ViewPropertyAnimator animate2 = view7.animate();
                if (animate2 != null) {
                    // Rotates the icon to 180 degrees while the section is open; collapsing
                    // rotates it back to 0, both over 200 ms.
                    ViewPropertyAnimator rotation2 = animate2.rotation(180.0f);
                    if (rotation2 != null) {
                        ViewPropertyAnimator duration2 = rotation2.setDuration(200L);
                        if (duration2 != null) {
                            duration2.start();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any action other than 0, 1 and 2 lands here, including negative values.
            default:
                int i4 = CustomerMasterMainAddMobScreen.defaultIndex;
                Intrinsics.checkNotNullParameter(customerMasterMainAddMobScreen, "this$0");
                TextInputEditText textInputEditText = customerMasterMainAddMobScreen.spouseDateOfBirth;
                if (textInputEditText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spouseDateOfBirth");
                    throw null;
                }
                // showDatePicker is the screen's own helper, also used for the dob and anniversary
                // fields.
                customerMasterMainAddMobScreen.showDatePicker(textInputEditText);
                return;
        }
    }
}
