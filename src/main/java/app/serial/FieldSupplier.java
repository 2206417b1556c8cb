/*
 * Returns one of four adapter fields chosen by index and reads it on each get, so later changes to
 * the adapter are seen; indices 0 to 2 select the first three fields and any other index,
 * negatives included, selects the fourth.
 */
package app.serial;

import java.util.function.Supplier;

public final class FieldSupplier implements Supplier {
    public final int index;
    public final ProductXYAdapter adapter;

    public FieldSupplier(ProductXYAdapter adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return adapter.firstValue;
            case 1:
                return adapter.secondValue;
            case 2:
                return adapter.thirdValue;
            default:
                return adapter.fourthValue;
        }
    }
}
