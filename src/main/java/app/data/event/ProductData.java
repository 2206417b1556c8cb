package app.data.event;

/** Data that represents a single product. */
public abstract class ProductData {

  /** Return the product id. */
  public abstract Integer getProductId();
}
