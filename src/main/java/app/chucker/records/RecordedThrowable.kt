/*
 * Holds one recorded error as mutable, all-nullable fields: the full text in content, plus id,
 * tag, date, class and message. equals and hashCode are built from the same six fields, so two
 * separate instances with equal values match in sets and maps. Because every field is a var,
 * changing one after the object is placed in a hash set or map key changes its hash.
 */
package app.chucker.records

public class RecordedThrowable public constructor(
    public var content: String? = null,
    public var recordId: Long? = null,
    public var recordTag: String? = null,
    public var recordDate: Long? = null,
    public var errorClass: String? = null,
    public var errorMessage: String? = null
) {
    /**
     * All six fields take part, content included, and a null on both sides counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordedThrowable) return false

        if (recordId != other.recordId) return false
        if (recordTag != other.recordTag) return false
        if (recordDate != other.recordDate) return false
        if (errorClass != other.errorClass) return false
        if (errorMessage != other.errorMessage) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Each null field adds 0, and the factor 31 folds the fields in order, so with every field
     * null the result is 0.
     */
    override fun hashCode(): Int {
        var result = recordId?.hashCode() ?: 0
        result = 31 * result + (recordTag?.hashCode() ?: 0)
        result = 31 * result + (recordDate?.hashCode() ?: 0)
        result = 31 * result + (errorClass?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecordedThrowable(id=$recordId, tag=$recordTag, date=$recordDate, clazz=$errorClass, message=$errorMessage, content=$content)"
    }
}
