/*
 * Holds one catalogue product as Gson decodes it and carries it across Android components as a
 * Parcelable. Gson fills fields by their serialized names. writeToParcel and the Parcel
 * constructor move a fixed subset in a fixed order, ending with the nested product-detail list.
 * Only the fields written there survive a parcel round trip.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ProductCatlougeMainDataResMobScreen() : Parcelable {

    /**
     * The five Any? fields take whatever JSON type arrives and are not written to the parcel, so a
     * rebuilt copy has them null.
     */
    @SerializedName("ProdCatName")
    var prodCatName: Any? = null
    @SerializedName("ProdSubCat")
    var prodSubCat: Any? = null
    @SerializedName("Size")
    var size: Any? = null
    @SerializedName("UOMName")
    var uOMName: Any? = null
    @SerializedName("UOM")
    var uom: Any? = null
    @SerializedName("AppId")
    var appId: Int? = null
    @SerializedName("CompId")
    var compId: Int? = null
    @SerializedName("BranchId")
    var branchId: Int? = null
    @SerializedName("ProdId")
    var prodId: String? = null
    @SerializedName("ProdName")
    var prodName: String? = null
    @SerializedName("ProdType")
    var prodType: Int? = null
    @SerializedName("ProdCat")
    var prodCat: Int? = null
    @SerializedName("Type")
    var type: String? = null
    @SerializedName("OverAllQty")
    var overAllQty: Int? = null
    @SerializedName("OverAllExpStatus")
    var overAllExpStatus: String? = null
    @SerializedName("OverAllPcs")
    var overAllPcs: Int? = null
    @SerializedName("OnePcsAvailable")
    var onePcsAvailable: String? = null
    @SerializedName("CounterName")
    var counterName: String? = null
    @SerializedName("ProductDetail")
    var productDetail: List<ProductCatlougeMainProductDetailMobScreen>? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the wire format, from appId first to productDetail last. The Parcel
     * constructor must read in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue records a type tag, so a null Int is stored as null rather than 0.
        parcel.writeValue(appId)
        parcel.writeValue(compId)
        parcel.writeValue(branchId)
        parcel.writeString(prodId)
        parcel.writeString(prodName)
        parcel.writeValue(prodType)
        parcel.writeValue(prodCat)
        parcel.writeString(type)
        parcel.writeValue(overAllQty)
        parcel.writeString(overAllExpStatus)
        parcel.writeValue(overAllPcs)
        parcel.writeString(onePcsAvailable)
        parcel.writeString(counterName)
        // Each element is written through its own writeToParcel. A null list is stored as length
        // -1 and restored as null.
        parcel.writeTypedList(productDetail)
    }

    constructor(parcel: Parcel) : this() {
        // readValue returns null for a stored null, and the safe cast keeps it null instead of
        // throwing.
        appId = parcel.readValue(Int::class.java.classLoader) as? Int
        compId = parcel.readValue(Int::class.java.classLoader) as? Int
        branchId = parcel.readValue(Int::class.java.classLoader) as? Int
        prodId = parcel.readString()
        prodName = parcel.readString()
        prodType = parcel.readValue(Int::class.java.classLoader) as? Int
        prodCat = parcel.readValue(Int::class.java.classLoader) as? Int
        type = parcel.readString()
        overAllQty = parcel.readValue(Int::class.java.classLoader) as? Int
        overAllExpStatus = parcel.readString()
        overAllPcs = parcel.readValue(Int::class.java.classLoader) as? Int
        onePcsAvailable = parcel.readString()
        counterName = parcel.readString()
        // Uses the detail type's CREATOR, so that class must parcel itself in its own matching
        // order.
        productDetail = parcel.createTypedArrayList(ProductCatlougeMainProductDetailMobScreen)
    }

    /**
     * Named CREATOR so Android's Parcel machinery finds it as the static Creator when unparceling
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<ProductCatlougeMainDataResMobScreen> {
        override fun createFromParcel(parcel: Parcel): ProductCatlougeMainDataResMobScreen {
            return ProductCatlougeMainDataResMobScreen(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatlougeMainDataResMobScreen?> {
            return arrayOfNulls(size)
        }
    }
}
