/*
 * Abstract boolean value type that implements Flag. Subclasses supply parsing from text and
 * formatting to text, a content hash, comparison with a Term, the type converter, and getting,
 * setting and resetting the boolean. prepare is protected, so only subclasses and the package can
 * call it.
 */
package app.value;

import api.Converter;
import api.Flag;
import api.Term;

/**
 * Base of the typed boolean value: text form, hash, comparison with another value, its type, and
 * the value itself (brought up to date by prepare() before it is read).
 */
public abstract class BookingAdapterHost implements Flag {
    public abstract void setFromString(String text);

    public abstract String format(PopupListAdapter context);

    public abstract int contentHash();

    public abstract boolean equalsValue(Term term);

    public abstract Converter getType();

    @Override
    public abstract boolean getValue();

    public abstract void setValue(boolean value);

    public abstract void reset();

    /** Brings the value up to date before it is read. */
    protected abstract void prepare();
}
