/*
 * Mirrors check changes on second-section payment buttons into PaymentOptionActivityNew maps. Type
 * 0 looks up the button id in secondPaymentModes and keeps secondPaymentModeMap in step. Any other
 * type uses secondPaymentDeviceModes and secondPaymentDeviceMap. The button tag is the map key,
 * and a checked button adds an entry only if its tag is absent. Both branches end with
 * updateSecondPaymentDetails().
 */
package app.payment

import android.widget.CompoundButton
import com.example.retailapllication.bean.TemplatePaymentDetails
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew

class UpiCheckedListener(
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

                val responseUPIModes = activity.secondPaymentModes
                // The view id must equal a mode's configId; when the button is checked, the !!
                // below needs a match.
                val responseUPIMode = responseUPIModes.firstOrNull { it.configId == selectedId }

                if (checked) {
                    // Add data to mutable map when checked
                    if (!activity.secondPaymentModeMap.containsKey(tag)) {
                        // A three-argument entry with no marker string, matching the shape of the
                        // first-section paymentModeMap entries.
                        activity.secondPaymentModeMap[tag] = TemplatePaymentDetails(
                            responseUPIMode!!.configId,
                            responseUPIMode.configName,
                            responseUPIMode.activeStatus
                        )
                    }
                } else {
                    // Remove data from mutable map when unchecked
                    if (activity.secondPaymentModeMap.containsKey(tag)) {
                        activity.secondPaymentModeMap.remove(tag)
                    }
                }
                activity.updateSecondPaymentDetails();
            }

            else -> {
                val tag = b.tag as String

                val selectedId = b.id

                val responseUPIModes = activity.secondPaymentDeviceModes
                val responseUPIMode = responseUPIModes.firstOrNull { it.configId == selectedId }

                if (checked) {
                    // Add data to mutable map when checked
                    if (!activity.secondPaymentDeviceMap.containsKey(tag)) {
                        // Same shape as the first-section device entries: the "payment Device"
                        // marker and two empty strings.
                        activity.secondPaymentDeviceMap[tag] = TemplatePaymentDetails(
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
                    if (activity.secondPaymentDeviceMap.containsKey(tag)) {
                        activity.secondPaymentDeviceMap.remove(tag)
                    }
                }
                // Runs after the add or remove, so the second section sees the current map.
                activity.updateSecondPaymentDetails()
            }
        }

    }
}
