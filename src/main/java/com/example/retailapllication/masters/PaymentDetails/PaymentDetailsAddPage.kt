/*
 * Runs the screen for adding or editing payment details in one of three sections: UPI details,
 * payment gateway and payment device. onCreate picks a phone or default layout and loads the
 * company, branch, user and app ids from shared preferences. It then binds every view, attaches
 * text watchers and click listeners, and in edit mode prefills the one section named by the
 * intent's detail type. Last it starts asynchronous requests whose callbacks each receive this
 * activity. onSectionSelected maps a section title to highlightSection, which shows that section,
 * hides the other two and recolors the three tab labels.
 */
package com.example.retailapllication.masters.PaymentDetails

import app.api.ApiHost
import app.quamedex.ActionClickListener
import app.quamedex.ScreenClickListener
import app.offers.buyxgety.PaymentClickDispatcher
import app.offers2.MultiCallback
import base.BaseActivity
import app.payment.PaymentAddClickListener
import app.payment.PaymentDetailsTypeCallback
import app.payment.PaymentDetailsWatcher
import app.payment.AddPageTextWatcher as PaymentFieldWatcher
import app.payment.DetailsPageTextWatcher as PaymentInputWatcher
import app.payment.PaymentDetailsAddCallback as UserDetailsCallback
import app.api.AuthInterceptor
import app.api.CommonApiRetrofit
import app.api.RetailApiRetrofit
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import device.DeviceTypeHelper
import config.AppConfig

/**
 * Keeps form state and views in public fields, and onCreate hands this activity to each watcher,
 * listener and callback it creates.
 */
class PaymentDetailsAddPage : BaseActivity() {
    /**
     * Tab label colors used by highlightSection: the selected label gets highlightColor and the
     * other two get defaultColor.
     */
    val highlightColor = Color.parseColor("#146adb")
    val defaultColor = Color.BLACK

    /**
     * userId starts at 2, but onCreate replaces it with the stored value, or 0 when the preference
     * is missing; branchId, companyId and appId are read the same way.
     */
    @JvmField var userId = 2
    @JvmField var branchId = 0
    @JvmField var companyId = 0
    private val modeList = ArrayList<Any>()
    val pendingModesForCompany = ArrayList<Any>()
    @JvmField var appId = 0

    /**
     * Edit-mode values copied from the intent extras in onCreate. Each stays null when its extra
     * is absent, and setText(null) then leaves the matching field empty.
     */
    var companyName: String? = null
    var proprietorName: String? = null
    var bankName: String? = null
    var accountNo: String? = null
    var ifscCode: String? = null
    var mailId: String? = null
    var whatsappNo: String? = null
    @JvmField var upiDetailId: String? = null
    var upiId: String? = null
    @JvmField var detailType: String? = null
    var contactName: String? = null
    var mobileNo: String? = null
    @JvmField var paymentTransactions: List<PaymentTransactionResponse>? = null

    /**
     * Filled from the Mode int extra in edit mode, with 0 when the extra is missing; it stays null
     * when the screen is not in edit mode.
     */
    var mode: Int? = null
    @JvmField var modeValue: Int? = null

    @JvmField var lastIndex = 0
    @JvmField var lastStatus = 0

    /**
     * These wrapper properties read and write the lateinit fields declared further down, so
     * reading one before onCreate assigns it throws UninitializedPropertyAccessException, just as
     * the field would.
     */
    var paymentDeviceTv: TextView get() = paymentDeviceTV; set(v) { paymentDeviceTV = v }
    lateinit var paymentDeviceLayout: LinearLayout
    var paymentGatewayTv: TextView get() = paymentGateWayTV; set(v) { paymentGateWayTV = v }
    lateinit var paymentGatewayLayout: LinearLayout
    lateinit var upiDetailsLayout: LinearLayout
    lateinit var upiDetailsTv: TextView
    lateinit var paymentGatewayChild: LinearLayout
    lateinit var tabLayout: LinearLayout
    lateinit var upiDetailsChild: LinearLayout
    lateinit var paymentDeviceChild: LinearLayout

    lateinit var modeAutoComplete: AutoCompleteTextView
    lateinit var upiIdPdInput: TextInputEditText
    lateinit var ownerNameInput: TextInputEditText
    lateinit var mobileNoInput: TextInputEditText
    lateinit var upiIdInput: TextInputEditText
    var paymentGatewayContainer: LinearLayout get() = linearpaymentgateway; set(v) { linearpaymentgateway = v }
    var paymentDeviceContainer: LinearLayout get() = linearpaymentdevice; set(v) { linearpaymentdevice = v }
    var paymentDeviceHeader: TextView get() = paymentdeviceerror; set(v) { paymentdeviceerror = v }
    var paymentGatewayHeader: TextView get() = paymentgatewayerror; set(v) { paymentgatewayerror = v }
    lateinit var companyNamePgInput: TextInputEditText
    lateinit var proprietorNamePgInput: TextInputEditText
    lateinit var accountNumberPgInput: TextInputEditText
    lateinit var accountNumberConfirmInput: TextInputEditText
    lateinit var ifscCodePgInput: TextInputEditText
    lateinit var bankNamePgInput: TextInputEditText
    lateinit var mobileNumberPgInput: TextInputEditText
    lateinit var emailIdPgInput: TextInputEditText
    lateinit var whatsAppNumberPgInput: TextInputEditText
    lateinit var upiIdPgInput: TextInputEditText

    lateinit var companyNamePdInput: TextInputEditText
    lateinit var proprietorNamePdInput: TextInputEditText
    lateinit var accountNumberPdInput: TextInputEditText
    lateinit var ifscCodePdInput: TextInputEditText
    lateinit var bankNamePdInput: TextInputEditText
    lateinit var ifscCodeConfirmInput: TextInputEditText
    lateinit var mobileNumberPdInput: TextInputEditText
    lateinit var emailIdPdInput: TextInputEditText
    lateinit var whatsAppNumberPdInput: TextInputEditText


    lateinit var submitButton: LinearLayout

    // The form's views under the names its watchers and callbacks use.
    val whatsAppNumberPG: TextInputEditText get() = whatsAppNumberPgInput
    val whatsAppNumberPD: TextInputEditText get() = whatsAppNumberPdInput
    val ifsCodePG: TextInputEditText get() = ifscCodePgInput
    val ifsCodePD: TextInputEditText get() = ifscCodePdInput
    val accountNumberPG: TextInputEditText get() = accountNumberPgInput
    val accountNumberPD: TextInputEditText get() = accountNumberPdInput
    val upiIdPG: TextInputEditText get() = upiIdPgInput
    val upiIdPD: TextInputEditText get() = upiIdPdInput
    val emailIDPG: TextInputEditText get() = emailIdPgInput
    val emailIDPD: TextInputEditText get() = emailIdPdInput
    val mobileNumberPG: TextInputEditText get() = mobileNumberPgInput
    val mobileNumberPD: TextInputEditText get() = mobileNumberPdInput
    val bankNamePG: TextInputEditText get() = bankNamePgInput
    val bankNamePD: TextInputEditText get() = bankNamePdInput
    /**
     * brnachNamePG and brnachNamePD resolve to the two confirm inputs, not to any field with
     * branch in its name.
     */
    val brnachNamePG: TextInputEditText get() = accountNumberConfirmInput
    val brnachNamePD: TextInputEditText get() = ifscCodeConfirmInput
    val ownerName: TextInputEditText get() = ownerNameInput
    val mode_ACTV: AutoCompleteTextView get() = modeAutoComplete
    /**
     * Refers to the same list object as pendingModesForCompany, so an item added through either
     * name is seen through both.
     */
    @JvmField val pendingItems: ArrayList<Any> = pendingModesForCompany
    lateinit var linearpaymentdevice: LinearLayout
    lateinit var linearpaymentgateway: LinearLayout
    lateinit var paymentdeviceerror: TextView
    lateinit var paymentgatewayerror: TextView
    lateinit var paymentDeviceTV: TextView
    lateinit var paymentGateWayTV: TextView

    /**
     * Instance forms of the companion validators, passing this page as the first argument.
     */
    fun isValidAccountNumber(accountNumber: String) = isValidAccountNumber(this, accountNumber)
    fun isValidPhoneNumber(phoneNumber: String) = isValidPhoneNumber(this, phoneNumber)
    /** A UPI id is a handle and a provider, e.g. "name@bank" (the pattern of isValidEmail). */
    fun isValidUpiId(upiId: String) = isValidEmail(this, upiId)

    /**
     * Assigned in onCreate before any id is read from it.
     */
    lateinit var preferences: SharedPreferences


    /**
     * Shows one section and its child and hides the rest. Views compare by identity here, so
     * passing a layout that is not in the list hides all three sections and leaves every label in
     * defaultColor.
     */
    fun highlightSection(containerToShow: LinearLayout, childToShow: LinearLayout, tvToHighlight: TextView) {
        // List all Layouts with their children
        val sections = listOf(
            Pair(paymentDeviceLayout, paymentDeviceChild),
            Pair(paymentGatewayLayout, paymentGatewayChild),
            Pair(upiDetailsLayout, upiDetailsChild)
        )

        // List all TextViews
        val textViews = listOf(paymentDeviceTv, paymentGatewayTv, upiDetailsTv)

        // Loop through all sections to update visibility
        sections.forEach { (layout, child) ->
            layout.visibility = if (layout == containerToShow) View.VISIBLE else View.INVISIBLE
            // Unselected containers turn INVISIBLE and keep their layout space, while unselected
            // children turn GONE and give theirs up. For example, selecting the gateway keeps the
            // device and UPI containers taking space but collapses their children.
            child.visibility = if (child == childToShow) View.VISIBLE else View.GONE
        }

        // Loop through all TextViews to update text color
        textViews.forEach { tv ->
            tv.setTextColor(if (tv == tvToHighlight) highlightColor else defaultColor)
        }
    }

    /**
     * Maps a tab title to its section. The match is exact and case-sensitive, so any other string,
     * such as "upi details", changes nothing.
     */
    fun onSectionSelected(section: String) {
        when (section) {
            "UPI Details" ->
                highlightSection(upiDetailsLayout, upiDetailsChild, upiDetailsTv)

            "Payment Gateway" ->
                highlightSection(paymentGatewayLayout, paymentGatewayChild, paymentGatewayTv)

            "Payment Device" ->
                highlightSection(paymentDeviceLayout, paymentDeviceChild, paymentDeviceTv)
        }
    }


    /**
     * Order matters here: setContentView must run before any findViewById, and every lateinit view
     * must be bound before the watchers, the edit-mode prefill and the tab listeners use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)

        // Only the exact string "Mobile" selects the phone layout. Any other device type,
        // including "mobile" in lower case, falls through to the default layout, and both layouts
        // must define every id looked up below.
        if (deviceType.equals("Mobile")) {
            setContentView(R.layout.payment_details_add_page_mobile)
        } else {
            setContentView(R.layout.payment_details_add_page)
        }

        preferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        // Missing keys read as 0, so on a fresh install all four ids sent to the requests below
        // are 0.
        appId = preferences.getInt("AppId_GLOBAL", 0)

        companyId = preferences.getInt("CompId_GLOBAL", 0)

        userId = preferences.getInt("userId", 0)

        branchId = preferences.getInt("BranchId_GLOBAL", 0)

        val appName = preferences.getString("APP_NAME", "")

        val companyNameFromPref = preferences.getString("CompName_GLOBAL", "")
        val branchNameFromPref = preferences.getString("BranchName_GLOBAL", "")

        paymentDeviceTv = findViewById(R.id.payment_device_tv)
        paymentDeviceLayout = findViewById(R.id.payment_device_layout)
        paymentGatewayTv = findViewById(R.id.payment_gateway_tv)
        paymentGatewayLayout = findViewById(R.id.payment_gateway_layout)
        upiDetailsLayout = findViewById(R.id.upi_details_layout)
        upiDetailsTv = findViewById(R.id.upi_details_tv)
        paymentGatewayChild = findViewById(R.id.payment_gateway_child)
        tabLayout = findViewById(R.id.layoutTab)
        upiDetailsChild = findViewById(R.id.upi_details_child)
        paymentDeviceChild = findViewById(R.id.payment_device_child)

        modeAutoComplete = findViewById(R.id.mode_autocomplete)
        mobileNoInput = findViewById(R.id.mobile_number_tab1_input)
        ownerNameInput = findViewById(R.id.owner_name_input)
        upiIdInput = findViewById(R.id.upi_id_input)
        paymentGatewayContainer = findViewById(R.id.payment_gateway_container)
        paymentDeviceContainer = findViewById(R.id.payment_device_container)
        paymentGatewayHeader = findViewById(R.id.payment_gateway_header)
        paymentDeviceHeader = findViewById(R.id.payment_device_header)
        var companyNameHeader = findViewById<TextView>(R.id.company_name_header)
        companyNamePgInput = findViewById(R.id.company_name_pg_input)
        proprietorNamePgInput = findViewById(R.id.proprietor_name_pg_input)
        accountNumberPgInput = findViewById(R.id.account_number_pg_input)
        ifscCodePgInput = findViewById(R.id.ifsc_code_pg_input)
        bankNamePgInput = findViewById(R.id.bank_name_pg_input)
        accountNumberConfirmInput = findViewById(R.id.account_number_confirm_input)
        mobileNumberPgInput = findViewById(R.id.mobile_number_pg_input)
        emailIdPgInput = findViewById(R.id.email_id_pg_input)
        whatsAppNumberPgInput = findViewById(R.id.whatsapp_number_pg_input)
        upiIdPgInput = findViewById(R.id.upi_id_pg_input)

        companyNamePdInput = findViewById(R.id.company_name_pd_input)
        proprietorNamePdInput = findViewById(R.id.proprietor_name_pd_input)
        accountNumberPdInput = findViewById(R.id.account_number_pd_input)
        ifscCodePdInput = findViewById(R.id.ifsc_code_pd_input)
        bankNamePdInput = findViewById(R.id.bank_name_pd_input)
        ifscCodeConfirmInput = findViewById(R.id.ifsc_code_confirm_input)
        mobileNumberPdInput = findViewById(R.id.mobile_number_pd_input)
        emailIdPdInput = findViewById(R.id.email_id_pd_input)
        whatsAppNumberPdInput = findViewById(R.id.whatsapp_number_pd_input)
        upiIdPdInput = findViewById(R.id.upi_id_pd_input)

        submitButton = findViewById(R.id.submit_button)

        val  upiIdPd = findViewById<TextInputLayout>(R.id.upi_id_pd_text_input_layout)
        val  mobileNoLayout = findViewById<TextInputLayout>(R.id.mobile_number_text_input_layout)
        val  ownerName = findViewById<TextInputLayout>(R.id.owner_name_text_input_layout)
        val modeShow = findViewById<TextInputLayout>(R.id.mode_text_input_layout)

        // The back control uses PaymentAddClickListener with argument 1, while the payment device
        // tab uses the same class with 0 further down.
        findViewById<LinearLayout>(R.id.back_icon_container).setOnClickListener(PaymentAddClickListener(this, 1))

        // Each field gets one of three watcher classes plus an integer, and only the pair
        // identifies the field. For example, 2 goes to PaymentDetailsWatcher on the UPI id, to
        // PaymentInputWatcher on the gateway UPI id and to PaymentFieldWatcher on the device
        // account number.
        upiIdInput.addTextChangedListener(PaymentDetailsWatcher(this, 2))

        upiIdPgInput.addTextChangedListener(PaymentInputWatcher(this, 2))

        upiIdPdInput.addTextChangedListener(PaymentFieldWatcher(this, 3))

        mobileNoInput.addTextChangedListener(PaymentDetailsWatcher(this, 3))

        ownerNameInput.addTextChangedListener(PaymentInputWatcher(this, 3))

        modeAutoComplete.addTextChangedListener(PaymentFieldWatcher(this, 4))

        mobileNumberPgInput.addTextChangedListener(PaymentDetailsWatcher(this, 4))

        mobileNumberPdInput.addTextChangedListener(PaymentInputWatcher(this, 4))

        whatsAppNumberPdInput.addTextChangedListener(PaymentFieldWatcher(this, 5))

        whatsAppNumberPgInput.addTextChangedListener(PaymentFieldWatcher(this, 0))

        emailIdPgInput.addTextChangedListener(PaymentDetailsWatcher(this, 0))

        emailIdPdInput.addTextChangedListener(PaymentInputWatcher(this, 0))

        ifscCodePgInput.addTextChangedListener(PaymentFieldWatcher(this, 1))

        ifscCodePdInput.addTextChangedListener(PaymentDetailsWatcher(this, 1))

        accountNumberPgInput.addTextChangedListener(PaymentInputWatcher(this, 1))

        accountNumberPdInput.addTextChangedListener(PaymentFieldWatcher(this, 2))

        val intent = this.getIntent()

        // The send extra is null on a plain launch, and equals with ignoreCase true then returns
        // false. Anything other than "edit", in any letter case, skips the block below and keeps
        // the tab row.
        val calledFrom = intent.getStringExtra("send")

        // Edit mode: hide the tabs and prefill the section of the given detail type
        if (calledFrom.equals("edit", true)) {
            // 8 and 0 are the values of View.GONE and View.VISIBLE, used by every visibility call
            // in this block.
            tabLayout.setVisibility(8)
            this.contactName = intent.getStringExtra("Name")
            this.mobileNo = intent.getStringExtra("Mobile")
            this.detailType = intent.getStringExtra("DetailType")
            this.companyName = intent.getStringExtra("CompanyName")
            this.proprietorName = intent.getStringExtra("ProprietorName")
            this.bankName = intent.getStringExtra("BankName")
            this.accountNo = intent.getStringExtra("AccountNo")
            this.ifscCode = intent.getStringExtra("IFSCCode")
            this.mailId = intent.getStringExtra("MailId")
            this.whatsappNo = intent.getStringExtra("WhatsappNo")
            this.upiDetailId = intent.getStringExtra("UPIDetailId")
            intent.getStringExtra("UserType")
            this.upiId = intent.getStringExtra("UPIId")
            intent.getStringExtra("ModeName")


            // getIntExtra returns 0 when Mode is missing, so an edit without it sets mode to 0
            // rather than leaving it null.
            this.mode = Integer.valueOf(intent.getIntExtra("Mode", 0))



            // DetailType is matched case-sensitively against U, P or D. A null or any other value
            // prefills nothing and leaves the section visibility as the layout set it.
            if (this.detailType.equals("U", false)) {
                upiDetailsChild.setVisibility(0)
                paymentGatewayChild.setVisibility(8)
                paymentDeviceChild.setVisibility(8)

                ownerNameInput.setText(contactName)
                mobileNoInput.setText(mobileNo)
                upiIdInput.setText(upiId)
            } else if (detailType.equals("P", false)) {
                upiDetailsChild.setVisibility(8)
                paymentGatewayChild.setVisibility(0)
                paymentDeviceChild.setVisibility(8)

                companyNamePgInput.setText(companyName)
                proprietorNamePgInput.setText(proprietorName)
                accountNumberPgInput.setText(accountNo)
                ifscCodePgInput.setText(ifscCode)
                bankNamePgInput.setText(bankName)
                mobileNumberPgInput.setText(mobileNo)
                emailIdPgInput.setText(mailId)
                whatsAppNumberPgInput.setText(whatsappNo)
                upiIdPgInput.setText(upiId)

            } else if (detailType.equals("D", false)) {
                paymentDeviceChild.setVisibility(0)
                upiDetailsChild.setVisibility(8)
                paymentGatewayChild.setVisibility(8)


                // The device section gets the same nine values as the gateway section, written
                // into its own inputs.
                companyNamePdInput.setText(companyName)
                proprietorNamePdInput.setText(proprietorName)
                accountNumberPdInput.setText(accountNo)

                ifscCodePdInput.setText(ifscCode)
                bankNamePdInput.setText(bankName)
                mobileNumberPdInput.setText(mobileNo)
                emailIdPdInput.setText(mailId)
                whatsAppNumberPdInput.setText(whatsappNo)
                upiIdPdInput.setText(upiId)
            }

        }

        // The submit dispatcher receives calledFrom, which may be null, so it gets the same
        // add-or-edit signal that chose the block above.
        this.submitButton.setOnClickListener(PaymentClickDispatcher(19, calledFrom, this))



        RetailApiRetrofit.getInstance()
        // Both transaction lists, for type D and then P, are requested with the same company,
        // branch and app ids. enqueue returns at once, so the responses arrive after onCreate ends
        // and in no fixed order, each passed to a MultiCallback tagged with its type letter.
        RetailApiRetrofit.createService()
            .getUpiTransactions(companyId, branchId, appId, "D")
            .enqueue(MultiCallback(this, "D", 4, false) as retrofit2.Callback<com.example.retailapllication.bean.PaymentTransactionMain>)

        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService()
            .getUpiTransactions(companyId, branchId, appId, "P")
            .enqueue(MultiCallback(this, "P", 4, false) as retrofit2.Callback<com.example.retailapllication.bean.PaymentTransactionMain>)

        val retrofit: Retrofit = synchronized(CommonApiRetrofit::class.java) {
            val clientRetro =
                OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .addInterceptor(
                        AuthInterceptor(
                            AppConfig.token,
                            AppConfig.mobileNo
                        )
                    ).build()

            Retrofit.Builder()
                .baseUrl(ApiHost.url("https://www.retail.example/common-api/"))
                .client(clientRetro)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }

        // Feature add-ons are looked up by the user and app ids read from preferences, and the
        // response goes to UserDetailsCallback.
        CommonApiRetrofit.createService().getUamFeatureAddons(userId, appId).enqueue(UserDetailsCallback(this, 1) as retrofit2.Callback<com.example.retailapllication.bean.UAMFeatureAddomMainGet>)

        // Each tab label gets a different listener class and code: 0, 18 and 17 for device,
        // gateway and UPI.
        paymentDeviceTv.setOnClickListener(PaymentAddClickListener(this, 0))

        paymentGatewayTv.setOnClickListener(ActionClickListener(this, 18))

        upiDetailsTv.setOnClickListener(ScreenClickListener(this, 17))

        RetailApiRetrofit.getInstance()
        // The list for "Upi Mode" is requested last, and its response is handled by
        // PaymentDetailsTypeCallback.
        RetailApiRetrofit.createService().getPurchaseTypes("Upi Mode")
            .enqueue(PaymentDetailsTypeCallback(this, 1) as retrofit2.Callback<com.example.retailapllication.bean.Purchasetypemain>)
    }

    companion object {
        const val DEFAULT_INDEX = 0



        /**
         * Accepts 9 to 18 characters, every one a digit. "123456789" passes, while an empty,
         * 8-character or 19-character string fails before the loop runs. Char.isDigit also accepts
         * non-ASCII Unicode digits.
         */
        @JvmStatic
        fun isValidAccountNumber(page: PaymentDetailsAddPage, accountNumber: String): Boolean {
            // Check length between 9 and 18 and digits only
            if (accountNumber.length < 9 || accountNumber.length >= 19) return false
            for (ch in accountNumber) {
                if (!ch.isDigit()) return false
            }
            return true
        }

        /**
         * The length test counts every character, including spaces or other separators the phone
         * pattern allows. A number with fewer than 10 digits can therefore still reach 10
         * characters.
         */
        @JvmStatic
        fun isValidPhoneNumber(page: PaymentDetailsAddPage, phoneNumber: String): Boolean {
            // Must match the phone pattern and have at least 10 characters
            return Patterns.PHONE.matcher(phoneNumber).matches() && phoneNumber.length >= 10
        }

        @JvmStatic
        fun isValidEmail(page: PaymentDetailsAddPage, email: String): Boolean {
            val regex = "^[\\w.-]+@[\\w]+$"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(email)
            return matcher.matches()
        }


    }
}
