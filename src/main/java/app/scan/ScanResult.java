/*
 * Pairs a DecodeResult with the SourceFrame it was decoded from; both fields are final and set
 * once by the constructor.
 */
package app.scan;

import app.barcode.DecodeResult;

/**
 * A barcode scan: the decoded code and the frame it was found in.
 */
public final class ScanResult {
    public final DecodeResult result;
    public final SourceFrame sourceData;

    public ScanResult(DecodeResult result, SourceFrame sourceData) {
        this.result = result;
        this.sourceData = sourceData;
    }
}
