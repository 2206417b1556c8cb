/*
 * Exposes each add adapter's items under the name List; assigning copies the elements into items,
 * so the adapter keeps its own list object.
 */
package app.offers.buyxgety

import com.example.retailapllication.bean.BuyXProductDetail

// The Buy X helpers' name for the added rows of the two add adapters (their own list).

var BuyXGetAdapter.List: ArrayList<BuyXProductDetail>
    get() = items
    set(value) {
        // Assigning items to itself is skipped; otherwise clear would empty the source before
        // addAll copied from it.
        if (value !== items) { items.clear(); items.addAll(value) }
    }

var BuyXProductAdapter.List: ArrayList<BuyXProductDetail>
    get() = items
    set(value) {
        if (value !== items) { items.clear(); items.addAll(value) }
    }
