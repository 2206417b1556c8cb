package app.sales.listeners

import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferDetail

// The offer submit (OfferSubmitClickListener) builds its edited rows with named arguments, which
// the Java beans' constructors cannot take; these give the constructors those names.

internal fun ItemWiseTemplate(
    offerId: Int?, offerFrom: String?, offerTo: String?, offerName: String?, offerAmt: Double?,
    offerType: String?, prodCat: Int?, prodCatName: String?
): ItemWiseTemplate = com.example.retailapllication.bean.ItemWiseTemplate(
    offerId, offerFrom, offerTo, offerName, offerAmt, offerType, prodCat, prodCatName
)

/** A product row: offerName2 is the product's name, offerTo2 its id, offerFrom2 its cancel flag. */
internal fun ItemWiseTemplate(
    offerId: Int?, offerFrom: String?, offerTo: String?, offerName: String?, offerAmt: Double?,
    offerType: String?, offerName2: String?, offerTo2: String?, offerFrom2: String?, prodCat: Int?,
    prodCatName: String?, selectionFlag: Boolean
): ItemWiseTemplate = com.example.retailapllication.bean.ItemWiseTemplate(
    offerId, offerFrom, offerTo, offerName, offerAmt, offerType, offerName2, offerTo2, offerFrom2,
    prodCat, prodCatName, selectionFlag
)

/** loyalOfferSelection is the row's checked value. */
internal fun OfferDetail(
    offerId: Int?, offerFrom: String?, offerTo: String?, offerName: String?, offerAmt: Double?,
    offerType: String?, prodCat: Any?, prodCatName: Any?, uniqueId: Int?, prodId: Any?, prodName: Any?,
    size: Int?, uom: Int?, weekWiseOffer: List<String>?, limitUsage: Int?, activeStatus: String?,
    minQty: Any?, minPurchase: Any?, loyalOfferSelection: Boolean
): OfferDetail = com.example.retailapllication.bean.OfferDetail(
    offerId, offerFrom, offerTo, offerName, offerAmt, offerType, prodCat, prodCatName, uniqueId, prodId,
    prodName, size, uom, weekWiseOffer, limitUsage, activeStatus, minQty, minPurchase, loyalOfferSelection
)
