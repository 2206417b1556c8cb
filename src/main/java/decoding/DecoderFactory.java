/*
 * Holds one configuration object for decoders, each of which pairs one payload with a
 * configuration.
 */
package decoding;

import data.Payload;

/**
 * Makes decoders of payloads, all with the factory's configuration.
 */
public final class DecoderFactory {
    public final Object config;

    public DecoderFactory(Object config) {
        this.config = config;
    }

    /** Decodes one payload with the configuration it was made with. */
    public final class Decoder {
        public final Payload payload;
        public final Object config;

        /**
         * Decoder is an inner class, so it can only be made through a factory instance; the config
         * passed here is stored as given and is not taken from the enclosing factory.
         */
        public Decoder(Payload payload, Object config) {
            this.payload = payload;
            this.config = config;
        }
    }
}
