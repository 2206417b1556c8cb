/*
 * Decodes a File model by wrapping it in a ResourceSource and claims every File model it is asked
 * about. Width, height and options are ignored.
 */
package app.decode;

import app.cache.core.Options;
import app.cache.core.ResourceDecoder;
import app.data.buffer.ResourceSource;

import java.io.File;

import resource.Resource;

public final class FileDecoder implements ResourceDecoder {
    @Override // app.cache.core.ResourceDecoder
    public final Resource decode(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new ResourceSource(file);
    }

    @Override // app.cache.core.ResourceDecoder
    public final boolean handles(Object model, Options options) {
        File file = (File) model;
        // The cast still runs, so a model that is not a File throws ClassCastException here
        // instead of returning false.
        return true;
    }
}
