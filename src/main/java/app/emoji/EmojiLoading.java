/*
 * Holds the callback type through which emoji metadata loading reports either its metadata or its
 * error; the private constructor keeps the holder itself from being built.
 */
package app.emoji;

/**
 * Emoji loading.
 */
public final class EmojiLoading {
    private EmojiLoading() {
    }

    /** Told when the emoji metadata has loaded (onLoaded) or failed to load (onFailed). */
    public abstract static class LoaderCallback {
        public abstract void onLoaded(EmojiMetadata metadata);

        public abstract void onFailed(Throwable error);
    }
}
