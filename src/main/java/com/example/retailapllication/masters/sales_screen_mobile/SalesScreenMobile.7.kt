package com.example.retailapllication.masters.sales_screen_mobile

import app.sales.adapters.BillTabAdapter
import app.sales.adapters.ProductCardAdapter2
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.view.GestureDetector
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import callbacks.ResultListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.sales.listeners.PlaceholderClickListener
import app.sales.listeners.SalesClickListener
import app.sales.listeners.SalesScreenClickListener
import app.sales.listeners.SalesScreenClickListener2
import app.callbacks2.ClickActionListener
import java.util.UUID
import java.util.regex.Pattern

class SalesScreenMobile : BaseActivity(), GestureDetector.OnGestureListener, ResultListener {
    lateinit var billAdditionRecyclerView: RecyclerView
    lateinit var billAdapter: BillTabAdapter
    lateinit var productAdapter: ProductCardAdapter2

    lateinit var screen1Container: LinearLayout
    lateinit var screen2Container: LinearLayout


    lateinit var screen1Text: TextView
    lateinit var screen2Text: TextView
    lateinit var screen1Icon: ImageView
    lateinit var screen2Icon: ImageView


    lateinit var makeNewBill: LinearLayout
    lateinit var screen2: LinearLayout
    lateinit var screen1: LinearLayout

    var isScreen1Selected: Boolean = false

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun updateScreenSelection() {
        val brandGreen =
            ContextCompat.getColor(this, android.R.color.black)
        val grayColor = ContextCompat.getColor(this, android.R.color.white)

        val greenTint = ContextCompat.getColorStateList(this, R.color.primary_green)
        val grayTint = ContextCompat.getColorStateList(
            this,
            R.color.seavgray
        )


        // The selected tab gets the green tint with white text and icon, and the other gets gray
        // with black. Only the matching screen layout stays visible.
        if (isScreen1Selected) {
            screen2.visibility = View.GONE
            screen1.visibility = View.VISIBLE

            // Selected state (Screen 1)
            screen1Container.backgroundTintList = greenTint
            screen2Container.backgroundTintList = grayTint
            screen2Text.setTextColor(brandGreen)
            screen2Icon.setColorFilter(brandGreen)
            screen1Text.setTextColor(grayColor)
            screen1Icon.setColorFilter(grayColor)




        } else {

            screen1.visibility = View.GONE
            screen2.visibility = View.VISIBLE
            // Selected state (Screen 2)
            screen2Container.backgroundTintList = greenTint
            screen1Container.backgroundTintList = grayTint
            screen1Text.setTextColor(brandGreen)
            screen1Icon.setColorFilter(brandGreen)
            screen2Text.setTextColor(grayColor)
            screen2Icon.setColorFilter(grayColor)


        }
    }


    fun filterProductsBySubCat(subCat: String, allProducts: List<ProductNewCardRes>) {

        // "Y" (any case) keeps only products whose prodSubCat is null, and any other value shows
        // the full list. Either way the list is replaced and the adapter is fully redrawn.
        if (subCat.equals("Y", ignoreCase = true)) {
            // Filter only products with prodSubCat == null
            val filteredProducts = allProducts.filter { it.prodSubCat == null }
            productAdapter.productList = filteredProducts
            productAdapter.notifyDataSetChanged()
        } else {
            // Show all products
            productAdapter.productList = allProducts
            productAdapter.notifyDataSetChanged()
        }
    }
    lateinit var shareToSMS: LinearLayout
    lateinit var paymentmodeimageS2: ImageView


    lateinit var addCustomerFromContacts_SB: LinearLayout
    lateinit var shareBillEditText: EditText
    lateinit var cancelBill_SB: LinearLayout
    lateinit var shareBillLayout: LinearLayout
    lateinit var shareTextView: TextView
    lateinit var bookingScreenMain: LinearLayout
    lateinit var orderCompletedPage: LinearLayout
    lateinit var overallScreen: LinearLayout
    lateinit var pasted_upiId: TextView
    lateinit var shareToWhatsApp: LinearLayout
    lateinit var paymentmodeimage: ImageView
    lateinit var paymentmodetext: TextView
    lateinit var paymentmodetextS2: TextView

    lateinit var bookingScreenMainS2: LinearLayout
    lateinit var tap_to_paste_upi_id: LinearLayout

    lateinit var qr_loader: ProgressBar
    lateinit var generated_QRCode_IV: ImageView
    lateinit var generated_QRCode_LL: LinearLayout
    lateinit var totalAmount_PaymenPage: TextView
    lateinit var orderPlaced_Txt: TextView
    lateinit var BSDShareBill: BottomSheetDialog
    var bottomSheetView2: View? = null
    val cacheKey = ""
    var selectedKey: String? = null


    val billList = ArrayList<TabModel>()
    val cartByKey = LinkedHashMap<String, LinkedHashMap<String, Any>>()

    /**
     * Each new tab gets a random UUID key and an empty cart under that key, so carts and payment
     * maps stay separate per tab.
     */
    fun addBillTab() {

        loadPaymentOptions()


        val newTab = TabModel(
            uniqueTabId = UUID.randomUUID().toString(),
            tabList = billList,
            isSelected = true
        )

        // The tab is added before the size check, so a size of 1 means this is the first tab and
        // the adapter must be built now.
        billList.add(newTab)

        // Initialize empty cart for this tab
        cartByKey[newTab.uniqueTabId!!] = LinkedHashMap()

        // Set up the horizontal tab list and its adapter when the first tab is added
        if (billList.size == 1) {
            // The layout manager and adapter are created once, on the first tab. Later tabs only
            // notify the existing adapter, which holds the same billList.
            billAdditionRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            billAdapter = BillTabAdapter(
                context = this,
                tabs = billList,
                onTabClick = ::onTabClicked,
                onExitClick = ::removeTab
            )
            billAdditionRecyclerView.adapter = billAdapter


            billAdapter.notifyDataSetChanged()  // Refresh adapter to show first tab
            // Selecting the new tab straight away makes it the active key for the cart and payment
            // views.
            onTabClicked(newTab.uniqueTabId ?: "")
        } else {
            billAdapter.notifyDataSetChanged()
            billAdditionRecyclerView.U(billList.size - 1)
            onTabClicked(newTab.uniqueTabId ?: "")
        }
    }


    val paymentResponses = LinkedHashMap<String, PaymentTransactionResponse>()
    val paidAmounts = LinkedHashMap<String, Double>()  // Tab-wise paid amount
    val billStatuses = LinkedHashMap<String, String>()

    val completionAnimationFlags = LinkedHashMap<String, String>()

    val orderIdsByTab = LinkedHashMap<String, Pair<String?, String?>>()

    var mediaPlayer: MediaPlayer? = null

    @SuppressLint("SetTextI18n")
    fun refreshPaymentPage() {

        val status = selectedKey?.let { billStatuses[it] } ?: ""
        // A status of "Transaction Completed" is what switches the screen to the completed page:
        // the three booking containers are hidden and orderCompletedPage is shown. A missing key
        // or status counts as empty and keeps the booking view.
        val isCancelled = status.equals("Transaction Completed", ignoreCase = true)
        bookingScreenMain.visibility = if (isCancelled) View.GONE else View.VISIBLE
        bookingScreenMainS2.visibility = if (isCancelled) View.GONE else View.VISIBLE
        overallScreen.visibility = if (isCancelled) View.GONE else View.VISIBLE
        orderCompletedPage.visibility = if (isCancelled) View.VISIBLE else View.GONE

        val iscompleted = selectedKey?.let { completionAnimationFlags[it] } ?: ""

        if (iscompleted.equals("Yes", ignoreCase = true)) {
            val moveUpAnim = AnimationUtils.loadAnimation(this, R.anim.move_up)

            orderCompletedPage.startAnimation(moveUpAnim)

        }


        // Upi Payment
        val totalToPayNow = computeTotalPrice(selectedKey, cartByKey)

        // The key is looked up through toString(), so a null selectedKey looks for the entry
        // "null" and, finding none, treats the paid amount as 0.0.
        val paidAmount = paidAmounts[selectedKey.toString()] ?: 0.0
        // The balance is the cart total minus what this tab has already paid, e.g. 500.00 total
        // with 200.00 paid shows 300.00. An overpaid tab gives a negative value, and nothing here
        // clamps it.
        val balanceToPay = totalToPayNow - paidAmount

        // "%.2f" rounds to two decimals in the default locale, so 299.999 shows as 300.00.
        @SuppressLint("DefaultLocale") val formatted = String.format("%.2f", balanceToPay)

        totalAmount_PaymenPage.setText("Total : \u20B9 $formatted")


        val pm = packageManager
        val packages = pm.getInstalledPackages(0)

        for (pkg in packages) {
            val packageName = pkg.packageName

        }


        // Tap to paste a UPI ID for the balance amount
        tap_to_paste_upi_id.setOnClickListener(
            ClickActionListener(
                this,
                balanceToPay,
                1
            )
        )




        val upiId = paymentResponses[selectedKey]

        val upiPattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+$")

        // Show the paste UPI layout when `UPIId` is missing or invalid
        val upiValue = upiId?.UPIId
        // The pattern needs one '@' with a non-empty part of letters, digits or ".", "_", "%",
        // "+", "-" before it and letters, digits, "." or "-" after it. Anything else is handled
        // like a missing ID, so the paste prompt comes back and any earlier QR image is cleared.
        if (upiValue.isNullOrEmpty() || !upiPattern.matcher(upiValue).matches()) {

            pasted_upiId.visibility = View.GONE
            pasted_upiId.text = ""
            tap_to_paste_upi_id.visibility = View.VISIBLE
            qr_loader.visibility = View.GONE
            generated_QRCode_LL.visibility = View.GONE // Hide QR layout
            generated_QRCode_IV.setImageBitmap(null)
            paymentmodetext.visibility = View.VISIBLE
            paymentmodeimage.visibility = View.GONE
            paymentmodetextS2.visibility = View.VISIBLE
            paymentmodeimageS2.visibility = View.GONE

        } else {
            pasted_upiId.visibility = View.VISIBLE
            pasted_upiId.text = upiValue
            tap_to_paste_upi_id.visibility = View.GONE
            qr_loader.visibility = View.VISIBLE

            // QR generation runs on the IO dispatcher, away from the main thread. The scope is not
            // tied to the activity, so the job is not cancelled when the activity goes away.
            CoroutineScope(Dispatchers.IO).launch {
                GenerateQrCodeResultCoroutine(this@SalesScreenMobile, upiValue, balanceToPay)
            }

        }


        // The previous player is released before a new one is made, so repeated refreshes do not
        // keep several MediaPlayer instances alive. A failure here is only printed and does not
        // stop the rest of the refresh.
        try {
            // Release previous instance properly
            mediaPlayer?.release()

            // Create new instance and start playback
            mediaPlayer = MediaPlayer.create(this, R.raw.sound)
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace() // Logs error if playback fails
        }

        // Only the part after the last "-" of the first order ID is shown, e.g. "ORD-2-77" shows
        // as "77". A missing entry shows "Unknown Order ID".
        val cancelledOrderId = selectedKey?.let { orderIdsByTab[it] }?.first
        val formattedOrderId =
            cancelledOrderId?.split("-")?.lastOrNull() ?: "Unknown Order ID"
        orderPlaced_Txt.text = "Order Placed $formattedOrderId"


        orderPlaced_Txt.setOnClickListener(PlaceholderClickListener(0))

        makeNewBill.setOnClickListener(SalesClickListener(0, this))

        // Share bill bottom sheet
        bottomSheetView2 = layoutInflater.inflate(R.layout.fragment_bottom_sheet2, null)
        // A fresh bottom sheet and view are inflated on every refresh, so the share-bill fields
        // below always point at the latest sheet.
        BSDShareBill = BottomSheetDialog(this, R.style.SeavTransparentBottomSheetDialog)
        BSDShareBill.setContentView(bottomSheetView2!!)
        bottomSheetView2?.background = ContextCompat.getDrawable(
            this,
            R.drawable.bottom_sheet_background
        )
        // With both calls, neither a touch outside the sheet nor the back button closes it. Only
        // its own controls can dismiss it.
        BSDShareBill.setCanceledOnTouchOutside(false)  // User cannot close the bottom sheet
        BSDShareBill.setCancelable(false)
        // Initialize views
        shareBillEditText = bottomSheetView2!!.findViewById(R.id.shareBillEditText)
        addCustomerFromContacts_SB = bottomSheetView2!!.findViewById(R.id.addCustomerFromContactsSb)
        shareBillLayout = bottomSheetView2!!.findViewById(R.id.shareBillLayout)
        cancelBill_SB = bottomSheetView2!!.findViewById(R.id.cancelBillSb)
        shareTextView = bottomSheetView2!!.findViewById(R.id.shareTextView)
        val linearLayoutshareText = bottomSheetView2!!.findViewById<LinearLayout>(R.id.linearLayout4)
        linearLayoutshareText?.setOnClickListener(SalesClickListener(12, this))

        shareToSMS.setOnClickListener(SalesScreenClickListener(1, this))

        shareToWhatsApp.setOnClickListener(SalesScreenClickListener2(1, this))

        cancelBill_SB.setOnClickListener(SalesClickListener(1, this))

        addCustomerFromContacts_SB.setOnClickListener(SalesScreenClickListener(2, this))


    }

}
