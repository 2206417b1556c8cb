/*
 * Removes entries from list screens and routes a few other events, all through one callback type
 * whose kind fixes both the action and what target and argument must be. Each removal branch takes
 * the item out of its adapter's list, refreshes the view, and then drops the item's string key
 * from the owner's id list and map, so all three stay in step. The casts are unchecked, so a
 * target or argument that doesn't match kind throws ClassCastException. Every branch returns Unit
 * except kind 7, which returns a substring.
 */
package app.offers.buyxgety

import android.location.Location
import android.view.View
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedDispatcher

import app.customermaster.LocationUpdateCallback
import app.refresh.ListRefreshable
import app.viewmodel.CancellationViewModel

import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

// One-argument callback shared by several screens; [kind] selects which action runs on [target].
class ActionHandler(@JvmField val target: Any?,
                    @JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Picks the branch by kind alone. Any value not matched below, including negative ones, falls
     * through to the location branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // The key is prodId in its string form. It has to match the form in which
            // selectedProductXIds and selectedProductXMap were filled, or those entries would be
            // left behind.
            0 -> {
                val detail = p1 as BuyXProductDetail
                val screen = target as BuyXandGetXorY
                val adapter = screen.productAddAdapterX
                adapter.productList.remove(detail)
                adapter.notifyDataSetChanged()
                val selected = screen.selectedProductXMap
                selected.size
                val key = detail.prodId.toString()
                screen.selectedProductXIds.remove(key)
                if (selected.containsKey(key)) {
                    selected.remove(key)
                    selected.size
                }
                Unit
            }
            // p1 must be a valid index into variantList, or removeAt throws.
            1 -> {
                val position = (p1 as Number).toInt()
                val master = target as AddOrEditProdcutMaster
                val adapter = master.variantAdapter
                val list = adapter.variantList
                list.removeAt(position)
                // notifyItemRangeChanged starts at the removed position and uses the new, smaller
                // list size. This rebinds the rows that shifted up, so their stored positions stay
                // correct. onVariantsChanged then runs after the list has already shrunk.
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, list.size)
                master.onVariantsChanged()
                Unit
            }
            // Writes the removed template's offerId and prodCat into the screen's own fields, so
            // they still hold these values after the call. The ".0" is cut from prodCat, so a
            // category that prints as 3.0 becomes "3", and the map key is offerId, a dash, then
            // "3".
            2 -> {
                val template = p1 as ItemWiseTemplate
                val main = target as ItemWiseOfferMain
                val adapter = main.OfferAdapterCatWise
                adapter.offerList.remove(template)
                adapter.notifyDataSetChanged()
                main.offerId = template.offerId.toString()
                main.prodCat = template.prodCat.toString().replace(".0", "")
                val offerMap = main.offerMap
                offerMap.size
                val key = "${main.offerId}-${main.prodCat}"
                main.offerKeys.remove(key)
                if (offerMap.containsKey(key)) {
                    offerMap.remove(key)
                    offerMap.size
                }
                Unit
            }
            // Same steps as kind 2, but against the category-wise map of the quantity offer
            // screen.
            3 -> {
                val template = p1 as ItemWiseTemplate
                val offer = target as QuantityWiseOffer
                val adapter = offer.OfferAdapterCatWise
                adapter.offerList.remove(template)
                adapter.notifyDataSetChanged()
                offer.offerId = template.offerId.toString()
                offer.prodCat = template.prodCat.toString().replace(".0", "")
                val offerMap = offer.categoryOfferMap
                offerMap.size
                val key = "${offer.offerId}-${offer.prodCat}"
                offer.offerKeys.remove(key)
                if (offerMap.containsKey(key)) {
                    offerMap.remove(key)
                    offerMap.size
                }
                Unit
            }
            4 -> {
                (target as CancellationViewModel).commonDataB.setValue(p1 as CommonData?)
                Unit
            }
            // The calculation view is shown only while at least one product id is still selected.
            // Removing the last one hides it.
            5 -> {
                val responce = p1 as PurchaseprodnameResponce
                val main = target as Purchasequotationmain
                val adapter = main.Purchasequotationaddadapter
                adapter.productList.remove(responce)
                adapter.notifyDataSetChanged()
                val key = responce.prodId.toString()
                val selected = main.selectedProductIds
                selected.remove(key)
                if (selected.isEmpty()) {
                    main.calculation.visibility = View.GONE
                } else {
                    main.calculation.visibility = View.VISIBLE
                }
                val productMap = main.productMap
                if (productMap.containsKey(key)) {
                    productMap.remove(key)
                }
                Unit
            }
            6 -> {
                // androidx.activity's back dispatcher: its in-progress callback and callback list
                // are private; the read had no effect.
                p1 as BackEventCompat
                val dispatcher = target as OnBackPressedDispatcher
                dispatcher.hasEnabledCallbacks()
                Unit
            }
            // p1 must be an IntRange within the string's bounds, or substring throws.
            7 -> (target as String).substring(p1 as IntRange)
            8 -> {
                val adapter = (target as SalesOfferMainActivity).offerAdapternew
                (adapter.offerList as MutableCollection<Any?>).remove(p1)
                adapter.notifyDataSetChanged()
                Unit
            }
            9 -> {
                (target as ListRefreshable).onRefresh()
                Unit
            }
            else -> {
                // A non-null location is passed straight to the screen. A null one starts fresh
                // updates instead, using a high-accuracy request with a 1000 ms interval and a
                // 5000 ms minimum update interval, which is stored on the screen, delivered to
                // LocationUpdateCallback on the screen's main looper.
                val location = p1 as Location?
                val screen = target as CustomerMasterMainAddMobScreen
                if (location != null) {
                    screen.updateLocation(location)
                } else {
                    screen.locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L)
                        .setMinUpdateIntervalMillis(5000L)
                        .build()
                    val callback = LocationUpdateCallback(screen)
                    screen.fusedLocationClient.requestLocationUpdates(
                        screen.locationRequest, callback, screen.mainLooper)
                }
                Unit
            }
        }
}
