/*
 * Captures a full generic type at runtime, either from the type argument of an anonymous subclass
 * or from an explicit Type. The type is stored in Gson's canonical form, together with its raw
 * class and a precomputed hash. Equality compares the canonical types, so two tokens for the same
 * type match however they were made.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TypeToken() {
        // For new TypeToken<List<String>>() {} the generic superclass is TypeToken<List<String>>,
        // which gives type List<String> and raw type List.
        final Type superClass = this.getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            final ParameterizedType pt = (ParameterizedType) superClass;
            // A subclass of a subclass would expose the intermediate class as the raw type, so
            // only direct subclasses get past this check.
            if (pt.getRawType() != TypeToken.class) throw new IllegalStateException("Must only create direct subclasses of TypeToken");
            this.type = $Gson$Types.canonicalize(pt.getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
            // The hash is computed once, because the canonical type is final and never reassigned.
            this.hash = type.hashCode();
        } else if (superClass == TypeToken.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When "
                    + "using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        } else {
            throw new IllegalStateException("Must only create direct subclasses of TypeToken");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TypeToken(final Type type) {
        // A null type throws NullPointerException before any field is set.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public final boolean equals(final Object o) {
        return o instanceof TypeToken<?> && $Gson$Types.equals(this.type, ((TypeToken<?>) o).type);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
