/*
 * Implements Function1, so it can be passed wherever a (CommonData?) -> Unit is expected. Non-null
 * data shows the stored message with "Success", and null shows "Failed to process" with "Error".
 */
package app.offers2

import com.example.retailapllication.bean.CommonData

class CouponOfferResponseHandler(
    private val adapter: CouponOfferAdapter,
    private val message: String
) : Function1<CommonData?, Unit> {

    override fun invoke(commonData: CommonData?) {
        if (commonData != null) {
            CouponOfferAdapter.showDialog(adapter, message, "Success")
        } else {
            CouponOfferAdapter.showDialog(adapter, "Failed to process", "Error")
        }
    }
}
