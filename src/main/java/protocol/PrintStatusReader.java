/*
 * Wraps the whole reply array in a CommandMessage typed by its first byte.
 */
package protocol;

import constant.CommandType;
import model.CommandMessage;

/**
 * Reads a printer reply. An ESC/POS real-time status byte (the answer to DLE EOT n) has bit 1
 * and bit 4 set and bits 0 and 7 clear; such a reply is a printer status, anything else unknown.
 */
public final class PrintStatusReader {
    private PrintStatusReader() {
    }

    public static CommandMessage parse(byte[] data) {
        // For example, 0x16 masks to 0x12 and is a status, while 0x13 masks to 0x13 and is
        // unknown. Null or empty data is unknown too.
        if (data != null && data.length > 0 && (data[0] & 0x93) == 0x12) {
            return new CommandMessage(CommandType.cmd_PrinterStatus, data);
        }
        return new CommandMessage(CommandType.cmd_UnKnow, data);
    }
}
