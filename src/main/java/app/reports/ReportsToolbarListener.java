/*
 * Click handler for the reports screen's toolbar and share sheet, dispatching on an integer code
 * set at construction. Code 0 opens the dashboard with a left-slide transition. Code 1 inspects
 * the item-wise report and its net amount and answers only with a short toast. Any other code
 * empties the phone number field and dismisses the share bill sheet. Every path reads view fields
 * of the activity that must already be assigned, or an UninitializedPropertyAccessException naming
 * the property is thrown.
 */
package app.reports;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ReportsToolbarListener implements View.OnClickListener {
    /**
     * Dispatch code; only 0 and 1 are singled out, so any other value takes the path that closes
     * the share sheet.
     */
    public final int action;
    public final ReportsMainMobScreenAct act;

    public ReportsToolbarListener(ReportsMainMobScreenAct act, int action) {
        this.action = action;
        this.act = act;
    }

    @Override
    public final void onClick(View it) {
        // 0 returns to the dashboard, 1 checks for data to print, anything else closes the share sheet
        switch (action) {
            case 0: {
                ReportsMainMobScreenAct act = this.act;
                int i = ReportsMainMobScreenAct.defaultCode;
                Intrinsics.checkNotNullParameter(act, "this$0");
                act.startActivity(new Intent(act, DashboardScreenMobile.class));
                // Called right after startActivity so the slide animations apply to this
                // transition instead of the system default.
                act.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
                return;
            }
            case 1: {
                ReportsMainMobScreenAct act = this.act;
                int i = ReportsMainMobScreenAct.defaultCode;
                Intrinsics.checkNotNullParameter(act, "this$0");
                View view = act.itemWiseReportLayout;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemWiseReportLL");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE, so the amount is examined only while the item-wise
                // report is shown.
                if (view.getVisibility() == 0) {
                    TextView amountTextView = act.netAmount;
                    if (amountTextView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("netAmount");
                        throw null;
                    }
                    // Empty text skips the nested checks and falls through to the No Data Found
                    // toast.
                    if (amountTextView.getText().toString().length() != 0) {
                        TextView amountTextView2 = act.netAmount;
                        if (amountTextView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("netAmount");
                            throw null;
                        }
                        // A literal 0, compared ignoring case, also counts as no data without
                        // being parsed.
                        if (!kotlin.text.StringsKt.equals(amountTextView2.getText().toString(), "0", true)) {
                            TextView amountTextView3 = act.netAmount;
                            if (amountTextView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("netAmount");
                                throw null;
                            }
                            // The amount is parsed as a double and truncated toward zero. For
                            // example, 12.5 becomes 12 and shows the printer toast, while 0.75
                            // becomes 0 and falls through to No Data Found. Text that is not a
                            // number makes parseDouble throw NumberFormatException.
                            if ((int) Double.parseDouble(amountTextView3.getText().toString()) != 0) {
                                // The return keeps the No Data Found toast below from also
                                // showing.
                                Toast.makeText(act, "Please Connect Printer!!!", 0).show();
                                return;
                            }
                        }
                    }
                    Toast.makeText(act, "No Data Found", 0).show();
                } else {
                    View view2 = act.itemWiseReportLayout;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemWiseReportLL");
                        throw null;
                    }
                    if (view2.getVisibility() == 0) {
                        TextView amountTextView = act.netAmount;
                        if (amountTextView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("netAmount");
                            throw null;
                        }
                        String text = amountTextView.getText().toString();
                        if (text != null && text.length() != 0) {
                            TextView amountTextView2 = act.netAmount;
                            if (amountTextView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("netAmount");
                                throw null;
                            }
                            if (!kotlin.text.StringsKt.equals(amountTextView2.getText().toString(), "0", true)) {
                                TextView amountTextView3 = act.netAmount;
                                if (amountTextView3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("netAmount");
                                    throw null;
                                }
                                if ((int) Double.parseDouble(amountTextView3.getText().toString()) != 0) {
                                    Toast.makeText(act, "Please Connect Printer!!!", 0).show();
                                    return;
                                }
                            }
                        }
                        Toast.makeText(act, "No Data Found", 0).show();
                    }
                }
                return;
            }
            default: {
                ReportsMainMobScreenAct act = this.act;
                int i = ReportsMainMobScreenAct.defaultCode;
                Intrinsics.checkNotNullParameter(act, "this$0");
                EditText editText = act.phoneNumberField;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumber_SB");
                    throw null;
                }
                // The number is cleared before the sheet is dismissed, so a reopened sheet starts
                // with an empty field. If the sheet field is unassigned, the field has already
                // been cleared when the exception is thrown.
                editText.getText().clear();
                BottomSheetDialog bottomSheetDialog = act.shareBillSheet;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("BSDShareBill");
                    throw null;
                }
            }
        }
    }
}
