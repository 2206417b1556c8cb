/*
 * Gson fills the four nullable fields from the JSON keys given in the annotations. The Parcelable
 * methods write and read those fields in one fixed order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

/**
 * A category or product the loyalty card offer applies to. Parcelable so the list can travel in
 * the edit Intent.
 */
class RewardOrderTypeDetail() : Parcelable {
    @JsonName("ProdCat")
    var categoryId: Int? = null

    @JsonName("ProdCatName")
    var categoryName: String? = null

    @JsonName("ProdId")
    var productId: String? = null

    @JsonName("ProdName")
    var productName: String? = null

    /**
     * Read order mirrors writeToParcel; writeValue keeps a missing Int as null.
     */
    constructor(parcel: Parcel) : this() {
        // The safe cast as? turns anything other than an Int into null instead of throwing.
        categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        categoryName = parcel.readString()
        productId = parcel.readString()
        productName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(productId)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds the object from a Parcel through this companion named CREATOR. newArray
     * gives an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RewardOrderTypeDetail> {
        override fun createFromParcel(parcel: Parcel): RewardOrderTypeDetail {
            return RewardOrderTypeDetail(parcel)
        }

        override fun newArray(size: Int): Array<RewardOrderTypeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
