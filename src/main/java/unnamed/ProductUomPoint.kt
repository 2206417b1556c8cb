/*
 * Gson model for a product UOM point that can be parceled. Both directions follow the order
 * uniqueId, pointId, pointType, prodId, prodName, uomName, size, prodCat, prodCatName,
 * activeStatus, not the declaration order. Every read must match the kind of its write:
 * writeString with readString, and writeValue with readValue.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductUomPoint() : Parcelable {

    @SerializedName("Size")
    var size: Int? = null

    @SerializedName("ProdCat")
    var prodCat: Any? = null

    @SerializedName("ProdCatName")
    var prodCatName: Any? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("UniqueId")
    var uniqueId: Int? = null

    @SerializedName("PointId")
    var pointId: Int? = null

    @SerializedName("PointType")
    var pointType: String? = null

    @SerializedName("ProdId")
    var prodId: String? = null

    @SerializedName("ProdName")
    var prodName: String? = null

    @SerializedName("UOMName")
    var uomName: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeValue(uniqueId)
        }
        with(dest) {
            writeValue(pointId)
        }
        with(dest) {
            writeString(pointType)
        }
        // prodId, prodName and uomName are Strings here, so writeString is enough and a null is
        // written as a null string.
        with(dest) {
            writeString(prodId)
        }
        with(dest) {
            writeString(prodName)
        }
        with(dest) {
            writeString(uomName)
        }
        with(dest) {
            writeValue(size)
        }
        // prodCat and prodCatName are Any-typed, so they need the tagged encoding of writeValue
        // and come back as whatever type was written. For example, an Int 3 reads back as Int 3.
        with(dest) {
            writeValue(prodCat)
        }
        with(dest) {
            writeValue(prodCatName)
        }
        with(dest) {
            writeString(activeStatus)
        }

    }

    companion object CREATOR : Parcelable.Creator<ProductUomPoint> {
        override fun createFromParcel(parcel: Parcel): ProductUomPoint {
            return ProductUomPoint().apply {
                uniqueId = parcel.readValue(Int::class.java.classLoader) as? Int
                pointId = parcel.readValue(Int::class.java.classLoader) as? Int
                pointType = parcel.readString()
                prodId = parcel.readString()
                prodName = parcel.readString()
                uomName = parcel.readString()
                // as? Int yields null for a missing or non-Int value rather than throwing.
                size = parcel.readValue(Int::class.java.classLoader) as? Int
                prodCat = parcel.readValue(Any::class.java.classLoader)
                prodCatName = parcel.readValue(Any::class.java.classLoader)
                activeStatus = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<ProductUomPoint?> {
            return arrayOfNulls(size)
        }
    }

}
