/*
 * Routes a click on a drop-down suggestion to one of five screen-specific handlers, picked by the
 * selector given at construction. Each branch casts the three untyped constructor arguments to the
 * adapter, lookup data and screen it expects, looks up the clicked text in that data, and writes
 * the result into that screen's fields, lists or views. If the selector and argument types do not
 * match, a ClassCastException is thrown at click time, so callers must pass the types each branch
 * casts to. Branches 0, 1 and the default branch also hide the soft keyboard, and the default
 * branch starts a network request for the chosen product.
 */
package app.quamedex

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.api.RetailApiRetrofit
import app.raldania.ProductDetailsCallback as ComboProductCallback
import app.purchase.ItemSelectListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXandGetXRes
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.ProdDetail
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage
import kotlin.jvm.internal.Ref
import app.util.ListUtils
import java.util.LinkedHashMap

/**
 * The meaning of adapter, extra and owner depends on selector: 0 takes an ArrayAdapter, a
 * name-to-ItemNameSearchRes map and a QuameDexAddActivity; 1 an ArrayAdapter, a
 * Preordermobilescreen and a flag string; 2 an ArrayAdapter, a Ref.ObjectRef holding a product map
 * and a PurchaseMasterAddPage; 3 a Ref.ObjectRef holding the adapter, a ProdDetail map and a
 * PurchaseReturnAdd; any other value an ArrayAdapter, a BuyXandGetXRes map and a
 * RaldaNiaActivityAdd.
 */
class SearchItemClickListener(
    val adapter: Any,
    val extra: Any,
    val owner: Any,
    val selector: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        when (selector) {

            0 -> {
                val adapter = adapter as ArrayAdapter<String>
                val nameToDataMap =
                    extra as LinkedHashMap<String?, ItemNameSearchRes?>
                val act = owner as QuameDexAddActivity

                // position indexes the adapter's current, possibly filtered items, so the name is
                // read back from the adapter rather than from the source list.
                val selectedName = adapter.getItem(position)

                // A name missing from the map gives null; then nothing is added, but the input is
                // still cleared below.
                val selectedItem =
                    nameToDataMap[selectedName]

                if (selectedItem != null) {
                    val id = selectedItem.prodId
                    val pack = selectedItem.prodName
                    val size = selectedItem.size
                    val secondId =
                        selectedItem.uomName

                    // unusedList2, unusedList3 and unusedList4 are appended together and only for
                    // a new id, which keeps them aligned by index; a null size or uomName fails
                    // its !! assertion with NullPointerException.
                    if (id !in act.unusedList2) {
                        act.unusedList2.add(id!!)
                        act.unusedList3.add(size!!)
                        act.unusedList4.add(secondId!!)
                    }

                    // selectedProducts is deduplicated by id on its own, independently of the id
                    // lists above.
                    val alreadyExists =
                        act.selectedProducts.any {
                            it.selectedIdData == id
                        }

                    if (!alreadyExists) {
                        act.selectedProducts.add(
                            SelectedDataToProdsAdapter(
                                pack!!,
                                id!!
                            )
                        )

                        // Only the appended last row is announced to the adapter, matching the add
                        // at the end of the list.
                        act.selectedProductsItemsAdapter
                            .notifyItemInserted(
                                act.selectedProducts.size - 1
                            )
                    }
                }

                act.productsData.setText("")
                act.productsData.clearFocus()

                val imm =
                    act.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager

                imm.hideSoftInputFromWindow(
                    act.productsData.windowToken,
                    0
                )
            }
            1 -> {
                val adapter = adapter as ArrayAdapter<String>
                val act = extra as Preordermobilescreen
                val checked = owner as String

                // get clicked item name
                val selectedName = adapter.getItem(position)

                // ======================
                // CONVERT NAME TO INDEX
                // (counting the equal names shown above the pick, so customers of one name each
                // map to their own row)
                // ======================
                val above = (0 until position).count { adapter.getItem(it) == selectedName }
                // Example: shown items A, B, A and customerNames A, C, A, B; clicking position 2
                // gives above = 1, the indices of A are [0, 2], so idx = 2. With fewer matches,
                // getOrElse yields -1.
                val idx = act.customerNames.indices.filter { act.customerNames[it] == selectedName }.getOrElse(above) { -1 }
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(
                    act.selectcustomerSpinner.windowToken,0)
                // The keyboard is already hidden when this returns early; the bound is checked
                // only against customerColumn9, so the other column lists must be at least as
                // long.
                if (idx == -1 || idx >= act.customerColumn9.size) return

                // ======================
                // ASSIGN SELECTED DATA
                // (the customer column lists run parallel to customerNames)
                // ======================
                act.selectedCustomerName = act.customerNames[idx]
                act.selectedCustomerColumn2 = act.customerColumn2[idx]
                act.selectedCustomerColumn3 = act.customerColumn3[idx]
                act.selectedCustomerColumn4 = act.customerColumn4[idx]
                act.selectedCustomerColumn5 = act.customerColumn5[idx]
                act.selectedCustomerColumn6   = act.customerColumn6[idx]
                act.selectedCustomerColumn7 = act.customerColumn7[idx]
                act.selectedCustomerColumn8 = act.customerColumn8[idx]
                act.selectedCustomerColumn9  = act.customerColumn9[idx]

                // ======================
                // ENABLE CHECKBOX
                // ======================
                act.customecheck.isClickable = true
                // The checkbox only becomes usable once a customer has been assigned above.
                act.customecheck.isFocusable = true

                // ======================
                // AUTO CHECK WHEN FLAG IS "Y"
                // ======================
                if (checked == "Y") {
                    // A "Y" flag applies the customer check right away, before the change listener
                    // is attached below.
                    act.applyCustomerCheck()
                }
                // ======================
                // CHECKBOX CLICK
                // ======================
                act.customecheck.setOnCheckedChangeListener(app.callbacks2.CheckedChangeListener(act, 0))
            }
            2 -> {
                val adapter = adapter as ArrayAdapter<String>
                val mapHolder =
                    extra as Ref.ObjectRef<*>

                val act = owner as PurchaseMasterAddPage

                // ===== SELECTED ITEM =====
                val selectedName =
                    adapter.getItem(position)
                        ?.substringBefore("(")

                // The map is read from its holder at click time, so a map placed in the holder
                // after this listener was made is still used. Keys are matched against the text
                // before the first "(" without trimming: "Rice (5kg)" looks up "Rice ".
                val map = mapHolder.element as Map<String?, PurchaseprodnameResponce?>
                val selectedProduct = map[selectedName]

                // ===== CLEAR INPUT =====
                act.searchProductname.text.clear()

                selectedProduct?.prodName

                // ===== SAVE TO ACTIVITY =====
                act.selectedInwardId =
                    selectedProduct?.inwardDtlId.toString()

                // With no matching product, both selectedInwardId and invoiceNo become the string
                // "null".
                act.invoiceNo =
                    selectedProduct?.prodId.toString()


                // ===== VARIANT HANDLING =====
                val variants =
                    selectedProduct?.prodVariantPriceDetails
                        ?: emptyList()

                // pendingItems is rebuilt with "Varient 1" first and then each variant name;
                // removedItems is appended to without being cleared, so it keeps growing across
                // picks.
                if (variants.size >= 1) {

                    act.pendingItems.clear()
                    act.linearvarientname.visibility = View.VISIBLE

                    act.pendingItems.add(
                        0,
                        "Varient 1"
                    )

                    variants.forEach { variant ->

                        val prodVariantName =
                            variant.prodVariantName

                        // A variant with a null prodVariantName fails this assertion.
                        act.pendingItems
                            .add(prodVariantName!!)

                        act.removedItems
                            .add(variant)
                    }
                    act.pendingItems
                        .toString()

                    // Choosing from this variant list is handled by ItemSelectListener with
                    // selector 0.
                    act.selectvariantname
                        .setAdapter(
                            ArrayAdapter(
                                act,
                                R.layout.list_item_layout,
                                act.pendingItems
                            )
                        )

                    act.selectvariantname
                        .onItemClickListener =
                        ItemSelectListener(act, 0)

                } else {

                    // No variants: use the default variant name
                    act.selectedVariant =
                        "Varient 1"

                    // With no variants, the variant row is hidden and the product is added at once
                    // under the default name.
                    act.linearvarientname
                        .visibility = View.GONE


                    // ADD PRODUCT TO LIST
                    act.addProductToList(
                        "Varient 1"
                    )
                }
            }
            3 -> {
                // In this branch the adapter arrives wrapped in a Ref.ObjectRef and is read from
                // it at click time.
                val purchaseReturnAdd=owner as PurchaseReturnAdd

                val data=adapter as Ref.ObjectRef<*>

                val selectedInvoiceName =
                    (data.element as ArrayAdapter<String>).getItem(position)
                val selectedInvoiceData = extra as LinkedHashMap<String?, ProdDetail?>?

                val details = selectedInvoiceData?.get(
                    selectedInvoiceName
                )
                // A name not found in the map leaves details null, so tempKey becomes "null" and
                // the !! on the next line throws.
                purchaseReturnAdd.tempKey = details?.prodName.toString()
                purchaseReturnAdd.purchaseqty.setText(details?.receivedQty!!.toInt().toString())
                purchaseReturnAdd.issuedqty.setText(details?.issuedQty!!.toInt().toString())
            }

            else -> {
                val adapter = adapter as ArrayAdapter<String>
                val productMap = extra as LinkedHashMap<String, BuyXandGetXRes>
                val act = owner as RaldaNiaActivityAdd

                // The product key is the selected text before its "(...)" suffix
                val selectedText = adapter.getItem(position)
                // Unlike branch 2, the key is trimmed: "Rice (5kg)" looks up "Rice".
                val prodID=selectedText?.substringBefore("(")?.trim()
                val prodName = if (prodID != null) {
                    productMap[prodID]
                } else {
                    null
                }

                // An unknown product gives an empty pname, which is still sent in the request.
                val pname = prodName?.prodName ?:""
                val tag = RaldaNiaActivityAdd.DEFAULT_VALUE
                // getInstance is called before createService, and its return value is not used.
                RetailApiRetrofit.getInstance()
                val call1 = RetailApiRetrofit.createService()
                    .getProdprodName(act.appId,act.companyId,act.branchId,pname)
                // The callback receives the screen and pname and runs asynchronously, so the
                // clearing below happens before any response is handled.
                call1.enqueue(ComboProductCallback(act, pname))
                act.varientName.text.clear()
                act.parentProductName.apply {
                    // The error text colour is set to black just before the error is removed.
                    setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
                    error = null
                }
                act.productName.clearFocus()
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(act.productName.windowToken, 0)
            }
        }
    }
}
