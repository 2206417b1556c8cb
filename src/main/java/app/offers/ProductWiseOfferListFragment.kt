/*
 * Lists each offer as the describeOffer line of ItemSingleProductOfferFragment followed by its
 * category number, in a single-choice list that echoes the checked row in its header. The position
 * argument preselects a row, and the close control dismisses the sheet.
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

/**
 * The offer list sheet of the item-wise offer mapping rows: "OffersListJson" holds the rows'
 * offers (id, validity, type, amount and category), "OfferPosition" the tapped row, shown
 * selected and described at the top together with its category.
 */
class ProductWiseOfferListFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_product_wise_offer2, container, false)
        // Missing arguments yield an empty list; a string that is not an array throws
        // JSONException.
        val offers = JSONArray(arguments?.getString("OffersListJson") ?: "[]")
        val rows = (0 until offers.length()).map {
            val offer = offers.getJSONObject(it)
            // optInt gives 0 when ProdCat is missing or not numeric, so such rows end in ",
            // category 0".
            ItemSingleProductOfferFragment.describeOffer(offer) + ", category " + offer.optInt("ProdCat")
        }
        val header = view.findViewById<TextView>(R.id.productOfferTitle)
        val list = view.findViewById<ListView>(R.id.productOfferList)
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_activated_1, rows)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.setOnItemClickListener { _, _, position, _ -> header.text = rows[position] }
        // Bundle.getInt returns 0 for a missing key, so only absent arguments give -1. With no
        // OfferPosition the first row is preselected.
        val position = arguments?.getInt("OfferPosition") ?: -1
        if (position in rows.indices) {
            list.setItemChecked(position, true)
            list.setSelection(position)
            header.text = rows[position]
        }
        view.findViewById<View>(R.id.productOfferClose).setOnClickListener { dismiss() }
        return view
    }
}
