/*
 * Holds only the target field and has no methods of its own.
 */
package offers;

/**
 * The receipt's formatted-text parser as the print commands see it: target is the line being
 * parsed (a core.AutoCompleteListener), whose printer state the commands print with.
 */
public class OfferSaveCallback {
    public Object target;
}
