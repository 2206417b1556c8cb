package androidx.work;

/**
 * Worker results as the constraint-tracking worker sets them.
 */
public final class GBCUS {
    private GBCUS() {
    }

    /** A worker's result: failure (ZRJWC_2()) or retry (YRKXK). */
    public abstract static class ZRJWC {
        public abstract ListenableWorker.Result toResult();

        public static ZRJWC ZRJWC_2() {
            return new Failure();
        }

        /** Run the work again later. */
        public static final class YRKXK extends ZRJWC {
            @Override
            public ListenableWorker.Result toResult() {
                return ListenableWorker.Result.retry();
            }
        }

        /** The work failed. */
        static final class Failure extends ZRJWC {
            @Override
            public ListenableWorker.Result toResult() {
                return ListenableWorker.Result.failure();
            }
        }
    }
}
