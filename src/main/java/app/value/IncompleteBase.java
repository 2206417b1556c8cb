/*
 * An abstract subclass of CompletedExceptionally with no members of its own; its constructor only
 * forwards the converter type and nullable flag.
 */
package app.value;

import api.Converter;

/**
 * Base of the values whose content is still being filled in. Built for a type, and nullable or not.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class IncompleteBase extends CompletedExceptionally {
    public IncompleteBase(Converter type, boolean nullable) {
        super(type, nullable);
    }
}
