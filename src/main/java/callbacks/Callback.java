/*
 * Pairs a target object with an int kind; subclasses such as LedgerCallback fix the target's type
 * through their constructor.
 */
package callbacks;

/**
 * What a ledger picker reports back to: the screen (target) and the kind of pick.
 */
public class Callback {
    public final Object target;
    public final int kind;

    public Callback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
