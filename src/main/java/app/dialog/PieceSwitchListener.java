/*
 * Reacts to two switches on the product master screen that together decide whether the
 * pieces-inside layout is shown. Type 0 records the stock switch in stockFlag. Any other type
 * records the one-piece switch in onePcsFlag and also shows or hides the one-piece QR switch, the
 * amount-per-piece layout and the one-piece QR-code layout. After either change, the pieces-inside
 * layout is shown only when both flags are "Y". Because both listeners read and write the same
 * flags on one master, the result does not depend on which switch moved last.
 */
package app.dialog;

import android.view.View;
import android.widget.CompoundButton;

import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;

import kotlin.jvm.internal.Intrinsics;

public final class PieceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 marks the stock switch; every other value marks the one-piece switch.
     */
    public final int type;
    public final AddOrEditProdcutMaster master;

    public PieceSwitchListener(AddOrEditProdcutMaster master, int type) {
        this.type = type;
        this.master = master;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (type) {
            case 0:
                int index = AddOrEditProdcutMaster.DEFAULT_INDEX;
                AddOrEditProdcutMaster addOrEditProdcutMaster = master;
                Intrinsics.checkNotNullParameter(addOrEditProdcutMaster, "this$0");
                if (isChecked) {
                    addOrEditProdcutMaster.stockFlag = "Y";
                } else {
                    addOrEditProdcutMaster.stockFlag = "N";
                }
                // Both flags are read after the write above. Turning the stock switch on while
                // onePcsFlag is already "Y" shows the layout, and turning it off hides the layout
                // whatever onePcsFlag holds.
                if (Intrinsics.areEqual(addOrEditProdcutMaster.stockFlag, "Y") && Intrinsics.areEqual(addOrEditProdcutMaster.onePcsFlag, "Y")) {
                    View view2 = addOrEditProdcutMaster.noOfPieceInsideLayout;
                    if (view2 == null) {
                        // A null view raises UninitializedPropertyAccessException naming the
                        // property, and the listener stops with the flag already written.
                        Intrinsics.throwUninitializedPropertyAccessException("noOfPieceInsideLL");
                        throw null;
                    } else {
                        view2.setVisibility(View.VISIBLE);
                    }
                } else {
                    View view3 = addOrEditProdcutMaster.noOfPieceInsideLayout;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noOfPieceInsideLL");
                        throw null;
                    } else {
                        view3.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                int defaultIndex = AddOrEditProdcutMaster.DEFAULT_INDEX;
                AddOrEditProdcutMaster addOrEditProdcutMaster2 = master;
                Intrinsics.checkNotNullParameter(addOrEditProdcutMaster2, "this$0");
                if (isChecked) {
                    addOrEditProdcutMaster2.onePcsFlag = "Y";
                    // The three views are switched in this order. If a later one is null, the
                    // exception leaves onePcsFlag and the earlier views already changed.
                    View view4 = addOrEditProdcutMaster2.autoGenerateSingleQrSwitch;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switch_AGOPQRCode");
                        throw null;
                    }
                    view4.setVisibility(View.VISIBLE);
                    View view5 = addOrEditProdcutMaster2.amountPerPieceLayout;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("amountPerPieceLL");
                        throw null;
                    }
                    view5.setVisibility(View.VISIBLE);
                    // ProductSwitchListener also writes this layout's visibility from the
                    // single-QR switch, so whichever listener runs last decides whether it is
                    // shown.
                    View view6 = addOrEditProdcutMaster2.autoGenerateQrCodeOnePCSLayout;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoGenerateQrCodeOnePCSLL");
                        throw null;
                    } else  view6.setVisibility(View.VISIBLE);
                } else {
                    addOrEditProdcutMaster2.onePcsFlag = "N";
                    View view7 = addOrEditProdcutMaster2.autoGenerateSingleQrSwitch;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switch_AGOPQRCode");
                        throw null;
                    }
                    view7.setVisibility(View.GONE);
                    View view8 = addOrEditProdcutMaster2.amountPerPieceLayout;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("amountPerPieceLL");
                        throw null;
                    }
                    view8.setVisibility(View.GONE);
                    View view9 = addOrEditProdcutMaster2.autoGenerateQrCodeOnePCSLayout;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoGenerateQrCodeOnePCSLL");
                        throw null;
                    }
                    view9.setVisibility(View.GONE);
                }
                // onePcsFlag is set before this test, so the test sees the new switch position.
                // For example, with stockFlag "Y", turning this switch on gives "Y"/"Y" and shows
                // the layout, and turning it off hides the layout again.
                if (Intrinsics.areEqual(addOrEditProdcutMaster2.stockFlag, "Y") && Intrinsics.areEqual(addOrEditProdcutMaster2.onePcsFlag, "Y")) {
                    View view10 = addOrEditProdcutMaster2.noOfPieceInsideLayout;
                    if (view10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noOfPieceInsideLL");
                        throw null;
                    } else {
                        view10.setVisibility(View.VISIBLE);
                    }
                } else {
                    View view11 = addOrEditProdcutMaster2.noOfPieceInsideLayout;
                    if (view11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noOfPieceInsideLL");
                        throw null;
                    } else {
                        view11.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
}
