package com.example.retailapllication.masters.sales_screen_mobile

import android.view.GestureDetector
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.sales.adapters.BrandGroupedAdapter
import adapters.ProductBatchAdapter
import app.sales.adapters.ProductCardAdapter
import adapters.ProductListAdapter
import adapters.ProductStockAdapter
import app.sales.adapters.ProductVariantAdapter
import adapters.StoredTabAdapter
import app.api.RetailApiRetrofit
import base.BaseActivity
import callbacks.ResultListener
import app.sales.listeners.ActionClickListener
import app.sales.listeners.ProductActionClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.UOMSpinnerMainBooking
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SalesScreenMobile : BaseActivity(),
     GestureDetector.OnGestureListener,
    ResultListener {


    private var productAdapter : ProductStockAdapter? = null

    private var productCardAdapter : ProductCardAdapter? = null
    private lateinit var storedtabAdapter : StoredTabAdapter
    private lateinit var productQuantityAdapter : BrandGroupedAdapter
    private lateinit var uomACTV: AutoCompleteTextView

    private var orderRef: String?=null
    private var productListAdapter : ProductListAdapter? = null
    private val billList = ArrayList<BillItem>()



    private val cartItems = ArrayList<Int>()
    private val cacheKey = " "



    private lateinit var messageView : TextView
    private lateinit var inputEditText : EditText

    private val items = ArrayList<String>()

    // Cart contents per bill key
    private val cartByKey = LinkedHashMap<String, MutableMap<Pair<ProductNewCardRes, Any?>, Int>>()
    private val paidAmounts = LinkedHashMap<String, Any>()

    private var defaultFlag = "N"
    private var overAllExpStatus = ""

    private var selectedKey: String? = null
    private  var uomConfigId : Int = 0

    private lateinit var mrp_hint : TextInputLayout
    private lateinit var sp_hint : TextInputLayout

    var backImage : ImageView? = null




    private fun loadUomOptions() {
        val call : Call<UOMSpinnerMainBooking> = RetailApiRetrofit.getInstance().createService()
            .getConfigByType("Unit Of Measure")

        call.enqueue(object : Callback<UOMSpinnerMainBooking> {
            override fun onResponse(call: Call<UOMSpinnerMainBooking>, response: Response<UOMSpinnerMainBooking>) {
                if (response.isSuccessful) {
                    // Both lists are cleared first so a repeated load replaces the options instead
                    // of appending duplicates.
                    cartItems.clear()
                    items.clear()

                    val apiResponse =response.body()

                    // cartItems and items are filled in the same order, so a position picked in
                    // the dropdown indexes both lists alike; a null body throws here before
                    // anything is added.
                    for (i in 0 until response.body()!!.data.size){
                        cartItems.add( response.body()!!.data[i].configId)
                        items.add( response.body()!!.data[i].configName)
                    }

                    // Find default in list
                  for (R in apiResponse!!.data){
                       // Matched case-insensitively; if several entries are named "PCS" the last
                       // one wins, and if none is, uomConfigId keeps its previous value while the
                       // field still shows "PCS".
                       if (R.configName.equals("PCS",true)){
                          uomConfigId = R.configId.toInt()
                      }
                  }


                    // The field and both hints are set to PCS even when the response has no PCS
                    // entry.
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
                            uomConfigId = cartItems[position].toString().toInt()

                            val UOMStr = uomAdapter.getItem(position)
                            mrp_hint.hint = "MRP/$UOMStr *"
                            sp_hint.hint = "SP/$UOMStr *"

                        }

                }

            }

            // A failed request leaves the lists, the field text, the hints and uomConfigId
            // unchanged.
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

        // The dialog is shown before the header and grid are filled; the adapter gets the dialog
        // so it can close it after a pick.
        dialog.show()
        rl_ade.setOnClickListener {
            dialog.dismiss()
        }

        // Header
        productNameTxtV.text = product.prodName
        productNameTxtV.isSelected = true

        val productList = product.productDetail

        productQuantityAdapter = BrandGroupedAdapter(
            this,
            product,
            productList,
            dialog, ::selecteBrandData, barcode
        )

        // Rows wrap onto new lines and items spread to both edges, giving a grid whose column
        // count follows the item widths.
        val layoutManager = FlexboxLayoutManager(this).apply {
            setFlexDirection(FlexDirection.ROW)  // First specify direction
            setFlexWrap(FlexWrap.WRAP)           // Then specify wrapping
            setJustifyContent(JustifyContent.SPACE_BETWEEN)
        }


        recyclerGrid.layoutManager = layoutManager
        recyclerGrid.adapter = productQuantityAdapter

    }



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
        // Header and batch list come from the first detail and its first variant only; an empty
        // detail or variant list throws.
        val packSize= product.productDetail[0].size

        val uomName= product.productDetail[0].uomName
        packagingText.text = "$packSize $uomName"




        // Set up RecyclerView
        RVList.layoutManager = LinearLayoutManager(this)

        // For multiple stock details
        val stockItems = product.productDetail[0].prodVariantDetails[0].stockDetails

        // The full variant list goes to the adapter along with the first variant's batches.
        val productVariantDataList = product.productDetail[0].prodVariantDetails  // Get the list

        RVList.adapter = ProductBatchAdapter(this,stockItems, alertDialog, product, ::batchNoSelected,productVariantDataList, barcode)





        alertDialog.show()
        RL_add.setOnClickListener{
            alertDialog.dismiss()
        }

    }



    fun showVariantDialog(product : ProductNewCardRes, barcode: String?)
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


        // Ensures the bucket exists so the adapter gets a live map it can update, shared with
        // refreshTabs under the same key.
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
        // A product without details shows nothing.
        val productDetail = productData.productDetail.firstOrNull()
        if ( productDetail == null) {
            return
        }
        val firstVariant = productDetail.prodVariantDetails.firstOrNull()
        productDetail.prodVariantDetails.size
        // Throws when the first detail has no variants, before any dialog is chosen.
        firstVariant!!.stockDetails?.size
        productData.productDetail.size

        val overAllExpStatus = productData.overAllExpStatus

        //this condition is for single product with multiple variants or batches
        if (overAllExpStatus.equals("Y", true)) {
            // Only the first detail's variants and the first variant's batches are checked; a null
            // batch list counts as zero.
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

                // Return keeps the later branches from opening a second dialog.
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

                if (productDetail.prodVariantDetails.size == 1) {
                    showBatchDialog(productData, barcode)
                } else {
                    showVariantDialog(productData, barcode)
                }
                return
            }



            // MULTIPLE PRODUCTS
            if (productData.productDetail.size > 1 && productDetail.prodVariantDetails.isNotEmpty()) {
                showProductQuantityDialog(productData, barcode)
                return
            }


            /* for simple product no bacth and variant */

            showSimpleProduct(productData, barcode)
        }

    }



    // Refreshes tabs and adapters after any cart change
    private fun refreshTabs() {

        // Reads the cart of the current key without creating it, so a missing key yields no tabs;
        // each tab takes the product, its quantity and the text of the second pair element, which
        // is "null" when that element is null.
        val currentTabs = (cartByKey[selectedKey] ?: emptyMap())
            .map { (p, qty) -> TabModel(p.first, qty, p.second.toString()) }
        currentTabs.size

        refreshBillTabs()

        // A null selectedKey maps to the "" bucket here and in the variant dialog, so both
        // adapters below always receive a map, never null.
        cartByKey.putIfAbsent(selectedKey ?: "", LinkedHashMap())


        val cartForPro = cartByKey[selectedKey ?: ""]

        productListAdapter?.apply {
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

        // Unlike the lookups above, this throws if selectedKey is null; it runs after the adapters
        // are refreshed.
        val cartForPro2 = cartByKey[selectedKey!!] ?: return
        // An emptied cart drops its paid amount, so a bill with no items keeps no leftover
        // payment.
        if (cartForPro2.isEmpty()) {
            paidAmounts.remove(selectedKey)
        }
    }


}
