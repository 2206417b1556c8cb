/*
 * Bundles many unrelated jobs into one class and chooses the behaviour by `variant` and by what
 * the constructors put into the two untyped slots, `target` and `holder`. It acts as a Retrofit
 * callback for several screens: tax, offers, purchase entry, kiosk orders, kiosk setup and
 * employees. It also provides two-dimensional barcode image helpers (thresholding, finder-pattern
 * search and run measurement) and SQL lookups and inserts against a work database. Other parts are
 * a lock-guarded `LinkedHashMap` of pending entries, emoji `EditText` support, `ViewPager` inset
 * merging, string-resource lookup, service and session factories, and loading or encoding hooks.
 * Every method casts `target` and `holder` to the types it expects, so it only works on an
 * instance built by the matching constructor; any other pairing throws `ClassCastException`.
 */
package app.dispatch;

import app.core2.ContextHolder;
import app.core2.FirebaseTracker;

import app.load.Cache;
import app.load.LoadOptions;
import app.load.LoadedResult;
import app.load.Metadata;
import app.load.RequestFactory;
import app.load.Request;
import app.load.ResultFuture;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.Toast;

import androidx.emoji2.text.EmojiCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase_Impl;

import app.printing.Loader;
import app.printing2.NetworkUtils;
import app.printing2.ReceiptBuilder;
import app.printing2.ScopeFactory;
import app.concurrent.SqlQuery;
import androidx.work.impl.WorkDatabase;
import com.example.retailapllication.R;
import config.AppConfig;
import app.data.EntryDao;
import app.barcode.DecodeHints;
import app.barcode.LuminanceSource;
import app.barcode.NotFoundException;
import app.barcode.common.BitMatrix;
import app.barcode.common.BitRow;
import app.barcode.common.Binarizer;
import app.qr.FinderPoint;
import app.qr.FinderSearch;
import app.qr.QrResult;
import app.geometry.LineIntersection;
import com.bumptech.glide.load.EncodeStrategy;
import app.cache.core.Options;
import app.cache.core.ResourceEncoder;
import app.cache.entry.CacheKey;
import app.cache.entry.EntryCallback;
import app.cache.entry.EntryItem;
import app.cache.entry.EntryListener;
import app.cache.entry.EntryRequest;
import app.cache.pending.PendingEntry;
import app.net.ResponseListener;
import app.customer.BlockCipher;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import app.checks.ArgChecks;
import app.attrs.StyleableAttrs;
import app.emoji.EmojiEditHelper;
import app.emoji.EmojiInputConnection;
import app.emoji.EmojiKeyListener;
import app.emoji.EmojiSettings;
import resource.ImageRef;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.insets.InsetsHelper;
import app.insets.InsetsListener;
import app.insets.WindowInsetsCompat;
import app.service.ServiceConfig;
import app.service.ServiceImpl;
import app.service.ServiceProvider;
import app.locator.ServiceLocator;
import app.settings.Settings;
import app.settings.SettingsRegistry;
import app.session.ConfigLoader;
import app.session.SessionConfig;
import app.session.SessionManager;
import app.session.SessionStore;
import app.schedule.Scheduler;
import app.util.ListUtils;
import app.sort.SortPair;
import app.prefs.StringKey;

import com.example.retailapllication.KioskSales.CatogoryKiosk;
import com.example.retailapllication.KioskSales.UsbPermissionReceiver;
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.KioskSalesExample;
import com.example.retailapllication.bean.KioskSalesOrderDetail;
import com.example.retailapllication.bean.KioskSalesPaymentOrderDtl;
import com.example.retailapllication.bean.kioskSalesAddressDetail;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;
import com.example.retailapllication.masters.sales_screen_mobile.tax.TaxPage;

import com.google.android.gms.common.internal.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.regex.Matcher;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * `onResponse`, `onFailure`, `get` and `toString` branch on `variant`; every other method ignores
 * it and depends only on the runtime types held in `target` and `holder`.
 */
public class CategoryCallback implements ResourceEncoder, Callback, InsetsListener, ResponseListener, EntryListener, EntryCallback {
   /**
    * Codes read by the shown methods are 1, 2, 3, 20 and 21 (network callbacks, with any other
    * value taking the employee branch), 15 (`get`) and 7 (`toString`). Constructors fix the codes
    * 5, 8, 9, 10, 12, 13, 18 and 19 themselves; the others take the code from the caller.
    */
   public final int variant;
   /**
    * Public and mutable; `getBlackMatrix` reads the `Binarizer` kept here.
    */
   public Object target;
   /**
    * Also public and mutable; `getBlackMatrix` replaces a null value here with the computed matrix
    * and reuses it on later calls.
    */
   public Object holder;

   /**
    * Leaves both slots null, so any method that casts them fails with a null dereference unless a
    * caller assigns the public fields first.
    */
   public CategoryCallback(int variant) {
      this.variant = variant;
   }

   /**
    * The cast to `ServiceLocator` requires the passed `Cache` to implement that type as well. The
    * named request is resolved once here and reused by `loadByName`, `loadFromFactory` and `load`.
    */
   public CategoryCallback(Cache cache, String name) {
      this.variant = 13;
      this.holder = (ServiceLocator)cache;
      this.target = (Request)cache.getRequest(name);
   }

   public CategoryCallback(Context context) {
      this.variant = 12;
      // Rejects a null context before `getResources` is called on it.
      Preconditions.checkNotNull(context);
      Resources resources = context.getResources();
      this.target = resources;
      // Stores the package that owns a known string resource, so `getStringResource` resolves
      // names in that package.
      this.holder = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
   }

   public CategoryCallback(ViewPager pager) {
      this.variant = 8;
      this.holder = pager;
      // One `Rect` is created here and overwritten by each `onApplyWindowInsets` call, so nothing
      // is allocated per call.
      this.target = new Rect();
   }

   public CategoryCallback(ContextHolder contextHolder) {
      this.variant = 5;
      this.holder = contextHolder;
   }

   public CategoryCallback(EditText editText) {
      this.variant = 9;
      this.target = editText;
      // The helper wraps the same `EditText`: `wrapKeyListener`, `setEmojiEnabled` and
      // `createInputConnection` use the helper, and `applyEmojiAttributes` uses the view in
      // `target`.
      this.holder = new EmojiEditHelper(editText);
   }

   public CategoryCallback(Matcher matcher, String input) {
      this.variant = 18;
      // Only the matcher is kept; `holder` stays null.
      this.target = matcher;
   }

   public CategoryCallback(String key) {
      this.variant = 19;
      // The `Settings` service is looked up once at construction, not on each use.
      this.target = (Settings)SettingsRegistry.instance.getService(Settings.class);
      this.holder = new StringKey(key, 0);
   }

   public CategoryCallback(WorkDatabase_Impl database, int variant) {
      this.variant = variant;
      // Code 17 gets an `EntryDao` built with kind 2 and every other code gets kind 1; `target` is
      // the database in both branches. The DAO is used by `insertItem` and `insertRequest`, and
      // the database by the query methods.
      switch(variant) {
      case 17:
         this.target = database;
         this.holder = new EntryDao(database, 2);
         break;
      default:
         this.target = database;
         this.holder = new EntryDao(database, 1);
      }

   }

   public CategoryCallback() {
      this.variant = 10;
      // The plain `Object` only serves as the lock for the insertion-ordered map in `holder`,
      // which `containsKey2`, `removeEntry`, `removeByWorkSpecId` and `getOrCreateEntry` all
      // synchronize on.
      this.target = new Object();
      this.holder = new LinkedHashMap<>();
   }

   public CategoryCallback(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   /**
    * Sets all three fields directly, `target` before `holder`.
    */
   public CategoryCallback(int variant, Object target, Object holder) {
      this.variant = variant;
      this.target = target;
      this.holder = holder;
   }

   /**
    * Takes `holder` first, the opposite order to the three-argument constructor; `flag` is not
    * stored.
    */
   public CategoryCallback(Object holder, Object target, int variant, boolean flag) {
      this.variant = variant;
      this.holder = holder;
      this.target = target;
   }

   /**
    * Estimates module size from two finder centres: the run measured each way along the line is
    * divided by 7, and the two are averaged when both exist. For example, forward 70 and backward
    * 84 give 154 / 14 = 11. If only one side is NaN the other is used alone; if both are NaN the
    * result is NaN.
    */
   public float averageScore(FinderPoint first, FinderPoint second) {
      int firstX = (int)first.x;
      int firstY = (int)first.y;
      int secondX = (int)second.x;
      int secondY = (int)second.y;
      float forward = this.measureBothSides(firstX, firstY, secondX, secondY);
      // The second measurement starts at the other point and runs back toward the first, so each
      // end contributes its own run length.
      float backward = this.measureBothSides((int)second.x, secondY, (int)first.x, firstY);
      if (Float.isNaN(forward)) {
         return backward / 7.0F;
      } else if (Float.isNaN(backward)) {
         return forward / 7.0F;
      } else {
         return (forward + backward) / 14.0F;
      }
   }

   public boolean containsKey2(CacheKey key) {
      boolean contains;
      synchronized(this.target) {
         contains = ((LinkedHashMap)this.holder).containsKey(key);
      }
      return contains;
   }

   // Measures the run from the start point in both directions along the line, clipped to the image.
   public float measureBothSides(int fromX, int fromY, int toX, int toY) {
      // First measures from the start point toward the given end point.
      float result = this.measureLineSize(fromX, fromY, toX, toY);
      // Reflects the end point through the start: from x 10 toward 30 gives a mirrored x of -10.
      int otherToX = fromX - (toX - fromX);
      BitMatrix image = (BitMatrix)this.target;
      // This value stays 0 when the mirrored y falls above the image, which clips the line to the
      // top row.
      int otherToY = 0;
      float scale;
      // A mirrored x left of the image is clipped to column 0 with a matching scale: start 10,
      // mirror -10 gives scale 10 / 20 = 0.5.
      if (otherToX < 0) {
         scale = (float)fromX / (fromX - otherToX);
         otherToX = 0;
      } else {
         int width = image.width;
         if (otherToX >= width) {
            // A mirrored x past the right edge is pulled back to column width - 1, with the scale
            // shrunk by the same ratio.
            scale = (float)(width - 1 - fromX) / (otherToX - fromX);
            width--;
            otherToX = width;
         } else {
            scale = 1.0F;
         }
      }

      float startY = fromY;
      // The mirrored y is scaled by the x clipping factor, so the clipped point stays on the same
      // line.
      int clippedY = (int)(startY - (toY - fromY) * scale);
      float scaleY;
      if (clippedY < 0) {
         // When the y still falls outside, a second factor is computed, and the x end is scaled
         // again by it below.
         scaleY = startY / (fromY - clippedY);
      } else {
         int height = image.height;
         if (clippedY >= height) {
            scaleY = (float)(height - 1 - fromY) / (clippedY - fromY);
            otherToY = height - 1;
         } else {
            otherToY = clippedY;
            scaleY = 1.0F;
         }
      }

      // Adds the two runs and subtracts 1 because the start pixel is counted in both of them.
      return this.measureLineSize(fromX, fromY, (int)((otherToX - fromX) * scaleY + fromX), otherToY) + result - 1.0F;
   }

   public KeyListener wrapKeyListener(KeyListener listener) {
      KeyListener result = listener;
      // Number-key listeners are returned as they are. Otherwise, existing emoji listeners and
      // null pass through unchanged and any other listener is wrapped. The `getClass` call below
      // only throws if the helper's config is null.
      if (!(listener instanceof NumberKeyListener)) {
         ((EmojiEditHelper)this.holder).config.getClass();
         if (!(listener instanceof EmojiKeyListener)) {
            if (listener == null) {
               result = null;
            } else if (!(listener instanceof NumberKeyListener)) {
               result = new EmojiKeyListener(listener);
            }
         }
      }

      return result;
   }

   @Override
   public void onResponse(Call call, Response response) {
      // Each case casts the slots to the screen and payload types its creator stored; a mismatched
      // variant fails with `ClassCastException`.
      switch(this.variant) {
      case 1: {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         // The shared progress dialog is dismissed before branching, so it closes on both success
         // and failure.
         NetworkUtils.progressDialog.dismiss();
         boolean successful = response.isSuccessful();
         TaxPage page = (TaxPage)this.target;
         if (successful) {
            Toast.makeText(page, "Tax Added Successfully!", 0).show();
            int selectedTaxId = TaxPage.selectedTaxId;
            // On success the tax list is reloaded and the dialog kept in `holder` is then closed.
            page.loadTaxList();
            ((androidx.appcompat.app.AlertDialog)this.holder).dismiss();
         } else {
            ResponseBody errorBody = response.errorBody();
            String errorText;
            try {
               // A null error body yields the text "Failed: null". Reading the body can throw
               // `IOException`, which is rethrown unchecked because this callback cannot declare
               // it.
               errorText = errorBody != null ? errorBody.string() : null;
            } catch (IOException e) {
               throw new RuntimeException(e);
            }

            TaxPage.showError(page, "Failed: " + errorText);
         }
         return;
      }
      case 2: {
         boolean successful = response.isSuccessful();
         // In this case `holder` is the offer-add screen, used both as the toast context and to
         // start the next activity, and `target` is the JSON payload.
         Context context = (OfferMainActivityAdd)this.holder;
         if (successful) {
            Objects.toString(response.raw());
            ((JSONObject)this.target).toString();
            String message;
            // Falls back to "Unknown response" when either the body or its response text is null.
            if (response.body() != null && ((CommonData)response.body()).getResponse() != null) {
               message = ((CommonData)response.body()).getResponse();
            } else {
               message = "Unknown response";
            }

            Toast.makeText(context, message, 0).show();
            // Opens the offer list with the extra "ProductAdmin" set to "Admin".
            context.startActivity(new Intent(context, OfferMainActivity.class).putExtra("ProductAdmin", "Admin"));
         } else {
            Toast.makeText(context, "There is something wrong", 0).show();
         }
         return;
      }
      case 3:
         // Nothing is shown when this check returns false.
         if (app.api.ApiHelpers.isSuccessful(call, "call", response, "response")) {
            Object body = response.body();
            // Throws if a successful response arrived without a body.
            Intrinsics.checkNotNull(body);
            String message = ((CommonData)body).getResponse();
            Toast.makeText((Purchaseentryadd)this.target, message, 0).show();
            ((AlertDialog)this.holder).dismiss();
         }
         return;
      case 20: {
         boolean successful = response.isSuccessful();
         // In the kiosk order case `holder` is the kiosk screen and `target` the order JSON.
         CatogoryKiosk kiosk = (CatogoryKiosk)this.holder;
         if (successful) {
            Objects.toString(response.raw());
            Objects.toString(response.raw());
            ((JSONObject)this.target).toString();
            ((KioskSalesExample)response.body()).getResponse();
            ((KioskSalesExample)response.body()).getStatusCode();
            String orderId = ((KioskSalesExample)response.body()).getOrderId().toString();
            // Keeps the text after the last hyphen, so "A-B-57" gives "57"; with no hyphen,
            // `lastIndexOf` returns -1 and the whole id is kept.
            String orderNumber = orderId.substring(orderId.lastIndexOf("-") + 1);
            kiosk.statusText.setText(orderNumber);
            List<KioskSalesOrderDetail> orderDetails = ((KioskSalesExample)response.body()).getOrderDetails();
            List<KioskSalesPaymentOrderDtl> paymentOrderDtl = ((KioskSalesExample)response.body()).getPaymentOrderDtl();
            // Address details come from the first order detail only; an empty detail list throws
            // `IndexOutOfBoundsException`.
            List<kioskSalesAddressDetail> addressDetails = ((KioskSalesOrderDetail)((KioskSalesExample)response.body()).getOrderDetails().get(0)).getAddressDetails();
            // Receipt printing only starts when a printer is flagged. The receiver holding the
            // order, payment and address lists is stored on the kiosk before USB permission is
            // requested.
            if (kiosk.printerAvailable) {
               ReceiptBuilder.requestUsbPermission(kiosk, kiosk.usbReceiver = new UsbPermissionReceiver(kiosk, orderDetails, paymentOrderDtl, addressDetails));
            }

            // The success toast is shown whether or not printing was started.
            Toast.makeText(kiosk, "Order Placed Successfully!", 0).show();
         } else {
            Objects.toString(response.raw());
            Toast.makeText(kiosk, "Failed to place order!", 0).show();
         }
         return;
      }
      case 21: {
         boolean successful = response.isSuccessful();
         Kiosk_MainActivity activity = (Kiosk_MainActivity)this.holder;
         JSONObject payload = (JSONObject)this.target;
         if (successful) {
            Objects.toString(response.raw());
            payload.toString();
            ((CommonData)response.body()).getResponse();
            ((CommonData)response.body()).getStatusCode();
            Toast.makeText(activity, ((CommonData)response.body()).getResponse().toString(), 0).show();
         } else {
            CommonData errorData = (CommonData)response.body();
            // Retrofit gives a null `body()` for unsuccessful responses, so this normally falls
            // back to the HTTP status message from `response.message()`.
            String errorMessage = errorData != null && errorData.getResponse() != null ? errorData.getResponse().toString() : response.message();
            Toast.makeText(activity, errorMessage, 0).show();
            Objects.toString(response.raw());
            payload.toString();
            if (errorData != null) {
               errorData.getResponse();
               errorData.getStatusCode();
            }
         }
         return;
      }
      // Covers every variant not listed above and treats `target` as the employee screen and
      // `holder` as its dialog.
      default: {
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(response, "response");
         Object body = response.body();
         if (body != null) {
            ((CommonData)body).getResponse();
         }
         boolean successful = response.isSuccessful();
         EmployeeMaster master = (EmployeeMaster)this.target;
         if (successful) {
            Object statusBody = response.body();
            Intrinsics.checkNotNull(statusBody);
            Integer statusCode = ((CommonData)statusBody).getStatusCode();
            // Only status code 1 counts as success: it shows the message, closes the dialog and
            // reloads employees. A null or different code only shows the message.
            if (statusCode == null || statusCode.intValue() != 1) {
               Object messageBody = response.body();
               Intrinsics.checkNotNull(messageBody);
               Toast.makeText(master, ((CommonData)messageBody).getResponse(), 0).show();
            } else {
               Object messageBody = response.body();
               Intrinsics.checkNotNull(messageBody);
               ((CommonData)messageBody).getResponse();
               Object toastBody = response.body();
               Intrinsics.checkNotNull(toastBody);
               Toast.makeText(master, ((CommonData)toastBody).getResponse(), 0).show();
               ((AlertDialog)this.holder).dismiss();
               master.loadEmployees();
            }
         } else {
            Toast.makeText(master, "Error", 0).show();
         }
         return;
      }
      }
   }

   @Override
   public EncodeStrategy getEncodeStrategy(Options options) {
      // Every encoding through this encoder is reported as transformed data.
      return EncodeStrategy.TRANSFORMED;
   }

   @Override
   public ArrayList getNamesForSpec(String workSpecId) {
      // The query gets one bind slot; a null id is bound as SQL NULL, which `=` never matches, so
      // the list comes back empty.
      SqlQuery query = SqlQuery.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
      if (workSpecId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, workSpecId);
      }

      WorkDatabase database = (WorkDatabase_Impl)this.target;
      // Checked before the query runs; the check is a method of the database class.
      database.assertNotSuspendingTransaction();
      Cursor cursor = AppConfig.query(database, query);

      ArrayList names;
      try {
         // The list is presized to the row count; a null column value is kept as a null element,
         // not skipped.
         names = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            String name;
            if (cursor.isNull(0)) {
               name = null;
            } else {
               name = cursor.getString(0);
            }

            names.add(name);
         }
      } finally {
         // Runs even when reading throws, so the cursor is always closed and the query released.
         cursor.close();
         query.release();
      }

      return names;
   }

   @Override
   public ArrayList getSpecIdsForPrerequisite(String prerequisiteId) {
      // Same pattern as `getNamesForSpec`, returning the specs that depend on the given
      // prerequisite.
      SqlQuery query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
      if (prerequisiteId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, prerequisiteId);
      }

      WorkDatabase database = (WorkDatabase_Impl)this.target;
      database.assertNotSuspendingTransaction();
      Cursor cursor = AppConfig.query(database, query);

      ArrayList specIds;
      try {
         specIds = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            String specId;
            if (cursor.isNull(0)) {
               specId = null;
            } else {
               specId = cursor.getString(0);
            }

            specIds.add(specId);
         }
      } finally {
         cursor.close();
         query.release();
      }

      return specIds;
   }

   /**
    * Returns null when the key is absent; it holds the same lock as the other map methods so
    * removals never interleave with lookups.
    */
   public PendingEntry removeEntry(CacheKey key) {
      PendingEntry entry;
      synchronized(this.target) {
         entry = (PendingEntry)((LinkedHashMap)this.holder).remove(key);
      }
      return entry;
   }

   public QrResult detectFinderPattern(float moduleSize, float allowance, int estimatedX, int estimatedY) throws NotFoundException {
      // For example, module size 4 and allowance 8 give a reach of 32 pixels. Around x 20 that
      // yields left 0 and a width of `min(width - 1, 52)`.
      int allowanceSize = (int)(allowance * moduleSize);
      int left = Math.max(0, estimatedX - allowanceSize);
      BitMatrix image = (BitMatrix)this.target;
      int regionWidth = Math.min(image.width - 1, estimatedX + allowanceSize) - left;
      float minimumSize = 3.0F * moduleSize;
      // A window narrower or shorter than three modules cannot hold the pattern, so the search
      // fails at once.
      if (regionWidth < minimumSize) {
         throw NotFoundException.create();
      }

      int top = Math.max(0, estimatedY - allowanceSize);
      int regionHeight = Math.min(image.height - 1, estimatedY + allowanceSize) - top;
      if (regionHeight < minimumSize) {
         throw NotFoundException.create();
      }

      // The decode hints kept in `holder` are passed through to the search.
      FinderSearch search = new FinderSearch((BitMatrix)this.target, left, top, regionWidth, regionHeight, moduleSize, (DecodeHints)this.holder);
      int searchWidth = search.width;
      int startX = search.startX;
      int maxX = searchWidth + startX;
      int searchHeight = search.height;
      int middleY = searchHeight / 2 + search.startY;
      int[] stateCount = new int[3];
      QrResult result;

      // Rows are scanned outward from the middle, alternating below and above it.
      for (int row = 0; row < searchHeight; row++) {
         // With a middle row of 50 the rows visited are 50, 49, 51, 48, 52 and so on.
         int y = ((row & 1) == 0 ? (row + 1) / 2 : -((row + 1) / 2)) + middleY;
         stateCount[0] = 0;
         stateCount[1] = 0;
         stateCount[2] = 0;
         // Leading white pixels are skipped, so counting always begins on a black pixel.
         int x = startX;
         BitMatrix searchImage;
         while (true) {
            searchImage = search.image;
            if (x >= maxX || searchImage.get(x, y)) {
               break;
            }
            x++;
         }

         // State 0 counts white, state 1 black and state 2 white, matching a white-black-white run
         // around a black centre.
         int currentState = 0;
         for (; x < maxX; x++) {
            if (searchImage.get(x, y)) {
               if (currentState == 1) {
                  stateCount[1]++;
               } else if (currentState == 2) {
                  // A black pixel after the second white run closes a candidate: the counts are
                  // checked and, if they pass, the centre is confirmed at this column.
                  if (search.crossCheckValid(stateCount)) {
                     result = search.confirmCenter(stateCount, y, x);
                     if (result != null) {
                        return result;
                     }
                  }

                  // The trailing white becomes the new leading white and the new black starts at
                  // 1. For example, counts [3, 4, 4] shift to [4, 1, 0].
                  stateCount[0] = stateCount[2];
                  stateCount[1] = 1;
                  stateCount[2] = 0;
                  currentState = 1;
               } else {
                  currentState++;
                  stateCount[currentState]++;
               }
            } else {
               if (currentState == 1) {
                  currentState++;
               }

               stateCount[currentState]++;
            }
         }

         // A run ending at the window's right edge is checked as well, with `maxX` as its end
         // column.
         if (search.crossCheckValid(stateCount)) {
            result = search.confirmCenter(stateCount, y, maxX);
            if (result != null) {
               return result;
            }
         }
      }

      // When no row confirms a centre, the first entry in the search's `possibleCenters` list is
      // returned; an empty list means not found.
      ArrayList candidates = search.possibleCenters;
      if (candidates.isEmpty()) {
         throw NotFoundException.create();
      }

      result = (QrResult)candidates.get(0);
      return result;
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      // Uses the same variant routing as `onResponse`; cases 2, 20 and 21 only read details from
      // the error and show nothing.
      switch(this.variant) {
      case 1:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         // The progress dialog is closed here too, so it does not stay open after a network
         // failure.
         NetworkUtils.progressDialog.dismiss();
         String message = "Error: " + error.getMessage();
         TaxPage.showError((TaxPage)this.target, message);
         return;
      case 2:
         error.toString();
         return;
      case 3:
         ArgChecks.checkParams(call, "call", error, "t");
         Toast.makeText((Purchaseentryadd)this.target, "Post OnFailure", 0).show();
         return;
      case 20:
         error.getMessage();
         return;
      case 21:
         error.getLocalizedMessage();
         error.getMessage();
         Objects.toString(error.getCause());
         Objects.toString(call.request().url());
         Objects.toString(call.request().body());
         return;
      default:
         Intrinsics.checkNotNullParameter(call, "call");
         Intrinsics.checkNotNullParameter(error, "t");
         // The default branch treats `target` as the employee screen, like the default in
         // `onResponse`.
         Toast.makeText((EmployeeMaster)this.target, "Unable to submit post", 0).show();
         error.getMessage();
         return;
      }
   }

   public BitMatrix getBlackMatrix() throws NotFoundException {
      // Cached at two levels: in `holder` for this instance and in the binarizer's `blackMatrix`,
      // so thresholding runs once per binarizer.
      if ((BitMatrix)this.holder == null) {
         Binarizer binarizer = (Binarizer)this.target;
         BitMatrix matrix = binarizer.blackMatrix;
         if (matrix == null) {
            LuminanceSource source = binarizer.source;
            int width = source.width;
            int height = source.height;
            // Images under 40 pixels in either dimension use one global black point instead of
            // block thresholds.
            if (width < 40 || height < 40) {
               // Small images use one black point from a histogram of sampled rows.
               BitMatrix blackMatrix = new BitMatrix(width, height);
               // The shared row buffer only grows, never shrinks, so it can be reused across rows.
               if (binarizer.buffer.length < width) {
                  binarizer.buffer = new byte[width];
               }

               // All 32 histogram buckets are cleared because the array is shared with
               // `getBlackRow`.
               int bucket = 0;
               int[] histogram;
               while (true) {
                  histogram = binarizer.histogram;
                  if (bucket >= 32) {
                     break;
                  }
                  histogram[bucket] = 0;
                  bucket++;
               }

               // Samples four rows and the middle three-fifths of each: height 30 gives rows 6,
               // 12, 18 and 24, and width 30 gives columns 6 to 23.
               for (int sample = 1; sample < 5; sample++) {
                  int rowIndex = height * sample / 5;
                  byte[] row = source.getRow(binarizer.buffer, rowIndex);
                  int right = width * 4 / 5;
                  for (int x = width / 5; x < right; x++) {
                     // Shifting right by 3 maps 0–255 onto 32 buckets of 8 levels each, so
                     // luminance 200 falls in bucket 25.
                     histogram[(row[x] & 0xff) >> 3]++;
                  }
               }

               int blackPoint = Binarizer.estimateBlackPoint(histogram);
               byte[] pixels = source.getMatrix();
               for (int y = 0; y < height; y++) {
                  int offset = y * width;
                  for (int x = 0; x < width; x++) {
                     // Only luminance strictly below the black point is set; the block path below
                     // uses "less than or equal" instead.
                     if ((pixels[offset + x] & 0xff) < blackPoint) {
                        blackMatrix.set(x, y);
                     }
                  }
               }

               binarizer.blackMatrix = blackMatrix;
            } else {
               // Larger images get a threshold per 8x8 block, smoothed over a 5x5 block window.
               byte[] pixels = source.getMatrix();
               // Block counts round up: width 100 gives 12 full blocks plus one partial block, so
               // 13.
               int subWidth = width >> 3;
               if ((width & 7) != 0) {
                  subWidth++;
               }

               int subHeight = height >> 3;
               if ((height & 7) != 0) {
                  subHeight++;
               }

               // The last block is shifted back to start at width - 8 or height - 8, overlapping
               // its neighbour, so every block reads a full 8×8 area inside the image.
               int maxYOffset = height - 8;
               int maxXOffset = width - 8;
               int[] dimensions = new int[2];
               dimensions[1] = subWidth;
               dimensions[0] = subHeight;
               // Block thresholds are stored as [blockRow][blockColumn].
               int[][] blackPoints = (int[][])Array.newInstance(int.class, dimensions);
               for (int y = 0; y < subHeight; y++) {
                  int yOffset = y << 3;
                  if (yOffset > maxYOffset) {
                     yOffset = maxYOffset;
                  }

                  for (int x = 0; x < subWidth; x++) {
                     int xOffset = x << 3;
                     if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                     }

                     int offset = yOffset * width + xOffset;
                     int line = 0;
                     int sum = 0;
                     int max = 0;
                     int min = 255;
                     while (line < 8) {
                        for (int column = 0; column < 8; column++) {
                           int pixel = pixels[offset + column] & 0xff;
                           sum += pixel;
                           if (pixel < min) {
                              min = pixel;
                           }

                           if (pixel > max) {
                              max = pixel;
                           }
                        }

                        // Once the range in a block exceeds 24, the remaining rows are only
                        // summed, because min and max can no longer change the outcome.
                        if (max - min > 24) {
                           while (true) {
                              line++;
                              offset += width;
                              if (line >= 8) {
                                 break;
                              }

                              for (int column = 0; column < 8; column++) {
                                 sum += pixels[offset + column] & 0xff;
                              }
                           }
                        }

                        line++;
                        offset += width;
                     }

                     // Dividing by 64 (8×8 pixels) gives the block mean.
                     int average = sum >> 6;
                     // For low-contrast blocks the threshold becomes min / 2, raised to a weighted
                     // neighbour value when that is higher than min. For example, left 100, above
                     // 80 and above-left 60 give (200 + 80 + 60) / 4 = 85, which replaces the
                     // value when min is below 85.
                     if (max - min <= 24) {
                        average = min / 2;
                        if (y > 0 && x > 0) {
                           int[] previousRow = blackPoints[y - 1];
                           int above = previousRow[x];
                           int[] currentRow = blackPoints[y];
                           int leftIndex = x - 1;
                           int neighborAverage = (currentRow[leftIndex] * 2 + above + previousRow[leftIndex]) / 4;
                           if (min < neighborAverage) {
                              average = neighborAverage;
                           }
                        }
                     }

                     blackPoints[y][x] = average;
                  }
               }

               BitMatrix blackMatrix = new BitMatrix(width, height);
               for (int y = 0; y < subHeight; y++) {
                  int yOffset = y << 3;
                  if (yOffset > maxYOffset) {
                     yOffset = maxYOffset;
                  }

                  // The 5×5 window is clamped so its rows stay between 0 and subHeight - 1. Images
                  // of 40 or more pixels have at least 5 blocks per side, so top lies between 2
                  // and subHeight - 3.
                  int maxTop = subHeight - 3;
                  int top;
                  if (y < 2) {
                     top = 2;
                  } else {
                     top = Math.min(y, maxTop);
                  }

                  for (int x = 0; x < subWidth; x++) {
                     int xOffset = x << 3;
                     if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                     }

                     int maxLeft = subWidth - 3;
                     int leftIndex;
                     if (x < 2) {
                        leftIndex = 2;
                     } else {
                        leftIndex = Math.min(x, maxLeft);
                     }

                     int sum = 0;
                     for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[top + z];
                        sum = blackRow[leftIndex - 2] + blackRow[leftIndex - 1] + blackRow[leftIndex] + blackRow[leftIndex + 1] + blackRow[leftIndex + 2] + sum;
                     }

                     // The threshold is the mean of the 25 block values around this block.
                     int average = sum / 25;
                     int offset = yOffset * width + xOffset;
                     int line = 0;
                     while (line < 8) {
                        for (int column = 0; column < 8; column++) {
                           if ((pixels[offset + column] & 0xff) <= average) {
                              blackMatrix.set(xOffset + column, yOffset + line);
                           }
                        }

                        line++;
                        offset += width;
                     }
                  }
               }

               binarizer.blackMatrix = blackMatrix;
            }

            matrix = binarizer.blackMatrix;
         }

         // The matrix is stored in `holder`, so the null check at the top skips all work on later
         // calls.
         this.holder = matrix;
      }

      return (BitMatrix)this.holder;
   }

   public BitRow getBlackRow(BitRow row, int y) throws NotFoundException {
      Binarizer binarizer = (Binarizer)this.target;
      LuminanceSource source = binarizer.source;
      int width = source.width;
      int size = row.size;
      int x = 0;
      // A row that is too short is replaced, not grown, and a big enough row is cleared. Callers
      // must use the returned row, not the one passed in.
      if (size < width) {
         row = new BitRow(width);
      } else {
         int length = row.bits.length;
         for (int index = 0; index < length; index++) {
            row.bits[index] = 0;
         }
      }

      if (binarizer.buffer.length < width) {
         binarizer.buffer = new byte[width];
      }

      int bucket = 0;
      int[] histogram;
      while (true) {
         histogram = binarizer.histogram;
         if (bucket >= 32) {
            break;
         }
         histogram[bucket] = 0;
         bucket++;
      }

      byte[] luminances = source.getRow(binarizer.buffer, y);
      for (int index = 0; index < width; index++) {
         // Unlike the small-image matrix path, the histogram here covers every pixel of the row.
         histogram[(luminances[index] & 0xff) >> 3]++;
      }

      int blackPoint = Binarizer.estimateBlackPoint(histogram);
      // Rows under 3 pixels use a plain threshold because the sharpening filter needs both
      // neighbours.
      if (width < 3) {
         for (; x < width; x++) {
            if ((luminances[x] & 0xff) < blackPoint) {
               row.set(x);
            }
         }
      } else {
         int left = luminances[0] & 0xff;
         int center = luminances[1] & 0xff;
         int index = 1;
         while (index < width - 1) {
            int next = index + 1;
            int right = luminances[next] & 0xff;
            // Sharpens each pixel against its neighbours. A flat 100, 100, 100 gives (400 - 200) /
            // 2 = 100, while a dark 50 between two 150s gives -50 and is set. The first and last
            // pixels are never set in this path.
            if ((center * 4 - left - right) / 2 < blackPoint) {
               row.set(index);
            }

            left = center;
            index = next;
            center = right;
         }
      }

      return row;
   }

   public void applyEmojiAttributes(AttributeSet attrs, int defStyleAttr) {
      EditText editText = (EditText)this.target;
      // Reads the emoji attributes with the given default style; the array is recycled in
      // `finally` even if reading throws.
      TypedArray array = editText.getContext().obtainStyledAttributes(attrs, StyleableAttrs.emojiAttrs, defStyleAttr, 0);

      boolean enabled;
      try {
         if (array.hasValue(StyleableAttrs.EMOJI_ENABLED)) {
            enabled = array.getBoolean(StyleableAttrs.EMOJI_ENABLED, true);
         } else {
            // A missing attribute leaves emoji support enabled.
            enabled = true;
         }
      } finally {
         array.recycle();
      }

      this.setEmojiEnabled(enabled);
   }

   public List removeByWorkSpecId(String workSpecId) {
      // A null id throws before the lock is taken.
      Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
      List removed;
      synchronized(this.target) {
         LinkedHashMap entries = (LinkedHashMap)this.holder;
         // Matches are collected into a separate map first, because removing from `entries` while
         // iterating over its entry set would throw `ConcurrentModificationException`.
         LinkedHashMap matching = new LinkedHashMap<>();
         for (Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
            if (Intrinsics.areEqual(((CacheKey)entry.getKey()).workSpecId, workSpecId)) {
               matching.put(entry.getKey(), entry.getValue());
            }
         }

         for (CacheKey key : (Set<CacheKey>)matching.keySet()) {
            ((LinkedHashMap)this.holder).remove(key);
         }

         // The removed values are returned in the map's insertion order, or as an empty list when
         // nothing matched.
         removed = ListUtils.toList((Iterable)matching.values());
      }
      return removed;
   }

   public void setEmojiEnabled(boolean enabled) {
      EmojiSettings settings = ((EmojiEditHelper)this.holder).config.settings;
      // No work is done when the setting already matches.
      if (settings.enabled != enabled) {
         // Any registered init callback is unregistered from `EmojiCompat` before the flag
         // changes.
         if (settings.initCallback != null) {
            EmojiCompat emojiCompat = EmojiCompat.get();
            EmojiSettings.InitCallback callback = settings.initCallback;
            emojiCompat.getClass();
            AppUtils.checkNotNull(callback, "initCallback cannot be null");
            emojiCompat.unregisterInitCallback(callback);
         }

         settings.enabled = enabled;
         // Enabling passes the current `EmojiCompat` load state to the settings at once; disabling
         // only stores the flag.
         if (enabled) {
            int loadState = EmojiCompat.get().getLoadState();
            EmojiSettings.apply(settings.context, loadState);
         }
      }

   }

   // Walks the line and returns the length up to the end of a black-white-black run.
   public float measureLineSize(int fromX, int fromY, int toX, int toY) {
      boolean steep;
      // For lines steeper than 45 degrees the axes are swapped, so the loop always steps along the
      // longer axis, one pixel per step.
      if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) {
         steep = true;
      } else {
         steep = false;
      }

      int startX;
      int startY;
      int endX;
      int endY;
      if (steep) {
         startX = fromY;
         startY = fromX;
         endX = toY;
         endY = toX;
      } else {
         startX = fromX;
         startY = fromY;
         endX = toX;
         endY = toY;
      }

      int dx = Math.abs(endX - startX);
      int dy = Math.abs(endY - startY);
      // Error term of the Bresenham line walk; it starts at -dx / 2 so rounding to the minor axis
      // is centred.
      int error = -dx / 2;
      int yStep = -1;
      int xStep;
      if (startX < endX) {
         xStep = 1;
      } else {
         xStep = -1;
      }

      if (startY < endY) {
         yStep = 1;
      }

      int xLimit = endX + xStep;
      int y = startY;
      int state = 0;
      for (int x = startX; x != xLimit; x += xStep) {
         // These undo the axis swap before the pixel is read.
         int realX = steep ? y : x;
         int realY = steep ? x : y;
         boolean inBlack;
         if (state == 1) {
            inBlack = true;
         } else {
            inBlack = false;
         }

         // State 0 waits for white, state 1 for black and state 2 for white again; the move that
         // leaves state 2 ends the walk.
         if (inBlack == ((BitMatrix)this.target).get(realX, realY)) {
            if (state == 2) {
               // The current step and the start are passed to `LineIntersection.intersect` to give
               // the result.
               return LineIntersection.intersect(x, y, startX, startY);
            }

            state++;
         }

         error += dy;
         if (error > 0) {
            // The walk stops early if the minor axis would move past its end.
            if (y == endY) {
               break;
            }

            y += yStep;
            error -= dx;
         }
      }

      // Ending while still inside the second black run counts as found, measured to one step past
      // `endX` and to `endY`.
      if (state == 2) {
         return LineIntersection.intersect(xLimit, endY, startX, startY);
      } else {
         // NaN means no full run was found; `averageScore` falls back to the other side when this
         // happens.
         return Float.NaN;
      }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      WindowInsetsCompat applied = InsetsHelper.computeInsets(view, insets);
      // Insets that are already consumed are returned unchanged.
      if (applied.insets.isConsumed()) {
         return applied;
      } else {
         int left = applied.getLeft();
         Rect rect = (Rect)this.target;
         rect.left = left;
         rect.top = applied.getTop();
         rect.right = applied.getRight();
         rect.bottom = applied.getBottom();
         ViewGroup pager = (ViewPager)this.holder;
         // Starts from the pager's own insets and keeps, on each side, the smallest value any
         // child reports. With a top inset of 48 and children reporting 48 and 0, the system top
         // inset becomes 0.
         int childCount = pager.getChildCount();

         for(int index = 0; index < childCount; ++index) {
            WindowInsetsCompat childInsets = InsetsHelper.getChildInsets(pager.getChildAt(index), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
         }

         return applied.replaceSystemInsets(rect.left, rect.top, rect.right, rect.bottom);
      }
   }

   public PendingEntry getOrCreateEntry(CacheKey key) {
      PendingEntry entry;
      // Lookup and insert happen under one lock, so two callers asking for the same key receive
      // the same entry.
      synchronized(this.target) {
         LinkedHashMap entries = (LinkedHashMap)this.holder;
         Object existing = entries.get(key);
         if (existing == null) {
            existing = new PendingEntry(key);
            entries.put(key, existing);
         }

         entry = (PendingEntry)existing;
      }
      return entry;
   }

   // True when no prerequisite of the spec is in a state other than 2.
   @Override
   public boolean hasUnfinishedPrerequisites(String workSpecId) {
      // A null id is bound as SQL NULL, which matches no row, so the count is 0 and the method
      // returns true.
      SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
      if (workSpecId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, workSpecId);
      }

      WorkDatabase database = (WorkDatabase_Impl)this.target;
      database.assertNotSuspendingTransaction();
      Cursor cursor = AppConfig.query(database, query);

      try {
         if (cursor.moveToFirst()) {
            boolean result;
            if (cursor.getInt(0) != 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         } else {
            // A query that returns no row is reported as false.
            return false;
         }
      } finally {
         cursor.close();
         query.release();
      }
   }

   public String getStringResource(String name) {
      Resources resources = (Resources)this.target;
      // An identifier of 0 means no such string exists in the stored package, so null is returned
      // instead of throwing.
      int identifier = resources.getIdentifier(name, "string", (String)this.holder);
      if (identifier == 0) {
         return null;
      } else {
         return resources.getString(identifier);
      }
   }

   @Override
   public boolean hasDependents(String prerequisiteId) {
      // Returns true when at least one dependency row names this prerequisite; a null id matches
      // nothing and gives false.
      SqlQuery query = SqlQuery.acquire(1, "SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
      if (prerequisiteId == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, prerequisiteId);
      }

      WorkDatabase database = (WorkDatabase_Impl)this.target;
      database.assertNotSuspendingTransaction();
      Cursor cursor = AppConfig.query(database, query);

      try {
         if (cursor.moveToFirst()) {
            boolean result;
            if (cursor.getInt(0) != 0) {
               result = true;
            } else {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public Object get() {
      // Each call builds a new object, never a cached one.
      switch(this.variant) {
      case 15: {
         // Variant 15 takes the context from the `BlockCipher` in `target` and the service config
         // from the provider in `holder`.
         Context context = (Context)((BlockCipher)this.target).target;
         Object config = ((ServiceProvider)this.holder).get();
         return new ServiceImpl(context, (ServiceConfig)config);
      }
      default: {
         AppUtils utils = new AppUtils(11);
         ScopeFactory scopeFactory = new ScopeFactory(17);
         Object sessionConfig = ConfigLoader.InstanceHolder.INSTANCE.get();
         // Other variants combine a loaded session config, the store obtained from `target` and
         // the scheduler in `holder`.
         Object sessionStore = ((BlockCipher)this.target).get();
         return new SessionManager(utils, scopeFactory, (SessionConfig)sessionConfig, (SessionStore)sessionStore, (Scheduler)this.holder);
      }
      }
   }

   public EmojiInputConnection createInputConnection(InputConnection connection, EditorInfo info) {
      EmojiEditHelper helper = (EmojiEditHelper)this.holder;
      // A null connection stays null; one that is already an `EmojiInputConnection` is returned as
      // it is, and any other is wrapped around the config's edit text.
      if (connection == null) {
         helper.getClass();
         connection = null;
      } else {
         EmojiEditHelper.EmojiEditConfig config = helper.config;
         config.getClass();
         if (!(connection instanceof EmojiInputConnection)) {
            connection = new EmojiInputConnection(config.editText, connection, info);
         }
      }

      return (EmojiInputConnection)connection;
   }

   public void onTriggerFailure(Throwable error) {
      FirebaseTracker tracker = (FirebaseTracker)this.holder;
      // Must run on the tracker's worker thread. The in-progress flag is cleared before
      // `processTriggers` runs, so that call sees no trigger in progress; the failure is logged
      // last.
      tracker.checkOnWorkerThread();
      tracker.triggerInProgress = false;
      tracker.processTriggers();
      tracker.getLog().error.log("registerTriggerAsync failed with throwable", error);
   }

   @Override
   public String toString() {
      // Variant 7 prints the thresholded matrix, and an empty string is returned when building it
      // throws `NotFoundException`.
      switch(this.variant) {
      case 7:
         String text;
         try {
            if (false) {
               throw (NotFoundException)null;
            }

            text = this.getBlackMatrix().toString();
         } catch (NotFoundException e) {
            text = "";
         }

         return text;
      default:
         return super.toString();
      }
   }

   public ResultFuture loadByName(String name) {
      // Uses the request resolved in the name constructor, with null as the third argument.
      return ((ServiceLocator)this.holder).loadByName(name, (Request)this.target, null);
   }

   @Override
   public void insertItem(EntryItem item) {
      WorkDatabase database = (WorkDatabase_Impl)this.target;
      database.assertNotSuspendingTransaction();
      // The transaction is marked successful only if the insert returns normally. `endTransaction`
      // in `finally` then commits, or rolls back when an exception skipped the mark.
      database.beginTransaction();

      try {
         ((EntryDao)this.holder).insert(item);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   @Override
   public void insertRequest(EntryRequest request) {
      WorkDatabase database = (WorkDatabase_Impl)this.target;
      database.assertNotSuspendingTransaction();
      // Same transaction pattern as `insertItem`, for a request row.
      database.beginTransaction();

      try {
         ((EntryDao)this.holder).insert(request);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   @Override
   public boolean write(Object data, File file, Options options) {
      ImageRef image = (ImageRef)data;
      // The image must hold a `BitmapDrawable`; its bitmap is wrapped with the bitmap pool in
      // `target` and handed to the writer in `holder`.
      BitmapResource resource = new BitmapResource(((BitmapDrawable)image.get()).getBitmap(), (BitmapPool)this.target);
      return ((ImageWriter)this.holder).write(resource, file, options);
   }

   public ResultFuture loadFromFactory() {
      return ((ServiceLocator)this.holder).load((Request)this.target, null);
   }

   public Object load(InputStream stream, LoadOptions options) {
      ServiceLocator locator = (ServiceLocator)this.holder;
      Request request = (Request)this.target;
      locator.getClass();
      RequestFactory factory = RequestFactory.Holder.getInstance();
      DigestInputStream digestStream = null;
      // Only when the options ask for a message digest is the stream wrapped in a SHA digest
      // stream.
      if (options != null && options.options.containsKey(LoadOptions.Option.LOAD_MESSAGE_DIGEST)) {
         MessageDigest digest = null;
         try {
            digest = MessageDigest.getInstance("SHA");
         } catch (NoSuchAlgorithmException e) {
            // Without a digest the stream is read unwrapped.
         }

         if (digest != null) {
            digestStream = new DigestInputStream(stream, digest);
            stream = digestStream;
         }
      }

      LoadedResult result;
      // When the factory singleton exists, its result is returned and the stream is not read here.
      if (factory != null) {
         result = factory.create();
      } else {
         // Otherwise a `Loader` reads the stream through the locator.
         result = (ResultFuture)SortPair.submit(locator, options, new Loader(options, stream, request, 3));
         if (digestStream != null) {
            Metadata metadata = result.getMetadata();
            // The digest covers only the bytes read through the wrapper by the time `submit`
            // returns; calling `digest()` also resets the digest.
            byte[] hash = digestStream.getMessageDigest().digest();
            metadata.put(Metadata.DIGEST_KEY, hash);
         }
      }

      return result;
   }
}
