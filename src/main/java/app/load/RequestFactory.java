/*
 * Holder keeps one factory in a volatile static field, so a factory set on one thread is seen by
 * the others; null means no factory is installed.
 */
package app.load;

/**
 * Makes load results directly, in place of loading; Holder keeps the one installed, if any.
 */
public interface RequestFactory {
    LoadedResult create();

    final class Holder {
        private static volatile RequestFactory instance;

        public static RequestFactory getInstance() {
            return instance;
        }

        public static void setInstance(RequestFactory factory) {
            instance = factory;
        }
    }
}
