/*
 * Runs a screen for enabling payment modes for the main and kiosk sales flows. onCreate reads
 * company, branch, app and user ids from shared preferences, binds every RecyclerView and section
 * layout, and then enqueues several asynchronous Retrofit requests. Their callbacks fill the mode
 * lists and attach adapters, in whatever order the responses arrive. The adapters report each
 * checkbox change through the listener methods here, which record choices as name sets or as
 * (name, position) pair lists and show or hide the gateway and device sections. The submit button
 * is handled by ScreenClickListener, and the getter aliases at the end expose the recorded state.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.CommonApiRetrofit
import app.api.RetailApiRetrofit
import base.BaseActivity
import app.quamedex.ScreenClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentOptionResponse
import com.example.retailapllication.bean.ResponseUPIMode
import com.example.retailapllication.masters.PaymentoptionsEmpty.PaymentFlowCallback as PaymentCallback
import payment.PaymentSettingsCallback
import sales.SalesConfigCallback

class PaymentOptionsMasterForm : BaseActivity(),
    PaymentMethodSelectAdapter.PaymentSelectionListener,
    PaymentOptionAdapter.PaymentOptionSelectionListener,
    PaymentDeviceAdapter.PaymentOptionListener,
    PayAtCounterAdapter.PaymentDeviceOptionListener,
    PaymentMethodAdapter.PaymentMethodListener,
    PaymentDeviceKioskAdapter.PaymentOptionListener{
    /**
     * These ids stay 0 until onCreate reads them, and they also stay 0 when a preference key is
     * missing.
     */
    var branchId : Int = defaultValue
    var companyId : Int = defaultValue
    var appId : Int = defaultValue
    @JvmField var userId : Int =2
    lateinit var getAllGlobalValues: SharedPreferences
    /**
     * This is lateinit and is assigned by PaymentDeviceCallback on success. Reading it before that
     * response arrives throws UninitializedPropertyAccessException.
     */
    lateinit var paymentDevices: List<ResponseUPIMode>
    /**
     * This stays empty until the device callback succeeds, so a PayAtCounterAdapter built earlier
     * receives "".
     */
    var selectedPaymentType: String = ""
    var pendingPosition: Int? = null
    var pendingTag: String? = null

    var paymentGateways: List<ResponseUPIMode> = ArrayList()
    var paymentDeviceModes: List<ResponseUPIMode> = ArrayList()
    var payAtCounterModes: List<ResponseUPIMode> = ArrayList()
    @JvmField var paymentOptions: List<PaymentOptionResponse> = ArrayList()
    var paymentMode: List<ResponseUPIMode> = ArrayList()

    lateinit var recyclerViewSales: RecyclerView
    lateinit var recyclerViewpayAtCounterKiosk: RecyclerView
    lateinit var recyclerViewpayAtCounter: RecyclerView
    lateinit var recyclerViewKioskSales: RecyclerView
    lateinit var recyclerViewPaymentGateway: RecyclerView
    lateinit var recyclerViewPaymentGatewayKiosk: RecyclerView
    lateinit var recyclerViewPaymentDevice: RecyclerView
    lateinit var recyclerViewPaymentDeviceKiosk: RecyclerView


    lateinit var salesLayout: LinearLayout
    lateinit var kioskSalesLayout:LinearLayout
    lateinit var paymentGateWayLL: LinearLayout
    lateinit var paymentGateWayKioskLL: LinearLayout
    lateinit var paymentDeviceKioskLL: LinearLayout
    lateinit var paymentDeviceLL: LinearLayout
    lateinit var btn_submit: LinearLayout

    val allPaymentModes = ArrayList<ResponseUPIMode>()
    /**
     * A LinkedHashSet keeps the order of checking and drops repeated names, so checking the same
     * name twice leaves one entry.
     */
    val selectedPaymentGateways = LinkedHashSet<String>()
    val selectedPaymentDevices = LinkedHashSet<String>()
    val selectedPayAtCounters = LinkedHashSet<String>()
    val selectedPayAtCounterKiosk = LinkedHashSet<String>()
    /**
     * These pair lists are keyed by adapter position. A second check at a position already held is
     * ignored, and an uncheck removes every pair at that position whatever its name.
     */
    val paymentGatewaySelected = ArrayList<Pair<String, Int>>()
    val payAtCounterSelected = ArrayList<Pair<String, Int>>()
    val paymentDeviceSelected = ArrayList<Pair<String, Int>>()
    val paymentDeviceKioskSelected = ArrayList<Pair<String, Int>>()


    companion object{
        const val defaultValue : Int = 0
    }
    /**
     * This maps a configName to its last checked state and is written only by
     * onPaymentGatewayChanged.
     */
    val checkedStates = mutableMapOf<String, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bdt_activity_payment_master)
        // The preferences must be read before the service calls below, which send companyId,
        // branchId, appId and userId.
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId", 0)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)

        val companyName = getAllGlobalValues.getString("APP_NAME", "")
        val companyNm = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val branchName = getAllGlobalValues.getString("BranchName_GLOBAL", "")
        recyclerViewSales = findViewById(R.id.recyclerViewSales)
        recyclerViewpayAtCounterKiosk = findViewById(R.id.recyclerViewPayAtCounterKiosk)
        recyclerViewpayAtCounter = findViewById(R.id.recyclerViewPayAtCounter)
        salesLayout = findViewById(R.id.salesLayout)
        kioskSalesLayout = findViewById(R.id.kioskSalesLayout)
        paymentGateWayLL = findViewById(R.id.paymentGatewayLayout)
        paymentGateWayKioskLL = findViewById(R.id.paymentGatewayKioskLayout)
        paymentDeviceKioskLL = findViewById(R.id.paymentDeviceKioskLayout)
        paymentDeviceLL = findViewById(R.id.paymentDeviceLayout)
        recyclerViewKioskSales = findViewById(R.id.recyclerViewKioskSales)
        recyclerViewPaymentGateway = findViewById(R.id.recyclerViewPaymentGateway)
        recyclerViewPaymentGatewayKiosk = findViewById(R.id.recyclerViewPaymentGatewayKiosk)
        recyclerViewPaymentDevice = findViewById(R.id.recyclerViewPaymentDevice)
        recyclerViewPaymentDeviceKiosk = findViewById(R.id.recyclerViewPaymentDeviceKiosk)
        btn_submit = findViewById(R.id.submitLayout)

        // Every list scrolls horizontally and is not reversed.
        recyclerViewSales.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewKioskSales.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewpayAtCounter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewpayAtCounterKiosk.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewPaymentGateway.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewPaymentGatewayKiosk.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewPaymentDevice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        recyclerViewPaymentDeviceKiosk.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        // Each enqueue returns at once. Callbacks run later on the main thread in completion
        // order, so no callback can rely on another having finished.
        RetailApiRetrofit.getInstance().getApiService().getLoginPreferenceCheck(companyId,branchId,appId)
            .enqueue(SalesConfigCallback(this, 26))

        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Flow")
            .enqueue(PaymentCallback(this))

        CommonApiRetrofit.getInstance().getApiService().getUamFeatureAddonsByUser(userId,appId)
            .enqueue(PaymentSettingsCallback(this))

        // The same "Payment Option" query is sent twice, once for each callback, so the main list
        // and the kiosk list are filled by separate responses.
        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Option")
            .enqueue(PaymentOptionResponseCallback(this))

        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Option")
            .enqueue(PaymentOptionKioskResponseCallback(this))

        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Mode")
            .enqueue(PaymentModeResponseCallback(this))

        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Mode")
            .enqueue(PaymentModeKioskResponseCallback(this))

        // Both gateway callbacks get their own request for the same data, as do the device pair
        // below.
        CommonApiRetrofit.getInstance().getApiService().getCCAvenueMainGet()
            .enqueue(PaymentGatewayCallback(this))

        CommonApiRetrofit.getInstance().getApiService().getCCAvenueMainGet()
            .enqueue(PaymentGatewayKioskCallback(this))

        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Device Mode")
            .enqueue(PaymentDeviceCallback(this))

        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Device Mode")
            .enqueue(PaymentDeviceKioskCallback(this))

        // Submit is delegated to ScreenClickListener with code 20, which receives this activity.
        btn_submit.setOnClickListener(ScreenClickListener(this,20))
    }

    /**
     * This first shows or hides the gateway or device section, then records the choice. Example:
     * checking ("Payment Gateway", 1) makes paymentGateWayLL visible and the list becomes
     * [("Payment Gateway", 1)]. Checking position 1 again changes nothing, and unchecking it
     * empties the list.
     */
    override fun onPaymentOptionChanged(option: String, position: Int, isChecked: Boolean) {
        onOptionChanged3(option, isChecked)
        if (isChecked) {
            if (payAtCounterSelected.any { it.second == position }) {
                return
            }
            payAtCounterSelected.add(Pair(option, position))
        } else {
            payAtCounterSelected.removeAll { it.second == position }
        }
    }

    /**
     * This follows the same add-if-position-absent and remove-by-position rule, applied to
     * paymentGatewaySelected.
     */
    override fun onCounterOptionChanged(option: String, position: Int, isChecked: Boolean) {
        if (isChecked) {
            if (paymentGatewaySelected.any { it.second == position }) {
                return
            }
            paymentGatewaySelected.add(Pair(option, position))
        } else {
            paymentGatewaySelected.removeAll { it.second == position }
        }
    }

    /**
     * This uses the same rule for paymentDeviceSelected.
     */
    override fun onPaymentDeviceStateChanged(option: String, position: Int, isChecked: Boolean) {
        if (isChecked) {
            if (paymentDeviceSelected.any { it.second == position }) {
                return
            }
            paymentDeviceSelected.add(Pair(option, position))
        } else {
            paymentDeviceSelected.removeAll { it.second == position }
        }
    }

    /**
     * After the set is updated, a whole new PayAtCounterAdapter is built from both sets and placed
     * on the kiosk list. Every row rebinds with the current checks, not just the changed one.
     */
    override fun onPaymentMethodChanged(option: String, isChecked: Boolean) {
        if (isChecked) {
            selectedPayAtCounters.add(option)
        } else {
            selectedPayAtCounters.remove(option)
        }
        // It passes the current selectedPaymentType, which is "" if the device list has not loaded
        // yet.
        val adapter = PayAtCounterAdapter(
            payAtCounterModes,
            selectedPaymentType,
            selectedPayAtCounters,
            this,
            selectedPayAtCounterKiosk
        )
        recyclerViewpayAtCounterKiosk.adapter = adapter
    }
    /**
     * Names are matched exactly. Any option other than these two leaves every layout unchanged.
     */
    override fun onOptionChanged3(option: String, isChecked: Boolean) {
        when (option) {
            "Payment Gateway" -> {
                paymentGateWayLL.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            "Payment Device" -> {
                paymentDeviceLL.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * This is the kiosk counterpart and toggles only the kiosk gateway and device sections.
     */
    override fun onOptionChanged2(option: String, isChecked: Boolean) {
        when (option) {
            "Payment Gateway" -> {
                paymentGateWayKioskLL.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            "Payment Device" -> {
                paymentDeviceKioskLL.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * This mirrors onPaymentMethodChanged but edits the kiosk set, then rebuilds the kiosk adapter
     * in the same way.
     */
    override fun onOptionChanged(option: String, isChecked: Boolean) {
        if (isChecked) {
            selectedPayAtCounterKiosk.add(option)
        } else {
            selectedPayAtCounterKiosk.remove(option)
        }

        val adapter = PayAtCounterAdapter(
            payAtCounterModes,
            selectedPaymentType,
            selectedPayAtCounters,
            this,
            selectedPayAtCounterKiosk
        )
        recyclerViewpayAtCounterKiosk.adapter = adapter
    }

    /**
     * This uses the same position-keyed rule for paymentDeviceKioskSelected.
     */
    override fun onPaymentOptionChecked(option: String, position: Int, isChecked: Boolean) {
        if (isChecked) {
            if (paymentDeviceKioskSelected.any { it.second == position }) {
                return
            }
            paymentDeviceKioskSelected.add(Pair(option, position))
        } else {
            paymentDeviceKioskSelected.removeAll { it.second == position }
        }
    }

    /**
     * The set and checkedStates are updated even when no row matches.
     */
    override fun onPaymentGatewayChanged(option: String, isChecked: Boolean) {
        if (isChecked) {
            selectedPaymentGateways.add(option)
        } else {
            selectedPaymentGateways.remove(option)
        }

        // indexOfFirst returns -1 when no mode has this configName, and in that case no row is
        // refreshed.
        val position = allPaymentModes.indexOfFirst { it.configName == option }

        checkedStates[option] = isChecked

        if (position != -1) {
            // Refresh only the changed row
            recyclerViewpayAtCounter.adapter?.notifyItemChanged(position)
        }
    }


    // Lists the option callbacks fill, and the names the save (ScreenClickListener 20) reads.
    var gatewayModes: List<ResponseUPIMode> = ArrayList()
    /**
     * Each alias below is a getter returning the same live collection, not a copy, so later checks
     * show through. The names differ from their backing fields: selectedOptionStates reads
     * paymentGatewaySelected, paymentGatewayStates reads paymentDeviceSelected, and
     * paymentDeviceStates reads paymentDeviceKioskSelected.
     */
    var kioskModes: List<ResponseUPIMode> = ArrayList()
    val selectedPayAtCounterKiosks get() = selectedPayAtCounterKiosk
    val paymentOptionResponses get() = paymentOptions
    val selectedOptionStates get() = paymentGatewaySelected
    val payAtCounterStates get() = payAtCounterSelected
    val paymentDeviceStates get() = paymentDeviceKioskSelected
    val paymentGatewayStates get() = paymentDeviceSelected
}
