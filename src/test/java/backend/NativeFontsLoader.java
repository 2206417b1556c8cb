/*
 * Plugged into Robolectric through Supersedes in place of DefaultNativeRuntimeLoader. ensureLoaded
 * swaps the thread's context class loader for a wrapper only while the default loading runs. The
 * wrapper answers a lookup of "fonts/" with the first jar: URL among all classpath matches. Every
 * other name, and "fonts/" when no jar holds one, goes to the original loader.
 */
package backend;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;
import org.robolectric.util.inject.Supersedes;

/**
 * Robolectric's native runtime takes its system fonts from the first "fonts/" folder of the
 * classpath; the app's own Java package {@code fonts} comes first and holds classes, not fonts.
 * This loader lets the runtime see only the "fonts/" folder of its own jar, so that screens drawn
 * with native graphics have their text.
 */
@Supersedes(DefaultNativeRuntimeLoader.class)
public class NativeFontsLoader extends DefaultNativeRuntimeLoader {
    @Override
    public synchronized void ensureLoaded() {
        Thread thread = Thread.currentThread();
        ClassLoader classes = thread.getContextClassLoader();
        thread.setContextClassLoader(new ClassLoader(classes) {
            @Override
            public URL getResource(String name) {
                if (name.equals("fonts/")) {
                    try {
                        for (Enumeration<URL> all = classes.getResources(name); all.hasMoreElements(); ) {
                            URL url = all.nextElement();
                            // Classpath directories come back as file: URLs and entries inside
                            // jars as jar: URLs, so the app's compiled fonts package is passed
                            // over.
                            if (url.getProtocol().equals("jar")) {
                                return url;
                            }
                        }
                    } catch (IOException e) {
                        // An I/O failure while listing the matches stops the load rather than
                        // falling back to the first match.
                        throw new IllegalStateException(e);
                    }
                }
                return classes.getResource(name);
            }
        });
        try {
            super.ensureLoaded();
        } finally {
            // Restored in finally, so a failed load leaves the thread with its original loader.
            thread.setContextClassLoader(classes);
        }
    }
}
