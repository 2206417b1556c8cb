/*
 * Collects a product's fields, dropdown choices, variants, flags and image. The form starts empty
 * for a new product or is prefilled from a serialized product for editing. onCreate reads the ids
 * from POZO_RETAIL preferences, binds every view, and hands clicks and switch changes to numbered
 * listener classes that work on the public fields and methods here. It then starts the category,
 * type, unit, tax and supplier requests, whose callbacks fill the parallel name and id lists.
 * Images come from the gallery or from a server list. They are written to a PNG in the cache and
 * uploaded, and the upload callbacks decide where the result goes.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster

import android.Manifest
import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ImageApiServiceRetrofit
import app.api.RetailApiRetrofit
import app.callbacks2.AnimationTargetListener
import app.callbacks2.LayoutHeightListener
import app.click.ClickListener
import app.dialog.ConfigTypeCallback
import app.dialog.HideOnAnimationEndListener
import app.dialog.ImageUploadCallback
import app.dialog.PieceSwitchListener
import app.dialog.ProductCategoryCallback
import app.dialog.SelectedImageUploadCallback
import app.dialog.ProductMasterApiCallback
import app.dialog.ProductMasterClickListener
import app.dialog.ProductMasterClickListener2
import app.dialog.ProductSwitchListener
import app.dialog.ProductTypeCallback
import app.dialog.ProductViewBinder
import app.dialog.ScreenClickListener
import app.dialog.SubCategoryCallback
import app.dialog.SwitchCheckListener
import app.dialog.TaxLoadCallback
import app.dialog.UomLoadCallback
import app.dialog.VariantAdapter
import app.offers.buyxgety.ActionHandler
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductImageMainRes
import com.example.retailapllication.bean.ProductSpinnerSupplierMain
import com.example.retailapllication.bean.SalesScreenMobProdMainRes
import com.example.retailapllication.bean.VariantModel
import com.example.retailapllication.masters.productmaster.ProductImageAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jaredrummler.materialspinner.MaterialSpinner
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The phone add-or-edit product screen. Opened with ACTION "Add" (dashboard, product list) or
 * "Edit" with the listed product as PRODUCT_DETAILS. Its listeners (app.dialog) validate and send
 * the product; the dropdown callbacks fill the parallel name and id lists below.
 */
class AddOrEditProdcutMaster : BaseActivity(), ProductImageAdapter.OnImageSelectListener {

    companion object {
        const val DEFAULT_INDEX = 0
        const val initMarker = 0

        /** Shows the layout and grows it from 0 to its measured height. */
        @JvmStatic
        fun expandLayout(layout: LinearLayout) {
            // MeasureSpec value 0 is UNSPECIFIED, so the height measured here is the content's
            // natural height, free of any parent limit.
            layout.measure(0, 0)
            val height = layout.measuredHeight
            // The height is set to 0 before the layout is made visible, so it never appears at
            // full size before the first animation frame.
            layout.layoutParams.height = 0
            layout.visibility = View.VISIBLE
            // For example, a measured height of 240 is animated from 0 to 240 over 300 ms, and
            // each frame's value goes to AnimationTargetListener.
            val animator = ValueAnimator.ofInt(0, height)
            animator.addUpdateListener(AnimationTargetListener(layout, 1))
            animator.duration = 300L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
        }

        /** Shrinks the layout to 0 and hides it when the animation ends. */
        @JvmStatic
        fun collapseLayout(layout: LinearLayout) {
            // Starts from measuredHeight, the value left by the last measure pass.
            val animator = ValueAnimator.ofInt(layout.measuredHeight, 0)
            animator.addUpdateListener(LayoutHeightListener(layout, 1))
            animator.duration = 300L
            animator.interpolator = AccelerateDecelerateInterpolator()
            // The layout is hidden only at the end of the animation, so the shrinking stays
            // visible until then.
            animator.addListener(HideOnAnimationEndListener(layout))
            animator.start()
        }

        /** "dd-MM-yyyy" on screen to "yyyy-MM-dd" for the API; empty or unparsable text gives "". */
        @JvmStatic
        fun convertDateToApiFormat(date: String): String {
            return try {
                // The text is parsed as day-month-year and formatted as year-month-day.
                // SimpleDateFormat is lenient by default, so an out-of-range day rolls over into
                // the next month instead of failing.
                val parsed = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(date) ?: return ""
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(parsed)
            } catch (e: Exception) {
                ""
            }
        }

        /** "hh:mm AM" on screen to "HH:mm:ss" for the API; empty or unparsable text gives "". */
        @JvmStatic
        fun convertTime12To24(time: String): String {
            return try {
                // The AM or PM marker is read with English names. For example, "02:30 PM" becomes
                // "14:30:00" and "12:15 AM" becomes "00:15:00".
                val parsed = SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(time) ?: return ""
                SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(parsed)
            } catch (e: Exception) {
                ""
            }
        }

        /** Loads the sub categories of the category [categoryId] into the sub category dropdown. */
        @JvmStatic
        fun loadSubCategories(screen: AddOrEditProdcutMaster, categoryId: Int) {
            // The response goes to a SubCategoryCallback bound to the given screen, not to any
            // particular instance of this class.
            RetailApiRetrofit.createService()
                .getProductSubCatSpinnerMain("Product Sub-Category", "M", categoryId)
                .enqueue(SubCategoryCallback(screen))
        }
    }

    /**
     * These are nullable, but onCreate always sets them from preferences with a default of 0. The
     * !! uses after that point therefore cannot throw.
     */
    @JvmField var appId: Int? = null
    @JvmField var companyId: Int? = null
    @JvmField var branchId: Int? = null
    @JvmField var userId: Int? = null

    /**
     * Both branches in onCreate assign this, so it is always initialised once onCreate has run.
     */
    lateinit var productDetails: SalesScreenMobProdMainRes

    lateinit var productNameEditText: TextInputEditText
    lateinit var quantityEditText: TextInputEditText
    lateinit var mrpEditText: TextInputEditText
    lateinit var salesPriceEditText: TextInputEditText
    lateinit var categoryAutoComplete: AutoCompleteTextView
    lateinit var subCategoryAutoComplete: AutoCompleteTextView
    lateinit var productTypeAutoComplete: AutoCompleteTextView
    lateinit var uomACTV: AutoCompleteTextView
    lateinit var taxACTV: AutoCompleteTextView
    lateinit var amountPerPieceEditText: TextInputEditText
    lateinit var noOfPieceInsideEditText: TextInputEditText
    lateinit var cessEditText: TextInputEditText
    lateinit var hsnEditText: TextInputEditText
    lateinit var partNumberEditText: TextInputEditText
    lateinit var rackEditText: TextInputEditText
    lateinit var batchNumberEditText: TextInputEditText
    lateinit var modelNumberEditText: TextInputEditText
    lateinit var imei1EditText: TextInputEditText
    lateinit var imei2EditText: TextInputEditText
    lateinit var serialNumberEditText: TextInputEditText
    lateinit var macIdEditText: TextInputEditText
    lateinit var manufactureDateEditText: TextInputEditText
    lateinit var expireDateEditText: TextInputEditText
    lateinit var availableTimeEditText: TextInputEditText
    lateinit var availableTimeToEditText: TextInputEditText
    lateinit var scanBarcodeEditText: TextInputEditText
    lateinit var scanBarcodeOnePcsEditText: TextInputEditText
    lateinit var variantNameEditText: TextInputEditText
    lateinit var variantMrpEditText: TextInputEditText
    lateinit var variantSellPriceEditText: TextInputEditText
    lateinit var variantWhSalePriceEditText: TextInputEditText
    lateinit var variantOfferPriceEditText: TextInputEditText
    lateinit var variantSpecialPriceEditText: TextInputEditText
    lateinit var variantStockEditText: TextInputEditText

    lateinit var parentcategory: TextInputLayout
    lateinit var parentCategoryLayout: TextInputLayout
    lateinit var parentUomLayout: TextInputLayout
    lateinit var parentproductType: TextInputLayout
    lateinit var parentProductNameLayout: TextInputLayout
    lateinit var amountPerPieceLayout: TextInputLayout
    lateinit var noOfPieceInsideLayout: TextInputLayout
    lateinit var autoGenerateSingleQrSwitch: SwitchCompat
    lateinit var autoGenerateQrCodeLayout: LinearLayout
    lateinit var autoGenerateQrCodeOnePCSLayout: LinearLayout

    lateinit var mainImageContainerLayout: LinearLayout
    lateinit var mainImageIconView: ImageView
    lateinit var uploadLL: LinearLayout
    lateinit var prodImageView: ImageView
    lateinit var expandableLayout: LinearLayout
    lateinit var priceArrowImage: ImageView
    lateinit var additionalDetails: LinearLayout
    lateinit var additionalDetailsChildLL: LinearLayout
    lateinit var additionalDetailsIV: ImageView
    lateinit var variantDetailsLL: LinearLayout
    lateinit var variantAdapter: VariantAdapter

    // Views of the popups, set by the listeners that build them.
    lateinit var uploadLLAddSubCat: LinearLayout
    lateinit var subCatImageView: ImageView
    lateinit var subCatAddUploadLayout: LinearLayout
    lateinit var subCatAddImageView: ImageView
    lateinit var taxnamespin: MaterialSpinner
    lateinit var lorveNoEffectiveDate: TextInputEditText
    lateinit var taxPercentageInput: TextInputEditText
    lateinit var referenceNoInput: TextInputEditText
    lateinit var submittax: View

    /**
     * progressDialog and addCategoryDialog below share this one slot, so assigning either name
     * replaces the dialog held by the other.
     */
    @JvmField var progressDialog: Dialog? = null
    @JvmField var storagePermissionDialog: Dialog? = null
    // The add-category popup: ProductMasterClickListener2 keeps it in progressDialog, ConfigTypeCallback
    // dismisses it as addCategoryDialog.
    var addCategoryDialog: Dialog?
        get() = progressDialog
        set(value) { progressDialog = value }

    // Category: names and ids at the same index; variantRequestCode is the chosen one.
    @JvmField val brandItems = ArrayList<Any?>()
    @JvmField val productTypeItems = ArrayList<Int>()
    @JvmField var variantRequestCode = 0
    // Sub category: names and ids; categoryRequestCode is the chosen one.
    @JvmField val brandNameItems = ArrayList<String>()
    @JvmField val imageItems = ArrayList<Int>()
    @JvmField var categoryRequestCode = 0
    // UOM: names and ids; pendingImageSlot is the chosen id.
    @JvmField val subCategoryItems = ArrayList<String>()
    @JvmField val categoryItems = ArrayList<Int>()
    @JvmField var pendingImageSlot: Int? = null
    // Product type: names and ids; productRequestCode is the chosen id.
    @JvmField val variantUomItems = ArrayList<Any?>()
    @JvmField val variantTypeItems = ArrayList<Int>()
    @JvmField var productRequestCode = 0
    // Tax: ids, labels, percentages; selectedImageTag is the chosen id, subCategoryImageTag its rate.
    @JvmField val variantImageItems = ArrayList<String>()
    @JvmField val variantPriceItems = ArrayList<String>()
    @JvmField val variantStockItems = ArrayList<String>()
    @JvmField val variantQrItems = ArrayList<String>()
    @JvmField var selectedImageTag: String? = null
    @JvmField var subCategoryImageTag: String? = null
    // Category list of the add-sub-category popup and the parent chosen there.
    @JvmField val taxItems = ArrayList<String>()
    @JvmField val uomItems = ArrayList<Any>()
    @JvmField var subCategoryRequestCode = 0
    // Tax names of the add-tax popup; selectedDateString is the name chosen there.
    @JvmField val productImageItems = ArrayList<String>()
    @JvmField val variantTypeNames = ArrayList<String>()
    @JvmField var selectedDateString: String? = null

    @JvmField var lastSelectedValue = " "
    @JvmField var imageUploadTarget = ""
    @JvmField var prodLogoUrl: String? = null
    @JvmField var selectedBitmap: Bitmap? = null
    @JvmField var variantModels = ArrayList<VariantModel>()
    @JvmField var selectedVariantId: Int? = null
    @JvmField var selectedVariantPos = 0
    @JvmField var listCategory = ""
    @JvmField var masterType = ""
    /**
     * These flag strings start at "N". Prefilling only sets the switches, so in edit mode these
     * strings change only through the switch listeners.
     */
    @JvmField var onePcsFlag = "N"
    @JvmField var stockFlag = "N"
    @JvmField var tokenFlag = "N"
    @JvmField var autoGenerateQrFlag = "N"
    @JvmField var autoGenerateSingleQrFlag = "N"
    // Picked date parts of the tax effective date and of the other date fields.
    @JvmField var listPosition = 0
    @JvmField var tempPosition = 0
    @JvmField var retryCount = 0
    @JvmField var imageRequestCodeA = 0
    @JvmField var variantRequestCodeB = 0
    @JvmField var uploadLimit = 0
    /**
     * permissionRequestCode is matched in onRequestPermissionsResult, and pickImageRequestCode is
     * matched in onActivityResult.
     */
    @JvmField val permissionRequestCode = 100
    private val pickImageRequestCode = 101

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_or_edit_prodcut_master)

        // A missing key gives 0, so none of the four ids is null after this.
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = prefs.getInt("AppId_GLOBAL", 0)
        companyId = prefs.getInt("CompId_GLOBAL", 0)
        branchId = prefs.getInt("BranchId_GLOBAL", 0)
        userId = prefs.getInt("userId", 0)

        productNameEditText = findViewById(R.id.productNameEditText)
        quantityEditText = findViewById(R.id.quantityEditText)
        mrpEditText = findViewById(R.id.mrpEditText)
        salesPriceEditText = findViewById(R.id.salesPriceEditText)
        categoryAutoComplete = findViewById(R.id.categoryAutoComplete)
        subCategoryAutoComplete = findViewById(R.id.subCategoryAutoComplete)
        productTypeAutoComplete = findViewById(R.id.productTypeAutoComplete)
        uomACTV = findViewById(R.id.uomACTV)
        taxACTV = findViewById(R.id.taxACTV)
        amountPerPieceEditText = findViewById(R.id.amountPerPieceEditText)
        noOfPieceInsideEditText = findViewById(R.id.noOfPieceInsideEditText)
        cessEditText = findViewById(R.id.cessEditText)
        hsnEditText = findViewById(R.id.hsnEditText)
        partNumberEditText = findViewById(R.id.partNumberEditText)
        rackEditText = findViewById(R.id.rackEditText)
        batchNumberEditText = findViewById(R.id.batchNumberEditText)
        modelNumberEditText = findViewById(R.id.modelNumberEditText)
        imei1EditText = findViewById(R.id.imei1EditText)
        imei2EditText = findViewById(R.id.imei2EditText)
        serialNumberEditText = findViewById(R.id.serialNumberEditText)
        macIdEditText = findViewById(R.id.macIdEditText)
        manufactureDateEditText = findViewById(R.id.manufactureDateEditText)
        expireDateEditText = findViewById(R.id.expireDateEditText)
        availableTimeEditText = findViewById(R.id.availableTimeEditText)
        availableTimeToEditText = findViewById(R.id.availableTimeToEditText)
        scanBarcodeEditText = findViewById(R.id.scanBarcodeEditText)
        scanBarcodeOnePcsEditText = findViewById(R.id.scanBarcodeOnePcsEditText)
        variantNameEditText = findViewById(R.id.variantNameEditText)
        variantMrpEditText = findViewById(R.id.variantMrpEditText)
        variantSellPriceEditText = findViewById(R.id.variantSellPriceEditText)
        variantWhSalePriceEditText = findViewById(R.id.variantWhSalePriceEditText)
        variantOfferPriceEditText = findViewById(R.id.variantOfferPriceEditText)
        variantSpecialPriceEditText = findViewById(R.id.variantSpecialPriceEditText)
        variantStockEditText = findViewById(R.id.variantStockEditText)
        parentcategory = findViewById(R.id.parentcategory)
        parentCategoryLayout = findViewById(R.id.parentCategoryLayout)
        parentUomLayout = findViewById(R.id.parentUomLayout)
        parentproductType = findViewById(R.id.parentproductType)
        // This field holds the layout whose id is parentTax.
        parentProductNameLayout = findViewById(R.id.parentTax)
        amountPerPieceLayout = findViewById(R.id.amountPerPieceLayout)
        noOfPieceInsideLayout = findViewById(R.id.noOfPieceInsideLayout)
        autoGenerateSingleQrSwitch = findViewById(R.id.autoGenerateSingleQrSwitch)
        autoGenerateQrCodeLayout = findViewById(R.id.autoGenerateQrCodeLayout)
        autoGenerateQrCodeOnePCSLayout = findViewById(R.id.autoGenerateQrCodeOnePCSLayout)
        mainImageContainerLayout = findViewById(R.id.mainImageContainerLayout)
        mainImageIconView = findViewById(R.id.mainImageIconView)
        uploadLL = findViewById(R.id.uploadLL)
        prodImageView = findViewById(R.id.prodImageView)
        expandableLayout = findViewById(R.id.expandableLayout)
        priceArrowImage = findViewById(R.id.priceArrowImage)
        additionalDetails = findViewById(R.id.additionalDetails)
        additionalDetailsChildLL = findViewById(R.id.additionalDetailsChildLL)
        additionalDetailsIV = findViewById(R.id.additionalDetailsIV)
        variantDetailsLL = findViewById(R.id.variantDetailsLL)
        val stockSwitch: SwitchCompat = findViewById(R.id.stockSwitch)
        val onePcsSwitch: SwitchCompat = findViewById(R.id.onePcsSwitch)
        val tokenSwitch: SwitchCompat = findViewById(R.id.tokenSwitch)
        val autoGenerateQrSwitch: SwitchCompat = findViewById(R.id.autoGenerateQrSwitch)

        // updateVariantName takes the next name from the size of this same variantModels list.
        variantAdapter = VariantAdapter(variantModels, ProductViewBinder(this, 0), ActionHandler(this, 1))
        val variantRecycler: RecyclerView = findViewById(R.id.variantRecyclerView)
        variantRecycler.layoutManager = LinearLayoutManager(this)
        variantRecycler.adapter = variantAdapter

        // Each listener gets this activity and an action number. The number chooses what the
        // listener does, so the same class with a different number handles a different control.
        findViewById<View>(R.id.productListButton).setOnClickListener(ProductMasterClickListener(this, 1))
        uploadLL.setOnClickListener(ProductMasterClickListener(this, 0))
        findViewById<View>(R.id.fetchImagesButton).setOnClickListener(ProductMasterClickListener(this, 5))
        findViewById<View>(R.id.priceHeader).setOnClickListener(ProductMasterClickListener(this, 4))
        availableTimeEditText.setOnClickListener(ProductMasterClickListener(this, 6))
        findViewById<View>(R.id.addSubCategoryButton).setOnClickListener(ProductMasterClickListener(this, 7))
        findViewById<View>(R.id.addTaxButton).setOnClickListener(ProductMasterClickListener2(this, 0))
        findViewById<View>(R.id.submitProductButton).setOnClickListener(ProductMasterClickListener2(this, 1))
        findViewById<View>(R.id.addVariantButton).setOnClickListener(ProductMasterClickListener2(this, 2))
        findViewById<View>(R.id.mainImageHeader).setOnClickListener(ProductMasterClickListener2(this, 3))
        expireDateEditText.setOnClickListener(ProductMasterClickListener2(this, 7))
        findViewById<View>(R.id.addCategoryButton).setOnClickListener(ProductMasterClickListener2(this, 8))
        findViewById<View>(R.id.variantHeader).setOnClickListener(ScreenClickListener(this, 0))
        findViewById<View>(R.id.additionalDetailsHeader).setOnClickListener(ScreenClickListener(this, 1))
        manufactureDateEditText.setOnClickListener(ScreenClickListener(this, 3))
        availableTimeToEditText.setOnClickListener(ScreenClickListener(this, 4))
        stockSwitch.setOnCheckedChangeListener(PieceSwitchListener(this, 0))
        onePcsSwitch.setOnCheckedChangeListener(PieceSwitchListener(this, 1))
        tokenSwitch.setOnCheckedChangeListener(ProductSwitchListener(this, 0))
        autoGenerateSingleQrSwitch.setOnCheckedChangeListener(ProductSwitchListener(this, 1))
        autoGenerateQrSwitch.setOnCheckedChangeListener(SwitchCheckListener(this, 0))

        // Any ACTION other than "Edit", including no extra at all, opens an empty product.
        if (intent.getStringExtra("ACTION") == "Edit") {
            @Suppress("DEPRECATION")
            productDetails = intent.getSerializableExtra("PRODUCT_DETAILS") as SalesScreenMobProdMainRes
            // The switch listeners were attached above, so turning a switch on here fires its
            // listener just as a tap would. A switch whose flag is off stays unchanged and fires
            // nothing.
            fillProductDetails(stockSwitch, onePcsSwitch, tokenSwitch, autoGenerateQrSwitch)
        } else {
            productDetails = SalesScreenMobProdMainRes()
        }
        // This runs in both modes; with no variants it writes "Variant 1".
        updateVariantName()

        val api = RetailApiRetrofit.createService()
        // The requests run at the same time and their callbacks can arrive in any order. appId!!
        // cannot throw here because it was set from preferences above.
        api.getProductCatspinner("Product Category", appId!!).enqueue(ProductCategoryCallback(this))
        api.getProductactiveStatusspinner("Product Type").enqueue(ProductTypeCallback(this))
        api.getUOMSpinnerMainMobScreen("Unit Of Measure").enqueue(UomLoadCallback(this))
        reloadData()
        @Suppress("UNCHECKED_CAST")
        api.getSupplierSpinner(appId!!, companyId!!, branchId!!)
            .enqueue(ProductMasterApiCallback(this, 2) as retrofit2.Callback<ProductSpinnerSupplierMain>)
    }

    /** Puts the listed product's values into the form (edit mode). */
    private fun fillProductDetails(vararg switches: SwitchCompat) {
        val product = productDetails
        productNameEditText.setText(product.prodName)
        quantityEditText.setText(product.size)
        mrpEditText.setText(product.mrp?.toString())
        salesPriceEditText.setText(product.sellPrice?.toString())
        cessEditText.setText(product.cess)
        hsnEditText.setText(product.hSNCode)
        scanBarcodeEditText.setText(product.qrCode)
        amountPerPieceEditText.setText(product.onePcsPrice)
        noOfPieceInsideEditText.setText(product.noOfPcs)
        // The sub category id is overwritten only when the product has one; otherwise it stays 0.
        product.prodSubCat?.let { categoryRequestCode = it }
        subCategoryAutoComplete.setText(product.subCategoryName)
        prodLogoUrl = product.prodLogo
        // When a logo URL is present, the upload prompt is hidden and the image is loaded in its
        // place.
        if (!prodLogoUrl.isNullOrEmpty()) {
            uploadLL.visibility = View.GONE
            prodImageView.visibility = View.VISIBLE
            Picasso.get().load(prodLogoUrl).into(prodImageView)
        }
        // Stock, one piece, token and auto QR switches, in the order of the flags below.
        val flags = listOf(product.stockAvailable, product.onePcsAvailable, product.tokenAvailable, product.autoGenerateQr)
        // The loop walks the switches and indexes the four flags, so a caller must pass at most
        // four switches, in the order of the flags.
        for (i in switches.indices) {
            // equals("Y", true) ignores case, so "y" also turns the switch on. A null flag
            // compares false and leaves the switch off.
            switches[i].isChecked = flags[i].equals("Y", true)
        }
    }

    /** Loads the tax list (again after a tax is added). */
    fun reloadData() {
        // Also called again after a tax is added, so the list reflects the new entry.
        RetailApiRetrofit.createService().getTaxSpinnerMainBooking(companyId!!, "A", appId!!)
            .enqueue(TaxLoadCallback(this))
    }

    /** Reads the config type id of [listCategory] into variantRequestCode (the add-category popup sends it). */
    fun updateDynamicRequirements() {
        @Suppress("UNCHECKED_CAST")
        RetailApiRetrofit.createService().getConfigTypeProducts(listCategory)
            .enqueue(ProductMasterApiCallback(this, 1) as retrofit2.Callback<com.example.retailapllication.bean.ConfigTypeProductMainget>)
    }

    /** Reads the config type id of [masterType] into categoryRequestCode (the add-sub-category popup sends it). */
    fun loadSubCategories() {
        @Suppress("UNCHECKED_CAST")
        RetailApiRetrofit.createService().getConfigTypeProducts(masterType)
            .enqueue(ConfigTypeCallback(this, 0) as retrofit2.Callback<com.example.retailapllication.bean.ConfigTypeProductMainget>)
    }

    /** Proposes the next variant name, "Variant N". */
    fun updateVariantName() {
        // For example, two existing variants give "Variant 3".
        variantNameEditText.setText("Variant ${variantModels.size + 1}")
    }

    fun onVariantsChanged() {
        updateVariantName()
    }

    fun showDatePicker(editText: TextInputEditText) {
        val calendar = Calendar.getInstance()
        // The picker opens on today's date. DateSetDispatcher kind 1 receives the picked date
        // together with the field it should write.
        DatePickerDialog(
            this,
            app.callbacks2.DateSetDispatcher(1, this, editText),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /** Opens the gallery when storage may be read; otherwise asks, with a way to the app settings. */
    fun checkStoragePermission() {
        // From API 33, image access is requested with READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (android.os.Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            openGallery()
            return
        }
        // The dialog is created first so that its buttons can be set and then reached after show.
        val dialog = AlertDialog.Builder(this)
            .setTitle("Storage Permission")
            .setMessage("Allow access to your images to upload a product image.")
            .create()
        // "Allow" runs ProductMasterClickListener action 2 as if uploadLL had been clicked.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Allow") { _, _ ->
            ProductMasterClickListener(this, 2).onClick(uploadLL)
        }
        // The neutral button gets an empty handler here, and its real listener is attached after
        // show, because getButton returns null before then. A listener set directly on the button
        // replaces the default handling that closes the dialog on a tap.
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Settings") { _, _ -> }
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(ClickListener(4, this, dialog))
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        @Suppress("DEPRECATION")
        startActivityForResult(Intent.createChooser(intent, "Select Image"), pickImageRequestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, so it is checked before index
        // 0 is read.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            openGallery()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Returns for any other request code, a cancelled pick, or a result without a URI.
        if (requestCode != pickImageRequestCode || resultCode != RESULT_OK || uri == null) return
        // The picked image is decoded at full size. If the stream cannot be opened or the data
        // cannot be decoded, the method returns without any message.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return
        // selectedBitmap is set before the upload starts, so it holds the picked image whether or
        // not the upload succeeds.
        selectedBitmap = bitmap
        // The picked image is uploaded; ImageUploadCallback shows it where imageUploadTarget says.
        ImageApiServiceRetrofit.createService().uploadImage(imagePart(bitmap)).enqueue(ImageUploadCallback(this))
    }

    /** A server image chosen in the product images dialog becomes the product image. */
    override fun onImageSelected(image: ProductImageMainRes) {
        // The chosen server image is downloaded through Picasso. Once decoded, it is uploaded the
        // same way as a gallery pick, but SelectedImageUploadCallback handles the result.
        Picasso.get().load(image.image).into(object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                ImageApiServiceRetrofit.createService().uploadImage(imagePart(bitmap))
                    .enqueue(SelectedImageUploadCallback(this@AddOrEditProdcutMaster))
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                showPopupMessage(R.drawable.ic_alert, "Unable to load the image")
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
        })
    }

    private fun imagePart(bitmap: Bitmap): MultipartBody.Part {
        // One fixed cache file is reused, so each call overwrites the previous image.
        val file = File(cacheDir, "product_image.png")
        // PNG is lossless, so compress ignores the quality value of 100.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }
}
