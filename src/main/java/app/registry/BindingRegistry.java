/*
 * Keeps string keys in the order they were first requested, with a map from each key to a list of
 * bindings. Each binding ties a source class to a resource class and a transcoder. entriesFor
 * creates a key's empty list on first use and returns the live list, so callers add bindings
 * directly into the registry. getResourceClasses walks the keys in that order and collects the
 * distinct resource classes reachable from a source type. Both methods lock on the registry.
 */
package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.transcode.Transcoder;

public final class BindingRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap entriesByKey = new HashMap();

    public final synchronized List<Binding<?, ?>> entriesFor(String str) {
        List<Binding<?, ?>> list;
        // The contains check keeps each key listed once, so the first request fixes the key's
        // place in the search order.
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        list = (List) this.entriesByKey.get(str);
        if (list == null) {
            list = new ArrayList();
            this.entriesByKey.put(str, list);
        }
        return list;
    }

    public final synchronized ArrayList getResourceClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List<Binding> list = (List) this.entriesByKey.get((String) it.next());
            if (list != null) {
                for (Binding binding : list) {
                    // A binding matches when its source class is cls or a supertype of it, and its
                    // resource class is cls2 or a subtype. For example, an Object-to-Bitmap
                    // binding matches a query of (String, Object).
                    if (binding.cls.isAssignableFrom(cls) && cls2.isAssignableFrom(binding.resourceClass)) {
                        // Duplicates are skipped, so the result keeps the first-seen order of the
                        // resource classes.
                        if (!arrayList.contains(binding.resourceClass)) {
                            arrayList.add(binding.resourceClass);
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    public static final class Binding<T, R> {
        public final Class<T> cls;
        public final Transcoder<T, R> converter;
        public final Class<R> resourceClass;

        public Binding(Class<T> cls, Class<R> resourceClass, Transcoder<T, R> converter) {
            this.cls = cls;
            this.resourceClass = resourceClass;
            this.converter = converter;
        }
    }
}
