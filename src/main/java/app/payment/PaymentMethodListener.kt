/*
 * Mirrors check changes on payment option buttons into PaymentOptionActivityNew maps, choosing the
 * source list and map by the type passed in. Type 0 feeds secondPaymentGatewayMethods into
 * secondPaymentGatewayMap, 1 feeds paymentModes into paymentModeMap, and 2 feeds
 * secondPayAtCounterModes into secondPayAtCounterMap. Any other value feeds paymentDeviceModes
 * into paymentDeviceMap. In every branch the button tag is the map key, and the button id is
 * matched against the item's methodId or configId. Types 0 and 2 finish with
 * updateSecondPaymentDetails(), while 1 and the default finish with updatePaymentDetails().
 */
package app.payment

import android.widget.CompoundButton
import com.example.retailapllication.bean.TemplatePaymentDetails
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew

class PaymentMethodListener(
    val activity: PaymentOptionActivityNew,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {
    @Override override fun onCheckedChanged(
        b: CompoundButton,
        checked: Boolean
    ) {
        when (type) {
            0 -> {
                val tag = b.tag as String

                val selectedId = b.id

                val creditCardres = activity.secondPaymentGatewayMethods
                // Finds the second-section gateway method whose methodId equals the view id; when
                // the button is checked, the !! below needs a match.
                val creditCard = creditCardres.firstOrNull { it.methodId == selectedId }

                if (checked) {
                    // Add data to mutable map when checked
                    if (!activity.secondPaymentGatewayMap.containsKey(tag)) {
                        // The entry is built only when the tag is not yet a key, so a repeated
                        // check does not replace it. Each detail keeps its cardName,
                        // dataAcceptedAt and status, padded with six empty strings, and null
                        // details give an empty list.
                        val detailsList = ArrayList<TemplatePaymentDetails>()
                        for (detail in creditCard!!.details.orEmpty()) {
                            detailsList.add(
                                TemplatePaymentDetails(detail.cardName, detail.dataAcceptedAt, detail.status, "", "", "", "", "", "")
                            )
                        }

                        activity.secondPaymentGatewayMap[tag] = TemplatePaymentDetails(
                            creditCard.methodId,
                            creditCard.methodName,
                            creditCard.activeStatus,
                            creditCard.payOpt,
                            creditCard.cardType,
                            detailsList,
                            "payment Gateway"
                        )
                    }
                } else {
                    // Remove data from mutable map when unchecked
                    if (activity.secondPaymentGatewayMap.containsKey(tag)) {
                        activity.secondPaymentGatewayMap.remove(tag)
                    }
                }
                // Called after both adding and removing, so the second section refreshes from the
                // map as it now stands.
                activity.updateSecondPaymentDetails();

            }
            1 -> {
                val tag = b.tag as String

                val selectedId = b.id

                val responseUPIzz = activity.paymentModes
                val responseUPIMode = responseUPIzz.firstOrNull { it.configId == selectedId }

                if (checked) {

                    if (!activity.paymentModeMap.containsKey(tag)) {

                        // This entry uses the three-argument form with no marker string, unlike
                        // the pay at counter and payment device entries.
                        activity.paymentModeMap[tag] = TemplatePaymentDetails(
                            responseUPIMode!!.configId,
                            responseUPIMode.configName,
                            responseUPIMode.activeStatus
                        )
                    }
                } else {
                    // Remove data from mutable map when unchecked
                    if (activity.paymentModeMap.containsKey(tag)) {
                        activity.paymentModeMap.remove(tag)
                    }
                }
                // Refreshes the first-section details, not the second.
                activity.updatePaymentDetails();

            }
            2 -> {
                val tag = b.tag as String


                val selectedId = b.id

                val responseUPIModes = activity.secondPayAtCounterModes
                val responseUPIMode = responseUPIModes.firstOrNull { it.configId == selectedId }
                // secondUpiSelected follows the check state of the "UPI" tag.
                if (tag.equals("UPI", ignoreCase = true)) {
                    activity.secondUpiSelected = if (checked) "Y" else "N"
                }


                if (checked) {
                    // Add data to mutable map when checked
                    if (!activity.secondPayAtCounterMap.containsKey(tag)) {
                        // On a UPI uncheck, secondUpiSelected is already updated above before the
                        // map entry is removed.
                        activity.secondPayAtCounterMap[tag] = TemplatePaymentDetails(
                            responseUPIMode!!.configId,
                            responseUPIMode.configName,
                            responseUPIMode.activeStatus,
                            "pay at counter"
                        )
                    }
                } else {
                    // Remove data from mutable map when unchecked
                    if (activity.secondPayAtCounterMap.containsKey(tag)) {
                        activity.secondPayAtCounterMap.remove(tag)
                    }
                }
                activity.updateSecondPaymentDetails();
            }
            else -> {
                val tag = b.tag as String

                val selectedId = b.id

                val responseUPIzz = activity.paymentDeviceModes
                val responseUPIMode = responseUPIzz.firstOrNull { it.configId == selectedId }

                if (checked) {
                    // Add data to mutable map when checked
                    if (!activity.paymentDeviceMap.containsKey(tag)) {
                        // Device entries carry the "payment Device" marker followed by two empty
                        // strings.
                        activity.paymentDeviceMap[tag] = TemplatePaymentDetails(
                            responseUPIMode!!.configId,
                            responseUPIMode.configName,
                            responseUPIMode.activeStatus,
                            "payment Device",
                            "",
                            ""
                        )
                    }
                } else {
                    // Remove data from mutable map when unchecked
                    if (activity.paymentDeviceMap.containsKey(tag)) {
                        activity.paymentDeviceMap.remove(tag)
                    }
                }
                // Like type 1, this branch refreshes the first section with
                // updatePaymentDetails().
                activity.updatePaymentDetails();

            }
        }

    }
}
