/*
 * Sets up a screen for granting access to an employee. On create it reads the company, branch, app
 * and user ids from shared preferences, shows progress, and requests the employee list for the
 * name dropdown; EmployeeAddSpinnerCallback fills that list into employeeNames and
 * employeeUniqueIds. EmployeeAccessAdapter reports each access row through onCountChanged and each
 * edit through onConfigChanged, which keep six parallel lists where one index is one employee row.
 * The submit button turns the typed name into a unique id and passes the click on. The search box
 * filters the employees list that EmployeeAddListCallback assigns together with employeeAdapter.
 */
package app.access

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.access.listener.EmployeeAccessAdapter
import app.api.RetailApiRetrofit
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeAddResponse
import com.example.retailapllication.bean.EmployeeSpinnerMain
import com.google.android.material.snackbar.Snackbar
import app.printing2.NetworkUtils
import retrofit2.Call

class EmployeeAccessAddActivity : BaseActivity(), EmployeeAccessAdapter.AccessChangeListener,
    EmployeeAccessAdapter.AccessLoadListener {
    lateinit var recyclerview: RecyclerView
    lateinit var nodata: TextView
    /**
     * employeeIds, accessValues and the four flag lists below run in parallel. onCountChanged
     * appends to all six at once, so an index found in employeeIds picks out that row's value and
     * flags in the other five.
     */
    val employeeIds = ArrayList<Int>()
    val accessValues = ArrayList<Int>()

    /**
     * EmployeeAddSpinnerCallback fills these two lists in the same order, so a name's index in
     * employeeNames gives its id in employeeUniqueIds. The submit handler relies on this.
     */
    val employeeNames = ArrayList<String>()
    val employeeUniqueIds = ArrayList<String>()

    lateinit var EmployeeAccessNameOnly: AutoCompleteTextView
    lateinit var Submitdata: Button
    val addAccessList = ArrayList<String>()
    val editAccessList = ArrayList<String>()
    val viewAccessList = ArrayList<String>()
    val deleteAccessList = ArrayList<String>()

    /**
     * Set to "Y" on submit only when the typed name exactly matches an entry in employeeNames;
     * otherwise it is "N".
     */
    var defaultFlag = "N"
    /** The picked employee's unique id and the ids the save request sends (ActionClickListener 8). */
    var empId = ""
    var compId = 0
    var branchId = 0
    var appId = 0
    var createdBy = 0
    /**
     * onCreate sends addMenuId, editMenuId and accessType with the dropdown request.
     */
    private val addMenuId = 147
    private val editMenuId = 167
    private val accessType = 2
    val screenId = 286
    lateinit var searchField: EditText
    lateinit var imageView: ImageView
    lateinit var employeeAdapter: EmployeeAccessAdapter
    /**
     * Holds the full, unfiltered list. The search always filters this list rather than the
     * adapter's current rows, so deleting characters brings hidden rows back.
     */
    var employees: List<EmployeeAddResponse> = emptyList()
    var pendingQuery: String? = null

    /**
     * Shows a long snackbar pinned to the top centre of the content view, with a red-tinted error
     * icon to the left of its text.
     */
    fun showSnackbar(message: String) {
        // Find the root view of the activity
        val rootView = window.decorView.findViewById<View>(android.R.id.content)

        // Create the Snackbar
        val snackbar =
            Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)

        // Customize the Snackbar
        val layout = snackbar.view
        layout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.drawable.snackbar_background
            )
        )

        // Snackbar.make attaches to the content FrameLayout when no CoordinatorLayout is found,
        // and this cast depends on getting that FrameLayout's params. The margins are raw pixels,
        // not dp.
        val params = layout.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 50
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10
        layout.layoutParams = params

        val textView = layout.findViewById<TextView>(R.id.snackbar_text)

        // Change text color
        textView.setTextColor(ContextCompat.getColor(this, R.color.snackbar_text_color))

        // Set drawable on the left of the text
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_snackbar_error)

        drawable!!.setTint(Color.RED) // Tint the drawable red
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.PX5) // Padding between text and drawable

        snackbar.show()
    }

    /**
     * Called when the adapter binds a row. Only the first report for an employee appends it, with
     * every access flag starting at "N". Example: binding employees 5 and then 7 gives employeeIds
     * [5, 7] and each flag list ["N", "N"]; binding 5 again changes nothing.
     */
    override fun onCountChanged(employeeId: Int, accessValue: Int) {
        // Rows are bound again on scrolling; a row already listed keeps its flags.
        if (employeeIds.contains(employeeId)) return
        employeeIds.add(employeeId)
        accessValues.add(accessValue)
        viewAccessList.add("N")
        deleteAccessList.add("N")
        addAccessList.add("N")
        editAccessList.add("N")
    }

    /**
     * Finds the row's index by employeeId and overwrites its four flag strings at that index.
     * accessValue is not stored here. An employee that never passed through onCountChanged gives
     * -1, so its change is dropped. Example: with employeeIds [5, 7], a change for 7 writes index
     * 1.
     */
    override fun onConfigChanged(
        employeeId: Int,
        accessValue: Int,
        viewAccessString: String,
        editAccessString: String,
        addAccessString: String,
        deleteAccessString: String
    ) {
        if (employeeIds.isNotEmpty()) {
            val index = employeeIds.indexOf(employeeId)
            if (index != -1) {
                addAccessList[index] = addAccessString
                viewAccessList[index] = viewAccessString
                editAccessList[index] = editAccessString
                deleteAccessList[index] = deleteAccessString
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_access_add)
        Submitdata = findViewById(R.id.Submitdata)
        EmployeeAccessNameOnly = findViewById(R.id.EmployeeAccessNameOnly)
        recyclerview = findViewById(R.id.recyclerview)
        nodata = findViewById(com.example.retailapllication.R.id.nodata)
        val checkBox: CheckBox = findViewById(R.id.checkBox_2)
        imageView = findViewById(R.id.imageView_2)
        searchField = findViewById(R.id.searchField) // Initialize the searchView

        // Any key missing from the preferences reads as 0.
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        compId = prefs.getInt("CompId_GLOBAL", 0)
        branchId = prefs.getInt("BranchId_GLOBAL", 0)
        appId = prefs.getInt("AppId_GLOBAL", 0)
        createdBy = prefs.getInt("userId", 0)
        // EmployeeAddSpinnerCallback dismisses this progress on both success and failure.
        NetworkUtils.showProgress(this)

        val call: Call<EmployeeSpinnerMain?> = RetailApiRetrofit.getInstance()
            .getApiService()
            .getEmployeeSpinnerMain("A", addMenuId, editMenuId, "A", accessType)
        // The request runs asynchronously. Until it answers, employeeNames is empty, so a submit
        // in the meantime matches nothing and leaves defaultFlag at "N".
        call.enqueue(EmployeeAddSpinnerCallback(this))
        Submitdata.setOnClickListener {
            val employeeName = EmployeeAccessNameOnly.text.toString()
            // The match is exact and case-sensitive against the full "first last" string, so a
            // partial name gives -1. Example: if "Ann Lee" is at index 2, empId becomes
            // employeeUniqueIds[2] and defaultFlag becomes "Y".
            val selectedIndex = employeeNames.indexOf(employeeName)
            // Only a name from the dropdown is valid; the save itself is ActionClickListener 8.
            defaultFlag = if (selectedIndex == -1) "N" else "Y"
            // When nothing matches, empId keeps whatever value it held before.
            if (selectedIndex != -1) empId = employeeUniqueIds[selectedIndex]
            app.actions.ActionClickListener(this, 8).onClick(it)
        }

        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s.toString()
                // An empty query restores the whole employees list.
                val filteredList = if (query.isEmpty()) {
                    employees
                } else {
                    // A row matches when its configName contains the query, ignoring case; for
                    // example, "ad" matches "Admin".
                    employees.filter {
                        it.configName.contains(query, ignoreCase = true) ||
                                it.configName.contains(query, ignoreCase = true)
                    }
                }
                // employeeAdapter is lateinit, so filtering waits until it is assigned.
                if (this@EmployeeAccessAddActivity::employeeAdapter.isInitialized) {
                    employeeAdapter.updateEmployees(filteredList)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })


    }
}
