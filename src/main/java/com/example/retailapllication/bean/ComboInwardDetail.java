/*
 * Holds one combo inward line as Gson maps it to and from JSON, with each annotated field bound to
 * the quoted key. discountamt and discounttype carry no annotation, so with Gson's default naming
 * they bind under their own field names. The constructor fills a line built in code, and the
 * getters and setters only read and write fields, with no checks or derived values. The
 * ComboDetail list nests the per-item rows, and ComboofferpackResponce in turn nests a list of
 * these lines.
 */
package com.example.retailapllication.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ComboInwardDetail {
    private String discountamt;

    private String discounttype;
    @SerializedName("ComboId")
    private String comboId;

    /**
     * Typed Object, so Gson keeps whatever JSON type arrives: a number such as 2 becomes the
     * Double 2.0 and text stays a String, so callers test the type before casting.
     */
    @SerializedName("IssuedQty")
    private Object issuedQty;

    @SerializedName("OfferPrice")
    private Double offerPrice;

    @SerializedName("OfferType")
    private String offerType;
@SerializedName("ComboInwardDtlId")
    private String comboInwardDtlId;

@SerializedName("ReceivedQty")
    private Double receivedQty;

@SerializedName("BalanceQty")

    private Double balanceQty;

    @SerializedName("QRCode")
    private String qRCode;

    @SerializedName("TotalSellPrice")
    private Double totalSellPrice;

    @SerializedName("ComboDetails")
    private List<ComboDetail> comboDetails;
    /**
     * With its default setup Gson finds no no-argument constructor here and builds instances
     * without calling this one, so only objects made in code get these values. The double
     * parameters are boxed, so on this path the quantities and the total are never null. comboId,
     * issuedQty, offerPrice and offerType stay null until their setters run, and the barcode
     * argument is stored as the QRCode field.
     */
    public ComboInwardDetail(String comboInwardDtlId, double receivedqty, double balanceqty, String barcode, double totalsellingprice,String discountamt, String discounttype, List<ComboDetail> comboDetails) {
        this.comboInwardDtlId=comboInwardDtlId;
        this.receivedQty=receivedqty;
        this.balanceQty=balanceqty;
        this.qRCode=barcode;
        this.totalSellPrice=totalsellingprice;
        this.discountamt=discountamt;
        this.discounttype=discounttype;
        this.comboDetails=comboDetails;

    }

    public Double getBalanceQty() {
        return balanceQty;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object and in any
     * JSON later written from it.
     */
    public List<ComboDetail> getComboDetails() {
        return comboDetails;
    }

    public String getComboId() {
        return comboId;
    }

    public String getComboInwardDtlId() {
        return comboInwardDtlId;
    }

    public String getDiscountamt() {
        return discountamt;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public Object getIssuedQty() {
        return issuedQty;
    }

    public Double getOfferPrice() {
        return offerPrice;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getQRCode() {
        return qRCode;
    }

    public Double getReceivedQty() {
        return receivedQty;
    }

    public Double getTotalSellPrice() {
        return totalSellPrice;
    }

    public void setBalanceQty(Double balanceQty) {
        this.balanceQty = balanceQty;
    }

    public void setComboDetails(List<ComboDetail> comboDetails) {
        this.comboDetails = comboDetails;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setComboInwardDtlId(String comboInwardDtlId) {
        this.comboInwardDtlId = comboInwardDtlId;
    }

    public void setDiscountamt(String discountamt) {
        this.discountamt = discountamt;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public void setIssuedQty(Object issuedQty) {
        this.issuedQty = issuedQty;
    }

    public void setOfferPrice(Double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setQRCode(String qRCode) {
        this.qRCode = qRCode;
    }

    public void setReceivedQty(Double receivedQty) {
        this.receivedQty = receivedQty;
    }

    public void setTotalSellPrice(Double totalSellPrice) {
        this.totalSellPrice = totalSellPrice;
    }

}
