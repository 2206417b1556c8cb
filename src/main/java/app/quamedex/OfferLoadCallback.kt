/*
 * Handles the result of the offer list request for QuameDexAddActivity. On success it stores the
 * offers, fills ACTV_OfferName with their names and hands clicks to OfferItemClickListener. When
 * the activity was opened with send set to edit, it also preselects the offer whose id arrived in
 * the OfferId extra and shows that offer's description.
 */
package app.quamedex

import app.dispatch.ServiceFactory
import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfferLoadCallback(private val activity: QuameDexAddActivity) :
    Callback<OfferMainGet> {

    override fun onFailure(call: Call<OfferMainGet>, t: Throwable) {

        Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
    }

    override fun onResponse(call: Call<OfferMainGet>, response: Response<OfferMainGet>) {

        if (response.isSuccessful) {

            // A null body or null data yields an empty list, in which case edit mode also finds no
            // offer.
            val offers = response.body()?.data ?: arrayListOf()
            activity.offers = offers

            val offerNames = activity.offers.mapTo(ArrayList()) {
                it.offerName ?: "Unknown"
            }

            val offerMap = activity.offers.associateBy {
                it.offerName ?: "Unknown"
            }

            val adapter = ArrayAdapter(
                activity,
                R.layout.item_spinner_text,
                offerNames
            )
            adapter.setDropDownViewResource(R.layout.item_spinner_text)
            activity.ACTV_OfferName.setAdapter(adapter)

            activity.ACTV_OfferName.setOnItemClickListener(OfferItemClickListener(adapter, activity))

            val send = activity.intent.getStringExtra("send")
            // The check ignores case, so Edit or EDIT also count, and a missing extra skips
            // preselection.
            if (send != null && send.equals("edit", ignoreCase = true)) {
                // A missing OfferId reads as 0, which only matches an offer whose id is 0.
                val offerId = activity.intent.getIntExtra("OfferId", 0)
                val selectedOffer = activity.offers.firstOrNull { it.offerId == offerId }
                if (selectedOffer != null) {
                    // Passing false sets the text without filtering, so the preset name does not
                    // open the suggestion list.
                    activity.ACTV_OfferName.setText(selectedOffer.offerName, false)
                    val offerType = selectedOffer.offerType
                    if (offerType == "F") {
                        // A null amount becomes 0.0 and so 0, while 12.75 becomes 12.
                        val amount = (selectedOffer.offerAmt?.toString() ?: "0.0").toFloat().toInt()
                        activity.description.text = "${ServiceFactory.appendIntToString(amount, "₹ " )}"
                    } else if (offerType == "P") {
                        // Unlike the click listener, a null or unparsable percentage shows as 0%
                        // here rather than leaving the description empty.
                        val amount = selectedOffer.offerAmt?.toString()?.toFloatOrNull()?.toInt() ?: 0
                        activity.description.text = "${amount}% on your order"
                    } else {
                        activity.description.text = "Unknown offer type"
                    }
                }
            }

        } else {
            Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
        }
    }
}
