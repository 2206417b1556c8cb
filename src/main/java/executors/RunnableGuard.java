/*
 * Holds the nested RunnableGuardHolder, which runs a given Runnable when finish() is called.
 */
package executors;

/**
 * Keeps track of the commands running on a sequential executor.
 */
public final class RunnableGuard {
    /** Held while a command runs; finish() lets the next command start. */
    public static final class RunnableGuardHolder {
        private final Runnable next;

        public RunnableGuardHolder(Runnable next) {
            this.next = next;
        }

        public void finish() {
            // Runs next on the calling thread; calling finish twice runs it twice.
            this.next.run();
        }
    }
}
