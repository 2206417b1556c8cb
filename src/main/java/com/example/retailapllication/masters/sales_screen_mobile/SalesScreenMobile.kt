package com.example.retailapllication.masters.sales_screen_mobile

import android.graphics.Bitmap
import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PaymentActions
import adapter.PaymentOptionAdapter
import adapters.PaymentModeAdapter
import app.sales.adapters.ProductCardAdapter3
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentOptionDetail
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the view state and the handlers that the nested listeners and QR classes call back into
 * through the screen reference.
 */
class SalesScreenMobile {

    /**
     * Forwards the variant choice to the screen, and product and variants may arrive null.
     */
    class ProductAddedListener(private val screen: SalesScreenMobile) : ProductCardAdapter3.VariantCallback { override fun onVariantSelected( product: ProductNewCardRes?, variants: String? ) { screen.onProductAdded(product,variants) } }

    /**
     * Every quantity callback passes "N" as the third argument, with true adding and false
     * removing.
     */
    class IncreaseQuantityListener(private val screen: SalesScreenMobile) : ProductCardAdapter3.SelectCallback { override fun onSelect(product: ProductNewCardRes?) { screen.updateQuantity(product, true, "N") } }

    /**
     * Forwards exactly as IncreaseQuantityListener does, so either can be registered for an
     * increase.
     */
    class IncreaseQuantityCallback(private val screen: SalesScreenMobile) : ProductCardAdapter3.SelectCallback { override fun onSelect(product: ProductNewCardRes?) { screen.updateQuantity(product, true, "N") } }

    /**
     * Passes false to updateQuantity, so this path decreases the quantity.
     */
    class DecreaseQuantityCallback(private val screen: SalesScreenMobile) : ProductCardAdapter3.DecreaseCallback { override fun onSelect(product: ProductNewCardRes?) { screen.updateQuantity(product, false, "N")}  }

    /**
     * Forwards exactly as DecreaseQuantityCallback does.
     */
    class DecreaseQuantityListener(private val screen: SalesScreenMobile) : ProductCardAdapter3.DecreaseCallback { override fun onSelect(product: ProductNewCardRes?) { screen.updateQuantity(product, false, "N")}  }

    // Shows the declared amount in both total fields whenever a discount entry is picked
    class AmountItemSelectedListener(private val screen: SalesScreenMobile, private val declaredAmount: Double) : AdapterView.OnItemSelectedListener { override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) { val discountValue = screen.discountList[position]; screen.totalAmount_with_disc.text = "₹ $declaredAmount"; screen.totalAmount_without_disc.text = "₹ $declaredAmount" } ; override fun onNothingSelected(parent: AdapterView<*>?) {  } }

    // Payment Options Listener
    class PaymentOptionListener(private val screen: SalesScreenMobile, private val declaredAmount: Double) : PaymentOptionAdapter.PaymentOptionListener { override fun onPaymentOptionSelected( temdata: PaymentOptionDetail) { temdata.optionName; screen.selectedOptionName = temdata.optionName; if (screen.selectedOptionName.equals("Default UPI", true)) screen.showDefaultUpiOptions(declaredAmount,screen.splitEnabledFlag, screen.defaultrecycler,screen.splitbillupiselectrecycle); else screen.splitbillupiselectrecycle.visibility = View.GONE; if (screen.selectedOptionName.equals("Payment Device", true)) screen.paymentoption.visibility = View.GONE; if (screen.selectedOptionName.equals("Payment Gateway", true)) screen.paymentoption.visibility = View.GONE } }

    // Payment Mode Callback Listener
    class PaymentModeCallback(private val screen: SalesScreenMobile) : PaymentModeAdapter.PaymentModeListener { override fun onPaymentModeSelected(packageData: String?, selectedPosition: Int, threeFourBean:PaymentModeDetail?, recyclerView: RecyclerView, popupWindow:PopupWindow) { screen.mobileAdapter(packageData,selectedPosition,threeFourBean,recyclerView,popupWindow) } }

    //Payment Response Listener
    class PaymentResponseListener(private val screen: SalesScreenMobile) : PaymentActions.PaymentResultListener { override fun onPaymentResult(response: PaymentTransactionResponse?, selectedPosition: Int, popupWindow: PopupWindow) { screen.pupoverapr(response,selectedPosition,popupWindow) } }


    // Builds the QR bitmap, then shows it on the main thread
    class GenerateQrCodeCoroutine(private val screen: SalesScreenMobile, val amount:String, val declaredAmount:Double) {
        /**
         * Called from a coroutine; the bitmap is built on the caller's dispatcher, and only the
         * view update is switched to Dispatchers.Main.
         */
        suspend fun run() {
            val bitmapMobile: Bitmap? = screen.createUpiQrBitmap( amount,declaredAmount,screen)
            withContext(Dispatchers.Main) {
                ShowQrCodeCoroutine(screen, bitmapMobile).show()
            }
        }
    }

    /**
     * Runs on the main thread because it touches views; a null bitmap hides the loader but leaves
     * the QR layout in its earlier visibility state.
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
         * Same flow as GenerateQrCodeCoroutine; the bitmap is built on the caller's dispatcher and
         * the result is shown through ShowQrCodeResultCoroutine on the main thread.
         */
        suspend fun run() {
            val bitmapMobile: Bitmap? = screen.createUpiQrBitmap( amount,declaredAmount,screen)
            withContext(Dispatchers.Main) {
                ShowQrCodeResultCoroutine(screen, bitmapMobile).show()
            }
        }
    }

    /**
     * The loader is hidden even when bitmapMobile is null, so a failed build never leaves the
     * spinner showing.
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

}
