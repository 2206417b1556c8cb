/*
 * Keeps a converter type and a nullable flag in public final fields, set once by the only
 * constructor and never changed afterwards.
 */
package app.value;

import api.Converter;

/**
 * Base of a typed value of a configured type, which may or may not be nullable.
 */
public abstract class TransformableBase {
    public final Converter type;
    public final boolean nullable;

    public TransformableBase(Converter type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }
}
