/*
 * A one-method interface; each implementation decides what submitting involves.
 */
package frames

/**
 * A request for a camera frame, submitted to the camera when run.
 */
interface FrameRequest {
    fun submit()
}
