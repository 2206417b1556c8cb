/*
 * Retrofit callback for the preorder screen; callbackType decides how the body is read. Type 0
 * reads a PaymentOptionMain and walks options, then payment details, then option details, then
 * mode details, keeping only the active "Sales" flow. Counter modes go to paymentModes, and
 * gateway and device option details go to upiOptions, upiModeOptions and cardOptions when
 * enabledGateways and the UPI flags allow. Any other type reads a PaymentTransactionMain into
 * transactionList and may replace filteredTransactions. Unsuccessful responses and failures leave
 * the screen as it was.
 */
package app.callbacks2

import com.example.retailapllication.bean.PaymentOptionMain
import com.example.retailapllication.bean.PaymentOptionResponse
import com.example.retailapllication.bean.PaymentTransactionMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentOptionCallback(val screen: Preordermobilescreen, val callbackType: Int) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (callbackType) {
            0 -> {
                if (response.isSuccessful) {
                    // Only paymentOptions is cleared here; paymentModes, upiOptions,
                    // upiModeOptions and cardOptions are not, so a second successful response adds
                    // to what they already hold.
                    screen.paymentOptions.clear()

                    // The body must be a PaymentOptionMain or null, otherwise the cast throws.
                    val optionResponse = response.body() as PaymentOptionMain?
                    val responseList: MutableList<PaymentOptionResponse> =
                        optionResponse?.data ?: ArrayList<PaymentOptionResponse>()
                    screen.paymentOptions = responseList

                    for (option in screen.paymentOptions) {
                        for (paymentDetail in option.paymentDetails) {
                            val flowName = paymentDetail.flowName
                            val activeStatus = paymentDetail.activeStatus

                            // Both comparisons are exact and case-sensitive: "sales" or "a" would
                            // be skipped.
                            if (flowName == "Sales" && activeStatus == "A") {
                                for (detail in paymentDetail.optionDetails) {
                                    val optionName = detail.optionName
                                    val activeStatus1 = detail.activeStatus

                                    // Example: counter modes Cash (A), Card (A) and UPI (I) add
                                    // only Cash; Credit and Card are left out in any case.
                                    if (optionName.equals("Pay at the counter") && activeStatus1.equals("A")) {
                                        for (modeDetail in detail.modeDetails) {
                                            if (modeDetail.activeStatus.equals("A") &&
                                                !modeDetail.modeName.equals("Credit", ignoreCase = true) &&
                                                !modeDetail.modeName.equals("Card", ignoreCase = true)
                                            ) {
                                                val mode = modeDetail.modeName
                                                screen.paymentModes.add(modeDetail)
                                            }
                                        }
                                    } else if (optionName.equals("Payment Gateway")) {
                                        // The whole option detail is added, not the mode;
                                        // cardOptions takes it once however many card modes match.
                                        if (detail.modeDetails != null && detail.modeDetails.isNotEmpty()) {
                                            for (modeDetail in detail.modeDetails) {
                                                // Each active UPI mode that passes adds the whole
                                                // detail again, so two such modes put it into
                                                // upiOptions and upiModeOptions twice.
                                                if (modeDetail.activeStatus.equals("A", ignoreCase = true) &&
                                                    modeDetail.modeName.equals("UPI", ignoreCase = true) &&
                                                    screen.enabledGateways.contains("Payment Gateway") &&
                                                    screen.upiGatewayFlag.equals("Y", ignoreCase = true)
                                                ) {
                                                    screen.upiOptions.add(detail)
                                                    screen.upiModeOptions.add(detail)
                                                }

                                                // Card, CreditCard and DebitCard on the gateway also
                                                // depend on upiGatewayFlag, not on a separate card
                                                // flag.
                                                if (modeDetail.activeStatus.equals("A", ignoreCase = true) &&
                                                    (modeDetail.modeName.equals("Card", ignoreCase = true) ||
                                                            modeDetail.modeName.equals("CreditCard", ignoreCase = true) ||
                                                            modeDetail.modeName.equals("DebitCard", ignoreCase = true)) &&
                                                    screen.enabledGateways.contains("Payment Gateway") &&
                                                    screen.upiGatewayFlag.equals("Y", ignoreCase = true) &&
                                                    !screen.cardOptions.contains(detail)
                                                ) {
                                                    screen.cardOptions.add(detail)
                                                }
                                            }
                                        }
                                    } else if (optionName.equals("Payment Device")) {
                                        // Mirrors the gateway branch but needs "Payment Device" in
                                        // enabledGateways and upiDeviceFlag set to "Y".
                                        if (detail.modeDetails != null && !detail.modeDetails.isEmpty()) {
                                            for (modeDetail in detail.modeDetails) {
                                                if (modeDetail.activeStatus.equals("A", ignoreCase = true) &&
                                                    modeDetail.modeName.equals("UPI", ignoreCase = true) &&
                                                    screen.enabledGateways.contains("Payment Device") &&
                                                    screen.upiDeviceFlag.equals("Y", ignoreCase = true)
                                                ) {
                                                    screen.upiOptions.add(detail)
                                                    screen.upiModeOptions.add(detail)
                                                }

                                                // No contains check is made here, so active Card and
                                                // DebitCard modes on one device detail add it to
                                                // cardOptions twice.
                                                if (modeDetail.activeStatus.equals("A", ignoreCase = true) &&
                                                    (modeDetail.modeName.equals("Card", ignoreCase = true) ||
                                                            modeDetail.modeName.equals("CreditCard", ignoreCase = true) ||
                                                            modeDetail.modeName.equals("DebitCard", ignoreCase = true)) &&
                                                    screen.enabledGateways.contains("Payment Device") &&
                                                    screen.upiDeviceFlag.equals("Y", ignoreCase = true)
                                                ) {
                                                    screen.cardOptions.add(detail)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> {
                if (response.isSuccessful) {
                    // statusList is cleared but not refilled in this callback.
                    screen.transactionList.clear()
                    screen.statusList.clear()

                    // A null body or null data makes the !! on the next line throw after both
                    // lists have been cleared.
                    val pendingResponse = response.body() as PaymentTransactionMain?

                    screen.transactionList = pendingResponse?.data!!

                    val size = screen.transactionList.size
                    val statusCode: Int? = (response.body()!! as PaymentTransactionMain).statusCode
                    // A statusCode of 1 and at least one transaction are needed before
                    // filteredTransactions is replaced.
                    if (statusCode != null && statusCode == 1) {
                        // Example: statusCode 1 with three transactions replaces
                        // filteredTransactions. Statuses other than 1, or an empty list, keep its
                        // earlier value.
                        if (size >= 1) {
                            screen.filteredTransactions = (response.body()!! as PaymentTransactionMain).data
                        }
                    }
                }
            }
        }
    }

    /**
     * Network or conversion failures are ignored, so the screen keeps the lists from any earlier
     * response.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {}
}
