/*
 * Carries one product row of a promo's reward-order details, read from JSON by Gson and also
 * passed between Android components as a Parcelable. writeToParcel flattens the ten properties in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

class PromoCodeRewardOrderTypeDetail() : Parcelable {
    @JsonName("UniqueId")
    var uniqueId: Int? = null

    @JsonName("PromoId")
    var promoId: Int? = null

    @JsonName("PromoType")
    var promoType: String? = null

    @JsonName("ProdId")
    var prodId: String? = null

    @JsonName("ProdName")
    var prodName: String? = null

    @JsonName("UOMName")
    var uOMName: String? = null

    @JsonName("Size")
    var size: Int? = null

    @JsonName("ProdCat")
    var prodCat: Int? = null

    @JsonName("ProdCatName")
    var prodCatName: String? = null

    @JsonName("ActiveStatus")
    var activeStatus: String? = null

    /**
     * Reads must mirror writeToParcel one for one; swapping or adding a field on only one side
     * shifts every later value. Pairing readValue with writeValue keeps null Ints as null, which
     * writeInt could not do.
     */
    constructor(parcel: Parcel) : this() {
        uniqueId = parcel.readValue(Int::class.java.classLoader) as? Int
        promoId = parcel.readValue(Int::class.java.classLoader) as? Int
        promoType = parcel.readString()
        prodId = parcel.readString()
        prodName = parcel.readString()
        uOMName = parcel.readString()
        size = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCat = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCatName = parcel.readString()
        activeStatus = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uniqueId)
        parcel.writeValue(promoId)
        parcel.writeString(promoType)
        parcel.writeString(prodId)
        parcel.writeString(prodName)
        parcel.writeString(uOMName)
        parcel.writeValue(size)
        parcel.writeValue(prodCat)
        parcel.writeString(prodCatName)
        parcel.writeString(activeStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion object CREATOR makes
     * Kotlin emit that field. newArray only allocates a null-filled array for the framework to
     * fill.
     */
    companion object CREATOR : Parcelable.Creator<PromoCodeRewardOrderTypeDetail> {
        override fun createFromParcel(parcel: Parcel): PromoCodeRewardOrderTypeDetail {
            return PromoCodeRewardOrderTypeDetail(parcel)
        }

        override fun newArray(size: Int): Array<PromoCodeRewardOrderTypeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
