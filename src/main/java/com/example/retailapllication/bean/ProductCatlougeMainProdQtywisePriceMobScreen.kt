/*
 * Describes one from/to quantity range for a product, as Gson decodes it, and parcels it for
 * passing between components. The parcel carries qtyId, prodId, fromQty and toQty in that order.
 * The two Any? fields are not written, so they come back null.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductCatlougeMainProdQtywisePriceMobScreen() : Parcelable {
    @SerializedName("RateId")
    var rateId: Any? = null
    @SerializedName("SellPrice")
    var sellPrice: Any? = null
    @SerializedName("QtyId")
    var qtyId: Int? = null
    @SerializedName("ProdId")
    var prodId: String? = null
    @SerializedName("FromQty")
    var fromQty: Double? = null
    @SerializedName("ToQty")
    var toQty: Double? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(qtyId)
        parcel.writeString(prodId)
        // fromQty and toQty go through writeValue as boxed Doubles, so a null stays null. The
        // constructor reads them back as Double in the same positions.
        parcel.writeValue(fromQty)
        parcel.writeValue(toQty)
    }

    constructor(parcel: Parcel) : this() {
        qtyId = parcel.readValue(Int::class.java.classLoader) as? Int
        prodId = parcel.readString()
        fromQty = parcel.readValue(Double::class.java.classLoader) as? Double
        toQty = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    /**
     * createFromParcel delegates to the Parcel constructor. newArray only allocates an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ProductCatlougeMainProdQtywisePriceMobScreen> {
        override fun createFromParcel(parcel: Parcel): ProductCatlougeMainProdQtywisePriceMobScreen {
            return ProductCatlougeMainProdQtywisePriceMobScreen(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatlougeMainProdQtywisePriceMobScreen?> {
            return arrayOfNulls(size)
        }
    }
}
