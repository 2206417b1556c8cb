/*
 * Handles a tapped dropdown suggestion for one of several screens, chosen by kind, and casts the
 * two constructor objects to that screen's adapter, list, map or activity. Several branches take
 * the tapped text, find its index in one list of the screen and read the entry at the same index
 * in a parallel list, so those lists must stay aligned. A branch then updates screen fields, hides
 * the keyboard, clears a field error or starts a follow-up load. Kind 7 passes the screen as the
 * first object and the adapter as the second, the reverse of the other screen branches.
 */
package app.callbacks2

import app.printing2.NetworkUtils
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import app.access.EmployeeAccessAddActivity as EmployeeAccessScreen
import app.access.EmployeeAddListCallback
import app.api.RetailApiRetrofit
import app.printing2.ReceiptBuilder
import com.example.retailapllication.bean.TalvivoEmployeeMain
import com.example.retailapllication.bean.TalvivoEmployeeResponce
import com.example.retailapllication.bean.ProductTaxSpinnerResponse
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster
import com.example.retailapllication.masters.TalviVo.TalviVoMain
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import kotlin.jvm.internal.Ref

class ItemClickHandler(
    private val kind: Int,
    private val _container1: Any?,
    private val _container2: Any
) : OnItemClickListener {

    override fun onItemClick(
        unusedParent: AdapterView<*>?,
        unusedView: View?,
        position: Int,
        unusedId: Long
    ) {
        // kind selects which screen's dropdown this listener serves
        when (kind) {
            0 -> {
                // _container1 is a Ref.ObjectRef wrapping the adapter, so the adapter is reached
                // through its element.
                val varientNameAdapter = (_container1 as Ref.ObjectRef<*>).element as ArrayAdapter<*>
                val screen2 = _container2 as Preordermobilescreen
                val selectedVarientOption = varientNameAdapter.getItem(position) as String
                val varientOptions = screen2.varientOptionNamesArray
                val indexOfOption    = varientOptions.indexOf(
                    selectedVarientOption
                )
                // The read below runs only when the chosen text is found in
                // varientOptionNamesArray and its index is within the list.
                if (indexOfOption != -1 && indexOfOption < varientOptions.size) {
                    varientOptions[indexOfOption]
                }
                // The variant row is hidden and the summary recomputed whether or not the text was
                // found.
                screen2.linearvarientname.visibility = View.GONE
                Preordermobilescreen.updatePreorderSummary(screen2)
            }
            1 -> {
                val categoryAdapter = _container1 as ArrayAdapter<*>
                val screenC1 = _container2 as AddOrEditProdcutMaster
                val selected = categoryAdapter.getItem(position) as String
                val data = screenC1.brandItems
                // brandItems holds the offered texts and productTypeItems the ids at the same
                // positions; e.g. picking the text at index 2 reads productTypeItems[2], so a
                // value of "15" sets variantRequestCode to 15.
                val indexOf = data.indexOf(
                    selected
                )
                // The keyboard is hidden even when the text is not in brandItems.
                val imm = screenC1.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(screenC1.categoryAutoComplete.windowToken, 0)
                if (indexOf != -1 && indexOf < screenC1.productTypeItems.size) {
                    // A non-numeric productTypeItems entry throws NumberFormatException here,
                    // before the sub-category reload.
                    screenC1.variantRequestCode = screenC1.productTypeItems.get(indexOf).toString().toInt()
                    // The old sub-category text is cleared before loadSubCategories fetches the
                    // list for the new variantRequestCode.
                    screenC1.subCategoryAutoComplete.text.clear()
                    AddOrEditProdcutMaster.loadSubCategories(
                        screenC1,
                        screenC1.variantRequestCode
                    )
                    ReceiptBuilder.clearError(screenC1.parentcategory)
                }
            }
            2 -> {
                // _container1 here is the employee response, which may be null, rather than an
                // adapter.
                val orgUserNamesList = _container1 as TalvivoEmployeeMain?
                val screen2 = _container2 as TalviVoMain
                // The position is the tapped suggestion's, among those the typed text matches; the
                // employee is the first of that name. A null list or null data yields null.
                val picked = screen2.employeenamespinner.adapter.getItem(position)
                val orgUserNamesData: TalvivoEmployeeResponce? =
                    orgUserNamesList?.data?.firstOrNull { it.userName.toString() == picked }
                orgUserNamesData?.userName
                // -1 marks that no employee of that name was found; typeFlagY is set to "Y" either
                // way.
                screen2.slotIndex = orgUserNamesData?.userId ?: -1
                screen2.typeFlagY = "Y"
                screen2.employeenameparent.error = null
                screen2.employeenameparent.setErrorTextColor(
                    ColorStateList.valueOf(
                        Color.BLACK
                    )
                )
                screen2.employeenamespinner.clearFocus()
                val imm1 =
                    screen2.getSystemService("input_method") as InputMethodManager
                imm1.hideSoftInputFromWindow(screen2.employeenamespinner.windowToken, 0)
            }
            3 -> {
                val productName = _container1 as ArrayAdapter<*>
                val productMap =
                    _container2 as java.util.LinkedHashMap<String, ProductTaxSpinnerResponse>
                val selectedProductName = productName.getItem(position) as String
                // _container2 maps a product name to its tax row; a name missing from the map
                // gives null, so the tax percentage is read through a safe call.
                val productTaxSpinnerResponse = productMap.get(selectedProductName)
                productTaxSpinnerResponse?.taxPercentage
            }
            4 -> {
                val mapAdapter = _container1 as ArrayAdapter<*>
                val screen3 = _container2 as SalesScreenMobile
                val selectedpreorder = mapAdapter.getItem(position) as String
                val indexOfOption2 =
                    screen3.items.indexOf(selectedpreorder)
                // The hints take the tapped unit name before any lookup, e.g. "Kg" gives "MRP/Kg
                // *" and "SP/Kg *", even when the name is not in items.
                screen3.mrp_hint.hint = "MRP/$selectedpreorder *"
                screen3.sp_hint.hint = "SP/$selectedpreorder *"
                val imm2 =
                    screen3.getSystemService("input_method") as InputMethodManager
                imm2.hideSoftInputFromWindow(screen3.uomACTV.windowToken, 0)
                // A name missing from items leaves uomConfigId and the error unchanged.
                if (indexOfOption2 != -1) {
                    val cartItems = screen3.cartItems
                    // items and cartItems are parallel; a position past the end of cartItems ends
                    // the handler before uomConfigId or the error state change.
                    if (indexOfOption2 >= cartItems.size) {
                        return
                    }
                    // uomConfigId comes from the entry parsed with toInt; a non-numeric entry throws
                    // NumberFormatException.
                    screen3.uomConfigId = screen3.cartItems[indexOfOption2].toString().toInt()
                    ReceiptBuilder.clearError(screen3.parentuom)
                }
            }
            5 -> {
                // _container1 here is the plain list behind the dropdown, indexed directly by
                // position, so it must be in the dropdown's order.
                val stockVarientNameAdapter = _container1 as ArrayList<*>
                val screenD1 = _container2 as AddOrEditQunatityAddPage
                val dropdownAdapter1 = stockVarientNameAdapter.get(position) as String
                // Passing false to setText stops the AutoCompleteTextView from filtering and
                // reopening the dropdown for the text it sets.
                screenD1.productQtyVariantDropdown.setText(dropdownAdapter1, false)
            }
            6 -> {
                val adapter2 = _container1 as ArrayAdapter<*>
                val screenD2 = _container2 as AddOrEditQunatityAddPage
                val selected2 = adapter2.getItem(position) as String
                // stockItems and variantItems are parallel: the tapped unit's index in stockItems
                // selects the variant entry.
                val indexOf2 = screenD2.stockItems.indexOf(
                    selected2
                )
                val imm3 =
                    screenD2.getSystemService("input_method") as InputMethodManager
                imm3.hideSoftInputFromWindow(screenD2.unitAutoComplete.windowToken, 0)
                if (indexOf2 != -1 && indexOf2 < screenD2.variantItems.size) {
                    // The variant entry is parsed as an integer, so a non-numeric one throws
                    // NumberFormatException before the unit error is cleared.
                    screenD2.variantItems.get(indexOf2).toString()
                        .toInt()
                    ReceiptBuilder.clearError(screenD2.unitInputLayout)
                }
            }
            7 -> {
                val screen4 = _container1 as DineInMaster
                val adapter3 = _container2 as ArrayAdapter<*>
                // payerName takes the tapped name before the index check, so it changes even when
                // the name is not in customerNames.
                screen4.payerName = adapter3.getItem(
                    position
                ) as String
                val indexOfCustomerNames =
                    screen4.customerNames
                        .indexOf(adapter3.getItem(position) as String)
                if (indexOfCustomerNames != -1 && indexOfCustomerNames < screen4.tipItems.size) {
                    // tipItems, settledItems and roundItems are read at the same index as
                    // customerNames; only the size of tipItems is checked, so the other two must
                    // be at least as long.
                    screen4.customerId = screen4.tipItems.get(indexOfCustomerNames) as String?
                    screen4.paymentId = screen4.settledItems.get(indexOfCustomerNames) as String?
                    screen4.paidFlag = screen4.roundItems.get(indexOfCustomerNames) as String?
                    if (screen4.paymentId == null || screen4.paymentId.equals(
                            "null", ignoreCase = true
                        ) || screen4.paymentId == ""
                    ) {
                        // Reached for a null, empty or "null" (any case) paymentId, which empties
                        // both the table text and its hint.
                        screen4.actvTable.setText("")
                        screen4.actvTable.hint = ""
                    } else {
                        screen4.actvTable.setText(screen4.paymentId)
                        screen4.actvTable.hint = screen4.paymentId
                    }
                    screen4.actvTable.clearFocus()
                    screen4.actvTable.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            else -> {
                val adapter4 = _container1 as ArrayAdapter<*>
                val screen5 = _container2 as EmployeeAccessScreen
                val selectedEmp = adapter4.getItem(position) as String
                val indexOfName = screen5.employeeNames.indexOf(
                    selectedEmp
                )
                val imm4 = screen5.getSystemService("input_method") as InputMethodManager
                imm4.hideSoftInputFromWindow(screen5.EmployeeAccessNameOnly.windowToken, 0)
                // employeeNames and employeeUniqueIds are parallel, so the tapped name's index
                // picks that employee's id.
                if (indexOfName != -1 && indexOfName < screen5.employeeUniqueIds.size) {
                    val empId2 = screen5.employeeUniqueIds.get(
                        indexOfName
                    ) as String?
                    screen5.pendingQuery = empId2
                    // The field is set to the list's name at that index, the same name that was
                    // tapped.
                    val staff = screen5.employeeNames.get(
                        indexOfName
                    ) as String?
                    screen5.EmployeeAccessNameOnly.setText(staff)
                    screen5.defaultFlag = "Y"
                    screen5.nodata.visibility = View.GONE
                    screen5.recyclerview.visibility = View.VISIBLE
                    // The progress indicator is shown before the "Master Access" configuration is
                    // requested; EmployeeAddListCallback handles the reply, with pendingQuery and
                    // defaultFlag already set on the screen.
                    NetworkUtils.showProgress(screen5)
                    RetailApiRetrofit.getInstance()
                    RetailApiRetrofit.createService()
                        .getEmployeeAddConfig("Master Access").enqueue(
                            EmployeeAddListCallback(
                                screen5
                            )
                        )
                }
            }
        }
    }
}
