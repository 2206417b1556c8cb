/*
 * Classifies record ids for ordering the sheet stream; it holds no state and cannot be
 * instantiated.
 */
package sheetorder;

/**
 * Where records stand in a sheet stream.
 */
public final class RecordOrder {
    private RecordOrder() {
    }

    /**
     * Whether a record of this id belongs after the row block: the page settings records (page
     * breaks, header and footer, margins, print setup) do.
     */
    public static boolean endsRowBlock(int recordId) {
        // Only the ids listed below return true; any other id, unknown ones included, returns
        // false.
        switch (recordId) {
            case 0x1A: case 0x1B: case 0x14: case 0x15: case 0x83: case 0x84:
            case 0x26: case 0x27: case 0x28: case 0x29: case 0xA1: case 0x4D: case 0xE9:
                return true;
            default:
                return false;
        }
    }
}
