/*
 * Defines a small state hierarchy for work results: shared SUCCESS and IN_PROGRESS instances, and
 * a Failure type that carries its cause. The toString of each state gives a readable label.
 */
package app.work;

public interface WorkResult {
    /**
     * State does not override equals, so states compare by identity, and a new Success is not
     * equal to SUCCESS.
     */
    public static final State.Success SUCCESS = new State.Success();
    public static final State.InProgress IN_PROGRESS = new State.InProgress();

    public abstract class State {

        public static final class Failure extends State {
            public final Throwable cause;

            public Failure(Throwable throwable) {
                this.cause = throwable;
            }

            @Override // java.lang.Object
            public final String toString() {
                // getMessage is called on the cause, so a null cause throws; a cause with no
                // message prints "FAILURE (null)".
                return "FAILURE (" + this.cause.getMessage() + ")";
            }
        }

        public static final class InProgress extends State {
            @Override // java.lang.Object
            public final String toString() {
                return "IN_PROGRESS";
            }
        }

        public static final class Success extends State {
            @Override // java.lang.Object
            public final String toString() {
                return "SUCCESS";
            }
        }
    }
}
