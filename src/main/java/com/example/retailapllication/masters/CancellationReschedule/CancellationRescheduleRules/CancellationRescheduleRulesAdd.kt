/*
 * Lets the user create or edit one cancellation or reschedule rule. onCreate reads ids from shared
 * preferences, binds the form fields and builds the view model. It then attaches listeners for the
 * date fields, the activity type group, the cancel control and the submit button. When the
 * launching intent's "send" extra equals "edit" in any case, the rule's values come from intent
 * extras and fill the form. Two observers watch the view model's commonDataB and commonDataC
 * results; each shows the response text and, on status code 1, returns to the
 * CancellationRescheduleRules list.
 */
package com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules

import base.BaseActivity
import api.ApiRepository as CancellationRepository
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.cancellation.CancellationRescheduleClickListener
import app.offer.ui.ScreenCheckedListener
import app.sales.listeners.ClickDispatcher
import submit.SubmitClickListener
import app.viewmodel.CancellationViewModel
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.google.android.material.textfield.TextInputEditText
import app.printing2.AppMessages.toDisplayDate
import factory.CancellationViewModelFactory

class CancellationRescheduleRulesAdd : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * uniqueId through descriptionText hold the values of the rule being edited; they keep their
     * defaults when the screen opens without the edit extra.
     */
    var uniqueId = 0
    var activityTypeCode: String? = null
    var applicableBefore = 0
    var effectiveFrom: String? = null
    var effectiveTill: String? = null
    var descriptionText: String? = null
    lateinit var toolbarbackPress: LinearLayout
    lateinit var viewModel: CancellationViewModel
    lateinit var description: TextInputEditText
    lateinit var chargesFixed: TextInputEditText
    lateinit var applicableHours: TextInputEditText
    lateinit var fromDate: TextInputEditText
    lateinit var toDate: TextInputEditText
    lateinit var btn_submit: LinearLayout
    lateinit var maxNoOfRescheduling: TextInputEditText
    lateinit var maxNoOfReschedulingLL: LinearLayout
    lateinit var secondaryRadio: RadioButton
    lateinit var activityType: RadioGroup
    lateinit var re_Scheduling: RadioButton
    lateinit var cancellation: RadioButton
    lateinit var getAllGlobalValues: SharedPreferences
    var appId: Int = DEFAULT_VALUE
    @JvmField var userId: Int = 2
    var compId: Int = DEFAULT_VALUE
    var branchId: Int = DEFAULT_VALUE

    /**
     * Back runs the default handling, then reopens the rules list with the "ProductAdmin" extra
     * set to "Admin", as the successful-save paths do.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, CancellationRescheduleRules::class.java)
        intent.putExtra("ProductAdmin", "Admin")
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.masters_cancellation_reschedule_master_add)

        //**Shared Preferences**
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_VALUE)
        userId = getAllGlobalValues.getInt("userId", DEFAULT_VALUE)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_VALUE)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_VALUE)
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")

        //**Views**
        btn_submit = findViewById(R.id.btnSubmit)
        toolbarbackPress = findViewById(R.id.viewCancel)
        cancellation = findViewById(R.id.primaryRadio)
        re_Scheduling = findViewById(R.id.tertiaryRadio)
        activityType = findViewById(R.id.activityTypeRadioGroup)
        description = findViewById(R.id.descriptionET)
        chargesFixed = findViewById(R.id.ChargesFixedET)
        val applicableTypeLayout: LinearLayout = findViewById(R.id.applicableTypeLayout)
        val applicableTypeGroup: RadioGroup = findViewById(R.id.applicableTypeGroup)
        // secondaryRadio is bound to the percentageRadio id, and the local percentageRadio is
        // bound to the fixedRadio id; the charge-type check in edit mode relies on this pairing.
        secondaryRadio = findViewById(R.id.percentageRadio)
        val percentageRadio: RadioButton = findViewById(R.id.fixedRadio)
        applicableHours = findViewById(R.id.Hours)
        fromDate = findViewById(R.id.EditTextFormDate)
        toDate = findViewById(R.id.EditTextToDate)
        maxNoOfReschedulingLL = findViewById(R.id.maxReschedulingLayout)
        maxNoOfRescheduling = findViewById(R.id.maxNoOfRescheduling)

        // **Initialize ViewModel**
        val repository = CancellationRepository(0)
        val factory = CancellationViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(CancellationViewModel::class.java)

        // **Date Field Clicks**
        fromDate.setOnClickListener(CancellationRescheduleClickListener(this, 0))
        toDate.setOnClickListener(ClickDispatcher(this, 8))

        // **Activity Type Selection Listener**
        activityType.setOnCheckedChangeListener(ScreenCheckedListener(this, 3))

        // **Show/Hide Max Rescheduling Section**
        if (re_Scheduling.isChecked) {
            maxNoOfReschedulingLL.visibility = View.VISIBLE
        } else {
            maxNoOfReschedulingLL.visibility = View.GONE
        }

        toolbarbackPress.setOnClickListener(CancellationRescheduleClickListener(this, 1))

        // A non-null result shows its response, or "Unknown response" when that is null, and
        // status code 1 opens the rules list; a null result shows a generic error toast instead.
        viewModel.commonDataB.observe(this) { it: CommonData? ->
            it?.let {
                val statusCode = it.statusCode
                Toast.makeText(this, it.response ?: "Unknown response", Toast.LENGTH_SHORT).show()
                if (statusCode == 1) {
                    val newIntent = Intent(this, CancellationRescheduleRules::class.java)
                    newIntent.putExtra("ProductAdmin", "Admin")
                    startActivity(newIntent)
                }
            } ?: Toast.makeText(this, "There is something wrong", Toast.LENGTH_SHORT).show()
        }

        val intent = getIntent()
        val sendType = intent.getStringExtra("send")

        // A missing "send" extra gives null, and a null receiver never equals "edit", so the form
        // then stays empty for a new rule.
        if (sendType.equals("edit", ignoreCase = true)) {
            uniqueId = intent.getIntExtra("UniqueId", DEFAULT_VALUE)
            activityTypeCode = intent.getStringExtra("ActivityType")
            val chargeType = intent.getStringExtra("ChargeType")
            (if (chargeType.equals("Percentage", ignoreCase = true)) secondaryRadio else percentageRadio).isChecked = true
            val chargesFixedValue = intent.getDoubleExtra("ChargesFixed", 0.0)
            // Missing numeric extras fall back to 0, so applicableHours then shows "0".
            applicableBefore = intent.getIntExtra("ApplicableBefore", DEFAULT_VALUE)
            effectiveFrom = intent.getStringExtra("EffectiveFrom")
            effectiveTill = intent.getStringExtra("EffectiveTill")
            descriptionText = intent.getStringExtra("Description")
            val noOfRescheduling = intent.getIntExtra("NoofReschedule", DEFAULT_VALUE)

            // Only "C" and "R" select a radio button; any other code leaves both unchecked, and
            // only "R" shows and fills the rescheduling limit.
            if (activityTypeCode == "C") {
                cancellation.isChecked = true
            } else if (activityTypeCode == "R") {
                re_Scheduling.isChecked = true
                maxNoOfReschedulingLL.visibility = View.VISIBLE
                maxNoOfRescheduling.setText(noOfRescheduling.toString())
            }

            applicableHours.setText(applicableBefore.toString())

            // Both effective dates pass through toDisplayDate before they fill the date fields.
            val formattedEffectiveFrom = toDisplayDate(effectiveFrom)
            val formattedEffectiveTill = toDisplayDate(effectiveTill)

            fromDate.setText(formattedEffectiveFrom)
            toDate.setText(formattedEffectiveTill)

            description.setText(descriptionText)

            // Charges come from a second read of the "ChargesFixed" extra, which gives 0.0 when
            // the extra is absent and then shows as "0".
            val charges = getIntent().getDoubleExtra("ChargesFixed", 0.0)

            // Whole amounts show without decimals and others in full, e.g. 50.0 shows "50" and
            // 12.35 shows "12.35".
            val formattedValue =
                if (charges % 1 == 0.0) charges.toInt().toString() else charges.toString()

            chargesFixed.setText(formattedValue)
        }

        // This observer is registered after the edit-mode prefill and handles commonDataC results
        // the same way the commonDataB observer handles its own.
        viewModel.commonDataC.observe(this) { it: CommonData? ->
            it?.let {
                val statusCode = it.statusCode
                Toast.makeText(this, it.response ?: "Unknown response", Toast.LENGTH_SHORT).show()
                // Only status 1 counts as success here; any other code shows the toast and leaves
                // the form open.
                if (statusCode == 1) {
                    val newIntent = Intent(this, CancellationRescheduleRules::class.java)
                    newIntent.putExtra("ProductAdmin", "Admin")
                    startActivity(newIntent)
                }
            } ?: Toast.makeText(this, "There is something wrong", Toast.LENGTH_SHORT).show()
        }

        // **Submit Button Click Listener**
        btn_submit.setOnClickListener(
            SubmitClickListener(
                15,
                this,
                sendType
            )
        )
    }
}
