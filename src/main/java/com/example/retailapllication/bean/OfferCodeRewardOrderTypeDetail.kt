/*
 * Holds one product entry of an offer code's reward order type, read from JSON by Gson and passed
 * between Android components as a Parcelable. The object moves into a Parcel and back through
 * writeToParcel and the Parcel constructor, which must agree on field order.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OfferCodeRewardOrderTypeDetail() : Parcelable {
    @SerializedName("UniqueId")
    var uniqueId: Int? = null

    @SerializedName("OfferCodeId")
    var offerCodeId: Int? = null

    @SerializedName("OfferCodeType")
    var offerCodeType: String? = null

    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("ProdName")
    var prodName: String? = null

    @SerializedName("UOMName")
    var uOMName: String? = null
    /** The name the offer code submit (app.click.ClickListener 15) reads. */
    val uomName: String? get() = uOMName

    @SerializedName("Size")
    var size: Int? = null

    @SerializedName("ProdCat")
    var prodCat: Int? = null

    @SerializedName("ProdCatName")
    var prodCatName: String? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings use writeString, which accepts null, and Ints use writeValue, so a null Int is kept
     * rather than lost.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uniqueId)
        parcel.writeValue(offerCodeId)
        parcel.writeString(offerCodeType)
        parcel.writeString(prodId)
        parcel.writeString(prodName)
        parcel.writeString(uOMName)
        parcel.writeValue(size)
        parcel.writeValue(prodCat)
        parcel.writeString(prodCatName)
        parcel.writeString(activeStatus)
    }


    /**
     * Reads fields in the order writeToParcel wrote them: uniqueId, offerCodeId, the four strings,
     * size, prodCat, then the last two strings. A new field must go at the same position in both
     * methods.
     */
    constructor(parcel: Parcel) : this() {
        uniqueId = parcel.readValue(Int::class.java.classLoader) as? Int
        offerCodeId = parcel.readValue(Int::class.java.classLoader) as? Int
        offerCodeType = parcel.readString()
        prodId = parcel.readString()
        prodName = parcel.readString()
        uOMName = parcel.readString()
        size = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCat = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCatName = parcel.readString()
        activeStatus = parcel.readString()
    }

    /**
     * Android's Parcelable machinery looks up the static field named CREATOR, so the companion
     * needs this name. createFromParcel hands the work to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<OfferCodeRewardOrderTypeDetail> {
        override fun createFromParcel(parcel: Parcel): OfferCodeRewardOrderTypeDetail {
            return OfferCodeRewardOrderTypeDetail(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which a Parcel fills when it reads an
         * array of these objects.
         */
        override fun newArray(size: Int): Array<OfferCodeRewardOrderTypeDetail?> {
            return arrayOfNulls(size)
        }
    }

}
