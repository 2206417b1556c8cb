/*
 * Builds a purchase order on one screen: it picks a phone or tablet layout, reads the company,
 * branch, app and user ids from shared preferences, and sends those ids with two asynchronous
 * requests that load suppliers and products. It then wires an ItemCallbackHandler over the product
 * list and the cart list, with one lambda that loads a line back into the form and one that
 * deletes it. The taps on submit and on the add-supplier row go to listeners that receive the
 * activity itself. Those helpers reach the screen's views and lists through the alias properties.
 * The cart list and the tax, discount, unit and supplier lists must stay in step by index.
 */
package com.example.retailapllication.masters.Purchase.purchaseorder

import base.BaseActivity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.purchase.supplier.ItemCallbackHandler
import app.purchase.supplier.ProductLoadCallback
import app.purchase.supplier.SupplierLoadCallback
import app.serial.PayloadDispatcher
import com.example.retailapllication.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import device.DeviceTypeHelper
import config.AppConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Purchaseorderadd : BaseActivity() {

    @JvmField var branchId:Int = DEFAULT_VALUE
    @JvmField var companyId:Int = DEFAULT_VALUE
    @JvmField var appId:Int = DEFAULT_VALUE
    val viewMode:Int =2
    private lateinit var prefs:SharedPreferences

    /**
     * Set from "N" to "Y" only by the edit lambda in onCreate; nothing in this class sets it back.
     */
    var editMode:String="N"
    /** The line the edit icon opened, which the add then updates. */
    var editPosition = 0

    lateinit var recyclerView: RecyclerView

    lateinit var adapter: ItemCallbackHandler
    /**
     * Handed to the adapter as its product list and exposed to the helpers as productItems.
     */
    val stockitems = ArrayList<Any?>()
    /**
     * Cart lines. The delete lambda removes the same index from this list and from taxItems,
     * discountItems, unitItems and supplierItems, so the five lists line up entry by entry.
     */
    val addViewCardList = ArrayList<Any?>()
    lateinit var submitButton:Button

    val supplierInfo = ArrayList<Any>()
    val taxItems = ArrayList<Any?>()
    val discountItems = ArrayList<Any?>()
    val unitItems = ArrayList<Any?>()
    private val remarksItems = ArrayList<Any>()
    lateinit var supplierNameSpinner : AutoCompleteTextView
    lateinit var itemName : AutoCompleteTextView
    lateinit var quantity: TextInputEditText
    private lateinit var addviewCards: Button
    private lateinit var amount: TextInputEditText
    private lateinit var rate: TextInputEditText
    private lateinit var disc: TextInputEditText
    private lateinit var tax: TextInputEditText
    private lateinit var total: TextInputEditText
    private lateinit var remarks: TextInputEditText
    private lateinit var toolbarBack: LinearLayout
    private lateinit var quantitylayout : TextInputLayout
    private lateinit var fixedItemAutoComplete: AutoCompleteTextView

    private lateinit var layout1: LinearLayout
    private lateinit var layout2: LinearLayout
    private lateinit var layout3: LinearLayout
    private lateinit var suplieraddLayout : LinearLayout
    private lateinit var lineardetails : LinearLayout
    private lateinit var toolbarheader : TextView


    private lateinit var suppStateTxt : TextView
    private lateinit var suppBillingAddTxt : TextView
    private var suppliername: String? = null
    /**
     * Formatted once, when the activity object is created, so every read of timestamp on this
     * screen returns the same instant. The quoted T and Z are literal characters, and Date is
     * formatted in the default time zone.
     */
    private val timest : String = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
        Locale.getDefault()
    ).format(Date())
    private var userType : String = ""

    /**
     * Set in onCreate from the first and third fields of the purchase-order config and passed to
     * the adapter.
     */
    private var str1 : String = ""
    private var str3 : String = ""
    companion object {
        private const val DEFAULT_VALUE = 0
        /** The class-init read of the supplier dialog's save listener. */
        const val NO_VALUE = DEFAULT_VALUE
    }

    // The order's picks and the supplier address dialog's fields.
    var selectedSupplier: String? = null
    val supplierItems = ArrayList<String>()
    @JvmField var createdBy: Int = 0
    lateinit var linearvarientname: LinearLayout
    lateinit var supplier_name: TextInputEditText
    lateinit var supplier_address: TextInputEditText
    lateinit var supplier_zipcode: TextInputEditText
    lateinit var suppliercity: TextInputEditText
    lateinit var supplierstate: TextInputEditText
    lateinit var supplierdistrict: TextInputEditText

    // The views and lists under the names the helpers use.
    val productNameView: AutoCompleteTextView get() = itemName
    val quantityInput: TextInputEditText get() = quantity
    val varientname: AutoCompleteTextView get() = fixedItemAutoComplete
    val btn_add: Button get() = addviewCards
    val productItems: ArrayList<Any?> get() = stockitems
    val cartItems: ArrayList<Any?> get() = addViewCardList
    val remarkItems: ArrayList<Any> get() = remarksItems
    val Purchaseorderaddadapter: ItemCallbackHandler get() = adapter
    val timestamp: String get() = timest
    val supplierdetail: LinearLayout get() = lineardetails
    val Suplier_name: TextView get() = toolbarheader
    val suppieraddress: TextView get() = suppBillingAddTxt
    val suppiermobileno: TextView get() = suppStateTxt
    // The add-supplier dialog (ScreenClickListener 25) sets its fields under these names; its save
    // (ActionClickListener 1) reads them as supplier_name .. supplierdistrict.
    var amountField: TextInputEditText get() = supplier_name; set(v) { supplier_name = v }
    var rateField: TextInputEditText get() = supplier_address; set(v) { supplier_address = v }
    var discountField: TextInputEditText get() = supplier_zipcode; set(v) { supplier_zipcode = v }
    var taxField: TextInputEditText get() = suppliercity; set(v) { suppliercity = v }
    var totalField: TextInputEditText get() = supplierstate; set(v) { supplierstate = v }
    var remarksField: TextInputEditText get() = supplierdistrict; set(v) { supplierdistrict = v }
    lateinit var itemsLayoutFirst: LinearLayout
    lateinit var itemsLayoutSecond: LinearLayout
    lateinit var itemsLayoutThird: LinearLayout
    // The dialog's city, district and state rows, shown once the zip code is complete (FormTextWatcher).
    val citylayout: LinearLayout get() = itemsLayoutFirst
    val districtlayout: LinearLayout get() = itemsLayoutSecond
    val statelayout: LinearLayout get() = itemsLayoutThird
    /**
     * Returns supplier_address, the same view that rateField returns.
     */
    val quantityField: TextInputEditText get() = supplier_address

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile") {
            setContentView(R.layout.activity_purchaseorderadd_mobile)
        } else {
            setContentView(R.layout.activity_purchaseorderadd)
        }


        suplieraddLayout = findViewById(R.id.linearlayoutaddsupplier)
        lineardetails = findViewById(R.id.lineardetails)
        supplierNameSpinner = findViewById(R.id.supplierNameSpinner)
        itemName = findViewById(R.id.itemName)
        recyclerView = findViewById(R.id.recyclerViewitemdetails)
        quantity = findViewById(R.id.quentity)
        addviewCards = findViewById(R.id.addviewcaed)
        fixedItemAutoComplete = findViewById(R.id.fixedItemAutoComplete)
        quantitylayout = findViewById(R.id.quantitylayout)
        submitButton = findViewById(R.id.submitButton)
        toolbarBack = findViewById(R.id.toolbarBackPress)


        toolbarheader = findViewById(R.id.toolbarheader)
        suppStateTxt = findViewById(R.id.Supp_stateTxt)
        suppBillingAddTxt = findViewById(R.id.Supp_billingAdd)
        linearvarientname = findViewById(R.id.linearvarientname)



        // Missing keys give 0 or "", so the requests below are sent with ids of 0 when the
        // preferences were never written.
        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        appId = prefs!!.getInt("AppId_GLOBAL",0)
        companyId = prefs!!.getInt("CompId_GLOBAL",0)
        branchId = prefs!!.getInt("BranchId_GLOBAL",0)
        createdBy = prefs.getInt("userId", 0)
         userType = prefs.getString("userType","").toString()
        val appName = prefs!!.getString("APP_NAME", "")
        val CompName_GLOBAL = prefs!!.getString("CompName_GLOBAL", "")
        val BranchName_GLOBAL = prefs!!.getString("BranchName_GLOBAL", "")


        // Both requests are enqueued and return at once. Their callbacks receive this activity and
        // run later, so the lists they fill are still empty when the rest of onCreate runs.
        RetailApiRetrofit.getInstance().getApiService().getPurcheseorderaddsuppiler(companyId,branchId,appId,"A").enqueue(SupplierLoadCallback(this@Purchaseorderadd))
         RetailApiRetrofit.getInstance().getApiService().getPurchaseProductNames(companyId,branchId,appId,"A").enqueue(ProductLoadCallback(this@Purchaseorderadd))

        toolbarBack.setOnClickListener{
            finish()
        }

        // Splits the config on "|" and drops any trailing empty fields. Indexes 0 to 3 are then
        // read, so a config with fewer than four leading fields throws. For example, "Purchase
        // Order|Y|N|Y" gives str1 "Purchase Order" and str3 "N".
        val str :String = AppConfig.purchaseOrderConfig
        val permissions = str.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

         // trim { it <= ' ' } strips spaces and control characters from both ends of the field.
         str1 =permissions[0].trim { it <= ' ' }

         val str2=permissions[1].trim { it <= ' ' }
        str3 =permissions[2].trim { it <= ' ' }
        val str4= permissions[3].trim { it <= ' ' }

        // The activity is passed twice, and then come the user type and three config fields. The
        // first lambda handles edit and the trailing lambda handles delete.
        adapter = ItemCallbackHandler(this, stockitems,
            addViewCardList, this, userType, str1 , str3 , str4 , { item, position -> // onEdit
                    item as com.example.retailapllication.bean.Addviewcardlist

                    // Loads the tapped line's product and quantity into the form and locks the
                    // product field, so only the quantity can change for editPosition.
                    editMode = "Y"
                    editPosition = position
                    itemName.setText(item.selectproductname)
                    itemName.isFocusable = false
                    itemName.isFocusableInTouchMode = false
                    itemName.isEnabled = false
                    quantity.setText(item.selectqty)
                        itemName.toString()
                        quantity.toString()



            }) { item ->
            // The line leaves the lists the submit sends by index, and its product may be added again.
            val index = adapter.items.indexOf(item)
            // The size check skips any list too short to hold the index. For example, with index 2
            // and a taxItems of size 2, taxItems is left as it is.
            listOf(taxItems, discountItems, unitItems, supplierItems, addViewCardList).forEach { if (index < it.size) it.removeAt(index) }
            // remove(Object) drops only the first remark equal to the product name.
            remarksItems.remove((item as com.example.retailapllication.bean.Addviewcardlist).selectproductname)
            // The adapter's own list is trimmed after the parallel lists, and refresh then redraws
            // the cart.
            adapter.items.remove(item)
            adapter.refresh()
             }

        PayloadDispatcher.setLinearLayout(1,recyclerView)
        recyclerView.adapter = adapter

        // Both listeners receive the activity itself, so they act on the screen's state at the
        // moment of the tap.
        submitButton.setOnClickListener(app.quamedex.ActionClickListener(this, 21))

        suplieraddLayout.setOnClickListener(app.quamedex.ScreenClickListener(this, 25))

    }
}
