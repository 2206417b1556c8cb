package com.example.retailapllication.masters.sales_screen_mobile

import app.sales.adapters.BillTabAdapter
import app.sales.adapters.ProductCardAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import base.BaseActivity
import callback.ResultListener
import app.sales.listeners.PaymentActionClickListener
import app.sales.listeners.SearchResponseCallback
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.TabModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import payment.PaymentModeAdapter
import permission.PermissionHelper
import printer.PrinterInterface
import compat.ResourceHelper
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ExecutorService
import kotlin.math.abs

class SalesScreenMobile : BaseActivity(),
    GestureDetector.OnGestureListener,
    ResultListener{

    private var selectedKey: String? = null

    private var orderId: String? = null

    private lateinit var cameraExecutor: ExecutorService
    private lateinit var splitbillupiselectrecycle: RecyclerView

    /** Cart items per bill tab. */
    private val cartByKey = LinkedHashMap<String, MutableMap<String, Any>>()

    private var scannedBarcode: String? = null

    private lateinit var productCardAdapter: ProductCardAdapter
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var billAdditionRecyclerView: RecyclerView
    private lateinit var totalAmountTextView: TextView

    private lateinit var enter_barcode_QA: EditText

    // GestureDetector to detect swipe gestures
    private lateinit var gestureDetector: GestureDetector

    // Swipe gesture detection constants
    private val SWIPE_THRESHOLD = 100
    private val SWIPE_VELOCITY_THRESHOLD = 100

    override fun onDestroy() {
        super.onDestroy()
        bottomSheetDialog.dismiss()
        cameraExecutor.shutdown()
    }

    override fun onDown(event: MotionEvent): Boolean = false

    override fun onFling(event: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Distance is measured from the fling's start to its end, so a positive diffX is a swipe
        // to the right. The swipe must pass both limits; for example, a 150 px drag flung at 80
        // px/s is ignored.
        val diffX = e2.x - event!!.x
        if (!(abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)) return false
        val tabs = billList
        val indexOfFirst = tabs.indexOfFirst { it.uniqueTabId == selectedKey }
        // If the selected key is not among the tabs, the current position is treated as the first
        // tab, so a left swipe can still move to the second tab.
        val currentIndex = if (indexOfFirst < 0) 0 else indexOfFirst
        if (diffX > 0.0f) {
            // A right swipe on the first tab is consumed without changing the selection.
            if (currentIndex <= 0) return true
            for (i in 0 until tabs.size) {
                // The loop finds the selected tab again, so when the key is missing nothing is
                // loaded, although the selection is still refreshed below.
                if (tabs[i].uniqueTabId == selectedKey && i > 0) {
                    val previousIndex = i - 1
                    // A neighbour tab without an id is skipped and the selected key stays as it
                    // is.
                    tabs[previousIndex].uniqueTabId?.let { key ->
                        loadCustomerDetails(key)
                        billAdditionRecyclerView.scrollToPosition(previousIndex)
                    }
                    break
                }
            }
            updateTabSelection(true)
        } else {
            // A left swipe on the last tab, or with one or no tabs, is consumed without any
            // change.
            if (currentIndex >= tabs.size - 1) return true
            for (i in 0 until tabs.size) {
                if (tabs[i].uniqueTabId == selectedKey && i < tabs.size - 1) {
                    val nextIndex = i + 1
                    tabs[nextIndex].uniqueTabId?.let { key ->
                        loadCustomerDetails(key)
                        billAdditionRecyclerView.scrollToPosition(nextIndex)
                    }
                    break
                }
            }
            updateTabSelection(false)
        }
        return true
    }

    override fun onLongPress(event: MotionEvent) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 1001 is the request code for the camera permission; requestEnable is for the contacts
        // permission.
        if (requestCode == 1001) {

            when {

                // Permission granted
                grantResults.isNotEmpty() &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED -> {

                    openBarcodeScanner()
                }

                // Permission denied with "don't ask again"
                !PermissionHelper.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                ) -> {

                    val dialog = AlertDialog.Builder(this, R.style.CustomPopupTheme)

                    val view = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_permission_denied, null)

                    dialog.setView(view)
                    val alertDialog = dialog.create()

                    val title = view.findViewById<TextView>(R.id.confirm_popup_title_text_permission)
                    val message = view.findViewById<TextView>(R.id.message_permission)

                    val cancelBtn = view.findViewById<Button>(R.id.dialog_cancel_btn_permission)
                    val settingsBtn = view.findViewById<Button>(R.id.dialog_settings_btn_permission)

                    settingsBtn.text = "Go to Settings"
                    cancelBtn.text = "Cancel"

                    title.text = "Permission Required"
                    message.text =
                        "Camera permission is required to scan barcodes. Please enable it in the app settings."

                    settingsBtn.setOnClickListener {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The package URI opens this app's own details page in Settings.
                        intent.data = Uri.parse("package:${packageName}")
                        startActivity(intent)
                    }

                    cancelBtn.setOnClickListener {
                        alertDialog.dismiss()
                    }

                    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    alertDialog.show()
                }

                // Permission denied
                else -> {
                    showErrorPopup(2131231608, "Camera permission is required to scan barcodes")
                }
            }
        }
        if (requestCode == this.requestEnable) {
            // An empty result array means the request was cancelled, and that is handled the same
            // way as a refusal.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showErrorPopup(2131231608, "Contact Permission Denied!")
                return
            }
            // maxItems (1) is the request code under which the picked contact comes back.
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                ), this.maxItems
            )
        }
    }

    override fun onScroll(event: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onShowPress(event: MotionEvent) {}

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Removes a bill tab and all its per-tab data. When [saveChoice] is "YES" and the tab
     * has cart items, the order is posted first.
     */
    fun removeTab(tabId: String, saveChoice: String) {
        // An unknown tab id leaves everything unchanged.
        val model = billList.firstOrNull { it.uniqueTabId == tabId } ?: return
        // The order is posted only when the tab has cart items; an empty cart is removed without
        // any call.
        if (saveChoice == "YES") {
            val items = cartByKey[tabId]
            if (!items.isNullOrEmpty()) {
                // A tab whose booking flag is "Yes", in any case, updates its existing booking;
                // any other or missing flag posts a new booking.
                if (tabBookingFlags[tabId].equals("Yes", false)) {
                    postExistingBooking(tabId, "N")
                } else {
                    postNewBooking(tabId, "N")
                }
            }
        }
        // Every per-tab map is keyed by the tab id, so all of them must be cleared here, or stale
        // entries stay behind for that id.
        billList.remove(model)
        cartByKey.remove(tabId)
        tabValues.remove(tabId)
        tabDetails.remove(tabId)
        tabStates.remove(tabId)
        tabOptions.remove(tabId)
        tabExtras.remove(tabId)
        tabSettings.remove(tabId)
        tabBookingFlags.remove(tabId)
        tabInfo.remove(tabId)
        tabSelections.remove(tabId)
        // After a removal the last remaining tab becomes selected, not the tab next to the one
        // removed.
        val nextKey = if (billList.isEmpty()) null else billList.last().uniqueTabId
        selectedKey = nextKey
        if (nextKey != null) {
            loadCustomerDetails(nextKey)
            // The saved copy of the tab is deleted only when another tab remains.
            removeSavedTab(tabId)
        }
        if (selectedKey == null) {
            showErrorPopup(2131231608, "You Have Removed All Tabs")
        }
        billAdapter.notifyDataSetChanged()
        refreshBillView()
    }

    /** Looks up the product for a scanned barcode and opens the quick-add sheet with it. */
    fun scanBarcode(barcode: String) {
        RetailApiRetrofit.initRetrofit()
        val apiService = RetailApiRetrofit.createService()
        apiService.searchProductCards(
            compId!!, branchId!!, appId!!, barcode
        ).enqueue(SearchResponseCallback(barcode,this))

        // The sheet opens right away while the search is still running, so the barcode field shows
        // the scanned code before any result arrives.
        scannedBarcode = barcode
        // "apiCall" makes showQuickAddSheet fill the barcode field with scannedBarcode.
        orderId = "apiCall"
        showQuickAddSheet()
        Toast.makeText(this@SalesScreenMobile, "Scanned Barcode AVC: $barcode", Toast.LENGTH_SHORT).show()
    }

    fun showSellPricePerPiece() {
        // The flag is set around the programmatic setText so that text watchers checking it can
        // skip edits the user did not type.
        isUpdatingPrice = true
        // Set initial formatted text
        sell_price_per_piece_PE.setText(String.format("%.2f", currentAmount))
        isUpdatingPrice = false
    }

    private val modeNames = ArrayList<String>()
    private val upiIcons = ArrayList<String>()
    private val upiDetailIds = ArrayList<String>()
    private var selectedPaymentId: String? = null;

    private lateinit var sell_price_per_piece_PE: TextInputEditText
    private var isUpdatingPrice: Boolean = false
    private var currentAmount = 0.0
    private lateinit var enterpaymentsplit: TextInputEditText
    private lateinit var discount_disc: EditText

    private lateinit var billAdapter: BillTabAdapter
    private lateinit var totalAmount_without_disc: TextView
    private lateinit var totalAmount_with_disc: TextView
    private val billList = ArrayList<TabModel>()

    fun showSplitPayment(billAmount: Double, orderStatus: String, recyclerView4: RecyclerView, recyclerView5: RecyclerView) {
        // The split amount is read once here and is passed to sendPayment as text. The amount from
        // the moment of the tap is read again below.
        val payment = enterpaymentsplit.text.toString()
        recyclerView5.visibility = View.VISIBLE

    // The three lists are rebuilt in the same order as transactions, so the index of a clicked
    // item matches across all of them.
    modeNames.clear()
    upiIcons.clear()
    upiDetailIds.clear()
        for (response in transactions) {
            modeNames.add(response.modeName)
            upiIcons.add(response.upiIcon)
            upiDetailIds.add(response.upiDetailId)
        }
        recyclerView5.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView5.setHasFixedSize(false)
        val adapter = PaymentModeAdapter(this, transactions, selectedPaymentId, object : PaymentModeAdapter.MyCallback {
            override fun onPayIdCallback(openAdapter: Boolean, inAdapter: Boolean, clickedPosition: Int) {
                // openAdapter rebuilds this whole view by calling the method again, which also
                // replaces the adapter.
                if (openAdapter) {
                    showSplitPayment(billAmount, orderStatus, recyclerView4, recyclerView5)
                }
                if (inAdapter) {
        // clickedPosition indexes upiDetailIds, so it must stay within the transactions list that
        // the adapter was given.
        selectedPaymentId = upiDetailIds[clickedPosition]
        // Empty or non-numeric input counts as 0.0, which gives the "Please split the payment"
        // message.
        currentAmount = enterpaymentsplit.text.toString().toDoubleOrNull() ?: 0.0

        // Only PAYLATER sends the payment at once; GPAY only opens the single-pay view, and other
        // modes do nothing beyond recording the choice.
        if (selectedPaymentId == "PAYLATER") {
            if (currentAmount > 0) {
                enablePaySingleView(selectedPaymentId,currentAmount)
                sendPayment(selectedPaymentId,currentAmount,payment,recyclerView4,recyclerView5, orderStatus, billAmount)
            } else {
                showCustomToast("Please split the payment", this@SalesScreenMobile)
            }
        } else {
            if (currentAmount > 0) {
                if (selectedPaymentId == "GPAY") {
                    enablePaySingleView(selectedPaymentId, currentAmount)
                }
            } else {
                showCustomToast("Please split the payment", this@SalesScreenMobile)
            }
        }
        deinitView()
                    // The chosen pay id is also stored in the app-wide singleton, even when the
                    // amount was 0.
                    MySingleton.getInstance(applicationContext).setPayId(upiDetailIds[clickedPosition])
                    recyclerView5.adapter!!.notifyDataSetChanged()
                }
            }
        })

        // The adapter is set on splitbillupiselectrecycle, not on recyclerView5, even though
        // recyclerView5 is the view made visible and given the layout manager above.
        splitbillupiselectrecycle.adapter = adapter
    }

    override fun onPrinterResult(printerInterface: PrinterInterface<*>, iPrinterResponse: Int) {
        // Printer results can arrive off the main thread, so all UI work is posted to it.
        runOnUiThread(Runnable {
            // A response of 1 counts as success; any other code is turned into a status message
            // for the error page.
            if (iPrinterResponse == 1) {
                showCustomToast("Printing successfully", this@SalesScreenMobile)
            } else {
                IntentUtils.ERRMesg = printerInterface.getStatusResult(iPrinterResponse)
                routeToPrinterOrRollerPage()
                Toast.makeText(
                    this@SalesScreenMobile,
                    printerInterface.getStatusResult(iPrinterResponse),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    fun shareWhatsApp(customer: String, msg: String) {
        try {
            // "+", spaces and "-" are stripped from the number, e.g. "+91 98-76" becomes "919876".
            val web =
                "https://api.whatsapp.com/send?phone=" + customer.replace("+", "")
                    .replace(" ", "").replace("-", "")
            // The message is URI-encoded so that spaces, "&" and line breaks survive in the query.
            val encodedMsg = Uri.encode(msg)
            val uri = Uri.parse("$web&text=$encodedMsg")
            val chatWA = Intent(Intent.ACTION_VIEW, uri)
            // Limiting the intent to the WhatsApp package throws ActivityNotFoundException when
            // the app is not installed. The catch swallows that silently.
            chatWA.setPackage("com.whatsapp")
            startActivity(chatWA)
        } catch (e: Exception) {
        }
    }

    // Bottom sheet
    fun showBottomSheet() {
        val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let { bottomSheet ->
            bottomSheet.fitsSystemWindows = false
            // MATCH_PARENT together with STATE_EXPANDED and a peek height of 0 opens the sheet at
            // full height, with no half-open step.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetDialog.show()

            // Behavior settings
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                skipCollapsed = false
            }
        }
    }

    fun showAddCustomerSheet() {
        val bottomSheetInternal = BSDAddCus.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let { bottomSheet ->
            bottomSheet.fitsSystemWindows = false
            BSDAddCus.show()

            // Behavior settings
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                skipCollapsed = false
            }
        }
    }

    fun showOverallDiscountSheet() {
        val bottomSheetInternal = BSDOveralLDiscount.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        bottomSheetInternal.let { bottomSheet ->
            bottomSheet.fitsSystemWindows = false
            BSDOveralLDiscount.show()

            // Behavior settings
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = 0
                skipCollapsed = false
            }
        }

        // Set initial formatted text
        val totalAmt = computeTotalPrice(selectedKey, cartByKey)
        totalAmountTextView.text.toString()
        totalAmount_with_disc.text = "₹ $totalAmt"
        totalAmount_without_disc.text = "₹ $totalAmt"

        // Show the undiscounted amount struck through in bold
        totalAmount_without_disc.paintFlags = totalAmount_without_disc.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        totalAmount_without_disc.setTextColor(ResourceHelper.getColor(this, R.color.redC62800))
        totalAmount_without_disc.setTypeface(null, Typeface.BOLD)


        // Discount EditText input
        discount_disc.addTextChangedListener(DiscountTextWatcher(totalAmt, this))

        discountSpinner_disc.onItemSelectedListener = AmountItemSelectedListener(totalAmt, this)

        // Cash collected input
        cash_Collected.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                recalculate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Apply button
        save_discounted_value.setOnClickListener(PaymentActionClickListener(this, totalAmt, 1))
    }

    /**
     * This sheet does not set STATE_EXPANDED, unlike the other sheets, so it opens in whatever
     * state its behaviour already has.
     */
    fun showQuickAddSheet() {
        val bottomSheetInternal = BSDQucikAdd.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        bottomSheetInternal.let { bottomSheet ->
            BSDQucikAdd.show()

            // Behavior settings
            BottomSheetBehavior.from(bottomSheet).apply {
                peekHeight = 0
                skipCollapsed = false
            }
        }

        // Only a scan fills the barcode field; any other opening clears it.
        if (orderId == "apiCall" || orderId == "scan_barcode") {
            enter_barcode_QA.setText(scannedBarcode)
        } else {
            enter_barcode_QA.setText("")
        }
    }

    private lateinit var BSDOveralLDiscount: BottomSheetDialog
    private lateinit var discountSpinner_disc: Spinner
    private lateinit var save_discounted_value: LinearLayout
    private lateinit var cash_Collected: TextInputEditText
    private var appId: Int? = 0
    private var branchId: Int? = 0
    private val requestEnable = 0
    private var compId: Int? = 0

    private lateinit var BSDAddCus: BottomSheetDialog
    private lateinit var BSDQucikAdd: BottomSheetDialog
    private val maxItems = 1
    private val tabStates = LinkedHashMap<String, String>()
    private val tabOptions = LinkedHashMap<String, String>()
    private val tabExtras = LinkedHashMap<String, String>()
    private val tabSettings = LinkedHashMap<String, String>()
    private val tabValues = LinkedHashMap<String, String>()
    private val tabSelections = LinkedHashMap<String, String?>()
    private val tabDetails = LinkedHashMap<String, String?>()
    private val tabBookingFlags = LinkedHashMap<String, String?>()
    private val tabInfo = LinkedHashMap<String, String?>()
    private var transactions: List<PaymentTransactionResponse> = emptyList()

}
