/*
 * A holder that cannot be instantiated, carrying the callback type and the result value that a
 * print task passes back.
 */
package printing;

/** What a print task tells its caller. */
public final class PrintTaskEvents {

    private PrintTaskEvents() {
    }

    /** Told on the main thread when a job has failed or has been printed. */
    public abstract static class TaskCallback {

        public abstract void onError(PrintJob job);

        public abstract void onSuccess(PrintJob job);
    }

    /** The outcome of a job. */
    public static final class PrintStatus {

        /**
         * The codes are plain ints compared with ==. PrintTask checks for SUCCESS and treats every
         * other code as a failure.
         */
        public static final int SUCCESS = 1;
        public static final int NO_PRINTER = 2;
        public static final int PRINTER_ERROR = 3;

        /**
         * In PrintTask this is null only when the task was given no job.
         */
        public final PrintJob job;
        public final int code;

        public PrintStatus(PrintJob job, int code) {
            this.job = job;
            this.code = code;
        }
    }
}
