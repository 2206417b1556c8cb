/*
 * The top-level Gson envelope for the product catalogue, which can also travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the same three
 * fields in the same order. The nested list is carried through each item's own CREATOR.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductCatlougeMainDataMobScreen() : Parcelable {
    @SerializedName("data")
    var data: List<ProductCatlougeMainDataResMobScreen>? = null
    @SerializedName("statusCode")
    var statusCode: Int? = null
    @SerializedName("response")
    var response: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker and comes back as null from createTypedArrayList.
        parcel.writeTypedList(data)
        parcel.writeValue(statusCode)
        parcel.writeString(response)
    }

    /**
     * Reads must mirror writeToParcel's order exactly. Swapping two lines would misread every
     * later field.
     */
    constructor(parcel: Parcel) : this() {
        data = parcel.createTypedArrayList(ProductCatlougeMainDataResMobScreen)
        statusCode = parcel.readValue(Int::class.java.classLoader) as? Int
        response = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<ProductCatlougeMainDataMobScreen> {
        override fun createFromParcel(parcel: Parcel): ProductCatlougeMainDataMobScreen {
            return ProductCatlougeMainDataMobScreen(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatlougeMainDataMobScreen?> {
            return arrayOfNulls(size)
        }
    }


}
