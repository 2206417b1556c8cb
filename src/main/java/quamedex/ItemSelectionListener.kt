package quamedex

import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.view.View
import com.example.retailapllication.bean.PaymentdeviceaccessgetResponce
import com.example.retailapllication.masters.TalviVo.TalviVoMain

/**
 * The payment device pick of the device access master ([kind] 3): the picked IMEI's device
 * config id is kept for the save and the device field's error is cleared.
 */
class ItemSelectionListener(
    val adapter: ArrayAdapter<String?>,
    val devicesByImei: Map<String?, PaymentdeviceaccessgetResponce>,
    val screen: TalviVoMain,
    val kind: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val device = devicesByImei[adapter.getItem(position)] ?: return
        screen.pageIndex = device.deviceConfigId ?: TalviVoMain.DEFAULT_FLAG
        screen.typeFlagX = "Y"
        screen.deviceInputLayout.error = null
    }
}
