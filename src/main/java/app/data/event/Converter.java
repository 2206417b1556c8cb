package app.data.event;

/**
 * Maps an input value of type {@code T} to a result of type {@code U}.
 *
 * <p>This is a functional interface whose functional method is {@link #apply(Object)}.
 *
 * @param <T> the type of the input to the operation
 * @param <U> the type of the result of the operation
 */
public interface Converter<T, U> {
    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    U apply(T t);
}
