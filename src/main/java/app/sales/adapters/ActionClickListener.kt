/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, choosing the
 * behaviour by the integer actionType given at construction. Each branch casts target and payload
 * to the types it expects, reads state from that owner and then calls back into it, opens a dialog
 * or popup, or starts another activity. No state is kept between clicks; everything lives on the
 * objects passed in. A caller must pair each code with the matching target and payload types,
 * because a mismatch only shows up as a ClassCastException when the view is tapped.
 */
package app.sales.adapters

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.serial.PayloadDispatcher

import app.adapter.BookingDetailAdapter
import app.adapter.ChairAdapter as ChairListAdapter
import app.adapter.TableAdapter
import app.adapter.WaiterListAdapter

import app.callbacks.DismissClickListener

import app.clicks2.DispatchingClickListener

import app.dinein.DineInActionClickListener
import app.dinein.DismissClickListener as DineInPaymentClickListener

import app.employee.ShiftMasterActivity

import app.sales.listeners.SelectedVariantFunction

import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.bean.ChairLevelSerDetails
import com.example.retailapllication.bean.DiningTableChairMainRes
import com.example.retailapllication.bean.EmployeeMsterBeanRes
import com.example.retailapllication.bean.OrderDetail
import com.example.retailapllication.bean.SelectwaiterResponse
import com.example.retailapllication.bean.StaticDataClassImgName
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.TableLevelSerDetail
import com.example.retailapllication.bean.new_api.ProdVariantDetail
import com.example.retailapllication.bean.new_api.ProductDetail
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.features.businesscard.BusinessCardMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.CatalogueMainActivity
import com.google.android.material.textfield.TextInputLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.util.ArrayList

import app.video.VideoPlayerListener
import app.features.FeatureCategoryListener
import app.util.ListUtils
import app.raldania.RaldaNiaAdapter
import app.offers.UserAccessAdapter
import app.features.FeatureCategoryListener as CategoryItemListener

/**
 * Click listener shared by several screens: [actionType] selects the action,
 * [target] is the object that owns it and [payload] the item it acts on.
 */
class ActionClickListener(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Reads the fields fixed at construction, so one instance always performs the same action on
     * the same objects. The clicked view v is not used by any branch.
     */
    override fun onClick(v: View?) {
        // Codes 0 to 13 have their own branches; any other value falls through to the else branch
        // at the end.
        when (actionType) {
            0 -> {
                // Variant picked in the variant dialog: the adapter's listener receives the
                // variant together with the adapter's current selection and stock flag.
                val adapter = target as ProductVariantAdapter
                val variant = payload as ProdVariantDetail
                (adapter.listener as ProductVariantAdapter.VariantSelectListener).onVariantSelected(
                    variant,
                    adapter.selectedItem,
                    adapter.stockMaintainedFlag
                )

                // Dismissed only after the listener has been called, so the selection is handed on
                // before the dialog goes away.
                adapter.dialog.dismiss()
            }

            1 -> {
                // Edit on a product card: the TabModel carries the stored card, its quantity and
                // its order line, which are passed to the sales screen's edit sheet.
                val adapter = target as ProductCardAdapter
                val tabModel = payload as TabModel
                val card = tabModel.storedresponse
                // A null quantity becomes the text "0", so the edit sheet always gets a string.
                val qty = tabModel.quantitycheck?.toString() ?: "0"
                val orderDetail = tabModel.singlePic

                SalesScreenMobile.showEditProductSheet(
                    adapter.stockListener!!.outer,
                    card,
                    qty,
                    orderDetail
                )
            }
            2 -> {
                // Product tapped in a brand listing: a product with several variants opens a
                // picker, and one with a single variant is added straight to the cart.
                val adapter = target as BrandGroupedAdapter
                val product = payload as ProductDetail
                val outer = adapter.mobile
                // The first variant is only used by the single-variant path below, for its overall
                // quantity.
                val mStockVariant: ProdVariantDetail =
                    ListUtils.firstOrNull(product.prodVariantDetails)!!
                // For example, a product with three variants opens the picker, while one with a
                // single variant goes to the else branch.
                if (product.prodVariantDetails.size > 1) {
                    // Several variants: let the user pick one in a dialog
                    val view = LayoutInflater.from(outer)
                        .inflate(R.layout.variant_selection_dialog, null)
                    val dialog: AlertDialog =
                        AlertDialog.Builder(outer)
                            .setView(view)
                            .setCancelable(true)
                            .create()
                    val rr_header = view.findViewById<RelativeLayout>(R.id.rr_header)
                    val prod_name = view.findViewById<TextView>(R.id.prod_name)
                    val weight_txt = view.findViewById<TextView>(R.id.weight_txt)
                    val variantRv = view.findViewById<RecyclerView>(R.id.variantRv)
                    prod_name.setText(product.prodName)
                    weight_txt.setText("" + product.size + " " + product.uomName)
                    // cartByKey maps a selection key to the quantities of each card and title
                    // pair, and the picker adapter works on the inner map for the current key.
                    val productMap: MutableMap<String, MutableMap<kotlin.Pair<ProductNewCardRes, String>, Int>> =
                        outer.cartByKey
                    // Makes sure an inner map exists for the current key before it is read, so the
                    // cardMap!! passed to the adapter cannot be null; a null selectedKey is stored
                    // under the empty-string key.
                    productMap.putIfAbsent(outer.selectedKey ?: "", LinkedHashMap())
                    val cardMap =
                        productMap[outer.selectedKey ?: ""]
                    variantRv.setLayoutManager(LinearLayoutManager(outer))
                    // SelectedVariantFunction(outer) is the listener the picker calls when a row
                    // is chosen, through branch 0 of this class.
                    variantRv.setAdapter(
                        ProductVariantAdapter(
                            outer,
                            product.prodVariantDetails,
                            dialog,
                            adapter.card,
                            SelectedVariantFunction(outer),
                            adapter.cardtitle,
                            cardMap!!
                        )
                    )
                    dialog.show()
                    // Tapping the header closes the picker without choosing a variant.
                    rr_header.setOnClickListener(DismissClickListener(dialog, 6))

                } else {
                    mStockVariant.stockDetails.size
                    val addProdCard: MutableList<ProductDetail> = java.util.ArrayList()

                    addProdCard.add(product)

                    // Wraps the single product in a one-item list so it fits ProductNewCardRes,
                    // using the variant's overall quantity and the counter name of the card being
                    // browsed.
                    outer.addProductCard(
                        ProductNewCardRes(
                            product.prodName,
                            mStockVariant.overAllQty,
                            addProdCard,
                            adapter.card.counterName
                        ), adapter.cardtitle
                    )
                }


                // Runs after either branch, so the listing is dismissed whether the picker was
                // opened or the product was added directly.
                adapter.activity.dismiss()
            }

            3 -> {
                val adapter = target as SearchedProductAdapter
                // Search result tapped: the card goes to the adapter's callback with the flag "N".
                val card = payload as ProductNewCardRes
                (adapter.variantCallback as SearchedProductAdapter.VariantCallback).onProductAdded(
                    card,
                    "N"
                )
            }

            4 -> {
                val adapter = target as BillItemAdapter
                val tabModel = payload as TabModel
                val card = tabModel.storedresponse
                val orderDetail = tabModel.singlePic
                // Remove on a bill row: the sales screen drops this card and order line from the
                // current bill.
                SalesScreenMobile.removeSelectedProduct(
                    adapter.salesScreen,
                    card,
                    orderDetail
                )
            }

            5 -> {
                val adapter = target as DashboardButtonAdapter
                val item = payload as StaticDataClassImgName

                // Only these two item names respond; any other dashboard button does nothing here.
                when (item.name) {
                    "Youtube2", "Tutorial Videos" -> {
                        // The YouTube player view is inflated inside the dialog layout, and its
                        // listener is attached before the dialog is shown.
                        val view =  LayoutInflater.from(adapter.dashboard)
                            .inflate(R.layout.dialogwindow1, null)
                        val youTubePlayerView = view.findViewById<YouTubePlayerView>(R.id.youtube_player_view)

                        val youTubePlayerListener =
                            VideoPlayerListener(
                                adapter.dashboard,
                                1
                            )
                        youTubePlayerView.addYouTubePlayerListener(youTubePlayerListener)


                        val dialog =
                            AlertDialog.Builder(adapter.dashboard)
                                .setView(view)
                                .setCancelable(true)
                                .create()
                        dialog.show()
                    }
                }
            }

            // Feature tile tapped: the item name is matched case-insensitively against three fixed
            // labels, and each match opens its screen with a slide-in-from-right transition.
            6 -> {
                val holder = target as FeatureCategoryListener
                val itemName = (payload as StaticDataClassImgName).name
                val context = holder.activity

                // An item name that matches none of the labels starts nothing.
                when {
                    itemName.equals("Broucher / Catelogue", ignoreCase = true) -> {
                        val intent = Intent(context, CatalogueMainActivity::class.java)
                        context.startActivity(intent)
                        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                    itemName.equals("Business Card", ignoreCase = true) -> {
                        val intent = Intent(context, BusinessCardMainActivity::class.java)
                        context.startActivity(intent)
                        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                    itemName.equals("Offer", ignoreCase = true) -> {
                        val intent = Intent(context, SalesOfferMainActivity::class.java)
                        context.startActivity(intent)
                        context.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }

                }
            }

            // Chair tapped: only shows the chair's name in a short toast.
            7 -> {
                val adapter = target as ChairListAdapter
                val item = payload as ChairLevelSerDetails
                val message = item.chairName
                Toast.makeText(adapter.activity, message, Toast.LENGTH_SHORT).show()
            }

            // Table tapped in the dine-in screen: builds the checkout popup from the first order
            // of the table's first service detail, stores its views on the DineInMaster and wires
            // the payment options.
            8 -> {
                val adapter = target as TableAdapter
                val dineInMaster = adapter.dineInMaster
                val m = payload as DiningTableChairMainRes

                // Only tables that already have an order open the checkout popup
                if (m.tableLevelSerDetails != null && m.tableLevelSerDetails.isNotEmpty() && (m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails != null && (m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails.isNotEmpty()){
                    // The screen type is compared ignoring case, so "mobile" also picks the
                    // compact checkout layout.
                    val view = if ((dineInMaster.screenType).equals("Mobile",true)) {
                            dineInMaster.layoutInflater.inflate(R.layout.dialog_checkout_mobile, null)
                    }else {
                        dineInMaster.layoutInflater.inflate(R.layout.dialog_checkout, null)

                    }

                    // Every view is stored on dineInMaster so that its own methods, such as
                    // loadOrderSummary and the payment listeners, can fill and read the popup
                    // later.
                    dineInMaster.cardSummary = view.findViewById<CardView>(
                        R.id.cardSummary
                    )
                    // The full-screen popup (-1 is MATCH_PARENT for both sizes) is created and
                    // shown only when the layout contains the summary card to anchor on.
                    if (dineInMaster.cardSummary != null) {
                        dineInMaster.paymentPopup =
                            PopupWindow(view, -1, -1, true)
                        dineInMaster.paymentPopup.showAtLocation(
                            dineInMaster.cardSummary,
                            Gravity.CENTER, 0, 0
                        )
                    }

                    dineInMaster.paymentPopup.setTouchable(true)
                    dineInMaster.paymentPopup.setOutsideTouchable(true)
                    dineInMaster.tvCustomerName = view.findViewById<TextView>(
                        R.id.tv_name
                    )
                    dineInMaster.tvPhone = view.findViewById<TextView>(
                        R.id.tvPhone
                    )
                    dineInMaster.tvHeader = view.findViewById<TextView>(
                        R.id.tvHeader
                    )
                    dineInMaster.tvSubtotal = view.findViewById<TextView>(
                        R.id.tvSubtotal
                    )
                    dineInMaster.layoutCash = view.findViewById<LinearLayout>(
                        R.id.layout_cash
                    )
                    dineInMaster.rvChairTables = view.findViewById<RecyclerView>(
                        R.id.rvChairTable
                    )
                    dineInMaster.tvTax = view.findViewById<TextView>(
                        R.id.tvTax
                    )
                    dineInMaster.tvDiscount = view.findViewById<TextView>(
                        R.id.tvDiscount
                    )
                    dineInMaster.tvGrandTotal = view.findViewById<TextView>(
                        R.id.tvGrandTotal
                    )
                    dineInMaster.tvBalance = view.findViewById<TextView>(
                        R.id.tvBalance
                    )
                    val textInputLayout = view.findViewById<TextInputLayout>(
                        R.id.textInputLayout
                    )
                    dineInMaster.actvWaiter = view.findViewById<AutoCompleteTextView>(
                        R.id.actvWaiter
                    )
                    dineInMaster.ivBack = view.findViewById<ImageView>(
                        R.id.iv_back
                    )
                    dineInMaster.rvTables = view.findViewById<RecyclerView>(
                        R.id.rvTables
                    )
                    dineInMaster.layoutCard = view.findViewById<LinearLayout>(
                        R.id.layout_card
                    )
                    dineInMaster.tvAmountDue = view.findViewById<TextView>(
                        R.id.tvAmountDue
                    )
                    dineInMaster.tvServiceCharge = view.findViewById<TextView>(
                        R.id.tvServiceCharge
                    )
                    dineInMaster.layoutUpi = view.findViewById<LinearLayout>(
                        R.id.layout_upi
                    )

                    dineInMaster.layoutCredit = view.findViewById<LinearLayout>(
                        R.id.layout_credit
                    )

                    // Both values stay empty when the order has no table link, so the name and
                    // phone fields then show blank text.
                    var waiterName: String? = ""
                    var tableNumber = ""

                    dineInMaster.tvHeader.visibility = View.GONE
                    dineInMaster.tvSubtotal.visibility = View.GONE

                    // Table link details come from the first order's first link; further links are
                    // not read.
                    if (!((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).salesTableLinkDetails.isNullOrEmpty()) {
                        tableNumber =
                            ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).salesTableLinkDetails[0].tableId
                        // Keeps the text after the last hyphen: "T-12" becomes "12", and an id
                        // with no hyphen stays whole because lastIndexOf gives -1 and the
                        // substring starts at 0.
                        tableNumber =
                            tableNumber.substring(tableNumber.lastIndexOf("-") + 1)
                        waiterName =
                            ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).salesTableLinkDetails[0].waiterName
                        // Prefixes the table name, so a name "Patio" and id "T-12" give "Patio -
                        // 12".
                        tableNumber =
                            ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).salesTableLinkDetails[0].tableName + " - " + tableNumber
                    } else {
                    }

                    // Blanks the field both for a real null and for the literal text "null" in any
                    // case.
                    dineInMaster.tvCustomerName.text =
                        if (waiterName == null || waiterName.equals(
                                "null",
                                ignoreCase = true
                            )
                        ) "" else waiterName

                    // Only text that is exactly "null", ignoring case, is blanked; any other table
                    // text is shown as built.
                    dineInMaster.tvPhone.text =
                        if (tableNumber.equals(
                                "null",
                                ignoreCase = true
                            )
                        ) "" else tableNumber

                    // Amounts are shown by string concatenation, so each is printed with its
                    // default formatting.
                    dineInMaster.tvDiscount.text = "" + ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).billAmount


                    dineInMaster.tvGrandTotal.text = "" + ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).taxAmount

                    dineInMaster.tvBalance.text = "" + ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).netAmount

                    // The amount due repeats the net amount with a rupee sign in front.
                    dineInMaster.tvAmountDue.text = "₹" + ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).netAmount

                    // Sums totalAmt over the order's extra charges; with no charges the sum stays
                    // 0.0.
                    var totalTax = 0.0
                    if(((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).extraChargeDetails !=null && !((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).extraChargeDetails.isNullOrEmpty()) {
                        for (detail in ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).extraChargeDetails) {
                            totalTax += detail.totalAmt

                        }
                    }

                    // Shown as a truncated whole number: charges of 12.5 and 7.8 sum to 20.3 and
                    // display as "20".
                    dineInMaster.tvTax.text = totalTax.toInt().toString()


                    // The order lines are copied into a list of Any before being handed to the
                    // booking adapter.
                    val combinedList = ArrayList<Any>()
                    combinedList.addAll( ((m.tableLevelSerDetails[0] as TableLevelSerDetail).orderDetails[0] as OrderDetail).orderDtlDetails)

                    val bookingDetailAdapter =
                        BookingDetailAdapter(
                            dineInMaster,
                            combinedList
                        )
                    dineInMaster.rvChairTables.setHasFixedSize(true)
                    PayloadDispatcher.setLinearLayout(1, dineInMaster.rvChairTables)
                    dineInMaster.rvChairTables.adapter =
                        bookingDetailAdapter
                    // Called after the popup views are stored, because it fills them from
                    // dineInMaster's own state.
                    dineInMaster.loadOrderSummary()

                    // The flag is set before loadTableOrders, which receives it together with the
                    // default flag to fill the tables list in the popup.
                    dineInMaster.tableFlag = "N"
                    dineInMaster.loadTableOrders(
                        dineInMaster.rvTables,
                        dineInMaster.tableFlag,
                        dineInMaster.defaultFlag
                    )

                    // Each payment option gets its own listener and code: credit, cash and UPI use
                    // the dine-in listeners with codes 2, 4 and 0.
                    dineInMaster.layoutCredit.setOnClickListener(
                        DineInActionClickListener(
                            dineInMaster,
                            2
                        )
                    )
                    dineInMaster.layoutCash.setOnClickListener(
                        DineInPaymentClickListener(
                            dineInMaster,
                            4
                        )
                    )
                    dineInMaster.layoutUpi.setOnClickListener(
                        DineInPaymentClickListener(
                            dineInMaster,
                            0
                        )
                    )
                    // The card option goes through the dispatching listener with code 16 and also
                    // carries the tapped table.
                    dineInMaster.layoutCard.setOnClickListener(
                        DispatchingClickListener(
                            16,
                            dineInMaster,
                            m
                        )
                    )
                }


            }

            // Waiter chosen: records a dine-in order type, then opens the booking page with the
            // waiter and the current chair or table selection.
            9 -> {
                val adapter = target as WaiterListAdapter
                val dineInMaster = adapter.activity as DineInMaster
                dineInMaster.takeawayChecked = "N"
                dineInMaster.orderType = "DineIn"

                // The takeaway flag and order type are saved in the "Takeaway" preferences with
                // apply(), which writes in the background.
                val sharedPref = dineInMaster.getSharedPreferences("Takeaway", Context.MODE_PRIVATE)
                val preferencesEditor = sharedPref.edit()
                preferencesEditor.putString(
                    "takeawaycheckedindinein",
                    dineInMaster.takeawayChecked
                )
                preferencesEditor.putString("typeCheck", dineInMaster.orderType)
                preferencesEditor.apply()

                // The order type is also saved in "MySharedPref" with commit(), which writes
                // synchronously, so it is stored before the booking page starts.
                val prefs = dineInMaster.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE)
                val edit = prefs.edit()
                edit.putString("typeCheck", dineInMaster.orderType)
                edit.commit()


                val item = payload as SelectwaiterResponse
                // The two modes use different extra keys ("waiterID" with "tableIdListA" for
                // chairs, "Waiterid" with "tableIdList" for tables), so the booking page has to
                // read the keys that match the "mapString" value.
                if (dineInMaster.isChairMode) {
                    val waiterIntent = Intent(dineInMaster, MainBookingPageNew::class.java)
                        .putExtra("waiterID", item.uniqueId)
                    // Each selection is copied into a new ArrayList, which is the serializable
                    // list type that putExtra takes.
                    waiterIntent.putExtra("bookedChairsA", ArrayList(dineInMaster.selectedItemDetails))
                    waiterIntent.putExtra("CombTableandChair", ArrayList(dineInMaster.selectedItemStrings))
                        .putExtra("mapString", "Chair")
                    waiterIntent.putExtra(
                        "tableIdListA",
                        ArrayList(dineInMaster.selectedTableNames)
                    )
                    dineInMaster.startActivity(waiterIntent)
                } else {
                    val waiterIntent = Intent(dineInMaster, MainBookingPageNew::class.java)
                        .putExtra("Waiterid", item.uniqueId)
                        .putExtra("mapString", "Table")
                    waiterIntent.putExtra("tableIdList", ArrayList(dineInMaster.allSelectedTables))
                    dineInMaster.startActivity(waiterIntent)
                }
            }

            // Employee row tapped: opens the employee dialog in "Edit" mode for that record.
            10 -> {
                val activity = target as ShiftMasterActivity
                val item = payload as EmployeeMsterBeanRes
                activity.context.showEmployeeDialog(item, "Edit")
            }

            // Row action in the combo list: shows the delete and update actions for this row and
            // hides the inactive one.
            11 -> {
                val adapter = target as RaldaNiaAdapter.ComboViewHolder
                val raldaNiaAdapter = payload as RaldaNiaAdapter

                // Visibility is set on this row's holder only; other rows keep whatever they
                // showed before.
                adapter.deleteLayout.visibility = View.VISIBLE
                adapter.updateLayout.visibility = View.VISIBLE
                adapter.inactiveLayout.visibility = View.GONE
                // Reset the previously edited row before forgetting it
                raldaNiaAdapter.holder?.comboName?.setBackgroundResource(R.drawable.et_bg)
                raldaNiaAdapter.holder = null

                adapter.comboName.clearFocus()
                // Focus is cleared first and then the keyboard is hidden using this row's window
                // token, so the soft keyboard closes after the edit ends.
                val imm = raldaNiaAdapter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(adapter.comboName.windowToken, 0)
            }

            // Passes the tapped product detail straight to the adapter's listener function.
            12 -> {
                val adapter = target as UserAccessAdapter
                val detail = payload as BuyXProductDetail
                adapter.listener(detail)
            }

            // Toggles the target layout's visibility and changes the TextView label to match: a
            // visible layout is hidden and labelled "More info open", and a hidden one is shown
            // and labelled "More info close".
            13 -> {
                val dineInMaster = target as LinearLayout
                if (dineInMaster.visibility == View.VISIBLE) {
                    dineInMaster.visibility = View.GONE
                    (payload as TextView).setText("More info open")
                } else {
                    dineInMaster.visibility = View.VISIBLE
                    (payload as TextView).setText("More info close")
                }
            }

            else -> {
                // Selecting a category here has no action
                val holder = target as CategoryItemListener
                // The casts still run, so a target or payload of the wrong type throws here even
                // though nothing else happens.
                val item = payload as StaticDataClassImgName
            }
        }
    }
}
