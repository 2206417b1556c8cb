/*
 * Pairs a Placeholder with a SizeSpec in two final fields.
 */
package app.sizing;

public final class ResultPair {

    public final Placeholder marker;

    public final SizeSpec spec;

    public ResultPair(Placeholder placeholder, SizeSpec sizeSpec) {
        this.marker = placeholder;
        this.spec = sizeSpec;
    }
}
