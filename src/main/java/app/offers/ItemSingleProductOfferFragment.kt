/*
 * Builds one text line per offer with describeOffer and shows the lines in a single-choice list,
 * with the checked row echoed in the header. The position argument preselects a row; later taps
 * only update the header.
 */
package app.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.example.retailapllication.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * The offer list sheet of the item-wise offer screen: "OffersListJson" holds the offers (id,
 * validity, type and amount of each), "OfferPosition" the tapped one, which is shown selected and
 * described at the top; tapping another row shows that one.
 */
class ItemSingleProductOfferFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_item_single_product_offer, container, false)
        // Missing arguments give an empty list; a string that is not a JSON array throws
        // JSONException.
        val offers = JSONArray(arguments?.getString("OffersListJson") ?: "[]")
        val rows = (0 until offers.length()).map { describeOffer(offers.getJSONObject(it)) }
        val header = view.findViewById<TextView>(R.id.offerSummaryTitle)
        val list = view.findViewById<ListView>(R.id.offerSummaryList)
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_activated_1, rows)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.setOnItemClickListener { _, _, position, _ -> header.text = rows[position] }
        // Bundle.getInt returns 0 for a missing key, so -1 appears only when there are no
        // arguments at all. Without OfferPosition the first row is preselected.
        val position = arguments?.getInt("OfferPosition") ?: -1
        if (position in rows.indices) {
            list.setItemChecked(position, true)
            list.setSelection(position)
            header.text = rows[position]
        }
        view.findViewById<View>(R.id.offerSummaryClose).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        /** "Offer 12: ₹ 50 (01-04-2024 - 30-04-2024)"; "P"/"p" amounts are percentages. */
        fun describeOffer(offer: JSONObject): String {
            val amount = offer.optInt("OfferAmt")
            // Any type other than P or p, including a missing type, gets the rupee prefix.
            val value = if (offer.optString("OfferType").equals("P", ignoreCase = true)) "$amount %" else "\u20b9 $amount"
            // Only the text before the first T is kept, so dates stay in their received yyyy-MM-dd
            // order. A value without a T is kept whole.
            val from = offer.optString("OfferFrom").substringBefore("T")
            val to = offer.optString("OfferTo").substringBefore("T")
            return "Offer ${offer.optInt("OfferId")}: $value ($from - $to)"
        }
    }
}
