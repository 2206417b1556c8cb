/*
 * Routes taps from many unrelated screens through one View.OnClickListener: the kind given at
 * construction picks a branch of onClick, and owner, holder and arg are cast to whatever that
 * branch needs, so a listener built with the wrong objects fails with a ClassCastException only
 * when clicked. The branches cover date pickers on offer rows, loading a pending pre-order into
 * the sales screen, clearing purchase inputs, sending an OTP, toggling product-master editing,
 * kiosk cart additions, sales cart quantity changes, color choice, extra-charge removal and a
 * combo update request. Kinds 8 and 9 hand off to addVariantToCart and saveEditedProduct, and
 * every kind not listed, including negatives, falls to the combo branch. Kiosk cart changes follow
 * one order: update variantCounts, then refresh the cart view, the totals and the saved cart.
 */
package app.offers.buyxgety

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Pair
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.ColorListAdapter
import app.raldania.RaldaNiaAdapter
import app.adapter.ExtraChargeAdapter
import app.quamedex.ClickDispatcher
import app.callbacks2.FormTextWatcher
import app.kiosk.handlers.ProductDetailAdapter
import app.kiosk.handlers.VariantAdapter
import app.network.ApiCallback
import app.payment.PaymentDetailsAdapter
import app.purchase.PurchaseProductAdapter
import app.sales.adapters.SalesProductListAdapter

import com.example.retailapllication.R
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity
import com.example.retailapllication.KioskSales.CartKey
import com.example.retailapllication.bean.BuyXFetchProdDetail
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.bean.ColorGetSet
import com.example.retailapllication.bean.RaldaNiaResponse
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.PreorderpendingResponce
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.TemplateSummaryData
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.productmaster.ProductMasterMain
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PendingOrderAdapter
import app.api.ApiHelpers

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.jvm.internal.Ref

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Click handler shared by several screens; kind selects the action, owner/holder/arg carry its inputs.
class ActionClickListener(
    val owner: Any?,
    val holder: Any?,
    val arg: Any?,
    val kind: Int
) : View.OnClickListener {

    // Pending-order popup action: the last argument is ignored and the kind is always 3.
    constructor(
        popupWindow: PopupWindow,
        pendingAdapter: PendingOrderAdapter,
        orderRef: Ref.ObjectRef<PreorderpendingResponce>,
        unusedKind: Int
    ) : this(popupWindow as Any?, pendingAdapter as Any?, orderRef as Any?, 3)

    /**
     * The three stored objects are cast again on every click rather than once at construction, so
     * one class can serve all screens. The clicked view v is passed on only to kinds 8 and 9.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = owner as BuyXGetAdapter
                val holder = this.holder as BuyXGetAdapter.ItemViewHolder
                val item = arg as BuyXProductDetail
                // The picker is anchored to the start-date field. When a date is chosen, the
                // callback first stores the API date-time form on the row's item and then shows
                // the picked text, so the model and the field stay in step.
                adapter.showDatePicker(holder.startDateView) { date ->
                    item.startdate = BuyXandGetXorY.toApiDateTime(date)
                    holder.startDateView.setText(date)
                }
            }
            1 -> {
                val adapter = owner as BuyXOffersAdapter
                val holder = this.holder as BuyXOffersAdapter.ViewHolder
                val offer = arg as BuyXFetchProdDetail
                // Same pattern for the offer row's end date: disTo receives the form built by the
                // adapter's toIsoDate, while the field shows the picked text unchanged.
                adapter.showDatePicker(holder.toDateText) { date ->
                    offer.disTo = adapter.toIsoDate(date)
                    holder.toDateText.text = date
                }
            }
            2 -> {
                val adapter = owner as CategoryAdapter
                val holder = this.holder as CategoryAdapter.CategoryHolder
                val category = arg as BuyXFetchProdDetail
                // Category rows use the adapter's own convertDate for the stored end date, so the
                // stored format is whatever that adapter produces.
                adapter.showDatePicker(holder.toDateText) { date ->
                    category.disTo = adapter.convertDate(date)
                    holder.toDateText.text = date
                }
            }
            3 -> {
                val popupWindow = owner as PopupWindow
                val pendingAdapter = holder as PendingOrderAdapter
                // The order arrives wrapped in a Ref.ObjectRef, so the element read below is the
                // value the ref holds at click time, not when the listener was built.
                val orderValue = arg as Ref.ObjectRef<PreorderpendingResponce>

                // The popup is dismissed before the screen is rebuilt, so the pending list is gone
                // while the booking form is filled.
                popupWindow.dismiss()
                val order: PreorderpendingResponce = orderValue.element

                val screen = pendingAdapter.editListener.screen
                // Both lists are emptied first, so the loaded order replaces whatever the screen
                // held rather than adding to it; orderItems ends up holding only this order.
                screen.productItems.clear()
                screen.orderItems.clear()

                // Switches the screen into its update layout and styles the booking tab as
                // selected and the pending tab as unselected, matching the booking layouts shown
                // below.
                screen.bookingParent.visibility = View.GONE
                screen.updateOrderParent.visibility = View.VISIBLE

                screen.bookingTab.setBackgroundResource(R.drawable.sales_screen_rounded_bg_selected)
                screen.pendingTab.setBackgroundResource(R.drawable.sales_screen_rounded_bg_unselected)

                screen.bookingText.setTextColor(ContextCompat.getColor(screen, R.color.app_bg_color))
                screen.pendingText.setTextColor(ContextCompat.getColor(screen, R.color.primary_text_color))

                screen.bookingIcon.setColorFilter(ContextCompat.getColor(screen, R.color.app_bg_color))
                screen.pendingIcon.setColorFilter(ContextCompat.getColor(screen, R.color.primary_text_color))

                screen.preorderBookingLayout.visibility = View.VISIBLE
                screen.preorderBookingLayout2.visibility = View.VISIBLE
                screen.preorderPendingLayout.visibility = View.GONE

                // The spinner text falls back to an empty string when the order has no customer
                // details, unlike the block below, which is skipped entirely in that case.
                screen.selectCustomerSpinner.setText(order.customerDetails.firstOrNull()?.custSuppName ?: "")

                // The order date must match the input pattern, a date and time joined by T, and is
                // redisplayed as day-month-year. A value in any other shape makes parse throw
                // ParseException, which nothing here catches.
                val formatInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val formatOutput = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val parsedDate = formatInput.parse(order.orderDate)
                screen.bookingDate.setText(formatOutput.format(parsedDate))

                screen.bookingTime.text = order.deliveryTime
                // customCheck is set on every load, whether or not customer details exist.
                screen.customCheck.isChecked = true

                // The customer fields are filled only when the order has customer details.
                if (!order.customerDetails.isNullOrEmpty()) {
                    screen.bookingName.setText(order.customerDetails[0].custSuppName)
                screen.bookingMobileNo.setText(order.customerDetails[0].mobileNo)
                screen.address1.setText(order.customerDetails[0].address1)
                screen.address2.setText(order.customerDetails[0].address2)
                screen.zipCode.setText(order.customerDetails[0].zipCode.toString())
                screen.city.setText(order.customerDetails[0].city)
                // district alone is read through getOrNull and falls back to an empty string; the
                // other fields index the first customer directly.
                screen.district.setText(order.customerDetails?.getOrNull(0)?.district?.toString() ?: "")
                screen.state.setText(order.customerDetails[0].state)
                }

                // Total items shows only the first product line's orderQty, truncated to an
                // integer. An order with no product lines throws IndexOutOfBoundsException here.
                screen.totalItem.text = (order.productDetails[0].orderQty.toInt()).toString()
                screen.totalAmountView.text = order.billAmount.toInt().toString()

                // Amounts are truncated with toInt before subtracting, e.g. billAmount 1250.75 and
                // paidAmount 400.9 give 1250 - 400 = 850 as the balance.
                screen.paidAmount = order.paidAmount.toInt()
                screen.balanceAmount.text = (order.billAmount.toInt() - screen.paidAmount).toString()

                // The order and customer ids are copied onto the screen so the loaded order stays
                // identified after the popup and its data are gone.
                screen.orderId = order.orderId
                screen.custSuppId = order.custSuppId

                screen.orderItems.add(order)
                screen.productItems.addAll(order.productDetails)

                // updateSummary is called only after orderItems and productItems hold the new
                // order, and the advance-amount watcher is attached after that.
                screen.updateSummary()
                screen.bookingAdvanceAmount.addTextChangedListener(FormTextWatcher(screen, 0))

                // updateFlag is set to Y last, after every field of the loaded order is filled.
                screen.updateFlag = "Y"
            }
            4 -> {
                val adapter = owner as PurchaseProductAdapter
                val item = holder as PurchaseprodnameResponce
                val productHolder = arg as PurchaseProductAdapter.ProductViewHolder
                // The listener gets the picked product before the row is cleared. The ten inputs
                // below, from rate through HSN and including the search box, are then reset for
                // the next entry.
                adapter.listener.onChange(item)
                productHolder.rateInput.text.clear()
                productHolder.quantityInput.text.clear()
                productHolder.mrpInput.text.clear()
                productHolder.sellPriceInput.text.clear()
                productHolder.wholesalePriceInput.text.clear()
                productHolder.markupInput.text.clear()
                productHolder.batchInput.text.clear()
                productHolder.discountInput.text.clear()
                productHolder.searchInput.text.clear()
                productHolder.hsnInput.text.clear()
            }
            5 -> {
                val adapter = holder as PaymentDetailsAdapter
                val item = arg as PaymentTransactionResponse
                val dialog = owner as AlertDialog

                // The confirmation dialog is closed before sendOtp, so it is no longer shown while
                // the OTP request for this transaction runs.
                dialog.dismiss()
                adapter.sendOtp(item)
            }
            6 -> {
                val productMaster = owner as ProductMasterMain
                // A one-element BooleanArray shares the edit state with whoever built this
                // listener. The flip at the end persists across clicks because the array itself is
                // mutated.
                val isEditMode = holder as BooleanArray
                val editIcon = arg as ImageView

                // When the flag is true, the icon takes the edit theme color and every row loses
                // its click listener; the flag then flips to false for the next tap.
                if (isEditMode[0]) {
                    editIcon.setColorFilter(ContextCompat.getColor(productMaster.applicationContext, R.color.business_edit_theme_color))
                    for (i in 0 until productMaster.itemRows.childCount) {
                        productMaster.itemRows.getChildAt(i).setOnClickListener(null)
                    }
                } else {
                    // When the flag is false, each row gets a ClickDispatcher of kind 26. In a
                    // second pass, the fields of each matching row are made non-focusable and
                    // non-clickable, so only the row-level listener reacts.
                    editIcon.setColorFilter(ContextCompat.getColor(productMaster.applicationContext, R.color.text_dark))
                    for (i in 0 until productMaster.itemRows.childCount) {
                        productMaster.itemRows.getChildAt(i).setOnClickListener(ClickDispatcher(productMaster, 26))
                    }
                    for (i in 0 until productMaster.itemRows.childCount) {
                        if (productMaster.itemRows.getChildAt(i) is LinearLayout) {
                            val row = productMaster.itemRows.getChildAt(i) as LinearLayout
                            // Such rows must hold EditTexts at positions 0 to 25, a FrameLayout at
                            // 26 and ImageViews at 27 and 28, or the casts throw. Children that
                            // are not LinearLayouts are skipped.
                            if (row.childCount >= 25) {
                                val editText0 = row.getChildAt(0) as EditText
                                val editText2 = row.getChildAt(2) as EditText
                                val editText3 = row.getChildAt(3) as EditText
                                val editText4 = row.getChildAt(4) as EditText
                                val editText5 = row.getChildAt(5) as EditText
                                val editText6 = row.getChildAt(6) as EditText
                                val editText7 = row.getChildAt(7) as EditText
                                val editText8 = row.getChildAt(8) as EditText
                                val editText9 = row.getChildAt(9) as EditText
                                val editText10 = row.getChildAt(10) as EditText
                                val editText11 = row.getChildAt(11) as EditText
                                val editText12 = row.getChildAt(12) as EditText
                                val editText13 = row.getChildAt(13) as EditText
                                val editText14 = row.getChildAt(14) as EditText
                                val editText15 = row.getChildAt(15) as EditText
                                val editText16 = row.getChildAt(16) as EditText
                                val editText17 = row.getChildAt(17) as EditText
                                val editText18 = row.getChildAt(18) as EditText
                                val editText19 = row.getChildAt(19) as EditText
                                val editText20 = row.getChildAt(20) as EditText
                                val editText21 = row.getChildAt(21) as EditText
                                val editText22 = row.getChildAt(22) as EditText
                                val editText23 = row.getChildAt(23) as EditText
                                val editText24 = row.getChildAt(24) as EditText
                                val editText25 = row.getChildAt(25) as EditText
                                val editText1 = row.getChildAt(1) as EditText
                                val childAt26 = row.getChildAt(26) as FrameLayout
                                val editIcon1 = row.getChildAt(27) as ImageView
                                val editIcon2 = row.getChildAt(28) as ImageView
                                childAt26.isClickable = false
                                childAt26.isFocusable = false
                                editIcon1.isClickable = false
                                editIcon1.isFocusable = false
                                editIcon2.isClickable = false
                                editIcon2.isFocusable = false
                                // The order in the array does not matter, since each field gets
                                // the same three flags.
                                val editTexts: Array<EditText> = arrayOf(
                                    editText0, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9,
                                    editText10, editText11, editText12, editText13, editText14, editText15, editText16,
                                    editText17, editText18, editText19, editText20, editText21, editText22, editText23,
                                    editText24, editText25, editText1
                                )
                                for (editText in editTexts) {
                                    editText.isFocusable = false
                                    editText.isFocusableInTouchMode = false
                                    editText.isClickable = false
                                }
                            }
                        }
                    }
                }
                isEditMode[0] = !isEditMode[0]
            }
            7 -> {
                val productAdapter = owner as ProductDetailAdapter
                val productHolder = holder as ProductDetailAdapter.ProductViewHolder
                // adapterPosition is -1 when the holder is no longer bound to a row. Then nothing
                // is added, but the product dialog is still dismissed below.
                if (productHolder.adapterPosition != -1) {
                    // The adapter's context serves as the kiosk activity that owns variantCounts,
                    // cartSuffix and the cart refresh methods; a null context throws here.
                    val context = productAdapter.context!!
                    val newVariantDetail = arg as ProductDetail
                    // More than one variant opens the picker dialog. With zero or one variant the
                    // product goes straight to the cart, and with zero, nothing is added.
                    if (!newVariantDetail.prodVariantDetails.isEmpty() && newVariantDetail.prodVariantDetails.size > 1) {
                        // The picker is a titleless, cancelable dialog sized 500 by 500 dp,
                        // converted to pixels for the screen density (e.g. 1000 by 1000 px at
                        // density 2.0), with a transparent window background.
                        val dialog = Dialog(context)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.variant_popup_kiosk)
                        dialog.setCancelable(true)
                        val productNameTextView: TextView = dialog.findViewById(R.id.variant_product_name)
                        val skuTextView: TextView = dialog.findViewById(R.id.variant_sku)
                        val cardResponce = productAdapter.productCard
                        productNameTextView.text = cardResponce.prodName
                        // The SKU line shows the first product detail's size and unit in brackets,
                        // or (N/A) when the card has no product details.
                        if (cardResponce.productDetail != null && cardResponce.productDetail.isNotEmpty()) {
                            val variant = cardResponce.productDetail!![0]
                            skuTextView.text = "(${variant.size.toString()} ${variant.uomName})"
                        } else {
                            skuTextView.text = "(N/A)"
                        }
                        val variantRecyclerView: RecyclerView = dialog.findViewById(R.id.variant_list)
                        variantRecyclerView.layoutManager = LinearLayoutManager(context)
                        // The variant adapter gets the dialog and the same variantCounts map, so
                        // the cart it changes is the one this branch changes.
                        val variantAdapter = VariantAdapter(context, newVariantDetail.prodVariantDetails, cardResponce, dialog, context.variantCounts, context)
                        variantRecyclerView.adapter = variantAdapter
                        val desiredWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500f, context.resources.displayMetrics).toInt()
                        val desiredHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500f, context.resources.displayMetrics).toInt()
                        val window = dialog.window
                        if (window != null) {
                            window.setLayout(desiredWidth, desiredHeight)
                            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        dialog.show()
                    } else {
                        val variants = newVariantDetail.prodVariantDetails
                        val cardResponce = productAdapter.productCard
                        // Rebuilds a one-item product from the card's first product detail, but
                        // with the clicked item's variant list. The card needs at least one
                        // product detail, or the !! and the index throw.
                        val product = ProductDetail(
                            cardResponce.prodName,
                            cardResponce.prodId,
                            cardResponce.productDetail!![0].size,
                            cardResponce.productDetail!![0].uomName,
                            cardResponce.productDetail!![0].taxId,
                            variants,
                            cardResponce.productDetail!![0].taxPercentage,
                            cardResponce.productDetail!![0].uniqueId,
                            cardResponce.productDetail!![0].qrCode,
                            cardResponce.productDetail!![0].taxIdName,
                            cardResponce.productDetail!![0].stockAvailable,
                            cardResponce.productDetail!![0].rack,
                            cardResponce.productDetail!![0].qtyBasedPrice,
                            cardResponce.productDetail!![0].prodLogo,
                            cardResponce.productDetail!![0].activeStatus
                        )
                        val productDetail = mutableListOf(product)
                        val product2 = ProductNewCardRes(cardResponce.productDetail!![0].prodName, cardResponce.overAllQty, productDetail)
                        if (variants.isNotEmpty() && variants[0].stockDetails != null && variants[0].stockDetails!!.isNotEmpty()) {
                            // Cart lines are matched by a text key made of the product name, the
                            // first stock detail's inwardDtlId and the cart suffix, e.g. Soap, 42
                            // and suffix A give Soap(42)A. Each existing key is rebuilt the same
                            // way from its own first variant and compared.
                            val key = "${product2.prodName}(${variants[0].stockDetails!![0].inwardDtlId})${context.cartSuffix}"
                            context.variantCounts.size
                            var cartKey: Pair<ProductNewCardRes, String>? = null
                            var keyExists = false
                            for (entry in context.variantCounts.keys) {
                                val entryDetails = entry.first.productDetail
                                if (entryDetails != null && entryDetails.isNotEmpty() &&
                                    entryDetails[0].prodVariantDetails != null &&
                                    entryDetails[0].prodVariantDetails!!.isNotEmpty() &&
                                    entryDetails[0].prodVariantDetails!![0].stockDetails != null &&
                                    entryDetails[0].prodVariantDetails!![0].stockDetails!!.isNotEmpty() &&
                                    "${entry.first.prodName}(${entryDetails[0].prodVariantDetails!![0].stockDetails!![0].inwardDtlId})${entry.second}" == key
                                ) {
                                    context.variantCounts.size
                                    cartKey = entry
                                    keyExists = true
                                    break
                                }
                            }
                            // A match adds one to its count, e.g. 2 becomes 3. Otherwise a new
                            // line keyed by the rebuilt card and the current suffix starts at 1,
                            // so the same stock line under a different suffix stays separate.
                            if (keyExists && cartKey != null) {
                                val prev = context.variantCounts.getOrDefault(cartKey, 0)
                                context.variantCounts.put(cartKey, prev + 1)
                            } else {
                                context.variantCounts.put(CartKey(product2, context.cartSuffix), 1)
                                context.variantCounts.size
                            }
                            // The view, the totals and the persisted cart are updated in that
                            // order after the count changes, so the saved cart includes the new
                            // count.
                            context.refreshCartView()
                            context.updateTotals()
                            context.saveCart()
                        }
                    }
                }
                // Runs on every path of this kind, including an unbound holder and the
                // picker-dialog case.
                productAdapter.dialog.dismiss()
            }
            8 -> {
                addVariantToCart(v)
            }
            9 -> {
                saveEditedProduct(v)
            }
            10 -> {
                val productHolder = owner as SalesProductListAdapter.ViewHolder
                val productCard = holder as ProductNewCardRes
                val adapter = arg as SalesProductListAdapter
                // The row's quantity text is parsed as an integer; non-numeric or blank text
                // throws NumberFormatException.
                val count = productHolder.quantityText.text.toString().toInt()
                val listener = adapter.stockListener

                // Above 1, a product with variants returns early without notifying when there is
                // more than one product detail, more than one variant, or more than one stock
                // entry on the first variant; otherwise the listener is told the stock changed.
                if (count > 1) {
                    val product = productCard.productDetail.firstOrNull()
                    if (product?.prodVariantDetails?.isNotEmpty() == true) {
                        if ((productCard.productDetail!!.size) > 1 ||
                            productCard.productDetail!!.first().prodVariantDetails!!.size > 1 ||
                            (productCard.productDetail!!.first().prodVariantDetails!!.firstOrNull()?.stockDetails?.size ?: 0) > 1
                        ) {
                            return
                        }
                    }

                    var foundKey: kotlin.Pair<ProductNewCardRes, String>? = null
                    for (key in adapter.cartMap.keys) {
                        if (key.first == productCard) {
                            foundKey = key
                            break
                        }
                    }
                    if (foundKey != null) {
                        val cartSuffix = foundKey.second
                    }
                    listener.onStockChanged(productCard)
                } else {
                    // At 1 or below, the product's cart line, matched by equality on the key's
                    // first element, is removed and the whole list redrawn before the listener is
                    // notified. A card not in the cart only triggers the listener.
                    var foundKey: kotlin.Pair<ProductNewCardRes, String>? = null
                    for (key in adapter.cartMap.keys) {
                        if (key.first == productCard) {
                            foundKey = key
                            break
                        }
                    }
                    if (foundKey != null) {
                        adapter.cartMap.remove(foundKey!!)
                        adapter.notifyDataSetChanged()
                    }
                    listener.onStockChanged(productCard)
                }
            }
            11 -> {
                val adapter = owner as ColorListAdapter
                // The previous position is redrawn only when there was one (-1 means none), and
                // the new one always, so only the old and new swatches repaint.
                val previousSelected = adapter.selectedPosition
                adapter.selectedPosition = (holder as ColorListAdapter.ColorViewHolder).adapterPosition
                if (previousSelected != -1) {
                    adapter.notifyItemChanged(previousSelected)
                }
                adapter.notifyItemChanged(adapter.selectedPosition)
                // Masking with 0xFFFFFF drops the alpha byte, so the opaque color 0xFF336699
                // becomes #336699, and %06X keeps leading zeros, e.g. 0xFF0000FF gives #0000FF.
                val hexColor = String.format("#%06X", 0xFFFFFF and (arg as ColorGetSet).color)
                // clickListener is cast to the kiosk main activity. DarkColor mode, in any letter
                // case, sets the font color; every other mode sets the icon color.
                val context = adapter.clickListener as Kiosk_MainActivity
                if (adapter.colorMode.equals("DarkColor", ignoreCase = true)) {
                    context.fontColor = hexColor
                } else {
                    context.iconColor = hexColor
                }
            }
            12 -> {
                val adapter = owner as ExtraChargeAdapter
                val templateSummary = holder as TemplateSummaryData
                // The charge name is the text before the first | of selectedextracharge, and the
                // value is entry 7 of arg, both trimmed. E.g. uniqueId T1, Packing | 20 and entry
                // 7 equal to 15 give the key T1 - Packing 15. arg must have at least eight
                // entries.
                val parts = templateSummary.selectedextracharge.split(Regex("\\|"))
                val chargeName = parts[0].trim()
                val extraParts = arg as Array<String>
                val chargeValue = extraParts[7].trim()
                val identifier = templateSummary.uniqueId + " - " + chargeName + " " + chargeValue

                // Only a matching key is removed; items is then rebuilt from the remaining values
                // and the whole list redrawn. A key not in the map leaves everything untouched.
                if (adapter.selectedCharges.containsKey(identifier)) {
                    adapter.selectedCharges.remove(identifier)
                    val rawSelectedCharges = adapter.selectedCharges
                    adapter.selectedCharges = rawSelectedCharges
                    adapter.items = ArrayList(adapter.selectedCharges.values)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val deleteLayout = owner as RaldaNiaAdapter.ComboViewHolder
                val adapter = holder as RaldaNiaAdapter
                val combo = arg as RaldaNiaResponse

                // The row leaves edit mode: the delete and update controls are hidden and the
                // inactive layout is shown.
                deleteLayout.deleteLayout.visibility = View.GONE
                deleteLayout.updateLayout.visibility = View.GONE
                deleteLayout.inactiveLayout.visibility = View.VISIBLE

                // The adapter remembers one holder being edited. Its combo name border is reset
                // and the reference cleared, so no row stays marked as edited.
                if (adapter.holder != null) {
                    adapter.holder?.comboNameInput?.setBackgroundResource(R.drawable.rounded_border)
                }
                adapter.holder = null

                val comboNameInput = deleteLayout.comboNameInput
                // Focus is cleared first, and the keyboard is then hidden using the input's window
                // token.
                comboNameInput.clearFocus()
                val imm = adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(comboNameInput.windowToken, 0)

                // Builds the update body. Each combo inward detail becomes an object with its
                // nested ComboDetails array, and any null field is sent as an empty string.
                // comboInwardDetails and each detail's comboDetailKts must be non-null, or the !!
                // throws NullPointerException, which the catch does not handle.
                val payload = JSONObject()
                try {
                    payload.put("ComboId", combo.comboId ?: "")
                    payload.put("UpdatedBy", adapter.count)
                    val array1 = JSONArray()
                    val details = combo.comboInwardDetails
                    for (detail in details!!) {
                        val jsonItem = JSONObject()
                        jsonItem.put("ComboId", detail?.comboId ?: "")
                        jsonItem.put("ComboInwardDtlId", detail?.comboInwardDtlId ?: "")
                        jsonItem.put("QRCode", detail?.qrCode ?: "")
                        jsonItem.put("ReceivedQty", detail?.receivedQty ?: "")
                        jsonItem.put("BalanceQty", detail?.balanceQty ?: "")
                        jsonItem.put("IssuedQty", detail?.issuedQty ?: "")
                        jsonItem.put("OfferPrice", detail?.offerPrice ?: "")
                        jsonItem.put("TotalSellPrice", detail?.totalSellPrice ?: "")

                        val array2 = JSONArray()
                        for (comboDetail in detail!!.comboDetailKts!!) {
                            val nestedJsonItem = JSONObject()
                            nestedJsonItem.put("ComboInwardDtlId", comboDetail?.comboInwardDtlId ?: "")
                            nestedJsonItem.put("ProdId", comboDetail?.prodId ?: "")
                            nestedJsonItem.put("InwardDtlId", comboDetail?.inwardDtlId ?: "")
                            nestedJsonItem.put("ComboQty", comboDetail?.comboQty ?: "")
                            nestedJsonItem.put("ProdName", comboDetail?.prodName ?: "")
                            nestedJsonItem.put("VariantName", comboDetail?.variantName ?: "")
                            nestedJsonItem.put("MRP", comboDetail?.mrp ?: "")
                            nestedJsonItem.put("SellPrice", comboDetail?.sellPrice ?: "")
                            nestedJsonItem.put("InwardPrice", comboDetail?.inwardPrice ?: "")
                            nestedJsonItem.put("OfferPrice", comboDetail?.offerPrice ?: "")
                            nestedJsonItem.put("UomName", comboDetail?.uomName ?: "")
                            nestedJsonItem.put("Size", comboDetail?.size ?: "")
                            nestedJsonItem.put("ManufDate", comboDetail?.manufDate ?: "")
                            nestedJsonItem.put("ExpDate", comboDetail?.expDate ?: "")
                            nestedJsonItem.put("OnePc", comboDetail?.onePc ?: "")
                            nestedJsonItem.put("Stock", comboDetail?.stock ?: "")
                            array2.put(nestedJsonItem)
                        }

                        jsonItem.put("ComboDetails", array2)
                        array1.put(jsonItem)
                    }
                    payload.put("ComboInwardDetails", array1)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The request runs asynchronously and its response goes to ApiCallback with the
                // adapter and kind 8; onClick returns at once.
                ApiHelpers.retailService(payload).addcreatecomboofferMain(payload.toString()).enqueue(ApiCallback(adapter, 8))
            }
        }
    }

    /**
     * Adds the tapped variant to the kiosk cart. owner is the variant adapter, holder is the
     * clicked variant, and arg is the row's view holder.
     */
    private fun addVariantToCart(v: View) {
        val adapter = owner as VariantAdapter
        val context = adapter.kioskContext
        val productCard = adapter.productCard

        // Without a kiosk context or a product card, a toast is shown using the row's own view
        // context and nothing is added; the dialog is still dismissed at the end.
        if (context == null || productCard == null) {
            Toast.makeText((arg as VariantAdapter.VariantViewHolder).itemView.context, "No variants available", Toast.LENGTH_SHORT).show()
        } else {
            val variantDetail = holder as ProdVariantDetail
            // The card needs product details and the variant needs a non-empty stockDetails list;
            // otherwise the add is skipped without a message.
            if (productCard.productDetail != null && productCard.productDetail!!.isNotEmpty() &&
                variantDetail.stockDetails.isNotEmpty() && variantDetail.stockDetails != null
            ) {
                // The cart entry carries only the clicked variant, so its key's inwardDtlId comes
                // from this variant's first stock detail.
                val variantDetails = mutableListOf<ProdVariantDetail>()
                variantDetails.add(variantDetail)
                val product = ProductDetail(
                    productCard.prodName,
                    productCard.prodId,
                    productCard.productDetail!![0].size,
                    productCard.productDetail!![0].uomName,
                    productCard.productDetail!![0].taxId,
                    variantDetails,
                    productCard.productDetail!![0].taxPercentage,
                    productCard.productDetail!![0].uniqueId,
                    productCard.productDetail!![0].qtyBasedPrice,
                    productCard.productDetail!![0].stockAvailable,
                    productCard.productDetail!![0].rack,
                    productCard.productDetail!![0].taxIdName,
                    productCard.productDetail!![0].prodLogo,
                    productCard.productDetail!![0].activeStatus,
                    productCard.productDetail!![0].qrCode
                )
                val productDetail = mutableListOf(product)
                val updatedProductCard = ProductNewCardRes(productCard.productDetail!![0].prodName, productCard.overAllQty, productDetail)
                if (variantDetail.stockDetails != null && variantDetail.stockDetails.isNotEmpty()) {
                    // The key scheme of product name, inwardDtlId and cart suffix is the same as
                    // in kind 7, so a variant added by either path lands on the same cart line.
                    val key = "${updatedProductCard.prodName}(${variantDetail.stockDetails!![0].inwardDtlId})${context.cartSuffix}"
                    context.variantCounts.size

                    var existingKey: Pair<ProductNewCardRes, String>? = null
                    var keyExists = false
                    for (entry in context.variantCounts.keys) {
                        val entryDetails = entry.first.productDetail
                        if (entryDetails != null && entryDetails.isNotEmpty() &&
                            entryDetails[0].prodVariantDetails != null &&
                            entryDetails[0].prodVariantDetails!!.isNotEmpty() &&
                            entryDetails[0].prodVariantDetails!![0].stockDetails != null &&
                            entryDetails[0].prodVariantDetails!![0].stockDetails!!.isNotEmpty() &&
                            "${entry.first.prodName}(${entryDetails[0].prodVariantDetails!![0].stockDetails!![0].inwardDtlId})${entry.second}" == key
                        ) {
                            context.variantCounts.size
                            keyExists = true
                            existingKey = entry
                            break
                        }
                    }

                    // An existing line has its count raised by one; otherwise a new line starts at
                    // 1.
                    if (keyExists && existingKey != null) {
                        val prev = context.variantCounts.getOrDefault(existingKey, 0)
                        context.variantCounts.put(existingKey, prev + 1)
                    } else {
                        context.variantCounts.put(CartKey(updatedProductCard, context.cartSuffix), 1)
                        context.variantCounts.size
                    }

                    // Same refresh order as kind 7: cart view, then totals, then the saved cart.
                    context.refreshCartView()
                    context.updateTotals()
                    context.saveCart()
                }
            }
        }
        // Dismissed on every path, including the toast path; a null dialog is skipped.
        adapter.dialog?.dismiss()
    }

    /**
     * Applies the edit sheet's MRP, price and quantity to the product wherever it is listed, then
     * resets and closes the sheet. arg is the price type: Y writes the one-piece price, anything
     * else writes the sell price.
     */
    private fun saveEditedProduct(v: View) {
        val salesScreen = owner as SalesScreenMobile
        val actionType = arg as String
        val productCard = holder as ProductNewCardRes

        // Blank or invalid text falls back to 0.0 for the prices and to 1 for the quantity, e.g.
        // an empty quantity field saves quantity 1.
        val mrpValue = salesScreen.mrp.text.toString().toDoubleOrNull() ?: 0.0
        val spValue = salesScreen.sellPricePerPiece.text.toString().toDoubleOrNull() ?: 0.0
        val quantityValue = salesScreen.quantity.text.toString().toIntOrNull() ?: 1

        // Stored tabs are matched on the first stock detail of the first variant of the first
        // product detail. Every tab and the edited card must have that chain, or the !! and index
        // calls throw.
        var targetIndex = -1
        for (i in 0 until salesScreen.storedTabAdapter.items.size) {
            val item = salesScreen.storedTabAdapter.items[i] as TabModel
            if (item.storedresponse!!.productDetail!![0].prodVariantDetails!![0].stockDetails!![0].inwardDtlId ==
                productCard.productDetail!![0].prodVariantDetails!![0].stockDetails!![0].inwardDtlId) {
                targetIndex = i
                break
            }
        }

        // The labeled run lets return@update leave the block early while still reaching the sheet
        // reset that follows it.
        run update@{
            if (targetIndex != -1) {
                val tabModel = salesScreen.storedTabAdapter.items[targetIndex] as TabModel
                // MRP is written for either price type, and the quantity is set on both branches.
                tabModel.storedresponse?.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.get(0)?.setMrp(mrpValue)

                if (actionType == "Y") {
                    tabModel.quantitycheck = quantityValue
                    tabModel.storedresponse?.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.get(0)?.setOnePcsPrice(spValue)
                } else {
                    tabModel.quantitycheck = quantityValue
                    tabModel.storedresponse?.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.get(0)?.setSellPrice(spValue)
                }

                // Without a selected cart key the order list is left untouched as well.
                val selectedKey = salesScreen.selectedKey ?: return@update
                val cartItems = salesScreen.cartByKey[selectedKey]
                // A copy of the selected cart, or an empty map when none exists, is edited and
                // then stored back. LinkedHashMap keeps insertion order, so the tab order follows
                // the cart.
                val updatedItems = LinkedHashMap(cartItems ?: linkedMapOf())
                var existingKey: kotlin.Pair<ProductNewCardRes, String>? = null
                // A cart line matches only when both its inwardDtlId and its price type agree, so
                // the same stock line under Y and under another type are separate entries. A match
                // gets the new quantity; otherwise a new line is added.
                for (key in updatedItems.keys) {
                    val existing = key.first
                    if (existing.productDetail!![0].prodVariantDetails!![0].stockDetails!![0].inwardDtlId ==
                        productCard.productDetail!![0].prodVariantDetails!![0].stockDetails!![0].inwardDtlId &&
                        key.second == actionType) {
                        existingKey = key
                        break
                    }
                }

                if (existingKey != null) {
                    updatedItems[existingKey!!] = quantityValue
                } else {
                    updatedItems[kotlin.Pair(productCard, actionType)] = quantityValue
                }

                salesScreen.cartByKey[selectedKey] = updatedItems

                // Tabs are rebuilt from the whole cart, one per entry carrying its quantity and
                // type text, and stored items are reset before the adapter's list is replaced.
                val updatedTabs = updatedItems.map { entry ->
                    TabModel(entry.key.first, entry.value, entry.key.second?.toString() ?: "")
                }
                salesScreen.resetStoredItems()
                salesScreen.storedTabAdapter.replaceItems(updatedTabs)
                salesScreen.storedTabAdapter.notifyDataSetChanged()
                salesScreen.refreshTotalText()
            }

            // The order list, when present, gets the same MRP, price and quantity update on its
            // first matching tab, even when no stored tab matched above.
            val orderAdapter = salesScreen.orderListAdapter
            if (orderAdapter != null) {
                var adapterIndex = -1
                for (i in 0 until orderAdapter.tabs.size) {
                    val item = orderAdapter.tabs[i] as TabModel
                    if (item.storedresponse!!.productDetail!![0].prodVariantDetails!![0].stockDetails!![0].inwardDtlId ==
                        productCard.productDetail!![0].prodVariantDetails!![0].stockDetails!![0].inwardDtlId) {
                        adapterIndex = i
                        break
                    }
                }
                if (adapterIndex != -1) {
                    val tabModel = orderAdapter.tabs[adapterIndex] as TabModel
                    tabModel.storedresponse?.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.get(0)?.setMrp(mrpValue)

                    if (actionType == "Y") {
                        tabModel.quantitycheck = quantityValue
                        tabModel.storedresponse?.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.get(0)?.setOnePcsPrice(spValue)
                    } else {
                        tabModel.quantitycheck = quantityValue
                        tabModel.storedresponse?.productDetail?.firstOrNull()?.prodVariantDetails?.firstOrNull()?.stockDetails?.get(0)?.setSellPrice(spValue)
                    }
                    salesScreen.refreshTabs()
                }
            }
        }

        // The reset runs on every path: the details panel collapses with a 200 ms rotation of its
        // icon, the hints return to MRP and SP, the fields are cleared and the bottom sheet
        // closes.
        salesScreen.additionalDetailsIcon.animate()?.rotation(0f)?.setDuration(200)?.start()
        salesScreen.additionalDetailsLayout.visibility = View.GONE
        salesScreen.mrpHint2.hint = "MRP"
        salesScreen.sellPriceHint.hint = "SP"
        ApiHelpers.clearField(salesScreen.mrp)
        ApiHelpers.clearField(salesScreen.sellPricePerPiece)
        salesScreen.discount.text.clear()
        ApiHelpers.clearField(salesScreen.quantity)
        ApiHelpers.clearField(salesScreen.gstPrice)
        ApiHelpers.clearField(salesScreen.hsn)
        salesScreen.BSDEditProduct.dismiss()
    }
}
