/*
 * Maps one stock or batch line for a product from JSON and passes it between Android components as
 * a Parcelable. Gson fills the fields by their SerializedName keys, covering prices, balance
 * quantity, supplier and piece counts. The Parcel constructor reads the fields back in exactly the
 * sequence writeToParcel writes them. Position is all that links a written value to its field, so
 * the two lists must change together. CREATOR rebuilds an instance from a Parcel through the
 * secondary constructor.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ProductCatlougeMainStockDetailMobScreen() : Parcelable {
    @SerializedName("ProdId")
    var prodId: String? = null
    @SerializedName("InwardDtlId")
    var inwardDtlId: String? = null
    @SerializedName("InwardId")
    var inwardId: String? = null
    @SerializedName("InwardPrice")
    var inwardPrice: Double? = null
    @SerializedName("BatchRef")
    var batchRef: String? = null
    @SerializedName("ModelNumber")
    var modelNumber: String? = null
    @SerializedName("Reference")
    var reference: String? = null
    @SerializedName("BalanceQty")
    var balanceQty: Double? = null
    @SerializedName("MRP")
    var mrp: Double? = null
    @SerializedName("SellPrice")
    var sellPrice: Double? = null
    @SerializedName("SpecialPrice")
    var specialPrice: Double? = null
    @SerializedName("WhSalePrice")
    var whSalePrice: Double? = null
    @SerializedName("OfferPrice")
    var offerPrice: Double? = null
    @SerializedName("InwardDate")
    var inwardDate: String? = null
    @SerializedName("SuppId")
    var suppId: String? = null
    @SerializedName("SuppName")
    var suppName: String? = null
    @SerializedName("ProductIdentifierDtls")
    var productIdentifierDtls: List<Any>? = null
    @SerializedName("OverAllExpStatus")
    var overAllExpStatus: String? = null
    @SerializedName("OverAllPcs")
    var overAllPcs: Int? = null
    @SerializedName("OnePcsPrice")
    var onePcsPrice: Double? = null
    @SerializedName("NoOfPcs")
    var noOfPcs: Int? = null

    // productIdentifierDtls is not parcelled and stays null
    constructor(parcel: Parcel) : this() {
        // Order here mirrors writeToParcel. With eight Double fields in a row, a misplaced read
        // would not fail; it would quietly assign, for example, the MRP to sellPrice.
        prodId = parcel.readString()
        inwardDtlId = parcel.readString()
        inwardId = parcel.readString()
        // readValue returns the boxed value or null according to the tag written. An inwardPrice
        // of 12.5 comes back as 12.5, and a missing price stays null rather than becoming 0.0.
        inwardPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        batchRef = parcel.readString()
        modelNumber = parcel.readString()
        reference = parcel.readString()
        balanceQty = parcel.readValue(Double::class.java.classLoader) as? Double
        mrp = parcel.readValue(Double::class.java.classLoader) as? Double
        sellPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        specialPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        whSalePrice = parcel.readValue(Double::class.java.classLoader) as? Double
        offerPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        inwardDate = parcel.readString()
        suppId = parcel.readString()
        suppName = parcel.readString()
        // overAllExpStatus is read after suppName, just as it is written, so the parcel skips over
        // the unparcelled productIdentifierDtls slot.
        overAllExpStatus = parcel.readString()
        overAllPcs = parcel.readValue(Int::class.java.classLoader) as? Int
        onePcsPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        noOfPcs = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Every nullable number goes through writeValue, which stores a type tag so that null is kept
     * distinct from zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prodId)
        parcel.writeString(inwardDtlId)
        parcel.writeString(inwardId)
        parcel.writeValue(inwardPrice)
        parcel.writeString(batchRef)
        parcel.writeString(modelNumber)
        parcel.writeString(reference)
        parcel.writeValue(balanceQty)
        parcel.writeValue(mrp)
        parcel.writeValue(sellPrice)
        parcel.writeValue(specialPrice)
        parcel.writeValue(whSalePrice)
        parcel.writeValue(offerPrice)
        parcel.writeString(inwardDate)
        parcel.writeString(suppId)
        parcel.writeString(suppName)
        parcel.writeString(overAllExpStatus)
        parcel.writeValue(overAllPcs)
        parcel.writeValue(onePcsPrice)
        parcel.writeValue(noOfPcs)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must keep the name CREATOR, since unparcelling looks for that field.
     */
    companion object CREATOR : Parcelable.Creator<ProductCatlougeMainStockDetailMobScreen> {
        override fun createFromParcel(parcel: Parcel): ProductCatlougeMainStockDetailMobScreen {
            return ProductCatlougeMainStockDetailMobScreen(parcel)
        }

        override fun newArray(size: Int): Array<ProductCatlougeMainStockDetailMobScreen?> {
            return arrayOfNulls(size)
        }
    }
}
