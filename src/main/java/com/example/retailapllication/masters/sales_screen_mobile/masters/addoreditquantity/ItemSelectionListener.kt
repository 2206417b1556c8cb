/*
 * Maps a dropdown tap back through two parallel lists on the host page: indexOf finds the tapped
 * text in one list, and the same index reads the other list. Both modes hide the soft keyboard
 * first and act only when that index exists in both lists.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter

import app.access.EmployeeAccessEditActivity as EmployeeAccessPage
import base.BaseActivity
import app.printing2.ReceiptBuilder

// mode 0 serves the quantity page's UOM list, any other mode the employee access list.
class ItemSelectionListener(
    val adapter: ArrayAdapter<*>,
    val target: BaseActivity,
    val mode: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                // Each cast throws if the host page is not of the type this mode expects.
                val page = target as AddOrEditQunatityAddPages
                val selected = adapter.getItem(position) as String?
                val idx = page.stockItems.indexOf(selected)
                val imm = page.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(page.unitAutoComplete.windowToken, 0)
                // indexOf gives -1 for text that is not in stockItems, and the size check keeps a
                // shorter variantItems from being read out of range.
                if (idx != -1 && idx < page.variantItems.size) {
                    page.variantItems[idx].toString().toInt()
                    ReceiptBuilder.clearError(page.unitInputLayout)
                }
            }
            else -> {
                val page = target as EmployeeAccessPage
                val item = adapter.getItem(position) as String? ?: ""
                val idx = page.employeeNames.indexOf(item)
                val imm = page.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(page.employeeAccessNameOnly.windowToken, 0)
                // For names [A, B] and ids [7], tapping B gives index 1, which fails the size
                // check and leaves the page's employee fields unchanged.
                if (idx != -1 && idx < page.employeeUniqueIds.size) {
                    page.employeeId = page.employeeUniqueIds[idx]
                    page.employeeName = page.employeeNames[idx]
                    page.employeeAccessNameOnly.setText(page.employeeName)
                }
            }
        }
    }
}
