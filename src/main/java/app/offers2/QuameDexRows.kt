/*
 * Extension functions that return QuameDexMainRes properties unchanged under get-prefixed names,
 * so row code can call getter-style methods; being internal, they can be called only within this
 * module.
 */
package app.offers2

import com.example.retailapllication.bean.QuameDexMainRes

// The bundle offer list (QuameDexAdapter) reads its rows through getter calls.
internal fun QuameDexMainRes.getOfferName() = offerName
internal fun QuameDexMainRes.getQuantity() = quantity
internal fun QuameDexMainRes.getRecursive() = recursive
internal fun QuameDexMainRes.getOfferType() = offerType
internal fun QuameDexMainRes.getOfferAmt() = offerAmt
internal fun QuameDexMainRes.getOfferFrom() = offerFrom
internal fun QuameDexMainRes.getOfferTo() = offerTo
internal fun QuameDexMainRes.getActiveStatus() = activeStatus
