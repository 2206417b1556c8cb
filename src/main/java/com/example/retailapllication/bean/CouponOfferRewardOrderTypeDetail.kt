/*
 * Carries one reward-order-type detail row that Gson fills from JSON and that Android can flatten
 * into a Parcel to pass between components. writeToParcel and the Parcel constructor must handle
 * the ten properties in the same order, which differs from their declaration order, so adding or
 * moving a property means changing both together. The CREATOR companion is the factory the
 * platform uses to rebuild instances and arrays.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as JsonName

class CouponOfferRewardOrderTypeDetail() : Parcelable {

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

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, which stores a type tag, so a null Int comes back as
        // null and as? Int yields null instead of throwing.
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

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponOfferRewardOrderTypeDetail> {
        override fun createFromParcel(parcel: Parcel): CouponOfferRewardOrderTypeDetail {
            return CouponOfferRewardOrderTypeDetail(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill with unparcelled rows.
         */
        override fun newArray(size: Int): Array<CouponOfferRewardOrderTypeDetail?> {
            return arrayOfNulls(size)
        }
    }


}
