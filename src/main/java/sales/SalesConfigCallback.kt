/*
 * Retrofit callback that flattens every setting detail of the returned data and hides the kiosk
 * sales layout when any of them matches.
 */
package sales

import android.view.View
import app.serial.ResultHandler
import com.example.retailapllication.bean.LoginPreferenceCheckMainGet
import com.example.retailapllication.masters.PaymentoptionsEmpty.PaymentOptionsMasterForm
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The branch settings on the payment options form (kind 26): a kiosk setting turned off ("N")
 * hides the kiosk sales rows.
 */
class SalesConfigCallback(private val form: PaymentOptionsMasterForm, private val kind: Int) : Callback<LoginPreferenceCheckMainGet> {

    override fun onResponse(call: Call<LoginPreferenceCheckMainGet>, response: Response<LoginPreferenceCheckMainGet>) {
        if (!response.isSuccessful) return
        // The match is case-insensitive on the name and exact on the value. "KioskSales" with "N"
        // hides the layout; with "n" or "Y" it does not. Null names and entries count as empty.
        val kioskOff = response.body()?.data.orEmpty()
            .flatMap { it?.settingDtlDetails.orEmpty() }
            .any { it.settingIdName.orEmpty().contains("Kiosk", true) && it.settingValue == "N" }
        // This code only hides the layout: a response with the setting on does not show it again.
        if (kioskOff) form.kioskSalesLayout.visibility = View.GONE
    }

    override fun onFailure(call: Call<LoginPreferenceCheckMainGet>, t: Throwable) {
        ResultHandler.logFailure(call, t)
    }
}
