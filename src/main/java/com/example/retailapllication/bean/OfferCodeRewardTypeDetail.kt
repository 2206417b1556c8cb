/*
 * Represents one product entry of an offer code's reward type, which Gson deserializes and which,
 * as a Parcelable, can be passed in Bundles or Intents. Every property is nullable and defaults to
 * null, so the no-arg constructor yields an empty instance for Gson to populate, while the Parcel
 * constructor fills one from a Parcel instead.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class OfferCodeRewardTypeDetail() : Parcelable {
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

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the ten stored properties in declaration order. uomName is not written because it
     * only forwards uOMName.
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


    constructor(parcel: Parcel) : this() {
        // A stored null comes back as null, and the as? Int cast turns it into a null property
        // rather than an exception.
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
     * Android finds this companion through the required CREATOR name, and each instance it builds
     * passes through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<OfferCodeRewardTypeDetail> {
        override fun createFromParcel(parcel: Parcel): OfferCodeRewardTypeDetail {
            return OfferCodeRewardTypeDetail(parcel)
        }

        override fun newArray(size: Int): Array<OfferCodeRewardTypeDetail?> {
            return arrayOfNulls(size)
        }
    }

}
