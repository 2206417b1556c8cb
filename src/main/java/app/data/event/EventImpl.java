/*
 * Immutable Event whose code is always null, holding a required payload, a priority and optional
 * product data. Equality and hashing use those three fields together, so an instance matches any
 * Event that has no code and equal fields.
 */
package app.data.event;

public final class EventImpl<T> extends Event<T> {
    public final T payload;
    public final JobPriority priority;
    public final ProductDataValue productData;

    public EventImpl(Object payload, JobPriority priority, ProductDataValue productData) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        this.priority = priority;
        this.productData = productData;
    }

    /** This implementation never carries a code. */
    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public ProductData getProductData() {
        return productData;
    }

    @Override
    public JobPriority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Event)) return false;

        Event other = (Event) o;
        // Any Event with a code is unequal. Otherwise the payload and priority are compared first,
        // then the product data, where two nulls count as equal.
        if (other.getCode() == null
                && payload.equals(other.getPayload())
                && priority.equals(other.getPriority())) {
            return productData == null
                    ? other.getProductData() == null
                    : productData.equals(other.getProductData());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The absent code contributes 0 to the hash.
        int h = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        // Fields are mixed with the multiplier 1000003 in the order payload, priority, product
        // data, which are the same fields equals compares.
        return (productData == null ? 0 : productData.hashCode()) ^ h;
    }

    @Override
    public String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority
                + ", productData=" + productData + "}";
    }

}
