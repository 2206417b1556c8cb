/*
 * One item-click listener serves four different dropdowns, choosing its behaviour from an integer
 * kind fixed at construction and casting its three untyped fields to whatever that kind needs.
 * Kind 0 picks a product on the purchase quotation screen and either adds it or offers its
 * variants. Kind 1 fills the add-or-edit quantity page with a product's details, variant pairs and
 * recyclers, and kind 2 sets the payment mode on the cancellation screen. Any other kind, built
 * through the three-argument constructor, copies a chosen customer's details into the customer
 * search screen. The listener keeps no state of its own and writes its results straight into the
 * screen objects it is given.
 */
package app.ui.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.dialog.ProductViewBinder
import app.offers.EditItemCallback as VariantAddHandler
import app.productdetail.ProductAdapter
import app.productdetail.VariantAdapter
import base.BaseActivity
import com.bumptech.glide.Glide
import com.example.retailapllication.R
import com.example.retailapllication.bean.AddorEditProdQtyMainRes
import com.example.retailapllication.bean.PurchaseVarientDetails
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.bean.ResponseUPIMode
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange
import com.example.retailapllication.masters.DineInNewActivity.CustomerSearchHandler
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage
import compat.ResourceHelper
import app.extensions.setLinearLayout
import app.util.ValueHolder
import strings.StringTrimmer
import text.StringUtils
import kotlin.Pair as ValuePair
import app.util.ListUtils
import java.io.Serializable

/**
 * The fields hold the dropdown's adapter or list (secondary), the lookup data (primary) and the
 * screen or search type (target). Their real types depend on kind and are only checked when a
 * click casts them.
 */
class ItemSelectListener private constructor(
    private val kind: Int,
    private val secondary: Any,
    private val primary: Any,
    private val target: Any,
) : AdapterView.OnItemClickListener {
    /**
     * This constructor fixes kind 3, which falls to the else branch. There target is the search
     * type text, so the customer branch relies on this constructor.
     */
    constructor(primary: CustomerSearchHandler, secondary: ArrayAdapter<*>, target: String) :
        this(3, secondary, primary, target)

    /**
     * The caller picks the kind. The arguments must match what that kind's branch casts to, or the
     * first click throws ClassCastException.
     */
    constructor(secondary: Any, primary: Any, target: BaseActivity, kind: Int) :
        this(kind, secondary, primary, target)

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Each branch casts the fields for its own kind, and any kind other than 0, 1 or 2 lands
        // in the customer branch.
        when (kind) {
            0 -> {
                val adapter = secondary as ArrayAdapter<*>
                val productNames = primary as ValueHolder<Map<String, PurchaseprodnameResponce>>
                val activity = target as Purchasequotationmain

                // The text is read from the adapter, so it is the suggestion shown at this
                // position after filtering.
                val selectedProduct = adapter.getItem(position) as String?

                // Map keys are the product names without the "(...)" suffix
                val entry = selectedProduct?.let { StringTrimmer.substringBefore(it, "(") }
                val selectedProductData = productNames.value[entry]
                val variantDetails: List<PurchaseVarientDetails>? =
                    selectedProductData?.prodVariantPriceDetails



                // If no entry matched, both fields become the text "null", because toString on a
                // null value returns that string. Note that selectedUom receives the product id.
                activity.selectedProductName = selectedProductData?.prodName.toString()
                activity.selectedUom = selectedProductData?.prodId.toString()

                val varientCount = variantDetails?.size

                // A non-null list with at least one variant shows the variant row; otherwise the
                // row is hidden.
                if (variantDetails != null && variantDetails.size >= 1) {
                    activity.linearvarientname.visibility = View.VISIBLE

                    // Index 0 holds the placeholder "Varient 1", so each real variant sits one
                    // place later than in variantDetails. With variants A and B the list is
                    // [Varient 1, A, B]: A is at position 1 here but at index 0 in variantDetails.
                    val varient = ArrayList<String>()
                    varient.add(0, "Varient 1")

                    variantDetails.forEach { variant ->
                        val prodVariantName = variant.prodVariantName!!
                        varient.add(prodVariantName)

                    }
                    varient.toString()

                    // Each product pick builds a new adapter and click listener for the variant
                    // dropdown, replacing those of the previous pick.
                    val varientAdapter = ArrayAdapter(activity, R.layout.item_autocomplete, varient)

                    varientAdapter.toString()

                    activity.selectvarientname.setAdapter(varientAdapter)

                    activity.selectvarientname.setOnItemClickListener(
                        VariantSelectListener(
                            varient,
                            activity,
                            variantDetails,
                        ),
                    )
                } else {
                    activity.linearvarientname.visibility = View.GONE
                }

                // A product is added at once, with the keyboard hidden, only when it has no
                // variants. With variants, this click ends after wiring the variant dropdown.
                if (variantDetails == null || variantDetails.size < 1) {
                    Purchasequotationmain.addProduct(activity)
                    Purchasequotationmain.hideKeyboard(activity, activity.selectproductnamespinner)
                }
            }

            1 -> {
                // The position indexes displayList directly, so displayList must hold the same
                // items in the same order as the adapter. A name with no map entry leaves the page
                // unchanged.
                val selectedIndex = position
                val displayList = secondary as ArrayList<String>
                val productMap = primary as LinkedHashMap<String, AddorEditProdQtyMainRes>
                val activity = target as AddOrEditQunatityAddPage

                // Use index to get selected product name
                val selectedName = displayList[selectedIndex]

                // Get selected product details
                val selectedProduct = productMap[selectedName]

                if (selectedProduct != null) {
                    val productName = selectedProduct.prodName
                    val productId = selectedProduct.prodId

                    activity.AddedprodLL.visibility = View.VISIBLE

                    activity.pageTitle.text = selectedProduct.prodName
                    activity.currentQuantity.text = "Current Quantity :- ${selectedProduct.overAllQty}"

                    // The logo comes from the first product detail, with comp_logo as the
                    // placeholder and the image cropped to a circle.
                    Glide
                        .with(activity)
                        .load(selectedProduct.productDetail?.firstOrNull()?.prodLogo)
                        .placeholder(R.drawable.comp_logo)
                        .circleCrop()
                        .into(activity.imageView)

                    val productDetail = selectedProduct.productDetail
                    productDetail?.let { details ->
                        details.forEach { detail ->
                            val uomName = detail.uomName
                            val uomId = detail.size
                            val variants = detail.prodVariantDetails
                            variants?.forEach { variant ->
                                val variantName = variant.prodVariantName
                                val variantQty = variant.overAllQty
                                val stockDetails = variant.stockDetails
                                stockDetails?.let { stock ->
                                    val bestStock = ListUtils.firstOrNull(stock)
                                    val sellPrice = bestStock?.sellPrice
                                }
                            }
                        }
                        // Clearing first empties the old list for anything still holding it, such
                        // as an earlier variant adapter, before a fresh list replaces it.
                        activity.variantMappings.clear()
                        activity.variantMappings = ArrayList()

                        // Flattens the details into one entry per variant, paired with its parent
                        // detail and kept in detail order. Two details with 2 and 3 variants give
                        // 5 pairs.
                        for (detail in details) {
                            val variants = detail.prodVariantDetails
                            variants?.forEach { variant ->
                                activity.variantMappings.add(ValuePair(variant, detail))
                            }
                        }

                        // Both recyclers get new adapters on every pick, so the adapters of the
                        // previously picked product are dropped.
                        val productAdapter =
                            ProductAdapter(
                                products = ListUtils.toArrayList(details),
                                listener = ProductViewBinder(activity, 2),
                            )

                        // ================= PRODUCT RECYCLER =================
                        setLinearLayout(1, activity.variantRecycler)
                        activity.variantRecycler.adapter = productAdapter

// ================= VARIANT RECYCLER =================
                        val variantAdapter =
                            VariantAdapter(
                                variantToProductMap = activity.variantMappings,
                                listener = VariantAddHandler(activity, 2),
                            )
                        setLinearLayout(1, activity.variantListRecycler)
                        activity.variantListRecycler.adapter = variantAdapter
                        activity.populateProductDropdown(details)
                    }
                }
            }

            2 -> {
                val adapter = secondary as ArrayAdapter<*>
                val paymentModes = primary as LinkedHashMap<String, ResponseUPIMode>
                val activity = target as CancelPaymentChange
                // The lookup uses the shown text. Text missing from the map gives null, and then
                // the click does nothing.
                val selectedMode = paymentModes[adapter.getItem(position) as String]
                if (selectedMode != null) {
                    // A null configName is shown and stored as an empty string.
                    val configName = selectedMode.configName ?: ""
                    activity.ACTV_paymentMode.setText(configName)
                    selectedMode.configName
                    activity.payModeName = selectedMode.configName ?: ""
                    // selectedIndex stores the config id, not the dropdown position.
                    activity.selectedIndex = selectedMode.configId
                    // The customer section is only needed for credit payments
                    activity.customer_LL.visibility =
                        if (StringUtils.equals(activity.payModeName, "Credit", true)) View.VISIBLE else View.GONE
                }
            }

            else -> {
                val self = primary as CustomerSearchHandler
                val adapter = secondary as ArrayAdapter<*>
                // The tapped text is stored as selectedCustomer even if it is not found in the
                // display list below.
                val item = adapter.getItem(position) as String?
                val activity = self.activity
                activity.selectedCustomer = item
                // The index found in customerDisplayList is used for every parallel list (mobile,
                // name, id, email and the rest), so they must share its order. An index of -1
                // skips filling the details.
                val index = activity.customerDisplayList.indexOf(item)
                // The details layout is shown and the keyboard hidden before the lookup, so both
                // happen even for text that is not found.
                activity.customerDetailsLayout.visibility = View.VISIBLE
                (activity.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(activity.customerSearchField.windowToken, 0)
                if (index != -1) {
                    val customerIds = activity.customerIdList
                    // Only the length of customerIdList is checked. The other lists must be at
                    // least as long, or indexing throws.
                    if (index < customerIds.size) {
                        activity.selectedMobile = activity.mobileList[index] as String?
                        activity.selectedName = activity.nameList[index] as String?
                        activity.selectedCustomerId = customerIds[index] as String?
                        activity.selectedEmail = activity.emailList[index] as String?
                        activity.selectedAddress = activity.addressList[index] as String?
                        activity.selectedGst = activity.gstList[index] as String?
                        activity.selectedCity = activity.cityList[index] as String?
                        activity.selectedState = activity.stateList[index] as String?
                        activity.selectedCountry = activity.countryList[index] as String?
                        activity.selectedPincode = activity.pincodeList[index] as String?
                        activity.customerSearchField.clearFocus()
                        // Here target holds the search type. The checks run in the order Mobile,
                        // Name, CustomerID, so a type containing more than one of these takes the
                        // first match.
                        val searchType = target as String
                        if (searchType.contains("Mobile")) {
                            activity.customerSearchField.setText(activity.selectedMobile)
                            val color = ResourceHelper.getColor(activity, R.color.selected_tab_color)
                            activity.customerSearchField.setHintTextColor(color)
                            activity.customerSearchField.setHint(activity.selectedMobile)
                        } else if (searchType.contains("Name")) {
                            activity.customerSearchField.setText(activity.selectedName)
                            val color = ResourceHelper.getColor(activity, R.color.selected_tab_color)
                            activity.customerSearchField.setHintTextColor(color)
                            activity.customerSearchField.setHint(activity.selectedName)
                        } else if (searchType.contains("CustomerID")) {
                            // Same splitting as java.lang.String.split: trailing empty parts are dropped
                            val parts = activity.selectedCustomerId.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                            if (parts.isNotEmpty()) {
                                // Only the part after the last hyphen is kept: "AB-12-7" gives
                                // "7", and an id with no hyphen is kept whole.
                                val lastPart = parts[parts.size - 1]
                                activity.customerSearchField.setText(activity.selectedName)
                                val color = ResourceHelper.getColor(activity, R.color.selected_tab_color)
                                activity.customerSearchField.setHintTextColor(color)
                                // This replaces the name set two lines above, so the field ends up
                                // showing only the id's last part.
                                activity.customerSearchField.setText(lastPart)
                            }
                        }
                        // For name, email and mobile, the literal text "null" is blanked to an
                        // empty field.
                        if (!activity.selectedName.equals("null")) {
                            activity.nameText.setText(activity.selectedName)
                        } else {
                            activity.nameText.setText("")
                        }
                        if (!activity.selectedEmail.equals("null")) {
                            activity.emailText.setText(activity.selectedEmail)
                        } else {
                            activity.emailText.setText("")
                        }
                        if (!activity.selectedMobile.equals("null")) {
                            activity.mobileText.setText(activity.selectedMobile)
                        } else {
                            activity.mobileText.setText("")
                        }
                        // Address and GST are checked only for a real null, so a stored "null"
                        // text is shown as is.
                        val address = activity.selectedAddress
                        if (address != null) {
                            activity.addressText.setText(address)
                        } else {
                            activity.addressText.setText("")
                        }
                        val gst = activity.selectedGst
                        if (gst != null) {
                            activity.gstText.setText(gst)
                        } else {
                            activity.gstText.setText("")
                        }
                        // With the literal written first, a null city compares unequal, so a null
                        // value is passed to setText instead of the empty string.
                        if ("null" == activity.selectedCity) {
                            activity.cityText.setText("")
                        } else {
                            activity.cityText.setText(activity.selectedCity)
                        }
                        if ("null" == activity.selectedState) {
                            activity.stateText.setText("")
                        } else {
                            activity.stateText.setText(activity.selectedState)
                        }
                        if ("null" == activity.selectedCountry) {
                            activity.countryText.setText("")
                        } else {
                            activity.countryText.setText(activity.selectedCountry)
                        }
                        if ("null" == activity.selectedPincode) {
                            activity.pincodeText.setText("")
                        } else {
                            activity.pincodeText.setText(activity.selectedPincode)
                        }
                    }
                }
            }
        }
    }
}
