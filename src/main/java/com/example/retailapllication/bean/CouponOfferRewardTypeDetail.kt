/*
 * Carries one reward-type detail row with the same ten properties, JSON keys and Parcel order as
 * the reward-order-type class, so Gson can fill it and Android can pass it through a Parcel. Reads
 * in the Parcel constructor must stay in step with writes in writeToParcel, and CREATOR rebuilds
 * instances from that stream.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonName

class CouponOfferRewardTypeDetail() : Parcelable {

    /**
     * Declared above the properties but still correct: delegating to this() runs every property
     * initializer, setting all to null, before this body assigns the values read back.
     */
    constructor(parcel: Parcel) : this() {
        uniqueId = parcel.readValue(Int::class.java.classLoader) as? Int
        couponId = parcel.readValue(Int::class.java.classLoader) as? Int
        couponType = parcel.readString()
        prodId = parcel.readString()
        prodName = parcel.readString()
        uOMName = parcel.readString()
        size = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCat = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCatName = parcel.readString()
        activeStatus = parcel.readString()
    }

    @JsonName("UniqueId") var uniqueId: Int? = null
    @JsonName("CouponId") var couponId: Int? = null
    @JsonName("ProdCat") var prodCat: Int? = null
    @JsonName("Size") var size: Int? = null

    @JsonName("CouponType") var couponType: String? = null
    @JsonName("ProdId") var prodId: String? = null
    @JsonName("ProdCatName") var prodCatName: String? = null
    @JsonName("ProdName") var prodName: String? = null
    @JsonName("UOMName") var uOMName: String? = null
    @JsonName("ActiveStatus") var activeStatus: String? = null

    /**
     * The flags argument is not consulted, so output is the same for every call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uniqueId)
        parcel.writeValue(couponId)
        parcel.writeString(couponType)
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

    companion object CREATOR : Parcelable.Creator<CouponOfferRewardTypeDetail> {
        override fun createFromParcel(parcel: Parcel): CouponOfferRewardTypeDetail {
            return CouponOfferRewardTypeDetail(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<CouponOfferRewardTypeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
