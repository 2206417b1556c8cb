/*
 * Plays two roles. As an OnFailureListener it ignores failures, and as an InstanceFactory it
 * builds a DatePickedListener from the Context looked up in the dependency container. Two shared
 * instances are provided.
 */
package app.tasks;

import android.content.Context;

import app.components.DependencyContainer;
import app.components.InstanceFactory;

import com.google.android.gms.tasks.OnFailureListener;

public final class ContextComponentRegistrar implements OnFailureListener, InstanceFactory {
    public static final ContextComponentRegistrar CONTEXT_FACTORY = new ContextComponentRegistrar();
    public static final ContextComponentRegistrar CONTEXT_FACTORY_ALT = new ContextComponentRegistrar();

    @Override
    public void onFailure(Exception exc) {}

    @Override public Object create(DependencyContainer container) {
        DatePickedListener listener = new DatePickedListener(container.lookup(Context.class));
        return listener;
    }

}
