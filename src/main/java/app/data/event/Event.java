package app.data.event;

/**
 * An event carrying a payload, a priority and optional product data.
 */
public abstract class Event<T> {

    /**
     * Returns the integer code of this {@code Event}, or {@code null} if it has none.
     */
    public abstract Integer getCode();

    /**
     * Returns the payload this {@code Event} represents.
     */
    public abstract T getPayload();

    /**
     * Returns the data about the product, or {@code null} if there is none.
     */
    public abstract ProductData getProductData();

    /** Returns the {@link JobPriority} for this {@code Event}. */
    public abstract JobPriority getPriority();

}
