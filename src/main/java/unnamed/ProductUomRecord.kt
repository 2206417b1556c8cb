/*
 * Gson model of a product UOM record that can be written to and rebuilt from an Android Parcel.
 * Fields cross the Parcel in the order uniqueId, pointId, pointType, prodId, prodName, uomName,
 * size, prodCat, prodCatName, activeStatus. createFromParcel reads them back in exactly that
 * order, so a new field must be added at the same place on both sides.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductUomRecord() : Parcelable {

    @SerializedName("Size")
    var size: Int? = null

    @SerializedName("ProdCat")
    var prodCat: Int? = null

    @SerializedName("ProdCatName")
    var prodCatName: String? = null

    @SerializedName("ActiveStatus")
    var activeStatus: String? = null

    @SerializedName("UniqueId")
    var uniqueId: Int? = null

    @SerializedName("PointId")
    var pointId: Int? = null

    @SerializedName("PointType")
    var pointType: String? = null

    @SerializedName("ProdId")
    var prodId: Any? = null

    @SerializedName("ProdName")
    var prodName: Any? = null

    @SerializedName("UOMName")
    var uomName: Any? = null

    /**
     * 0 means the parcel carries no file descriptors.
     */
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
        with(dest) {
            writeValue(prodId)
        }
        with(dest) {
            writeValue(prodName)
        }
        with(dest) {
            writeValue(uomName)
        }
        // size and prodCat use writeValue so that a null Int survives, which writeInt could not
        // store.
        with(dest) {
            writeValue(size)
        }
        with(dest) {
            writeValue(prodCat)
        }
        // prodCatName and activeStatus are Strings, written with writeString and read back with
        // readString.
        with(dest) {
            writeString(prodCatName)
        }
        with(dest) {
            writeString(activeStatus)
        }

    }

    companion object CREATOR : Parcelable.Creator<ProductUomRecord> {
        override fun createFromParcel(parcel: Parcel): ProductUomRecord {
            return ProductUomRecord().apply {
                // as? Int gives null for a null or non-Int tagged value. An Int 12 written above
                // reads back as 12.
                uniqueId = parcel.readValue(Int::class.java.classLoader) as? Int
                pointId = parcel.readValue(Int::class.java.classLoader) as? Int
                pointType = parcel.readString()
                prodId = parcel.readValue(Any::class.java.classLoader)
                prodName = parcel.readValue(Any::class.java.classLoader)
                uomName = parcel.readValue(Any::class.java.classLoader)
                size = parcel.readValue(Int::class.java.classLoader) as? Int
                prodCat = parcel.readValue(Int::class.java.classLoader) as? Int
                prodCatName = parcel.readString()
                activeStatus = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<ProductUomRecord?> {
            return arrayOfNulls(size)
        }
    }

}
