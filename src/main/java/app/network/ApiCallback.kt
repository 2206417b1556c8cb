/*
 * Shows the reply for a saved combo pack as a short toast, using the context of the
 * RaldaNiaAdapter given as target. A successful reply shows the body's response text. An
 * unsuccessful reply or a missing message shows a fallback text, and a transport failure shows its
 * own text. Any other target type throws ClassCastException at the cast.
 */
package app.network

import android.widget.Toast
import com.example.retailapllication.bean.CommonData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.raldania.RaldaNiaAdapter

/**
 * Reply of a combo pack saved from its list row (app.offers.buyxgety.ActionClickListener): the
 * server's message is shown on the combo list screen. [kind] 8 is that reply.
 */
class ApiCallback(private val target: Any?, private val kind: Int) : Callback<CommonData> {

    override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
        val adapter = target as RaldaNiaAdapter
        val message = if (response.isSuccessful) response.body()?.response else null
        Toast.makeText(adapter.context, message ?: "Response is Not Successful", Toast.LENGTH_SHORT).show()
    }

    override fun onFailure(call: Call<CommonData>, t: Throwable) {
        val adapter = target as RaldaNiaAdapter
        Toast.makeText(adapter.context, "Response On Failure", Toast.LENGTH_SHORT).show()
    }
}
