/*
 * An immutable record of an entry's name and owner plus the six byte arrays captured from the
 * reader's stacks; it returns the name through EntryHandler.
 */
package entries;

/** A entry registered under a name with the top entries of the reader's stacks at that point. */
public final class NamedEntryHandler implements EntryHandler {
    public final Object owner;
    public final String name;
    public final byte[] key;
    public final byte[] value;
    public final byte[] tag;
    /**
     * Holds what was on top of the names stack, which is kept apart from this entry's own name.
     */
    public final byte[] lastName;
    public final byte[] path;
    public final byte[] type;

    /**
     * The arrays are stored as passed, so any later writes a caller makes into them show here.
     */
    public NamedEntryHandler(Object owner, String name, byte[] key, byte[] value, byte[] tag, byte[] lastName, byte[] path, byte[] type) {
        this.owner = owner;
        this.name = name;
        this.key = key;
        this.value = value;
        this.tag = tag;
        this.lastName = lastName;
        this.path = path;
        this.type = type;
    }

    @Override
    public String name() {
        return name;
    }
}
