/*
 * Stores the modules row by row in one flat array; all start light, and set only marks a module
 * dark.
 */
package barcode;

/**
 * A grid of dark and light modules of a scanned 2D symbol, addressed by column and row.
 */
public final class ModuleGrid {
    public final int width;
    public final int height;
    private final boolean[] dark;

    public ModuleGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.dark = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        // Row-major index: in a 4-wide grid, (1, 2) is slot 9.
        return dark[y * width + x];
    }

    public void set(int x, int y) {
        dark[y * width + x] = true;
    }
}
