/*
 * Gson model for a product UOM entry that can also be sent through an Android Parcel.
 * writeToParcel and createFromParcel must use the same order: uniqueId, pointId, pointType,
 * prodId, prodName, uomName, size, prodCat, prodCatName, activeStatus. This order differs from the
 * declaration order. Moving one call on only one side shifts every later field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductUomEntry() : Parcelable {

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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers and the Any-typed fields go through writeValue, which writes a type tag
     * first so that a null comes back as null.
     */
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
        with(dest) {
            writeValue(size)
        }
        with(dest) {
            writeValue(prodCat)
        }
        with(dest) {
            writeString(prodCatName)
        }
        with(dest) {
            writeString(activeStatus)
        }

    }

    companion object CREATOR : Parcelable.Creator<ProductUomEntry> {
        override fun createFromParcel(parcel: Parcel): ProductUomEntry {
            return ProductUomEntry().apply {
                // as? Int turns a null or non-Int value into null instead of throwing.
                uniqueId = parcel.readValue(Int::class.java.classLoader) as? Int
                pointId = parcel.readValue(Int::class.java.classLoader) as? Int
                pointType = parcel.readString()
                // The Any-typed fields come back as whatever type readValue decodes, so a value
                // written as a String reads back as a String.
                prodId = parcel.readValue(Any::class.java.classLoader)
                prodName = parcel.readValue(Any::class.java.classLoader)
                uomName = parcel.readValue(Any::class.java.classLoader)
                size = parcel.readValue(Int::class.java.classLoader) as? Int
                prodCat = parcel.readValue(Int::class.java.classLoader) as? Int
                prodCatName = parcel.readString()
                activeStatus = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<ProductUomEntry?> {
            return arrayOfNulls(size)
        }
    }

}
