// The copied Chucker code reads Chucker's own transaction entity, which the library declares internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PROPERTY_TYPE")
package app.comparison

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

class TransactionContentComparator : (HttpTransaction?, HttpTransaction?) -> Boolean {
    override fun invoke(
        first: HttpTransaction?,
        second: HttpTransaction?
    ): Boolean {
        // A null first counts as equal to anything; otherwise hasTheSameContent decides.
        return if (first != null) first.hasTheSameContent(second) else true
    }

    companion object {
        @JvmField
        val INSTANCE: TransactionContentComparator=TransactionContentComparator()
    }
}
