/*
 * Base for detectors that share a reference-counted model resource. The constructor takes a
 * reference on the model manager and starts a preload on the given executor. close runs on an
 * explicit call or on lifecycle destroy; it cancels the token given to the preload and submits a
 * release task on the same executor. The closed flag lets close do this at most once.
 */
package app.visiondetector;

import app.callbacks5.BookingSearchView;
import resources.SharedResource;
import tasks.ResourceTask;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class DetectorBase<DetectionResultT> implements Closeable, LifecycleObserver {
   public static final GmsLogger logger = new GmsLogger("MobileVisionBase", "");
   public final CancellationTokenSource cancellationSource;
   public final Executor executor;
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final BookingSearchView modelManager;

   public DetectorBase(BookingSearchView modelManager, Executor executor) {
      this.modelManager = modelManager;
      CancellationTokenSource localSource = new CancellationTokenSource();
      this.cancellationSource = localSource;
      this.executor = executor;
      // The count is raised before load starts, and close checks that it is still above zero
      // before releasing.
      modelManager.refCount.incrementAndGet();
      Task preloadTask = modelManager.load(
              executor,
              PreloadCallable.INSTANCE,
              localSource.getToken()
      );
      // Failures are only logged by the listener. The constructor returns without waiting for the
      // preload.
      preloadTask.addOnFailureListener(PreloadFailureListener.INSTANCE);
   }

   @Override
   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public synchronized void close() {
      AtomicBoolean closedFlag = closed;
      // getAndSet makes a later close, such as a destroy event after an explicit close, return
      // without releasing a second time.
      if (closedFlag.getAndSet(true)) {
         return;
      } else {
         cancellationSource.cancel();

         SharedResource model = modelManager;
         Executor executor = this.executor;
         boolean releaseState = model.refCount.get() > 0;
         Preconditions.checkState(releaseState);

         TaskCompletionSource tcs = new TaskCompletionSource<>();
         ResourceTask releaseTask = new ResourceTask(model, tcs, 2, false);

         // close returns right after submitting; the task from tcs is read but not waited on.
         model.taskRunner.submit(releaseTask, executor);
         tcs.getTask();
         return;
      }
   }
}
