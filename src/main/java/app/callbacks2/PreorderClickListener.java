/*
 * Handles the clicks on the preorder screen, with one behaviour per kind that reads and writes the
 * shared screen fields. Kind 0 opens a date picker set to today, and kind 1 opens a 24-hour time
 * picker whose result BookingTimeSetListener checks against the time the picker opened. Kind 2
 * delegates to the screen, kind 3 animates the more-info panel open or shut, and kind 4 closes the
 * add-customer sheet and resets the customer inputs. Any other kind checks customer, date, time
 * and payment in that order before placing or updating a cash order or starting a UPI payment.
 * Screen fields that were never assigned raise Kotlin's uninitialized-property exception naming
 * the field.
 */
package app.callbacks2;

import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.Editable;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen;

import java.util.Calendar;

public final class PreorderClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 have their own case; every other value runs the order-submission checks in the
     * default branch.
     */
    public final int kind;
    /**
     * The screen whose views and methods every branch uses; it also serves as the Context for
     * dialogs and toasts.
     */
    public final Preordermobilescreen screen;

    /**
     * One instance per clickable view, each built with the kind that view needs.
     */
    public PreorderClickListener(Preordermobilescreen preordermobilescreen, int kind) {
        this.kind = kind;
        this.screen = preordermobilescreen;
    }

    @Override
    public final void onClick(View view) {
        Preordermobilescreen preordermobilescreen = this.screen;
        switch (this.kind) {
            case 0:
                int dateMarker = Preordermobilescreen.initMarker;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are year, zero-based month and day of month, so the
                // picker opens on today; the chosen date goes to PreorderDateListener kind 0.
                new DatePickerDialog(preordermobilescreen, new PreorderDateListener(preordermobilescreen, 0), instance.get(1), instance.get(2), instance.get(5)).show();
                return;
            case 1:
                int timeMarker = Preordermobilescreen.initMarker;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                Calendar instance2 = Calendar.getInstance();
                // Fields 11 and 12 are the 24-hour hour and the minute of the current time.
                int currentHour = instance2.get(11);
                int currentMinute = instance2.get(12);
                // The picker opens one hour ahead, but the listener gets the real current time as
                // its lower bound. For example, at 14:30 the picker shows 15:30, and picking 14:20
                // for today is refused with a toast.
                new TimePickerDialog(preordermobilescreen, new BookingTimeSetListener(currentHour, currentMinute, preordermobilescreen), currentHour + 1, currentMinute, true).show();
                return;
            case 2:
                int actionMarker = Preordermobilescreen.initMarker;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                // Action handling lives entirely in the screen.
                preordermobilescreen.handleActionClick();
                return;
            case 3:
                int infoMarker = Preordermobilescreen.initMarker;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                // Visibility 0 is VISIBLE: a visible panel collapses, and an invisible or gone
                // panel expands.
                View view2 = preordermobilescreen.moreInfoChildLL;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                    throw null;
                } else if (view2.getVisibility() == 0) {
                    final LinearLayout linearLayout = preordermobilescreen.moreInfoChildLL;
                    if (linearLayout != null) {
                        // Shrinks from the panel's current measured height to 0 over 300 ms,
                        // passing each frame's value to AnimationTargetListener kind 0.
                        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{linearLayout.getMeasuredHeight(), 0});
                        ofInt.addUpdateListener(new AnimationTargetListener(linearLayout, 0));
                        ofInt.setDuration(300);
                        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
                        ofInt.start();
                        // HideOnAnimationEnd gets the panel as an end listener attached to this
                        // collapse animation.
                        ofInt.addListener(new HideOnAnimationEnd(linearLayout));
                        TextView textView = preordermobilescreen.moreInfoOpenTV;
                        if (textView != null) {
                            // After collapsing, the label offers to open again and the arrow turns
                            // back to 0 degrees over 200 ms.
                            textView.setText("More Info Open");
                            View view3 = preordermobilescreen.mi_IV;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mi_IV");
                                throw null;
                            }
                            ViewPropertyAnimator animate = view3.animate();
                            // Each step of the animator chain is null-checked, so a missing
                            // animator skips the rotation without an error.
                            if (animate != null) {
                                ViewPropertyAnimator rotation = animate.rotation(0.0f);
                                if (rotation != null) {
                                    ViewPropertyAnimator duration2 = rotation.setDuration(200);
                                    if (duration2 != null) {
                                        duration2.start();
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("moreInfoOpenTV");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                        throw null;
                    }
                } else {
                    TextView textView2 = preordermobilescreen.moreInfoOpenTV;
                    if (textView2 != null) {
                        // On expand, the label switches to the close wording before the panel
                        // grows.
                        textView2.setText("More Info Close");
                        final LinearLayout linearLayout2 = preordermobilescreen.moreInfoChildLL;
                        if (linearLayout2 != null) {
                            // Measuring with spec 0 (UNSPECIFIED) for both sides yields the
                            // panel's full natural height even while it is hidden, and that
                            // becomes the animation target.
                            linearLayout2.measure(0, 0);
                            int[] iArr = {0, linearLayout2.getMeasuredHeight()};
                            // The height is forced to 0 before the panel is made visible, so it
                            // grows from nothing rather than showing at full size for a frame;
                            // this order must be kept.
                            linearLayout2.getLayoutParams().height = 0;
                            linearLayout2.setVisibility(0);
                            ValueAnimator ofInt2 = ValueAnimator.ofInt(iArr);
                            ofInt2.addUpdateListener(new AnimationTargetListener(linearLayout2, 0));
                            ofInt2.setDuration(300);
                            ofInt2.setInterpolator(new AccelerateDecelerateInterpolator());
                            ofInt2.start();
                            View view4 = preordermobilescreen.mi_IV;
                            if (view4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mi_IV");
                                throw null;
                            }
                            ViewPropertyAnimator animate2 = view4.animate();
                            if (animate2 != null) {
                                // Rotating to 180 degrees flips the arrow to show the panel is
                                // open; collapsing rotates it back to 0.
                                ViewPropertyAnimator rotation2 = animate2.rotation(180.0f);
                                if (rotation2 != null) {
                                    ViewPropertyAnimator duration3 = rotation2.setDuration(200);
                                    if (duration3 != null) {
                                        duration3.start();
                                    }
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("moreInfoChildLL");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("moreInfoOpenTV");
                        throw null;
                    }
                }
                return;
            case 4:
                int sheetMarker = Preordermobilescreen.initMarker;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                // Closing the add-customer sheet returns the screen to the customer search row.
                androidx.appcompat.app.AppCompatDialog addCustomerSheet = preordermobilescreen.BSDAddCus;
                if (addCustomerSheet == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("BSDAddCus");
                    throw null;
                } else {
                    addCustomerSheet.dismiss();
                    View view5 = preordermobilescreen.searchCustomerLL;
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                        // The mode is compared to "edit" case-sensitively: only "edit" shows the
                        // edit-customer button, and any other value, null included, shows the
                        // add-customer button.
                        if (kotlin.text.StringsKt.equals(preordermobilescreen.screenMode, "edit", false)) {
                            View view6 = preordermobilescreen.addNew_customer;
                            if (view6 != null) {
                                view6.setVisibility(View.GONE);
                                View view7 = preordermobilescreen.editNew_customer;
                                if (view7 != null) {
                                    view7.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editNew_customer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addNew_customer");
                                throw null;
                            }
                        } else {
                            View view8 = preordermobilescreen.addNew_customer;
                            if (view8 != null) {
                                view8.setVisibility(View.VISIBLE);
                                View view9 = preordermobilescreen.editNew_customer;
                                if (view9 != null) {
                                    view9.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editNew_customer");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("addNew_customer");
                                throw null;
                            }
                        }
                        // The inline customer edit area is hidden before the inputs are cleared.
                        View view10 = preordermobilescreen.add_new_customer_edit_LL;
                        if (view10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("add_new_customer_edit_LL");
                            throw null;
                        } else {
                            view10.setVisibility(View.GONE);
                            EditText searchField = preordermobilescreen.search_cus_name_phone;
                            if (searchField != null) {
                                // Clears six inputs in a fixed order: search, address, zip code,
                                // phone, name, GST. A field that was never assigned throws after
                                // the earlier ones are already cleared.
                                Editable text = searchField.getText();
                                if (text != null) {
                                    text.clear();
                                }
                                EditText addressField = preordermobilescreen.customerAddress_AC;
                                if (addressField != null) {
                                    Editable text2 = addressField.getText();
                                    if (text2 != null) {
                                        text2.clear();
                                    }
                                    EditText zipcodeField = preordermobilescreen.zipcode_AC;
                                    if (zipcodeField != null) {
                                        Editable text3 = zipcodeField.getText();
                                        if (text3 != null) {
                                            text3.clear();
                                        }
                                        EditText editText = preordermobilescreen.phoneNumber_AC;
                                        if (editText != null) {
                                            Editable text4 = editText.getText();
                                            if (text4 != null) {
                                                text4.clear();
                                            }
                                            EditText nameField = preordermobilescreen.customerName_AC;
                                            if (nameField != null) {
                                                Editable text5 = nameField.getText();
                                                if (text5 != null) {
                                                    text5.clear();
                                                }
                                                EditText gstField = preordermobilescreen.customerGST_AC;
                                                if (gstField != null) {
                                                    Editable text6 = gstField.getText();
                                                    if (text6 != null) {
                                                        text6.clear();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("customerGST_AC");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("customerName_AC");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumber_AC");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("zipcode_AC");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("customerAddress_AC");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("search_cus_name_phone");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchCustomerLL");
                        throw null;
                    }
                }
            default:
                // Submission checks customer, date, time and payment in that order; the first
                // missing value shows its toast and stops, so only one message appears per tap.
                int submitMarker = Preordermobilescreen.initMarker;
                Intrinsics.checkNotNullParameter(preordermobilescreen, "this$0");
                TextView textView3 = preordermobilescreen.selectcustomerSpinner;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectcustomerSpinner");
                    throw null;
                } else if (textView3.getText() == null || textView3.getText().length() == 0) {
                    Toast.makeText(preordermobilescreen, "Select Customer", 0).show();
                } else {
                    EditText bookingDateField = preordermobilescreen.bookingdate;
                    if (bookingDateField != null) {
                        CharSequence text7 = bookingDateField.getText();
                        if (text7 == null || text7.length() == 0) {
                            // The date field is filled only by the date picker, so an empty field
                            // means no booking date was chosen.
                            Toast.makeText(preordermobilescreen, "Select Booking Data", 0).show();
                            return;
                        }
                        EditText bookingTimeField = preordermobilescreen.bookingtime;
                        if (bookingTimeField != null) {
                            CharSequence text8 = bookingTimeField.getText();
                            if (text8 == null || text8.length() == 0) {
                                // The time field is filled only after BookingTimeSetListener
                                // accepts a time, so an empty field means no valid time has been
                                // chosen yet.
                                Toast.makeText(preordermobilescreen, "Select Booking Time", 0).show();
                                return;
                            }
                            TextView textView4 = preordermobilescreen.paymentmodeS2;
                            if (textView4 != null) {
                                CharSequence text9 = textView4.getText();
                                if (text9 == null || text9.length() == 0) {
                                    Toast.makeText(preordermobilescreen, "Select Payment", 0).show();
                                    return;
                                }
                                TextView textView5 = preordermobilescreen.paymentmodeS2;
                                if (textView5 != null) {
                                    // A label reading exactly "Payment" counts as no choice, the
                                    // same as an empty one.
                                    if (textView5.getText().equals("Payment")) {
                                        Toast.makeText(preordermobilescreen, "Select Payment", 0).show();
                                        return;
                                    } else if (preordermobilescreen.getSelectedPaymentMode().equals("Cash")) {
                                        // A cash order flag of "N" creates a new cash order, and
                                        // any other flag updates the existing one; both calls pass
                                        // "N".
                                        if (preordermobilescreen.getCashOrderFlag().equals("N")) {
                                            preordermobilescreen.createCashOrder("N");
                                            return;
                                        } else {
                                            preordermobilescreen.updateCashOrder("N");
                                            return;
                                        }
                                    } else if (preordermobilescreen.getSelectedPaymentMode().equals("UPI")) {
                                        // UPI hands off to the screen's payment flow; any payment
                                        // mode other than Cash or UPI makes the tap do nothing.
                                        preordermobilescreen.startUpiPayment();
                                        return;
                                    } else {
                                        return;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("paymentmodeS2");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentmodeS2");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bookingtime");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bookingdate");
                        throw null;
                    }
                }
        }
    }
}
