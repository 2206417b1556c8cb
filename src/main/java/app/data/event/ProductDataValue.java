/*
 * Product data holding one product id that may be null; it equals any ProductData with the same
 * id.
 */
package app.data.event;

public final class ProductDataValue extends ProductData {

    public final Integer productId;

    public ProductDataValue(Integer productId) {
        this.productId = productId;
    }

    @Override
    public Integer getProductId() {
        return productId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductData)) return false;

        Integer other = ((ProductData) o).getProductId();
        // Two null ids are equal; otherwise the ids are compared with Integer.equals.
        return productId == null ? other == null : productId.equals(other);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, so the result is 1000003.
        return (productId == null ? 0 : productId.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ProductData{productId=" + productId + "}";
    }

}
