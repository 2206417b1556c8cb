/*
 * Records two yes/no switches of the product master screen as "Y"/"N" strings on the master. Type
 * 0 sets only tokenFlag. Any other type sets autoGenerateSingleQrFlag and hides the one-piece
 * QR-code layout while that flag is "Y", showing it again when the flag is "N".
 */
package app.dialog;

import android.view.View;
import android.widget.CompoundButton;

import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final AddOrEditProdcutMaster master;

    public ProductSwitchListener(AddOrEditProdcutMaster master, int type) {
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
                    addOrEditProdcutMaster.tokenFlag = "Y";
                } else {
                    addOrEditProdcutMaster.tokenFlag = "N";
                }
                break;
            default:
                int defaultIndex = AddOrEditProdcutMaster.DEFAULT_INDEX;
                AddOrEditProdcutMaster addOrEditProdcutMaster2 = master;
                Intrinsics.checkNotNullParameter(addOrEditProdcutMaster2, "this$0");
                if (isChecked) {
                    // The layout's visibility is the inverse of the switch. PieceSwitchListener
                    // also shows or hides this layout, so the listener that runs last decides its
                    // state.
                    addOrEditProdcutMaster2.autoGenerateSingleQrFlag = "Y";
                    View view2 = addOrEditProdcutMaster2.autoGenerateQrCodeOnePCSLayout;
                    if (view2 == null) {
                        // A null layout throws UninitializedPropertyAccessException after the flag
                        // has already been updated.
                        Intrinsics.throwUninitializedPropertyAccessException("autoGenerateQrCodeOnePCSLL");
                        throw null;
                    } else {
                        view2.setVisibility(View.GONE);
                    }
                } else {
                    addOrEditProdcutMaster2.autoGenerateSingleQrFlag = "N";
                    View view3 = addOrEditProdcutMaster2.autoGenerateQrCodeOnePCSLayout;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("autoGenerateQrCodeOnePCSLL");
                        throw null;
                    } else {
                        view3.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }
}
