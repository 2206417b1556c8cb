/*
 * Holds one position counter and one untyped storage slot, which three modes reuse. As a byte
 * writer, the put methods append big-endian values at position and call enlarge when the array is
 * too short. As a fixed-capacity object pool, position counts the live entries and acquire and
 * release pop from and push onto the top. As a Retrofit callback, storage is the booking page and
 * position numbers the requested card batch. Each mode casts storage to its own type, so calling
 * one mode's methods on an object built for another fails at that cast.
 */
package app.booking.handlers

import com.example.retailapllication.bean.new_api.ProductNewCardMain
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback that caches fetched product cards and passes them to the booking page.
 * Depending on the constructor used, the same type also serves as a growable
 * byte buffer or as a fixed-size object pool.
 */
class ProductCardsCallback : Callback<Any> {

    // Write position of the buffer, size of the pool, or position of the requested cards
    @JvmField
    var position: Int = 0

    // Byte buffer, pool array, or the booking page to update
    @JvmField
    var storage: Any? = null

    /**
     * Starts a byte buffer with 64 bytes and position 0; it grows on demand.
     */
    constructor() {
        storage = ByteArray(64)
    }

    /**
     * Variant 2 makes a byte buffer of exactly capacity bytes. Every other variant makes an empty
     * pool that holds at most capacity objects, with position as the live count.
     */
    constructor(capacity: Int, variant: Int) {
        when (variant) {
            2 -> storage = ByteArray(capacity)
            else -> {
                // Only the pool path rejects a zero or negative capacity.
                if (capacity <= 0) {
                    throw IllegalArgumentException("The max pool size must be > 0")
                }
                storage = arrayOfNulls<Any>(capacity)
            }
        }
    }

    /**
     * Leaves storage null and position 0, so storage has to be assigned through the field before
     * any method casts it.
     */
    constructor(variant: Int)

    /**
     * Appends length bytes from bytes, starting at offset. With null bytes the space is still
     * reserved and position still advances, and those slots keep what they already held.
     */
    fun putByteArray(bytes: ByteArray?, offset: Int, length: Int) {
        if (position + length > (storage as ByteArray).size) {
            enlarge(length)
        }
        if (bytes != null) {
            System.arraycopy(bytes, offset, storage as ByteArray, position, length)
        }
        position += length
    }

    /**
     * Writes value most significant byte first: 0x01020304 becomes 01 02 03 04, and position moves
     * by 4.
     */
    fun putInt(value: Int) {
        val start = position
        val end = start + 4
        if (end > (storage as ByteArray).size) {
            enlarge(4)
        }
        // Reads storage again after enlarge, because enlarge replaces the array.
        val buffer = storage as ByteArray
        buffer[start] = (value ushr 24).toByte()
        buffer[start + 1] = (value ushr 16).toByte()
        buffer[start + 2] = (value ushr 8).toByte()
        buffer[start + 3] = value.toByte()
        position = end
    }

    fun putByte(value: Int) {
        val start = position
        val end = start + 1
        if (end > (storage as ByteArray).size) {
            enlarge(1)
        }
        (storage as ByteArray)[start] = value.toByte()
        position = end
    }

    /**
     * Grows to twice the current length, or to position + size when that is larger, and copies
     * only the bytes below position. With length 64, position 60 and size 8, required is 68 and
     * doubled is 128, so the new length is 128. With length 4, position 4 and size 10, required 14
     * beats doubled 8, so the new length is 14.
     */
    fun enlarge(size: Int) {
        val old = storage as ByteArray
        val doubled = old.size * 2
        val current = position
        val required = size + current
        val grown = ByteArray(if (doubled <= required) required else doubled)
        System.arraycopy(old, 0, grown, 0, current)
        storage = grown
    }

    /**
     * Pops the most recently released object from the top of the pool and clears its slot so the
     * pool no longer holds it. Returns null when the pool is empty.
     */
    fun acquire(): Any? {
        var size = position
        if (size > 0) {
            size--
            val pool = storage as Array<Any?>
            val instance = pool[size] as Any
            pool[size] = null
            position--
            return instance
        }
        return null
    }

    /**
     * Writes the low 16 bits big-endian and drops any higher bits, so 0x12345 stores 23 45.
     */
    fun putShort(value: Int) {
        val start = position
        val end = start + 2
        if (end > (storage as ByteArray).size) {
            enlarge(2)
        }
        val buffer = storage as ByteArray
        buffer[start] = (value ushr 8).toByte()
        buffer[start + 1] = value.toByte()
        position = end
    }

    /**
     * Writes two single bytes in order, each cut to its low 8 bits.
     */
    fun putTwoBytes(first: Int, second: Int) {
        val start = position
        val end = start + 2
        if (end > (storage as ByteArray).size) {
            enlarge(2)
        }
        val buffer = storage as ByteArray
        buffer[start] = first.toByte()
        buffer[start + 1] = second.toByte()
        position = end
    }

    // Writes the characters from charOffset on as modified UTF-8 and patches the 2-byte length before them
    fun putUtf8(charOffset: Int, maxByteLength: Int, value: String) {
        // The first pass counts encoded bytes: 1 for U+0001..U+007F, 3 above U+07FF, and 2
        // otherwise, which includes U+0000. The count starts at charOffset, so each character
        // before charOffset counts as one byte.
        val length = value.length
        var index = charOffset
        var byteLength = index
        while (index < length) {
            val c = value[index]
            if (c >= '\u0001' && c <= '\u007f') {
                byteLength++
            } else if (c > '\u07ff') {
                byteLength += 3
            } else {
                byteLength += 2
            }
            index++
        }
        // Throws before anything is written when the total exceeds maxByteLength, leaving the
        // buffer and position unchanged.
        if (byteLength > maxByteLength) {
            throw IllegalArgumentException()
        }
        val start = position
        // The 2-byte length goes charOffset bytes back from position, minus two. With position 10
        // and charOffset 3 it lands at indices 5 and 6. When that index would be negative, no
        // length is written.
        val lengthOffset = start - charOffset
        val highIndex = lengthOffset - 2
        if (highIndex >= 0) {
            val buffer = storage as ByteArray
            buffer[highIndex] = (byteLength ushr 8).toByte()
            buffer[lengthOffset - 1] = byteLength.toByte()
        }
        // Only the characters from charOffset on are written now, so growth asks for byteLength -
        // charOffset bytes.
        if (start + byteLength - charOffset > (storage as ByteArray).size) {
            enlarge(byteLength - charOffset)
        }
        var current = position
        var i = charOffset
        while (i < length) {
            val c = value[i]
            if (c >= '\u0001' && c <= '\u007f') {
                (storage as ByteArray)[current] = c.code.toByte()
                current++
            } else {
                val buffer = storage as ByteArray
                if (c > '\u07ff') {
                    // Three-byte form 1110xxxx 10xxxxxx 10xxxxxx, built from bits 12-15, 6-11 and
                    // 0-5 of the character.
                    buffer[current] = (((c.code shr 12) and 0xf) or 0xe0).toByte()
                    buffer[current + 1] = (((c.code shr 6) and 0x3f) or 0x80).toByte()
                    buffer[current + 2] = ((c.code and 0x3f) or 0x80).toByte()
                    current += 3
                } else {
                    // Two-byte form, also used for U+0000; for example, U+00E9 gives C3 A9.
                    buffer[current] = (((c.code shr 6) and 0x1f) or 0xc0).toByte()
                    buffer[current + 1] = ((c.code and 0x3f) or 0x80).toByte()
                    current += 2
                }
            }
            i++
        }
        position = current
    }

    /**
     * Writes the high 32 bits and then the low 32 bits, each big-endian, so the eight bytes run
     * from most to least significant.
     */
    fun putLong(value: Long) {
        val start = position
        val end = start + 8
        if (end > (storage as ByteArray).size) {
            enlarge(8)
        }
        val buffer = storage as ByteArray
        val high = (value ushr 32).toInt()
        buffer[start] = (high ushr 24).toByte()
        buffer[start + 1] = (high ushr 16).toByte()
        buffer[start + 2] = (high ushr 8).toByte()
        buffer[start + 3] = high.toByte()
        val low = value.toInt()
        buffer[start + 4] = (low ushr 24).toByte()
        buffer[start + 5] = (low ushr 16).toByte()
        buffer[start + 6] = (low ushr 8).toByte()
        buffer[start + 7] = low.toByte()
        position = end
    }

    /**
     * Writes one byte followed by a big-endian 16-bit value, three bytes in all.
     */
    fun putByteAndShort(byteValue: Int, shortValue: Int) {
        val start = position
        val end = start + 3
        if (end > (storage as ByteArray).size) {
            enlarge(3)
        }
        val buffer = storage as ByteArray
        buffer[start] = byteValue.toByte()
        buffer[start + 1] = (shortValue ushr 8).toByte()
        buffer[start + 2] = shortValue.toByte()
        position = end
    }

    /**
     * Scans the live slots by identity and throws if instance is already pooled. Otherwise it
     * stores instance at the top and returns true, or returns false without storing it when all
     * capacity slots are taken.
     */
    fun release(instance: Any): Boolean {
        val size = position
        var index = 0
        var pool: Array<Any?>
        var inPool: Boolean
        while (true) {
            pool = storage as Array<Any?>
            if (index >= size) {
                inPool = false
                break
            }
            if (pool[index] === instance) {
                inPool = true
                break
            }
            index++
        }
        if (inPool) {
            throw IllegalStateException("Already in the pool!")
        }
        val count = position
        if (count < pool.size) {
            pool[count] = instance
            position = count + 1
            return true
        }
        return false
    }

    /**
     * Unsuccessful responses and null bodies are ignored here.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful && response.body() != null) {
            val responseStr = response.raw().toString()

            // Cache the product cards response
            val cacheKey = "product_cards_$position"
            // The cache key embeds position, so position 2 gives product_cards_2. Storage must
            // hold the booking page at this point.
            val page = storage as MainBookingPageNew
            MainBookingPageNew.cacheResponse(page, cacheKey, response.body())

            // Parse and update UI with products
            val cardsResponse = response.body() as ProductNewCardMain
            // The body must be a ProductNewCardMain; its data goes straight to the page.
            page.showCards(cardsResponse.data)
        }
    }
    
    override fun onFailure(call: Call<Any>, t: Throwable) {
        t.toString()
    }
}
