package app.offers.buyxgety

import app.adapter.ColorListAdapter
import app.adapter.ExtraChargeAdapter
import app.kiosk.handlers.ProductDetailAdapter
import app.kiosk.handlers.VariantAdapter
import app.sales.adapters.ProductCardAdapter
import app.sales.adapters.ProductCardAdapter2
import app.sales.adapters.StockActionListener
import com.example.retailapllication.KioskSales.CatogoryKiosk
import com.example.retailapllication.bean.ComboInwardDetailKt
import com.example.retailapllication.bean.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PendingOrderAdapter
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import x2.RaldaNiaAdapter

// The names ActionClickListener (this package) uses for members the other screens and adapters
// declare under their own names.

/** Pending pre-order edit (kind 3): the screen behind the adapter's edit callback. */
val PendingOrderAdapter.EditCallback.screen: Preordermobilescreen
    get() = (this as Preordermobilescreen.PendingFunctions.EditFunctionAdapter).screen

/** Kiosk variant pick (kinds 7, 8): the card being ordered and the kiosk's cart. */
val ProductDetailAdapter.productCard: ProductNewCardRes get() = selectedProduct
val VariantAdapter.productCard: ProductNewCardRes? get() = product
val CatogoryKiosk.variantCounts get() = selectedProducts
val CatogoryKiosk.cartSuffix: String get() = dineInTakeAway
fun CatogoryKiosk.refreshCartView() = refreshProductAdapters()
fun CatogoryKiosk.updateTotals() = refreshCartState()
fun CatogoryKiosk.saveCart() = saveOrderMode()

/** Sales card minus (kind 10): the selected bill's cart and the stock listener. */
@Suppress("UNCHECKED_CAST")
val ProductCardAdapter2.cartMap: MutableMap<Pair<ProductNewCardRes, String>, Int>
    get() = stockHashmap as MutableMap<Pair<ProductNewCardRes, String>, Int>
fun StockActionListener.onStockChanged(product: ProductNewCardRes?) = onStockUpdated(product)

/** Kiosk colour pick (kind 11): the palette ("DarkColor" or "LightColor"). */
val ColorListAdapter.colorMode: String get() = label

/** Booking extra charge removal (kind 12): the chosen charges by key. */
@Suppress("UNCHECKED_CAST")
var ExtraChargeAdapter.selectedCharges: HashMap<String, Any?>
    get() = map as HashMap<String, Any?>
    set(value) { map = value }

/** Combo pack row (else): the name field and the QR code of an inward row. */
val RaldaNiaAdapter.ComboViewHolder.comboNameInput get() = comboName
val ComboInwardDetailKt.qrCode: String? get() = qRCode

/** Phone sales, edited product (kind 9): the stored tabs, the order list and the edit sheet. */
val SalesScreenMobile.storedTabAdapter get() = storedtabAdapter
fun SalesScreenMobile.resetStoredItems() = storedtabAdapter.replaceItems(emptyList())
val SalesScreenMobile.orderListAdapter: ProductCardAdapter? get() = cartAdapter
val SalesScreenMobile.additionalDetailsIcon get() = addProductIcon
val SalesScreenMobile.gstPrice get() = gst_price_PE
