package com.example.retailapllication.masters.sales_screen_mobile

import app.sales.adapters.BillTabAdapter
import app.sales.adapters.CategoryAdapter
import adapters.CustomerListAdapter
import adapters.HolderAdapter
import adapters.PaymentOptionAdapter
import adapters.PaymentTransactionAdapter
import app.sales.adapters.ProductCardAdapter2
import app.sales.adapters.ProductCardAdapter3
import adapters.ProductListAdapter
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import callbacks.DialogClickListener
import camera.CameraSession
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.HolderResponse
import com.example.retailapllication.bean.PaymentOptionDetail
import com.example.retailapllication.bean.PaymentOptionResponse
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.RePrintMainRes
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.bean.new_api.StockdetailNew
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import app.dialog.DismissDialogClickListener
import printer.Printer
import printercallback.ResultListener
import printerconfig.BluetoothConfig
import printeroption.PrinterOption
import printerport.BluetoothPort
import printerport.PrinterPort
import printerscan.DeviceScanner
import app.sales.listeners.AddStockClickListener
import app.sales.listeners.CustomerAdapter
import app.sales.listeners.IpMacDialogTask
import state.ScreenState
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.ExecutorService

class SalesScreenMobile : BaseActivity(), GestureDetector.OnGestureListener,
    ResultListener {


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
            // Only an overall expiry status of "Y", in any letter case, takes the confirmation
            // path. Any other value, including an empty string, adds the stock at once.
            if (stock.overAllExpStatus.equals("Y", ignoreCase = true)) {
                val view = LayoutInflater.from(mobile).inflate(2131559086, null)
                val builder = AlertDialog.Builder(mobile)
                builder.setView(view)
                builder.setCancelable(true)
                val dialog = builder.create()
                val closeLayout: View = view.findViewById<RelativeLayout>(2131362851)
                val cancelButton: View = view.findViewById<Button>(2131362654)
                val confirmButton: View = view.findViewById<Button>(2131365236)
                view.findViewById<TextView>(2131365166).setText("Stock Expires !!")
                // The confirm listener receives the dialog, the stock, the variants and the bill
                // key, so the add step is carried out from the dialog rather than here.
                confirmButton.setOnClickListener(
                    AddStockClickListener(stock, variants, productCard, mobile, billKey, dialog)
                )
                // The dialog is shown before the close and cancel listeners are attached. Both are
                // attached on this same call, so they are in place before any tap can reach them.
                dialog.show()
                closeLayout.setOnClickListener(DialogClickListener(dialog, 1))
                cancelButton.setOnClickListener(DismissDialogClickListener(dialog, 3))
            } else {
                // The single chosen stock is wrapped in fresh one-element lists at every level, so
                // the card added to the bill carries exactly one variant with exactly one stock
                // entry.
                val stockList = ArrayList<StockdetailNew>()
                stockList.add(stock)
                // Name, id and overall quantity come from the first element of variants. An empty
                // list throws IndexOutOfBoundsException, and an element that is not a
                // ProdVariantDetail throws ClassCastException.
                val variant = ProdVariantDetail(
                    (variants[0] as ProdVariantDetail).prodVariantName,
                    (variants[0] as ProdVariantDetail).prodId,
                    (variants[0] as ProdVariantDetail).overAllQty,
                    stockList
                )
                val variantList = ArrayList<ProdVariantDetail>()
                variantList.add(variant)
                // Size, unit name and tax id are copied from the first product detail of the
                // original card, so that card must have at least one detail. The last argument is
                // passed as 0.0.
                val detail = ProductDetail(
                    productCard.prodName,
                    productCard.prodId,
                    productCard.productDetail[0].size,
                    productCard.productDetail[0].uomName,
                    productCard.productDetail[0].taxId,
                    variantList,
                    0.0
                )
                val detailList = ArrayList<ProductDetail>()
                detailList.add(detail)
                // The overall quantity of the new card comes from the first variant, not from the
                // original card.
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
            val currentBill = mobile.currentBill
            // Nothing happens when there is no current bill, no product or no key, and the bill is
            // not refreshed in that case either.
            if (!currentBill.isNullOrEmpty() && productCard != null && !billKey.isNullOrEmpty()) {
                val bills = mobile.billItemsMap
                val billItems = bills[mobile.currentBill]
                var match: Pair<ProductNewCardRes, String?>? = null
                if (billItems != null) {
                    for (pair in billItems.keys) {
                        // An entry is identified by the inward detail id of its first detail,
                        // first variant and first stock, together with its bill key. Because of
                        // the safe calls, a missing level on both sides gives null == null, which
                        // counts as a match when the keys are equal.
                        val inwardDtlId = pair.first.productDetail.firstOrNull()
                            ?.prodVariantDetails?.firstOrNull()
                            ?.stockDetails?.firstOrNull()
                            ?.inwardDtlId
                        val newInwardDtlId = productCard.productDetail.firstOrNull()
                            ?.prodVariantDetails?.firstOrNull()
                            ?.stockDetails?.firstOrNull()
                            ?.inwardDtlId
                        // Only the first matching entry is taken, so a duplicate entry with the
                        // same id and key is left in the bill.
                        if (inwardDtlId == newInwardDtlId && pair.second == billKey) {
                            match = pair
                            break
                        }
                    }
                }
                // These lookups and the toString call produce values that are never used, so they
                // have no effect on the bill.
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
                        // The entry is removed as a whole, whatever count is mapped to it, instead
                        // of being decremented.
                        val removed: Int? = currentItems.remove(match)
                    }
                }
                // The bill is refreshed whenever the guard passes, including when nothing matched.
                mobile.refreshBill()
            }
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
    var adapterG7: ProductCardAdapter3? = null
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
    var countR6 = 0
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
    var progressDialogU6: ProgressDialog? = null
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
    var mediaPlayer: MediaPlayer? = null
    var textViewC7: TextView? = null
    var textViewD2: TextView? = null
    var dialogD5: com.google.android.material.bottomsheet.BottomSheetDialog? = null
    var paymentResponse: PaymentTransactionResponse? = null
    var imageViewD7: ImageView? = null
    var recyclerViewE2: RecyclerView? = null
    var customerResponse: CustomerMobileNumbeResponse? = null
    var viewE5: View? = null
    var textE6: String? = null
    var imageViewE7: ImageView? = null
    var adapterF2: ProductCardAdapter2? = null
    var editTextF5: EditText? = null
    var imageViewF7: ImageView? = null
    var linearLayoutG2: LinearLayout? = null
    var linearLayoutG5: LinearLayout? = null
    var indexG6 = 0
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
    var currentBill: String? = null
    var imageViewN6: ImageView? = null
    var linearLayoutN7: LinearLayout? = null
    var textO4: String? = null
    var textViewO6: TextView? = null
    var linearLayoutO7: LinearLayout? = null
    var gestureDetector: GestureDetector? = null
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

    /**
     * These "N" fields hold single-letter Y/N flags as strings, following the same convention as
     * the expiry status check above.
     */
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
    var productCards: List<ProductNewCardRes> = ArrayList()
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
    var transactions: List<PaymentTransactionResponse> = ArrayList()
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
    val listV5b = ArrayList<Any>()
    val listW5b = ArrayList<Any>()
    val listX5 = ArrayList<Any>()
    val listY5 = ArrayList<Any>()
    var textZ5 = ""
    var textA6 = ""
    var flagB6 = "N"
    var textC6 = ""
    var valueF6 = "N"
    var flagH6 = "N"
    var textI6 = ""
    val textK6 = ""
    var textL6 = ""
    var textP6 = ""
    /**
     * The bill id maps to that bill's items. Each item key pairs a product card with its bill key,
     * and the mapped value is an Int count. LinkedHashMap keeps bills and items in insertion
     * order.
     */
    val billItemsMap = LinkedHashMap<String?, MutableMap<Pair<ProductNewCardRes, String?>, Int>>()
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
    var holders: List<HolderResponse> = ArrayList()
    /**
     * This starts at 4 and is declared var, so it can be reassigned.
     */
    var columnCount = 4
    val printerPorts = ArrayList<PrinterPort<*>>()
    /**
     * This holds the printers from the last scan. A 1002 message with a payload that is not a list
     * leaves it empty rather than null.
     */
    var printerDevices: List<DeviceScanner.Device> = emptyList()
    var isJ7 = true
    val listD7 = ArrayList<Any>()
    var printList: List<RePrintMainRes> = ArrayList()
    val listH7 = ArrayList<Any>()
    val listI7 = ArrayList<Any>()
    val textJ7 = ""
    val flagN7 = "N"
    var flagO7 = "N"

    // 11 connects the Bluetooth printer, 1002 delivers the list of found printers.
    @SuppressLint("HandlerLeak")
    val messageHandler: Handler = object : Handler() {

        // Any message other than 11 or 1002 is ignored.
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
                    // The dialog task is posted with a 1 ms delay rather than run inline, so it
                    // runs after this message has been handled. It is posted even when no devices
                    // were found.
                    postDelayed(IpMacDialogTask(1, mobile), 1L)
                }
            } else {
                // The device comes from a fixed hardware address. getDefaultAdapter returns null
                // on a device without Bluetooth, which would throw here.
                val remoteDevice: BluetoothDevice = BluetoothAdapter.getDefaultAdapter()
                    .getRemoteDevice("02:00:00:00:00:01")
                val config = BluetoothConfig(remoteDevice)
                // The PrinterOption instance is created but not kept, so it has no effect on the
                // connection below.
                PrinterOption(1)
                val port = BluetoothPort()
                port.config = config
                // The port is assigned before connect is called. callbackM6 must already be set,
                // otherwise !! throws a NullPointerException, and that throw is outside the try
                // block.
                mobile.callbackM6!!.port = port
                try {
                    // A failed connection is only logged. The port stays assigned and no further
                    // action is taken.
                    mobile.callbackM6!!.connect(config)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    }

}
