package com.example.retailapllication.masters.sales_screen_mobile

import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.api.RetailApiRetrofit
import app.clicks.ClickDispatcher
import app.listeners.ResultListener
import app.sales.adapters.CategoryAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.CustomerMobileResponseMain
import com.example.retailapllication.bean.LoginPreferenceCheckMainGet
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentOptionDetail
import com.example.retailapllication.bean.PaymentOptionMain
import com.example.retailapllication.bean.PaymentOptionResponse
import com.example.retailapllication.bean.new_api.ProductNewCardMain
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayList
import java.util.LinkedHashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SalesScreenMobile : AppCompatActivity(), GestureDetector.OnGestureListener, ResultListener {

    private var sapId: String? = null

    var compId: Int? = null
    var branchId: Int? = null
    var appId: Int? = null

    lateinit var categoryAdapter: CategoryAdapter

    lateinit var BSDShareBill: BottomSheetDialog
    lateinit var contentView: View

    lateinit var textView: TextView
    lateinit var shareTxt_SB: TextView
    lateinit var send_SMS_SB: LinearLayout
    lateinit var inputLayout: TextInputLayout


    private var emptyText: String = ""

    private val allCustomers = ArrayList<CustomerMobileNumbeResponse>()
    val selectedItems = ArrayList<CustomerMobileNumbeResponse>()


    private val billList = ArrayList<Any>()

    var productCards : MutableList<ProductNewCardRes> = ArrayList()

    private var customerMobile2: String? = null


    private val paymentOptions = mutableListOf<PaymentOptionDetail>()
    private val upiOptions = mutableListOf<PaymentOptionDetail>()
    /**
     * LinkedHashMap keeps selected payment modes in insertion order.
     */
    private val selectedModes = LinkedHashMap<String, PaymentModeDetail>()
    private val cardOptions = mutableListOf<PaymentOptionDetail>()
    private val cartByKey = mutableMapOf<String, Any>()

    lateinit var paymentmode : TextView
    private var selectedKey: String? = null
    lateinit var paymentmodeS2 : TextView

    private var paymentResponses: MutableList<PaymentOptionResponse> = mutableListOf()

    private val cashModes = mutableListOf<PaymentModeDetail>()

    private var paymentGatewayEnabled: String? = null
    private var currentOrderId: String? = null
    private val enabledOptionNames = mutableListOf<String>()

    private var defaultUpiEnabled: String? = null
    /**
     * This shared instance is the one inserted into paymentOptions. Its name and id are reset on
     * every load before insertion.
     */
    private val defaultUpiOption: PaymentOptionDetail = PaymentOptionDetail("Default UPI", 123, "A")

    private var defaultUpiAdded = false


    private var defaultFlag: String = "N"

    private val loginPreferences = mutableListOf<LoginPreferenceCheckMainRes>()

    private var default_customer: String? = null

    private var cashOnlyFlag: String = "N"


    fun showPopup(imageResId: Int, message: String) {
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.popup_layout, null)

        // Passing true makes the popup focusable, so it takes focus and touches outside it dismiss
        // it.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val popupText: TextView = popupView.findViewById(R.id.popup_text)
        val popupImage: ImageView = popupView.findViewById(R.id.popup_image)

        popupText.text = message
        popupImage.setImageResource(imageResId)

        // 150 dp is converted to pixels by screen density, e.g. a density of 2.0 gives 300 px
        // above the bottom edge.
        val offsetY_dp = 150
        val scale = popupView.resources.displayMetrics.density
        val offsetY_px = (offsetY_dp * scale).toInt()

        popupWindow.animationStyle = R.style.popup_animation

        popupWindow.showAtLocation(
            popupView,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            0,
            offsetY_px
        )

        // auto dismiss in 2 sec
        Handler(Looper.getMainLooper()).postDelayed(
            { popupWindow.dismiss() },
            2000
        )
    }

    override fun notSupported() {
        // Calling this from ResultListener always throws.
        throw NotImplementedError()
    }

    private fun loadCategories() {
        // appId, compId and branchId must be set before any load runs; the !! here throws if any
        // of them is null.
        RetailApiRetrofit.getInstance().createService().getProductCategories(
            appId = this.appId!!,
            compId = this.compId!!,
            branchId = this.branchId!!
        ).enqueue(object : Callback<CategoryMainGet> {
            override fun onFailure(call: Call<CategoryMainGet>, t: Throwable) {
                t.toString()
                call.request().url()
            }

            override fun onResponse(call: Call<CategoryMainGet>, response: Response<CategoryMainGet>) {
                if (response.isSuccessful) {
                    val body: CategoryMainGet? = response.body()
                    val categories = body?.getData() ?: emptyList()

                    // A body that is missing or has no data gives an empty list. The adapter is
                    // then cleared and no category is selected.
                    categoryAdapter.categories = categories
                    categoryAdapter.notifyDataSetChanged()
                    // The first category is selected and its handler is run so the screen shows
                    // content at once without a tap. This happens only when the list is non-empty,
                    // since index 0 is read.
                    if (categoryAdapter.categories.isNotEmpty()) {
                        categoryAdapter.selectedPosition = 0

                        val first = categoryAdapter.categories[0].getProdCat()
                        categoryAdapter.onCategorySelected.invoke(first)
                    }
                }
            }
        })
    }

    private fun loadCustomers() {
        RetailApiRetrofit.getInstance().createService()
            .getCustomerMobileResponse(
                compId = this.compId!!,
                branchId = this.branchId!!,
                appId = this.appId!!,
                flag = "A"
            )
            .enqueue(object : Callback<CustomerMobileResponseMain> {

                override fun onFailure(
                    call: Call<CustomerMobileResponseMain>,
                    t: Throwable
                ) {
                    t.toString()
                }

                override fun onResponse(call: Call<CustomerMobileResponseMain>, response: Response<CustomerMobileResponseMain>) {
                    // The cached customer lists are replaced only when the response holds at least
                    // one customer. An empty or failed response keeps the previous lists.
                    if (response.isSuccessful && response.body()?.getData()?.isNotEmpty() == true) {
                        response.raw()

                        selectedItems.clear()
                        allCustomers.clear()
                        allCustomers.addAll(response.body()!!.getData())

                        selectedItems.clear()
                        // Every loaded customer starts out selected.
                        selectedItems.addAll(allCustomers)

                        response.body()!!.getData().size


                    } else {
                        response.raw()
                    }
                }
            })
    }

    private fun loadLoginPreferences() {
        RetailApiRetrofit.getInstance().createService()
            .getLoginPreferenceCheck(this.appId!!, this.compId!!, this.branchId!!)
            .enqueue(object : Callback<LoginPreferenceCheckMainGet> {
                override fun onFailure(call: Call<LoginPreferenceCheckMainGet>, t: Throwable) {
                }

                override fun onResponse(call: Call<LoginPreferenceCheckMainGet>, response: Response<LoginPreferenceCheckMainGet>) {
                    if (response.isSuccessful)
                    {
                        val data = response.body()?.getData()

                        // A null data list keeps the previous preferences instead of clearing
                        // them.
                        if (data != null) {
                            loginPreferences.clear()
                            loginPreferences.addAll(data)
                        }
                    }
                }
            })
    }

    private fun loadPaymentOptions() {
        RetailApiRetrofit.getInstance().createService()
            .getPaymentOptions(compId!!, branchId!!, appId!!)
            .enqueue(object : Callback<PaymentOptionMain> {

                override fun onFailure(
                    call: Call<PaymentOptionMain>,
                    t: Throwable
                ) {
                }

                override fun onResponse(call: Call<PaymentOptionMain>, response: Response<PaymentOptionMain>) {

                    // Responses that are not successful return before the clears below, so a
                    // failed refresh leaves the previous payment lists and selected modes in
                    // place.
                    if (!response.isSuccessful) return

                    // CLEAR OLD DATA
                    paymentResponses.clear()
                    paymentOptions.clear()
                    cardOptions.clear()
                    upiOptions.clear()
                    cashModes.clear()

                    defaultUpiAdded = false

                    // LOCAL SUCCESS DATA
                    paymentResponses = response.body()?.getData() ?: mutableListOf()

                    for (options in paymentResponses) {

                        // Payment Details loop
                        for (details in options.getPaymentDetails()) {

                            // Only details whose flow is exactly "Sales" and whose status is
                            // exactly "A" are used. Both comparisons are case-sensitive.
                            if (details.getFlowName() != "Sales" || details.getActiveStatus() != "A")
                                continue

                            // The default UPI entry is inserted at index 0 at most once per load.
                            // It is added only when at least one active "Sales" detail exists, and
                            // defaultUpiAdded is reset above before each load.
                            if (defaultUpiEnabled.equals("Y", ignoreCase = true) && !defaultUpiAdded)
                            {
                                defaultUpiOption.optionName = "Default UPI"
                                defaultUpiOption.paymentOptionId = 123

                                paymentOptions.add(0, defaultUpiOption)
                                defaultUpiAdded = true
                            }

                            // Payment Option loop
                            for (option in details.getOptionDetails()) {

                                // CASH MODE
                                if (option.getOptionName().equals("Pay at the counter") && option.getActiveStatus() == "A") {
                                    for (mode in option.getModeDetails()) {
                                        // Cash modes are the active modes of "Pay at the counter"
                                        // other than Credit and Card, compared ignoring case. The
                                        // status check here is case-sensitive, unlike the gateway
                                        // branch.
                                        if (mode.getActiveStatus().equals("A") && !mode.getModeName()
                                                .equals("Credit", ignoreCase = true) && !mode.getModeName()
                                                .equals("Card", ignoreCase = true)
                                        ) {
                                            cashModes.add(mode)
                                        }
                                    }
                                    // Only Cash
                                    for (mode in cashModes) {
                                        val name = mode.getModeName()
                                        // The cash mode is preselected only when cashOnlyFlag is
                                        // "N". The name match is case-sensitive.
                                        if ((cashOnlyFlag == "N") && name == CHIP_CASH) {
                                            paymentmode.text = name
                                            paymentmodeS2.text = name
                                            // selectedKey.toString() turns a null key into the
                                            // string "null", so without a key the mode is stored
                                            // under "null".
                                            selectedModes[selectedKey.toString()] = mode
                                            break
                                        }
                                    }

                                }  else if (option.getOptionName().equals(CHIP_GATEWAY))
                                {
                                    // Gateway Options only (UPI / CARD)
                                    if (option.getModeDetails() != null && option.getModeDetails().isNotEmpty()) {
                                        for (mode in option.getModeDetails()) {
                                            if (mode.getActiveStatus().equals(
                                                    "A",
                                                    ignoreCase = true
                                                ) && mode.getModeName()
                                                    .equals(CHIP_UPI, ignoreCase = true)) {
                                                // A UPI gateway mode counts only when the gateway
                                                // name is in enabledOptionNames and
                                                // paymentGatewayEnabled is "Y" in any case. The
                                                // whole option, not the mode, is added, so it is
                                                // added again for each matching mode.
                                                if (enabledOptionNames.contains(CHIP_GATEWAY) && paymentGatewayEnabled.equals(
                                                        "Y",
                                                        true
                                                    )) {
                                                    paymentOptions.add(option)
                                                    upiOptions.add(option)
                                                }
                                            }

                                            // Payment Gateway
                                            if (mode.getActiveStatus().equals("A", ignoreCase = true) && (mode.getModeName().equals(
                                                    "Card",
                                                    ignoreCase = true
                                                ) || mode.getModeName().equals("CreditCard", ignoreCase = true) || mode.getModeName()
                                                    .equals("DebitCard", ignoreCase = true))
                                            ) {
                                                // A card-type gateway mode (Card, CreditCard or
                                                // DebitCard) adds the whole option to cardOptions
                                                // under the same two conditions as UPI. Options with
                                                // several card modes appear more than once.
                                                if (enabledOptionNames.contains(CHIP_GATEWAY) && paymentGatewayEnabled.equals(
                                                        "Y",
                                                        ignoreCase = true
                                                    )) {
                                                    cardOptions.add(option)
                                                }
                                            }
                                        }
                                    }

                                } else if (option.getOptionName().equals("Payment Device") && option.getModeDetails() != null && option.getModeDetails().isNotEmpty()) {
                                    for (mode in option.getModeDetails()) {
                                        // Payment Device modes are gated on enabledOptionNames
                                        // holding "Payment Device" and on currentOrderId equalling
                                        // "Y", compared ignoring case.
                                        if (mode.getActiveStatus()
                                                .equals("A", true) && mode.getModeName()
                                                .equals(CHIP_UPI, true) && enabledOptionNames.contains(
                                                PMNT_DEVICE
                                            ) && currentOrderId.equals("Y", true)
                                        ) {
                                             paymentOptions.add(option)
                                            upiOptions.add(option)
                                        }

                                        if (mode.getActiveStatus().equals("A", true) && (
                                                mode.getModeName().equals("Card", true) || mode.getModeName().equals("CreditCard", true) || mode.getModeName().equals("DebitCard", true))
                                        ) {
                                            if (enabledOptionNames.contains(PMNT_DEVICE) && currentOrderId.equals("Y", true)) {
                                                cardOptions.add(option)
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            })
    }

    fun loadProductCards(onLoaded:(List<ProductNewCardRes>) -> Unit) {
        RetailApiRetrofit.getInstance().createService().getProductCardList(
            compId = this.compId!!,
            branchId = this.branchId!!,
            appId = this.appId!!,
        ).enqueue(object : Callback<ProductNewCardMain> {

            override fun onFailure(
                call: Call<ProductNewCardMain>,
                t: Throwable
            ) {
            }

            override fun onResponse(call: Call<ProductNewCardMain>, response: Response<ProductNewCardMain>) {
                if (response.isSuccessful) {
                    response.raw()
                    // productCards is cleared and then reassigned to the response list, or to an
                    // empty list. onLoaded receives that same list object.
                    productCards.clear()

                    val body: ProductNewCardMain? = response.body()
                    productCards = body?.getData() ?: mutableListOf()
                    onLoaded(productCards)
                }
            }
        })
    }

    fun onShareChannelSelected(
        channel: String
    ) {
        val attachementName = channel

        emptyText = channel

        // With a stored mobile number, WhatsApp sends at once and SMS does nothing. Without one,
        // the share sheet opens so a number can be entered.
        if (!customerMobile2.isNullOrEmpty()) {
            when (attachementName) {
                "SMS" -> {
                }

                "WhatsApp" -> {
                    sendMessage(customerMobile2.toString(), "Hi")
                }
            }
        } else {
            val attchement = emptyText
            val dialog = BSDShareBill

            val container = dialog.findViewById<FrameLayout>(R.id.cmnsheet)
            // The sheet is shown only if the dialog contains the cmnsheet container. It is
            // expanded with peek height 0 and dragging turned off, so it cannot be dragged down to
            // close.
            container?.apply {
                fitsSystemWindows = false
                dialog.show()
                BottomSheetBehavior.from(this).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    peekHeight = 0
                    isDraggable = false
                }

                when (attchement) {
                    "SMS" -> {
                        shareTxt_SB.text="Send SMS"
                    }
                    "WhatsApp" -> {
                        shareTxt_SB.text="Send WhatsApp"
                    }
                }

                // The send button's click action is handed to ClickDispatcher with id 5 and the
                // chosen channel; this activity is the ResultListener.
                send_SMS_SB.setOnClickListener(
                    ClickDispatcher(5, attchement, this@SalesScreenMobile)
                )
            }


        }
    }

    // true when the key maps to a non-empty map
    private fun hasOptionModes(key: String?): Boolean {
        if (key.isNullOrEmpty()) return false
        // The unchecked cast returns false when the key is missing or maps to an empty map. A
        // value that is not a Map throws ClassCastException.
        val modes = cartByKey[key] as Map<*, *>?
        return !modes.isNullOrEmpty()
    }

    companion object {
        private const val CHIP_CASH = "Cash"
        private const val CHIP_GATEWAY = "Payment Gateway"
        private const val CHIP_UPI = "UPI"
        private const val PMNT_DEVICE = "Payment Device"

    }

}
