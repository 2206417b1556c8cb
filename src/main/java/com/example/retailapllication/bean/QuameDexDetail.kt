/*
 * Holds one offer-detail row parsed by Gson and makes it Parcelable so it can travel in an Android
 * Bundle or Intent. writeToParcel writes the nine fields in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two lists must stay in step. Nullable
 * numbers and the Any fields go through writeValue and readValue, which keeps a null as null. The
 * two String fields use writeString and readString.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuameDexDetail(
    @SerializedName("UniqueId") var uniqueId: Int? = null,
    @SerializedName("QuameDexId") var quameDexId: Int? = null,
    @SerializedName("ProdId") var prodId: Any? = null,
    @SerializedName("ProdName") var prodName: Any? = null,
    @SerializedName("ProdCat") var prodCat: Int? = null,
    @SerializedName("ProdCatName") var prodCatName: String? = null,
    @SerializedName("ActiveStatus") var activeStatus: String? = null,
    @SerializedName("UOMName") var uOMName: Any? = null,
    @SerializedName("Size") var size: Int? = null
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. If a value read back is not
     * an Int, the safe cast turns it into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * This order defines the parcel layout, so a new field needs a matching read at the same
     * position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uniqueId)
        parcel.writeValue(quameDexId)
        parcel.writeValue(prodId)
        parcel.writeValue(prodName)
        parcel.writeValue(prodCat)
        parcel.writeString(prodCatName)
        parcel.writeString(activeStatus)
        parcel.writeValue(uOMName)
        parcel.writeValue(size)
    }

    /**
     * Returning 0 marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks for that field to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<QuameDexDetail> {
        override fun createFromParcel(parcel: Parcel): QuameDexDetail {
            return QuameDexDetail(parcel)
        }

        override fun newArray(size: Int): Array<QuameDexDetail?> {
            return arrayOfNulls(size)
        }
    }
}
