/*
 * Immutable size table for Data Matrix symbols. Every entry tiles whole data regions, each grown
 * by two modules for its finder and timing border. So rows is always a multiple of regionRows + 2,
 * and columns a multiple of regionColumns + 2.
 */
package datamatrix;

/**
 * A Data Matrix symbol size: its rows and columns of modules and the size of each data region.
 * ALL holds the 24 square sizes, the 6 rectangular ones and the 18 extended rectangular ones.
 */
public final class SymbolVersion {
    public final int rows;
    public final int columns;
    /**
     * Module rows of one data region, without its border; 10x10 has one 8x8 region holding 64 data
     * modules.
     */
    public final int regionRows;
    public final int regionColumns;

    public SymbolVersion(int rows, int columns, int regionRows, int regionColumns) {
        this.rows = rows;
        this.columns = columns;
        this.regionRows = regionRows;
        this.regionColumns = regionColumns;
    }

    /**
     * Squares come first in rising size, from ALL[0] at 10x10 to ALL[23] at 144x144. The
     * rectangles follow from ALL[24] at 8x18, and the extended ones from ALL[30] at 8x48. Worked
     * cases: 32x32 with 14x14 regions is 2 by 2 regions, since 2 times (14 + 2) is 32; 144x144 is
     * 6 by 6 regions of 22x22; and 8x18 is one 6x16 region.
     */
    public static final SymbolVersion[] ALL = {
            new SymbolVersion(10, 10, 8, 8), new SymbolVersion(12, 12, 10, 10), new SymbolVersion(14, 14, 12, 12),
            new SymbolVersion(16, 16, 14, 14), new SymbolVersion(18, 18, 16, 16), new SymbolVersion(20, 20, 18, 18),
            new SymbolVersion(22, 22, 20, 20), new SymbolVersion(24, 24, 22, 22), new SymbolVersion(26, 26, 24, 24),
            new SymbolVersion(32, 32, 14, 14), new SymbolVersion(36, 36, 16, 16), new SymbolVersion(40, 40, 18, 18),
            new SymbolVersion(44, 44, 20, 20), new SymbolVersion(48, 48, 22, 22), new SymbolVersion(52, 52, 24, 24),
            new SymbolVersion(64, 64, 14, 14), new SymbolVersion(72, 72, 16, 16), new SymbolVersion(80, 80, 18, 18),
            new SymbolVersion(88, 88, 20, 20), new SymbolVersion(96, 96, 22, 22), new SymbolVersion(104, 104, 24, 24),
            new SymbolVersion(120, 120, 18, 18), new SymbolVersion(132, 132, 20, 20), new SymbolVersion(144, 144, 22, 22),
            new SymbolVersion(8, 18, 6, 16), new SymbolVersion(8, 32, 6, 14), new SymbolVersion(12, 26, 10, 24),
            new SymbolVersion(12, 36, 10, 16), new SymbolVersion(16, 36, 14, 16), new SymbolVersion(16, 48, 14, 22),
            new SymbolVersion(8, 48, 6, 22), new SymbolVersion(8, 64, 6, 14), new SymbolVersion(8, 80, 6, 18),
            new SymbolVersion(8, 96, 6, 22), new SymbolVersion(8, 120, 6, 18), new SymbolVersion(8, 144, 6, 22),
            new SymbolVersion(12, 64, 10, 14), new SymbolVersion(12, 88, 10, 20), new SymbolVersion(16, 64, 14, 14),
            new SymbolVersion(20, 36, 18, 16), new SymbolVersion(20, 44, 18, 20), new SymbolVersion(20, 64, 18, 14),
            new SymbolVersion(22, 48, 20, 22), new SymbolVersion(24, 48, 22, 22), new SymbolVersion(24, 64, 22, 14),
            new SymbolVersion(26, 40, 24, 18), new SymbolVersion(26, 48, 24, 22), new SymbolVersion(26, 64, 24, 14)
    };
}
