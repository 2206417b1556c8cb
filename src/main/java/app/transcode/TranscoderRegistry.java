package app.transcode;

import java.util.ArrayList;

/**
 * Contains registered {@link Transcoder}s for various classes.
 */
@SuppressWarnings({"rawtypes", "WeakerAccess"})
public final class TranscoderRegistry {
  // Public and mutable; only getTranscoders reads it under the registry's lock.
  public final ArrayList<Entry<?, ?>> entries = new ArrayList<>();

  /**
   * Returns {@code resourceClass} once if it is assignable from {@code dataClass}; otherwise
   * returns it once for every registered entry that accepts {@code dataClass} and produces a
   * subtype of {@code resourceClass}.
   *
   * @param dataClass The class of the decoded data.
   * @param resourceClass The class that the decoded data should be transformed into.
   */
  @SuppressWarnings("unchecked")
  public synchronized <Data, Resource> ArrayList<Class<Resource>> getTranscoders(
          Class<Data> dataClass, Class<Resource> resourceClass) {
    ArrayList<Class<Resource>> transcoders = new ArrayList<>();
    // When the data already fits resourceClass, the registered entries are not consulted at all.
    if (resourceClass.isAssignableFrom(dataClass)) {
      transcoders.add(resourceClass);
    } else {
      for (Entry<?, ?> entry : entries) {
        if (entry.sourceClass.isAssignableFrom(dataClass)
            && resourceClass.isAssignableFrom(entry.targetClass)) {
          // Adds resourceClass itself, not the entry's target, so several matching entries yield
          // duplicates.
          transcoders.add(resourceClass);
        }
      }
    }

    // Empty when neither the direct check nor any entry matches.
    return transcoders;
  }


  // Pairs a transcoder with the classes it accepts and produces, which getTranscoders matches by
  // assignability.
  public static final class Entry<Z, R> {
    public final Class<Z> sourceClass;

    public final Class<R> targetClass;

    public final Transcoder<Z, R> transcoder;

    public Entry(Class<Z> sourceClass, Class<R> targetClass, Transcoder<Z, R> transcoder) {
      this.sourceClass = sourceClass;
      this.targetClass = targetClass;
      this.transcoder = transcoder;
    }
  }
}
