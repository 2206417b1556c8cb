/*
 * Another abstract subclass of CompletedExceptionally with no members of its own; its constructor
 * only passes the type and nullable flag up.
 */
package app.value;

import api.Converter;

/**
 * Base of the values whose content follows a template. Built for a type, and nullable or not.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class VariantAdapter extends CompletedExceptionally {
    public VariantAdapter(Converter type, boolean nullable) {
        super(type, nullable);
    }
}
