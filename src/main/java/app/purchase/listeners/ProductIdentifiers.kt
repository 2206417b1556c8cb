/*
 * Wraps a nullable list of identifier details. The second constructor keeps only its last argument
 * and discards the rest.
 */
package app.purchase.listeners

class ProductIdentifiers(val identifiers: List<Any>?) {

    constructor(
        name: String?,
        code: String?,
        description: String?,
        ProdId: String,
        ProductIdentifierDtls: List<Any>
    ) : this(ProductIdentifierDtls)
}
