/*
 * Carries one product variant's batch, price and quantity data, filled by Gson from PascalCase
 * JSON keys and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair. The constructor must read fields in exactly the order writeToParcel
 * wrote them, using the matching kind of call (string or value), or every later field lands in the
 * wrong slot. The CREATOR companion is how the platform rebuilds instances, and it hands the work
 * to that constructor.
 */
package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SalesScreenMobProdMainProdVarient() :
    Parcelable {
    /**
     * Typed as Any, so Gson keeps whatever JSON shape the date arrives in, such as a string or a
     * nested map.
     */
    @SerializedName(value = "ExpDate")
    var expDate: Any? = null

    @SerializedName(value = "ManufDate")
    var manufDate: Any? = null

    @SerializedName(value = "InwardDtlId")
    var inwardDtlId: String? = null

    @SerializedName(value = "ProdId")
    var prodId: String? = null

    @SerializedName(value = "InwardId")
    var inwardId: String? = null

    @SerializedName(value = "AcceptedQty")
    var acceptedQty: Double? = null

    @SerializedName(value = "BalanceQty")
    var balanceQty: Double? = null

    @SerializedName(value = "InwardPrice")
    var inwardPrice: Double? = null

    @SerializedName(value = "IssuedQty")
    var issuedQty: Double? = null

    @SerializedName(value = "MRP")
    var mrp: Double? = null

    @SerializedName(value = "OfferPrice")
    var offerPrice: Double? = null

    @SerializedName(value = "RejectedQty")
    var rejectedQty: Double? = null

    @SerializedName(value = "ReceivedQty")
    var receivedQty: Double? = null

    @SerializedName(value = "SellPrice")
    var sellPrice: Double? = null

    @SerializedName(value = "SpecialPrice")
    var specialPrice: Double? = null

    @SerializedName(value = "WhSalePrice")
    var whSalePrice: Double? = null

    @SerializedName(value = "BatchRef")
    var batchRef: String? = null

    @SerializedName(value = "ModelNumber")
    var modelNumber: String? = null

    @SerializedName(value = "RejectionReason")
    var rejectionReason: String? = null

    @SerializedName(value = "ProdVariantName")
    var prodVariantName: String? = null

    @SerializedName(value = "ActiveStatus")
    var activeStatus: String? = null

    @SerializedName(value = "OnePcsPrice")
    var onePcsPrice: Double? = null

    @SerializedName(value = "NoOfPcs")
    var noOfPcs: Int? = null

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable numbers go through writeValue, which records a type tag so that a null survives the
     * trip. Strings go through writeString, which also accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(inwardDtlId)
            writeString(prodId)
            writeString(inwardId)
            writeValue(acceptedQty)
            writeValue(balanceQty)
            writeValue(inwardPrice)
            writeValue(issuedQty)
            writeValue(mrp)
            writeValue(offerPrice)
            writeValue(rejectedQty)
            writeValue(receivedQty)
            writeValue(sellPrice)
            writeValue(specialPrice)
            writeValue(whSalePrice)
            writeString(batchRef)
            writeString(modelNumber)
            writeString(rejectionReason)
            writeString(prodVariantName)
            writeString(activeStatus)
            writeValue(onePcsPrice)
            writeValue(noOfPcs)
        }
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Parcelable unmarshalling looks
     * up on the class.
     */
    companion object CREATOR : Parcelable.Creator<SalesScreenMobProdMainProdVarient> {
        override fun createFromParcel(parcel: Parcel): com.example.retailapllication.bean.SalesScreenMobProdMainProdVarient {
            return com.example.retailapllication.bean.SalesScreenMobProdMainProdVarient(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<com.example.retailapllication.bean.SalesScreenMobProdMainProdVarient?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel step for step. For example, a null mrp written by writeValue comes
     * back from readValue as null, and the as? cast keeps it null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        inwardDtlId = parcel.readString()
        prodId = parcel.readString()
        inwardId = parcel.readString()
        acceptedQty = parcel.readValue(Double::class.java.classLoader) as? Double
        balanceQty = parcel.readValue(Double::class.java.classLoader) as? Double
        inwardPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        issuedQty = parcel.readValue(Double::class.java.classLoader) as? Double
        mrp = parcel.readValue(Double::class.java.classLoader) as? Double
        offerPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        rejectedQty = parcel.readValue(Double::class.java.classLoader) as? Double
        receivedQty = parcel.readValue(Double::class.java.classLoader) as? Double
        sellPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        specialPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        whSalePrice = parcel.readValue(Double::class.java.classLoader) as? Double
        batchRef = parcel.readString()
        modelNumber = parcel.readString()
        rejectionReason = parcel.readString()
        prodVariantName = parcel.readString()
        activeStatus = parcel.readString()
        onePcsPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        // Casts to Int to match the Int that writeValue stored for noOfPcs, since an as? Double
        // cast on that value would yield null.
        noOfPcs = parcel.readValue(Int::class.java.classLoader) as? Int
    }

}
