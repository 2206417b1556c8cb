/*
 * Writes a CSV of products to a new file in the public Downloads folder. The constructor opens the
 * file, writeProducts writes a header and then one quoted row per product through writeRow, and
 * close releases the writer. writeRow also keeps each row's cells in items. Because it is
 * AutoCloseable, try-with-resources can close the writer even when a write throws.
 */
package excel;

import android.os.Environment;

import com.example.retailapllication.bean.ProductMasterResponse;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The product sheet written by ExcelDownloader's task: a CSV file in Downloads
 * (ProductMaster_<time>.csv), one row per product; closing it closes the file.
 */
public final class CloseableResource implements AutoCloseable {
    public final File file;
    public final BufferedWriter writer;
    /** Rows written so far, as their cells. */
    public final List<String[]> items = new ArrayList<>();

    public CloseableResource() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists()) {
            // If the folder still does not exist after this, opening the FileWriter below throws
            // an IOException.
            dir.mkdirs();
        }
        // The millisecond time in the name makes each export a new file instead of overwriting an
        // earlier one.
        file = new File(dir, "ProductMaster_" + System.currentTimeMillis() + ".csv");
        // FileWriter encodes with the platform default charset.
        writer = new BufferedWriter(new FileWriter(file));
    }

    public void writeRow(String... cells) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < cells.length; i++) {
            if (i > 0) line.append(',');
            // A null cell is written as an empty quoted field.
            String cell = cells[i] == null ? "" : cells[i];
            // Every cell is quoted and its inner quotes are doubled, so commas and quotes survive;
            // for example, 5" tile becomes "5"" tile".
            line.append('"').append(cell.replace("\"", "\"\"")).append('"');
        }
        writer.write(line.toString());
        writer.newLine();
        // The cells array itself is kept, not a copy of it.
        items.add(cells);
    }

    /** Writes a header row and one row per product; true when every row was written. */
    public boolean writeProducts(List<ProductMasterResponse> products) throws IOException {
        writeRow("ProdId", "ProdName", "Category", "Brand", "Size", "UOM", "MRP", "SellPrice", "HSNCode");
        // A null list still produces a file containing only the header row.
        if (products != null) {
            for (ProductMasterResponse p : products) {
                // Values wrapped in String.valueOf never reach the null check in writeRow, so a
                // null object there would print as the text null.
                writeRow(p.getProdId(), p.getProdName(), p.getCategoryName(), p.getBrName(),
                        String.valueOf(p.getSize()), p.getUomName(), String.valueOf(p.getMrp()),
                        String.valueOf(p.getSellPrice()), String.valueOf(p.getHSNCode()));
            }
        }
        // Flushes so the rows reach the file even before close is called.
        writer.flush();
        // Any write failure throws before this point, so the method never returns false.
        return true;
    }

    @Override
    public void close() throws IOException {
        // Closing the BufferedWriter also closes the FileWriter beneath it.
        writer.close();
    }
}
