/*
 * Name and count pair whose text form is "name:count " with a trailing space, e.g. "tea:3 ".
 */
package app.device;

public final class NamedCount {
    public final int count;
    public final String name;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final String toString() {
        return name + ":" + count + " ";
    }
}
