/*
 * Declares callbacks for primary and secondary progress with messages, for submit and
 * decoded-image events, and for pausing.
 */
package app.progress

import app.image.Base64ImageDecoder
import app.viewmodel.SubmitClickListener

interface ProgressCallback {
    fun onProgress(progress: Float, message: String)

    fun onSecondaryProgress(progress: Float, message: String)

    fun onSubmit(listener: SubmitClickListener): Boolean

    fun onImageDecoded(decoder: Base64ImageDecoder): Boolean

    fun pause()
}
