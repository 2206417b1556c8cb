/*
 * Enum of the two reply kinds the printer code tells apart.
 */
package constant;

/** Kinds of reply a printer sends back; cmd_UnKnow is anything not recognised. */
public enum CommandType {
    cmd_PrinterStatus,
    cmd_UnKnow
}
