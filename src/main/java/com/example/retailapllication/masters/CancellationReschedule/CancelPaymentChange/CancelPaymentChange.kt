/*
 * Changes a bill's payment mode as part of a cancellation. On create it stores the app, company,
 * branch and user ids in the code fields, binds the views and requests the payment modes for
 * PaymentModeCallback, which fills ACTV_paymentMode. Typing in the bill number field is debounced:
 * each edit cancels the pending search and reposts it 800 ms later, so the lookup runs once the
 * user pauses. The radio groups, back and submit are handled by shared listener classes, each
 * given this activity and a selector. The lookup results, chosen mode, bank, reference and
 * selected index are kept in public fields.
 */
package com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.example.retailapllication.R
import com.example.retailapllication.bean.GetSalesHdrMainRes
import com.example.retailapllication.bean.ResponseUPIMode
import com.example.retailapllication.bean.MainUPIMode
import com.google.android.material.textfield.TextInputEditText
import app.api.RetailApiRetrofit
import app.dispatch.MultiRunnable
import app.offer.ui.ScreenCheckedListener
import app.offers.buyxgety.RadioCheckedDispatcher as OfferCheckedListener
import app.paymentmode.PaymentModeCallback
import app.sales.listeners.MultiActionClickListener
import base.BaseActivity
import app.actions.ActionClickListener
import retrofit2.Call

class CancelPaymentChange : BaseActivity() {
    // Initialize Variables
    lateinit var getAllGlobalValues: SharedPreferences

    // UI Components
    lateinit var rootLayout: LinearLayout
    lateinit var containerLayout: LinearLayout
    lateinit var modeLayout: LinearLayout
    lateinit var cancel_res_payment: RadioGroup
    lateinit var activity_res_payment: RadioGroup
    lateinit var billNo: TextInputEditText
    lateinit var autoCompleteInput: AutoCompleteTextView
    @JvmField var selectedIndex: Int = 0
    lateinit var btn_submit: LinearLayout
    lateinit var toolbarbackPress: LinearLayout
    lateinit var footerLayout: LinearLayout
    /** The customer section, shown for a credit payment mode (ItemSelectListener kind 2). */
    lateinit var customer_LL: LinearLayout

    // Constants
    val CREDITCARD: Int = 127
    /**
     * PAYLATER is also the selector passed to ScreenCheckedListener for the cancel radio group.
     */
    val DEBITCARD: Int = 77
    val UPI: Int = 1
    val PAYLATER: Int = 2

    // Data & State
    @JvmField var upiModes: MutableList<ResponseUPIMode> = mutableListOf()
    /**
     * Starts as an immutable empty list, so a lookup has to replace it, not add to it.
     */
    @JvmField var salesHeaders: List<GetSalesHdrMainRes> = emptyList()

    var payModeName: String = ""
    @JvmField var bankName: String = ""
    @JvmField var referenceNo: String = ""
    /** Parts of the order id the bill number is looked up under: "O" + third - second - first - bill. */
    @JvmField var firstCode: Int = 0
    @JvmField var secondCode: Int = 0
    @JvmField var thirdCode: Int = 0
    /** The user id sent as UpdatedBy. */
    var fourthCode: Int = 0
    /** The payment mode dropdown that PaymentModeCallback fills. */
    val ACTV_paymentMode: AutoCompleteTextView get() = autoCompleteInput

    // Debounce Handler
    val searchHandler = Handler()
    /**
     * The same instance is posted every time. That is what lets removeCallbacks find and cancel
     * the pending run, whereas a fresh object each time would leave older runs queued.
     */
    val searchRunnable = MultiRunnable(this, 29)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_payment_change)
        // Initialize SharedPreferences and values
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")
        // The app id becomes the third code, the company id the second and the branch id the
        // first. With ids 3, 5 and 7, the order id parts read 3, 5, 7 in that order after the O.
        thirdCode = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        secondCode = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        firstCode = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        fourthCode = getAllGlobalValues.getInt("userId", 0)
        // UI Components
        rootLayout = findViewById(R.id.MainScreenPosLayout)
        containerLayout = findViewById(R.id.main_ctrl_lnlayout)
        modeLayout = findViewById(R.id.container_mode)
        cancel_res_payment = findViewById(R.id.activity_cancel_radiogroup)
        activity_res_payment = findViewById(R.id.activity_cancel_payment_radiogroup)
        val oldPaymentRadio: RadioButton = findViewById(R.id.old_payment)
        val cancelPaymentRadio: RadioButton = findViewById(R.id.cancel_payment)
        val currentPaymentRadio: RadioButton = findViewById(R.id.current_payment)
        val otherPaymentRadio: RadioButton = findViewById(R.id.other_payment)
        billNo = findViewById<TextInputEditText>(R.id.activity_cancel_billno_input)
        autoCompleteInput = findViewById<AutoCompleteTextView>(R.id.user)
        btn_submit = findViewById(R.id.submitButton)
        toolbarbackPress = findViewById(R.id.linearLayout_back)
        footerLayout = findViewById(R.id.footer_items_layout)
        customer_LL = findViewById(R.id.customer_LL)

        RetailApiRetrofit.getInstance()
        // The string argument selects the payment mode list from the API.
        val call: Call<MainUPIMode> = RetailApiRetrofit.createService().getUpiModes("Payment Mode")
        call.enqueue(PaymentModeCallback(this@CancelPaymentChange))

        // Radio buttons select
        cancel_res_payment.setOnCheckedChangeListener(ScreenCheckedListener(this, PAYLATER))

        toolbarbackPress.setOnClickListener(ActionClickListener(this, 4))

        // Activity Payment Mode selection
        activity_res_payment.setOnCheckedChangeListener(OfferCheckedListener(this, 4))

        // Search listener (TextWatcher)
        billNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            // Say digits are typed at 0, 200 and 400 ms. Each edit removes the pending run, so the
            // search fires once, at 1200 ms. Clearing the field also triggers a run.
            override fun afterTextChanged(s: Editable?) {
                searchHandler.removeCallbacks(searchRunnable)
                searchHandler.postDelayed(searchRunnable, 800)
            }
        })

        // Submit listener
        btn_submit.setOnClickListener(MultiActionClickListener(this, 7))
    }

    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val INITIAL_VALUE: Int = 0
    }
}
