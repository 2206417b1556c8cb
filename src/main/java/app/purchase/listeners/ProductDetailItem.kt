package app.purchase.listeners

/**
 * One line of the purchase entry's ProductDetail as the save (PurchaseEntryClickListener 5) sends
 * it: the typed quantity, the product's name, unit and id, and the IMEI rows that carry its ProdId.
 */
class ProductDetailItem(
    val ReceivedQty: String,
    val ProdName: String,
    val UOMName: String,
    val ProdId: String,
    val ProductIdentifierDtls: List<Map<String, String>>
)
