/*
 * Runs one of four deferred jobs, picked by kind, on the four untyped arguments given at
 * construction; each branch casts them to the types it needs, so callers must pass them in that
 * order. Kind 0 forwards a value into a MediatorLiveData unless it matches the last one, kind 1
 * reschedules a WorkManager spec, kind 2 applies a camera use case's session config again, and any
 * other kind fills the employee screen's user dropdown after a server reply.
 */
package app.listeners;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import app.callbacks.ItemClickDispatcher;
import com.example.retailapllication.R;

import com.example.retailapllication.bean.UserSpinMAin;
import com.example.retailapllication.bean.UserSpinRes;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import retrofit2.Response;

import camera.CameraUseCase;
import camera.SessionConfig;

public final class DeferredTask implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * 0, 1 and 2 pick the branches below; every other value runs the employee branch.
     */
    public final int kind;


    public DeferredTask(Object o1, Object o2, Object o3, Object o4, int kind) {

        this.kind = kind;
        this.first = o1;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
    }

    @Override
    public final void run() {

        switch (kind) {

            case 0 -> {

                Ref.ObjectRef updated = (Ref.ObjectRef) first;

                Function2 deduplicate = (Function2) second;

                Object incoming = third;

                MutableLiveData merged = (MediatorLiveData) fourth;

                // Before the first value the holder still holds ValueMarkers.UNSET, so the first
                // value is posted without calling deduplicate; afterwards a true result from
                // deduplicate stops the update.
                Object previous = updated.element;

                // Skip the update when the incoming value equals the last one
                if (previous != ValueMarkers.UNSET
                        && (Boolean) deduplicate.invoke(previous, incoming)) {
                    return;
                }

                updated.element = incoming;
                // postValue hands the value to the main thread, so this can run off it; the holder
                // is updated first so the next run compares against this value.
                merged.postValue(incoming);
            }

            case 1 -> {

                List<Scheduler> schedulers = (List<Scheduler>) first;

                androidx.work.impl.model.WorkGenerationalId specRef = (androidx.work.impl.model.WorkGenerationalId) second;

                Configuration configuration = (Configuration) third;

                WorkDatabase workDatabase = (WorkDatabase) fourth;

                // The spec is cancelled on every scheduler before Schedulers.schedule runs with
                // the same list.
                for (Scheduler scheduler : schedulers) {

                    scheduler.cancel(specRef.getWorkSpecId());
                }

                Schedulers.schedule(configuration, workDatabase, schedulers);
            }

            case 2 -> {

                camera.CameraDeviceController manager = (camera.CameraDeviceController) first;

                String controllerId = (String) second;

                CameraUseCase useCase = (CameraUseCase) third;

                SessionConfig sessionConfig = (SessionConfig) fourth;

                manager.debugLog("Use case " + controllerId + " RESET");

                // The use case's new session config is recorded in the attach state before the
                // session config and control settings are rebuilt.
                manager.attachState.updateUseCase(
                        controllerId,
                        useCase,
                        sessionConfig
                );

                manager.resetCaptureSessionConfig();
                manager.updateControlSettings();
                manager.updateCaptureSessionConfig();

                // The capture session is reopened only when the device is already open; in any
                // other state nothing is opened here.
                if (manager.state == camera.CameraDeviceController.InternalState.OPENED) {
                    manager.openCaptureSession();
                }
            }

            default -> {

                EmployeeMaster master = (EmployeeMaster) first;

                Response response = (Response) second;

                String employeeType = (String) third;

                // Dropdown entries come from departmentItems; the reply in response is only read
                // for its size.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        master,
                        R.layout.item_dropdown_text,
                        R.id.text1,
                        master.departmentItems
                );

                AutoCompleteTextView usernameDropdown = master.username;

                // Each of these calls throws when the view was never set, so a null view never
                // reaches the next line.
                if (usernameDropdown == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("username");
                }

                usernameDropdown.setAdapter(adapter);

                UserSpinMAin body = (UserSpinMAin) response.body();

                // A reply with no body throws here.
                Intrinsics.checkNotNull(body);

                // With exactly one entry the choice is made for the user: the first name is shown
                // without filtering, the first designationItems text becomes employeeUserId ("12"
                // gives 12, "abc" gives 0), the first employeeTypeItems text goes into the locked
                // mobile field, and the user's details are fetched.
                if (body.getData().size() == 1) {

                    AutoCompleteTextView singleUserDropdown = master.username;

                    if (singleUserDropdown == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("username");
                    }

                    singleUserDropdown.setText(
                            (CharSequence) master.departmentItems.get(0),
                            false
                    );

                    Integer parsedUserId = StringsKt.toIntOrNull(
                            (String) master.designationItems.get(0)
                    );

                    master.employeeUserId =
                            parsedUserId != null ? parsedUserId : 0;

                    String employeeTypeValue =
                            (String) master.employeeTypeItems.get(0);

                    TextView mobileView = master.mobileNumber;

                    if (mobileView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobileNumber");
                    }

                    mobileView.setText(employeeTypeValue);

                    mobileView.setFocusable(false);
                    mobileView.setClickable(false);

                    EmployeeMaster.fetchUserDetails(master, employeeType);
                }

                AutoCompleteTextView usernameDropdownFinal =
                        master.username;

                if (usernameDropdownFinal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("username");
                }

                // The item-click dispatcher is set whether or not the single-entry case ran.
                usernameDropdownFinal.setOnItemClickListener(
                        new ItemClickDispatcher(3, master, employeeType)
                );

                if (Intrinsics.areEqual(master.mode, "Edit")) {

                    // The user list here is the UserSpinMAin passed as fourth, not the response
                    // body; every user whose id equals employeeUserId writes their name into the
                    // field, so the last match wins.
                    List<UserSpinRes> userList = ((UserSpinMAin) fourth).getData();

                    for (UserSpinRes userSpinRes : userList) {

                        Integer userId = userSpinRes.getUserId();

                        if (userId != null && master.employeeUserId == userId) {

                            TextView usernameEditTextField =
                                    master.username;

                            if (usernameEditTextField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("username");
                            }

                            usernameEditTextField.setText(
                                    userSpinRes.getUserName()
                            );
                        }
                    }

                    EmployeeMaster.fetchUserDetails(master, employeeType);
                }

            }
        }
    }
}
