/*
 * Builds the form for adding a combo entry. onCreate reads the app, company, branch and user ids
 * and the user type from shared preferences, picks a mobile or larger layout, binds the views, and
 * fetches the product list through Retrofit when the network is up; ProductListCallback receives
 * the result. A pipe-separated config string sets the adapter's menu name and flags and, for
 * employees, whether Add is enabled. Click, switch and text-change handlers are helper objects
 * built from this activity plus an int selector, and they reach its views and state through the
 * alias properties near the end. ResponseCallback handles a save reply by showing a toast, opening
 * RaldaNiaActivity and requesting the product list again.
 */
package com.example.retailapllication.masters.RaldaniaNew

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.api.RetailApiRetrofit
import base.BaseActivity
import app.raldania.ComboOfferAdapter as ComboItemAdapter
import app.raldania.RaldaNiaClickListener
import app.raldania.RaldaNiaResponseCallback as ProductListCallback
import com.example.retailapllication.bean.BuyXandGetXRes
import config.AppConfig
import device.DeviceTypeHelper
import app.dialog.ProductViewBinder
import app.dialog.SwitchCheckListener
import app.printing2.NetworkUtils
import app.sales.listeners.ClickDispatcher
import compat.ResourceHelper
import validation.ResponseValidator
import app.viewmodel.ViewModelSaveAction
import app.offers.buyxgety.FieldTextWatcher

class RaldaNiaActivityAdd : BaseActivity() {

    companion object {
        @JvmStatic
        fun setErrorText(layout: TextInputLayout, message: String) {
            // Hands the layout and message to ResponseValidator.showError with red as the color.
            ResponseValidator.showError(layout, message, Color.RED)
        }
        const val DEFAULT_VALUE = 0
    }

    lateinit var unusedStringA: String
    lateinit var unusedStringB: String

    lateinit var getAllGlobalValues: SharedPreferences

    var appId = 0
    var companyId = 0
    /**
     * The starting value of 2 is replaced in onCreate by the stored userId, or by 0 when that key
     * is absent.
     */
    @JvmField var userId = 2
    var branchId = 0

    lateinit var backtohome: LinearLayout
    lateinit var unusedLayoutU: LinearLayout
    lateinit var btnSubmit: LinearLayout

    lateinit var parentcombopackname: TextInputLayout
    lateinit var parentComboqty: TextInputLayout

    lateinit var unusedInputLayoutY: TextInputLayout
    lateinit var unusedInputLayoutZ: TextInputLayout

    lateinit var parentdefaultqty: TextInputLayout

    lateinit var combopackname: TextInputEditText
    lateinit var raldaNiaCode: TextInputEditText
    lateinit var comboqty: TextInputEditText
    lateinit var defaultqty: TextInputEditText

    lateinit var firstAutoComplete: AutoCompleteTextView
    lateinit var secondAutoComplete: AutoCompleteTextView

    lateinit var checkboxcombo: CheckBox

    lateinit var btnAdd: Button
    lateinit var nodata: ImageView

    lateinit var recyclerAddcombo: RecyclerView
    lateinit var adapter: ComboItemAdapter

    var itemsList = ArrayList<BuyXandGetXRes>()
    var itemsListCopy = ArrayList<BuyXandGetXRes>()
    var commonStringO = ""
    var unusedIntP = 0

    /**
     * flagR backs onePieceFlag, flagS backs checkStock and flagW backs both editMode and
     * editModeFlag, so helpers that write one of those names change the field shared with its
     * twin.
     */
    var flagQ = "N"
    @JvmField var flagR = "N"
    var flagS = "N"

    var defaultVariant = "Variant 1"

    val selectedSet = HashSet<Any>()
    /**
     * updateListVisibility reads only itemsMap, so whether the placeholder image shows follows
     * this map and not the adapter's contents.
     */
    val itemsMap = HashMap<Any, Any>()

    var flagW = "N"
    var unusedIntegerX: Int? = null
    lateinit var unusedStringY: String
    lateinit var unusedStringZ: String

    var comboProductName: String = ""
    var comboActiveFlag: String = ""
    var defaultQtyValue: String = ""
    var comboExtraValue: String = ""
    var userType = ""

    fun updateListVisibility() {
        // Callers must update itemsMap before calling: with an empty map the no-data image is
        // visible and the list is gone, otherwise the reverse.
        if (itemsMap.isEmpty()) {
            nodata.visibility = View.VISIBLE
            recyclerAddcombo.visibility = View.GONE
        } else {
            nodata.visibility = View.GONE
            recyclerAddcombo.visibility = View.VISIBLE
        }
    }

    fun showSnackbar(message: String) {
        val rootView: View = window.decorView.findViewById(android.R.id.content)
        val snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)

        val snackbarLayout = snackbar.view
        // The cast relies on the snackbar view having FrameLayout parameters, which it gets from
        // the content frame used as root.
        val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams

        // These margins are pixels, not dp, so the snackbar sits 50 px below the top with 10 px on
        // each side.
        params.topMargin = 50
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10
        snackbarLayout.layoutParams = params

        snackbarLayout.background = ResourceHelper.getDrawable(this, R.drawable.snackbar_bg)

        val textView = snackbarLayout.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(ResourceHelper.getColor(this, R.color.white))

        // The !! throws if the close icon drawable cannot be loaded.
        val icon = ResourceHelper.getDrawable(this, R.drawable.ic_close_circle)!!
        icon.setTint(Color.RED)

        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        textView.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.icon_text_padding))

        snackbar.show()
    }


    /**
     * After the default back handling, RaldaNiaActivity is started again explicitly so the list
     * screen is shown.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, RaldaNiaActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)

        appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_VALUE)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_VALUE)
        userId = getAllGlobalValues.getInt("userId", DEFAULT_VALUE)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_VALUE)
        // The string template always yields a non-null String, and a missing key gives an empty
        // user type that never matches Employee below.
        userType = "${getAllGlobalValues.getString("userType", "")}"
        val appName = getAllGlobalValues.getString("APP_NAME", "")
        val orgName = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val branchName = getAllGlobalValues.getString("BranchName_GLOBAL", "")


        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)

        // Inflate the correct layout based on device type
        if (deviceType.equals("Mobile")) {
            setContentView(R.layout.activity_combo_pack_new1) // Mobile layout
        } else {
            // equals is case-sensitive, so any device type other than exactly Mobile gets this
            // layout.
            setContentView(R.layout.activity_combo_pack_new)
        }

        // These lookups must come after setContentView, and both layouts need every id, because
        // each result is stored in a non-null lateinit field.
        backtohome = findViewById(R.id.back_layout)
        unusedLayoutU = findViewById(R.id.btnComboDefineLayout)
        parentcombopackname = findViewById(R.id.raldaNiaNameLayout)
        combopackname = findViewById(R.id.indentNo)

        comboqty = findViewById(R.id.comboQty)
        parentComboqty = findViewById(R.id.comboQtyLayout)
        unusedInputLayoutY = findViewById(R.id.autoCompleteComboLayoutProductList)
        unusedInputLayoutZ = findViewById(R.id.nestedLayoutProductList)

        firstAutoComplete = findViewById(R.id.combo_product)
        secondAutoComplete = findViewById(R.id.nestedAutoCompleteProductList)

        parentdefaultqty = findViewById(R.id.comboDefaultQtyLayout)
        defaultqty = findViewById(R.id.comboDefaultQty)

        val comboCodeLayout: TextInputLayout = findViewById(R.id.comboCodeLayout)
        raldaNiaCode = findViewById(R.id.comboCodeNo)

        checkboxcombo = findViewById(R.id.comboSwitch)

        btnAdd = findViewById(R.id.btnAdd)
        nodata = findViewById(R.id.no_data_image)

        recyclerAddcombo = findViewById(R.id.recyclerAddCombo)
        btnSubmit = findViewById(R.id.btnComboSubmitLayout)


        // The product list is requested only when a network is available; otherwise
        // NetworkUtils.showNoInternet receives this class and nothing is fetched.
        if (NetworkUtils.isNetworkAvailable(this.baseContext)) {

            RetailApiRetrofit.getInstance()
            RetailApiRetrofit.createService()
                .getBuyXGetXProducts(appId, companyId, branchId)
                .enqueue(ProductListCallback(this))
        } else {
            NetworkUtils.showNoInternet(this, RaldaNiaActivityAdd::class.java)
        }

        // Vertical and not reversed, so rows are listed from the top down.
        recyclerAddcombo.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))

        // RaldaNiaClickListener uses selector 0 for the back row and selector 1 for the submit
        // row.
        backtohome.setOnClickListener(RaldaNiaClickListener(this,0))

        checkboxcombo.setOnCheckedChangeListener(SwitchCheckListener (this,7))

        // ----------------- Check Access and Create Combo Button  ----------------------//

        val comboAccess = AppConfig.comboProductConfig
        // split takes a regex, so the pipe is escaped, and dropLastWhile removes trailing empty
        // parts; for example, Combo Product|Y|N| leaves three parts and parts[3] then throws
        // ArrayIndexOutOfBoundsException, so the config needs four non-empty trailing fields.
        val parts = comboAccess.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // trim with it <= ' ' strips spaces and control characters from both ends of each part.
        comboProductName = parts[0].trim { it <= ' ' }
        comboActiveFlag = parts[1].trim { it <= ' ' }
        defaultQtyValue = parts[2].trim { it <= ' ' }
        comboExtraValue = parts[3].trim { it <= ' ' }

        // The adapter gets the values parsed above: comboProductName as the menu name, and
        // defaultQtyValue and comboExtraValue (the third and fourth fields) as the update and
        // delete flags.
        adapter = ComboItemAdapter(ArrayList(), this, userType, comboProductName, defaultQtyValue, comboExtraValue,ViewModelSaveAction(this,6),ProductViewBinder(this,3) )
        // The adapter starts with an empty list, so updateListVisibility shows the no-data image
        // until itemsMap is filled.
        recyclerAddcombo.setAdapter(adapter)
        updateListVisibility()

        // Only employees whose config name is Combo Product have Add switched by the flag,
        // ignoring case: with employee and n, Add is disabled. Every other case keeps the enabled
        // state the layout gives it.
        if (userType.equals("Employee", ignoreCase = true)) {
            if (comboProductName.equals("Combo Product", ignoreCase = true)) {
                if (comboActiveFlag.equals("Y", ignoreCase = true)) {
                    btnAdd.isEnabled = true
                } else {
                    btnAdd.isEnabled = false
                }
            }
        }
        // ClickDispatcher selector 10 handles Add, and the layout's enabled state set above
        // decides whether it can be pressed.
        btnAdd.setOnClickListener(ClickDispatcher(this, 10))
        btnSubmit.setOnClickListener(RaldaNiaClickListener(this,1))

        // All three fields share FieldTextWatcher mode 4, each with its own layout, so the same
        // handling applies to the name, quantity and default quantity fields.
        combopackname.addTextChangedListener(FieldTextWatcher(this,parentcombopackname,4) )
        comboqty.addTextChangedListener(FieldTextWatcher(this,parentComboqty,4) )
        defaultqty.addTextChangedListener( FieldTextWatcher(this,parentdefaultqty, 4) )
    }



    // The screen's helpers (ClickDispatcher 10, ProductViewBinder 3, ProductDetailsCallback,
    // RaldaNiaClickListener, SearchItemClickListener) reach these views and fields under these names.
    fun showError(layout: TextInputLayout, message: String) = setErrorText(layout, message)
    val comboAdapterAdd get() = adapter
    val productName get() = firstAutoComplete
    val varientName get() = secondAutoComplete
    /**
     * Several aliases return one object: both product-name layout names give unusedInputLayoutY,
     * both variant layout names give unusedInputLayoutZ, and all three one-piece names give the
     * checkbox.
     */
    val parentProductName get() = unusedInputLayoutY
    val parentProductNameLayout get() = unusedInputLayoutY
    val parentVarientName get() = unusedInputLayoutZ
    val parentVariantNameLayout get() = unusedInputLayoutZ
    val raldaNiaName get() = combopackname
    val parentRaldaNiaNameLayout get() = parentcombopackname
    val comboQty get() = comboqty
    val parentComboQtyLayout get() = parentComboqty
    val defaultQty get() = defaultqty
    val comboqrCode get() = raldaNiaCode
    val comboCheckBox get() = checkboxcombo
    val parentOnepiece get() = checkboxcombo
    val parentOnePieceLayout get() = checkboxcombo
    /**
     * Each delegated pair shares one backing field, so writing editPosition also changes
     * selectedPrdIdTemp, and availableStock and overallQty always read the same value.
     */
    var editMode by this::flagW
    var editModeFlag by this::flagW
    var checkStock by this::flagS
    var onePieceFlag by this::flagR
    var availableStock by this::unusedIntP
    var overallQty by this::unusedIntP
    var selectedProductName by this::commonStringO
    var editPosition by this::unusedIntegerX
    var selectedPrdIdTemp by this::unusedIntegerX
    /**
     * These aliases delegate to lateinit strings, so reading one before any write throws
     * UninitializedPropertyAccessException.
     */
    var editProdId by this::unusedStringY
    var selectedProdId by this::unusedStringY
    var editProdName by this::unusedStringZ
    var selectedProdName by this::unusedStringZ
    var editProdDisplayName by this::unusedStringA
    var selectedConcatProdName by this::unusedStringA
    var editItemKey by this::unusedStringB
    var selectedProdVariantKey by this::unusedStringB
    /**
     * hasVariant starts as N, and variantFlag reads and writes the same field.
     */
    var hasVariant = "N"
    var variantFlag by this::hasVariant

    /**
     * Keeps a reference to the activity so the reply can show toasts, start the list screen and
     * refetch products in this activity's context.
     */
    class ResponseCallback(val add: RaldaNiaActivityAdd) : Callback<CommonData> {

        override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
            if (response.isSuccessful) {
                // A successful reply with no body makes the !! throw NullPointerException before
                // any toast or navigation.
                Toast.makeText(add, response.body()!!.response, Toast.LENGTH_SHORT).show()

                val intent = Intent(add, RaldaNiaActivity::class.java)
                add.startActivity(intent)

                RetailApiRetrofit.getInstance()
                RetailApiRetrofit.createService()
                    .getBuyXGetXProducts(add.appId, add.companyId, add.branchId)
                    .enqueue(ProductListCallback(add))
                // This runs right after the request is queued, not after it returns, so it
                // reflects itemsMap as it stands at that moment.
                add.updateListVisibility()

            } else {
                // For a non-2xx reply only a toast appears, and the form stays open with its
                // input.
                Toast.makeText(add, "Response is Not Successful", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onFailure(call: Call<CommonData>, t: Throwable) {
            // A network or conversion failure also shows only a toast, with no retry and no
            // navigation.
            Toast.makeText(add, "Response is On Failure", Toast.LENGTH_SHORT).show()
        }
    }
}
