/*
 * Shows one employee's access for editing. The employee's name and id come from Intent extras; the
 * name field is filled and locked, then two requests go out: the dropdown list through
 * EmployeeEditSpinnerCallback and the employee's record through EmployeeCallback.
 * AccessListAdapter reports each loaded access row through onAccessSelected, which appends to
 * seven parallel lists, and each later edit through onAccessChanged, which overwrites the same
 * index. The search field passes its text to the adapter's own filter once the adapter exists.
 */
package app.access

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeSpinnerMain
import app.printing2.NetworkUtils
import retrofit2.Call

class EmployeeAccessEditActivity : BaseActivity(), AccessListAdapter.OnAccessSelectedListener,
    AccessListAdapter.OnAccessChangedListener {
    lateinit var recyclerView: RecyclerView
    private lateinit var updateData: Button
    lateinit var employeeAccessNameOnly: AutoCompleteTextView

    var employeeName: String = ""
    var employeeId: String = ""

    lateinit var employeeEditMobAdapter: AccessListAdapter
    /**
     * employeeIds, accessValues, accessIds and the four boolean flag lists share indices, because
     * onAccessSelected appends to all seven together.
     */
    val viewAccessList: ArrayList<Boolean> = ArrayList()
    val deleteAccessList: ArrayList<Boolean> = ArrayList()
    /**
     * EmployeeEditSpinnerCallback fills employeeNames and employeeUniqueIds in matching order.
     */
    val employeeNames = ArrayList<String>()
    val employeeUniqueIds = ArrayList<String>()
    val addAccessList = ArrayList<Boolean>()
    val editAccessList = ArrayList<Boolean>()
    val accessValues: ArrayList<Int> = ArrayList()
    val employeeIds: ArrayList<Int> = ArrayList()
    val rowIds: ArrayList<Int> = ArrayList()
    val screenId = 286
    val accessType = 2
    val editMenuId = 167
    val addMenuId = 147
    val accessIds: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_access_edit)

        recyclerView = findViewById(R.id.recyclerview)
        updateData = findViewById(R.id.updateData)
        val checkBox: CheckBox = findViewById(R.id.checkBox_2)
        employeeAccessNameOnly = findViewById(R.id.EmployeeAccessNameOnly)
        searchView = findViewById(R.id.searchField)

        // This progress is closed by EmployeeEditSpinnerCallback, which dismisses the shared
        // NetworkUtils.progressDialog.
        NetworkUtils.showProgress(this)
        val call: Call<EmployeeSpinnerMain> = RetailApiRetrofit.getInstance()
            .getApiService()
            .getEmployeeSpinnerMain("A", addMenuId, editMenuId, "A", accessType)
        call.enqueue(EmployeeEditSpinnerCallback(this))

        updateData.setOnClickListener {
        }

        // Fetch the employee name and ID from the Intent
        employeeName = intent.getStringExtra("EmployeeName") ?: ""
        employeeId = intent.getStringExtra("employee_id") ?: ""

// Disable editing for EditText
        employeeAccessNameOnly.apply {
            isFocusable = false
            isClickable = false
        }

// Set the text of the EditText
        employeeAccessNameOnly.setText(employeeName)

        // A second progress is shown for the employee request, which is answered asynchronously by
        // EmployeeCallback.
        NetworkUtils.showProgress(this)
        val employeeCall = RetailApiRetrofit.getInstance()
            .getApiService()
            .getEmployee(employeeId)
        employeeCall.enqueue(EmployeeCallback(this))

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // employeeEditMobAdapter is lateinit, so filtering waits until it is assigned.
                if (this@EmployeeAccessEditActivity::employeeEditMobAdapter.isInitialized) {
                    employeeEditMobAdapter.filter(s.toString())
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

    }

    private lateinit var searchView: EditText

    /**
     * Appends one row to each parallel list without checking for duplicates. If the same
     * employeeId is reported twice it gets two entries, and onAccessChanged's indexOf then updates
     * only the first. Example: ids [3, 3] mean a change for 3 writes index 0.
     */
    override fun onAccessSelected(
        employeeId: Int,
        accessValue: Int,
        deleteAccess: Boolean,
        addAccess: Boolean,
        viewAccess: Boolean,
        editAccess: Boolean,
        accessId: String
    ) {
        this.employeeIds.add(employeeId)
        this.accessValues.add(accessValue)
        this.deleteAccessList.add(deleteAccess)
        this.addAccessList.add(addAccess)
        this.viewAccessList.add(viewAccess)
        this.editAccessList.add(editAccess)
        this.accessIds.add(accessId)
    }

    /**
     * Overwrites the access value, the four flags and accessId at the first index holding
     * employeeId. An id that onAccessSelected never reported gives -1 and the change is ignored.
     */
    override fun onAccessChanged(
        employeeId: Int,
        accessValue: Int,
        deleteAccess: Boolean,
        addAccess: Boolean,
        viewAccess: Boolean,
        editAccess: Boolean,
        accessId: String
    ) {
        // Find the index of the employeeId in the employeeIds list
        val index = if (employeeIds.isNotEmpty()) employeeIds.indexOf(employeeId) else -1
        // Update the accessValue at the found index in the accessValues list
        if (index != -1) {
            var rowId: Int = if (rowIds.isNotEmpty()) rowIds.size else 0

            accessValues[index] = accessValue
            deleteAccessList[index] = deleteAccess
            addAccessList[index] = addAccess
            viewAccessList[index] = viewAccess
            editAccessList[index] = editAccess
            this.accessIds[index] = accessId
        }
    }

}
