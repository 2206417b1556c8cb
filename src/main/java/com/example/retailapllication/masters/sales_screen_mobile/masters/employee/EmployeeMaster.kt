package com.example.retailapllication.masters.sales_screen_mobile.masters.employee

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import base.BaseActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.EmployeeAddResponse
import com.example.retailapllication.bean.EmployeeSpinnerResponse
import com.google.android.material.textfield.TextInputLayout
import utils.CommonUtils
import java.util.LinkedHashMap

class EmployeeMaster : BaseActivity() {

    /**
     * Rebuilds the access grid for the employee picked from the drop-down; the picked label is
     * looked up in the map to find its response object.
     */
    private class ItemClickListener(
        private val adapter: ArrayAdapter<String>,
        private val map: LinkedHashMap<String, Any>,
        private val master: EmployeeMaster,
        private val autoCompleteView: AutoCompleteTextView,
        private val recyclerView: RecyclerView,
        private val textView: TextView,
        private val layout: TextInputLayout
    ) : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val selectedItem = adapter.getItem(position)
            // Fails with a cast exception if the label is missing from the map or maps to another
            // type.
            val selectedObject = map[selectedItem] as EmployeeSpinnerResponse
            val selectedId = selectedObject.uniqueId

            // A null unique id becomes an empty search filter.
            master.searchFilter = selectedId ?: ""

            val inputMethodManager =
                master.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(autoCompleteView.windowToken, 0)

            recyclerView.setVisibility(View.VISIBLE)
            textView.setVisibility(View.GONE)
            autoCompleteView.clearFocus()
            CommonUtils.clearError(layout)

            // Both collections are cleared first so that items from an earlier pick never remain.
            master.accessLookup.clear()
            master.alreadySelectedId.clear()

            for (accessData in master.searchItems) {
                val configId = accessData.configId
                // alreadySelectedId drops repeated config ids, so only the first entry for each
                // config id is kept.
                if (!master.alreadySelectedId.contains(
                        accessData.configId.toString()
                    )
                ) {
                    master.alreadySelectedId.add(accessData.configId.toString())

                    // Every access starts with all six flags false, whatever the earlier pick had
                    // set.
                    val newAccessData =
                        EmployeeAddResponse(
                            accessData.configId,
                            accessData.configName,
                            accessData.typeId,
                            accessData.typeName,
                            false,
                            false,
                            false,
                            false,
                            false,
                            false
                        )

                    master.accessLookup[accessData.configId.toString()] = newAccessData
                }
            }
            // The adapter receives the lookup keyed by config id as text, in first-seen order
            // because the map is a LinkedHashMap.
            master.employeeAccessAdapter.setData(master.accessLookup)
        }
    }
}
