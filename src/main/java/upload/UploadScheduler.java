package upload;

/**
 * Schedules the next upload of stored events.
 */
public final class UploadScheduler {
}
