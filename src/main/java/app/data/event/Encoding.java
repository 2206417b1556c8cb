package app.data.event;

import app.serial.PayloadDispatcher;

/**
 * An encoding, identified by its name.
 */
public final class Encoding {

    public final String name;

    /**
     * Constructs an encoding given the name that the encoding is identified by.
     *
     * @param name the name of the encoding.
     */
    public Encoding(String name) {
        // The null check keeps equals and hashCode from failing, since both use name unchecked.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;

        Encoding that = (Encoding) o;

        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // The hash depends only on name, matching equals: equal names always give equal hashes.
        int h = 1000003;
        h ^= name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return PayloadDispatcher.appendTwo(new StringBuilder("Encoding{name=\""), name, "\"}");
    }
}
