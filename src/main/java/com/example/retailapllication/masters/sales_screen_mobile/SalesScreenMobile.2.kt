package com.example.retailapllication.masters.sales_screen_mobile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PaymentActions
import app.adapter.PaymentCallbacks
import app.clicks2.PaymentOptionClickListener
import app.device.DeviceTypeHelper
import app.sales.adapters.PaymentModeAdapter
import app.sales.adapters.ProductCardAdapter3
import com.example.retailapllication.bean.HoldExtraChargeDetail
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.gson.reflect.TypeToken

class SalesScreenMobile {

    /**
     * Forwards the adapter's product-added event unchanged to the screen; it holds no state of its
     * own.
     */
    class ProductAddedCallback(private val activity: SalesScreenMobile) : ProductCardAdapter3.VariantCallback {
        override fun onProductAdded(selectedRes: ProductNewCardRes, selectedUnit: String) {
            activity.onProductAdded(selectedRes, selectedUnit)
        }
    }

    /**
     * Relays the chosen payment mode, together with the list and popup it came from, to the
     * screen's mobileAdapter handler.
     */
    class PaymentModeCallback(private val activity: SalesScreenMobile) : PaymentModeAdapter.PaymentModeListener {
        override fun onPaymentModeSelected(
            modeName: String,
            originalPosition: Int,
            paymentMode: PaymentModeDetail,
            adapter: RecyclerView,
            popupWindow: PopupWindow,
        ) {
            activity.mobileAdapter(modeName, originalPosition, paymentMode, adapter, popupWindow)
        }
    }

    /**
     * Relays popup actions to pupoverapr with the same response, position and popup.
     */
    class PaymentPopupListener(private val activity: SalesScreenMobile) : PaymentActions.Listener {
        override fun onPopupAction( res: PaymentTransactionResponse, position: Int, popup: PopupWindow) {
            activity.pupoverapr(res, position, popup)
        }
    }

    /**
     * A TypeToken subclass keeps the generic List<HoldExtraChargeDetail> type at runtime, so Gson
     * can build a typed list rather than raw maps.
     */
    class HoldExtraChargeListType : TypeToken<List<HoldExtraChargeDetail>>()

    class DefaultProvider : () -> Any {
        override fun invoke(): Any = DeviceTypeHelper.create()
    }

    /**
     * The popup list is always hidden and the options list always shown; the mode and amount are
     * passed on to the next payment option click listener.
     */
    class PaymentResponseCallback(private val popupList: RecyclerView, private val activity: SalesScreenMobile, private val paymentOptionsView: RecyclerView, private val modeName: String, private val modeType: String, private val totalAmount: Double) : PaymentCallbacks.Callback {
        override fun onPaymentResponse(response: PaymentTransactionResponse) {
            val selectedMode = response.modeName
            popupList.visibility = View.GONE
            // A flag of "N" hides the payment option button
            val isEnabled = activity.paymentOptionFlag.equals("N", ignoreCase = true)
            if (isEnabled) {
                paymentOptionsView.setOnTouchListener(null)
                activity.paymentoption.visibility = View.GONE
            } else {
                activity.paymentoption.visibility = View.VISIBLE
            }
            paymentOptionsView.visibility = View.VISIBLE
            // indexOf gives -1 when the mode is absent, so the range check skips the update.
            // transactions, modeValueList and salesIdList are read at the same index as
            // modeNameList, so they must stay the same length and order.
            val index = activity.modeNameList.indexOf(selectedMode)
            if (index in 0 until activity.modeNameList.size) {
                activity.paymentResponse = activity.transactions[index]
                activity.selectedModeValue = activity.modeValueList[index]
                activity.salesId = activity.salesIdList[index]
            }
            activity.paymentoption.setOnClickListener(
                PaymentOptionClickListener(activity, modeName, modeType, totalAmount, popupList, paymentOptionsView, 1)
            )
        }
    }

    class DiscountTextWatcher(private val actualTotal: Double, private val activity: SalesScreenMobile) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Empty, null or non-numeric input counts as 0.0.
            val input = s?.toString()?.toDoubleOrNull() ?: 0.0

                val withoutDiscount = actualTotal
                // A zero or negative discount, or an empty field, shows the full total in both
                // labels and skips the calculation.
                if (input <= 0 || activity.discount_disc.text.isEmpty()) {
                    activity.totalAmount_with_disc.text = "₹ $withoutDiscount"
                    activity.totalAmount_without_disc.text = "₹ $withoutDiscount"
                    return
                }

            // A discount above the total clears the field and shows an error, so no negative total
            // is shown.
            if (input > withoutDiscount) {
                    activity.discount_disc.text?.clear()
                    activity.discount_disc.error = "Less than Total Amount"
                    return
                }

            val totalPrice = computeTotalPrice(activity.selectedKey, activity.cartByKey)
                val discValue = activity.discount_disc.text.toString().toDoubleOrNull() ?: 0.0
                val type = activity.discountSpinner_disc.selectedItem.toString()

            if (!activity.discount_disc.text.isNullOrEmpty()) {
                activity.totalAmount_without_disc.visibility = View.VISIBLE
            } else {
                activity.totalAmount_without_disc.visibility = View.GONE
            }


                var updatedTotal = totalPrice

                // With a total of 500, "₹" and 50 give 450, and "%" and 10 give 450. Any other
                // spinner value leaves the total undiscounted.
                if (type == "₹") {
                    updatedTotal -= discValue
                    // A fixed discount larger than the cart total is clamped to 0.
                    if (updatedTotal < 0) updatedTotal = 0.0
                } else if (type == "%") {
                    updatedTotal = totalPrice * (1 - (discValue / 100))
                    if (updatedTotal < 0) updatedTotal = 0.0
                }

                // Formatted to two decimal places, for example 449.5 becomes "449.50".
                activity.totalAmount_with_disc.text = "₹ ${String.format("%.2f", updatedTotal)}"

                refreshTotals(activity)

        }
    }
}
