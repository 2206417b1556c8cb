package app.quamedex

import android.widget.Toast
import app.api.RetailApiRetrofit
import app.offers2.QuameDexAdapter
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to a bundle offer's status change (kind 7: sent from the list's confirm dialog). Once
 * the server has taken it, the bundle list is loaded again so the row shows its new status.
 */
class BundleStatusCallback(private val adapter: QuameDexAdapter, @JvmField val kind: Int, private val action: String) : Callback<CommonData> {

    override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
        val screen = adapter.context
        if (!response.isSuccessful) {
            Toast.makeText(screen, "Failed to process", Toast.LENGTH_SHORT).show()
            return
        }
        // The message follows the status sent ("D" deactivates); it shows once the server took it.
        adapter.showSuccessDialog(if (action == "D") "Deactivated Successfully" else "Activated Successfully")
        if (screen is QuameDexMainActivity) {
            RetailApiRetrofit.getInstance().getApiService()
                .getBundleOffers(screen.appId, screen.compId, screen.branchId)
                .enqueue(QuameDexListCallback(screen))
        }
    }

    override fun onFailure(call: Call<CommonData>, t: Throwable) {
        Toast.makeText(adapter.context, "Failed to process", Toast.LENGTH_SHORT).show()
    }
}
