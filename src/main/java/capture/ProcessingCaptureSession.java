/*
 * Holds the Processor given at construction; Processor declares only release, for freeing it.
 */
package capture;

/**
 * A capture session whose frames go through a processor; the processor is released with it.
 */
public final class ProcessingCaptureSession {
    public final Processor processor;

    public ProcessingCaptureSession(Processor processor) {
        this.processor = processor;
    }

    public interface Processor {
        void release();
    }
}
