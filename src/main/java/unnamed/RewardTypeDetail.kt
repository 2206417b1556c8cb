/*
 * Gson fills two nullable strings from the ProdId and ProdName keys. The Parcelable methods write
 * and read them in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

/**
 * A free product of a loyalty card offer. Parcelable so the list can travel in the edit Intent.
 */
class RewardTypeDetail() : Parcelable {
    @JsonName("ProdId")
    var productId: String? = null

    @JsonName("ProdName")
    var productName: String? = null

    /**
     * Read order mirrors writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        productId = parcel.readString()
        productName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these two lines without swapping the reads would exchange the id and the name
        // on the receiving side.
        parcel.writeString(productId)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RewardTypeDetail> {
        override fun createFromParcel(parcel: Parcel): RewardTypeDetail {
            return RewardTypeDetail(parcel)
        }

        override fun newArray(size: Int): Array<RewardTypeDetail?> {
            return arrayOfNulls(size)
        }
    }
}
