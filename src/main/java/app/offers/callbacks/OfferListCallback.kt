/*
 * Retrofit callback that loads the offer list for SalesWiseOfferAdd. On success it stores the
 * offers on the activity, builds a name adapter for the searchable field and attaches
 * OfferItemClickListener. In edit mode it then shows the offer whose id came in the intent. Error
 * responses and network failures only show a toast.
 */
package app.offers.callbacks

import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOfferAdd
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfferListCallback (val activity: SalesWiseOfferAdd)
    : Callback<OfferMainGet> {
    override fun onResponse(
        call: Call<OfferMainGet>,
        response: Response<OfferMainGet>
    ) {
        if (response.isSuccessful) {
            // A missing body or null data leaves an empty list, so the dropdown is empty rather
            // than failing.
            activity.offers = response.body()?.data ?: ArrayList()
            activity.offers.size
            response.body()?.data.toString()

            // Offers without a name show as "Unknown", one label per offer, in the same order as
            // activity.offers.
            val offerList = activity.offers.map { it.offerName ?: "Unknown" }

            val offerMap = activity.offers.associateBy { it.offerName ?: "Unknown" }

            val adapter = ArrayAdapter(
                activity,
                R.layout.spinners_drop_down_item,
                offerList
            )
            adapter.setDropDownViewResource(R.layout.spinners_drop_down_item)
            activity.searchableSpinnerOfferName.setAdapter(adapter)

                // The listener gets this same adapter, so the positions it receives map onto these
                // labels.
                activity.searchableSpinnerOfferName.setOnItemClickListener(
                    OfferItemClickListener(
                        adapter,
                        activity
                    )
                )

            val type = activity.intent.getStringExtra("send")

            if (type != null && type.equals("edit", ignoreCase = true)) {
                // Falls back to 0 when the extra is absent, which then matches only an offer whose
                // id is 0.
                val offerId = activity.intent.getIntExtra("OfferId", 0)
                val offerName = activity.intent.getStringExtra("OfferName")
                val preselectedOffer = activity.offers.firstOrNull {
                    it.offerId == offerId
                }

                // If no offer has that id, the field stays blank.
                preselectedOffer?.let {
                    activity.searchableSpinnerOfferName.setText(it.offerName, false) // false = don't trigger filtering
                }
            }
        } else {
            response.message()
            Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<OfferMainGet>, t: Throwable) {
        Toast.makeText(activity, "Failed to load offers", Toast.LENGTH_SHORT).show()
    }
}
