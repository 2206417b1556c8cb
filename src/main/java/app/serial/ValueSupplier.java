/*
 * Supplies the owner's primary value for index 0 and its secondary value for any other index, read
 * at each get.
 */
package app.serial;

import java.util.function.Supplier;

public final class ValueSupplier implements Supplier {
    public final int index;
    public final PropertyRecord owner;

    public ValueSupplier(PropertyRecord owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return this.owner.primary;
            default:
                return this.owner.secondary;
        }
    }
}
