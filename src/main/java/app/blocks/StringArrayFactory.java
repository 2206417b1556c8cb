/*
 * Array generator for Stream.toArray, so the stream's result is a String[] rather than an
 * Object[].
 */
package app.blocks;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    @Override
    public final Object apply(final int size) {
        return new String[size];
    }
}
