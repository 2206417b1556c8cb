/*
 * Holds one BriroTecImpl, created once when the class is initialized.
 */
package brirotec;

/**
 * A simple shared-instance holder.
 */
public final class BriroTec<R> {

    public static final BriroTecImpl instance = new BriroTecImpl<>();

    public static final class BriroTecImpl<R> {
    }
}
