/*
 * Calls the record's public getProperties method through reflection and lists each entry as
 * key=value, between the simple class name and braces.
 */
package util;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Prints a record as its class name followed by its named properties, e.g.
 * "FieldEntry {type=1, value=2.0}".
 */
public final class RecordPrinter {
    public static String print(Object record) {
        StringBuilder out = new StringBuilder(record.getClass().getSimpleName()).append(" {");
        try {
            Method getter = record.getClass().getMethod("getProperties");
            Map<?, ?> properties = (Map<?, ?>) getter.invoke(record);
            String separator = "";
            for (Map.Entry<?, ?> entry : properties.entrySet()) {
                // Supplier values are called for their current value; any other value is printed
                // as it is.
                Object value = entry.getValue() instanceof Supplier ? ((Supplier<?>) entry.getValue()).get() : entry.getValue();
                out.append(separator).append(entry.getKey()).append('=').append(value);
                separator = ", ";
            }
        } catch (ReflectiveOperationException e) {
            // Without a public getProperties, the exception's text goes inside the braces in place
            // of the entries.
            out.append(e);
        }
        return out.append('}').toString();
    }
}
