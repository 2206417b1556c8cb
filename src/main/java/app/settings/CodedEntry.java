/*
 * Each construction records its code and label in one shared CodeTable, so forCode finds the label
 * of any entry built so far. A later entry with the same code replaces the earlier label.
 */
package app.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * An entry stored as a one-byte code, with its label.
 */
public class CodedEntry {
    /** Shared table from each code to the value that it stands for. */
    public static final CodeTable codeTable = new CodeTable();

    public byte code;
    public String label;

    public CodedEntry(byte code, String label) {
        this.code = code;
        this.label = label;
        codeTable.put(code, label);
    }

    public static final class CodeTable {
        private final Map<Byte, Object> values = new HashMap<>();

        /**
         * Both table methods are synchronized on the table, so puts and lookups from different
         * threads run one at a time; forCode returns null for a code never put.
         */
        public synchronized void put(byte code, Object value) {
            this.values.put(code, value);
        }

        public synchronized Object forCode(byte code) {
            return this.values.get(code);
        }
    }
}
