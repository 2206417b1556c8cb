/*
 * Bundles several unrelated roles in one class: the constructor chosen fixes kind and fills the
 * three untyped slots, and each method works only when the slots hold what its matching
 * constructor put there. The ModuleGrid constructor strips a scanned symbol grid down to its data
 * regions; after that, readModuleBits and isBlackModule read codewords from that grid and record
 * each module they visit. The WorkDatabase constructor prepares the statements used by delete and
 * deleteAll, the provider constructor feeds get, and the Class constructor feeds newInstance. The
 * booking-page constructor feeds onResponse, and the RecordReader constructor sorts sheet records
 * into lists and arrays.
 */
package app.multihandler;

import androidx.room.RoomDatabase;
import app.concurrent.TransactionBase;

import android.content.Context;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase_Impl;

import app.serial.ArrayFormulaEntry;
import app.serial.CellEntry;
import app.serial.DataTableEntry;
import app.serial.FormulaCell;
import app.serial.MergedRegionsEntry;
import app.serial.SharedFormulaEntry;
import app.serial.SheetRecord;

import app.customer.BlockCipher;
import app.printing2.ReceiptBuilder;
import app.printing2.ScopeFactory;
import com.example.retailapllication.R;
import compat.ResourceHelper;

import barcode.ModuleGrid;
import binding.Binding;
import construct.InstanceCreator;
import datamatrix.SymbolVersion;
import decoding.FormatError;
import errors.InstantiationFailure;
import eventstore.EventQueue;
import inject.InstanceProvider;
import layouts.HeaderBinding;
import lazy.HealthProvider;
import mapview.MapListener;
import modules.ModuleProvider;
import providers.ClockProvider;
import records.RecordReader;
import schedule.ScheduleClock;
import sheetorder.RecordOrder;
import sheetorder.SharedValues;
import sheetref.CellPosition;
import sql.CompiledStatement;
import statements.KeyedStatement;
import statements.PlainStatement;

import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;

import transport.EventRuntime;

import workdb.InsertAdapter;
import workdb.ProgressStore;

import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import upload.EventStore;
import upload.HealthMonitor;
import upload.StoreProvider;
import upload.UploadScheduler;
import upload.UploadWorker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Multi-purpose handler; {@code kind} selects which role an instance plays
 * and what the three generic slots hold.
 */
public final class MultiHandler implements Callback, InstanceProvider, ProgressStore, InstanceCreator {
    /**
     * Fixed by the constructor chosen. Only get reads it: 6 builds an EventRuntime and any other
     * value builds an UploadWorker.
     */
    public final int kind;
    /**
     * The three slots hold different types for each constructor, so every cast in the methods
     * below assumes the matching constructor built this instance; a wrong pairing fails with
     * ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null with kind 1.
     */
    public MultiHandler() {
        this.kind = 1;
    }

    /**
     * Returns the module at (row, column) of the extracted grid in first. Coordinates that fall
     * off the top or left wrap to the opposite edge, with a shift on the other axis. For example,
     * with numRows 12 a row of -1 becomes 11, and since (12 + 4) & 7 is 0 the column moves right
     * by 4. A row past the bottom wraps up by numRows.
     */
    public boolean isBlackModule(int row, int column, int numRows, int numColumns) {
        if (row < 0) {
            row += numRows;
            column += 4 - ((numRows + 4) & 7);
        }
        if (column < 0) {
            column += numColumns;
            row += 4 - ((numColumns + 4) & 7);
        }
        if (row >= numRows) {
            row -= numRows;
        }
        // Marks the module as read in second before returning, so second collects every module
        // visited since the ModuleGrid constructor left it empty.
        ModuleGrid readGrid = (ModuleGrid) this.second;
        readGrid.set(column, row);
        return ((ModuleGrid) this.first).get(column, row);
    }

    /**
     * Deletes through the keyed statement in second, with the string bound as its only parameter.
     * The statement is acquired before the transaction and released in the finally block. Because
     * setTransactionSuccessful runs only after executeUpdate returns, a failed update ends the
     * transaction unmarked and the change is rolled back.
     */
    @Override
    public void delete(String str) {
        RoomDatabase database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        TransactionBase transactionBase = (KeyedStatement) this.second;
        CompiledStatement statement = transactionBase.acquire();
        // A null key is bound as SQL NULL instead of being passed to bindString.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        database.beginTransaction();
        try {
            statement.executeUpdate();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            transactionBase.release(statement);
        }
    }

    /**
     * Same transaction and release pattern as delete, but runs the parameterless statement in
     * third with nothing bound.
     */
    @Override
    public void deleteAll() {
        RoomDatabase database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        TransactionBase transactionBase = (PlainStatement) this.third;
        CompiledStatement statement = transactionBase.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdate();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            transactionBase.release(statement);
        }
    }

    // Reads the eight modules of a codeword placed around (row, column), most significant bit first.
    public int readModuleBits(int row, int column, int numRows, int numColumns) {
        // The result fits in 0 to 255: the module two rows up and two columns left lands in bit 7,
        // and (row, column) itself lands in bit 0.
        int twoRowsUp = row - 2;
        int twoColumnsLeft = column - 2;
        int bits = (isBlackModule(twoRowsUp, twoColumnsLeft, numRows, numColumns) ? 1 : 0) << 1;
        int oneColumnLeft = column - 1;
        bits = (isBlackModule(twoRowsUp, oneColumnLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        int oneRowUp = row - 1;
        bits = (isBlackModule(oneRowUp, twoColumnsLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (isBlackModule(oneRowUp, oneColumnLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (isBlackModule(oneRowUp, column, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (isBlackModule(row, twoColumnsLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        bits = (isBlackModule(row, oneColumnLeft, numRows, numColumns) ? bits | 1 : bits) << 1;
        return isBlackModule(row, column, numRows, numColumns) ? bits | 1 : bits;
    }

    /**
     * Builds a new object on every call from the providers stored by the four-argument
     * constructor.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 6:
                // Kind 6 creates fresh ModuleProvider and ScopeFactory instances each time and
                // asks the clock, store and health providers in the slots for their current
                // values.
                ModuleProvider moduleProvider = new ModuleProvider(11);
                ScopeFactory scopeFactory = new ScopeFactory(17);
                ScheduleClock clock = (ScheduleClock) ((ClockProvider) this.first).get();
                return new EventRuntime(moduleProvider, scopeFactory, clock, (EventStore) ((StoreProvider) this.second).get(), (HealthMonitor) ((HealthProvider) this.third).get());
            default:
                // Any kind other than 6 takes a Context from the target of the BlockCipher in
                // first, an EventQueue from the Binding in second and an UploadScheduler from the
                // ModuleProvider in third.
                return new UploadWorker((Context) ((BlockCipher) this.first).target, (EventQueue) ((Binding) this.second).get(), (UploadScheduler) ((ModuleProvider) this.third).get());
        }
    }

    /**
     * Works only after the Class constructor has run. It invokes the ObjectStreamClass.newInstance
     * method found there, passing the class in first and the Object constructor id in third, then
     * casts the result to that class. Any failure, including a reflective error or a failed cast,
     * is rethrown as InstantiationFailure.
     */
    @Override
    public Object newInstance() {
        try {
            return ((Class) this.first).cast(((Method) this.second).invoke(null, ((Class) this.first), ((Long) this.third).longValue()));
        } catch (Exception e) {
            throw new InstantiationFailure(e);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
    }

    /**
     * Works only after the booking-page constructor: first holds a flag compared with "Y", second
     * holds the product and third holds the page. On success the page's b0 is called before
     * anything else.
     */
    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            MainBookingPageNew mainBookingPageNew = (MainBookingPageNew) this.third;
            MainBookingPageNew.b0(mainBookingPageNew);
            String str = (String) this.first;
            // Goes on to the response body unless the flag equals Y ignoring case and the
            // one-piece price of the first stock detail of the first variant is exactly 0. For
            // example, flag "y" with price 0.0 shows the snackbar below, while flag "N" skips the
            // price check entirely. Both get(0) calls need at least one variant and one stock
            // detail.
            if (!str.equalsIgnoreCase("Y") || ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) this.second).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOnePcsPrice().doubleValue() != 0.0d) {
                ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) this.second).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId();
                try {
                    // Only the first product card of the response is used; an empty or null body
                    // shows nothing.
                    ProductNewCardMain body = (ProductNewCardMain) response.body();
                    if (body == null || body.getData() == null || body.getData().isEmpty())
                        return;
                    MainBookingPageNew.T(mainBookingPageNew, (ProductNewCardRes) body.getData().get(0), str);
                    return;
                } catch (NumberFormatException e) {
                    e.getMessage();
                    return;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // Reached only for a Y flag with a zero one-piece price.
            ReceiptBuilder.showSnackbar("Please Add No.of.pieces Inside the box in Product Master", mainBookingPageNew, ResourceHelper.getDrawable(mainBookingPageNew, R.drawable.ic_snackbar_error));
            return;
        }
        response.message();
    }

    /**
     * Used for kind 6 and for the UploadWorker path of get; the slots hold whatever get will later
     * cast them to.
     */
    public MultiHandler(InstanceProvider provider, Binding binding, InstanceProvider secondProvider, int kind) {
        this.kind = kind;
        this.first = provider;
        this.second = binding;
        this.third = secondProvider;
    }

    /**
     * Kind 0. The listener is stored before the null check, and a null mapView makes
     * Preconditions.checkNotNull throw before first is set.
     */
    public MultiHandler(MapView mapView, MapListener listener) {
        this.kind = 0;
        this.second = listener;
        Preconditions.checkNotNull(mapView);
        this.first = mapView;
    }

    /**
     * Kind 7. Builds the keyed statement for delete and the plain statement for deleteAll on the
     * same database that both methods use for their transactions.
     */
    public MultiHandler(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 7;
        this.first = workDatabase_Impl;
        new InsertAdapter(workDatabase_Impl, 2);
        this.second = new KeyedStatement(workDatabase_Impl, 2);
        this.third = new PlainStatement(workDatabase_Impl, 3);
    }

    // Strips the alignment patterns from a scanned symbol so only the data regions remain.
    public MultiHandler(ModuleGrid grid) throws FormatError {
        this.kind = 4;
        int height = grid.height;
        // Height must be even and within 8 to 144, and width must be even; anything else is a
        // FormatError.
        if (height < 8 || height > 144 || (height & 1) != 0) {
            throw FormatError.getInstance();
        }
        int width = grid.width;
        if ((height & 1) != 0 || (width & 1) != 0) {
            throw FormatError.getInstance();
        }
        SymbolVersion[] versions = SymbolVersion.ALL;
        SymbolVersion version = null;
        int index = 0;
        // Searches the first 48 entries of SymbolVersion.ALL for one whose rows and columns equal
        // the grid's height and width; no match is a FormatError.
        while (true) {
            if (index >= 48) {
                break;
            }
            SymbolVersion candidate = versions[index];
            if (candidate.rows == height && candidate.columns == width) {
                version = candidate;
                break;
            }
            index++;
        }
        if (version == null) {
            throw FormatError.getInstance();
        }
        this.third = version;
        if (grid.height != version.rows) {
            throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
        }
        // Region counts per axis come from integer division of the symbol size by the region size.
        int regionRows = version.regionRows;
        int symbolRows = version.rows;
        int regionCountRows = symbolRows / regionRows;
        int regionColumns = version.regionColumns;
        int symbolColumns = version.columns;
        int regionCountColumns = symbolColumns / regionColumns;
        // The extracted grid is the data regions placed edge to edge, without the one-module
        // border around each region. For example, 24 columns with regions 10 wide gives 2 regions
        // across and a grid 20 columns wide.
        ModuleGrid extracted = new ModuleGrid(regionCountColumns * regionColumns, regionCountRows * regionRows);
        for (int regionRow = 0; regionRow < regionCountRows; regionRow++) {
            int rowOffset = regionRow * regionRows;
            for (int regionColumn = 0; regionColumn < regionCountColumns; regionColumn++) {
                int columnOffset = regionColumn * regionColumns;
                for (int i = 0; i < regionRows; i++) {
                    // Each region spans regionRows + 2 source rows, and the first of these is
                    // skipped. With regions 10 rows high, row 0 of region 1 is read from source
                    // row 12 * 1 + 1 + 0 = 13 and written to row 10. Columns follow the same
                    // mapping.
                    int sourceRow = ((regionRows + 2) * regionRow) + 1 + i;
                    int targetRow = rowOffset + i;
                    for (int j = 0; j < regionColumns; j++) {
                        if (grid.get(((regionColumns + 2) * regionColumn) + 1 + j, sourceRow)) {
                            extracted.set(columnOffset + j, targetRow);
                        }
                    }
                }
            }
        }
        this.first = extracted;
        // Same size as the extracted grid, so the two share coordinates.
        this.second = new ModuleGrid(extracted.width, extracted.height);
    }

    public MultiHandler(CoordinatorLayout coordinatorLayout, HeaderBinding binding, TextView textView, MaterialToolbar materialToolbar, TextView textView2) {
        this.kind = 2;
        this.first = binding;
        this.second = textView;
        this.third = textView2;
    }

    /**
     * Kind 9. Looks up the ObjectStreamClass methods by reflection once here, so newInstance only
     * has to invoke them; any lookup failure is rethrown as InstantiationFailure.
     */
    public MultiHandler(Class cls) {
        Method method;
        this.kind = 9;
        this.first = cls;
        try {
            method = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Long.TYPE);
            method.setAccessible(true);
        } catch (RuntimeException e) {
            throw new InstantiationFailure(e);
        } catch (NoSuchMethodException e) {
            throw new InstantiationFailure((Throwable) e);
        }
        this.second = method;
        try {
            Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
            declaredMethod.setAccessible(true);
            // The constructor id is taken for Object.class, not for cls, and stored boxed in
            // third.
            this.third = (Long) declaredMethod.invoke(null, Object.class);
        } catch (RuntimeException e) {
            throw new InstantiationFailure(e);
        } catch (NoSuchMethodException e) {
            throw new InstantiationFailure((Throwable) e);
        } catch (IllegalAccessException e) {
            throw new InstantiationFailure((Throwable) e);
        } catch (InvocationTargetException e) {
            throw new InstantiationFailure((Throwable) e);
        }
    }

    // Sorts the records of a row block by their record id.
    public MultiHandler(RecordReader reader) {
        this.kind = 5;
        List plainRecords = new ArrayList();
        ArrayList sharedFormulas = new ArrayList();
        ArrayList firstCells = new ArrayList();
        ArrayList arrayFormulas = new ArrayList();
        ArrayList dataTables = new ArrayList();
        ArrayList mergedRegions = new ArrayList();
        SheetRecord previous = null;
        while (true) {
            // Peeks before consuming, so the record that ends the block stays in the reader for
            // the next read.
            int nextId = reader.peekNextId();
            if (nextId == 10) {
                throw new RuntimeException("Found EOFRecord before WindowTwoRecord was encountered");
            }
            // Stops without consuming the record when the next id is one of the ten listed here or
            // when RecordOrder.endsRowBlock reports it; an id of 10 has already failed above.
            if (nextId != 61 && nextId != 93 && nextId != 125 && nextId != 128 && nextId != 176 && nextId != 434 && nextId != 438 && nextId != 574 && nextId != 236 && nextId != 237 ? RecordOrder.endsRowBlock(nextId) : true) {
                break;
            }
            // A reader that runs out before reaching a stopping id is an error, not an empty
            // block.
            if (!reader.hasNext()) {
                throw new RuntimeException("Failed to find end of row/cell records");
            }
            SheetRecord record = reader.next();
            short recordId = record.getRecordId();
            List target;
            // Ids 229, 545, 566 and 1212 go to merged regions, array formulas, data tables and
            // shared formulas respectively; every other id stays in the plain list in reading
            // order.
            if (recordId != 229) {
                if (recordId != 545) {
                    if (recordId != 566) {
                        if (recordId != 1212) {
                            target = plainRecords;
                        } else {
                            // A 1212 record must come directly after a formula cell, whose row and
                            // column become the matching entry in firstCells. This keeps
                            // firstCells and sharedFormulas the same length and aligned by index.
                            if (!(previous instanceof FormulaCell)) {
                                throw new RuntimeException("Shared formula record should follow a FormulaRecord");
                            }
                            CellEntry cell = (FormulaCell) previous;
                            // The column is masked into 0 to 65535, so a column stored as short -1
                            // becomes 65535.
                            firstCells.add(new CellPosition(null, cell.row, (short) cell.column & 0xffff, false, false));
                            target = sharedFormulas;
                        }
                    } else {
                        target = dataTables;
                    }
                } else {
                    target = arrayFormulas;
                }
            } else {
                target = mergedRegions;
            }
            target.add(record);
            // previous always holds the record just consumed, whatever its id.
            previous = record;
        }
        int size = sharedFormulas.size();
        SharedFormulaEntry[] sharedFormulaArray = new SharedFormulaEntry[size];
        int size2 = firstCells.size();
        CellPosition[] firstCellArray = new CellPosition[size2];
        int size3 = arrayFormulas.size();
        ArrayFormulaEntry[] arrayFormulaArray = new ArrayFormulaEntry[size3];
        int size4 = dataTables.size();
        DataTableEntry[] dataTableArray = new DataTableEntry[size4];
        sharedFormulas.toArray(sharedFormulaArray);
        firstCells.toArray(firstCellArray);
        arrayFormulas.toArray(arrayFormulaArray);
        dataTables.toArray(dataTableArray);
        this.first = plainRecords;
        // When all four collections are empty, SharedValues gets fresh zero-length arrays.
        this.second = size + size2 + size3 + size4 < 1 ? new SharedValues(new SharedFormulaEntry[0], new CellPosition[0], new ArrayFormulaEntry[0], new DataTableEntry[0]) : new SharedValues(sharedFormulaArray, firstCellArray, arrayFormulaArray, dataTableArray);
        MergedRegionsEntry[] mergedRegionArray = new MergedRegionsEntry[mergedRegions.size()];
        // The array is stored before toArray fills it; both refer to the same array, so third ends
        // up filled.
        this.third = mergedRegionArray;
        mergedRegions.toArray(mergedRegionArray);
    }

    /**
     * Kind 3; sets the slots that onResponse reads.
     */
    public MultiHandler(MainBookingPageNew mainBookingPageNew, String str, ProductDetail productDetail) {
        this.kind = 3;
        this.third = mainBookingPageNew;
        this.first = str;
        this.second = productDetail;
    }
}
