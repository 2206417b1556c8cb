/*
 * Holds one class that serves as a collection factory, a wall-clock source, a scheduler config
 * provider and a Retrofit callback, together with a companion of static helpers. The variant
 * passed to the constructor decides which collection create() returns. get() builds a
 * SchedulerConfig whose clock is another AppUtils. The companion holds precondition checks that
 * throw on failure, wrappers that turn files, streams and sockets into sources and sinks, helpers
 * that keep an ElevationDrawable's depth in line with its ancestors, and a binomial-based count
 * over element widths. It also has an XML writer and a map from primitive classes to their boxed
 * classes.
 */
package app.util

import app.sink.OutputSink

import com.google.android.material.shape.CornerTreatment as ScopeFactory

import app.xml.OutputStreamAdapter
import app.xml.XmlTransformers

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import app.serial.ResultHandler

import com.example.retailapllication.bean.CommonData
import app.api.ApiHelpers

import kotlin.jvm.internal.ClassBasedDeclarationContainer as ClassHolder
import kotlin.jvm.internal.ClassReference

import app.data.event.JobPriority

import app.factory.ObjectFactory

import androidx.core.view.ViewCompat as InsetsHelper
import app.view.ViewPropertyHolder

import app.time.ResponseListener

import app.work.ExecutionListener
import app.callback.StateListener

import app.scheduler.PriorityConfig
import app.scheduler.SchedulerConfig
import app.scheduler.SchedulingRules

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerException
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

import strings.StringTrimmer

import org.w3c.dom.Document

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import app.io.AsyncTimeout
import app.io.InputStreamSource
import app.io.OutputStreamSink
import app.io.RealBufferedSink
import app.io.RealBufferedSource
import app.io.SinkInterface
import app.io.SocketTimeout
import app.io.Source
import app.io.DefaultTimeout

import com.google.android.material.shape.CutCornerTreatment as AlternateDrawStrategy
import com.google.android.material.shape.RoundedCornerTreatment as DefaultDrawStrategy
import app.shape.ElevationDrawable

/**
 * variant is only read by create(); any value other than 14 or 15 gives a TreeMap.
 */
class AppUtils(
    val variant: Int,
) : DependencyProvider, ObjectFactory, ViewPropertyHolder, Callback<Any?>, ResponseListener, ExecutionListener, StateListener {



    /**
     * Variant 14 gives a TreeSet, 15 an ArrayList and anything else a TreeMap. The tree types
     * order by natural ordering, so their elements or keys must be mutually comparable.
     */
    override fun create(): Any {
        when (variant) {
            14 -> return TreeSet<Any?>()
            15 -> return ArrayList<Any?>()
            else -> return TreeMap<Any?,Any?>()
        }
    }

    /**
     * Wall-clock milliseconds, used as the clock of the SchedulerConfig that get() builds.
     */
    override fun getTime(): Long {
        return System.currentTimeMillis()
    }

    override fun onStop() {

    }

    /**
     * Each priority gets two millisecond values; 86400000 is 24 hours. DEFAULT's first value is 30
     * seconds and HIGHEST's is 1 second. VERY_LOW uses 24 hours for both and needs the DEVICE_IDLE
     * flag.
     */
    override fun get(): SchedulerConfig {
        val clock=AppUtils(11)
        val hashMapOf:HashMap<JobPriority, PriorityConfig> = HashMap()
        hashMapOf[JobPriority.DEFAULT] = PriorityConfig(30000L, 86400000L,
            emptySet())

        hashMapOf[JobPriority.HIGHEST] = PriorityConfig(1000L, 86400000L,
            emptySet())

        hashMapOf[JobPriority.VERY_LOW] = PriorityConfig(86400000L, 86400000L,
            Collections.unmodifiableSet(HashSet(listOf(SchedulingRules.Flag.DEVICE_IDLE))))



        // The keys are JobPriority constants, so the size check fails exactly when some enum
        // constant has no entry in the map. Only three are put above.
        if (hashMapOf.keys.size < JobPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return SchedulerConfig(clock,hashMapOf)
    }

    override fun onStart() {

    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // The body is read only when ResultHandler reports success.
        if (ResultHandler.isSuccessfulResponse(response) == true) {
            // The cast throws ClassCastException if the body is not a CommonData.
            val commonData: CommonData = ApiHelpers.getBody<Any?>(response) as CommonData
            commonData.response
         }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
     t.toString()
    }

    companion object
    {
        // 0 gives rounded corners, 1 gives cut corners, and any other value falls back to rounded.
        fun createDrawStrategy(type: Int): ScopeFactory {
            when (type) {
                0 -> return DefaultDrawStrategy()
                1 -> return AlternateDrawStrategy()
                else -> {
                    return DefaultDrawStrategy()
                }
            }
        }
        @JvmStatic
        fun checkState(errorMessage: String?, expr: Boolean) {
            if (!expr) {
                throw IllegalStateException(errorMessage)
            }
        }

        // Both bounds are inclusive: checkRange(11, 0, 10, "x") throws "x is out of range of [0,
        // 10] (too high)", and 0 or 10 pass. Locale.US keeps the number format the same on every
        // device.
        fun checkRange(t: Int, start: Int, end: Int, fieldName: String) {
            if (t < start) {
                throw java.lang.IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%s, %s] (too low)", fieldName, start, end))
            } else if (t > end) {
                throw java.lang.IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%s, %s] (too high)", fieldName, start, end))
            }
        }

        // Zero passes; only negative values throw.
        fun checkNonNegative(t: Int) {
            if (t < 0) {
                throw java.lang.IllegalArgumentException()
            }
        }

        // Returns true only when the error has both a cause and a message, and the message
        // contains "getsockname failed".
        fun isSocketNameError(e: AssertionError): Boolean {

            if (e.cause != null && e.message != null) {
                val message: String = e.message!!
                if (StringTrimmer.contains(message,"getsockname failed",false)) {
                    return true
                }
            }
            return false
        }

        fun requireTrue(b: Boolean) {
            if (!b) {
                throw java.lang.IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkNotNull(
            obj: Any?, message: String?
        ) {
            if (obj == null) {
                throw java.lang.NullPointerException(message.toString())
            }
        }

        // As in checkNotNull, a null s becomes the message "null".
        fun checkArgument(s: String?, b: Boolean) {
            if (!b) {
                throw java.lang.IllegalArgumentException(s.toString())
            }
        }

        // Backgrounds other than ElevationDrawable are left alone.
        fun refreshDepth(view: ViewGroup) {
            val background: Drawable? = view.getBackground()
            if (background is ElevationDrawable) {
                updateDepthOffset(view, background)
            }
        }
        // append is false, so an existing file is truncated. The catch rethrows the same
        // throwable, so open failures reach the caller unchanged.
        fun toFileSink(file: File): OutputStreamSink {
            try {
                val outputStream: OutputStream = FileOutputStream(file, false)


                val timeout = DefaultTimeout()
                return OutputStreamSink(outputStream, timeout)
            } catch (e: Throwable) {
                throw e
            }
        }

        fun toSource(inputStream: InputStream): InputStreamSource {


            val timeout = DefaultTimeout()
            return InputStreamSource(inputStream, timeout)
        }

        // Reads go through the source that timeout.source returns around the plain stream source,
        // so they are tied to the socket's SocketTimeout.
        fun toSocketSource(socket: Socket): Source {


            val timeout: AsyncTimeout = SocketTimeout(socket)
            val source = InputStreamSource(socket.getInputStream(), timeout)
            return timeout.source(source)
        }
        // Wraps the source in a RealBufferedSource.
        fun toBufferedSource(source: Source): RealBufferedSource {
            return RealBufferedSource(source)
        }
        fun toBufferedSink(sink: SinkInterface): RealBufferedSink {
            return RealBufferedSink(sink)
        }

        // Sets the elevation directly and does not recompute the ancestor offset; refreshDepth
        // does that.
        fun applyDepth(view: ViewGroup, elevation: Float) {
            val background: Drawable? = view.getBackground()
            if (background is ElevationDrawable) {
                background.setElevation(elevation)
            }
        }

        // The socket-output counterpart of toSocketSource: the returned sink is the one that
        // timeout.sink produces.
        fun toSocketSink(socket: Socket): SinkInterface {


            val timeout = SocketTimeout(socket)
            val sink =OutputStreamSink(socket.getOutputStream(), timeout)
            return timeout.sink(sink)
        }

        // Computes the value encoded by the given element widths.
        fun countArrangements(widths: IntArray, maxWidth: Int, noNarrow: Boolean): Int {
            // total is the sum of all widths; it shrinks as each element is fixed, so it always
            // holds the units left for the current and later elements.
            var total = 0
            for (width in widths) {
                total += width
            }
            val elements = widths.size
            var bar = 0
            var value = 0
            var narrowMask = 0
            // The last element is never looped over, since its width is whatever total remains.
            while (bar < elements - 1) {
                val barMask = 1 shl bar
                // The current bar's bit stays set while it is tried at width 1 and is cleared
                // after that first try. An element whose width is 1 runs no trials, so its bit
                // stays set. narrowMask is 0 only when no earlier element has width 1 and the
                // current trial width is above 1.
                narrowMask = narrowMask or barMask

                var elementWidth = 1
                // Counts the arrangements that use each width smaller than this element's actual
                // width. Example: widths [2, 1] with a large maxWidth and noNarrow false try width
                // 1 for the first element, leaving 2 units for 2 elements. That adds binomial(1,
                // 0) = 1, so the result is 1, while [1, 2] gives 0.
                while (elementWidth < widths[bar]) {
                    val remaining = total - elementWidth
                    val remainingElements = elements - bar
                    // This is the number of ways to split remaining units into remainingElements -
                    // 1 parts that are each at least 1.
                    var subValue = binomial(remaining - 1, remainingElements - 2)
                    // With noNarrow set, when narrowMask is 0 and the check below holds, this
                    // takes binomial(remaining - remainingElements, remainingElements - 2) off the
                    // count.
                    if (noNarrow && narrowMask == 0) {
                        val lastIndex = remainingElements - 1
                        if (remaining - lastIndex >= lastIndex) {
                            subValue -= binomial(remaining - remainingElements, remainingElements - 2)
                        }
                    }
                    // When at least three elements remain, it subtracts, for each width above
                    // maxWidth, the splits of the rest, scaled by elements - 1 - bar. When exactly
                    // two remain, the single split where one part is wider than maxWidth is
                    // removed.
                    if (remainingElements - 1 > 1) {
                        var lessValue = 0
                        var width = remaining - (remainingElements - 2)
                        while (width > maxWidth) {
                            lessValue += binomial(remaining - width - 1, remainingElements - 3)
                            width--
                        }
                        subValue -= lessValue * (elements - 1 - bar)
                    } else if (remaining > maxWidth) {
                        subValue--
                    }
                    value += subValue
                    elementWidth++
                    narrowMask = narrowMask and barMask.inv()
                }
                // After the inner loop elementWidth equals widths[bar] for widths of 1 or more, so
                // total drops by this element's actual width.
                total -= elementWidth
                bar++
            }
            return value
        }

        // Writes UTF-8 with no indentation and standalone="yes". Only TransformerException gives
        // false; other exceptions propagate.
        fun writeXml(document: Document?, w: OutputSink): Boolean {
            try {
                val newStreamWriter = XmlTransformers.newTransformer()
                val domSource = DOMSource(document)
                val W = w
                val streamResult = StreamResult(OutputStreamAdapter(W,1))
                newStreamWriter.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
                newStreamWriter.setOutputProperty(OutputKeys.INDENT, "no")
                newStreamWriter.setOutputProperty(OutputKeys.STANDALONE, "yes")
                newStreamWriter.transform(domSource, streamResult)
                return true
            }catch (e:TransformerException)
            {
                return false
            }
        }
        // Works only when the drawable has an enabled elevation overlay. It sums the elevation of
        // every View ancestor: a parent at 4 and a grandparent at 2 give zBase 6. The walk stops
        // at the first parent that is not a View. updateZ runs only when that sum differs from the
        // stored value, so repeated calls with an unchanged hierarchy do no redraw work.
        fun updateDepthOffset(view: View, drawable: ElevationDrawable) {
            val insetDivisionProperties: ElevationDrawable.ShapeState = drawable.drawableState
            if (insetDivisionProperties.elevationOverlay != null && insetDivisionProperties.elevationOverlay!!.enabled) {
                var parent: ViewParent? = view.getParent()
                var zBase = 0.0f
                while (parent is View) {
                    val v: View = parent as View
                    zBase += InsetsHelper.getElevation(v)
                    parent = parent.getParent()
                }
                val ampmValues: ElevationDrawable.ShapeState = drawable.drawableState
                if (ampmValues.parentElevation != zBase) {
                    ampmValues.parentElevation = zBase
                    drawable.updateZ()
                }
            }
        }

        // Interleaves multiplication by the top terms with division by 1, 2, 3 and so on, so each
        // division is exact. binomial(5, 2) swaps to smaller 2 and larger 3, computes 5/1 = 5,
        // then 5·4/2 = 10, and returns 10. The second loop finishes any divisions that are still
        // due when fewer terms were multiplied than smaller.
        fun binomial(n: Int, r: Int): Int {
            var n = n
            var larger = r
            var smaller = n - r
            if (smaller > larger) {
                val swap = smaller
                smaller = larger
                larger = swap
            }
            var result = 1
            var position = 1

            while (n > larger) {

                result *= n

                if (position <= smaller) {
                    result /= position
                    position++

                }
                n--

            }

            while (position <= smaller) {
                result /= position
                position++

            }
            return result
        }
        // ClassReference implements ClassBasedDeclarationContainer, so the cast yields the backing
        // Java class. Primitives map to their boxed classes (int to java.lang.Integer) and void
        // maps to Void; non-primitive classes come back unchanged.
        fun toWrapperClass(type: ClassReference): Class<*> {
            var clazz = (type as ClassHolder).jClass

            if (clazz.isPrimitive) {
                return when (clazz.getName()) {
                    "boolean" -> Boolean::class.javaObjectType
                    "byte" -> Byte::class.javaObjectType
                    "char" -> Char::class.javaObjectType
                    "double" -> Double::class.javaObjectType
                    "float" -> Float::class.javaObjectType
                    "int" -> Int::class.javaObjectType
                    "long" -> Long::class.javaObjectType
                    "void" -> Void::class.java
                    "short" -> Short::class.javaObjectType
                    else -> clazz
                }
            }
            return clazz
        }

        // A nullable slot on the companion that starts as null.
        var instance: AppUtils? = null

    }

}
