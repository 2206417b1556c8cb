/*
 * Runs one of five unrelated actions, chosen by the variant number. Each branch casts the three
 * untyped slots to the types it needs. The actions are: apply a render configuration and report
 * the result to a completion callback, call a JavaScript function in a WebView, submit a task to a
 * serial executor, swap a LiveData observer, or fill an employee-type dropdown. The creator must
 * put objects of the matching types in first, second and third for the chosen variant, or the
 * casts throw ClassCastException.
 */
package app.dispatch;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.example.retailapllication.R;
import com.example.retailapllication.bean.EmpTypeSpinMain;
import com.example.retailapllication.bean.EmpTypeSpinRes;
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster;

import java.util.ArrayList;
import java.util.Iterator;

import camera.RenderConfig;
import app.employee.callbacks.SpinnerItemClickListener;
import app.concurrent.SerialExecutor;
import futures.FutureAdapter.CompleterCallback;
import kotlin.jvm.internal.Intrinsics;
import operations.Operation;
import state.ListenerHolder;
import text.Joining;
import android.webkit.WebView;

public final class DispatchRunnable implements Runnable {
    // Selects which of the behaviours in run() is performed
    public final int variant;
    /**
     * Holds a session, WebView, executor, listener holder or employee screen for cases 0 to 3 and
     * the default case, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                final RenderConfig renderConfig = (RenderConfig) this.second;
                final CompleterCallback completerCallback = (CompleterCallback) this.third;
                final SurfaceSession surfaceSession = (SurfaceSession) this.first;
                // Throws NullPointerException for a null session before the try block, so that
                // failure goes to the caller rather than to the callback.
                surfaceSession.getClass();
                try {
                    surfaceSession.renderer.apply(renderConfig);
                    completerCallback.complete(null);
                    return;
                }
                catch (RuntimeException ex) {
                    // A runtime failure in apply goes to fail instead of complete, so the callback
                    // hears of both outcomes.
                    completerCallback.fail(ex);
                    return;
                }
            case 1:
                ((WebView) this.first).loadUrl("javascript:" + (String) this.second + "(" + Joining.join((ArrayList) this.third, ",", null, null, null, 62) + ")");
                return;
            case 2:
                // The operation and its callback are wrapped into one task, and that task is
                // submitted to the executor.
                final TaskRunnable task = new TaskRunnable(15, (Operation) this.second, (CompleterCallback) this.third);
                ((SerialExecutor) this.first).execute(task);
                return;
            case 3:
                final ListenerHolder listenerHolder = (ListenerHolder) this.first;
                ListenerHolder.Listener listener = (ListenerHolder.Listener) this.second;
                final androidx.lifecycle.LiveData source = listenerHolder.source;
                // A null second means there is no earlier listener. Otherwise the old one is
                // detached first, so that it and the new one do not both receive updates.
                if (listener != null) {
                    source.removeObserver(listener);
                }
                listener = (ListenerHolder.Listener) this.third;
                // observeForever ignores lifecycle, so this listener stays attached until a later
                // swap passes it as second.
                source.observeForever(listener);
                return;
            default:
                EmployeeMaster employeeMaster = (EmployeeMaster) this.first;
                Intrinsics.checkNotNullParameter(employeeMaster, "this$0");
                String str = (String) this.second;
                ArrayList branchItems = employeeMaster.branchItems;
                ArrayAdapter adapter = new ArrayAdapter(employeeMaster, R.layout.simple_dropdown_item_1line, R.id.customTextView, branchItems);
                AutoCompleteTextView autoCompleteTextView = employeeMaster.employeetype;
                if (autoCompleteTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("employeetype");
                    throw null;
                }
                autoCompleteTextView.setAdapter(adapter);
                // With exactly one choice, it is selected without a click: the text is set without
                // filtering, the id is parsed from the first shiftItems entry (non-numeric text
                // throws NumberFormatException), and designations are loaded.
                if (branchItems.size() == 1) {
                    AutoCompleteTextView autoCompleteTextView2 = employeeMaster.employeetype;
                    if (autoCompleteTextView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("employeetype");
                        throw null;
                    }
                    autoCompleteTextView2.setText((CharSequence) branchItems.get(0), false);
                    employeeMaster.employeeTypeId = Integer.parseInt((String) employeeMaster.shiftItems.get(0));
                    EmployeeMaster.fetchDesignations(employeeMaster);
                }
                AutoCompleteTextView autoCompleteTextView3 = employeeMaster.employeetype;
                if (autoCompleteTextView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("employeetype");
                    throw null;
                }
                autoCompleteTextView3.setOnItemClickListener(new SpinnerItemClickListener(employeeMaster, 1));

                // In edit mode the field shows the name of the entry whose config id equals
                // employeeTypeId. Entries with a null id are skipped, and the loop does not stop,
                // so the last match wins: for id 3, entries (2,"Staff") and (3,"Manager") give
                // "Manager".
                if (str.equals("Edit")) {
                    Iterator<EmpTypeSpinRes> it = ((EmpTypeSpinMain) this.third).getData().iterator();
                    while (it.hasNext()) {
                        EmpTypeSpinRes next = it.next();
                        Integer configId = next.getConfigId();
                        if (configId != null && employeeMaster.employeeTypeId == configId.intValue()) {
                            TextView textView = employeeMaster.employeetype;
                            if (textView != null) {
                                textView.setText(next.getConfigName());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("employeetype");
                                throw null;
                            }
                        }
                    }
                    // Runs whether or not an entry matched; with a single choice, designations
                    // were already fetched at 94.
                    EmployeeMaster.fetchDesignations(employeeMaster);
                }
                return;
        }

    }
}
