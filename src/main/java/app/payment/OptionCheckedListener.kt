/*
 * Reacts to check changes on payment option buttons and mirrors them into state held by
 * PaymentOptionActivityNew. The type given at construction picks the branch: 0 works on
 * paymentGatewayMethods and paymentGatewayMap, 1 works on payAtCounterModes and payAtCounterMap,
 * and any other value treats the buttons as one radio group over paymentModes. In the two map
 * branches, the button's tag is the map key and its id is matched against the method or config id.
 * Each change in those branches ends with activity.updatePaymentDetails(), so the activity can
 * rebuild from the maps.
 */
package app.payment

import android.widget.CompoundButton
import com.example.retailapllication.bean.TemplatePaymentDetails
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew

class OptionCheckedListener(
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

                val creditCardres = activity.paymentGatewayMethods
                // Looks up the gateway method whose methodId equals the view id; the view id must
                // have been set to that methodId, or creditCard is null.
                val creditCard = creditCardres.firstOrNull { it.methodId == selectedId }

                if (checked) {
                    // Add data to mutable map when checked
                    if (!activity.paymentGatewayMap.containsKey(tag)) {
                        // An entry is built only the first time a tag is checked, so a repeated
                        // checked event keeps the existing entry. Each detail becomes its
                        // cardName, dataAcceptedAt and status plus six empty strings, and a null
                        // details list gives an empty list.
                        val detailsList = ArrayList<TemplatePaymentDetails>()
                        for (detail in creditCard!!.details.orEmpty()) {
                            detailsList.add(
                                TemplatePaymentDetails(detail.cardName, detail.dataAcceptedAt, detail.status, "", "", "", "", "", "")
                            )
                        }

                        activity.paymentGatewayMap[tag] = TemplatePaymentDetails(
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
                    if (activity.paymentGatewayMap.containsKey(tag)) {
                        activity.paymentGatewayMap.remove(tag)
                    }
                }
                // Runs on both check and uncheck after the map has changed, so the activity reads
                // the updated map.
                activity.updatePaymentDetails();

            }

            1 -> {
                val tag = b.tag as String

                val selectedId = b.id

                val responseUPIModes = activity.payAtCounterModes
                val responseUPIMode = responseUPIModes.firstOrNull { it.configId == selectedId }

                // upiSelected follows the checked state of the UPI option.
                if (tag.equals("UPI", ignoreCase = true)) {
                    activity.upiSelected = if (checked) "Y" else "N"
                }


                if (checked) {
                    // Add data to mutable map when checked

                    if (!activity.payAtCounterMap.containsKey(tag)) {

                        // The stored entry ends with the literal "pay at counter", where branch 0
                        // uses "payment Gateway".
                        activity.payAtCounterMap[tag] = TemplatePaymentDetails(
                            responseUPIMode!!.configId,
                            responseUPIMode.configName,
                            responseUPIMode.activeStatus,
                            "pay at counter"
                        )
                    }
                } else {
                    // Remove data from mutable map when unchecked

                    if (activity.payAtCounterMap.containsKey(tag)) {
                        activity.payAtCounterMap.remove(tag)
                    }
                }
                activity.updatePaymentDetails();

            }
            else -> {
                val tag = b.tag as String

                val selectedId = b.id

                val responseUPIModes = activity.paymentModes
                val responseUPIMode = responseUPIModes.firstOrNull { it.configId == selectedId }

                if (checked) {
                    responseUPIMode!!.configName

                    // Matching is case-insensitive; any other tag leaves selectedPaymentMode
                    // unchanged.
                    if (tag.equals("Payment Device", ignoreCase = true)) {
                        activity.selectedPaymentMode = "PD"
                    } else if (tag.equals("Payment Gateway", ignoreCase = true)) {
                        activity.selectedPaymentMode = "PG"
                    }

                    // Uncheck other RadioButtons
                    for (radioButton in activity.radioButtons) {
                        // If the other buttons carry this same listener, unchecking them re-enters
                        // here with checked false, which changes nothing in this branch.
                        if (radioButton !== b) {
                            radioButton.isChecked = false
                        }
                    }
                }
            }
        }
    }
}
