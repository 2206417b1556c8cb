/*
 * Serves as one listener object for several unrelated interfaces, holding an untyped target and a
 * kind number. Each callback casts target to the type its kind expects and does nothing for other
 * kinds. The navigation callback always treats target as a DashboardScreenMobile, and apply throws
 * for any kind but 4. execute always returns null.
 */
package app.dispatch;

import android.location.Location;
import android.view.MenuItem;
import android.view.View;

import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterAdapter;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationBarView;
import com.example.retailapllication.R;
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.api.RetailApiRetrofit;
import callbacks.ApiCallback;
import kotlin.jvm.functions.Function1;
import routing.TransportContext;
import sync.SynchronizationGuard;
import transport.WorkInitializer;

/**
 * Small actions of several screens; kind picks the target type and the action:
 * 2 holds the phone ledger screen for its year picker (MonthPickerClickListener reads target),
 * 3 keeps the tax name picked in the add-tax popup of AddOrEditProdcutMaster,
 * 4 waits for the next frame of a preview whose camera opened (RunnableTask's stream-state chain),
 * 5 sets a shift of ShiftMasterMainAct active (A) or inactive (D), then reloads the shift list,
 * 17 is the bottom bar of the phone dashboard (DashboardScreenMobile): its four items are selected,
 *    and "share bill" also opens the share-bill sheet, fully expanded,
 * 19 schedules every active context of the transport's work initializer again (in its guard),
 * 24 hands a location to the one-argument action that target is (the customer form).
 */
public final class ShiftActionRouter implements NavigationBarView.OnItemSelectedListener, MaterialSpinner.OnItemSelectedListener,
        ShiftMasterAdapter.ShiftActionListener, OnSuccessListener<Location>, SynchronizationGuard.CriticalSection,
        androidx.camera.core.impl.utils.futures.AsyncFunction<Object, Object> {
    /**
     * Its runtime type must match what the called method expects for kind, or the cast throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ShiftActionRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The picked spinner item is stored as a String in selectedDateString, so the item must be
        // a String.
        if (kind == 3) {
            ((AddOrEditProdcutMaster) target).selectedDateString = (String) item;
        }
    }

    @Override
    public void updateShiftStatus(String shiftId, int updatedBy, String activeStatus) {
        if (kind == 5) {
            final ShiftMasterMainAct activity = (ShiftMasterMainAct) target;
            RetailApiRetrofit.getInstance();
            // The status change goes through deleteShift, and the list reload starts only after
            // that call answers.
            RetailApiRetrofit.createService().deleteShift(shiftId, activeStatus, updatedBy)
                    .enqueue(new retrofit2.Callback<com.example.retailapllication.bean.CommonData>() {
                        // Retrofit calls onResponse for any HTTP reply, error codes included, so
                        // the list reloads whether or not the change was accepted.
                        @Override
                        public void onResponse(retrofit2.Call<com.example.retailapllication.bean.CommonData> call,
                                               retrofit2.Response<com.example.retailapllication.bean.CommonData> response) {
                            RetailApiRetrofit.createService().getShiftMasterMain(activity.appId, activity.companyId, activity.branchId)
                                    .enqueue(new ApiCallback(activity, 8));
                        }

                        @Override
                        public void onFailure(retrofit2.Call<com.example.retailapllication.bean.CommonData> call, Throwable t) {
                            // Only network or conversion failures land here; the list is then not
                            // reloaded.
                            android.widget.Toast.makeText(activity, "Something went wrong", android.widget.Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DashboardScreenMobile dashboard = (DashboardScreenMobile) target;
        int itemId = item.getItemId();
        if (itemId == R.id.navShareBill) {
            View sheetView = dashboard.BSDShareBill.findViewById(R.id.design_bottom_sheet);
            // Without its sheet view the bill sheet is not shown.
            if (sheetView != null) {
                sheetView.setFitsSystemWindows(false);
                dashboard.BSDShareBill.show();
                // The behavior is set after show; with peek height 0 and dragging off, the sheet
                // stays fully expanded and cannot be dragged down.
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheetView);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(0);
                behavior.setDraggable(false);
            }
        }
        // True marks one of the four bar items as selected; any other id returns false and the
        // selection stays as it was.
        return itemId == R.id.navHome || itemId == R.id.navMenu || itemId == R.id.navReports
                || itemId == R.id.navShareBill;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Location location) {
        // The location is the function's single argument; its return value is dropped.
        if (kind == 24) {
            ((Function1<Object, Object>) target).invoke(location);
        }
    }

    @Override
    public Object execute() {
        if (kind == 19) {
            WorkInitializer initializer = (WorkInitializer) target;
            for (TransportContext context : initializer.activeContexts) {
                // Each active context goes to the scheduler with the same second argument, 1, in
                // the set's iteration order.
                initializer.scheduler.schedule(context, 1);
            }
        }
        return null;
    }

    @Override
    public com.google.common.util.concurrent.ListenableFuture<Object> apply(Object input) {
        // Any other kind fails at once with IllegalStateException instead of returning a future.
        if (kind != 4) {
            throw new IllegalStateException("ShiftActionRouter kind " + kind + " is no asynchronous step");
        }
        // Completes on the next display frame (the executor is the main thread's).
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            // Choreographer.getInstance needs a Looper thread; the future completes with null when
            // the next frame fires, and the returned string only labels the future.
            android.view.Choreographer.getInstance().postFrameCallback(frameTimeNanos -> completer.set(null));
            return "waitForNextFrame";
        });
    }
}
