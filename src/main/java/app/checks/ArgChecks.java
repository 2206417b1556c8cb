/*
 * Null checks on two arguments through Kotlin's Intrinsics.checkNotNullParameter. Each throws for
 * a null argument, naming it by the given string. The four other public methods are aliases that
 * run exactly the same checks.
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The not-null checks that the Retrofit callbacks make on their two arguments (the call and the
 * error), under the names their call sites use.
 */
public final class ArgChecks {

    private ArgChecks() {
    }

    /**
     * The first argument is checked before the second, so when both are null only the first's name
     * is reported.
     */
    public static void checkParameters(Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
    }

    public static void checkArgs(Object first, String firstName, Object second, String secondName) {
        checkParameters(first, firstName, second, secondName);
    }

    public static void checkParams(Object first, String firstName, Object second, String secondName) {
        checkParameters(first, firstName, second, secondName);
    }

    public static void checkCallArgs(Object first, String firstName, Object second, String secondName) {
        checkParameters(first, firstName, second, secondName);
    }

    public static void requireNonNullArgs(Object first, String firstName, Object second, String secondName) {
        checkParameters(first, firstName, second, secondName);
    }
}
