/*
 * Sets up a bottom-sheet dialog when it is shown, finding the sheet view by the material library's
 * design_bottom_sheet id and changing its BottomSheetBehavior. Mode 0 expands the sheet and then
 * asks for it to be hidden, while any other mode only expands it. If the view is not found,
 * nothing changes, and the cast throws if the dialog is not a BottomSheetDialog.
 */
package app.sales.listeners

import android.content.DialogInterface
import android.view.View
import com.example.retailapllication.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetOnShowListener(
    private val mode: Int,
): DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        when(mode) {
            0 -> {
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) // This is the direct drop-in child of CoordinatorLayout
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // PEEK_HEIGHT_AUTO lets the behavior choose the collapsed height, and
                    // skipCollapsed false keeps the collapsed state reachable when the sheet is
                    // dragged down.
                    behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                    behavior.skipCollapsed = false
                    if (behavior.state != BottomSheetBehavior.STATE_HIDDEN)
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
            else -> {

                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) // This is the direct drop-in child of CoordinatorLayout
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.skipCollapsed = false
                }

            }

        }

    }
}
