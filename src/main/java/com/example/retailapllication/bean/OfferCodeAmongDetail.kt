/*
 * Carries one product row of an offer code, which Gson fills from JSON and which, as a Parcelable,
 * can travel between Android components in a Parcel. writeToParcel and the Parcel constructor
 * handle the same ten fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OfferCodeAmongDetail() : Parcelable {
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
     * Values go out in declaration order. A Parcel carries no field names, so a read order that
     * differs from this write order would shift every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag with each nullable Int, so a null survives the round trip,
        // which writeInt could not do.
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


    constructor(parcel: Parcel) : this() {
        // If the stored value was null, the as? Int cast leaves the property null instead of
        // throwing.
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

    companion object CREATOR : Parcelable.Creator<OfferCodeAmongDetail> {
        override fun createFromParcel(parcel: Parcel): OfferCodeAmongDetail {
            return OfferCodeAmongDetail(parcel)
        }

        override fun newArray(size: Int): Array<OfferCodeAmongDetail?> {
            return arrayOfNulls(size)
        }
    }

}
