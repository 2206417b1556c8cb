/*
 * LiveData observer tied to one page: kind chooses both the cast of owner and the cast of each
 * emitted value. Each non-empty emission rebuilds the list from scratch with setLinearLayout and a
 * new adapter built from the page's current fields.
 */
package coupons

import android.view.View
import androidx.lifecycle.Observer
import app.extensions.setLinearLayout
import app.offers2.CouponOfferAdapter
import app.offers2.LoyaltyPointsAdapter
import base.BaseActivity
import com.example.retailapllication.bean.CouponOfferMainGet
import com.example.retailapllication.bean.LoyatyPointsMainData
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardMainPage

/**
 * Observes the list of a main offer page: kind 0 the coupon offers of CouponsOfferMainPage, any
 * other kind the loyalty cards of LoyatyCardMainPage. Each non-empty list gets a fresh adapter;
 * an empty list or a failed load (null) hides the list.
 */
class AutoCompleteListener(val owner: BaseActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Only kind 0 selects coupons and every other kind takes the loyalty branch. An owner of
        // the wrong page class throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val page = owner as CouponsOfferMainPage
                // A null value and a value with null data both end in the hidden branch, while a
                // value of another type throws ClassCastException.
                val offers = (value as CouponOfferMainGet?)?.data
                if (!offers.isNullOrEmpty()) {
                    setLinearLayout(1, page.recyclerView)
                    // The access fields come from the coupon-wise offer config string.
                    page.recyclerView.adapter = CouponOfferAdapter(
                        page, offers, page.viewModel, page.userType, page.couponType,
                        page.offerAccessThird, page.offerAccessFourth
                    )
                    page.recyclerView.visibility = View.VISIBLE
                } else {
                    // Hiding leaves the previous adapter attached, only unseen.
                    page.recyclerView.visibility = View.GONE
                }
            }
            else -> {
                val page = owner as LoyatyCardMainPage
                val cards = (value as LoyatyPointsMainData?)?.data
                if (!cards.isNullOrEmpty()) {
                    setLinearLayout(1, page.recyclerView)
                    page.recyclerView.adapter = LoyaltyPointsAdapter(page, cards, page.viewModel)
                    page.recyclerView.visibility = View.VISIBLE
                } else {
                    page.recyclerView.visibility = View.GONE
                }
            }
        }
    }
}
