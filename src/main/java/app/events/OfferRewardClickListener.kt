/*
 * Handles taps on the reward type and offer dropdowns. Mode 0 stores the chosen reward type on
 * page and asks it to show the matching offer type; other modes hand a matched offer to
 * page.showOfferDetails.
 */
package app.events

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.RewardTypeMainRes
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage

// Mode 0 handles a pick from the reward type dropdown, any other mode a pick from the offer dropdown.
class OfferRewardClickListener(val adapter: ArrayAdapter<*>, val lookup: Map<*, *>, val page: OfferCodeAddPage, val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            0 -> {
                var item: String? = null

                // The cast is to non-null String, so a null row item throws here.
                item = adapter.getItem(position) as String

                val selectedRewardType =
                    lookup[item] as RewardTypeMainRes?

                page.rewardConfigId = selectedRewardType?.configId
                page.rewardTypeView.clearFocus()
                val imm = page.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(page.rewardTypeView.getWindowToken(), 0)
                // toString on a null name stores the text "null", while showOfferTypeFor receives
                // the null itself.
                page.rewardTypeName = selectedRewardType?.configName.toString()
                page.showOfferTypeFor(selectedRewardType?.configName)
            }

            else -> {
                var item: String? = null
                // Unlike mode 0, this branch neither clears focus nor hides the keyboard, and a
                // miss changes nothing.
                item = adapter.getItem(position) as String

                val selectedOfferCodes =
                    lookup[item] as OfferMainRes?
                if (selectedOfferCodes != null) {
                    page.showOfferDetails(selectedOfferCodes)
                }
            }
        }
    }
}
