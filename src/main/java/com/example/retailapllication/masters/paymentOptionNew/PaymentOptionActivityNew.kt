/*
 * Builds a screen for choosing payment options with two parallel sets of checkbox grids. One set
 * is backed by selectedOptions and its counter, gateway and device maps, and the other by the
 * matching kos maps. onCreate reads the company, branch and user ids from shared preferences,
 * binds the views and enqueues the setup requests. applyPaymentDetails fills one set's maps from a
 * saved PaymentDetail and then calls that set's four load methods. Each load method fetches a
 * list, rebuilds its grid, re-checks boxes whose names are already in the maps and calls
 * refreshOptions or refreshKosOptions, which keep section visibility and the automatic Card and
 * UPI counter boxes in step with the maps. buildPaymentJson turns one set's maps into the option
 * details array.
 */
package com.example.retailapllication.masters.paymentOptionNew

import base.BaseActivity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.example.retailapllication.R
import com.example.retailapllication.bean.CCAvenueMainGet
import com.example.retailapllication.bean.CCAvenueMainRes
import com.example.retailapllication.bean.MainUPIMode
import com.example.retailapllication.bean.PaymentDetail
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentOptionDetail
import com.example.retailapllication.bean.PaymentOptionResponse
import com.example.retailapllication.bean.ResponseUPIMode
import com.example.retailapllication.bean.TemplatePaymentDetails
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.google.android.material.snackbar.Snackbar

import app.payment.UpiCheckedListener as KosOptionListener
import app.payment.PaymentMethodListener
import app.payment.OptionCheckedListener as PaymentModeListener
import payment.PaymentSetupCallback
import app.payment.UpiModesCallback
import app.api.RetailApiRetrofit
import app.api.CommonApiRetrofit
import app.printing2.NetworkUtils
import app.quamedex.ClickDispatcher as ScreenClickListener
import app.retail.callback.ApiCallback
import device.DeviceTypeHelper
import screen.ScreenHelper

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every piece of selection state lives in maps keyed by display name. The *Details maps hold what
 * is chosen and the *Boxes maps hold the checkbox drawn for each name. Loads and refreshes
 * therefore match boxes to selections by exact name string, never by grid position or view id.
 */
class PaymentOptionActivityNew : BaseActivity() {
    /**
     * These ids are read in onCreate from shared preferences. A missing key gives 0 there, and
     * userId's initial 2 is overwritten in the same way.
     */
    @JvmField var appId = 0
    @JvmField var companyId = 0
    @JvmField var branchId = 0
    @JvmField var userId = 2
    /**
     * Set from DeviceTypeHelper in onCreate. It is only compared against "Mobile", ignoring case,
     * to pick narrower grid column counts.
     */
    var deviceType: String = ""
    /**
     * lateinit, so reading it before onCreate assigns it throws.
     */
    lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.payment_option_layout)

        // Each getInt below falls back to 0 for a missing key, and those values go straight into
        // the requests enqueued further down.
        preferences = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        appId = preferences.getInt("AppId_GLOBAL", 0)
        companyId = preferences.getInt("CompId_GLOBAL", 0)
        userId = preferences.getInt("userId", 0)
        branchId = preferences.getInt("BranchId_GLOBAL", 0)
        val appName = preferences.getString("APP_NAME", "")
        val companyName = preferences.getString("CompName_GLOBAL", "")
        val branchName = preferences.getString("BranchName_GLOBAL", "")
        // Read before any grid is loaded, because every load method's column-count branch reads
        // deviceType.
        deviceType = DeviceTypeHelper.getDeviceType(applicationContext)
        // The lateinit layout fields are all bound here, ahead of the enqueue calls, because the
        // load methods and both refresh companions dereference them when responses arrive.
        backToHomeLayout = findViewById(R.id.backToHomeLayout)
        paymentDetailsGrid = findViewById(R.id.paymentDetailsGrid)
        payAsCounterGrid = findViewById(R.id.payAsCounterGrid)
        paymentGatewayGrid = findViewById(R.id.paymentGatewayGrid)
        paymentDeviceGrid = findViewById(R.id.paymentDeviceGrid)
        paymentGatewayLinear = findViewById(R.id.paymentGatewayLinear)
        paymentDeviceLinear = findViewById(R.id.paymentDeviceLinear)
        payAtCounterLinear = findViewById(R.id.payAtCounterLinear)
        submitButton = findViewById(R.id.submitButton)
        payAtCounterLinearKos = findViewById(R.id.payAtCounterLinear_kos)
        paymentGatewayLinearKos = findViewById(R.id.paymentGatewayLinear_kos)
        paymentDeviceLinearKos = findViewById(R.id.paymentDeviceLinear_kos)
        paymentDetailsGridKos = findViewById(R.id.paymentDetailsGrid_kos)
        payAsCounterGridKos = findViewById(R.id.payAsCounterGrid_kos)
        paymentGatewayGridKos = findViewById(R.id.paymentGatewayGrid_kos)
        paymentDeviceGridKos = findViewById(R.id.paymentDeviceGrid_kos)
        miscGrid = findViewById(R.id.miscGrid)
        radioLayout = findViewById(R.id.radioLayout)
        val linearLayout: LinearLayout = findViewById(R.id.layout_under_review_under_review)
        miscLayout = findViewById(R.id.miscLayout)
        extraLayout = findViewById(R.id.extraLayout)

        // Two setup requests run in parallel, and their results go to PaymentSetupCallback with
        // index 0 and index 1. The code imposes no order between their responses.
        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Flow")
            .enqueue(PaymentSetupCallback(this, 0))

        CommonApiRetrofit.getInstance().getApiService().getUamFeatureAddonsByUser(userId, appId)
            .enqueue(PaymentSetupCallback(this, 1))

        ScreenHelper.setUp(this)

        // The saved options' callback (ApiCallback 6) dismisses this progress dialog.
        NetworkUtils.showProgress(this)
        // Requests the saved options for this company, branch and app. The cast to Callback of
        // PaymentOptionMain is what lets enqueue accept the ApiCallback with index 6.
        RetailApiRetrofit.getInstance().getApiService().getPaymentOption(companyId, branchId, appId)
            .enqueue(ApiCallback(this, 6) as Callback<com.example.retailapllication.bean.PaymentOptionMain>)

        // Opens the dashboard without finishing this activity, so this screen stays on the back
        // stack, unlike the back-key path below.
        backToHomeLayout.setOnClickListener {
            val intent = Intent(this, DashBoardReport::class.java)
            startActivity(intent)
        }
        // The submit action is delegated to ClickDispatcher with index 23 rather than handled
        // inline here.
        submitButton.setOnClickListener(ScreenClickListener(this, 23))
    }

    /**
     * super runs the inherited back handling first, and then the dashboard is started as a new
     * screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashBoardReport::class.java)
        startActivity(intent)
    }

    /**
     * Builds a short warning Snackbar and restyles its view before show(), so it appears already
     * positioned and coloured.
     */
    fun showSelectionWarning() {
        // window is available once the activity is attached. The !! only matters if this is called
        // before that.
        val window = this.window!!
        val snackbar =
            Snackbar.make(
                window.decorView.findViewById(android.R.id.content),
                "Please select any one of the Option",
                Snackbar.LENGTH_SHORT,
            )
        // Styling Start
        val snackbarView = snackbar.view
        // Position top + centered horizontally
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        // The cast above requires the Snackbar's parent to give it FrameLayout params. These
        // margins are raw pixels, not dp, so 50 and 10 look smaller on dense screens.
        params.topMargin = 50
        // TOP combined with CENTER_HORIZONTAL moves the bar from its usual bottom edge to the top
        // middle.
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10
        // Assigning the edited params back is what applies the new margins and gravity to the
        // view.
        snackbarView.layoutParams = params
        val bg =
            ContextCompat.getDrawable(
                this@PaymentOptionActivityNew,
                R.drawable.snackbar_bg,
            )
        // Replaces the default Snackbar background with the app drawable.
        snackbarView.background = bg
        // Text color
        val textView =
            snackbarView.findViewById<TextView>(
                com.google.android.material.R.id.snackbar_text,
            )
        // The message view is found by the Material library's own snackbar_text id and recoloured
        // from the app colour resource.
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_color))
        // Icon (like toast icon)
        val icon =
            ContextCompat.getDrawable(
                this@PaymentOptionActivityNew,
                R.drawable.exclamatory_vesctor_icon,
            )
        // A missing drawable resource would throw on the !!. The icon is tinted red before being
        // attached.
        icon!!.setTint(Color.RED)
        // Places the icon to the left of the message at its intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        // The dimension resource is converted to pixels for the gap between icon and text.
        textView.compoundDrawablePadding =
            resources.getDimensionPixelSize(R.dimen.default_10)
        snackbar.show()
    }

    /**
     * Keys are matched exactly, so "payment gateway" would not match "Payment Gateway". GONE
     * rather than INVISIBLE means a hidden section takes no space in the layout.
     */
    fun showIfSelected(
        view: View,
        key: String,
    ) {
        if (selectedOptions.containsKey(key)) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Same rule as showIfSelected, but checked against kosSelectedOptions.
     */
    private fun showIfKosSelected(
        view: View,
        key: String,
    ) {
        if (kosSelectedOptions.containsKey(key)) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the kos gateway grid from a fresh gateway-method request. Every caller, including
     * each applyGatewayMode with a new name, therefore costs one network round trip.
     */
    fun loadKosGateways() {
        // Retrofit delivers these callbacks on the Android main thread, which is why the grid can
        // be changed directly inside them.
        CommonApiRetrofit.getInstance().getApiService().getCCAvenueMainGet().enqueue(object : Callback<CCAvenueMainGet> {
            override fun onResponse(
                call: Call<CCAvenueMainGet>,
                response: Response<CCAvenueMainGet>
            ) {
                if (response.isSuccessful) {
                    // Clearing the grid first keeps repeated calls from stacking duplicate boxes.
                    // kosGatewayBoxes is not cleared, so a re-added name simply overwrites its old
                    // entry.
                    paymentGatewayGridKos.removeAllViews()

                    // Copies the data into a new ArrayList, or uses an empty one when the body or
                    // its data is null, so the loop then runs zero times instead of throwing.
                    val list = response.body()?.data?.let { ArrayList(it) } ?: ArrayList()
                    kosGatewayList = list

                    for (response in list) {
                        // Only methods whose activeStatus is "A", in any case, get a box.
                        // kosGatewayList still keeps every method, inactive ones included.
                        if (response.activeStatus.equals("A", ignoreCase = true)) {
                            kosGatewayCheckBox = CheckBox(this@PaymentOptionActivityNew)
                            kosGatewayCheckBox.text = response.methodName
                            // Each active method must have a non-null methodId, or the !! throws
                            // and the rest of the list is not drawn.
                            kosGatewayCheckBox.id = response.methodId!!
                            // The tag carries the method name on the view itself, alongside the
                            // text.
                            kosGatewayCheckBox.tag = response.methodName
                            val layoutParams = GridLayout.LayoutParams()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setGravity(Gravity.FILL)

                            // Runs once per active box, and only when at least one exists. Mobile
                            // gets 2 columns; otherwise the layout's own column count stays.
                            if (deviceType.equals("Mobile", ignoreCase = true)) {
                                paymentGatewayGridKos.columnCount = 2
                            }

                            paymentGatewayGridKos.addView(kosGatewayCheckBox, layoutParams)

                            // The key is methodName, or "" when it is null. This is the key that
                            // stored kosGatewayDetails names are matched against.
                            kosGatewayBoxes[response.methodName ?: ""] =
                                kosGatewayCheckBox

                            // Re-check boxes for stored selections
                            for (name in kosGatewayDetails.keys) {
                                // This loop sits inside the per-box loop, so once the last box is
                                // added every stored name that has a box is checked. trim lets a
                                // stored " UPI " find the box keyed "UPI". Setting an
                                // already-checked box raises no change event.
                                kosGatewayBoxes[name.trim()]?.isChecked = true
                            }
                            // Runs once per active method, so visibility and the counter Card and
                            // UPI state follow each box as it appears.
                            refreshKosOptions(this@PaymentOptionActivityNew)

                            // The listener is attached after the programmatic checks above, so
                            // those checks never reach it for this box. Kos gateway boxes use
                            // PaymentMethodListener index 0, and the index only has meaning within
                            // each listener class.
                            kosGatewayCheckBox.setOnCheckedChangeListener(
                                PaymentMethodListener(this@PaymentOptionActivityNew, 0)
                            )
                        }
                    }
                } else {
                    // An unsuccessful HTTP response leaves the grid, lists and maps untouched and
                    // only shows a toast.
                    Toast.makeText(
                        this@PaymentOptionActivityNew,
                        "Response is Not Successful",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Network or conversion failures get the same toast-only handling, with no retry.
            override fun onFailure(call: Call<CCAvenueMainGet>, t: Throwable) {
                Toast.makeText(
                    this@PaymentOptionActivityNew,
                    "Response is On Failure",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Same procedure as loadKosGateways, but it writes to paymentGatewayGrid, gatewayList and
     * gatewayBoxes, reads gatewayDetails and calls refreshOptions.
     */
    fun loadGateways() {
        CommonApiRetrofit.getInstance().getApiService().getCCAvenueMainGet().enqueue(object : Callback<CCAvenueMainGet> {
            override fun onResponse(
                call: Call<CCAvenueMainGet>,
                response: Response<CCAvenueMainGet>
            ) {
                if (response.isSuccessful) {
                    val response1 = response.raw().toString()

                    // Clearing the grid first keeps repeated loads from duplicating boxes. Box-map
                    // entries are overwritten by name.
                    paymentGatewayGrid.removeAllViews()

                    val list = response.body()?.data?.let { ArrayList(it) } ?: ArrayList()
                    // Keeps every method, inactive ones included. paymentGatewayMethods exposes
                    // this same list.
                    gatewayList = list

                    for (response in list) {
                        if (response.activeStatus.equals("A", ignoreCase = true)) {
                            gatewayCheckBox = CheckBox(this@PaymentOptionActivityNew)
                            gatewayCheckBox.text = response.methodName
                            // A null methodId on an active method throws here.
                            gatewayCheckBox.id = response.methodId!!
                            gatewayCheckBox.tag = response.methodName
                            val layoutParams = GridLayout.LayoutParams()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setGravity(Gravity.FILL)

                            // Two columns on mobile, applied only when an active method exists.
                            if (deviceType.equals("Mobile", ignoreCase = true)) {
                                paymentGatewayGrid.columnCount = 2
                            }

                            paymentGatewayGrid.addView(gatewayCheckBox, layoutParams)

                            // Keyed by methodName, or "" when null, which is the form
                            // gatewayDetails names must match after trim.
                            gatewayBoxes[response.methodName ?: ""] = gatewayCheckBox

                            // Re-check boxes for stored selections
                            for (name in gatewayDetails.keys) {
                                // Because this runs per box, a stored name is checked as soon as
                                // its box has been added.
                                gatewayBoxes[name.trim()]?.isChecked = true
                            }
                            // refreshOptions runs once per active box, with the boxes added so
                            // far.
                            refreshOptions(this@PaymentOptionActivityNew)

                            // This grid uses OptionCheckedListener, imported as
                            // PaymentModeListener, with index 0, not the PaymentMethodListener
                            // used by the kos gateway grid.
                            gatewayCheckBox.setOnCheckedChangeListener(
                                PaymentModeListener(this@PaymentOptionActivityNew, 0)
                            )
                        }
                    }
                } else {
                    Toast.makeText(
                        this@PaymentOptionActivityNew,
                        "Response is Not Successful",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<CCAvenueMainGet>, t: Throwable) {
                Toast.makeText(
                    this@PaymentOptionActivityNew,
                    "Response is On Failure",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Builds the kos option grid from the "Payment Option" list. Gateway and device options are
     * dropped unless enabledOptions lists them, and "Pay at the counter" is always added to
     * kosSelectedOptions and locked on.
     */
    fun loadKosDetails() {
        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Option")
            .enqueue(object : Callback<MainUPIMode> {
                override fun onResponse(
                    call: Call<MainUPIMode>,
                    response: Response<MainUPIMode>
                ) {
                    if (response.isSuccessful) {
                        val response1 = response.raw().toString()
                        paymentDetailsGridKos.removeAllViews()

                        // A null body or data gives an empty list. kosDetailModes keeps the full
                        // list, skipped options included, and secondPaymentModes exposes it.
                        val list = response.body()?.data ?: ArrayList()
                        kosDetailModes = list

                        for (response in list) {
                            // Skip Payment Gateway when it is not enabled
                            if (response.configName.equals("Payment Gateway", ignoreCase = true)) {
                                if (!enabledOptions.contains("Payment Gateway")) {
                                    continue
                                }
                                kosCheckBox = CheckBox(this@PaymentOptionActivityNew)
                                kosCheckBox.text = response.configName
                                kosCheckBox.id = response.configId
                                kosCheckBox.tag = response.configName
                            }

                            // Skip Payment Device when it is not enabled
                            if (response.configName.equals("Payment Device", ignoreCase = true)) {
                                // Device options follow the same rule: without an exact "Payment
                                // Device" in enabledOptions, no box is drawn.
                                if (!enabledOptions.contains("Payment Device")) {
                                    continue
                                }
                                kosCheckBox = CheckBox(this@PaymentOptionActivityNew)
                                kosCheckBox.text = response.configName
                                kosCheckBox.id = response.configId
                                kosCheckBox.tag = response.configName
                            }

                            // This is the box that is actually added to the grid, created for
                            // every option that passed the checks above.
                            kosCheckBox = CheckBox(this@PaymentOptionActivityNew)
                            kosCheckBox.text = response.configName
                            kosCheckBox.id = response.configId
                            kosCheckBox.tag = response.configName
                            val layoutParams = GridLayout.LayoutParams()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setGravity(Gravity.FILL)

                            if (deviceType.equals("Mobile", ignoreCase = true)) {
                                // One column on mobile, so each option takes a full row.
                                paymentDetailsGridKos.columnCount = 1
                            }

                            paymentDetailsGridKos.addView(kosCheckBox, layoutParams)

                            // Keyed by the exact configName. kosCheckBox is overwritten on every
                            // pass, so after the loop only kosDetailBoxes still reaches the
                            // earlier boxes.
                            kosDetailBoxes[response.configName] = kosCheckBox

                            // "Pay at the counter" is always selected and locked
                            if (response.configName == "Pay at the counter") {
                                // The option is added only once. An entry already present, for
                                // example from saved data, is kept rather than replaced.
                                if (!kosSelectedOptions.containsKey(response.configName)) {
                                    kosSelectedOptions[response.configName] =
                                        TemplatePaymentDetails(
                                            response.configId,
                                            response.configName,
                                            response.activeStatus
                                        )
                                }

                                // The box is checked before its listener is attached and then
                                // disabled, so the user cannot uncheck it. Black 15sp text keeps
                                // it from rendering in the disabled grey.
                                kosCheckBox.isChecked = true
                                kosCheckBox.isEnabled = false
                                kosCheckBox.setTextColor(Color.BLACK)
                                kosCheckBox.textSize = 15f
                            }

                            // Re-check boxes for stored selections
                            for (name in kosSelectedOptions.keys) {
                                // Checks every box whose key equals a stored option name after
                                // trim, including options restored by applyPaymentDetails.
                                kosDetailBoxes[name.trim()]?.isChecked = true
                            }
                            // refreshKosOptions reads kosSelectedOptions, so it already sees the
                            // locked counter option added above and shows the counter section.
                            refreshKosOptions(this@PaymentOptionActivityNew)
                            // KosOptionListener is the imported alias of UpiCheckedListener, with
                            // index 0.
                            kosCheckBox.setOnCheckedChangeListener(
                                KosOptionListener(this@PaymentOptionActivityNew, 0)
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@PaymentOptionActivityNew,
                            "Response is Not Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<MainUPIMode>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        this@PaymentOptionActivityNew,
                        "Response is On Failure",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * The primary-set counterpart of loadKosDetails. It fills paymentDetailsGrid, salesModes and
     * salesBoxes, locks "Pay at the counter" into selectedOptions and attaches
     * PaymentMethodListener index 1.
     */
    fun loadDetails() {
        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Option")
            .enqueue(object : Callback<MainUPIMode> {
                override fun onResponse(
                    call: Call<MainUPIMode>,
                    response: Response<MainUPIMode>
                ) {
                    if (response.isSuccessful) {
                        paymentDetailsGrid.removeAllViews()

                        val list = response.body()?.data ?: ArrayList()
                        // Keeps the full list, including gateway and device options that are not
                        // drawn.
                        salesModes = list                     // keep full details
                        val response1 = response.raw().toString()

                        for (response in list) {
                            // Skip Payment Gateway / Payment Device when they are not enabled
                            if (response.configName.equals("Payment Gateway", ignoreCase = true)) {
                                // The same exact lookup in enabledOptions as in the kos grid. A
                                // missing entry means no box for that option.
                                if (!enabledOptions.contains("Payment Gateway")) {
                                    continue
                                }
                                salesCheckBox = CheckBox(this@PaymentOptionActivityNew)
                                salesCheckBox.text = response.configName
                                salesCheckBox.id = response.configId
                                salesCheckBox.tag = response.configName
                            }

                            if (response.configName.equals("Payment Device", ignoreCase = true)) {
                                if (!enabledOptions.contains("Payment Device")) {
                                    continue
                                }
                                salesCheckBox = CheckBox(this@PaymentOptionActivityNew)
                                salesCheckBox.text = response.configName
                                salesCheckBox.id = response.configId
                                salesCheckBox.tag = response.configName
                            }
                            // The box added to the grid, created for every option not skipped
                            // above.
                            salesCheckBox = CheckBox(this@PaymentOptionActivityNew)
                            salesCheckBox.text = response.configName
                            salesCheckBox.id = response.configId
                            salesCheckBox.tag = response.configName

                            val layoutParams = GridLayout.LayoutParams()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setGravity(Gravity.FILL)

                            if (deviceType.equals("Mobile", ignoreCase = true)) {
                                // One column on mobile.
                                paymentDetailsGrid.columnCount = 1
                            }

                            paymentDetailsGrid.addView(salesCheckBox, layoutParams)

                            // ✅ store checkbox properly
                            salesBoxes[response.configName] = salesCheckBox

                            // ✅ Lock "Pay at the counter" (checked, disabled)
                            if (response.configName == "Pay at the counter") {
                                // Adds the counter option only when it is absent, so an entry
                                // restored from saved data keeps its values.
                                if (!selectedOptions.containsKey(response.configName)) {
                                    selectedOptions[response.configName] =
                                        TemplatePaymentDetails(
                                            response.configId,
                                            response.configName,
                                            response.activeStatus
                                        )
                                }

                                // UI: show checked but disabled to indicate locked selection
                                salesCheckBox.isChecked = true
                                // Disabled so it cannot be unchecked. Black 15sp text avoids the
                                // disabled grey look.
                                salesCheckBox.isEnabled = false
                                salesCheckBox.setTextColor(Color.BLACK)
                                salesCheckBox.textSize = 15f
                            }

                            // Re-check boxes for stored selections
                            for (name in selectedOptions.keys) {
                                // Checks boxes for every stored option name, including those
                                // restored by applyPaymentDetails before this load finished.
                                salesBoxes[name.trim()]?.isChecked = true
                            }

                            // Refresh UI of options (Option checkboxes & linear visibility)
                            refreshOptions(this@PaymentOptionActivityNew)

                            // PaymentMethodListener index 1 is attached only after the
                            // programmatic checks, so they do not reach it.
                            salesCheckBox.setOnCheckedChangeListener(
                                PaymentMethodListener(this@PaymentOptionActivityNew, 1)
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@PaymentOptionActivityNew,
                            "Response is Not Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<MainUPIMode>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        this@PaymentOptionActivityNew,
                        "Response is On Failure",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Builds the kos counter grid from the "Payment Mode" list. Card is drawn only when gateway or
     * device is enabled, and it is then disabled because refreshKosOptions alone decides its
     * state.
     */
    fun loadKosCounter() {
        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Mode")
            .enqueue(object : Callback<MainUPIMode> {
                override fun onResponse(
                    call: Call<MainUPIMode>,
                    response: Response<MainUPIMode>
                ) {
                    if (response.isSuccessful) {
                        val response1 = response.raw().toString()

                        payAsCounterGridKos.removeAllViews()

                        // A null body gives an empty list. kosCounterModes is where
                        // refreshKosOptions later finds the Card and UPI entries to store.
                        val list = response.body()?.data ?: ArrayList()
                        kosCounterModes = list // keep full details

                        for (response in list) {
                            // ✅ Card is offered only when Gateway or Device is enabled
                            if (response.configName.equals("Card", ignoreCase = true)) {
                                // Example: enabledOptions ["Payment Device"] keeps Card, while an
                                // empty enabledOptions skips it. Both lookups are exact strings.
                                if (!enabledOptions.contains("Payment Gateway") &&
                                    !enabledOptions.contains("Payment Device")
                                ) {
                                    continue
                                }
                                kosCounterCheckBox = CheckBox(this@PaymentOptionActivityNew)
                                kosCounterCheckBox.text = response.configName
                                kosCounterCheckBox.id = response.configId
                                kosCounterCheckBox.tag = response.configName
                            }

                            // The box drawn for every mode not skipped above.
                            kosCounterCheckBox = CheckBox(this@PaymentOptionActivityNew)
                            kosCounterCheckBox.text = response.configName
                            kosCounterCheckBox.id = response.configId
                            kosCounterCheckBox.tag = response.configName

                            val layoutParams = GridLayout.LayoutParams()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setGravity(Gravity.FILL)

                            if (deviceType.equals("Mobile", ignoreCase = true)) {
                                // Three columns on mobile.
                                payAsCounterGridKos.columnCount = 3
                            }

                            payAsCounterGridKos.addView(kosCounterCheckBox, layoutParams)

                            // ✅ store checkbox by config name
                            kosCounterBoxes[response.configName] =
                                kosCounterCheckBox

                            // Card cannot be toggled by hand; it follows the Gateway/Device cards
                            if (response.configName == "Card") {
                                // Card's checked state is set only by refreshKosOptions, from a
                                // CreditCard or DebitCard gateway entry or a Card device entry.
                                // Disabling the box keeps a manual toggle from contradicting that.
                                kosCounterCheckBox.isEnabled = false
                                kosCounterCheckBox.setTextColor(Color.BLACK)
                                kosCounterCheckBox.textSize = 15f
                            }

                            // Re-check boxes for stored selections
                            for (name in kosCounterDetails.keys) {
                                // Re-checks counter modes restored from saved data once their
                                // boxes exist.
                                kosCounterBoxes[name.trim()]?.isChecked = true
                            }

                            // Refresh UI of options (adds/removes kosCounterDetails accordingly)
                            refreshKosOptions(this@PaymentOptionActivityNew)

                            // PaymentMethodListener index 2, attached after the programmatic
                            // checks.
                            kosCounterCheckBox.setOnCheckedChangeListener(
                                PaymentMethodListener(this@PaymentOptionActivityNew, 2)
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@PaymentOptionActivityNew,
                            "Response is Not Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<MainUPIMode>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        this@PaymentOptionActivityNew,
                        "Response is On Failure",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * The primary-set counterpart of loadKosCounter. It uses payAsCounterGrid, counterModes,
     * counterBoxes and counterDetails with refreshOptions, and attaches OptionCheckedListener
     * index 1.
     */
    fun loadCounter() {
        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Mode")
            .enqueue(object : Callback<MainUPIMode> {
                override fun onResponse(
                    call: Call<MainUPIMode>,
                    response: Response<MainUPIMode>
                ) {
                    if (response.isSuccessful) {
                        val response1 = response.raw().toString()

                        payAsCounterGrid.removeAllViews()

                        val list = response.body()?.data ?: ArrayList()
                        // refreshOptions looks up the Card and UPI entries it stores in this list,
                        // so it must be loaded before those boxes are toggled.
                        counterModes = list // keep full details

                        for (response in list) {
                            // ✅ Card is offered only when Gateway or Device is enabled
                            if (response.configName.equals("Card", ignoreCase = true)) {
                                // Card is skipped unless enabledOptions holds exactly "Payment
                                // Gateway" or "Payment Device".
                                if (!enabledOptions.contains("Payment Gateway") &&
                                    !enabledOptions.contains("Payment Device")
                                ) {
                                    continue
                                }
                                counterCheckBox = CheckBox(this@PaymentOptionActivityNew)
                                counterCheckBox.text = response.configName
                                counterCheckBox.id = response.configId
                                counterCheckBox.tag = response.configName
                            }

                            // The box drawn for every mode not skipped.
                            counterCheckBox = CheckBox(this@PaymentOptionActivityNew)
                            counterCheckBox.text = response.configName
                            counterCheckBox.id = response.configId
                            counterCheckBox.tag = response.configName

                            val layoutParams = GridLayout.LayoutParams()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setGravity(Gravity.FILL)

                            if (deviceType.equals("Mobile", ignoreCase = true)) {
                                // Three columns on mobile.
                                payAsCounterGrid.columnCount = 3
                            }

                            payAsCounterGrid.addView(counterCheckBox, layoutParams)

                            // ✅ store checkbox by config name
                            counterBoxes[response.configName] =
                                counterCheckBox

                            // Card cannot be toggled by hand; it follows the Gateway/Device cards
                            if (response.configName == "Card") {
                                // Disabled because refreshOptions alone sets Card from the gateway
                                // and device details.
                                counterCheckBox.isEnabled = false
                                counterCheckBox.setTextColor(Color.BLACK)
                                counterCheckBox.textSize = 15f
                            }

                            // Re-check boxes for stored selections
                            for (name in counterDetails.keys) {
                                // Checks counter modes restored by applyCounterOption.
                                counterBoxes[name.trim()]?.isChecked = true
                            }

                            // Refresh UI of options (adds/removes counterDetails accordingly)
                            refreshOptions(this@PaymentOptionActivityNew)

                            // OptionCheckedListener, imported as PaymentModeListener, with index
                            // 1.
                            counterCheckBox.setOnCheckedChangeListener(
                                PaymentModeListener(this@PaymentOptionActivityNew, 1)
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@PaymentOptionActivityNew,
                            "Response is Not Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<MainUPIMode>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        this@PaymentOptionActivityNew,
                        "Response is On Failure",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Builds the kos device grid from the "Payment Device Mode" list with no filtering. Every mode
     * gets a box, three columns on mobile, and UpiCheckedListener index 1.
     */
    fun loadKosDevices() {
        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Device Mode")
            .enqueue(object : Callback<MainUPIMode> {
                override fun onResponse(
                    call: Call<MainUPIMode>,
                    response: Response<MainUPIMode>
                ) {
                    if (response.isSuccessful) {
                        paymentDeviceGridKos.removeAllViews()

                        // A null body or data gives an empty list and leaves the grid empty.
                        val list = response.body()?.data ?: ArrayList()
                        kosDeviceModes = list

                        for (response in list) {
                            kosDeviceCheckBox = CheckBox(this@PaymentOptionActivityNew)
                            kosDeviceCheckBox.text = response.configName
                            kosDeviceCheckBox.id = response.configId
                            kosDeviceCheckBox.tag = response.configName

                            val layoutParams = GridLayout.LayoutParams()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setGravity(Gravity.FILL)

                            if (deviceType.equals("Mobile", ignoreCase = true)) {
                                paymentDeviceGridKos.columnCount = 3
                            }

                            paymentDeviceGridKos.addView(kosDeviceCheckBox, layoutParams)

                            // Keyed by the exact configName. A "Card" or "UPI" entry stored in
                            // kosDeviceDetails drives the counter boxes in refreshKosOptions.
                            kosDeviceBoxes[response.configName] =
                                kosDeviceCheckBox

                            // Re-check boxes for stored selections
                            for (name in kosDeviceDetails.keys) {
                                // Re-checks device modes restored by applyDeviceMode.
                                kosDeviceBoxes[name.trim()]?.isChecked = true
                            }

                            // Runs once per device box. If Payment Device is not in
                            // kosSelectedOptions, it unchecks these boxes and empties
                            // kosDeviceDetails.
                            refreshKosOptions(this@PaymentOptionActivityNew)

                            kosDeviceCheckBox.setOnCheckedChangeListener(
                                KosOptionListener(this@PaymentOptionActivityNew, 1)
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@PaymentOptionActivityNew,
                            "Response is Not Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<MainUPIMode>, t: Throwable) {
                    Toast.makeText(
                        this@PaymentOptionActivityNew,
                        "Response is On Failure",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * The primary-set device grid, mirroring loadKosDevices with deviceBoxes, deviceDetails,
     * refreshOptions and PaymentMethodListener index 3.
     */
    fun loadDevices() {
        RetailApiRetrofit.getInstance().getApiService().getUpiModes("Payment Device Mode")
            .enqueue(object : Callback<MainUPIMode> {
                override fun onResponse(
                    call: Call<MainUPIMode>,
                    response: Response<MainUPIMode>
                ) {
                    if (response.isSuccessful) {
                        val response1 = response.raw().toString()

                        paymentDeviceGrid.removeAllViews()

                        val list = response.body()?.data ?: ArrayList()
                        // Keeps every device mode. paymentDeviceModes returns this same list.
                        deviceModes = list

                        for (response in list) {
                            deviceCheckBox = CheckBox(this@PaymentOptionActivityNew)
                            deviceCheckBox.text = response.configName
                            deviceCheckBox.id = response.configId
                            deviceCheckBox.tag = response.configName

                            val layoutParams = GridLayout.LayoutParams()
                            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams.setGravity(Gravity.FILL)

                            if (deviceType.equals("Mobile", ignoreCase = true)) {
                                paymentDeviceGrid.columnCount = 3
                            }

                            // All device modes are drawn, because no enabledOptions check applies
                            // at this level.
                            paymentDeviceGrid.addView(deviceCheckBox, layoutParams)

                            // store checkbox properly (use same map naming convention)
                            deviceBoxes[response.configName] = deviceCheckBox

                            // Re-check boxes for stored selections
                            for (name in deviceDetails.keys) {
                                // A stored device name only gets its box checked if the name
                                // equals a box key after trim.
                                deviceBoxes[name.trim()]?.isChecked = true
                            }
                            // If Payment Device is not selected, this refresh unchecks every
                            // device box and clears deviceDetails, undoing any restored device
                            // modes.
                            refreshOptions(this@PaymentOptionActivityNew)
                            deviceCheckBox.setOnCheckedChangeListener(
                                PaymentMethodListener(this@PaymentOptionActivityNew, 3)
                            )
                        }
                    } else {
                        Toast.makeText(
                            this@PaymentOptionActivityNew,
                            "Response is Not Successful",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(
                    call: Call<MainUPIMode>,
                    t: Throwable
                ) {
                    Toast.makeText(
                        this@PaymentOptionActivityNew,
                        "Response is On Failure",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Type "Y" writes into the primary maps and "N" into the kos maps. Any other value does
     * nothing, not even load grids. optionList is the option map of the chosen set. Both branches
     * end in that set's four loads, so its grids are rebuilt after the maps change.
     */
    fun applyPaymentDetails(
        paymentDetail: PaymentDetail,
        optionList: HashMap<String, TemplatePaymentDetails>,
        optionType: String,
    ) {
        // Runs with and without saved options, so an empty optionDetails still draws the primary
        // grids with nothing stored.
        if (optionType == "Y") {
            if (paymentDetail.optionDetails.isNotEmpty()) {
                for (response in paymentDetail.optionDetails) {
                    // Null entries in optionDetails are skipped.
                    if (response != null) {
                        // An option already in optionList keeps its existing entry, so a second
                        // call adds only the names that are missing.
                        if (!optionList.containsKey(response.optionName)) {
                            optionList[response.optionName] =
                                TemplatePaymentDetails(
                                    response.optionId,
                                    response.optionName,
                                    response.activeStatus,
                                )
                        }
                        // merge modeDetails into counter/gateway/device maps
                        applyOptionModes(response, response.optionName, optionType)
                    }
                }
                // With saved options present, all four grids are loaded here as well, so the
                // counter, gateway and device grids show even when no saved option has modes.
                loadDetails()
                loadCounter()
                loadGateways()
                loadDevices()
            } else {
                loadDetails()
                loadCounter()
                loadGateways()
                loadDevices()
            }
        } else if (optionType == "N") {
            // Mirrors the "Y" branch but passes "N", so applyOptionModes and the apply* methods
            // write to the kos maps.
            if (paymentDetail.optionDetails.isNotEmpty()) {
                for (response in paymentDetail.optionDetails) {
                    if (response != null) {
                        // Same add-if-missing rule as the "Y" branch.
                        if (!optionList.containsKey(response.optionName)) {
                            optionList[response.optionName] =
                                TemplatePaymentDetails(
                                    response.optionId,
                                    response.optionName,
                                    response.activeStatus,
                                )
                        }
                        applyOptionModes(response, response.optionName, optionType)
                    }
                }
                // The loads are asynchronous and their responses can arrive in any order. Each
                // grid is rebuilt from whatever the maps hold when its response arrives.
                loadKosDetails()
                loadKosCounter()
                loadKosGateways()
                loadKosDevices()
            } else {
                loadKosDetails()
                loadKosCounter()
                loadKosGateways()
                loadKosDevices()
            }
        }
    }

    /**
     * Each non-null mode of the option goes through three independent checks. The map that matches
     * optionName receives the mode, and the other two grids are reloaded. Example: "Payment
     * Gateway" with modes CreditCard and UPI gives two applyGatewayMode calls plus two loadCounter
     * and two loadDevices calls.
     */
    fun applyOptionModes(
        response: PaymentOptionDetail,
        optionName: String,
        optionType: String,
    ) {
        // An option without modeDetails returns here. The caller's four loads still run
        // afterwards.
        val modeDetails = response.modeDetails ?: return
        // "Y" targets the primary maps and "N" the kos maps. Any other type loops nothing.
        if (optionType == "Y") {
            for (res in modeDetails) {
                if (res != null) {
                    when {
                        // Option names are compared ignoring case here. showIfSelected, however,
                        // needs the key in selectedOptions spelled exactly.
                        optionName.equals("Pay at the counter", ignoreCase = true) -> {
                            if (response.modeDetails?.isNotEmpty() == true) {
                                applyCounterOption(res, optionType)
                            } else {
                                loadCounter()
                            }
                        }
                        else -> {
                            // A mode of any other option reloads the counter grid, one request per
                            // mode.
                            loadCounter()
                        }
                    }

                    when {
                        // A gateway mode is stored through applyGatewayMode. For other options
                        // this step reloads the gateway grid instead.
                        optionName.equals("Payment Gateway", ignoreCase = true) -> {
                            if (response.modeDetails?.isNotEmpty() == true) {
                                applyGatewayMode(res, optionType)
                            } else {
                                loadGateways()
                            }
                        }
                        else -> {
                            loadGateways()
                        }
                    }

                    when {
                        // A device mode is stored through applyDeviceMode. For other options this
                        // step reloads the device grid instead.
                        optionName.equals("Payment Device", ignoreCase = true) -> {
                            if (response.modeDetails?.isNotEmpty() == true) {
                                applyDeviceMode(res, optionType)
                            } else {
                                loadDevices()
                            }
                        }
                        else -> {
                            loadDevices()
                        }
                    }
                }
            }
        } else if (optionType == "N") {
            // The kos branch follows the same per-mode routing, with the kos load methods.
            for (res in modeDetails) {
                if (res != null) {
                    when {
                        optionName.equals("Pay at the counter", ignoreCase = true) -> {
                            if (response.modeDetails?.isNotEmpty() == true) {
                                applyCounterOption(res, optionType)
                            } else {
                                loadKosCounter()
                            }
                        }
                        else -> {
                            loadKosCounter()
                        }
                    }

                    when {
                        optionName.equals("Payment Gateway", ignoreCase = true) -> {
                            if (response.modeDetails?.isNotEmpty() == true) {
                                applyGatewayMode(res, optionType)
                            } else {
                                loadKosGateways()
                            }
                        }
                        else -> {
                            loadKosGateways()
                        }
                    }

                    when {
                        optionName.equals("Payment Device", ignoreCase = true) -> {
                            if (response.modeDetails?.isNotEmpty() == true) {
                                applyDeviceMode(res, optionType)
                            } else {
                                loadKosDevices()
                            }
                        }
                        else -> {
                            loadKosDevices()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores a counter mode under its modeName with the tag "pay at counter" and reloads that
     * set's counter grid only when the name is new. A duplicate name is ignored and triggers no
     * request.
     */
    fun applyCounterOption(
        res: PaymentModeDetail,
        optionType: String,
    ) {
        if (optionType == "Y") {
            res.modeName
            res.paymentOptionId

            // modeName must equal the counter box key, the configName, after trim, or the re-check
            // in loadCounter never checks its box.
            if (!counterDetails.containsKey(res.modeName)) {
                counterDetails[res.modeName] =
                    TemplatePaymentDetails(
                        res.modeId,
                        res.modeName,
                        res.activeStatus,
                        "pay at counter",
                    )
                // The reload makes the re-check loop check the newly stored name.
                loadCounter()
            }
        } else if (optionType == "N") {
            res.paymentModeId
            res.paymentOptionId

            // The kos counterpart, keyed and tagged the same way.
            if (!kosCounterDetails.containsKey(res.modeName)) {
                kosCounterDetails[res.modeName] =
                    TemplatePaymentDetails(
                        res.modeId,
                        res.modeName,
                        res.activeStatus,
                        "pay at counter",
                    )
                loadKosCounter()
            }
        }
    }

    /**
     * Stores a device mode, tagged "payment Device", in deviceDetails or kosDeviceDetails once per
     * name and reloads that device grid. A stored "Card" or "UPI" name later drives the counter
     * boxes in refresh.
     */
    fun applyDeviceMode(
        res: PaymentModeDetail,
        optionType: String,
    ) {
        if (optionType == "Y") {
            // A name already present keeps its entry and causes no reload.
            if (!deviceDetails.containsKey(res.modeName)) {
                deviceDetails[res.modeName] =
                    TemplatePaymentDetails(
                        res.modeId,
                        res.modeName,
                        res.activeStatus,
                        "payment Device",
                    )
                loadDevices()
            }
        } else if (optionType == "N") {
            // The kos device map follows the same add-once rule.
            if (!kosDeviceDetails.containsKey(res.modeName)) {
                kosDeviceDetails[res.modeName] =
                    TemplatePaymentDetails(
                        res.modeId,
                        res.modeName,
                        res.activeStatus,
                        "payment Device",
                    )
                loadKosDevices()
            }
        }
    }

    /**
     * Stores a gateway mode together with its payOpt, cardType and per-card method details, once
     * per mode name, and reloads that set's gateway grid. "CreditCard", "DebitCard" or "UPI" names
     * then drive the counter Card and UPI boxes.
     */
    fun applyGatewayMode(
        res: PaymentModeDetail,
        optionType: String,
    ) {
        if (optionType == "Y") {
            if (!gatewayDetails.containsKey(res.modeName)) {
                // Each method detail becomes a nine-argument TemplatePaymentDetails holding the
                // card name, accepted-at value and status as strings. Null values become "", and a
                // null methodDetails gives an empty list.
                val details: List<TemplatePaymentDetails> =
                    res.methodDetails?.map {
                        TemplatePaymentDetails(
                            it.cardName ?: "",
                            it.dataAcceptedAt?.toString() ?: "",
                            it.status?.toString() ?: "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                        )
                    } ?: ArrayList()

                // The seven-argument form keeps the mode's id, name, status, payOpt, cardType, the
                // list built above and the tag "payment Gateway".
                gatewayDetails[res.modeName] =
                    TemplatePaymentDetails(
                        res.modeId,
                        res.modeName,
                        res.activeStatus,
                        res.payOpt,
                        res.cardType,
                        details,
                        "payment Gateway",
                    )
                // Reloading lets the gateway grid check the box whose method name equals this
                // modeName.
                loadGateways()
            }
        } else if (optionType == "N") {
            if (!kosGatewayDetails.containsKey(res.modeName)) {
                // Built the same way as the primary branch, for the kos gateway map.
                val details: List<TemplatePaymentDetails> =
                    res.methodDetails?.map {
                        TemplatePaymentDetails(
                            it.cardName ?: "",
                            it.dataAcceptedAt?.toString() ?: "",
                            it.status?.toString() ?: "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                        )
                    } ?: ArrayList()

                kosGatewayDetails[res.modeName] =
                    TemplatePaymentDetails(
                        res.modeId,
                        res.modeName,
                        res.activeStatus,
                        res.payOpt,
                        res.cardType,
                        details,
                        "payment Gateway",
                    )
                // The reload runs only when the name was new, like the primary branch.
                loadKosGateways()
            }
        }
    }

    /**
     * These helpers take the activity as a parameter instead of using this, so code holding any
     * instance can run them.
     */
    companion object {

        /**
         * Reconciles the primary set in a fixed order: section visibility, clearing gateway and
         * device details whose option is not selected, then Card, then UPI. Clearing comes before
         * the Card test, so deselecting Payment Gateway also turns off a Card held on only by the
         * gateway's CreditCard in the same call.
         */
        fun refreshOptions(activity: PaymentOptionActivityNew) {
            // Show/Hide option containers based on selected options
            activity.showIfSelected(activity.paymentGatewayLinear, "Payment Gateway")
            activity.showIfSelected(activity.paymentDeviceLinear, "Payment Device")
            activity.showIfSelected(activity.payAtCounterLinear, "Pay at the counter")

            // Payment Gateway not selected: uncheck its boxes and clear its details
            if (!activity.selectedOptions.containsKey("Payment Gateway")) {
                // Unchecking a box that was checked raises its change listener, because listeners
                // are already attached. The map is cleared afterwards regardless.
                for ((_, cb) in activity.gatewayBoxes) cb.isChecked = false
                activity.gatewayDetails.size
                activity.gatewayDetails.clear()
                activity.gatewayDetails.size
            }

            // Payment Device not selected: uncheck its boxes and clear its details
            if (!activity.selectedOptions.containsKey("Payment Device")) {
                // The same clearing applies to device boxes and deviceDetails when Payment Device
                // is not selected.
                for ((_, cb) in activity.deviceBoxes) cb.isChecked = false
                activity.deviceDetails.size
                activity.deviceDetails.clear()
                activity.deviceDetails.size
            }

            // Auto toggle "Card" counter based on Gateway/Device Card presence
            val setupGatewayCard = activity.gatewayDetails.containsKey("CreditCard")
            // Keys are compared exactly, so "creditcard" would not count. Example: gatewayDetails
            // {"DebitCard"} with empty deviceDetails checks counter Card and adds "Card" to
            // counterDetails. Once DebitCard is gone, the next refresh unchecks Card and removes
            // it.
            val gatewayDebit = activity.gatewayDetails.containsKey("DebitCard")
            val hasDeviceCard = activity.deviceDetails.containsKey("Card")

            if (setupGatewayCard || gatewayDebit || hasDeviceCard) {
                // Only boxes whose key equals "Card", ignoring case, are touched. If no such box
                // exists yet, for example before the counter grid loads, counterDetails is left
                // unchanged.
                for ((name, cb) in activity.counterBoxes) {
                    if (name.equals("Card", ignoreCase = true)) {
                        cb.isChecked = true // ON
                        // cm is found by exact configName, and the !! below requires counterModes
                        // to still hold the entry this box was built from.
                        val cm = activity.counterModes.firstOrNull { it.configName == name }
                        // An existing Card entry is kept, so repeated refreshes do not rebuild it.
                        if (!activity.counterDetails.containsKey(name)) {
                            activity.counterDetails[name] =
                                TemplatePaymentDetails(
                                    cm!!.configId,
                                    cm.configName,
                                    cm.activeStatus,
                                    "pay at counter",
                                )
                        }
                    }
                }
            } else {
                // With no card in the gateway or device details, Card is unchecked and removed.
                // This also removes a Card restored from saved data.
                for ((name, cb) in activity.counterBoxes) {
                    if (name.equals("Card", ignoreCase = true)) {
                        cb.isChecked = false // OFF
                        activity.counterDetails.size
                        if (activity.counterDetails.containsKey(name)) {
                            activity.counterDetails.remove(name)
                            activity.counterDetails.size
                        }
                    }
                }
            }

            // **Auto toggle "UPI" counter rules**
            if (activity.enabledOptions.contains("Payment Gateway") ||
                activity.enabledOptions.contains("Payment Device")
            ) {
                // The key "UPI" is matched exactly in both maps.
                val upiInGateway = activity.gatewayDetails.containsKey("UPI")
                val upiInDevice = activity.deviceDetails.containsKey("UPI")

                if (upiInGateway || upiInDevice) {
                    // UPI is used in gateway or device → force-select and lock the counter UPI
                    activity.deviceFlag = "N"
                    for ((name, cb) in activity.counterBoxes) {
                        if (name.equals("UPI", ignoreCase = true)) {
                            cb.isChecked = true
                            // Disabled so counter UPI cannot be unchecked by hand while gateway or
                            // device details hold UPI.
                            cb.isEnabled = false
                            cb.setTextColor(Color.BLACK)
                            cb.textSize = 15f
                            val cm = activity.counterModes.firstOrNull { it.configName == name }
                            // Unlike the Card path, a missing counterModes entry skips the detail
                            // here instead of throwing.
                            if (!activity.counterDetails.containsKey(name) && cm != null) {
                                activity.counterDetails[name] =
                                    TemplatePaymentDetails(
                                        cm.configId,
                                        cm.configName,
                                        cm.activeStatus,
                                        "pay at counter",
                                    )
                            }
                        }
                    }
                } else {
                    // When UPI is NOT used in gateway/device
                    if (activity.gatewayFlag.equals(
                            "N",
                            ignoreCase = true,
                        ) &&
                        activity.deviceFlag.equals("N", ignoreCase = true)
                    ) {
                        // If no special mode selected, deselect UPI counter & remove details
                        for ((name, cb) in activity.counterBoxes) {
                            // The flags are compared ignoring case, so "n" counts too. The box is
                            // re-enabled as well as unchecked, undoing the lock set while UPI was
                            // in gateway or device.
                            if (name.equals("UPI", ignoreCase = true)) {
                                cb.isChecked = false
                                cb.isEnabled = true
                                cb.setTextColor(Color.BLACK)
                                cb.textSize = 15f
                                activity.counterDetails.size
                                if (activity.counterDetails.containsKey(name)) {
                                    // Removing the detail keeps counterDetails in line with the
                                    // now-unchecked box.
                                    activity.counterDetails.remove(name)
                                    activity.counterDetails.size
                                }
                            }
                        }
                    } else {
                        // Otherwise keep UPI selectable without changing its state
                        for ((name, cb) in activity.counterBoxes) {
                            if (name.equals("UPI", ignoreCase = true)) {
                                // At least one flag is not "N", so the current checked state and
                                // detail are kept and only the earlier lock is lifted.
                                cb.isEnabled = true
                                cb.setTextColor(Color.BLACK)
                                cb.textSize = 15f
                            }
                        }
                    }
                }
            } else {
                // Neither Gateway nor Device is enabled → keep UPI selectable, no auto-check
                for ((name, cb) in activity.counterBoxes) {
                    if (name.equals("UPI", ignoreCase = true)) {
                        // UPI stays under the user's control when neither gateway nor device is
                        // enabled.
                        cb.isEnabled = true
                        cb.setTextColor(Color.BLACK)
                        cb.textSize = 15f
                    }
                }
            }
        }

        /**
         * Runs the same reconciliation as refreshOptions on the kos maps and boxes. It then also
         * decides whether radioLayout is shown and sets radioSelection.
         */
        fun refreshKosOptions(activity: PaymentOptionActivityNew) {
            // Show/Hide option containers based on selected options
            activity.showIfKosSelected(activity.paymentGatewayLinearKos, "Payment Gateway")
            activity.showIfKosSelected(activity.paymentDeviceLinearKos, "Payment Device")
            activity.showIfKosSelected(activity.payAtCounterLinearKos, "Pay at the counter")

            // Payment Gateway not selected: uncheck its boxes and clear its details
            if (!activity.kosSelectedOptions.containsKey("Payment Gateway")) {
                // Unchecking raises the listeners of boxes that were checked, before
                // kosGatewayDetails is emptied.
                for ((_, cb) in activity.kosGatewayBoxes) cb.isChecked = false
                activity.kosGatewayDetails.size
                activity.kosGatewayDetails.clear()
                activity.kosGatewayDetails.size
            }

            // Payment Device not selected: uncheck its boxes and clear its details
            if (!activity.kosSelectedOptions.containsKey("Payment Device")) {
                // Device boxes and kosDeviceDetails are cleared when Payment Device is not in
                // kosSelectedOptions.
                for ((_, cb) in activity.kosDeviceBoxes) cb.isChecked = false
                activity.kosDeviceDetails.size
                activity.kosDeviceDetails.clear()
                activity.kosDeviceDetails.size
            }

            // Auto toggle "Card" counter based on Gateway/Device Card presence
            val setupGatewayCard = activity.kosGatewayDetails.containsKey("CreditCard")
            // These three flags are computed after the clearing above. They feed both the Card
            // rule and the radio rule at the end.
            val gatewayDebit = activity.kosGatewayDetails.containsKey("DebitCard")
            val hasDeviceCard = activity.kosDeviceDetails.containsKey("Card")

            if (setupGatewayCard || gatewayDebit || hasDeviceCard) {
                for ((name, cb) in activity.kosCounterBoxes) {
                    if (name.equals("Card", ignoreCase = true)) {
                        cb.isChecked = true // ON
                        // Exact configName lookup. The !! below requires kosCounterModes to still
                        // hold the matching entry.
                        val cm = activity.kosCounterModes.firstOrNull { it.configName == name }
                        if (!activity.kosCounterDetails.containsKey(name)) {
                            activity.kosCounterDetails[name] =
                                TemplatePaymentDetails(
                                    cm!!.configId,
                                    cm.configName,
                                    cm.activeStatus,
                                    "pay at counter",
                                )
                        }
                    }
                }
            } else {
                for ((name, cb) in activity.kosCounterBoxes) {
                    if (name.equals("Card", ignoreCase = true)) {
                        // Card is turned off and its detail removed when no gateway or device card
                        // is stored.
                        cb.isChecked = false // OFF
                        activity.kosCounterDetails.size
                        if (activity.kosCounterDetails.containsKey(name)) {
                            activity.kosCounterDetails.remove(name)
                            activity.kosCounterDetails.size
                        }
                    }
                }
            }
            // **Auto toggle "UPI" counter rules**
            if (activity.enabledOptions.contains("Payment Gateway") ||
                activity.enabledOptions.contains("Payment Device")
            ) {
                // Exact "UPI" keys, checked only when gateway or device is enabled.
                val upiInGateway = activity.kosGatewayDetails.containsKey("UPI")
                val upiInDevice = activity.kosDeviceDetails.containsKey("UPI")

                if (upiInGateway || upiInDevice) {
                    // UPI is used in gateway or device → force-select and lock the counter UPI
                    activity.kosDeviceFlag = "N"
                    for ((name, cb) in activity.kosCounterBoxes) {
                        if (name.equals("UPI", ignoreCase = true)) {
                            cb.isChecked = true
                            // Locked while kos gateway or device details hold UPI.
                            cb.isEnabled = false
                            cb.setTextColor(Color.BLACK)
                            cb.textSize = 15f
                            val cm = activity.kosCounterModes.firstOrNull { it.configName == name }
                            // A missing mode entry leaves kosCounterDetails unchanged rather than
                            // throwing.
                            if (!activity.kosCounterDetails.containsKey(name) && cm != null) {
                                activity.kosCounterDetails[name] =
                                    TemplatePaymentDetails(
                                        cm.configId,
                                        cm.configName,
                                        cm.activeStatus,
                                        "pay at counter",
                                    )
                            }
                        }
                    }
                } else {
                    // When UPI is NOT used in gateway/device
                    if (activity.kosGatewayFlag.equals(
                            "N",
                            ignoreCase = true,
                        ) &&
                        activity.kosDeviceFlag.equals("N", ignoreCase = true)
                    ) {
                        // If no special mode selected, deselect UPI counter & remove details
                        for ((name, cb) in activity.kosCounterBoxes) {
                            if (name.equals("UPI", ignoreCase = true)) {
                                // Both kos flags are "N": UPI is unchecked, unlocked and removed
                                // from kosCounterDetails.
                                cb.isChecked = false
                                cb.isEnabled = true
                                cb.setTextColor(Color.BLACK)
                                cb.textSize = 15f
                                activity.kosCounterDetails.size
                                if (activity.kosCounterDetails.containsKey(name)) {
                                    activity.kosCounterDetails.remove(name)
                                    activity.kosCounterDetails.size
                                }
                            }
                        }
                    } else {
                        // Otherwise keep UPI selectable without changing its state
                        for ((name, cb) in activity.kosCounterBoxes) {
                            if (name.equals("UPI", ignoreCase = true)) {
                                // A flag other than "N" keeps the user's UPI choice and only lifts
                                // the lock.
                                cb.isEnabled = true
                                cb.setTextColor(Color.BLACK)
                                cb.textSize = 15f
                            }
                        }
                    }
                }
            } else {
                // Neither Gateway nor Device is enabled → keep UPI selectable, no auto-check
                for ((name, cb) in activity.kosCounterBoxes) {
                    if (name.equals("UPI", ignoreCase = true)) {
                        // Neither option is enabled, so UPI is only re-enabled.
                        cb.isEnabled = true
                        cb.setTextColor(Color.BLACK)
                        cb.textSize = 15f
                    }
                }
            }

            // Show radioLayout when a gateway card and a device card are both selected, or UPI is in both
            val anyCardTogether =
                (setupGatewayCard && hasDeviceCard) ||
                        (gatewayDebit && hasDeviceCard) ||
                        (
                                activity.kosGatewayDetails.containsKey("UPI") &&
                                        activity.kosDeviceDetails.containsKey("UPI")
                                )

            // Example: kosGatewayDetails {"CreditCard"} with kosDeviceDetails {"Card"} shows the
            // radio row. A radioSelection of "" becomes "PD", while "PG" stays "PG".
            // radioSelection writes kioskDefaultOption, which selectedPaymentMode also reads.
            if (anyCardTogether) {
                activity.radioLayout.visibility = View.VISIBLE
                // keep PG if already chosen, otherwise PD
                activity.radioSelection = if (activity.radioSelection != "PG") "PD" else "PG"
            } else {
                // When the radio row is hidden, radioSelection and so kioskDefaultOption become
                // "", leaving no default.
                activity.radioLayout.visibility = View.GONE
                activity.radioSelection = ""
            }
        }

        /**
         * Enqueues all eight grid loads and then a "Payment Option" request handled by
         * UpiModesCallback. All of them are asynchronous, and nothing fixes the order in which the
         * responses arrive.
         */
        fun loadAllOptions(activity: PaymentOptionActivityNew) {
            activity.loadDetails()
            activity.loadCounter()
            activity.loadGateways()
            activity.loadDevices()
            activity.loadKosDetails()

            activity.loadKosCounter()
            activity.loadKosGateways()
            activity.loadKosDevices()

            RetailApiRetrofit
                .getInstance()
                .getApiService()
                .getUpiModes("Payment Option")
                .enqueue(
                    UpiModesCallback(
                        activity,
                    ),
                )
        }

        /** No saved options (or the load failed): every grid is loaded with nothing selected. */
        @JvmStatic
        fun resetPaymentOptions(activity: PaymentOptionActivityNew) = loadAllOptions(activity)

        /** The save (ClickDispatcher 23): one flow's options with its gateway, device and counter modes. */
        @JvmStatic
        fun buildOptionDetails(options: HashMap<String, TemplatePaymentDetails>, gateway: HashMap<String, TemplatePaymentDetails>,
            device: HashMap<String, TemplatePaymentDetails>, counter: HashMap<String, TemplatePaymentDetails>, activeStatus: String) =
            buildPaymentJson(options, gateway, device, counter, activeStatus)

        /**
         * Delegates to logLongString with the whole JSON text.
         */
        @JvmStatic
        fun logJson(json: String) = logLongString(json)

        /**
         * Walks msg in 4000-character slices, and the last slice can be shorter. Example: 9000
         * characters give slices starting at 0, 4000 and 8000, the last one 1000 long. An empty
         * string gives none.
         */
        fun logLongString(msg: String) {
            val chunkSize = 4000
            var i = 0
            while (i < msg.length) {
                msg.substring(i, minOf(msg.length, i + chunkSize))
                i += chunkSize
            }
        }

        /**
         * Builds the option details JSON array from the option, gateway, device and counter maps.
         */
        fun buildPaymentJson(
            optionMap: MutableMap<String, TemplatePaymentDetails>,
            gatewayMap: MutableMap<String, TemplatePaymentDetails>,
            deviceMap: MutableMap<String, TemplatePaymentDetails>,
            counterMap: MutableMap<String, TemplatePaymentDetails>,
            activeStatus: String,
        ): JSONArray {
            // One JSON object per entry of optionMap. Because optionMap is a HashMap here, the
            // array order is not the order in which options were selected.
            val optionDetails = JSONArray()

            for ((_, optVal) in optionMap) {
                val option = JSONObject()
                // OptionId and OptionName come from each option's configId and configName.
                option.put("OptionId", optVal.configId)
                option.put("OptionName", optVal.configName)

                // Only the gateway branch reads methodId and methodName. The device and counter
                // branches read configId and configName.
                if (optVal.configName.equals("Payment Gateway", ignoreCase = true)) {
                    val modeDetails = JSONArray()
                    for ((_, mVal) in gatewayMap) {
                        val mode = JSONObject()
                        mode.put("ModeId", mVal.methodId)
                        mode.put("ModeName", mVal.methodName)
                        // activeStatus "Y" adds PayOpt, CardType, MethodDetails and ActiveStatus.
                        // Any other value sends only ModeId and ModeName. JSONObject.put with a
                        // null value removes the key, so a null payOpt leaves PayOpt out.
                        if (activeStatus == "Y") {
                            mode.put("PayOpt", mVal.payOpt)
                            mode.put("CardType", mVal.cardType)

                            val methodDetails = JSONArray()
                            val details = mVal.details
                            // Null details give an empty MethodDetails array rather than leaving
                            // the key out.
                            if (details != null) {
                                for (det in details) {
                                    val d = JSONObject()
                                    // Each detail repeats its parent mode's methodId.
                                    d.put("MethodId", mVal.methodId)
                                    d.put("CardName", det.cardName)
                                    d.put("DataAcceptedAt", det.dataAcceptedAt)
                                    d.put("Status", det.status)
                                    methodDetails.put(d)
                                }
                            }
                            mode.put("MethodDetails", methodDetails)
                            mode.put("ActiveStatus", mVal.activeStatus)
                        }
                        modeDetails.put(mode)
                    }
                    option.put("ModeDetails", modeDetails)
                } else if (optVal.configName.equals("Payment Device", ignoreCase = true)) {
                    val modeDetails = JSONArray()
                    for ((_, dVal) in deviceMap) {
                        val mode = JSONObject()
                        mode.put("ModeId", dVal.configId)
                        mode.put("ModeName", dVal.configName)
                        if (activeStatus == "Y") {
                            mode.put("ActiveStatus", dVal.activeStatus)
                        }
                        modeDetails.put(mode)
                    }
                    option.put("ModeDetails", modeDetails)
                } else if (optVal.configName.equals("Pay at the counter", ignoreCase = true)) {
                    val modeDetails = JSONArray()
                    for ((_, cVal) in counterMap) {
                        val mode = JSONObject()
                        mode.put("ModeId", cVal.configId)
                        mode.put("ModeName", cVal.configName)
                        if (activeStatus == "Y") {
                            mode.put("ActiveStatus", cVal.activeStatus)
                        }
                        modeDetails.put(mode)
                    }
                    option.put("ModeDetails", modeDetails)
                }

                // An option other than these three is still sent, with only its id and name and no
                // ModeDetails.
                optionDetails.put(option)
            }

            return optionDetails
        }
    }

    var tempList = ArrayList<TemplatePaymentDetails>()
    /**
     * Together with deviceFlag, decides whether refreshOptions unchecks counter UPI when neither
     * gateway nor device holds UPI. Only "N", in any case, in both flags triggers that.
     */
    var gatewayFlag: String = "N"
    var deviceFlag: String = "N"
    var selectedModeName: String? = null
    var selectedModeId: Int? = null

    // Dynamic components
    lateinit var salesCheckBox: CheckBox
    /**
     * Each of these holds the most recently created box of its grid and is overwritten on every
     * item. The *Boxes maps are how all boxes are reached.
     */
    lateinit var counterCheckBox: CheckBox
    lateinit var gatewayCheckBox: CheckBox
    lateinit var deviceCheckBox: CheckBox

    /**
     * Read through radiobtn, which throws while this is still null.
     */
    var radioButton: RadioButton? = null

    // Modes loaded from the API
    var salesModes: List<ResponseUPIMode> = ArrayList()
    var paymentModes: List<ResponseUPIMode> = ArrayList()
    /**
     * Full server lists kept per grid, including entries that were not drawn. The refresh methods
     * find the Card and UPI entries in counterModes and kosCounterModes.
     */
    var counterModes: List<ResponseUPIMode> = ArrayList()
    var gatewayList: ArrayList<CCAvenueMainRes> = ArrayList()
    var deviceModes: List<ResponseUPIMode> = ArrayList()
    var kosDetailModes: List<ResponseUPIMode> = ArrayList()
    var kosCounterModes: List<ResponseUPIMode> = ArrayList()
    var kosGatewayList: ArrayList<CCAvenueMainRes> = ArrayList()
    var kosDeviceModes: List<ResponseUPIMode> = ArrayList()

    // Payment option states
    val selectedOptions = HashMap<String, TemplatePaymentDetails>()
    /**
     * The primary selection maps. Keys are display names, and these maps are the state that the
     * box re-check loops and buildPaymentJson read.
     */
    val counterDetails = HashMap<String, TemplatePaymentDetails>()
    val gatewayDetails = HashMap<String, TemplatePaymentDetails>()
    val deviceDetails = HashMap<String, TemplatePaymentDetails>()
    /**
     * LinkedHashMap keeps insertion order, so the refresh loops visit boxes in the order they were
     * added to the grid.
     */
    val salesBoxes = LinkedHashMap<String, CheckBox>()
    val counterBoxes = LinkedHashMap<String, CheckBox>()
    val gatewayBoxes = LinkedHashMap<String, CheckBox>()
    val deviceBoxes = LinkedHashMap<String, CheckBox>()
    val selectedPayments = ArrayList<TemplatePaymentDetails>()

    lateinit var kosCheckBox: CheckBox
    lateinit var kosCounterCheckBox: CheckBox
    lateinit var kosGatewayCheckBox: CheckBox
    lateinit var kosDeviceCheckBox: CheckBox
    var kosSelectedModeName: String? = null
    var kosSelectedModeId: Int? = null
    /**
     * The kos selection maps follow the same name-keyed rules as the primary ones.
     */
    val kosSelectedOptions = HashMap<String, TemplatePaymentDetails>()
    val kosCounterDetails = HashMap<String, TemplatePaymentDetails>()
    val kosGatewayDetails = HashMap<String, TemplatePaymentDetails>()
    val kosDeviceDetails = HashMap<String, TemplatePaymentDetails>()
    /**
     * The kos box maps are keyed by configName, or methodName for gateways, matching the primary
     * box maps.
     */
    val kosDetailBoxes = LinkedHashMap<String, CheckBox>()
    val kosCounterBoxes = LinkedHashMap<String, CheckBox>()
    val kosGatewayBoxes = LinkedHashMap<String, CheckBox>()
    val kosDeviceBoxes = LinkedHashMap<String, CheckBox>()
    /**
     * The kos counterpart of gatewayFlag, read by the UPI rule in refreshKosOptions.
     */
    var kosGatewayFlag: String = "N"
    var kosDeviceFlag: String = "N"
    /**
     * Has no storage of its own. It reads and writes kioskDefaultOption, the same value
     * selectedPaymentMode exposes.
     */
    var radioSelection: String get() = kioskDefaultOption; set(value) { kioskDefaultOption = value }
    /**
     * Every lookup in it is exact. It decides whether the gateway and device options and the
     * counter Card are drawn, and whether the UPI rules run.
     */
    val enabledOptions = ArrayList<String>()

    // Layout containers (initialized in onCreate)
    lateinit var backToHomeLayout: LinearLayout
    /**
     * All lateinit. They are bound in onCreate and must be bound before any load or refresh runs.
     */
    lateinit var paymentDetailsGrid: GridLayout
    lateinit var payAsCounterGrid: GridLayout
    lateinit var paymentGatewayGrid: GridLayout
    lateinit var paymentDeviceGrid: GridLayout
    lateinit var paymentGatewayLinear: LinearLayout
    lateinit var paymentDeviceLinear: LinearLayout
    lateinit var payAtCounterLinear: LinearLayout
    lateinit var submitButton: LinearLayout

    lateinit var payAtCounterLinearKos: LinearLayout
    lateinit var paymentGatewayLinearKos: LinearLayout
    lateinit var paymentDeviceLinearKos: LinearLayout

    lateinit var paymentDetailsGridKos: GridLayout
    /**
     * The kos grids, rebuilt by the kos load methods.
     */
    lateinit var payAsCounterGridKos: GridLayout
    lateinit var paymentGatewayGridKos: GridLayout
    lateinit var paymentDeviceGridKos: GridLayout
    lateinit var miscGrid: GridLayout
    /**
     * Shown or hidden by refreshKosOptions.
     */
    lateinit var radioLayout: LinearLayout
    lateinit var miscLayout: LinearLayout
    /**
     * Nullable, unlike the other containers, so callers must handle a layout without it.
     */
    var extraLayout: LinearLayout? = null

    // Saved options (ApiCallback 6) and the "Payment Flow" list (PaymentSetupCallback 0).
    @JvmField var paymentOptions: List<PaymentOptionResponse> = ArrayList()
    /**
     * Also read and written as radioSelection and selectedPaymentMode, and set to "PD", "PG" or ""
     * by refreshKosOptions.
     */
    @JvmField var kioskDefaultOption: String = ""
    @JvmField val enabledFlows = ArrayList<String>()
    /**
     * The defaults 0 and "Sales" stay in place if nothing assigns these fields.
     */
    @JvmField var salesFlowId = 0
    @JvmField var salesFlowName = "Sales"
    /**
     * The defaults 0 and "Kiosk Sales" apply here the same way.
     */
    @JvmField var kioskFlowId = 0
    @JvmField var kioskFlowName = "Kiosk Sales"
    val radioButtons = ArrayList<RadioButton>()
    /**
     * The same map objects as selectedOptions and kosSelectedOptions, not copies, so a write
     * through either name changes both views.
     */
    @JvmField val salesTarget = selectedOptions
    @JvmField val kioskSalesTarget = kosSelectedOptions
    // The maps the save (ClickDispatcher 23) sends: options, gateway ("primary"), device
    // ("secondary") and counter ("other") modes of each flow.
    @JvmField val salesOptionIds = selectedOptions
    /**
     * Each alias is the same object as its map. For example, refreshOptions clearing
     * gatewayDetails also empties salesPrimaryOptions.
     */
    @JvmField val salesPrimaryOptions = gatewayDetails
    @JvmField val salesSecondaryOptions = deviceDetails
    @JvmField val salesOtherOptions = counterDetails
    /**
     * The kos maps are aliased the same way, so clearing in refreshKosOptions shows up through
     * these names too.
     */
    @JvmField val kioskOptionIds = kosSelectedOptions
    @JvmField val kioskPrimaryOptions = kosGatewayDetails
    @JvmField val kioskSecondaryOptions = kosDeviceDetails
    @JvmField val kioskOtherOptions = kosCounterDetails
    /**
     * Calls showSelectionWarning under another name.
     */
    fun showSelectionError() = showSelectionWarning()

    // Names the check listeners and callbacks use for the members above.
    val radiocheckgrid get() = miscGrid
    /**
     * The getter throws through !! while radioButton is null. The setter stores the button it is
     * given.
     */
    var radiobtn: RadioButton
        get() = radioButton!!
        set(value) { radioButton = value }
    /**
     * A third name for kioskDefaultOption, shared with radioSelection.
     */
    var selectedPaymentMode: String
        get() = kioskDefaultOption
        set(value) { kioskDefaultOption = value }
    /**
     * These return the live lists and maps. paymentGatewayMethods returns whatever gatewayList is
     * now, and loadGateways assigns a new list on each response, so a reference kept from earlier
     * becomes stale.
     */
    val paymentGatewayMethods get() = gatewayList
    val paymentGatewayMap get() = gatewayDetails
    val payAtCounterModes get() = counterModes
    val payAtCounterMap get() = counterDetails
    val paymentModeMap get() = selectedOptions
    val paymentDeviceModes get() = deviceModes
    val paymentDeviceMap get() = deviceDetails
    /**
     * Another name for deviceFlag. refreshOptions sets it to "N" whenever gateway or device
     * details hold UPI.
     */
    var upiSelected: String
        get() = deviceFlag
        set(value) { deviceFlag = value }
    /**
     * The kos equivalents, again returning the live objects.
     */
    val secondPaymentModes get() = kosDetailModes
    val secondPaymentModeMap get() = kosSelectedOptions
    val secondPaymentGatewayMethods get() = kosGatewayList
    val secondPaymentGatewayMap get() = kosGatewayDetails
    val secondPayAtCounterModes get() = kosCounterModes
    val secondPayAtCounterMap get() = kosCounterDetails
    val secondPaymentDeviceModes get() = kosDeviceModes
    val secondPaymentDeviceMap get() = kosDeviceDetails
    /**
     * Another name for kosDeviceFlag, reset to "N" by refreshKosOptions under the same UPI
     * condition.
     */
    var secondUpiSelected: String
        get() = kosDeviceFlag
        set(value) { kosDeviceFlag = value }
    /**
     * Let holders of the activity run either reconciliation on this instance.
     */
    fun updatePaymentDetails() = refreshOptions(this)
    fun updateSecondPaymentDetails() = refreshKosOptions(this)

    // ApiCallback 6: a saved flow is applied to its maps; a flow not saved gets its grids loaded
    // with nothing selected.
    fun bindPaymentDetail(detail: PaymentDetail, target: HashMap<String, TemplatePaymentDetails>, type: String) =
        applyPaymentDetails(detail, target, type)
    /**
     * Each wrapper calls one primary load method: A rebuilds the options, B the counter, C the
     * gateways and D the devices.
     */
    fun hideSalesA() = loadDetails()
    fun hideSalesB() = loadCounter()
    fun hideSalesC() = loadGateways()
    fun hideSalesD() = loadDevices()
    /**
     * The same mapping applies to the kos load methods.
     */
    fun hideKioskA() = loadKosDetails()
    fun hideKioskB() = loadKosCounter()
    fun hideKioskC() = loadKosGateways()
    fun hideKioskD() = loadKosDevices()

}
