package components;

/** Marks the classes that take part in registering components. */
public interface ComponentRegistrarMarker {
}
