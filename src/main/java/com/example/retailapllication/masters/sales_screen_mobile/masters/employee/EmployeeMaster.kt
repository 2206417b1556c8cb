/*
 * Manages the branch's employees, shifts and employee access rights from one screen. Three tabs
 * each fetch a list and replace both the adapter of the same RecyclerView and the search hint. Add
 * and edit happen in dialogs built here; their views and chosen ids live in public fields, and the
 * listener and callback objects are constructed with this activity and a number, so a dialog's
 * fields exist only once its show method has run. The employee photo goes from a storage
 * permission check to the system chooser, then to a cached PNG that is uploaded. The access dialog
 * loads a menu of rights and, for an existing employee, ticks the saved ones after the menu
 * arrives.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.employee

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import base.BaseActivity
import androidx.recyclerview.widget.RecyclerView
import app.access.EmployeeAccessAdapter
import app.api.ImageApiServiceRetrofit
import app.api.RetailApiRetrofit
import app.callbacks.MultiValueCallback
import app.clicks2.DispatchingClickListener
import app.employee.ShiftMasterActivity
import app.employee.callbacks.DepartmentListCallback
import app.employee.callbacks.DesignationListCallback
import app.employee.callbacks.EmpTypeListCallback
import app.employee.callbacks.EmployeeDialogClickListener
import app.employee.callbacks.EmployeeToolbarClickListener
import app.employee.callbacks.HomeOrLocationClickListener
import app.employee.callbacks.ImageUploadCallback
import app.employee.callbacks.ShiftListCallback
import app.employee.callbacks.UserListCallback
import app.holder.ValueHolder
import app.offer.ui.ScreenCheckedListener
import app.offers.buyxgety.MultiClickListener
import app.retail.callback.ApiCallback
import app.sales.listeners.ActionClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeAddResponse
import com.example.retailapllication.bean.EmployeeMain
import com.example.retailapllication.bean.EmployeeMsterBeanMain
import com.example.retailapllication.bean.EmployeeMsterBeanRes
import com.example.retailapllication.bean.EmployeeSpinnerMain
import com.example.retailapllication.bean.EmployeeSpinnerResponse
import com.example.retailapllication.bean.ShiftMasterMain
import com.example.retailapllication.bean.ShiftMasterResponse
import com.google.android.gms.location.LocationServices
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import app.printing2.ReceiptBuilder as CommonUtils
import java.util.LinkedHashMap

class EmployeeMaster : BaseActivity(), EmployeeAdapter.EmployeeSelectionListener {

    companion object {
        const val NO_VALUE = 0
        const val defaultIndex = 0

        /** Employee types for the chosen user ([mode] "Add" or "Edit"); EmpTypeListCallback fills the dropdown. */
        @JvmStatic
        fun fetchUserDetails(master: EmployeeMaster, mode: String) {
            // This uses the same endpoint as fetchDepartments with a different type text. mode is
            // only passed on to the callback.
            RetailApiRetrofit.createService().getEmpTypeMainGet("Employee Type").enqueue(EmpTypeListCallback(master, mode))
        }

        /** Designations; DesignationListCallback fills the dropdown. */
        @JvmStatic
        fun fetchDesignations(master: EmployeeMaster) {
            // Designations use a different endpoint, the only one of these three fetches that also
            // sends appId.
            RetailApiRetrofit.createService().getEmpTypeSpinMain("Designation", master.appId).enqueue(DesignationListCallback(master))
        }

        /** Departments; DepartmentListCallback fills the dropdown. */
        @JvmStatic
        fun fetchDepartments(master: EmployeeMaster) {
            RetailApiRetrofit.createService().getEmpTypeMainGet("Department").enqueue(DepartmentListCallback(master))
        }

        /** 13, 5 gives "01:05 PM". */
        @JvmStatic
        fun formatTime12Hour(hour: Int, minute: Int): String {
            // Hours 0 to 11 are AM. Hours 0 and 12 both show as 12, so 0, 30 gives "12:30 AM" and
            // 12, 0 gives "12:00 PM".
            val amPm = if (hour < 12) "AM" else "PM"
            val hour12 = if (hour % 12 == 0) 12 else hour % 12
            // The minute is zero-padded but not range-checked.
            return String.format(Locale.getDefault(), "%02d:%02d %s", hour12, minute, amPm)
        }

        /** "01:05 PM" gives "13:05:00"; text that is not a 12-hour time is returned as it is. */
        @JvmStatic
        fun convertTo24HourTime(time: String): String {
            return try {
                // Parsing is fixed to English so "AM" and "PM" read the same on every device.
                // "12:30 AM" becomes "00:30:00", and text the pattern rejects throws and falls
                // through to the catch.
                val parsed = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(time.trim()) ?: return time
                SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(parsed)
            } catch (e: Exception) {
                time
            }
        }
    }

    /**
     * The shift's start and end as picked, kept in the holders the break picker reads.
     */
    class TimeValues(
        private val startHour: ValueHolder,
        private val startMinute: ValueHolder,
        private val endHour: ValueHolder,
        private val endMinute: ValueHolder
    ) {
        /**
         * This writes through to the holders given to the constructor, so any other code holding
         * those same ValueHolder objects sees the new values.
         */
        fun setValues(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
            this.startHour.value = startHour
            this.startMinute.value = startMinute
            this.endHour.value = endHour
            this.endMinute.value = endMinute
        }
    }

    /**
     * These are read from preferences in onCreate and are 0 when missing. fetchDesignations reads
     * appId through the instance.
     */
    @JvmField var appId = 0
    @JvmField var companyId = 0
    @JvmField var branchId = 0
    @JvmField var loggedInUserId = 0
    /**
     * onRequestPermissionsResult acts only on this code, so a storage permission request has to
     * use it to reopen the picker.
     */
    @JvmField val permissionRequestCode = 100
    /**
     * Ties the chooser started in checkStoragePermission to onActivityResult.
     */
    private val pickImageRequestCode = 101

    lateinit var searchInputLayout: TextInputLayout
    lateinit var listRecyclerView: androidx.recyclerview.widget.RecyclerView
    lateinit var activityResultLauncher: ActivityResultLauncher<Array<String>>

    // Employee dialog
    @JvmField var mode = "Add"
    /**
     * These views are bound only inside showEmployeeDialog, and reading one before that throws
     * UninitializedPropertyAccessException. Each new dialog rebinds them to its own views.
     */
    lateinit var username: AutoCompleteTextView
    lateinit var mobileNumber: TextInputEditText
    lateinit var firstNameField: TextInputEditText
    lateinit var lastNameField: TextInputEditText
    lateinit var employeetype: AutoCompleteTextView
    lateinit var designation: AutoCompleteTextView
    lateinit var department: AutoCompleteTextView
    lateinit var shiftnamae: AutoCompleteTextView
    lateinit var selectDateField: TextInputEditText
    lateinit var addressLine1Field: TextInputEditText
    lateinit var addressLine2Field: TextInputEditText
    lateinit var zipcodeField: TextInputEditText
    lateinit var latitudeField: TextInputEditText
    lateinit var longitudeField: TextInputEditText
    @JvmField var mobileAccessYesButton: RadioButton? = null
    @JvmField var mobileAccessNoButton: RadioButton? = null
    lateinit var prodImageView: ImageView
    lateinit var upload: LinearLayout
    lateinit var moreInfoChildLL: LinearLayout
    lateinit var moreInfoOpenTV: TextView
    lateinit var arrowright: ImageView
    // Users (names, ids, mobiles), employee types, designations, departments, shifts: names and ids.
    @JvmField val departmentItems = ArrayList<String>()
    @JvmField val designationItems = ArrayList<String>()
    @JvmField val employeeTypeItems = ArrayList<String>()
    @JvmField val branchItems = ArrayList<String>()
    @JvmField val shiftItems = ArrayList<String>()
    @JvmField val genderItems = ArrayList<String>()
    @JvmField val roleItems = ArrayList<String>()
    @JvmField val accessItems = ArrayList<String>()
    @JvmField val mobileAccessItems = ArrayList<String>()
    @JvmField val zipItems = ArrayList<String>()
    @JvmField val photoItems = ArrayList<String>()
    /**
     * These are filled from the employee passed to showEmployeeDialog. A dialog opened without an
     * employee leaves them as they are.
     */
    @JvmField var employeeUserId = 0
    @JvmField var employeeTypeId = 0
    @JvmField var designationId = 0
    @JvmField var departmentId = 0
    @JvmField var shiftId: String? = null
    /**
     * Compared against "Y" to tick the Yes radio button; any other value ticks No.
     */
    @JvmField var mobileAppAccess = "N"
    @JvmField var photoLink: String? = null
    @JvmField var selectedBitmap: Bitmap? = null
    @JvmField var cityName: String? = null
    @JvmField var districtName: String? = null
    @JvmField var stateName: String? = null
    @JvmField var employeeCode: Int? = null
    @JvmField var uniqueId: String? = null
    @JvmField var addressId: String? = null

    // Shift dialog
    @JvmField var shiftDialog: AlertDialog? = null
    /**
     * Bound only inside showShiftDialog, which also sets shiftDialog to the newest shift dialog.
     */
    lateinit var shiftNameField: TextInputEditText
    lateinit var shiftTimeField: TextInputEditText
    lateinit var breakTimeField: TextInputEditText
    lateinit var graceTimeField: TextInputEditText

    // Employee access dialog
    lateinit var employeeAccessAdapter: EmployeeAccessAdapter
    /**
     * Filled by the add branch of showEmployeeAccessDialog. ItemClickListener casts each picked
     * entry back to this type.
     */
    @JvmField var spinnerEmployeeList: List<EmployeeSpinnerResponse> = emptyList()
    /**
     * ItemClickListener stores the picked employee's uniqueId here, or "" when it is null.
     */
    @JvmField var searchFilter: Any = ""
    /**
     * Read by the edit branch of showEmployeeAccessDialog: the name is shown, and the id fetches
     * the saved rights, with null sent as "".
     */
    @JvmField var employeeAccessId: String? = null
    @JvmField var employeeAccessName: String? = null
    /**
     * Source rows that ItemClickListener copies into employeeLookup with every flag cleared.
     */
    @JvmField val shiftSearchItems = ArrayList<EmployeeAddResponse>()
    /**
     * Keyed by configId as text. Insertion order keeps the rows in menu order, and saved rights
     * are matched against these keys by menuId.
     */
    @JvmField val employeeLookup = LinkedHashMap<String, EmployeeAddResponse>()
    /**
     * Lets the copy in ItemClickListener turn a configId seen twice into a single row.
     */
    @JvmField val selectedIds = HashSet<String>()

    /**
     * Only loadEmployees sets this, so the status toggle does nothing until the employee tab has
     * loaded at least once.
     */
    private var employeeListAdapter: ShiftMasterActivity? = null
    /**
     * The last fetched employee list; showToggleStatusDialog looks up a row's index in it.
     */
    private var employees: List<EmployeeMsterBeanRes> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_master_mob)

        // Missing ids read as 0.
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = prefs.getInt("AppId_GLOBAL", 0)
        companyId = prefs.getInt("CompId_GLOBAL", 0)
        branchId = prefs.getInt("BranchId_GLOBAL", 0)
        loggedInUserId = prefs.getInt("userId", 0)

        searchInputLayout = findViewById(R.id.searchInputLayout)
        listRecyclerView = findViewById(R.id.listRecyclerView)
        listRecyclerView.layoutManager = LinearLayoutManager(this)
        // Activity result launchers must be registered before the activity is started, hence here
        // in onCreate. The location is filled if any one of the requested permissions was granted.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
            if (granted.values.any { it }) fillLocation()
        }

        // Each tab tap swaps the list's adapter, and the employee list is loaded first.
        findViewById<View>(R.id.homeButton).setOnClickListener(HomeOrLocationClickListener(this, 0))
        findViewById<View>(R.id.addButton).setOnClickListener(EmployeeToolbarClickListener(this, 2))
        findViewById<View>(R.id.shiftTab).setOnClickListener { loadShifts() }
        findViewById<View>(R.id.employeeTab).setOnClickListener { loadEmployees() }
        findViewById<View>(R.id.accessTab).setOnClickListener { loadEmployeeAccessList() }
        loadEmployees()
    }

    /** The branch's employees, with a status toggle each. */
    fun loadEmployees() {
        searchInputLayout.hint = "Search Employee Name..."
        RetailApiRetrofit.createService().getEmployeeMsterBeanMain(companyId, branchId).enqueue(object : Callback<EmployeeMsterBeanMain> {
            override fun onResponse(call: Call<EmployeeMsterBeanMain>, response: Response<EmployeeMsterBeanMain>) {
                // A null body, as with an error status, shows an empty list.
                employees = response.body()?.data ?: emptyList()
                // The adapter gets a copy, while employees keeps the fetched list for index
                // lookups.
                employeeListAdapter = ShiftMasterActivity(this@EmployeeMaster, ArrayList(employees), 0, this@EmployeeMaster)
                listRecyclerView.adapter = employeeListAdapter
            }

            override fun onFailure(call: Call<EmployeeMsterBeanMain>, t: Throwable) {
                showOnUiThread("Employee Fetch Error: ${t.localizedMessage}")
            }
        })
    }

    /** The branch's shifts; a tap opens the shift for editing. */
    fun loadShifts() {
        searchInputLayout.hint = "Search Shift Name..."
        RetailApiRetrofit.createService().getShiftMasterMain(appId, companyId, branchId).enqueue(object : Callback<ShiftMasterMain> {
            override fun onResponse(call: Call<ShiftMasterMain>, response: Response<ShiftMasterMain>) {
                // A null body shows an empty list; a tap on a row opens it in showShiftDialog.
                listRecyclerView.adapter = ShiftListAdapter(response.body()?.data ?: emptyList())
            }

            override fun onFailure(call: Call<ShiftMasterMain>, t: Throwable) {
                showOnUiThread("Shift Fetch Error: ${t.localizedMessage}")
            }
        })
    }

    /** The employees with access rights; a tap opens their rights for editing. */
    fun loadEmployeeAccessList() {
        searchInputLayout.hint = "Search Employee Access Name..."
        RetailApiRetrofit.createService().getEmployeeAccessList(companyId, branchId, appId).enqueue(object : Callback<EmployeeMain> {
            override fun onResponse(call: Call<EmployeeMain>, response: Response<EmployeeMain>) {
                // This activity is passed both as the owning screen and as the selection listener.
                listRecyclerView.adapter = EmployeeAdapter(this@EmployeeMaster, ArrayList(response.body()?.data ?: emptyList()), this@EmployeeMaster)
            }

            override fun onFailure(call: Call<EmployeeMain>, t: Throwable) {
                showOnUiThread("Employee Access Fetch Error: ${t.localizedMessage}")
            }
        })
    }

    /** The shifts for the employee form; ShiftListCallback fills the shift dropdown. */
    fun fetchBranches() {
        RetailApiRetrofit.createService().getShiftList(companyId).enqueue(ShiftListCallback(this))
    }

    fun showOnUiThread(message: String) {
        // Posting to the main thread lets callers on any thread show the toast.
        runOnUiThread { Toast.makeText(this, message, Toast.LENGTH_SHORT).show() }
    }

    /** Add (employee null) or edit an employee; the dropdowns load in chain from the user list. */
    fun showEmployeeDialog(employee: EmployeeMsterBeanRes?, mode: String) {
        this.mode = mode
        // Inflated without a parent because the dialog supplies the window.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_employee_master_mob, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        // The shared fields are bound before any request below is queued, because the callbacks
        // write into these views.
        username = view.findViewById(R.id.username)
        mobileNumber = view.findViewById(R.id.mobileNumber)
        firstNameField = view.findViewById(R.id.firstNameField)
        lastNameField = view.findViewById(R.id.lastNameField)
        employeetype = view.findViewById(R.id.employeetype)
        designation = view.findViewById(R.id.designation)
        department = view.findViewById(R.id.department)
        shiftnamae = view.findViewById(R.id.shiftnamae)
        selectDateField = view.findViewById(R.id.selectDateField)
        addressLine1Field = view.findViewById(R.id.addressLine1Field)
        addressLine2Field = view.findViewById(R.id.addressLine2Field)
        zipcodeField = view.findViewById(R.id.zipcodeField)
        latitudeField = view.findViewById(R.id.latitudeField)
        longitudeField = view.findViewById(R.id.longitudeField)
        mobileAccessYesButton = view.findViewById(R.id.mobileAccessYesButton)
        mobileAccessNoButton = view.findViewById(R.id.mobileAccessNoButton)
        prodImageView = view.findViewById(R.id.prodImageView)
        upload = view.findViewById(R.id.upload)
        moreInfoChildLL = view.findViewById(R.id.moreInfoChildLL)
        moreInfoOpenTV = view.findViewById(R.id.moreInfoOpenTV)
        arrowright = view.findViewById(R.id.arrowright)

        // Each listener is created with this activity and a number that selects its action.
        view.findViewById<RadioGroup>(R.id.mobileAccessGroup).setOnCheckedChangeListener(ScreenCheckedListener(this, 4))
        selectDateField.setOnClickListener(EmployeeDialogClickListener(this, 2))
        upload.setOnClickListener(EmployeeDialogClickListener(this, 0))
        view.findViewById<View>(R.id.moreInfoLayout).setOnClickListener(DispatchingClickListener(15, this, null))
        view.findViewById<View>(R.id.locationButton).setOnClickListener(HomeOrLocationClickListener(this, 1))
        // The zip field gets the watcher's TYPE_PIN handling on each change.
        zipcodeField.addTextChangedListener(app.sales.listeners.MultiTargetTextWatcher(this, app.sales.listeners.MultiTargetTextWatcher.TYPE_PIN))
        // Submit receives the dialog and the mode, so it can close the one and choose add or edit
        // by the other.
        view.findViewById<View>(R.id.submitEmployee).setOnClickListener(MultiClickListener(this, dialog, mode, 11))
        view.findViewById<View>(R.id.cancelEmployee).setOnClickListener { dialog.dismiss() }

        if (employee != null) {
            // A missing id becomes 0 and a missing access flag becomes "N".
            employeeUserId = employee.userId ?: 0
            employeeTypeId = employee.empType ?: 0
            designationId = employee.empDesig ?: 0
            departmentId = employee.empDept ?: 0
            shiftId = employee.empShiftId
            employeeCode = employee.empCode
            uniqueId = employee.uniqueId
            addressId = employee.addId
            photoLink = employee.empPhotoLink
            mobileAppAccess = employee.mobileAppAccess ?: "N"
            cityName = employee.city
            districtName = employee.dist
            stateName = employee.state
            mobileNumber.setText(employee.mobileNo)
            firstNameField.setText(employee.empFirstName)
            lastNameField.setText(employee.empLastName)
            // A date stored as "yyyy-MM-dd" is shown as "dd-MM-yyyy".
            selectDateField.setText(employee.empDOJ?.let { toDisplayDate(it) })
            addressLine1Field.setText(employee.address1)
            addressLine2Field.setText(employee.address2)
            // A null zip, latitude or longitude leaves its field empty.
            zipcodeField.setText(employee.zip?.toString())
            latitudeField.setText(employee.latitude?.toString())
            longitudeField.setText(employee.longitude?.toString())
            (if (mobileAppAccess == "Y") mobileAccessYesButton else mobileAccessNoButton)?.isChecked = true
        }
        // The user request is queued in both modes, after the fields are filled and before the
        // dialog shows, with mode passed on to its callback.
        RetailApiRetrofit.createService().getUserSpinner(branchId, "EE").enqueue(UserListCallback(this, mode))
        dialog.show()
    }

    /**
     * Only the first ten characters are parsed, so a date with a time part still converts. Text
     * that fails to parse is shown as received.
     */
    private fun toDisplayDate(date: String): String {
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date.take(10)) ?: return date
            SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(parsed)
        } catch (e: Exception) {
            date
        }
    }

    /** Add (shift null) or edit a shift; [name] is the suggested shift name of a new one. */
    fun showShiftDialog(shift: ShiftMasterResponse?, mode: String, name: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_shift_master_mob, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        // Each new shift dialog replaces the held one. The cancel listener is given this activity,
        // not the dialog.
        shiftDialog = dialog
        shiftNameField = view.findViewById(R.id.shiftNameField)
        shiftTimeField = view.findViewById(R.id.shiftTimeField)
        breakTimeField = view.findViewById(R.id.breakTimeField)
        graceTimeField = view.findViewById(R.id.graceTimeField)
        // Start and end of the shift as picked; the break picker keeps the break inside them.
        val startHour = ValueHolder()
        val startMinute = ValueHolder()
        val endHour = ValueHolder()
        val endMinute = ValueHolder()
        // Two ActionClickListener classes from different packages share these four holders. When
        // editing, the holders are not filled from the saved times, only from what the shift
        // picker writes.
        shiftTimeField.setOnClickListener(app.purchase.listeners.ActionClickListener(this, startHour, startMinute, endHour, endMinute, 4))
        breakTimeField.setOnClickListener(ActionClickListener(this, startHour, startMinute, endHour, endMinute, 3))
        // Submit receives the mode and the shift, which is null when adding.
        view.findViewById<View>(R.id.submitShift).setOnClickListener(MultiClickListener(this, mode, shift, 10))
        view.findViewById<View>(R.id.cancelShift).setOnClickListener(EmployeeDialogClickListener(this, 1))
        if (shift != null) {
            shiftNameField.setText(shift.shiftName)
            // API times "09:00:00" and "18:00:00" show as "09:00 AM - 06:00 PM".
            shiftTimeField.setText("${formatApiTime(shift.startTime)} - ${formatApiTime(shift.endTime)}")
            breakTimeField.setText("${formatApiTime(shift.breakStartTime)} - ${formatApiTime(shift.breakEndTime)}")
            // A null grace period leaves the field empty.
            graceTimeField.setText(shift.gracePeriod?.toString())
        } else {
            // Only a new shift gets the suggested name.
            shiftNameField.setText(name)
        }
        dialog.show()
    }

    /** "13:05:00" gives "01:05 PM". */
    private fun formatApiTime(time: String?): String {
        // A null time gives an empty string.
        val parts = time?.split(":") ?: return ""
        // Text without a colon, such as "0900", is returned unchanged.
        if (parts.size < 2) return time
        // A non-numeric part counts as 0, so "xx:30" shows as "12:30 AM".
        return formatTime12Hour(parts[0].toIntOrNull() ?: 0, parts[1].toIntOrNull() ?: 0)
    }

    /** Add rights for an employee, or edit those of employeeAccessId ([mode] "Edit"). */
    fun showEmployeeAccessDialog(mode: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_employee_access_mob, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val employeeView: AutoCompleteTextView = view.findViewById(R.id.accessEmployeeName)
        val employeeLayout: TextInputLayout = view.findViewById(R.id.accessEmployeeLayout)
        val accessRecycler: androidx.recyclerview.widget.RecyclerView = view.findViewById(R.id.accessRecyclerView)
        val emptyText: TextView = view.findViewById(R.id.accessEmptyText)
        // A new adapter is created for every access dialog, starting empty and holding the
        // select-all checkbox. ItemClickListener and the saved-rights reply both push rows into
        // it.
        employeeAccessAdapter = EmployeeAccessAdapter(this, ArrayList(), view.findViewById<CheckBox>(R.id.accessSelectAll))
        accessRecycler.layoutManager = LinearLayoutManager(this)
        accessRecycler.adapter = employeeAccessAdapter
        // Submit receives the name field, its layout, the mode and the dialog.
        view.findViewById<View>(R.id.accessSubmit).setOnClickListener(ActionClickListener(this, employeeView, employeeLayout, mode, dialog, 2))
        view.findViewById<View>(R.id.accessCancel).setOnClickListener { dialog.dismiss() }

        // The menu's reply rebuilds its rows unticked: an edit's saved rights are asked once it has landed.
        var afterMenu: () -> Unit = {}
        // The menu reply is handled by ApiCallback with code 22. It is wrapped here so that
        // afterMenu runs after it on success.
        @Suppress("UNCHECKED_CAST")
        val menu = ApiCallback(this, 22) as Callback<com.example.retailapllication.bean.EmployeeAddMain>
        RetailApiRetrofit.createService().getEmployeeAddConfig("Menu").enqueue(object : Callback<com.example.retailapllication.bean.EmployeeAddMain> {
            override fun onResponse(call: Call<com.example.retailapllication.bean.EmployeeAddMain>, response: Response<com.example.retailapllication.bean.EmployeeAddMain>) {
                // The menu rows must be built before the saved rights are applied to them.
                menu.onResponse(call, response)
                afterMenu()
            }

            // On failure afterMenu is skipped, so the saved rights are never fetched.
            override fun onFailure(call: Call<com.example.retailapllication.bean.EmployeeAddMain>, t: Throwable) = menu.onFailure(call, t)
        })
        if (mode == "Edit") {
            employeeView.setText(employeeAccessName)
            // When editing, the employee cannot be changed.
            employeeView.isEnabled = false
            // This is assigned after the menu call is queued. Retrofit on Android delivers replies
            // on the main thread, which cannot run the reply until this method returns, so the
            // reply sees this value.
            afterMenu = { RetailApiRetrofit.createService().getEmployee(employeeAccessId ?: "").enqueue(object : Callback<EmployeeMain> {
                override fun onResponse(call: Call<EmployeeMain>, response: Response<EmployeeMain>) {
                    // The employee's saved rights are set on the rows of the same menu.
                    val details = response.body()?.data?.firstOrNull()?.empAccessDetails ?: return
                    for (detail in details) {
                        // Saved rights for a menuId with no row are skipped.
                        val row = employeeLookup[detail.menuId.toString()] ?: continue
                        row.accessId = detail.accessId
                        // Only "Y" ticks a box; null or any other value leaves it clear.
                        row.isViewcheck = detail.readAccess == "Y"
                        row.isAddcheck = detail.addAccess == "Y"
                        row.isEditcheck = detail.updateAccess == "Y"
                        row.isDeletecheck = detail.deleteAccess == "Y"
                    }
                    // Re-renders the rows with the saved rights applied.
                    employeeAccessAdapter.setData(employeeLookup)
                }

                override fun onFailure(call: Call<EmployeeMain>, t: Throwable) {
                    showOnUiThread("Employee Access Fetch Error: ${t.localizedMessage}")
                }
            }) }
        } else {
            // Adding: the employees offered in the name picker.
            RetailApiRetrofit.createService().getEmployeeSpinnerMain("A", companyId, branchId, "E", appId)
                .enqueue(object : Callback<EmployeeSpinnerMain> {
                    override fun onResponse(call: Call<EmployeeSpinnerMain>, response: Response<EmployeeSpinnerMain>) {
                        spinnerEmployeeList = response.body()?.data ?: emptyList()
                        val byName = LinkedHashMap<String, Any>()
                        // The key is "first last", trimmed. A null last name leaves just the first
                        // name, and a null first name prints as "null". Two employees with the
                        // same full name share one key, so the later one wins and only one is
                        // listed.
                        for (employee in spinnerEmployeeList) byName["${employee.empFirstName} ${employee.empLastName ?: ""}".trim()] = employee
                        // The dropdown lists names in the order the reply gave them.
                        val adapter = ArrayAdapter(this@EmployeeMaster, R.layout.search_dropdownlist_item, R.id.itemText, ArrayList(byName.keys))
                        employeeView.setAdapter(adapter)
                        // Picking a name fills the rights rows through ItemClickListener.
                        employeeView.onItemClickListener = ItemClickListener(adapter, byName, this@EmployeeMaster, employeeView, accessRecycler, emptyText, employeeLayout)
                    }

                    override fun onFailure(call: Call<EmployeeSpinnerMain>, t: Throwable) {
                        showOnUiThread("Employee Fetch Error: ${t.localizedMessage}")
                    }
                })
        }
        dialog.show()
    }

    /** Asks before an employee is activated or deactivated (StatusConfirmListener sends it). */
    fun showToggleStatusDialog(item: EmployeeMsterBeanRes) {
        // Until loadEmployees has answered there is no adapter, and no dialog is shown.
        val adapter = employeeListAdapter ?: return
        // Status "A" offers Inactivate; any other value, null included, offers Activate.
        val action = if (item.activeStatus == "A") "Inactivate" else "Activate"
        // indexOf uses equals and gives -1 when the item is not in the last fetched list.
        AlertDialog.Builder(this)
            .setMessage("Are you sure you want to $action this record?")
            .setPositiveButton("Yes", app.dialog.StatusConfirmListener(adapter, item, employees.indexOf(item), 1))
            .setNegativeButton("No", null)
            .show()
    }

    /** Gallery for the employee photo, or the permission request first. */
    fun checkStoragePermission() {
        // From API 33 on, image reading needs READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (android.os.Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            // The pick comes back to onActivityResult under pickImageRequestCode.
            @Suppress("DEPRECATION")
            startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "Select Image"), pickImageRequestCode)
        } else {
            // The dialog offers only Allow, so dismissing it does nothing.
            val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("Allow access to your images to upload the employee photo.")
                .setPositiveButton("Allow") { _, _ -> EmployeeToolbarClickListener(this, 1).onClick(upload) }
                .create()
            dialog.show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked. On a grant the check runs again and now opens the
        // chooser.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkStoragePermission()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Other requests, cancelled picks and results without a uri stop here.
        if (requestCode != pickImageRequestCode || resultCode != RESULT_OK || uri == null) return
        // A stream that cannot be opened or decoded ends the method without changing anything.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        selectedBitmap = bitmap
        val file = File(cacheDir, "employee_photo.png")
        // The quality argument is ignored for lossless PNG. The same cache file is overwritten on
        // each pick.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Sent as the multipart form part named "file".
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        ImageApiServiceRetrofit.createService().uploadImage(part).enqueue(ImageUploadCallback(this))
    }

    /** Last known location into the employee form (MultiCallback's location branch). */
    private fun fillLocation() {
        try {
            // lastLocation is null when no fix is cached, and that null is passed on as it is.
            LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnSuccessListener(this) { location -> MultiValueCallback(this, 7).invoke(location) }
        } catch (e: SecurityException) {
            // getLastLocation throws SecurityException when the location permission is missing at
            // call time.
            showOnUiThread("Location permission denied")
        }
    }

    /** The shift rows of the shift list. */
    private inner class ShiftListAdapter(private val shifts: List<ShiftMasterResponse>) :
        androidx.recyclerview.widget.RecyclerView.Adapter<ShiftListAdapter.ShiftHolder>() {
        /**
         * Reuses the employee row layout: the name view holds the numbered shift name and the
         * designation view holds the time range.
         */
        inner class ShiftHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
            val nameText: TextView = view.findViewById(R.id.employee_name)
            val timeText: TextView = view.findViewById(R.id.designation_name)
        }

        override fun getItemCount() = shifts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ShiftHolder(LayoutInflater.from(this@EmployeeMaster).inflate(R.layout.employee_list_item_mob, parent, false))

        override fun onBindViewHolder(holder: ShiftHolder, position: Int) {
            val shift = shifts[position]
            holder.nameText.text = "${position + 1}. ${shift.shiftName ?: ""}"
            holder.timeText.text = "${formatApiTime(shift.startTime)} - ${formatApiTime(shift.endTime)}"
            // Opens the shift for editing, with no suggested name.
            holder.itemView.setOnClickListener { showShiftDialog(shift, "Edit", "") }
        }
    }

    /**
     * Runs when a name is picked in the add-access dialog. It records the employee's uniqueId,
     * hides the keyboard, shows the list and rebuilds the access rows from shiftSearchItems with
     * every flag false.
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
            // The picked text is a key of the map built from spinnerEmployeeList, so the cast
            // holds for those entries.
            val selectedObject = map[selectedItem] as EmployeeSpinnerResponse
            val selectedId = selectedObject.uniqueId

            master.searchFilter = selectedId ?: ""

            val inputMethodManager =
                master.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(autoCompleteView.windowToken, 0)

            recyclerView.setVisibility(View.VISIBLE)
            textView.setVisibility(View.GONE)
            autoCompleteView.clearFocus()
            // Clears any error shown on the name field.
            CommonUtils.clearError(layout)

            // Both are cleared so a second pick starts from an empty set rather than adding to the
            // first pick's rows.
            master.employeeLookup.clear()
            master.selectedIds.clear()

            for (accessData in master.shiftSearchItems) {
                val configId = accessData.configId
                // The first item with a given configId is kept and later duplicates are dropped.
                if (!master.selectedIds.contains(
                        accessData.configId.toString()
                    )
                ) {
                    master.selectedIds.add(accessData.configId.toString())

                    // All six flags start false, so every right begins unticked.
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

                    master.employeeLookup[accessData.configId.toString()] = newAccessData
                }
            }
            // Hands the rebuilt rows to the adapter.
            master.employeeAccessAdapter.setData(master.employeeLookup)
        }
    }
}
