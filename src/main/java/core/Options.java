/*
 * Non-instantiable holder whose nested Factory reaches Option's package-private constructor.
 * create returns a new Option on each call, equal to any other with the same id.
 */
package core;

/**
 * Makes configuration options.
 */
public final class Options {
    private Options() {
    }

    public static final class Factory {
        private Factory() {
        }

        /** An option with the given id whose value is of the given class. */
        @SuppressWarnings("unchecked")
        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id, valueClass);
        }
    }
}
