@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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
