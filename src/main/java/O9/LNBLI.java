package O9;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Turns a component registrar into the components it registers. */
public interface LNBLI {
    List MJVWH(ComponentRegistrar registrar);
}
