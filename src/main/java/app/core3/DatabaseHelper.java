/*
 * Keeps a local SQLite store, version 1, with three tables: combo lines whose DummyQuantity is
 * held under an OverallQuantity ceiling, extra-charge rows keyed by a unique inward detail id, and
 * per-tab details. Each method opens its own connection, runs its query or update, and closes it
 * before returning, so no cursor or handle outlives a call. addDummyQuantity and
 * decrementDummyQuantity both read the current value first and write back only when the new value
 * stays in range.
 */
package app.core3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.retailapllication.bean.TemplateSummaryData;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(android.content.Context context) {
        super(context, "Database.db", (SQLiteDatabase.CursorFactory) null, 1);
    }

    /**
     * Returns the stored DummyQuantity for the given combo line, or 0.0 when no row has that id,
     * so an unknown id reads the same as a zero count.
     */
    public final double getDummyQuantity(String comboInwardDtlId) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        Cursor cursorRawQuery = readableDatabase.rawQuery("SELECT DummyQuantity FROM ComboWithDetails WHERE ComboInwardDtlId = ?", new String[]{comboInwardDtlId});
        double dDouble = cursorRawQuery.moveToFirst() ? cursorRawQuery.getDouble(0) : 0.0d;
        cursorRawQuery.close();
        readableDatabase.close();
        return dDouble;
    }

    public final void insertExtraCharge(String uniquinwarddetailId, String ProductId, String InwarddetailId, String Productname, String DineinTake, double ExtraQuantity, String CheckType, String ExtraTaxId, String SinglePiece, String VarientName) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // The column is UNIQUE, so any existing row for this id is deleted first; otherwise the
        // constraint would reject the insert below and the old values would stay.
        Cursor cursorRawQuery = writableDatabase.rawQuery("SELECT * FROM Extracharge WHERE uniquinwarddetailId = ?", new String[]{uniquinwarddetailId});
        if (cursorRawQuery.getCount() > 0) {
            writableDatabase.delete("Extracharge", "uniquinwarddetailId = ?", new String[]{uniquinwarddetailId});
        }
        cursorRawQuery.close();
        ContentValues contentValues = new ContentValues();
        contentValues.put("uniquinwarddetailId", uniquinwarddetailId);
        contentValues.put("ProductId", ProductId);
        contentValues.put("InwarddetailId", InwarddetailId);
        contentValues.put("Productname", Productname);
        contentValues.put("DineinTake", DineinTake);
        contentValues.put("ExtraQuantity", Double.valueOf(ExtraQuantity));
        contentValues.put("CheckType", CheckType);
        contentValues.put("ExtraTaxId", ExtraTaxId);
        contentValues.put("SinglePiece", SinglePiece);
        contentValues.put("VarientName", VarientName);
        writableDatabase.insert("Extracharge", null, contentValues);
        writableDatabase.close();
    }

    public final void clearExtraCharges() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.execSQL("DELETE FROM Extracharge");
        // Removing the table's sqlite_sequence entry resets AUTOINCREMENT, so the next IndexCount
        // starts again from 1.
        writableDatabase.execSQL("DELETE FROM sqlite_sequence WHERE name = 'Extracharge'");
        writableDatabase.close();
    }

    /**
     * Adds quantityToAdd to DummyQuantity only if the total stays at or below OverallQuantity. For
     * example, 3 + 2 against 5 is written as 5, while 4 + 2 is dropped and the row is left as it
     * was. A missing row also changes nothing.
     */
    public final void addDummyQuantity(int quantityToAdd, String comboInwardDtlId) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor cursorRawQuery = writableDatabase.rawQuery("SELECT DummyQuantity, OverallQuantity FROM ComboWithDetails WHERE ComboInwardDtlId = ?", new String[]{comboInwardDtlId});
        if (cursorRawQuery.moveToFirst()) {
            double dDouble = cursorRawQuery.getDouble(0);
            double dDouble2 = cursorRawQuery.getDouble(1);
            double d = dDouble + quantityToAdd;
            if (d <= dDouble2) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("DummyQuantity", Double.valueOf(d));
                writableDatabase.update("ComboWithDetails", contentValues, "ComboInwardDtlId = ?", new String[]{comboInwardDtlId});
            }
        }
        cursorRawQuery.close();
        writableDatabase.close();
    }

    /**
     * Lowers DummyQuantity by one when it is above zero, and returns whether it did along with the
     * new value. For example, 2.0 becomes 1.0 with the flag true, while 0.0 or a missing row
     * returns false with 0.0.
     */
    public final TemplateSummaryData decrementDummyQuantity(String comboInwardDtlId) {
        double d = 0.0d;
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor cursorRawQuery = writableDatabase.rawQuery("SELECT DummyQuantity FROM ComboWithDetails WHERE ComboInwardDtlId = ?", new String[]{comboInwardDtlId});
        boolean zMoveToFirst = cursorRawQuery.moveToFirst();
        boolean z = false;
        if (zMoveToFirst) {
            double dDouble = cursorRawQuery.getDouble(0);
            if (dDouble > 0.0d) {
                d = dDouble - 1.0d;
                ContentValues contentValues = new ContentValues();
                contentValues.put("DummyQuantity", Double.valueOf(d));
                writableDatabase.update("ComboWithDetails", contentValues, "ComboInwardDtlId = ?", new String[]{comboInwardDtlId});
                z = true;
            }
        }
        cursorRawQuery.close();
        writableDatabase.close();
        return new TemplateSummaryData(z, d);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        // ComboInwardDtlId and uniquinwarddetailId are UNIQUE, which the lookups above rely on to
        // find at most one row.
        db.execSQL("CREATE TABLE ComboWithDetails (IndexCount INTEGER PRIMARY KEY AUTOINCREMENT, ComboId TEXT, ComboName TEXT, ActiveStatus TEXT, OverallQuantity REAL, DummyQuantity REAL, ComboInwardDtlId TEXT UNIQUE, TotalSellPrice REAL)");
        db.execSQL("CREATE TABLE Extracharge (IndexCount INTEGER PRIMARY KEY AUTOINCREMENT, ProductId TEXT, InwarddetailId TEXT, Productname TEXT, CheckType TEXT, ExtraTaxId TEXT, VarientName TEXT, DineinTake TEXT, ExtraQuantity REAL, uniquinwarddetailId TEXT UNIQUE, SinglePiece TEXT)");
        db.execSQL("CREATE TABLE TabDetails (IndexCount INTEGER PRIMARY KEY AUTOINCREMENT, CurrentTab TEXT UNIQUE, PaymentResponse TEXT)");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int i, int i2) {
        // Any version change drops all three tables and recreates them, so stored rows are lost
        // rather than carried over.
        db.execSQL("DROP TABLE IF EXISTS ComboWithDetails");
        db.execSQL("DROP TABLE IF EXISTS Extracharge");
        db.execSQL("DROP TABLE IF EXISTS TabDetails");
        onCreate(db);
    }
}
