/*
 * Shows sales reports for a date range: a day report, or an item or category report picked from a
 * horizontal list. onCreate reads company, branch, app and user ids from shared preferences and
 * binds the views. It then sets today as both ends of the range, requests a user list and loads
 * the day report through onSelected. Each load method turns fromDate and toDate from dd.MM.yyyy
 * into yyyy-MM-dd, shows a progress dialog and enqueues a Retrofit call whose callback fills the
 * totals and the list. reportMode and filterMode are shared state that the loaders and callbacks
 * read. A reusable bottom sheet holds a phone field for sharing by SMS or WhatsApp, which
 * onActivityResult can fill from a picked contact.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.reports

import base.BaseActivity
import androidx.core.content.ContextCompat
import app.quamedex.ActionClickListener2
import app.quamedex.ScreenClickListener
import app.click.CheckedChangeDispatcher
import app.printing2.NetworkUtils
import app.printing2.ReceiptBuilder.validateUserSession
import app.reports.DateWiseCallback as DateWiseReportCallback
import app.reports.ItemWiseCallback as ItemWiseReportCallback
import app.reports.ReportsClickListener as ReportClickListener
import app.reports.ReportsToolbarListener as ReportOptionClickListener
import app.reports.SalesReportAdapter
import app.reports.UserListCallback
import app.api.CommonApiRetrofit
import app.api.RetailApiRetrofit
import app.serial.PayloadDispatcher
import com.google.zxing.integration.android.IntentIntegrator
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryReportMainGet
import com.example.retailapllication.bean.CategoryReportResGet
import com.example.retailapllication.bean.DateWiseDataResMobScreen
import com.example.retailapllication.bean.ItemWiseMainRes
import com.example.retailapllication.bean.StaticDataClassImgName
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ClassImageAdapter.SelectionListener, so the report list adapter built in onCreate
 * calls onSelected with the tapped entry's name.
 */
class ReportsMainMobScreenAct : BaseActivity(), ClassImageAdapter.SelectionListener {
    var mobileNumber: String? = null
    var userType: String? = null
    /**
     * Opens the same "POZO_RETAIL" preferences file as globalPrefs, so both read the same stored
     * values.
     */
    var loginPrefs: SharedPreferences? = null

    lateinit var globalPrefs: SharedPreferences
    /**
     * These ids are nullable but are set in onCreate from getInt with a default of 0, so the !! in
     * the load methods only hold after onCreate has run.
     */
    var branchId: Int? = null
    var companyId: Int? = null
    var appId: Int? = null
    var userId: Int? = null
    val whatsAppNumber: String? = ""
    lateinit var dateRangeInput: TextInputEditText
    lateinit var autoCompleteInput: AutoCompleteTextView
    lateinit var reportListRecyclerView: RecyclerView
    lateinit var recyclerViewSummary: RecyclerView
    lateinit var recyclerViewItemWise: RecyclerView
    lateinit var datePrint: TextView
    lateinit var rangeHeaderText: TextView
    lateinit var grossSalesText: TextView
    /**
     * Only an alias for netAmount: the taxText assignment in onCreate is what initializes the
     * lateinit netAmount, and reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    var taxText: TextView get() = netAmount; set(v) { netAmount = v }
    lateinit var billCountText: TextView
    lateinit var itemCategoryHeader: TextView
    lateinit var dateWiseReportLayout: LinearLayout
    lateinit var itemWiseReportLayout: LinearLayout
    lateinit var switchSalesReport: Switch
    lateinit var totalBillText: TextView
    lateinit var totalAmountText: TextView
    lateinit var netAmountText: TextView
    lateinit var shareToSmsLayout: LinearLayout
    lateinit var shareToWhatsAppLayout: LinearLayout
    /**
     * Both range ends are kept as dd.MM.yyyy text, as shown in dateRangeInput; each loader
     * converts them with convertDateFormat before sending.
     */
    var fromDate: String = ""
    var toDate: String = ""
    /**
     * Cleared at the start of loadDayReport, before its request is enqueued.
     */
    val dayReportCache = ArrayList<Any>()
    var dateWiseData: List<DateWiseDataResMobScreen> = ArrayList()
    var categoryData: List<CategoryReportResGet> = ArrayList()
    var itemWiseData: MutableList<ItemWiseMainRes> = mutableListOf()
    /**
     * Cleared at the start of loadItemReport.
     */
    val itemReportCache = ArrayList<Any>()
    /**
     * Every successful category response is appended here with addAll.
     */
    val categoryCache = ArrayList<CategoryReportResGet>()

    val selectedItems = ArrayList<Any>()
    @JvmField val selectedCategories = ArrayList<Int>()

    /**
     * Sent as the same numeric argument to all three report requests, so changing it affects
     * whichever report loads next.
     */
    @JvmField var filterMode = 0

    var progressLayout: LinearLayout? = null
    var noDataLayout: LinearLayout? = null

    /**
     * "I" selects the item-wise report and "C" the category-wise one; loadReports and onSelected
     * branch on it, and it is passed to SalesReportAdapter.
     */
    @JvmField var reportMode = "I"
    lateinit var printButtonLayout: LinearLayout
    lateinit var shareBillSheet: BottomSheetDialog
    var shareBillView: View? = null
    lateinit var phoneNumberField: EditText
    lateinit var addCustomerFromContactsLayout: LinearLayout
    lateinit var sendSmsButton: LinearLayout
    lateinit var shareTextView: TextView
    @JvmField val requestCodeContacts = 1001
    @JvmField val requestCodeSecondary = 1002

    // The report views under the names the report callbacks use.
    val recyclerViewDateWise: RecyclerView get() = recyclerViewSummary
    val totalAmount: TextView get() = grossSalesText
    lateinit var netAmount: TextView
    val totalOrders: TextView get() = billCountText
    val totalBill: TextView get() = rangeHeaderText
    val totalBillIC: TextView get() = totalBillText
    val totalAmountIC: TextView get() = totalAmountText
    val netAmountIC: TextView get() = netAmountText
    val reportType: String get() = reportMode
    val selectFromandTodate: TextView get() = dateRangeInput
    val userName: AutoCompleteTextView get() = autoCompleteInput

    /** Reloads the report that is on screen (day report, or item / category report). */
    fun loadReports() {
        // Visibility of the day layout decides which report is current, so onSelected must set the
        // layouts before anything calls this.
        if (dateWiseReportLayout.visibility == View.VISIBLE) {
            loadDayReport()
        } else if (reportMode == "C") {
            loadCategoryReport()
        } else {
            loadItemReport()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reports_main_mob_screen)
        globalPrefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)

        // getInt returns 0 for a missing key, so absent ids are sent to the APIs as 0 rather than
        // null.
        appId = globalPrefs.getInt("AppId_GLOBAL", 0)
        userId = globalPrefs.getInt("userId", 0)
        companyId = globalPrefs.getInt("CompId_GLOBAL", 0)
        branchId = globalPrefs.getInt("BranchId_GLOBAL", 0)
        val appName = globalPrefs.getString("APP_NAME", "")
        val companyName = globalPrefs.getString("CompName_GLOBAL", "")
        val branchName = globalPrefs.getString("BranchName_GLOBAL", "")
        loginPrefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        userType = globalPrefs.getString("userType", "")
        // The default is the literal text "null", which is why the check below compares against
        // the string "null" and not against null.
        mobileNumber = loginPrefs!!.getString("Mobile_Number_Login", "null")
        val logOutSessionIDKey = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        val LogOutSessionID = logOutSessionIDKey.getString("logOutSessionID", null)
        // Session validation runs only when a login mobile number is stored, userType is not the
        // text "null" and a logout session id exists; an empty userType still passes.
        if (mobileNumber != "null" && userType != "null" && LogOutSessionID != null) {
            validateUserSession(userId, LogOutSessionID!!, this@ReportsMainMobScreenAct)
        }
        dateRangeInput = findViewById(R.id.etDateRange)
        autoCompleteInput = findViewById(R.id.autoCompleteTextView)
        recyclerViewSummary = findViewById(R.id.recyclerViewSummary)
        recyclerViewItemWise = findViewById(R.id.recyclerViewItemWise)
        progressLayout = findViewById(R.id.progressLayout)
        noDataLayout = findViewById(R.id.noDataLayout)
        datePrint = findViewById(R.id.datePrint)
        rangeHeaderText = findViewById(R.id.rangeHeader)
        grossSalesText = findViewById(R.id.grossSales)
        taxText = findViewById(R.id.tax)
        billCountText = findViewById(R.id.billCount)
        itemCategoryHeader = findViewById(R.id.itemCategoryHeader)
        reportListRecyclerView = findViewById(R.id.reportList)
        dateWiseReportLayout = findViewById(R.id.dateWiseReportLayout)
        itemWiseReportLayout = findViewById(R.id.itemWiseReportLayout)
        switchSalesReport = findViewById(R.id.switchSales)
        totalBillText = findViewById(R.id.totalBillIC)
        totalAmountText = findViewById(R.id.totalAmountIC)
        netAmountText = findViewById(R.id.netAmountIC)

        printButtonLayout = findViewById(R.id.printButtonLayout)
        shareToSmsLayout = findViewById(R.id.shareToSmsLayout)
        shareToWhatsAppLayout = findViewById(R.id.shareToWhatsAppLayout)

        val dynamicDropdownButtonClick = findViewById<LinearLayout>(R.id.dynamic_dropdown_button)
        // The integer passed to each listener tells the shared listener class which action to run,
        // so the same class serves several views.
        dynamicDropdownButtonClick.setOnClickListener(ReportOptionClickListener(this, 0))

        // These labels must match the strings compared in onSelected; any other name would select
        // nothing.
        val names = listOf(
            StaticDataClassImgName("Day Report", R.drawable.montly_icon),
            StaticDataClassImgName("Item Report", R.drawable.tables)
        )
        val adapter = ClassImageAdapter(this, names, this)
        PayloadDispatcher.setLinearLayout(
            LinearLayoutManager.HORIZONTAL,
            reportListRecyclerView
        )
        reportListRecyclerView.adapter = adapter

        dateRangeInput.setOnClickListener(ReportClickListener(this, 0))
        // Both ends start as today's date, so the first day report covers a single day, shown as
        // "dd.MM.yyyy - dd.MM.yyyy" with the same day twice.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        fromDate = dateFormat.format(calendar.getTime())
        toDate = dateFormat.format(calendar.getTime())
        dateRangeInput.setText("$fromDate - $toDate")
        datePrint.text = "$fromDate - $toDate"
        // The progress dialog is shown here for the user list request, and loadDayReport, reached
        // through onSelected below, shows it again for its own request.
        NetworkUtils.showProgress(this)
        val commonApiService = CommonApiRetrofit.getInstance().getApiService()
        // branchId!! cannot fail here because it was assigned from getInt above.
        commonApiService.getReportsSpinner(branchId!!, "AE").enqueue(UserListCallback(this))
        // Performs the first load and sets the day layout visible, which loadReports later relies
        // on.
        onSelected("Day Report")
        switchSalesReport.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))
        printButtonLayout.setOnClickListener(ReportOptionClickListener(this, 1))

        // The share sheet is inflated once and reused by showShareSheet, so its fields keep their
        // values between openings.
        shareBillView = layoutInflater.inflate(R.layout.msg_sms_txt_lay, null)
        shareBillSheet = BottomSheetDialog(this@ReportsMainMobScreenAct,androidx.appcompat.R.style.Base_Theme_AppCompat_Dialog)
        shareBillSheet.setContentView(shareBillView!!)
        shareBillView?.background = ContextCompat.getDrawable(this@ReportsMainMobScreenAct, R.drawable.dialog_theme_retail)
        // With both cancel options off, neither an outside tap nor Back closes the sheet; only the
        // listener on closeImageButton can dismiss it.
        shareBillSheet.setCanceledOnTouchOutside(false)
        shareBillSheet.setCancelable(false)
        phoneNumberField = shareBillView!!.findViewById(R.id.phoneNumberField)
        addCustomerFromContactsLayout = shareBillView!!.findViewById(R.id.addCustomerFromContactsLayout)
        sendSmsButton = shareBillView!!.findViewById(R.id.sendSmsButton)
        val sheetContentLayout: LinearLayout = shareBillView!!.findViewById(R.id.sheetContentLayout)
        shareTextView = shareBillView!!.findViewById(R.id.shareTextView)
        val closeImageButton = shareBillView!!.findViewById<LinearLayout>(R.id.closeImageButtonH)
        closeImageButton?.setOnClickListener(ReportOptionClickListener(this, 2))
        addCustomerFromContactsLayout.setOnClickListener(ReportClickListener(this, 2))
        shareToSmsLayout.setOnClickListener(ReportClickListener(this, 1))
        shareToWhatsAppLayout.setOnClickListener(ScreenClickListener(this, 10))
    }
    fun openWhatsApp(mobile: String, message: String) {
        try {
            // Removes plus signs, spaces and hyphens, so "+1 234-5" becomes "12345" before it goes
            // into the phone query parameter.
            val number = mobile.replace("+", "").replace(" ", "").replace("-", "")
            // Encodes the message so spaces and symbols survive inside the text query parameter.
            val text = Uri.encode(message)
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=$number&text=$text")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Restricting the intent to the WhatsApp package makes startActivity throw
            // ActivityNotFoundException when that app is absent, and the catch below absorbs it
            // silently.
            intent.setPackage("com.whatsapp")
            startActivity(intent)
        } catch (e: Exception) {
        }
    }
    fun showShareSheet(type: String) {
        val dialog = shareBillSheet
        // design_bottom_sheet is the Material container around the content; if it is not found,
        // the sheet is neither shown nor configured.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.fitsSystemWindows = false
            shareBillSheet.show()
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opens fully expanded with zero peek height and dragging off, so the sheet cannot be
            // swiped into a collapsed state.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
            behavior.isDraggable = false
            if (type == "SMS") {
                shareTextView.text = "Send SMS"
            } else if (type == "WhatsApp") {
                shareTextView.text = "Send WhatsApp"
            }
            // The listener is rebuilt on each call so the send button carries the type, "SMS" or
            // "WhatsApp", of the latest opening.
            sendSmsButton.setOnClickListener(ActionClickListener2(16,type,this@ReportsMainMobScreenAct))
        }
        if (!whatsAppNumber.isNullOrEmpty()) {
            if (type != "SMS") {
                if (type == "WhatsApp") {
                    openWhatsApp(whatsAppNumber, "Hi")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // IntentIntegrator returns null for results that are not a scan result, and only then is
        // the result passed to super.
        val parseResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (parseResult == null) {
            super.onActivityResult(requestCode, resultCode, data)
        }

        // Any result carrying a data URI is read as a contact, whatever its request code; with no
        // URI nothing changes.
        data?.data?.let { contactUri ->
            contentResolver.query(
                contactUri,
                null,
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val idIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
                    // getColumnIndex returns -1 for a column the cursor lacks, so each value
                    // becomes null instead of throwing.
                    val contactName = if (nameIndex >= 0 && !cursor.isNull(nameIndex)) cursor.getString(nameIndex) else null
                    var contactNumber = if (numberIndex >= 0 && !cursor.isNull(numberIndex)) cursor.getString(numberIndex) else null
                    val contactId = if (idIndex >= 0 && !cursor.isNull(idIndex)) cursor.getString(idIndex) else null
                    // Keeps digits only, so "+91 98765 43210" becomes "919876543210".
                    contactNumber = contactNumber?.let { Pattern.compile("[^0-9]").matcher(it).replaceAll("") }
                    // Drop the leading country code so that a 10-digit number remains
                    if (contactNumber != null && contactNumber.startsWith("91") && contactNumber.length > 10) {
                        contactNumber = contactNumber.substring(2)
                    }
                    // Any number that is not exactly 10 digits after cleanup is dropped, so the
                    // phone field is left untouched.
                    if (contactNumber.takeIf { it?.length == 10 } == null) contactNumber = null
                    contactName?.let { Pattern.compile("[^a-zA-Z ]").matcher(it).replaceAll("") }?.trim()
                    contactNumber?.let { phoneNumberField.setText(it) }
                }
            }
        }
    }

    /**
     * super.onBackPressed closes this screen, and the dashboard is then started explicitly with a
     * left-to-right slide.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@ReportsMainMobScreenAct, DashboardScreenMobile::class.java)
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }
    fun loadDayReport() {
        dayReportCache.clear()
        NetworkUtils.showProgress(this)
        // The local vals shadow the fields, so the request gets yyyy-MM-dd while the fields keep
        // dd.MM.yyyy.
        val fromDate = convertDateFormat(fromDate)
        val toDate = convertDateFormat(toDate)

        val retailApiService = RetailApiRetrofit.getInstance().getApiService()
        // The callback is given the activity so it can fill the day views and dismiss the progress
        // dialog.
        retailApiService.getDateWiseReportMob(companyId!!,branchId!!,appId!!,fromDate,toDate,filterMode).enqueue(DateWiseReportCallback(this))
    }
    fun loadItemReport() {
        itemReportCache.clear()
        NetworkUtils.showProgress(this)
        val fromDate = convertDateFormat(fromDate)
        val toDate = convertDateFormat(toDate)

        val retailApiService = RetailApiRetrofit.getInstance().getApiService()
        // Same request shape as the day report; the item results are handled by
        // ItemWiseReportCallback.
        retailApiService.getItemWiseSalesReport(companyId!!,branchId!!, appId!!, fromDate,toDate,filterMode).enqueue(ItemWiseReportCallback(this))
    }
    fun loadCategoryReport() {
        NetworkUtils.showProgress(this)
        val fromDate = convertDateFormat(fromDate)
        val toDate = convertDateFormat(toDate)
        val retailApiService = RetailApiRetrofit.getInstance().getApiService()
        // Unlike the other two loaders, this one handles its response inline and sends an extra
        // "P" argument.
        retailApiService.getCategoryReport(companyId!!,branchId!!, appId!!, fromDate,toDate,filterMode,"P").enqueue(object: Callback<CategoryReportMainGet> {
            override fun onFailure(call: Call<CategoryReportMainGet>, t: Throwable) {
                // progressDialog is a shared field on NetworkUtils, so this dismisses whichever
                // dialog showProgress last opened.
                NetworkUtils.progressDialog.dismiss()
                // On a network failure all three totals show "0.0" and the list keeps whatever it
                // showed before.
                totalBillText.setText("0.0")
                totalAmountText.setText("0.0")
                netAmountText.setText("0.0")
            }
            override fun onResponse(call: Call<CategoryReportMainGet>, response: Response<CategoryReportMainGet>) {
                NetworkUtils.progressDialog.dismiss()
                if (response.isSuccessful) {
                    val rawJson = response.raw().toString()
                    categoryData = response.body()!!.data
                    var totalBill=0.0
                    var totalAmount=0.0
                    // totalAmt and taxAmt are summed separately. For rows with totalAmt 100 and
                    // taxAmt 18, the base shown is 100 and the net shown is 118.
                    for (data in categoryData){
                        totalBill+=data.totalAmt
                        totalAmount+=data.taxAmt
                    }
                    val tot_amt=totalBill+totalAmount

                    val basAmt=totalBill

                    // The three views show the summed totalAmt as the base, the summed tax, and
                    // their sum as the net.
                    totalBillText.setText(basAmt.toString())
                    totalAmountText.setText(totalAmount.toString())
                    netAmountText.setText(tot_amt.toString())
                    categoryCache.addAll(categoryData)
                    // The list is shown only when the response has at least one category row;
                    // otherwise the no-data layout replaces it.
                    if (dateWiseData != null && categoryData.isNotEmpty()) {
                        noDataLayout!!.visibility = View.GONE
                        recyclerViewItemWise.visibility = View.VISIBLE
                        // The adapter gets null for its third argument and the category rows as
                        // its fourth, with reportMode telling it which kind of rows to show.
                        val adapter = SalesReportAdapter(this@ReportsMainMobScreenAct, reportMode, null, response.body()!!.data)
                        recyclerViewItemWise.setHasFixedSize(true)
                        PayloadDispatcher.setLinearLayout(LinearLayoutManager.VERTICAL, recyclerViewItemWise)
                        recyclerViewItemWise.adapter = adapter
                    } else {
                        recyclerViewItemWise.visibility = View.GONE
                        noDataLayout!!.visibility = View.VISIBLE
                    }
                } else {
                    // A non-2xx response zeros the totals the same way as a failure and shows a
                    // toast.
                    totalBillText.setText("0.0")
                    totalAmountText.setText("0.0")
                    netAmountText.setText("0.0")
                    response.message()
                    Toast.makeText(this@ReportsMainMobScreenAct, "something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
    /**
     * Called by the report list adapter and once from onCreate; names other than the two labels
     * leave the screen unchanged.
     */
    override fun onSelected(categoryName: String) {
        if (categoryName == "Day Report") {
            itemWiseReportLayout.visibility = View.GONE
            dateWiseReportLayout.visibility = View.VISIBLE
            loadDayReport()
        } else if (categoryName == "Item Report") {
            itemWiseReportLayout.visibility = View.VISIBLE
            dateWiseReportLayout.visibility = View.GONE
            // reportMode is kept as it is, so returning to the item tab reloads the category
            // report if category mode was active.
            if (reportMode == "C") {
                reportMode = "C"
                itemCategoryHeader.setText("Category Name")
                switchSalesReport.setText("Category Wise Sales Report")
                loadCategoryReport()
            } else {
                // Any mode other than "C" is reset to "I" before the item report loads.
                reportMode = "I"
                itemCategoryHeader.setText("Item Name")
                switchSalesReport.setText("Item Wise Sales Report")
                loadItemReport()
            }
        }
    }
    override fun onDestroy() {
        // Exceptions from either call are only printed, so super.onDestroy always runs.
        try {
            unregisterReceiver(null)
            val actvityManager = applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            actvityManager.moveTaskToFront(taskId, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        const val defaultCode: Int = 0

        /**
         * Turns dd.MM.yyyy into yyyy-MM-dd: day, month and year swap order and dots become
         * hyphens. SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls
         * into the next month instead of failing.
         */
        fun convertDateFormat(dateStr: String): String {
            val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            return try {
                // DateFormat.parse(String) reads from the start of the text and may ignore
                // trailing characters; text it cannot parse at all throws ParseException.
                val date: Date? = inputFormat.parse(dateStr)
                outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                dateStr // Return the original string if parsing fails
            }
        }
    }
}
