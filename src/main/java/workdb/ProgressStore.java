/*
 * Removes stored progress, either for one work spec by its id or for every work spec at once.
 */
package workdb;

/**
 * The stored progress of work items.
 */
public interface ProgressStore {
    void delete(String workSpecId);

    void deleteAll();
}
