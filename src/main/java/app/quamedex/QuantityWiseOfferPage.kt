/*
 * Extension aliases that let ScreenClickListener reach QuantityWiseOffer's adapters, key set,
 * layouts and message helpers. Each one reads or calls the screen at the moment it is used.
 */
package app.quamedex

import androidx.recyclerview.widget.RecyclerView
import app.offer.ui.QuantityWisePriceAdapter
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import com.google.android.material.textfield.TextInputLayout

// The quantity-wise offer screen's add (ScreenClickListener 14) reaches the screen and its lists
// under these names.

internal val QuantityWiseOffer.categoryOfferAdapter get() = offerAdapterCatWise
internal val QuantityWiseOffer.productOfferAdapter get() = offerAdapterProdWise
internal val QuantityWiseOffer.categoryPriceAdapter get() = offerAdapterCatWiseNew
internal val QuantityWiseOffer.productPriceAdapter get() = offerAdapterProdWiseNew
/**
 * addedPriceKeys and prodWiseLayout read addedCategoryKeys and categoryWiseLayout, the fields as
 * the screen names them.
 */
internal val QuantityWiseOffer.addedPriceKeys get() = addedCategoryKeys
internal val QuantityWiseOffer.prodWiseLayout get() = categoryWiseLayout
internal fun QuantityWiseOffer.showMessage(message: String) = showErrorSnackbar(message)
/**
 * The calls qualified by the class name go to QuantityWiseOffer's own class-level helpers, not
 * back into these extensions of the same name.
 */
internal fun QuantityWiseOffer.showLayoutError(layout: TextInputLayout, message: String) =
    QuantityWiseOffer.showLayoutError(layout, message)
internal fun QuantityWiseOffer.clearLayoutError(layout: TextInputLayout) = QuantityWiseOffer.clearLayoutError(layout)

internal val QuantityWisePriceAdapter.offers get() = items

/** Redraws every row, e.g. after the serial offset changed. */
internal fun RecyclerView.Adapter<*>.refresh() = notifyDataSetChanged()
