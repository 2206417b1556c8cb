/*
 * Holds one product variant and its overall stock figures, decoded by Gson, and parcels it for
 * transfer between components. writeToParcel and the Parcel constructor handle the variant name,
 * product id and the three overall values in matching order.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductCatlougeMainProdVariantDetailMobScreen() : Parcelable {
    /**
     * Filled by Gson only. It is not written to the parcel, so a copy built from one has it null.
     */
    @SerializedName("StockDetails")
    var stockDetails: List<ProductCatlougeMainStockDetailMobScreen>? = null
    @SerializedName("ProdVariantName")
    var prodVariantName: String? = null
    @SerializedName("ProdId")
    var prodId: String? = null
    @SerializedName("OverAllQty")
    var overAllQty: Int? = null
    @SerializedName("OverAllExpStatus")
    var overAllExpStatus: String? = null
    @SerializedName("OverAllPcs")
    var overAllPcs: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prodVariantName)
        parcel.writeString(prodId)
        parcel.writeValue(overAllQty)
        parcel.writeString(overAllExpStatus)
        parcel.writeValue(overAllPcs)
    }

    /**
     * Each read mirrors the write above in position. The Ints and strings come back null when they
     * were written as null.
     */
    constructor(parcel: Parcel) : this() {
        prodVariantName = parcel.readString()
        prodId = parcel.readString()
        overAllQty = parcel.readValue(Int::class.java.classLoader) as? Int
        overAllExpStatus = parcel.readString()
        overAllPcs = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    companion object CREATOR : Parcelable.Creator<ProductCatlougeMainProdVariantDetailMobScreen> {
        override fun createFromParcel(parcel: Parcel): ProductCatlougeMainProdVariantDetailMobScreen {
            return ProductCatlougeMainProdVariantDetailMobScreen(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatlougeMainProdVariantDetailMobScreen?> {
            return arrayOfNulls(size)
        }
    }

}
