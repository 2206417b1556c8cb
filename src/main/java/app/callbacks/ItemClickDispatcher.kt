/*
 * One click listener serves four pickers, and the constructor's kind chooses which branch runs.
 * The target and extra objects are cast to different types in each branch, so a caller must pair
 * kind with matching objects or the casts throw ClassCastException. Kind 0 picks a customer from a
 * ledger screen's parallel lists, reloads that ledger and closes the popup. Kind 1 turns a chosen
 * unit into the product request code, kind 2 selects a company on the price change screen and
 * requests its products, and any other kind fills in employee details.
 */
package app.callbacks

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import app.api.RetailApiRetrofit
import com.example.retailapllication.R
import com.example.retailapllication.masters.pricechangemaster.ProductSpinnerCallback as PriceChangeHandler
import com.example.retailapllication.masters.pricechangemaster.StockDetailsCallback as PriceChangeProductsCallback
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import app.util.ListUtils
import app.printing2.ReceiptBuilder as FieldValidator

class ItemClickDispatcher(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                val screen = target as LedgerMainActivityMobScreen
                val window = extra as PopupWindow
                // All three lists are read at the clicked position, so they must be parallel and
                // each longer than position.
                val name = screen.ledgerEntries[position]
                val customerId = screen.customerEntries[position]
                val altName = screen.yearEntries[position]
                // The id is set before loadLedger() is called, so that call sees the newly picked
                // customer.
                screen.selectedCustomerId = screen.customerEntries[position]
                screen.loadLedger()
                screen.selectedCustomerId
                // The label falls back from name to altName and then to the literal "Unknown
                // Customer".
                if (name.isNotEmpty()) {
                    screen.customerNameTV.setText(name)
                    // An 11-character name takes the marquee path and a 10-character one does not;
                    // the marquee only scrolls while the view is selected, hence isSelected =
                    // true.
                    if (name.length > 10) {
                        // Long names scroll as a marquee
                        screen.customerNameTV.apply {
                            isSelected = true
                            setHorizontallyScrolling(true)
                            ellipsize = TextUtils.TruncateAt.MARQUEE
                            setSingleLine(true)
                            setFocusable(true)
                            setFocusableInTouchMode(true)
                            // A limit of -1 makes the marquee repeat indefinitely.
                            marqueeRepeatLimit = -1
                        }
                    } else {
                        // Every marquee setting is undone here, so a view that last showed a long
                        // name goes back to plain wrapped text.
                        screen.customerNameTV.apply {
                            isSelected = false
                            setHorizontallyScrolling(false)
                            ellipsize = null
                            setSingleLine(false)
                            setFocusable(false)
                            setFocusableInTouchMode(false)
                        }
                    }
                } else if (altName.isNotEmpty()) {
                    screen.customerNameTV.setText(altName)
                    screen.customerNameTV.apply {
                        isSelected = false
                        setHorizontallyScrolling(false)
                        ellipsize = null
                        setSingleLine(false)
                        setFocusable(false)
                        setFocusableInTouchMode(false)
                    }
                } else {
                    screen.customerNameTV.setText("Unknown Customer")
                    screen.customerNameTV.apply {
                        isSelected = false
                        setHorizontallyScrolling(false)
                        ellipsize = null
                        setSingleLine(false)
                        setFocusable(false)
                        setFocusableInTouchMode(false)
                    }
                }
                // The popup is dismissed whichever label was chosen.
                window.dismiss()
            }
            1 -> {
                val adapter = target as ArrayAdapter<*>
                val master = extra as AddOrEditProdcutMaster
                // The check below treats -1 as "not found in variantUomItems".
                val index = ListUtils.indexOf(adapter.getItem(position) as String?, master.variantUomItems)
                val manager = master.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden even when the chosen text has no match.
                manager.hideSoftInputFromWindow(master.productTypeAutoComplete.windowToken, 0)
                // The bound check covers variantTypeItems being shorter than variantUomItems.
                if (index != -1 && index < master.variantTypeItems.size) {
                    // A non-numeric entry throws NumberFormatException here.
                    master.productRequestCode = master.variantTypeItems[index].toString().toInt()
                    // The product type error is cleared only when a request code was set.
                    FieldValidator.clearError(master.parentproductType)
                }
            }
            2 -> {
                val handler = target as PriceChangeHandler
                val item = (extra as ArrayAdapter<*>).getItem(position) as String?
                val activity: PriceChangeMain = handler.activity
                activity.companyName = item
                // The position in selectedIds indexes productIds and priceValues; only productIds
                // is bounds-checked, so priceValues must be at least as long.
                val index = activity.selectedIds.indexOf(item)
                activity.searchInput.clearFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(activity.searchInput.windowToken, 0)
                if (index != -1 && index < activity.productIds.size) {
                    activity.sellerName = activity.productIds[index]
                    activity.sellerCode = activity.priceValues[index]
                    // The box is emptied and shows the chosen company as its hint, with a clear
                    // icon at the end.
                    activity.searchInput.setText("")
                    activity.searchInput.setHint(activity.companyName)
                    val drawable: Drawable? = ContextCompat.getDrawable(activity, R.drawable.ic_field_clear)
                    activity.searchInput.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    activity.searchInput.clearFocus()
                    activity.headerLayout.visibility = View.VISIBLE
                    activity.rootLayout.visibility = View.GONE
                    // Earlier edits and selections are dropped before the new product list
                    // arrives, so nothing from the previous company carries over.
                    activity.changedValues.clear()
                    activity.productIdList.clear()
                    activity.labelList.clear()
                    activity.selectedValues.clear()
                    activity.searchEdit.text.clear()
                    activity.selectedPositions.clear()
                    RetailApiRetrofit.getInstance()
                    // The request runs asynchronously, and PriceChangeProductsCallback handles its
                    // result.
                    RetailApiRetrofit.createService()
                        .getPriceChangespinnerMain(activity.appId, activity.compId, activity.branchId)
                        .enqueue(PriceChangeProductsCallback(activity))
                }
            }
            else -> {
                val master = target as EmployeeMaster
                val selection = extra as String
                // The picked name's position in the full lists (typing filters the dropdown).
                val position = master.departmentItems.indexOf(master.username.adapter.getItem(position))
                val name = master.departmentItems[position]
                // A non-numeric id becomes 0.
                val employeeId = master.designationItems[position].toIntOrNull() ?: 0
                val mobile = master.employeeTypeItems[position]
                master.employeeUserId = employeeId
                // The mobile field is locked after it is filled from the list.
                master.mobileNumber.setFocusable(false)
                master.mobileNumber.setClickable(false)
                master.mobileNumber.setText(mobile)
                // Details are fetched using the extra string passed at construction, not the
                // clicked item.
                EmployeeMaster.fetchUserDetails(master, selection)
            }
        }
    }
}
