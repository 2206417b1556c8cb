package capture;

/** A submitted capture request: its listeners and the completer released once the submission has an outcome. */
public final class CaptureRequestHolder {
    public final CaptureCallbacks callbacks;
    public final Completer completer;

    public CaptureRequestHolder(CaptureCallbacks callbacks, Completer completer) {
        this.callbacks = callbacks;
        this.completer = completer;
    }

    /** Frees what the request held once it is done. */
    public interface Completer {
        void release();
    }
}
