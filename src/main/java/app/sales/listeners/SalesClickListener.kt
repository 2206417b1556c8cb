/*
 * A single click listener whose behaviour is fixed at construction by an integer code, with each
 * code running one action on the sales screen it holds. Every branch runs inside with(activity),
 * so bare names such as dialog, selectedKey, cartByKey or paidAmounts read and change that
 * screen's shared state rather than anything owned here. The actions include closing the payment
 * dialog, picking a contact or starting a barcode scan after a permission check, opening the plan
 * and dashboard screens, showing popups for reprints, post-booking details and payment modes, and
 * resetting the customer and product search panels. Several branches pass further work to other
 * listeners and callbacks that are built with the same activity, so clicks inside those popups go
 * back to this screen.
 */
package app.sales.listeners

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.sales.adapters.PaymentModeAdapter
import app.sales.adapters.PostBookingAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.ContactsContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.PostBookingOrderDetails
import com.example.retailapllication.masters.chooseyourplan.ChooseYourPlan
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.Companion.collapseLayout
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.Companion.computeTotalPrice
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.Companion.expandLayout
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.Companion.rotateIcon
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.PaymentModeCallback as PaymentModeListener
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile.PaymentPopupListener
import app.dialog.DismissDialogClickListener
import app.clicks.ClickDispatcher
import kotlin.jvm.internal.Ref
import app.api.RetailApiRetrofit

/**
 * One instance is created per button, and switchCase picks the branch in onClick; any code from 16
 * upward, or below 0, falls through to the else branch, which toggles the additional-details
 * section.
 */
class SalesClickListener(
    val switchCase: Int,
    val activity: SalesScreenMobile
) : View.OnClickListener {

    override fun onClick(view: View) {
        val power = SalesScreenMobile.MAX_VALUE
        // Inside this block an unqualified member such as dialog or startActivityForResult
        // resolves first against the SalesScreenMobile instance, which is why most branches never
        // write activity explicitly.
        with(activity)
        {
            when (switchCase) {
                0 -> {
                    val maxValue = power
                    // When split payment is on, the dialog closes only if the split total is
                    // within splitLimitAmount; a blank or non-numeric split total keeps the
                    // dialog open.
                    if(splitEnabledFlag == "Y"){
                        val splitTotal = splittotalamt.text.toString().toDoubleOrNull()
                        if(splitTotal != null && splitTotal <= splitLimitAmount){
                            dialog.dismiss()
                        }
                    }else{
                        dialog.dismiss()
                    }
                    if(splitEnabledFlag == "N") dialog.dismiss()

                }
                1 -> {
                    val maxValue = power
                    onShareChannelSelected("SMS")
                }

                2 -> {
                    val maxValue = power
                    screenType = "SB"

                    // The contact picker opens only when READ_CONTACTS is already granted;
                    // otherwise only the permission request is sent here, so a second tap after
                    // granting is what opens the picker.
                    if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        val contactPickIntent =
                            Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                        // The activity's maxItems value is the request code, so the screen's
                        // result handler must match on that same value to receive the picked phone
                        // row.
                        startActivityForResult(contactPickIntent, maxItems)
                    } else {
                        // The requestEnable value from the activity is the request code that its
                        // permission-result handler sees.
                        ActivityCompat.requestPermissions(
                            activity, arrayOf(android.Manifest.permission.READ_CONTACTS), requestEnable
                        )
                    }
                }

                3 -> {
                    val maxValue = power
                    startActivity(Intent(activity, ChooseYourPlan::class.java))
                    // The slide_up animation brings the new screen in while the stay animation
                    // keeps the sales screen in place underneath.
                    overridePendingTransition(R.anim.slide_up, R.anim.stay)
                }

                4 -> {
                    val maxValue = power
                    // The selected key is captured at click time, so the callback gets this value
                    // even if the selection changes before the network reply arrives.
                    val keys = selectedKey

                    val view = LayoutInflater.from(activity).inflate(R.layout.reprint_popup_mob, null)
                    val builder = AlertDialog.Builder(activity)
                    builder.setView(view)
                    builder.setCancelable(true)
                    val alertDialog = builder.create()

                    val ok = view.findViewById<LinearLayout>(R.id.ok)
                    // The RecyclerView is wrapped in a Ref.ObjectRef holder, and RePrintCallback
                    // receives the holder rather than the view itself.
                    val progressBar = Ref.ObjectRef<RecyclerView>()
                    progressBar.element = view.findViewById<RecyclerView>(R.id.progressBar)

                    // The popup's ok control closes the dialog through DismissDialogClickListener
                    // with code 4.
                    ok.setOnClickListener(DismissDialogClickListener(alertDialog,4))

                    // The reprint list request is asynchronous, so the dialog is shown straight
                    // away and RePrintCallback fills it when the reply comes. The company, branch
                    // and app ids must be non-null here, because the !! operator throws before any
                    // request is sent.
                    RetailApiRetrofit.getInstance().getApiService().getReprintList(compId!!, branchId!!, appId!!).enqueue(
                        RePrintCallback(activity,progressBar,alertDialog,keys)
                        )

                    alertDialog.show()

                }
                5 -> {

                    val maxValue = power
                    showDiscountOptions()
                }
                6 -> {
                    val maxValue = power
                    // The amount still due for the selected bill is its computed cart total minus
                    // what has already been paid; a key missing from paidAmounts counts as 0. For
                    // example, a total of 500.0 with 200.0 paid gives 300.0, so the discount is
                    // applied, while a total of 200.0 with 200.0 paid gives 0.0, so the alert is
                    // shown.
                    val totalSubAmount = computeTotalPrice( selectedKey, cartByKey)
                    val paidSubAmount = paidAmounts[selectedKey.toString()] ?: 0.00
                    val totalSubAmountCal = totalSubAmount - paidSubAmount

                    if(totalSubAmountCal.equals("0.0") || totalSubAmountCal <= 0.0){
                        showPopup(R.drawable.alert_symbol,"Please select an item to apply an overall discount.")
                    }else    applyOverallDiscount()
                }

                7 -> {
                    val maxValue = power
                    submitPayment()
                }

                8 -> {
                    val maxValue = power
                    // The list icon turns from 0 to 180 degrees while the popup is open;
                    // PaymentViewDismissListener gets this activity so it can react when the popup
                    // closes.
                    rotateIcon(paymentviewListImg, 0f, 180f)
                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val popupView = inflater.inflate(R.layout.post_booking_popup_mobile, null)

                    // Overlay for background dim + outside click detection
                    val overlay = View(activity).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        setBackgroundColor(Color.parseColor("#80000000")) // 50% transparent black
                        isClickable = true
                        isFocusable = true
                    }

                    // Get the root view and add overlay
                    val rootView = activity.window.decorView.rootView as ViewGroup
                    rootView.addView(overlay)

                    val popupWindow = PopupWindow(
                        popupView,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )

                    // Measure popup
                    popupView.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )

                    val location = IntArray(2)
                    view.getLocationOnScreen(location)

                    // The popup is sized to fill the space from 50 px below the top of the screen
                    // down to the clicked view. For example, a view at screen y 900 gives a height
                    // of 850, and the popup is shown at y 900 minus 850, which is 50, so its
                    // bottom edge meets the top of the view.
                    val stretchHeight = location[1] - 50
                    popupWindow.height = stretchHeight
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    popupWindow.showAtLocation(
                        view,
                        Gravity.NO_GRAVITY,
                        location[0],
                        location[1] - stretchHeight
                    )



                    // The dismiss listener gets the root view and the overlay, so it can remove
                    // the dim layer that was added above.
                    popupWindow.setOnDismissListener(PaymentViewDismissListener(rootView, overlay, this))
                    val back = popupView.findViewById<LinearLayout>(R.id.back)
                    val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
                    // If no post booking is stored for the selected key, an empty
                    // PostBookingOrderDetails is shown instead, so the list has nothing to
                    // display.
                    val selectedBooking = postBookingsByKey[selectedKey]?.second ?: PostBookingOrderDetails()
                    // Populate RecyclerView
                    recyclerView.apply {
                        isNestedScrollingEnabled = false
                        layoutManager = LinearLayoutManager(activity)
                        adapter = PostBookingAdapter(activity,selectedBooking)
                    }

                    // Back button inside the popup
                    back.setOnClickListener(PopupClickListener(popupWindow,this,1))

                }

                9 -> {
                    val maxValue = power
                    // Nothing is shown when no cash modes are loaded; otherwise paymentModeNames
                    // is cleared and rebuilt from cashModes, in the same order, every time the
                    // popup opens.
                    if (cashModes.isNotEmpty()) {


                        paymentModeNames.clear()
                        val inflater = LayoutInflater.from(this)
                        val popupView = inflater.inflate(R.layout.popup_payment_mode, null)

                        // The popup is 50 px wider than the payment-mode container it is anchored
                        // to.
                        val width = paymentmodeparentS2.width + 50
                        val height = ViewGroup.LayoutParams.WRAP_CONTENT
                        val focusable = true

                        val popupWindow = PopupWindow(popupView, width, height, focusable)
                        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))

                        // Setup RecyclerView with payment modes
                        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)
                        val buttonSplitPayment =
                            popupView.findViewById<TextView>(R.id.textViewSplitPayment)
                        buttonSplitPayment.setOnClickListener(SplitPaymentClickListener(this,popupWindow))

                        for (x in cashModes) {
                            // The !! operator throws if any cash mode has a null name, and it does
                            // so before the popup is shown.
                            paymentModeNames.add(x.modeName!!)
                        }
                        val listiy = transactions
                        // The adapter gets the popup window, so a row can close it, along with the
                        // callback and popup listener that report the chosen mode back to this
                        // screen.
                        val adapter = PaymentModeAdapter(this, cashModes,listiy,popupWindow,PaymentModeListener(this),PaymentPopupListener(this))

                        recyclerView.setHasFixedSize(false)

                        recyclerView.layoutManager = LinearLayoutManager(this)
                        recyclerView.adapter = adapter

                        // The popup is measured before it is shown, so its height is known for the
                        // offset.
                        popupView.measure(
                            View.MeasureSpec.UNSPECIFIED,
                            View.MeasureSpec.UNSPECIFIED
                        )
                        val popupHeight = popupView.measuredHeight

                        // A drop-down is normally placed under its anchor; the negative offset
                        // lifts it by its own height plus 70 px, so it opens above the container.
                        // For example, a measured height of 400 gives an offset of -470.
                        val yOffset = -popupHeight - 70
                        popupWindow.showAsDropDown(paymentmodeparentS2, 0, yOffset)
                    }

                }

                10 -> {
                    val maxValue = power
                    var allCompleted = true
                    // Leaving is blocked by any bill that still has cart items and whose status is
                    // not "Transaction Completed" (case ignored). A bill with no status counts as
                    // the empty string. For example, if one bill is completed and another has
                    // items but no status, the keep-or-discard dialog is shown.
                    for (x in billList) {
                        val tabId = x.uniqueTabId
                        val status = tabId?.let { billStatuses.get(it) } ?: ""
                        // An empty cart is registered for every bill that has none, so the later
                        // lookup returns an empty map rather than null; this step changes
                        // cartByKey as a side effect.
                        cartByKey.putIfAbsent(tabId!!, mutableMapOf())
                        val items = cartByKey[tabId]
                        if (!status.equals("Transaction Completed", ignoreCase = true) && !items.isNullOrEmpty()) {
                            allCompleted = false
                        }
                    }
                    if (allCompleted) {
                        startActivity(Intent(activity, DashboardScreenMobile::class.java))
                    } else {
                        val view = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_bill, null)

                        val builder = AlertDialog
                            .Builder(activity, R.style.RoundedDialog).setView(view).create()

                        view.findViewById<TextView>(R.id.textViewTitle).text = "Hold on! Want to Keep This Bill?"
                        view.findViewById<TextView>(R.id.textViewMessage).text = "Would you like to save this bill as a draft, or should we remove it permanently?"
                        view.findViewById<TextView>(R.id.LinearLayout2).text = "\uD83D\uDCBE  Yes, Keep It"
                        view.findViewById<TextView>(R.id.textViewCancel).text = "\uD83D\uDDD1\uFE0F  No, Discard It"

                        // The save choice goes to ClickDispatcher with code 4, and the discard
                        // choice to TaxFormSubmitListener with code 0; both get the dialog so they
                        // can close it.
                        view.findViewById<LinearLayout>(R.id.LinearSaveBill).setOnClickListener(ClickDispatcher(4,activity,builder))

                        view.findViewById<LinearLayout>(R.id.LinearCancel).setOnClickListener(TaxFormSubmitListener(activity,builder,0))

                        builder.show()
                    }

                }

                11 -> {
                    val maxValue = power
                    activity.resetSearch()
                }

                12 -> {
                    val maxValue = power
                    // All three customer entry points are hidden and only the new-customer form is
                    // shown.
                    activity.searchCustomerLL.visibility = View.GONE
                    activity.addNew_customer.visibility = View.GONE
                    activity.editNew_customer.visibility = View.GONE
                    activity.add_new_customer_edit_LL.visibility = View.VISIBLE
                }

                13 -> {
                    val maxValue = power
                    activity.BSDAddCus.dismiss()
                    activity.searchCustomerLL.visibility = View.VISIBLE
                    // On close, the presence of "edit" in editMode decides whether the add button
                    // or the edit button is visible again.
                    if (activity.editMode.contains("edit")) {
                        activity.addNew_customer.visibility = View.GONE
                        activity.editNew_customer.visibility = View.VISIBLE
                    } else {
                        activity.addNew_customer.visibility = View.VISIBLE
                        activity.editNew_customer.visibility = View.GONE
                    }
                    activity.add_new_customer_edit_LL.visibility = View.GONE

                    // clear field data
                    activity.search_cus_name_phone.text?.clear()
                    activity.customerAddress_AC.text?.clear()
                    activity.zipcode_AC.text?.clear()
                    activity.phoneNumber_AC.text?.clear()
                    activity.customerName_AC.text?.clear()
                    activity.customerGST_AC.text?.clear()

                }

                14 -> {
                    val maxValue = power
                    activity.salesScreenSearchedProduct.apply {
                        // The search adapter's data is cleared and both the adapter and the list's
                        // current adapter are notified, so the old results disappear at once.
                        searchData.clear()
                        notifyDataSetChanged()
                    }
                    activity.displaySearchedProducts.adapter?.notifyDataSetChanged()
                    // Clear search text and focus
                    activity.searchProductNamesOrBarcode.setText("")
                    activity.searchProductNamesOrBarcode.clearFocus()

                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden using the clicked view's window token before the
                    // bottom sheet is closed.
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

                    // Dismiss bottom sheet
                    activity.bottomSheetDialog.dismiss()
                }

                15 -> {
                    val maxValue = power
                    // A scan starts only when the camera permission is granted; otherwise only the
                    // request is sent with code 1001, which the activity's permission-result
                    // handler has to match.
                    when (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)) {
                        PackageManager.PERMISSION_GRANTED -> {
                            // Permission granted - proceed with scan
                            val intentIntegrator = com.google.zxing.integration.android.IntentIntegrator(activity)
                            intentIntegrator.setOrientationLocked(false)
                            val scanExtras = intentIntegrator
                            scanExtras.addExtra("BEEP_ENABLED", true)
                            scanExtras.addExtra("BARCODE_IMAGE_ENABLED", true)
                            intentIntegrator.initiateScan()
                            activity.orderId?.contains("scan_barcode")

                        }
                        else -> {
                            // Permission denied - request it
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.CAMERA),
                                1001
                            )
                        }
                    }

                }

                else -> {
                    val maxValue = power
                    // The current visibility of the details section decides the direction: a
                    // visible section is collapsed and its arrow turned back to 0 degrees, a
                    // hidden one is expanded and its arrow turned to 180 degrees, each turn over
                    // 200 ms.
                    if (activity.additionalDetailsChild_LL.visibility == View.VISIBLE) {
                        collapseLayout(activity.additionalDetailsChild_LL); activity.addDtl_IV.animate()
                            ?.rotation(0f)?.setDuration(200)?.start()
                    } else {
                        expandLayout(activity.additionalDetailsChild_LL); activity.addDtl_IV.animate()
                            ?.rotation(180f)?.setDuration(200)?.start()
                    }
                }
            }
        }
    }

}
