package com.example.retailapllication.masters.sales_screen_mobile

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.usb.UsbManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.UpiPaymentOptionAdapter as PaymentOptionAdapter
import app.customermaster.CustomerListAdapter
import app.sales.adapters.DraftAdapter as HolderAdapter
import app.sales.adapters.SearchedProductAdapter as ItemAdapter
import app.adapter.PaymentActions as PaymentTransactionAdapter
import app.sales.adapters.BatchAdapter as ProductBatchAdapter
import app.sales.adapters.SearchedProductAdapter as ProductListAdapter
import app.sales.adapters.BillItemAdapter as StoredTabAdapter
import api.ApiClient
import app.adapter.PaymentActions
import app.api.CommonApiRetrofit
import app.api.RetailApiRetrofit
import app.callbacks.StyledArrayAdapter
import app.callbacks2.ClickActionListener
import app.callbacks2.PaymentOptionClickListener
import app.clicks.ClickDispatcher
import app.core3.DatabaseHelper
import device.DeviceTypeHelper
import app.dialog.DismissDialogClickListener
import app.printing2.ReceiptBuilder
import app.sales.adapters.BillTabAdapter
import app.sales.adapters.BrandGroupedAdapter
import app.sales.adapters.CategoryAdapter
import app.sales.adapters.ProductCardAdapter
import app.sales.adapters.SalesProductListAdapter
import app.sales.adapters.SearchedProductAdapter
import app.sales.adapters.BillItemAdapter
import app.sales.adapters.ProductVariantAdapter
import app.sales.adapters.SubCategoryAdapter
import app.sales.listeners.ActionClickListener
import app.sales.listeners.AddStockClickListener
import app.sales.listeners.BottomSheetOnShowListener
import app.sales.listeners.CameraSetupTask
import app.sales.listeners.ConfigResponseCallback
import app.sales.listeners.CustomerAdapter
import app.sales.listeners.CustomerSearchWatcher
import app.sales.listeners.DiscountSpinnerWidthListener
import app.sales.listeners.DrawableBadgeSpan
import app.sales.listeners.IpMacDialogTask
import app.sales.listeners.LayoutHideListener
import app.sales.listeners.MultiResponseCallback
import app.sales.listeners.PaymentActionClickListener
import app.sales.listeners.PlaceholderClickListener
import app.sales.listeners.ProductActionClickListener
import app.sales.listeners.ProductSearchWatcher
import app.sales.listeners.ProductSpinnerListener
import app.sales.listeners.RupeeAmountEndListener
import app.sales.listeners.SalesApiCallback
import app.sales.listeners.SalesClickListener
import app.sales.listeners.SalesItemSpinnerListener
import app.sales.listeners.SalesScreenClickListener
import app.sales.listeners.SalesScreenClickListener2
import app.sales.listeners.SalesScreenRefreshWatcher
import app.sales.listeners.SalesScreenTextWatcher
import app.sales.listeners.SalesTouchListener
import app.sales.listeners.SearchResponseCallback
import app.sales.listeners.SpinnerTouchListener
import app.sales.listeners.SpinnerWidthLayoutListener
import app.sales.listeners.StyledStringAdapter
import app.serial.PayloadDispatcher
import base.BaseActivity
import app.connection.BluetoothConnection
import app.dialog.DismissDialogClickListener as DialogClickListener
import androidx.camera.core.Camera as CameraSession
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.CustomerMobileResponseMain
import com.example.retailapllication.bean.HoldExtraChargeDetail
import com.example.retailapllication.bean.HolderResponse
import com.example.retailapllication.bean.LoginPreferenceCheckMainGet
import com.example.retailapllication.bean.LoginPreferenceCheckMainRes
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentOptionDetail
import com.example.retailapllication.bean.PaymentOptionMain
import com.example.retailapllication.bean.PaymentOptionResponse
import com.example.retailapllication.bean.PaymentOrderDtl
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.PostBookingMainPojo
import com.example.retailapllication.bean.PostBookingOrderDetails
import com.example.retailapllication.bean.RePrintMainRes
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.UOMSpinnerMainBooking
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardMain
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.bean.new_api.StockdetailNew
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.api.ApiHelpers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaredrummler.materialspinner.MaterialSpinner
import compat.ResourceHelper
import images.ImageLoader
import io.paperdb.Paper
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import com.google.gson.Gson as JsonConverter
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.sales.adapters.CartUpdateListener
import app.printer.PrintResultListener as ResultListener
import androidx.camera.lifecycle.ProcessCameraProvider
import orders.ActiveOrdersCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.PaymentCallback
import payment.PaymentModeAdapter
import com.google.common.util.concurrent.ListenableFuture
import permission.PermissionHelper
import printer.Printer
import printer.PrinterInterface
import printerconfig.BluetoothConfig
import printeroption.PrinterOption
import printerport.BluetoothPort
import printerport.PrinterPort
import printerscan.DeviceScanner
import productcards.ProductListCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.zxing.integration.android.IntentIntegrator
import screens.ScreenState
import subcategory.SubCategoryProductsCallback
import app.callbacks2.CheckedChangeListener as SwitchCheckedListener
import ui.animation.AnimatorUpdateHandler
import kotlin.Pair
import kotlin.Pair as Tuple
import config.AppConfig

/**
 * Holds the view state and the handlers that the nested listeners and QR classes call back into
 * through the screen reference.
 * Mobile sales screen. It keeps the cart, the customer list and the bottom sheets for quick add,
 * customer entry, product list and overall discount.
 */
class SalesScreenMobile : BaseActivity(), GestureDetector.OnGestureListener,
    ResultListener,
    CartUpdateListener {


    /**
     * Adapter callback that hands a product card's add to onProductAdded. There a "Y" flag puts
     * single pieces straight into the selected bill's cart, and any other flag first offers the
     * card's variants, batches or grouped details.
     */
    class ProductAddedListener(private val screen: SalesScreenMobile) : SearchedProductAdapter.VariantCallback { override fun onProductAdded( product: ProductNewCardRes, variants: String ) { screen.onProductAdded(product,variants) } }

    /**
     * Each select adds one full unit ("N" flag) of the product to the selected bill through
     * updateQuantity and adjustCartQuantity. A null product changes nothing there, and neither
     * does a bill key that is missing or empty.
     */
    class IncreaseQuantityListener(private val screen: SalesScreenMobile) : SearchedProductAdapter.SelectCallback { override fun onSelect(product: ProductNewCardRes?) { screen.updateQuantity(product, true, "N") } }

    /**
     * Behaves exactly like IncreaseQuantityListener: one more box unit on the selected bill's
     * matching line, or a new line at quantity 1 when the stock is not in the cart yet.
     */
    class IncreaseQuantityCallback(private val screen: SalesScreenMobile) : SearchedProductAdapter.SelectCallback { override fun onSelect(product: ProductNewCardRes?) { screen.updateQuantity(product, true, "N") } }

    /**
     * Takes one full unit off the matching box line. A line at quantity 1 is removed from the cart
     * rather than left at 0, and a product not in the cart leaves the cart unchanged.
     */
    class DecreaseQuantityCallback(private val screen: SalesScreenMobile) : SearchedProductAdapter.StockCallback { override fun onStockUpdated(product: ProductNewCardRes?) { screen.updateQuantity(product, false, "N")}  }

    /**
     * Same as DecreaseQuantityCallback: the box line for this stock loses one unit, or is removed
     * at quantity 1, and the tabs and totals are then redrawn.
     */
    class DecreaseQuantityListener(private val screen: SalesScreenMobile) : SearchedProductAdapter.StockCallback { override fun onStockUpdated(product: ProductNewCardRes?) { screen.updateQuantity(product, false, "N")}  }

    // Recomputes both total fields for the entered discount whenever a discount entry is picked
    class AmountItemSelectedListener(private val declaredAmount: Double, private val screen: SalesScreenMobile) : AdapterView.OnItemSelectedListener { override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) { val discountValue = screen.discountList[position]; DiscountTextWatcher(declaredAmount, screen).afterTextChanged(screen.discount_disc.text) } ; override fun onNothingSelected(parent: AdapterView<*>?) {  } }

    // Payment Options Listener
    class PaymentOptionListener(private val declaredAmount: Double, private val screen: SalesScreenMobile) : PaymentOptionAdapter.PaymentOptionListener { override fun onOptionSelected( temdata: PaymentOptionDetail) { temdata.optionName; screen.selectedOptionName = temdata.optionName; if (screen.selectedOptionName.equals("Default UPI", true)) screen.showDefaultUpiOptions(declaredAmount,screen.splitEnabledFlag, screen.defaultrecycler,screen.splitbillupiselectrecycle); else screen.splitbillupiselectrecycle.visibility = View.GONE; if (screen.selectedOptionName.equals("Payment Device", true)) screen.paymentoption.visibility = View.GONE; if (screen.selectedOptionName.equals("Payment Gateway", true)) screen.paymentoption.visibility = View.GONE } }

    //Payment Response Listener
    class PaymentResponseListener(private val screen: SalesScreenMobile) : PaymentActions.OnUpiItemClickListener { override fun onUpiItemClick(response: PaymentTransactionResponse, selectedPosition: Int, popupWindow: PopupWindow) { screen.pupoverapr(response,selectedPosition,popupWindow) } }


    // Builds the QR bitmap, then shows it on the main thread
    class GenerateQrCodeCoroutine(private val screen: SalesScreenMobile, val amount:String, val declaredAmount:Double) {
        /**
         * Builds the QR bitmap on whatever dispatcher the caller launched on, then switches to
         * Main only for the view updates in ShowQrCodeCoroutine. The string field named amount is
         * passed to createUpiQrBitmap as the UPI id, and declaredAmount as the rupee amount
         * encoded in the payment link.
         */
        suspend fun run() {
            val bitmapMobile: Bitmap? = screen.createUpiQrBitmap( amount,declaredAmount,screen)
            // withContext suspends until the main-thread block has run, so run returns only after
            // the loader is hidden and the QR, if any, is shown.
            withContext(Dispatchers.Main) {
                ShowQrCodeCoroutine(screen, bitmapMobile).show()
            }
        }
    }

    /**
     * Must run on the main thread. The loader is hidden in every case, but the QR layout and image
     * change only when a bitmap was made. With a null bitmap (encoding failed) the QR layout keeps
     * whatever visibility it had before.
     */
    class ShowQrCodeCoroutine(private val screen: SalesScreenMobile, private val bitmapMobile: Bitmap?) {
        fun show() {
            screen.qr_loader.visibility = View.GONE
            bitmapMobile?.let {
                screen.generated_QRCode_LL.visibility = View.VISIBLE
                screen.generated_QRCode_IV.setImageBitmap(it)
            }
        }
    }


    // Builds the QR bitmap, then shows it on the main thread
    class GenerateQrCodeResultCoroutine(private val screen: SalesScreenMobile, val amount:String, val declaredAmount:Double) {
        /**
         * Same steps as GenerateQrCodeCoroutine.run. refreshPaymentPage launches this one on
         * Dispatchers.IO with the pasted UPI id in amount and the bill's unpaid balance in
         * declaredAmount, so the QR asks for exactly the balance.
         */
        suspend fun run() {
            val bitmapMobile: Bitmap? = screen.createUpiQrBitmap( amount,declaredAmount,screen)
            withContext(Dispatchers.Main) {
                ShowQrCodeResultCoroutine(screen, bitmapMobile).show()
            }
        }
    }

    /**
     * Identical to ShowQrCodeCoroutine. refreshPaymentPage makes qr_loader visible before
     * launching the build, and this is where it is hidden again once the bitmap is ready or has
     * failed.
     */
    class ShowQrCodeResultCoroutine(private val screen: SalesScreenMobile, private val bitmapMobile: Bitmap?) {
        fun show() {
            screen.qr_loader.visibility = View.GONE
            bitmapMobile?.let {
                screen.generated_QRCode_LL.visibility = View.VISIBLE
                screen.generated_QRCode_IV.setImageBitmap(it)
            }
        }
    }


    /**
     * Same forwarding as ProductAddedListener under other parameter names: the chosen card and its
     * unit flag go to onProductAdded.
     */
    class ProductAddedCallback(private val activity: SalesScreenMobile) : SearchedProductAdapter.VariantCallback {
        override fun onProductAdded(selectedRes: ProductNewCardRes, selectedUnit: String) {
            activity.onProductAdded(selectedRes, selectedUnit)
        }
    }

    /**
     * Hands a payment mode picked in the payment popup to mobileAdapter. That method stores the
     * mode for the selected bill, drops any UPI app details picked earlier for that bill and
     * relabels both payment rows.
     */
    class PaymentModeCallback(private val activity: SalesScreenMobile) : app.sales.adapters.PaymentModeAdapter.PaymentModeListener {
        override fun onModeSelected(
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
     * A UPI app picked in the payment popup goes to pupoverapr. It stores the transaction as the
     * selected bill's payment details, closes the popup and reloads the bill's header and payment
     * rows.
     */
    class PaymentPopupListener(private val activity: SalesScreenMobile) : PaymentActions.OnUpiItemClickListener {
        override fun onUpiItemClick( res: PaymentTransactionResponse, position: Int, popup: PopupWindow) {
            activity.pupoverapr(res, position, popup)
        }
    }

    /**
     * Gson needs a subclass to capture the generic List<HoldExtraChargeDetail> type when decoding
     * a JSON array. onCreate builds an equivalent anonymous token inline for the extra-charge
     * extra.
     */
    class HoldExtraChargeListType : TypeToken<List<HoldExtraChargeDetail>>()

    class DefaultProvider : () -> Any {
        override fun invoke(): Any = Any()
    }

    /**
     * Handles a UPI app picked from a split row's list. It hides that list, shows the option
     * views, looks up the picked mode's value and sales id by position, and wires the payment
     * option button with this row's mode, type and total.
     */
    class PaymentResponseCallback(private val popupList: RecyclerView, private val activity: SalesScreenMobile, private val paymentOptionsView: RecyclerView, private val modeName: String, private val modeType: String, private val totalAmount: Double) : PaymentActions.OnUpiItemClickListener {
        override fun onUpiItemClick(response: PaymentTransactionResponse, position: Int, popupWindow: PopupWindow) {
            // The mode name of the picked transaction is the lookup key into modeNameList below.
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
            // indexOf returns -1 when the name is absent, and the range check then skips the
            // lookup, leaving paymentResponse, selectedModeValue and salesId as they were. The
            // lookup reads transactions, modeValueList and salesIdList at the same index, so all
            // four lists must share one order and transactions must be at least as long as
            // modeNameList.
            val index = activity.modeNameList.indexOf(selectedMode)
            if (index in 0 until activity.modeNameList.size) {
                activity.paymentResponse = activity.transactions[index]
                activity.selectedModeValue = activity.modeValueList[index]
                activity.salesId = activity.salesIdList[index]
            }
            // Each pick sets a new click listener, replacing the previous one, so the button acts
            // on the mode, type and total of the most recent pick.
            activity.paymentoption.setOnClickListener(
                app.clicks2.PaymentOptionClickListener(activity, modeName, modeType, totalAmount, popupList, paymentOptionsView, 1)
            )
        }
    }

    /**
     * Watches the overall discount field of the discount sheet and, after each edit, rewrites the
     * discounted total and the struck-through undiscounted total.
     */
    class DiscountTextWatcher(private val actualTotal: Double, private val activity: SalesScreenMobile) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Text that is empty or not a number, such as a lone "." while typing, reads as 0 and
            // falls into the no-discount branch below.
            val input = s?.toString()?.toDoubleOrNull() ?: 0.0

                // (the sheet adds a watcher at each opening: the bill's total now, not the one it opened on)
                val withoutDiscount = computeTotalPrice(activity.selectedKey, activity.cartByKey)
                // Both fields get the plain cart total, unformatted: a 67.5 bill shows "₹ 67.5"
                // here, while a typed discount shows two decimals.
                if (input <= 0 || activity.discount_disc.text.isEmpty()) {
                    activity.totalAmount_with_disc.text = "₹ $withoutDiscount"
                    activity.totalAmount_without_disc.text = "₹ $withoutDiscount"
                    return
                }

            // A rupee discount above the total clears the field and shows an error, so no negative
            // total is shown.
            if (activity.discountSpinner_disc.selectedItem.toString() != "%" && input > withoutDiscount) {
                    // Clearing the text runs this watcher again with empty text, which resets both
                    // totals to the plain cart total before the error is set.
                    activity.discount_disc.text?.clear()
                    activity.discount_disc.error = "Less than Total Amount"
                    return
                }

            // The discounted value is computed from the same cart total as the checks above, so
            // the ₹ case cannot go below 0 except when the discount equals the total exactly.
            val totalPrice = computeTotalPrice(activity.selectedKey, activity.cartByKey)
                // Read again from the field. Within this callback it holds the same text as s, so
                // "12.5" gives 12.5 and anything unparsable gives 0.
                val discValue = activity.discount_disc.text.toString().toDoubleOrNull() ?: 0.0
                val type = activity.discountSpinner_disc.selectedItem.toString()

            // Shows the undiscounted total only while a discount is typed. The early returns above
            // leave its visibility as it was.
            if (!activity.discount_disc.text.isNullOrEmpty()) {
                activity.totalAmount_without_disc.visibility = View.VISIBLE
            } else {
                activity.totalAmount_without_disc.visibility = View.GONE
            }


                var updatedTotal = totalPrice

                // Rupee example: a 500 total with 50 off gives 450. Percent example: 500 at 10
                // gives 500 × (1 − 0.10) = 450.
                if (type == "₹") {
                    updatedTotal -= discValue
                    if (updatedTotal < 0) updatedTotal = 0.0
                } else if (type == "%") {
                    // Percentages are not checked against the total. Above 100 the product turns
                    // negative, and the clamp shows 0: 150 % of 500 gives −250 and then 0.
                    updatedTotal = totalPrice * (1 - (discValue / 100))
                    if (updatedTotal < 0) updatedTotal = 0.0
                }

                // Formatted with Locale.US to two decimals, so the decimal mark stays a dot
                // whatever the device locale: 450 shows as "₹ 450.00". updateCashToReturn later
                // parses this text back.
                activity.totalAmount_with_disc.text = "₹ ${String.format(Locale.US, "%.2f", updatedTotal)}"

                // refreshTotals calls refreshTotalText, which recomputes the main-screen totals
                // from the cart less the paid amount. This discount is not part of that figure.
                refreshTotals(activity)

        }
    }


    /**
     * Helpers that listener classes and Java code call with the screen passed in. They read and
     * write the screen's fields directly, so they must run on the main thread after onCreate has
     * bound the views they touch.
     */
    companion object {
        const val DEFAULT_STATE = 0

        // Asks for confirmation when the stock is expired, otherwise adds the stock to the bill.
        @JvmStatic
        fun addStockToBill(
            mobile: SalesScreenMobile,
            stock: StockdetailNew,
            productCard: ProductNewCardRes,
            variants: List<*>,
            billKey: String?
        ) {
            // The expiry flag is compared ignoring case, so "y" also counts. Any other value skips
            // the confirmation and adds the stock at once.
            if (stock.overAllExpStatus.equals("Y", ignoreCase = true)) {
                // On this path nothing is added here. The stock, variants, card, screen, flag and
                // dialog are handed to the confirm button's AddStockClickListener, and the bill
                // changes only through that listener.
                val view = LayoutInflater.from(mobile).inflate(R.layout.bottom_sheet_confirm, null)
                val builder = AlertDialog.Builder(mobile)
                builder.setView(view)
                builder.setCancelable(true)
                val dialog = builder.create()
                val closeLayout: View = view.findViewById<RelativeLayout>(R.id.closeLayout_2)
                val cancelButton: View = view.findViewById<Button>(R.id.cancelButton)
                val confirmButton: View = view.findViewById<Button>(R.id.confirmButton)
                view.findViewById<TextView>(R.id.confirmTitle).setText("Stock Expires !!")
                confirmButton.setOnClickListener(
                    AddStockClickListener(stock, variants, productCard, mobile, billKey, dialog)
                )
                // The dialog is shown before the close and cancel listeners are set. All of this
                // runs in one main-thread pass, so the listeners are in place before any tap can
                // arrive.
                dialog.show()
                closeLayout.setOnClickListener(DialogClickListener(dialog, 1))
                cancelButton.setOnClickListener(DismissDialogClickListener(dialog, 3))
            } else {
                // Builds a one-line card that holds only the chosen stock: one variant (name,
                // product id and quantity of the first variant given) wrapping a one-entry stock
                // list. The cart then keys the line by this stock's inward detail id.
                val stockList = ArrayList<StockdetailNew>()
                stockList.add(stock)
                // variants must be non-empty and its first entry must be a ProdVariantDetail, or
                // the index or the cast throws before anything is added.
                val variant = ProdVariantDetail(
                    (variants[0] as ProdVariantDetail).prodVariantName,
                    (variants[0] as ProdVariantDetail).prodId,
                    (variants[0] as ProdVariantDetail).overAllQty,
                    stockList
                )
                val variantList = ArrayList<ProdVariantDetail>()
                variantList.add(variant)
                // Size, unit name, tax id and tax percentage are copied from the first product
                // detail of the original card, so that card must have at least one detail.
                val detail = ProductDetail(
                    productCard.prodName,
                    productCard.prodId,
                    productCard.productDetail[0].size,
                    productCard.productDetail[0].uomName,
                    productCard.productDetail[0].taxId,
                    variantList,
                    productCard.productDetail[0].taxPercentage
                )
                val detailList = ArrayList<ProductDetail>()
                detailList.add(detail)
                // The rebuilt card keeps the original's name and counter name and takes its
                // quantity from the first variant. The parameter named billKey is passed on as the
                // single-piece flag, where only "Y" (any case) sells single pieces and anything
                // else becomes "N".
                mobile.addProductCard(
                    ProductNewCardRes(
                        productCard.prodName,
                        (variants[0] as ProdVariantDetail).overAllQty,
                        detailList,
                        productCard.counterName
                    ), billKey
                )
            }
        }

        // Removes the entry of the current bill whose stock and key match the given product.
        @JvmStatic
        fun removeFromBill(mobile: SalesScreenMobile, productCard: ProductNewCardRes?, billKey: String?) {
            // currentBill is the selected tab key. A null or empty key, a null card or an empty
            // billKey returns at once without a refresh.
            val currentBill = mobile.currentBill
            if (!currentBill.isNullOrEmpty() && productCard != null && !billKey.isNullOrEmpty()) {
                // billItemsMap is cartByKey itself seen through a cast with nullable key types, so
                // removing through it changes the live cart.
                val bills = mobile.billItemsMap
                val billItems = bills[mobile.currentBill]
                var match: Pair<ProductNewCardRes, String?>? = null
                if (billItems != null) {
                    // Matching compares the inward detail id of the first stock of the first
                    // variant of the first detail on both sides, plus the piece flag. Two null ids
                    // count as equal, so a card without stock matches any cart line without stock
                    // that has the same flag.
                    for (pair in billItems.keys) {
                        val inwardDtlId = pair.first.productDetail.firstOrNull()
                            ?.prodVariantDetails?.firstOrNull()
                            ?.stockDetails?.firstOrNull()
                            ?.inwardDtlId
                        val newInwardDtlId = productCard.productDetail.firstOrNull()
                            ?.prodVariantDetails?.firstOrNull()
                            ?.stockDetails?.firstOrNull()
                            ?.inwardDtlId
                        // billKey is compared with the line's piece flag, so it must be "Y" or "N"
                        // exactly as adjustCartQuantity stored it. Case matters here, unlike in
                        // the price lookups.
                        if (inwardDtlId == newInwardDtlId && pair.second == billKey) {
                            match = pair
                            break
                        }
                    }
                }
                if (match != null) {
                    match.first.productDetail.firstOrNull()
                        ?.prodVariantDetails?.firstOrNull()
                        ?.stockDetails?.firstOrNull()
                        ?.inwardDtlId
                    Objects.toString(match.second)
                    productCard.productDetail.firstOrNull()
                        ?.prodVariantDetails?.firstOrNull()
                        ?.stockDetails?.firstOrNull()
                        ?.inwardDtlId
                    val currentItems = bills[mobile.currentBill]
                    if (currentItems != null) {
                        // remove drops the whole line whatever its quantity, unlike the minus
                        // button, which lowers it one unit at a time.
                        val removed: Int? = currentItems.remove(match)
                    }
                }
                // Runs whether or not a line matched, so the tabs, lines and totals are redrawn
                // from the cart either way.
                mobile.refreshBill()
            }
        }

        /**
         * Animates the view's rotation property from start to target degrees over 150 ms; 0 to 180
         * turns the icon half round. Each call starts its own animator and does not cancel one
         * that is still running on the icon.
         */
        @JvmStatic
        fun rotateIcon(icon: ImageView, start: Float, target: Float) {
            val animator = ObjectAnimator.ofFloat(icon, "rotation", start, target)
            animator.duration = 150
            animator.start()
        }

        /**
         * Change due is the cash collected less the discounted total read back from the sheet:
         * with "₹ 450.00" shown, 500 collected gives "₹ 50.00" and 400 collected gives "₹ -50.00".
         * The result is formatted in the device's default locale, unlike the Locale.US totals it
         * reads.
         */
        fun updateCashToReturn(activity: SalesScreenMobile) {
            // The total is parsed from the displayed text after the rupee sign is removed. Text
            // that still does not parse counts as 0, and then the whole amount collected is shown
            // as change.
            val totalText = activity.totalAmount_with_disc.text.toString()
                .replace("₹", "")
                .trim()
            val total = totalText.toDoubleOrNull() ?: 0.0
            val collectedText = activity.cash_Collected.text.toString().trim()
            // The change row is hidden while the cash field is empty, but its text is still set
            // below, to minus the total.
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
         * Reprices the edit sheet's sell price from baseSellPrice and the discount field: ₹
         * subtracts, % scales, and the result is kept between 0 and the MRP. With base 120 and MRP
         * 150, 10 % gives 108.00 and 200 ₹ off gives 0.00. An empty or unparsable MRP counts as 0,
         * which forces the price to 0.00.
         */
        fun applyDiscount(activity: SalesScreenMobile) {
            val discountText = activity.dicount_PE.text.toString().trim()
            val mrpValue = activity.mrp_PE.text.toString()
                .toDoubleOrNull() ?: 0.0

            // With no base price (0.0, its starting value) there is nothing to discount, so the
            // field is just reset, which writes "0.00".
            if (activity.baseSellPrice == 0.0) {
                activity.resetSellPrice()
                return
            }

            if (discountText.isEmpty()) {
                activity.resetSellPrice()
                return
            }

            // A discount that is not a number counts as 0, so the base price comes back, still
            // capped at the MRP.
            val discountValue = discountText.toDoubleOrNull() ?: 0.0

            val type = activity.discountSpinner.selectedItem.toString()

            var newPrice = activity.baseSellPrice

            if (type == "₹") {
                newPrice -= discountValue
            } else if (type == "%") {
                newPrice *= (1 - discountValue / 100)
            }

            if (newPrice < 0) newPrice = 0.0
            newPrice = newPrice.coerceIn(0.0, mrpValue)

            // isUpdatingPrice brackets the write, so any text watcher on this field that reads the
            // flag can tell a write from the code apart from typing. setText runs watchers
            // synchronously, so the flag can be cleared right after.
            activity.isUpdatingPrice = true
            activity.sell_price_per_piece_PE.setText(String.format(Locale.US, "%.2f", newPrice))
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

        /**
         * Checks the edit sheet's MRP and sell price. Both must be digits with at most two
         * decimals ("12", "12." and "12.50" pass; "-5", "1e3", "12.345" and ".5" fail), and the
         * sell price may not exceed the MRP. Both errors are shown on the sell price field.
         */
        fun validatePeSellPrice(activity: SalesScreenMobile) {
            val mrpInput = activity.mrp_PE.text.toString().trim()
            val retailInput= activity.sell_price_per_piece_PE.text.toString().trim()

            // Checked after trimming, so whitespace-only input also returns here without an error.
            if (mrpInput.length <=0 || retailInput.length <=0) {
                return
            }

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

        /**
         * Destroys Paper's default book and every key in it. That includes the product_cards key
         * written by setPaperBook and the product_cards_<id> keys the sub-category taps read, so
         * later taps fetch from the server again.
         */
        fun clearPaperBook() {
            Paper.book().destroy()
        }

        /**
         * Shrinks the layout from its current measured height to 0 over 300 ms, for example 240 px
         * to 0, with ease-in-out timing. The view needs a finished layout pass first: an
         * unmeasured view reports 0 and then nothing visible happens. LayoutHideListener is
         * attached after start.
         */
        @JvmStatic
        fun collapseLayout(layout: LinearLayout) {
            val start = layout.measuredHeight
            val animator = ValueAnimator.ofInt(start, 0)
            animator.addUpdateListener { va -> layout.updateLayoutParams { height = va.animatedValue as Int } }
            animator.duration = 300
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()

            animator.addListener(LayoutHideListener( layout))
        }


        /**
         * Sums price × quantity over one bill's lines. A "Y" flag (any case) prices the line at
         * the first stock's single-piece price, any other flag at its sell price, and missing
         * stock or price counts as 0: 2 boxes at 45 plus 3 pieces at 5 give 105.0. A null key
         * reads the "" bucket, an unknown key gives 0.0, and paid amounts, discounts and rounding
         * are not applied.
         */
        @JvmStatic
        fun computeTotalPrice(
            key: String?,
            cart: Map<String, Map<Pair<ProductNewCardRes, String>, Int>>
        ): Double {

            val itemsForKey = cart[key.orEmpty()].orEmpty()

            return itemsForKey.entries.sumOf { (cartItem, qty) ->

                val response = cartItem.first
                val isUnitBased = cartItem.second.equals("Y", ignoreCase = true)
                val stockDetails = response.productDetail?.firstOrNull()
                    ?.prodVariantDetails?.firstOrNull()
                    ?.stockDetails.orEmpty()
                val price = if (isUnitBased) stockDetails.firstOrNull()?.onePcsPrice ?: 0.0
                else stockDetails.firstOrNull()?.sellPrice ?: 0.0
                price * qty
            }
        }

        /**
         * Measures the layout with no size limits to get its natural height, then grows it from 0
         * to that height over 300 ms. The height stays fixed at the measured value afterwards
         * instead of returning to wrap_content.
         */
        @JvmStatic
        fun expandLayout(layout: LinearLayout) {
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
        /**
         * Option and mode names that loadPaymentOptions matches against. CHIP_CASH and
         * CHIP_GATEWAY are compared case-sensitively, CHIP_UPI ignoring case, and PMNT_DEVICE must
         * appear in enabledOptionNames for device options to be offered.
         */
        private const val CHIP_CASH = "Cash"
        private const val CHIP_GATEWAY = "Payment Gateway"
        private const val CHIP_UPI = "UPI"
        private const val PMNT_DEVICE = "Payment Device"

        /** R8's stability markers that the helpers read into unused locals. */
        const val MAX_VALUE = 0
        const val MAX_VALUE_R7 = 0
        const val defaultIndex = 0
        const val stateCode = 0

        /** The searched list's add: the same as a card's add on the screen. */
        @JvmStatic
        fun refreshProductCard(sm: SalesScreenMobile, product: ProductNewCardRes, attribute: String) = sm.onProductAdded(product, attribute)

        /**
         * A null variant does nothing. A null flag becomes "N" before selectedVarient builds the
         * one-variant card and routes it to the batch dialog or the cart.
         */
        @JvmStatic
        fun showVariantSelection(activity: SalesScreenMobile, prodVariant: ProdVariantDetail?, product: ProductNewCardRes, flag: String?) {
            if (prodVariant != null) activity.selectedVarient(prodVariant, product, flag ?: "N")
        }

        /** A bill line's remove: the line (same stock and piece flag) leaves the selected bill. */
        @JvmStatic
        fun removeSelectedProduct(screen: SalesScreenMobile, card: ProductNewCardRes?, singlePc: String?) {
            // Returns without a redraw when no bill is selected or the selected key has no cart
            // map.
            val cart = screen.cartByKey[screen.selectedKey ?: return] ?: return
            // A card without stock gives a null id, which matches a cart line that also has none,
            // as long as the piece flag is the same.
            val stockId = card?.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()?.inwardDtlId
            val key = cart.keys.firstOrNull {
                it.first.productDetail.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()?.inwardDtlId == stockId && it.second == singlePc
            } ?: return
            // The whole line goes, whatever its quantity; refreshBill then redraws the tabs, lines
            // and totals.
            cart.remove(key)
            screen.refreshBill()
        }

        /** The customer found for the number (or, new, the one the save answered) becomes the selected bill's customer. */
        @JvmStatic
        fun requestCustomerCheck(screen: SalesScreenMobile, customers: List<Any?>) {
            // Picks the customer in three steps: the first list entry if it already is a
            // CustomerMobileNumbeResponse, else the loaded customer whose mobile equals
            // customerMobile2, else the first entry written to JSON and read back with Gson as
            // that type. An empty list with no mobile match changes nothing.
            val key = screen.selectedKey ?: return
            val first = customers.firstOrNull()
            val customer = first as? CustomerMobileNumbeResponse
                ?: screen.allCustomers.firstOrNull { it.custMobile == screen.customerMobile2 }
                ?: first?.let { Gson().fromJson(Gson().toJson(it), CustomerMobileNumbeResponse::class.java) } ?: return
            // The customer is stored for the selected bill. loadCustomerDetails then redraws the
            // headers and customer fields for it and also posts that bill's booking again.
            screen.customerByBill[key] = customer
            screen.loadCustomerDetails(key)
        }

        /** The bill data kept on the device for the open bills is cleared. */
        @JvmStatic
        fun clearSharedBillData() = clearPaperBook()

        /**
         * Same as clearSharedBillData: both empty the whole default Paper book, not only one
         * bill's data.
         */
        @JvmStatic
        fun resetOrderState() = clearPaperBook()

        /** The discount sheet's totals follow the selected bill. */
        fun refreshTotals(activity: SalesScreenMobile) = activity.refreshTotalText()

        /** A bill line's details: the edit sheet with its product, prices and quantity. */
        @JvmStatic
        fun showEditProductSheet(screen: SalesScreenMobile, card: ProductNewCardRes?, qty: String, singlePc: String?) {
            // A card without a first stock entry opens nothing and leaves the editing fields as
            // they were.
            val stock = card?.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull() ?: return
            screen.editingCard = card
            screen.editingSinglePc = singlePc ?: "N"
            // "Y" lines are edited at the piece price, other lines at the box sell price. That
            // price becomes baseSellPrice, the starting point that applyDiscount and
            // resetSellPrice reprice from.
            val price = (if ("Y".equals(singlePc, ignoreCase = true)) stock.onePcsPrice else stock.sellPrice) ?: 0.0
            screen.baseSellPrice = price
            screen.productName.setText(card.prodName)
            // MRP and price are written with two decimals in Locale.US, so the edit sheet's
            // validator, which accepts only digits and a dot, can parse them back.
            screen.mrp.setText(String.format(Locale.US, "%.2f", stock.mrp ?: 0.0))
            screen.isUpdatingPrice = true
            screen.sellPricePerPiece.setText(String.format(Locale.US, "%.2f", price))
            screen.isUpdatingPrice = false
            screen.quantity.setText(qty)
            // The summary row's click listener is replaced at each opening with one bound to this
            // card and piece flag.
            screen.summaryLayoutEP.setOnClickListener(app.offers.buyxgety.ActionClickListener(screen, card, screen.editingSinglePc, 9))
            screen.BSDEditProduct.show()
        }

    }

    var dialogA2: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    var imageViewA3: ImageView? = null
    var inputA4: TextInputEditText? = null
    var linearLayoutA5: LinearLayout? = null
    var adapterA7: PaymentTransactionAdapter? = null
    var viewB2: View? = null
    var editTextB3: EditText? = null
    var editTextB4: EditText? = null
    var linearLayoutB5: LinearLayout? = null
    var adapterB7: BillTabAdapter? = null
    var viewC2: View? = null
    var autoCompleteC3: AutoCompleteTextView? = null
    var inputC4: TextInputEditText? = null
    var textViewC5: TextView? = null
    var adapterC7: CategoryAdapter? = null
    var dialogD2: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    var autoCompleteD3: AutoCompleteTextView? = null
    var inputD4: TextInputEditText? = null
    var textViewD5: TextView? = null
    var viewE2: View? = null
    var inputE3: TextInputEditText? = null
    var inputE4: TextInputEditText? = null
    var imageViewE5: ImageView? = null
    var linearLayoutE7: LinearLayout? = null
    var cameraSession: CameraSession? = null
    var inputF3: TextInputEditText? = null
    var spinnerF4: Spinner? = null
    var linearLayoutF5: LinearLayout? = null
    var linearLayoutF6: LinearLayout? = null
    var executor: ExecutorService? = null
    var inputG3: TextInputEditText? = null
    var linearLayoutG4: LinearLayout? = null
    var inputG5: TextInputEditText? = null
    var linearLayoutG6: LinearLayout? = null
    var adapterG7: SearchedProductAdapter? = null
    var isH2 = false
    var buttonH3: Button? = null
    var linearLayoutH4: LinearLayout? = null
    var linearLayoutH5: LinearLayout? = null
    var textViewH6: TextView? = null
    var cameraPreview: PreviewView? = null
    var inputI3: TextInputEditText? = null
    var inputLayoutI5: TextInputLayout? = null
    var isI6 = false
    var inputJ3: TextInputEditText? = null
    var amountJ4 = 0.0
    var autoCompleteJ5: AutoCompleteTextView? = null
    var receiver: BroadcastReceiver? = null
    var recyclerViewK2: RecyclerView? = null
    var inputLayoutK3: TextInputLayout? = null
    var isK4 = false
    var linearLayoutK5: LinearLayout? = null
    var isK6 = false
    var textK7: String? = null
    var inputL2: TextInputEditText? = null
    var inputLayoutL3: TextInputLayout? = null
    var dialogL4: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    var linearLayoutL5: LinearLayout? = null
    var textL7: String? = null
    var inputM2: TextInputEditText? = null
    var inputLayoutM3: TextInputLayout? = null
    var viewM4: View? = null
    var recyclerViewM5: RecyclerView? = null
    var callbackM6: Printer? = null
    var prefsM7: SharedPreferences? = null
    var inputN2: TextInputEditText? = null
    var inputLayoutN3: TextInputLayout? = null
    var linearLayoutN4: LinearLayout? = null
    var recyclerViewN5: RecyclerView? = null
    var adapterN6: PrinterPort<*>? = null
    var recyclerViewO1: RecyclerView? = null
    var inputO2: TextInputEditText? = null
    var switchO3: Switch? = null
    var textViewO4: TextView? = null
    var linearLayoutO5: LinearLayout? = null
    var recyclerViewP1: RecyclerView? = null
    var inputP2: TextInputEditText? = null
    var linearLayoutP3: LinearLayout? = null
    var textViewP4: TextView? = null
    var recyclerViewP5: RecyclerView? = null
    var dialogP7: AlertDialog? = null
    var linearLayoutQ1: LinearLayout? = null
    var editTextQ2: EditText? = null
    var linearLayoutQ3: LinearLayout? = null
    var editTextQ4: EditText? = null
    var linearLayoutQ5: LinearLayout? = null
    var textQ6: String? = null
    var linearLayoutR1: LinearLayout? = null
    var linearLayoutR2: LinearLayout? = null
    var materialSpinner: MaterialSpinner? = null
    var spinnerR4: Spinner? = null
    var linearLayoutR5: LinearLayout? = null
    @JvmField var countR6 = 0
    var adapterS1: CustomerListAdapter? = null
    var linearLayoutS2: LinearLayout? = null
    var textS3: String? = null
    var inputS4: TextInputEditText? = null
    var prefsS6: SharedPreferences? = null
    var linearLayoutT1: LinearLayout? = null
    var linearLayoutT2: LinearLayout? = null
    var indexT3 = 0
    var textViewT4: TextView? = null
    var editorT6: SharedPreferences.Editor? = null
    var linearLayoutU1: LinearLayout? = null
    var textViewU2: TextView? = null
    var indexU3 = 0
    var linearLayoutU4: LinearLayout? = null
    @JvmField var progressDialogU6: ProgressDialog? = null
    var linearLayoutV1: LinearLayout? = null
    var linearLayoutV2: LinearLayout? = null
    var inputV3: TextInputEditText? = null
    var linearLayoutV4: LinearLayout? = null
    var linearLayoutV6: LinearLayout? = null
    var imageViewW1: ImageView? = null
    var imageViewW2: ImageView? = null
    var inputW3: TextInputEditText? = null
    var linearLayoutW4: LinearLayout? = null
    var linearLayoutW6: LinearLayout? = null
    var imageViewX1: ImageView? = null
    var linearLayoutX2: LinearLayout? = null
    var inputX3: TextInputEditText? = null
    var linearLayoutX4: LinearLayout? = null
    var textViewX6: TextView? = null
    var textViewY1: TextView? = null
    var linearLayoutY2: LinearLayout? = null
    var inputY3: TextInputEditText? = null
    var imageViewY4: ImageView? = null
    var textViewY6: TextView? = null
    var textViewZ1: TextView? = null
    var linearLayoutZ2: LinearLayout? = null
    var inputZ3: TextInputEditText? = null
    var textViewZ4: TextView? = null
    var textViewZ6: TextView? = null
    var imageViewA2: ImageView? = null
    var linearLayoutA3: LinearLayout? = null
    var progressBar: ProgressBar? = null
    var textViewA7: TextView? = null
    var linearLayoutB2: LinearLayout? = null
    var presenterB3: CustomerAdapter? = null
    var textB4: String? = null
    var textViewB5: TextView? = null
    var textViewB7: TextView? = null
    var linearLayoutC2: LinearLayout? = null
    var indexC4 = 0
    /**
     * The completion sound's player. refreshPaymentPage releases the previous player before
     * creating the next, so at most one player is held at a time.
     */
    var mediaPlayer: MediaPlayer? = null
    var textViewC7: TextView? = null
    var textViewD2: TextView? = null
    var dialogD5: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    /**
     * Set by PaymentResponseCallback from transactions, at the index of the picked mode's name in
     * modeNameList.
     */
    var paymentResponse: PaymentTransactionResponse? = null
    var imageViewD7: ImageView? = null
    var recyclerViewE2: RecyclerView? = null
    @JvmField var customerResponse: CustomerMobileNumbeResponse? = null
    var viewE5: View? = null
    var textE6: String? = null
    var imageViewE7: ImageView? = null
    var adapterF2: SalesProductListAdapter? = null
    var editTextF5: EditText? = null
    var imageViewF7: ImageView? = null
    var linearLayoutG2: LinearLayout? = null
    var linearLayoutG5: LinearLayout? = null
    /**
     * Backing storage for splitPaidAmount: the whole rupees already paid through split rows.
     */
    @JvmField var indexG6 = 0
    var imageViewG7: ImageView? = null
    var linearLayoutH2: LinearLayout? = null
    var linearLayoutH5b: LinearLayout? = null
    var imageViewH7: ImageView? = null
    var linearLayoutI2: LinearLayout? = null
    var linearLayoutI5: LinearLayout? = null
    var imageViewI7: ImageView? = null
    var linearLayoutJ2: LinearLayout? = null
    var indexJ4 = 0
    var textViewJ5: TextView? = null
    var linearLayoutJ6: LinearLayout? = null
    var linearLayoutK2: LinearLayout? = null
    var indexK4 = 0
    var linearLayoutK7: LinearLayout? = null
    var textViewL2: TextView? = null
    var indexL4 = 0
    var linearLayoutL7: LinearLayout? = null
    var linearLayoutM2: LinearLayout? = null
    var textViewM6: TextView? = null
    var linearLayoutM7: LinearLayout? = null
    var linearLayoutN2: LinearLayout? = null
    /**
     * Read-only alias of selectedKey, used by removeFromBill.
     */
    val currentBill: String? get() = selectedKey
    var imageViewN6: ImageView? = null
    var linearLayoutN7: LinearLayout? = null
    var textO4: String? = null
    var textViewO6: TextView? = null
    var linearLayoutO7: LinearLayout? = null
    var textP4: String? = null
    var linearLayoutP7: LinearLayout? = null
    var isQ2 = false
    var dialogQ4: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    var transactionsQ5: List<PaymentTransactionResponse>? = null
    var indexQ6 = 0
    var linearLayoutQ7: LinearLayout? = null
    var screenState: ScreenState? = null
    var viewR4: View? = null
    var indexR6 = 0
    var linearLayoutR7: LinearLayout? = null
    var editTextS2: EditText? = null
    var adapterS3: PaymentOptionAdapter? = null
    var linearLayoutS4: LinearLayout? = null
    var indexS6 = 0
    var linearLayoutS7: LinearLayout? = null
    var textViewT2: TextView? = null
    var adapterT3: ProductListAdapter? = null
    var linearLayoutT4: LinearLayout? = null
    var linearLayoutT7: LinearLayout? = null
    var prefsU2: SharedPreferences? = null
    var linearLayoutU4b: LinearLayout? = null
    var linearLayoutU7: LinearLayout? = null
    var valueV2: Int? = null
    var textViewV4: TextView? = null
    var linearLayoutV7: LinearLayout? = null
    var valueW2: Int? = null
    var linearLayoutW3: LinearLayout? = null
    var imageViewW4: ImageView? = null
    var recyclerViewW7: RecyclerView? = null
    var valueX2: Int? = null
    var linearLayoutX3: LinearLayout? = null
    var inputLayoutX4: TextInputLayout? = null
    var isX5 = false
    var recyclerViewX7: RecyclerView? = null
    var valueY2: Int? = null
    var linearLayoutY3: LinearLayout? = null
    var inputLayoutY4: TextInputLayout? = null
    var recyclerViewY7: RecyclerView? = null
    var dialogZ2: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    var linearLayoutZ3: LinearLayout? = null
    var inputZ4: TextInputEditText? = null
    var adapterZ7: HolderAdapter? = null

    var flagO2 = "N"
    var textP2 = ""
    val lazyProvider: Lazy<Any> = lazy { Any() }
    val listC3 = ArrayList<Any>()
    val listD3 = ArrayList<Any>()
    val request_enable = 1001
    val request_enable2 = 1002
    var textH3 = ""
    var textI3 = ""
    var textJ3 = ""
    var textK3 = ""
    var textL3 = ""
    var textM3 = ""
    val listO3 = ArrayList<Any>()
    val countQ3 = 3
    val countR3 = 8
    val listV3 = ArrayList<Any>()
    var textA4 = ""
    val listD4 = ArrayList<Any>()
    val listE4 = ArrayList<Any>()
    val listF4 = ArrayList<Any>()
    val listG4 = ArrayList<Any>()
    val listH4 = ArrayList<Any>()
    val listI4 = ArrayList<Any>()
    val listM4 = ArrayList<Any>()
    val listN4 = ArrayList<Any>()
    var items = ArrayList<Any>()
    var textK5 = ""
    var textL5 = ""
    var options: List<PaymentOptionResponse> = ArrayList()
    val listN5 = ArrayList<Any>()
    var transactions: MutableList<PaymentTransactionResponse> = ArrayList()
    val listP5 = ArrayList<Any>()

    init {
        ArrayList<Any>()
    }

    var textR5 = ""
    var textS5 = ""
    val listT5 = ArrayList<Any>()
    val listU5 = ArrayList<Any>()
    val listV5 = ArrayList<Any>()
    val listW5 = ArrayList<Any>()
    var textY5 = ""
    val paymentOptionDetail = PaymentOptionDetail()
    var flagS5 = "N"
    val listT5b = ArrayList<Any>()
    val listU5b = ArrayList<Any>()
    @JvmField val listV5b = ArrayList<String>()
    val listW5b = ArrayList<Any>()
    val listX5 = ArrayList<Any>()
    val listY5 = ArrayList<Any>()
    var textZ5 = ""
    var textA6 = ""
    var flagB6 = "N"
    var textC6 = ""
    @JvmField var valueF6 = "N"
    var flagH6 = "N"
    var textI6 = ""
    val textK6 = ""
    var textL6 = ""
    var textP6 = ""
    /**
     * Not a copy: the cast returns cartByKey itself with looser key types, so writes through it
     * reach the live carts.
     */
    val billItemsMap get() = cartByKey as MutableMap<String?, MutableMap<Pair<ProductNewCardRes, String?>, Int>>
    val mapU6 = LinkedHashMap<Any, Any>()
    val mapV6 = LinkedHashMap<String, Any>()
    val mapW6 = LinkedHashMap<Any, Any>()
    val mapX6 = LinkedHashMap<Any, Any>()
    val mapY6 = LinkedHashMap<Any, Any>()
    val mapZ6 = LinkedHashMap<Any, Any>()
    val mapA6 = LinkedHashMap<Any, Any>()
    val mapB6 = LinkedHashMap<Any, Any>()
    val mapC6 = LinkedHashMap<Any, Any>()
    val mapD6 = LinkedHashMap<Any, Any>()
    var holders: MutableList<HolderResponse> = ArrayList()
    @JvmField var columnCount = 4
    val printerPorts = ArrayList<PrinterPort<*>>()
    @JvmField var printerDevices: List<DeviceScanner.Device> = emptyList()
    var isJ7 = true
    val listD7 = ArrayList<Any>()
    var printList: MutableList<RePrintMainRes> = ArrayList()
    val listH7 = ArrayList<Any>()
    val listI7 = ArrayList<Any>()
    val textJ7 = ""
    val flagN7 = "N"
    var flagO7 = "N"

    // 11 connects the Bluetooth printer, 1002 delivers the list of found printers.
    @SuppressLint("HandlerLeak")
    @JvmField val messageHandler: Handler = object : Handler() {

        // Runs on the main looper, because the no-argument Handler constructor binds to the looper
        // of the thread that builds the activity. Message 1002 stores the found printers and
        // schedules the IP/MAC dialog; message 11 connects the Bluetooth printer; any other
        // message is ignored.
        override fun handleMessage(msg: Message) {
            val what = msg.what
            val mobile = this@SalesScreenMobile
            if (what != 11) {
                if (what == 1002) {
                    val obj = msg.obj
                    @Suppress("UNCHECKED_CAST")
                    var list: List<DeviceScanner.Device>? = if (obj is List<*>) {
                        obj as List<DeviceScanner.Device>
                    } else {
                        null
                    }
                    if (list == null) {
                        list = emptyList()
                    }
                    mobile.printerDevices = list
                    for (device in list) {
                        val name = device.name
                    }
                    // Posting with a 1 ms delay queues IpMacDialogTask after the current message
                    // instead of running it inside this dispatch.
                    postDelayed(IpMacDialogTask(1, mobile), 1L)
                }
            } else {
                // Builds a Bluetooth config for a fixed device address and gives the printer
                // callbackM6 a port that uses it. callbackM6 must be set before message 11
                // arrives, or the !! throws.
                val remoteDevice: BluetoothDevice = BluetoothAdapter.getDefaultAdapter()
                    .getRemoteDevice("02:00:00:00:00:01")
                val config = BluetoothConfig(remoteDevice)
                PrinterOption(1)
                val port = BluetoothPort()
                port.config = config
                mobile.callbackM6!!.port = port
                // Connection errors are printed and swallowed, so a failed connect leaves the port
                // assigned and shows nothing on screen.
                try {
                    mobile.callbackM6!!.connect(config)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }


    /**
     * Amount already paid per bill through split payments. Totals show the cart total minus this
     * amount, and the entry is dropped when the bill's cart empties. Keys come from
     * selectedKey.toString(), so with no selection the amount is stored under the text "null".
     */
    @JvmField val paidAmounts = LinkedHashMap<String, Double>()
    val cacheKey: String = ""
    /**
     * Whole-rupee counter that the split dialog compares against. sendPayment adds amount.toInt(),
     * so a 62.5 payment counts as 62 here while paidAmounts keeps 62.5.
     */
    var splitPaidAmount: Int
        get() = indexG6
        set(value) { indexG6 = value }
    /**
     * Undiscounted price of the line open in the edit sheet. While it is 0.0, applyDiscount only
     * resets the price field.
     */
    var baseSellPrice: Double = 0.0
    /**
     * True only while the code itself writes a price field, so that watchers can ignore that
     * write.
     */
    var isUpdatingPrice = false
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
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
    /**
     * Flags read by the split dialog. A split flag of "Y" closes the dialog at once when
     * splitPaidAmount already covers the balance; a balance flag of "Y" refuses any entry above
     * the remaining balance.
     */
    @JvmField var splitEnabledFlag: String? = null
    @JvmField var balanceEnabledFlag: String? = null
    lateinit var defaultRecycler: RecyclerView
    lateinit var amountView: TextView

    lateinit var mrp_PE: TextInputEditText
    lateinit var sell_price_per_piece_PE: TextInputEditText
    lateinit var discountSpinner: Spinner
    lateinit var mrp_gm: TextInputEditText
    lateinit var sellPrice_gm: TextInputEditText
    lateinit var splitListView: LinearLayout
    lateinit var viewTransactionLayout: LinearLayout
    val cartItems = ArrayList<Any>()
    val cashModes = ArrayList<PaymentModeDetail>()
    @JvmField val paymentModeNames = ArrayList<String>()
    lateinit var closebtn_SP: LinearLayout
    @JvmField val paymentModeIds = ArrayList<String>()
    lateinit var splitpaymentmode1: TextInputLayout
    lateinit var dynamicaddview: LinearLayout
    lateinit var splittotalamt: TextView
    lateinit var remainingamt: TextView
    lateinit var dialog: AlertDialog
    lateinit var dicount_PE: EditText
    lateinit var addicon: ImageView
    /**
     * Id of the selected bill tab and the key into every per-bill map. It is null before the first
     * tab is selected and after removeTab has closed every tab.
     */
    @JvmField var selectedKey: String? = null
    lateinit var autoCompleteView: AutoCompleteTextView


    /**
     * Opens the split dialog for the selected bill. It cannot be cancelled by back or outside
     * taps. It shows the balance (cart total less paidAmounts), e.g. a 500 bill with 200 paid
     * shows "300.0", and adds the first payment row.
     */
    fun showSplitDialog() {
        val builder =
            AlertDialog.Builder(this)
        val view: View = layoutInflater.inflate(R.layout.payment_split_layout, null)
        builder.setView(view)
        // Kept in a field so that sendPayment can dismiss the dialog once the balance reaches
        // zero.
        dialog= builder.create()
        dialog.show()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        closebtn_SP = view.findViewById(R.id.lapct)
        splittotalamt = view.findViewById(R.id.after_discount_price)
        remainingamt = view.findViewById(R.id.split_total_amount)
        addicon = view.findViewById(R.id.add_icon)
        dynamicaddview = view.findViewById(R.id.dynamic_add_view)
        val paymentAmountInput: TextInputEditText = view.findViewById(R.id.enter_payment_amount)
        splittotalamt.text = (computeTotalPrice(selectedKey,
            cartByKey)- (paidAmounts[selectedKey.toString()] ?: 0.0)).toString()
        closebtn_SP.setOnClickListener(SalesClickListener(0,this))
        if (splitEnabledFlag == "Y") {
            if (splittotalamt.text.toString().toDouble() <= splitPaidAmount) {
                dialog.dismiss()
            }
        }
        addViewFlag = "Y"
        addSplitRow(dynamicaddview)
        addicon.setOnClickListener(SalesScreenClickListener(0,this))
    }
    /**
     * Inflates one payment row into layout and points the row fields (amount, mode dropdown, UPI
     * list, option button) at this newest row, so later handlers touch only the last row added.
     * The row's dropdown lists cashModes by name, and its amount watcher keeps the
     * remaining-balance label current.
     */
    fun addSplitRow(layout: LinearLayout) {
        paymentModeNames.clear()
        val itemView: View = layoutInflater.inflate(R.layout.payment_sale_split, null)

        enterpaymentsplit = itemView.findViewById(R.id.enter_payment_split)
        splitpaymentmodeparent = itemView.findViewById(R.id.payment_mode_parent)
        paymentmode_spinnersplit = itemView.findViewById(R.id.auto_complete_payment_mode)
        cashPay = itemView.findViewById(R.id.cash_payment_view)
        transactionView = itemView.findViewById(R.id.transaction_view)
        paymentModeList = itemView.findViewById(R.id.transaction_added_list)
        // showSplitPayment sets its adapter on splitbillupiselectrecycle, so pointing it here
        // makes the UPI app list fill this row.
        splitbillupiselectrecycle = paymentModeList
        splitpaymentmode1 = itemView.findViewById(R.id.enter_payment_mode)
        defaultRecycler = itemView.findViewById(R.id.default_recycler)
        paymentSplitHead = itemView.findViewById(R.id.payment_split_head)
        paymentSplitList = itemView.findViewById(R.id.payment_split_list)
        splitListView = itemView.findViewById(R.id.split_list_view)
        viewTransactionLayout = itemView.findViewById(R.id.view_transaction_view)
        paymentoption = itemView.findViewById(R.id.split_payment_option)
        spltcardrecycler = itemView.findViewById(R.id.split_card_recycler)
        spltcardpay = itemView.findViewById(R.id.split_card_pay)
        layout.addView(itemView)
        // The row's total is read once, when the row is built. The PaymentOptionClickListener
        // below keeps that value even if the shown balance changes later.
        val split1 = splittotalamt.text.toString()
        val total1 = split1.toDoubleOrNull() ?: 0.0
        enterpaymentsplit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val entered = s?.toString()?.toDoubleOrNull() ?: 0.0
                val total = splittotalamt.text.toString().toDoubleOrNull() ?: 0.0
                // maxAllowed is the shown balance less earlier split payments: 300 shown with 100
                // already split leaves 200.
                val maxAllowed = total - splitPaidAmount

                // Clearing the field shows the full remaining balance again and hides the mode
                // views.
                if (s.isNullOrEmpty()) {
                    remainingamt.text = maxAllowed.toString()
                    hidePaymentViews(this@SalesScreenMobile)
                    return
                } else {
                    // Remaining after this entry: 300 shown, 100 split and 50 typed give 150.0.
                    remainingamt.text = (total - (splitPaidAmount + entered)).toString()
                }

                // An entry equal to the shown total is refused too (>=), so one split row always
                // covers less than the whole. setText("") runs this watcher again with empty text,
                // which resets the remaining label.
                if (entered >= total) {
                    enterpaymentsplit.error = "Amount cannot exceed total"
                    enterpaymentsplit.setText("")
                    hidePaymentViews(this@SalesScreenMobile)
                    return
                }
                // With the balance flag on, an entry above the remaining balance is cleared the
                // same way. With the flag off, only the check against the whole total applies.
                if (balanceEnabledFlag == "Y" && entered > maxAllowed) {
                    enterpaymentsplit.error = "Amount cannot exceed balance"
                    enterpaymentsplit.setText("")
                    hidePaymentViews(this@SalesScreenMobile)
                    return
                }
                // A positive amount reveals the mode dropdown; 0 hides the mode views again.
                if (entered > 0) {
                    splitpaymentmodeparent.visibility = View.VISIBLE
                    splitpaymentmode1.visibility = View.VISIBLE
                } else {
                    hidePaymentViews(this@SalesScreenMobile)
                }
            }
        })
        // Each row lists every cash mode in cashModes order, and the mode ids are appended to
        // paymentModeIds in the same order.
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
        // The provider comes from CameraX's shared instance; the listener binds the preview and
        // the barcode analysis to this screen once it is ready, on the main executor.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(CameraSetupTask(1, this), ContextCompat.getMainExecutor(this))
    }


    lateinit var searchInput: TextInputEditText
    lateinit var bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog
    lateinit var itemsList: RecyclerView
    var currentIndex = 0
    lateinit var linearLayout: LinearLayout

    // Current bill key (selected tab)
    val currentKey: String? get() = selectedKey

    /**
     * Used here as a marker, not an order id: "apiCall" or "scan_barcode" makes onActivityResult
     * and showQuickAddSheet put the scanned code into the barcode field. scanBarcode sets
     * "apiCall" and resetSearch clears it.
     */
    @JvmField var orderId: String? = null
    lateinit var messageView: TextView
    /**
     * Sent as BookingType in every order header and in every order line.
     */
    @JvmField var bookingType = 0
    lateinit var adapter: ItemAdapter
    /**
     * The ids here are read from the POZO_RETAIL preferences in onCreate, as 0 when missing, and
     * every API call unwraps them with !!.
     */
    @JvmField var branchId: Int? = null
    @JvmField var compId: Int? = null
    @JvmField var appId: Int? = null
    @JvmField var userId: Int? = null
    var salesId: String? = null
    val productList = ArrayList<Any?>()
    @JvmField var orderRef: String? = null
    /**
     * Last phone number taken from a picked contact: 10 digits, or "" when none was valid.
     * requestCustomerCheck matches customers on it, and onShareChannelSelected uses it to decide
     * between sending at once and asking for a number.
     */
    var customerMobile2: String? = null
    /**
     * A yyyy-MM-dd string set in onCreate and sent as OrderDate in every booking body.
     */
    @JvmField var orderDate: String? = null

    // "Yes" once the bill's order is booked (postNewBooking), which the sale then settles
    val gstBillStatusByKey get() = bookingSaved

    // Order id and sales id per bill key
    val orderSalesIds get() = bookingIds


    // ========================================================
    // ---------------- Cart quantities ----------------
    // ========================================================
    fun adjustCartQuantity(items: ProductNewCardRes?, isAdd: Boolean, one: String) {
        // With no selected or an empty bill key, or a null product, nothing changes and no redraw
        // runs.
        val key = currentKey ?: return
        if (key.isEmpty() || items == null) return
        val baseMap = cartByKey

        // Initialize for current key
        baseMap.putIfAbsent(key, LinkedHashMap())
        val cartMap = baseMap[key] ?: return
        // The paid amount is dropped when the cart is empty before this change, so a bill that was
        // emptied starts again with nothing paid.
        if (cartMap.isEmpty()) {
            paidAmounts.remove(key)
        }

        val pd = items.productDetail.firstOrNull()
        val variant = pd?.prodVariantDetails?.firstOrNull()
        val sd = variant?.stockDetails?.firstOrNull()

        // A product with no first stock entry is not added, but the tabs are still redrawn.
        if (sd != null) {
            // A new line is keyed by the passed card object itself together with the piece flag.
            val thisKey = Pair(items, one)

            // Cart entries match by inward detail id and single-piece flag
            val matchedKey: Pair<ProductNewCardRes, String>? =
                cartMap.keys.firstOrNull { bk ->
                    val detail = bk.first.productDetail.firstOrNull()
                    val variantDetail = detail?.prodVariantDetails?.firstOrNull()
                    val bsd = variantDetail?.stockDetails?.firstOrNull()

                    // The same stock sold as boxes ("N") and as pieces ("Y") makes two separate
                    // lines with their own quantities and prices.
                    bsd?.inwardDtlId == sd.inwardDtlId && bk.second == one
                }

            if (isAdd) {
                if (matchedKey != null) {
                    // Adding to a matched line keeps the card already stored as the key; the newly
                    // passed card is used only when a new line is created.
                    cartMap[matchedKey] = (cartMap[matchedKey] ?: 0) + 1
                } else {
                    cartMap[thisKey] = 1
                }
            } else {
                if (matchedKey != null) {
                    val cur = cartMap[matchedKey] ?: 0
                    // Minus at quantity 1 removes the line instead of leaving 0, and minus on
                    // stock that is not in the cart does nothing.
                    if (cur > 1) cartMap[matchedKey] = cur - 1 else cartMap.remove(matchedKey)
                }
            }
        }

        refreshTabs()
    }

    // ========================================================
    // ---------------- Payment ----------------
    // ========================================================
    fun submitPayment() {
        // Checkout for the selected bill. A zero balance, an empty cart, a missing mode or missing
        // UPI details stop with a popup. A bill whose draft booking is saved ("Yes") is sent as a
        // sale; any other bill opens the customer sheet instead.
        val key = currentKey ?: return
        if (key.isEmpty()) return

        val baseMap = cartByKey

        val total = computeTotalPrice(key, baseMap)
        val paid = paidAmounts[key] ?: 0.0
        // For example, a 500 total with 200 already paid leaves a balance of 300.
        val balance = total - paid

        baseMap.putIfAbsent(key, LinkedHashMap())
        val selectedProducts = baseMap[key]

        val modeDetail = paymentModes[key]
        val saleandpaymentdetail = paymentResponses[key]


        // Exact comparison: an empty cart gives 0.0 − 0.0 and stops here, and so does a fully paid
        // bill.
        if (balance == 0.0) {
            showPopup(
                R.drawable.ic_alert_warning,
                "Please select an item, generate a bill, and proceed with payment."
            )
            return
        }

        // An empty cart with something already paid has a negative balance, so it passes the check
        // above and gets this popup instead.
        if (selectedProducts == null || selectedProducts.isEmpty() || modeDetail == null || modeDetail.modeId == null) {
            showPopup(R.drawable.ic_alert_warning, "Please Select Payment")
            return
        }

        // UPI check
        if (modeDetail.modeName.equals("UPI", ignoreCase = true)
            && saleandpaymentdetail?.upiDetailId == null
        ) {
            showPopup(R.drawable.ic_alert_warning, "UPI Details are Empty")
            return
        }

        // A bill never booked has no entry, which reads as "" and leads to the customer sheet.
        val gstBillStatus = gstBillStatusByKey[key] ?: ""
        if (gstBillStatus.equals("Yes", ignoreCase = true)) {
            // Key of the current bill
            val billKey = key

            // 1) cart data for this bill
            baseMap.putIfAbsent(billKey, LinkedHashMap())

            val selectedProducts3 = baseMap[billKey]
            val paymentMode2 = paymentModes[billKey]
            val uPIDetailId2 = paymentResponses[billKey]
            val customerMobileNumbeResponse = customerByBill[billKey]
            // Order id and sales id saved for the bill by postNewBooking or postExistingBooking;
            // missing ones are sent as empty strings.
            val selectedSalesItems = orderSalesIds[billKey]

            // 2) amount
            val productAmt3 = computeTotalPrice(key, baseMap)
            val paidAmount3 = paidAmounts[key] ?: 0.00
            // The balance keeps its paise, so 67.50 less 5 is 62.5. The same value is sent as both
            // Amount and NetAmount.
            val productAmt5 = productAmt3 - paidAmount3

            // 3) PaymentOrderDtl + TotalAmt from selectedProducts3
            val paymentOrderDtlDetailsArray = JSONArray()
            // Running gross total and tax total over the lines that make it into the body.
            var tableTotal2 = 0.0
            var tableTax2 = 0.0

            // Lines without a first detail, variant or stock are left out of the body and out of
            // both totals.
            selectedProducts3?.forEach { (cartKey, quantity) ->
                val product = cartKey.first
                val singlePc = cartKey.second

                // 3a) product detail of the cart item
                val detailList = product.productDetail.firstOrNull() ?: return@forEach


                // 3b) first variant detail
                val variant =
                    detailList.prodVariantDetails.firstOrNull()
                        ?: return@forEach

                // 3c) first stock detail of that variant
                val selectedStockDetail = variant.stockDetails.firstOrNull()
                    ?: return@forEach

                try {
                    val itemTotalAmt: Double
                    val orderRate: Double

                    // Piece lines use the piece price and other lines the box sell price. A price
                    // that does not parse counts as 0, which still sends the line at 0.
                    if (singlePc.equals("Y", ignoreCase = true)) {
                        val onePcsPrice = selectedStockDetail.onePcsPrice?.toString()
                        orderRate = onePcsPrice?.toDoubleOrNull() ?: 0.0
                        itemTotalAmt = orderRate * quantity
                    } else {
                        val sellPrice = selectedStockDetail.sellPrice?.toString()
                        orderRate = sellPrice?.toDoubleOrNull() ?: 0.0
                        itemTotalAmt = orderRate * quantity
                    }

                    // tax per line (tax is included in the line amount)
                    val taxPercentage = detailList.taxPercentage ?: 0.0
                    // Worked example: a 236 line at 18 % gives 236 × 18 / 118 = 36.0 of tax,
                    // leaving 200 without tax.
                    val lineTax = itemTotalAmt * taxPercentage / (100 + taxPercentage)

                    tableTotal2 += itemTotalAmt
                    tableTax2 += lineTax

                    val paymentOrderDtl = JSONObject().apply {
                        put("ProdId", detailList.prodId)
                        put("Type", "P")
                        put("OrderQty", quantity)
                        put("OrderRate", orderRate)
                        put("TotalAmt", itemTotalAmt)
                        // TaxAmt is rounded to two decimals by formatting in Locale.US and parsing
                        // back. TotalAmt and OrderRate are sent unrounded.
                        put("TaxAmt", String.format(Locale.US, "%.2f", lineTax).toDouble())
                        put("RefundQty", 0.0)
                        put("InwardDtlId", selectedStockDetail.inwardDtlId)
                        put("TaxId", detailList.taxId)
                        // Name, size and unit joined with spaces, for example "Rice 5 KG".
                        put("ProdNameQty", "${detailList.prodName} ${detailList.size} ${detailList.uomName}")
                        put("OrderStatus", "O")
                        put("OrderType", "S")
                        put("SinglePc", singlePc)
                        put("BookingType", bookingType)
                        put("OfferValue", 0)
                        put("OfferAmt", 0)
                        put("OfferType", "")
                        put("CounterName", product.counterName ?: "")
                        put("BatchRef", selectedStockDetail.batchRef)
                    }

                    paymentOrderDtlDetailsArray.put(paymentOrderDtl)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // 4) Amount without tax from tableTotal2 & tableTax2
            val taxableAmount = tableTotal2 - tableTax2

            // 5) PaymentDetail
            val paymentDtlAccountDetailsArray = JSONArray()
            // One payment entry covers the whole balance. A UPI mode adds ModeOfPayment and the
            // saved UPI details as AccountDtl; other modes send an empty AccountDtl array.
            val paymentDtlDetailsObj = JSONObject().apply {
                try {
                    // paymentMode2 is the same map entry checked above for a non-null modeId, so
                    // the !! holds here.
                    put("PaymentType", paymentMode2!!.modeId.toInt())
                    put("Amount", productAmt5)
                    put("PaymentOptionType", "PC")
                    put("PaymentStatus", "S")
                    put("Debit", 0)
                    put("Credit", 0)

                    val modeName = paymentMode2.modeName

                    if (!modeName.equals("UPI", ignoreCase = true)) {
                        put("AccountDtl", JSONArray())
                    } else {
                        // The saved UPI details go through Gson to JSON text and back into a
                        // JSONObject, so they nest as an object. If parsing fails, an empty array
                        // is sent instead.
                        val accountDetailJson = JsonConverter().toJson(uPIDetailId2)

                        put("ModeOfPayment", uPIDetailId2?.upiDetailId ?: "")

                        try {
                            val myJSON = JSONObject(accountDetailJson)
                            put("AccountDtl", myJSON)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            put("AccountDtl", JSONArray())
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            paymentDtlAccountDetailsArray.put(paymentDtlDetailsObj)

            // 6) Final body
            val body2 = JSONObject().apply {
                try {
                    // Company, branch, app and user ids are unwrapped with !!; onCreate sets them
                    // from preferences, with 0 as the default.
                    put("CompId", compId!!.toInt())
                    put("BranchId", branchId!!.toInt())
                    put("AppId", appId!!.toInt())
                    put("OrderDate", orderDate)
                    put("OrderType", "S")
                    put("CustSuppId", customerMobileNumbeResponse?.custId ?: "")
                    put("Reference", "test")
                    put("BookingType", bookingType)
                    put("ServiceProvider", 0)
                    put("ActiveStatus", "A")
                    put("CreatedBy", userId!!.toInt())
                    put("AddlInfo", "")

                    // Totals
                    put("BillAmount", String.format(Locale.US, "%.2f", taxableAmount).toDouble())
                    // The amount already paid is sent as OverallDiscSales, with its paise.
                    put("OverallDiscSales", paidAmount3)
                    put("OverallDiscEst", 0)
                    // TaxAmount is the summed line tax rounded to two decimals, and BillAmount
                    // above is the part without tax: one 236 line at 18 % gives BillAmount 200.0
                    // and TaxAmount 36.0.
                    put("TaxAmount", String.format(Locale.US, "%.2f", tableTax2).toDouble())
                    put("VatAmount", 0.0)
                    // NetAmount is the unpaid balance, not the full bill: with 200 paid on a 500
                    // bill it is 300.
                    put("NetAmount", productAmt5)
                    put("PaymentType", paymentMode2?.modeId?.toInt() ?: 0)
                    put("GivenAmt", 0.0)

                    // Detail arrays
                    put("OrderDtlDetails", paymentOrderDtlDetailsArray)
                    put("ExtraChargeDetails", JSONArray())
                    // JSONObject.put with a null value removes the key, so SalesTableLinkDetails
                    // is absent from the body.
                    put("SalesTableLinkDetails", null)
                    put("SalesPaymentType", "normal")

                    put("PaymentDetail", paymentDtlAccountDetailsArray)

                    put("BalGiven", 0.0)
                    put("BookingMedia", "DA")
                    put("RefundAmount", 0)
                    put("PaymentStatus", "S")

                    // An order id or sales id that was never stored is sent as an empty string.
                    put("OrderId", selectedSalesItems?.first ?: "")
                    put("SalesId", selectedSalesItems?.second ?: "")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Only UPI and cash (any case) are sent. Any other mode returns here without a popup,
            // after the body has been built.
            if (!paymentMode2?.modeName.equals("UPI", ignoreCase = true) &&
                !paymentMode2?.modeName.equals("cash", ignoreCase = true)
            ) {
                return
            } else {
                // The body goes to addBookingMain as a JSON string. PaymentCallback receives the
                // bill's order and sales ids and its key to act on the reply.
                RetailApiRetrofit.getInstance()
                RetailApiRetrofit
                    .createService()
                    .addBookingMain(body2.toString())
                    .enqueue(PaymentCallback(2, this, selectedSalesItems, billKey))
                return
            }
        } else {
            // No GST bill: ask for customer details
            showCustomerSelection(currentKey)
        }
    }

    // ========================================================
    // ---------------- Orders list ----------------
    // ========================================================
    fun loadActiveOrders() {
        // Fetches through getTaxSpinnerMainBooking for the company and app with status "A";
        // ActiveOrdersCallback handles the reply.
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit
            .createService()
            .getTaxSpinnerMainBooking(compId!!.toInt(), "A", appId!!)
            .enqueue(ActiveOrdersCallback(this))
    }


    /**
     * Optional: refreshTabs updates it only when it has been set.
     */
    private var productCardAdapter : ProductCardAdapter? = null
    /**
     * The bill line list's adapter. onCreate points it at billItemAdapter, so refreshTabs feeds
     * the same list that productAddRecyclerView shows.
     */
    lateinit var storedtabAdapter : StoredTabAdapter
    private lateinit var productQuantityAdapter : BrandGroupedAdapter
    lateinit var uomACTV: AutoCompleteTextView

    private var productListAdapter : ProductListAdapter? = null


    private lateinit var inputEditText : EditText


    private var overAllExpStatus = ""

    /**
     * Config id of the unit chosen in the quick add. loadUomOptions sets it to the PCS entry's id,
     * and the unit dropdown changes it.
     */
    var uomConfigId : Int = 0

    lateinit var mrp_hint : TextInputLayout
    lateinit var sp_hint : TextInputLayout


    /**
     * Loads the unit-of-measure list into two parallel lists, ids in cartItems and names in items,
     * so a name's index finds its id. The quick add then defaults to PCS, and the MRP and price
     * hints follow the chosen unit.
     */
    fun loadUomOptions() {
        val call : Call<UOMSpinnerMainBooking> = RetailApiRetrofit.getInstance().getApiService()
            .getUOMSpinnerMainMobScreen("Unit Of Measure")

        call.enqueue(object : Callback<UOMSpinnerMainBooking> {
            override fun onResponse(call: Call<UOMSpinnerMainBooking>, response: Response<UOMSpinnerMainBooking>) {
                if (response.isSuccessful) {
                    // Both lists are cleared together so that their indexes stay aligned.
                    cartItems.clear()
                    items.clear()

                    val apiResponse =response.body()

                    for (i in 0 until response.body()!!.data.size){
                        cartItems.add( response.body()!!.data[i].configId)
                        items.add( response.body()!!.data[i].configName)
                    }

                    // Find default in list
                  for (R in apiResponse!!.data){
                       // The last entry named PCS (any case) wins. With none, uomConfigId keeps
                       // its previous value while the field still shows "PCS".
                       if (R.configName.equals("PCS",true)){
                          uomConfigId = R.configId.toInt()
                      }
                  }


                    uomACTV.setText("PCS")

                    mrp_hint.hint ="MRP/PCS *"
                    sp_hint.hint = "SP/PCS *"

                    // Setup adapter for uom
                    val uomAdapter = ArrayAdapter(
                        this@SalesScreenMobile,
                        R.layout.customformspniner,
                        R.id.simpleText,
                        items
                    )
                    uomACTV.setAdapter(uomAdapter)

                    uomACTV.onItemClickListener =
                        AdapterView.OnItemClickListener { parent, view, position, id ->
                            val UOMStr = uomAdapter.getItem(position)
                            // The picked name's first index in items maps to the id at the same
                            // index in cartItems, so duplicate names all map to the first one's
                            // id. E.g. "KG" at index 2 gives cartItems[2].
                            uomConfigId = cartItems[items.indexOf(UOMStr)].toString().toInt()
                            mrp_hint.hint = "MRP/$UOMStr *"
                            sp_hint.hint = "SP/$UOMStr *"

                        }

                }

            }

            // Failures are ignored: the lists, the field and the hints keep their previous
            // contents.
            override fun onFailure(call: Call<UOMSpinnerMainBooking>, t: Throwable) {

            }
        })

    }


    // Handle multi variant product

    fun showProductQuantityDialog(
        product: ProductNewCardRes,
        barcode: String
    ) {
        // Inflate layout
        val view = LayoutInflater.from(this).inflate(R.layout.quantity_bottom_newlayout, null)

        // Build AlertDialog
        val builder = AlertDialog.Builder(this)
        builder.setView(view)
        builder.setCancelable(true)
        val dialog = builder.create()

        // Views
        val rl_ade = view.findViewById<RelativeLayout>(R.id.rl_add)
        val productNameTxtV = view.findViewById<TextView>(R.id.producname)
        val recyclerGrid = view.findViewById<RecyclerView>(R.id.recyclerGrid)

        dialog.show()
        rl_ade.setOnClickListener {
            dialog.dismiss()
        }

        // Header
        productNameTxtV.text = product.prodName
        productNameTxtV.isSelected = true

        val productList = product.productDetail

        // The grouped adapter lists every product detail of the card and receives the dialog
        // itself. A picked detail comes back through selecteBrandData.
        productQuantityAdapter = BrandGroupedAdapter(
            this,
            product,
            productList,
            dialog, ::selecteBrandData, barcode
        )

        // A wrapping flex layout places the details side by side in rows, spaced out to both
        // edges.
        val layoutManager = FlexboxLayoutManager(this).apply {
            setFlexDirection(FlexDirection.ROW)  // First specify direction
            setFlexWrap(FlexWrap.WRAP)           // Then specify wrapping
            setJustifyContent(JustifyContent.SPACE_BETWEEN)
        }


        recyclerGrid.layoutManager = layoutManager
        recyclerGrid.adapter = productQuantityAdapter

    }


    /**
     * Lists the batches (stock entries) of the first variant of the card's first detail; a picked
     * batch comes back through batchNoSelected. The card needs at least one detail and one
     * variant, or the [0] lookups throw.
     */
    fun showBatchDialog(product : ProductNewCardRes, barcode: String)
    {


        val dialogView = LayoutInflater.from(this).inflate(R.layout.batchrecycler_layout, null)

        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        builder.setCancelable(true)


        val alertDialog = builder.create()

        val RL_add = dialogView.findViewById<RelativeLayout>(R.id.rl_add)
        val productText = dialogView.findViewById<TextView>(R.id.producname)
        val packagingText = dialogView.findViewById<TextView>(R.id.TV_packseizename)
        val RVList = dialogView.findViewById<RecyclerView>(R.id.RV_sizel)

        productText.text = product.prodName
        val packSize= product.productDetail[0].size

        val uomName= product.productDetail[0].uomName
        packagingText.text = "$packSize $uomName"


        // Set up RecyclerView
        RVList.layoutManager = LinearLayoutManager(this)

        // For multiple stock details
        val stockItems = product.productDetail[0].prodVariantDetails[0].stockDetails

        val productVariantDataList = product.productDetail[0].prodVariantDetails  // Get the list

        RVList.adapter = ProductBatchAdapter(this,stockItems, alertDialog, product, ::batchNoSelected,productVariantDataList, barcode)


        alertDialog.show()
        RL_add.setOnClickListener{
            alertDialog.dismiss()
        }

    }


    /**
     * The long-press dialog of a product whose only batch is expired: its first stock goes through
     * the expiry confirmation (addStockToBill) before it joins the selected bill.
     */
    fun confirmRemoveProduct(product: ProductNewCardRes, barcode: String?) {
        val variants = product.productDetail.firstOrNull()?.prodVariantDetails ?: return
        val stock = variants.firstOrNull()?.stockDetails?.firstOrNull() ?: return
        addStockToBill(this, stock, product, variants, barcode)
    }

    /**
     * Lists the variants of the card's first detail; a pick comes back through selectedVarient.
     * The adapter gets the selected bill's cart so it can show quantities, and an entry is created
     * first so the !! below holds.
     */
    fun showVariantDialog(product : ProductNewCardRes, barcode: String)
    {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.variant_layout, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        val RL_add = dialogView.findViewById<RelativeLayout>(R.id.rl_add)
        val productText = dialogView.findViewById<TextView>(R.id.producname)
        val packagingText = dialogView.findViewById<TextView>(R.id.TV_packseizename)
        val RVList = dialogView.findViewById<RecyclerView>(R.id.RV_sizel)
        productText.text = product.prodName
        val packSize= product.productDetail[0].size
        val uomName= product.productDetail[0].uomName
        packagingText.text = "$packSize $uomName"


        // With no selection the "" bucket is used, the same fallback refreshTabs uses.
        cartByKey.putIfAbsent(selectedKey ?: "", LinkedHashMap())
        val cartForPro = cartByKey[selectedKey ?: ""]


        RVList.layoutManager = LinearLayoutManager(this)
        RVList.adapter = ProductVariantAdapter(this,product.productDetail[0].prodVariantDetails, alertDialog, product, ::selectedVarient,barcode,cartForPro!!)


        alertDialog.show()
        RL_add.setOnClickListener {
            alertDialog.dismiss()
        }

    }


    fun showProductOptions(
        productData: ProductNewCardRes,
        barcode: String
    ) {
        // Routes a card by its shape: one detail with several variants or batches, several
        // details, or a simple card. When the card's expiry flag is "Y", the long-press dialogs
        // are offered instead, and an expired card that fits none of the three expired cases opens
        // nothing.
        val productDetail = productData.productDetail.firstOrNull()
        if ( productDetail == null) {
            return
        }
        val firstVariant = productDetail.prodVariantDetails.firstOrNull()
        productDetail.prodVariantDetails.size
        // The first detail must have at least one variant, or the !! throws before any dialog
        // opens.
        firstVariant!!.stockDetails?.size
        productData.productDetail.size

        val overAllExpStatus = productData.overAllExpStatus

        //this condition is for single product with multiple variants or batches
        if (overAllExpStatus.equals("Y", true)) {
            // Expired, one detail, and more than one variant or batch: the details button hands
            // the first detail to ActionClickListener; the add button only closes the dialog.
            if (productData.productDetail.size == 1 &&
                (productDetail.prodVariantDetails.size > 1 || (firstVariant.stockDetails?.size ?: 0) > 1)) {

                val dialogView = LayoutInflater.from(this).inflate(R.layout.longpress_alert_items, null)
                val builder = AlertDialog.Builder(this)
                builder.setView(dialogView)
                builder.setCancelable(true)
                val dialog = builder.create()

                val RL_add = dialogView.findViewById<RelativeLayout>(R.id.rl_add)
                val CLY_addbutton = dialogView.findViewById<Button>(R.id.CLY_addbutton)
                val CLY_lessdetail = dialogView.findViewById<Button>(R.id.CLY_lessdetail)

                CLY_lessdetail.setOnClickListener(
                    ActionClickListener(
                        productDetail, dialog, this,
                        productData, barcode
                    )
                )

                RL_add.setOnClickListener { dialog.dismiss() }
                CLY_addbutton.setOnClickListener { dialog.dismiss() }

                dialog.show()
                return
            }

            //this condition is for multiple product mulitivariant

            if (productData.productDetail.size > 1 && productDetail.prodVariantDetails.isNotEmpty()) {
                val dialogView = LayoutInflater.from(this).inflate(R.layout.longpress_alert_items, null)
                val builder = AlertDialog.Builder(this)
                builder.setView(dialogView)
                builder.setCancelable(true)
                val dialog = builder.create()

                val RL_add = dialogView.findViewById<RelativeLayout>(R.id.rl_add)
                val CLY_addbutton = dialogView.findViewById<Button>(R.id.CLY_addbutton)
                val CLY_lessdetail = dialogView.findViewById<Button>(R.id.CLY_lessdetail)

                // ProductActionClickListener kind 0 is used for several details; the expired
                // single-batch case below passes kind 1.
                CLY_lessdetail.setOnClickListener(
                    ProductActionClickListener(
                        this, productData, barcode, dialog, 0
                    )
                )

                RL_add.setOnClickListener { dialog.dismiss() }
                CLY_addbutton.setOnClickListener { dialog.dismiss() }

                dialog.show()
                return
            }


            //this block is for single product single variant when the first variant and batch are expired
            if (productDetail.prodVariantDetails[0].overAllExpStatus.equals("Y", true) &&
                productDetail.prodVariantDetails[0].stockDetails[0].overAllExpStatus.equals("Y", true)) {

                val dialogView = LayoutInflater.from(this).inflate(R.layout.longpress_alert_items, null)
                val builder = AlertDialog.Builder(this)
                builder.setView(dialogView)
                builder.setCancelable(true)
                val dialog = builder.create()

                val RL_add = dialogView.findViewById<RelativeLayout>(R.id.rl_add)
                val CLY_addbutton = dialogView.findViewById<Button>(R.id.CLY_addbutton)
                val CLY_lessdetail = dialogView.findViewById<Button>(R.id.CLY_lessdetail)

                CLY_lessdetail.setOnClickListener(
                    ProductActionClickListener(
                        this, productData, barcode, dialog, 1
                    )
                )

                dialog.show()

                RL_add.setOnClickListener { dialog.dismiss() }
                CLY_addbutton.setOnClickListener { dialog.dismiss() }


                return
            }

        }else{


            // single product with multiple variants or batches
            if (productData.productDetail.size == 1 &&
                (productDetail.prodVariantDetails.size > 1 || (firstVariant.stockDetails?.size ?: 0) > 1)) {

                // One variant with several batches goes to the batch picker; several variants go
                // to the variant picker first.
                if (productDetail.prodVariantDetails.size == 1) {
                    showBatchDialog(productData, barcode)
                } else {
                    showVariantDialog(productData, barcode)
                }
                return
            }


            // MULTIPLE PRODUCTS
            if (productData.productDetail.size > 1 && productDetail.prodVariantDetails.isNotEmpty()) {
                // Several details open the grouped dialog, whatever their variants are.
                showProductQuantityDialog(productData, barcode)
                return
            }


            /* for simple product no bacth and variant */

            showSimpleProduct(productData, barcode)
        }

    }


    // Refreshes tabs and adapters after any cart change
    fun refreshTabs() {

        // The selected bill's lines become TabModels (card, quantity, piece flag). A null
        // selection finds no entry and gives an empty list.
        val currentTabs = (cartByKey[selectedKey] ?: emptyMap())
            .map { (p, qty) -> TabModel(p.first, qty, p.second.toString()) }
        currentTabs.size

        // refreshBillTabs redraws the tab strip and animates both totals before the line list is
        // updated.
        refreshBillTabs()

        // Makes sure the selected bill, or the "" bucket when none is selected, has a cart map, so
        // the adapters below get a live map.
        cartByKey.putIfAbsent(selectedKey ?: "", LinkedHashMap())


        val cartForPro = cartByKey[selectedKey ?: ""]

        productListAdapter?.apply {
            // The adapters get the cart map itself, not a copy, so later changes show after their
            // next notify.
            stockHashmap = cartForPro!!
            notifyDataSetChanged()
        }

        storedtabAdapter.replaceItems(currentTabs)
        storedtabAdapter.notifyDataSetChanged()

        productAdapter?.apply {
            stockHashmap = cartForPro!!
            notifyDataSetChanged()
        }
        if (productCardAdapter != null) {
            productCardAdapter!!.updateTabs(currentTabs)
        }

        // This returns if selectedKey is null; it runs after the adapters
        // are refreshed.
        val cartForPro2 = cartByKey[selectedKey ?: return] ?: return
        // A bill whose last line was just removed also loses its paid amount here, after the
        // adapters were redrawn.
        if (cartForPro2.isEmpty()) {
            paidAmounts.remove(selectedKey)
        }
    }


    lateinit var billAdditionRecyclerView: RecyclerView
    lateinit var billAdapter: BillTabAdapter
    lateinit var productAdapter: SalesProductListAdapter

    lateinit var screen1Container: LinearLayout
    lateinit var screen2Container: LinearLayout


    lateinit var screen1Text: TextView
    lateinit var screen2Text: TextView
    lateinit var screen1Icon: ImageView
    lateinit var screen2Icon: ImageView


    lateinit var makeNewBill: LinearLayout
    lateinit var screen2: LinearLayout
    lateinit var screen1: LinearLayout

    @JvmField var isScreen1Selected: Boolean = false

    /**
     * Shows one of the two screens and swaps the tab buttons' colours: the selected tab gets the
     * green tint with white text and icon, the other the grey tint with black text and icon.
     */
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


    /**
     * Sets the second screen's product list. "Y" (any case) keeps only cards with no sub-category;
     * the callers here pass "N", which shows every card given.
     */
    fun filterProductsBySubCat(subCat: String, allProducts: List<ProductNewCardRes>) {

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


    /**
     * The open bill tabs in strip order. Each tab's uniqueTabId keys its cart and the other
     * per-bill maps.
     */
    val billList = ArrayList<TabModel>()

    /**
     * Adds a bill tab with a random UUID and an empty cart and selects it, which also loads its
     * customer and payment rows and posts the bill being left. Payment options are requested again
     * first.
     */
    fun addBillTab() {

        loadPaymentOptions()


        val newTab = TabModel(
            name = UUID.randomUUID().toString(),
            tabList = billList,
            delete = true
        )

        billList.add(newTab)

        // Initialize empty cart for this tab
        cartByKey[newTab.uniqueTabId!!] = LinkedHashMap()

        // Set up the horizontal tab list and its adapter when the first tab is added
        if (billList.size == 1) {
            billAdditionRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            billAdapter = BillTabAdapter(
                activity = this,
                tabList = billList,
                tabSelectListener = ::onTabClicked,
                closeListener = ::removeTab
            )
            billAdditionRecyclerView.adapter = billAdapter


            billAdapter.notifyDataSetChanged()  // Refresh adapter to show first tab
            // Reached when the list was empty, e.g. after removeTab closed every tab, so the
            // strip's adapter is built again for the new list.
            onTabClicked(newTab.uniqueTabId ?: "")
        } else {
            billAdapter.notifyDataSetChanged()
            // Scrolls the strip to the new tab at its end before selecting it.
            billAdditionRecyclerView.smoothScrollToPosition(billList.size - 1)
            onTabClicked(newTab.uniqueTabId ?: "")
        }
    }


    /**
     * UPI transaction details per bill. mobileAdapter clears a bill's entry when a new mode is
     * picked; pupoverapr and sendPayment set it.
     */
    @JvmField val paymentResponses = LinkedHashMap<String, PaymentTransactionResponse>()
    /**
     * Holds "Transaction Completed" once a bill's sale is booked. Such bills show the completed
     * page, and the booking posts skip them.
     */
    @JvmField val billStatuses = LinkedHashMap<String, String>()

    /**
     * A "Yes" entry makes refreshPaymentPage play the move-up animation on the completed page.
     */
    val completionAnimationFlags = LinkedHashMap<String, String>()

    /**
     * Order and sales id pairs per bill; refreshPaymentPage shows the part of the order id after
     * its last "-".
     */
    val orderIdsByTab = LinkedHashMap<String, Pair<String?, String?>>()


    /**
     * Redraws the payment and completed pages for the selected bill: the completed page replaces
     * the booking screens once the bill is completed, the balance is shown, and a valid UPI id
     * gets a QR for that balance, built off the main thread. Each call also plays the completion
     * sound, sets the order label and builds the share sheet again.
     */
    @SuppressLint("SetTextI18n")
    fun refreshPaymentPage() {

        val status = selectedKey?.let { billStatuses[it] } ?: ""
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

        val paidAmount = paidAmounts[selectedKey.toString()] ?: 0.0
        // For example, 500 in the cart with 200 paid shows "Total : ₹ 300.00". The format uses the
        // default locale.
        val balanceToPay = totalToPayNow - paidAmount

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

        // A UPI id must look like name@handle: letters, digits and ._%+- before the @, and
        // letters, digits, dots and hyphens after it. Anything else shows the paste option and
        // clears the QR.
        val upiPattern = Pattern.compile("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+$")

        // Show the paste UPI layout when `UPIId` is missing or invalid
        val upiValue = upiId?.upiId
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
            // The loader stays visible until ShowQrCodeResultCoroutine hides it on the main
            // thread.
            qr_loader.visibility = View.VISIBLE

            // The bitmap is built on Dispatchers.IO so that the 512 × 512 pixel loop stays off the
            // main thread.
            CoroutineScope(Dispatchers.IO).launch {
                GenerateQrCodeResultCoroutine(this@SalesScreenMobile, upiValue, balanceToPay).run()
            }

        }


        try {
            // Release previous instance properly
            mediaPlayer?.release()

            // Create new instance and start playback
            mediaPlayer = MediaPlayer.create(this, R.raw.sound)
            mediaPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace() // Logs error if playback fails
        }

        // For example, an order id "SO-17" shows "Order Placed 17". With no id stored, the label
        // reads "Order Placed Unknown Order ID".
        val cancelledOrderId = selectedKey?.let { orderIdsByTab[it] }?.first
        val formattedOrderId =
            cancelledOrderId?.split("-")?.lastOrNull() ?: "Unknown Order ID"
        orderPlaced_Txt.text = "Order Placed $formattedOrderId"


        orderPlaced_Txt.setOnClickListener(PlaceholderClickListener(0))

        makeNewBill.setOnClickListener(SalesScreenClickListener2(0, this))

        // Share bill bottom sheet
        bottomSheetView2 = layoutInflater.inflate(R.layout.fragment_bottom_sheet2, null)
        // A new share sheet and its views are built on each call, replacing the ones held before
        // in BSDShareBill and the share fields.
        BSDShareBill = BottomSheetDialog(this, R.style.SeavTransparentBottomSheetDialog)
        BSDShareBill.setContentView(bottomSheetView2!!)
        bottomSheetView2?.background = ContextCompat.getDrawable(
            this,
            R.drawable.bottom_sheet_background
        )
        BSDShareBill.setCanceledOnTouchOutside(false)  // User cannot close the bottom sheet
        BSDShareBill.setCancelable(false)
        // Initialize views
        shareBillEditText = bottomSheetView2!!.findViewById(R.id.shareBillEditText)
        addCustomerFromContacts_SB = bottomSheetView2!!.findViewById(R.id.addCustomerFromContactsSb)
        shareBillLayout = bottomSheetView2!!.findViewById(R.id.shareBillLayout)
        cancelBill_SB = bottomSheetView2!!.findViewById(R.id.cancelBillSb)
        shareTextView = bottomSheetView2!!.findViewById(R.id.shareTextView)
        // shareTxt_SB, send_SMS_SB and phoneNumber_SB are these same views under the names that
        // onShareChannelSelected and onActivityResult use.
        shareTxt_SB = shareTextView
        send_SMS_SB = shareBillLayout
        phoneNumber_SB = shareBillEditText
        val linearLayoutshareText = bottomSheetView2!!.findViewById<LinearLayout>(R.id.linearLayout4)
        linearLayoutshareText?.setOnClickListener(SalesClickListener(12, this))

        shareToSMS.setOnClickListener(SalesClickListener(1, this))

        shareToWhatsApp.setOnClickListener(SalesScreenClickListener(1, this))

        cancelBill_SB.setOnClickListener(SalesScreenClickListener2(1, this))

        addCustomerFromContacts_SB.setOnClickListener(SalesScreenClickListener(2, this))


    }


    lateinit var BSDQucikAdd: BottomSheetDialog
    lateinit var backImage: ImageView
    lateinit var paymentmodeparent: LinearLayout
    var bottomSheetView: View? = null
    lateinit var barcodeInput: EditText
    var quickAddView: View? = null
    lateinit var categorySpinner: AutoCompleteTextView
    lateinit var BSDAddCus: BottomSheetDialog
    lateinit var itemSelectionSpinner: AutoCompleteTextView
    var addCustomerView: View? = null
    lateinit var printerClick: LinearLayout
    lateinit var printWifi: LinearLayout
    lateinit var searchedCusRecyclerView: RecyclerView
    lateinit var categoryLayout: TextInputLayout
    lateinit var search_cus_name_phone: TextInputEditText
    lateinit var itemLayout: TextInputLayout
    lateinit var BSDOveralLDiscount: BottomSheetDialog
    lateinit var customerAddressInput: TextInputEditText
    lateinit var mrpLabel: TextInputLayout
    @JvmField var contentView: View? = null
    lateinit var zipcode_AC: TextInputEditText
    lateinit var spLabel: TextInputLayout
    lateinit var closeBT_OD: LinearLayout
    lateinit var customerNameInput: TextInputEditText
    lateinit var switch_AGB: Switch
    lateinit var customerCityInput: TextInputEditText
    lateinit var addTax: LinearLayout
    lateinit var totalAmount_without_disc: TextView
    lateinit var phoneInput: EditText
    lateinit var submit_QD_products: LinearLayout
    lateinit var discountInput: EditText
    lateinit var addNew_customer: LinearLayout
    lateinit var discountSpinner_disc: Spinner
    lateinit var moreInfoOpenLL: LinearLayout
    lateinit var cashCollected: TextInputEditText
    lateinit var moreInfoLayout: LinearLayout
    lateinit var cashToReturn: TextView
    lateinit var barcodeScanner: LinearLayout
    lateinit var moreInfoText: TextView
    lateinit var saveDiscountLayout: LinearLayout
    lateinit var addCustomer: LinearLayout
    lateinit var editNew_customer: LinearLayout
    lateinit var textInputPrice: TextInputEditText
    lateinit var torchButton: ImageView
    lateinit var moreInfoImage: ImageView
    lateinit var textInputStock: TextInputEditText
    lateinit var viewBillSummary: LinearLayout
    lateinit var cameraOn_Off: ImageView
    lateinit var addCustomerFromContacts: LinearLayout
    lateinit var textInputQty: TextInputEditText
    lateinit var saveCustomerDetails: LinearLayout
    lateinit var hsnCode: TextInputEditText
    lateinit var searchCustomerLayout: LinearLayout
    lateinit var batcNo: TextInputEditText
    lateinit var addedCustomerLayout: LinearLayout
    lateinit var quickAdd: LinearLayout
    lateinit var productRecyclerView: RecyclerView
    lateinit var submit_Booking_Post: LinearLayout
    lateinit var tap_to_add_disc: LinearLayout
    lateinit var orderListS2: LinearLayout
    lateinit var quickAddS2: LinearLayout
    lateinit var barcodeScannerS2: LinearLayout
    lateinit var addCustomerS2: LinearLayout
    lateinit var submit_Booking_PostS2: LinearLayout
    lateinit var searchProductNamesOrBarcode: EditText
    lateinit var tap_to_add_discS2: LinearLayout
    var dateLabel: TextView? = null
    lateinit var paymentmodeparentS2: LinearLayout
    lateinit var closeBT: LinearLayout
    lateinit var quickAddExtraLayout: LinearLayout
    lateinit var additionalDetailsParent_LL: LinearLayout
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var barcodeScanner_QD: LinearLayout
    /**
     * Every customer loaded by loadCustomers; requestCustomerCheck searches it by mobile number.
     */
    val allCustomers = ArrayList<CustomerMobileNumbeResponse>()
    /**
     * The discount sheet's two types, "₹" and "%". discountList returns this same list.
     */
    lateinit var uomOptions: ArrayList<String>

    // Sets up the quick-add, add-customer, product list and discount bottom sheets
    // and the click and text listeners of the screen.
    fun setUpViews() {
        // The preferences request is only sent here; its reply arrives later and fills
        // loginPreferences.
        loadLoginPreferences()

        printerClick.setOnClickListener(SalesScreenClickListener(4, this))

        printWifi.setOnClickListener(SalesScreenClickListener(8, this))

        paymentmodeparent.setOnClickListener(SalesScreenClickListener2(9, this))
        paymentmodeparentS2.setOnClickListener(SalesClickListener(9, this))

        val amount = torchButton
        amount.setOnClickListener(SalesScreenClickListener(9, this))

        val amount1 = cameraOn_Off
        amount1.setOnClickListener(SalesScreenClickListener2(10, this))

        barcodeScanner.setOnClickListener(SalesScreenClickListener(10, this))

        barcodeScannerS2.setOnClickListener(SalesScreenClickListener2(11, this))

        // The quick-add sheet is inflated once and reused. It cannot be dismissed by back or
        // outside taps, only by its close button.
        quickAddView = layoutInflater.inflate(R.layout.mobile_quick_add, null)
        BSDQucikAdd = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        BSDQucikAdd.setContentView(quickAddView!!)

        quickAddView?.background = getDrawable(R.drawable.curved_view_drawable)

        BSDQucikAdd.setCanceledOnTouchOutside(false)
        BSDQucikAdd.setCancelable(false)

        closeBT = quickAddView!!.findViewById(R.id.closeBT)
        additionalDetailsParent_LL = quickAddView!!.findViewById(R.id.additionalDetailsParent_LL)
        quickAddExtraLayout = quickAddView!!.findViewById(R.id.quickAddExtraLayout)
        backImage = quickAddView!!.findViewById(R.id.backImage)
        barcodeInput = quickAddView!!.findViewById(R.id.barcodeInput)
        categorySpinner = quickAddView!!.findViewById(R.id.categorySpinner)
        itemSelectionSpinner = quickAddView!!.findViewById(R.id.itemSelectionSpinner)
        categoryLayout = quickAddView!!.findViewById(R.id.categoryLayout)
        itemLayout = quickAddView!!.findViewById(R.id.itemLayout)
        switch_AGB = quickAddView!!.findViewById(R.id.switch_AGB)
        barcodeScanner_QD = quickAddView!!.findViewById(R.id.barcodeScanner_QD)
        sellPrice_gm = quickAddView!!.findViewById(R.id.sellPrice_gm)
        mrp_gm = quickAddView!!.findViewById(R.id.mrp_gm)
        mrpLabel = quickAddView!!.findViewById(R.id.mrpLabel)
        spLabel = quickAddView!!.findViewById(R.id.spLabel)
        addTax = quickAddView!!.findViewById(R.id.addTax)
        val gmLayout: LinearLayout = quickAddView!!.findViewById(R.id.gmLayout)
        submit_QD_products = quickAddView!!.findViewById(R.id.submit_QD_products)
        textInputPrice = quickAddView!!.findViewById(R.id.textInputPrice)
        textInputStock = quickAddView!!.findViewById(R.id.textInputStock)
        textInputQty = quickAddView!!.findViewById(R.id.textInputQty)
        hsnCode = quickAddView!!.findViewById(R.id.hsnCode)
        batcNo = quickAddView!!.findViewById(R.id.batcNo)

        mrp_gm.addTextChangedListener(SalesScreenTextWatcher(2, this))
        sellPrice_gm.addTextChangedListener(SalesScreenRefreshWatcher(1, this))

        // The switch is hidden from the start but still gets its listener.
        switch_AGB.visibility = View.GONE
        switch_AGB.setOnCheckedChangeListener(SwitchCheckedListener(this, 2))

        barcodeScanner_QD.setOnClickListener(SalesClickListener(15, this))

        addTax.setOnClickListener(SalesScreenClickListener(15, this))

        BSDQucikAdd.setOnShowListener(BottomSheetOnShowListener(1))

        additionalDetailsParent_LL.setOnClickListener(SalesClickListener(16, this))

        submit_QD_products.setOnClickListener(SalesScreenClickListener(16, this))

        closeBT.setOnClickListener(SalesScreenClickListener2(16, this))

        // Units, active orders, suppliers, product types and categories are requested here, each
        // with its own callback, so their replies can arrive in any order.
        loadUomOptions()

        loadActiveOrders()

        RetailApiRetrofit.getInstance()
        val apiService = RetailApiRetrofit.createService()
        apiService.getProductSpinnerSupplierMain(appId!!, compId!!, branchId!!)
            .enqueue(ConfigResponseCallback<com.example.retailapllication.bean.ProductSpinnerSupplierMain>(1, this))

        RetailApiRetrofit.getInstance()
        val apiService2 = RetailApiRetrofit.createService()
        apiService2.getConfigMasterByTypeName("Product Type")
            .enqueue(ConfigResponseCallback<com.example.retailapllication.bean.ConfigMasterMainGet>(0, this))

        RetailApiRetrofit.getInstance()
        val apiService4 = RetailApiRetrofit.createService()
        apiService4.getConfigMasterByApp("Product Category", appId!!)
            .enqueue(MultiResponseCallback<com.example.retailapllication.bean.ConfigMasterMainGet>(1, this))

        quickAdd.setOnClickListener(SalesClickListener(11, this))

        quickAddS2.setOnClickListener(SalesScreenClickListener(11, this))
        // Both customer lists are emptied before loadCustomers refills them from the server.
        selectedItems.clear()
        allCustomers.clear()
        loadCustomers()

        addCustomerView = layoutInflater.inflate(R.layout.mobile_add_billing, null)
        BSDAddCus = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        BSDAddCus.setContentView(addCustomerView!!)
        addCustomerView?.background = getDrawable(R.drawable.curved_view_drawable)

        BSDAddCus.setCanceledOnTouchOutside(false)
        BSDAddCus.setCancelable(false)

        addNew_customer = addCustomerView!!.findViewById(R.id.addNew_customer)
        addedCustomerLayout = addCustomerView!!.findViewById(R.id.addedCustomerLayout)
        searchedCusRecyclerView = addCustomerView!!.findViewById(R.id.searchedCusRecyclerView)
        search_cus_name_phone = addCustomerView!!.findViewById(R.id.search_cus_name_phone)
        addCustomerFromContacts = addCustomerView!!.findViewById(R.id.addCustomerFromContacts)
        searchCustomerLayout = addCustomerView!!.findViewById(R.id.searchCustomerLayout)
        moreInfoOpenLL = addCustomerView!!.findViewById(R.id.moreInfoOpenLL)
        moreInfoLayout = addCustomerView!!.findViewById(R.id.moreInfoLayout)
        moreInfoText = addCustomerView!!.findViewById(R.id.moreInfoText)
        moreInfoImage = addCustomerView!!.findViewById(R.id.moreInfoImage)
        val customerLabel: TextView = addCustomerView!!.findViewById(R.id.customerLabel)
        editNew_customer = addCustomerView!!.findViewById(R.id.editNew_customer)
        val customerIcon: ImageView = addCustomerView!!.findViewById(R.id.customerIcon)
        saveCustomerDetails = addCustomerView!!.findViewById(R.id.saveCustomerDetails)
        phoneInput = addCustomerView!!.findViewById(R.id.phoneInput)
        customerNameInput = addCustomerView!!.findViewById(R.id.customerNameInput)
        customerAddressInput = addCustomerView!!.findViewById(R.id.customerAddressInput)
        zipcode_AC = addCustomerView!!.findViewById(R.id.zipcode_AC)
        customerCityInput = addCustomerView!!.findViewById(R.id.customerCityInput)
        moreInfoOpenLL.setOnClickListener(SalesScreenClickListener(12, this))
        zipcode_AC.addTextChangedListener(SalesScreenTextWatcher(1, this))
        searchedCusRecyclerView.visibility = View.VISIBLE
        search_cus_name_phone.addTextChangedListener(CustomerSearchWatcher(this))
        addNew_customer.setOnClickListener(SalesClickListener(12, this))
        editNew_customer.setOnClickListener(SalesScreenClickListener(13, this))
        addCustomerFromContacts.setOnClickListener(SalesScreenClickListener2(14, this))
        val customerCloseButton = addCustomerView!!.findViewById<LinearLayout>(R.id.closeBT)
        customerCloseButton?.setOnClickListener(SalesClickListener(13, this))
        saveCustomerDetails.setOnClickListener(SalesScreenClickListener(14, this))
        addCustomer.setOnClickListener(SalesScreenClickListener2(5, this))
        addCustomerS2.setOnClickListener(SalesClickListener(5, this))

        val currentDate = Calendar.getInstance().time
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // The date label uses dd/MM/yyyy in the device locale, while the orderDate sent to the
        // server is yyyy-MM-dd.
        dateLabel!!.text = dateFormat.format(currentDate)

        // Inflate the product list bottom sheet
        bottomSheetView = layoutInflater.inflate(R.layout.product_list_bill_view, null)
        // The product list sheet is full screen and cannot be cancelled either; showBottomSheet
        // opens it expanded.
        bottomSheetDialog = BottomSheetDialog(this, R.style.FullScreenBottomSheetDialog)
        bottomSheetDialog.setContentView(bottomSheetView!!)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setOnShowListener(BottomSheetOnShowListener(0))

        // Initialize views for the product list sheet
        searchProductNamesOrBarcode = bottomSheetView!!.findViewById(R.id.searchProductNamesOrBarcode)
        productRecyclerView = bottomSheetView!!.findViewById(R.id.productRecyclerView)
        val buttonNext: LinearLayout = bottomSheetView!!.findViewById(R.id.buttonNext)
        amountView = bottomSheetView!!.findViewById(R.id.amountView)

        // Set up data and listeners
        loadProductCards({ productList ->
        })

        // Auto-focus and add text change listener
        searchProductNamesOrBarcode.requestFocus()
        searchProductNamesOrBarcode.addTextChangedListener(ProductSearchWatcher(this))

        // Cart button of the product list sheet, if the layout has one
        val cartButton = bottomSheetView?.findViewById<LinearLayout>(R.id.cartButton)
        if (cartButton != null) {
            cartButton.setOnClickListener(SalesClickListener(14, this))
        }

        val anotherSwitch = findViewById<LinearLayout>(R.id.anotherSwitch)
        anotherSwitch.setOnClickListener(SalesScreenClickListener(5, this))

        val priceHidden = findViewById<LinearLayout>(R.id.priceHidden)
        priceHidden.setOnClickListener(SalesScreenClickListener2(6, this))

        contentView = layoutInflater.inflate(R.layout.billview_for_discount, null)
        BSDOveralLDiscount = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        BSDOveralLDiscount.setContentView(contentView!!)
        contentView?.background = getDrawable(R.drawable.curved_view_drawable)

        BSDOveralLDiscount.setCanceledOnTouchOutside(false)
        BSDOveralLDiscount.setCancelable(false)
        closeBT_OD = contentView!!.findViewById(R.id.closeBT_OD)
        totalAmount_with_disc = contentView!!.findViewById(R.id.totalAmount_with_disc)
        totalAmount_without_disc = contentView!!.findViewById(R.id.totalAmount_without_disc)

        discountSpinner_disc = contentView!!.findViewById(R.id.discountSpinner_disc)
        discountInput = contentView!!.findViewById(R.id.discountInput)
        cashCollected = contentView!!.findViewById(R.id.cashCollected)
        cashToReturn = contentView!!.findViewById(R.id.cashToReturn)
        saveDiscountLayout = contentView!!.findViewById(R.id.saveDiscountLayout)
        // The list is built here and the sheet's spinner gets a styled adapter over it. "₹" comes
        // first, so a rupee discount is selected at first.
        uomOptions = arrayListOf("\u20b9", "%").also {
            discountSpinner_disc.adapter =
                StyledArrayAdapter(this, R.layout.spinner_uom, it, 2)
        }

        discountSpinner_disc.onItemSelectedListener = ProductSpinnerListener(this)
        discountSpinner_disc.setOnTouchListener(SpinnerTouchListener(this, 1))
        discountSpinner_disc.post(CameraSetupTask(0, this))

        discountSpinner_disc.viewTreeObserver.addOnGlobalLayoutListener(
            SpinnerWidthLayoutListener(
                this,
                1
            )
        )

        // The totals start from the cart of the bill selected at this point, unformatted;
        // showOverallDiscountSheet writes them again when it opens.
        val totalPrice =
            computeTotalPrice(selectedKey, cartByKey)
        totalAmount_with_disc.text = totalPrice.toString()
        totalAmount_without_disc.text = totalPrice.toString()
        closeBT_OD.setOnClickListener(SalesScreenClickListener2(15, this))
        tap_to_add_disc.setOnClickListener(SalesClickListener(6, this))
        tap_to_add_discS2.setOnClickListener(SalesScreenClickListener2(7, this))
        submit_Booking_Post.setOnClickListener(SalesClickListener(7, this))
        submit_Booking_PostS2.setOnClickListener(SalesScreenClickListener(7, this))
        orderListS2.setOnClickListener(SalesScreenClickListener2(8, this))
        viewBillSummary.setOnClickListener(SalesClickListener(8, this))
    }


    private var EXTRA_BILL = ""
    private var pageIndex = 0
    private val DOUBLE_TAP_DELAY_MS = 250


    private lateinit var tabDynamic: LinearLayout
    private lateinit var tabDynamicS2: LinearLayout
    private lateinit var containerLayout: LinearLayout
    private lateinit var contentLayout: LinearLayout
    private lateinit var totalAmountTextViewS2: TextView


    /**
     * Carts per bill key: each maps (product card, piece flag "Y" or "N") to a quantity of at
     * least 1, in insertion order. The card object is part of the key, so stock already in the
     * cart is found by inward detail id in adjustCartQuantity, not by a map lookup.
     */
    @JvmField val cartByKey = LinkedHashMap<String, MutableMap<Pair<ProductNewCardRes, String>, Int>>()
    // each bill has its own products

    private val savedPaymentModes = LinkedHashMap<String, PaymentModeDetail>()
    /**
     * Set to "Yes" when submitBill's sale succeeds.
     */
    @JvmField val bookingFlags = LinkedHashMap<String, String>()
    /**
     * Order id and first order detail returned by submitBill's booking.
     */
    @JvmField val bookedOrders = LinkedHashMap<String, Pair<String, PostBookingOrderDetails>>()
    /**
     * First payment order detail returned by submitBill's booking.
     */
    @JvmField val cachedTabMap = LinkedHashMap<String, PaymentOrderDtl>()


    /**
     * expand picks the slide animations, otherwise the bounce and zoom-out ones. Both are started
     * on each tab strip.
     */
    private fun animateTabs(expand: Boolean) {
        val slideLeftEnter = if (expand) {
            AnimationUtils.loadAnimation(this, R.anim.slide_left_enter)
        } else {
            AnimationUtils.loadAnimation(this, R.anim.bounce_scale)
        }

        val slideRightEnter = if (expand) {
            AnimationUtils.loadAnimation(this, R.anim.slide_right_enter)
        } else {
            AnimationUtils.loadAnimation(this, R.anim.zoom_out)
        }

        tabDynamic.startAnimation(slideLeftEnter)
        tabDynamic.startAnimation(slideRightEnter)

        tabDynamicS2.startAnimation(slideLeftEnter)
        tabDynamicS2.startAnimation(slideRightEnter)
    }

    /**
     * Builds and sends a completed sale for the given tab, like submitPayment but using
     * savedPaymentModes and sending amounts as whole rupees. On success the tab is marked
     * completed and the completed page is shown. Callers pass the selected bill: the total is read
     * for selectedKey while the lines come from tabKey's cart.
     */
    private fun submitBill(tabKey: String?) {
        cartByKey.putIfAbsent(tabKey ?: "", mutableMapOf())
        val cart = cartByKey[tabKey ?: ""]

        val totalPrice = computeTotalPrice(selectedKey, cartByKey)
        val paidForThis = paidAmounts[selectedKey.toString()] ?: 0.0

        // For example, 62.5 due is sent as 62, because toInt below drops the paise instead of
        // rounding.
        val finalTotal = (totalPrice - paidForThis)

        val savedPayment = savedPaymentModes[tabKey]
        val unifiedPayment = paymentResponses[tabKey]
        val savedMobile = customerByBill[tabKey]

        val jsonOrderDetails = JSONArray()

        var totalAmount = 0.0
        var vatAmount = 0.0
        // Add item-level details
        if (cart != null) {
            // Lines missing a detail, variant or stock are skipped and do not count in the totals.
            for ((productKey2, qty) in cart) {
                val productRes2 = productKey2.first
                val singlePc2 = productKey2.second

                // First product, variant and stock entry of the item
                val product2 = productRes2.productDetail.firstOrNull() ?: continue
                val variant2 = product2.prodVariantDetails.firstOrNull() ?: continue
                val stock2 = variant2.stockDetails.firstOrNull() ?: continue

                try {
                    // Determine price based on singlePc type
                    val isSinglePc2 = singlePc2.equals("Y", ignoreCase = true)
                    val price2 = if (isSinglePc2) {
                        stock2.onePcsPrice?.toString()?.toDoubleOrNull() ?: 0.0
                    } else {
                        stock2.sellPrice?.toString()?.toDoubleOrNull() ?: 0.0
                    }

                    val rawTotal = qty * price2


                    // Apply tax percentage from product2
                    val taxPercentage = product2.taxPercentage ?: 0.0
                    val orderTaxAmt2 = rawTotal * taxPercentage / (100 + taxPercentage) // tax included in the total


                    totalAmount += rawTotal
                    vatAmount += orderTaxAmt2


                    val item2 = JSONObject()
                    item2.put("ProdId", product2.prodId)
                    item2.put("Type", "P")
                    item2.put("OrderQty", qty)
                    item2.put("OrderRate", price2)
                    item2.put("TotalAmt", rawTotal)     // price * qty
                    item2.put("TaxAmt", String.format(Locale.US, "%.2f", orderTaxAmt2).toDouble())
                    item2.put("RefundQty", 0.0)
                    item2.put("InwardDtlId", stock2.inwardDtlId)
                    item2.put("TaxId", product2.taxId)
                    item2.put("ProdNameQty", product2.prodName + " " + product2.size + " " + product2.uomName)
                    item2.put("OrderStatus", "O")
                    item2.put("OrderType", "S")
                    item2.put("SinglePc", singlePc2)
                    item2.put("BookingType", bookingType)
                    item2.put("OfferValue", 0)
                    item2.put("OfferAmt", 0)
                    item2.put("OfferType", "")
                    item2.put("CounterName", productRes2.counterName ?: "")
                    item2.put("BatchRef", stock2.batchRef)

                    jsonOrderDetails.put(item2)
                } catch (e2: JSONException) {
                    e2.printStackTrace()
                }
            }
        }

        val totalAmt2 = totalAmount - vatAmount


        val jsonPayments = JSONArray()
        val paymentObj = JSONObject()
        try {
            // The tab must have a saved payment mode. The !! here is not covered by the
            // JSONException catch.
            paymentObj.put("PaymentType", savedPayment!!.modeId.toInt())
            paymentObj.put("Amount", finalTotal.toInt())
            paymentObj.put("PaymentOptionType", "PC")
            paymentObj.put("PaymentStatus", "S")
            paymentObj.put("Debit", 0)
            paymentObj.put("Credit", 0)
            // Check for UPI
            if ("UPI".equals(savedPayment.modeName, ignoreCase = true)) {
                // Serialize UPI payment details
                val upiJson = Gson().toJson(unifiedPayment)
                // Add ModeOfPayment from the payment response
                paymentObj.put("ModeOfPayment", unifiedPayment?.upiDetailId ?: "")
                try {
                    paymentObj.put("AccountDtl", JSONObject(upiJson))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    paymentObj.put("AccountDtl", JSONArray())
                }
            } else {
                // Non-UPI: AccountDtl empty
                paymentObj.put("AccountDtl", JSONArray())
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }
        jsonPayments.put(paymentObj)

        val jsonRoot = JSONObject()
        try {
            // Header
            jsonRoot.put("CompId", compId!!)
            jsonRoot.put("BranchId", branchId!!)
            jsonRoot.put("AppId", appId!!)
            jsonRoot.put("OrderDate", orderDate)
            jsonRoot.put("OrderType", "S")
            jsonRoot.put("CustSuppId", savedMobile?.custId ?: "")
            jsonRoot.put("Reference", "test")
            jsonRoot.put("BookingType", bookingType)
            jsonRoot.put("ServiceProvider", 0)
            jsonRoot.put("ActiveStatus", "A")
            jsonRoot.put("CreatedBy", userId!!)
            jsonRoot.put("AddlInfo", "")
            jsonRoot.put("BillAmount", String.format(Locale.US, "%.2f", totalAmt2).toDouble())
            // OverallDiscSales carries the paid amount in whole rupees here, while submitPayment
            // sends it with its paise.
            jsonRoot.put("OverallDiscSales", paidForThis.toInt())
            jsonRoot.put("OverallDiscEst", 0)
            jsonRoot.put("TaxAmount", String.format(Locale.US, "%.2f", vatAmount).toDouble())
            jsonRoot.put("VatAmount", 0.0) // VAT always 0
            jsonRoot.put("NetAmount", finalTotal.toInt())
            jsonRoot.put("PaymentType", savedPayment?.modeId?.toInt() ?: 0)
            jsonRoot.put("GivenAmt", 0.0)

            // Order details
            jsonRoot.put("OrderDtlDetails", jsonOrderDetails)

            // Extra details
            jsonRoot.put("ExtraChargeDetails", JSONArray())
            // A null put removes the key, so this field is absent from the body.
            jsonRoot.put("SalesTableLinkDetails", null)

            // Sales payment type
            jsonRoot.put("SalesPaymentType", "normal")

            // Payment details
            jsonRoot.put("PaymentDetail", jsonPayments)

            jsonRoot.put("BalGiven", 0.0)
            jsonRoot.put("BookingMedia", "DA")
            jsonRoot.put("RefundAmount", 0)
            jsonRoot.put("PaymentStatus", "S")

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val payload =jsonRoot.toString()


        // Only UPI and cash (any case) are sent; for other modes the body is built and the method
        // ends.
        if ("UPI".equals(savedPayment?.modeName, ignoreCase = true) || "cash".equals(savedPayment?.modeName, ignoreCase = true)) {
            val finalPayload = jsonRoot.toString()

            RetailApiRetrofit.getInstance()
            val call = RetailApiRetrofit.createService().addBooking(finalPayload)

            call.enqueue(object : Callback<PostBookingMainPojo> {
                override fun onResponse(
                    call: Call<PostBookingMainPojo>,
                    response: Response<PostBookingMainPojo>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val jsonResponse = response.body()
                        val orderId = jsonResponse?.orderId ?: "Unknown Order ID"
                        val res = response.raw().toString()
                        val orderResponse = response.body()!!.response.toString()

                        showPopup(R.drawable.orderpopup, orderResponse)


                        // Update status and store per-tab data
                        billStatuses[tabKey!!] = "Transaction Completed"
                        bookedOrders[tabKey] = orderId to (jsonResponse?.orderDetails?.firstOrNull() ?: PostBookingOrderDetails())
                        cachedTabMap[tabKey] = jsonResponse?.paymentOrderDtl?.firstOrNull() ?: PaymentOrderDtl()
                        bookingFlags[tabKey] = "Yes"
                        clearPaperBook()
                        refreshPaymentPage()


                    } else {
                        showPopup(R.drawable.failedpopup, (response.body()?.response ?: "Booking failed").toString())
                        response.errorBody()?.string()
                    }
                }

                override fun onFailure(call: Call<PostBookingMainPojo>, t: Throwable) {
                    // A failure with no localized message shows the text "null".
                    val errorMessage = t.localizedMessage.toString()
                    showPopup(R.drawable.failedpopup, errorMessage)
                }
            })
        }


    }


    /**
     * Recalculates the payable total of the selected bill (cart total minus the
     * amount already paid, never below zero, or zero when the bill has no payment
     * options) and shows it on both total TextViews, animating when it changed.
     */
    @SuppressLint("SetTextI18n")
    fun refreshTotalText() {
        // An unknown selection shows a zero total, not an error; a null one reads the "" bucket.
        val items = cartByKey[selectedKey.orEmpty()] ?: emptyMap()
        var total = 0.0

        for ((productKey, qty) in items) {
            val res = productKey.first
            val singlePc = productKey.second

            val product = res.productDetail?.firstOrNull()
            val variant = product?.prodVariantDetails?.firstOrNull()
            val stock = variant?.stockDetails?.firstOrNull()

            // Determine price based on singlePc
            val price = if (singlePc.equals("Y", ignoreCase = true)) {
                stock?.onePcsPrice ?: 0.0
            } else {
                stock?.sellPrice ?: 0.0
            }
            total += price * qty
        }

        // For example, a cart of 500 with 620 paid is clamped to 0 instead of −120.
        var payableTotal = (total - (paidAmounts[selectedKey.toString()] ?: 0.0)).coerceAtLeast(0.0)

        // ✅ force 0 if no options
        if (!hasOptionModes(selectedKey)) {
            payableTotal = 0.0
        }

        // Both screens' totals are updated the same way, each animating from its own shown value.
        val totalViews = listOf(totalAmountTextView, totalAmountTextViewS2)
        for (textView in totalViews) {

            val current = textView.text.toString()
                .replace("₹", "")
                .toDoubleOrNull() ?: 0.0

            // The shown text must parse after the rupee sign is removed; text that does not parse
            // starts the animation from 0.
            if (current == payableTotal) {
                textView.text = "₹${AppConfig.formatAmount(payableTotal.toString())}"
                continue
            }

            // An 800 ms count from the shown value to the new one. AnimatorUpdateHandler gets each
            // frame, and RupeeAmountEndListener gets the exact target.
            val animator = ValueAnimator.ofFloat(current.toFloat(), payableTotal.toFloat()).apply {
                duration = 800
                addUpdateListener(AnimatorUpdateHandler(textView, 1))
                addListener(RupeeAmountEndListener(textView, payableTotal))
            }
            animator.start()
        }
    }


    /**
     * Adds a scanned or selected product to the cart of the current bill.
     *
     * Products without a sell price are skipped for box sales, and single piece
     * sales need a piece price; otherwise [adjustCartQuantity] increments the
     * product's quantity in the selected bill's cart.
     */
    fun addProductToCart(res: ProductNewCardRes, singlePcFlag: String?) {
        val product = res.getProductDetail().firstOrNull()
        val stock = product?.prodVariantDetails?.firstOrNull()?.stockDetails?.firstOrNull()
        val price = stock?.sellPrice ?: 0.0

        // A sell price of zero or below stops box ("N") sales only. A null flag is neither "N" nor
        // "Y", so it passes both checks and reaches the cart as "null".
        if ((if (price != null) {
                price <= 0
            } else {
                true
            }) && "N".equals(singlePcFlag, ignoreCase = true)) return

        // Check if SinglePcFlag = "Y" and onePcsPrice is 0 or null
        if ("Y".equals(singlePcFlag, ignoreCase = true)) {
            val product2 = res.getProductDetail().firstOrNull()
            val variant2 = product2?.prodVariantDetails?.firstOrNull()
            val stock2 = variant2?.stockDetails?.firstOrNull()
            val onePcsPrice: Double = stock2?.onePcsPrice ?: 0.0

            if (onePcsPrice <= 0) {
                // A piece sale with no piece price shows a snackbar and adds nothing.
                ReceiptBuilder.showSnackbar("Please Add No. of pieces Inside the box in Product Master", this, ResourceHelper.getDrawable(this,
                    R.drawable.cross))
                return
            }
        }

        // Pass singlePc flag along with product
        adjustCartQuantity(res, true, singlePcFlag.toString())
    }


    private var sapId: String? = null


    lateinit var categoryAdapter: CategoryAdapter


    lateinit var textView: TextView
    lateinit var shareTxt_SB: TextView
    lateinit var send_SMS_SB: LinearLayout
    lateinit var inputLayout: TextInputLayout


    private var emptyText: String = ""

    /**
     * A second copy of the loaded customers; loadCustomers fills it from allCustomers.
     */
    val selectedItems = ArrayList<CustomerMobileNumbeResponse>()


    /**
     * All product cards from the last loadProductCards reply. setPaperBook writes them out, and
     * loadSearchedProducts copies them into the searched list.
     */
    var productCards : MutableList<ProductNewCardRes> = ArrayList()


    /**
     * Payment options offered for sales, rebuilt by loadPaymentOptions. "Default UPI" is put at
     * the front when it is enabled.
     */
    @JvmField val paymentOptions = ArrayList<PaymentOptionDetail>()
    private val upiOptions = mutableListOf<PaymentOptionDetail>()
    private val selectedModes = LinkedHashMap<String, PaymentModeDetail>()
    private val cardOptions = mutableListOf<PaymentOptionDetail>()

    lateinit var paymentmode : TextView
    lateinit var paymentmodeS2 : TextView

    private var paymentOptionResponses: MutableList<PaymentOptionResponse> = mutableListOf()


    var paymentGatewayEnabled: String? = null
    val enabledOptionNames = mutableListOf<String>()

    var defaultUpiEnabled: String? = null
    /**
     * One shared object that is put at the front of paymentOptions at most once per load.
     */
    private val defaultUpiOption: PaymentOptionDetail = PaymentOptionDetail("Default UPI", 123, "A")

    private var defaultUpiAdded = false


    @JvmField val loginPreferences = ArrayList<LoginPreferenceCheckMainRes>()

    private var default_customer: String? = null

    /**
     * While "N", loadPaymentOptions preselects the mode named exactly "Cash" for the selected
     * bill.
     */
    private var cashOnlyFlag: String = "N"


    /**
     * Shows a popup centred near the bottom, 150 dp above the bottom edge, with an image and a
     * message, and closes it after 2 s through a main-looper handler. On a screen with density 2.0
     * the offset is 300 px.
     */
    fun showPopup(imageResId: Int, message: String) {
        val inflater = LayoutInflater.from(this)
        val popupView = inflater.inflate(R.layout.popup_layout, null)

        // Focusable, so the popup takes touches and the back key while it is shown.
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
        throw NotImplementedError()
    }

    /**
     * Fetches the categories, shows them and, when any came back, selects the first one by passing
     * its category to the adapter's onCategorySelected. An empty list selects nothing, and
     * failures are ignored.
     */
    fun loadCategories() {
        RetailApiRetrofit.getInstance().getApiService().getProductCategories(
            this.appId!!,
            this.compId!!,
            this.branchId!!
        ).enqueue(object : Callback<CategoryMainGet> {
            override fun onFailure(call: Call<CategoryMainGet>, t: Throwable) {
                t.toString()
                call.request().url
            }

            override fun onResponse(call: Call<CategoryMainGet>, response: Response<CategoryMainGet>) {
                if (response.isSuccessful) {
                    val body: CategoryMainGet? = response.body()
                    val categories = body?.getData() ?: emptyList()

                    categoryAdapter.categories = categories
                    categoryAdapter.notifyDataSetChanged()
                    if (categoryAdapter.categories.isNotEmpty()) {
                        categoryAdapter.selectedPosition = 0

                        val first = categoryAdapter.categories[0].getProdCat()
                        categoryAdapter.onCategorySelected.invoke(first)
                    }
                }
            }
        })
    }

    /**
     * Replaces allCustomers and selectedItems with the active customers. An empty, failed or
     * unsuccessful reply leaves both lists as they were.
     */
    fun loadCustomers() {
        RetailApiRetrofit.getInstance().getApiService()
            .getCustomerMobileResponse(
                this.compId!!,
                this.branchId!!,
                this.appId!!,
                "A"
            )
            .enqueue(object : Callback<CustomerMobileResponseMain> {

                override fun onFailure(
                    call: Call<CustomerMobileResponseMain>,
                    t: Throwable
                ) {
                    t.toString()
                }

                override fun onResponse(call: Call<CustomerMobileResponseMain>, response: Response<CustomerMobileResponseMain>) {
                    if (response.isSuccessful && response.body()?.getData()?.isNotEmpty() == true) {
                        response.raw()

                        selectedItems.clear()
                        allCustomers.clear()
                        allCustomers.addAll(response.body()!!.getData())

                        selectedItems.clear()
                        selectedItems.addAll(allCustomers)

                        response.body()!!.getData().size


                    } else {
                        response.raw()
                    }
                }
            })
    }

    /**
     * Replaces loginPreferences when a successful reply carries data; receiptData hands out a copy
     * of this list.
     */
    private fun loadLoginPreferences() {
        RetailApiRetrofit.getInstance().getApiService()
            .getLoginPreferenceCheck(this.appId!!, this.compId!!, this.branchId!!)
            .enqueue(object : Callback<LoginPreferenceCheckMainGet> {
                override fun onFailure(call: Call<LoginPreferenceCheckMainGet>, t: Throwable) {
                }

                override fun onResponse(call: Call<LoginPreferenceCheckMainGet>, response: Response<LoginPreferenceCheckMainGet>) {
                    if (response.isSuccessful)
                    {
                        val data = response.body()?.getData()

                        if (data != null) {
                            loginPreferences.clear()
                            loginPreferences.addAll(data)
                        }
                    }
                }
            })
    }

    /**
     * Rebuilds the sales payment lists from the server. In each active "Sales" flow, counter modes
     * other than Credit and Card go to cashModes, and gateway and device options go to
     * paymentOptions and upiOptions for UPI or to cardOptions for cards, each only when enabled.
     * The lists are cleared only after a successful reply, so a failure keeps the previous ones.
     */
    private fun loadPaymentOptions() {
        RetailApiRetrofit.getInstance().getApiService()
            .getPaymentOption(compId!!, branchId!!, appId!!)
            .enqueue(object : Callback<PaymentOptionMain> {

                override fun onFailure(
                    call: Call<PaymentOptionMain>,
                    t: Throwable
                ) {
                }

                override fun onResponse(call: Call<PaymentOptionMain>, response: Response<PaymentOptionMain>) {

                    if (!response.isSuccessful) return

                    // CLEAR OLD DATA
                    paymentOptionResponses.clear()
                    paymentOptions.clear()
                    cardOptions.clear()
                    upiOptions.clear()
                    cashModes.clear()

                    // Reset together with the lists so that Default UPI can be inserted again on
                    // this load.
                    defaultUpiAdded = false

                    // LOCAL SUCCESS DATA
                    paymentOptionResponses = response.body()?.getData() ?: mutableListOf()

                    for (options in paymentOptionResponses) {

                        // Payment Details loop
                        for (details in options.getPaymentDetails()) {

                            // Only details of the "Sales" flow with active status "A" count; both
                            // comparisons are case-sensitive.
                            if (details.getFlowName() != "Sales" || details.getActiveStatus() != "A")
                                continue

                            // Default UPI goes in at the first qualifying detail, and only when
                            // defaultUpiEnabled is "Y".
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
                                    // Counter modes with status exactly "A" whose name is neither
                                    // Credit nor Card (any case) become cash modes.
                                    for (mode in option.getModeDetails()) {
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
                                        // Only the exact name "Cash" is preselected, and only
                                        // while cashOnlyFlag is "N". The key is
                                        // selectedKey.toString(), so it is "null" when no tab is
                                        // selected.
                                        if ((cashOnlyFlag == "N") && name == CHIP_CASH) {
                                            paymentmode.text = name
                                            paymentmodeS2.text = name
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
                                        if (mode.getActiveStatus()
                                                .equals("A", true) && mode.getModeName()
                                                .equals(CHIP_UPI, true) && enabledOptionNames.contains(
                                                PMNT_DEVICE
                                            ) && currentOrderId.equals("Y", true)
                                        ) {
                                             // Device options also need currentOrderId to equal
                                             // "Y" (any case), in addition to PMNT_DEVICE being
                                             // enabled.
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

    /**
     * Replaces productCards with the server's cards and passes them to onLoaded. A failed or
     * unsuccessful reply leaves productCards untouched and onLoaded is not called.
     */
    fun loadProductCards(onLoaded:(List<ProductNewCardRes>) -> Unit) {
        RetailApiRetrofit.getInstance().getApiService().getProductNewCards(
            this.compId!!,
            this.branchId!!,
            this.appId!!,
        ).enqueue(object : Callback<ProductNewCardMain> {

            override fun onFailure(
                call: Call<ProductNewCardMain>,
                t: Throwable
            ) {
            }

            override fun onResponse(call: Call<ProductNewCardMain>, response: Response<ProductNewCardMain>) {
                if (response.isSuccessful) {
                    response.raw()
                    // The old list object is cleared before a new one replaces it, so anything
                    // still holding the old list sees it empty.
                    productCards.clear()

                    val body: ProductNewCardMain? = response.body()
                    productCards = body?.getData() ?: mutableListOf()
                    onLoaded(productCards)
                }
            }
        })
    }

    /**
     * With a known customer number, the WhatsApp channel opens a chat with a short greeting.
     * Without one, the share sheet opens fully expanded, its button labelled for the channel and
     * wired to ClickDispatcher kind 5.
     */
    fun onShareChannelSelected(
        channel: String
    ) {
        val attachementName = channel

        emptyText = channel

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

            // The sheet's container is found by the id cmnsheet. If the sheet has no such view,
            // nothing happens here, and the sheet is not shown either.
            val container = dialog.findViewById<FrameLayout>(R.id.cmnsheet)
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

                send_SMS_SB.setOnClickListener(
                    ClickDispatcher(5, attchement, this@SalesScreenMobile)
                )
            }


        }
    }

    // true when the key maps to a non-empty map
    private fun hasOptionModes(key: String?): Boolean {
        // A null or empty key counts as no items.
        if (key.isNullOrEmpty()) return false
        val modes = cartByKey[key] as Map<*, *>?
        return !modes.isNullOrEmpty()
    }


    lateinit var imageView: ImageView
    var paymentTransaction: PaymentTransactionResponse? = null
    lateinit var recyclerView: RecyclerView
    lateinit var secondTextView: TextView
    lateinit var thirdTextView: TextView
    @JvmField var defaultFlag = "N"
    val itemList = ArrayList<Any>()


    /**
     * Compared with "Y" in loadPaymentOptions before device options are offered.
     */
    var currentOrderId: String? = null


    /**
     * "Yes" per bill once postNewBooking succeeds; after that, the bill's saves go through
     * postExistingBooking.
     */
    val bookingSaved = mutableMapOf<String, String>()

    /**
     * Order id and sales id per bill. postNewBooking stores the order id with an empty sales id,
     * and postExistingBooking fills the sales id from the held orders.
     */
    val bookingIds = mutableMapOf<String, Tuple<String, String>>()

    /**
     * Bills with a new-booking request in flight, so a second call for the same bill does not post
     * it twice.
     */
    private val pendingBookings = mutableSetOf<String>()


    /**
     * Posts the bill as a draft order (ActiveStatus "D", PaymentStatus "P", no payment details)
     * when it has items and is not completed. On success it marks the bill saved, stores the
     * returned order id, wipes the Paper book and, with flag "Y", opens the dashboard.
     */
    fun postNewBooking(billId: String?, flag: String) {
        val itemMap = cartByKey.getOrPut(billId ?: "") { mutableMapOf() }
        val state = billStatuses[billId].orEmpty()
        val isCompleted = state.equals("Transaction Completed", ignoreCase = true)

        if (billId.isNullOrEmpty()) return

        // Only proceed if validations pass
        if (itemMap.isNotEmpty() && !isCompleted) {

            val BillIdDetail = paymentModes[billId]
            val paymentResponseDetail = paymentResponses[billId]
            val selectCustomer = customerByBill[billId]
            val ordersDtlArr = JSONArray()

            var totalAmt = 0.0
            var totalTaxAmt = 0.0
            for ((key, qty) in itemMap) {
                val item = key.first
                val singlePc = key.second

                (PayloadDispatcher.buildDetailList(
                    item,
                    "getProductDetail(...)"
                ) as ProductDetail?)?.let { detailItem ->
                    detailItem.prodVariantDetails.firstOrNull()?.let { variant ->
                        variant.stockDetails.firstOrNull()?.let { stock ->
                            try {
                                // Calculate rate based on singlePc condition
                                val rate = if (singlePc.equals("Y", ignoreCase = true)) {
                                    stock.onePcsPrice?.toString()?.toDoubleOrNull() ?: 0.0
                                } else {
                                    stock.sellPrice?.toString()?.toDoubleOrNull() ?: 0.0
                                }

                                // Calculate amounts
                                val computedTotal = qty * rate
                                val taxPerc = detailItem.taxPercentage ?: 0.0
                                // Same tax-inclusive split as the sale: 118 at 18 % holds 18 of
                                // tax.
                                val computedTaxAmt = computedTotal * taxPerc / (100.0 + taxPerc)

                                // Accumulate totals
                                totalAmt += computedTotal
                                totalTaxAmt += computedTaxAmt

                                // Create order item JSON object
                                val orderItem = JSONObject().apply {
                                    put("ProdId", detailItem.prodId)
                                    put("Type", "P")
                                    put("OrderQty", qty)
                                    put("OrderRate", rate)
                                    put("TotalAmt", computedTotal)
                                    put("TaxAmt", String.format(Locale.US, "%.2f", computedTaxAmt).toDouble())
                                    put("RefundQty", 0.0)
                                    put("InwardDtlId", stock.inwardDtlId)
                                    put("TaxId", detailItem.taxId)
                                    // Only the product name is sent here, while
                                    // postExistingBooking adds the size and unit.
                                    put("ProdNameQty", detailItem.prodName)
                                    put("OrderStatus", "O")
                                    put("OrderType", "S")
                                    put("SinglePc", singlePc)
                                    put("BookingType", bookingType)
                                    put("OfferValue", 0)
                                    put("OfferAmt", 0)
                                    put("OfferType", "")
                                    put("CounterName", item.counterName ?: "")
                                    put("BatchRef", stock.batchRef)
                                }
                                ordersDtlArr.put(orderItem)

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // Build payment details
            val paymentType: Int = BillIdDetail?.modeId ?: 0

            // Calculate bill amount excluding tax
            val billAmount = totalAmt  - totalTaxAmt

            // Build main payload
            val jsonObject = JSONObject().apply {
                try {
                    put("CompId", compId!!)
                    put("BranchId", branchId!!)
                    put("AppId", appId!!)
                    put("OrderDate", orderDate)
                    put("OrderType", "S")
                    put("CustSuppId", selectCustomer?.custId ?: "")
                    put("Reference", "test")
                    put("BookingType", bookingType)
                    put("ServiceProvider", 0)
                    put("ActiveStatus", "D")
                    put("CreatedBy", userId!!)
                    put("AddlInfo", "")
                    put("BillAmount", String.format(Locale.US, "%.2f", billAmount).toDouble())
                    put("OverallDiscSales", 0)
                    put("OverallDiscEst", 0)
                    put("TaxAmount", String.format(Locale.US, "%.2f", totalTaxAmt).toDouble())
                    put("VatAmount", 0.0)
                    // NetAmount is the gross total including tax; BillAmount above is the part
                    // without tax.
                    put("NetAmount", totalAmt)
                    put("PaymentType", paymentType)
                    put("GivenAmt", 0.0)
                    put("OrderDtlDetails", ordersDtlArr)
                    put("ExtraChargeDetails", JSONArray())
                    put("SalesTableLinkDetails", null as Any?)
                    put("SalesPaymentType", "normal")
                    put("PaymentDetail", JSONArray())
                    put("BalGiven", 0.0)
                    put("BookingMedia", "DA")
                    put("RefundAmount", 0)
                    put("PaymentStatus", "P")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // The in-flight guard is checked after the body is built. add returns false when this
            // bill already has a request pending, and both callbacks remove the bill again.
            if (!pendingBookings.add(billId)) return

            // Send the API request
            ApiHelpers.retailService(jsonObject)
                .addBooking(jsonObject.toString())
                .enqueue(object : Callback<PostBookingMainPojo?> {
                    override fun onFailure(
                        call: Call<PostBookingMainPojo?>,
                        t: Throwable
                    ) {
                        pendingBookings.remove(billId)
                    }

                    override fun onResponse(
                        call: Call<PostBookingMainPojo?>,
                        response: Response<PostBookingMainPojo?>
                    ) {
                        pendingBookings.remove(billId)
                        if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                            val msg: String = response.body()!!.response.toString()
                            showPopup(
                                R.drawable.ic_success, msg
                            )
                            bookingSaved[billId] = "Yes"
                            bookingIds[billId] =
                                Tuple(
                                    (response.body()?.orderId ?: ""),
                                    ""
                                )
                            clearPaperBook()


                            if (flag == "Y") {
                                startActivity(
                                    Intent(
                                        this@SalesScreenMobile,
                                        DashboardScreenMobile::class.java
                                    )
                                )
                            }
                        }
                    }
                })

        }
    }

    // Post existing booking
    fun postExistingBooking(billId: String, flag: String) {
        // Sends the bill's current cart to the update endpoint for an order that is already saved,
        // with its order id and the sales id found among the held orders. A bill with no stored
        // order id is skipped.
        val itemMap = cartByKey.getOrPut(billId) { mutableMapOf() }
        val state = billStatuses[billId].orEmpty()
        val isCompleted = state.equals("Transaction Completed", ignoreCase = true)

        if (billId.isNotEmpty() && itemMap.isNotEmpty() && !isCompleted) {

            val existingOrderId = bookingIds[billId]?.first ?: return

            // holders is the held-order list; the matching entry supplies the sales id, and with
            // no match the stored pair is kept.
            val tableData = holders.firstOrNull { it.orderId == existingOrderId }

            if (tableData != null) {
                bookingIds[billId] = Tuple(existingOrderId, tableData.salesId)
            }

            val selectecid = bookingIds[billId]

            val BillIdDetail = paymentModes[billId]
            val paymentResponseDetail = paymentResponses[billId]
            val selectCustomer = customerByBill[billId]
            val ordersDtlArr = JSONArray()

            var totalAmt = 0.0
            var totalTaxAmt = 0.0
            for ((key, qty) in itemMap) {
                val item = key.first
                val singlePc = key.second

                (PayloadDispatcher.buildDetailList(
                    item,
                    "getProductDetail(...)"
                ) as ProductDetail?)?.let { detailItem ->
                    detailItem.prodVariantDetails.firstOrNull()?.let { variant ->
                        variant.stockDetails.firstOrNull()?.let { stock ->
                            try {
                                // Calculate rate based on singlePc condition
                                val rate = if (singlePc.equals("Y", ignoreCase = true)) {
                                    stock.onePcsPrice?.toString()?.toDoubleOrNull() ?: 0.0
                                } else {
                                    stock.sellPrice?.toString()?.toDoubleOrNull() ?: 0.0
                                }

                                // Calculate amounts
                                val computedTotal = qty * rate
                                val taxPerc = detailItem.taxPercentage ?: 0.0
                                val computedTaxAmt = computedTotal * taxPerc / (100.0 + taxPerc)

                                // Accumulate totals
                                totalAmt += computedTotal
                                totalTaxAmt += computedTaxAmt

                                // Create order item JSON object
                                val orderItem = JSONObject().apply {
                                    put("ProdId", detailItem.prodId)
                                    put("Type", "P")
                                    put("OrderQty", qty)
                                    put("OrderRate", rate)
                                    put("TotalAmt", computedTotal)
                                    put("TaxAmt", String.format(Locale.US, "%.2f", computedTaxAmt).toDouble())
                                    put("RefundQty", 0.0)
                                    put("InwardDtlId", stock.inwardDtlId)
                                    put("TaxId", detailItem.taxId)
                                    put(
                                        "ProdNameQty",
                                        detailItem.prodName + " " + detailItem.size + " " + detailItem.uomName
                                    )
                                    put("OrderStatus", "O")
                                    put("OrderType", "S")
                                    put("SinglePc", singlePc)
                                    put("BookingType", bookingType)
                                    put("OfferValue", 0)
                                    put("OfferAmt", 0)
                                    put("OfferType", "")
                                    put("CounterName", item.counterName ?: "")
                                    put("BatchRef", stock.batchRef)
                                }
                                ordersDtlArr.put(orderItem)

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // Build payment details
            val paymentType: Int = BillIdDetail?.modeId ?: 0

            // Calculate bill amount excluding tax
            val billAmount = totalAmt - totalTaxAmt

            // Build main payload
            val jsonObject = JSONObject().apply {
                try {
                    put("CompId", compId!!)
                    put("BranchId", branchId!!)
                    put("AppId", appId!!)
                    put("OrderDate", orderDate)
                    put("OrderType", "S")
                    put("CustSuppId", selectCustomer?.custId ?: "")
                    put("Reference", "test")
                    put("BookingType", bookingType)
                    put("ServiceProvider", 0)
                    put("ActiveStatus", "D")
                    put("CreatedBy", userId!!)
                    put("AddlInfo", "")
                    put("BillAmount", String.format(Locale.US, "%.2f", billAmount).toDouble())
                    put("OverallDiscSales", 0)
                    put("OverallDiscEst", 0)
                    put("TaxAmount", String.format(Locale.US, "%.2f", totalTaxAmt).toDouble())
                    put("VatAmount", 0.0)
                    put("NetAmount", totalAmt)
                    put("PaymentType", paymentType)
                    put("GivenAmt", 0.0)
                    put("OrderDtlDetails", ordersDtlArr)
                    put("ExtraChargeDetails", JSONArray())
                    put("SalesTableLinkDetails", null as Any?)
                    put("SalesPaymentType", "normal")
                    put("PaymentDetail", JSONArray())
                    put("BalGiven", 0.0)
                    put("BookingMedia", "DA")
                    put("RefundAmount", 0)
                    put("PaymentStatus", "P")
                    put("OrderId", selectecid!!.first)
                    put("SalesId", selectecid!!.second)
                    put("UpdatedBy", userId!!)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Send the API request using the update endpoint
            ApiHelpers.retailService(jsonObject)
                .updateBooking(jsonObject.toString())
                .enqueue(object : Callback<PostBookingMainPojo?> {
                    override fun onFailure(
                        call: Call<PostBookingMainPojo?>,
                        t: Throwable
                    ) {
                    }

                    override fun onResponse(
                        call: Call<PostBookingMainPojo?>,
                        response: Response<PostBookingMainPojo?>
                    ) {
                        if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                            val msg: String = response.body()!!.response.toString()
                            showPopup(
                                R.drawable.ic_success, msg
                            )

                            clearPaperBook()

                            // After an update, the dashboard also opens when only one cart entry
                            // exists, as it does for flag "Y".
                            var dataSize = cartByKey.size

                            if (flag.equals("Y", true)
                                || dataSize == 1
                            ) {
                                startActivity(
                                    Intent(
                                        this@SalesScreenMobile,
                                        DashboardScreenMobile::class.java
                                    )
                                )
                            }
                        }
                    }
                })

        }
    }


    // ================= UI =================
    lateinit var paymentModeText: TextView
    lateinit var paymentModeImage: ImageView

    lateinit var paymentMode: TextView
    lateinit var headerImage: ImageView
    lateinit var headerText: TextView
    lateinit var editNewCustomerLayout: LinearLayout
    lateinit var addNewCustomerLayout: LinearLayout
    lateinit var phoneNumberField: EditText
    lateinit var customerNameField: TextInputEditText
    lateinit var customerGstField: TextInputEditText
    lateinit var headerTextS2: TextView
    lateinit var headerImageS2: ImageView
    lateinit var zipcodeField: TextInputEditText
    lateinit var customerAddressField: TextInputEditText

    lateinit var paymentModeTextS2: TextView
    lateinit var paymentModeS2: TextView
    lateinit var paymentModeImageS2: ImageView
    lateinit var totalAmountTextView: TextView

    lateinit var closeBT_EP: LinearLayout

    // ================= STATE =================
    @JvmField var customerMobile: String = ""
    /**
     * Unless this is "Y", loadCustomerDetails reloads the payment options on every call.
     */
    var paymentDone: String = ""

    /**
     * "edit" when the selected bill has a customer, "" otherwise.
     */
    @JvmField var editMode: String = ""


    // ================= STORAGE =================
    @JvmField val customerByBill = LinkedHashMap<String, CustomerMobileNumbeResponse>()
    val existingBookings get() = bookingSaved
    /**
     * Payment mode per bill, set by mobileAdapter; submitPayment and the draft postings read it.
     */
    val paymentModes = LinkedHashMap<String, PaymentModeDetail>()


    val TAG: String = "SalesScreenMobile"

    /**
     * Makes the given bill the selected one and redraws everything that depends on it: tab strip,
     * lines, customer header and fields, payment mode row and completed page. Before switching, it
     * refetches held orders and preferences and posts the bill that was selected until now.
     */
    fun loadCustomerDetails(selectedKey: String?) {

        if (paymentDone != "Y") {
            this.loadPaymentOptions()
        }
        RetailApiRetrofit.getInstance()
        val holdListCall = RetailApiRetrofit.createService()
            .getHoldList(compId!!, branchId!!, appId!!)
        holdListCall.enqueue(MultiResponseCallback<com.example.retailapllication.bean.HoderMain>(4, this))

        this.loadLoginPreferences()
        // Posts the bill being left, because selectedKey is only switched below. A bill with no
        // items, or one already completed, is not sent.
        if (existingBookings[this.selectedKey].equals("Yes")) {
            this.postExistingBooking(this.selectedKey!!, "N")
        } else {
            this.postNewBooking(this.selectedKey, "N")
        }

        val keys = selectedKey ?: ""

        // Set active tab
        this.selectedKey = keys
        billAdapter.selectedTabId = keys
        billAdapter.notifyDataSetChanged()
        refreshTabs()
        // With no customer for the bill, both headers read "Add Customer" and the form is cleared
        // for a new entry.
        val cust = customerByBill[this.selectedKey] ?: run {
            headerText.text = "Add Customer"
            headerText.textSize = 12f
            headerTextS2.text = "Add Customer"
            headerTextS2.textSize = 12f
            editMode = ""
            headerImage.visibility = View.VISIBLE
            headerImageS2.visibility = View.VISIBLE
            phoneNumberField.text?.clear()
            customerNameField.text?.clear()
            customerGstField.text?.clear()
            zipcodeField.text?.clear()
            customerAddressField.text?.clear()
            searchCustomerLayout.visibility = View.VISIBLE
            addNewCustomerLayout.visibility = View.VISIBLE
            editNewCustomerLayout.visibility = View.GONE
            null
        }
        cust?.let {
            headerText.text = it.custName?:it.custMobile
            headerTextS2.text = it.custName?:it.custMobile
            phoneNumberField.setText( it.custMobile?:"")
            customerNameField.setText(it.custName?:"")
            customerGstField.setText( it.custGSTIN?:"")
            // A null zip turns into the text "null" through toString, which is mapped back to an
            // empty field.
            zipcodeField.setText(it.zip?.toString()?.takeIf { it != "null" } ?:"")

            customerAddressField.setText(it.address1?:"")
            editMode = "edit"
            searchCustomerLayout.visibility = View.VISIBLE
            addNewCustomerLayout.visibility = View.GONE
            headerImage.visibility = View.GONE
            headerImageS2.visibility = View.GONE
            editNewCustomerLayout.visibility = View.VISIBLE
            customerMobile = it.custMobile?:""
            val custId = it.custId
            val custName = it.custName

        }

        val selectedKey = this.selectedKey
        val pay: PaymentModeDetail? = this.paymentModes[selectedKey]
        // A UPI mode shows the plain "Payment" label until its app details are known; other modes
        // show their own name.
        pay?.run {
            val modeText = pay.modeName ?: ""
            if (modeText.contains("UPI", ignoreCase = true)) {
                val modeId = pay.modeId
                paymentMode.text = "Payment"
                paymentModeImage.visibility = View.GONE
                paymentModeS2.text = "Payment"
                paymentModeImageS2.visibility = View.GONE
            } else {
                val modeId = pay.modeId

                paymentModeImage.visibility = View.GONE
                paymentMode.text = modeText
                paymentModeImageS2.visibility = View.GONE
                paymentModeS2.text = modeText
            }
        } ?: run {
            // No payment mode for this bill, show default payment mode text
            paymentModeText.visibility = View.VISIBLE
            paymentMode.text = "Payment"
            paymentModeImage.visibility = View.GONE

            paymentModeTextS2.visibility = View.VISIBLE
            paymentModeS2.text = "Payment"
            paymentModeImageS2.visibility = View.GONE
        }

        val paymentDetails = this.paymentResponses[selectedKey]
        // UPI details replace the label with their mode name and, when an icon URL is present,
        // show the icon instead of the text.
        if (paymentDetails != null) {
            paymentModeImage.visibility = View.VISIBLE
            paymentModeImageS2.visibility = View.VISIBLE
            val modeId = paymentDetails.mode
            val iconUrl = paymentDetails.upiId
            val txtmyntype = paymentDetails.upiId
            paymentMode.text = paymentDetails.modeName
            paymentModeS2.text = paymentDetails.modeName

            if (!paymentDetails.upiIcon.isNullOrEmpty()) {
                paymentModeImage.visibility = View.VISIBLE
                paymentModeText.visibility = View.GONE

                ImageLoader.get()
                    .load(paymentDetails.upiIcon)
                    .into(paymentModeImage)

                paymentModeImageS2.visibility = View.VISIBLE
                paymentModeTextS2.visibility = View.GONE

                ImageLoader.get()
                    .load(paymentDetails.upiIcon)
                    .into(paymentModeImageS2)
            } else {
                paymentModeText.visibility = View.VISIBLE
                paymentModeImage.visibility = View.GONE

                paymentModeTextS2.visibility = View.VISIBLE
                paymentModeImageS2.visibility = View.GONE
            }
        } else {
            // No payment transaction for this bill
            paymentModeText.visibility = View.VISIBLE
            paymentModeImage.visibility = View.GONE

            paymentModeTextS2.visibility = View.VISIBLE
            paymentModeImageS2.visibility = View.GONE
        }

        // Check if there are payment options for the current key
        if (!hasOptionModes(this.selectedKey)) {
            // reset the total amount if no payment options exist
            Objects.toString(totalAmountTextView.text)
            totalAmountTextView.text = "₹0.00"
        }

        // Order status check and visibility toggle
        val status =
            this.selectedKey?.let { billStatuses[it] } ?: ""
        val isCompleted = status.equals("Transaction Completed", ignoreCase = true)

        // Hide all screens based on status
        bookingScreenMain.visibility = if (isCompleted) View.GONE else View.VISIBLE
        bookingScreenMainS2.visibility = if (isCompleted) View.GONE else View.VISIBLE
        overallScreen.visibility = if (isCompleted) View.GONE else View.VISIBLE

        // Show completed page if status = Completed
        orderCompletedPage.visibility = if (isCompleted) View.VISIBLE else View.GONE

        // A completed bill also redraws the payment page, which plays the sound and builds the
        // share sheet again.
        if (isCompleted) {
            refreshPaymentPage()
        }
    }


    /**
     * Last scanned code, copied into the quick add's barcode field while orderId marks a scan.
     */
    lateinit var scannedBarcode: String

    /**
     * "SB" sends a picked contact's number to the share sheet; any other value fills the
     * add-customer form.
     */
    var screenType: String? = null

    lateinit var enter_barcode_QA: EditText
    lateinit var phoneNumber_AC: EditText
    lateinit var phoneNumber_SB: EditText

    lateinit var customerName_AC: TextInputEditText
    lateinit var customerAddress_AC: TextInputEditText


    // Handles a scanned barcode and, when the intent carries a contact URI,
    // fills the customer fields from the picked contact.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles two results in one pass: a barcode scan parsed by IntentIntegrator, then a
        // picked contact. The contact part below runs for any result whose intent carries a data
        // URI, whether or not it was a scan.
        val result =
            IntentIntegrator.parseActivityResult(
                requestCode,
                resultCode,
                data
            ) // Parse result from activity
        if (result != null) {
            val contents = result.contents // Barcode contents
            // A cancelled scan gives null contents and changes nothing.
            if (contents != null) {
                // Only while orderId marks a scan ("apiCall" or "scan_barcode", case-sensitive) is
                // the code kept and shown; otherwise the field is cleared. The code is processed
                // either way.
                if (this.orderId.equals("apiCall", false) ||
                    this.orderId.equals("scan_barcode", false)
                ) {
                    this.scannedBarcode = contents
                    this.enter_barcode_QA.setText(contents)
                } else {
                    this.enter_barcode_QA.setText("")
                }
                // processBarcode starts the product search and sets orderId to "apiCall", so the
                // quick add shows this code.
                processBarcode(contents) // Process barcode
            }
        } else {
            super.onActivityResult(
                requestCode,
                resultCode,
                data
            ) // Not a scan result: let the superclass handle it
        }

        if (data != null) {
            val customerUri: Uri? = data.data // Contact URI
            if (customerUri != null) {
                val cursor: Cursor? = this.contentResolver.query(
                    customerUri,
                    null,
                    null, null, null
                )
                if (cursor != null) {
                    cursor.use { contactCursor ->
                        if (contactCursor.moveToFirst()) {
                            // Reads the display name, the phone number (data1 on a phone row) and
                            // the contact id. A column that is missing gives index −1, and the
                            // value is then null.
                            val nameIndex: Int = contactCursor.getColumnIndex("display_name")
                            val customerPhone: Int = contactCursor.getColumnIndex("data1")
                            val idIndex: Int = contactCursor.getColumnIndex("contact_id")
                            val contactName =
                                if (nameIndex >= 0 && !contactCursor.isNull(nameIndex)) contactCursor.getString(
                                    nameIndex
                                ) else null
                            var rawPhone =
                                if (customerPhone >= 0 && !contactCursor.isNull(customerPhone)) contactCursor.getString(
                                    customerPhone
                                ) else null
                            val contactId =
                                if (idIndex >= 0 && !contactCursor.isNull(idIndex)) contactCursor.getString(idIndex) else null


                            // Keep only digits and drop a leading 91 country code; anything but 10 digits is discarded
                            if (rawPhone != null) {
                                // For example, "+91 12345 67890" becomes "911234567890" here and
                                // "1234567890" once the 91 is dropped.
                                rawPhone = Pattern.compile("[^0-9]").matcher(rawPhone)
                                    .replaceAll("")
                            }

                            // The length check keeps a 10-digit number that happens to start with
                            // 91 as it is.
                            if (rawPhone != null && rawPhone.startsWith("91", false) && rawPhone.length > 10) {
                                rawPhone = rawPhone.substring(2)
                            }

                            if (rawPhone == null || rawPhone.length != 10) {
                                rawPhone = null
                            }

                            var cleanedName: String? = null
                            if (contactName != null) {
                                // Names keep only ASCII letters and spaces before trimming, so
                                // "Shop-2 Owner" gives "Shop Owner", and accented letters are
                                // removed.
                                val strippedName = Pattern.compile("[^a-zA-Z ]").matcher(contactName)
                                    .replaceAll("")
                                cleanedName = strippedName.trim()
                            }

                            if (this.screenType == "SB") {
                                if (rawPhone != null) {
                                    this.phoneNumber_SB.setText(rawPhone)
                                }
                            } else {
                                if (cleanedName != null) {
                                    this.customerName_AC.setText(cleanedName)
                                }

                                if (rawPhone != null) {
                                    this.phoneNumber_AC.setText(rawPhone)
                                }

                                if (contactId != null) {
                                    // The postal row is looked up by contact id, reading data1
                                    // (the formatted address) and data9 (the postcode) of
                                    // StructuredPostal.
                                    val recoveredAddress = this.contentResolver.query(
                                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                                        arrayOf<String>("data1", "data9"),
                                        "contact_id = ?",
                                        arrayOf<String>(contactId), null
                                    )
                                    if (recoveredAddress != null) {
                                        recoveredAddress.use { addressCursor ->
                                            if (addressCursor.moveToFirst()) {
                                                val addressIndex: Int =
                                                    addressCursor.getColumnIndex("data1")
                                                val pinIndex: Int = addressCursor.getColumnIndex("data9")
                                                val localStreetAddress =
                                                    if (addressIndex >= 0 && !addressCursor.isNull(
                                                            addressIndex
                                                        )
                                                    ) addressCursor.getString(
                                                        addressIndex
                                                    ) else null
                                                val localPincode =
                                                    if (pinIndex >= 0 && !addressCursor.isNull(pinIndex)) addressCursor.getString(
                                                        pinIndex
                                                    ) else null

                                                if (localStreetAddress != null) {
                                                    if (localPincode != null && localPincode.isNotEmpty()) {
                                                        // A postcode inside the address is cut out so it
                                                        // does not appear twice; the rest is trimmed.
                                                        if (localStreetAddress.contains(
                                                                localPincode,
                                                                false
                                                            )
                                                        ) {
                                                            val cleanedAddress: String =
                                                                localStreetAddress.replace(
                                                                    localPincode,
                                                                    ""
                                                                )
                                                            this.customerAddress_AC.setText(
                                                                cleanedAddress.trim()
                                                            )
                                                        } else {
                                                            this.customerAddress_AC.setText(
                                                                localStreetAddress
                                                            )
                                                        }
                                                    } else {
                                                        this.customerAddress_AC.setText(
                                                            localStreetAddress
                                                        )
                                                    }
                                                }

                                                if (localPincode != null) {
                                                    // The postcode also starts a PIN code lookup,
                                                    // answered through MultiResponseCallback kind 5.
                                                    this.zipcode_AC.setText(localPincode)
                                                    ApiClient.getInstance().getApiService().getPincodeDetails(
                                                            localPincode.toString()
                                                        )
                                                        .enqueue(
                                                            MultiResponseCallback<com.example.retailapllication.zipcode.PincodeResponse>(
                                                                5,
                                                                this
                                                            )
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Set on both paths, to "" when no valid 10-digit number was found.
                            this.customerMobile2 = if (rawPhone != null) rawPhone else ""
                        }
                    }
                }
            }
        }


    }

    /**
     * Runs the default back handling and then opens the dashboard.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent: Intent = Intent(this, DashboardScreenMobile::class.java)
        this.startActivity(intent)
    }


    lateinit var orderCompletedPageS2: LinearLayout

    var loginSharedPrefs: SharedPreferences? = null
    var mobileNumber: String? = null
    var userType: String? = null

    lateinit var mobileNumberInput: TextInputEditText

    lateinit var previewView: PreviewView
    lateinit var imgCamera: ImageView
    lateinit var txtCamera: TextView
    lateinit var txtCameraS2: TextView

    lateinit var orderCompleted: LinearLayout
    lateinit var orderCompletedS2: LinearLayout
    lateinit var screen1Image: ImageView
    lateinit var screen2Image: ImageView

    lateinit var catgeoryRecyclerviewSM2: RecyclerView
    lateinit var subCategRecyclerviewSM2: RecyclerView
    lateinit var productRecyclerviewSM2: RecyclerView
    lateinit var viewMoreLayout: LinearLayout
    lateinit var viewMoreIcon: ImageView
    lateinit var paymentStatusIcon: ImageView
    var editProductView: View? = null
    lateinit var addCustomerLayout: LinearLayout
    lateinit var addCustomerLayoutS2: LinearLayout
    lateinit var printLayout: LinearLayout
    lateinit var printButton: LinearLayout
    lateinit var textViewSubscription: TextView
    lateinit var paymentModeLayout: LinearLayout
    lateinit var paymentModeLayoutS2: LinearLayout
    lateinit var orderSummaryLayout: LinearLayout
    lateinit var summaryLayout: LinearLayout
    lateinit var summaryLayoutS2: LinearLayout
    lateinit var summaryLayoutEP: LinearLayout
    lateinit var tenderLayout: LinearLayout
    lateinit var tenderLayoutS2: LinearLayout
    lateinit var textLayout: LinearLayout
    lateinit var receiptLayout: LinearLayout
    lateinit var receiptLayoutS2: LinearLayout
    lateinit var editLayout: LinearLayout
    lateinit var toggleIcon: ImageView
    lateinit var orderPlacedText: TextView
    lateinit var reprint: LinearLayout
    lateinit var barcodeLayout: LinearLayout
    lateinit var barcodeLayoutS2: LinearLayout
    lateinit var shortcutLayout: LinearLayout
    lateinit var shortcutLayoutS2: LinearLayout
    lateinit var actionLayout: LinearLayout
    lateinit var actionLayoutS2: LinearLayout
    lateinit var printingMessageView: TextView
    var dateText: TextView? = null
    @JvmField var ipAddress: String? = null
    @JvmField var port = 0
    var hbrPreferences: SharedPreferences? = null
    lateinit var mrpHint2: TextInputLayout
    lateinit var sellPriceHint: TextInputLayout
    lateinit var productName: EditText
    lateinit var addProductIcon: ImageView
    lateinit var mrp: TextInputEditText
    lateinit var sellPricePerPiece: TextInputEditText
    lateinit var discount: EditText
    lateinit var discountPrice: TextInputEditText
    lateinit var quantity: TextInputEditText
    lateinit var additionalDetailsParent_LL_PE: LinearLayout
    lateinit var additionalDetailsLayout: LinearLayout
    lateinit var cardLayout: LinearLayout
    lateinit var expandLayout: LinearLayout
    lateinit var expandIcon: ImageView
    lateinit var pageTitleText: TextView
    lateinit var addCustomerSheet: BottomSheetDialog
    lateinit var editTextDiscount: TextInputEditText
    lateinit var discountOptions: ArrayList<String>
    lateinit var BSDEditProduct: BottomSheetDialog
    lateinit var getAllGlobalValues: SharedPreferences
    lateinit var addBillButton: LinearLayout
    lateinit var productAddRecyclerView: RecyclerView
    lateinit var backButton: LinearLayout
    lateinit var holdOrderLayout: LinearLayout
    lateinit var subCategoryAdapter: SubCategoryAdapter
    lateinit var billItemAdapter: BillItemAdapter
    lateinit var gestureDetector: GestureDetector
    val screenTag: String = "SalesScreenMobile"
    /**
     * True when a USB connection and the USB manager were both found in onCreate.
     */
    var isReceiverRegistered = false
    /**
     * True when a paired Bluetooth printer was found in onCreate.
     */
    @JvmField var deviceReady = false

    /**
     * Order matters here: preferences and layout views come first, bindViews runs before
     * setupDefaultState writes the headers, setUpViews runs before bindSheetViews, and the first
     * tab is selected last.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_screen_mobile)

        val dbHelper = DatabaseHelper(this)

        // Clear all data from TabDetails table
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // TabDetails rows from earlier runs are deleted at each start, together with the table's
        // autoincrement counter, so new rows count from 1 again.
        db.execSQL("DELETE FROM TabDetails")
        db.execSQL("DELETE FROM sqlite_sequence WHERE name = 'TabDetails'")
        db.close()

        // Paper must be initialised before any book is read or written, as the sub-category taps
        // below do.
        Paper.init(this)

        hbrPreferences = getSharedPreferences("HBR_ID", MODE_PRIVATE)
        // The network printer's port and IP, saved under HBR_ID; 0 and "EMPTY" when none was
        // saved.
        port = hbrPreferences!!.getInt("PORT", 0)
        ipAddress = hbrPreferences!!.getString("IP", "EMPTY")

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // Missing ids read as 0, which the API calls then send as they are.
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        userType = getAllGlobalValues.getString("userType", "").toString()
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")

        loginSharedPrefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        userType = getAllGlobalValues.getString("userType", "")
        // The text "null" is the default, so the session check below is skipped when no login
        // number was saved.
        mobileNumber = loginSharedPrefs!!.getString("Mobile_Number_Login", "null")

        // Retrieve logOutSessionID
        val logoutSessionID = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE).getString("logOutSessionID", null)

        // userType defaults to "", so it equals "null" only when that text was saved.
        if (mobileNumber != "null" && userType != "null" && logoutSessionID != null) {
            ReceiptBuilder.validateUserSession(userId, logoutSessionID, this)
        }

        billAdditionRecyclerView = findViewById(R.id.billAdditionRecyclerView)
        backButton = findViewById(R.id.backButton)
        addBillButton = findViewById(R.id.addBillButton)
        orderCompleted = findViewById(R.id.orderCompleted)
        dateText = findViewById(R.id.dateText)
        reprint = findViewById(R.id.reprint)

        addCustomerLayout = findViewById(R.id.addCustomerLayout)
        receiptLayout = findViewById(R.id.receiptLayout_2)

        editLayout = findViewById(R.id.editLayout)

        toggleIcon = findViewById(R.id.toggleIcon)

        previewView = findViewById(R.id.previewView)
        imgCamera = findViewById(R.id.imgCamera)
        txtCamera = findViewById(R.id.txtCamera)

        tenderLayout = findViewById(R.id.tenderLayout)

        summaryLayout = findViewById(R.id.summaryLayout)

        headerText = findViewById(R.id.headerText_2)
        headerImage = findViewById(R.id.headerImage)

        bookingScreenMain = findViewById(R.id.bookingScreenMain)
        orderCompletedPage = findViewById(R.id.orderCompletedPage)

        textLayout = findViewById(R.id.textLayout)
        expandLayout = findViewById(R.id.expandLayout)
        expandIcon = findViewById(R.id.expandIcon)
        pageTitleText = findViewById(R.id.pageTitleText)
        progressBar = findViewById(R.id.progressBar_2)
        orderPlacedText = findViewById(R.id.orderPlacedText)
        holdOrderLayout = findViewById(R.id.holdOrderLayout)

        barcodeLayout = findViewById(R.id.barcodeLayout)

        val searchLayout: LinearLayout = findViewById(R.id.searchLayout)

        productAddRecyclerView = findViewById(R.id.productAddRecyclerView)

        printingMessageView = findViewById(R.id.printingMessageView)

        shortcutLayout = findViewById(R.id.shortcutLayout)
        shortcutLayoutS2 = findViewById(R.id.shortcutLayoutS2)
        viewMoreLayout = findViewById(R.id.viewMoreLayout)

        paymentModeLayout = findViewById(R.id.paymentModeLayout)
        paymentMode = findViewById(R.id.paymentMode)
        paymentModeImage = findViewById(R.id.paymentModeImage)
        paymentModeText = findViewById(R.id.paymentModeText)

        screen1Container = findViewById(R.id.screen1Container)
        screen2Container = findViewById(R.id.screen2Container)

        screen1Text = findViewById(R.id.screen1Text)
        screen2Text = findViewById(R.id.screen2Text)
        screen1Image = findViewById(R.id.screen1Image)
        screen2Image = findViewById(R.id.screen2Image)

        actionLayout = findViewById(R.id.actionLayout)
        actionLayoutS2 = findViewById(R.id.actionLayoutS2)

        catgeoryRecyclerviewSM2 = findViewById(R.id.catgeoryRecyclerviewSM2)
        subCategRecyclerviewSM2 = findViewById(R.id.subCategRecyclerviewSM2)
        productRecyclerviewSM2 = findViewById(R.id.productRecyclerviewSM2)

        orderCompletedPageS2 = findViewById(R.id.orderCompletedPageS2)

        viewMoreIcon = findViewById(R.id.viewMoreIcon)
        paymentStatusIcon = findViewById(R.id.paymentStatusIcon)

        receiptLayoutS2 = findViewById(R.id.receiptLayoutS2)

        val searchLayoutS2: LinearLayout = findViewById(R.id.searchLayoutS2)
        barcodeLayoutS2 = findViewById(R.id.barcodeLayoutS2)
        addCustomerLayoutS2 = findViewById(R.id.addCustomerLayoutS2)
        headerImageS2 = findViewById(R.id.headerImageS2)
        headerTextS2 = findViewById(R.id.headerTextS2)

        paymentModeLayoutS2 = findViewById(R.id.paymentModeLayoutS2)
        orderSummaryLayout = findViewById(R.id.orderSummaryLayout)

        paymentModeS2 = findViewById(R.id.paymentModeS2)
        paymentModeImageS2 = findViewById(R.id.paymentModeImageS2)

        paymentModeTextS2 = findViewById(R.id.paymentModeTextS2)

        summaryLayoutS2 = findViewById(R.id.summaryLayoutS2)

        txtCameraS2 = findViewById(R.id.txtCameraS2)

        tenderLayoutS2 = findViewById(R.id.tenderLayoutS2)

        orderCompletedS2 = findViewById(R.id.orderCompletedS2)
        bookingScreenMainS2 = findViewById(R.id.bookingScreenMainS2)

        printLayout = findViewById(R.id.printLayout)
        printButton = findViewById(R.id.printButton)
        textViewSubscription = findViewById(R.id.textViewSubscription)
        bindViews()

        val fullText = "Your application subscription will expire within 7 days. Upgrade now"
        val boldText = "Upgrade now"
        val boldStartIndex = fullText.indexOf("Upgrade now")

        val spannable = SpannableString(fullText)

        // Load the drawable for the icon
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.arrow_right_icon_light)

        // Draw the icon badge over "Upgrade now"
        spannable.setSpan(
            DrawableBadgeSpan(drawable!!, ContextCompat.getColor(this, android.R.color.white)),
            boldStartIndex,
            boldStartIndex + boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set the spannable text to the TextView
        textViewSubscription.text = spannable
        textViewSubscription.text = spannable
        textViewSubscription.setSelected(true)

        textViewSubscription.setTextColor(resources.getColor(R.color.white))
        textViewSubscription.setBackgroundColor(resources.getColor(R.color.orange))
        textViewSubscription.visibility = View.VISIBLE
        textViewSubscription.setHorizontallyScrolling(true)
        textViewSubscription.setOnClickListener(SalesClickListener(3, this))

        // setupScreenTabs selects the first screen; defaultFlag then decides whether the completed
        // page shows.
        setupScreenTabs()

        screen1Container.setOnClickListener(SalesScreenClickListener(2, this))
        screen2Container.setOnClickListener(SalesScreenClickListener2(2, this))
        reprint.setOnClickListener(SalesClickListener(4, this))

        if (defaultFlag == "Y") {
            orderCompletedPage.visibility = View.VISIBLE
        } else {
            orderCompletedPage.visibility = View.GONE
        }

        setupDefaultState()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        loadCategories()
        loadPaymentOptions()

        // These requests run in parallel, each answered by its own callback kind, so their replies
        // arrive in any order.
        RetailApiRetrofit.getInstance().getApiService()
            .getUpiTransactions(compId!!, branchId!!, appId!!, "U")
            .enqueue(SalesApiCallback<com.example.retailapllication.bean.PaymentTransactionMain>(5, this))

        CommonApiRetrofit.getInstance().getApiService()
            .getPaymentGatewayConfig(compId!!, branchId!!, appId!!, "A")
            .enqueue(MultiResponseCallback<com.example.retailapllication.bean.PaymentGatewayConfigMain>(3, this))

        CommonApiRetrofit.getInstance().getApiService()
            .getTalviVoByUser(compId!!, branchId!!, appId!!, userId!!, "A")
            .enqueue(SalesApiCallback<com.example.retailapllication.bean.PaymentdeviceaccessgetMain>(1, this))

        CommonApiRetrofit.getInstance().getApiService()
            .getUamFeatureAddonsByUser(userId!!, appId!!)
            .enqueue(SalesApiCallback<com.example.retailapllication.bean.FeatAddonUAMMain>(3, this))

        RetailApiRetrofit.getInstance().getApiService()
            .getConfigMasterByTypeName("Booking Type")
            .enqueue(SalesApiCallback<com.example.retailapllication.bean.ConfigMasterMainGet>(0, this))

        gestureDetector = GestureDetector(this, this)

        // ---------- Billing Tabs ----------
        val tabUUID = UUID.randomUUID().toString()

        // The first bill tab is created here directly, not through addBillTab, and is selected
        // only at the end of onCreate.
        val newTab = TabModel(tabUUID, billList, true)

        billList.add(newTab)

        cartByKey[newTab.uniqueTabId!!] = LinkedHashMap()

        productAddRecyclerView.setNestedScrollingEnabled(false)
        productAddRecyclerView.layoutManager = LinearLayoutManager(this)

        // The bill line list routes plus, minus, remove and details to productdataAdd,
        // productRemove, deletedProduct and editProduct.
        billItemAdapter = BillItemAdapter(
            salesScreen = this,
            items = arrayListOf(),
            onCartClick = ::productdataAdd,
            priceChangeListener = ::productRemove,
            onRemoveClick = ::deletedProduct,
            onDetailClick = ::editProduct
        )

        productAddRecyclerView.adapter = billItemAdapter
        storedtabAdapter = billItemAdapter

        billAdditionRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        billAdapter = BillTabAdapter(
            activity = this,
            tabList = billList,
            tabSelectListener = ::onTabClicked,
            closeListener = ::removeTab
        )
        billAdditionRecyclerView.adapter = billAdapter

        // ---------- Edit Product Bottom Sheet ----------
        editProductView = layoutInflater.inflate(R.layout.layout_bs_edit_product_s1, null)
        BSDEditProduct = BottomSheetDialog(
            this,
            com.google.android.material.R.style.Theme_Design_BottomSheetDialog
        )
        BSDEditProduct.setContentView(editProductView!!)
        editProductView?.background = ContextCompat.getDrawable(this, R.drawable.bottom_sheet_bg)

        BSDEditProduct.setCanceledOnTouchOutside(false)
        BSDEditProduct.setCancelable(false)

        closeBT_EP = editProductView!!.findViewById(R.id.closeBT_EP)
        additionalDetailsParent_LL_PE = editProductView!!.findViewById(R.id.additionalDetailsParent_LL_PE)
        additionalDetailsLayout = editProductView!!.findViewById(R.id.additionalDetailsLayout)

        productName = editProductView!!.findViewById(R.id.productName)
        addProductIcon = editProductView!!.findViewById(R.id.addProductIcon)

        mrp = editProductView!!.findViewById(R.id.mrp)
        sellPricePerPiece = editProductView!!.findViewById(R.id.sellPricePerPiece)
        mrpHint2 = editProductView!!.findViewById(R.id.mrpHint2)
        sellPriceHint = editProductView!!.findViewById(R.id.sellPriceHint)
        discount = editProductView!!.findViewById(R.id.discount)
        quantity = editProductView!!.findViewById(R.id.quantity)
        discountPrice = editProductView!!.findViewById(R.id.discountPrice)
        editTextDiscount = editProductView!!.findViewById(R.id.editTextDiscount)

        discountSpinner = editProductView!!.findViewById(R.id.discountSpinner)
        summaryLayoutEP = editProductView!!.findViewById(R.id.summaryLayoutEP)
        cardLayout = editProductView!!.findViewById(R.id.cardLayout_2)

        // Discount type options: amount or percentage
        discountOptions = arrayListOf("₹", "%")

        val spinnerAdapter = StyledStringAdapter(
            context = this,
            resource = R.layout.item_spinner_regualr_size,
            objects = discountOptions
        )

        discountSpinner.adapter = spinnerAdapter

        // Selection listener for discount type spinner; it and the discount field reprice the line
        discountSpinner.onItemSelectedListener = app.sales.listeners.SalesScreenSpinnerListener(this)
        discount.addTextChangedListener(app.sales.listeners.MultiTargetTextWatcher(this, app.sales.listeners.MultiTargetTextWatcher.TYPE_DISCOUNT))

        discountSpinner.setOnTouchListener(
            SalesTouchListener(this, 0)
        )

        discountSpinner.post(
            IpMacDialogTask(0, this)
        )

        discountSpinner.viewTreeObserver.addOnGlobalLayoutListener(
            DiscountSpinnerWidthListener(
                this
            )
        )

        additionalDetailsParent_LL_PE.setOnClickListener(
            SalesScreenClickListener(3, this)
        )

        closeBT_EP.setOnClickListener(
            SalesScreenClickListener2(3, this)
        )

// ---------- Add Bill Button ----------
        addBillButton.setOnClickListener(
            SalesScreenClickListener(6, this)
        )

        // No tab is selected yet, so the "" bucket is created and handed to the product list
        // adapter; refreshTabs later gives it the selected bill's cart.
        cartByKey.putIfAbsent(selectedKey ?: "", LinkedHashMap())
        val cart = cartByKey[selectedKey ?: ""]

// ---------- Product List ----------
        productRecyclerviewSM2.layoutManager = LinearLayoutManager(this)

        productAdapter = SalesProductListAdapter(
            this,
            cart!!,
            ::onProductAdded,
            ::onIncreaseQuantity,
            ::onDecreaseQuantity
        )
        productRecyclerviewSM2.adapter = productAdapter

// ---------- Category Adapter ----------
        catgeoryRecyclerviewSM2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Picking a category requests its sub-categories for the company, branch and app.
        categoryAdapter = CategoryAdapter(this) { categoryId ->
            RetailApiRetrofit.getInstance().getApiService()
                .getSubcateoryMainGet(compId!!, branchId!!, categoryId, appId!!)
                .enqueue(SalesApiCallback<com.example.retailapllication.bean.SubCategoryMainGet>(2, this))
        }

        catgeoryRecyclerviewSM2.adapter = categoryAdapter

// ---------- Sub-Category Adapter ----------
        subCategRecyclerviewSM2.layoutManager = LinearLayoutManager(this)
        subCategoryAdapter = SubCategoryAdapter(this,
            object : SubCategoryAdapter.SubCatListener {
                override fun onSubClicked(subCatId: Int) {
                    // Use the cached product cards when present, otherwise fetch them
                    val cachedJson = Paper.book().read<String?>("product_cards_$subCatId", null)

                    // A cached JSON string under product_cards_<id> is decoded instead of asking
                    // the server.
                    val productMain = cachedJson?.let {
                        Gson().fromJson(it, ProductNewCardMain::class.java)
                    }

                    if (productMain != null) {
                        // "N" shows all the sub-category's cards ("Y" would keep only cards
                        // without a sub-category); "View more" passes "N" for the same cached data.
                        filterProductsBySubCat("N", productMain.data)
                    } else {
                        RetailApiRetrofit.getInstance().getApiService()
                            .getProductProdSubcate(compId!!,
                                branchId!!,
                                appId!!,
                                subCatId)
                            .enqueue(SubCategoryProductsCallback(subCatId, this@SalesScreenMobile))
                    }
                }

                // Same as a sub-category tap, except that a fetch is answered by
                // ProductListCallback kind 3 instead of SubCategoryProductsCallback.
                override fun onViewMoreClicked(subCatId: Int) {
                    val cachedJson = Paper.book().read<String?>("product_cards_$subCatId", null)

                    val productMain = cachedJson?.let {
                        Gson().fromJson(it, ProductNewCardMain::class.java)
                    }

                    if (productMain != null) {
                        filterProductsBySubCat("N", productMain.data)
                    } else {
                        RetailApiRetrofit.getInstance().getApiService()
                            .getProductProdSubcate(
                                compId!!,
                                branchId!!,
                                appId!!,
                                subCatId
                            )
                            .enqueue(ProductListCallback(this@SalesScreenMobile, subCatId, 3))
                    }
                }
            }
        )
        subCategRecyclerviewSM2.adapter = subCategoryAdapter

        // Back button

        backButton.setOnClickListener(
            SalesClickListener(10, this)
        )

        // Initialize executor
        cameraExecutor = Executors.newSingleThreadExecutor()

        val date = Date()
        orderDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

        val jsonSerializer = Gson()

        // A held bill can be reopened: its JSON arrives as an intent extra, its customer is
        // attached to the first tab, and its lines are fetched by order id.
        val holderJsonData = intent.getStringExtra("holder_data_json")
        val extraChargeJsonData = intent.getStringExtra("extra_charge_details_json")

        if (holderJsonData != null) {

            val holderData =
                jsonSerializer.fromJson(holderJsonData, HolderResponse::class.java)

            holderData.orderId

            val orderId: String = holderData.orderId
            // The kept bill's customer stays the bill's customer
            if (!holderData.custSuppId.isNullOrEmpty()) customerByBill[newTab.uniqueTabId!!] = jsonSerializer.fromJson(
                JSONObject().put("CustId", holderData.custSuppId).put("CustName", holderData.custSuppName).toString(), CustomerMobileNumbeResponse::class.java)
            RetailApiRetrofit.getInstance().getApiService()
                .getReoderData(compId!!, branchId!!, appId!!, "A", orderId)
                .enqueue(MultiResponseCallback<com.example.retailapllication.bean.ReorderdataMain>(2, this))
        }

        if (extraChargeJsonData != null && extraChargeJsonData.isNotEmpty()) {
            try {
                val mapType: Type = object : TypeToken<List<HoldExtraChargeDetail>>() {}.type
                val extraCharges: List<HoldExtraChargeDetail> =
                    jsonSerializer.fromJson(extraChargeJsonData, mapType)

                for (holdDetail in extraCharges) {
                    jsonSerializer.toJson(holdDetail)
                }
            } catch (e: Exception) {
            }
        }

        try {

            // Check for USB connection
            val usbConnection = DeviceTypeHelper.getUsbConnection(this)

            val usbManager = getSystemService(Context.USB_SERVICE) as? UsbManager

            Objects.toString(usbManager)
            Objects.toString(usbConnection)

            // USB printing is available only when both the connection and the USB manager exist
            isReceiverRegistered = usbConnection != null && usbManager != null

        } catch (e: Exception) {
            e.printStackTrace()
            isReceiverRegistered = false
        }

        // Any exception while looking for a paired printer counts as no printer.
        deviceReady = try {
            BluetoothConnection.firstPairedPrinter() != null
        } catch (e: Exception) {
            false
        }
        // The sheets (quick add, customer, product list, discount) and the screen's actions.
        setUpViews()
        // Must follow setUpViews, because it reads the sheet views that setUpViews inflates.
        bindSheetViews()
        // Select the newly created tab, once the sheets' views that its customer and payment rows fill are bound
        newTab.uniqueTabId?.let { onTabClicked(it) }
        refreshTabs()
    }


    /**
     * One background thread for camera work, shut down in onDestroy.
     */
    lateinit var cameraExecutor: ExecutorService
    private lateinit var splitbillupiselectrecycle: RecyclerView


    // Swipe gesture detection constants
    private val SWIPE_THRESHOLD = 100
    /**
     * A fling counts only when it passes both limits: more than 100 px of horizontal travel and
     * more than 100 px/s.
     */
    private val SWIPE_VELOCITY_THRESHOLD = 100

    /**
     * Dismisses the product list sheet and stops the camera thread; onCreate sets both fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomSheetDialog.dismiss()
        cameraExecutor.shutdown()
    }

    override fun onDown(event: MotionEvent): Boolean = false

    /**
     * A horizontal fling moves the bill selection: right selects the previous tab, left the next,
     * and nothing changes at either end. diffX 150 at 400 px/s qualifies; diffX 80 does not. A
     * qualifying fling is consumed even at an end.
     */
    override fun onFling(event: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val diffX = e2.x - event!!.x
        if (!(abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)) return false
        val tabs = billList
        val indexOfFirst = tabs.indexOfFirst { it.uniqueTabId == selectedKey }
        // An unknown selection counts as the first tab.
        val currentIndex = if (indexOfFirst < 0) 0 else indexOfFirst
        if (diffX > 0.0f) {
            if (currentIndex <= 0) return true
            for (i in 0 until tabs.size) {
                if (tabs[i].uniqueTabId == selectedKey && i > 0) {
                    val previousIndex = i - 1
                    tabs[previousIndex].uniqueTabId?.let { key ->
                        loadCustomerDetails(key)
                        billAdditionRecyclerView.scrollToPosition(previousIndex)
                    }
                    break
                }
            }
            // movedBack true runs the slide animations on the tab strips.
            updateTabSelection(true)
        } else {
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

    /**
     * Request 1001 is the camera for scanning. requestEnable (0) is the contacts permission, which
     * opens the phone picker with request code maxItems (1) once granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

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

                    // When no rationale is to be shown, the dialog sends the user to this app's
                    // settings page; the cancel button closes it.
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

                    // The settings button opens the app details page and leaves the dialog open
                    // behind it.
                    settingsBtn.setOnClickListener {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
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
                    showErrorPopup(R.drawable.ic_alert_warning, "Camera permission is required to scan barcodes")
                }
            }
        }
        if (requestCode == this.requestEnable) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showErrorPopup(R.drawable.ic_alert_warning, "Contact Permission Denied!")
                return
            }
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

    /**
     * Touches that no child view takes reach the gesture detector first, and a handled fling
     * consumes the event.
     */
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
        val model = billList.firstOrNull { it.uniqueTabId == tabId } ?: return
        if (saveChoice == "YES") {
            val items = cartByKey[tabId]
            if (!items.isNullOrEmpty()) {
                // A bill already saved is updated, otherwise it is posted as new. Either body is
                // built at once from the maps, before they are cleared below.
                if (tabBookingFlags[tabId].equals("Yes", false)) {
                    postExistingBooking(tabId, "N")
                } else {
                    postNewBooking(tabId, "N")
                }
            }
        }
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
        // The last remaining tab becomes selected. The saved TabDetails row is deleted only when
        // another tab remains.
        val nextKey = if (billList.isEmpty()) null else billList.last().uniqueTabId
        selectedKey = nextKey
        if (nextKey != null) {
            loadCustomerDetails(nextKey)
            removeSavedTab(tabId)
        }
        if (selectedKey == null) {
            showErrorPopup(R.drawable.ic_alert_warning, "You Have Removed All Tabs")
        }
        billAdapter.notifyDataSetChanged()
        refreshBillView()
    }

    /** Looks up the product for a scanned barcode and opens the quick-add sheet with it. */
    fun scanBarcode(barcode: String) {
        // Starts the product search for the code, then opens the quick add with the code already
        // in its field. The search reply comes later through SearchResponseCallback.
        RetailApiRetrofit.getInstance()
        val apiService = RetailApiRetrofit.createService()
        apiService.getProductNewCardItem(
            compId!!, branchId!!, appId!!, barcode
        ).enqueue(SearchResponseCallback<ProductNewCardMain>(barcode,this))

        scannedBarcode = barcode
        // "apiCall" makes showQuickAddSheet fill in the scanned code.
        orderId = "apiCall"
        showQuickAddSheet()
        Toast.makeText(this@SalesScreenMobile, "Scanned Barcode AVC: $barcode", Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes currentAmount, the last split amount taken from a split row, into the edit sheet's
     * price with two decimals, with isUpdatingPrice set around the write.
     */
    fun showSellPricePerPiece() {
        isUpdatingPrice = true
        // Set initial formatted text
        sell_price_per_piece_PE.setText(String.format(Locale.US, "%.2f", currentAmount))
        isUpdatingPrice = false
    }

    private val modeNames = ArrayList<String>()
    private val upiIcons = ArrayList<String>()
    private val upiDetailIds = ArrayList<String>()
    private var selectedPaymentId: String? = null;

    /**
     * Amount typed in the split row at the moment a UPI app was picked.
     */
    private var currentAmount = 0.0
    lateinit var discount_disc: EditText


    /**
     * Fills the split row's UPI app list from transactions. modeNames, upiIcons and upiDetailIds
     * are rebuilt in transactions order, so a clicked position reads the app's id.
     */
    fun showSplitPayment(billAmount: Double, orderStatus: String, recyclerView4: RecyclerView, recyclerView5: RecyclerView) {
        val payment = enterpaymentsplit.text.toString()
        recyclerView5.visibility = View.VISIBLE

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
                if (openAdapter) {
                    // openAdapter builds the whole list again through this method.
                    showSplitPayment(billAmount, orderStatus, recyclerView4, recyclerView5)
                }
                if (inAdapter) {
        selectedPaymentId = upiDetailIds[clickedPosition]
        currentAmount = enterpaymentsplit.text.toString().toDoubleOrNull() ?: 0.0

        // PAYLATER with a positive amount records the split at once through sendPayment. GPAY only
        // shows the pay views, other ids do nothing more, and a zero amount asks the user to split
        // the payment.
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
        // The pay views close, the id is stored on MySingleton's payId, and the list redraws its
        // selection.
        deinitView()
                    MySingleton.getInstance(applicationContext).payId = upiDetailIds[clickedPosition]
                    recyclerView5.adapter!!.notifyDataSetChanged()
                }
            }
        })

        // splitbillupiselectrecycle is the newest split row's UPI app list, the same view as the
        // recyclerView5 that the row's UPI mode and its Default UPI option pass in.
        splitbillupiselectrecycle.adapter = adapter
    }

    /**
     * The UI work is posted with runOnUiThread, so it runs on the main thread whatever thread
     * reports the result. 1 means printed; any other code opens the printer settings and shows the
     * status text.
     */
    override fun onPrinterResult(printerInterface: PrinterInterface<*>, iPrinterResponse: Int) {
        runOnUiThread(Runnable {
            if (iPrinterResponse == 1) {
                showCustomToast("Printing successfully", this@SalesScreenMobile)
            } else {
                // The status text is also stored in IntentUtils.ERRMesg before the settings page
                // opens.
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

    /**
     * Opens WhatsApp's send link for the number with +, spaces and hyphens removed and the message
     * URL-encoded, limited to the WhatsApp app package. Any failure, such as the app not being
     * installed, is ignored.
     */
    fun shareWhatsApp(customer: String, msg: String) {
        try {
            val web =
                "https://api.whatsapp.com/send?phone=" + customer.replace("+", "")
                    .replace(" ", "").replace("-", "")
            val encodedMsg = Uri.encode(msg)
            val uri = Uri.parse("$web&text=$encodedMsg")
            val chatWA = Intent(Intent.ACTION_VIEW, uri)
            chatWA.setPackage("com.whatsapp")
            startActivity(chatWA)
        } catch (e: Exception) {
        }
    }

    // Bottom sheet
    fun showBottomSheet() {
        // The sheet is stretched to full height and expanded with peekHeight 0. If the dialog's
        // internal design_bottom_sheet view is not found, the sheet is not shown.
        val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetInternal?.let { bottomSheet ->
            bottomSheet.fitsSystemWindows = false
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
        // Same opening as showBottomSheet, without the full-height stretch.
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

    /**
     * Opens the discount sheet expanded and writes the undiscounted total into both total fields.
     * It adds a discount watcher, a type listener and a cash watcher, and addTextChangedListener
     * adds rather than replaces.
     */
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
        // For example, a 450.0 bill shows "₹ 450.0" in both fields; the watcher switches to two
        // decimals once a discount is typed.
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
     * Opens the quick add; its barcode field gets the scanned code only while orderId marks a
     * scan, and is cleared otherwise. If the internal sheet view is not found, nothing opens and
     * the field is left alone.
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

        if (orderId == "apiCall" || orderId == "scan_barcode") {
            enter_barcode_QA.setText(scannedBarcode)
        } else {
            enter_barcode_QA.setText("")
        }
    }

    private lateinit var save_discounted_value: LinearLayout
    /**
     * Request code of the contacts permission (0), separate from request_enable (1001), which is
     * used for the camera.
     */
    val requestEnable = 0

    /**
     * Request code of the contact picker started once that permission is granted.
     */
    val maxItems = 1
    private val tabStates = LinkedHashMap<String, String>()
    private val tabOptions = LinkedHashMap<String, String>()
    private val tabExtras = LinkedHashMap<String, String>()
    private val tabSettings = LinkedHashMap<String, String>()
    private val tabValues = LinkedHashMap<String, String>()
    private val tabSelections = LinkedHashMap<String, String?>()
    private val tabDetails = LinkedHashMap<String, String?>()
    /**
     * Same map as bookingSaved; removeTab reads and clears it.
     */
    private val tabBookingFlags get() = bookingSaved
    private val tabInfo = LinkedHashMap<String, String?>()

    // ---------------- Members the merged slices call ----------------

    /** The quantity callbacks of the searched-product list change the selected bill's cart. */
    fun updateQuantity(product: ProductNewCardRes?, isAdd: Boolean, singlePc: String) = adjustCartQuantity(product, isAdd, singlePc)

    /**
     * A product card's add: "Y" sells single pieces straight into the cart; otherwise the product's
     * variants and batches are offered first (a simple product goes straight in).
     */
    override fun onProductAdded(product: ProductNewCardRes, singlePc: String) {
        // Any flag other than "Y" is passed on as the barcode argument of showProductOptions and
        // its dialogs.
        if (singlePc.equals("Y", ignoreCase = true)) addProductToCart(product, "Y") else showProductOptions(product, singlePc)
    }

    fun onIncreaseQuantity(product: ProductNewCardRes) = adjustCartQuantity(product, true, "N")

    fun onDecreaseQuantity(product: ProductNewCardRes?) = adjustCartQuantity(product, false, "N")

    /** A card built for one chosen variant or batch goes into the cart with its piece flag. */
    fun addProductCard(card: ProductNewCardRes, singlePc: String?) {
        // Any flag other than "Y" (any case), null included, becomes "N".
        addProductToCart(card, if (singlePc.equals("Y", ignoreCase = true)) "Y" else "N")
    }

    /** Redraws the bill after a cart change. */
    fun refreshBill() = refreshTabs()

    /**
     * A product with one detail, one variant and one batch goes straight in as a box line ("N").
     */
    fun showSimpleProduct(product: ProductNewCardRes, barcode: String) = addProductCard(product, "N")

    /** A batch picked in the batch dialog is added (an expired one asks first). */
    fun batchNoSelected(stock: StockdetailNew?, product: ProductNewCardRes, variants: List<ProdVariantDetail>, flag: String?) {
        // flag is passed on as the piece flag of the line that gets added.
        if (stock != null) addStockToBill(this, stock, product, variants, flag)
    }

    /** A variant picked in the variant dialog: several batches open the batch dialog, one is added. */
    fun selectedVarient(variant: ProdVariantDetail?, product: ProductNewCardRes, flag: String?) {
        if (variant == null) return
        val detail = product.productDetail[0]
        // The card is rebuilt with only the chosen variant, so cart matching and pricing read that
        // variant's first batch; the detail fields come from the product's first detail.
        val card = ProductNewCardRes(product.prodName, variant.overAllQty,
            arrayListOf(ProductDetail(detail.prodName, detail.prodId, detail.size, detail.uomName, detail.taxId, arrayListOf(variant), detail.taxPercentage)),
            product.counterName).apply { prodId = product.prodId }
        // Several batches go through the batch dialog with this card, and a single batch goes
        // through addStockToBill, which asks first when it is expired. A variant without batches
        // adds nothing.
        if (variant.stockDetails.size > 1) showBatchDialog(card, flag ?: "")
        else if (variant.stockDetails.isNotEmpty()) addStockToBill(this, variant.stockDetails[0], card, listOf(variant), flag)
    }

    /** A product of the grouped (brand) dialog: its options are offered like a card's. */
    fun selecteBrandData(product: ProductDetail) = app.sales.adapters.ActionClickListener(2, productQuantityAdapter, product).onClick(null)

    /** The bill tabs and the bill total follow the cart. */
    fun refreshBillTabs() {
        billAdapter.notifyDataSetChanged()
        refreshTotalText()
    }

    /** A bill tab is tapped: its bill becomes the selected one. */
    fun onTabClicked(tabId: String?) = loadCustomerDetails(tabId)

    /** The keep-bill dialog's choice (app.offers.buyxgety.MultiClickListener kind 7) for a closed tab. */
    fun onTabConfirmed(tabId: String, saveChoice: String) = removeTab(tabId, saveChoice)

    /** The close icon of a bill tab: a bill with items asks whether to keep it first. */
    fun removeTab(tabId: String) {
        // Empty bills skip the dialog and are removed with "NO", so nothing is posted for them.
        if (cartByKey[tabId].isNullOrEmpty()) { removeTab(tabId, "NO"); return }
        val view = LayoutInflater.from(this).inflate(R.layout.custom_dialog_bill, null)
        val dialog = AlertDialog.Builder(this, R.style.RoundedDialog).setView(view).create()
        view.findViewById<TextView>(R.id.textViewTitle).text = "Hold on! Want to Keep This Bill?"
        view.findViewById<TextView>(R.id.textViewMessage).text = "Would you like to save this bill before it is closed, or should we remove it permanently?"
        view.findViewById<TextView>(R.id.LinearLayout2).text = "Yes, Keep It"
        view.findViewById<TextView>(R.id.textViewCancel).text = "No, Discard It"
        view.findViewById<LinearLayout>(R.id.LinearSaveBill).setOnClickListener(app.offers.buyxgety.MultiClickListener(this, tabId, dialog, 7))
        view.findViewById<LinearLayout>(R.id.LinearCancel).setOnClickListener { removeTab(tabId, "NO"); dialog.dismiss() }
        dialog.show()
    }

    /** Copies of a closed tab kept on the device (the TabDetails table) go with it. */
    fun removeSavedTab(tabId: String) {
        // The database is closed in finally whether or not the delete succeeds; a failed delete is
        // only printed.
        val db = DatabaseHelper(this).writableDatabase
        try {
            db.delete("TabDetails", "tab_id = ?", arrayOf(tabId))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            db.close()
        }
    }

    /** After a tab is closed, the bill lines, tabs and total show the selected bill. */
    fun refreshBillView() {
        refreshTabs()
        refreshTotalText()
    }

    /** A swipe moved the selection: the tab strip and both screens follow it. */
    fun updateTabSelection(movedBack: Boolean) {
        billAdapter.selectedTabId = selectedKey
        billAdapter.notifyDataSetChanged()
        animateTabs(movedBack)
        refreshTabs()
    }

    fun showErrorPopup(imageResId: Int, message: String) = showPopup(imageResId, message)

    fun showCustomToast(message: String, context: Context) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun recalculate() = updateCashToReturn(this)

    /** The edit sheet's sell price goes back to the price before any discount. */
    fun resetSellPrice() {
        isUpdatingPrice = true
        sell_price_per_piece_PE.setText(String.format(Locale.US, "%.2f", baseSellPrice))
        isUpdatingPrice = false
    }

    /** The payment mode views of a split row stay hidden until an amount is entered. */
    fun hidePaymentViews(screen: SalesScreenMobile) {
        screen.splitpaymentmodeparent.visibility = View.GONE
        screen.splitpaymentmode1.visibility = View.GONE
        screen.cashPay.visibility = View.GONE
        screen.defaultRecycler.visibility = View.GONE
        screen.transactionView.visibility = View.GONE
    }

    /** The customer sheet opens so that a GST bill gets its customer before payment. */
    fun showCustomerSelection(key: String?) {
        selectedKey = key
        showAddCustomerSheet()
    }

    /** Opens the camera scanner (the camera permission is asked first). */
    fun openBarcodeScanner() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), request_enable)
            return
        }
        IntentIntegrator(this).setPrompt("Scan a barcode").setBeepEnabled(true).setOrientationLocked(true).initiateScan()
    }

    /** A scanned code is searched and offered in the quick-add sheet. */
    fun processBarcode(barcode: String) = scanBarcode(barcode)

    /** Opens WhatsApp with the message for the customer's number. */
    fun sendMessage(mobile: String, message: String) = shareWhatsApp(if (mobile.length == 10) "91$mobile" else mobile, message)

    /** The two screen tabs (product list, bill): the first is selected on start. */
    fun setupScreenTabs() {
        screen1 = findViewById(R.id.bookingScreenMain)
        screen2 = findViewById(R.id.bookingScreenMainS2)
        isScreen1Selected = true
        updateScreenSelection()
    }

    /** The starting state: no customer, default payment text, empty cart total. */
    fun setupDefaultState() {
        headerText.text = "Add Customer"
        headerTextS2.text = "Add Customer"
        paymentMode.text = "Payment"
        paymentModeS2.text = "Payment"
        paymentModeImage.visibility = View.GONE
        paymentModeImageS2.visibility = View.GONE
    }

    /** The chosen UPI app of a split payment is shown on its row. */
    fun enablePaySingleView(payId: String?, amount: Double) {
        selectedPaymentId = payId
        currentAmount = amount
        splitbillupiselectrecycle.visibility = View.VISIBLE
        transactionView.visibility = View.VISIBLE
    }

    /** The split amount is recorded as paid for the bill with its UPI app, and the balance updated. */
    fun sendPayment(payId: String?, amount: Double, entered: String, modes: RecyclerView, apps: RecyclerView, orderStatus: String, billAmount: Double) {
        // Adds the amount to the bill's paid total (100 then 62.5 gives 162.5) and to the
        // whole-rupee split total (100 + 62 = 162). It then stores the app's transaction for the
        // bill, clears the entry and updates the totals.
        val key = selectedKey.toString()
        paidAmounts[key] = (paidAmounts[key] ?: 0.0) + amount
        splitPaidAmount += amount.toInt()
        val transaction = transactions.firstOrNull { it.upiDetailId == payId }
        if (transaction != null) paymentResponses[key] = transaction
        remainingamt.text = (billAmount - (paidAmounts[key] ?: 0.0)).toString()
        enterpaymentsplit.setText("")
        refreshTotalText()
        // A balance of 0 or less closes the dialog, e.g. a 300 bill after 300 paid; otherwise a
        // new row is added for the rest.
        if (billAmount - (paidAmounts[key] ?: 0.0) <= 0) dialog.dismiss() else addSplitRow(dynamicaddview)
    }

    /** The split row's pay views close after a payment. */
    fun deinitView() {
        splitpaymentmodeparent.visibility = View.GONE
        splitpaymentmode1.visibility = View.GONE
    }

    /** A failed print opens the printer settings so that a printer can be chosen. */
    fun routeToPrinterOrRollerPage() {
        startActivity(Intent(this, com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain::class.java))
    }

    /** A payment mode picked in the payment popup becomes the bill's mode. */
    fun mobileAdapter(modeName: String, position: Int, mode: PaymentModeDetail, list: RecyclerView, popupWindow: PopupWindow) {
        // With no bill selected, nothing is stored.
        val key = selectedKey ?: return
        paymentModes[key] = mode
        // Any UPI details picked earlier for this bill are dropped together with the old mode.
        paymentResponses.remove(key)
        paymentmode.text = modeName
        paymentmodeS2.text = modeName
        // A UPI mode waits for its app to be picked from the nested list.
        if (!modeName.contains("UPI", ignoreCase = true)) {
            popupWindow.dismiss()
            loadCustomerDetails(key)
        }
    }

    /** A UPI app picked in the payment popup becomes the bill's payment details. */
    fun pupoverapr(response: PaymentTransactionResponse?, position: Int, popupWindow: PopupWindow?) {
        // A null response still closes the popup and redraws, keeping the earlier details.
        val key = selectedKey ?: return
        if (response != null) paymentResponses[key] = response
        popupWindow?.dismiss()
        loadCustomerDetails(key)
    }

    /** The UPI payment QR: upi://pay for the id and the amount, drawn by zxing. */
    fun createUpiQrBitmap(upiId: String, amount: Double, context: Context): Bitmap? {
        return try {
            // For example, amount 300 gives am=300.00 with cu=INR, and the id is URI-encoded, so
            // its @ becomes %40.
            val uri = "upi://pay?pa=" + Uri.encode(upiId) + "&am=" + String.format(Locale.US, "%.2f", amount) + "&cu=INR"
            // The QR is encoded into a 512 × 512 pixel matrix and copied pixel by pixel, black for
            // set cells. Any encoder error returns null, which leaves the QR hidden.
            val matrix = com.google.zxing.MultiFormatWriter().encode(uri, com.google.zxing.BarcodeFormat.QR_CODE, 512, 512)
            // RGB_565 is enough for two colours and uses half the memory of ARGB_8888.
            val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.RGB_565)
            for (x in 0 until matrix.width) for (y in 0 until matrix.height) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val discountList get() = uomOptions
    var selectedOptionName: String? = null
    val defaultrecycler get() = defaultRecycler
    lateinit var paymentoption: LinearLayout
    lateinit var spltcardrecycler: RecyclerView
    lateinit var spltcardpay: LinearLayout
    var paymentOptionFlag: String? = "N"
    val modeNameList = ArrayList<String>()
    val modeValueList = ArrayList<String>()
    val salesIdList = ArrayList<String?>()
    var selectedModeValue: String? = null
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    /**
     * Reading this before a list adapter has been set throws, because the getter unwraps with !!.
     */
    var salesScreenSearchedProduct: ProductListAdapter
        get() = productListAdapter!!
        set(value) { productListAdapter = value }

    /** The line open in the edit sheet and its piece flag. */
    var editingCard: ProductNewCardRes? = null
    var editingSinglePc: String = "N"

    /** The default UPI option of a split row lists the UPI apps for the amount. */
    /** The UPI options of a payment (app.callbacks2.PaymentOptionClickListener, as on the pre-order screen). */
    fun showPaymentOptions(amount: Double, splitFlag: String?, modes: RecyclerView, apps: RecyclerView) =
        showDefaultUpiOptions(amount, splitFlag, modes, apps)

    /**
     * splitFlag is passed on as the order status text; a null flag becomes "null".
     */
    fun showDefaultUpiOptions(amount: Double, splitFlag: String?, modes: RecyclerView, apps: RecyclerView) =
        showSplitPayment(amount, splitFlag.toString(), modes, apps)

    /** The bill list's plus, minus, remove and details. */
    fun productdataAdd(item: TabModel) = adjustCartQuantity(item.storedresponse, true, item.singlePic ?: "N")

    /**
     * Minus from a bill line: one unit fewer, and the line goes away at quantity 1.
     */
    fun productRemove(item: TabModel) = adjustCartQuantity(item.storedresponse, false, item.singlePic ?: "N")

    fun deletedProduct(item: TabModel) = removeSelectedProduct(this, item.storedresponse, item.singlePic)

    /**
     * A line with no stored quantity opens the edit sheet with "0".
     */
    fun editProduct(item: TabModel) = showEditProductSheet(this, item.storedresponse, item.quantitycheck?.toString() ?: "0", item.singlePic)

    /** The cart summary's remove (the line's piece flag given). */
    fun deletedProduct(product: ProductNewCardRes, singlePc: String) = removeSelectedProduct(this, product, singlePc)

    /** The cart summary's line: its edit sheet with the line's quantity. */
    fun editProduct(product: ProductNewCardRes, singlePc: String, qty: String) = showEditProductSheet(this, product, qty, singlePc)

    /** The quick add's tax dropdown: ids, percentages and names in the dropdown's order. */
    @JvmField val taxIdList = ArrayList<String?>()
    @JvmField val taxPercentList = ArrayList<String>()
    @JvmField val taxNameList = ArrayList<String>()
    @JvmField var taxPercentage: String? = null
    lateinit var taxACTV: AutoCompleteTextView
    lateinit var parentTax: TextInputLayout
    lateinit var parentuom: TextInputLayout

    // ---- Names the sales helpers read (the same views and maps under the helpers' names) ----
    val userName_MobNo: TextView get() = headerText
    val userName_MobNoS2: TextView get() = headerTextS2
    val plus_icon_addCus: ImageView get() = headerImage
    val plus_icon_addCusS2: ImageView get() = headerImageS2
    val secondHeaderText: TextView get() = headerTextS2
    val secondHeaderImage: ImageView get() = headerImageS2
    val searchCustomerLL: LinearLayout get() = searchCustomerLayout
    val add_new_customer_edit_LL: LinearLayout get() = addedCustomerLayout
    val addCustomerEditLayout: LinearLayout get() = addedCustomerLayout
    val searchCustomerField: TextInputEditText get() = search_cus_name_phone
    lateinit var customerGST_AC: TextInputEditText
    val cartByBill get() = cartByKey
    val reorderFlagByBill get() = bookingSaved
    val reorderIdsByBill get() = bookingIds
    val postBookingsByKey get() = bookedOrders
    val splitLimitAmount get() = splitPaidAmount
    lateinit var paymentviewListImg: ImageView
    lateinit var viewListImg: ImageView
    var generalConfigId: Int = 0
    var productConfigId: Int = 0
    @JvmField var selectedMode: String? = null
    var pincodeState: String? = null
    var pincodeTaluk: String? = null
    /** The district of the last PIN code lookup (the helpers name it currentBillId). */
    var currentBillId: String? = null
    var dineInConfigId: Int = 0
    var dineInTakeAwayConfigId: Int = 0
    val filteredTransactions = ArrayList<PaymentTransactionResponse>()
    var paymentTransactions: List<PaymentTransactionResponse> = ArrayList()
    val taxConfigNames = ArrayList<String>()
    val heldBillList = ArrayList<String>()
    var selectedInwardDtlId: String? = null
    @JvmField val splitAmounts = ArrayList<String>()
    var splitPaidTotal: Int = 0
    lateinit var upichecktrue: ImageView
    lateinit var checktrue: ImageView
    var paymentDoneFlag: String = "N"
    var paymentEditableFlag: String = "Y"
    @JvmField var broadcastReceiver: BroadcastReceiver? = null
    val billItems get() = selectedReprints
    val billDetails get() = reprintTaxDetails
    /** The login preferences the receipt is printed with. */
    val receiptData: ArrayList<LoginPreferenceCheckMainRes> get() = ArrayList(loginPreferences)
    var reprintadapter: app.sales.adapters.ReprintAdapter? = null
    val selectedReprints = ArrayList<RePrintMainRes>()
    val reprintTaxDetails = ArrayList<com.example.retailapllication.bean.RePrintTaxDetails>()
    var enteredAmount: Double = 0.0
    var isUpdatingFields: Boolean
        get() = isUpdatingPrice
        set(value) { isUpdatingPrice = value }
    var customerAdapter: CustomerAdapter? = null
    var cartAdapter: ProductCardAdapter? = null
    @JvmField var isCameraOn = false
    /** The screen tabs' selection under the name the second tab's listener uses. */
    var isEditMode: Boolean
        get() = isScreen1Selected
        set(value) { isScreen1Selected = value }
    /** The split dialog's add icon may add one more payment row ("Y"); set again when the dialog opens. */
    @JvmField var addViewFlag = "Y"
    /** The torch of the bound back camera (SalesScreenClickListener 9). */
    @JvmField var torchOn = false
    /** A USB printer was found when printing started (SalesScreenClickListener 4). */
    @JvmField var usbPrinterConnected = false
    /** The printer SDK's network printer search (SalesScreenClickListener 8): connection, its callback and type. */
    @JvmField var scaleConnection: app.weighing.BasicScaleConnection? = null
    @JvmField var scaleCallback: Any? = null
    @JvmField var scaleConnectionType = 0
    /** The printer SDK connection whose target is the chosen network printer (ServerSelectItemListener). */
    @JvmField val connectionHolder = target.ConnectionHolder()
    /** Editor of the HBR_ID preferences the chosen network printer is saved to. */
    @JvmField var editor: SharedPreferences.Editor? = null
    @JvmField val searchedProducts = ArrayList<ProductNewCardRes>()
    lateinit var displaySearchedProducts: RecyclerView
    lateinit var nodataTxt: TextView
    lateinit var enable_preview_camera_LL: LinearLayout
    lateinit var additionalDetailsChild_LL: LinearLayout
    lateinit var addDtl_IV: ImageView
    lateinit var size: TextInputEditText
    lateinit var cess: TextInputEditText
    lateinit var hsn: TextInputEditText
    lateinit var whosale_price: TextInputEditText
    lateinit var gst_price_PE: TextInputEditText
    lateinit var hsn_PE: TextInputEditText
    val quantity_PE: TextInputEditText get() = quantity
    val mrp_hint_PE: TextInputLayout get() = mrpHint2
    val sell_price_per_piece_hint_PE: TextInputLayout get() = sellPriceHint
    val additionalDetailsChild_LL_PE: LinearLayout get() = additionalDetailsLayout
    val addDtl_IV_PE: ImageView get() = addProductIcon
    /** The tax popup of the quick add. */
    lateinit var taxnamespin: MaterialSpinner
    lateinit var lorveNoEffectiveDate: TextInputEditText
    lateinit var taxRateInput: TextInputEditText
    lateinit var taxAmountInput: TextInputEditText
    lateinit var submittax: LinearLayout
    /** The app the tax popup's taxes are listed for. */
    val marriedFlag: Int? get() = appId
    val taxNames = ArrayList<String>()
    /** The tax name picked in the tax popup (TaxNameSelectedListener); the tax form sends it. */
    @JvmField var valueB4: String? = null

    fun validatePeSellPrice() = validatePeSellPrice(this)

    fun validateRetailPriceGm() = validateRetailPriceGm(this)

    fun applyDiscount() = applyDiscount(this)

    /** The edit sheet's discount is cleared and the sell price goes back to its base. */
    fun resetDiscount() {
        dicount_PE.text.clear()
        resetSellPrice()
    }

    /** The add-customer sheet (the second screen's customer button). */
    fun showDiscountOptions() = showAddCustomerSheet()

    fun showMoreOptions() = showAddCustomerSheet()

    /** The overall discount sheet of the selected bill. */
    fun applyOverallDiscount() = showOverallDiscountSheet()

    /** The quick add opens empty (no scanned barcode). */
    fun resetSearch() {
        orderId = ""
        showQuickAddSheet()
    }

    /** The product list sheet starts from all product cards. */
    fun loadSearchedProducts() {
        searchedProducts.clear()
        searchedProducts.addAll(productCards)
        showBottomSheet()
    }

    /** After a reorder is loaded, the search field and its list are cleared. */
    fun clearSearchState() {
        searchProductNamesOrBarcode.text.clear()
        searchedProducts.clear()
    }

    /** A scanned barcode matched no product: the quick add stays open to create it. */
    fun onProductNotFound() {
        showPopup(R.drawable.failedpopup, "Product not found, add it with quick add")
    }

    /** The product cards are cached on the device for the next start. */
    fun setPaperBook() {
        // Written under the key product_cards in the default book, which clearPaperBook wipes
        // after each successful booking.
        Paper.book().write("product_cards", Gson().toJson(productCards))
    }

    fun requestCustomerCheck(customers: List<Any?>) = requestCustomerCheck(this, customers)

    // ---- Fields the Java helpers read and write ----
    /** The payment mode id picked on a split row (the helpers send it as PaymentType). */
    @JvmField var selectedId: String? = null
    @JvmField var upiFlag: String = "N"
    @JvmField var paymentModeFlag: String = "N"
    @JvmField var splitTotal: Int = 0
    /** "Yes" while the completed page plays its animation. */
    @JvmField var showAnimation: String = "No"
    @JvmField var selectedYear: Int = 0
    @JvmField var selectedMonth: Int = 0
    @JvmField var selectedDay: Int = 0
    lateinit var closeIcon: ImageView
    lateinit var totalAmountText: TextView
    /** The UPI detail id of the selected bill's payment. */
    val modeOfPayment: String? get() = paymentResponses[selectedKey]?.upiDetailId

    /** The totals of the selected bill after a discount or payment. */
    fun recalculateTotals() = refreshTotalText()

    /**
     * The views of the screen's own layout that the slices read under their own names: the action
     * buttons, the payment mode row, the completed page and the totals (some are the same view
     * under a second name).
     */
    fun bindViews() {
        dateLabel = findViewById(R.id.ssm_date_label)
        printerClick = findViewById(R.id.ssm_printer_usb)
        printWifi = findViewById(R.id.ssm_printer_wifi)
        torchButton = findViewById(R.id.ssm_torch)
        cameraOn_Off = findViewById(R.id.ssm_camera_toggle)
        enable_preview_camera_LL = findViewById(R.id.ssm_camera_layout)
        barcodeScanner = findViewById(R.id.ssm_barcode)
        barcodeScannerS2 = findViewById(R.id.ssm_barcode_s2)
        quickAdd = findViewById(R.id.ssm_quick_add)
        quickAddS2 = findViewById(R.id.ssm_quick_add_s2)
        addCustomer = findViewById(R.id.ssm_add_customer)
        addCustomerS2 = findViewById(R.id.ssm_add_customer_s2)
        tap_to_add_disc = findViewById(R.id.ssm_discount)
        tap_to_add_discS2 = findViewById(R.id.ssm_discount_s2)
        submit_Booking_Post = findViewById(R.id.ssm_submit)
        submit_Booking_PostS2 = findViewById(R.id.ssm_submit_s2)
        orderListS2 = findViewById(R.id.ssm_order_list_s2)
        viewBillSummary = findViewById(R.id.ssm_bill_summary)
        viewListImg = findViewById(R.id.ssm_bill_summary_icon)
        paymentviewListImg = findViewById(R.id.ssm_payment_list_icon)
        totalAmountTextView = findViewById(R.id.ssm_total)
        totalAmountTextViewS2 = findViewById(R.id.ssm_total_s2)
        tabDynamic = findViewById(R.id.ssm_tabs)
        tabDynamicS2 = findViewById(R.id.ssm_tabs_s2)
        overallScreen = findViewById(R.id.ssm_overall)
        // From here, views bound earlier get second names, so onCreate must have bound
        // paymentModeLayout and the others before this runs.
        paymentmodeparent = paymentModeLayout
        paymentmodeparentS2 = paymentModeLayoutS2
        paymentmode = paymentMode
        paymentmodeS2 = paymentModeS2
        paymentmodeimage = paymentModeImage
        paymentmodeimageS2 = paymentModeImageS2
        paymentmodetext = paymentModeText
        paymentmodetextS2 = paymentModeTextS2
        screen1Icon = screen1Image
        screen2Icon = screen2Image
        orderPlaced_Txt = orderPlacedText
        makeNewBill = findViewById(R.id.ssm_new_bill)
        shareToSMS = findViewById(R.id.ssm_share_sms)
        shareToWhatsApp = findViewById(R.id.ssm_share_whatsapp)
        pasted_upiId = findViewById(R.id.ssm_upi_id)
        tap_to_paste_upi_id = findViewById(R.id.ssm_paste_upi)
        qr_loader = findViewById(R.id.ssm_qr_loader)
        generated_QRCode_LL = findViewById(R.id.ssm_qr_layout)
        generated_QRCode_IV = findViewById(R.id.ssm_qr_image)
        totalAmount_PaymenPage = findViewById(R.id.ssm_paid_total)
        upichecktrue = findViewById(R.id.ssm_upi_done)
        checktrue = findViewById(R.id.ssm_split_done)
    }

    /** The views of the sheets, once setUpViews and onCreate have inflated them, under the slices' names. */
    fun bindSheetViews() {
        // The !! on quickAddView fails if setUpViews has not run yet.
        val quick = quickAddView!!
        enter_barcode_QA = barcodeInput
        mrp_hint = mrpLabel
        sp_hint = spLabel
        hsn = hsnCode
        additionalDetailsChild_LL = quickAddExtraLayout
        addDtl_IV = backImage
        uomACTV = quick.findViewById(R.id.qa_uom)
        taxACTV = quick.findViewById(R.id.qa_tax)
        parentTax = quick.findViewById(R.id.qa_tax_layout)
        parentuom = quick.findViewById(R.id.qa_uom_layout)
        size = quick.findViewById(R.id.qa_size)
        cess = quick.findViewById(R.id.qa_cess)
        whosale_price = quick.findViewById(R.id.qa_wholesale_price)
        val customer = addCustomerView!!
        customerGST_AC = customer.findViewById(R.id.customerGST_AC)
        phoneNumber_AC = phoneInput
        customerName_AC = customerNameInput
        customerAddress_AC = customerAddressInput
        phoneNumberField = phoneInput
        customerNameField = customerNameInput
        customerAddressField = customerAddressInput
        customerGstField = customerGST_AC
        zipcodeField = zipcode_AC
        addNewCustomerLayout = addNew_customer
        editNewCustomerLayout = editNew_customer
        addCustomerSheet = BSDAddCus
        displaySearchedProducts = productRecyclerView
        nodataTxt = bottomSheetView!!.findViewById(R.id.nodataTxt)
        cash_Collected = cashCollected
        cash_to_return = cashToReturn
        discount_disc = discountInput
        save_discounted_value = saveDiscountLayout
        mrp_PE = mrp
        sell_price_per_piece_PE = sellPricePerPiece
        dicount_PE = discount
        gst_price_PE = editProductView!!.findViewById(R.id.gst_price_PE)
        hsn_PE = editProductView!!.findViewById(R.id.hsn_PE)
    }

    /** After a product is saved elsewhere (quick add), the cards and categories are loaded again. */
    fun reloadData() {
        // The product cards are reloaded with no follow-up action, and the categories reload and
        // select the first one again.
        loadProductCards { }
        loadCategories()
    }
}
