/*
 * Builds a new Table.Row from the int it receives.
 */
package app.serial;

import java.util.function.IntFunction;

public final class IntArrayFactory implements IntFunction {
    @Override
    public final Object apply(int i) {
        return new Table.Row(i);
    }
}
