/*
 * Maps one numeric action code to one handler on the sales screen, so a single listener class can
 * serve many buttons by being built with a different code for each. Every branch reads or mutates
 * state owned by the `SalesScreenMobile` it was given: visibility of panels, text fields, the
 * per-bill cart map `cartByKey` keyed by `selectedKey`, paid amounts, camera state and bottom
 * sheets. Some branches build popups whose lifetime is handed to other listeners for dismissal and
 * button handling. Codes 0 to 15 have explicit handlers, and any other code falls through to
 * resetting the quick-add product form.
 */
package app.sales.listeners

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.serial.PayloadDispatcher

import app.sales.adapters.PaymentModeAdapter
import app.sales.adapters.ProductCardAdapter
import app.sales.adapters.SearchedProductAdapter

import com.example.retailapllication.R
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

import app.api.ApiHelpers

/**
 * The action code is fixed at construction, so one instance always performs the same branch. The
 * screen reference is held for as long as the view that owns this listener.
 */
class SalesScreenClickListener2 (val actionId: Int, val screen: SalesScreenMobile) : View.OnClickListener {

    override fun onClick(it: View?) {
        when (actionId) {
            0 -> {
                // Returns from the order-completed page to the booking layout, clears the pasted
                // UPI ID and QR image, then opens a fresh bill tab.
                screen.bookingScreenMain.visibility = View.VISIBLE
                screen.bookingScreenMainS2.visibility = View.VISIBLE
                screen.overallScreen.visibility = View.VISIBLE
                screen.orderCompletedPage.visibility = View.GONE

                screen.tap_to_paste_upi_id.visibility = View.VISIBLE
                screen.generated_QRCode_LL.visibility = View.GONE

                screen.pasted_upiId.setText("")
                screen.pasted_upiId.visibility = View.GONE
                screen.generated_QRCode_IV.setImageBitmap(null)
                screen.addBillTab()
            }
            1 -> {
                screen.phoneNumber_SB.text.clear()
                screen.BSDShareBill.dismiss()
            }
            2 -> {
                // Edit mode is switched off before `updateScreenSelection` runs, so the selection
                // reflects non-edit state before the shared paper book is cleared and the tabs are
                // redrawn.
                screen.isEditMode = false
                screen.updateScreenSelection()
                SalesScreenMobile.clearPaperBook()
                screen.refreshTabs()
            }
            3 -> {
                // Codes 3 and 4 run the same steps: collapse the additional-details section,
                // restore the MRP/SP hints, empty every edit-product field, then close the edit
                // sheet.
                screen.addDtl_IV_PE.animate()?.rotation(0f)?.setDuration(200)?.start()
                screen.additionalDetailsChild_LL_PE.visibility = View.GONE
                screen.mrp_hint_PE.hint = "MRP"
                screen.sell_price_per_piece_hint_PE.hint = "SP"
                ApiHelpers.clearField(screen.mrp_PE)
                ApiHelpers.clearField(screen.sell_price_per_piece_PE)
                screen.dicount_PE.text.clear()
                ApiHelpers.clearField(screen.quantity_PE)
                ApiHelpers.clearField(screen.gst_price_PE)
                ApiHelpers.clearField(screen.hsn_PE)
                screen.BSDEditProduct.dismiss()
            }
            4 -> {
                screen.addDtl_IV_PE.animate()?.rotation(0f)?.setDuration(200)?.start()
                screen.additionalDetailsChild_LL_PE.visibility = View.GONE
                screen.mrp_hint_PE.hint = "MRP"
                screen.sell_price_per_piece_hint_PE.hint = "SP"
                ApiHelpers.clearField(screen.mrp_PE)
                ApiHelpers.clearField(screen.sell_price_per_piece_PE)
                screen.dicount_PE.text.clear()
                ApiHelpers.clearField(screen.quantity_PE)
                ApiHelpers.clearField(screen.gst_price_PE)
                ApiHelpers.clearField(screen.hsn_PE)
                screen.BSDEditProduct.dismiss() }

            5 -> screen.showMoreOptions()

            6 -> {
                // Searched products are loaded first so that `searchedProducts` is current when
                // the empty check below decides between the list and the no-data text.
                screen.loadSearchedProducts()
                // Guarantees the current bill has a cart entry, so the lookup on the next line
                // finds a map and the `!!` passed to the adapter does not throw. A null
                // `selectedKey` is treated as the empty-string key.
                screen.cartByKey.putIfAbsent(screen.selectedKey.orEmpty(), mutableMapOf())
                val cartItems = screen.cartByKey[screen.selectedKey.orEmpty()]
                // The list is shown when either search results or cart items exist. The
                // empty-state text appears only when both are empty.
                if ((screen.searchedProducts?.isNotEmpty() == true) || (cartItems?.isNotEmpty() == true)) {
                    screen.displaySearchedProducts.visibility = View.VISIBLE
                    screen.nodataTxt.visibility = View.GONE
                } else {
                    screen.displaySearchedProducts.visibility = View.GONE
                    screen.nodataTxt.visibility = View.VISIBLE
                }
                screen.salesScreenSearchedProduct =
                    SearchedProductAdapter(
                        screen,
                        screen.searchedProducts,
                        cartItems!!,
                        SalesScreenMobile.ProductAddedCallback(screen),
                        SalesScreenMobile.IncreaseQuantityCallback(screen),
                        SalesScreenMobile.DecreaseQuantityCallback(screen)
                    )
                PayloadDispatcher.setLinearLayout(1, screen.displaySearchedProducts)
                screen.displaySearchedProducts.adapter = screen.salesScreenSearchedProduct
            }
            7 -> {
                val totalAmount = SalesScreenMobile.computeTotalPrice(screen.selectedKey, screen.cartByKey)
                val paidAmount = screen.paidAmounts[screen.selectedKey.toString()] ?: 0.0
                val balance = totalAmount - paidAmount
                // Worked example: total 500.0 and paid 500.0 give balance 0.0, which shows the
                // popup. Total 500.0 and paid 200.0 give 300.0, which opens the overall-discount
                // sheet. A bill with no paid entry counts as 0.0 paid.
                if (balance.equals("0.0") || balance <= 0) {
                    screen.showPopup(R.drawable.small_to_water_icon, "Please select an item to apply an overall discount.")
                } else {screen.showOverallDiscountSheet()}
            }
            8 -> {
                SalesScreenMobile.rotateIcon(screen.viewListImg, 0f, 180f)
                // Asserts the clicked view is present, because its screen position anchors the
                // popup below. A null view throws here.
                it!!
                val inflater = screen.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val popupView = inflater.inflate(R.layout.bottom_sheet_layout_product, null)
                // A full-screen clickable, focusable overlay is added to the window's root view
                // behind the popup. It captures touches outside the popup and is removed by the
                // dismiss listener.
                val dimBackground = View(screen).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setBackgroundColor(Color.parseColor("#80000000"))
                    isClickable = true
                    isFocusable = true
                }
                val rootView = screen.window.decorView.rootView as ViewGroup
                rootView.addView(dimBackground)
                // -1 and -2 are `MATCH_PARENT` width and `WRAP_CONTENT` height. The final `true`
                // makes the popup focusable.
                val popupWindow = PopupWindow(
                    popupView,
                    -1,
                    -2,
                    true
                )
                popupView.measure(0, 0)
                val location = IntArray(2).apply { it.getLocationOnScreen(this) }
                val x = location[0]
                val y = location[1]
                val offset = 40 * 3
                // The popup is sized to fill the space above the clicked view, leaving 120 pixels
                // at the top. For example, with the view at y = 900, the height is 780, and
                // showing at y - 780 = 120 places the popup's bottom edge at the view's top.
                popupWindow.height = y - offset
                popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popupWindow.showAtLocation(it, Gravity.NO_GRAVITY, x, y - (popupWindow.height))

                // Removes the dimmed background once the popup closes
                popupWindow.setOnDismissListener(
                    PaymentViewDismissListener(rootView, dimBackground, screen)
                )
                popupView.findViewById<RelativeLayout>(R.id.letsPrintDone).setOnClickListener(
                    SplitPaymentClickListener(popupWindow, screen)
                )

                val cartCount = popupView.findViewById<TextView>(R.id.noItemsFound)
                val rvItems = popupView.findViewById<RecyclerView>(R.id.fourLetterItemsYY)
                // Each cart entry becomes a row. The key's first element must be a
                // `ProductNewCardRes` or the cast throws, the key's second element is stringified
                // for the image, and the value is the quantity. A missing cart gives an empty
                // list.
                val items = (screen.cartByKey[screen.selectedKey.orEmpty()] ?: mapOf()).map {
                    TabModel(
                        storedresponse = (it.key.first as ProductNewCardRes),
                        quantitycheck = it.value , singlePic = (it.key.second.toString())
                    )
                }
                val orderedList = items.toMutableList()
                // An empty cart shows only the no-items text, and a non-empty cart shows only the
                // list.
                cartCount.visibility = if (orderedList.isEmpty()) View.VISIBLE else View.GONE
                rvItems.visibility = if (orderedList.isEmpty()) View.GONE else View.VISIBLE
                rvItems.layoutManager = LinearLayoutManager(it.context)

                val intEdit = DeletedProductListener(screen)
                val editReference = EditProductReference(screen)
                // The adapter is stored on the screen as well as set on the list, so code holding
                // `cartAdapter` can reach this popup's rows.
                screen.cartAdapter = ProductCardAdapter(it.context,orderedList,intEdit,editReference)
                rvItems.adapter = screen.cartAdapter

                val itemCount = orderedList.size

            }

            9-> {
                // With no cash modes configured, the click does nothing.
                if(screen.cashModes.isNotEmpty()) {
                    // Names are cleared before being refilled from `cashModes`, so repeated opens
                    // do not accumulate duplicates. Each mode must have a non-null `modeName` or
                    // the `!!` throws.
                    screen.paymentModeNames.clear()
                    val popupView: View =
                        LayoutInflater.from(screen).inflate(R.layout.item_payment_mode, null)
                    val width = screen.paymentmodeparent.width
                    val scaleFactor = 70
                    // The dropdown is 70 pixels wider than its parent row. For example, a 400 px
                    // parent gives a 470 px popup.
                    val newWidth = width + scaleFactor
                    val popupWindow = PopupWindow(popupView, newWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))

                    val recyclerView = popupView.findViewById<RecyclerView>(R.id.selectCustomerList)
                    popupView.findViewById<TextView>(R.id.newItemCreated).setOnClickListener(
                        SplitPaymentClickListener(screen,popupWindow))
                    screen.cashModes.forEach { screen.paymentModeNames.add(it.modeName!!) }
                    val adapter = PaymentModeAdapter(
                        screen,
                        screen.cashModes,
                        screen.transactions,
                        popupWindow,
                        SalesScreenMobile.PaymentModeCallback(screen), SalesScreenMobile.PaymentPopupListener(screen)
                    )
                    recyclerView.setHasFixedSize(false)
                    recyclerView.layoutManager = LinearLayoutManager(screen)
                    recyclerView.adapter = adapter
                    // The dropdown is anchored under the payment-mode view rather than the clicked
                    // view.
                    popupWindow.showAsDropDown(screen.paymentmode)

                }
            }

            10 -> {
                // The branch reads the flag's old value, and the flag is flipped only at the end.
                // Turning off unbinds all camera use cases and shows the enable panel. Turning on
                // shows the preview and calls `fetchData`.
                if (screen.isCameraOn) {
                    screen.previewView.visibility = View.GONE
                    screen.enable_preview_camera_LL.visibility = View.VISIBLE
                    screen.cameraProvider?.unbindAll()
                    screen.cameraOn_Off.setImageResource(R.drawable.box_icon2)
                    screen.torchButton.setImageResource(R.drawable.flash_on)
                } else {
                    screen.enable_preview_camera_LL.visibility = View.GONE
                    screen.previewView.visibility = View.VISIBLE
                    screen.fetchData()
                    screen.cameraOn_Off.setImageResource(R.drawable.bottom_bar)
                }
                screen.isCameraOn = screen.isCameraOn.not()
            }

            11 -> {
                // The scanner starts only when camera permission is already granted. Otherwise a
                // permission request is raised and this click does not scan.
                if (ContextCompat.checkSelfPermission(screen, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    // The scanner is launched from the screen activity, so the scanned result is
                    // delivered back to that activity.
                    val integrator = com.google.zxing.integration.android.IntentIntegrator(screen)
                    integrator.setOrientationLocked(false)
                    integrator.addExtra("BEEP_ENABLED", true)
                    integrator.addExtra("BARCODE_IMAGE_ENABLED", true)
                    integrator.initiateScan()
                } else {
                    ActivityCompat.requestPermissions(screen, arrayOf(android.Manifest.permission.CAMERA), 1001)
                }
            }

            12 ->{
                // Same steps as code 1: empty the phone number and close the share-bill sheet.
                screen.phoneNumber_SB.text.clear()
                screen.BSDShareBill.dismiss()
            }
            // Opens the system settings page for this app's own package, built from the screen's
            // package name.
            13-> screen.startActivity(Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", screen.packageName, null)
            })
            14 -> {
                //Contact
                screen.screenType = "AC"
                if (ContextCompat.checkSelfPermission(
                        screen,
                        android.Manifest.permission.READ_CONTACTS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI
                    )
                    // The picker result comes back to the screen with `maxItems` as the request
                    // code. The permission request below uses `requestEnable` instead.
                    screen.startActivityForResult(intent, screen.maxItems)
                } else {
                    ActivityCompat.requestPermissions(
                        screen,
                        arrayOf(android.Manifest.permission.READ_CONTACTS),
                        screen.requestEnable
                    )
                }
            }

            // Empties the cash-collected, discount and cash-to-return fields, then closes the
            // overall-discount sheet.
            15 -> {screen.cash_Collected.setText("")
                screen.discount_disc.setText("")
                screen.cash_to_return.setText("")
                screen.BSDOveralLDiscount.dismiss()
            }

            else -> {
                // Reached for any code other than 0 to 15. Each quick-add field is first cleared
                // through its editable text and then set to an empty string.
                screen.enter_barcode_QA.text?.clear()
                screen.productName.text?.clear()
                screen.size.text?.clear()
                screen.mrp_gm.text?.clear()
                screen.sellPrice_gm.text?.clear()
                screen.whosale_price.text?.clear()
                screen.cess.text?.clear()
                screen.hsn.text?.clear()
                screen.enter_barcode_QA.setText("")
                screen.productName.setText("")
                screen.size.setText("")
                screen.mrp_gm.setText("")
                screen.sellPrice_gm.setText("")
                screen.whosale_price.setText("")
                screen.cess.setText("")
                screen.hsn.setText("")
                // After the form is emptied, the unit options and active orders are reloaded. The
                // additional-details section is then collapsed and the quick-add sheet closed.
                screen.loadUomOptions()
                screen.loadActiveOrders()
                screen.additionalDetailsChild_LL.visibility = View.GONE
                screen.BSDQucikAdd.dismiss()
            }
        }
    }
}
