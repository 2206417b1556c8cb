package app.net;

/** Supplies a value on each request (a provider of fresh instances). */
public interface ResponseListener extends java.util.function.Supplier<Object> {
}
