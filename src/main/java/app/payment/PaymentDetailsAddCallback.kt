/*
 * Handles Retrofit responses for PaymentDetailsAddPage, with the constructor mode choosing what
 * each response does. Mode 0 fills the bank and branch fields from an IFSC lookup. Mode 1 gathers
 * feature add-on names into page.pendingItems and then enables or disables the payment gateway and
 * payment device sections. Any other mode shows the submit result and, on success, opens
 * PaymentDetailsMain. Each branch casts the body to its own model, so the call paired with a mode
 * must return that model, and the page's views, pendingItems, lastStatus and lastIndex are read
 * and written directly.
 */
package app.payment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.IFSCMainResponse
import com.example.retailapllication.bean.UAMFeatureAddomMainGet
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance serves one page and one mode, and both callbacks branch on that mode; any value
 * other than 0 or 1 falls into the submit branch.
 */
class PaymentDetailsAddCallback(
    private val page: PaymentDetailsAddPage,
    private val mode: Int          // 0 = IFSC, 1 = feature add-ons, 2 = submit result
) : Callback<Any?> {

    /**
     * Called for network or conversion failures, not for HTTP error codes; modes 0 and the submit
     * mode show a long toast with the throwable message, while mode 1 shows nothing to the user.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {

        when (mode) {

            0 -> {
                Toast.makeText(
                    page,
                    "Error: ${t.message}",
                    Toast.LENGTH_LONG
                ).show()
            }

            1 -> {
                t.localizedMessage
            }

            else -> {
                Toast.makeText(
                    page,
                    "Error: ${t.message}",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * isSuccessful is true only for 2xx statuses; each mode handles non-2xx responses in its else
     * branch.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {

        when (mode) {

            /*Mode 0 : BANK NAME AND BRANCH NAME FROM IFSC*/
            0 -> {

                if (response.isSuccessful) {

                    // The call made with mode 0 must deserialize into IFSCMainResponse, because
                    // this unchecked cast throws on a null body or any other type.
                    val res = response.body() as IFSCMainResponse

                    // ✅ Bank Name
                    page.bankNamePG.setText(res.bank)

                    // ✅ Branch Name
                    page.brnachNamePG.setText(res.branch)

                } else {

                    val errorJson = response.errorBody()?.string()

                }
            }

            1 -> {

                if (response.isSuccessful) {

                    // With a safe cast, a null body or a different type skips the whole block, so
                    // neither section changes.
                    val resAddonList = response.body() as? UAMFeatureAddomMainGet
                    resAddonList?.let {
                        val get = resAddonList
                        // A null data list ends the let early, before any section is updated.
                        val data = get.data ?: return@let
                        // Each featureAddonName of every header of every item is appended as a
                        // string, so a null name is added as "null". This block only appends to
                        // pendingItems and never clears it.
                        data.forEach { item ->
                            item.featAddonHdr!!.forEach { hdr ->
                                hdr.featureDtls?.takeIf { it.isNotEmpty() }?.forEach { featItem ->
                                    page.pendingItems.add("${featItem.featureAddonName}")
                                }
                            }
                        }

                        val pipSecondary = Color.BLACK
                        val pipTertiary = android.graphics.Typeface.BOLD

                        // Both helpers always make their section visible. Enabled means the error
                        // view is hidden and the label is black and bold; disabled means the error
                        // view is shown and the label is grey with a normal typeface.
                        fun DeviceUpdate(isEnabled: Boolean) {
                            page.linearpaymentdevice.visibility = View.VISIBLE
                            page.paymentdeviceerror.visibility = if (isEnabled) View.GONE else View.VISIBLE
                            page.linearpaymentdevice.isEnabled = isEnabled
                            page.paymentDeviceTV.isEnabled = isEnabled
                            if (isEnabled) {
                                page.paymentDeviceTV.setTextColor(pipSecondary)
                                page.paymentDeviceTV.setTypeface(null, pipTertiary) // BOLD
                            } else {
                                page.paymentDeviceTV.setTextColor(Color.GRAY)
                                page.paymentDeviceTV.setTypeface(null, android.graphics.Typeface.NORMAL)
                            }
                        }

                        fun GateWayUpdate(isEnabled: Boolean) {
                            page.linearpaymentgateway.visibility = View.VISIBLE
                            page.paymentgatewayerror.visibility = if (isEnabled) View.GONE else View.VISIBLE
                            page.linearpaymentgateway.isEnabled = isEnabled
                            page.paymentGateWayTV.isEnabled = isEnabled
                            if (isEnabled) {
                                page.paymentGateWayTV.setTextColor(pipSecondary)
                                page.paymentGateWayTV.setTypeface(null, pipTertiary) // BOLD
                            } else {
                                page.paymentGateWayTV.setTextColor(Color.GRAY)
                                page.paymentGateWayTV.setTypeface(null, android.graphics.Typeface.NORMAL)
                            }
                        }

                        // Payment Gateway Logic
                        if (page.pendingItems.contains("Payment Gateway") && page.lastStatus == 0) {
                            // The gateway is enabled only when the exact name "Payment Gateway"
                            // was collected and page.lastStatus is 0. For example, a response
                            // holding "Payment Gateway" with lastStatus 1 still leaves the gateway
                            // disabled.
                            GateWayUpdate(true)
                        } else {
                            GateWayUpdate(false)
                        }

                        // Payment Device Logic
                        if (page.pendingItems.contains("Payment Device") && page.lastIndex == 0) {
                            // The device section follows the same rule, using the name "Payment
                            // Device" and page.lastIndex instead.
                            DeviceUpdate(true)
                        } else {
                            DeviceUpdate(false)
                        }

                        for (status in page.pendingItems) {
                        }
                    }
                } else {
                    val statusCode = response.code()
                }
            }
            /*Mode 2 : SUBMIT RESULT*/
            else -> {
                if (response.isSuccessful) {

                    val headers = response.raw().toString()

                    // The submit call must return a CommonData body, whose response field is the
                    // text shown in the toast.
                    val getFullDataFromModel = response.body() as CommonData
                    val modalMessage = getFullDataFromModel.response

                    /*Showing the message*/
                    Toast.makeText(page, modalMessage, Toast.LENGTH_LONG).show()
                    // After the toast, PaymentDetailsMain opens with the extra ProductAdmin set to
                    // "Admin"; this page is not finished here.
                    val gotoPurchase = Intent(page, PaymentDetailsMain::class.java)
                    gotoPurchase.putExtra("ProductAdmin", "Admin")
                    page.startActivity(gotoPurchase)

                } else{
                    // On an error status Retrofit leaves body() null, so the HTTP status message
                    // is shown when no CommonData body is present.
                    val getFailedDataFromModel = response.body() as? CommonData
                    val modelMessageFailed = getFailedDataFromModel?.response ?: response.message()

                    Toast.makeText(page, modelMessageFailed, Toast.LENGTH_LONG).show()

                }
            }
        }
    }
}
