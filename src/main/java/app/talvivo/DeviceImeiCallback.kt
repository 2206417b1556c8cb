/*
 * Fills the EMEINumber auto-complete field of a TalviVoMain screen from a Retrofit response. On
 * success, the IMEIs of every device config detail across all returned entries become the
 * drop-down entries. An IMEI-to-detail map goes to the item click listener together with the same
 * adapter.
 */
package app.talvivo

import android.widget.ArrayAdapter
import quamedex.ItemSelectionListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentdeviceEminoMain
import com.example.retailapllication.bean.PaymentdeviceEminoResponce
import com.example.retailapllication.masters.TalviVo.TalviVoMain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for fetching device IMEI numbers
 */
class DeviceImeiCallback(
    val activity: TalviVoMain
) : Callback<PaymentdeviceEminoMain> {

    override fun onResponse(
        call: Call<PaymentdeviceEminoMain>,
        response: Response<PaymentdeviceEminoMain>
    ) {
        if (response.isSuccessful) {
            val responce = response.body()
            val itemList = responce?.data ?: emptyList<PaymentdeviceEminoResponce>()
            // Each entry may carry several config details, and flatMap merges them into one list.
            // A null body or null data gives an empty drop-down.
            val allDeviceConfigDetails = itemList.flatMap { it.deviceConfigDetails }
            // associateBy keeps the last detail per IMEI: two details with IMEI "A" give one key
            // "A" mapped to the second, while the list below still shows "A" twice.
            val deviceImeiMap = allDeviceConfigDetails.associateBy { it -> it.imei }
            val deviceImeiList = allDeviceConfigDetails.map { it -> it.imei }
            val adapter = ArrayAdapter(
                activity,
                R.layout.autocompletelayout,
                deviceImeiList
            )
            activity.EMEINumber.setAdapter(adapter)
            activity.EMEINumber.setOnItemClickListener(

                ItemSelectionListener(
                    adapter,
                    deviceImeiMap,
                    activity,
                    3
                )
            )
        }
    }

    override fun onFailure(call: Call<PaymentdeviceEminoMain>, t: Throwable) {
    }
}
