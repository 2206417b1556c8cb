package com.example.retailapllication.bean

import com.example.retailapllication.bean.new_api.ProductNewCardRes

/**
 * Tab entry built either as a labelled tab with a generated id or as a holder for a stored product
 * response.
 */
class TabModel {
    lateinit var uniqueTabId: String // Unique identifier for tracking
    var singlePic : String?=null

    var storedresponse : ProductNewCardRes? = null
    var quantitycheck : Int? = null

    companion object {
        /**
         * The counters live in the companion object, so they are shared by every TabModel and keep
         * running across lists until one is reset.
         */
        private var counter = 1 // Counter to difference
        private var counterS2 = 1 // Counter to difference
    }

    /**
     * The delete flag picks which of the two counters is used. A counter resets to 1 only when
     * tabList is empty, so with an empty list the first id for "A" becomes "A - 1".
     */
    constructor(name: String, tabList: List<TabModel>, delete: Boolean = false) {

        //Recall Logic
        if (tabList.isEmpty()) {
            if (delete) {
                counter = 1 // Reset counter when tabList is empty
            } else {
                counterS2 = 1 // Reset counter when tabList is empty
            }
        }

        // Generate the unique tab ID by combining tab name and counter
        if (delete) {
            // The post-increment puts the current value into the id before bumping the counter, so
            // the next id gets the following number.
            uniqueTabId = "$name - ${counter++}"
        } else {
            uniqueTabId = "$name - ${counterS2++}"
        }
    }

    /**
     * This constructor never sets uniqueTabId, so reading it on such an instance throws
     * UninitializedPropertyAccessException.
     */
    constructor(storedresponse: ProductNewCardRes, quantitycheck: Int,singlePic:String) {
        this.storedresponse = storedresponse
        this.singlePic = singlePic
        this.quantitycheck = quantitycheck
    }

}
