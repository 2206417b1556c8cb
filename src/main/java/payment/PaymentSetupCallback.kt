/*
 * One generic callback serves two requests, told apart by kind, and casts the body to the expected
 * type at run time. Kind 0 refills enabledFlows and sets the two flow ids. Any other kind refills
 * enabledOptions from the add-on tree and rebuilds both option grids. Unsuccessful replies are
 * ignored, and transport failures only show a toast.
 */
package payment

import android.widget.Toast
import com.example.retailapllication.bean.FeatAddonUAMMain
import com.example.retailapllication.bean.MainUPIMode
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The two set-up requests of the payment option screen. Kind 0: the "Payment Flow" config (the
 * flows "Sales" and "Kiosk Sales", whose ids the save sends). Kind 1: the user's feature add-ons;
 * "Payment Gateway" and "Payment Device" become enabledOptions, and the option grids are built
 * again so that those rows appear.
 */
class PaymentSetupCallback<T>(private val activity: PaymentOptionActivityNew, private val kind: Int) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) return
        when (kind) {
            0 -> {
                // The list is cleared even when the body is not a MainUPIMode, which then leaves
                // it empty.
                activity.enabledFlows.clear()
                (response.body() as? MainUPIMode)?.data.orEmpty().forEach { flow ->
                    activity.enabledFlows.add(flow.configName ?: "")
                    // Names match ignoring case. A missing configId gives 0, and if several flows
                    // match, the last one's id wins.
                    if (flow.configName.equals("Sales", true)) activity.salesFlowId = flow.configId ?: 0
                    if (flow.configName.equals("Kiosk Sales", true)) activity.kioskFlowId = flow.configId ?: 0
                }
            }
            else -> {
                // A body of another type returns before enabledOptions is cleared, so the old
                // options are kept.
                val body = response.body() as? FeatAddonUAMMain ?: return
                activity.enabledOptions.clear()
                body.data.orEmpty().forEach { res ->
                    res.featAddonHdr.orEmpty().forEach { hdr ->
                        hdr.featureDtls.orEmpty().forEach { activity.enabledOptions.add(it.featureAddonName ?: "") }
                    }
                }
                activity.loadDetails()
                activity.loadKosDetails()
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Toast.makeText(activity, "Response is On Failure", Toast.LENGTH_SHORT).show()
    }
}
