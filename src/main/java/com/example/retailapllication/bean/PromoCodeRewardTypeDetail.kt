/*
 * Carries one product row of a promo's reward-type details, filled from JSON by Gson and sent
 * across Android components as a Parcelable. It has the same properties and parcel layout as
 * PromoCodeRewardOrderTypeDetail, yet the two are separate types, so each parcel must be read with
 * the CREATOR of the class that wrote it.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

class PromoCodeRewardTypeDetail() : Parcelable {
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
     * Field order here must match writeToParcel exactly. The nullable Ints go through readValue so
     * that a written null comes back as null, and as? Int turns that null read into a null
     * property.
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

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromoCodeRewardTypeDetail> {
        override fun createFromParcel(parcel: Parcel): PromoCodeRewardTypeDetail {
            return PromoCodeRewardTypeDetail(parcel)
        }

        override fun newArray(size: Int): Array<PromoCodeRewardTypeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
