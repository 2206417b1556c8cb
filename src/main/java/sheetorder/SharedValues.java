/*
 * Bundles four arrays for one row block; the constructor stores the given arrays themselves, so
 * later changes to them show through these fields.
 */
package sheetorder;

import app.serial.ArrayFormulaEntry;
import app.serial.DataTableEntry;
import app.serial.SharedFormulaEntry;

import sheetref.CellPosition;

/**
 * The shared formulas of a row block with the first cell of each, and its array formulas and data
 * tables.
 */
public final class SharedValues {
    public final SharedFormulaEntry[] sharedFormulas;
    /**
     * firstCells runs parallel to sharedFormulas: firstCells[i] is the first cell of
     * sharedFormulas[i].
     */
    public final CellPosition[] firstCells;
    public final ArrayFormulaEntry[] arrayFormulas;
    public final DataTableEntry[] dataTables;

    public SharedValues(SharedFormulaEntry[] sharedFormulas, CellPosition[] firstCells, ArrayFormulaEntry[] arrayFormulas, DataTableEntry[] dataTables) {
        this.sharedFormulas = sharedFormulas;
        this.firstCells = firstCells;
        this.arrayFormulas = arrayFormulas;
        this.dataTables = dataTables;
    }
}
