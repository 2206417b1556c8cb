package com.example.retailapllication.masters.sales_screen_mobile

import app.sales.adapters.ProductCardAdapter4
import base.BaseActivity
import compat.ContextHelper
import executors.DirectExecutors
import functions.ApiCallback
import futures.CallbackFutures
import app.callbacks2.PaymentOptionClickListener
import app.sales.listeners.LayoutHideListener
import app.sales.listeners.SalesClickListener
import app.sales.listeners.SalesScreenClickListener
import listeners.TransactionListAdapter
import pending.PendingResult
import pending.ResultTransforms
import provider.InitTask
import provider.ProviderSetup
import provider.ProviderStore
import results.ResultListener
import runtime.RuntimeCore
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.paperdb.Paper
import java.util.regex.Pattern

class SalesScreenMobile :  BaseActivity(), GestureDetector.OnGestureListener,ResultListener {

    val cartByKey = LinkedHashMap<String, LinkedHashMap<Pair<ProductNewCardRes, String>, Int>>()
    val paidAmounts = LinkedHashMap<String, Double>()
    val cacheKey: String = ""
    var splitPaidAmount: Int = 0
    var baseSellPrice: Double = 0.0
    var isUpdatingPrice = false
    lateinit var providerFuture: PendingResult
    lateinit var enterpaymentsplit: TextInputEditText
    lateinit var totalAmount_with_disc: TextView
    lateinit var cash_Collected: TextInputEditText
    lateinit var cash_to_return: TextView
    lateinit var cashPay: LinearLayout
    lateinit var paymentSplitHead: LinearLayout
    lateinit var paymentmode_spinnersplit: AutoCompleteTextView
    lateinit var splitpaymentmodeparent: LinearLayout
    lateinit var transactionView: LinearLayout
    lateinit var paymentSplitList: RecyclerView
    lateinit var paymentModeList: RecyclerView
    var splitEnabledFlag: String? = null
    var balanceEnabledFlag: String? = null
    lateinit var defaultRecycler: RecyclerView
    lateinit var amountView: TextView
    lateinit var productAdapter: ProductCardAdapter4

    val selectedItems = ArrayList<Any>()
    lateinit var mrp_PE: TextInputEditText
    lateinit var sell_price_per_piece_PE: TextInputEditText
    lateinit var discountSpinner: Spinner
    lateinit var mrp_gm: TextInputEditText
    lateinit var sellPrice_gm: TextInputEditText
    lateinit var splitListView: LinearLayout
    lateinit var viewTransactionLayout: LinearLayout
    val cartItems = ArrayList<Any>()
    val cashModes = ArrayList<PaymentModeDetail>()
    lateinit var transactions: List<PaymentTransactionResponse>
    val paymentModeNames = ArrayList<String>()
    lateinit var closebtn_SP: LinearLayout
    val paymentModeIds = ArrayList<String>()
    lateinit var splitpaymentmode1: TextInputLayout
    lateinit var dynamicaddview: LinearLayout
    lateinit var splittotalamt: TextView
    lateinit var remainingamt: TextView
    lateinit var dialog: AlertDialog
    lateinit var dicount_PE: EditText
    lateinit var addicon: ImageView
    var selectedKey: String? = null
    lateinit var autoCompleteView: AutoCompleteTextView


    companion object {

        fun rotateIcon(icon: ImageView, start: Float, target: Float) {
            val animator = ObjectAnimator.ofFloat(icon, "rotation", start, target)
            animator.duration = 150
            animator.start()
        }

        /**
         * The total is read back from the displayed "₹" text. Unparsable text counts as 0.0, so
         * the change shown equals the amount collected. The result can be negative when too little
         * is collected.
         */
        fun updateCashToReturn(activity: SalesScreenMobile) {
            val totalText = activity.totalAmount_with_disc.text.toString()
                .replace("₹", "")
                .trim()
            val total = totalText.toDoubleOrNull() ?: 0.0
            val collectedText = activity.cash_Collected.text.toString().trim()
            // The result is hidden while nothing is collected, but its text is still updated,
            // showing the negative total.
            if (activity.cash_Collected.text.isNullOrEmpty()) {
                activity.cash_to_return.visibility = View.GONE
            } else {
                activity.cash_to_return.visibility = View.VISIBLE
            }
            val collected = collectedText.toDoubleOrNull() ?: 0.0
            val toReturn = collected - total
            activity.cash_to_return.text = "₹ ${String.format("%.2f", toReturn)}"
        }

        /**
         * Recomputes the per-piece sell price from baseSellPrice, never from the current field
         * text. Applying a discount repeatedly therefore does not compound.
         */
        fun applyDiscount(activity: SalesScreenMobile) {
            val discountText = activity.dicount_PE.text.toString().trim()
            val mrpValue = activity.mrp_PE.text.toString()
                .toDoubleOrNull() ?: 0.0

            if (activity.baseSellPrice == 0.0) {
                activity.resetSellPrice()
                return
            }

            if (discountText.isEmpty()) {
                activity.resetSellPrice()
                return
            }

            val discountValue = discountText.toDoubleOrNull() ?: 0.0

            val type = activity.discountSpinner.selectedItem.toString()

            // Example: base 200.0 with "%" and 10 gives 180.0, and with "₹" and 10 gives 190.0.
            // Any other spinner text leaves the base price unchanged.
            var newPrice = activity.baseSellPrice

            if (type == "₹") {
                newPrice -= discountValue
            } else if (type == "%") {
                newPrice *= (1 - discountValue / 100)
            }

            if (newPrice < 0) newPrice = 0.0
            // The price is clamped to [0, MRP]. If the MRP field is empty or unparsable, mrpValue
            // is 0.0 and the price becomes 0.00.
            newPrice = newPrice.coerceIn(0.0, mrpValue)

            // The flag is set around setText so that price-field listeners reading isUpdatingPrice
            // can tell this write apart from user input.
            activity.isUpdatingPrice = true
            activity.sell_price_per_piece_PE.setText(String.format("%.2f", newPrice))
            activity.isUpdatingPrice = false
        }

        fun validateRetailPriceGm(activity: SalesScreenMobile) {

            val mrpStr = activity.mrp_gm.text.toString()
            val retailStr = activity.sellPrice_gm.text.toString()

            if (mrpStr.isEmpty() || retailStr.isEmpty()) return

            val mrpValue = mrpStr.toDouble()
            val retailValue = retailStr.toDouble()

            if (retailValue > mrpValue) {
                activity.sellPrice_gm.error =
                    "Retail price must be less than MRP"
            }
        }

        fun validatePeSellPrice(activity: SalesScreenMobile) {
            val mrpInput = activity.mrp_PE.text.toString().trim()
            val retailInput= activity.sell_price_per_piece_PE.text.toString().trim()

            if (mrpInput.length <=0 || retailInput.length <=0) {
                return
            }

            // Accepts digits with at most two decimals, such as "12", "12." or "12.50". It rejects
            // signs, commas and a leading dot.
            val pattern = Pattern.compile("^[0-9]+(\\.[0-9]{0,2})?$")
            if (!pattern.matcher(mrpInput).matches() || !pattern.matcher(retailInput).matches()) {
                activity.sell_price_per_piece_PE.error ="Invalid characters entered"
                return
            }
            val mrpValue = mrpInput.toDoubleOrNull()
            val sellPriceValue = retailInput.toDoubleOrNull()
            if (mrpValue != null && sellPriceValue != null &&
                sellPriceValue > mrpValue) {
                activity.sell_price_per_piece_PE.error ="Retail price must be less than MRP"
            }
        }

        fun clearPaperBook() {
            Paper.book().destroy()
        }

        fun collapseLayout(layout: LinearLayout) {
            // Collapses from the current measured height. LayoutHideListener is attached after
            // start, which still happens before the first frame, so it receives the end event.
            val start = layout.measuredHeight
            val animator = ValueAnimator.ofInt(start, 0)
            animator.addUpdateListener { va -> layout.updateLayoutParams { height = va.animatedValue as Int } }
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()

            animator.addListener(LayoutHideListener( layout))
        }


        fun computeTotalPrice(
            key: String?,
            cart: Map<String, Map<Pair<ProductNewCardRes, String>, Int>>
        ): Double {

            val itemsForKey = cart[key].orEmpty()

            return itemsForKey.entries.sumOf { (cartItem, qty) ->

                val response = cartItem.first
                // The second half of the cart key picks the price. "Y" in any case uses
                // onePcsPrice, anything else uses sellPrice, and a missing price counts as 0.0.
                // Example: onePcsPrice 12.5 with qty 4 adds 50.0.
                val isUnitBased = cartItem.second.equals("Y", ignoreCase = true)
                val stockDetails = response.productDetail?.firstOrNull()
                    ?.prodVariantDetails?.firstOrNull()
                    ?.stockDetails.orEmpty()
                val price = if (isUnitBased) stockDetails.firstOrNull()?.onePcsPrice ?: 0.0
                else stockDetails.firstOrNull()?.sellPrice ?: 0.0
                price * qty
            }
        }

        fun expandLayout(layout: LinearLayout) {
            // Measured unconstrained to find the full content height. The height is then set to 0
            // before showing, so the first frame does not flash at full size.
            layout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

            val targetHeight = layout.measuredHeight
            // Set initial height to 0 before animating
            layout.layoutParams.height = 0
            layout.visibility = View.VISIBLE
            val animator = ValueAnimator.ofInt(0, targetHeight)
            animator.addUpdateListener { va ->
                layout.updateLayoutParams {
                    height = va.animatedValue as Int
                }
            }
            animator.duration = 300
            animator.interpolator = android.view.animation.AccelerateDecelerateInterpolator()
            animator.start()
        }
    }
    fun showSplitDialog() {
        val builder =
            AlertDialog.Builder(this)
        val view: View = layoutInflater.inflate(R.layout.payment_split_layout, null)
        builder.setView(view)
        dialog= builder.create()
        dialog.show()
        // Cancelling is disabled, so the dialog closes only through the close button listener or
        // the dismiss above.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        closebtn_SP = view.findViewById(R.id.lapct)
        splittotalamt = view.findViewById(R.id.after_discount_price)
        remainingamt = view.findViewById(R.id.split_total_amount)
        addicon = view.findViewById(R.id.add_icon)
        dynamicaddview = view.findViewById(R.id.dynamic_add_view)
        val paymentAmountInput: TextInputEditText = view.findViewById(R.id.enter_payment_amount)
        // The amount due is the cart total minus anything already recorded in paidAmounts for this
        // key. A null selectedKey looks up "null" here.
        splittotalamt.text = (computeTotalPrice(selectedKey,
            cartByKey)- (paidAmounts[selectedKey.toString()] ?: 0.0)).toString()
        closebtn_SP.setOnClickListener(SalesClickListener(0,this))
        // With split enabled, the dialog closes at once when splitPaidAmount already covers the
        // amount due.
        if (splitEnabledFlag == "Y") {
            if (splittotalamt.text.toString().toDouble() <= splitPaidAmount) {
                dialog.dismiss()
            }
        }
        addSplitRow(dynamicaddview)
        addicon.setOnClickListener(SalesScreenClickListener(0,this))
    }
    fun addSplitRow(layout: LinearLayout) {
        // Only the names are cleared. paymentModeIds keeps growing on each added row, so the
        // indexes of the two lists stop matching after the first row.
        paymentModeNames.clear()
        val itemView: View = layoutInflater.inflate(R.layout.payment_sale_split, null)

        // These lateinit fields are rebound to the newest row, so earlier rows are no longer
        // reachable through them.
        enterpaymentsplit = itemView.findViewById(R.id.enter_payment_split)
        splitpaymentmodeparent = itemView.findViewById(R.id.payment_mode_parent)
        paymentmode_spinnersplit = itemView.findViewById(R.id.auto_complete_payment_mode)
        cashPay = itemView.findViewById(R.id.cash_payment_view)
        transactionView = itemView.findViewById(R.id.transaction_view)
        paymentModeList = itemView.findViewById(R.id.transaction_added_list)
        splitpaymentmode1 = itemView.findViewById(R.id.enter_payment_mode)
        defaultRecycler = itemView.findViewById(R.id.default_recycler)
        paymentSplitHead = itemView.findViewById(R.id.payment_split_head)
        paymentSplitList = itemView.findViewById(R.id.payment_split_list)
        splitListView = itemView.findViewById(R.id.split_list_view)
        viewTransactionLayout = itemView.findViewById(R.id.view_transaction_view)
        layout.addView(itemView)
        val split1 = splittotalamt.text.toString()
        // Captured once, when the row is added. The click listener does not see later changes to
        // the total.
        val total1 = split1.toDoubleOrNull() ?: 0.0
        enterpaymentsplit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val entered = s?.toString()?.toDoubleOrNull() ?: 0.0
                val total = splittotalamt.text.toString().toDoubleOrNull() ?: 0.0
                // maxAllowed is the part still unpaid. Example: total 500, already paid 200, so
                // maxAllowed is 300.
                val maxAllowed = total - splitPaidAmount

                if (s.isNullOrEmpty()) {
                    remainingamt.text = maxAllowed.toString()
                    hidePaymentViews(this@SalesScreenMobile)
                    return
                } else {
                    remainingamt.text = (total - (splitPaidAmount + entered)).toString()
                }

                // Entering the full total or more is rejected even with no prior payments. A
                // single split must be strictly below the total.
                if (entered >= total) {
                    enterpaymentsplit.error = "Amount cannot exceed total"
                    // Clearing the text fires this watcher again with empty input, which resets
                    // the remaining amount and hides the payment views.
                    enterpaymentsplit.setText("")
                    hidePaymentViews(this@SalesScreenMobile)
                    return
                }
                // The balance cap applies only when balanceEnabledFlag is "Y". Otherwise only the
                // total limit above applies.
                if (balanceEnabledFlag == "Y" && entered > maxAllowed) {
                    enterpaymentsplit.error = "Amount cannot exceed balance"
                    enterpaymentsplit.setText("")
                    hidePaymentViews(this@SalesScreenMobile)
                    return
                }
                if (entered > 0) {
                    splitpaymentmodeparent.visibility = View.VISIBLE
                    splitpaymentmode1.visibility = View.VISIBLE
                } else {
                    hidePaymentViews(this@SalesScreenMobile)
                }
            }
        })
        for (mode in cashModes) {
            paymentModeNames.add(mode.getModeName())
            paymentModeIds.add(mode.getModeId().toString())
        }
        val adapter = ArrayAdapter(
            this,
            R.layout.list_item,
            R.id.list_item_amount_name,
            paymentModeNames
        )
        paymentmode_spinnersplit.setAdapter(adapter)
        paymentmode_spinnersplit.onItemClickListener =
            PaymentOptionClickListener(
                adapter,
                this,
                total1,
                1
            )
    }
    fun fetchData() {
        val providerStore = ProviderStore.shared
        // The shared initialization future is created only once, under the store's lock
        val initFuture: CallbackFutures.SafeFuture = synchronized(providerStore.lock) {
            var future = providerStore.initFuture
            if (future == null) {
                val runtimeCore = RuntimeCore(this)
                future = CallbackFutures.getFuture(InitTask(0, providerStore, runtimeCore))
                providerStore.initFuture = future
            }
            future
        }
        val providerSetup = ProviderSetup(this)
        val executor = DirectExecutors.directExecutor()
        // The direct executor runs the transform on whichever thread completes initFuture. Only
        // the listener below is moved onto the main thread.
        providerFuture = ResultTransforms.transform(initFuture, ApiCallback(providerSetup, 3), executor)
        // Registered after providerFuture is assigned, so the listener always sees the transformed
        // result, delivered on the main executor.
        providerFuture.addListener(
            TransactionListAdapter(1, this),
            ContextHelper.getMainExecutor(this)
        )
    }

}
