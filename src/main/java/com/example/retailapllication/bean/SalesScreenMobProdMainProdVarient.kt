package com.example.retailapllication.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as YRKXK

/**
 * Variant record passed between screens as a Parcelable, where only the fields written in
 * writeToParcel survive the trip.
 */
class SalesScreenMobProdMainProdVarient() :
    Parcelable {
    @YRKXK(value = "ExpDate")
    var expDate: Any? = null

    @YRKXK(value = "ManufDate")
    var manufDate: Any? = null

    @YRKXK(value = "InwardDtlId")
    var inwardDtlId: String? = null

    @YRKXK(value = "ProdId")
    var prodId: String? = null

    @YRKXK(value = "InwardId")
    var inwardId: String? = null

    @YRKXK(value = "AcceptedQty")
    var acceptedQty: Double? = null

    @YRKXK(value = "BalanceQty")
    var balanceQty: Double? = null

    @YRKXK(value = "InwardPrice")
    var inwardPrice: Double? = null

    @YRKXK(value = "IssuedQty")
    var issuedQty: Double? = null

    @YRKXK(value = "MRP")
    var mrp: Double? = null

    @YRKXK(value = "OfferPrice")
    var offerPrice: Double? = null

    @YRKXK(value = "RejectedQty")
    var rejectedQty: Double? = null

    @YRKXK(value = "ReceivedQty")
    var receivedQty: Double? = null

    @YRKXK(value = "SellPrice")
    var sellPrice: Double? = null

    @YRKXK(value = "SpecialPrice")
    var specialPrice: Double? = null

    @YRKXK(value = "WhSalePrice")
    var whSalePrice: Double? = null

    @YRKXK(value = "BatchRef")
    var batchRef: String? = null

    @YRKXK(value = "ModelNumber")
    var modelNumber: String? = null

    @YRKXK(value = "RejectionReason")
    var rejectionReason: String? = null

    @YRKXK(value = "ProdVariantName")
    var prodVariantName: String? = null

    @YRKXK(value = "ActiveStatus")
    var activeStatus: String? = null

    @YRKXK(value = "OnePcsPrice")
    var onePcsPrice: Double? = null

    @YRKXK(value = "NoOfPcs")
    var noOfPcs: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in the parcel constructor field for field, since a
     * Parcel carries no names and any mismatch shifts every later value. expDate, manufDate,
     * offerPrice's neighbours aside, expDate and manufDate are never written, so they arrive as
     * null after unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(inwardDtlId)
            writeString(prodId)
            writeString(inwardId)
            // writeValue is used for the nullable Double fields so that a null survives the round
            // trip, which a plain writeDouble could not express.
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

    companion object CREATOR : Parcelable.Creator<SalesScreenMobProdMainProdVarient> {
        override fun createFromParcel(parcel: Parcel): com.example.retailapllication.bean.SalesScreenMobProdMainProdVarient {
            return com.example.retailapllication.bean.SalesScreenMobProdMainProdVarient(parcel)
        }

        override fun newArray(size: Int): Array<com.example.retailapllication.bean.SalesScreenMobProdMainProdVarient?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The reads mirror writeToParcel exactly, and the safe casts turn a null or a mistyped value
     * into null rather than throwing.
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
        noOfPcs = parcel.readValue(Int::class.java.classLoader) as? Int
    }

}
