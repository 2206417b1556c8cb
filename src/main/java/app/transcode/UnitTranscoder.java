package app.transcode;

import app.cache.core.Options;

import resource.Resource;

/**
 * A transcoder that returns the given resource unchanged.
 *
 * @param <Z> The type of the input and output.
 */
public final class UnitTranscoder<Z> implements Transcoder<Z, Z> {
  /**
   * One shared instance serves every Z, since the class holds no state and never touches the
   * resource.
   */
  public static final UnitTranscoder<?> INSTANCE = new UnitTranscoder<>();

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode, Options options) {
    // The same resource object comes back, so its owner and lifetime are unchanged.
    return toTranscode;
  }
}
