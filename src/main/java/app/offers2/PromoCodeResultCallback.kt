/*
 * A callback for a promo code status request that only tests the reply for null. Non-null shows
 * the given message titled Success, and null shows the fixed failure text titled Error, both
 * through showSuccessDialog.
 */
package app.offers2

import com.example.retailapllication.bean.CommonData

/**
 * Reports a promo code status change: a reply (non-null) shows [message] as a success, a failed
 * call (null) the failure text.
 */
class PromoCodeResultCallback(
    private val adapter: PromoCodeAdapter,
    private val message: String
) : Function1<CommonData?, Unit> {

    override fun invoke(commonData: CommonData?) {
        if (commonData != null) adapter.showSuccessDialog(message, "Success")
        else adapter.showSuccessDialog("Failed to process", "Error")
    }
}
