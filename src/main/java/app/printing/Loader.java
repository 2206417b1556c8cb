package app.printing;

import java.io.InputStream;

import app.load.LoadOptions;
import app.load.Request;

/** One load to run: the request, the stream it reads, its options and its kind. */
public final class Loader {
    public final LoadOptions options;
    public final InputStream stream;
    public final Request request;
    public final int kind;

    public Loader(LoadOptions options, InputStream stream, Request request, int kind) {
        this.options = options;
        this.stream = stream;
        this.request = request;
        this.kind = kind;
    }
}
