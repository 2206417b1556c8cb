package ra;

/** Hands out a value when it is asked for (a provider). */
public interface ZRJWC {
    Object get();
}
