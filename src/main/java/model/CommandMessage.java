/*
 * Keeps a printer reply's type and bytes in final fields; the byte array is held as passed, not
 * copied.
 */
package model;

import constant.CommandType;

/** One reply read from a printer: its kind and its bytes. */
public final class CommandMessage {
    public final CommandType type;
    public final byte[] data;

    public CommandMessage(CommandType type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
