/*
 * Supplies JAXP transformers and adapts an OutputSink to OutputStream, so anything that writes to
 * a stream can feed the sink.
 */
package app.xml

import app.sink.OutputSink
import java.io.OutputStream
import javax.xml.transform.Transformer
import javax.xml.transform.TransformerFactory

/**
 * Makes the transformers that write XML documents.
 */
object XmlTransformers {
    @JvmStatic
    fun newTransformer(): Transformer = TransformerFactory.newInstance().newTransformer()
}

/**
 * An OutputStream that passes what is written on to an OutputSink.
 */
class OutputStreamAdapter(private val sink: OutputSink, private val kind: Int) : OutputStream() {
    override fun write(b: Int) {
        // Only the low eight bits of b are kept, as OutputStream requires.
        sink.write(byteArrayOf(b.toByte()), 0, 1)
    }

    override fun write(b: ByteArray, off: Int, len: Int) {
        sink.write(b, off, len)
    }
}
