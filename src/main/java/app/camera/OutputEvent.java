/*
 * Immutable event holding one output reference, fixed at construction. It carries no other data.
 */
package app.camera;

import app.dispatch.ProductCategoryItemClickListener;

/**
 * Tells that an output of the camera pipeline has a new frame: which output it is.
 */
public final class OutputEvent {
    public final ProductCategoryItemClickListener output;

    public OutputEvent(ProductCategoryItemClickListener output) {
        this.output = output;
    }
}
