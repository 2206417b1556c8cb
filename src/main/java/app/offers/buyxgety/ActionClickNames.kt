/*
 * Gives members of other screens and adapters the names that the click and callback code in this
 * package reads, as Kotlin extension properties and functions. Each getter, setter or function
 * forwards straight to a member of its receiver, so using one of these names has the same effect
 * as using the member it wraps, and nothing is stored here. The groups follow the
 * ActionClickListener kinds they serve: pre-order editing, kiosk variant and colour picks, the
 * sales card minus, booking extra charges, combo inward rows and phone sales product edits.
 */
package app.offers.buyxgety

import android.view.View
import android.widget.TextView
import app.adapter.ColorListAdapter
import com.example.retailapllication.R
import app.adapter.ExtraChargeAdapter
import app.kiosk.handlers.ProductDetailAdapter
import app.kiosk.handlers.VariantAdapter
import app.sales.adapters.ProductCardAdapter
import app.sales.adapters.SalesProductListAdapter
import app.sales.adapters.StockActionListener
import com.example.retailapllication.KioskSales.CatogoryKiosk
import com.example.retailapllication.bean.ComboInwardDetailKt
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PendingOrderAdapter
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import app.raldania.RaldaNiaAdapter

// The names ActionClickListener (this package) uses for members the other screens and adapters
// declare under their own names.

/** Pending pre-order edit (kind 3): the screen behind the adapter's edit callback. */
val PendingOrderAdapter.EditCallback.screen: Preordermobilescreen
    get() = (this as Preordermobilescreen.PendingFunctions.EditFunctionAdapter).screen

/** Kiosk variant pick (kinds 7, 8): the card being ordered and the kiosk's cart. */
val ProductDetailAdapter.productCard: ProductNewCardRes get() = selectedProduct
/**
 * Unlike ProductDetailAdapter.productCard, this one can be null, so callers must check it before
 * use.
 */
val VariantAdapter.productCard: ProductNewCardRes? get() = product
val CatogoryKiosk.variantCounts get() = selectedProducts
val CatogoryKiosk.cartSuffix: String get() = dineInTakeAway
fun CatogoryKiosk.refreshCartView() = refreshProductAdapters()
fun CatogoryKiosk.updateTotals() = refreshCartState()
fun CatogoryKiosk.saveCart() = saveOrderMode()

/** Sales card minus (kind 10): the selected bill's cart and the stock listener. */
@Suppress("UNCHECKED_CAST")
val SalesProductListAdapter.cartMap: MutableMap<Pair<ProductNewCardRes, String>, Int>
    get() = stockHashmap as MutableMap<Pair<ProductNewCardRes, String>, Int>
/**
 * The product, null or not, is passed to onStockUpdated unchanged.
 */
fun StockActionListener.onStockChanged(product: ProductNewCardRes?) = onStockUpdated(product)

/** Kiosk colour pick (kind 11): the palette ("DarkColor" or "LightColor"). */
val ColorListAdapter.colorMode: String get() = label

/** Booking extra charge removal (kind 12): the chosen charges by key. */
@Suppress("UNCHECKED_CAST")
var ExtraChargeAdapter.selectedCharges: HashMap<String, Any?>
    get() = map as HashMap<String, Any?>
    set(value) { map = value }

/** Combo pack row (else): the QR code of an inward row. */
val ComboInwardDetailKt.qrCode: String? get() = qRCode

/** Phone sales, edited product (kind 9): the stored tabs, the order list and the edit sheet. */
val SalesScreenMobile.storedTabAdapter get() = storedtabAdapter
/**
 * The same storedtabAdapter is kept and given an empty list through replaceItems, rather than
 * being replaced.
 */
fun SalesScreenMobile.resetStoredItems() = storedtabAdapter.replaceItems(emptyList())
val SalesScreenMobile.orderListAdapter: ProductCardAdapter? get() = cartAdapter
val SalesScreenMobile.additionalDetailsIcon get() = addProductIcon
val SalesScreenMobile.gstPrice get() = gst_price_PE

/** A pending pre-order opened for update (kind 3): the booking form under the helper's names. */
val Preordermobilescreen.productItems get() = productDetailsList
val Preordermobilescreen.bookingParent: View get() = btnclick
/**
 * Found with findViewById on every read, where the neighbouring properties return stored fields.
 */
val Preordermobilescreen.updateOrderParent: View get() = findViewById(R.id.pre_save)
val Preordermobilescreen.bookingTab get() = booking
val Preordermobilescreen.pendingTab get() = pending
val Preordermobilescreen.bookingText get() = bookingtext
val Preordermobilescreen.pendingText get() = pendingtext
val Preordermobilescreen.bookingIcon get() = bookingicon
val Preordermobilescreen.pendingIcon get() = pendingicon
val Preordermobilescreen.preorderBookingLayout get() = preorderbooking
val Preordermobilescreen.preorderBookingLayout2 get() = preorderbooking2
val Preordermobilescreen.preorderPendingLayout get() = preorderpending
val Preordermobilescreen.selectCustomerSpinner get() = selectcustomerSpinner
val Preordermobilescreen.bookingDate get() = bookingdate
val Preordermobilescreen.bookingTime: TextView get() = bookingtime
val Preordermobilescreen.customCheck get() = customecheck
val Preordermobilescreen.bookingName get() = bookingname
val Preordermobilescreen.bookingMobileNo get() = bookingmobileno
val Preordermobilescreen.address1 get() = Address1
val Preordermobilescreen.address2 get() = Address2
val Preordermobilescreen.zipCode get() = zipCodeTIET
/**
 * Also a fresh findViewById lookup on each read, typed as a TextView.
 */
val Preordermobilescreen.totalItem: TextView get() = findViewById(R.id.pre_total_items)
/**
 * Reads and writes go straight to paidTotal, so assigning here changes the screen's own value.
 */
var Preordermobilescreen.paidAmount: Int
    get() = paidTotal
    set(value) { paidTotal = value }
val Preordermobilescreen.balanceAmount get() = balanceamount
val Preordermobilescreen.bookingAdvanceAmount get() = bookingandvanceamt
fun Preordermobilescreen.updateSummary() = refreshSummary()
/** "Y": the booking form saves an update of the order (the screen's edit mode). */
var Preordermobilescreen.updateFlag: String
    get() = editMode
    set(value) { editMode = value }
