/*
 * One method contract: run yields an arbitrary Object and may throw any checked exception.
 */
package operations;

/**
 * A unit of work run on a serial executor; its result or failure goes to the waiting future.
 */
public interface Operation {
    Object run() throws Exception;
}
