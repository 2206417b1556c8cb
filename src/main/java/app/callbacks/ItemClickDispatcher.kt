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
import com.example.retailapllication.masters.pricechangemaster.PriceChangeHandler
import com.example.retailapllication.masters.pricechangemaster.PriceChangeProductsCallback
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import app.util.ListUtils2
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
        // kind picks how target and extra are cast: 0 ledger customer popup, 1 product type, 2
        // price change search, any other value employee.
        when (kind) {
            0 -> {
                // The casts throw ClassCastException if kind does not match the objects passed in.
                val screen = target as LedgerMainActivityMobScreen
                val window = extra as PopupWindow
                // customerNames, customerIds and customerAltNames must be parallel lists at least
                // position+1 long.
                val name = screen.customerNames[position]
                val customerId = screen.customerIds[position]
                val altName = screen.customerAltNames[position]
                screen.selectedCustomerId = screen.customerIds[position]
                // The ledger is requested before the label is updated, using the id just stored.
                screen.fetchLedger()
                screen.selectedCustomerId
                if (name.isNotEmpty()) {
                    screen.customerTV.setText(name)
                    // Names over 10 characters scroll as a marquee; shorter ones reset every
                    // marquee setting so a previous long name leaves no state behind.
                    if (name.length > 10) {
                        // Long names scroll as a marquee
                        screen.customerTV.apply {
                            isSelected = true
                            setHorizontallyScrolling(true)
                            ellipsize = TextUtils.TruncateAt.MARQUEE
                            setSingleLine(true)
                            setFocusable(true)
                            setFocusableInTouchMode(true)
                            // -1 repeats the marquee without limit.
                            marqueeRepeatLimit = -1
                        }
                    } else {
                        screen.customerTV.apply {
                            isSelected = false
                            setHorizontallyScrolling(false)
                            ellipsize = null
                            setSingleLine(false)
                            setFocusable(false)
                            setFocusableInTouchMode(false)
                        }
                    }
                } else if (altName.isNotEmpty()) {
                    screen.customerTV.setText(altName)
                    screen.customerTV.apply {
                        isSelected = false
                        setHorizontallyScrolling(false)
                        ellipsize = null
                        setSingleLine(false)
                        setFocusable(false)
                        setFocusableInTouchMode(false)
                    }
                } else {
                    screen.customerTV.setText("Unknown Customer")
                    screen.customerTV.apply {
                        isSelected = false
                        setHorizontallyScrolling(false)
                        ellipsize = null
                        setSingleLine(false)
                        setFocusable(false)
                        setFocusableInTouchMode(false)
                    }
                }
                window.dismiss()
            }
            1 -> {
                val adapter = target as ArrayAdapter<*>
                val master = extra as AddOrEditProdcutMaster
                // The position indexes the adapter, which may be filtered, so the tapped text is
                // looked up again in the full name list.
                val index = ListUtils2.indexOf(adapter.getItem(position) as String?, master.productTypeNames)
                val manager = master.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(master.productType.windowToken, 0)
                // -1 means not found; the size check guards against the id list being shorter than
                // the name list.
                if (index != -1 && index < master.productTypeIds.size) {
                    // Ids are converted through their string form to an Int.
                    master.selectedProductTypeId = master.productTypeIds[index].toString().toInt()
                    FieldValidator.clearError(master.parentproductType)
                }
            }
            2 -> {
                val handler = target as PriceChangeHandler
                val item = (extra as ArrayAdapter<*>).getItem(position) as String?
                val activity: PriceChangeMain = handler.activity
                activity.selectedName = item
                // The tapped text is mapped back to its index in the full list because the adapter
                // position may differ.
                val index = activity.names.indexOf(item)
                activity.searchField.clearFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(activity.searchField.windowToken, 0)
                if (index != -1 && index < activity.ids.size) {
                    activity.selectedId = activity.ids[index]
                    activity.selectedCode = activity.codes[index]
                    // The field is emptied and the chosen name shown as its hint.
                    activity.searchField.setText("")
                    activity.searchField.setHint(activity.selectedName)
                    val drawable: Drawable? = ContextCompat.getDrawable(activity, 2131231148)
                    activity.searchField.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    activity.searchField.clearFocus()
                    activity.contentView.visibility = View.VISIBLE
                    activity.emptyView.visibility = View.GONE
                    // Product lists, the filter text and pending modifications are cleared before
                    // the new product request, so rows of the previous selection are not mixed in.
                    activity.productRows.clear()
                    activity.productIds.clear()
                    activity.productNames.clear()
                    activity.productPrices.clear()
                    activity.filterInput.text.clear()
                    activity.modifiedProducts.clear()
                    // The instance is obtained before the api service is used.
                    RetailApiRetrofit.getInstance()
                    RetailApiRetrofit.createService()
                        .getPriceChangespinnerMain(activity.companyId, activity.branchId, activity.userId)
                        .enqueue(PriceChangeProductsCallback(activity))
                }
            }
            else -> {
                val master = target as EmployeeMaster
                val selection = extra as String
                val name = master.employeeNames[position]
                // A non-numeric employee id becomes 0.
                val employeeId = master.employeeIds[position].toIntOrNull() ?: 0
                val mobile = master.employeeMobiles[position]
                master.selectedEmployeeId = employeeId
                // The mobile field is made read-only once an existing employee is chosen.
                master.mobileNumber.setFocusable(false)
                master.mobileNumber.setClickable(false)
                master.mobileNumber.setText(mobile)
                EmployeeMaster.onEmployeeSelected(master, selection)
            }
        }
    }
}
