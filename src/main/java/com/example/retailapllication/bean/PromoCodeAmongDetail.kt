/*
 * Maps one product entry tied to a promo code from JSON and carries it between Android components
 * as a Parcelable. All ten fields are written to a Parcel and read back in the same fixed order.
 * Numeric fields use the tagged writeValue and readValue pair, so nulls survive the trip. CREATOR
 * rebuilds an instance from the Parcel constructor.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PromoCodeAmongDetail() : Parcelable {
    @SerializedName("UniqueId")
    var uniqueId: Int? = null
    @SerializedName("PromoId")
    var promoId: Int? = null
    @SerializedName("PromoType")
    var promoType: String? = null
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

    constructor(parcel: Parcel) : this() {
        // The reads follow writeToParcel position for position. A null uniqueId comes back as
        // null, and 7 comes back as 7; if the types do not match, the as? cast turns the value
        // into null.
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

    /**
     * Adding a field means adding it here and in the Parcel constructor at the same position.
     */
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
     * Unparcelling finds this through the field name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PromoCodeAmongDetail> {
        override fun createFromParcel(parcel: Parcel): PromoCodeAmongDetail {
            return PromoCodeAmongDetail(parcel)
        }

        override fun newArray(size: Int): Array<PromoCodeAmongDetail?> {
            return arrayOfNulls(size)
        }
    }
}
