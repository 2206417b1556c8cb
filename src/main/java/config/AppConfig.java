package config;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.nio.ByteBuffer;
import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

/**
 * The app's global settings of one session: the API token and mobile number, the session id, the
 * employee's access string of each module ("name | add | update | delete | read", set from the
 * employee access list), and the helpers that the screens share.
 */
public final class AppConfig {

    /** Access string before the employee access list has loaded: every field empty. */
    private static final String NO_ACCESS = " |  |  |  | ";

    /** Bearer token and mobile number that the API clients send with every request. */
    public static String token = "";
    public static String mobileNo = "";
    public static String userCode = "";

    /** The session id that the server hands back on a device log-out request. */
    public static String lastResponse = "";

    public static String customerConfig = NO_ACCESS;
    public static String comboProductConfig = NO_ACCESS;
    public static String offerCodeConfig = NO_ACCESS;
    public static String offerConfig = NO_ACCESS;
    public static String dineInConfig = NO_ACCESS;
    public static String extraChargesConfig = NO_ACCESS;
    public static String employeeConfig = NO_ACCESS;
    public static String paymentDetailsConfig = NO_ACCESS;
    public static String couponWiseOfferConfig = NO_ACCESS;
    public static String productConfig = NO_ACCESS;
    public static String comboPriceConfig = NO_ACCESS;
    public static String commonMasterConfig = NO_ACCESS;
    public static String preferenceConfig = NO_ACCESS;
    public static String upiDetailsConfig = NO_ACCESS;
    public static String paymentDeviceConfig = NO_ACCESS;
    public static String purchaseQuotationConfig = NO_ACCESS;
    public static String purchaseOrderConfig = NO_ACCESS;
    public static String purchaseEntryConfig = NO_ACCESS;
    public static String purchaseReturnConfig = NO_ACCESS;
    public static String quameDexConfig = NO_ACCESS;
    public static String itemWiseOfferConfig = NO_ACCESS;
    public static String supplierConfig = NO_ACCESS;
    public static String salesWiseOfferConfig = NO_ACCESS;
    public static String priceChangeConfig = NO_ACCESS;
    public static String quantityWiseOfferConfig = NO_ACCESS;
    public static String taxConfig = NO_ACCESS;
    public static String buyXGetXConfig = NO_ACCESS;
    public static String promoCodeConfig = NO_ACCESS;

    /** Smallest width (dp) of the tablet layouts (the sw600 variants). */
    private static final int TABLET_WIDTH_DP = 600;

    private AppConfig() {
    }

    /** Screen width in pixels from which a screen takes its tablet layout. */
    public static int getTabletWidthThreshold(Context context) {
        return Math.round(TABLET_WIDTH_DP * context.getResources().getDisplayMetrics().density);
    }

    /** An amount as the screens and receipts show it, with two decimals: "12.5" gives "12.50". */
    public static String formatAmount(String amount) {
        return String.format(Locale.US, "%.2f", Double.parseDouble(amount.trim()));
    }

    /** The int stored at the given byte offset of a record. */
    public static int readInt(ByteBuffer record, int offset) {
        return record.getInt(offset);
    }

    /** The short stored at the given byte offset of a record. */
    public static short readShort(ByteBuffer record, int offset) {
        return record.getShort(offset);
    }

    /** Runs the query on the database and returns its cursor. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return database.query(query, null);
    }

    /** The coroutine scope that lives as long as the owner. */
    public static CoroutineScope scopeFor(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** A location request priority must be one of the PRIORITY_* constants (100, 102, 104, 105). */
    public static void validatePriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
