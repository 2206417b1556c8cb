/*
 * Shows a searchable list of employees. onCreate binds the views, attaches the back and add-new
 * click listeners, shows a progress indicator and requests the employee access list for the
 * company, branch and app ids stored in the "POZO_RETAIL" preferences, handing the response to
 * EmployeeListCallback along with this activity. Each keystroke in the search field filters
 * allEmployees and pushes the result into employeeAdapter. These two fields are the state that the
 * search reads. Until allEmployees holds data, every query yields an empty list.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.employeecccessmob

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.access.EmployeeListCallback
import app.printing2.NetworkUtils
import app.sales.listeners.ClickDispatcher
import app.sales.listeners.MultiActionClickListener
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeResponse
import com.google.android.material.textfield.TextInputEditText
import unnamed.EmployeeListAdapter

class EmployeeAccessMob : BaseActivity() {

    lateinit var employeeAdapter: EmployeeListAdapter
    /**
     * Full unfiltered list that the search reads. It starts empty, so a query typed before it is
     * replaced matches nothing and clearing the query shows nothing.
     */
    var allEmployees: List<EmployeeResponse> = emptyList()
    lateinit var recyclerView: RecyclerView

    lateinit var backButton: ImageView
    lateinit var addNewEmployeeButton: Button

    lateinit var searchField: TextInputEditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.employee_xml_screen_mob)

        recyclerView = findViewById(R.id.employeeRecyclerView)
        // LinearLayoutManager lays the rows out in a single vertical column.
        recyclerView.layoutManager = LinearLayoutManager(this)

        backButton = findViewById(R.id.backIV)
        addNewEmployeeButton = findViewById(R.id.addNewEmployeeButton)
        searchField = findViewById(R.id.serachField)

        backButton.setOnClickListener(ClickDispatcher(this, 14));
        addNewEmployeeButton.setOnClickListener(MultiActionClickListener(this, 11))

        // The indicator is shown before the request is enqueued, and nothing in this method hides
        // it.
        NetworkUtils.showProgress(this)
        // Missing keys fall back to 0, and the request is still sent with those zeros.
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        RetailApiRetrofit.getInstance()
            .getApiService()
            .getEmployeeAccessList(prefs.getInt("CompId_GLOBAL", 0), prefs.getInt("BranchId_GLOBAL", 0), prefs.getInt("AppId_GLOBAL", 0))
            .enqueue(EmployeeListCallback(this))

        searchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change filters the whole list again from allEmployees, not the previous
                // result. For example, "man" matches a designation of "Manager", and deleting a
                // letter widens the match again.
                val query = s.toString()
                // Matches on first name or designation, ignoring case
                val filtered = if (query.isEmpty()) {
                    // An empty query, for example after clearing the field, restores the complete
                    // list.
                    allEmployees
                } else {
                    allEmployees.filter {
                        it.empFirstName.contains(query, ignoreCase = true)|| it.empDesignationName.contains(query, ignoreCase = true)
                    }
                }
                // The adapter is lateinit and only assigned outside this method, so typing before
                // it is set leaves the list untouched.
                if (!this@EmployeeAccessMob::employeeAdapter.isInitialized) return
                // The adapter data is replaced wholesale, and notifyDataSetChanged then redraws
                // every row because no per-item difference is computed.
                employeeAdapter.data  =  filtered
                employeeAdapter.notifyDataSetChanged()
            }
        })

    }

    companion object {
        /** The class-init read of MultiActionClickListener 11. */
        const val DEFAULT_FILTER = 0
    }
}
