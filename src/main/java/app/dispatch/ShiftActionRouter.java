package app.dispatch;

import android.location.Location;

import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterAdapter;
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct;
import com.google.android.gms.tasks.OnSuccessListener;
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
 * 5 sets a shift of ShiftMasterMainAct active (A) or inactive (D), then reloads the shift list,
 * 19 schedules every active context of the transport's work initializer again (in its guard),
 * 24 hands a location to the one-argument action that target is (the customer form).
 */
public final class ShiftActionRouter implements MaterialSpinner.OnItemSelectedListener,
        ShiftMasterAdapter.ShiftActionListener, OnSuccessListener<Location>, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final int kind;

    public ShiftActionRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        if (kind == 3) {
            ((AddOrEditProdcutMaster) target).selectedDateString = (String) item;
        }
    }

    @Override
    public void updateShiftStatus(String shiftId, int updatedBy, String activeStatus) {
        if (kind == 5) {
            final ShiftMasterMainAct activity = (ShiftMasterMainAct) target;
            RetailApiRetrofit.getInstance();
            RetailApiRetrofit.createService().deleteShift(shiftId, activeStatus, updatedBy)
                    .enqueue(new retrofit2.Callback<com.example.retailapllication.bean.CommonData>() {
                        @Override
                        public void onResponse(retrofit2.Call<com.example.retailapllication.bean.CommonData> call,
                                               retrofit2.Response<com.example.retailapllication.bean.CommonData> response) {
                            RetailApiRetrofit.createService().getShiftMasterMain(activity.appId, activity.companyId, activity.branchId)
                                    .enqueue(new ApiCallback(activity, 8));
                        }

                        @Override
                        public void onFailure(retrofit2.Call<com.example.retailapllication.bean.CommonData> call, Throwable t) {
                            android.widget.Toast.makeText(activity, "Something went wrong", android.widget.Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Location location) {
        if (kind == 24) {
            ((Function1<Object, Object>) target).invoke(location);
        }
    }

    @Override
    public Object execute() {
        if (kind == 19) {
            WorkInitializer initializer = (WorkInitializer) target;
            for (TransportContext context : initializer.activeContexts) {
                initializer.scheduler.schedule(context, 1);
            }
        }
        return null;
    }
}
