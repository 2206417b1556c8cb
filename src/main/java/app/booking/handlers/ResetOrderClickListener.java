/*
 * Resets the booking page to a fresh Take order. It clears the order, sets the take-mode and reset
 * flags, and wipes the page's preference file. It then restyles the order-type controls, with
 * animated take icons outside Combo modes and tab backgrounds in Combo modes. Items, summary and
 * layout are refreshed only at the end, so they see the cleared order and the Take type.
 */
package app.booking.handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import compat.ResourceHelper;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;

import java.util.Objects;

/**
 * Listener for resetting/clearing the order.
 */
public final class ResetOrderClickListener implements View.OnClickListener {
    public final MainBookingPageNew activity;

    public ResetOrderClickListener(MainBookingPageNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Objects.toString(activity.takeOption);
        activity.clearOrder();
        activity.takeModeFlag = "Y";
        activity.orderResetFlag = "Y";
        activity.takeModeLayout.setVisibility(View.VISIBLE);
        activity.otherModeLayout.setVisibility(View.GONE);

        SharedPreferences prefs = activity.getSharedPreferences("MySharedPref", 0);
        // Removes every key in the file, not just the DineIn entry written by the dine-in button,
        // and commits synchronously.
        prefs.edit().clear().commit();
        activity.orderType = "Take";
        activity.orderTypeDetail = "";

        if (!activity.screenMode.startsWith("Combo")) {
            int green = ResourceHelper.getColor(activity, R.color.green);
            activity.takeIcon.setColorFilter(green);
            // Each take icon gets its own animation loaded from the same resource, set to 800
            // milliseconds and wrapped in a set that shares its interpolator.
            Animation anim = AnimationUtils.loadAnimation(
                    activity.getApplicationContext(), R.anim.slide_up_animation);
            anim.setDuration(800L);
            AnimationSet animSet = new AnimationSet(true);
            animSet.addAnimation(anim);
            activity.takeIcon.startAnimation(animSet);

            activity.takeIconSecondary.setColorFilter(green);
            Animation anim2 = AnimationUtils.loadAnimation(
                    activity.getApplicationContext(), R.anim.slide_up_animation);
            anim2.setDuration(800L);
            AnimationSet animSet2 = new AnimationSet(true);
            animSet2.addAnimation(anim2);
            activity.takeIconSecondary.startAnimation(animSet2);

            int secondary = ResourceHelper.getColor(activity, R.color.secondcolor);
            // Clearing animations before recolouring stops any earlier motion on the alternate and
            // status icons and leaves them in the secondary colour; the status icon is also
            // hidden.
            activity.alternateIcon.clearAnimation();
            activity.alternateIcon.setColorFilter(secondary);
            activity.alternateIconSecondary.clearAnimation();
            activity.alternateIconSecondary.setColorFilter(secondary);
            activity.statusIcon.clearAnimation();
            activity.statusIcon.setColorFilter(secondary);
            activity.statusIcon.setVisibility(View.GONE);
        } else {
            // In Combo modes the tabs are restyled instead of icons, with the left-hand background
            // on the alternate option and the right-hand one on the take option.
            activity.alternateOption.setBackgroundResource(R.drawable.order_tab_left_background);
            activity.takeOption.setBackgroundResource(R.drawable.order_tab_right_background);
            activity.statusIcon.setVisibility(View.GONE);
            int secondary = ResourceHelper.getColor(activity, R.color.secondcolor);
            activity.statusIcon.clearAnimation();
            activity.statusIcon.setColorFilter(secondary);
        }

        activity.refreshItems();
        activity.refreshSummary();
        activity.refreshLayout();
    }
}
