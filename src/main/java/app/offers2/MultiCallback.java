/*
 * Acts, according to a kind code fixed at construction, as a Retrofit callback for several retail
 * screens, a Room DAO over throwable and preference tables, a listener for capture and sign-in
 * tasks, a holder of a file lock, a line scanner over a bit grid and a reflective object factory.
 * Two untyped fields, payload and target, carry what each role needs. Most methods cast them to
 * their own role's types, so an instance may only be driven through the methods of the role its
 * constructor prepared. onResponse and onFailure switch on kind to choose the screen they update,
 * while the DAO, grid, lock and reflection methods read the fields without checking kind.
 */
package app.offers2;

import app.core2.QueryTask;

import app.booking.handlers.ComboVisibilityPopupClickListener;
import app.booking.handlers.CartIncrementClickListener;
import app.booking.handlers.VariantStockDialogCloseClickListener;
import app.booking.handlers.DismissPopupButtonListener;
import app.booking.handlers.DismissPopupWindowListener;
import app.booking.handlers.PopupCancelClickListener;
import app.booking.handlers.ExpiredProductCancelClickListener;
import app.booking.handlers.PopupDismissListener2;
import app.booking.handlers.ExpiredProductCloseClickListener;
import app.booking.handlers.PopupDismissTouchListener;
import app.booking.handlers.PopupDismissOnTouchListener;
import app.booking.handlers.PopupDismissFallbackTouchListener;

import app.offer.ui.OfferAdapter;
import app.offer.ui.OfferListAdapter;
import app.offer.ui.QuantityOfferAdapter;
import app.offer.ui.QuantityWisePriceAdapter;

import app.customer.BlockCipher;
import app.dispatch.ServiceRegistrar;
import app.api.RetailApiRetrofit;
import app.adapter.StockAdapter;
import app.serial.ResultHandler;

import bits.BitGrid;
import cameraerrors.CaptureException;
import capture.CaptureCallbacks;
import capture.CaptureRequestHolder;
import capture.CaptureState;
import com.example.retailapllication.R;
import app.checks.ArgChecks;
import config.AppConfig;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import detect.RectangleDetector;
import entries.EntryHandler;
import entries.EntryState;
import entries.NamedEntryHandler;
import futures.FutureResultCallback;
import geometry.GridPoint;
import geometry.PointNotFoundException;
import androidx.room.CoroutinesRoom;
import instances.InstanceFactory;
import kotlin.collections.CollectionsKt;
import app.util.ListUtils;
import lookup.CompactMap;
import app.printing2.NetworkUtils;
import nodes.NamedNodeHandler;
import nodes.NodeHandler;
import nodes.NodeReader;
import nodes.NodeState;
import reflection.ReflectionException;
import text.StringUtils;
import threading.Threads;
import throwables.ThrowableCleanupStatement;
import throwables.ThrowableDao;
import throwables.ThrowableDeleteAllBlock;
import throwables.ThrowableDeleteStatement;
import throwables.ThrowableInsertAdapter;
import throwables.ThrowableQueryCallable;
import workprefs.LongPreferenceDao;
import workprefs.PreferenceEntry;
import workprefs.PreferenceInsertAdapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase_Impl;
import com.example.retailapllication.SalesSetup.SalesetUp;
import com.example.retailapllication.bean.CommonData;
import com.example.retailapllication.bean.OfferMainGetQty;
import com.example.retailapllication.bean.OfferMainGetResQty;
import com.example.retailapllication.bean.PaymentTransactionMain;
import com.example.retailapllication.bean.PaymentTransactionResponse;
import com.example.retailapllication.bean.QuantityWisePriceDetails;
import com.example.retailapllication.bean.new_api.ProdVariantDetail;
import com.example.retailapllication.bean.new_api.ProductDetail;
import com.example.retailapllication.bean.new_api.ProductNewCardMain;
import com.example.retailapllication.bean.new_api.ProductNewCardRes;
import com.example.retailapllication.bean.new_api.StockdetailNew;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivity;
import com.example.retailapllication.masters.Offers.OffersMain.OfferMainActivityAdd;
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer;
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage;
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew;
import com.example.retailapllication.masters.bookingpage.VariantSelectClickListener;
import com.example.retailapllication.masters.productmaster.ProductMasterAdd;
import com.example.retailapllication.masters.productmaster.ProductMasterMain;
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity;
import app.api.ApiHelpers;
import com.google.android.gms.internal.firebase_auth_api.zzacl;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.GenericIdpActivity;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kinds 0, 2, 4, 6, 13, 14 and 17 pick branches in onResponse and onFailure, and any other kind
 * reaches their default branch. The dedicated constructors set 7 for the throwable database, 12
 * for the preference database, 10 for the bit grid, 15 for the file lock and 20 for newInstance.
 * pushName treats 11 as its node variant.
 */
public class MultiCallback implements Callback, ThrowableDao, OnCompleteListener, LongPreferenceDao, FutureResultCallback, InstanceFactory {
   // Selects which of the merged behaviours this instance performs.
   public final int kind;
   /**
    * Role data: the offer or payment type string (kinds 2, 4), the booking page (6), the owning
    * activity (0, 13, 14, default), an ArrayList of week days (17), a preference insert adapter
    * (12), a rectangle detector (10), the reflective Method (20), a delete statement (7) or the
    * FileLock (15). It can also hold a handler array grown by pushName, or a CaptureRequestHolder
    * for the capture listener.
    */
   public Object payload;
   /**
    * Role subject: a JSONObject (0, 14), the QuantityWiseOffer page (2), the PaymentDetailsAddPage
    * (4), the scanned code (6), a dialog (13, default) or the SalesOfferMainActivity (17). It can
    * also be the Room database (7, 12), the BitGrid (10), the Class to instantiate (20), the
    * FileChannel (15), a NodeReader for pushName, a BlockCipher for the capture listener, or a
    * GenericIdpActivity for onComplete.
    */
   public Object target;

   /**
    * Starts from empty containers: kind 8 gets an ArrayList target and a HashMap payload, each
    * with initial capacity 10. Every other kind gets an empty AtomicReference target and an empty
    * CompactMap payload.
    */
   public MultiCallback(int kind) {
      this.kind = kind;
      switch (kind) {
         case 8:
            this.target = new ArrayList<>(10);
            this.payload = new HashMap<>(10);
            return;
         default:
            this.target = new AtomicReference<>();
            this.payload = new CompactMap<>();
            return;
      }
   }

   /**
    * General form for the Retrofit kinds and pushName: the caller supplies both fields already
    * typed for that kind's casts, for example a QuantityWiseOffer target with an offer type string
    * payload for kind 2.
    */
   public MultiCallback(int kind, Object payload, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Leaves payload and target null, so such an instance can only take paths that never read them,
    * such as the onFailure branches for kinds 0, 2 and 17.
    */
   public MultiCallback(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Takes target before payload, the reverse of the three-argument form. acquireFileLock relies
    * on this order to put the channel in target and the lock in payload, and releaseFileLock reads
    * them back with the same casts.
    */
   public MultiCallback(Object target, Object payload, int kind, boolean flag) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Kind 12 preference DAO: insertPreference and getLongValue both cast target back to this
    * database, and insertPreference writes through the adapter kept in payload.
    */
   public MultiCallback(WorkDatabase_Impl database) {
      this.kind = 12;
      this.target = database;
      this.payload = new PreferenceInsertAdapter(database, 0);
   }

   /**
    * Kind 10 grid scanner: isValidPoint and countTransitions read the grid from target. The
    * detector is built here, so a PointNotFoundException from this constructor comes from building
    * it.
    */
   public MultiCallback(BitGrid grid) throws PointNotFoundException {
      this.kind = 10;
      this.target = grid;
      this.payload = new RectangleDetector(grid);
   }

   /**
    * Kind 20 factory: resolves ObjectInputStream's declared newInstance(Class, Class) once and
    * opens it with setAccessible. A lookup or access failure therefore surfaces here as
    * ReflectionException, not on each newInstance call.
    */
   public MultiCallback(Class type) {
      this.kind = 20;
      this.target = type;
      AccessibleObject declaredMethod;
      try {
         Class[] parameterTypes = {Class.class, Class.class};
         declaredMethod = ObjectInputStream.class.getDeclaredMethod("newInstance", parameterTypes);
         declaredMethod.setAccessible(true);
      } catch (RuntimeException e) {
         throw new ReflectionException(e);
      } catch (NoSuchMethodException e) {
         throw new ReflectionException(e);
      }
      // The Method is stored only after both lookup and setAccessible succeeded; newInstance later
      // invokes it statically with a null receiver.
      this.payload = declaredMethod;
   }

   /**
    * Kind 7 throwable DAO: target keeps the database used by deleteAll and both query methods, and
    * payload keeps the delete statement built with argument 1.
    */
   public MultiCallback(ChuckerDatabase_Impl database) {
      this.kind = 7;
      this.target = database;
      new ThrowableInsertAdapter(database, 0);
      this.payload = new ThrowableDeleteStatement(database, 1);
      new ThrowableCleanupStatement(database, 0);
   }

   private final void onSalesOfferFailure(Call call, Throwable error) {
   }

   // Locks "generatefid.lock" in the app's files dir; returns null when the lock cannot be taken.
   public static MultiCallback acquireFileLock(Context context) {
      // Declared outside the try so the catch block can undo whichever of the two steps had
      // already succeeded.
      FileChannel channel = null;
      FileLock lock = null;
      try {
         File file = new File(context.getFilesDir(), "generatefid.lock");
         channel = new RandomAccessFile(file, "rw").getChannel();
         // Blocks until an exclusive lock on the whole file is granted. The lock is held on behalf
         // of the whole process, so a second attempt from inside this process throws
         // OverlappingFileLockException instead of waiting.
         lock = channel.lock();
         // Success returns a kind 15 holder, and the caller owns the lock until it calls
         // releaseFileLock on that holder.
         return new MultiCallback(channel, lock, 15, false);
      } catch (IOException | Error | OverlappingFileLockException e) {
         // IOException, any Error and OverlappingFileLockException are caught together. The lock
         // is released before the channel is closed, and an IOException during this cleanup is
         // dropped, so the method still ends in a null result.
         if (lock != null) {
            try {
               lock.release();
            } catch (IOException ignored) {
            }
         }

         if (channel != null) {
            try {
               channel.close();
            } catch (IOException ignored) {
            }
         }

         // Null tells the caller that no lock is held and nothing needs releasing.
         return null;
      }
   }

   public void releaseFileLock() {
      // Only meaningful on the holder made by acquireFileLock: it releases the lock from payload,
      // then closes the channel in target. An IOException from the release skips the close, and
      // either failure is swallowed.
      try {
         ((FileLock) this.payload).release();
         ((FileChannel) this.target).close();
      } catch (IOException e) {
      }
   }

   /**
    * Kind 17 success path. It shows the server message, clears the setup form, rebuilds the week days from payload,
    * and then queues a fresh getSalesOffers request for the same company, branch and offer type.
    */
   private final void handleSalesOfferResponse(Call call, Response response) {
      boolean successful = ApiHelpers.isSuccessful(call, "call", response, "response");
      SalesOfferMainActivity activity = (SalesOfferMainActivity) this.target;
      if (successful) {
         Object body = response.body();
         Intrinsics.checkNotNull(body);
         Toast.makeText(activity, ((CommonData) body).getResponse(), 0).show();
         int defaultIndex = SalesOfferMainActivity.DEFAULT_INDEX;
         activity.clearSetupForm();
         // Clearing runs before the week days are rebuilt from payload, which must be the
         // ArrayList supplied when this kind 17 callback was created.
         activity.buildWeekDays((ArrayList) this.payload);
         RetailApiRetrofit.getInstance();
         // The reload is queued with a BlockCipher of kind 18 as its callback. Nothing is reloaded
         // when the save response was not successful.
         RetailApiRetrofit.createService().getSalesOffers(activity.companyId, activity.branchId, activity.getDiscountTypeCode()).enqueue(new BlockCipher(activity, 18));
      } else {
         Toast.makeText(activity, "Response is Not Successful", 0).show();
      }
   }

   /**
    * Returns the point one (divisions + 1)th of the way from from toward to on each axis. For
    * example, from (0, 0) to (10, 20) with divisions 4 gives parts 5 and the point (2, 4);
    * divisions 0 returns to. Divisions -1 divides by zero, giving infinite or NaN coordinates.
    */
   public static GridPoint interpolatePoint(GridPoint from, GridPoint to, int divisions) {
      float toX = to.x;
      float fromX = from.x;
      float parts = divisions + 1;
      float toY = to.y;
      float fromY = from.y;
      return new GridPoint(fromX + (toX - fromX) / parts, fromY + (toY - fromY) / parts);
   }

   /**
    * Moves point one unit away from the reference (x, y) on each axis; the parameters are only
    * compared, then overwritten. For point (5, 5) and reference (8, 2), 5 < 8 gives x 4 and 5 < 2
    * fails, giving y 6, so the result is (4, 6). A tie on an axis moves by +1.
    */
   public static GridPoint nudgePoint(GridPoint point, float x, float y) {
      if (point.x < x) {
         x = point.x - 1.0F;
      } else {
         x = point.x + 1.0F;
      }

      if (point.y < y) {
         y = point.y - 1.0F;
      } else {
         y = point.y + 1.0F;
      }

      return new GridPoint(x, y);
   }

   /**
    * Appends by copying payload into an array one slot longer. payload must already hold a
    * NodeHandler array, possibly empty, and each call costs a full copy.
    */
   public void addNodeHandler(NodeHandler handler) {
      NodeHandler[] current = (NodeHandler[]) this.payload;
      NodeHandler[] handlers = new NodeHandler[current.length + 1];
      System.arraycopy(current, 0, handlers, 0, current.length);
      // payload still refers to the old array here, so its length is the index of the new last
      // slot.
      handlers[((NodeHandler[]) this.payload).length] = handler;
      this.payload = handlers;
   }

   /**
    * Same copy-and-grow append as addNodeHandler, for the EntryHandler array that pushName fills
    * for kinds other than 11.
    */
   public void addEntryHandler(EntryHandler handler) {
      EntryHandler[] current = (EntryHandler[]) this.payload;
      EntryHandler[] handlers = new EntryHandler[current.length + 1];
      System.arraycopy(current, 0, handlers, 0, current.length);
      handlers[((EntryHandler[]) this.payload).length] = handler;
      this.payload = handlers;
   }

   /**
    * Hands the delete block to CoroutinesRoom.execute on the kind 7 database with the
    * in-transaction flag set. The returned object is the coroutine result, or a suspension marker
    * when the work resumes later through continuation.
    */
   @Override
   public Object deleteAll(Continuation continuation) {
      ThrowableDeleteAllBlock block = new ThrowableDeleteAllBlock(this);
      return CoroutinesRoom.execute((ChuckerDatabase_Impl) this.target, true, block, continuation);
   }

   @Override
   public void insertPreference(PreferenceEntry preference) {
      RoomDatabase database = (WorkDatabase_Impl) this.target;
      // Room rejects this blocking call when it is made from inside a suspending transaction.
      database.assertNotSuspendingTransaction();
      // setTransactionSuccessful is reached only if the adapter insert did not throw.
      // endTransaction in finally then commits the insert, or rolls it back when the mark was
      // never set.
      database.beginTransaction();
      try {
         ((PreferenceInsertAdapter) this.payload).insert(preference);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public void onFailure(Throwable error) {
      // target is a BlockCipher whose own target is the CaptureState. A cancelled capture returns
      // here, before the error listener runs and before the completer in payload is released.
      if (((CaptureState) ((BlockCipher) this.target).target).cancelled) {
         return;
      }

      CaptureRequestHolder holder = (CaptureRequestHolder) this.payload;
      // A CaptureException is forwarded as is. Any other Throwable is wrapped with the message
      // "Failed to submit capture request" and the original as cause, so the listener only ever
      // receives a CaptureException.
      if (error instanceof CaptureException) {
         CaptureCallbacks callbacks = holder.callbacks;
         CaptureException exception = (CaptureException) error;
         Threads.checkMainThread();
         callbacks.config.errorListener.accept(exception);
      } else {
         CaptureCallbacks callbacks = holder.callbacks;
         CaptureException exception = new CaptureException("Failed to submit capture request", error);
         Threads.checkMainThread();
         callbacks.config.errorListener.accept(exception);
      }

      // Released after either branch, so a non-cancelled failure both reports the error and frees
      // the completer.
      holder.completer.release();
   }

   @Override
   public LiveData getThrowableById(long id) {
      // One bind slot for the id. createLiveData re-runs the QueryTask (kind 3, holding this DAO
      // and the query) whenever the throwables table is invalidated, so observers see changes
      // without polling.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM throwables WHERE id = ?", 1);
      query.bindLong(1, id);
      RoomDatabase database = (ChuckerDatabase_Impl) this.target;
      String[] tables = {"throwables"};
      QueryTask task = new QueryTask(3, this, query);
      return database.getInvalidationTracker().createLiveData(tables, task);
   }

   @Override
   public LiveData getAllThrowables() {
      // Nothing to bind; only the five listed columns are read, newest date first. The LiveData is
      // refreshed by the same table invalidation as getThrowableById.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id,tag,date,clazz,message FROM throwables ORDER BY date DESC", 0);
      RoomDatabase database = (ChuckerDatabase_Impl) this.target;
      String[] tables = {"throwables"};
      ThrowableQueryCallable callable = new ThrowableQueryCallable(this, query, 1);
      return database.getInvalidationTracker().createLiveData(tables, callable);
   }

   // Registers a handler built from the name and the top entry of each of the reader's byte stacks.
   public void pushName(String name) {
      // Kind 11 reads a NodeState from the reader and grows the NodeHandler array. Every other
      // kind reads an EntryState and grows the EntryHandler array, so payload must already hold
      // the matching array type.
      switch (this.kind) {
         case 11: {
            NodeState state = (NodeState) ((NodeReader) this.target).state;
            byte[][] keys = state.keys;
            // Takes the last element of each of the six stacks. An empty stack throws
            // ArrayIndexOutOfBoundsException before any handler is added.
            byte[] key = keys[keys.length - 1];
            byte[][] values = state.values;
            byte[] value = values[values.length - 1];
            byte[][] tags = state.tags;
            byte[] tag = tags[tags.length - 1];
            byte[][] names = state.names;
            byte[] lastName = names[names.length - 1];
            byte[][] paths = state.paths;
            byte[] path = paths[paths.length - 1];
            byte[][] types = state.types;
            byte[] type = types[types.length - 1];
            addNodeHandler(new NamedNodeHandler(this, name, key, value, tag, lastName, path, type));
            return;
         }
         default: {
            EntryState state = (EntryState) ((NodeReader) this.target).state;
            byte[][] keys = state.keys;
            byte[] key = keys[keys.length - 1];
            byte[][] values = state.values;
            byte[] value = values[values.length - 1];
            byte[][] tags = state.tags;
            byte[] tag = tags[tags.length - 1];
            byte[][] names = state.names;
            byte[] lastName = names[names.length - 1];
            byte[][] paths = state.paths;
            byte[] path = paths[paths.length - 1];
            byte[][] types = state.types;
            byte[] type = types[types.length - 1];
            addEntryHandler(new NamedEntryHandler(this, name, key, value, tag, lastName, path, type));
            return;
         }
      }
   }

   @Override
   public Long getLongValue(String key) {
      // Binds the key to the single placeholder; the cursor comes from AppConfig.query over the
      // kind 12 database.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
      query.bindString(1, key);
      RoomDatabase database = (WorkDatabase_Impl) this.target;
      database.assertNotSuspendingTransaction();
      Cursor cursor = AppConfig.query(database, query);
      try {
         // Returns null both when no row matches and when the stored value is SQL NULL; a row
         // holding 42 yields 42L. The finally closes the cursor and releases the query even if
         // reading throws.
         return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
      } finally {
         cursor.close();
         query.release();
      }
   }

   public boolean isValidPoint(GridPoint point) {
      BitGrid grid = (BitGrid) this.target;
      // The upper bounds are inclusive at width - 1 and height - 1, so on a 10-wide grid x from 0
      // to 9 passes and 9.5 fails.
      return point.x >= 0.0F && point.x <= grid.width - 1 && point.y > 0.0F && point.y <= grid.height - 1;
   }

   // Walks the line between both points (Bresenham) and counts black/white changes.
   public int countTransitions(GridPoint from, GridPoint to) {
      // Coordinates are truncated toward zero, so 3.9 samples column 3.
      int fromX = (int) from.x;
      int fromY = (int) from.y;
      int toX = (int) to.x;
      BitGrid grid = (BitGrid) this.target;
      // Only the end row is clamped to the last grid row; the other three coordinates are used as
      // given.
      int toY = Math.min(grid.height - 1, (int) to.y);
      // When the line is steeper than 45 degrees, x and y are swapped so the loop steps along the
      // longer axis and reads one pixel per step. Each grid read swaps them back.
      boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
      if (steep) {
         int swap = fromX;
         fromX = fromY;
         fromY = swap;
         swap = toX;
         toX = toY;
         toY = swap;
      }

      int dx = Math.abs(toX - fromX);
      int dy = Math.abs(toY - fromY);
      // Bresenham error term, starting at minus half the run with integer division, so dx 5 gives
      // -2. Each step adds dy; once the term turns positive, y advances and dx is subtracted.
      int error = -dx / 2;
      int yStep = fromY < toY ? 1 : -1;
      int xStep = fromX < toX ? 1 : -1;
      int transitions = 0;
      // The first pixel sets the starting colour, and a transition is counted each time a sampled
      // pixel differs from the last colour seen.
      boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
      // The loop stops on reaching toX without sampling it. From (0, 0) to (4, 2): dx 4, dy 2,
      // error -2, so it samples (0,0), (1,0), (2,1) and (3,1), stepping y after x 1 and x 3. It
      // returns the colour changes among those four pixels.
      for (; fromX != toX; fromX += xStep) {
         boolean isBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
         if (isBlack != inBlack) {
            transitions++;
            inBlack = isBlack;
         }

         error += dy;
         if (error > 0) {
            // Once y has reached its end row, a further y step would pass it, so the count so far
            // is returned early.
            if (fromY == toY) {
               return transitions;
            }

            fromY += yStep;
            error -= dx;
         }
      }

      return transitions;
   }

   @Override
   public Object newInstance() {
      try {
         Object[] args = new Object[2];
         Class type = (Class) this.target;
         args[0] = type;
         args[1] = Object.class;
         // Calls the stored static method with (type, Object.class) and a null receiver, then
         // casts the result to type. A mismatched object fails inside the try, and every
         // exception, including one thrown by the invoked method, is rethrown as
         // ReflectionException.
         return type.cast(((Method) this.payload).invoke(null, args));
      } catch (Exception e) {
         throw new ReflectionException(e);
      }
   }

   @Override
   public void onComplete(Task task) {
      // This VIEW intent has no data and only probes whether any activity handles VIEW at all; the
      // intents actually started carry the task's Uri.
      Intent viewIntent = new Intent("android.intent.action.VIEW");
      GenericIdpActivity activity = (GenericIdpActivity) this.target;
      ResolveInfo resolveInfo = activity.getPackageManager().resolveActivity(viewIntent, 0);
      String browserAppId = (String) this.payload;
      // With a VIEW handler present, a Custom Tabs intent is used when any service answers the
      // Custom Tabs action, otherwise a plain browser intent. With no handler at all, the activity
      // and payload go to zzacl.zzb.
      if (resolveInfo != null) {
         List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
         if (services != null && !services.isEmpty()) {
            Intent customTabIntent = new Intent("android.intent.action.VIEW");
            // A freshly built intent has no extras, so the session entry with a null binder is
            // always added. Its presence marks the intent as a Custom Tabs request for a browser
            // that supports them.
            if (!customTabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
               Bundle extras = new Bundle();
               extras.putBinder("android.support.customtabs.extra.SESSION", null);
               customTabIntent.putExtras(extras);
            }

            customTabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            customTabIntent.putExtras(new Bundle());
            customTabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            // task.getResult() must be the Uri to open. The Tasks API throws from getResult on a
            // task that did not succeed, so no activity is started then.
            customTabIntent.setData((Uri) task.getResult());
            ContextCompat.startActivity(activity, customTabIntent, null);
            return;
         }

         // Used when no Custom Tabs service exists; payload supplies the browser application id
         // extra.
         Intent browserIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
         browserIntent.putExtra("com.android.browser.application_id", browserAppId);
         browserIntent.addFlags(1073741824);
         browserIntent.addFlags(268435456);
         activity.startActivity(browserIntent);
         return;
      }

      zzacl.zzb(activity, browserAppId);
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      // Failure paths per kind: 0 only formats the error, and 2 and 17 only check their arguments
      // for null. 4, 13, 14 and the default show a toast, and 13, 14 and the default first dismiss
      // a dialog. 6 hands the call and error to ResultHandler.logFailure.
      switch (this.kind) {
         case 0:
            error.toString();
            return;
         case 2:
            ArgChecks.requireNonNullArgs(call, "call", error, "t");
            return;
         case 4:
            ArgChecks.requireNonNullArgs(call, "call", error, "t");
            Toast.makeText((PaymentDetailsAddPage) this.target, "Failed to load categories", 0).show();
            return;
         case 6:
            ResultHandler.logFailure(call, error);
            return;
         // Kind 13 casts target to the framework android.app.AlertDialog, while the default branch
         // casts to the AndroidX dialog, so each kind must be built with the matching dialog
         // class.
         case 13:
            ((AlertDialog) this.target).dismiss();
            Toast.makeText((ProductMasterAdd) this.payload, "Something went Wrong", 0).show();
            return;
         case 14:
            // Kind 14 dismisses the static progress dialog in NetworkUtils rather than anything
            // held by this instance; onResponse does the same before checking its result.
            NetworkUtils.progressDialog.dismiss();
            Toast.makeText((ProductMasterMain) this.payload, "something Went wrong", 0).show();
            return;
         case 17:
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(error, "t");
            return;
         // Reached for every kind without its own case; payload must then be a SalesetUp activity.
         default:
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            Toast.makeText((SalesetUp) this.payload, "Color is Not Added Something went Wrong", 0).show();
            return;
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      // Each case casts payload and target to the screen types its kind was built with; kind 17
      // delegates to handleSalesOfferResponse.
      switch (this.kind) {
         case 0: {
            boolean successful = response.isSuccessful();
            // Kind 0: payload is the add-offer activity and target the JSONObject that was sent;
            // only the toast text and the navigation depend on the response.
            Context context = (OfferMainActivityAdd) this.payload;
            if (successful) {
               Objects.toString(response.raw());
               ((JSONObject) this.target).toString();
               String message = "Unknown response";
               // Falls back to "Unknown response" when either the body or its message is null.
               if (response.body() != null && ((CommonData) response.body()).getResponse() != null) {
                  message = ((CommonData) response.body()).getResponse();
               }

               Toast.makeText(context, message, 0).show();
               // Opens the offer list with ProductAdmin set to Admin; the current activity is not
               // finished here.
               context.startActivity(new Intent(context, OfferMainActivity.class).putExtra("ProductAdmin", "Admin"));
            } else {
               Toast.makeText(context, "There is something wrong", 0).show();
            }
            return;
         }
         case 2:
            if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
               OfferMainGetQty offerResult = (OfferMainGetQty) ApiHelpers.getBody(response);
               List<OfferMainGetResQty> data;
               ArrayList offers;
               // Kind 2: a null body or null data list becomes an empty list, so the page never
               // receives a null selectedOffers.
               if (offerResult != null && (data = offerResult.getData()) != null) {
                  offers = ListUtils.toArrayList((Collection) data);
               } else {
                  offers = new ArrayList<>();
               }

               QuantityWiseOffer page = (QuantityWiseOffer) this.target;
               page.selectedOffers = offers;
               offers.size();
               Objects.toString(offerResult != null ? offerResult.getData() : null);
               // payload is the offer type "A", "C" or "P". An empty result sets the matching page
               // flag to "Y": A sets categoryFlag, C sets productFlag and P sets overallFlag.
               String offerType = (String) this.payload;
               if (offerType.equals("A")) {
                  if (page.selectedOffers.size() == 0) {
                     page.categoryFlag = "Y";
                  }
               } else if (offerType.equals("C")) {
                  if (page.selectedOffers.size() == 0) {
                     page.productFlag = "Y";
                  }
               } else if (offerType.equals("P") && page.selectedOffers.size() == 0) {
                  page.overallFlag = "Y";
               }

               // Every price detail of every offer is visited. The per-type branches keep
               // page-level key sets, so a detail already shown from an earlier response is not
               // added twice.
               for (OfferMainGetResQty offer : (ArrayList<OfferMainGetResQty>) (ArrayList) page.selectedOffers) {
                  if (offer.getProdQtywisePriceDetails() != null) {
                     for (QuantityWisePriceDetails details : offer.getProdQtywisePriceDetails()) {
                        details.getOfferId();
                        details.getOfferName();
                        details.getOfferTo();
                        // 65, 67 and 80 are the hash codes of "A", "C" and "P". Each branch also
                        // compares the string itself, so any other offer type skips every detail.
                        int hashCode = offerType.hashCode();
                        if (hashCode != 65) {
                           if (hashCode != 67) {
                              if (hashCode != 80 || !offerType.equals("P")) {
                                 continue;
                              }

                              // P: the key joins the offer id and product id with "-". The same
                              // product under two offers makes two rows, while a repeat of one
                              // pair is ignored.
                              String key = ServiceRegistrar.concatThree(details.getOfferId(), "-", details.getProdId());
                              HashSet keys = page.addedProductKeys;
                              if (!keys.contains(key)) {
                                 keys.add(key);
                                 // The copy passes true where the C branch passes false; every
                                 // other field is taken from details unchanged.
                                 QuantityWisePriceDetails copy = new QuantityWisePriceDetails(details.getOfferId(), details.getOfferFrom(), details.getOfferTo(), details.getOfferName(), details.getOfferAmt(), details.getOfferType(), details.getProdCat(), details.getProdCatName(), details.getUniqueId(), details.getProdId(), details.getProdName(), details.getSize(), details.getUom(), details.getWeekWiseOffer(), details.getLimitUsage(), details.getActiveStatus(), true, details.getFromQty(), details.getToQty());
                                 HashMap productOffers = page.productCategoryMap;
                                 productOffers.put(key, copy);
                                 // Each of these checks throws if the page has not created that
                                 // adapter yet, so the adapters must exist before this response
                                 // arrives.
                                 QuantityOfferAdapter productAdapter = page.offerAdapterProdWiseNew;
                                 if (productAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("OfferAdapterProdWisenew");
                                    throw null;
                                 }

                                 // After each new key the adapter list is rebuilt from all copies
                                 // in productCategoryMap, so rows follow the map's iteration order
                                 // rather than arrival order.
                                 productAdapter.items.clear();
                                 QuantityOfferAdapter productAdapter1 = page.offerAdapterProdWiseNew;
                                 if (productAdapter1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("OfferAdapterProdWisenew");
                                    throw null;
                                 }

                                 Collection copies = (Collection) ListUtils.toList((Iterable) productOffers.values());
                                 productAdapter1.items.addAll(copies);
                                 RecyclerView.Adapter adapter = page.offerAdapterProdWiseNew;
                                 if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("OfferAdapterProdWisenew");
                                    throw null;
                                 }

                                 adapter.notifyDataSetChanged();
                              }
                              continue;
                           }

                           if (!offerType.equals("C")) {
                              continue;
                           }

                           // C: the category is turned into text with ".0" removed, so a value
                           // printing as 12.0 keys as 12; that text is then joined with the offer
                           // id as in the P branch.
                           String category = StringUtils.replace(String.valueOf(details.getProdCat()), ".0", "");
                           String key = ServiceRegistrar.concatThree(details.getOfferId(), "-", category);
                           HashSet keys = page.getAddedCategoryKeys();
                           if (!keys.contains(key)) {
                              keys.add(key);
                              // Same rebuild as the P branch, but into the category map and
                              // category adapter, with false in the flag position.
                              QuantityWisePriceDetails copy = new QuantityWisePriceDetails(details.getOfferId(), details.getOfferFrom(), details.getOfferTo(), details.getOfferName(), details.getOfferAmt(), details.getOfferType(), details.getProdCat(), details.getProdCatName(), details.getUniqueId(), details.getProdId(), details.getProdName(), details.getSize(), details.getUom(), details.getWeekWiseOffer(), details.getLimitUsage(), details.getActiveStatus(), false, details.getFromQty(), details.getToQty());
                              HashMap categoryOffers = page.getProductMap();
                              categoryOffers.put(key, copy);
                              QuantityWisePriceAdapter categoryAdapter = page.offerAdapterCatWiseNew;
                              if (categoryAdapter == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("OfferAdapterCatWisenew");
                                 throw null;
                              }

                              categoryAdapter.items.clear();
                              QuantityWisePriceAdapter categoryAdapter1 = page.offerAdapterCatWiseNew;
                              if (categoryAdapter1 == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("OfferAdapterCatWisenew");
                                 throw null;
                              }

                              Collection copies = (Collection) ListUtils.toList((Iterable) categoryOffers.values());
                              categoryAdapter1.items.addAll(copies);
                              RecyclerView.Adapter adapter = page.offerAdapterCatWiseNew;
                              if (adapter == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("OfferAdapterCatWisenew");
                                 throw null;
                              }

                              adapter.notifyDataSetChanged();
                           }
                           continue;
                        }

                        if (!offerType.equals("A")) {
                           continue;
                        }

                        // A: duplicates are detected by offer id alone. The original details
                        // object, not a copy, is appended to the offer list adapter, which is
                        // notified after each addition.
                        String offerId = String.valueOf(details.getOfferId());
                        HashSet offerIds = page.getAddedOfferIds();
                        if (!offerIds.contains(offerId)) {
                           offerIds.add(offerId);
                           OfferListAdapter offerAdapter = page.offerAdapterNew;
                           if (offerAdapter == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("offerAdapternew");
                              throw null;
                           }

                           List single = CollectionsKt.listOf(details);
                           offerAdapter.items.addAll((Collection) single);
                           offerAdapter.notifyDataSetChanged();
                        }
                     }
                  }
               }

               OfferListAdapter offerAdapter = page.offerAdapterNew;
               if (offerAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("offerAdapternew");
                  throw null;
               }

               ArrayList offerItems = offerAdapter.items;
               // Each section's view type is set to its adapter's item count, 0 when empty. The
               // adapters accumulate across responses, so the counts cover every offer type loaded
               // so far.
               page.setOfferViewType(!offerItems.isEmpty() ? offerItems.size() : 0);
               QuantityWisePriceAdapter categoryAdapter = page.offerAdapterCatWiseNew;
               if (categoryAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("OfferAdapterCatWisenew");
                  throw null;
               }

               ArrayList categoryItems = categoryAdapter.items;
               page.setCategoryViewType(!categoryItems.isEmpty() ? categoryItems.size() : 0);
               QuantityOfferAdapter productAdapter = page.offerAdapterProdWiseNew;
               if (productAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("OfferAdapterProdWisenew");
                  throw null;
               }

               ArrayList productItems = productAdapter.items;
               page.setProductViewType(!productItems.isEmpty() ? productItems.size() : 0);
            } else {
               // An unsuccessful response changes nothing on the page.
               response.code();
            }
            return;
         case 4: {
            boolean successful = ApiHelpers.isSuccessful(call, "call", response, "response");
            PaymentDetailsAddPage page = (PaymentDetailsAddPage) this.target;
            if (successful) {
               PaymentTransactionMain transactionResult = (PaymentTransactionMain) ApiHelpers.getBody(response);
               List<PaymentTransactionResponse> data;
               // Kind 4: a missing body or data list becomes an empty list, stored as the page's
               // payment transactions.
               if (transactionResult != null) {
                  data = transactionResult.getData();
               } else {
                  data = null;
               }

               if (data == null) {
                  data = new ArrayList<>();
               }

               page.paymentTransactions = data;
               data.size();
               PaymentTransactionMain body = (PaymentTransactionMain) response.body();
               Objects.toString(body != null ? body.getData() : null);
               // payload selects which page field takes the response status code: "D" sets
               // lastIndex and "P" sets lastStatus. A missing status code throws from
               // checkNotNull. The other field keeps its value from the earlier call, so the two
               // rows below combine both requests.
               String paymentType = (String) this.payload;
               if (paymentType.equals("D")) {
                  PaymentTransactionMain statusBody = (PaymentTransactionMain) response.body();
                  Integer statusCode;
                  if (statusBody != null) {
                     statusCode = statusBody.getStatusCode();
                  } else {
                     statusCode = null;
                  }

                  Intrinsics.checkNotNull(statusCode);
                  page.lastIndex = statusCode;
               } else if (paymentType.equals("P")) {
                  PaymentTransactionMain statusBody = (PaymentTransactionMain) response.body();
                  Integer statusCode;
                  if (statusBody != null) {
                     statusCode = statusBody.getStatusCode();
                  } else {
                     statusCode = null;
                  }

                  Intrinsics.checkNotNull(statusCode);
                  page.lastStatus = statusCode;
               }

               ArrayList pendingItems = page.pendingItems;
               // The gateway row is active only when pendingItems lists "Payment Gateway" and
               // lastStatus is 0: visible and enabled, error hidden, text black and bold.
               // Otherwise it stays visible but disabled, with the error shown and the text gray
               // and normal.
               if (pendingItems.contains("Payment Gateway") && page.lastStatus == 0) {
                  View gatewayLayout = page.linearpaymentgateway;
                  if (gatewayLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("linearpaymentgateway");
                     throw null;
                  }

                  gatewayLayout.setVisibility(0);
                  View gatewayError = page.paymentgatewayerror;
                  if (gatewayError == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentgatewayerror");
                     throw null;
                  }

                  gatewayError.setVisibility(8);
                  View gatewayLayout1 = page.linearpaymentgateway;
                  if (gatewayLayout1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("linearpaymentgateway");
                     throw null;
                  }

                  gatewayLayout1.setEnabled(true);
                  TextView gatewayText = page.paymentGateWayTV;
                  if (gatewayText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentGateWayTV");
                     throw null;
                  }

                  gatewayText.setEnabled(true);
                  TextView gatewayText1 = page.paymentGateWayTV;
                  if (gatewayText1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentGateWayTV");
                     throw null;
                  }

                  gatewayText1.setTextColor(-16777216);
                  TextView gatewayText2 = page.paymentGateWayTV;
                  if (gatewayText2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentGateWayTV");
                     throw null;
                  }

                  gatewayText2.setTypeface(null, 1);
               } else {
                  View gatewayLayout = page.linearpaymentgateway;
                  if (gatewayLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("linearpaymentgateway");
                     throw null;
                  }

                  gatewayLayout.setVisibility(0);
                  View gatewayLayout1 = page.linearpaymentgateway;
                  if (gatewayLayout1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("linearpaymentgateway");
                     throw null;
                  }

                  gatewayLayout1.setEnabled(false);
                  TextView gatewayText = page.paymentGateWayTV;
                  if (gatewayText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentGateWayTV");
                     throw null;
                  }

                  gatewayText.setEnabled(false);
                  View gatewayError = page.paymentgatewayerror;
                  if (gatewayError == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentgatewayerror");
                     throw null;
                  }

                  gatewayError.setVisibility(0);
                  TextView gatewayText1 = page.paymentGateWayTV;
                  if (gatewayText1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentGateWayTV");
                     throw null;
                  }

                  gatewayText1.setTextColor(-7829368);
                  TextView gatewayText2 = page.paymentGateWayTV;
                  if (gatewayText2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentGateWayTV");
                     throw null;
                  }

                  gatewayText2.setTypeface(null, 0);
               }

               // Same rule for the device row, driven by "Payment Device" in pendingItems and
               // lastIndex being 0.
               if (pendingItems.contains("Payment Device") && page.lastIndex == 0) {
                  View deviceLayout = page.linearpaymentdevice;
                  if (deviceLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("linearpaymentdevice");
                     throw null;
                  }

                  deviceLayout.setVisibility(0);
                  View deviceError = page.paymentdeviceerror;
                  if (deviceError == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentdeviceerror");
                     throw null;
                  }

                  deviceError.setVisibility(8);
                  View deviceLayout1 = page.linearpaymentdevice;
                  if (deviceLayout1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("linearpaymentdevice");
                     throw null;
                  }

                  deviceLayout1.setEnabled(true);
                  TextView deviceText = page.paymentDeviceTV;
                  if (deviceText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentDeviceTV");
                     throw null;
                  }

                  deviceText.setEnabled(true);
                  TextView deviceText1 = page.paymentDeviceTV;
                  if (deviceText1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentDeviceTV");
                     throw null;
                  }

                  deviceText1.setTextColor(-16777216);
                  TextView deviceText2 = page.paymentDeviceTV;
                  if (deviceText2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentDeviceTV");
                     throw null;
                  }

                  deviceText2.setTypeface(null, 1);
               } else {
                  View deviceLayout = page.linearpaymentdevice;
                  if (deviceLayout == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("linearpaymentdevice");
                     throw null;
                  }

                  deviceLayout.setVisibility(0);
                  View deviceError = page.paymentdeviceerror;
                  if (deviceError == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentdeviceerror");
                     throw null;
                  }

                  deviceError.setVisibility(0);
                  View deviceLayout1 = page.linearpaymentdevice;
                  if (deviceLayout1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("linearpaymentdevice");
                     throw null;
                  }

                  deviceLayout1.setEnabled(false);
                  TextView deviceText = page.paymentDeviceTV;
                  if (deviceText == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentDeviceTV");
                     throw null;
                  }

                  deviceText.setEnabled(false);
                  TextView deviceText1 = page.paymentDeviceTV;
                  if (deviceText1 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentDeviceTV");
                     throw null;
                  }

                  deviceText1.setTextColor(-7829368);
                  TextView deviceText2 = page.paymentDeviceTV;
                  if (deviceText2 == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("paymentDeviceTV");
                     throw null;
                  }

                  deviceText2.setTypeface(null, 0);
               }
            } else {
               // On an unsuccessful response neither row is touched, and the toast shows the text
               // "Failed to load categories".
               response.message();
               Toast.makeText(page, "Failed to load categories", 0).show();
            }
            return;
         }
         case 6: {
            boolean successful = ResultHandler.isSuccessfulResponse(response);
            // Kind 6: target is the scanned code and payload the booking page; an unsuccessful
            // response goes to MainBookingPageNew.showScanError with that code.
            String scannedCode = (String) this.target;
            MainBookingPageNew page = (MainBookingPageNew) this.payload;
            if (successful) {
               // matches needs the whole code to fit: at least three digits, the last character
               // being a digit. "AB123" and "1a2b3" pass, while "123A" does not and leaves the
               // page unchanged apart from reading the message.
               if (scannedCode.matches(".*\\d.*\\d.*\\d")) {
                  // Three scan fields exist: the combo field on Combo screens, the nav bar field
                  // when navSource contains Navbar1, and the main field otherwise. Whichever
                  // applies is cleared and refocused for the next scan.
                  if (!page.screenType.startsWith("Combo")) {
                     if (!page.navSource.contains("Navbar1")) {
                        page.scanEditText.getText().clear();
                        page.scanEditText.requestFocus();
                        // The field has just been asked for focus; when it holds focus the
                        // keyboard is hidden and focus dropped, otherwise the keyboard is shown
                        // and focus requested again.
                        InputMethodManager inputManager = (InputMethodManager) page.getSystemService("input_method");
                        if (page.scanEditText.isFocused()) {
                           inputManager.hideSoftInputFromWindow(page.scanEditText.getWindowToken(), 0);
                           page.scanEditText.clearFocus();
                        } else {
                           inputManager.showSoftInput(page.scanEditText, 1);
                           page.scanEditText.requestFocus();
                        }

                        // Only this main-field path adds to the cart at this point, matching
                        // entries by product name. getData() must be non-empty, or data.get(0)
                        // throws and is rethrown as RuntimeException.
                        List<ProductNewCardRes> data = ((ProductNewCardMain) response.body()).getData();
                        try {
                           Objects.toString(data);
                           ArrayList names = new ArrayList<>();
                           ArrayList cartNames = new ArrayList<>();
                           HashMap cart = page.cartItems;
                           for (ProductNewCardRes item : (Set<ProductNewCardRes>) cart.keySet()) {
                              names.add(item.getProdName());
                              cartNames.add(item.getProdName());
                           }

                           // names and cartNames come from the same keySet pass, so the name's
                           // index in cartNames also locates that product in a fresh copy of
                           // keySet while the map is unchanged. A found product's count rises by
                           // one; a new name is stored with count 1.
                           if (names.contains(data.get(0).getProdName()) && cartNames.contains(data.get(0).getProdName())) {
                              int index = 0;
                              for (int i = 0; i < names.size(); i++) {
                                 if (cartNames.contains(data.get(0).getProdName())) {
                                    index = cartNames.indexOf(data.get(0).getProdName());
                                 }
                              }

                              ProductNewCardRes existing = (ProductNewCardRes) new ArrayList<>(cart.keySet()).get(index);
                              cart.replace(existing, Integer.valueOf(((Integer) cart.get(existing)).intValue() + 1));
                           } else {
                              cart.put((ProductNewCardRes) data.get(0), 1);
                           }

                           page.refreshCartList();
                           page.updateCartTotals();
                        } catch (Exception e) {
                           throw new RuntimeException(e);
                        }
                     } else {
                        page.navScanEditText.getText().clear();
                        page.navScanEditText.requestFocus();
                        InputMethodManager inputManager = (InputMethodManager) page.getSystemService("input_method");
                        if (page.navScanEditText.isFocused()) {
                           inputManager.hideSoftInputFromWindow(page.navScanEditText.getWindowToken(), 0);
                           page.navScanEditText.clearFocus();
                        } else {
                           inputManager.showSoftInput(page.navScanEditText, 1);
                           page.navScanEditText.requestFocus();
                        }
                     }
                  } else {
                     page.comboScanEditText.getText().clear();
                     page.comboScanEditText.requestFocus();
                     InputMethodManager inputManager = (InputMethodManager) page.getSystemService("input_method");
                     View currentFocus = page.getCurrentFocus();
                     if (currentFocus != null) {
                        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                     }
                  }

                  // From here every branch uses the first product of the response and the variants
                  // of its first product detail.
                  ProductNewCardRes product = (ProductNewCardRes) ((ProductNewCardMain) response.body()).getData().get(0);
                  List<ProdVariantDetail> variants = ((ProductDetail) product.getProductDetail().get(0)).getProdVariantDetails();
                  product.getProductDetail();
                  // Tints the scan button, makes it neither focusable nor clickable and sets
                  // productScanned to "Y". The proceed layout just below therefore depends only on
                  // qtyEnabled.
                  int color = ContextCompat.getColor(page, R.color.color_tertiary);
                  page.scanButton.setColorFilter(color);
                  page.scanButton.setFocusable(false);
                  page.scanButton.setClickable(false);
                  page.productScanned = "Y";
                  page.cartContainer.setVisibility(0);
                  if (!page.screenType.startsWith("Combo")) {
                     if (page.navSource.contains("Navbar1")) {
                        page.navScanEditText.getText().clear();
                        page.navScanEditText.requestFocus();
                     } else {
                        page.scanEditText.getText().clear();
                        page.scanEditText.requestFocus();
                     }
                  }

                  if (page.productScanned.equalsIgnoreCase("Y")) {
                     if (page.qtyEnabled.equalsIgnoreCase("Y")) {
                        page.proceedLayout.setVisibility(0);
                     } else {
                        page.proceedLayout.setVisibility(8);
                     }
                  } else {
                     page.proceedLayout.setVisibility(8);
                  }

                  // qtyEnabled "N" overrides: proceed and quantity controls are hidden and the
                  // fallback layout shown. For any other value, non-combo screens show the proceed
                  // button.
                  if (page.qtyEnabled.equals("N")) {
                     page.proceedLayout.setVisibility(8);
                     page.qtyLayout.setVisibility(8);
                     if (!page.screenType.startsWith("Combo")) {
                        page.proceedButton.setVisibility(8);
                        page.qtyButton.setVisibility(8);
                     }

                     page.fallbackLayout.setVisibility(0);
                  } else if (!page.screenType.startsWith("Combo")) {
                     page.proceedButton.setVisibility(0);
                  }

                  if (!page.screenType.startsWith("Combo")) {
                     page.qtyButton.setVisibility(8);
                  }

                  page.qtyLayout.setVisibility(8);
                  // One product detail with several variants, or one variant with several stock
                  // rows, asks for a choice; several details with at least one variant may show a
                  // confirm popup. Otherwise a product whose product, variant and stock statuses
                  // are all "Y" shows a confirm popup, and anything else goes straight to the
                  // cart.
                  int detailCount = product.getProductDetail().size();
                  HashMap cart = page.cartItems;
                  if (detailCount == 1 && (variants.size() > 1 || variants.get(0).getStockDetails().size() > 1)) {
                     // With OverAllExpStatus "Y", a confirm popup leads to variant selection.
                     // Otherwise only a single-variant product gets the stock dialog, so several
                     // variants without that status show nothing.
                     if (product.getOverAllExpStatus().equalsIgnoreCase("Y")) {
                        View popupView;
                        if (page.deviceType.equals("Mobile")) {
                           popupView = page.getLayoutInflater().inflate(R.layout.dialog_booking_confirm_mobile, null);
                        } else {
                           popupView = page.getLayoutInflater().inflate(R.layout.dialog_booking_confirm, null);
                        }

                        // -2 is WRAP_CONTENT for both sizes and true makes the popup focusable; it
                        // is shown centred over the window's root view on a transparent
                        // background.
                        PopupWindow popup = new PopupWindow(popupView, -2, -2, true);
                        popup.setWidth(-2);
                        popup.setHeight(-2);
                        popup.setBackgroundDrawable(new ColorDrawable(0));
                        LinearLayout closeLayout = (LinearLayout) popupView.findViewById(R.id.closeLayout);
                        Button confirmButton = (Button) popupView.findViewById(R.id.confirmButton);
                        Button cancelButton = (Button) popupView.findViewById(R.id.cancelButton_3);
                        popupView.measure(0, 0);
                        popupView.getMeasuredHeight();
                        popup.showAtLocation(page.getWindow().getDecorView().getRootView(), 17, 0, 0);
                        // Confirm opens variant selection, while cancel, the close row and a touch
                        // on the popup view each dismiss the popup.
                        confirmButton.setOnClickListener(new VariantSelectClickListener(page, variants, product, popup));
                        cancelButton.setOnClickListener(new DismissPopupWindowListener(popup));
                        closeLayout.setOnClickListener(new DismissPopupButtonListener(popup));
                        popupView.setOnTouchListener(new PopupDismissOnTouchListener(popup, 3));
                     } else if (variants.size() == 1) {
                        // Stock dialog for a single variant: lists that variant's stock rows under
                        // the product name, with the size and unit of the first detail.
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(page);
                        View dialogView;
                        if (page.deviceType.equals("Mobile")) {
                           dialogView = page.getLayoutInflater().inflate(R.layout.dialog_variant_stock_mobile, null);
                        } else {
                           dialogView = page.getLayoutInflater().inflate(R.layout.dialog_variant_stock, null);
                        }

                        builder.setView(dialogView);
                        RecyclerView stockList = (RecyclerView) dialogView.findViewById(R.id.variantsRecyclerView);
                        TextView sizeText = (TextView) dialogView.findViewById(R.id.sizeNameText);
                        ((TextView) dialogView.findViewById(R.id.productNameText)).setText(product.getProdName());
                        sizeText.setText(((ProductDetail) product.getProductDetail().get(0)).getSize() + " (" + ((ProductDetail) product.getProductDetail().get(0)).getUomName() + ")");
                        LinearLayout closeLayout = (LinearLayout) dialogView.findViewById(R.id.closeLayout);
                        stockList.setLayoutManager(new LinearLayoutManager(page, 1, false));
                        androidx.appcompat.app.AlertDialog dialog = builder.create();
                        dialog.show();
                        page.hideKeyboard();
                        if (!page.screenType.startsWith("Combo")) {
                           // The quantity text comes from the hold field when orderMode contains
                           // Hold, otherwise from the main quantity field. Text that is not an
                           // integer, such as an empty field, counts as 0.
                           String qtyText = page.orderMode.contains("Hold") ? page.holdQtyEditText.getText().toString() : page.qtyEditText.getText().toString();
                           int qty;
                           try {
                              qty = Integer.parseInt(qtyText);
                           } catch (NumberFormatException e) {
                              e.printStackTrace();
                              qty = 0;
                           }

                           // An empty cart with quantity 1 or more shows the quantity controls,
                           // but only when qtyEnabled is "Y"; an empty cart with quantity 0 hides
                           // all four. A non-empty cart shows proceed instead. qtyEnabled "N" then
                           // hides them all and shows the fallback.
                           if (cart.isEmpty()) {
                              if (qty >= 1) {
                                 if (page.qtyEnabled.equalsIgnoreCase("Y")) {
                                    page.qtyButton.setVisibility(0);
                                    page.qtyLayout.setVisibility(0);
                                 } else {
                                    page.qtyButton.setVisibility(8);
                                    page.qtyLayout.setVisibility(8);
                                 }

                                 page.proceedButton.setVisibility(8);
                                 page.proceedLayout.setVisibility(8);
                              } else {
                                 page.qtyButton.setVisibility(8);
                                 page.qtyLayout.setVisibility(8);
                                 page.proceedButton.setVisibility(8);
                                 page.proceedLayout.setVisibility(8);
                              }
                           } else {
                              page.proceedButton.setVisibility(0);
                              page.proceedLayout.setVisibility(0);
                              page.qtyButton.setVisibility(8);
                              page.qtyLayout.setVisibility(8);
                           }

                           if (page.qtyEnabled.equals("N")) {
                              page.proceedLayout.setVisibility(8);
                              page.qtyLayout.setVisibility(8);
                              page.proceedButton.setVisibility(8);
                              page.qtyButton.setVisibility(8);
                              page.fallbackLayout.setVisibility(0);
                           }
                        } else {
                           // Combo screens toggle only the layouts, not the buttons, using the
                           // hold quantity field under the same rules.
                           String qtyText = page.holdQtyEditText.getText().toString();
                           int qty;
                           try {
                              qty = Integer.parseInt(qtyText);
                           } catch (NumberFormatException e) {
                              e.printStackTrace();
                              qty = 0;
                           }

                           if (cart.isEmpty()) {
                              if (qty >= 1) {
                                 if (page.qtyEnabled.equalsIgnoreCase("Y")) {
                                    page.qtyLayout.setVisibility(0);
                                 } else {
                                    page.qtyLayout.setVisibility(8);
                                 }

                                 page.proceedLayout.setVisibility(8);
                              } else {
                                 page.qtyLayout.setVisibility(8);
                                 page.proceedLayout.setVisibility(8);
                              }
                           } else {
                              page.proceedLayout.setVisibility(0);
                              page.qtyLayout.setVisibility(8);
                           }

                           if (page.qtyEnabled.equals("N")) {
                              page.proceedLayout.setVisibility(8);
                              page.qtyLayout.setVisibility(8);
                              page.fallbackLayout.setVisibility(0);
                           }
                        }

                        closeLayout.setOnClickListener(new VariantStockDialogCloseClickListener(dialog));
                        // The adapter receives the first variant's name and stock rows, the
                        // product, the dialog, the page and an empty string.
                        stockList.setAdapter(new StockAdapter(variants.get(0).getProdVariantName(), variants.get(0).getStockDetails(), product, dialog, page, ""));
                     }
                  } else if (product.getProductDetail().size() > 1 && variants.size() >= 1) {
                     // Several product details with at least one variant: only OverAllExpStatus
                     // "Y" shows a popup, whose confirm goes to ComboVisibilityPopupClickListener;
                     // otherwise nothing is shown.
                     if (product.getOverAllExpStatus().equalsIgnoreCase("Y")) {
                        View popupView;
                        if (page.deviceType.equals("Mobile")) {
                           popupView = page.getLayoutInflater().inflate(R.layout.dialog_booking_confirm_mobile, null);
                        } else {
                           popupView = page.getLayoutInflater().inflate(R.layout.dialog_booking_confirm, null);
                        }

                        PopupWindow popup = new PopupWindow(popupView, -2, -2, true);
                        popup.setWidth(-2);
                        popup.setHeight(-2);
                        popup.setBackgroundDrawable(new ColorDrawable(0));
                        LinearLayout closeLayout = (LinearLayout) popupView.findViewById(R.id.closeLayout);
                        Button confirmButton = (Button) popupView.findViewById(R.id.confirmButton);
                        Button cancelButton = (Button) popupView.findViewById(R.id.cancelButton_3);
                        TextView messageText = (TextView) popupView.findViewById(R.id.messageText);
                        popupView.measure(0, 0);
                        popupView.getMeasuredHeight();
                        popup.showAtLocation(page.getWindow().getDecorView().getRootView(), 17, 0, 0);
                        confirmButton.setOnClickListener(new ComboVisibilityPopupClickListener(page, popup));
                        cancelButton.setOnClickListener(new PopupCancelClickListener(popup));
                        closeLayout.setOnClickListener(new PopupDismissListener2(popup));
                        popupView.setOnTouchListener(new PopupDismissFallbackTouchListener(popup, 2));
                     }
                  } else if (product.getOverAllExpStatus().equalsIgnoreCase("Y") && ((ProdVariantDetail) ((ProductDetail) product.getProductDetail().get(0)).getProdVariantDetails().get(0)).getOverAllExpStatus().equalsIgnoreCase("Y") && ((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) product.getProductDetail().get(0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getOverAllExpStatus().equalsIgnoreCase("Y")) {
                     // Product, first variant and first stock row all carry OverAllExpStatus "Y",
                     // so the confirm button goes to CartIncrementClickListener rather than adding
                     // to the cart directly.
                     View popupView;
                     if (page.deviceType.equals("Mobile")) {
                        popupView = page.getLayoutInflater().inflate(R.layout.dialog_booking_confirm_mobile, null);
                     } else {
                        popupView = page.getLayoutInflater().inflate(R.layout.dialog_booking_confirm, null);
                     }

                     PopupWindow popup = new PopupWindow(popupView, -2, -2, true);
                     popup.setWidth(-2);
                     popup.setHeight(-2);
                     popup.setBackgroundDrawable(new ColorDrawable(0));
                     LinearLayout closeLayout = (LinearLayout) popupView.findViewById(R.id.closeLayout);
                     Button confirmButton = (Button) popupView.findViewById(R.id.confirmButton);
                     Button cancelButton = (Button) popupView.findViewById(R.id.cancelButton_3);
                     popupView.measure(0, 0);
                     popupView.getMeasuredHeight();
                     popup.showAtLocation(page.getWindow().getDecorView().getRootView(), 17, 0, 0);
                     confirmButton.setOnClickListener(new CartIncrementClickListener(page, product, popup));
                     cancelButton.setOnClickListener(new ExpiredProductCancelClickListener(popup));
                     closeLayout.setOnClickListener(new ExpiredProductCloseClickListener(popup));
                     popupView.setOnTouchListener(new PopupDismissTouchListener(popup, 3));
                  } else {
                     // Cart entries are matched by "<name>(<inward detail id>)".
                     ArrayList cartKeys = new ArrayList<>();
                     // Each key uses the inward detail id of the first stock row of the first
                     // variant of the first detail, so cart entries differing only in later stock
                     // rows share a key.
                     ArrayList cartKeys2 = new ArrayList<>();
                     new ArrayList<>();
                     for (ProductNewCardRes item : (Set<ProductNewCardRes>) cart.keySet()) {
                        StringBuilder builder = new StringBuilder();
                        cartKeys.add(builder.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(item, builder, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId()).append(")").toString());
                        StringBuilder builder1 = new StringBuilder();
                        cartKeys2.add(builder1.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(item, builder1, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId()).append(")").toString());
                     }

                     cartKeys.toString();
                     StringBuilder builder = new StringBuilder();
                     // Both key lists are filled with the same keys in one keySet pass. The index
                     // found in cartKeys2 maps back into a fresh copy of keySet, as in the
                     // name-based path above.
                     if (cartKeys.contains(builder.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(product, builder, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId()).append(")").toString())) {
                        StringBuilder builder1 = new StringBuilder();
                        if (cartKeys2.contains(builder1.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(product, builder1, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId()).append(")").toString())) {
                           int index = 0;
                           for (int i = 0; i < cartKeys.size(); i++) {
                              StringBuilder builder2 = new StringBuilder();
                              if (cartKeys2.contains(builder2.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(product, builder2, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId()).append(")").toString())) {
                                 StringBuilder builder3 = new StringBuilder();
                                 index = cartKeys2.indexOf(builder3.append(((StockdetailNew) ((ProdVariantDetail) ((ProductDetail) ResultHandler.firstProductDetail(product, builder3, "(", 0)).getProdVariantDetails().get(0)).getStockDetails().get(0)).getInwardDtlId()).append(")").toString());
                              }
                           }

                           // A matching key raises that entry's count by one; without a match the
                           // product is stored with count 1.
                           ProductNewCardRes existing = (ProductNewCardRes) new ArrayList<>(cart.keySet()).get(index);
                           cart.replace(existing, Integer.valueOf(((Integer) cart.get(existing)).intValue() + 1));
                        } else {
                           cart.put(product, 1);
                        }
                     } else {
                        cart.put(product, 1);
                     }

                     // The list is refreshed first, then totals are recomputed from the updated
                     // cart.
                     page.refreshCartList();
                     page.updateCartTotals();
                  }
               } else {
                  response.message();
               }
            } else {
               MainBookingPageNew.showScanError(page, scannedCode);
            }
            return;
         }
         case 13: {
            boolean successful = response.isSuccessful();
            // Kind 13: payload is the product master add page and target the framework dialog,
            // which is dismissed on every outcome.
            ProductMasterAdd page = (ProductMasterAdd) this.payload;
            Dialog dialog = (AlertDialog) this.target;
            if (successful) {
               // statusCode 1 reloads the tax list and shows the server message, 2 only shows the
               // message, and any other code closes the dialog silently. A null body or status
               // code throws here.
               if (((CommonData) ApiHelpers.getBody(response)).getStatusCode().intValue() == 1) {
                  dialog.dismiss();
                  int defaultPosition = ProductMasterAdd.DEFAULT_POSITION;
                  page.loadTaxList();
                  Toast.makeText(page, ((CommonData) response.body()).getResponse(), 0).show();
               } else if (((CommonData) response.body()).getStatusCode().intValue() == 2) {
                  dialog.dismiss();
                  ((CommonData) response.body()).getResponse();
                  Toast.makeText(page, ((CommonData) response.body()).getResponse(), 0).show();
               } else {
                  dialog.dismiss();
               }
            } else {
               dialog.dismiss();
               Toast.makeText(page, "Response Not Successful", 0).show();
            }
            return;
         }
         case 14: {
            // Dismissed before the result is checked, so the progress dialog closes on both
            // outcomes.
            NetworkUtils.progressDialog.dismiss();
            boolean successful = response.isSuccessful();
            Context context = (ProductMasterMain) this.payload;
            if (successful) {
               Objects.toString(response.raw());
               ((JSONObject) this.target).toString();
               Toast.makeText(context, ((CommonData) response.body()).getResponse(), 0).show();
               // On success another ProductMasterMain is started with ProductAdmin set to Admin;
               // the current one is not finished here.
               context.startActivity(new Intent(context, ProductMasterMain.class).putExtra("ProductAdmin", "Admin"));
            } else {
               Toast.makeText(context, "something Went wrong", 0).show();
            }
            return;
         }
         case 17:
            this.handleSalesOfferResponse(call, response);
            return;
         default: {
            ((androidx.appcompat.app.AlertDialog) this.target).dismiss();
            Objects.toString(response);
            // Default: the AndroidX dialog in target is already dismissed; payload's SalesetUp
            // then shows the server message or the colour failure text.
            boolean successful = response.isSuccessful();
            SalesetUp setup = (SalesetUp) this.payload;
            if (successful) {
               Toast.makeText(setup, ((CommonData) response.body()).getResponse(), 0).show();
            } else {
               Toast.makeText(setup, "Color is Not Added Something went Wrong", 0).show();
            }
            return;
         }
      }
   }

   /**
    * A successful capture submission only releases the completer; unlike onFailure, it does not
    * read the cancelled flag.
    */
   @Override
   public void onSuccess(Object result) {
      ((CaptureRequestHolder) this.payload).completer.release();
   }
}
