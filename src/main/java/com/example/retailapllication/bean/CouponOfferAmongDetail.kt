/*
 * Carries one coupon-offer row that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. Because a Parcel holds no field names, writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. CREATOR is what the platform calls to
 * rebuild an instance from a Parcel.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CouponOfferAmongDetail() : Parcelable {
    @SerializedName("UniqueId")
    var uniqueId: Int? = null

    @SerializedName("PointId")
    var pointId: Int? = null

    @SerializedName("PointType")
    var pointType: String? = null

    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("ProdName")
    var prodName: String? = null

    @SerializedName("UOMName")
    var uOMName: String? = null

    @SerializedName("Size")
    var size: Int? = null

    @SerializedName("ProdCat")
    var prodCat: Int? = null

    @SerializedName("ProdCatName")
    var prodCatName: String? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("CouponId")
    var couponId: Int? = null

    @SerializedName("CouponType")
    var couponType: String? = null

    constructor(parcel: Parcel) : this() {
        // Nullable Ints go through readValue because writeValue stores a type tag with each value,
        // so a null that was written comes back as null instead of 0.
        uniqueId = parcel.readValue(Int::class.java.classLoader) as? Int
        pointId = parcel.readValue(Int::class.java.classLoader) as? Int
        pointType = parcel.readString()
        prodId = parcel.readString()
        prodName = parcel.readString()
        uOMName = parcel.readString()
        size = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCat = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCatName = parcel.readString()
        activeStatus = parcel.readString()
        couponId = parcel.readValue(Int::class.java.classLoader) as? Int
        couponType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this order identical to the Parcel constructor; adding a field in only one of the
        // two places shifts every later read onto the wrong value.
        parcel.writeValue(uniqueId)
        parcel.writeValue(pointId)
        parcel.writeString(pointType)
        parcel.writeString(prodId)
        parcel.writeString(prodName)
        parcel.writeString(uOMName)
        parcel.writeValue(size)
        parcel.writeValue(prodCat)
        parcel.writeString(prodCatName)
        parcel.writeString(activeStatus)
        parcel.writeValue(couponId)
        parcel.writeString(couponType)
    }

    /**
     * Zero means the written contents include no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Declared as a companion object named CREATOR so the platform can find it as the class's
     * required static creator field.
     */
    companion object CREATOR : Parcelable.Creator<CouponOfferAmongDetail> {
        override fun createFromParcel(parcel: Parcel): CouponOfferAmongDetail {
            return CouponOfferAmongDetail(parcel)
        }

        override fun newArray(size: Int): Array<CouponOfferAmongDetail?> {
            return arrayOfNulls(size)
        }
    }
}
