/*
 * Holds the same summary of a recorded error as RecordedThrowable but without the content text,
 * keeping only id, tag, date, class and message. Equality and hashing cover exactly those five
 * mutable fields.
 */
package app.chucker.records

public class RecordedThrowableTuple public constructor(
    public var recordId: Long? = null,
    public var recordTag: String? = null,
    public var recordDate: Long? = null,
    public var errorClass: String? = null,
    public var errorMessage: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A RecordedThrowableTuple never equals a RecordedThrowable, even with identical values,
        // because of this type check.
        if (other !is RecordedThrowableTuple) return false

        if (recordId != other.recordId) return false
        if (recordTag != other.recordTag) return false
        if (recordDate != other.recordDate) return false
        if (errorClass != other.errorClass) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * This folds the five fields in declaration order, with each null as 0, so with every field
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = recordId?.hashCode() ?: 0
        result = 31 * result + (recordTag?.hashCode() ?: 0)
        result = 31 * result + (recordDate?.hashCode() ?: 0)
        result = 31 * result + (errorClass?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecordedThrowableTuple(id=$recordId, tag=$recordTag, date=$recordDate, clazz=$errorClass, message=$errorMessage)"
    }
}
