/*
 * Single-method contract; the caller decides when the work ends by calling complete().
 */
package app.tasks;

/**
 * Work that is finished by complete().
 */
public interface PendingTask {
    void complete();
}
