package X5;

import com.google.firebase.components.ComponentContainer;

/** Makes a component's instance from the other components it needs. */
public interface JHVSL {
    Object OEQQN(ComponentContainer container);
}
