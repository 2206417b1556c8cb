/*
 * Maps one product record from JSON by its SerializedName keys and carries it between Android
 * components as a Parcelable. Gson fills the properties by key, and only scalar fields travel
 * through a Parcel. The Parcel constructor and writeToParcel must handle those fields in the same
 * order, because a Parcel holds values by position and not by name. CREATOR is the entry point
 * Android uses to rebuild an instance, by calling the Parcel constructor. The empty primary
 * constructor is what Gson and the secondary constructor start from, so every field begins as
 * null.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductCatlougeMainProductDetailMobScreen() : Parcelable {
    /**
     * SerializedName carries the serialized key each property maps to; renaming a property is harmless,
     * changing the key string breaks mapping.
     */
    @SerializedName("ProdName")
    var prodName: String? = null
    @SerializedName("ActiveStatus")
    var activeStatus: String? = null
    @SerializedName("ProdId")
    var prodId: String? = null
    @SerializedName("Size")
    var size: String? = null
    @SerializedName("HSNCode")
    var hSNCode: String? = null
    @SerializedName("PartNumber")
    var partNumber: String? = null
    @SerializedName("Rack")
    var rack: Int? = null
    @SerializedName("OpeningQty")
    var openingQty: Double? = null
    @SerializedName("AvailableFrom")
    var availableFrom: Any? = null
    @SerializedName("AvailableTo")
    var availableTo: Any? = null
    @SerializedName("QtyBasedPrice")
    var qtyBasedPrice: String? = null
    @SerializedName("QRCode")
    var qRCode: String? = null
    @SerializedName("ProdLogo")
    var prodLogo: String? = null
    @SerializedName("StockAvailable")
    var stockAvailable: String? = null
    @SerializedName("TokenAvailable")
    var tokenAvailable: String? = null
    @SerializedName("UomName")
    var uomName: String? = null
    @SerializedName("Brand")
    var brand: Any? = null
    @SerializedName("BrandName")
    var brandName: Any? = null
    @SerializedName("TaxId")
    var taxId: String? = null
    @SerializedName("UniqueId")
    var uniqueId: String? = null
    @SerializedName("Cess")
    var cess: Int? = null
    @SerializedName("TaxPercentage")
    var taxPercentage: Double? = null
    @SerializedName("TaxName")
    var taxName: Int? = null
    @SerializedName("TaxIdName")
    var taxIdName: String? = null
    @SerializedName("OnePcsAvailable")
    var onePcsAvailable: String? = null
    @SerializedName("OverAllPcs")
    var overAllPcs: Any? = null
    @SerializedName("ProdVariantDetails")
    var prodVariantDetails: List<ProductCatlougeMainProdVariantDetailMobScreen?>? = null
    @SerializedName("ProdQtywisePriceList")
    var prodQtywisePriceList: List<ProductCatlougeMainProdQtywisePriceMobScreen?>? = null

    // Untyped and list fields are not parcelled and stay null
    constructor(parcel: Parcel) : this() {
        // Each read must match, in order and kind, the write at the same position in
        // writeToParcel; swapping two readString calls would silently put one field's text into
        // another.
        prodName = parcel.readString()
        activeStatus = parcel.readString()
        prodId = parcel.readString()
        size = parcel.readString()
        hSNCode = parcel.readString()
        partNumber = parcel.readString()
        // Boxed numbers use readValue, which reads a type tag first. A null rack comes back as
        // null rather than 0, and a stored 3 comes back as 3; the as? cast gives null if the tag
        // holds some other type.
        rack = parcel.readValue(Int::class.java.classLoader) as? Int
        openingQty = parcel.readValue(Double::class.java.classLoader) as? Double
        qtyBasedPrice = parcel.readString()
        qRCode = parcel.readString()
        prodLogo = parcel.readString()
        stockAvailable = parcel.readString()
        tokenAvailable = parcel.readString()
        uomName = parcel.readString()
        taxId = parcel.readString()
        uniqueId = parcel.readString()
        cess = parcel.readValue(Int::class.java.classLoader) as? Int
        taxPercentage = parcel.readValue(Double::class.java.classLoader) as? Double
        taxName = parcel.readValue(Int::class.java.classLoader) as? Int
        taxIdName = parcel.readString()
        onePcsAvailable = parcel.readString()
    }

    /**
     * Writes the same sequence the Parcel constructor reads; a field added here must be added at
     * the same position there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prodName)
        parcel.writeString(activeStatus)
        parcel.writeString(prodId)
        parcel.writeString(size)
        parcel.writeString(hSNCode)
        parcel.writeString(partNumber)
        // writeValue is used instead of writeInt so that a null Int or Double survives the round
        // trip as null.
        parcel.writeValue(rack)
        parcel.writeValue(openingQty)
        parcel.writeString(qtyBasedPrice)
        parcel.writeString(qRCode)
        parcel.writeString(prodLogo)
        parcel.writeString(stockAvailable)
        parcel.writeString(tokenAvailable)
        parcel.writeString(uomName)
        parcel.writeString(taxId)
        parcel.writeString(uniqueId)
        parcel.writeValue(cess)
        parcel.writeValue(taxPercentage)
        parcel.writeValue(taxName)
        parcel.writeString(taxIdName)
        parcel.writeString(onePcsAvailable)
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a field named CREATOR to unparcel this type, so the companion's name must
     * stay CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<ProductCatlougeMainProductDetailMobScreen> {
        override fun createFromParcel(parcel: Parcel): ProductCatlougeMainProductDetailMobScreen {
            return ProductCatlougeMainProductDetailMobScreen(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatlougeMainProductDetailMobScreen?> {
            // Array slots start null, matching the nullable element type.
            return arrayOfNulls(size)
        }
    }
}
