package app.cache.core;

import android.content.Context;

import t1.i_2;

public interface Transformation<T> extends Key {
    /**
     * Returns the transformed resource for the requested output size.
     */
    i_2<T> transform(Context context, i_2<T> resource, int outWidth, int outHeight);
}
