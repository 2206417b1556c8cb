package app.gifdrawable;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Scheduled executor; the shared instance uses a single thread and silently discards rejected tasks.
 */
public final class GifTaskExecutor extends ScheduledThreadPoolExecutor {

    /**
     * Always 0; it is assigned once in the static initializer.
     */
    public static final int mode;

    public GifTaskExecutor(int corePoolSize, RejectedExecutionHandler handler) {
        super(corePoolSize, handler);
    }

    /**
     * The holder defers building the executor until its first use.
     */
    public static final class SingletonHolder {
        /**
         * One worker thread runs tasks in order; rejected tasks are dropped with no exception.
         */
        public static final GifTaskExecutor executor = new GifTaskExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    static {
        mode = 0;
    }

}
