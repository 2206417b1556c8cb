/*
 * Wraps another worker so that its run can be watched against its constraints. The constructor
 * keeps the context and parameters and derives a Params view of them, and
 * onConstraintsStateChanged latches a flag under a lock once the constraints stop holding. The
 * nested classes mirror the parameter pieces: Factory builds the delegate through the work's
 * worker factory, and Delegate starts it.
 */
package app.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.futures.SettableResult;

/**
 * A worker that runs another worker (named in its input) only while that work's constraints are
 * met: a (context), b (the parameters as the worker reads them), e (the parameters handed to the
 * delegate), f (the lock of A), A (set once the constraints stopped being met), B (the result),
 * C (the delegate once made).
 */
public class ConstraintTrackingWorker implements OnConstraintsStateChangedListener {
    public final Context a;
    public final Params b;
    public final WorkerParameters e;
    /**
     * A plain Object used only as a monitor around the write to A.
     */
    public final Object f = new Object();
    /**
     * Volatile, so a reader on another thread sees true without taking the lock.
     */
    public volatile boolean A;
    public final SettableResult<ListenableWorker.Result> B = SettableResult.create();
    public Delegate C;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        this.a = context;
        this.e = parameters;
        this.b = new Params(parameters);
    }

    @Override
    public void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        // A met or any other state leaves A as it is, so once set it stays true.
        if (state instanceof ConstraintsState.ConstraintsNotMet) {
            synchronized (this.f) {
                this.A = true;
            }
        }
    }

    /** The worker's parameters: input data, worker factory, id and background executor. */
    public static final class Params {
        public final Input inputData;
        public final Factory workerFactory;
        public final UUID id;
        public final Executor backgroundExecutor;

        public Params(WorkerParameters parameters) {
            this.inputData = new Input(parameters.getInputData().getKeyValueMap());
            this.workerFactory = new Factory(parameters);
            this.id = parameters.getId();
            this.backgroundExecutor = parameters.getBackgroundExecutor();
        }
    }

    /** The input values of the work. */
    public static final class Input {
        public final Map<String, Object> keyValueMap;

        public Input(Map<String, Object> values) {
            this.keyValueMap = values;
        }
    }

    /** Makes the delegate worker of a class name; null when it cannot be made. */
    public static final class Factory {
        private final WorkerParameters parameters;

        public Factory(WorkerParameters parameters) {
            this.parameters = parameters;
        }

        public Delegate createWorkerWithDefaultFallback(Context context, String className, WorkerParameters workerParameters) {
            // The factory comes from the parameters given to this Factory, while the
            // workerParameters argument is what the new worker receives.
            ListenableWorker worker = this.parameters.getWorkerFactory().createWorkerWithDefaultFallback(context, className, workerParameters);
            // A null from the factory is passed on as null rather than wrapped, so callers must
            // check before calling startWork.
            return worker == null ? null : new Delegate(worker);
        }
    }

    /** The delegate worker; startWork() starts it. */
    public static final class Delegate {
        public final ListenableWorker worker;

        public Delegate(ListenableWorker worker) {
            this.worker = worker;
        }

        public ListenableFuture<ListenableWorker.Result> startWork() {
            // ListenableWorker.startWork is meant to be called on the main thread; the returned
            // future completes with the delegate's result.
            return this.worker.startWork();
        }
    }
}
