/*
 * Handles the Retrofit response that lists payment modes and turns it into radio buttons in
 * activity.radiocheckgrid. On success it stores the unsorted list in activity.paymentModes and
 * sorts a copy with ConfigNameComparator. It then drops the mode named exactly "Pay at the
 * counter" and adds one button per remaining mode, with configId as id and configName as text and
 * tag. A failed call or unsuccessful response only shows a toast.
 */
package app.payment

import android.view.Gravity
import android.widget.GridLayout
import android.widget.RadioButton
import android.widget.Toast
import com.example.retailapllication.bean.MainUPIMode
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpiModesCallback(val activity: PaymentOptionActivityNew) : Callback<MainUPIMode> {
    @Override
    override fun onFailure(call: Call<MainUPIMode>, t: Throwable) {
        Toast.makeText(activity, "Response is On Failure", Toast.LENGTH_SHORT).show()
    }

    @Override
    override fun onResponse(call: Call<MainUPIMode>, response: Response<MainUPIMode>) {
        if (response.isSuccessful) {
            activity.radiocheckgrid.removeAllViews()

            // A null body or null data yields an empty list, so the grid is only cleared.
            val responseUPIzz = response.body()?.data ?: ArrayList()
            activity.paymentModes = responseUPIzz

            // Example: the names "Payment Gateway", null and "Payment Device" sort to null,
            // "Payment Device", "Payment Gateway".
            val responseUPI = responseUPIzz.sortedWith(ConfigNameComparator())

            for (UPIModes in responseUPI
                .filter { !(it.configName.orEmpty().equals("Pay at the counter")) }) {
                val RadioBtn = RadioButton(activity)
                RadioBtn.setText(UPIModes.configName)
                RadioBtn.setId(UPIModes.configId!!)
                RadioBtn.setTag(UPIModes.configName)
                activity.radiobtn = RadioBtn
                activity.radioButtons.add(RadioBtn)

                val params = GridLayout.LayoutParams()

                params.width = GridLayout.LayoutParams.WRAP_CONTENT
                params.height = GridLayout.LayoutParams.WRAP_CONTENT
                params.setGravity(Gravity.FILL);

                if (activity.deviceType.equals("Mobile", true)) {
                    activity.radiocheckgrid.setColumnCount(1)
                }

                activity.radiocheckgrid.addView(activity.radiobtn, params)

                // Any selectedPaymentMode other than "PG", including null, pre-checks Payment
                // Device.
                if (activity.selectedPaymentMode == "PG") {
                    if (UPIModes.configName == "Payment Gateway") {
                        activity.radiobtn.isChecked = true
                        UPIModes.configName
                    }
                } else {
                    if (UPIModes.configName == "Payment Device") {
                        activity.radiobtn.isChecked = true
                        UPIModes.configName
                    }
                }

                // The listener is attached after the initial check, so pre-checking does not run
                // OptionCheckedListener, and the other buttons and selectedPaymentMode stay as
                // they are.
                activity.radiobtn.setOnCheckedChangeListener(OptionCheckedListener(activity, 2));
            }
        } else {
            Toast.makeText(activity, "Response is Not Successful", Toast.LENGTH_SHORT).show()
        }
    }
}
